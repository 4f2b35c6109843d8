/*
 * Gson target for the score object of an H5P result: min, max, raw and scaled come from the
 * same-named JSON keys and have getters only.
 */
package com.meltavio.kajou.ui.klms.model;

import com.google.gson.annotations.SerializedName;

public class H5PScore {
    @SerializedName("min")
    int min;
    @SerializedName("max")
    int max;
    @SerializedName("raw")
    int raw;
    @SerializedName("scaled")
    float scaled;

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getRaw() {
        return raw;
    }

    public float getScaled() {
        return scaled;
    }
}
