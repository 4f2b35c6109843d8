/*
 * Describes one card as a row of the MY_CARDS Room table and also lets it be passed between
 * Android components as a Parcelable. Every field without @Ignore is a column. folderName,
 * nbArticles, sourceName, destinationName and isSynchronised exist only in memory. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order. setMyCardsNewValue
 * refreshes an existing instance from a newer one and keeps its primary key.
 */
package com.meltavio.kajou.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "MY_CARDS")
public class MyCards implements Parcelable {
    /**
     * Has no autoGenerate, so the caller supplies the key. setMyCardsNewValue never copies it, so
     * a refreshed instance still points at the same row.
     */
    @PrimaryKey
    @NonNull
    private Long mycardsid;
    /**
     * Nullable, so it is parceled with its own presence byte, the same way as mycardsid.
     */
    private Long mycardsidupdated;

    private String cardColor;
    private String editor;
    private String installationDate;
    private String lastUpdate;
    private String version;
    private String university;
    private String descriptionGlobal;
    private String descriptionLMS;
    private String descriptionCMS;
    /**
     * Not a constructor parameter and not copied by setMyCardsNewValue. It stays null unless
     * setDescriptionLMSCMS or the Parcel constructor sets it.
     */
    private String descriptionLMSCMS;
    private String titreLMS;
    private String titreCMS;
    private String colorLMSCMS;

    private String filename;
    private int image;
    private boolean cms;
    private boolean lms;
    private boolean active;

    private boolean encrypted;
    private String logo;
    /**
     * Not a column, but it is still written to and read from the Parcel. getFolderName returns an
     * empty string when it is null.
     */
    @Ignore
    private String folderName;

    /**
     * Boxed so these can be null when nothing has set them. The getters report null as false, and
     * writeToParcel writes that false, so a null comes back as false after a round trip through a
     * Parcel.
     */
    private Boolean isECard;
    private Boolean isInstalled;

    /**
     * Boxed column. Both constructors set it, from a primitive argument or from a Parcel byte, and
     * isKlms unboxes it.
     */
    private Boolean klms;
    private String url;
    private String type;
    private String mode;
    private String cardTitle;
    private String cardSubtitle;

    /**
     * nbArticles and isSynchronised are neither columns nor parceled. A copy made through CREATOR
     * therefore has nbArticles 0 and isSynchronised null, which getIsSynchronised reports as
     * false.
     */
    @Ignore
    private int nbArticles;
    /**
     * sourceName and destinationName are not columns, but they are the last two strings in the
     * Parcel stream, after cardSubtitle.
     */
    @Ignore
    private String sourceName;
    @Ignore
    private String destinationName;
    @Ignore
    private Boolean isSynchronised;

    /**
     * The parameter order differs from the field order. cardColor comes after university, the CMS
     * description and title come before the LMS ones, image comes before filename, and klms comes
     * between lms and active. Check positions when calling. descriptionLMSCMS, isECard and
     * isInstalled are not parameters, so they start as null.
     */
    public MyCards(@NonNull Long mycardsid, Long mycardsidupdated, String editor, String installationDate, String lastUpdate, String version, String university, String cardColor, String colorLMSCMS, String descriptionGlobal, String descriptionCMS, String descriptionLMS, String titreCMS, String titreLMS, int image, String filename, boolean cms,boolean lms,boolean klms, boolean active, boolean encrypted, String logo, String url, String type, String mode, String cardTitle, String cardSubtitle) {
        this.mycardsid = mycardsid;
        this.mycardsidupdated = mycardsidupdated;
        this.editor = editor;
        this.installationDate = installationDate;
        this.lastUpdate = lastUpdate;
        this.version = version;
        this.university = university;
        this.cardColor = cardColor;
        this.colorLMSCMS = colorLMSCMS;
        this.descriptionGlobal = descriptionGlobal;
        this.descriptionCMS = descriptionCMS;
        this.descriptionLMS = descriptionLMS;
        this.titreCMS = titreCMS;
        this.titreLMS = titreLMS;
        this.image = image;
        this.filename = filename;
        this.cms = cms;
        this.lms = lms;
        this.active = active;
        this.encrypted = encrypted;
        this.logo = logo;
        this.klms = klms;
        this.url = url;
        this.type = type;
        this.mode = mode;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
    }


