/*
 * Holds a store availability reply with a code, a link, a message and a date, all strings that
 * Gson maps from capitalised JSON keys.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreAvailabilityResponse {
    @SerializedName("Code HTTP")
    @Expose
    private String codeHTTP;

    @SerializedName("Lien")
    @Expose
    private String lien;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * The date stays raw text; nothing here parses it.
     */
    @SerializedName("Date")
    @Expose
    private String date;

    public String getCodeHTTP() {
        return codeHTTP;
    }

    public String getDate() {
        return date;
    }

    public String getLien() {
        return lien;
    }

    public String getMessage() {
        return message;
    }

    public void setCodeHTTP(String codeHTTP) {
        this.codeHTTP = codeHTTP;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLien(String lien) {
        this.lien = lien;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
