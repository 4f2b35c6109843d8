package com.meltavio.kajou.services.ws.entities;

import com.meltavio.kajou.services.SeedApiResponse;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the selected seeds and "à la une" seeds replies, which are JSON arrays of search
 * hits {id, fields}. The fields have the same keys as a seed hit of SeedApiResponse.
 */
public class JsonSelectedSeedsResponse {

    @SerializedName("id")
    private String id;

    /**
     * Stays null when the entry has no "fields" key; such entries are skipped by the caller.
     */
    @SerializedName("fields")
    private SeedApiResponse.SeedFields fields;

    /**
     * Gson fills the fields by reflection after this no-argument constructor runs.
     */
    public JsonSelectedSeedsResponse() {
    }

    /**
     * Callers must check for null before reading the seed fields.
     */
    public SeedApiResponse.SeedFields getFields() {
        return this.fields;
    }
}
