/*
 * Room access to the dossierThematique table: insert a list, replacing rows whose key already
 * exists, delete every row, or read all rows; the implementing class carries out each call.
 */
package com.meltavio.kajou.database.dao.store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.store.DossierThematique;

import java.util.List;

@Dao
public interface DossierThematiqueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDossierThematique(List<DossierThematique> dossierThematique);

    @Query("DELETE FROM dossierThematique")
    void deleteAllQuery();

    @Query("SELECT * FROM dossierThematique")
    List<DossierThematique> getAllDossierThematique();
}
