/*
 * Room access to stored theme preferences: single or list insert that replaces rows with the same
 * key, and reads of all rows, the rows for one language, one row by id, or the first title match.
 */
package com.meltavio.kajou.database.dao.store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.store.ThematiquePref;

import java.util.List;

@Dao
public interface ThematiquePrefsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ThematiquePref> preferences);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(ThematiquePref preferences);

    @Query("SELECT * FROM thematiquePref")
    List<ThematiquePref> getListThematique();

    @Query("SELECT * FROM thematiquePref WHERE lang = :language")
    List<ThematiquePref> getListThematiqueByLanguage(String language);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM thematiquePref WHERE id = :id")
    ThematiquePref getThematiqueById(long id);

    /**
     * The caller supplies the LIKE pattern; only one match, in no fixed order, is returned, or
     * null if none.
     */
    @Query("SELECT * FROM thematiquePref WHERE title LIKE :title LIMIT 1")
    ThematiquePref getThematiqueByTitle(String title);
}
