/*
 * Records a quiz by its id, the course reference it belongs to, a path and whether it is
 * terminated. Every field comes from the constructor and has a matching getter and setter.
 */
package com.meltavio.kajou.database.entities.lms;

public class QuizzLMS {

    /**
     * Boxed Long, so it may be null; unboxing a null from getIdQuizz into a long throws
     * NullPointerException.
     */
    private Long idQuizz;
    private String courseRef;
    private String path;
    /**
     * A primitive, so unlike the boxed id it always holds true or false.
     */
    private boolean isTerminated;

    public QuizzLMS(Long idQuizz, String courseRef, String path, boolean isTerminated) {
        this.idQuizz = idQuizz;
        this.courseRef = courseRef;
        this.path = path;
        this.isTerminated = isTerminated;
    }

    public String getCourseRef() {
        return courseRef;
    }

    public Long getIdQuizz() {
        return idQuizz;
    }

    public String getPath() {
        return path;
    }

    public boolean isTerminated() {
        return isTerminated;
    }

    public void setCourseRef(String courseRef) {
        this.courseRef = courseRef;
    }

    public void setIdQuizz(Long idQuizz) {
        this.idQuizz = idQuizz;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTerminated(boolean terminated) {
        isTerminated = terminated;
    }
}
