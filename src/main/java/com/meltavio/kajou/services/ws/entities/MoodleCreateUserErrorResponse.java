/*
 * Holds an error body with the exception, errorcode, message and debuginfo strings, matching the
 * shape of a Moodle web service error reply.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

public class MoodleCreateUserErrorResponse {

    /**
     * Any key missing from the reply leaves its field null, because no field has a default value.
     */
    @SerializedName("debuginfo")
    private String debuginfo;

    @SerializedName("errorcode")
    private String errorcode;

    /**
     * All four fields stay strings, so reading them never needs numeric parsing.
     */
    @SerializedName("exception")
    private String exception;

    @SerializedName("message")
    private String message;

    public MoodleCreateUserErrorResponse() {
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
}
