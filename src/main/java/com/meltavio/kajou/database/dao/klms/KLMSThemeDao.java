/*
 * Declares the Room operations on klms_theme, whose rows are grouped by course_id; inserts ignore
 * conflicting rows, and lookups go by course, by course plus type, or by id.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.klms.ThemeKLMS;

import java.util.List;

@Dao
public interface KLMSThemeDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<ThemeKLMS> themeList);
    /**
     * With IGNORE, a conflicting row is skipped and the returned id is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(ThemeKLMS themeKLMS);

    @Delete
    void deleteAll(List<ThemeKLMS> themeList);

    @Query("DELETE FROM klms_theme WHERE id = :id")
    void deleteById(long id);

    @Query("SELECT * FROM klms_theme WHERE course_id = :courseId")
    List<ThemeKLMS> getAllThemeByCourseId(long courseId);
    @Query("SELECT * FROM klms_theme")
    List<ThemeKLMS> getAllTheme();
    /**
     * The categoriesId argument is compared with the type column, not with a separate category id
     * column.
     */
    @Query("SELECT * FROM klms_theme WHERE course_id = :courseId and type = :categoriesId")
    List<ThemeKLMS> getAllThemeByCourseIdAndCategoriesId(long courseId,long categoriesId);
    @Query("DELETE FROM klms_theme WHERE course_id = :id")
    void deleteByCourseId(long id);
    @Update
    void updateTheme(ThemeKLMS theme);
    /**
     * This overload also filters by course, so it returns null when the theme exists only under
     * another course.
     */
    @Query("SELECT * FROM klms_theme WHERE course_id = :courseId and id = :id")
    ThemeKLMS getThemeById(long courseId,long id);
    @Query("SELECT * FROM klms_theme WHERE  id = :id")
    ThemeKLMS getThemeById(Long id);

    /**
     * Returns the total number of theme rows, 0 when the table is empty.
     */
    @Query("SELECT count(*) FROM klms_theme")
    int checkThemes();
}
