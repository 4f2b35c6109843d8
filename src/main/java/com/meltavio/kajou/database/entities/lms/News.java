/*
 * Represents one news item for display, built either from a MoodleNews web-service object or from
 * stored values. A pictogram name is looked up in the nested ImageType enum, which supplies the
 * icon drawable, the background drawable kept in color, and the hex text kept in colorString;
 * constructors without a pictogram keep the blue defaults. The MoodleNews path also rewrites the
 * creation timestamp into readable, locale-dependent text and marks the item as FlashInfo. Setters
 * allow later edits, such as defId, which no constructor sets.
 */
package com.meltavio.kajou.database.entities.lms;

import android.annotation.SuppressLint;
import android.content.Context;

import com.meltavio.kajou.R;
import com.meltavio.kajou.services.ws.entities.MoodleNews;

import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class News {


    /**
     * colorString starts as #0263B5 and changes only when a pictogram is resolved or
     * setColorString runs.
     */
    private String titre, type, description, colorString = "#0263B5";
    private String imagePath;
    private String contenu, date;
    private int image;
    private Long id;
    private Integer defId;
    private Boolean consulted;
    private String newsType;
    /**
     * Holds a drawable resource id for the card background, not a colour value. The blue
     * background stays unless ImageType or setColor replaces it.
     */
    private int color = R.drawable.background_all_actualites_blue;


    @SuppressLint("ResourceType")
    public News(MoodleNews data, Context context) {
        this.titre = data.getTitre();
        this.type = data.getType();
        this.description = data.getResume();
        // valueOf needs the pictogram text to match an ImageType constant name exactly, case
        // included. Any other text throws IllegalArgumentException and null throws
        // NullPointerException, so construction fails instead of falling back to the defaults.
        this.image = News.ImageType.valueOf(data.getPictogramme()).getimageId();
        this.color = ImageType.valueOf(data.getPictogramme()).getColor();
        this.colorString = News.ImageType.valueOf(data.getPictogramme()).getColorString();
        this.contenu = data.getContent();
        // The pattern is read with the device's configured locale.
        SimpleDateFormat newsDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", context.getResources().getConfiguration().locale);
        // parse with a ParsePosition returns null instead of throwing when the text does not match
        // yyyy-MM-dd HH:mm:ss, so a malformed timestamp leaves newParsedDate null.
        Date newParsedDate = data.getDateCreation() != null
                ? newsDateTime.parse(data.getDateCreation(), new ParsePosition(0)) : null;
        // The same formatter is reused for output. d gives the day without padding and LLLL the
        // full stand-alone month name, so a parsed value becomes day, month name and year.
        newsDateTime.applyPattern("d LLLL yyyy");
        newsDateTime.setDateFormatSymbols(DateFormatSymbols.getInstance(context.getResources().getConfiguration().locale));
        // The formatted text is lower-cased and prefixed with Le. When parsing failed or the input
        // was null, the raw creation string is kept instead, which may itself be null.
        this.date = newParsedDate != null
                ? "Le " + newsDateTime.format(newParsedDate).toLowerCase() : data.getDateCreation();
        this.newsType = "FlashInfo";
    }

    /**
     * The image argument is ignored: image, color and colorString all come from pictoString
     * through ImageType, which throws for a name outside the enum.
     */
    public News(Long id, String titre, String type, String description,
                int image, String contenu, String date, String newsType,
                String pictoString, Boolean consulted) {
        this.id = id;
        this.titre = titre;
        this.type = type;
        this.description = description;
        this.image = News.ImageType.valueOf(pictoString).getimageId();
        this.contenu = contenu;
        this.date = date;
        this.newsType = newsType;
        this.color = ImageType.valueOf(pictoString).getColor();
        this.colorString = News.ImageType.valueOf(pictoString).getColorString();
        this.consulted = consulted;
    }

    /**
     * Same as the constructor above but leaves consulted null.
     */
    public News(Long id, String titre, String type, String description,
                int image, String contenu, String date, String newsType,
                String pictoString) {
        this.id = id;
        this.titre = titre;
        this.type = type;
        this.description = description;
        this.image = News.ImageType.valueOf(pictoString).getimageId();
        this.contenu = contenu;
        this.date = date;
        this.newsType = newsType;
        this.color = ImageType.valueOf(pictoString).getColor();
        this.colorString = News.ImageType.valueOf(pictoString).getColorString();
    }

    /**
     * Uses the given image directly, so color and colorString keep the blue defaults and consulted
     * stays null.
     */
    public News(Long id, String titre, String type, String description, int image, String contenu, String date, String newsType) {
        this.id = id;
        this.titre = titre;
        this.type = type;
        this.description = description;
        this.image = image;
        this.contenu = contenu;
        this.date = date;
        this.newsType = newsType;
    }

    /**
     * Like the constructor above, but newsType is always set to FlashInfo.
     */
    public News(Long id, String titre, String type, String description, int image, String contenu, String date) {
        this.id = id;
        this.titre = titre;
        this.type = type;
        this.description = description;
        this.image = image;
        this.contenu = contenu;
        this.date = date;
        this.newsType = "FlashInfo";
    }

    /**
     * Leaves every field at its default until setters fill it: null references, image 0 and the
     * blue colour values.
     */
    public News() {

    }

    public int getColor() {
        return color;
    }

    public String getColorString() {
        return colorString;
    }

    public Boolean getConsulted() {
        return consulted;
    }

    public String getContenu() {
        return contenu;
    }

    public String getDate() {
        return date;
    }

    public Integer getDefId() {
        return defId;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getTitre() {
        return titre;
    }

    public String getType() {
        return type;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorString(String colorString) {
        this.colorString = colorString;
    }

    public void setConsulted(Boolean consulted) {
        this.consulted = consulted;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDefId(Integer defId) {
        this.defId = defId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each constant name is the pictogram key that the constructors resolve with valueOf. It maps
     * to an icon drawable, a background drawable and the matching hex colour text, so renaming a
     * constant breaks lookups for keys received or stored under the old name.
     */
    public enum ImageType {

        bell(R.drawable.ics_info, R.drawable.background_all_actualites_orange, "#fb8500"),
        besoindaide(R.drawable.ics_aide, R.drawable.background_all_actualites_vert, "#006d77"),
        bienvenuechezkajou(R.drawable.ic_sondage, R.drawable.background_all_actualites_coral, "#fc6854"),
        completezprofil(R.drawable.ics_profile, R.drawable.background_all_actualites_blue, "#1047A5"),
        fusee(R.drawable.ic_maj, R.drawable.background_all_actualites_rouge, "#bc4749"),
        newcarte(R.drawable.ic_gift, R.drawable.background_all_actualites_fluo, "#78c6a3"),
        partner(R.drawable.ics_partner, R.drawable.background_all_actualites_rose, "#e29578"),
        poll(R.drawable.ics_poll, R.drawable.background_all_actualites_turquois, "#00afb9");

        int imageId;
        int color;
        String colorString;

        ImageType(int imageId, int color, String colorString) {
            this.imageId = imageId;
            this.color = color;
            this.colorString = colorString;
        }

        /**
         * These accessors are package-private, so only classes in this package, such as News, can
         * reach them.
         */
        int getColor() {
            return this.color;
        }

        String getColorString() {
            return colorString;
        }

        int getimageId() {
            return this.imageId;
        }


    }
}
