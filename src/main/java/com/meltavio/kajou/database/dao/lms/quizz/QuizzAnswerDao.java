package com.meltavio.kajou.database.dao.lms.quizz;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.lms.QuizzAnswerLMS;

import java.util.List;

/**
 * Room DAO for quizzanswerlms. Rows are keyed by the pair (idQuestion, idQuizz).
 */
@Dao
public interface QuizzAnswerDao {
    /**
     * REPLACE overwrites the answer already stored for the same question of the same quiz.
     */
    @Insert(onConflict = REPLACE)
    void insertQuizzAnswer(QuizzAnswerLMS quizzAnswerLMS);

    /**
     * Deletes by the key pair alone; the feedback and answers of the passed object play no part.
     */
    @Delete
    void deleteQuizzAnswer(QuizzAnswerLMS quizzAnswerLMS);

    /**
     * Changes only an existing row with the same key pair. If there is none, nothing is written,
     * unlike insertQuizzAnswer.
     */
    @Update
    void updateQuizzAnswer(QuizzAnswerLMS quizzAnswerLMS);

    /**
     * Despite its name, returns every stored answer.
     */
    @Query("SELECT * FROM quizzanswerlms")
    List<QuizzAnswerLMS> getAllQuizzQuestion();

    /**
     * Returns null when the question has no stored answer in this quiz.
     */
    @Query("SELECT * FROM quizzanswerlms WHERE idQuestion =:idQuestion AND idQuizz =:idQuizz")
    QuizzAnswerLMS getQuizzAnswer(String idQuestion, Long idQuizz);
}
