/*
 * Holds a parsed search response as plain nested objects: a Status, then Hits whose list holds Hit
 * entries, each pairing an id with a Fields record of string values. Status, Hits and Hit expose
 * public fields and carry no logic, so whatever fills them writes those fields directly. Fields
 * instead keeps private fields behind a full constructor plus a getter and setter for each one.
 * Nothing is validated on the way in, so unset references stay null and unset numbers stay 0.
 */
package com.meltavio.kajou.services;

import java.util.List;

public class SearchApiResponse
{
    public Status status;
    public Hits hits;

    /**
     * Metadata of one response: a string rid and an int timeMs, left at null and 0 when never
     * assigned.
     */
    public static class Status
    {
        public String rid;
        public int timeMs;
    }

    /**
     * found and start are ints that default to 0, and hit stays null rather than empty unless a
     * list is assigned, so callers must null-check before iterating.
     */
    public static class Hits
    {
        public int found;
        public int start;
        public List<Hit> hit;
    }

    /**
     * One result; its id is a separate value from fields.id, and nothing here keeps the two in
     * step.
     */
    public static class Hit
    {
        public String id;
        public Fields fields;
    }

    /**
     * Every value is a String, including the ones that look numeric such as nbreaudio, nbrepdf,
     * nbrevideo and duration, so callers parse them themselves and must handle null or non-numeric
     * text.
     */
    public static class Fields
    {
        private String image;
        private String copyright;
        private String nbreaudio;
        private String datepub;
        private String description;
        private String adaptation;
        private String published;

        private String thematique;

        private String title;
        private String type;
        private String contenu;
        private String tags;
        private String idparent;
        private String duration;

        private String idcatree;

        private String nbrepdf;
        private String subtitle;
        private String id;
        private  String type_media;

        private String nbrevideo;

        /**
         * Takes all twenty values positionally, in the same order as the field declarations; since
         * every parameter is a String, swapping two arguments still compiles and silently stores
         * values in the wrong fields.
         */
        public Fields(String image, String copyright, String nbreaudio, String datepub, String description,
                      String adaptation, String published, String thematique, String title, String type,
                      String contenu, String tags, String idparent, String duration, String idcatree,
                      String nbrepdf, String subtitle, String id, String type_media, String nbrevideo) {
            this.image = image;
            this.copyright = copyright;
            this.nbreaudio = nbreaudio;
            this.datepub = datepub;
            this.description = description;
            this.adaptation = adaptation;
            this.published = published;
            this.thematique = thematique;
            this.title = title;
            this.type = type;
            this.contenu = contenu;
            this.tags = tags;
            this.idparent = idparent;
            this.duration = duration;
            this.idcatree = idcatree;
            this.nbrepdf = nbrepdf;
            this.subtitle = subtitle;
            this.id = id;
            this.type_media = type_media;
            this.nbrevideo = nbrevideo;
        }

        /**
         * Getters return the stored reference as is, which is null when the constructor or a
         * setter was given null.
         */
        public String getAdaptation() {
            return adaptation;
        }

        public String getContenu() {
            return contenu;
        }

        public String getCopyright() {
            return copyright;
        }

        public String getDatepub() {
            return datepub;
        }

        public String getDescription() {
            return description;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getIdcatree() {
            return idcatree;
        }

        public String getIdparent() {
            return idparent;
        }

        public String getImage() {
            return image;
        }

        public String getNbreaudio() {
            return nbreaudio;
        }

        public String getNbrepdf() {
            return nbrepdf;
        }

        public String getNbrevideo() {
            return nbrevideo;
        }

        public String getPublished() {
            return published;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTags() {
            return tags;
        }

        public String getThematique() {
            return thematique;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * Keeps the underscore of the type_media field in both accessor names, unlike the other
         * accessors.
         */
        public String getType_media() {
            return type_media;
        }

        /**
         * Setters only replace the stored reference; none checks or trims its argument, so null
         * and empty strings are kept as given.
         */
        public void setAdaptation(String adaptation) {
            this.adaptation = adaptation;
        }

        public void setContenu(String contenu) {
            this.contenu = contenu;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public void setDatepub(String datepub) {
            this.datepub = datepub;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdcatree(String idcatree) {
            this.idcatree = idcatree;
        }

        public void setIdparent(String idparent) {
            this.idparent = idparent;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNbreaudio(String nbreaudio) {
            this.nbreaudio = nbreaudio;
        }

        public void setNbrepdf(String nbrepdf) {
            this.nbrepdf = nbrepdf;
        }

        public void setNbrevideo(String nbrevideo) {
            this.nbrevideo = nbrevideo;
        }

        public void setPublished(String published) {
            this.published = published;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setThematique(String thematique) {
            this.thematique = thematique;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public void setType(String type) {
            this.type = type;
        }

        public void setType_media(String type_media) {
            this.type_media = type_media;
        }
    }
}
