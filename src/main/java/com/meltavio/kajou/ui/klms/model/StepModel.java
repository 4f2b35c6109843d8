package com.meltavio.kajou.ui.klms.model;

/**
 * One step of a lesson or exercise series: the id of the lesson or exercise, and whether the step
 * is reached (drawn active by the step adapters).
 */
public class StepModel {
    private long id;
    /**
     * Mutable, unlike id, so a step can become reached without building a new model.
     */
    private boolean selected;

    public StepModel(long id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
