/*
 * Carries the reply to a card activation call as two strings, a code and a message.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationCardResponse {

    /**
     * The JSON key is "Code HTTP", with a space and capitals. The value stays a String, so callers
     * compare text, not numbers.
     */
    @SerializedName("Code HTTP")
    @Expose
    private String codeHTTP;

    @SerializedName("Message")
    @Expose
    private String message;

    public ActivationCardResponse() {
    }

    public String getCodeHTTP() {
        return this.codeHTTP;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCodeHTTP(String codeHTTP) {
        this.codeHTTP = codeHTTP;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
