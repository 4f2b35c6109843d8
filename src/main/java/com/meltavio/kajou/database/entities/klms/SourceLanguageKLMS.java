/*
 * Describes one source language as read from JSON by Gson: rank, ISO code, native name, flag image
 * and name, and the destination languages it offers, all stored as strings. The @SerializedName
 * annotations map JSON keys such as original_name onto camel-case fields. The fields id, version,
 * description and headerLogo carry no annotation, so Gson matches them by their field names.
 */
package com.meltavio.kajou.database.entities.klms;

import com.google.gson.annotations.SerializedName;

public class SourceLanguageKLMS {
    /**
     * The constructor does not set it; it stays 0 unless setId assigns it or the JSON holds a key
     * named id.
     */
    private long id;
    @SerializedName("rank")
    private String rank;
    @SerializedName("isocode")
    private String isocode;
    @SerializedName("original_name")
    private String originalName;
    @SerializedName("flagimage")
    private String flagImage;
    @SerializedName("flagname")
    private String flagName;
    /**
     * Kept as the single raw string from the JSON key; this class does not split it into separate
     * languages.
     */
    @SerializedName("available_destination_languages")
    private String availableDestinationLanguages;
    private String version;

    /**
     * description and headerLogo are not constructor arguments and stay null until a setter or the
     * JSON fills them.
     */
    private String description;
    private String headerLogo;

    public SourceLanguageKLMS(String rank, String isocode, String originalName, String flagImage, String flagName, String availableDestinationLanguages, String version) {
        this.rank = rank;
        this.isocode = isocode;
        this.originalName = originalName;
        this.flagImage = flagImage;
        this.flagName = flagName;
        this.availableDestinationLanguages = availableDestinationLanguages;
        this.version = version;
    }

    public String getAvailableDestinationLanguages() {
        return availableDestinationLanguages;
    }

    public String getDescription() {
        return description;
    }

    public String getFlagImage() {
        return flagImage;
    }

    public String getFlagName() {
        return flagName;
    }

    public String getHeaderLogo() {
        return headerLogo;
    }

    public long getId() {
        return id;
    }

    public String getIsocode() {
        return isocode;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getRank() {
        return rank;
    }

    public String getVersion() {
        return version;
    }

    public void setAvailableDestinationLanguages(String availableDestinationLanguages) {
        this.availableDestinationLanguages = availableDestinationLanguages;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlagImage(String flagImage) {
        this.flagImage = flagImage;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public void setHeaderLogo(String headerLogo) {
        this.headerLogo = headerLogo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
