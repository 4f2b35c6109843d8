/*
 * Declares the Room operations on klms_course for CourseKLMS rows: batch and single inserts,
 * updates, deletes, reads by id, title or card_id, and two single-column updates keyed by course
 * id.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.klms.CourseKLMS;

import java.util.List;

@Dao
public interface KLMSCourseDao {

    /**
     * Rows whose key already exists are skipped silently instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<CourseKLMS> listTheme);

    /**
     * Replaces any row with the same key and returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CourseKLMS courseKLMS);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateCourse(CourseKLMS courseKLMS);

    @Delete
    void deleteCourse(CourseKLMS courseKLMS);

    @Delete
    void deleteAll(List<CourseKLMS> courseKLMSList);

    // Read
    @Query("SELECT * FROM klms_course WHERE id = :courseId AND card_id = :cardId")
    CourseKLMS getCourseById(long courseId, long cardId);

    /**
     * Matches on id alone, unlike the overload above that also requires card_id.
     */
    @Query("SELECT * FROM klms_course WHERE id = :courseId")
    CourseKLMS getCourseById(Long courseId);

    /**
     * Returns a single course; if several share the title, the query sets no order for which one
     * comes back.
     */
    @Query("SELECT * FROM klms_course WHERE title = :title")
    CourseKLMS getCourseByTitle(String title);

    @Query("SELECT * FROM klms_course WHERE card_id =:cardId")
    List<CourseKLMS> getAllCourseByCardId(long cardId);

    @Query("SELECT * FROM klms_course")
    List<CourseKLMS> getAllTheme();


    @Query("UPDATE klms_course SET level_visited = :levelVisited WHERE id = :courseId")
    void updateCourseLevel(long courseId, int levelVisited);

    @Query("UPDATE klms_course SET sub_theme = :showWelcome WHERE id = :courseId")
    void updateShowWelcome(long courseId, int showWelcome);

    @Query("DELETE FROM klms_course WHERE card_id = :cardId")
    void deleteByCardId(long cardId);

    @Query("DELETE FROM klms_course WHERE id = :id")
    void deleteByCourseId(long id);
}
