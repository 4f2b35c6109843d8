/*
 * Declares the Room access methods for offline_card_activation rows, which are keyed by id and
 * looked up either by card id alone or by user id and card id together. Inserts skip rows whose
 * key already exists. The OTP code and the last-checked time can each be changed on their own by
 * id, without rewriting the rest of the row.
 */
package com.meltavio.kajou.database.dao.offline_activ;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.OfflineCardActivation;

import java.util.List;

@Dao
public interface OfflineCardActivationDao {
    /**
     * A skipped row keeps its stored data; updateItem is the way to change an existing row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertItem(OfflineCardActivation... offlineCardActivations);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateItem(OfflineCardActivation offlineCardActivation);

    @Query("DELETE FROM offline_card_activation WHERE id=:id")
    void deleteItem(long id);

    @Query("UPDATE offline_card_activation SET codeOtp=:code WHERE id=:id")
    void updateCode(String code, Long id);

    @Query("UPDATE offline_card_activation SET last_date_checked=:lastDateChecked WHERE id=:id")
    void updateLastDateChecked(Long lastDateChecked, Long id);

    @Query("SELECT * FROM offline_card_activation")
    List<OfflineCardActivation> getAllItems();

    /**
     * Returns the first matching row, or null when none matches.
     */
    @Query("SELECT * FROM offline_card_activation WHERE userId=:userid AND cardId=:cardid")
    OfflineCardActivation getItemByCardAndUser(int userid, String cardid);

    /**
     * Matches on card id only, so rows for any user can come back; only the first is returned.
     */
    @Query("SELECT * FROM offline_card_activation WHERE cardId=:cardid")
    OfflineCardActivation getItemByCard(String cardid);
}
