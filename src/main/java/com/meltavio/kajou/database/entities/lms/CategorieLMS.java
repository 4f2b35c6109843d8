/*
 * Holds one category: a title, card id, colour string, course text and updated flag from the
 * constructor, plus an int id and a list of CourseTitleLMS entries that only their setters fill
 * in. Each getter and setter touches a single field, so no call order matters.
 */
package com.meltavio.kajou.database.entities.lms;

import java.util.List;

public class CategorieLMS {

    private String title;
    private long cardId;
    private String colorCategory;
    /**
     * The constructor leaves this at 0; only setId gives it a value.
     */
    private int id;
    private String course;
    private boolean updated;
    /**
     * Stays null until setCourseTitlesLMS runs. The getter returns the stored list reference
     * itself, so changes made through it show up here.
     */
    private List<CourseTitleLMS> courseTitlesLMS;

    public CategorieLMS(String title, long cardId, String colorCategory, String course, boolean updated) {
        this.title = title;
        this.cardId = cardId;
        this.colorCategory = colorCategory;
        this.course = course;
        this.updated = updated;
    }

    public long getCardId() {
        return cardId;
    }

    public String getColorCategory() {
        return colorCategory;
    }

    public String getCourse() {
        return course;
    }

    public List<CourseTitleLMS> getCourseTitlesLMS() {
        return courseTitlesLMS;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setColorCategory(String colorCategory) {
        this.colorCategory = colorCategory;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setCourseTitlesLMS(List<CourseTitleLMS> courseTitlesLMS) {
        this.courseTitlesLMS = courseTitlesLMS;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(boolean update) {
        this.updated = update;
    }
}
