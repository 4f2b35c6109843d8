/*
 * Plain data holder for one discovery entry: an id, titre, description and image, read and written
 * only through getters and setters with no validation.
 */
package com.meltavio.kajou.database.entities.discovery;

public class Discovery {
    /**
     * Boxed Long, so it is null after the no-argument constructor until setDiscoveryid or the
     * four-argument constructor supplies a value.
     */
    private Long  discoveryid;
    private String titre;
    private String description;
    private String image;

    public Discovery() {

    }

    public Discovery(Long discoveryid, String titre, String description,String image) {
        this.discoveryid = discoveryid;
        this.titre = titre;
        this.description = description;
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public Long getDiscoveryid() {
        return discoveryid;
    }

    public String getImage() {
        return image;
    }

    public String getTitre() {
        return titre;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscoveryid(Long discoveryid) {
        this.discoveryid = discoveryid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }
}
