package com.meltavio.kajou.database.dao.Reactions;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.Reactions;

import java.util.List;

/**
 * Room DAO for the reactions table: at most one row per user and article, and a sync flag that
 * tells which rows still have to be sent to the server.
 */
@Dao
public interface ReactionsDao {

    /**
     * A conflict on a unique column deletes the existing row and inserts this one, so the row ends
     * up with the new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReactions(Reactions reactions);

    @Update
    void updateReactions(Reactions reactions);

    @Query("DELETE FROM reactions WHERE userid = :userId AND articleid = :articleId")
    void deleteReactions(Integer userId, Integer articleId);

    /**
     * Returns null when the user has no reaction on this article.
     */
    @Query("SELECT * FROM reactions WHERE userid = :userId AND articleid = :articleId")
    Reactions getReactionsbyId(int userId, int articleId);

    @Query("SELECT * FROM reactions WHERE sync = 0")
    List<Reactions> getUnsynchronizedReactions();

    /**
     * Marks a single row as sent; an id that matches no row changes nothing.
     */
    @Query("UPDATE reactions SET sync = 1 WHERE id = :id")
    void syncReaction(int id);
}
