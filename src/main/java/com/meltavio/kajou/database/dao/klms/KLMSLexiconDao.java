/*
 * Declares Room queries for the klms_lexicon table: read all rows, rows by folder, by id or by
 * parent, count rows, insert with replace on conflict, and delete by entity or by parent.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.klms.LexiconKLMS;

import java.util.List;

@Dao
public interface KLMSLexiconDao {

    @Query("SELECT * FROM klms_lexicon")
    List<LexiconKLMS> getAllLexicon();

    @Delete
    void deleteTheme(LexiconKLMS themeKLMS);

    @Query("SELECT * FROM klms_lexicon WHERE folder_name = :folder_name")
    List<LexiconKLMS> getAllLexiconByFolder(String folder_name);

    /**
     * Returns the row count; zero means the table is empty.
     */
    @Query("SELECT COUNT(*) FROM klms_lexicon")
    int checkThemes();

    @Query("SELECT * FROM klms_lexicon WHERE id = :id")
    LexiconKLMS getById(Long id);

    @Query("SELECT * FROM klms_lexicon WHERE parentID = :parentId")
    List<LexiconKLMS> getAllLexiconByParentId(long parentId);

    /**
     * This overload caps the rows at limit and sends a new list whenever the table changes.
     */
    @Query("SELECT * FROM klms_lexicon WHERE parentID = :parentId LIMIT :limit")
    LiveData<List<LexiconKLMS>> getAllLexiconByParentId(long parentId, int limit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<LexiconKLMS> request);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(LexiconKLMS courseKLMS);

    /**
     * Since SQLite ignores case in column names, parentid matches parentID.
     */
    @Query("DELETE FROM klms_lexicon WHERE parentid = :parentId")
    void deleteByParentId(long parentId);

    @Delete
    void deleteAll(List<LexiconKLMS> past);
}
