/*
 * Writes, updates, deletes and reads rows of the klms_exercise_item table through a RoomDatabase.
 * The constructor builds two insert adapters, one delete adapter and three fixed SQL statements,
 * and each write method runs its work inside a transaction that commits only if nothing throws.
 * The two read methods run one SELECT each, by parent id or by folder name, and map every row back
 * into an ExerciseItemKLMS, setting id, percent and result after construction. The three fixed
 * statements are shared: each call acquires one, binds it, runs it and releases it before
 * returning.
 */
package com.meltavio.kajou.database.dao.klms;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.klms.ExerciseItemKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All methods are synchronous and run on the caller's thread; every write and read first asserts
 * it is not inside a suspending transaction.
 */
public final class KLMSExerciseItemDao_Impl implements KLMSExerciseItemDao {
  private final RoomDatabase db;

  /**
   * Used only by insertAll; its OR ABORT conflict rule makes a clash with an existing row throw
   * instead of overwriting it.
   */
  private final EntityInsertionAdapter<ExerciseItemKLMS> __insertAdapterOfExerciseItemKLMS;

  /**
   * Used only by insert; its OR REPLACE conflict rule overwrites a clashing row instead of
   * failing.
   */
  private final EntityInsertionAdapter<ExerciseItemKLMS> __insertAdapterOfExerciseItemKLMS_1;

  /**
   * Used only by deleteAll; matches rows on the id column alone.
   */
  private final EntityDeletionOrUpdateAdapter<ExerciseItemKLMS> __deleteAdapterOfExerciseItemKLMS;

