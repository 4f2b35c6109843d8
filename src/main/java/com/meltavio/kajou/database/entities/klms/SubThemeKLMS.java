/*
 * Models one sub-theme under a parent, with titles, type, image, description, a badge image, a
 * folder name, three separate progress values (dialogue, exercises, lesson) and a finish flag. The
 * public constructor takes the descriptive data and resets all progress to zero; progress and
 * finish are then updated through setters. As a Parcelable it writes all fourteen fields, id
 * included, in a fixed order that the Parcel constructor reads back, so these objects can be
 * passed between Android components with their progress intact.
 */
package com.meltavio.kajou.database.entities.klms;

import android.os.Parcel;
import android.os.Parcelable;

public class SubThemeKLMS implements Parcelable {
    /**
     * Local key, distinct from subThemeId; the public constructor leaves it at 0, and only setId
     * or unparceling assigns it.
     */
    private long id;

    private long subThemeId;

    private String type;

    private String title;

    private String translatedtitle;

    private String image;

    private String description;

    private long parentId;

    /**
     * The three percentages are independent fields; nothing in this class combines them or keeps
     * them within any range.
     */
    private float percentDialogue;

    private float percentExercises;

    private float percentLesson;

    private String folderName;

    /**
     * Completion marker held as an int that defaults to 0. Unlike the percentages it is set at the
     * declaration rather than in the constructor, and it is carried through the Parcel.
     */
    private int finish = 0;

    private String badgeImage;

    public SubThemeKLMS(long subThemeId, String type, String title, String translatedtitle, String image, String description, long parentId, String folderName, String badgeImage) {
        this.subThemeId = subThemeId;
        this.type = type;
        this.title = title;
        this.translatedtitle = translatedtitle;
        this.image = image;
        this.description = description;
        this.parentId = parentId;
        this.percentDialogue = 0;
        this.percentExercises = 0;
        this.percentLesson = 0;
        this.folderName = folderName;
        this.badgeImage = badgeImage;
    }

    /**
     * Reads in the exact order writeToParcel writes: two longs, five strings, parentId, the three
     * floats, folderName, the finish int, and badgeImage last. A new field must be added at the
     * same position on both sides, or every later read lands in the wrong field.
     */
    protected SubThemeKLMS(Parcel in) {
        id = in.readLong();
        subThemeId = in.readLong();
        type = in.readString();
        title = in.readString();
        translatedtitle = in.readString();
        image = in.readString();
        description = in.readString();
        parentId = in.readLong();
        percentDialogue = in.readFloat();
        percentExercises = in.readFloat();
        percentLesson = in.readFloat();
        folderName = in.readString();
        finish = in.readInt();
        badgeImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(subThemeId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(translatedtitle);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeLong(parentId);
        dest.writeFloat(percentDialogue);
        dest.writeFloat(percentExercises);
        dest.writeFloat(percentLesson);
        dest.writeString(folderName);
        dest.writeInt(finish);
        dest.writeString(badgeImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a sub-theme and newArray to size typed arrays when
     * reading parcelled lists.
     */
    public static final Creator<SubThemeKLMS> CREATOR = new Creator<SubThemeKLMS>() {
        @Override
        public SubThemeKLMS createFromParcel(Parcel in) {
            return new SubThemeKLMS(in);
        }

        @Override
        public SubThemeKLMS[] newArray(int size) {
            return new SubThemeKLMS[size];
        }
    };

    public String getBadgeImage() {
        return badgeImage;
    }

    public String getDescription() {
        return description;
    }

    public int getFinish() {
        return finish;
    }

    public String getFolderName() {
        return folderName;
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

    public float getPercentDialogue() {
        return percentDialogue;
    }

    public float getPercentExercises() {
        return percentExercises;
    }

    public float getPercentLesson() {
        return percentLesson;
    }

    public long getSubThemeId() {
        return subThemeId;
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

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPercentDialogue(float percentDialogue) {
        this.percentDialogue = percentDialogue;
    }

    public void setPercentExercises(float percentExercises) {
        this.percentExercises = percentExercises;
    }

    public void setPercentLesson(float percentLesson) {
        this.percentLesson = percentLesson;
    }

    public void setSubThemeId(long subThemeId) {
        this.subThemeId = subThemeId;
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
