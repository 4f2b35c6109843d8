/*
 * Plain in-memory holder for one theme choice: a name, an int id, an int icon, an int color and a
 * checked flag that setChecked toggles. It has no Room annotations, so it is not stored in a
 * table.
 */
package com.meltavio.kajou.database.entities;

public class ThematiquePref {
    private String nom;
    private int id;
    private int icone;
    private int color;
    private boolean isChecked;

    /**
     * Leaves nom null, the ints 0 and isChecked false until the setters fill them.
     */
    public ThematiquePref() {
    }

    public ThematiquePref(String nom, int id, int icone, int color, boolean isChecked) {
        this.nom = nom;
        this.id = id;
        this.icone = icone;
        this.color = color;
        this.isChecked = isChecked;
    }

    public int getColor() {
        return color;
    }

    public int getIcone() {
        return icone;
    }

    public int getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIcone(int icone) {
        this.icone = icone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }
}
