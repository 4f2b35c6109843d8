/*
 * Mutable record of an exercise series: series id, titre, translated title, parent id and folder
 * from the constructor, plus id, an active id and a percent that are set afterwards through
 * setters.
 */
package com.meltavio.kajou.database.entities.klms;

public class ExerciseSeriesKLMS {

    private long   id;
    /**
     * Starts at -1 rather than the long default 0, and keeps -1 until setActiveId is called; the
     * constructor does not touch it.
     */
    private long   activeId = -1;
    private long seriesID;
    private String titre;
    private String translateTitle;
    private long parentID;
    private String folderName;
    /**
     * Not in the constructor; a new series reports 0.0f until setPercent.
     */
    private float percent;

    /**
     * seriesID is a separate value from id, which stays 0 here.
     */
    public ExerciseSeriesKLMS(long seriesID, String titre, String translateTitle, long parentID,String folderName) {
        this.seriesID       = seriesID;
        this.titre          = titre;
        this.translateTitle = translateTitle;
        this.parentID       = parentID;
        this.folderName     = folderName;
    }

    public long getActiveId() {
        return activeId;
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

    public long getSeriesID() {
        return seriesID;
    }

    public String getTitre() {
        return titre;
    }

    public String getTranslateTitle() {
        return translateTitle;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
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

    public void setSeriesID(long seriesID) {
        this.seriesID = seriesID;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTranslateTitle(String translateTitle) {
        this.translateTitle = translateTitle;
    }
}
