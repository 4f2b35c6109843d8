/*
 * Represents one theme within a course, linked to a category through themesCategoriesId, with
 * titles, type, colour, description, folder name, image URL and a single progress percent. The
 * constructor takes the descriptive data and sets percent to 0; progress and the local id are
 * assigned later through setters. Parcelable support writes all twelve fields in a fixed order,
 * and the Parcel constructor reads them back in that order, so a theme and its progress can be
 * passed between Android components and rebuilt by CREATOR.
 */
package com.meltavio.kajou.database.entities.klms;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeKLMS implements Parcelable {
    /**
     * Local key, distinct from themeId; the public constructor leaves it at 0, and only setId or
     * unparceling sets it.
     */
    private long id;

    private long themeId;

    private String type;

    private String title;

    private String translatedtitle;

    private String color;

    private String description;

    /**
     * Single progress value; it is zeroed on construction, never computed inside this class, and
     * changed only through setPercent or read from a Parcel.
     */
    private float percent;

    private long courseId;

    private String folderName;

    /**
     * Category link whose name and type match ThemeCategoriesKLMS.themesCategoriesId; nothing here
     * checks that the category exists.
     */
    private long themesCategoriesId;

    private String imageUrl;

    public ThemeKLMS(long themeId, String type, String title, String translatedtitle, String color, String description, long courseId, String folderName, long themesCategoriesId, String imageUrl) {
        this.themeId = themeId;
        this.type = type;
        this.title = title;
        this.translatedtitle = translatedtitle;
        this.color = color;
        this.description = description;
        this.percent = 0;
        this.courseId = courseId;
        this.folderName = folderName;
        this.themesCategoriesId = themesCategoriesId;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads in the same sequence writeToParcel writes: id, themeId, five strings, percent,
     * courseId, folderName, themesCategoriesId, imageUrl. Any field not in this sequence keeps
     * its Java default after unparceling.
     */
    protected ThemeKLMS(Parcel in) {
        id = in.readLong();
        themeId = in.readLong();
        type = in.readString();
        title = in.readString();
        translatedtitle = in.readString();
        color = in.readString();
        description = in.readString();
        percent = in.readFloat();
        courseId = in.readLong();
        folderName = in.readString();
        themesCategoriesId = in.readLong();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any write added, removed or reordered here must be matched in the Parcel constructor. A
        // Parcel stores no field names, so a mismatch silently shifts every later value into the
        // wrong field.
        dest.writeLong(id);
        dest.writeLong(themeId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(translatedtitle);
        dest.writeString(color);
        dest.writeString(description);
        dest.writeFloat(percent);
        dest.writeLong(courseId);
        dest.writeString(folderName);
        dest.writeLong(themesCategoriesId);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a theme through the Parcel constructor, and
     * newArray when it reads an array or list of themes.
     */
    public static final Creator<ThemeKLMS> CREATOR = new Creator<ThemeKLMS>() {
        @Override
        public ThemeKLMS createFromParcel(Parcel in) {
            return new ThemeKLMS(in);
        }

        @Override
        public ThemeKLMS[] newArray(int size) {
            return new ThemeKLMS[size];
        }
    };

    public String getColor() {
        return color;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getDescription() {
        return description;
    }

    public String getFolderName() {
        return folderName;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getPercent() {
        return percent;
    }

    public long getThemeId() {
        return themeId;
    }

    public long getThemesCategoriesId() {
        return themesCategoriesId;
    }

    public String getTitle() {
        return title;
    }

    public String getTranslatedtitle() {
        return translatedtitle;
    }

    public String getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public void setThemesCategoriesId(long themesCategoriesId) {
        this.themesCategoriesId = themesCategoriesId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslatedtitle(String translatedtitle) {
        this.translatedtitle = translatedtitle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
