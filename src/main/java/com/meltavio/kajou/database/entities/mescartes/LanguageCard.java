package com.meltavio.kajou.database.entities.mescartes;

import java.io.Serializable;

/**
 * A language in which a catalogue card is available, read by Gson from the catalogue JSON.
 */
public class LanguageCard implements Serializable {

    /**
     * Null if the language entry of the JSON has no name.
     */
    private String name;

    public String getName() {
        return name;
    }
}
