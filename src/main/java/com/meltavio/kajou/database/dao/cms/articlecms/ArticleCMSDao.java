package com.meltavio.kajou.database.dao.cms.articlecms;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.cms.ArticleCMS;

import java.util.List;

/**
 * Room DAO for the articlecms table. Lookups that return a single ArticleCMS give null when no row
 * matches, and the first matching row when several do.
 */
@Dao
public interface ArticleCMSDao {

    /***** insertion of article  *****/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArticleCMS(ArticleCMS... articleCMS);

    /**
     * REPLACE deletes any row whose primary or unique key clashes and inserts the new one, so the
     * stored row becomes exactly the incoming object and earlier local values on it are lost.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ArticleCMS> articleCMS);

    /**
     * Every row with this reference gets the new cardId; a reference that matches nothing changes
     * no row and raises no error.
     */
    @Query("UPDATE articlecms SET cardId= :cardId WHERE reference= :reference")
    void updateIdFromCard(int cardId, String reference);

    /***getArticle : getArticle from Room by reference  ****/
    @Query("SELECT * FROM articlecms WHERE reference =:articleId")
    ArticleCMS getArticleCMS(String articleId);

    /**** getArticle ( result of research by text)  ****/
    @Query("SELECT article_id FROM articlecms WHERE titre LIKE :search")
    int getArticleIdByTitle(String search);

    /***** Get article by reference  ****/
    @Query("SELECT * FROM articlecms WHERE reference =:articleReference")
    ArticleCMS getArticleCMSByReference(String articleReference);

    /**** updateAlreadyConsulted : update alreadyConsulted attribute in Room database  ****/
    @Query("UPDATE articlecms SET alreadyConsulted = :alreadyConsulted WHERE article_id = :articleId AND reference = :reference")
    void updateAlreadyConsulted(Integer articleId, boolean alreadyConsulted, String reference);

    /**** updateAlreadyConsulted : update alreadyConsulted attribute in Room database for KLMS  ****/
    @Query("UPDATE articlecms SET alreadyConsulted = :alreadyConsulted WHERE reference = :reference AND titre = :title AND categorie = :categoryKLMS AND cardId = :cardId")
    void updateAlreadyConsultedKLMS(String reference, boolean alreadyConsulted, String title, String categoryKLMS, Long cardId);

    /**** Update article progress  ****/
    @Query("UPDATE articlecms SET article_progress = :article_progress WHERE article_id = :articleId")
    void updateArticleProgress(Integer articleId, int article_progress);
    
    /**
     * Progress and video position are written in one statement, so a reader never sees one updated
     * without the other.
     */
    @Query("UPDATE articlecms SET article_progress = :article_progress, current_video_position = :videoPosition WHERE article_id = :articleId")
    void updateArticleProgressAndPosition(Integer articleId, int article_progress, long videoPosition);
    
    /**** Update article duration  ****/
    @Query("UPDATE articlecms SET duration = :duration WHERE article_id = :articleId")
    void updateArticleDuration(Integer articleId, long duration);

    /***** deleteArticleCMS : delete an article  *****/
    @Delete
    void deleteArticleCMS(ArticleCMS articleCMS);

    /*****  deleteListArticle : delete list of articles *****/
    @Delete
    void deleteAll(List<ArticleCMS> articleCMS);

    /**** getArticleCMSById : get article by id  ****/
    @Query("SELECT * FROM articlecms WHERE article_id =:articleId")
    ArticleCMS getArticleById(Integer articleId);

    /**** getAllArticleCMS : get an article list            ****/
    @Query("SELECT * FROM articlecms ORDER BY article_id ASC")
    List<ArticleCMS> getAllArticleCMS();

    /** Get all articles with progress > 0 (consulted articles) **/
    @Query("SELECT * FROM articlecms WHERE article_progress > 0 ORDER BY article_id ASC")
    List<ArticleCMS> getAllArticleCMSConsulted();
    

    
    /**** getAllArticleCMSByCategory : getAllArticleCMSByCategory           ****/
    @Query("SELECT * FROM articlecms WHERE categorie=:category ORDER BY article_id ASC")
    List<ArticleCMS> getAllArticleCMSByCategory(String category);
    
