/*
 * Holds one course with its ids, texts, image and folder references, theme titles with their
 * translated forms, a level and a welcome flag, and can travel between Android components as a
 * Parcel. The public constructor fills everything but id and fixes level at 1 and isWelcome at 0;
 * setters change any field later. writeToParcel and the Parcel constructor must list the eighteen
 * fields in one identical order, and CREATOR rebuilds instances from that stream.
 */
package com.meltavio.kajou.database.entities.klms;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseKLMS implements Parcelable {

    /**
     * Separate from courseId: left at 0 by the public constructor and only set through setId or
     * the Parcel constructor.
     */
    private long id;
    private long courseId;
    private String titre;
    private String image;
    private String originalLanguage;
    private String originalFlag;
    private String description;
    private String descriptionFile;
    private String folderName;
    private long cardId;
    private String themeTitle;
    private String transThemeTitle;
    private String approfTitle;
    private String transApprofTitle;
    private String aproposTitle;
    private String transAproposTitle;
    /**
     * Starts at 1 from the public constructor, not the int default 0, and is carried through the
     * Parcel with writeInt and readInt.
     */
    private int level;
    /**
     * Boxed Integer but only ever assigned int values here (0 in the constructor, readInt in the
     * Parcel constructor, the int of setIsWelcome), so it is not null on these paths; getIsWelcome
     * and writeToParcel unbox it.
     */
    private Integer isWelcome;

    /**
     * The parameter order is not the field order: folderName comes before description and
     * descriptionFile. With many String parameters in a row, a swapped argument compiles fine, so
     * check positions against this signature. Example: new CourseKLMS(5, t, img, lang, flag,
     * folder, desc, descFile, 9, ...) stores folder in folderName and desc in description.
     */
    public CourseKLMS(long courseId,String titre, String image, String originalLanguage, String originalFlag, String folderName, String description, String descriptionFile, long cardId,String themeTitle,
                      String transThemeTitle, String approfTitle, String transApprofTitle, String aproposTitle,
                      String transAproposTitle) {
        this.courseId = courseId;
        this.description         = description;
        this.descriptionFile     = descriptionFile;
        this.folderName          = folderName;
        this.cardId              = cardId;
        this.titre               = titre;
        this.image               = image;
        this.originalFlag        = originalFlag;
        this.originalLanguage    = originalLanguage;
        this.themeTitle          = themeTitle;
        this.transThemeTitle     = transThemeTitle;
        this.approfTitle         = approfTitle;
        this.transApprofTitle    = transApprofTitle;
        this.aproposTitle        = aproposTitle;
        this.transAproposTitle   = transAproposTitle;
        // A new course starts with isWelcome 0 and level 1; callers change them afterwards through
        // the setters.
        this.isWelcome           = 0;
        this.level               = 1;
    }

    /**
     * Reads in the order writeToParcel writes: id, courseId, seven strings, cardId, six title
     * strings, then level and isWelcome. Since most entries are strings, a misplaced read shifts
     * values into the wrong fields without any error.
     */
    protected CourseKLMS(Parcel in) {
        this.id                  = in.readLong();
        this.courseId                  = in.readLong();
        this.titre               = in.readString();
        this.image               = in.readString();
        this.originalLanguage    = in.readString();
        this.originalFlag        = in.readString();
        this.description         = in.readString();
        this.descriptionFile     = in.readString();
        this.folderName          = in.readString();
        this.cardId              = in.readLong();
        this.themeTitle          = in.readString();
        this.transThemeTitle     = in.readString();
        this.approfTitle         = in.readString();
        this.transApprofTitle    = in.readString();
        this.aproposTitle        = in.readString();
        this.transAproposTitle   = in.readString();
        this.level               = in.readInt();
        this.isWelcome           = in.readInt();
    }

    /**
     * Required public static field that Android uses to unparcel CourseKLMS; newArray just
     * allocates an empty array.
     */
    public static final Creator<CourseKLMS> CREATOR = new Creator<CourseKLMS>() {
        @Override
        public CourseKLMS createFromParcel(Parcel in) {
            return new CourseKLMS(in);
        }

        @Override
        public CourseKLMS[] newArray(int size) {
            return new CourseKLMS[size];
        }
    };

    /**
     * Unboxes the Integer; returns 0 for a freshly constructed course.
     */
    public int getIsWelcome() {
        return isWelcome;
    }

    public void setIsWelcome(int isWelcome){
        this.isWelcome = isWelcome;
    }

    /**
     * flags is unused. A new field needs a write here and a read at the same position in the
     * Parcel constructor, otherwise every later field is decoded from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(courseId);
        dest.writeString(titre);
        dest.writeString(image);
        dest.writeString(originalLanguage);
        dest.writeString(originalFlag);
        dest.writeString(description);
        dest.writeString(descriptionFile);
        dest.writeString(folderName);
        dest.writeLong(cardId);
        dest.writeString(themeTitle);
        dest.writeString(transThemeTitle);
        dest.writeString(approfTitle);
        dest.writeString(transApprofTitle);
        dest.writeString(aproposTitle);
        dest.writeString(transAproposTitle);
        dest.writeInt(level);
        dest.writeInt(isWelcome);
    }

    /**
     * Returns 0 since the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    public String getApprofTitle() {
        return approfTitle;
    }

    public String getAproposTitle() {
        return aproposTitle;
    }

    public long getCardId() {
        return cardId;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionFile() {
        return descriptionFile;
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

    public int getLevel() {
        return level;
    }

    public String getOriginalFlag() {
        return originalFlag;
    }

    public String getOriginalLanguage() {
        return originalLanguage;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public String getTitre() {
        return titre;
    }

    public String getTransApprofTitle() {
        return transApprofTitle;
    }

    public String getTransAproposTitle() {
        return transAproposTitle;
    }

    public String getTransThemeTitle() {
        return transThemeTitle;
    }

    public void setApprofTitle(String approfTitle) {
        this.approfTitle = approfTitle;
    }

    public void setAproposTitle(String aproposTitle) {
        this.aproposTitle = aproposTitle;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionFile(String descriptionFile) {
        this.descriptionFile = descriptionFile;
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

    /**
     * No range check; any int is accepted, replacing the starting value of 1.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setOriginalFlag(String originalFlag) {
        this.originalFlag = originalFlag;
    }

    public void setOriginalLanguage(String originalLanguage) {
        this.originalLanguage = originalLanguage;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTransApprofTitle(String transApprofTitle) {
        this.transApprofTitle = transApprofTitle;
    }

    public void setTransAproposTitle(String transAproposTitle) {
        this.transAproposTitle = transAproposTitle;
    }

    public void setTransThemeTitle(String transThemeTitle) {
        this.transThemeTitle = transThemeTitle;
    }
}
