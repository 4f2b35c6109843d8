/*
 * Wraps a status code and the list of theme names linked to a user.
 */
package com.meltavio.kajou.services.ws.entities;

import java.util.List;

public class GetUserThematiqueResponse {
    private String statusCode;

    /**
     * This field is package-private, so code in the same package can reach it directly. It is null
     * until it is set or deserialized.
     */
    List<String> body;

    public GetUserThematiqueResponse(String statusCode, List<String> body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public GetUserThematiqueResponse() {
    }


    public List<String> getBody() {
        return body;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setBody(List<String> body) {
        this.body = body;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }


}
