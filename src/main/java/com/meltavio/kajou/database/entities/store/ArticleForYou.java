/*
 * Plain holder of an article's String fields, all set through one twenty-argument constructor. It
 * can also extract a video URL from its HTML contenu. retrieveVideoUrlFromContenu parses contenu
 * with Jsoup and takes the src of the first source element; when that is empty, it takes the src
 * of the first video element instead. Every value, the counts included, is kept as a String.
 */
package com.meltavio.kajou.database.entities.store;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ArticleForYou {
    private String image;
    private String nbreaudio;
    private String datepub;
    private String description;
    private String adaptation;
    private String thematique;
    private String title;
    private String type;
    /**
     * Several fields are declared on each line; each is a separate String with its own getter and
     * setter, and is null only if null was passed to the constructor.
     */
    private String contenu, tags, idparent, duration, idcatree;
    private String nbrepdf, subtitle, id, type_media, lang;
    private String nbrevideo, copyright;



    public ArticleForYou(String image, String nbreaudio, String datepub, String description, String adaptation, String thematique, String title, String type, String contenu, String tags, String idparent, String duration, String idcatree, String nbrepdf, String subtitle, String id, String type_media, String lang, String nbrevideo, String copyright) {
        this.image = image;
        this.nbreaudio = nbreaudio;
        this.datepub = datepub;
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
        this.copyright = copyright;
    }

    /**
     * For "<video><source src=\"a.mp4\"></video>" the first pass returns "a.mp4". For "<video
     * src=\"b.mp4\"></video>" there is no source element, so the second pass returns "b.mp4".
     * Content with neither element yields "". When the fallback runs, contenu is parsed twice.
     */
    public String retrieveVideoUrlFromContenu(){
        String url = getUrlFromBalise(this.contenu, "source");
        if(url.isEmpty()){
            url = getUrlFromBalise(this.contenu, "video");
        }
        return url;
    }

    /**
     * balise is used as a Jsoup CSS selector, so a bare tag name matches that tag anywhere in the
     * parsed document. Jsoup's attr returns "" when src is absent, so a source tag without src
     * also triggers the caller's fallback.
     */
    private String getUrlFromBalise(String htmlContent, String balise){
        // Utilisation de Jsoup pour parser le contenu HTML
        Document document = Jsoup.parse(htmlContent);

        // Sélection de la première balise correspondante dans le document
        Element videoElement = document.select(balise).first();

        if (videoElement != null) {
            // Récupération de l'URL à partir de l'attribut src
            return videoElement.attr("src");
        } else {
            // An empty string, never null, signals "no URL", which is what the caller's isEmpty
            // check relies on.
            return "";
        }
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

    public String getDatepub() {
        return datepub;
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
