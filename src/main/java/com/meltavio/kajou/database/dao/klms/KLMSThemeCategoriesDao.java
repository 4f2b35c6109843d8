/*
 * Declares the Room operations on klms_themes_categories, whose rows are scoped by course_id;
 * insertAll aborts on a key conflict, while insert replaces the existing row.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.klms.ThemeCategoriesKLMS;

import java.util.List;

@Dao
public interface KLMSThemeCategoriesDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<ThemeCategoriesKLMS> sourceLanguageKLMSList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ThemeCategoriesKLMS sourceLanguageKLMS);

    @Delete
    void deleteAll(List<ThemeCategoriesKLMS> sourceLanguageKLMSList);

    @Query("SELECT * FROM klms_themes_categories WHERE course_id = :course_id")
    List<ThemeCategoriesKLMS> getAllThemeCategoriesKLMS(long course_id);

    /**
     * Filters on both course_id and themes_categories_id and returns every matching row as a list,
     * empty when none match.
     */
    @Query("SELECT * FROM klms_themes_categories WHERE course_id = :course_id AND themes_categories_id= :themes_categories_id")
    List<ThemeCategoriesKLMS> getThemeCategoriesById(long course_id, long themes_categories_id);
}
