/*
 * Room entity recording one consulted item. The main constructor copies id, title and category
 * from an ArticleCMS, takes source, type, content, image URL and the encryption flag from its
 * arguments, and stamps the moment of creation as a string. A no-arg constructor plus setters, and
 * a full-field constructor that Room ignores, cover the other ways of building it. isEncrypted is
 * a nullable indexed column read through a null-tolerant accessor, and toString renders the whole
 * object as JSON through Gson.
 */
package com.meltavio.kajou.database.entities.monkajou;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.google.gson.Gson;

import java.util.Date;

@Entity
public class Historique {
    /**
     * Room generates the id on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int idExterne;
    private String type;
    private String source;
    private String content;
    private String title;
    private String partner;
    private String urlImage;
    private String dateHistorique;
    private String duree;

    /**
     * Indexed column kept as a Boolean object, so a row can hold null, which isEncrypted() reads
     * as false.
     */
    @ColumnInfo(index = true)
    private Boolean isEncrypted;


    public Historique() {

    }

    /**
     * With a null articleCMS every field stays at its default, including the source, type, content
     * and flag passed in. Otherwise dateHistorique gets the default Date.toString form (weekday,
     * month, day, time, zone, year), and duree is not set here.
     */
    public Historique(ArticleCMS articleCMS, String source, String type, String content,String urlImage,boolean isEncrypted) {
        if (articleCMS != null) {
            this.idExterne = articleCMS.getId();
            this.type = type;
            this.source = source;
            this.content = content;
            this.title = articleCMS.getTitle();
            this.partner = articleCMS.getCategory();
            this.urlImage = urlImage;
            this.dateHistorique = (new Date()).toString();
            this.isEncrypted = isEncrypted;
        }
    }

    @Ignore
    public Historique(int id, int idExterne, String type, String source, String content,
                      String title, String partner, String urlImage, String dateConsultation, String duree) {
        this.id = id;
        this.idExterne = idExterne;
        this.type = type;
        this.source = source;
        this.content = content;
        this.title = title;
        this.partner = partner;
        this.urlImage = urlImage;
        this.dateHistorique = dateConsultation;
        this.duree = duree;
    }

    /**
     * Returns false when isEncrypted was never set.
     */
    public boolean isEncrypted() {
        return isEncrypted != null && isEncrypted;
    }

    public void setEncrypted(boolean encrypted) {
        isEncrypted = encrypted;
    }
    @NonNull
    @Override
    public String toString() {
        // Builds a new Gson on each call and serializes the fields by reflection; by default Gson
        // leaves null fields out of the output.
        return new Gson().toJson(this);
    }

    //region GETTERS
    public String getContent() {
        return content;
    }

    public String getDateHistorique() {
        return dateHistorique;
    }

    public String getDuree() {
        return duree;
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

    public String getSource() {
        return source;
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

    /**
     * The argument name differs from the field, but the value is stored in dateHistorique.
     */
    public void setDateHistorique(String dateConsultation) {
        this.dateHistorique = dateConsultation;
    }

    public void setDuree(String duree) {
        this.duree = duree;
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

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    //endregion

}
