/*
 * Gson model of one article hit whose fields each arrive as a list of strings, plus two builders
 * that flatten it into ArticleForYou and ArticleStore entities. Each builder takes the first
 * element of every list, falls back to an empty string when a list is null or empty, and passes
 * the twenty values to the entity's constructor. Both builders read the same values but pass them
 * in different argument orders. fields must be set before either builder runs.
 */
package com.meltavio.kajou.services;

import com.meltavio.kajou.database.entities.store.ArticleForYou;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleForYouApiResponse {
    /**
     * Every key is a list even for single-valued data; the builders below read only index 0 of
     * each.
     */
    public static class ArticleFields {
        public List<String> adaptation;
        public List<String> contenu;
        public List<String> copyright;
        public List<String> datepub;
        public List<String> description;
        public List<String> duration;
        public List<String> id;
        public List<String> idcatree;
        public List<String> idparent;
        public List<String> image;
        public List<String> lang;
        public List<String> nbreaudio;
        public List<String> nbrepdf;
        public List<String> nbrevideo;
        public List<String> subtitle;
        public List<String> tags;
        public List<String> thematique;
        public List<String> title;
        public List<String> type;
        public List<String> type_media;
    }

    /**
     * Null when the reply has no fields key, in which case either builder throws
     * NullPointerException on its first access.
     */
    @SerializedName("fields")
    public ArticleFields fields;

    /**
     * Top-level hit id, distinct from fields.id; both builders pass fields.id and never read this
     * one.
     */
    @SerializedName("id")
    public String id;

    /**
     * Example: image = ["a.jpg", "b.jpg"] yields "a.jpg", while image = [] or a missing key yields
     * ""; any later elements are discarded.
     */
    public ArticleForYou buildArticleForYou() {

        // Starting from an empty string means the entity never receives null for a missing or
        // empty key.
        String image = "";
        if(fields.image != null && !fields.image.isEmpty())
            image = fields.image.get(0);

        String nbreaudio = "";
        if(fields.nbreaudio != null && !fields.nbreaudio.isEmpty())
            nbreaudio = fields.nbreaudio.get(0);

        String datepub = "";
        if(fields.datepub != null && !fields.datepub.isEmpty())
            datepub = fields.datepub.get(0);

        String description = "";
        if(fields.description != null && !fields.description.isEmpty())
            description = fields.description.get(0);

        String adaptation = "";
        if(fields.adaptation != null && !fields.adaptation.isEmpty())
            adaptation = fields.adaptation.get(0);

        String thematique = "";
        if(fields.thematique != null && !fields.thematique.isEmpty())
            thematique = fields.thematique.get(0);

        String title = "";
        if(fields.title != null && !fields.title.isEmpty())
            title = fields.title.get(0);

        String type = "";
        if(fields.type != null && !fields.type.isEmpty())
            type = fields.type.get(0);

        String contenu = "";
        // Only the first element of contenu is kept, so content split over several list entries is
        // cut to its first piece.
        if(fields.contenu != null && !fields.contenu.isEmpty())
            contenu = fields.contenu.get(0);

        String tags = "";
        if(fields.tags != null && !fields.tags.isEmpty())
            tags = fields.tags.get(0);

        String idparent = "";
        if(fields.idparent != null && !fields.idparent.isEmpty())
            idparent = fields.idparent.get(0);

        String duration = "";
        if(fields.duration != null && !fields.duration.isEmpty())
            duration = fields.duration.get(0);

        String idcatree = "";
        if(fields.idcatree != null && !fields.idcatree.isEmpty())
            idcatree = fields.idcatree.get(0);

        String nbrepdf = "";
        if(fields.nbrepdf != null && !fields.nbrepdf.isEmpty())
            nbrepdf = fields.nbrepdf.get(0);

        String subtitle = "";
        if(fields.subtitle != null && !fields.subtitle.isEmpty())
            subtitle = fields.subtitle.get(0);

        // The entity's id comes from fields.id, not from the top-level id of this response.
        String id = "";
        if(fields.id != null && !fields.id.isEmpty())
            id = fields.id.get(0);

        // The field keeps the key's underscore because Gson matches it by its Java name.
        String type_media = "";
        if(fields.type_media != null && !fields.type_media.isEmpty())
            type_media = fields.type_media.get(0);

        String lang = "";
        if(fields.lang != null && !fields.lang.isEmpty())
            lang = fields.lang.get(0);

        String nbrevideo = "";
        if(fields.nbrevideo != null && !fields.nbrevideo.isEmpty())
            nbrevideo = fields.nbrevideo.get(0);

        String copyright = "";
        if(fields.copyright != null && !fields.copyright.isEmpty())
            copyright = fields.copyright.get(0);

        return new ArticleForYou(image, nbreaudio, datepub, description, adaptation, thematique, title, type, contenu, tags, idparent, duration, idcatree, nbrepdf, subtitle, id, type_media, lang, nbrevideo, copyright);
    }

    /**
     * Repeats buildArticleForYou's extraction line for line, so a change to the first-element or
     * empty-string rule must be made in both builders.
     */
    public ArticleStore buildArticleStore() {
        String image = "";
        if(fields.image != null && !fields.image.isEmpty())
            image = fields.image.get(0);

        String nbreaudio = "";
        if(fields.nbreaudio != null && !fields.nbreaudio.isEmpty())
            nbreaudio = fields.nbreaudio.get(0);

        String datepub = "";
        if(fields.datepub != null && !fields.datepub.isEmpty())
            datepub = fields.datepub.get(0);

        String description = "";
        if(fields.description != null && !fields.description.isEmpty())
            description = fields.description.get(0);

        String adaptation = "";
        if(fields.adaptation != null && !fields.adaptation.isEmpty())
            adaptation = fields.adaptation.get(0);

        String thematique = "";
        if(fields.thematique != null && !fields.thematique.isEmpty())
            thematique = fields.thematique.get(0);

        String title = "";
        if(fields.title != null && !fields.title.isEmpty())
            title = fields.title.get(0);

        String type = "";
        if(fields.type != null && !fields.type.isEmpty())
            type = fields.type.get(0);

        String contenu = "";
        if(fields.contenu != null && !fields.contenu.isEmpty())
            contenu = fields.contenu.get(0);

        String tags = "";
        if(fields.tags != null && !fields.tags.isEmpty())
            tags = fields.tags.get(0);

        String idparent = "";
        if(fields.idparent != null && !fields.idparent.isEmpty())
            idparent = fields.idparent.get(0);

        String duration = "";
        if(fields.duration != null && !fields.duration.isEmpty())
            duration = fields.duration.get(0);

        String idcatree = "";
        if(fields.idcatree != null && !fields.idcatree.isEmpty())
            idcatree = fields.idcatree.get(0);

        String nbrepdf = "";
        if(fields.nbrepdf != null && !fields.nbrepdf.isEmpty())
            nbrepdf = fields.nbrepdf.get(0);

        String subtitle = "";
        if(fields.subtitle != null && !fields.subtitle.isEmpty())
            subtitle = fields.subtitle.get(0);

        String id = "";
        if(fields.id != null && !fields.id.isEmpty())
            id = fields.id.get(0);

        String type_media = "";
        if(fields.type_media != null && !fields.type_media.isEmpty())
            type_media = fields.type_media.get(0);

        String lang = "";
        if(fields.lang != null && !fields.lang.isEmpty())
            lang = fields.lang.get(0);

        String nbrevideo = "";
        if(fields.nbrevideo != null && !fields.nbrevideo.isEmpty())
            nbrevideo = fields.nbrevideo.get(0);

        String copyright = "";
        if(fields.copyright != null && !fields.copyright.isEmpty())
            copyright = fields.copyright.get(0);

        return new ArticleStore(image, copyright, datepub, nbreaudio, description, adaptation, thematique, title, type, contenu, tags, idparent, duration, idcatree, nbrepdf, subtitle, id, type_media, lang, nbrevideo);
    }
}
