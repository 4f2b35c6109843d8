/*
 * Describes a card update with its size, version, new version id, a code and a message, each a
 * string that Gson reads.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCardResponse {

    /**
     * The JSON keys differ from the field names, for example taille maps to size. Gson matches on
     * the annotation, so only the annotation text must follow the server.
     */
    @SerializedName("taille")
    @Expose
    private String size;

    @SerializedName("version_carte")
    @Expose
    private String cardVersion;

    /**
     * The id is kept as text. Callers who need a number must convert it and handle a bad value.
     */
    @SerializedName("id_new_version")
    @Expose
    private String cardIdNewVersion;

    /**
     * Keys are matched case-sensitively, so code_HTTP here must not be written as the code_http
     * used elsewhere.
     */
    @SerializedName("code_HTTP")
    @Expose
    private String codeHTTP;

    @SerializedName("message")
    @Expose
    private String message;

    public String getCardIdNewVersion() {
        return cardIdNewVersion;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public String getCodeHTTP() {
        return codeHTTP;
    }

    public String getMessage() {
        return message;
    }

    public String getSize() {
        return size;
    }

    public void setCardIdNewVersion(String cardIdNewVersion) {
        this.cardIdNewVersion = cardIdNewVersion;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setCodeHTTP(String codeHTTP) {
        this.codeHTTP = codeHTTP;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
