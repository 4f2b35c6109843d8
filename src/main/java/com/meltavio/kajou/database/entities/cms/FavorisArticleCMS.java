/*
 * Room entity for the favourite CMS article rows. Room builds each row it reads through the
 * no-argument constructor and the setters, while callers create a favourite through the
 * twelve-argument constructor. Every field is a column under its own name except id, categoryId
 * and fromSeed, which map to favorisarticleid, categoryid and from_seed, so queries must use those
 * column names.
 */
package com.meltavio.kajou.database.entities.cms;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A CMS article saved as a favourite, kept in favorisarticlecms apart from articlecms. type holds
 * the JSON list of media kinds found in the content.
 */
@Entity(tableName = "favorisarticlecms")
public class FavorisArticleCMS {

    /**
     * Callers pass the article's own id; 0 lets the database assign one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "favorisarticleid")
    private int id;
    private String title;
    private String reference;
    private String category;
    private String contenu;
    private String type;
    @ColumnInfo(name = "categoryid")
    private String categoryId;
    /**
     * alaune, fromECard and fromSeed are boxed, so their columns accept null, and a stored null
     * reads back as null rather than false. Unboxing what a getter returns, as in an if test,
     * throws NullPointerException for such a row.
     */
    private Boolean alaune;
    private String date;
    private Boolean fromECard;
    @ColumnInfo(name = "from_seed")
    private Boolean fromSeed;
    private String folderName;

    /**
     * Room needs this constructor, then fills each field through its setter.
     */
    public FavorisArticleCMS() {
    }

    @Ignore
    public FavorisArticleCMS(int id, String title, String reference, String category, String contenu, String type,
                             String categoryId, Boolean alaune, String date, Boolean fromECard, Boolean fromSeed,
                             String folderName) {
        this.id = id;
        this.title = title;
        this.reference = reference;
        this.category = category;
        this.contenu = contenu;
        this.type = type;
        this.categoryId = categoryId;
        this.alaune = alaune;
        this.date = date;
        this.fromECard = fromECard;
        this.fromSeed = fromSeed;
        this.folderName = folderName;
    }

    public Boolean getAlaune() {
        return alaune;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContenu() {
        return contenu;
    }

    public String getDate() {
        return date;
    }

    public String getFolderName() {
        return folderName;
    }

    public Boolean getFromECard() {
        return fromECard;
    }

    public Boolean getFromSeed() {
        return fromSeed;
    }

    public int getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAlaune(Boolean alaune) {
        this.alaune = alaune;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFromECard(Boolean fromECard) {
        this.fromECard = fromECard;
    }

    public void setFromSeed(Boolean fromSeed) {
        this.fromSeed = fromSeed;
    }

    /**
     * Room calls this with the stored favorisarticleid when it builds a row read from the table.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
