package com.meltavio.kajou.database.entities;

import java.io.Serializable;

/**
 * A place where a catalogue card can be bought, read by Gson from the catalogue JSON. Serializable
 * so a list of them can travel in a Bundle.
 */
public class PointDeDistribution implements Serializable {

    private String name;
    /**
     * telephone and horaires are free text from the JSON, not checked; either is null if absent.
     */
    private String telephone;
    private String horaires;

    public String getHoraires() {
        return horaires;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }
}
