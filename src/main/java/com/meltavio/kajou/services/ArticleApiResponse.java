/*
 * Gson model of an article search reply: a hits object wraps a hit list, and each hit has an id
 * and an ArticleFields record whose values are single strings.
 */
package com.meltavio.kajou.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleApiResponse {
    public static class ArticleFields {
        public String adaptation;
        public String contenu;
        public String copyright;
        public String datepub;
        public String description;
        public String duration;
        public String id;
        public String idcatree;
        public String idparent;
        public String image;
        public String lang;
        public String nbreaudio;
        public String nbrepdf;
        public String nbrevideo;
        public String subtitle;
        public String tags;
        public String thematique;
        public String title;
        public String type;
        public String type_media;
    }

    public static class Hit {
        public ArticleFields fields;
        public String id;
    }

    public static class Hits {
        @SerializedName("hit")
        public List<Hit> hit;
    }

    @SerializedName("hits")
    public Hits hits;
}
