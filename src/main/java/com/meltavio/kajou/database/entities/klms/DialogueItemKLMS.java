/*
 * Mutable record for one dialogue entry: its dialog id, titre, translated title, folder, audio and
 * conversation file names, parent id and a percent value. Everything except id comes through the
 * constructor; id stays 0 until setId.
 */
package com.meltavio.kajou.database.entities.klms;

public class DialogueItemKLMS {

    private long   id;
    private long   dialogID;
    private String titre;
    private String translatedtitle;
    private String folderName;
    /**
     * Held as plain Strings; this class does not open or check the files they name.
     */
    private String fileAudio;
    private String fileConversation;
    private long   parentID;
    /**
     * Float stored as given; no clamping to a range happens here, so a caller passing 0.5 or 50
     * gets either value kept unchanged.
     */
    private float  percent;

    /**
     * Takes dialogID first, separate from id, then Strings in the order titre, translatedtitle,
     * folderName, fileAudio, fileConversation; parentID and percent come last.
     */
    public DialogueItemKLMS(long dialogID, String titre, String translatedtitle,String folderName,String fileAudio, String fileConversation, long parentID,float percent) {
        this.dialogID           = dialogID;
        this.titre           = titre;
        this.translatedtitle = translatedtitle;
        this.folderName      = folderName;
        this.fileAudio       = fileAudio;
        this.fileConversation= fileConversation;
        this.parentID        = parentID;
        this.percent         = percent;
    }

    public long getDialogID() {
        return dialogID;
    }

    public String getFileAudio() {
        return fileAudio;
    }

    public String getFileConversation() {
        return fileConversation;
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

    public float getPercent() {
        return percent;
    }

    public String getTitre() {
        return titre;
    }

    public String getTranslatedtitle() {
        return translatedtitle;
    }

    public void setDialogID(long dialogID) {
        this.dialogID = dialogID;
    }

    public void setFileAudio(String fileAudio) {
        this.fileAudio = fileAudio;
    }

    public void setFileConversation(String fileConversation) {
        this.fileConversation = fileConversation;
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

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTranslatedtitle(String translatedtitle) {
        this.translatedtitle = translatedtitle;
    }
}
