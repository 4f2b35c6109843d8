/*
 * Holds a card id, an image resource int, a title and a reference from the constructor, plus an
 * int id that stays 0 until setId runs. The image accessors are deprecated but still read and
 * write the same field.
 */
package com.meltavio.kajou.database.entities.lms;

public class CourseUneLMS {

    private long cardId;
    private int image;
    private String title;
    private String reference;
    private int id;

    /**
     * Takes cardId before image, the reverse of the CourseTitleLMS constructor. Two int arguments
     * passed in the wrong order still compile, because an int widens to long.
     */
    public CourseUneLMS(long cardId, int image, String title, String reference) {
        this.cardId = cardId;
        this.image = image;
        this.title = title;
        this.reference = reference;
    }

    public long getCardId() {
        return cardId;
    }

    public int getId() {
        return id;
    }

    @Deprecated
    public int getImage() {
        return image;
    }

    public String getReference() {
        return reference;
    }

    public String getTitle() {
        return title;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Deprecated
    public void setImage(int image) {
        this.image = image;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
