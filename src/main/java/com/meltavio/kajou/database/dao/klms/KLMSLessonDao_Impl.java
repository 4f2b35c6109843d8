/*
 * Stores and reads lesson rows in the klms_lesson table through a Room database. The constructor
 * builds two insertion adapters, one that aborts on a conflict and one that replaces the
 * conflicting row, plus two reusable statements for deleting by parent and updating the progress
 * percent. Every write method begins and ends a transaction on the same database, and the reusable
 * statements are returned to their pool afterwards. The three read methods turn each cursor row
 * into a LessonKLMS the same way: eight columns go to the constructor, then id and percent are set
 * afterwards. The LiveData reader runs its query again whenever the table changes.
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

import com.meltavio.kajou.database.entities.klms.LessonKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class KLMSLessonDao_Impl implements KLMSLessonDao {
  /**
   * The one database that every adapter, statement, transaction and query in this class runs
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertAll: with INSERT OR ABORT, a row that breaks a constraint throws.
   * setTransactionSuccessful is then skipped, so the whole batch is rolled back, not just that
   * row.
   */
  private final EntityInsertionAdapter<LessonKLMS> __insertionAdapterOfLessonKLMS;

  /**
   * Used only by insert: with INSERT OR REPLACE, a conflicting existing row is removed and the new
   * one is written in its place.
   */
  private final EntityInsertionAdapter<LessonKLMS> __insertionAdapterOfLessonKLMS_1;

  /**
   * Compiled once and reused; each call must acquire it, bind its argument and release it, which
   * deleteByParentId does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  /**
   * Shared the same way as the delete statement; updatePercent acquires it and releases it after
   * the transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePercent;

  public KLMSLessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonKLMS = new EntityInsertionAdapter<LessonKLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, while any other id, for example 7,
        // is written unchanged.
        final String _query = "INSERT OR ABORT INTO `klms_lesson` (`id`,`lessonID`,`titre`,`translatedtitle`,`parentID`,`folder_name`,`lesson_h5p`,`percent`,`titre_parent`,`translatedtitle_parent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonKLMS value) {
        // Parameter positions 1 to 10 follow the column order in createQuery. Nullable strings are
        // bound with bindNull explicitly because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLessonID());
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
        stmt.bindLong(5, value.getParentID());
        if (value.getFolderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFolderName());
        }
        if (value.getLessonH5P() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLessonH5P());
        }
        // The percent is bound as a double; the readers below read it back with getFloat.
        stmt.bindDouble(8, value.getPercent());
        if (value.getTitreParent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitreParent());
        }
        if (value.getTranslatedtitleParent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTranslatedtitleParent());
        }
      }
    };
    this.__insertionAdapterOfLessonKLMS_1 = new EntityInsertionAdapter<LessonKLMS>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding order as the abort adapter; only the conflict clause
        // differs.
        final String _query = "INSERT OR REPLACE INTO `klms_lesson` (`id`,`lessonID`,`titre`,`translatedtitle`,`parentID`,`folder_name`,`lesson_h5p`,`percent`,`titre_parent`,`translatedtitle_parent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonKLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLessonID());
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
        stmt.bindLong(5, value.getParentID());
        if (value.getFolderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFolderName());
        }
        if (value.getLessonH5P() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLessonH5P());
        }
        stmt.bindDouble(8, value.getPercent());
        if (value.getTitreParent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitreParent());
        }
        if (value.getTranslatedtitleParent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTranslatedtitleParent());
        }
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so parentid refers to the parentID
        // column.
        final String _query = "DELETE FROM klms_lesson WHERE parentid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePercent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the row id column, not on lessonID.
        final String _query = "UPDATE klms_lesson SET percent = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<LessonKLMS> lessonKLMS) {
    // Room's check against running this blocking call inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each list element in turn with one compiled statement. An empty list inserts
      // nothing and commits an empty transaction.
      __insertionAdapterOfLessonKLMS.insert(lessonKLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LessonKLMS lessonKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written; when a conflicting row was replaced, this is the id
      // of the new row.
      long _result = __insertionAdapterOfLessonKLMS_1.insertAndReturnId(lessonKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByParentId(final long parentId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts. The release in the finally block
    // returns the statement to its pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used, so a parent with no lessons is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  @Override
  public void updatePercent(final float percent, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePercent.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, percent);
    _argIndex = 2;
    // An id that matches no row changes nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePercent.release(_stmt);
    }
  }

  @Override
  public List<LessonKLMS> getAllLesson() {
    final String _sql = "SELECT * FROM klms_lesson";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; the cursor must be closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if
      // a column is missing, so a renamed column fails here rather than giving wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLessonID = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonID");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfLessonH5P = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_h5p");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTitreParent = CursorUtil.getColumnIndexOrThrow(_cursor, "titre_parent");
      final int _cursorIndexOfTranslatedtitleParent = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle_parent");
      // The list is presized to the row count, so it does not grow while rows are added.
      final List<LessonKLMS> _result = new ArrayList<LessonKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LessonKLMS _item;
        final long _tmpLessonID;
        _tmpLessonID = _cursor.getLong(_cursorIndexOfLessonID);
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
        final String _tmpLessonH5P;
        if (_cursor.isNull(_cursorIndexOfLessonH5P)) {
          _tmpLessonH5P = null;
        } else {
          _tmpLessonH5P = _cursor.getString(_cursorIndexOfLessonH5P);
        }
        final String _tmpTitreParent;
        if (_cursor.isNull(_cursorIndexOfTitreParent)) {
          _tmpTitreParent = null;
        } else {
          _tmpTitreParent = _cursor.getString(_cursorIndexOfTitreParent);
        }
        final String _tmpTranslatedtitleParent;
        if (_cursor.isNull(_cursorIndexOfTranslatedtitleParent)) {
          _tmpTranslatedtitleParent = null;
        } else {
          _tmpTranslatedtitleParent = _cursor.getString(_cursorIndexOfTranslatedtitleParent);
        }
        // The constructor takes eight of the ten columns. The id and percent are set through
        // setters afterwards, so they are not fields the constructor fills.
        _item = new LessonKLMS(_tmpLessonID,_tmpTitre,_tmpTranslatedtitle,_tmpParentID,_tmpFolderName,_tmpLessonH5P,_tmpTitreParent,_tmpTranslatedtitleParent);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPercent(_cursor.getFloat(_cursorIndexOfPercent));
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to RoomSQLiteQuery's pool,
      // where its bindings are no longer valid.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonKLMS> getAllLessonByParentId(final long subThemeId) {
    // subThemeId is matched against the parentID column. For example, subThemeId 3 returns every
    // lesson whose parentID is 3, or an empty list if there are none.
    final String _sql = "SELECT * FROM klms_lesson WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subThemeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLessonID = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonID");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfLessonH5P = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_h5p");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTitreParent = CursorUtil.getColumnIndexOrThrow(_cursor, "titre_parent");
      final int _cursorIndexOfTranslatedtitleParent = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle_parent");
      final List<LessonKLMS> _result = new ArrayList<LessonKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LessonKLMS _item;
        final long _tmpLessonID;
        _tmpLessonID = _cursor.getLong(_cursorIndexOfLessonID);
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
        final String _tmpLessonH5P;
        if (_cursor.isNull(_cursorIndexOfLessonH5P)) {
          _tmpLessonH5P = null;
        } else {
          _tmpLessonH5P = _cursor.getString(_cursorIndexOfLessonH5P);
        }
        final String _tmpTitreParent;
        if (_cursor.isNull(_cursorIndexOfTitreParent)) {
          _tmpTitreParent = null;
        } else {
          _tmpTitreParent = _cursor.getString(_cursorIndexOfTitreParent);
        }
        final String _tmpTranslatedtitleParent;
        if (_cursor.isNull(_cursorIndexOfTranslatedtitleParent)) {
          _tmpTranslatedtitleParent = null;
        } else {
          _tmpTranslatedtitleParent = _cursor.getString(_cursorIndexOfTranslatedtitleParent);
        }
        _item = new LessonKLMS(_tmpLessonID,_tmpTitre,_tmpTranslatedtitle,_tmpParentID,_tmpFolderName,_tmpLessonH5P,_tmpTitreParent,_tmpTranslatedtitleParent);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPercent(_cursor.getFloat(_cursorIndexOfPercent));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LessonKLMS>> getAllLessonByParentIdLive(final long subThemeId) {
    final String _sql = "SELECT * FROM klms_lesson WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subThemeId);
    // Watches the klms_lesson table: any write through Room to that table invalidates the data,
    // and the callable runs again while the LiveData is observed. The false flag means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"klms_lesson"}, false, new Callable<List<LessonKLMS>>() {
      @Override
      public List<LessonKLMS> call() throws Exception {
        // Each run opens a new cursor over the same bound statement, so the bound subThemeId stays
        // fixed for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonID = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonID");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfLessonH5P = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_h5p");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfTitreParent = CursorUtil.getColumnIndexOrThrow(_cursor, "titre_parent");
          final int _cursorIndexOfTranslatedtitleParent = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle_parent");
          final List<LessonKLMS> _result = new ArrayList<LessonKLMS>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonKLMS _item;
            final long _tmpLessonID;
            _tmpLessonID = _cursor.getLong(_cursorIndexOfLessonID);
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
            final String _tmpLessonH5P;
            if (_cursor.isNull(_cursorIndexOfLessonH5P)) {
              _tmpLessonH5P = null;
            } else {
              _tmpLessonH5P = _cursor.getString(_cursorIndexOfLessonH5P);
            }
            final String _tmpTitreParent;
            if (_cursor.isNull(_cursorIndexOfTitreParent)) {
              _tmpTitreParent = null;
            } else {
              _tmpTitreParent = _cursor.getString(_cursorIndexOfTitreParent);
            }
            final String _tmpTranslatedtitleParent;
            if (_cursor.isNull(_cursorIndexOfTranslatedtitleParent)) {
              _tmpTranslatedtitleParent = null;
            } else {
              _tmpTranslatedtitleParent = _cursor.getString(_cursorIndexOfTranslatedtitleParent);
            }
            _item = new LessonKLMS(_tmpLessonID,_tmpTitre,_tmpTranslatedtitle,_tmpParentID,_tmpFolderName,_tmpLessonH5P,_tmpTitreParent,_tmpTranslatedtitleParent);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setPercent(_cursor.getFloat(_cursorIndexOfPercent));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for later runs.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, because every rerun of call
      // depends on it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * An empty list, since each column maps to a primitive or a String without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
