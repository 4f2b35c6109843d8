package com.meltavio.kajou.database.entities;

import java.io.Serializable;

/**
 * A featured article of a catalogue card, read by Gson from the catalogue JSON. Serializable so a
 * list of them can travel in a Bundle.
 */
public class ArticlesEnAvant implements Serializable {

    /**
     * These fields have no setters or constructor, so only deserialization fills them; a key
     * absent from the JSON leaves its field null.
     */
    private String titre;
    private String type;
    private String duree;
    private String fournisseur;
    private String image;
    private String contenu;

    public String getContenu() {
        return contenu;
    }

    public String getDuree() {
        return duree;
    }

    public String getFournisseur() {
        return fournisseur;
    }

    public String getImage() {
        return image;
    }

    public String getTitre() {
        return titre;
    }

    public String getType() {
        return type;
    }
}
