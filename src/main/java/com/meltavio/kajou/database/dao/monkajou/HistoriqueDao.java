package com.meltavio.kajou.database.dao.monkajou;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.monkajou.Historique;

import java.util.List;

/**
 * Room DAO for the historique table. id_externe is unique, so recording an article again replaces
 * its previous entry, which then comes first as the most recent one.
 */
@Dao
public interface HistoriqueDao {

    /**
     * REPLACE removes the older row with the same id_externe before the new one goes in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(Historique historique);

    /**
     * Newest first, because a fresh insert receives a larger id.
     */
    @Query("SELECT * FROM historique ORDER BY id DESC")
    List<Historique> getAll();

    /**
     * SQLite treats a negative limit as no limit, and 0 returns an empty list.
     */
    @Query("SELECT * FROM historique ORDER BY id DESC LIMIT :limit")
    List<Historique> getAllLimit(int limit);
}
