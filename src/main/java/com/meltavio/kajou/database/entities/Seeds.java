/*
 * Describes one seed as a row of the SEEDS Room table and also lets it be passed as a Parcelable.
 * The columns are the id, title, description, duration, three content-type counts, theme, image
 * path, URL and version, while photoUrl exists only in memory. writeToParcel and the Parcel
 * constructor share a fixed field order. That order leaves out description and photoUrl, so those
 * two do not survive a round trip through a Parcel.
 */
package com.meltavio.kajou.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "SEEDS")
public class Seeds  implements Parcelable {

    /**
     * Caller-supplied key with no autoGenerate. It is parceled behind a presence byte.
     */
    @PrimaryKey
    @NonNull
    private Long seedsid;
    private String titre;
    private String description;
    /**
     * Boxed columns that can hold null. Parceling turns a null into 0: writeToParcel writes 0, and
     * readInt gives back Integer 0.
     */
    private Integer duration;
    private Integer types_contenus_videos;
    private Integer types_contenus_audios;
    private Integer types_contenus_documents;
    private String thematique;
    private String image_path;

    private String url;
    private String version;
    /**
     * Not a column. The initializer runs in every constructor, so it is an empty string unless the
     * second constructor or setPhotoUrl sets it, including after unparceling.
     */
    @Ignore
    public String photoUrl = "";
    /**
     * Leaves description null and photoUrl empty. duration comes before the three counts even
     * though titre is second.
     */
    public Seeds(@NonNull Long seedsid, String titre, Integer duration, Integer types_contenus_videos, Integer types_contenus_audios, Integer types_contenus_documents, String thematique, String image_path, String url, String version) {
        this.seedsid = seedsid;
        this.titre = titre;
        this.duration = duration;
        this.types_contenus_videos = types_contenus_videos;
        this.types_contenus_audios = types_contenus_audios;
        this.types_contenus_documents = types_contenus_documents;
        this.thematique = thematique;
        this.image_path = image_path;
        this.url = url;
        this.version = version;
    }


    /**
     * Same parameters as the first constructor, plus photoUrl and description at the end.
     */
    public Seeds(@NonNull Long seedsid, String titre, Integer duration, Integer types_contenus_videos, Integer types_contenus_audios, Integer types_contenus_documents, String thematique, String image_path, String url, String version, String photoUrl, String description) {
        this.seedsid = seedsid;
        this.titre = titre;
        this.duration = duration;
        this.types_contenus_videos = types_contenus_videos;
        this.types_contenus_audios = types_contenus_audios;
        this.types_contenus_documents = types_contenus_documents;
        this.thematique = thematique;
        this.image_path = image_path;
        this.url = url;
        this.version = version;
        this.photoUrl = photoUrl;
        this.description = description;
    }

    /**
     * Reads in writeToParcel's order: presence byte and id, duration, titre, then the video, audio
     * and document counts, then four strings. description is never read, so it stays null.
     */
    protected Seeds(Parcel in) {
        if (in.readByte() == 0) {
            seedsid = null;
        } else {
            seedsid = in.readLong();
        }
        // readInt returns a primitive that is boxed here, so these Integer fields are never null
        // after unparceling.
        duration = in.readInt();
        titre = in.readString();
        types_contenus_videos = in.readInt();
        types_contenus_audios = in.readInt();
        types_contenus_documents = in.readInt();
        thematique = in.readString();
        image_path = in.readString();
        url = in.readString();
        version = in.readString();
    }

    /**
     * Factory that Android uses to rebuild Seeds instances and arrays from a Parcel, through the
     * protected constructor.
     */
    public static final Creator<Seeds> CREATOR = new Creator<Seeds>() {
        @Override
        public Seeds createFromParcel(Parcel in) {
            return new Seeds(in);
        }

        @Override
        public Seeds[] newArray(int size) {
            return new Seeds[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    public String getDescription() {
        return description;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Long getSeedsid() {
        return seedsid;
    }

    public String getThematique() {
        return thematique;
    }

    public String getTitre() {
        return titre;
    }

    public Integer getTypes_contenus_audios() {
        return types_contenus_audios;
    }

    public Integer getTypes_contenus_documents() {
        return types_contenus_documents;
    }

    public Integer getTypes_contenus_videos() {
        return types_contenus_videos;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSeedsid(Long seedsid) {
        this.seedsid = seedsid;
    }

    public void setThematique(String thematique) {
        this.thematique = thematique;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTypes_contenus_audios(Integer types_contenus_audios) {
        this.types_contenus_audios = types_contenus_audios;
    }

    public void setTypes_contenus_documents(Integer types_contenus_documents) {
        this.types_contenus_documents = types_contenus_documents;
    }

    public void setTypes_contenus_videos(Integer types_contenus_videos) {
        this.types_contenus_videos = types_contenus_videos;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    /**
     * Writes only the fields that the Parcel constructor reads. Adding a field means adding a read
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (seedsid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(seedsid);
        }
        // Same order as read in Seeds(Parcel)
        dest.writeInt(duration == null ? 0 : duration);
        dest.writeString(titre);
        // Example: types_contenus_videos null is written as 0 and comes back as Integer 0, so
        // after parceling it can no longer be told apart from a real zero.
        dest.writeInt(types_contenus_videos == null ? 0 : types_contenus_videos);
        dest.writeInt(types_contenus_audios == null ? 0 : types_contenus_audios);
        dest.writeInt(types_contenus_documents == null ? 0 : types_contenus_documents);
        dest.writeString(thematique);
        dest.writeString(image_path);
        dest.writeString(url);
        dest.writeString(version);
    }
}
