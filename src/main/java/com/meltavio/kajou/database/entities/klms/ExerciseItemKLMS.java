/*
 * Mutable record for one exercise item: its exercise id, rank, titre, translated title, H5P and
 * JSON content strings, parent id and folder, plus a percent and a result filled in later. The
 * constructor sets eight values; id, percent and result start at 0, 0.0f and null until their
 * setters run.
 */
package com.meltavio.kajou.database.entities.klms;

public class ExerciseItemKLMS {
    private long   id;
    private long   exerciseID;
    /**
     * int rank set from the constructor; no bounds or uniqueness are checked here.
     */
    private int    rank;
    private String titre;
    private String translateTitle;
    private String exerciseH5P;
    /**
     * Both content fields are plain Strings; this class does not parse them.
     */
    private String exerciseJSOn;
    private long   parentID;
    private String folderName;
    /**
     * Not in the constructor, so a new item reports 0.0f until setPercent.
     */
    private float  percent;
    /**
     * Null for a new item until setResult; callers reading it must allow for null.
     */
    private String result;

    /**
     * exerciseID comes first and differs from id; rank is the only int, and the two content
     * Strings come before parentID and folderName.
     */
    public ExerciseItemKLMS(long exerciseID,int rank, String titre, String translateTitle, String exerciseH5P, String exerciseJSOn, long parentID,String folderName) {
        this.exerciseID     = exerciseID;
        this.rank           = rank;
        this.titre          = titre;
        this.translateTitle = translateTitle;
        this.exerciseH5P    = exerciseH5P;
        this.exerciseJSOn   = exerciseJSOn;
        this.parentID       = parentID;
        this.folderName     = folderName;
    }

    public String getExerciseH5P() {
        return exerciseH5P;
    }

    public long getExerciseID() {
        return exerciseID;
    }

    public String getExerciseJSOn() {
        return exerciseJSOn;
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

    public int getRank() {
        return rank;
    }

    public String getResult() {
        return result;
    }

    public String getTitre() {
        return titre;
    }

    public String getTranslateTitle() {
        return translateTitle;
    }

    public void setExerciseH5P(String exerciseH5P) {
        this.exerciseH5P = exerciseH5P;
    }

    public void setExerciseID(long exerciseID) {
        this.exerciseID = exerciseID;
    }

    public void setExerciseJSOn(String exerciseJSOn) {
        this.exerciseJSOn = exerciseJSOn;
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

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTranslateTitle(String translateTitle) {
        this.translateTitle = translateTitle;
    }
}
