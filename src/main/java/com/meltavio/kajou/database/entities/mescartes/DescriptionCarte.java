/*
 * Holds one text in five languages and picks one of them by a language code, falling back to the
 * English text when the code is null or unknown.
 */
package com.meltavio.kajou.database.entities.mescartes;

public class DescriptionCarte {

    private String en;
    private String fr;
    private String nl;
    private String ru;
    private String uk;

    /**
     * The match ignores case, so "FR" and "fr" both give fr, while "de" or null give en. A matched
     * language whose own field is null returns null; it does not fall back to en.
     */
    public String getFromCountryCode(String countryCode) {
        if (countryCode != null) {
            if (countryCode.equalsIgnoreCase("fr")) {
                return getFr();
            } else if (countryCode.equalsIgnoreCase("ru")) {
                return getRu();
            } else if (countryCode.equalsIgnoreCase("uk")) {
                return getUk();
            } else if (countryCode.equalsIgnoreCase("nl")) {
                return getNl();
            }
        }
        return getEn();
    }

    public String getEn() {
        return this.en;
    }

    public String getFr() {
        return this.fr;
    }

    public String getNl() {
        return this.nl;
    }

    public String getRu() {
        return this.ru;
    }

    public String getUk() {
        return this.uk;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setUk(String uk) {
        this.uk = uk;
    }
}
