/*
 * Room query set for the articleStore table, with the same access pattern as the for-you table:
 * replace-on-conflict bulk insert, full delete, and reads by parent id, raw LIKE title pattern
 * capped at 20 rows, row limit, and substring match on theme or tags.
 */
package com.meltavio.kajou.database.dao.store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.store.ArticleStore;

import java.util.List;

@Dao
public interface ArticleStoreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArticle(List<ArticleStore> articleStores);

    @Query("SELECT * FROM articleStore WHERE parent_id = :idParent")
    List<ArticleStore> getArticlesByParentId(String idParent);

    @Query("DELETE FROM articleStore")
    void deleteAll();

    @Query("SELECT * FROM articleStore WHERE title LIKE :title LIMIT 20")
    List<ArticleStore> getArticleByTitle(String title);

    /**
     * LIMIT has no ORDER BY, so which rows are returned is not fixed.
     */
    @Query("SELECT * FROM articleStore LIMIT :limit")
    List<ArticleStore> getAllArticlesByLimit(int limit);

    @Query("SELECT * FROM articleStore")
    List<ArticleStore> getAllArticles();

    @Query("SELECT * FROM articleStore WHERE theme LIKE '%' || :thematique || '%'")
    List<ArticleStore> getAllArticlesByThematique(String thematique);


    @Query("SELECT * FROM articleStore WHERE tags LIKE '%' || :tags || '%'")
    List<ArticleStore> getAllArticlesByTags(String tags);
}
