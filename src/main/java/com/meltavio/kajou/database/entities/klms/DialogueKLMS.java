/*
 * Mutable record of a dialogue group with titre, translated title, parent id and folder name; the
 * id is left at 0 by the constructor and set later through setId.
 */
package com.meltavio.kajou.database.entities.klms;

public class DialogueKLMS {

    /**
     * Has no constructor parameter; setId is its only writer.
     */
    private long   id;
    private String titre;
    private String translatedtitle;
    /**
     * parentID comes third in the constructor, before folderName, matching the field order.
     */
    private long   parentID;
    private String folderName;

    public DialogueKLMS(String titre, String translatedtitle, long parentID,String folderName) {
        this.titre           = titre;
        this.translatedtitle = translatedtitle;
        this.parentID        = parentID;
        this.folderName      = folderName;
    }

    public String getFolderName() {
        return folderName;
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

    public void setFolderName(String folderName) {
        this.folderName = folderName;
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
