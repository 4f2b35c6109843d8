/*
 * Declares Room operations on klms_series_exercise: lookups by id or parentID, inserts that abort
 * on conflict, deletes by entity or parentID, and single-column updates of percent and active,
 * with Room supplying the implementation.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.klms.ExerciseSeriesKLMS;

import java.util.List;

@Dao
public interface KLMSExerciseDao {


    @Query("SELECT * FROM klms_series_exercise WHERE id = :id")
    ExerciseSeriesKLMS getById(Long id);

    @Query("SELECT * FROM klms_series_exercise WHERE parentID = :parentId")
    List<ExerciseSeriesKLMS> getAllExerciseByParentId(long parentId);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<ExerciseSeriesKLMS> ExerciseListKLMS);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ExerciseSeriesKLMS exerciseSeriesKLMS);

    /**
     * Rows are matched by each entity's primary key; an entity with no stored row deletes nothing.
     */
    @Delete
    void deleteAll(List<ExerciseSeriesKLMS> ExerciseListKLMS);

    @Query("UPDATE klms_series_exercise SET percent = :percent WHERE id = :currentExerciseId")
    void updatePercent(long currentExerciseId, float percent);

    /**
     * Writes newActiveId into the active column of the row whose id is currentActiveId, leaving
     * every other row unchanged.
     */
    @Query("UPDATE klms_series_exercise SET active = :newActiveId WHERE id = :currentActiveId")
    void updateActiveExercise(long currentActiveId, long newActiveId);

    @Query("DELETE FROM klms_series_exercise WHERE parentID = :parentId")
    void deleteByParentId(long parentId);
}
