/*
 * Pairs a job name with a checked flag for one choice in a selection list; the flag is read and
 * flipped through isChecked and setChecked.
 */
package com.meltavio.kajou.database.entities;

/**
 * Entite representant les donnees de la page de sélection de métier
 */
public class MetierProfile {

    private String nom;

    private boolean checked;

    public MetierProfile() {
    }

    public MetierProfile(String nom, boolean checked) {
        this.nom = nom;
        this.checked = checked;
    }

    public String getNom() {
        return nom;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }
}
