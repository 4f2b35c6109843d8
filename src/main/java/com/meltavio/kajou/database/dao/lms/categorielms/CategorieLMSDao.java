package com.meltavio.kajou.database.dao.lms.categorielms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.lms.CategorieLMS;

import java.util.List;

/**
 * Access to the categorielms table. Both inserts use REPLACE, so saving a category whose
 * categorieid already exists overwrites that row.
 */
@Dao
public interface CategorieLMSDao {
    /**
     * REPLACE rewrites a category that already has this categorieid, so a category read from the
     * table and changed is saved back through this call; an id of 0 adds a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategorie(CategorieLMS categorieLMS);

    /**
     * Each category in the list is replaced or added on its own id, following the same rule as
     * insertCategorie.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CategorieLMS> categorieLMSList);

    @Delete
    void deleteCategorie(CategorieLMS categorieLMS);

    @Query("SELECT * FROM categorielms")
    List<CategorieLMS> getAllCategories();

    /**
     * Returns an empty list when no category has this cardId.
     */
    @Query("SELECT * FROM categorielms WHERE cardId = :cardId")
    List<CategorieLMS> getAllCategoriesByCardId(long cardId);
}
