/*
 * Declares the Room queries for the articleForYou table: a bulk insert that overwrites rows on key
 * conflict, a full wipe, and reads filtered by parent, title pattern, theme substring, category
 * list or row cap, plus a list of every id value.
 */
package com.meltavio.kajou.database.dao.store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.store.ArticleForYou;

import java.util.List;
import java.util.Set;

@Dao
public interface ArticleForYouDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArticleForYou(List<ArticleForYou> articleForYou);

    @Query("SELECT * FROM articleForYou WHERE parent_id = :idParent")
    List<ArticleForYou> getArticlesByParentId(String idParent);

    @Query("DELETE FROM articleForYou")
    void deleteAll();

    /**
     * The argument is used as the LIKE pattern itself, so callers add any % wildcards; at most 20
     * rows come back, in no fixed order.
     */
    @Query("SELECT * FROM articleForYou WHERE title LIKE :title LIMIT 20")
    List<ArticleForYou> getArticleByTitle(String title);

    @Query("SELECT * FROM articleForYou LIMIT :limit")
    List<ArticleForYou> getAllArticlesByLimit(int limit);

    @Query("SELECT * FROM articleForYou")
    List<ArticleForYou> getAllArticles();

    /**
     * The argument is wrapped in % on both sides, so any theme containing it matches.
     */
    @Query("SELECT * FROM articleForYou WHERE theme LIKE '%' || :thematique || '%'")
    List<ArticleForYou> getAllArticlesByThematique(String thematique);

    /**
     * Matches on the category column, not on id, and collects the rows into a Set.
     */
    @Query("SELECT * FROM articleForYou WHERE category IN (:IDs) "
    )
    Set<ArticleForYou> getItemsWithIDs(List<String> IDs);
    @Query("SELECT id FROM articleForYou"  )
    List<String> getAllIdList() ;
}
