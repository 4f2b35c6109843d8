package com.meltavio.kajou.database.entities.store;

/**
 * A headline tile of the store, shown as an image.
 */
public class AlaUneStore {

    /**
     * Set only by the constructor; no setter changes it afterwards.
     */
    private String urlImage;

    public AlaUneStore(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
