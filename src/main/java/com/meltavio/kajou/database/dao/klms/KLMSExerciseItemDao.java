/*
 * Declares the operations on ExerciseItemKLMS records: listing them by folder or parent id,
 * inserting one or many, deleting by parent, folder or list, and updating an item's note.
 */
package com.meltavio.kajou.database.dao.klms;

import com.meltavio.kajou.database.entities.klms.ExerciseItemKLMS;

import java.util.List;

public interface KLMSExerciseItemDao {

    List<ExerciseItemKLMS> getAllExerciseItemByFolder(String folder);

    void insertAll(List<ExerciseItemKLMS> itemList);

    void insert(ExerciseItemKLMS exerciseItem);

    void deleteByParent(long id);

    void deleteByFolder(String folderName);

    void deleteAll(List<ExerciseItemKLMS> item);

    List<ExerciseItemKLMS> getAllExerciseItemByParentId(long idExerciseSeries);

    void updateResultExercise(long id, float note, String folder);

}
