/*
 * Declares the Room queries over the MyCards table: reads filtered by the active, installed,
 * online, sync and e-card flags, name lookups through LIKE, inserts that replace rows on a key
 * clash, plain updates, and deletes by entity, by flag or by e-card type. Most list reads sort by
 * id descending, so the newest rows come first. Single-row reads with LIMIT 1 return the newest
 * match, or null when nothing matches.
 */
package com.meltavio.kajou.database.dao.mycards;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.MyCards;

import java.util.List;

@Dao
public interface MyCardsDao {
    @Query("SELECT * FROM MyCards where is_active='1' ORDER BY id DESC")
    List<MyCards> getAllActiveCards();

    @Query("SELECT * FROM MyCards where is_active='1' AND is_installed='1' ORDER BY id DESC")
    List<MyCards> getAllActiveCardsInstalled();

    @Query("SELECT * FROM MyCards ORDER BY id DESC")
    List<MyCards> getAllCards();

    /**
     * Counts MyCards rows whose id_carte_serveur matches a row in CARTEs; the inner join counts a
     * card once per matching CARTEs row, so duplicate server ids on that side raise the count.
     */
    @Query("SELECT count(mycards.id) FROM MyCards mycards INNER JOIN CARTEs cartes ON cartes.id_carte_serveur=mycards.id_carte_serveur")
    int checkCards();

    /**
     * updateSynchro sets is_synchro to '1' for one id, which drops that row from this result.
     */
    @Query("SELECT * FROM MyCards where is_synchro='0'")
    List<MyCards> getNonSynchronisedCard();

    /**
     * There is no ORDER BY here, so when several installed rows exist, which one comes back is
     * left to SQLite.
     */
    @Query("SELECT * FROM MyCards where is_installed='1' LIMIT 1")
    MyCards getOfflineInstalledCard();

    @Query("SELECT * FROM MyCards WHERE is_active=1 AND is_installed=1 ORDER BY id DESC")
    List<MyCards> getAllCardsInstalled();

    @Query("SELECT * FROM MyCards WHERE is_online=1 ORDER BY id DESC")
    List<MyCards> getOnlineCards();

    /**
     * The name is used as a LIKE pattern, so the caller must add % or _ for partial matches;
     * without them only the whole name matches, case-insensitively for ASCII letters in SQLite.
     */
    @Query("select * from MyCards where name like :name ORDER BY id DESC LIMIT 1")
    MyCards getCardByName(String name);

    @Query("select * from MyCards where name like :name ORDER BY id DESC")
    List<MyCards> getCarteByName(String name);

    @Query("select * from MyCards where is_active=1 ORDER BY id DESC LIMIT 1")
    MyCards getActiveCard();

    /**
     * REPLACE deletes any existing row with the same primary key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCards(MyCards... cardsModels);

    @Update
    void updateCards(MyCards... cardsModels);

    @Delete
    void deleteCards(MyCards cardsModels);

    @Query("SELECT * FROM MyCards where id=:id")
    MyCards getCardById(Long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MyCards> cards);

    @Query("select count(id) from MyCards where is_e_card=1 and id=:id")
    int isCardEcard(Long id);

    @Query("UPDATE MyCards SET is_synchro='1' WHERE id=:id")
    void updateSynchro(Long id);

    /**
     * Removes every inactive card in one statement and keeps the active ones.
     */
    @Query("DELETE FROM MyCards WHERE is_active=0")
    void deleteAllQuery();

    @Delete
    void deleteAll(List<MyCards> myCards);

    /**
     * Keyed by id_carte_serveur, not by id, so every local row sharing that server card id gets
     * the new count.
     */
    @Query("UPDATE MyCards SET nbr_article=:nombreArticles WHERE id_carte_serveur=:id")
    void updateNombreArticles(Long id, int nombreArticles);

    @Query("DELETE FROM mycards WHERE is_e_card=1")
    void deleteECards();
}
