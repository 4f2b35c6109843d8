/*
 * Plain holder for a theme category tied to a course by courseId, with a type, original and
 * translated titles, a colour string and an icon reference. It is built through its constructor
 * and changed through setters, with no parsing, no validation and no Parcelable support.
 */
package com.meltavio.kajou.database.entities.klms;

public class ThemeCategoriesKLMS {
    /**
     * Local key, separate from themesCategoriesId; the constructor leaves it at 0 until setId is
     * called.
     */
    private long id;

    /**
     * Shares its name and long type with ThemeKLMS.themesCategoriesId; nothing here checks that a
     * theme's value matches an existing category.
     */
    private long themesCategoriesId;

    private long courseId;

    private String type;

    private String titre;

    private String translatedtitle;

    /**
     * Colour is kept as an unparsed string; no format is checked here.
     */
    private String color;

    private String themesCategoryIcon;

    public ThemeCategoriesKLMS(long themesCategoriesId, long courseId, String type, String titre, String translatedtitle, String color, String themesCategoryIcon) {
        this.themesCategoriesId = themesCategoriesId;
        this.courseId = courseId;
        this.type = type;
        this.titre = titre;
        this.translatedtitle = translatedtitle;
        this.color = color;
        this.themesCategoryIcon = themesCategoryIcon;
    }

    public String getColor() {
        return color;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getId() {
        return id;
    }

    public long getThemesCategoriesId() {
        return themesCategoriesId;
    }

    public String getThemesCategoryIcon() {
        return themesCategoryIcon;
    }

    public String getTitre() {
        return titre;
    }

    public String getTranslatedtitle() {
        return translatedtitle;
    }

    public String getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setThemesCategoriesId(long themesCategoriesId) {
        this.themesCategoriesId = themesCategoriesId;
    }

    public void setThemesCategoryIcon(String themesCategoryIcon) {
        this.themesCategoryIcon = themesCategoryIcon;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setTranslatedtitle(String translatedtitle) {
        this.translatedtitle = translatedtitle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
