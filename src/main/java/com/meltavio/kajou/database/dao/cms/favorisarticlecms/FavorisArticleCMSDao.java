/*
 * Room data access for the favoris_article_cms table. Callers store favourites, replacing any row
 * whose key conflicts, read them back by reference, category or aLaUne flag, and remove them
 * either as loaded entities or by reference alone. The id_category_favoris column splits the rows
 * into two groups, zero and non-zero, each with its own read query.
 */
package com.meltavio.kajou.database.dao.cms.favorisarticlecms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;

import java.util.List;

@Dao
public interface FavorisArticleCMSDao {

    /***** insertion of article  *****/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArticleCMS(FavorisArticleCMS... articleCMS);

    /**
     * The list insert uses the same REPLACE rule as the varargs insert, so adding a favourite that
     * is already stored overwrites its row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FavorisArticleCMS> articleCMS);


    /***getArticle : getArticle from Room by reference  ****/
    @Query("SELECT * FROM favoris_article_cms WHERE reference =:articleReference")
    FavorisArticleCMS getArticleCMS(String articleReference);

    /***** deleteArticleCMS : delete an article  *****/
    @Delete
    void deleteArticleCMS(FavorisArticleCMS articleCMS);

    @Delete
    void deleteAll(List<FavorisArticleCMS> articleFavoris);

    /**
     * Deletes by reference without first loading an entity. Every row with that reference goes,
     * and a reference that matches nothing is a no-op.
     */
    @Query("DELETE FROM favoris_article_cms WHERE reference=:reference")
    void deleteArticle(String reference);


    /**** getAllArticleCMS : get an article list            ****/
    @Query("SELECT * FROM favoris_article_cms ")
    List<FavorisArticleCMS> getAllArticleCMS();

    /**** getAllArticleCMSByCategory : getAllArticleCMSByCategory           ****/
    @Query("SELECT * FROM favoris_article_cms WHERE categorie=:category")
    List<FavorisArticleCMS> getAllArticleCMSByCategory(String category);

    /***** getAllArticleCMSALaUne : get an articles list  *****/
    @Query("SELECT * FROM favoris_article_cms WHERE aLaUne = :articlUne")
    List<FavorisArticleCMS> getAllArticleCMSALaUne(Boolean articlUne);

    /***** getAllArticleCMSByFavoris : getAllArticleCMS by favoris  *****/
    @Query("SELECT * FROM favoris_article_cms WHERE id_category_favoris = 0")
    List<FavorisArticleCMS> getAllArticleCMSByFavoris(String favoris);

    /**
     * Complement of the id_category_favoris = 0 query. A row whose id_category_favoris is NULL
     * matches neither query, because SQL comparisons with NULL are never true.
     */
    @Query("SELECT * FROM favoris_article_cms WHERE id_category_favoris != 0")
    List<FavorisArticleCMS> getAllArticleCMSAutreByFavoris();

}
