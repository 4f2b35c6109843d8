/*
 * Holds a status code and a yes/no result returned after a user's themes are sent.
 */
package com.meltavio.kajou.services.ws.entities;

public class SendUserThematiqueResponse {

    private String statusCode;

    /**
     * A primitive boolean defaults to false, so a missing value and a false value look the same.
     */
    private boolean body;

    public SendUserThematiqueResponse() {
    }

    public SendUserThematiqueResponse(String statusCode, boolean body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public boolean getBody() {
        return body;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setBody(boolean body) {
        this.body = body;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
