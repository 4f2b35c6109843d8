/*
 * String keys shared by the history screens: where a history entry came from (its source) and what
 * kind of media it holds (its type).
 */
package com.meltavio.kajou.ui.mon_kajou.historique;

public class HistoriqueConstants {

    /**
     * The view model only needs connectivity to open seed and e-card entries; entries with any
     * other source must match the current card.
     */
    public static final String FROM_SEED = "from_seed";
    public static final String FROM_ECARD = "from_ecard";
    public static final String FROM_CARD = "from_card";

    /**
     * The fragment compares entry types case-insensitively with literals equal to these values.
     */
    public static final String HISTORIQUE_TYPE_TEXTE = "texte";
    public static final String HISTORIQUE_TYPE_AUDIO = "audio";
    public static final String HISTORIQUE_TYPE_VIDEO = "video";
    public static final String HISTORIQUE_TYPE_PDF = "pdf";
    public static final String HISTORIQUE_TYPE_EPUB = "epub";
}
