/*
 * Carries four values for one presentation screen, set together through the four-argument
 * constructor or one by one after the empty one.
 */
package com.meltavio.kajou.database.entities;

/**
 * Entite representant les donnees de afficher dans un ecran de presentation 
 */
public class EcranPresent {

    /**
     * Stored as a plain int, as is colorBack; this class does no lookup or check on either value.
     */
    private int image1;

    private int colorBack;

    private String title;

    private String description;

    /**
     * The empty constructor leaves both ints at 0 and both strings null.
     */
    public EcranPresent() {
    }

    public EcranPresent(int image1, int colorBack, String title, String description) {
        this.image1 = image1;
        this.colorBack = colorBack;
        this.title = title;
        this.description = description;
    }

    public int getColorBack() {
        return colorBack;
    }

    public String getDescription() {
        return description;
    }

    public int getImage1() {
        return image1;
    }

    public String getTitle() {
        return title;
    }

    public void setColorBack(int colorBack) {
        this.colorBack = colorBack;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage1(int image1) {
        this.image1 = image1;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
