/*
 * Declares Room operations on the quiz table. Single and list inserts replace rows on key
 * conflict, and deletes and updates work by entity. Quizzes are looked up by id or path, and
 * counted, in total or only finished ones (isTerminated = 1), by exact course reference or by path
 * substring.
 */
package com.meltavio.kajou.database.dao.lms.quizz;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.lms.QuizzLMS;

import java.util.List;

@Dao
public interface QuizzDao {
    @Insert(onConflict = REPLACE)
    void insertQuizz(QuizzLMS... quizzLMS);

    @Insert(onConflict = REPLACE)
    void insertAll(List<QuizzLMS> quizzLMS);

    @Delete
    void deleteQuizz(QuizzLMS quizzLMS);

    @Delete
    void deleteAll(List<QuizzLMS> quizzLMS);

    @Update
    void updateQuizz(QuizzLMS quizzLMS);

    @Query("SELECT * FROM quizzlms")
    List<QuizzLMS> getAllQuizz();

    /**
     * The quizzes whose path contains the given one.
     */
    @Query("SELECT * FROM quizzlms WHERE path LIKE '%' || :path || '%'")
    List<QuizzLMS> getQuizzInPath(String path);

    @Query("SELECT * FROM quizzlms WHERE idQuizz =:idQuizz")
    QuizzLMS getQuizz(Long idQuizz);

    @Query("SELECT COUNT(*) FROM quizzlms WHERE courseRef =:courseRef")
    int countAllQuizzInCourse(String courseRef);

    /**
     * QuizzLMS and quizzlms name the same table, because SQLite table names ignore case.
     */
    @Query("SELECT COUNT(*) FROM QuizzLMS WHERE courseRef =:courseRef AND isTerminated =1")
    int countCompletedQuizzInCourse(String courseRef);

    @Query("SELECT COUNT(*) FROM QuizzLMS WHERE path LIKE '%' || :path || '%'")
    int countAllQuizzInPath(String path);

    @Query("SELECT COUNT(*) FROM quizzlms WHERE path LIKE '%' || :path || '%' AND isTerminated =1")
    int countCompletedQuizzInPath(String path);
}
