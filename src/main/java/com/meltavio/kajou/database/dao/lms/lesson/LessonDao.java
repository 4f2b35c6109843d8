package com.meltavio.kajou.database.dao.lms.lesson;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.lms.LessonLMS;

/**
 * Room DAO for the lessonlms table. The implementation runs each write in its own transaction, and
 * each query takes a pooled statement and releases it after reading.
 */
@Dao
public interface LessonDao {
    /**
     * REPLACE deletes any row whose key clashes with the incoming lesson, then inserts it, so a
     * lesson that carries an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLesson(LessonLMS lessonLMS);

    /**
     * Matches on lessonid only. A lesson with a null id matches no row, so nothing changes.
     */
    @Update
    void updateLesson(LessonLMS lessonLMS);

    /**
     * The lesson whose folder path is exactly the given one, or null.
     */
    @Query("SELECT * FROM lessonlms WHERE path = :path LIMIT 1")
    LessonLMS getLesson(String path);

    /**
     * Lessons inside a chapter: the chapter path is matched as a substring of the lesson path, like
     * the chapter queries.
     */
    @Query("SELECT COUNT(*) FROM lessonlms WHERE path LIKE '%' || :path || '%'")
    int countAllLessonInPath(String path);

    /**
     * Only the lessons already opened (isStart = 1) count as completed.
     */
    @Query("SELECT COUNT(*) FROM lessonlms WHERE path LIKE '%' || :path || '%' AND isStart = 1")
    int countCompletedLessonInPath(String path);

    /**
     * The course reference of the first lesson under the path, or null when there is none.
     */
    @Query("SELECT coursereference FROM lessonlms WHERE path LIKE '%' || :path || '%' LIMIT 1")
    String getCourseReferenceFromLesson(String path);
}
