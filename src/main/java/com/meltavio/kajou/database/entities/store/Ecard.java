/*
 * Holds an e-card's title, image URL, category, video count, total duration and note. It is either
 * built empty and filled by setters, or set all at once by the constructor. nbVideos is a String,
 * while dureeTotale is an int and note a float, so they need different handling when displayed or
 * sorted.
 */
package com.meltavio.kajou.database.entities.store;

public class Ecard {
    private String titre;
    private String urlImage;
    private String categorie;
    private String nbVideos;
    private int dureeTotale;
    private float note;

    /**
     * Leaves the strings null and the numbers at 0 until the setters run.
     */
    public Ecard() {
    }

    public Ecard(String titre, String urlImage, String categorie, String nbVideos, int dureeTotale, float note) {
        this.titre = titre;
        this.urlImage = urlImage;
        this.categorie = categorie;
        this.nbVideos = nbVideos;
        this.dureeTotale = dureeTotale;
        this.note = note;

    }

    public String getCategorie() {
        return categorie;
    }

    public int getDureeTotale() {
        return dureeTotale;
    }

    public String getNbVideos() {
        return nbVideos;
    }

    public float getNote() {
        return note;
    }

    public String getTitre() {
        return titre;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public void setDureeTotale(int dureeTotale) {
        this.dureeTotale = dureeTotale;
    }

    public void setNbVideos(String nbVideos) {
        this.nbVideos = nbVideos;
    }

    public void setNote(float note) {
        this.note = note;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
