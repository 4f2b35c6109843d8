/*
 * Bundles a user id with an array of theme names, used as the parameters of a personalised article
 * request.
 */
package com.meltavio.kajou.services.ws.entities;

public class ArticleParamsForYou {
    private String uid;
    private String[] thematique;

    public ArticleParamsForYou() {
    }

    /**
     * Keeps the caller's array reference itself, so later changes to that array show here and
     * through getThematique.
     */
    public ArticleParamsForYou(String uid, String[] thematique) {
        this.uid = uid;
        this.thematique = thematique;
    }

    public String[] getThematique() {
        return thematique;
    }

    public String getUid() {
        return uid;
    }

    public void setThematique(String[] thematique) {
        this.thematique = thematique;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
