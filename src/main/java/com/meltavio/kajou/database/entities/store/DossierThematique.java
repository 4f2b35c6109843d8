package com.meltavio.kajou.database.entities.store;

public class DossierThematique {

    private String image;
    private String nbreaudio;
    private String description;
    private String thematique;
    private String title;
    private String type;
    private String contenu, idparent, duration;
    private String nbrepdf, subtitle, id, lang;
    private String nbrevideo;


    /**
     * Fourteen String parameters in a fixed order, so a swap compiles silently. Match the
     * declaration order: image, nbreaudio, description, thematique, title, type, contenu,
     * idparent, duration, nbrepdf, subtitle, id, lang, nbrevideo.
     */
    public DossierThematique(String image, String nbreaudio, String description, String thematique, String title, String type, String contenu, String idparent, String duration, String nbrepdf, String subtitle, String id, String lang, String nbrevideo) {
        this.image = image;
        this.nbreaudio = nbreaudio;
        this.description = description;
        this.thematique = thematique;
        this.title = title;
        this.type = type;
        this.contenu = contenu;
        this.idparent = idparent;
        this.duration = duration;
        this.nbrepdf = nbrepdf;
        this.subtitle = subtitle;
        this.id = id;
        this.lang = lang;
        this.nbrevideo = nbrevideo;
    }

    /**
     * contenu is returned raw; any HTML it contains is not parsed here.
     */
    public String getContenu() {
        return contenu;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getIdparent() {
        return idparent;
    }

    public String getImage() {
        return image;
    }

    public String getLang() {
        return lang;
    }

    public String getNbreaudio() {
        return nbreaudio;
    }

    public String getNbrepdf() {
        return nbrepdf;
    }

    public String getNbrevideo() {
        return nbrevideo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThematique() {
        return thematique;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdparent(String idparent) {
        this.idparent = idparent;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNbreaudio(String nbreaudio) {
        this.nbreaudio = nbreaudio;
    }

    public void setNbrepdf(String nbrepdf) {
        this.nbrepdf = nbrepdf;
    }

    public void setNbrevideo(String nbrevideo) {
        this.nbrevideo = nbrevideo;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setThematique(String thematique) {
        this.thematique = thematique;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
