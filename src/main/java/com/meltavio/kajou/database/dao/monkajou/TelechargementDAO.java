package com.meltavio.kajou.database.dao.monkajou;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.monkajou.Telechargement;

import java.util.List;

/**
 * Room DAO for the telechargements table (downloaded contents), newest first. An article's type is
 * the JSON list of its media kinds, for example ["video","text"].
 */
@Dao
public interface TelechargementDAO {

    /**
     * A conflicting row is deleted and the new one written in its place, so saving the same key
     * again never fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(Telechargement telechargement);

    @Query("SELECT * FROM telechargements ORDER BY id DESC")
    List<Telechargement> getAll();

    /**
     * Removes every row with this title; a null title matches nothing.
     */
    @Query("DELETE FROM telechargements WHERE title = :title")
    void deleteByTitle(String title);

    @Query("SELECT * FROM telechargements ORDER BY id DESC LIMIT :limit")
    List<Telechargement> getAllLimit(int limit);

    /**
     * Compares the whole type value, so a JSON list such as ["video","text"] is not found by
     * passing video alone.
     */
    @Query("SELECT * FROM telechargements WHERE type IN (:types) ORDER BY id DESC")
    List<Telechargement> getAllByType(String[] types);

    @Query("SELECT * FROM telechargements WHERE type IN (:types) ORDER BY id DESC LIMIT :limit")
    List<Telechargement> getAllByTypeLimit(String[] types, int limit);

    /**
     * Articles: rows whose type names one of the article media kinds.
     */
    @Query("SELECT * FROM telechargements WHERE type LIKE '%video%' OR type LIKE '%pdf%' OR type LIKE '%audio%' OR type LIKE '%epub%' OR type LIKE '%text%' ORDER BY id DESC")
    List<Telechargement> getAllByTypeArticle();

    /**
     * Keep its media kinds identical to the query above.
     */
    @Query("SELECT * FROM telechargements WHERE type LIKE '%video%' OR type LIKE '%pdf%' OR type LIKE '%audio%' OR type LIKE '%epub%' OR type LIKE '%text%' ORDER BY id DESC LIMIT :limit")
    List<Telechargement> getAllByTypeArticleLimit(int limit);
}
