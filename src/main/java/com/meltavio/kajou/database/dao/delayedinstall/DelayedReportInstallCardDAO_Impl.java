/*
 * Implements DelayedReportInstallCardDAO over one RoomDatabase. The constructor builds a reusable
 * insert adapter and one shared delete statement. Each insert or delete call runs in its own
 * transaction. getAllItems turns every cursor row into a new entity, finding columns by name. The
 * alreadySent flag is stored as 1 or 0, and null strings are written as SQL NULL.
 */
package com.meltavio.kajou.database.dao.delayedinstall;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.DelayedReportInstallCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DelayedReportInstallCardDAO_Impl implements DelayedReportInstallCardDAO {
  // Every statement and transaction in this class runs on this database, the same one the adapter
  // and delete statement were built with.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DelayedReportInstallCard> __insertionAdapterOfDelayedReportInstallCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public DelayedReportInstallCardDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDelayedReportInstallCard = new EntityInsertionAdapter<DelayedReportInstallCard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so the key is left for the table to assign. An id
        // of 7 is bound as 7 and, under OR REPLACE, overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `delayed_report_install_card` (`id`,`userid`,`cardid`,`isalreadysent`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelayedReportInstallCard value) {
        // Bind indexes 1 to 4 must follow the column order written in createQuery.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        final int _tmp;
        // getAllItems reads any non-zero value back as true.
        _tmp = value.isAlreadySent() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement is compiled once and reused through acquire and release.
        final String _query = "DELETE FROM delayed_report_install_card WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final DelayedReportInstallCard... DelayedReportInstallCard) {
    __db.assertNotSuspendingTransaction();
    // All varargs items are inserted in one transaction, so they commit together or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDelayedReportInstallCard.insert(DelayedReportInstallCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in finally so that later deletes can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row changes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public List<DelayedReportInstallCard> getAllItems() {
    final String _sql = "SELECT * FROM delayed_report_install_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The call blocks the calling thread until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardid");
      final int _cursorIndexOfAlreadySent = CursorUtil.getColumnIndexOrThrow(_cursor, "isalreadysent");
      // The list is presized from the row count. An empty table gives an empty list, never null.
      final List<DelayedReportInstallCard> _result = new ArrayList<DelayedReportInstallCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DelayedReportInstallCard _item;
        _item = new DelayedReportInstallCard();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final boolean _tmpAlreadySent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlreadySent);
        // Mirrors bind: 1 becomes true and 0 becomes false.
        _tmpAlreadySent = _tmp != 0;
        _item.setAlreadySent(_tmpAlreadySent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to its pool after the cursor is closed.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
