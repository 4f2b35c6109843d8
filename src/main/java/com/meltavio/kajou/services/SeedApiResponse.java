/*
 * Maps a seed search result into hits, a hit list and per-hit SeedFields; every member is a public
 * string, list or object that stays null when absent.
 */
package com.meltavio.kajou.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeedApiResponse {
    /**
     * The explicit Gson names equal the Java names, so renaming these fields leaves the JSON keys
     * unchanged.
     */
    @SerializedName("hits")
    public Hits hits;

    public static class Hits{
        @SerializedName("hit")
        public List<Hit> hit;
    }

    public static class Hit{
        public String id;
        public SeedFields fields;
    }

    public static class SeedFields
    {
        public String image;
        public String nbreaudio;
        public String datepub;
        public String description;
        public String lang;
        public String thematique;
        public String title;
        public String type;
        public String contenu;
        public String tags;
        public String idparent;
        public String duration;
        public String idcatree;

        public String nbrepdf;
        public String id;
        public String nbrevideo;
    }
}