    /**** getAllArticleCMSByCategoryByCardId : get an article list by category and cardId ****/
    @Query("SELECT * FROM articlecms WHERE cardId = :cardId AND categorie=:category ORDER BY article_id ASC")
    List<ArticleCMS> getAllArticleCMSByCategoryByCardId(Integer category,long cardId);
    
    /**** getAllArticleCMSByCategoryByCardId : get an article list by category and cardId ****/
    @Query("SELECT * FROM articlecms WHERE cardId = :cardId AND categorie=:category ORDER BY article_id ASC")
    List<ArticleCMS> getAllArticleCMSByCategoryByCardId(String category,long cardId);
    
    /** Get all articles with limit and order by more recent (article_id DESC) **/
    @Query("SELECT * FROM articlecms WHERE cardId = :cardId AND categorie = :category ORDER BY article_id DESC LIMIT :limit")
    List<ArticleCMS> getAllArticleCMSByCategoryWithLimit(String category, long cardId, int limit);

    /** Get all articles with limit and order by more recent (article_id DESC) - LiveData version **/
    @Query("SELECT * FROM articlecms WHERE cardId = :cardId AND categorie = :category ORDER BY article_id DESC LIMIT :limit")
    LiveData<List<ArticleCMS>> getAllArticleCMSByCategoryWithLimitLive(String category, long cardId, int limit);
    
    /***** getNbAllArticleCMSByCardId : get the number of all articles by cardId *****/
    @Query("SELECT COUNT(*) FROM articlecms WHERE  cardId = :cardId")
    int getNbAllArticleCMSByCardId(long cardId);

    /***** getNbAllArticleCMSConsultedByCardId : get the number of consulted articles by cardId *****/
    @Query("SELECT COUNT(*) FROM articlecms WHERE alreadyConsulted = 1 AND cardId = :cardId")
    int getNbAllArticleCMSConsultedByCardId(long cardId);

    /***** getNbAllArticleCMSByCategoryId : get the number of all articles by category *****/
    @Query("SELECT COUNT(*) FROM articlecms WHERE categorie = :category")
    int getNbAllArticleCMSByCategoryId(int category);

    /***** getNbAllArticleCMSConsultedByCategoryId : get the number of consulted articles by category *****/
    @Query("SELECT COUNT(*) FROM articlecms WHERE alreadyConsulted = 1 AND categorie = :category")
    int getNbAllArticleCMSConsultedByCategoryId(int category);

    /***** getAllArticleCMSByCardId : get an articles list by cardId & category *****/
    @Query("SELECT * FROM articlecms  WHERE  categorie = :categoryToken  AND cardId = :cardId ORDER BY article_id ASC")
    List<ArticleCMS> getAllArticleCMSByCardId(String categoryToken, int cardId);
    
    /**** deleteArticleKLMSByCardId : delete KLMS articles by category and cardId ****/
    @Query("DELETE FROM articlecms WHERE categorie = :categoryKLMS AND cardId = :cardId")
    void deleteArticleKLMSByCardId(long cardId, long categoryKLMS);

    /**** deleteArticleKLMSByCategory : delete all KLMS articles by category ****/
    @Query("DELETE FROM articlecms WHERE categorie = :categoryKLMS")
    void deleteArticleKLMSByCategory(String categoryKLMS);
    
    /**** getAllArticleKLMSByCardId : get an articles list by cardId & category ****/
    @Query("SELECT * FROM articlecms WHERE categorie = :categoryKLMS AND cardId = :cardId ORDER BY article_id ASC")
    List<ArticleCMS> getAllArticleKLMSByCardId(long cardId, long categoryKLMS, int cardIdShared);
    
    /**** getAllArticleKLMSByCardIdLive : get an articles list by cardId & category - LiveData version ****/
    @Query("SELECT * FROM articlecms WHERE categorie = :categoryKLMS AND cardId = :cardId ORDER BY article_id ASC")
    LiveData<List<ArticleCMS>> getAllArticleKLMSByCardIdLive(long cardId, long categoryKLMS, int cardIdShared);
    

    /***** nbre_Articles_Une_CMS : get number of 'A la une' articles *****/
    @Query("SELECT COUNT(*) FROM articlecms WHERE aLaUne = :articlalaune  ")
    int nbre_Articles_Une_CMS(Boolean articlalaune);

