/*
 * Carries the reply to an OTP request as a code and a message, both strings.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

public class RequestOtpResponse {

    /**
     * The JSON key is code_http in snake_case, unlike the "Code HTTP" key used by other responses
     * here.
     */
    @SerializedName("code_http")
    private String codeHttp;

    @SerializedName("message")
    private String message;

    public RequestOtpResponse() {
    }

    public String getCodeHttp() {
        return this.codeHttp;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCodeHttp(String codeHttp) {
        this.codeHttp = codeHttp;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
