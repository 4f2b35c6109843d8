/*
 * Implements lesson storage on a Room database. The constructor builds two statement adapters
 * once: one inserts whole LessonLMS rows and one updates them. Four read methods each bind a path
 * into a pooled query, read the cursor, then close the cursor and release the query. Writes run
 * inside their own transaction, so a failure rolls back. Each write and query first asserts it is
 * not inside a suspending transaction. getLesson matches the path exactly, while the two counts
 * and the course-reference lookup use substring LIKE matches, where a null path binds NULL and so
 * matches nothing.
 */
package com.meltavio.kajou.database.dao.lms.lesson;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.LessonLMS;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonDao_Impl implements LessonDao {
  // The database that every write and query in this class runs on; both adapters are bound to it
  // as well.
  private final RoomDatabase __db;

  // Reused for every insertLesson call; its createQuery and bind together fix the statement and
  // the order of its five parameters.
  private final EntityInsertionAdapter<LessonLMS> __insertionAdapterOfLessonLMS;

  private final EntityDeletionOrUpdateAdapter<LessonLMS> __updateAdapterOfLessonLMS;

  public LessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonLMS = new EntityInsertionAdapter<LessonLMS>(__db) {
      @Override
      public String createQuery() {
        // A lesson built from a card folder has a null id, so SQLite assigns lessonid.
        return "INSERT OR REPLACE INTO `lessonlms` (`lessonid`,`title`,`path`,`coursereference`,`isStart`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonLMS value) {
        // Parameter indexes 1 to 5 follow the column list in createQuery; changing one order
        // without the other writes values into the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getCoursereference() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoursereference());
        }
        final int _tmp;
        // The start flag is stored as the integer 1 or 0, which is what countCompletedLessonInPath
        // tests with isStart = 1.
        _tmp = value.isStart() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfLessonLMS = new EntityDeletionOrUpdateAdapter<LessonLMS>(__db) {
      @Override
      public String createQuery() {
        // The id is both assigned and used as the key, so an update cannot change a lesson's id. A
        // null id binds NULL into WHERE lessonid = ?, which matches no row, so nothing is written.
        return "UPDATE OR ABORT `lessonlms` SET `lessonid` = ?,`title` = ?,`path` = ?,`coursereference` = ?,`isStart` = ? WHERE `lessonid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonLMS value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getCoursereference() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoursereference());
        }
        final int _tmp;
        _tmp = value.isStart() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The sixth parameter is the WHERE key, taken from the same object as the first.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public void insertLesson(final LessonLMS lessonLMS) {
    // setTransactionSuccessful runs only after insert returns; if insert throws, endTransaction in
    // finally rolls back instead of committing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonLMS.insert(lessonLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLesson(final LessonLMS lessonLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this single row and its count of changed rows is dropped, so
      // updating a lesson whose id is not stored changes nothing and reports nothing.
      __updateAdapterOfLessonLMS.handle(lessonLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LessonLMS getLesson(final String path) {
    final String _sql = "SELECT * FROM lessonlms WHERE path = ? LIMIT 1";
    // acquire takes a pooled statement with one bind slot; release in finally hands it back after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // path = NULL is never true in SQL, so a null path returns null rather than a lesson that has
    // no path.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, rather than
      // reading from a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCoursereference = CursorUtil.getColumnIndexOrThrow(_cursor, "coursereference");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final LessonLMS _result;
      // moveToFirst is false on an empty result, and the method then returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCoursereference;
        if (_cursor.isNull(_cursorIndexOfCoursereference)) {
          _tmpCoursereference = null;
        } else {
          _tmpCoursereference = _cursor.getString(_cursorIndexOfCoursereference);
        }
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        // The constructor takes title, path, course reference and start flag; the id is set
        // afterwards through setId, and is null when the column is NULL.
        _result = new LessonLMS(_tmpTitle,_tmpPath,_tmpCoursereference,_tmpIsStart);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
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
  public int countAllLessonInPath(final String path) {
    // Example: the path "chap1" gives the pattern '%chap1%', which matches "course/chap1/l2" and
    // also "course/chap10/l1". A % or _ inside the path also acts as a wildcard, and SQLite's LIKE
    // ignores ASCII case.
    final String _sql = "SELECT COUNT(*) FROM lessonlms WHERE path LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so a miss gives 0 from the count
      // itself; the else branch only covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCompletedLessonInPath(final String path) {
    // Same pattern as countAllLessonInPath, narrowed to rows with isStart = 1, so for the same
    // path this result never exceeds that count.
    final String _sql = "SELECT COUNT(*) FROM lessonlms WHERE path LIKE '%' || ? || '%' AND isStart = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCourseReferenceFromLesson(final String path) {
    // There is no ORDER BY, so when several lessons match, SQLite decides whose reference comes
    // back.
    final String _sql = "SELECT coursereference FROM lessonlms WHERE path LIKE '%' || ? || '%' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A matching lesson whose coursereference is NULL and a path with no matching lesson both
        // give null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every column maps to a String, Long or boolean and none needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
