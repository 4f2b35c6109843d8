/*
 * Gson target for a search response shaped as hits.hit[], where each hit has an id and a fields
 * object; every value, counts included, is held as a String.
 */
package com.meltavio.kajou.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DossierThematiqueApiResponse {
    @SerializedName("hits")
    public Hits hits;

    public static class Hits {
        @SerializedName("hit")
        public List<Hit> hit;
    }

    public static class Hit {
        public String id;
        public DossierFields fields;
    }

    public static class DossierFields {
        public String id;
        public String title;
        public String subtitle;
        public String description;
        public String duration;
        public String image;
        public String idparent;
        public String thematique;
        public String contenu;
        public String nbrepdf;
        public String nbrevideo;
        public String nbreaudio;
        public String type;
        public String lang;
    }
}
