/*
 * Stores and reads rows of the klms_dialogue_conversation table as DialogueConversationKLMS
 * entities through Room. The constructor builds three reusable SQL pieces on the shared database:
 * an abort-on-conflict insert used by insertAll, a replace-on-conflict insert used by insert, and
 * a delete keyed on parentID. Each write runs inside its own transaction, which commits only when
 * the statement finishes without throwing; otherwise it rolls back. The two reads copy each cursor
 * row into a new entity field by field. They set the id afterwards because the constructor does
 * not take it.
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

import com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSDialogueConversationDao_Impl implements KLMSDialogueConversationDao {
  // Database shared by every statement here; the three writes open and end their own transaction
  // on it, while the reads query it directly.
  private final RoomDatabase __db;

  // Batch insert used only by insertAll; OR ABORT makes a row that clashes with an existing key
  // throw, which ends insertAll before it commits.
  private final EntityInsertionAdapter<DialogueConversationKLMS> __insertionAdapterOfDialogueConversationKLMS;

  // Single-row insert used only by insert; OR REPLACE deletes any row that conflicts on a unique
  // key and writes this one in its place.
  private final EntityInsertionAdapter<DialogueConversationKLMS> __insertionAdapterOfDialogueConversationKLMS_1;

  // DELETE keyed on parentID, compiled once and handed out through acquire and release so repeated
  // calls reuse the same statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  public KLMSDialogueConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogueConversationKLMS = new EntityInsertionAdapter<DialogueConversationKLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in the id column instead of 0 for an entity whose id is 0; the
        // thirteen placeholders follow the column list in order.
        return "INSERT OR ABORT INTO `klms_dialogue_conversation` (`id`,`dialogueId`,`traduction_ua`,`character`,`time_from`,`time_to`,`timecode`,`line_fr`,`line_ua`,`line_transliteration`,`isRight`,`parentID`,`folder_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueConversationKLMS value) {
        // Parameter numbers match the column order in createQuery above, so adding or moving a
        // column means changing both places together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDialogueID());
        // Null string fields are stored as SQL NULL through bindNull; the same pattern repeats for
        // every String column below.
        if (value.getTraductionUA() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTraductionUA());
        }
        if (value.getCharacter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCharacter());
        }
        stmt.bindLong(5, value.getFrom());
        stmt.bindLong(6, value.getTo());
        if (value.getTimeCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeCode());
        }
        if (value.getLineFR() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLineFR());
        }
        if (value.getLineUA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLineUA());
        }
        if (value.getLineTransliteration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLineTransliteration());
        }
        final int _tmp;
        // The flag is stored as an integer: true is bound as 1 and false as 0.
        _tmp = value.isRight() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getParentID());
        if (value.getFolderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFolderName());
        }
      }
    };
    // Binds columns exactly as the OR ABORT adapter does; only the conflict clause differs, so any
    // change to one bind method must be repeated in the other.
    this.__insertionAdapterOfDialogueConversationKLMS_1 = new EntityInsertionAdapter<DialogueConversationKLMS>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `klms_dialogue_conversation` (`id`,`dialogueId`,`traduction_ua`,`character`,`time_from`,`time_to`,`timecode`,`line_fr`,`line_ua`,`line_transliteration`,`isRight`,`parentID`,`folder_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueConversationKLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDialogueID());
        if (value.getTraductionUA() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTraductionUA());
        }
        if (value.getCharacter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCharacter());
        }
        stmt.bindLong(5, value.getFrom());
        stmt.bindLong(6, value.getTo());
        if (value.getTimeCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeCode());
        }
        if (value.getLineFR() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLineFR());
        }
        if (value.getLineUA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLineUA());
        }
        if (value.getLineTransliteration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLineTransliteration());
        }
        final int _tmp;
        _tmp = value.isRight() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getParentID());
        if (value.getFolderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFolderName());
        }
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_dialogue_conversation WHERE parentID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DialogueConversationKLMS> listTheme) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the rows already written. For example, a list of three whose
      // third row repeats an existing key leaves the table unchanged. An empty list commits
      // nothing.
      __insertionAdapterOfDialogueConversationKLMS.insert(listTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DialogueConversationKLMS courseKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id from the insert; with OR REPLACE, inserting an entity whose key already
      // exists removes the old row and writes this one rather than throwing.
      long _result = __insertionAdapterOfDialogueConversationKLMS_1.insertAndReturnId(courseKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByParentId(final long parentId) {
    __db.assertNotSuspendingTransaction();
    // The statement must go back through release in the finally below, even when the delete
    // throws, so later calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      // Removes every row with this parentID; a parentId that matches no row deletes nothing and
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  @Override
  public List<DialogueConversationKLMS> getAllConversation() {
    final String _sql = "SELECT * FROM klms_dialogue_conversation";
    // Zero bind arguments; the query object comes from Room's pool and goes back through release
    // in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passes false for copying and no cancellation signal, so the cursor reads straight from the
    // database and must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDialogueID = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogueId");
      final int _cursorIndexOfTraductionUA = CursorUtil.getColumnIndexOrThrow(_cursor, "traduction_ua");
      final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final int _cursorIndexOfTimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "timecode");
      final int _cursorIndexOfLineFR = CursorUtil.getColumnIndexOrThrow(_cursor, "line_fr");
      final int _cursorIndexOfLineUA = CursorUtil.getColumnIndexOrThrow(_cursor, "line_ua");
      final int _cursorIndexOfLineTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "line_transliteration");
      final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "isRight");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      // Presized to the row count, so an empty table yields an empty list, not null.
      final List<DialogueConversationKLMS> _result = new ArrayList<DialogueConversationKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogueConversationKLMS _item;
        final long _tmpDialogueID;
        _tmpDialogueID = _cursor.getLong(_cursorIndexOfDialogueID);
        final String _tmpTraductionUA;
        if (_cursor.isNull(_cursorIndexOfTraductionUA)) {
          _tmpTraductionUA = null;
        } else {
          _tmpTraductionUA = _cursor.getString(_cursorIndexOfTraductionUA);
        }
        final String _tmpCharacter;
        if (_cursor.isNull(_cursorIndexOfCharacter)) {
          _tmpCharacter = null;
        } else {
          _tmpCharacter = _cursor.getString(_cursorIndexOfCharacter);
        }
        final long _tmpFrom;
        _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
        final long _tmpTo;
        _tmpTo = _cursor.getLong(_cursorIndexOfTo);
        final String _tmpTimeCode;
        if (_cursor.isNull(_cursorIndexOfTimeCode)) {
          _tmpTimeCode = null;
        } else {
          _tmpTimeCode = _cursor.getString(_cursorIndexOfTimeCode);
        }
        final String _tmpLineFR;
        if (_cursor.isNull(_cursorIndexOfLineFR)) {
          _tmpLineFR = null;
        } else {
          _tmpLineFR = _cursor.getString(_cursorIndexOfLineFR);
        }
        final String _tmpLineUA;
        if (_cursor.isNull(_cursorIndexOfLineUA)) {
          _tmpLineUA = null;
        } else {
          _tmpLineUA = _cursor.getString(_cursorIndexOfLineUA);
        }
        final String _tmpLineTransliteration;
        if (_cursor.isNull(_cursorIndexOfLineTransliteration)) {
          _tmpLineTransliteration = null;
        } else {
          _tmpLineTransliteration = _cursor.getString(_cursorIndexOfLineTransliteration);
        }
        final boolean _tmpIsRight;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRight);
        // Any nonzero stored value reads as true: 1 or 2 give true, 0 gives false.
        _tmpIsRight = _tmp != 0;
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        // The constructor takes its arguments in a different order from the columns: folder name
        // comes before parentID, and the flag comes last. Arguments must be matched by position
        // here, not by the SELECT list.
        _item = new DialogueConversationKLMS(_tmpDialogueID,_tmpTraductionUA,_tmpCharacter,_tmpFrom,_tmpTo,_tmpTimeCode,_tmpLineFR,_tmpLineUA,_tmpLineTransliteration,_tmpFolderName,_tmpParentID,_tmpIsRight);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id is not a constructor argument, so it is set after construction; without this line,
        // returned entities would not carry their stored id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DialogueConversationKLMS> getAllConversationByFolderName(final String folderName) {
    final String _sql = "SELECT * FROM klms_dialogue_conversation WHERE folder_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null folderName binds SQL NULL, and folder_name = NULL is never true in SQL. A null
    // argument therefore returns an empty list, not the rows whose folder_name is NULL.
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDialogueID = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogueId");
      final int _cursorIndexOfTraductionUA = CursorUtil.getColumnIndexOrThrow(_cursor, "traduction_ua");
      final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final int _cursorIndexOfTimeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "timecode");
      final int _cursorIndexOfLineFR = CursorUtil.getColumnIndexOrThrow(_cursor, "line_fr");
      final int _cursorIndexOfLineUA = CursorUtil.getColumnIndexOrThrow(_cursor, "line_ua");
      final int _cursorIndexOfLineTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "line_transliteration");
      final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "isRight");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      // Rows are mapped exactly as in getAllConversation; only the WHERE filter differs.
      final List<DialogueConversationKLMS> _result = new ArrayList<DialogueConversationKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogueConversationKLMS _item;
        final long _tmpDialogueID;
        _tmpDialogueID = _cursor.getLong(_cursorIndexOfDialogueID);
        final String _tmpTraductionUA;
        if (_cursor.isNull(_cursorIndexOfTraductionUA)) {
          _tmpTraductionUA = null;
        } else {
          _tmpTraductionUA = _cursor.getString(_cursorIndexOfTraductionUA);
        }
        final String _tmpCharacter;
        if (_cursor.isNull(_cursorIndexOfCharacter)) {
          _tmpCharacter = null;
        } else {
          _tmpCharacter = _cursor.getString(_cursorIndexOfCharacter);
        }
        final long _tmpFrom;
        _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
        final long _tmpTo;
        _tmpTo = _cursor.getLong(_cursorIndexOfTo);
        final String _tmpTimeCode;
        if (_cursor.isNull(_cursorIndexOfTimeCode)) {
          _tmpTimeCode = null;
        } else {
          _tmpTimeCode = _cursor.getString(_cursorIndexOfTimeCode);
        }
        final String _tmpLineFR;
        if (_cursor.isNull(_cursorIndexOfLineFR)) {
          _tmpLineFR = null;
        } else {
          _tmpLineFR = _cursor.getString(_cursorIndexOfLineFR);
        }
        final String _tmpLineUA;
        if (_cursor.isNull(_cursorIndexOfLineUA)) {
          _tmpLineUA = null;
        } else {
          _tmpLineUA = _cursor.getString(_cursorIndexOfLineUA);
        }
        final String _tmpLineTransliteration;
        if (_cursor.isNull(_cursorIndexOfLineTransliteration)) {
          _tmpLineTransliteration = null;
        } else {
          _tmpLineTransliteration = _cursor.getString(_cursorIndexOfLineTransliteration);
        }
        final boolean _tmpIsRight;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRight);
        _tmpIsRight = _tmp != 0;
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item = new DialogueConversationKLMS(_tmpDialogueID,_tmpTraductionUA,_tmpCharacter,_tmpFrom,_tmpTo,_tmpTimeCode,_tmpLineFR,_tmpLineUA,_tmpLineTransliteration,_tmpFolderName,_tmpParentID,_tmpIsRight);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes: every column maps to a long, int or String, so no type converters take
  // part.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
