/*
 * Holds string constants naming nine themes, each in three variants whose names end in FR, EN and
 * UK. The FR values are French labels and the EN values English ones. No logic lives here, so
 * every use of these values is an exact string match elsewhere.
 */
package com.meltavio.kajou.config;

/**
 * Each theme has exactly three constants, one per suffix, and a new theme should keep that
 * pattern.
 */
public class ThematiqueUtils {
    //Liste thématique
    public static final String PREFS_SANTE_FR = "santé";
    /**
     * Values with accents, such as the French health label, match only text that has the same
     * accented characters under an exact comparison.
     */
    public static final String PREFS_SANTE_EN = "health";
    public static final String PREFS_SANTE_UK = "";

    public static final String PREFS_AGRICULTURE_FR = "agriculture";
    /**
     * The FR and EN agriculture values are identical, as are the education ones, so the value
     * alone does not show which language variant it came from.
     */
    public static final String PREFS_AGRICULTURE_EN = "agriculture";
    public static final String PREFS_AGRICULTURE_UK = "";

    public static final String PREFS_BRICOLAGE_FR = "bricolage et artisanat";
    public static final String PREFS_BRICOLAGE_EN = "do-it-yourself and crafts";
    public static final String PREFS_BRICOLAGE_UK = "";

    public static final String PREFS_CULTURELOISIR_FR = "culture et loisirs";
    public static final String PREFS_CULTURELOISIR_EN = "culture and leisure";
    public static final String PREFS_CULTURELOISIR_UK = "";

    public static final String PREFS_EDUCATION_FR = "education";
    public static final String PREFS_EDUCATION_EN = "education";
    public static final String PREFS_EDUCATION_UK = "";

    public static final String PREFS_ENTREPRENEURIAT_FR = "entrepreneuriat";
    public static final String PREFS_ENTREPRENEURIAT_EN = "entrepreneurship";
    public static final String PREFS_ENTREPRENEURIAT_UK = "";

    /**
     * The French youth label holds an accented letter too, so it must be stored and compared with
     * the same encoding as the text it is checked against.
     */
    public static final String PREFS_JEUNESSE_FR = "éveil et jeunesse";
    public static final String PREFS_JEUNESSE_EN = "awakening and youth";
    public static final String PREFS_JEUNESSE_UK = "";

    public static final String PREFS_ORIENTATIONMETIER_FR = "orientation et métiers";
    public static final String PREFS_ORIENTATIONMETIER_EN = "orientation and jobs";
    public static final String PREFS_ORIENTATIONMETIER_UK = "";

    public static final String PREFS_SCIENCENUMERIQUE_FR = "sciences et numériques";
    public static final String PREFS_SCIENCENUMERIQUE_EN = "science and digital";
    public static final String PREFS_SCIENCENUMERIQUE_UK = "";
}
