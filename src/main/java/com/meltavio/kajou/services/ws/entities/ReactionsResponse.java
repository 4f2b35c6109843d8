/*
 * Holds the reply to a reaction call as a status code and a body, both strings read from the
 * statusCode and body keys.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReactionsResponse {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    @SerializedName("body")
    @Expose
    private String body;

    public ReactionsResponse() {
    }

    public String getBody() {
        return this.body;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    /**
     * Stores its argument, named message, as the body. The body is not parsed.
     */
    public void setBody(String message) {
        this.body = message;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
