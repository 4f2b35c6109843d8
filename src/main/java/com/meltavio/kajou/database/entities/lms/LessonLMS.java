package com.meltavio.kajou.database.entities.lms;

/**
 * One lesson folder of a chapter (table lessonlms), found by its path and tied to a course by
 * coursereference. isStart records that the lesson page has been opened.
 */
public class LessonLMS {

    /**
     * Boxed and null until the row is stored, so the database assigns the lessonid.
     */
    private Long id;
    private String title;
    private String path;
    private String coursereference;
    /**
     * Not final: setStart changes it, and its getter is isStart(), not getIsStart().
     */
    private boolean isStart;

    /**
     * id is never set here; it stays null until setId is given the stored row's id.
     */
    public LessonLMS(String title, String path, String coursereference, boolean isStart) {
        this.title = title;
        this.path = path;
        this.coursereference = coursereference;
        this.isStart = isStart;
    }

    public String getCoursereference() {
        return coursereference;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStart(boolean start) {
        isStart = start;
    }
}
