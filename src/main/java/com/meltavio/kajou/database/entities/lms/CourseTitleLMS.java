/*
 * Holds one course title entry: an image resource int, card id, title, category, reference, start
 * flag, progress, updated flag and the three strings cardIdUpdated, cardNameUpdated and
 * idFromCard, all set by the constructor. The url, contenu and id fields are not constructor
 * arguments, so they stay null, null and 0 until their setters run. toString builds a short text
 * form from four of the fields.
 */
package com.meltavio.kajou.database.entities.lms;

public class CourseTitleLMS {

    private long cardId;
    private int image;
    private String title;
    private String categorie;
    private String reference;
    private Boolean isStart;
    private Boolean updated;
    private int id;
    private int progress;
    /**
     * The constructor does not take this, so it is null until setUrl is called.
     */
    private String url;
    /**
     * Null until setContenu is called.
     */
    private String contenu;
    private String cardIdUpdated;
    private String cardNameUpdated;
    private String idFromCard;

    /**
     * The updated argument is a primitive boolean, so the stored Boolean is non-null after
     * construction. isStart keeps whatever reference is passed, null included.
     */
    public CourseTitleLMS(int image, long cardId, String titre, String categorie, String reference, Boolean isStart, int progress, boolean updated, String cardIdUpdated, String cardNameUpdated, String idFromCard) {
        this.image = image;
        this.cardId = cardId;
        this.title = titre;
        this.categorie = categorie;
        this.reference = reference;
        this.isStart = isStart;
        this.progress = progress;
        this.updated = updated;
        this.cardIdUpdated = cardIdUpdated;
        this.cardNameUpdated = cardNameUpdated;
        this.idFromCard = idFromCard;
    }

    /**
     * Output starts with the label ImageTitre and includes only image, title, categorie and
     * reference. For image 3, title A, categorie B and reference C it gives ImageTitre{image=3,
     * titre='A', categorie='B', reference='C'}. Card id, progress, the flags and the other strings
     * are left out.
     */
    @Override
    public String toString() {
        return "ImageTitre{" +
                "image=" + image +
                ", titre='" + title + '\'' +
                ", categorie='" + categorie + '\'' +
                ", reference='" + reference + '\'' +
                '}';
    }

    public long getCardId() {
        return cardId;
    }

    public String getCardIdUpdated() {
        return cardIdUpdated;
    }

    public String getCardNameUpdated() {
        return cardNameUpdated;
    }

    public String getCategorie() {
        return categorie;
    }

    public String getContenu() {
        return contenu;
    }

    public int getId() {
        return id;
    }

    public String getIdFromCard() {
        return idFromCard;
    }

    /**
     * Marked deprecated, yet it still returns the int given to the constructor or setImage.
     */
    @Deprecated
    public int getImage() {
        return image;
    }

    public int getProgress() {
        return progress;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Returns the boxed flag as stored; if it is null, a caller that unboxes it gets a
     * NullPointerException.
     */
    public Boolean getStart() {
        return isStart;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getUpdated() {
        return updated;
    }

    public String getUrl() {
        return url;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCardIdUpdated(String cardIdUpdated) {
        this.cardIdUpdated = cardIdUpdated;
    }

    public void setCardNameUpdated(String cardNameUpdated) {
        this.cardNameUpdated = cardNameUpdated;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdFromCard(String fromId) {
        this.idFromCard = fromId;
    }

    @Deprecated
    public void setImage(int image) {
        this.image = image;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStart(Boolean start) {
        isStart = start;
    }

    public void setTitle(String titre) {
        this.title = titre;
    }

    public void setUpdated(Boolean updated) {
        this.updated = updated;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
