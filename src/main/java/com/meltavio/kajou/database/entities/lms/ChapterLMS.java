/*
 * Holds one chapter: title, path, course reference, card id, start flag, progress value and
 * updated flag, all passed to the constructor, plus an int id that only setId fills. Each accessor
 * reads or writes one field, with no checks and no shared state.
 */
package com.meltavio.kajou.database.entities.lms;

public class ChapterLMS {

    /**
     * Boxed, so it holds null when null is passed to the constructor or setStart; unboxing a null
     * result of getStart into a boolean throws NullPointerException.
     */
    private Boolean isStart;
    private Boolean updated;
    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private int progress;
    private long cardid;
    private String title;
    private String path;
    private String coursereference;

    /**
     * The updated argument is a primitive boolean, so the stored Boolean is never null after
     * construction; only setUpdated can put null there.
     */
    public ChapterLMS(String title, String path, String coursereference, long cardid, Boolean isStart, int progress, boolean updated) {
        this.title = title;
        this.path = path;
        this.coursereference = coursereference;
        this.cardid = cardid;
        this.isStart = isStart;
        this.progress = progress;
        this.updated = updated;
    }

    public long getCardid() {
        return cardid;
    }

    public String getCoursereference() {
        return coursereference;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    public Boolean getStart() {
        return isStart;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getUpdated() {
        return updated;
    }

    public void setCardid(long cardid) {
        this.cardid = cardid;
    }

    public void setCoursereference(String coursereference) {
        this.coursereference = coursereference;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStart(Boolean start) {
        isStart = start;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(Boolean updated) {
        this.updated = updated;
    }
}
