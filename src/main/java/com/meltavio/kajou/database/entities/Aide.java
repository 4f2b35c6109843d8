/*
 * Pairs a help entry's title and description with a LinearLayout view and an expanded flag, which
 * callers toggle through setExpanded.
 */
package com.meltavio.kajou.database.entities;

import android.widget.LinearLayout;

public class Aide {

    private String titre;

    private String description;

    /**
     * Starts false in the constructor, so each new entry is created collapsed.
     */
    private boolean expanded;

    /**
     * Holds a reference to an Android view, which keeps that view reachable for as long as this
     * Aide is.
     */
    private LinearLayout mlinearLayout;

    public Aide(String titre, String description, LinearLayout linearLayout) {
        this.titre = titre;
        this.description = description;
        this.expanded = false;
        this.mlinearLayout = linearLayout;
    }

    public String getDescription() {
        return description;
    }

    public LinearLayout getMlinearLayout() {
        return mlinearLayout;
    }

    public String getTitre() {
        return titre;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setMlinearLayout(LinearLayout mlinearLayout) {
        this.mlinearLayout = mlinearLayout;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }
}
