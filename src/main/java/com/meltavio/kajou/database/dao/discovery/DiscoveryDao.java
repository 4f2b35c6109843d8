package com.meltavio.kajou.database.dao.discovery;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.meltavio.kajou.database.entities.discovery.Discovery;

import java.util.List;

/**
 * Room DAO for the Discovery table.
 */
@Dao
public interface DiscoveryDao {

    /**
     * IGNORE skips rows whose key already exists. The returned list has one id per input, and -1
     * marks a skipped row.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertAll(List<Discovery> discoveries)throws Exception;

    /**
     * Get all discovery Article.
     */
    @Query("SELECT * FROM Discovery ORDER BY discoveryid")
    List <Discovery> getAllDiscoveryArticle();

    /**
     * Get an article.
     *
     * @param titre The discovery title to get the article from.
     * @return the article from the table with a specific title.
     */
    @Query("SELECT * FROM Discovery WHERE titre=:titre")
    public Discovery getDiscoveryArticleByTitle(String titre);

}
