/*
 * Groups the file links of one CMS article, one optional string per format, for Room to persist
 * and for passing as a Parcelable. Setters store values as given, including null. The format
 * getters turn null into "", while getPhotoPath and getAllFileUrl treat both null and "" as
 * absent.
 */
package com.meltavio.kajou.database.entities.cms;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.ArrayList;
import java.util.List;

//Global class used to contain articles references for each article
@Entity(tableName = "CmsArticleReference")
public class CmsArticleReference implements Parcelable {



    private String json;
    private String pdf;
    private String png;
    private String jpg;
    private String epub;
    private String mp4;
    private String mp3;



    /**
     * Leaves every format null, so each getter returns "" and getAllFileUrl returns an empty list
     * until setters run.
     */
    public CmsArticleReference(){}

    @Ignore
    public static final Creator<CmsArticleReference> CREATOR = new Creator<CmsArticleReference>() {
        @Override
        public CmsArticleReference createFromParcel(Parcel in) {
            return new CmsArticleReference(in);
        }

        @Override
        public CmsArticleReference[] newArray(int size) {
            return new CmsArticleReference[size];
        }
    };

    /**
     * Must read the seven strings in the same order writeToParcel writes them: json, pdf, png,
     * jpg, epub, mp4, mp3.
     */
    protected CmsArticleReference(Parcel in) {
        json = in.readString();
        pdf = in.readString();
        png = in.readString();
        jpg = in.readString();
        epub = in.readString();
        mp4 = in.readString();
        mp3 = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
        dest.writeString(pdf);
        dest.writeString(png);
        dest.writeString(jpg);
        dest.writeString(epub);
        dest.writeString(mp4);
        dest.writeString(mp3);
    }



    /**
     * Prefers png over jpg: with png null and jpg "a.jpg" it returns "a.jpg", and with both empty
     * it returns "" rather than null.
     */
    public String getPhotoPath() {
        if (!TextUtils.isEmpty(png))
            return png;
        else if (!TextUtils.isEmpty(jpg))
            return jpg;
        else
            return "";
    }


    /**
     * Builds a new list of each non-empty link in the order json, pdf, png, epub, jpg, mp4, mp3,
     * which puts epub before jpg unlike the Parcel order; the list is empty when no link is set.
     */
    public List<String> getAllFileUrl() {
        List<String> fileList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)){
            fileList.add(json);
        }

        if (!TextUtils.isEmpty(pdf)){
            fileList.add(pdf);
        }

        if (!TextUtils.isEmpty(png)){
            fileList.add(png);
        }

        if (!TextUtils.isEmpty(epub)){
            fileList.add(epub);
        }

        if (!TextUtils.isEmpty(jpg)){
            fileList.add(jpg);
        }

        if (!TextUtils.isEmpty(mp4)){
            fileList.add(mp4);
        }

        if (!TextUtils.isEmpty(mp3)){
            fileList.add(mp3);
        }

        return fileList;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Maps null to "", but an empty string stored by the setter comes back unchanged.
     */
    public String getEpub() {
        return epub == null ? "" : epub;
    }

    public String getJpg() {
        return jpg == null ? "" : jpg;
    }



    public String getJson() {
        return json == null ? "" : json;
    }

    public String getMp3() {
        return mp3 == null ? "" : mp3;
    }

    public String getMp4() {
        return mp4 == null ? "" : mp4;
    }

    public String getPdf() {
        return pdf == null ? "" : pdf;
    }

    public String getPng() {
        return png == null ? "" : png;
    }

    public void setEpub(String epub) {
        this.epub = epub;
    }

    public void setJpg(String jpg) {
        this.jpg = jpg;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setPng(String png) {
        this.png = png;
    }
}
