/*
 * Implements CourseUneDao over one RoomDatabase. The constructor builds two insert adapters
 * (REPLACE and ABORT), a delete-by-key adapter and a reusable DELETE statement, and later calls
 * share them through the same database. Each write wraps its work in a transaction that is marked
 * successful only after the statement returns, so a failing batch is rolled back as a whole. The
 * read binds cardId, walks the cursor and builds one CourseUneLMS per row.
 */
package com.meltavio.kajou.database.dao.lms.courseune;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.CourseUneLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseUneDao_Impl implements CourseUneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CourseUneLMS> __insertionAdapterOfCourseUneLMS;

  // Same columns as the first adapter but INSERT OR ABORT, used by insertAll. A duplicate key
  // therefore throws instead of overwriting the stored row.
  private final EntityInsertionAdapter<CourseUneLMS> __insertionAdapterOfCourseUneLMS_1;

  private final EntityDeletionOrUpdateAdapter<CourseUneLMS> __deletionAdapterOfCourseUneLMS;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  public CourseUneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseUneLMS = new EntityInsertionAdapter<CourseUneLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that still has id 0 is not stored under
        // key 0.
        return "INSERT OR REPLACE INTO `courseunelms` (`courseuneid`,`cardId`,`image`,`title`,`reference`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUneLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        // The image value is bound as a long, and getAllCourseUne reads it back with getInt.
        stmt.bindLong(3, value.getImage());
        // Title and reference may be null, and bindString does not accept null, so those fields
        // are bound with bindNull instead.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
      }
    };
    this.__insertionAdapterOfCourseUneLMS_1 = new EntityInsertionAdapter<CourseUneLMS>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `courseunelms` (`courseuneid`,`cardId`,`image`,`title`,`reference`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUneLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        stmt.bindLong(3, value.getImage());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
      }
    };
    this.__deletionAdapterOfCourseUneLMS = new EntityDeletionOrUpdateAdapter<CourseUneLMS>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the passed entity do not affect
        // which row is deleted.
        return "DELETE FROM `courseunelms` WHERE `courseuneid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUneLMS value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled statement is kept and reused. Callers must pair acquire with release, as
    // deleteAllQuery does.
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM courseunelms";
        return _query;
      }
    };
  }

  @Override
  public void insertCourseUne(final CourseUneLMS... courseUnesLMS) {
    // Room refuses to run this blocking call inside a suspending transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the varargs
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseUneLMS.insert(courseUnesLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CourseUneLMS> courseUnesLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With the ABORT adapter, inserting three items whose second clashes on courseuneid throws
      // on that item, and the rollback discards the first as well.
      __insertionAdapterOfCourseUneLMS_1.insert(courseUnesLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCourseUne(final CourseUneLMS courseUnesLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row with no matching courseuneid is simply not deleted, and no error is raised.
      __deletionAdapterOfCourseUneLMS.handle(courseUnesLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<CourseUneLMS> courseUnesLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so either every listed key is removed or, if one
      // fails, none are.
      __deletionAdapterOfCourseUneLMS.handleMultiple(courseUnesLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuery() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the shared holder even if
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQuery.release(_stmt);
    }
  }

  @Override
  public List<CourseUneLMS> getAllCourseUne(final Long cardId) {
    final String _sql = "SELECT * FROM courseunelms WHERE cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cardId is bound as NULL. In SQL, cardId = NULL never matches, so the call then
    // returns an empty list.
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cardId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a schema that lacks one of these columns throws here before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseuneid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      // The list is sized from the cursor's row count, and zero rows give an empty list, never
      // null.
      final List<CourseUneLMS> _result = new ArrayList<CourseUneLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseUneLMS _item;
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        // The constructor takes no id, so the key is read separately and set afterwards with
        // setId.
        _item = new CourseUneLMS(_tmpCardId,_tmpImage,_tmpTitle,_tmpReference);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a primitive or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
