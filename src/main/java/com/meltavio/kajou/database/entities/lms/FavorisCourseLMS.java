/*
 * Room entity for favourite LMS course rows in favoriscourselms. Callers build a favourite from
 * its six descriptive fields, and Room reads rows back through the no-argument constructor and the
 * setters. The key is the field id, stored in the column favoriscourseid.
 */
package com.meltavio.kajou.database.entities.lms;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * An LMS course saved as a favourite, for example one received from another device.
 */
@Entity(tableName = "favoriscourselms")
public class FavorisCourseLMS {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "favoriscourseid")
    private int id;
    private String title;
    private String reference;
    private String category;
    private String url;
    private String type;
    private String date;

    public FavorisCourseLMS() {
    }

    /**
     * Ignored by Room, which uses the no-argument constructor. id is not a parameter, so it stays
     * 0 and autoGenerate makes the database assign a new key on insert; saving the same course
     * twice therefore yields two rows.
     */
    @Ignore
    public FavorisCourseLMS(String title, String reference, String category, String url, String type, String date) {
        this.title = title;
        this.reference = reference;
        this.category = category;
        this.url = url;
        this.type = type;
        this.date = date;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Room sets the stored favoriscourseid here when it builds a row it has read; a new object
     * keeps 0 until then.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
