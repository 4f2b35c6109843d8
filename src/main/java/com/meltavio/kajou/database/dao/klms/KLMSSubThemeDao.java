/*
 * Declares the Room queries over klms_sub_theme, where each row belongs to a parent theme through
 * theme_id and carries progress columns: finish, last_visualized and three percentages. Inserts
 * skip conflicting rows. Progress columns are changed one at a time by id without rewriting the
 * whole row.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

import java.util.List;

@Dao
public interface KLMSSubThemeDao {

    /**
     * IGNORE leaves an existing row untouched on a key conflict, so re-inserting a list does not
     * overwrite stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<SubThemeKLMS> subThemeList);

    /**
     * When the row is ignored nothing is written and the returned id is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(SubThemeKLMS subThemeKLMS);

    @Update
    void updateSubTheme(SubThemeKLMS subThemeKLMS);

    @Delete
    void deleteAll(List<SubThemeKLMS> subThemeList);

    @Query("DELETE FROM klms_sub_theme WHERE id = :id")
    void deleteById(long id);

    @Query("SELECT * FROM klms_sub_theme WHERE theme_id = :id")
    List<SubThemeKLMS> getAllThemeByParentId(long id);

    @Query("DELETE FROM klms_sub_theme WHERE theme_id = :id")
    void deleteByParentId(long id);

    /**
     * Matches only when the sub-theme also has the given theme_id; otherwise the result is null.
     */
    @Query("SELECT * FROM klms_sub_theme WHERE id = :id and theme_id=:parent_id")
    SubThemeKLMS getSubThemeById(long id,long parent_id);
    @Query("SELECT * FROM klms_sub_theme WHERE id = :id")
    SubThemeKLMS getSubThemeById(Long id);
    @Query("SELECT * FROM klms_sub_theme WHERE id = :id")
    LiveData<SubThemeKLMS> getSubThemeByIdLive(Long id);

    @Query("SELECT * FROM klms_sub_theme WHERE name = :title")
    SubThemeKLMS getSubThemeByTitle(String title);

    @Query("UPDATE klms_sub_theme SET finish = :finish WHERE id = :id")
    void updateFinish(long id, int finish);

    /**
     * Lower finish first, then latest last_visualized, then higher dialog, lesson and exercise
     * percentages, with id as the final tie-break; two rows equal up to dialog, at 0.5 and 0.2,
     * list the 0.5 one first.
     */
    @Query("SELECT * FROM klms_sub_theme WHERE theme_id = :id ORDER BY  finish asc,last_visualized desc, percent_dialog desc, percent_lesson desc, percent_exercise desc, id asc")
    List<SubThemeKLMS> getAllThemeByParentIdHome(long id);

    @Query("UPDATE klms_sub_theme SET percent_dialog = :percentDialog WHERE id = :subThemeId")
    void updatePercentDialog(float percentDialog, long subThemeId);

    @Query("UPDATE klms_sub_theme SET percent_lesson = :percentLesson WHERE id = :subThemeId")
    void updatePercentLesson(float percentLesson, long subThemeId);

    @Query("UPDATE klms_sub_theme SET percent_exercise = :percentExercise WHERE id = :subThemeId")
    void updatePercentExercise(float percentExercise, long subThemeId);
}
