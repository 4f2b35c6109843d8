/*
 * Holds a category's short and long titles, a resource count and a background value, all set by
 * one constructor and changeable through setters.
 */
package com.meltavio.kajou.database.entities.store;

public class CategorieStore {
    private String titreCourt;
    private String titreLong;
    private int nbRessources;
    private int background;


    /**
     * Nothing is validated: null titles or a negative nbRessources are stored as given.
     */
    public CategorieStore(String titreCourt, String titreLong, int nbRessources, int background) {
        this.titreCourt = titreCourt;
        this.titreLong = titreLong;
        this.nbRessources = nbRessources;
        this.background = background;
    }

    public int getBackground() {
        return background;
    }

    public int getNbRessources() {
        return nbRessources;
    }

    public String getTitreCourt() {
        return titreCourt;
    }

    public String getTitreLong() {
        return titreLong;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setNbRessources(int nbRessources) {
        this.nbRessources = nbRessources;
    }

    public void setTitreCourt(String titreCourt) {
        this.titreCourt = titreCourt;
    }

    public void setTitreLong(String titreLong) {
        this.titreLong = titreLong;
    }
}
