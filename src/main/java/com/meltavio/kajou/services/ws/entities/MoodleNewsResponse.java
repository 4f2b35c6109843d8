/*
 * Puts a Moodle error body, a status string and a list of MoodleNews items in one type. A single
 * Gson parse fills whichever keys the server sends and leaves the rest null, so callers check
 * which ones are set.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoodleNewsResponse {

    /**
     * These four keys match the fields of MoodleCreateUserErrorResponse. They stay null when the
     * reply has none of them.
     */
    @SerializedName("debuginfo")
    private String debuginfo;

    @SerializedName("errorcode")
    private String errorcode;

    @SerializedName("exception")
    private String exception;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    /**
     * This is null, not an empty list, when the reply has no data key. Check it before iterating.
     */
    @SerializedName("data")
    private List<MoodleNews> data;

    public MoodleNewsResponse() {
    }

    public List<MoodleNews> getData() {
        return this.data;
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

    public void setData(List<MoodleNews> data) {
        this.data = data;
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
