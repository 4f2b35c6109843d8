package com.meltavio.kajou.database.entities;

/**
 * An event of the store, read by Gson from the bundled event JSON. image is the name of a drawable.
 */
public class ListEvent {

    private String title;
    private String description;
    private String image;
    /**
     * date is kept as the JSON text, not parsed, so its format is whatever the event file holds.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
