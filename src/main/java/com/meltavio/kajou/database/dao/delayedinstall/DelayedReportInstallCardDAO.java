/*
 * Declares storage for delayed_report_install_card rows: an insert that replaces rows on key
 * conflict, a delete of one row by id, and a read of the whole table.
 */
package com.meltavio.kajou.database.dao.delayedinstall;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meltavio.kajou.database.entities.DelayedReportInstallCard;

import java.util.List;

/**
 * The getAllItems query has no WHERE or ORDER BY, so it returns every row in no fixed order.
 */
@Dao
public interface DelayedReportInstallCardDAO {
    /*****  Add ***************/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(DelayedReportInstallCard ...DelayedReportInstallCard);

    /*****  Delete ***************/
    @Query("DELETE FROM delayed_report_install_card WHERE id=:id")
    void deleteItem(long id);

    /*****  Get Card ***************/
    @Query("SELECT * FROM delayed_report_install_card")
    List<DelayedReportInstallCard> getAllItems();
}
