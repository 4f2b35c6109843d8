/*
 * Receives the reply after a suggestion is sent, as five strings that Gson maps from lowercase
 * JSON keys. Any key the server leaves out keeps its field null.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

public class AirtableSendSuggestionResponse {

    @SerializedName("debuginfo")
    private String debuginfo;

    @SerializedName("errorcode")
    private String errorcode;

    @SerializedName("exception")
    private String exception;

    @SerializedName("message")
    private String message;

    /**
     * The status is kept as raw text. Nothing here parses it or checks it against known values.
     */
    @SerializedName("status")
    private String status;

    public AirtableSendSuggestionResponse() {
    }

    public String getDebuginfo() {
        return this.debuginfo;
    }

    public String getErrorcode() {
        return this.errorcode;
    }

    public String getException() {
        return this.exception;
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    public void setDebuginfo(String debuginfo) {
        this.debuginfo = debuginfo;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
