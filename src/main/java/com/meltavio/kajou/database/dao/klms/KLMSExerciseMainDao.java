/*
 * Declares ExerciseKLMS data access: lookups by parent id, a full list, a LiveData list by parent
 * that can be observed, bulk and single inserts, and deletion by parent.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.lifecycle.LiveData;

import com.meltavio.kajou.database.entities.klms.ExerciseKLMS;

import java.util.List;

public interface KLMSExerciseMainDao {
    List<ExerciseKLMS> getAllExerciseByParentID(long parentId);

    List<ExerciseKLMS> getAllExercise();

    LiveData<List<ExerciseKLMS>> getAllExerciseByParentIDLive(long parentId);

    void insertAll(List<ExerciseKLMS> listTheme);

    long insert(ExerciseKLMS theme);

    void deleteByParentId(long parentId);
}