    /**
     * Copies the stored card attributes from myCardNew onto this instance. It keeps mycardsid,
     * descriptionLMSCMS, folderName, isECard, isInstalled and the in-memory fields unchanged, so
     * the row keeps its key and its local state.
     */
    public void setMyCardsNewValue(MyCards myCardNew){
        this.mycardsidupdated = myCardNew.mycardsidupdated;
        this.editor = myCardNew.editor;
        this.installationDate = myCardNew.installationDate;
        this.lastUpdate = myCardNew.lastUpdate;
        this.version = myCardNew.version;
        this.university = myCardNew.university;
        this.cardColor = myCardNew.cardColor;
        this.colorLMSCMS = myCardNew.colorLMSCMS;
        this.descriptionGlobal = myCardNew.descriptionGlobal;
        this.descriptionCMS = myCardNew.descriptionCMS;
        this.descriptionLMS = myCardNew.descriptionLMS;
        this.titreCMS = myCardNew.titreCMS;
        this.titreLMS = myCardNew.titreLMS;
        this.image = myCardNew.image;
        this.filename = myCardNew.filename;
        this.cms = myCardNew.cms;
        this.lms = myCardNew.lms;
        this.active = myCardNew.active;
        this.encrypted = myCardNew.encrypted;
        this.logo = myCardNew.logo;
        this.klms = myCardNew.klms;
        this.url = myCardNew.url;
        this.type = myCardNew.type;
        this.mode = myCardNew.mode;
        this.cardTitle = myCardNew.cardTitle;
        this.cardSubtitle = myCardNew.cardSubtitle;


    }

    /**
     * Rebuilds a card from a Parcel. Every read must match the matching write in writeToParcel in
     * both order and type, or every later field shifts and is read as the wrong value.
     */
    protected MyCards(Parcel in) {
        // A presence byte comes before each nullable Long. 0 means null and no long follows, and
        // any other value means a readLong comes next.
        if (in.readByte() == 0) {
            mycardsid = null;
        } else {
            mycardsid = in.readLong();
        }
        if (in.readByte() == 0) {
            mycardsidupdated = null;
        } else {
            mycardsidupdated = in.readLong();
        }
        editor = in.readString();
        installationDate = in.readString();
        lastUpdate = in.readString();
        version = in.readString();
        university = in.readString();
        cardColor = in.readString();
        colorLMSCMS = in.readString();
        descriptionCMS = in.readString();
        descriptionLMSCMS = in.readString();
        descriptionLMS = in.readString();
        descriptionGlobal = in.readString();
        titreLMS = in.readString();
        titreCMS = in.readString();
        image = in.readInt();
        filename = in.readString();
        cms = in.readByte() != 0;
        lms = in.readByte() != 0;
        active = in.readByte() != 0;
        encrypted = in.readByte() != 0;
        logo = in.readString();
        folderName = in.readString();
        // These bytes come from isECard() and getInstalled(), so a null value before parceling
        // becomes false here.
        isECard = in.readByte() != 0;
        isInstalled = in.readByte() != 0;
        klms = in.readByte() != 0;
        url = in.readString();
        type = in.readString();
        mode = in.readString();
        cardTitle = in.readString();
        cardSubtitle = in.readString();
        sourceName = in.readString();
        destinationName = in.readString();
    }



    /**
     * Factory that Android uses to rebuild MyCards instances and arrays from a Parcel. It
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<MyCards> CREATOR = new Creator<MyCards>() {
        @Override
        public MyCards createFromParcel(Parcel in) {
            return new MyCards(in);
        }

        @Override
        public MyCards[] newArray(int size) {
            return new MyCards[size];
        }
    };

    /**
     * Unboxes klms. It relies on a constructor or setKlms having set the field.
     */
    public boolean isKlms() {
        return klms;
    }

    public void setKlms(boolean klms) {
        this.klms = klms;
    }

    /**
     * The return type is Boolean, but the result is never null because a null field is reported as
     * false.
     */
    public Boolean isECard() {
        // Si isECard n'a pas été initialisé, retourner false par défaut
        return isECard != null && isECard;
    }
    public Boolean getInstalled() {
        // Si installed n'a pas été initialisé, retourner false par défaut
        return isInstalled != null && isInstalled;
    }

    public Boolean getIsSynchronised() {
        // Si isSynchronised n'a pas été initialisé, retourner false par défaut
        return isSynchronised != null && isSynchronised;
    }
    /**
     * 0 means no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardColor() {
        return cardColor;
    }

    public String getCardSubtitle() {
        return cardSubtitle;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getColorLMSCMS() {
        return colorLMSCMS;
    }
    public String getDescriptionCMS() {
        return descriptionCMS;
    }

    public String getDescriptionGlobal() {
        return descriptionGlobal;
    }

    public String getDescriptionLMS() {
        return descriptionLMS;
    }
    public String getDescriptionLMSCMS() {
        return descriptionLMSCMS;
    }

    public String getDestinationName() { return destinationName;   }

    public String getEditor() {
        return editor;
    }

    public String getFilename() {
        return filename;
    }

    /**
     * Callers get an empty string instead of null, so they can use the result without a null
     * check.
     */
    public String getFolderName() {
        return folderName == null ? "" : folderName;
    }

