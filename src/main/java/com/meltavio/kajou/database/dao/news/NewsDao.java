/*
 * Declares the Room access methods for the news table: bulk and single inserts that skip rows
 * clashing with an existing key, deletes of one row or of all rows, reads that put the highest id
 * first, and updates by id of the content and the consulted flag.
 */
package com.meltavio.kajou.database.dao.news;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.lms.News;

import java.util.List;

@Dao
public interface NewsDao {

    /**
     * Under IGNORE, an insert that SQLite skips reports -1 in place of a row id, so the returned
     * list lines up one to one with the input.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertAll(List<News> newsItems) throws Exception;

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Long insertItem(News newsItems) throws Exception;

    @Delete
    void deleteArticleCMS(News news);

    /**
     * count caps the result at that many rows, taken from the highest ids down.
     */
    @Query("SELECT * FROM news ORDER BY id DESC LIMIT :count")
    List<News> getXNews(int count);

    @Query("UPDATE news SET contenu = :content WHERE id=:id")
    void updateContentNews(Integer id, String content);

    @Query("UPDATE news SET consulted = :consulted WHERE id=:id")
    void updateAlreadyConsulted(Integer id, boolean consulted);

    @Query("SELECT * FROM news ORDER BY id DESC")
    List<News> getAllNews();

    /**
     * The flag is passed in, so the same query serves both the read and the unread lists.
     */
    @Query("SELECT * FROM News WHERE is_read=:read ")
    List<News> getAllNewsNotRead(boolean read);

    @Query("SELECT * FROM News WHERE title=:title")
    News getNewsByTitle(String title);

    @Query("SELECT * FROM news WHERE type =:news_type ORDER BY id DESC")
    List<News> getAllNewsByType(String news_type);

    /**
     * Despite the method name, the filter is on the consulted column, compared with the boolean
     * passed in.
     */
    @Query("SELECT count(*) FROM news where consulted =:read")
    int getNewsNotReadCount(boolean read);

    @Query("DELETE FROM news")
    void deleteAll();
}
