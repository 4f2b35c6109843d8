/*
 * Room queries for the seedstore table: single or bulk insert with replace on key conflict,
 * deletion of all rows or of rows by their isAlaUne flag, and reads by parent id, by selection
 * flag, by that flag (first three rows), by a row cap, or of all rows.
 */
package com.meltavio.kajou.database.dao.store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.store.SeedStore;

import java.util.List;

@Dao
public interface SeedStoreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeeds(List<SeedStore> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeed(SeedStore item);


    @Query("DELETE FROM seedstore")
    void deleteAll();

    /**
     * A null flag binds SQL NULL, and = NULL matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM seedstore WHERE isAlaUne = :alaune")
    void deleteSeedAlaUne(Boolean alaune);


    @Query("SELECT * FROM seedstore WHERE id_parent = :idParent")
    List<SeedStore> getSeedByIdParent(String idParent);

    @Query("SELECT * FROM seedstore WHERE isSelected = :isSelected")
    List<SeedStore> getSelectedSeeds(Boolean isSelected);

    /**
     * LIMIT 3 has no ORDER BY, so which three rows come back is not fixed.
     */
    @Query("SELECT * FROM seedstore WHERE isAlaUne = :isAlaUne LIMIT 3")
    List<SeedStore> getSeedAlaUne(Boolean isAlaUne);
    @Query("SELECT * FROM seedstore")
    List<SeedStore> getAllSeeds();


    @Query("SELECT * FROM seedstore LIMIT :limit")
    List<SeedStore> getSeedByIdLimit(int limit);

}
