/*
 * Holds one category row that Room stores in the CategorieCMS table and that Android can pass
 * between components as a Parcelable. The public constructor sets the nine persisted values. The
 * Parcel constructor and writeToParcel move those nine values plus two UI-only fields in one fixed
 * sequence, so the two methods must always be changed together.
 */
package com.meltavio.kajou.database.entities.cms;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "CategorieCMS")
public class CategorieCMS implements Parcelable {



    /**
     * The caller supplies the primary key rather than Room generating it, so two categories built
     * with the same id map to the same row.
     */
    @PrimaryKey
    private int id;
    private long cardId;
    private String title;
    @ColumnInfo
    private String categorieParent;
    private String categorieParentId;
    @ColumnInfo
    private String description;
    @ColumnInfo
    private String cardIdUpdated;
    @ColumnInfo
    private String cardNameUpdated;
    private boolean updated;
    /**
     * This field is not a column and writeToParcel does not write it, so it is 0 after
     * construction and again after a Parcel round trip.
     */
    @Ignore
    private int progressCategorie;
    /**
     * This tri-state flag can be null as well as true or false, and the Parcel encoding keeps all
     * three states.
     */
    @Ignore
    private Boolean isAllArticlesChecked = false;
    @Ignore
    public String photoUrl = "";



    @Ignore
    public static final Creator<CategorieCMS> CREATOR = new Creator<CategorieCMS>() {
        @Override
        public CategorieCMS createFromParcel(Parcel in) {
            return new CategorieCMS(in);
        }

        @Override
        public CategorieCMS[] newArray(int size) {
            return new CategorieCMS[size];
        }
    };

    public CategorieCMS(int id, long cardId, String title, String categorieParent, String categorieParentId, String description, boolean updated, String cardIdUpdated, String cardNameUpdated) {
        this.id = id;
        this.cardId = cardId;
        this.title = title;
        this.categorieParent = categorieParent;
        this.categorieParentId = categorieParentId;
        this.description = description;
        this.updated = updated;
        this.cardIdUpdated = cardIdUpdated;
        this.cardNameUpdated = cardNameUpdated;
    }

    /**
     * The reads must follow exactly the order and types that writeToParcel writes, or every later
     * field would receive the wrong value.
     */
    protected CategorieCMS(Parcel in) {
        id = in.readInt();
        cardId = in.readLong();
        title = in.readString();
        categorieParent = in.readString();
        categorieParentId = in.readString();
        description = in.readString();
        updated = in.readByte() != 0;
        cardIdUpdated = in.readString();
        cardNameUpdated = in.readString();
        byte isAllArticlesCheckedByte = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value gives false;
        // writeToParcel writes 2 for false.
        isAllArticlesChecked = isAllArticlesCheckedByte == 0 ? null : isAllArticlesCheckedByte == 1;
        photoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(cardId);
        dest.writeString(title);
        dest.writeString(categorieParent);
        dest.writeString(categorieParentId);
        dest.writeString(description);
        dest.writeByte((byte) (updated ? 1 : 0));
        dest.writeString(cardIdUpdated);
        dest.writeString(cardNameUpdated);
        // Encodes null as 0, true as 1 and false as 2, so Boolean.FALSE writes 2 and is read back
        // as false rather than null.
        dest.writeByte((byte) (isAllArticlesChecked == null ? 0 : isAllArticlesChecked ? 1 : 2));
        dest.writeString(photoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCardId() {
        return cardId;
    }

    public String getCardIdUpdated() {
        return cardIdUpdated;
    }

    public String getCardNameUpdated() {
        return cardNameUpdated;
    }

    public String getCategorieParent() {
        return categorieParent;
    }

    public String getCategorieParentId() {
        return categorieParentId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getProgressCategorie() {
        return progressCategorie;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns a Boolean object that may be null, for example after reading byte 0 from a Parcel,
     * so unboxing it into a boolean without a check can throw a NullPointerException.
     */
    public Boolean isAllArticlesChecked() {
        return isAllArticlesChecked;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setAllArticlesChecked(Boolean allArticlesChecked) {
        isAllArticlesChecked = allArticlesChecked;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCardIdUpdated(String cardIdUpdated) {
        this.cardIdUpdated = cardIdUpdated;
    }

    public void setCardNameUpdated(String cardNameUpdated) {
        this.cardNameUpdated = cardNameUpdated;
    }

    public void setCategorieParent(String categorieParent) {
        this.categorieParent = categorieParent;
    }

    public void setCategorieParentId(String categorieParentId) {
        this.categorieParentId = categorieParentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProgressCategorie(int progressCategorie) {
        this.progressCategorie = progressCategorie;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }
}
