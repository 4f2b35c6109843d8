/*
 * Reads and writes rows of the klms_exercise_series table for ExerciseSeriesKLMS objects on the
 * single RoomDatabase given to the constructor. Writes go through two insert adapters (abort or
 * replace on conflict), a delete-by-id adapter and three shared UPDATE/DELETE statements. Each
 * write runs between beginTransaction and endTransaction, and each write method first asserts it
 * is not inside a suspending transaction. The two SELECT methods read columns by name and rebuild
 * entities through the constructor plus setters. Shared statements and queries are acquired before
 * use and released in a finally block, so they can be reused.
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

import com.meltavio.kajou.database.entities.klms.ExerciseSeriesKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSExerciseDao_Impl implements KLMSExerciseDao {
  // Every statement and query here is compiled against this database, and every transaction is
  // opened on it.
  private final RoomDatabase __db;

  // Insert adapter whose statement aborts on a conflicting row; only insertAll uses it.
  private final EntityInsertionAdapter<ExerciseSeriesKLMS> __insertionAdapterOfExerciseSeriesKLMS;

  // Binds columns exactly like the first adapter, but its statement replaces a conflicting row;
  // only insert uses it.
  private final EntityInsertionAdapter<ExerciseSeriesKLMS> __insertionAdapterOfExerciseSeriesKLMS_1;

  // Matches rows by the entity's id alone; the other fields of the passed objects are ignored.
  private final EntityDeletionOrUpdateAdapter<ExerciseSeriesKLMS> __deletionAdapterOfExerciseSeriesKLMS;

  // The three shared statements below are built once per DAO, and each method acquires one and
  // releases it after use.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePercent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveExercise;

  public KLMSExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseSeriesKLMS = new EntityInsertionAdapter<ExerciseSeriesKLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database can assign the key; any other
        // id, say 7, is inserted as given.
        return "INSERT OR ABORT INTO `klms_exercise_series` (`id`,`seriesID`,`titre`,`translateTitle`,`parentID`,`folderName`,`percent`,`exercise_active_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseSeriesKLMS value) {
        // Parameter positions must follow the column list in createQuery: id 1, seriesID 2, titre
        // 3, translateTitle 4, parentID 5, folderName 6, percent 7, exercise_active_id 8.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeriesID());
        // The three string columns are null-checked and bound with bindNull when absent; the
        // numeric getters are bound directly.
        if (value.getTitre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitre());
        }
        if (value.getTranslateTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslateTitle());
        }
        stmt.bindLong(5, value.getParentID());
        if (value.getFolderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFolderName());
        }
        stmt.bindDouble(7, value.getPercent());
        stmt.bindLong(8, value.getActiveId());
      }
    };
    this.__insertionAdapterOfExerciseSeriesKLMS_1 = new EntityInsertionAdapter<ExerciseSeriesKLMS>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the conflicting row before inserting, so inserting id 7 twice leaves
        // one row holding the second object's values.
        return "INSERT OR REPLACE INTO `klms_exercise_series` (`id`,`seriesID`,`titre`,`translateTitle`,`parentID`,`folderName`,`percent`,`exercise_active_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseSeriesKLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeriesID());
        if (value.getTitre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitre());
        }
        if (value.getTranslateTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslateTitle());
        }
        stmt.bindLong(5, value.getParentID());
        if (value.getFolderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFolderName());
        }
        stmt.bindDouble(7, value.getPercent());
        stmt.bindLong(8, value.getActiveId());
      }
    };
    this.__deletionAdapterOfExerciseSeriesKLMS = new EntityDeletionOrUpdateAdapter<ExerciseSeriesKLMS>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an id not in the table deletes nothing and raises no error.
        return "DELETE FROM `klms_exercise_series` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseSeriesKLMS value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdatePercent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The percent placeholder comes first and id second; updatePercent binds them in that
        // order.
        final String _query = "UPDATE klms_exercise_series SET percent = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given parentID, not just one.
        final String _query = "DELETE FROM klms_exercise_series WHERE parentID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActiveExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The active id is placeholder 1 and the row id is placeholder 2, matching the binding
        // order in updateActiveExercise.
        final String _query = "UPDATE klms_exercise_series SET exercise_active_id = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ExerciseSeriesKLMS> listTheme) {
    // Throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row conflicts, OR ABORT throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back, so none of the list is
      // kept. An empty list commits nothing.
      __insertionAdapterOfExerciseSeriesKLMS.insert(listTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExerciseSeriesKLMS theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so an existing row with the same id is overwritten rather than
      // causing a failure.
      __insertionAdapterOfExerciseSeriesKLMS_1.insert(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ExerciseSeriesKLMS> listTheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id within one transaction; the count of deleted rows is not
      // returned.
      __deletionAdapterOfExerciseSeriesKLMS.handleMultiple(listTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePercent(final long seriesID, final float percent) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts; the finally block
    // releases it after endTransaction so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePercent.acquire();
    int _argIndex = 1;
    // The float percent is widened to double for binding.
    _stmt.bindDouble(_argIndex, percent);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, seriesID);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an id with no row changes nothing and raises no
      // error.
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
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      // Deleting under a parentID with no rows is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  @Override
  public void updateActiveExercise(final long seriesID, final long activeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveExercise.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, activeId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, seriesID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActiveExercise.release(_stmt);
    }
  }

  @Override
  public List<ExerciseSeriesKLMS> getAllExerciseByParentId(final long parentId) {
    final String _sql = "SELECT * FROM klms_exercise_series WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    // Reads only; no transaction is opened for this query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesID = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesID");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translateTitle");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfActiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_active_id");
      // Sized to the row count; when no row matches, the result is an empty list, never null.
      final List<ExerciseSeriesKLMS> _result = new ArrayList<ExerciseSeriesKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpSeriesID;
        _tmpSeriesID = _cursor.getLong(_cursorIndexOfSeriesID);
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
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final ExerciseSeriesKLMS _item;
        // The constructor takes only seriesID, titre, translateTitle, parentID and folderName; id,
        // percent and active id are set afterwards through setters.
        _item = new ExerciseSeriesKLMS(_tmpSeriesID,_tmpTitre,_tmpTranslateTitle,_tmpParentID,_tmpFolderName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final float _tmpPercent;
        // Percent is stored as a double by updatePercent and read back here as a float.
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _item.setPercent(_tmpPercent);
        final long _tmpActiveId;
        _tmpActiveId = _cursor.getLong(_cursorIndexOfActiveId);
        _item.setActiveId(_tmpActiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally happens even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExerciseSeriesKLMS getById(final Long id) {
    final String _sql = "SELECT * FROM klms_exercise_series WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and `id = NULL` matches no row in SQL, so the method returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesID = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesID");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translateTitle");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfActiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_active_id");
      final ExerciseSeriesKLMS _result;
      // Only the first row is read; with no matching row the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpSeriesID;
        _tmpSeriesID = _cursor.getLong(_cursorIndexOfSeriesID);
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
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result = new ExerciseSeriesKLMS(_tmpSeriesID,_tmpTitre,_tmpTranslateTitle,_tmpParentID,_tmpFolderName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _result.setPercent(_tmpPercent);
        final long _tmpActiveId;
        _tmpActiveId = _cursor.getLong(_cursorIndexOfActiveId);
        _result.setActiveId(_tmpActiveId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column of this entity needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
