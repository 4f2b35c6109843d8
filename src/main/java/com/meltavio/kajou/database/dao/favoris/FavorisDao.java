package com.meltavio.kajou.database.dao.favoris;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.Favoris;

import java.util.List;

/**
 * Room DAO for the favoris table, which holds favourite card articles and courses. type is the
 * JSON list of media kinds of an article (for example ["video","text"]) or "COURS" for a course.
 */
@Dao
public interface FavorisDao {

    /**
     * A row whose favorisid already exists is replaced whole. A favourite with id 0 gets a new id
     * from SQLite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArticleCMS(Favoris favoris);

    /**
     * Removes every row with this title, not one row by id.
     */
    @Query("DELETE FROM favoris WHERE title = :title")
    void deleteArticle(String title);

    /**
     * Returns null when no favourite has this title.
     */
    @Query("SELECT * FROM favoris WHERE title = :title")
    Favoris getFavorisByTitle(String title);

    /**
     * There is no ORDER BY, so SQLite decides the list order.
     */
    @Query("SELECT * FROM favoris")
    List<Favoris> getAllFavoris();

    /**
     * The three most recently added favourites.
     */
    @Query("SELECT * FROM favoris ORDER BY favorisid DESC LIMIT 3")
    List<Favoris> getFirstThreeFavoris();

    /**
     * Favourites whose type contains the given media kind, ignoring ASCII case.
     */
    @Query("SELECT * FROM favoris WHERE type LIKE '%' || :type || '%'")
    List<Favoris> getAllByFavoris(String type);

    /**
     * Favourites whose type contains any of the given media kinds; the _Impl adds one
     * "type LIKE '%' || ? || '%'" term per kind, joined with OR. An empty array selects nothing.
     */
    List<Favoris> getAllAutreByFavoris(String[] types);
}
