/*
 * Gson-mapped entry of a question's arboLesson list, holding a question id, a page count, a path
 * and a page type.
 */
package com.meltavio.kajou.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArboLesson {

    @SerializedName("idQuestion")
    @Expose
    private Integer idQuestion;
    /**
     * Read from the key nbr_pages; as a boxed Integer it stays null when the key is absent.
     */
    @SerializedName("nbr_pages")
    @Expose
    private Integer nbrPages;
    @SerializedName("path")
    @Expose
    private String path;
    /**
     * Read from type_page; renaming the Java field keeps parsing intact, but changing the
     * annotation string stops the key being matched.
     */
    @SerializedName("type_page")
    @Expose
    private String typePage;

    public Integer getIdQuestion() {
        return idQuestion;
    }

    public Integer getNbrPages() {
        return nbrPages;
    }

    public String getPath() {
        return path;
    }

    public String getTypePage() {
        return typePage;
    }

    public void setIdQuestion(Integer idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setNbrPages(Integer nbrPages) {
        this.nbrPages = nbrPages;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTypePage(String typePage) {
        this.typePage = typePage;
    }
}
