package com.meltavio.kajou.services.ws.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One news item of the news reply (MoodleNewsResponse.data). The JSON keys are French, and the
 * Java names differ for two of them: "contenu" maps to content and "date_creation" to
 * dateCreation.
 */
public class MoodleNews {

    /**
     * The annotation, not the field name, ties each field to its JSON key, so renaming a Java
     * field leaves parsing unchanged.
     */
    @SerializedName("titre")
    private String titre;

    @SerializedName("type")
    private String type;

    @SerializedName("resume")
    private String resume;

    /**
     * Name of a News.ImageType constant, e.g. "bell" or "fusee"; any other value makes News throw.
     */
    @SerializedName("pictogramme")
    private String pictogramme;

    @SerializedName("contenu")
    private String content;

    /**
     * Creation date as "yyyy-MM-dd HH:mm:ss", which is the pattern News parses.
     */
    @SerializedName("date_creation")
    private String dateCreation;

    /**
     * Gson needs this no-argument constructor; a field stays null when its key is absent from the
     * reply.
     */
    public MoodleNews() {
    }

    public String getContent() {
        return this.content;
    }

    public String getDateCreation() {
        return this.dateCreation;
    }

    public String getPictogramme() {
        return this.pictogramme;
    }

    public String getResume() {
        return this.resume;
    }

    public String getTitre() {
        return this.titre;
    }

    public String getType() {
        return this.type;
    }
}
