/*
 * Holds one lesson row: its own ids, original and translated titles, a folder name and an H5P
 * content reference, plus copies of the parent's two titles so a lesson can be shown without
 * loading its parent. Instances are built through the constructor and then changed through plain
 * setters. The class does not implement Parcelable, so it cannot go into an Intent extra or Bundle
 * as it is.
 */
package com.meltavio.kajou.database.entities.klms;

public class LessonKLMS {
    /**
     * Local key, separate from lessonID; the constructor does not set it, so a freshly built
     * instance reports 0 until setId assigns one.
     */
    private long id;
    private long lessonID;
    private String titre;
    private String translatedtitle;
    private long parentID;
    private String folderName;
    private String lessonH5P;
    /**
     * Progress value; the constructor sets it to 0 and only setPercent changes it afterwards.
     */
    private float percent;
    private String titreParent;
    private String translatedtitleParent;

    public LessonKLMS(long lessonID, String titre, String translatedtitle, long parentID, String folderName, String lessonH5P, String titreParent, String translatedtitleParent) {
        this.percent = 0;
        this.lessonID = lessonID;
        this.titre = titre;
        this.translatedtitle = translatedtitle;
        this.parentID = parentID;
        this.folderName = folderName;
        this.lessonH5P = lessonH5P;
        this.titreParent = titreParent;
        this.translatedtitleParent = translatedtitleParent;
    }

    public String getFolderName() {
        return folderName;
    }

    public long getId() {
        return id;
    }

    public String getLessonH5P() {
        return lessonH5P;
    }

    public long getLessonID() {
        return lessonID;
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

    public String getTitreParent() {
        return titreParent;
    }

    public String getTranslatedtitle() {
        return translatedtitle;
    }

    public String getTranslatedtitleParent() {
        return translatedtitleParent;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLessonH5P(String lessonH5P) {
        this.lessonH5P = lessonH5P;
    }

    public void setLessonID(long lessonID) {
        this.lessonID = lessonID;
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

    public void setTitreParent(String titreParent) {
        this.titreParent = titreParent;
    }

    public void setTranslatedtitle(String translatedtitle) {
        this.translatedtitle = translatedtitle;
    }

    public void setTranslatedtitleParent(String translatedtitleParent) {
        this.translatedtitleParent = translatedtitleParent;
    }
}
