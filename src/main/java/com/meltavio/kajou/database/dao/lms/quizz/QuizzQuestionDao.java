/*
 * Declares the Room access methods for quiz-question rows in quizzquestionlms: inserts replace
 * rows on conflict, deletes and updates find rows by the entity's primary key, and reads return
 * every row or the one row matching both a course and a quiz reference.
 */
package com.meltavio.kajou.database.dao.lms.quizz;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.lms.QuizzQuestionLMS;

import java.util.List;

@Dao
public interface QuizzQuestionDao {
    @Insert(onConflict = REPLACE)
    void insertQuizzQuestion(QuizzQuestionLMS... quizzQuestionLMS);

    @Insert(onConflict = REPLACE)
    void insertAll(List<QuizzQuestionLMS> quizzQuestionLMS);

    // DELETE
    @Delete
    void deleteQuizzQuestion(QuizzQuestionLMS quizzQuestionLMS);

    @Delete
    void deleteAll(List<QuizzQuestionLMS> quizzQuestionLMS);

    // UPDATE
    @Update
    void updateQuizzQuestion(QuizzQuestionLMS quizzQuestionLMS);

    @Query("SELECT * FROM quizzquestionlms")
    List<QuizzQuestionLMS> getAllQuizzQuestion();

    /**
     * Returns null when no row matches; if several rows match, only the first is returned.
     */
    @Query("SELECT * FROM quizzquestionlms WHERE courseRef =:courseId AND quizzRef =:quizzId")
    QuizzQuestionLMS getQuizzQuestion(String courseId, Long quizzId);
}
