/*
 * Room entity for a downloaded item. It is filled either through the five-argument constructor or
 * through convertFromArticle or convertFromCourse, which copy fields from a Favoris and its CMS or
 * LMS counterpart and stamp the current time as a string. typeTelechargement is derived from the
 * media type string when it was not set, and getTypeTelechargement stores that result in the field
 * so later calls reuse it.
 */
package com.meltavio.kajou.database.entities.monkajou;

import android.content.Context;
import android.util.Log;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.database.entities.Favoris;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;

import java.util.Calendar;

@Entity
public class Telechargement {

    /**
     * Room generates the id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int idExterne;
    private String type;
    private String content;
    private String title;
    private String partner;
    private String urlImage;
    private String dateTelechargement;
    /**
     * Stays null until it is set by setTypeTelechargement, by a convert method, or by the first
     * getTypeTelechargement call made while type is non-null.
     */
    private TelechargementType typeTelechargement;

    public Telechargement(String type, String content, String title, String partner, String urlImage) {
        this.type = type;
        this.content = content;
        this.title = title;
        this.partner = partner;
        this.urlImage = urlImage;
    }

    @Ignore
    public Telechargement() {

    }

    /**
     * The order of the tests matters: a type containing both words, such as "video/audio", gives
     * VIDEO, and "Text" gives ARTICLE. A null type returns null and caches nothing. Once derived,
     * the value is kept, so a later setType does not change it.
     */
    public TelechargementType getTypeTelechargement() {
        // Derive the download type from the media type when it was not set explicitly
        if (typeTelechargement == null && type != null) {
            if (type.toLowerCase().contains("video")) {
                typeTelechargement = TelechargementType.VIDEO;
            } else if (type.toLowerCase().contains("audio")) {
                typeTelechargement = TelechargementType.AUDIO;
            } else {
                typeTelechargement = TelechargementType.ARTICLE;
            }
        }
        return typeTelechargement;
    }

    /**
     * Takes title, id and type from the Favoris, formats content from the CMS reading duration
     * through ArticleUtils, and builds the image URL for the given user. The classification
     * repeats the getter's rules but always overwrites any earlier value. It expects a non-null
     * type, because the type is lower-cased.
     */
    public void convertFromArticle(Favoris article, ArticleCMS articleCMS, Context context, String userId) {
        this.title = article.getTitle();
        this.idExterne = article.getId();
        this.type = article.getType();
        String date = Calendar.getInstance().getTime().toString();
        Log.e("Date_TELECHARGEMENT", date);
        this.dateTelechargement = date;
        this.partner = "";
        this.content = ArticleUtils.getDurationFromMinutes(articleCMS.getReadingDuration());
        this.urlImage = ArticleUtils.buildUrlImageArticle(context, articleCMS, userId);

        if (type.toLowerCase().contains("video")) {
            typeTelechargement = TelechargementType.VIDEO;
        } else if (type.toLowerCase().contains("audio")) {
            typeTelechargement = TelechargementType.AUDIO;
        } else {
            typeTelechargement = TelechargementType.ARTICLE;
        }
    }

    public void convertFromCourse(Favoris cours, CourseTitleLMS courseTitleLMS) {
        // A course always gets COURS, whatever its Favoris type, and the type field itself is left
        // unchanged. content is set to an empty string rather than to a duration.
        this.typeTelechargement = TelechargementType.COURS;
        this.idExterne = cours.getId();
        this.title = cours.getTitle();
        String date = Calendar.getInstance().getTime().toString();
        Log.e("Date_TELECHARGEMENT", date);
        this.dateTelechargement = date;
        this.partner = cours.getCategory();
        this.urlImage = cours.getUrl();
        this.content = "";
    }

    public void convertFromGraine(Seeds seed) {



    }

    //region GETTERS
    public String getContent() {
        return content;
    }

    public String getDateTelechargement() {
        return dateTelechargement;
    }

    public int getId() {
        return id;
    }

    public int getIdExterne() {
        return idExterne;
    }

    public String getPartner() {
        return partner;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrlImage() {
        return urlImage;
    }

    //endregion

    //region SETTERS
    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTelechargement(String dateTelechargement) {
        this.dateTelechargement = dateTelechargement;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdExterne(int idExterne) {
        this.idExterne = idExterne;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeTelechargement(TelechargementType typeTelechargement) {
        this.typeTelechargement = typeTelechargement;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    //endregion

}
