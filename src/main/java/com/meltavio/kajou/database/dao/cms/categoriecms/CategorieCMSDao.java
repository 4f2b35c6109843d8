package com.meltavio.kajou.database.dao.cms.categoriecms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.cms.CategorieCMS;

import java.util.List;

/**
 * Room DAO for categoriecms; it also holds one update that writes to the articlecms table.
 */
@Dao
public interface CategorieCMSDao {

    /***** insertCategorie sur Room *****/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategorie(CategorieCMS... categorieCms);

    /**
     * REPLACE overwrites a category that has the same key, so a resync replaces local values such
     * as progress.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CategorieCMS> categorieCMS);

    /***** getCategories gagner une categorie sur Room by name *****/
    @Query("SELECT * FROM categoriecms WHERE title =:category")
    CategorieCMS getCategories(String category);

    /***** getCategories gagner by ID *****/
    @Query("SELECT title FROM categoriecms WHERE id =:category")
    String getCategoriesTitle(String category);

    /***** deleteCategorie sur Room *****/
    @Delete
    void deleteCategorie(CategorieCMS categorieCMS);

    /***** deleteListCategorie sur Room *****/
    @Delete
    void deleteAll(List<CategorieCMS> categorieCMS);

    /***(PROGRESSION)***** get1sCategories by cardId ***/
    @Query("SELECT * FROM categoriecms WHERE category_keyword = 'category' AND cardId = :cardId ORDER BY id ASC")
    List<CategorieCMS> getAllFirstCategoriesByCardId(long cardId);

    /**** getAllParentCategories : get a list of category by defined title ****/
    @Query("SELECT * FROM categoriecms WHERE title = :parentTitle AND category_keyword = 'category' AND cardId = 0 ORDER BY id ASC")
    List<CategorieCMS> getAllParentCategories(String parentTitle);
    
    /**** getAllParentCategoriesByCardId : get a list of category by defined title and cardId ****/
    @Query("SELECT * FROM categoriecms WHERE title = :parentTitle AND category_keyword = 'category' AND cardId = :cardId ORDER BY id ASC")
    List<CategorieCMS> getAllParentCategoriesByCardId(String parentTitle, long cardId);

    /**** deleteAll : delete everyone category in database ****/
    @Query("DELETE FROM categoriecms")
    void deleteAllQuery();

    /**** getAllCategories : get all categories in database ****/
    @Query("SELECT * FROM categoriecms ORDER BY id ASC")
    List<CategorieCMS> getAllCategories();
    
    /**** getAllChildrenByCategoryIdAndCardId : get all children of a category and cardId */
    @Query("SELECT * FROM categoriecms WHERE categoryIdToken = :categoryIdToken AND cardId = :cardId ORDER BY id ASC")
    List<CategorieCMS> getAllChildrenByCategoryIdAndCardId(String categoryIdToken, long cardId);
    
    /**** getAllCategoriesByCardId : get all categories for a specific cardId (including sub-categories) ****/
    @Query("SELECT * FROM categoriecms WHERE cardId = :cardId ORDER BY id ASC")
    List<CategorieCMS> getAllCategoriesByCardId(long cardId);
    
    
    /**** getCategoryByTitleAndCardId : get a category by title and cardId ****/
    @Query("SELECT * FROM categoriecms WHERE title = :title AND cardId = :cardId LIMIT 1")
    CategorieCMS getCategoryByTitleAndCardId(String title, long cardId);
    
    /**** getCategoryByIdAndCardId : get a category by id and cardId ****/
    @Query("SELECT * FROM categoriecms WHERE id = :id AND cardId = :cardId LIMIT 1")
    CategorieCMS getCategoryByIdAndCardId(int id, long cardId);
    
    /**** getCategoryCountByTitleAndCardId : check if category with same title and cardId exists ****/
    @Query("SELECT COUNT(*) FROM categoriecms WHERE title = :title AND cardId = :cardId")
    int getCategoryCountByTitleAndCardId(String title, long cardId);
    
    /**** getCategoryCountByIdAndCardId : check if category with same id and cardId exists ****/
    @Query("SELECT COUNT(*) FROM categoriecms WHERE id = :id AND cardId = :cardId")
    int getCategoryCountByIdAndCardId(int id, long cardId);
    
    /**** deleteByParentId : delete all categories with specific parentId ****/
    @Query("DELETE FROM categoriecms WHERE parentId = :parentId")
    void deleteByParentId(long parentId);

    /**** updateAllArticlesChecked : set the consulted state of all articles of a cardId ****/
    @Query("UPDATE articlecms SET alreadyConsulted = :alreadyConsulted WHERE cardId = :cardId")
    void updateAllArticlesChecked(long cardId, boolean alreadyConsulted);

    

    /** updateProgressCategory : update category progress in Room database  **/
    @Query("UPDATE categoriecms SET progress = :progressCategory WHERE id = :categoryId")
    void updateProgressCategory(long categoryId, int progressCategory);

}
