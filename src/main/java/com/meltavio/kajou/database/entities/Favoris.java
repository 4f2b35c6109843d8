/*
 * Holds one saved resource: text fields describing it, three Boolean flags and a date string,
 * mostly set by the ten-argument constructor, with a getter and setter for each field.
 */
package com.meltavio.kajou.database.entities;

/**
 * Entite permettant d'enregistrer vos ressources preferes
 */
public class Favoris {

    /**
     * Not set by the constructor, so it is 0 until setId is called.
     */
    private int id;

    private String title;
    private String reference;
    private String category;
    private String type;
    private String url;
    private String contenu;
    private String categoryid;
    /**
     * These flags are boxed Boolean, so they can be null, and unboxing a null one into a boolean
     * throws NullPointerException.
     */
    private Boolean alaune;
    private Boolean iscourse;
    /**
     * The date is kept as a string, with no parsing or format check in this class.
     */
    private String date;
    /**
     * folderName and fromECard are not constructor parameters and stay null until their setters
     * run; fromECard is also a boxed Boolean.
     */
    private String folderName;
    private Boolean fromECard;

    /**
     * Parameter order differs from field order: type comes ninth, after iscourse, and date last,
     * so arguments must follow this signature, e.g. new Favoris(title, ref, cat, url, contenu,
     * catId, false, true, type, date).
     */
    public Favoris(String title, String reference, String category, String url, String contenu, String categoryid, Boolean alaune, Boolean iscourse , String type,String date) {
        this.title = title;
        this.reference = reference;
        this.category = category;
        this.type = type;
        this.url = url;
        this.contenu = contenu;
        this.categoryid = categoryid;
        this.alaune = alaune;
        this.iscourse = iscourse;
        this.date=date;
    }

    public Boolean getAlaune() {
        return alaune;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryid() {
        return categoryid;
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

    public int getId() {
        return id;
    }

    public Boolean getIscourse() {
        return iscourse;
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

    public String getUrl() {
        return url;
    }

    public void setAlaune(Boolean alaune) {
        this.alaune = alaune;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIscourse(Boolean iscourse) {
        this.iscourse = iscourse;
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

    public void setUrl(String url) {
        this.url = url;
    }

}
