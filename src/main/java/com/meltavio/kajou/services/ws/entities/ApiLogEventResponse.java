/*
 * Holds the reply to a logged event as a status code and a body, both strings read from the
 * statusCode and body JSON keys.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiLogEventResponse {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    @SerializedName("body")
    @Expose
    private String body;

    public ApiLogEventResponse() {
    }

    public String getBody() {
        return this.body;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    /**
     * The parameter is named message but is stored as the body.
     */
    public void setBody(String message) {
        this.body = message;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
