/*
 * Declares the seeds table operations: inserts that either abort or replace on a key conflict,
 * deletes and updates matched by entity, a full wipe, a row count, and lookups by title pattern or
 * by id.
 */
package com.meltavio.kajou.database.dao.seeds;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.Seeds;

import java.util.List;

@Dao
public interface SeedsDao {
    @androidx.room.Insert
    void insertSeeds(Seeds... seeds);

    /**
     * Unlike insertSeeds, an existing row with the same key is overwritten rather than failing the
     * whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Seeds> seeds);

    @Delete
    void deleteCards(Seeds seeds);

    @Delete
    void deleteAll(List<Seeds> seeds);

    @Update
    void updateSeeds(Seeds... seeds);

    @Query("DELETE FROM seeds")
    public void deleteAllQuery();

    @Query("SELECT * FROM seeds")
    public List<Seeds> getAllSeeds();

    @Query("SELECT COUNT(*) FROM seeds")
    public int checkSeeds();

    @Query("SELECT * FROM seeds WHERE titre LIKE :titre ")
    public List<Seeds> getSeedByTitle(String titre);

    @Query("SELECT * FROM seeds WHERE seedsid=:seedsid ")
    public Seeds getSeedById(Long seedsid);


}
