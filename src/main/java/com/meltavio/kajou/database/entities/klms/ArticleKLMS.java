/*
 * Mutable record of an article with its titre, translated title and parent id; the id is assigned
 * separately through setId after construction.
 */
package com.meltavio.kajou.database.entities.klms;

public class ArticleKLMS {

    /**
     * Not set by the constructor, so getId returns 0 until setId is called.
     */
    private long   id;
    private String titre;
    private String translatedtitle;
    /**
     * Links the article to a parent record by its long id; nothing here checks that the parent
     * exists.
     */
    private long   parentID;

    public ArticleKLMS(String titre, String translatedtitle, long parentID) {
        this.titre           = titre;
        this.translatedtitle = translatedtitle;
        this.parentID        = parentID;
    }

    public long getId() {
        return id;
    }

    public long getParentID() {
        return parentID;
    }

    public String getTitre() {
        return titre;
    }

    public String getTranslatedtitle() {
        return translatedtitle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParentID(long parentID) {
        this.parentID = parentID;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTranslatedtitle(String translatedtitle) {
        this.translatedtitle = translatedtitle;
    }
}
