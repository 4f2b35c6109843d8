package com.meltavio.kajou.database.entities.store;

public class ArticleStore {

    private String image;
    private String copyright;
    private String datepub;
    private String nbreaudio;
    private String description;
    private String adaptation;
    private String thematique;
    private String title;
    private String type;
    /**
     * Several fields are declared on each line; each name is a separate String field with its own
     * getter and setter.
     */
    private String contenu, tags, idparent, duration, idcatree;
    private String nbrepdf, subtitle, id, type_media, lang;
    private String nbrevideo;

    public ArticleStore(String image, String copyright, String datepub, String nbreaudio, String description, String adaptation, String thematique, String title, String type, String contenu, String tags, String idparent, String duration, String idcatree, String nbrepdf, String subtitle, String id, String type_media, String lang, String nbrevideo) {
        this.image = image;
        this.copyright = copyright;
        this.datepub = datepub;
        this.nbreaudio = nbreaudio;
        this.description = description;
        this.adaptation = adaptation;
        this.thematique = thematique;
        this.title = title;
        this.type = type;
        this.contenu = contenu;
        this.tags = tags;
        this.idparent = idparent;
        this.duration = duration;
        this.idcatree = idcatree;
        this.nbrepdf = nbrepdf;
        this.subtitle = subtitle;
        this.id = id;
        this.type_media = type_media;
        this.lang = lang;
        this.nbrevideo = nbrevideo;
    }

    public String getAdaptation() {
        return adaptation;
    }

    public String getContenu() {
        return contenu;
    }

    public String getCopyright() {
        return copyright;
    }

    /**
     * Returned exactly as stored; no date parsing or formatting happens in this class.
     */
    public String getDatepub() {
        return datepub;
    }

    public String getDescription() {
        return description;
    }

    /**
     * duration stays a String with no unit conversion, unlike Telechargement, whose content is
     * formatted from a minute count.
     */
    public String getDuration() {
        return duration;
    }

    /**
     * The id here is a String, unlike the int ids of the Room entities, so comparing the two needs
     * an explicit conversion.
     */
    public String getId() {
        return id;
    }

    public String getIdcatree() {
        return idcatree;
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

    public String getTags() {
        return tags;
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

    public String getType_media() {
        return type_media;
    }

    public void setAdaptation(String adaptation) {
        this.adaptation = adaptation;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setDatepub(String datepub) {
        this.datepub = datepub;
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

    public void setIdcatree(String idcatree) {
        this.idcatree = idcatree;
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

    public void setTags(String tags) {
        this.tags = tags;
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

    public void setType_media(String type_media) {
        this.type_media = type_media;
    }
}
