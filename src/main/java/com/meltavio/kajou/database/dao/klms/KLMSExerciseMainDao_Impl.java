/*
 * Stores and reads klms_exercise rows on a Room database. Two insert adapters bind the same five
 * columns and differ only in conflict handling: abort for the batch insertAll and replace for the
 * single insert. A shared statement deletes by parentID, and every write runs in its own
 * transaction that commits only when the statement returns. The three reads map a row to an
 * ExerciseKLMS the same way, passing folder_name last to the constructor and setting the id
 * afterwards. The LiveData read reruns its query after each write to klms_exercise.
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

import com.meltavio.kajou.database.entities.klms.ExerciseKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSExerciseMainDao_Impl implements KLMSExerciseMainDao {
  private final RoomDatabase __db;

  // Used only by insertAll; its statement is reused across calls.
  private final EntityInsertionAdapter<ExerciseKLMS> __insertionAdapterOfExerciseKLMS;

  // Used only by insert, with the same bind as the field above, so a change to the column list
  // must be made in both.
  private final EntityInsertionAdapter<ExerciseKLMS> __insertionAdapterOfExerciseKLMS_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  public KLMSExerciseMainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseKLMS = new EntityInsertionAdapter<ExerciseKLMS>(__db) {
      @Override
      public String createQuery() {
        // Used by insertAll: a duplicate id aborts and the whole list is rolled back.
        return "INSERT OR ABORT INTO `klms_exercise` (`id`,`titre`,`translatedtitle`,`folder_name`,`parentID`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseKLMS value) {
        // Placeholders follow the column list: 1 id, 2 titre, 3 translatedtitle, 4 folder_name, 5
        // parentID. Reordering these binds would write values into the wrong columns.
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
        // A null folder name is stored as NULL, and the reads turn it back into null.
        if (value.getFolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderName());
        }
        stmt.bindLong(5, value.getParentID());
      }
    };
    this.__insertionAdapterOfExerciseKLMS_1 = new EntityInsertionAdapter<ExerciseKLMS>(__db) {
      @Override
      public String createQuery() {
        // Used by insert: a row with the same id is replaced.
        return "INSERT OR REPLACE INTO `klms_exercise` (`id`,`titre`,`translatedtitle`,`folder_name`,`parentID`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseKLMS value) {
        // Same bind as the batch adapter; only the conflict clause in createQuery differs.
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
        final String _query = "DELETE FROM klms_exercise WHERE parentID = ?";
        return _query;
      }
    };
  }

  @Override
  public List<ExerciseKLMS> getAllExerciseByParentID(final long parentId) {
    final String _sql = "SELECT * FROM klms_exercise WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, not position, so the table's column order does not matter;
      // a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      // Sized to the row count; no rows with this parentID gives an empty list, not null.
      final List<ExerciseKLMS> _result = new ArrayList<ExerciseKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseKLMS _item;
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
        final long _tmpParentID;
        // parentID is read before folder_name because the constructor takes (titre,
        // translatedtitle, parentID, folderName), which is not the column order.
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item = new ExerciseKLMS(_tmpTitre,_tmpTranslatedtitle,_tmpParentID,_tmpFolderName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is not a constructor argument, so the row id is copied in after construction.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query object is released, whether mapping finished or
      // threw.
      _statement.release();
    }
  }

  @Override
  public List<ExerciseKLMS> getAllExercise() {
    final String _sql = "SELECT * FROM klms_exercise";
    // The query has no placeholder, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      // Every row of the table is returned. No ORDER BY is given, so callers should not rely on
      // row order; an empty table gives an empty list.
      final List<ExerciseKLMS> _result = new ArrayList<ExerciseKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseKLMS _item;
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
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item = new ExerciseKLMS(_tmpTitre,_tmpTranslatedtitle,_tmpParentID,_tmpFolderName);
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

  @Override
  public LiveData<List<ExerciseKLMS>> getAllExerciseByParentIDLive(final long parentId) {
    final String _sql = "SELECT * FROM klms_exercise WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the lifetime of the LiveData; every rerun reuses this parentId.
    _statement.bindLong(_argIndex, parentId);
    // Only klms_exercise is watched, so writes to other tables do not rerun this query, and the
    // callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"klms_exercise"}, false, new Callable<List<ExerciseKLMS>>() {
      @Override
      public List<ExerciseKLMS> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final List<ExerciseKLMS> _result = new ArrayList<ExerciseKLMS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseKLMS _item;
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
            final long _tmpParentID;
            _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            _item = new ExerciseKLMS(_tmpTitre,_tmpTranslatedtitle,_tmpParentID,_tmpFolderName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays open for later reruns and is released only in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the bound statement once the callable is garbage collected; this is the only place
        // it is released.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<ExerciseKLMS> listTheme) {
    // Checks that the call is not made from within a suspending transaction, since a blocking one
    // is opened next.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted one by one. If one throws, setTransactionSuccessful is skipped and
      // endTransaction undoes the rows this call already wrote.
      __insertionAdapterOfExerciseKLMS.insert(listTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ExerciseKLMS theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written: a new one for an id of 0, or the given id when it replaced an
      // existing row.
      long _result = __insertionAdapterOfExerciseKLMS_1.insertAndReturnId(theme);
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
    // Bound before the transaction; only the execution needs to be inside it.
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      // Deletes every exercise under this parent; no match is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction on every path, so the next call can acquire it.
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column is a long or a String, so no type converters are needed.
    return Collections.emptyList();
  }
}