  /**
   * Used only by updateResultExercise.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateResultExercise;

  /**
   * Used only by deleteByFolder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFolder;

  /**
   * Used only by deleteByParent.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParent;

  public KLMSExerciseItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertAdapterOfExerciseItemKLMS = new EntityInsertionAdapter<ExerciseItemKLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new item that still has id 0 is written
        // without an explicit id value; any non-zero id is written as given.
        return "INSERT OR ABORT INTO `klms_exercise_item` (`id`,`exerciseID`,`rank`,`titre`,`translateTitle`,`exercise_h5p`,`exercise_json`,`parentID`,`folderName`,`percent`,`result`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseItemKLMS value) {
        // Bind positions 1 to 11 must follow the column order in createQuery; the null checks
        // below write SQL NULL instead of passing a null String to bindString.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getExerciseID());
        statement.bindLong(3, value.getRank());
        if (value.getTitre() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitre());
        }
        if (value.getTranslateTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTranslateTitle());
        }
        if (value.getExerciseH5P() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExerciseH5P());
        }
        if (value.getExerciseJSOn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getExerciseJSOn());
        }
        statement.bindLong(8, value.getParentID());
        if (value.getFolderName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFolderName());
        }
        // The float percent is widened to double because the statement only offers bindDouble.
        statement.bindDouble(10, value.getPercent());
        if (value.getResult() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getResult());
        }
      }
    };
    this.__insertAdapterOfExerciseItemKLMS_1 = new EntityInsertionAdapter<ExerciseItemKLMS>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the OR ABORT adapter, but a row with a clashing key is
        // replaced by the new one.
        return "INSERT OR REPLACE INTO `klms_exercise_item` (`id`,`exerciseID`,`rank`,`titre`,`translateTitle`,`exercise_h5p`,`exercise_json`,`parentID`,`folderName`,`percent`,`result`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseItemKLMS value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getExerciseID());
        statement.bindLong(3, value.getRank());
        if (value.getTitre() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitre());
        }
        if (value.getTranslateTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTranslateTitle());
        }
        if (value.getExerciseH5P() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExerciseH5P());
        }
        if (value.getExerciseJSOn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getExerciseJSOn());
        }
        statement.bindLong(8, value.getParentID());
        if (value.getFolderName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFolderName());
        }
        statement.bindDouble(10, value.getPercent());
        if (value.getResult() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getResult());
        }
      }
    };
    this.__deleteAdapterOfExerciseItemKLMS = new EntityDeletionOrUpdateAdapter<ExerciseItemKLMS>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so every other field of the passed item is ignored when deleting.
        return "DELETE FROM `klms_exercise_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseItemKLMS value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateResultExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders bind in order percent, result, then the row id.
        final String _query = "UPDATE klms_exercise_item SET percent = ?, result = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_exercise_item WHERE folderName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByParent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_exercise_item WHERE parentID = ?";
        return _query;
      }
    };
  }

  /**
   * All items go in one transaction with OR ABORT, so a conflict on any item throws before
   * setTransactionSuccessful and endTransaction rolls back the whole batch; for example, with
   * three items where the second clashes, none of them remain stored.
   */
  @Override
  public void insertAll(final List<ExerciseItemKLMS> listTheme) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertAdapterOfExerciseItemKLMS.insert(listTheme);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs a single OR REPLACE insert in its own transaction; inserting an item whose id already
   * exists replaces that stored row.
   */
  @Override
  public void insert(final ExerciseItemKLMS theme) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertAdapterOfExerciseItemKLMS_1.insert(theme);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes each item by id within one transaction; items whose id matches no row delete nothing
   * and raise no error.
   */
  @Override
  public void deleteAll(final List<ExerciseItemKLMS> listTheme) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deleteAdapterOfExerciseItemKLMS.handleMultiple(listTheme);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateResultExercise(final long exerciseID, final float percent, final String result) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResultExercise.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, percent);
    _argIndex = 2;
    // A null result is written as SQL NULL, clearing the stored result.
    if (result == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, result);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, exerciseID);
    // Parameters are bound before the transaction begins; only the execution runs inside it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The statement is released after the transaction ends, in finally, so a failed update still
      // returns it to be reused by later calls.
      __preparedStmtOfUpdateResultExercise.release(_stmt);
    }
  }

  @Override
  public void deleteByFolder(final String folderName) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFolder.acquire();
    int _argIndex = 1;
    if (folderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderName);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteByFolder.release(_stmt);
    }
  }

  @Override
  public void deleteByParent(final long parentId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteByParent.release(_stmt);
    }
  }

  @Override
  public List<ExerciseItemKLMS> getAllExerciseItemByParentId(final long parentId) {
    final String _sql = "SELECT * FROM klms_exercise_item WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, so it cannot be interrupted once started.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExerciseID = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseID");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translateTitle");
      final int _cursorIndexOfExerciseH5P = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_h5p");
      final int _cursorIndexOfExerciseJSOn = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_json");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      // The list is sized from the row count; when no row matches, the method returns an empty
      // list, not null.
      final List<ExerciseItemKLMS> _result = new ArrayList<ExerciseItemKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpExerciseID;
        // Numeric columns are read without a null check, unlike the text columns below.
        _tmpExerciseID = _cursor.getLong(_cursorIndexOfExerciseID);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final String _tmpTranslateTitle;
        if (_cursor.isNull(_cursorIndexOfTranslateTitle)) {
          _tmpTranslateTitle = null;
        } else {
          _tmpTranslateTitle = _cursor.getString(_cursorIndexOfTranslateTitle);
        }
        final String _tmpExerciseH5P;
        if (_cursor.isNull(_cursorIndexOfExerciseH5P)) {
          _tmpExerciseH5P = null;
        } else {
          _tmpExerciseH5P = _cursor.getString(_cursorIndexOfExerciseH5P);
        }
        final String _tmpExerciseJSOn;
        if (_cursor.isNull(_cursorIndexOfExerciseJSOn)) {
          _tmpExerciseJSOn = null;
        } else {
          _tmpExerciseJSOn = _cursor.getString(_cursorIndexOfExerciseJSOn);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final ExerciseItemKLMS _item;
        // The constructor takes eight of the eleven columns; id, percent and result are copied in
        // through setters right after.
        _item = new ExerciseItemKLMS(_tmpExerciseID,_tmpRank,_tmpTitre,_tmpTranslateTitle,_tmpExerciseH5P,_tmpExerciseJSOn,_tmpParentID,_tmpFolderName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _item.setPercent(_tmpPercent);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExerciseItemKLMS> getAllExerciseItemByFolder(final String folderName) {
    final String _sql = "SELECT * FROM klms_exercise_item WHERE folderName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExerciseID = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseID");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translateTitle");
      final int _cursorIndexOfExerciseH5P = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_h5p");
      final int _cursorIndexOfExerciseJSOn = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_json");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final List<ExerciseItemKLMS> _result = new ArrayList<ExerciseItemKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpExerciseID;
        _tmpExerciseID = _cursor.getLong(_cursorIndexOfExerciseID);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final String _tmpTranslateTitle;
        if (_cursor.isNull(_cursorIndexOfTranslateTitle)) {
          _tmpTranslateTitle = null;
        } else {
          _tmpTranslateTitle = _cursor.getString(_cursorIndexOfTranslateTitle);
        }
        final String _tmpExerciseH5P;
        if (_cursor.isNull(_cursorIndexOfExerciseH5P)) {
          _tmpExerciseH5P = null;
        } else {
          _tmpExerciseH5P = _cursor.getString(_cursorIndexOfExerciseH5P);
        }
        final String _tmpExerciseJSOn;
        if (_cursor.isNull(_cursorIndexOfExerciseJSOn)) {
          _tmpExerciseJSOn = null;
        } else {
          _tmpExerciseJSOn = _cursor.getString(_cursorIndexOfExerciseJSOn);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final ExerciseItemKLMS _item;
        _item = new ExerciseItemKLMS(_tmpExerciseID,_tmpRank,_tmpTitre,_tmpTranslateTitle,_tmpExerciseH5P,_tmpExerciseJSOn,_tmpParentID,_tmpFolderName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _item.setPercent(_tmpPercent);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning this DAO depends on no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
