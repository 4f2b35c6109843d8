/*
 * Parcelable model for one sub-theme row, so a row can travel in a Bundle or an Intent extra. The
 * Parcel constructor and writeToParcel handle the same six fields in the same order, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.meltavio.kajou.ui.klms.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row model for a sub-theme under a parent theme. The description is the sub-theme's translated
 * title, and percent is its mean progress over the parts it has.
 */
public class ThemeChildrenModel implements Parcelable {
    private long id;
    private String title;
    private String description;
    private String image;
    /**
     * Holds the id of the theme this row sits under, beside the sub-theme's own id.
     */
    private long parentId;
    private float percent;

    public ThemeChildrenModel(long id, String title, String description, String image, long parentId, float percent) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.parentId = parentId;
        this.percent = percent;
    }

    /**
     * Reads in the order writeToParcel writes: id, title, description, image, parentId, percent.
     */
    protected ThemeChildrenModel(Parcel in) {
        id = in.readLong();
        // Parcel.writeString accepts null and readString gives null back, so a null title,
        // description or image survives the round trip as null.
        title = in.readString();
        description = in.readString();
        image = in.readString();
        parentId = in.readLong();
        percent = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added or moved here needs the same change in the Parcel constructor, or every
        // later field is read from the wrong bytes.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeLong(parentId);
        dest.writeFloat(percent);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android rebuilds Parcelable objects through this public static field named CREATOR; newArray
     * serves typed arrays such as a ThemeChildrenModel[] read from a Parcel.
     */
    public static final Creator<ThemeChildrenModel> CREATOR = new Creator<ThemeChildrenModel>() {
        @Override
        public ThemeChildrenModel createFromParcel(Parcel in) {
            return new ThemeChildrenModel(in);
        }

        @Override
        public ThemeChildrenModel[] newArray(int size) {
            return new ThemeChildrenModel[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public long getParentId() {
        return parentId;
    }

    public float getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }
}
