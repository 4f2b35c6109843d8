/*
 * Holds a course badge (course and sub-theme ids, image, percent, title, translated title, color)
 * and lets Android pass it between components as a Parcel. writeToParcel and the Parcel
 * constructor must stay in step: they write and read the same eight fields in the same order, and
 * CREATOR is the entry point Android uses to rebuild an instance from that stream. The id is set
 * afterwards through setId, not by the public constructor.
 */
package com.meltavio.kajou.database.entities.klms;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseBadgeKLMS implements Parcelable {

    /**
     * Left at 0 by the public constructor; only setId or the Parcel constructor give it a value.
     */
    private long   id;
    private long   courseId;
    private long   subThemeId;
    private String badgeImage;
    private float  percent;
    private String title;
    private String color;
    private String titleTranslate;

    /**
     * Argument order differs from the Parcel order (title and titleTranslate come before
     * badgeImage here), so match callers by position against this signature, not against the field
     * list.
     */
    public CourseBadgeKLMS(long courseId,long subThemeId,String title,String titleTranslate, String badgeImage,String color, float percent) {
        this.courseId       = courseId;
        this.subThemeId       = subThemeId;
        this.badgeImage     = badgeImage;
        this.percent        = percent;
        this.title          = title;
        this.color          = color;
        this.titleTranslate = titleTranslate;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reading titleTranslate before
     * title here would silently swap the two, since both are plain strings.
     */
    protected CourseBadgeKLMS(Parcel in) {
        id             = in.readLong();
        courseId       = in.readLong();
        subThemeId       = in.readLong();
        badgeImage     = in.readString();
        percent        = in.readFloat();
        title          = in.readString();
        titleTranslate = in.readString();
        color          = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel the type; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<CourseBadgeKLMS> CREATOR = new Creator<CourseBadgeKLMS>() {
        @Override
        public CourseBadgeKLMS createFromParcel(Parcel in) {
            return new CourseBadgeKLMS(in);
        }

        @Override
        public CourseBadgeKLMS[] newArray(int size) {
            return new CourseBadgeKLMS[size];
        }
    };

    /**
     * The flags argument is ignored; adding a field means adding a write here and a matching read
     * at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeLong(id);
        dest.writeLong(courseId);
        dest.writeLong(subThemeId);
        dest.writeString(badgeImage);
        dest.writeFloat(percent);
        dest.writeString(title);
        dest.writeString(titleTranslate);
        dest.writeString(color);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public String getColor() {
        return color;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getId() {
        return id;
    }

    public float getPercent() {
        return percent;
    }

    public long getSubThemeId() {
        return subThemeId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTranslate() {
        return titleTranslate;
    }

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setSubThemeId(long subThemeId) {
        this.subThemeId = subThemeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTranslate(String titleTranslate) {
        this.titleTranslate = titleTranslate;
    }
}
