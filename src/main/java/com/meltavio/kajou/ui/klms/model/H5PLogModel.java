/*
 * Gson target for an H5P log message: the JSON keys "event" and "result" fill the two fields, with
 * result parsed into an H5PResult.
 */
package com.meltavio.kajou.ui.klms.model;

import com.google.gson.annotations.SerializedName;

public class H5PLogModel {
    @SerializedName("event")
    String event;
    @SerializedName("result")
    H5PResult result;

    public String getEvent() {
        return event;
    }

    public H5PResult getResult() {
        return result;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setResult(H5PResult result) {
        this.result = result;
    }
}
