package com.meltavio.kajou.database.entities;

import java.io.Serializable;

/**
 * One format in which a catalogue card is sold (for example "sdcard" or "ecard"), read by Gson from
 * the catalogue JSON.
 */
public class Availability implements Serializable {

    /**
     * Nothing here sets these values except the JSON; a key it lacks stays null, so callers check
     * before use.
     */
    private String name;
    private String description;
    private String tarif;
    private String compatibilite;
    private String version;

    public String getCompatibilite() {
        return compatibilite;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getTarif() {
        return tarif;
    }

    public String getVersion() {
        return version;
    }
}
