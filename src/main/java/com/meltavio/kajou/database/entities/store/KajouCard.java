/*
 * Holds a card's image URL, name, two descriptions, language list, two availability flags and a
 * note. It is either built empty and filled by setters, or set all at once by the constructor. The
 * flags are read through isAvalaible... accessors named after the fields.
 */
package com.meltavio.kajou.database.entities.store;

import java.util.List;

public class KajouCard {

    private String urlImage;
    private String name;
    private String shortDescription;
    private String longDescription;
    /**
     * The constructor and setLangues store the given list itself rather than a copy, so later
     * changes by the caller show here, and getLangues hands out that same list.
     */
    private List<String> langues;
    private boolean isAvalaibleSdCard;
    private boolean isAvalaibleECard;
    private float note;

    /**
     * Leaves langues and the strings null, both flags false and note 0.
     */
    public KajouCard() {
    }

    public KajouCard(String urlImage, String name, String shortDescription, String longDescription, List<String> langues, boolean isAvalaibleSdCard, boolean isAvalaibleECard, float note) {
        this.urlImage = urlImage;
        this.name = name;
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
        this.langues = langues;
        this.isAvalaibleSdCard = isAvalaibleSdCard;
        this.isAvalaibleECard = isAvalaibleECard;
        this.note = note;
    }

    public List<String> getLangues() {
        return langues;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getName() {
        return name;
    }

    public float getNote() {
        return note;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public boolean isAvalaibleECard() {
        return isAvalaibleECard;
    }

    public boolean isAvalaibleSdCard() {
        return isAvalaibleSdCard;
    }

    /**
     * The setter names drop the field's "is" prefix: setAvalaibleECard writes isAvalaibleECard,
     * and setAvalaibleSdCard writes isAvalaibleSdCard.
     */
    public void setAvalaibleECard(boolean avalaibleECard) {
        isAvalaibleECard = avalaibleECard;
    }

    public void setAvalaibleSdCard(boolean avalaibleSdCard) {
        isAvalaibleSdCard = avalaibleSdCard;
    }

    public void setLangues(List<String> langues) {
        this.langues = langues;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(float note) {
        this.note = note;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
