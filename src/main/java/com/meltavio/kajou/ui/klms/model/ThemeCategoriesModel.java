/*
 * Holds one theme category for a course (ids, type, titles, colour, icon) together with its list
 * of parent themes, and lets the whole tree move between components as an Android Parcelable.
 * writeToParcel and the Parcel constructor form a pair: fields are written and read back in the
 * same fixed order. The nested list is handed to ThemeParentModel's own CREATOR, so each parent's
 * parcel format is part of this one.
 */
package com.meltavio.kajou.ui.klms.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain mutable holder: every field has a getter and setter, and the constructor stores the list
 * reference as passed, so later changes to the caller's list show up here.
 */
public class ThemeCategoriesModel implements Parcelable {
    private long themesCategoriesId;
    private long courseId;
    private String type;
    private String titre;
    private String translatedtitle;
    private String color;
    private String themesCategoryIcon;
    private List<ThemeParentModel> themeParentModelList;

    public ThemeCategoriesModel(long themesCategoriesId, long courseId, String type, String titre, String translatedtitle, String color, String themesCategoryIcon, List<ThemeParentModel> themeParentModelList) {
        this.themesCategoriesId = themesCategoriesId;
        this.courseId = courseId;
        this.type = type;
        this.titre = titre;
        this.translatedtitle = translatedtitle;
        this.color = color;
        this.themesCategoryIcon = themesCategoryIcon;
        this.themeParentModelList = themeParentModelList;
    }

    /**
     * Reads in exactly the order writeToParcel wrote: two longs, five strings, then the typed
     * list; reordering either side makes every later field read the wrong bytes.
     */
    protected ThemeCategoriesModel(Parcel in) {
        themesCategoriesId = in.readLong();
        courseId = in.readLong();
        type = in.readString();
        titre = in.readString();
        translatedtitle = in.readString();
        color = in.readString();
        themesCategoryIcon = in.readString();
        // createTypedArrayList rebuilds each element through ThemeParentModel.CREATOR; a list
        // written as null comes back as null, not as an empty list.
        themeParentModelList = in.createTypedArrayList(ThemeParentModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(themesCategoriesId);
        dest.writeLong(courseId);
        dest.writeString(type);
        dest.writeString(titre);
        dest.writeString(translatedtitle);
        dest.writeString(color);
        dest.writeString(themesCategoryIcon);
        // writeTypedList calls each parent's writeToParcel, so parents lose imageUrl and firstItem
        // here too.
        dest.writeTypedList(themeParentModelList);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<ThemeCategoriesModel> CREATOR = new Creator<ThemeCategoriesModel>() {
        @Override
        public ThemeCategoriesModel createFromParcel(Parcel in) {
            return new ThemeCategoriesModel(in);
        }

        @Override
        public ThemeCategoriesModel[] newArray(int size) {
            return new ThemeCategoriesModel[size];
        }
    };

    public String getColor() {
        return color;
    }

    public long getCourseId() {
        return courseId;
    }

    public List<ThemeParentModel> getThemeParentModelList() {
        return themeParentModelList;
    }

    public long getThemesCategoriesId() {
        return themesCategoriesId;
    }

    public String getThemesCategoryIcon() {
        return themesCategoryIcon;
    }

    public String getTitre() {
        return titre;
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

    public void setThemeParentModelList(List<ThemeParentModel> themeParentModelList) {
        this.themeParentModelList = themeParentModelList;
    }

    public void setThemesCategoriesId(long themesCategoriesId) {
        this.themesCategoriesId = themesCategoriesId;
    }

    public void setThemesCategoryIcon(String themesCategoryIcon) {
        this.themesCategoryIcon = themesCategoryIcon;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTranslatedtitle(String translatedtitle) {
        this.translatedtitle = translatedtitle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
