/*
 * Holds where to fetch a card archive and the version of that card, both as strings.
 */
package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCardDownloadResponse {

    @SerializedName("pathArchive")
    @Expose
    private String pathArchive;

    /**
     * The JSON key is carteVersion while the Java field is cardVersion. Renaming the field is
     * harmless, but changing the annotation changes the mapping.
     */
    @SerializedName("carteVersion")
    @Expose
    private String cardVersion;

    public String getCardVersion() {
        return cardVersion;
    }

    public String getPathArchive() {
        return pathArchive;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setPathArchive(String pathArchive) {
        this.pathArchive = pathArchive;
    }
}
