/*
 * Keeps DialogueKLMS rows in the klms_dialogue table through Room, following the pattern of the
 * conversation store. It has an abort-on-conflict batch insert, a replace-on-conflict single
 * insert that returns the row id, and a reusable delete keyed on parentID, each write in its own
 * transaction. Reads select by parentID, either once as a list or as LiveData that Room recomputes
 * whenever klms_dialogue changes. Both reads map rows the same way and set the id after
 * construction.
 */
package com.meltavio.kajou.database.dao.klms;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.klms.DialogueKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSDialogueDao_Impl implements KLMSDialogueDao {
  private final RoomDatabase __db;

  // Used only by insertAll; OR ABORT throws on a key conflict, which rolls the whole batch back.
  private final EntityInsertionAdapter<DialogueKLMS> __insertionAdapterOfDialogueKLMS;

  // Used only by insert; OR REPLACE overwrites the row it conflicts with instead of throwing.
  private final EntityInsertionAdapter<DialogueKLMS> __insertionAdapterOfDialogueKLMS_1;

  // Shared DELETE by parentID; every acquire must be paired with a release so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  public KLMSDialogueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogueKLMS = new EntityInsertionAdapter<DialogueKLMS>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif; the five placeholders follow the column list.
        return "INSERT OR ABORT INTO `klms_dialogue` (`id`,`titre`,`translatedtitle`,`folder_name`,`parentID`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueKLMS value) {
        // Parameter numbers must stay in step with the column list in createQuery.
        stmt.bindLong(1, value.getId());
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslatedtitle());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderName());
        }
        stmt.bindLong(5, value.getParentID());
      }
    };
    // Binds exactly as the first adapter does; keep both bind methods in step when the entity
    // changes.
    this.__insertionAdapterOfDialogueKLMS_1 = new EntityInsertionAdapter<DialogueKLMS>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `klms_dialogue` (`id`,`titre`,`translatedtitle`,`folder_name`,`parentID`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueKLMS value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslatedtitle());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderName());
        }
        stmt.bindLong(5, value.getParentID());
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_dialogue WHERE parentID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DialogueKLMS> listTheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, the transaction ends without being marked successful, so no row of the
      // list is kept.
      __insertionAdapterOfDialogueKLMS.insert(listTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DialogueKLMS courseKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the written row.
      long _result = __insertionAdapterOfDialogueKLMS_1.insertAndReturnId(courseKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByParentId(final long parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is free for the next call even after a failed
      // delete.
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  @Override
  public List<DialogueKLMS> getAllDialogueByParentID(final long subThemeId) {
    final String _sql = "SELECT * FROM klms_dialogue WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id is a long, so no null branch is needed here.
    _statement.bindLong(_argIndex, subThemeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      // Presized to the row count; a parent with no dialogues yields an empty list.
      final List<DialogueKLMS> _result = new ArrayList<DialogueKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogueKLMS _item;
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final String _tmpTranslatedtitle;
        if (_cursor.isNull(_cursorIndexOfTranslatedtitle)) {
          _tmpTranslatedtitle = null;
        } else {
          _tmpTranslatedtitle = _cursor.getString(_cursorIndexOfTranslatedtitle);
        }
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        // Constructor order is title, translated title, parentID, folder name, which is not the
        // column order.
        _item = new DialogueKLMS(_tmpTitre,_tmpTranslatedtitle,_tmpParentID,_tmpFolderName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id is set afterwards because the constructor does not take it.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DialogueKLMS>> getAllDialogueByParentIDLive(final long subThemeId) {
    final String _sql = "SELECT * FROM klms_dialogue WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subThemeId);
    // Room watches the klms_dialogue table and reruns call() each time that table is written while
    // the LiveData is active. The false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"klms_dialogue"}, false, new Callable<List<DialogueKLMS>>() {
      @Override
      public List<DialogueKLMS> call() throws Exception {
        // Each run reuses the same bound _statement, so every refresh filters on the parentId
        // given when the LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final List<DialogueKLMS> _result = new ArrayList<DialogueKLMS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DialogueKLMS _item;
            final String _tmpTitre;
            if (_cursor.isNull(_cursorIndexOfTitre)) {
              _tmpTitre = null;
            } else {
              _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
            }
            final String _tmpTranslatedtitle;
            if (_cursor.isNull(_cursorIndexOfTranslatedtitle)) {
              _tmpTranslatedtitle = null;
            } else {
              _tmpTranslatedtitle = _cursor.getString(_cursorIndexOfTranslatedtitle);
            }
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final long _tmpParentID;
            _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            _item = new DialogueKLMS(_tmpTitre,_tmpTranslatedtitle,_tmpParentID,_tmpFolderName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for later refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query returns to Room's pool only when this Callable is garbage-collected, since
        // every refresh needs it until then.
        _statement.release();
      }
    });
  }

  // No type converters: every column is a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