    public int getImage() {
        return image;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getLogo() {
        return logo;
    }

    public String getMode() {
        return mode;
    }

    public Long getMycardsid() {
        return mycardsid;
    }

    public Long getMycardsidupdated() {
        return mycardsidupdated;
    }

    public int getNbArticles() {
        return nbArticles;
    }
    public String getSourceName() { return sourceName; }

    public String getTitreCMS() {
        return titreCMS;
    }

    public String getTitreLMS() {
        return titreLMS;
    }

    public String getType() {
        return type;
    }

    public String getUniversity() {
        return university;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCms() {
        return cms;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isLms() {
        return lms;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCardColor(String cardColor) {
        this.cardColor = cardColor;
    }

    public void setCardSubtitle(String cardSubtitle) {
        this.cardSubtitle = cardSubtitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCms(boolean cms) {
        this.cms = cms;
    }

    public void setColorLMSCMS(String colorLMSCMS) {
        this.colorLMSCMS = colorLMSCMS;
    }

    public void setDescriptionCMS(String descriptionCMS) {
        this.descriptionCMS = descriptionCMS;
    }

    public void setDescriptionGlobal(String descriptionGlobal) {
        this.descriptionGlobal = descriptionGlobal;
    }

    public void setDescriptionLMS(String descriptionLMS) {
        this.descriptionLMS = descriptionLMS;
    }

    public void setDescriptionLMSCMS(String descriptionLMSCMS) {
        this.descriptionLMSCMS = descriptionLMSCMS;
    }

    public void setDestinationName(String destinationName) { this.destinationName = destinationName; }

    public void setECard(Boolean ECard) {
        isECard = ECard;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public void setInstalled(Boolean installed) {
        isInstalled = installed;
    }

    public void setIsSynchronised(Boolean synchronised) {
        isSynchronised = synchronised;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLms(boolean lms) {
        this.lms = lms;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMycardsid(Long mycardsid) {
        this.mycardsid = mycardsid;
    }

    public void setMycardsidupdated(Long mycardsidupdated) {
        this.mycardsidupdated = mycardsidupdated;
    }

    public void setNbArticles(int nbArticles) {
        this.nbArticles = nbArticles;
    }
    public void setSourceName(String sourceName) {this.sourceName = sourceName; }

    public void setTitreCMS(String titreCMS) {
        this.titreCMS = titreCMS;
    }

    public void setTitreLMS(String titreLMS) {
        this.titreLMS = titreLMS;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. Adding, removing
     * or reordering a write here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: mycardsid 42 writes byte 1 and then long 42. A null writes only byte 0, and the
        // reader sees 0 and skips readLong.
        if (mycardsid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mycardsid);
        }
        if (mycardsidupdated == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mycardsidupdated);
        }
        dest.writeString(editor);
        dest.writeString(installationDate);
        dest.writeString(lastUpdate);
        dest.writeString(version);
        dest.writeString(university);
        dest.writeString(cardColor);
        dest.writeString(colorLMSCMS);
        dest.writeString(descriptionCMS);
        dest.writeString(descriptionLMSCMS);
        dest.writeString(descriptionLMS);
        dest.writeString(descriptionGlobal);
        dest.writeString(titreLMS);
        dest.writeString(titreCMS);
        dest.writeInt(image);
        dest.writeString(filename);
        dest.writeByte((byte) (cms ? 1 : 0));
        dest.writeByte((byte) (lms ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (encrypted ? 1 : 0));
        dest.writeString(logo);
        dest.writeString(folderName);
        // Goes through the null-safe getters instead of the raw fields, so a null Boolean is
        // written as 0 rather than unboxed.
        dest.writeByte((byte) (isECard() ? 1 : 0));
        dest.writeByte((byte) (getInstalled() ? 1 : 0));
        dest.writeByte((byte) (klms ? 1 : 0));
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(mode);
        dest.writeString(cardTitle);
        dest.writeString(cardSubtitle);
        dest.writeString(sourceName);
        dest.writeString(destinationName);
    }

}
