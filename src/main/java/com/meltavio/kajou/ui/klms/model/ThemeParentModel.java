/*
 * Models one parent theme with its progress percent, colour, titles and child entries, and makes
 * it Parcelable so it can travel inside ThemeCategoriesModel or a Bundle. The constructor fills
 * everything except imageUrl and firstItem, which are set later through setters and are kept out
 * of the parcel.
 */
package com.meltavio.kajou.ui.klms.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ThemeParentModel implements Parcelable {
    private long id;
    private String title;
    private String description;
    private String imageUrl;
    private List<ThemeChildrenModel> listChildren;
    private String color;
    /**
     * Progress value as given by the caller; nothing in this class limits its range.
     */
    private float percent;
    /**
     * Defaults to false and only changes through setFirstItem.
     */
    private boolean firstItem = false;
    private String titleTrans;

    /**
     * titleTrans is the third argument here but comes last in the parcel order, so the two orders
     * are not interchangeable.
     */
    public ThemeParentModel(long id, String title, String titleTrans, String description, String color, float percent, List<ThemeChildrenModel> listChildren) {
        this.id = id;
        this.title = title;
        this.titleTrans = titleTrans;
        this.description = description;
        this.listChildren = listChildren;
        this.color = color;
        this.percent = percent;
    }

    /**
     * Must mirror writeToParcel field for field: id, title, description, children, color, percent,
     * titleTrans.
     */
    protected ThemeParentModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        description = in.readString();
        // Children go through writeList and readArrayList, so each element is written with its
        // class and needs a class loader to be rebuilt, unlike the typed list used by
        // ThemeCategoriesModel.
        listChildren = in.readArrayList(ThemeChildrenModel.class.getClassLoader());
        color = in.readString();
        percent = in.readFloat();
        titleTrans = in.readString();
    }

    /**
     * imageUrl and firstItem are not written, so after a parcel round trip they come
     * back as null and false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeList(listChildren);
        parcel.writeString(color);
        parcel.writeFloat(percent);
        parcel.writeString(titleTrans);
    }

    @Override
    public int describeContents() {
        // Reports no file descriptors among the written fields.
        return 0;
    }

    public static final Creator<ThemeParentModel> CREATOR = new Creator<ThemeParentModel>() {
        @Override
        public ThemeParentModel createFromParcel(Parcel in) {
            return new ThemeParentModel(in);
        }

        @Override
        public ThemeParentModel[] newArray(int size) {
            return new ThemeParentModel[size];
        }
    };

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<ThemeChildrenModel> getListChildren() {
        return listChildren;
    }

    public float getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    /**
     * Not parcelled, so a flag set here is lost once the object passes through a Bundle.
     */
    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public String getTitleTrans() {
        return titleTrans;
    }

    public void setTitleTrans(String titleTrans) {
        this.titleTrans = titleTrans;
    }
}
