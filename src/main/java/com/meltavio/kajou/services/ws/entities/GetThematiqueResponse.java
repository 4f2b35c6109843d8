/*
 * Wraps a status code and a list of ThematiquePref records returned by a theme lookup.
 */
package com.meltavio.kajou.services.ws.entities;

import com.meltavio.kajou.database.entities.store.ThematiquePref;

import java.util.List;

public class GetThematiqueResponse {

    /**
     * Kept as text, not as a number.
     */
    private String statusCode;

    /**
     * This field is package-private, so code in this package can read or replace body without the
     * getter. It is null until set.
     */
    List<ThematiquePref> body;

    public GetThematiqueResponse() {
    }

    public GetThematiqueResponse(String statusCode, List<ThematiquePref> body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public List<ThematiquePref> getBody() {
        return body;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setBody(List<ThematiquePref> body) {
        this.body = body;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
