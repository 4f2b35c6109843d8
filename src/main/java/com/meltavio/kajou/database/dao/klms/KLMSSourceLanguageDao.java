/*
 * Declares Room access to the source_language_klms table: insert with replace on conflict, read
 * all rows, or delete given rows.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.klms.SourceLanguageKLMS;

import java.util.List;

@Dao
public interface KLMSSourceLanguageDao {
    /**
     * Returns the rowid of the written row; a conflicting row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(SourceLanguageKLMS katalogStudent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<SourceLanguageKLMS> katalogStudent);

    @Query("SELECT * FROM source_language_klms")
    List<SourceLanguageKLMS> getAllSourceLanguageKLMS();

    @Delete
    void deleteAll(List<SourceLanguageKLMS> courseKLMS);
}
