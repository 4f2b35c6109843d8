package com.meltavio.kajou.database.entities.store;

import java.util.List;

/**
 * A theme tile of the store: a title, an image and the categories listed under it.
 */
public class ThematiqueStore {

    private String titre;
    private String urlImage;
    private List<String> listCategories;

    public ThematiqueStore(String titre, String urlImage, List<String> listCategories) {
        this.titre = titre;
        this.urlImage = urlImage;
        // The list is kept as passed, not copied, so later changes by the caller show through
        // getListCategories.
        this.listCategories = listCategories;
    }

    public List<String> getListCategories() {
        return listCategories;
    }

    public String getTitre() {
        return titre;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
