/*
 * Download kinds; Telechargement derives VIDEO, AUDIO or ARTICLE and assigns COURS.
 */
package com.meltavio.kajou.database.entities.monkajou;

public enum TelechargementType {
    VIDEO,
    AUDIO,
    ARTICLE,
    GRAINE,
    COURS,
    DOSSIER_THEMATIQUE
}
