/*
 * Declares the Room data access operations for chapter rows in the chapterlms table. It covers
 * single and list inserts that replace rows on key conflict, deletes by entity, progress and
 * start-flag updates, lookups by title and card or by course, and counts of all chapters and of
 * completed chapters. Path arguments in the updates and in the completed count match any row whose
 * path contains the given text.
 */
package com.meltavio.kajou.database.dao.lms.chapter;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.lms.ChapterLMS;

import java.util.List;

@Dao
public interface ChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChapter(ChapterLMS ...chapterLMS);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ChapterLMS> chapterLMSList);
    @Delete
    void deleteChapter(ChapterLMS chapterLMS);
    @Delete
    void deleteAll(List<ChapterLMS> ChapterLMS);

    @Query("UPDATE chapterlms SET progress = :progress WHERE path LIKE '%' || :path || '%'")
    void updateProgress(String path, int progress);

    @Query("UPDATE chapterlms SET isStart = :start WHERE path LIKE '%' || :path || '%'")
    void updateStartChapter(String path, boolean start);

    @Query("SELECT * FROM chapterlms")
    List<ChapterLMS> getAllChapter();
    @Query("SELECT * FROM chapterlms WHERE title =:title AND cardid =:id")
    ChapterLMS getChapter(String title, long id);

    @Query("SELECT * FROM chapterlms WHERE coursereference =:coursereference")
    List<ChapterLMS> getAllChapterByCourse(String coursereference);

    @Query("SELECT COUNT(*) FROM chapterlms WHERE coursereference =:coursereference")
    int countAllChapterInCourse(String coursereference);

    /**
     * A chapter counts as completed only when its progress is exactly 100.
     */
    @Query("SELECT COUNT(*) FROM chapterlms WHERE path LIKE '%' || :path || '%' AND progress = 100")
    int countCompletedChaptersInCourse(String path);
}
