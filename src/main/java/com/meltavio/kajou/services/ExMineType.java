/*
 * Gives each constant a fixed MIME type string, read back through getValue.
 */
package com.meltavio.kajou.services;

public enum ExMineType {
    JSON("application/json"),
    EOT("application/vnd.ms-fontobject"),
    TTF("application/octet-stream"),
    OTF("application/font-sfnt"),
    WOFF("application/font-wofff"),
    WOFF2("application/font-woff2")
    ;

    /**
     * Assigned only in the constructor, so each constant keeps the string it was declared with.
     */
    private String value;
    ExMineType(String mineType) {
        value = mineType;
    }

    public String getValue() {
        return value;
    }
}
