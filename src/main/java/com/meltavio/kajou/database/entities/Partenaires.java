package com.meltavio.kajou.database.entities;

import java.io.Serializable;

/**
 * A partner of a catalogue card, read by Gson from the catalogue JSON.
 */
public class Partenaires implements Serializable {

    /**
     * Null when the partner entry in the JSON has no name key.
     */
    private String name;

    public String getName() {
        return name;
    }
}
