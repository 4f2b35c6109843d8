/*
 * Stores and reads quiz rows of the quizzlms table, which has the columns idQuizz, courseRef, path
 * and isTerminated, and maps each row to a QuizzLMS object. Three statement adapters are built
 * once in the constructor; each holds one write SQL statement and binds an entity's fields to its
 * placeholders. Every write method runs its adapter inside a transaction that commits only if no
 * exception escapes. Every read method takes a pooled query, binds its one argument, walks the
 * cursor and then closes the cursor and releases the statement in a finally block, while the count
 * methods return the single integer of a COUNT(*) query.
 */
package com.meltavio.kajou.database.dao.lms.quizz;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.QuizzLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizzDao_Impl implements QuizzDao {
  // Database shared by the three adapters and all queries; each method checks it is not inside a
  // suspending transaction before running its blocking work.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a quiz whose idQuizz already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<QuizzLMS> __insertionAdapterOfQuizzLMS;

  private final EntityDeletionOrUpdateAdapter<QuizzLMS> __deletionAdapterOfQuizzLMS;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and the surrounding
  // transaction rolls back.
  private final EntityDeletionOrUpdateAdapter<QuizzLMS> __updateAdapterOfQuizzLMS;

  public QuizzDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizzLMS = new EntityInsertionAdapter<QuizzLMS>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quizzlms` (`idQuizz`,`courseRef`,`path`,`isTerminated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final QuizzLMS value) {
        // The null check is needed because passing a null Long to bindLong would throw on
        // unboxing; a null id is written as SQL NULL instead.
        if (value.getIdQuizz() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdQuizz());
        }
        if (value.getCourseRef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseRef());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        // Stored as the integer 1 or 0, which is why the readers treat any nonzero value as true
        // and the completed counts match isTerminated =1.
        stmt.bindLong(4, value.isTerminated() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfQuizzLMS = new EntityDeletionOrUpdateAdapter<QuizzLMS>(__db) {
      @Override
      public String createQuery() {
        // Matches on idQuizz alone, ignoring the other fields of the passed object; a null id
        // binds NULL, and `= NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `quizzlms` WHERE `idQuizz` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final QuizzLMS value) {
        if (value.getIdQuizz() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdQuizz());
        }
      }
    };
    this.__updateAdapterOfQuizzLMS = new EntityDeletionOrUpdateAdapter<QuizzLMS>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `quizzlms` SET `idQuizz` = ?,`courseRef` = ?,`path` = ?,`isTerminated` = ? WHERE `idQuizz` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final QuizzLMS value) {
        if (value.getIdQuizz() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdQuizz());
        }
        if (value.getCourseRef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseRef());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        stmt.bindLong(4, value.isTerminated() ? 1L : 0L);
        // Parameter 5 is the WHERE key and repeats the id bound as parameter 1, so the row is
        // found by its id and keeps that id; a null id updates no row.
        if (value.getIdQuizz() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdQuizz());
        }
      }
    };
  }

  @Override
  public void insertQuizz(final QuizzLMS... quizzLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction always runs; if setTransactionSuccessful was not reached, the transaction
    // rolls back, so a failure partway through a varargs insert leaves none of those rows written.
    try {
      __insertionAdapterOfQuizzLMS.insert(quizzLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<QuizzLMS> quizzLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the whole list in one transaction, all or nothing, like the varargs insert.
      __insertionAdapterOfQuizzLMS.insert(quizzLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuizz(final QuizzLMS quizzLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned, so deleting a quiz that is not stored
      // completes silently.
      __deletionAdapterOfQuizzLMS.handle(quizzLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<QuizzLMS> quizzLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each element, all inside this single transaction.
      __deletionAdapterOfQuizzLMS.handleMultiple(quizzLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuizz(final QuizzLMS quizzLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this idQuizz, nothing changes and no error is raised.
      __updateAdapterOfQuizzLMS.handle(quizzLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuizzLMS> getAllQuizz() {
    final String _sql = "SELECT * FROM quizzlms";
    // Takes a statement from the shared pool sized for zero arguments; it must be released in
    // finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, and the lookup throws if one is missing, so
      // the loop reads by index no matter what column order SELECT * returns.
      final int _cursorIndexOfIdQuizz = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuizz");
      final int _cursorIndexOfCourseRef = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRef");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
      // Presized from the row count so the list does not grow while rows are added.
      final List<QuizzLMS> _result = new ArrayList<QuizzLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizzLMS _item;
        final Long _tmpIdQuizz;
        // Each nullable column is checked with isNull first, so a stored NULL comes back as null
        // rather than as a number.
        if (_cursor.isNull(_cursorIndexOfIdQuizz)) {
          _tmpIdQuizz = null;
        } else {
          _tmpIdQuizz = _cursor.getLong(_cursorIndexOfIdQuizz);
        }
        final String _tmpCourseRef;
        if (_cursor.isNull(_cursorIndexOfCourseRef)) {
          _tmpCourseRef = null;
        } else {
          _tmpCourseRef = _cursor.getString(_cursorIndexOfCourseRef);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final boolean _tmpIsTerminated;
        final int _tmp;
        // isTerminated is read without a null check, and any nonzero integer becomes true: for
        // example 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
        _tmpIsTerminated = _tmp != 0;
        _item = new QuizzLMS(_tmpIdQuizz,_tmpCourseRef,_tmpPath,_tmpIsTerminated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuizzLMS> getQuizzInPath(final String path) {
    // Builds the pattern '%' + path + '%' for a substring match, so path "c1/m2" matches a stored
    // "x/c1/m2/q3". An empty path matches every non-null path, a null path makes the pattern NULL
    // and matches nothing, and any % or _ inside the argument acts as a wildcard.
    final String _sql = "SELECT * FROM quizzlms WHERE path LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholder indexes in SQLite statements start at 1.
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdQuizz = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuizz");
      final int _cursorIndexOfCourseRef = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRef");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
      final List<QuizzLMS> _result = new ArrayList<QuizzLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizzLMS _item;
        final Long _tmpIdQuizz;
        if (_cursor.isNull(_cursorIndexOfIdQuizz)) {
          _tmpIdQuizz = null;
        } else {
          _tmpIdQuizz = _cursor.getLong(_cursorIndexOfIdQuizz);
        }
        final String _tmpCourseRef;
        if (_cursor.isNull(_cursorIndexOfCourseRef)) {
          _tmpCourseRef = null;
        } else {
          _tmpCourseRef = _cursor.getString(_cursorIndexOfCourseRef);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final boolean _tmpIsTerminated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
        _tmpIsTerminated = _tmp != 0;
        _item = new QuizzLMS(_tmpIdQuizz,_tmpCourseRef,_tmpPath,_tmpIsTerminated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuizzLMS getQuizz(final Long idQuizz) {
    // A null idQuizz binds NULL, which never compares equal, so the method returns null.
    final String _sql = "SELECT * FROM quizzlms WHERE idQuizz =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idQuizz == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idQuizz);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdQuizz = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuizz");
      final int _cursorIndexOfCourseRef = CursorUtil.getColumnIndexOrThrow(_cursor, "courseRef");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfIsTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerminated");
      final QuizzLMS _result;
      // Only the first row is mapped; when the cursor is empty the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final Long _tmpIdQuizz;
        if (_cursor.isNull(_cursorIndexOfIdQuizz)) {
          _tmpIdQuizz = null;
        } else {
          _tmpIdQuizz = _cursor.getLong(_cursorIndexOfIdQuizz);
        }
        final String _tmpCourseRef;
        if (_cursor.isNull(_cursorIndexOfCourseRef)) {
          _tmpCourseRef = null;
        } else {
          _tmpCourseRef = _cursor.getString(_cursorIndexOfCourseRef);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final boolean _tmpIsTerminated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTerminated);
        _tmpIsTerminated = _tmp != 0;
        _result = new QuizzLMS(_tmpIdQuizz,_tmpCourseRef,_tmpPath,_tmpIsTerminated);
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
  public int countAllQuizzInCourse(final String courseRef) {
    // A null courseRef matches no row and gives 0.
    final String _sql = "SELECT COUNT(*) FROM quizzlms WHERE courseRef =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseRef);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always yields one row, so the zero branch is only a fallback.
      if (_cursor.moveToFirst()) {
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
  public int countCompletedQuizzInCourse(final String courseRef) {
    // Table names are case-insensitive in SQLite, so QuizzLMS names the same table as quizzlms.
    // Only rows whose isTerminated was stored as 1 are counted.
    final String _sql = "SELECT COUNT(*) FROM QuizzLMS WHERE courseRef =? AND isTerminated =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseRef);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public int countAllQuizzInPath(final String path) {
    // Uses the same substring match as getQuizzInPath, so its result equals the size of that list
    // for the same argument.
    final String _sql = "SELECT COUNT(*) FROM QuizzLMS WHERE path LIKE '%' || ? || '%'";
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
      if (_cursor.moveToFirst()) {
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
  public int countCompletedQuizzInPath(final String path) {
    // Example: with rows at paths "c1/q1" (terminated) and "c1/q2" (not terminated), the argument
    // "c1" gives 1 here and 2 from countAllQuizzInPath.
    final String _sql = "SELECT COUNT(*) FROM quizzlms WHERE path LIKE '%' || ? || '%' AND isTerminated =1";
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
      if (_cursor.moveToFirst()) {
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

  // Returns an empty list because every column maps directly to a Long, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