    /***** nbreArticlesUneCMS : get number of 'A la une' articles by cardId  *****/
    @Query("SELECT COUNT(*) FROM articlecms WHERE aLaUne = :articlalaune AND cardId = :cardId ")
    int nbreArticlesUneCMS(Boolean articlalaune, long cardId);

    /***** getAllArticleCMSALaUne : get an articles list *****/
    @Query("SELECT * FROM articlecms WHERE aLaUne = :articlUne")
    List<ArticleCMS> getAllArticleCMSALaUne(Boolean articlUne);

    /***** getAllArticleCMSALaUneByCardId : get an articles list by cardId  *****/
    @Query("SELECT * FROM articlecms WHERE aLaUne = :articlUne AND cardId = :cardId ORDER BY article_id ASC")
    List<ArticleCMS> getAllArticleCMSALaUneByCardId(Boolean articlUne, long cardId);

    /***** getAllArticleRessourcesComplementairesCMS : get an article list by id (other scientifical resources)  *****/
    @Query("SELECT * FROM articlecms WHERE article_id = :articleId")
    List<ArticleCMS> getAllArticleRessourcesComplementairesCMS(Integer articleId);

    /***** getAllArticleMasterclassCMS : get a master class article  *****/
    @Query("SELECT * FROM articlecms WHERE article_id = :articleId")
    ArticleCMS getAllArticleMasterclassCMS(Integer articleId);

    /** getAllArticleCMSConsultedByCategoryId : get article list already consulted  **/
    @Query("SELECT * FROM articlecms WHERE categorie =:category AND alreadyConsulted = 1")
    List<ArticleCMS >getAllArticleCMSConsultedByCategoryId(int category);

    /** 15 DERNIERS ARTICLES CONSULTES */
    @Query("SELECT * FROM articlecms  WHERE alreadyConsulted = 1 ORDER BY dateVisualisation DESC  LIMIT 15")
    List<ArticleCMS> getLastArticleCMSConsultedLimited15();

    /** ARTICLES CONSULTES */
    @Query("SELECT * FROM articlecms  WHERE alreadyConsulted = 1 AND article_progress > 0")
    List<ArticleCMS> getLastArticleCMSConsulted();

    /** getArticleCMS : get an article from Room by card id & reference  **/
    @Query("SELECT * FROM articlecms WHERE cardId =:cardId AND reference =:searchTitle")
    ArticleCMS getArticleCMSByCardId(String searchTitle,long cardId);


    /** getArticle : get an article from Room by card id & reference  **/
    @Query("SELECT * FROM articlecms WHERE cardId =:cardId AND reference =:reference ORDER BY reference ASC")
    ArticleCMS getArticleCMSByCardIdByArticleId(String reference, long cardId);


    /** getArticle : get an article from Room by card id & id  **/
    @Query("SELECT * FROM articlecms WHERE cardId =:cardId AND id_article =:id_article ORDER BY id_article ASC")
    ArticleCMS getArticleCMSByCardIdByArticleId(Integer id_article, long cardId);
    /** getArticle : get an article from Room by card id & title  **/
    @Query("SELECT * FROM articlecms WHERE cardId =:cardId  AND titre =:searchTitle ORDER BY reference ASC")
    ArticleCMS getArticleByArticleTitle(String searchTitle,long cardId);


    /**
     * Rows sharing the category on this card, minus those whose reference equals the given number;
     * the long is compared against the reference column.
     */
    @Query("SELECT * FROM articlecms WHERE cardId =:cardId AND categorie =:searchTitle AND reference !=:reference ORDER BY reference ASC")
    List<ArticleCMS> getArticleByCategoryWithoutCurrentId(String searchTitle, long reference, long cardId);


    /**
     * Unlike the query above, this one has no cardId filter and excludes by id_article rather than
     * by reference, while still ordering by reference.
     */
    @Query("SELECT * FROM articlecms WHERE categorie =:searchTitle AND id_article !=:reference ORDER BY reference ASC")
    List<ArticleCMS> getArticleWithoutCurrentId(String searchTitle, long reference);

    /**** deleteAll : delete everyone article in database  ****/
    @Query("DELETE FROM articlecms")
    void deleteAllQuery();

    /**** insertAllFromSeed : Insert articles from seed file ****/
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAllFromSeed(List<ArticleCMS> articleCMS);
}
