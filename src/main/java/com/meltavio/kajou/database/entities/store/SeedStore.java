package com.meltavio.kajou.database.entities.store;

/**
 * A seed of the explorer (table seedStore), keyed by the TEXT id of the data source. The two flags
 * mark a seed chosen for the selection screen and a seed shown "à la une"; both are nullable.
 * Screens pass it between each other as Gson JSON, so the field names are its JSON keys.
 */
public class SeedStore {

    private String image;
    /**
     * Counts such as nbreaudio, nbrepdf and nbrevideo, and duration, are strings; parse them
     * before any arithmetic and expect null.
     */
    private String nbreaudio;
    private String datepub;
    private String description;
    private String thematique;
    private String title;
    private String type;
    private String contenu;
    private String tags;
    private String idparent;
    private String duration;
    private String idcatree;
    private String nbrepdf;
    /**
     * id is the TEXT key of the table; compare it with equals, not ==.
     */
    private String id;
    private String lang;
    private String nbrevideo;
    /**
     * Boxed flags: null means not set, so test them with Boolean.TRUE.equals rather than unboxing.
     */
    private Boolean isSelectedSeed;
    private Boolean isAlaUne;

    /**
     * Eighteen parameters in field order, most of them adjacent Strings, so a swapped argument
     * still compiles.
     */
    public SeedStore(String image, String nbreaudio, String datepub, String description, String thematique, String title, String type, String contenu, String tags, String idparent, String duration, String idcatree, String nbrepdf, String id, String lang, String nbrevideo, Boolean isSelectedSeed, Boolean isAlaUne) {
        this.image = image;
        this.nbreaudio = nbreaudio;
        this.datepub = datepub;
        this.description = description;
        this.thematique = thematique;
        this.title = title;
        this.type = type;
        this.contenu = contenu;
        this.tags = tags;
        this.idparent = idparent;
        this.duration = duration;
        this.idcatree = idcatree;
        this.nbrepdf = nbrepdf;
        this.id = id;
        this.lang = lang;
        this.nbrevideo = nbrevideo;
        this.isSelectedSeed = isSelectedSeed;
        this.isAlaUne = isAlaUne;
    }

    public String getContenu() {
        return contenu;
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

    /**
     * Returns the boxed flag as stored, which may be null.
     */
    public Boolean getIsAlaUne() {
        return isAlaUne;
    }

    public Boolean getIsSelectedSeed() {
        return isSelectedSeed;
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
}
