/*
 * Declares the Room operations for destination languages: inserts that skip conflicting rows, a
 * batch delete and a read of every row.
 */
package com.meltavio.kajou.database.dao.klms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.klms.DestinationLanguageKLMS;

import java.util.List;

@Dao
public interface KLMSDestinationLanguageDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<DestinationLanguageKLMS> listLanguage);

    /**
     * On a key clash the row is skipped and -1 is returned instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(DestinationLanguageKLMS languageKLMS);

    @Delete
    void deleteAll(List<DestinationLanguageKLMS> listDestinationLanguage);

    // Read all destination language
    @Query("SELECT * FROM DestinationLanguageKLMS")
    List<DestinationLanguageKLMS> getAllDestinationLanguage();

}
