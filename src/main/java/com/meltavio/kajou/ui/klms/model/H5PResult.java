/*
 * Gson target for the result object of an H5P log message. Each field is read from the JSON key of
 * the same name, and the score object is parsed into H5PScore. Missing keys leave the booleans
 * false and the other fields null.
 */
package com.meltavio.kajou.ui.klms.model;

import com.google.gson.annotations.SerializedName;

public class H5PResult {
    @SerializedName("completion")
    boolean completion;
    @SerializedName("duration")
    String duration;
    @SerializedName("score")
    H5PScore score;
    @SerializedName("custom")
    String custom;
    @SerializedName("success")
    boolean success;
    @SerializedName("response")
    String response;

    public String getCustom() {
        return custom;
    }

    public String getDuration() {
        return duration;
    }

    public String getResponse() {
        return response;
    }

    public H5PScore getScore() {
        return score;
    }

    public boolean isCompletion() {
        return completion;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * custom is the one field with a setter; all others are set only by parsing.
     */
    public void setCustom(String custom) {
        this.custom = custom;
    }


}
