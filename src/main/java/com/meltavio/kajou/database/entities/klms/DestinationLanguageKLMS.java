/*
 * Describes one destination language with rank, iso code, names in several forms, flag image,
 * available source languages and version, plus description, header logo and a further string set
 * only through setters. Gson fills the annotated fields from the JSON keys named in
 * @SerializedName; the remaining fields keep their Java names when Gson maps them. The constructor
 * covers the nine listed values and leaves id, description, headerLogo and completeJson unset.
 */
package com.meltavio.kajou.database.entities.klms;

import com.google.gson.annotations.SerializedName;

public class DestinationLanguageKLMS {

    private long id;
    /**
     * Kept as a String, so comparing two ranks as text would put "10" before "9"; convert before
     * any numeric use.
     */
    @SerializedName("rank")
    private String rank;
    @SerializedName("isocode")
    private String isocode;
    @SerializedName("original_name")
    private String originalName;
    @SerializedName("uk_name")
    private String ukName;
    @SerializedName("ar_name")
    private String arName;
    @SerializedName("ps_name")
    private String psName;
    @SerializedName("flagimage")
    private String flagImage;
    /**
     * Maps the JSON key available_source_languages into a single String; no parsing into a list
     * happens here.
     */
    @SerializedName("available_source_languages")
    private String availableSourceLanguages;

    /**
     * Unannotated, so Gson uses the key version; it is still set by the constructor.
     */
    private String version;

    /**
     * These three are not in the constructor and stay null until their setters run.
     */
    private String description;
    private String headerLogo;
    private String completeJson;

    public DestinationLanguageKLMS(String rank, String isocode, String originalName, String ukName, String arName, String psName,
            String flagImage, String availableSourceLanguages, String version) {

        this.rank                      = rank;
        this.isocode                   = isocode;
        this.originalName              = originalName;
        this.ukName                    = ukName;
        this.arName                    = arName;
        this.psName                    = psName;
        this.flagImage                 = flagImage;
        this.availableSourceLanguages  = availableSourceLanguages;
        this.version                   = version;

    }

    public String getArName() {
        return arName;
    }

    public String getAvailableSourceLanguages() {
        return availableSourceLanguages;
    }

    public String getCompleteJson() {
        return completeJson;
    }

    public String getDescription() {
        return description;
    }

    public String getFlagImage() {
        return flagImage;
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

    public String getPsName() {
        return psName;
    }

    public String getRank() {
        return rank;
    }

    public String getUkName() {
        return ukName;
    }

    public String getVersion() {
        return version;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public void setAvailableSourceLanguages(String availableSourceLanguages) {
        this.availableSourceLanguages = availableSourceLanguages;
    }

    public void setCompleteJson(String completeJson) {
        this.completeJson = completeJson;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlagImage(String flagImage) {
        this.flagImage = flagImage;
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

    public void setPsName(String psName) {
        this.psName = psName;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUkName(String ukName) {
        this.ukName = ukName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
