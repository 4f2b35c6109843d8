package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of local_kajou_metrics_addCardToUser once unwrapped from its JSON string: {status, message}.
 * The status is a string such as "200" or "401", so compare it as text.
 */
public class ReportInstallCardCohorteReponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public ReportInstallCardCohorteReponse() {
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        // The status is text such as "200"; compare it with equals, since == on strings compares
        // references.
        return this.status;
    }
}
