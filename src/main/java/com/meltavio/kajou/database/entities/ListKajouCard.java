/*
 * Models one card as read from JSON by Gson, which fills each field by key name through the
 * implicit no-argument constructor. The class also implements Serializable, so the whole card,
 * with its descriptions and lists of nested objects, can go through Java serialization. That only
 * succeeds if every non-null nested object is itself Serializable, or a NotSerializableException
 * is thrown.
 */
package com.meltavio.kajou.database.entities;

import com.meltavio.kajou.database.entities.mescartes.DescriptionCarte;
import com.meltavio.kajou.database.entities.mescartes.LanguageCard;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Entite representant les donnees d'une Kajou Card
 */

public class ListKajouCard implements Serializable {

    /**
     * A key missing from the JSON leaves its field at the Java default: 0 for idCard, taille and
     * version, and null for every other field.
     */
    private int idCard;
    /**
     * published is a boxed Boolean, so an absent key gives null rather than false, and unboxing it
     * directly throws NullPointerException.
     */
    private Boolean published;
    private String nomCarte;
    private String titre;
    private String dateSortie;
    private String logo;
    private String image;
    private String couleurCarte;
    private String type;
    private DescriptionCarte descriptionGlobal;
    private DescriptionCarte descriptionCourte;
    /**
     * With Gson's default naming, this field matches a key spelled exactly URL, case included.
     */
    private String URL;
    /**
     * taille and version are long, so a JSON number beyond int range still fits, but a fractional
     * value such as 1.5 fails to parse into them.
     */
    private long taille;
    private String dateCreation;
    private long version;
    /**
     * cyphering and activable are kept as raw strings; nothing here turns them into flags or
     * checks their values.
     */
    private String cyphering;
    private String activable;
    /**
     * List fields are null, not empty, when their key is absent, so code iterating over them needs
     * a null check.
     */
    private List<LanguageCard> language;
    /**
     * These SerializedName values equal the field names, so they pin the JSON keys even if the
     * Gson instance uses a naming policy that would rename fields.
     */
    @SerializedName("points_distribution")
    private List<PointDeDistribution> points_distribution;
    @SerializedName("articlesAvant")
    private List<ArticlesEnAvant> articlesAvant;
    private List<Partenaires> partenaires;
    private List<Availability> availability;

    public String getActivable() {
        return activable;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding or removing items changes
     * this card; the same holds for every list getter and setter.
     */
    public List<ArticlesEnAvant> getArticlesAvant() {
        return articlesAvant;
    }

    public List<Availability> getAvailability() {
        return availability;
    }

    public String getCouleurCarte() {
        return couleurCarte;
    }

    public String getCyphering() {
        return cyphering;
    }

    public String getDateCreation() {
        return dateCreation;
    }

    public String getDateSortie() {
        return dateSortie;
    }

    public DescriptionCarte getDescriptionCourte() {
        return descriptionCourte;
    }

    public DescriptionCarte getDescriptionGlobal() {
        return descriptionGlobal;
    }

    public int getIdCard() {
        return idCard;
    }

    public String getImage() {
        return image;
    }

    public List<LanguageCard> getLanguage() {
        return language;
    }

    public String getLogo() {
        return logo;
    }

    public String getNomCarte() {
        return nomCarte;
    }

    public List<Partenaires> getPartenaires() {
        return partenaires;
    }

    public List<PointDeDistribution> getPoints_distribution() {
        return points_distribution;
    }

    public Boolean getPublished() {
        return published;
    }

    public long getTaille() {
        return taille;
    }

    public String getTitre() {
        return titre;
    }

    public String getType() {
        return type;
    }

    public String getURL() {
        return URL;
    }

    public long getVersion() {
        return version;
    }

    public void setActivable(String activable) {
        this.activable = activable;
    }

    public void setArticlesAvant(List<ArticlesEnAvant> articlesAvant) {
        this.articlesAvant = articlesAvant;
    }

    public void setAvailability(List<Availability> availability) {
        this.availability = availability;
    }

    public void setCouleurCarte(String couleurCarte) {
        this.couleurCarte = couleurCarte;
    }

    public void setCyphering(String cyphering) {
        this.cyphering = cyphering;
    }

    public void setDateCreation(String dateCreation) {
        this.dateCreation = dateCreation;
    }

    public void setDateSortie(String dateSortie) {
        this.dateSortie = dateSortie;
    }

    public void setDescriptionCourte(DescriptionCarte descriptionCourte) {
        this.descriptionCourte = descriptionCourte;
    }

    public void setDescriptionGlobal(DescriptionCarte descriptionGlobal) {
        this.descriptionGlobal = descriptionGlobal;
    }

    public void setIdCard(int idCard) {
        this.idCard = idCard;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguage(List<LanguageCard> language) {
        this.language = language;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNomCarte(String nomCarte) {
        this.nomCarte = nomCarte;
    }

    public void setPartenaires(List<Partenaires> partenaires) {
        this.partenaires = partenaires;
    }

    public void setPoints_distribution(List<PointDeDistribution> points_distribution) {
        this.points_distribution = points_distribution;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public void setTaille(long taille) {
        this.taille = taille;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
