/*
 * Carries out each OfflineCardActivationDao method on a RoomDatabase with fixed SQL. The
 * constructor builds an insertion adapter, an update adapter and three reusable statements, and
 * the write methods bind them and run them inside a transaction that commits only if the statement
 * finishes without throwing. Read methods bind their arguments into a pooled query, look up each
 * column index by name once, and map cursor rows into new OfflineCardActivation objects, turning
 * SQL NULL into null for the nullable fields. Every path closes its cursor and gives its statement
 * back in a finally block, so a failure mid-call still frees them.
 */
package com.meltavio.kajou.database.dao.offline_activ;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.OfflineCardActivation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineCardActivationDao_Impl implements OfflineCardActivationDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR IGNORE statement used by insertItem.
  private final EntityInsertionAdapter<OfflineCardActivation> __insertionAdapterOfOfflineCardActivation;

  // Builds and binds the UPDATE OR REPLACE statement used by updateItem.
  private final EntityDeletionOrUpdateAdapter<OfflineCardActivation> __updateAdapterOfOfflineCardActivation;

  // The three shared statements are acquired, bound, run and released within each call to their
  // method.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastDateChecked;

  // Only the SQL text is supplied here; the adapters and shared statements compile it later, when
  // they are first acquired.
  public OfflineCardActivationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineCardActivation = new EntityInsertionAdapter<OfflineCardActivation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A nonzero id
        // is stored as given, and if that id already exists, OR IGNORE leaves the old row
        // untouched. Example: id 0 gets a new id, while id 5 with row 5 present changes nothing.
        return "INSERT OR IGNORE INTO `offline_card_activation` (`id`,`userId`,`cardId`,`statut`,`date_essai`,`last_date_checked`,`codeOtp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCardActivation value) {
        // Parameters 1 to 7 follow the column list above. id and userId are bound as primitives,
        // and each of the other fields binds NULL when unset.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        if (value.getStatut() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatut());
        }
        if (value.getDateEssai() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateEssai());
        }
        if (value.getLastDateChecked() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastDateChecked());
        }
        if (value.getCodeOtp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodeOtp());
        }
      }
    };
    this.__updateAdapterOfOfflineCardActivation = new EntityDeletionOrUpdateAdapter<OfflineCardActivation>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals the eighth parameter; OR REPLACE means
        // that if the new values clash with another row on a unique constraint, that other row is
        // deleted rather than the update failing.
        return "UPDATE OR REPLACE `offline_card_activation` SET `id` = ?,`userId` = ?,`cardId` = ?,`statut` = ?,`date_essai` = ?,`last_date_checked` = ?,`codeOtp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCardActivation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        if (value.getStatut() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatut());
        }
        if (value.getDateEssai() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateEssai());
        }
        if (value.getLastDateChecked() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastDateChecked());
        }
        if (value.getCodeOtp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodeOtp());
        }
        // The WHERE id is the same value as the SET id, so this update never moves a row to
        // another key.
        stmt.bindLong(8, value.getId());
      }
    };
    // Reused by deleteItem; the single placeholder takes the id.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_card_activation WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE offline_card_activation SET codeOtp=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastDateChecked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE offline_card_activation SET last_date_checked=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final OfflineCardActivation... offlineCardActivations) {
    // A Room check that rejects a call made on a thread already running a suspending transaction;
    // these methods block, so they must run outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted in order under one transaction, so an exception on any element
      // rolls back the ones before it.
      __insertionAdapterOfOfflineCardActivation.insert(offlineCardActivations);
      // endTransaction commits only when this flag has been set. If insert throws, this line is
      // skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final OfflineCardActivation offlineCardActivation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one entity; an id with no stored row changes nothing and
      // raises no error.
      __updateAdapterOfOfflineCardActivation.handle(offlineCardActivation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the finally block, so it goes back
    // to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public void updateCode(final String code, final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCode.acquire();
    int _argIndex = 1;
    // A null code stores NULL in codeOtp and clears any previous value.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // A null id binds NULL, and id=NULL is never true in SQL, so no row is updated.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCode.release(_stmt);
    }
  }

  @Override
  public void updateLastDateChecked(final Long lastDateChecked, final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastDateChecked.acquire();
    int _argIndex = 1;
    // A null lastDateChecked clears the stored time; the id is bound below with the same null rule
    // as updateCode.
    if (lastDateChecked == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lastDateChecked);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastDateChecked.release(_stmt);
    }
  }

  @Override
  public List<OfflineCardActivation> getAllItems() {
    final String _sql = "SELECT * FROM offline_card_activation";
    // Pooled query with no arguments; it is released in the finally block only after the cursor
    // has closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfStatut = CursorUtil.getColumnIndexOrThrow(_cursor, "statut");
      final int _cursorIndexOfDateEssai = CursorUtil.getColumnIndexOrThrow(_cursor, "date_essai");
      final int _cursorIndexOfLastDateChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date_checked");
      final int _cursorIndexOfCodeOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOtp");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<OfflineCardActivation> _result = new ArrayList<OfflineCardActivation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineCardActivation _item;
        _item = new OfflineCardActivation();
        // id and userId are read as primitives with no null check, unlike the fields below.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpCardId;
        // isNull is checked first so that a stored NULL stays null on the entity and is not read
        // as an empty or zero value.
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final String _tmpStatut;
        if (_cursor.isNull(_cursorIndexOfStatut)) {
          _tmpStatut = null;
        } else {
          _tmpStatut = _cursor.getString(_cursorIndexOfStatut);
        }
        _item.setStatut(_tmpStatut);
        final Long _tmpDateEssai;
        if (_cursor.isNull(_cursorIndexOfDateEssai)) {
          _tmpDateEssai = null;
        } else {
          _tmpDateEssai = _cursor.getLong(_cursorIndexOfDateEssai);
        }
        _item.setDateEssai(_tmpDateEssai);
        final Long _tmpLastDateChecked;
        if (_cursor.isNull(_cursorIndexOfLastDateChecked)) {
          _tmpLastDateChecked = null;
        } else {
          _tmpLastDateChecked = _cursor.getLong(_cursorIndexOfLastDateChecked);
        }
        _item.setLastDateChecked(_tmpLastDateChecked);
        final String _tmpCodeOtp;
        if (_cursor.isNull(_cursorIndexOfCodeOtp)) {
          _tmpCodeOtp = null;
        } else {
          _tmpCodeOtp = _cursor.getString(_cursorIndexOfCodeOtp);
        }
        _item.setCodeOtp(_tmpCodeOtp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement goes back to the pool, and both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfflineCardActivation getItemByCardAndUser(final int userid, final String cardid) {
    final String _sql = "SELECT * FROM offline_card_activation WHERE userId=? AND cardId=?";
    // Two placeholders, bound in SQL order: userId as 1, then cardId as 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userid);
    _argIndex = 2;
    // A null cardid binds NULL, and cardId=NULL matches no row, so the method returns null.
    if (cardid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfStatut = CursorUtil.getColumnIndexOrThrow(_cursor, "statut");
      final int _cursorIndexOfDateEssai = CursorUtil.getColumnIndexOrThrow(_cursor, "date_essai");
      final int _cursorIndexOfLastDateChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date_checked");
      final int _cursorIndexOfCodeOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOtp");
      final OfflineCardActivation _result;
      // Only the first row is mapped; if several rows share this user and card, the rest are
      // ignored, and with no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = new OfflineCardActivation();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _result.setCardId(_tmpCardId);
        final String _tmpStatut;
        if (_cursor.isNull(_cursorIndexOfStatut)) {
          _tmpStatut = null;
        } else {
          _tmpStatut = _cursor.getString(_cursorIndexOfStatut);
        }
        _result.setStatut(_tmpStatut);
        final Long _tmpDateEssai;
        if (_cursor.isNull(_cursorIndexOfDateEssai)) {
          _tmpDateEssai = null;
        } else {
          _tmpDateEssai = _cursor.getLong(_cursorIndexOfDateEssai);
        }
        _result.setDateEssai(_tmpDateEssai);
        final Long _tmpLastDateChecked;
        if (_cursor.isNull(_cursorIndexOfLastDateChecked)) {
          _tmpLastDateChecked = null;
        } else {
          _tmpLastDateChecked = _cursor.getLong(_cursorIndexOfLastDateChecked);
        }
        _result.setLastDateChecked(_tmpLastDateChecked);
        final String _tmpCodeOtp;
        if (_cursor.isNull(_cursorIndexOfCodeOtp)) {
          _tmpCodeOtp = null;
        } else {
          _tmpCodeOtp = _cursor.getString(_cursorIndexOfCodeOtp);
        }
        _result.setCodeOtp(_tmpCodeOtp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfflineCardActivation getItemByCard(final String cardid) {
    final String _sql = "SELECT * FROM offline_card_activation WHERE cardId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As above, a null card id matches nothing and leads to a null result.
    if (cardid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfStatut = CursorUtil.getColumnIndexOrThrow(_cursor, "statut");
      final int _cursorIndexOfDateEssai = CursorUtil.getColumnIndexOrThrow(_cursor, "date_essai");
      final int _cursorIndexOfLastDateChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date_checked");
      final int _cursorIndexOfCodeOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOtp");
      final OfflineCardActivation _result;
      // With several rows for one card and no ORDER BY, whichever row SQLite yields first is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = new OfflineCardActivation();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _result.setCardId(_tmpCardId);
        final String _tmpStatut;
        if (_cursor.isNull(_cursorIndexOfStatut)) {
          _tmpStatut = null;
        } else {
          _tmpStatut = _cursor.getString(_cursorIndexOfStatut);
        }
        _result.setStatut(_tmpStatut);
        final Long _tmpDateEssai;
        if (_cursor.isNull(_cursorIndexOfDateEssai)) {
          _tmpDateEssai = null;
        } else {
          _tmpDateEssai = _cursor.getLong(_cursorIndexOfDateEssai);
        }
        _result.setDateEssai(_tmpDateEssai);
        final Long _tmpLastDateChecked;
        if (_cursor.isNull(_cursorIndexOfLastDateChecked)) {
          _tmpLastDateChecked = null;
        } else {
          _tmpLastDateChecked = _cursor.getLong(_cursorIndexOfLastDateChecked);
        }
        _result.setLastDateChecked(_tmpLastDateChecked);
        final String _tmpCodeOtp;
        if (_cursor.isNull(_cursorIndexOfCodeOtp)) {
          _tmpCodeOtp = null;
        } else {
          _tmpCodeOtp = _cursor.getString(_cursorIndexOfCodeOtp);
        }
        _result.setCodeOtp(_tmpCodeOtp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No TypeConverters are needed for these columns, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
