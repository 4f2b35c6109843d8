/*
 * Implements KLMSCourseBadgeDao on Room for the klms_course_badge table, turning CourseBadgeKLMS
 * objects into bound SQL parameters and cursor rows back into objects. The constructor prepares
 * every write statement once against the shared RoomDatabase, and the insert, update, delete and
 * percent methods reuse them. Each of those writes runs in its own transaction, which is rolled
 * back when the statement throws. The three readers build a one-off query, resolve column
 * positions by name, map each row through the entity's constructor and then set its id.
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

import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSCourseBadgeDao_Impl implements KLMSCourseBadgeDao {
  // Database shared by every adapter and query here; all transactions and cursors go through it.
  private final RoomDatabase __db;

  // Insert with abort-on-conflict, used only by insertAll, so one duplicate key fails the whole
  // batch.
  private final EntityInsertionAdapter<CourseBadgeKLMS> __insertionAdapterOfCourseBadgeKLMS;

  // Insert with replace-on-conflict, used only by insert; an existing row with the same key is
  // removed and the new one written in its place.
  private final EntityInsertionAdapter<CourseBadgeKLMS> __insertionAdapterOfCourseBadgeKLMS_1;

  // Updates one row matched by its current id, used only by updateBadge.
  private final EntityDeletionOrUpdateAdapter<CourseBadgeKLMS> __updateAdapterOfCourseBadgeKLMS;

  // Reusable delete and update statements; each method acquires one, binds fresh arguments and
  // releases it in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCourseId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubThemeId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCoursePercent;

  public KLMSCourseBadgeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseBadgeKLMS = new EntityInsertionAdapter<CourseBadgeKLMS>(__db) {
      @Override
      public String createQuery() {
        // Placeholders bind in column order; nullif turns an id of 0 into NULL, so a badge built
        // with id 0 gets a key chosen by SQLite instead of being stored under key 0.
        return "INSERT OR ABORT INTO `klms_course_badge` (`id`,`course_id`,`subtheme_id`,`title`,`title_trans`,`badgeImage`,`color`,`percent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseBadgeKLMS value) {
        // Positions 1 to 8 must stay in step with the column list in the query; moving a column
        // means changing both.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getSubThemeId());
        // Nullable text fields are bound as SQL NULL explicitly, because bindString does not
        // accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTitleTranslate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleTranslate());
        }
        if (value.getBadgeImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBadgeImage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        // Percent is bound through the double binding; the readers take it back with getFloat.
        stmt.bindDouble(8, value.getPercent());
      }
    };
    this.__insertionAdapterOfCourseBadgeKLMS_1 = new EntityInsertionAdapter<CourseBadgeKLMS>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the abort insert; only the conflict clause differs, so the two bind
        // methods must change together.
        return "INSERT OR REPLACE INTO `klms_course_badge` (`id`,`course_id`,`subtheme_id`,`title`,`title_trans`,`badgeImage`,`color`,`percent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseBadgeKLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getSubThemeId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTitleTranslate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleTranslate());
        }
        if (value.getBadgeImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBadgeImage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        stmt.bindDouble(8, value.getPercent());
      }
    };
    this.__updateAdapterOfCourseBadgeKLMS = new EntityDeletionOrUpdateAdapter<CourseBadgeKLMS>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE, so the row keeps its key because position 9
        // repeats the value bound at position 1.
        return "UPDATE OR ABORT `klms_course_badge` SET `id` = ?,`course_id` = ?,`subtheme_id` = ?,`title` = ?,`title_trans` = ?,`badgeImage` = ?,`color` = ?,`percent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseBadgeKLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getSubThemeId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTitleTranslate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleTranslate());
        }
        if (value.getBadgeImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBadgeImage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        stmt.bindDouble(8, value.getPercent());
        // Position 9 feeds the WHERE clause; if no row has this id, nothing changes and no error
        // is raised.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByCourseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_course_badge WHERE course_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySubThemeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name, course_id is matched too, so only the badges of one subtheme
        // within one course are removed.
        final String _query = "DELETE FROM klms_course_badge WHERE course_id = ? AND subtheme_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoursePercent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are percent, course and subtheme in that order, which updateCoursePercent
        // binds as 1, 2 and 3.
        final String _query = "UPDATE klms_course_badge SET percent = ? WHERE course_id = ? AND subtheme_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CourseBadgeKLMS> listBadge) {
    // Room's check that this blocking call is not made inside a suspending transaction; the batch
    // then runs in one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseBadgeKLMS.insert(listBadge);
      // Success is marked only after the whole list is written; if insert throws, endTransaction
      // rolls everything back. For example, three badges where the second clashes on id leave none
      // stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CourseBadgeKLMS courseKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; with REPLACE a clash on the key still yields an id
      // for the new row.
      long _result = __insertionAdapterOfCourseBadgeKLMS_1.insertAndReturnId(courseKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBadge(final CourseBadgeKLMS badgeKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, which is dropped here.
      __updateAdapterOfCourseBadgeKLMS.handle(badgeKLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCourseId(final long courseId) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement; the release in finally returns it even when
    // execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCourseId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      // Deletes every badge of the course in one statement; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCourseId.release(_stmt);
    }
  }

  @Override
  public void deleteBySubThemeId(final long courseId, final long subThemeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubThemeId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subThemeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySubThemeId.release(_stmt);
    }
  }

  @Override
  public void updateCoursePercent(final long courseId, final long subthemeId, final float percent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoursePercent.acquire();
    int _argIndex = 1;
    // The float percent is bound as a double, so 85.5f is written as 85.5.
    _stmt.bindDouble(_argIndex, percent);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, courseId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, subthemeId);
    __db.beginTransaction();
    try {
      // Every row with this course and subtheme pair gets the new percent; if none matches,
      // nothing is inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoursePercent.release(_stmt);
    }
  }

  @Override
  public List<CourseBadgeKLMS> getAllBadge(final Long courseId) {
    // Each call takes its own RoomSQLiteQuery from a pool and gives it back in the finally block.
    final String _sql = "SELECT * FROM klms_course_badge WHERE course_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null courseId binds NULL, and course_id = NULL is never true in SQL, so the result is an
    // empty list rather than every badge.
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtheme_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "title_trans");
      final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImage");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      // Presized to the row count; an empty cursor gives an empty list, never null.
      final List<CourseBadgeKLMS> _result = new ArrayList<CourseBadgeKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final long _tmpSubThemeId;
        _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitleTranslate;
        if (_cursor.isNull(_cursorIndexOfTitleTranslate)) {
          _tmpTitleTranslate = null;
        } else {
          _tmpTitleTranslate = _cursor.getString(_cursorIndexOfTitleTranslate);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        // The entity constructor takes no id, so the id is read and set afterwards.
        final CourseBadgeKLMS _item = new CourseBadgeKLMS(_tmpCourseId,_tmpSubThemeId,_tmpTitle,_tmpTitleTranslate,_tmpBadgeImage,_tmpColor,_tmpPercent);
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
  public List<CourseBadgeKLMS> getAllBadgeWithActive(final Long courseId) {
    // Only badges with percent at least 80 are returned: 80 is included and 79.9 is not. A null
    // courseId again yields an empty list.
    final String _sql = "SELECT * FROM klms_course_badge WHERE course_id = ? AND percent >= 80";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtheme_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "title_trans");
      final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImage");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final List<CourseBadgeKLMS> _result = new ArrayList<CourseBadgeKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final long _tmpSubThemeId;
        _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitleTranslate;
        if (_cursor.isNull(_cursorIndexOfTitleTranslate)) {
          _tmpTitleTranslate = null;
        } else {
          _tmpTitleTranslate = _cursor.getString(_cursorIndexOfTitleTranslate);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        final CourseBadgeKLMS _item = new CourseBadgeKLMS(_tmpCourseId,_tmpSubThemeId,_tmpTitle,_tmpTitleTranslate,_tmpBadgeImage,_tmpColor,_tmpPercent);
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
  public CourseBadgeKLMS getBadgeById(final long courseId, final long subThemeId) {
    final String _sql = "SELECT * FROM klms_course_badge WHERE course_id = ? AND subtheme_id = ?";
    // Both placeholders are bound from primitive arguments, so no null case arises here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subThemeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtheme_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "title_trans");
      final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImage");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final CourseBadgeKLMS _result;
      // Only the first matching row is mapped; if no row matches, null is returned and callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final long _tmpSubThemeId;
        _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitleTranslate;
        if (_cursor.isNull(_cursorIndexOfTitleTranslate)) {
          _tmpTitleTranslate = null;
        } else {
          _tmpTitleTranslate = _cursor.getString(_cursorIndexOfTitleTranslate);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _result = new CourseBadgeKLMS(_tmpCourseId,_tmpSubThemeId,_tmpTitle,_tmpTitleTranslate,_tmpBadgeImage,_tmpColor,_tmpPercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  // Reports that no type converters are needed, since every column maps to a primitive or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
