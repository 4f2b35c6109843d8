package com.meltavio.kajou.database.entities.store;

import com.meltavio.kajou.R;

/**
 * A thematic preference of the explorer (table thematique_pref), as the thematiques web service
 * returns it. icone and colorBack are drawable resource ids of this build, so they are not sent by
 * the server: recupRessources fills them from idth before the row is stored. isChecked is only the
 * selection state of the onboarding grid and has no column.
 */
public class ThematiquePref {

    /**
     * idth drives both switches in recupRessources; after changing it, call recupRessources again
     * to keep icon and background in step.
     */
    private long idth;
    private String title;
    private String description;
    private String imagePath;
    private String color;
    private long idParent;
    private String language;
    private int icone;
    private int colorBack;
    /**
     * Starts from the constructor and changes only through setIsChecked.
     */
    private boolean isChecked;

    /**
     * icone and colorBack are taken as given; call recupRessources afterwards to derive them from
     * idth.
     */
    public ThematiquePref(long idth, String title, String description, String imagePath, String color, long idParent, String language, int icone, int colorBack, boolean isChecked) {
        this.idth = idth;
        this.title = title;
        this.description = description;
        this.imagePath = imagePath;
        this.color = color;
        this.idParent = idParent;
        this.language = language;
        this.icone = icone;
        this.colorBack = colorBack;
        this.isChecked = isChecked;
    }

    /**
     * Sets the icon and the background of the theme from its id, as in the built-in list of the
     * onboarding screen (ids 1 to 9); the backgrounds go round corail, green, yellow, blue. An
     * unknown id gets the agriculture icon, the app's default theme icon.
     */
    public void recupRessources() {
        // The long id is cast to int first, so 4294967297 casts to 1 and takes the education icon.
        switch ((int) idth) {
            case 1:
                icone = R.drawable.ic_prefs_education;
                break;
            case 2:
                icone = R.drawable.ic_prefs_entrep;
                break;
            case 3:
                icone = R.drawable.ic_prefs_health;
                break;
            case 4:
                icone = R.drawable.ic_prefs_sports;
                break;
            case 5:
                icone = R.drawable.ic_prefs_orientation;
                break;
            case 6:
                icone = R.drawable.ic_prefs_agric;
                break;
            case 7:
                icone = R.drawable.ic_prefs_sciences;
                break;
            case 8:
                icone = R.drawable.ic_prefs_jeunesse;
                break;
            case 9:
                icone = R.drawable.ic_prefs_metiers;
                break;
            // Also reached by 0, negative ids and ids above 9.
            default:
                icone = R.drawable.ic_prefs_agric;
                break;
        }
        // For idth 6, (6 - 1) % 4 = 1 gives green. For idth 0 the Java remainder is -1, which
        // falls to default and gives blue.
        switch ((int) ((idth - 1) % 4)) {
            case 0:
                colorBack = R.drawable.prefs_corail_drb;
                break;
            case 1:
                colorBack = R.drawable.prefs_green_drb;
                break;
            case 2:
                colorBack = R.drawable.prefs_yellow_drb;
                break;
            default:
                colorBack = R.drawable.prefs_blue_drb;
                break;
        }
    }

    public String getColor() {
        return color;
    }

    public int getColorBack() {
        return colorBack;
    }

    public String getDescription() {
        return description;
    }

    public int getIcone() {
        return icone;
    }

    public long getIdParent() {
        return idParent;
    }

    public long getIdth() {
        return idth;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
