/*
 * Room queries for the coursetitlelms table: lookups by reference, cardId, category reference,
 * progress or title; inserts and deletes of entities; and bulk updates of progress, cardId and
 * isStart. Each method runs as one statement or batch on the caller's thread, and no state is kept
 * here.
 */
package com.meltavio.kajou.database.dao.lms.coursetitle;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;

import java.util.List;

@Dao
public interface CourseTitleDao {
    @Query("SELECT * FROM coursetitlelms")
     List<CourseTitleLMS> getAllCourseTitle();


    /**
     * Returns null when no row matches. When several rows match, only the first row read is
     * returned.
     */
    @Query("SELECT * FROM coursetitlelms WHERE reference=:reference")
     CourseTitleLMS getCourseById(int reference);

    @Query("SELECT * FROM coursetitlelms WHERE cardId=:reference")
    CourseTitleLMS getCourseByTitle(String reference);

    @Query("SELECT * FROM coursetitlelms WHERE Categoryreference=:categorie AND cardId=:cardId")
    List<CourseTitleLMS> getAllCourseTitleByCategorieAndCardId(String categorie, Long cardId);

    /**
     * Uses the default ABORT strategy, so a key clash throws and the whole varargs batch is rolled
     * back, whereas insertAll replaces the clashing rows.
     */
    @Insert
     void insertCourseTitle(CourseTitleLMS ... courseTitle);

    @Delete
     void deleteCourseTitle(CourseTitleLMS reminderEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
     void insertAll(List<CourseTitleLMS> reminderEntity);

    @Delete
    void deleteAll(List<CourseTitleLMS> reminderEntity);

    @Query("DELETE FROM coursetitlelms")
    void deleteAllQuery();

    /**
     * Every row of the category gets the same progress value. A reference with no rows changes
     * nothing.
     */
    @Query("UPDATE coursetitlelms SET progress=:progress WHERE Categoryreference=:categoryReference")
    void updateProgress(int progress, String categoryReference);

    @Query("UPDATE coursetitlelms SET cardId=:cardId WHERE Categoryreference=:categoryReference")
    void updateIdFromCard(int cardId, String categoryReference);

    @Query("UPDATE coursetitlelms SET isStart=:isStart WHERE cardId=:bsfCardId")
    void updateisStart(Boolean isStart, String bsfCardId);

    @Query("UPDATE coursetitlelms SET isStart=:isStart WHERE Categoryreference=:Categoryreference")
    void updateisStartByReference(Boolean isStart, String Categoryreference);

    @Query("SELECT * FROM coursetitlelms WHERE progress=:progress")
    List<CourseTitleLMS> getAllCourseTitleWhereProgess(int progress);

    /**
     * Returns null if no title matches. If several match, it returns the reference from the first
     * row read.
     */
    @Query("SELECT Categoryreference FROM coursetitlelms WHERE title=:title")
    String getCourseReferenceByTitle(String title);

    /**
     * isStart is compared with 1 because Room stores a Boolean column as the integer 0 or 1.
     */
    @Query("SELECT * FROM coursetitlelms WHERE cardId=:cardId And  isStart=1")
    List<CourseTitleLMS> getAllStartCourseByCardId(long cardId);


}
