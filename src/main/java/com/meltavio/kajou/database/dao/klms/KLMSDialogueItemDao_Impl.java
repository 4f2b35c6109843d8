/*
 * Persists dialogue items in the klms_dialogue_item table through Room. On write it maps each
 * DialogueItemKLMS to nine columns, and on read it rebuilds objects from a cursor. The constructor
 * builds two insert adapters that differ only in conflict handling, plus a reusable update
 * statement and a reusable delete statement, all bound to the one RoomDatabase passed in. Each
 * write runs inside its own transaction, which is marked successful only after the statement
 * returns, so an exception rolls the write back. Reads bind a pooled query, read the cursor by
 * column name, and in a finally block close the cursor and return the query to its pool.
 */
package com.meltavio.kajou.database.dao.klms;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.klms.DialogueItemKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSDialogueItemDao_Impl implements KLMSDialogueItemDao {
  // Database that every adapter, statement and query in this class is bound to; every transaction
  // here begins and ends on it.
  private final RoomDatabase __db;

  // Batch adapter used by insertAll; its INSERT OR ABORT fails on a constraint conflict instead of
  // overwriting the existing row.
  private final EntityInsertionAdapter<DialogueItemKLMS> __insertionAdapterOfDialogueItemKLMS;

  // Single-row adapter used by insert; on a conflicting key, INSERT OR REPLACE removes the old row
  // and writes the new one.
  private final EntityInsertionAdapter<DialogueItemKLMS> __insertionAdapterOfDialogueItemKLMSReplace;

  // Compiled once and shared between calls; every acquire must be matched by a release so the next
  // caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePercent;

  // Shared in the same way as the update statement, with acquire and release paired around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  public KLMSDialogueItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogueItemKLMS = new EntityInsertionAdapter<DialogueItemKLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an object not yet stored can have its key
        // assigned by the database, while an id of 7 is written as 7; the nine placeholders are
        // filled by bind in column-list order.
        return "INSERT OR ABORT INTO `klms_dialogue_item` (`id`,`dialogId`,`titre`,`translatedtitle`,`folder_name`,`file_audio`,`file_conversation`,`parentID`,`percent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueItemKLMS value) {
        // Indexes 1 to 9 follow the column list in createQuery; long and float fields are bound
        // directly, while each String is checked first and sent as an explicit SQL NULL when
        // absent, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDialogID());
        if (value.getTitre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitre());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslatedtitle());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFolderName());
        }
        if (value.getFileAudio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileAudio());
        }
        if (value.getFileConversation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileConversation());
        }
        stmt.bindLong(8, value.getParentID());
        // The float percent is widened to double for SQLite's REAL binding.
        stmt.bindDouble(9, value.getPercent());
      }
    };
    this.__insertionAdapterOfDialogueItemKLMSReplace = new EntityInsertionAdapter<DialogueItemKLMS>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `klms_dialogue_item` (`id`,`dialogId`,`titre`,`translatedtitle`,`folder_name`,`file_audio`,`file_conversation`,`parentID`,`percent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueItemKLMS value) {
        // Uses the same binding order as the ABORT adapter; the two must stay in step because
        // their column lists are identical.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDialogID());
        if (value.getTitre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitre());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslatedtitle());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFolderName());
        }
        if (value.getFileAudio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileAudio());
        }
        if (value.getFileConversation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileConversation());
        }
        stmt.bindLong(8, value.getParentID());
        stmt.bindDouble(9, value.getPercent());
      }
    };
    this.__preparedStmtOfUpdatePercent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new percent and the second is the row id, matching the bind
        // order in updatePercent.
        final String _query = "UPDATE klms_dialogue_item SET percent = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every item with the given parentID; matching no rows is not an error.
        final String _query = "DELETE FROM klms_dialogue_item WHERE parentID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DialogueItemKLMS> listTheme) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so if any row conflicts the exception skips
    // setTransactionSuccessful and endTransaction rolls back every row already inserted by this
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogueItemKLMS.insert(listTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DialogueItemKLMS courseKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row; if the id already exists, REPLACE
      // overwrites that row instead of failing.
      long _result = __insertionAdapterOfDialogueItemKLMSReplace.insertAndReturnId(courseKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePercent(final long dialoguesID, final float percent) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts, and the finally block releases the
    // statement even when the update throws, so the shared statement is never left checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePercent.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, percent);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dialoguesID);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an id with no matching row passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePercent.release(_stmt);
    }
  }

  @Override
  public void deleteByParentId(final long parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    // A parentId with no rows, 0 included, simply deletes nothing.
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  @Override
  public DialogueItemKLMS getDialogItem(final long id) {
    // Filters on the dialogId column rather than the row id; since there is no ORDER BY, when
    // several rows share that dialogId only the one the cursor yields first is returned.
    final String _sql = "SELECT * FROM klms_dialogue_item WHERE dialogId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before any row is read, and the lookup throws if
      // the column is missing rather than silently reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDialogID = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFileAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "file_audio");
      final int _cursorIndexOfFileConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "file_conversation");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final DialogueItemKLMS _result;
      // When no row matches, the result stays null, so callers must check for it.
      if (_cursor.moveToFirst()) {
        final long _tmpDialogID;
        _tmpDialogID = _cursor.getLong(_cursorIndexOfDialogID);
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
        final String _tmpFileAudio;
        if (_cursor.isNull(_cursorIndexOfFileAudio)) {
          _tmpFileAudio = null;
        } else {
          _tmpFileAudio = _cursor.getString(_cursorIndexOfFileAudio);
        }
        final String _tmpFileConversation;
        if (_cursor.isNull(_cursorIndexOfFileConversation)) {
          _tmpFileConversation = null;
        } else {
          _tmpFileConversation = _cursor.getString(_cursorIndexOfFileConversation);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        // The constructor takes no id, so the primary key is set afterwards from the id column.
        _result = new DialogueItemKLMS(_tmpDialogID,_tmpTitre,_tmpTranslatedtitle,_tmpFolderName,_tmpFileAudio,_tmpFileConversation,_tmpParentID,_tmpPercent);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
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
  public List<DialogueItemKLMS> getAllDialogueByParentID(final long parentId) {
    final String _sql = "SELECT * FROM klms_dialogue_item WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDialogID = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFileAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "file_audio");
      final int _cursorIndexOfFileConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "file_conversation");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      // The list is sized to the row count up front; zero matches give an empty list, never null.
      final List<DialogueItemKLMS> _result = new ArrayList<DialogueItemKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DialogueItemKLMS _item;
        final long _tmpDialogID;
        _tmpDialogID = _cursor.getLong(_cursorIndexOfDialogID);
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
        final String _tmpFileAudio;
        if (_cursor.isNull(_cursorIndexOfFileAudio)) {
          _tmpFileAudio = null;
        } else {
          _tmpFileAudio = _cursor.getString(_cursorIndexOfFileAudio);
        }
        final String _tmpFileConversation;
        if (_cursor.isNull(_cursorIndexOfFileConversation)) {
          _tmpFileConversation = null;
        } else {
          _tmpFileConversation = _cursor.getString(_cursorIndexOfFileConversation);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _item = new DialogueItemKLMS(_tmpDialogID,_tmpTitre,_tmpTranslatedtitle,_tmpFolderName,_tmpFileAudio,_tmpFileConversation,_tmpParentID,_tmpPercent);
        // As in getDialogItem, the primary key is applied after construction.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query frees both resources even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a long, float or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
