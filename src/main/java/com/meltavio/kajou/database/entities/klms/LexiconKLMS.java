/*
 * Carries one lexicon entry: a sentence with its translation and transliteration, a rank, an audio
 * file name, and the folder names and parent titles that place it. It implements Parcelable so
 * entries can cross Android component boundaries. writeToParcel and the Parcel constructor must
 * list the fields in exactly the same order and with the same types, and CREATOR is the hook
 * Android uses to rebuild instances from a Parcel. Other callers build entries through the public
 * constructor and adjust them through setters.
 */
package com.meltavio.kajou.database.entities.klms;

import android.os.Parcel;
import android.os.Parcelable;

public class LexiconKLMS implements Parcelable {
    /**
     * Local key; no public constructor argument sets it, so it stays 0 until setId is called, but
     * it does travel through the Parcel.
     */
    private long id;
    private long lexiconID;
    private int rank;
    private String sentence;
    private String translation;
    private String transliteration;
    private long parentID;
    private String folderName;
    private String folderChild;
    private String lexiconMP3;
    private String titreParent;
    private String translatedtitleParent;

    public LexiconKLMS(long lexiconID, int rank, String sentence, String translation, String transliteration, String folderName, String folderChild, String lexiconMP3, long parentID, String titreParent, String translatedtitleParent) {
        this.lexiconID = lexiconID;
        this.rank = rank;
        this.sentence = sentence;
        this.translation = translation;
        this.transliteration = transliteration;
        this.parentID = parentID;
        this.folderName = folderName;
        this.folderChild = folderChild;
        this.lexiconMP3 = lexiconMP3;
        this.titreParent = titreParent;
        this.translatedtitleParent = translatedtitleParent;
    }

    /**
     * Reads fields back in write order: id, rank, lexiconID, then three strings, parentID, and
     * five more strings. A Parcel has no field names, so moving or adding a read here without the
     * matching write in writeToParcel shifts every later value into the wrong field.
     */
    protected LexiconKLMS(Parcel in) {
        id = in.readLong();
        rank = in.readInt();
        lexiconID = in.readLong();
        sentence = in.readString();
        translation = in.readString();
        transliteration = in.readString();
        parentID = in.readLong();
        folderName = in.readString();
        folderChild = in.readString();
        lexiconMP3 = in.readString();
        titreParent = in.readString();
        translatedtitleParent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor mirrors; rank goes out second,
        // ahead of lexiconID, which differs from the public constructor's argument order.
        dest.writeLong(id);
        dest.writeInt(rank);
        dest.writeLong(lexiconID);
        dest.writeString(sentence);
        dest.writeString(translation);
        dest.writeString(transliteration);
        dest.writeLong(parentID);
        dest.writeString(folderName);
        dest.writeString(folderChild);
        dest.writeString(lexiconMP3);
        dest.writeString(titreParent);
        dest.writeString(translatedtitleParent);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to unparcel single entries and to allocate typed arrays when a list or
     * array of entries is read back.
     */
    public static final Creator<LexiconKLMS> CREATOR = new Creator<LexiconKLMS>() {
        @Override
        public LexiconKLMS createFromParcel(Parcel in) {
            return new LexiconKLMS(in);
        }

        @Override
        public LexiconKLMS[] newArray(int size) {
            return new LexiconKLMS[size];
        }
    };

    public String getFolderChild() {
        return folderChild;
    }

    public String getFolderName() {
        return folderName;
    }

    public long getId() {
        return id;
    }

    public long getLexiconID() {
        return lexiconID;
    }

    public String getLexiconMP3() {
        return lexiconMP3;
    }

    public long getParentID() {
        return parentID;
    }

    public int getRank() {
        return rank;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTitreParent() {
        return titreParent;
    }

    public String getTranslatedtitleParent() {
        return translatedtitleParent;
    }

    public String getTranslation() {
        return translation;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public void setFolderChild(String folderChild) {
        this.folderChild = folderChild;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLexiconID(long lexiconID) {
        this.lexiconID = lexiconID;
    }

    public void setLexiconMP3(String lexiconMP3) {
        this.lexiconMP3 = lexiconMP3;
    }

    public void setParentID(long parentID) {
        this.parentID = parentID;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setTitreParent(String titreParent) {
        this.titreParent = titreParent;
    }

    public void setTranslatedtitleParent(String translatedtitleParent) {
        this.translatedtitleParent = translatedtitleParent;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }
}
