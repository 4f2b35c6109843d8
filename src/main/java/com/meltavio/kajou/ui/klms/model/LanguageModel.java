/*
 * Pairs a source language with a destination language and a selected flag. It is a plain mutable
 * holder with no parceling or equality logic, so two instances built from the same languages are
 * distinct objects.
 */
package com.meltavio.kajou.ui.klms.model;

import com.meltavio.kajou.database.entities.klms.DestinationLanguageKLMS;
import com.meltavio.kajou.database.entities.klms.SourceLanguageKLMS;

public class LanguageModel {
    private SourceLanguageKLMS sourceLanguageKLMS;
    private DestinationLanguageKLMS destinationLanguageKLMS;
    /**
     * Whether this pair is the chosen one; set through the constructor and changed later through
     * setSelected.
     */
    private boolean selected;

    public LanguageModel(SourceLanguageKLMS sourceLanguageKLMS, DestinationLanguageKLMS destinationLanguageKLMS, boolean selected) {
        this.sourceLanguageKLMS = sourceLanguageKLMS;
        this.destinationLanguageKLMS = destinationLanguageKLMS;
        this.selected = selected;
    }

    public DestinationLanguageKLMS getDestinationLanguageKLMS() {
        return destinationLanguageKLMS;
    }

    public SourceLanguageKLMS getSourceLanguageKLMS() {
        return sourceLanguageKLMS;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDestinationLanguageKLMS(DestinationLanguageKLMS destinationLanguageKLMS) {
        this.destinationLanguageKLMS = destinationLanguageKLMS;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSourceLanguageKLMS(SourceLanguageKLMS sourceLanguageKLMS) {
        this.sourceLanguageKLMS = sourceLanguageKLMS;
    }
}
