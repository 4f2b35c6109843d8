/*
 * Maps rows of the favoriscourselms table to FavorisCourseLMS objects and back, on top of a Room
 * database. Writes go through three prepared adapters and one shared statement, which the
 * constructor builds once: inserts that abort or replace on conflict, a delete by id and a delete
 * by reference. Each write runs inside its own transaction that is marked successful only after
 * the statement finishes, so an exception rolls back all of that call's rows. Reads bind at most
 * one argument into a pooled query and copy each cursor row into a new object field by field. In
 * every read, the cursor is closed and the query released in a finally block.
 */
package com.meltavio.kajou.database.dao.lms.favoriscourselms;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.FavorisCourseLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for favoriscourselms. The table has no menu column; the menu a course is
 * filed under is its category.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavorisCourseLMSDao_Impl implements FavorisCourseLMSDao {
  // The database that every adapter, shared statement and query in this class runs against; each
  // write method begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Used only by insertCourseLMS; a row that clashes with an existing one fails the call.
  private final EntityInsertionAdapter<FavorisCourseLMS> __insertionAdapterOfFavorisCourseLMS;

  // Used only by insertAll; has the same columns and binding as the abort adapter, but a clash
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<FavorisCourseLMS> __insertionAdapterOfFavorisCourseLMS_1;

  // Used by deleteCourseLMS and deleteAll; it matches on favoriscourseid alone, so every other
  // field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<FavorisCourseLMS> __deletionAdapterOfFavorisCourseLMS;

  // Backs deleteCourse; acquire hands out the statement and release hands it back, so both must be
  // paired on every path.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCourse;

  // Only builds the adapter objects; none of them runs SQL until a DAO method uses it, and all of
  // them share the given database.
  public FavorisCourseLMSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorisCourseLMS = new EntityInsertionAdapter<FavorisCourseLMS>(__db) {
      @Override
      public String createQuery() {
        // Plain insert: a clash on the id aborts. A new course has id 0, which nullif turns into NULL.
        return "INSERT OR ABORT INTO `favoriscourselms` (`favoriscourseid`,`title`,`reference`,`category`,`url`,`type`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorisCourseLMS value) {
        // Parameter indexes 1 to 7 follow the column list in the SQL above, so title is 2 and date
        // is 7; reordering one without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable string goes through bindNull instead of bindString, so a null field is
        // stored as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
      }
    };
    this.__insertionAdapterOfFavorisCourseLMS_1 = new EntityInsertionAdapter<FavorisCourseLMS>(__db) {
      @Override
      public String createQuery() {
        // Example: a course with id 5 already stored and passed again to insertAll overwrites row
        // 5 with the new fields, while a course with id 0 is added as a new row.
        return "INSERT OR REPLACE INTO `favoriscourselms` (`favoriscourseid`,`title`,`reference`,`category`,`url`,`type`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorisCourseLMS value) {
        // Bound the same way as the abort adapter, so objects read back from either insert path
        // look alike.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfFavorisCourseLMS = new EntityDeletionOrUpdateAdapter<FavorisCourseLMS>(__db) {
      @Override
      public String createQuery() {
        // Matching on the id means an object whose id is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `favoriscourselms` WHERE `favoriscourseid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorisCourseLMS value) {
        // Only the id is bound, so an object needs nothing but its id set to be deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCourse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with the given reference, not just the first, because nothing else
        // narrows the match.
        final String _query = "DELETE FROM favoriscourselms WHERE reference = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCourseLMS(final FavorisCourseLMS... courseLMS) {
    // Checks that the call is not made from inside a suspending Room transaction before the
    // blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in array order; if one clashes, the exception skips
      // setTransactionSuccessful, so rows inserted earlier in the same call are undone too.
      __insertionAdapterOfFavorisCourseLMS.insert(courseLMS);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached, otherwise it rolls
      // back; being in finally, it runs on both paths.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FavorisCourseLMS> reminderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; an empty list inserts nothing and commits an
      // empty transaction.
      __insertionAdapterOfFavorisCourseLMS_1.insert(reminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCourseLMS(final FavorisCourseLMS reminderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete once with this object's id bound.
      __deletionAdapterOfFavorisCourseLMS.handle(reminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<FavorisCourseLMS> reminderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element, all within this one transaction, so
      // either every listed row is removed or, on an exception, none are.
      __deletionAdapterOfFavorisCourseLMS.handleMultiple(reminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCourse(final String reference) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must reach release below, which the finally block ensures even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourse.acquire();
    int _argIndex = 1;
    // A null reference is bound as NULL, and reference = NULL is never true in SQL, so such a call
    // deletes nothing.
    if (reference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reference);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used, so callers cannot
      // tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction has ended, so the statement is returned even when the
      // delete fails.
      __preparedStmtOfDeleteCourse.release(_stmt);
    }
  }

  @Override
  public List<FavorisCourseLMS> getAllCourseLMSByFavoris(final String menu) {
    // Runs the same SQL as getAllCourseLMSByCategory, so both return the same rows for the same
    // argument; the argument named menu is compared with category.
    final String _sql = "SELECT * FROM favoriscourselms WHERE category = ?";
    // A pooled query with one argument slot; it is handed back with release in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and category = NULL matches no row, so the result is an empty
    // list.
    if (menu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menu);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * returns them in table order; if a column is
      // missing, the lookup throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriscourseid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized from the row count so the list need not grow; no matching rows give an empty list,
      // never null.
      final List<FavorisCourseLMS> _result = new ArrayList<FavorisCourseLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorisCourseLMS _item;
        _item = new FavorisCourseLMS();
        final int _tmpId;
        // The id is read with getInt and no null check, unlike the string columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // isNull is checked first so a stored NULL becomes a Java null in the object.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        // One new object per row, added in the order the cursor returns rows, which no ORDER BY
        // fixes.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, also when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavorisCourseLMS> getAllCourseLMSByCategory(final String menu) {
    // Identical SQL to getAllCourseLMSByFavoris; the parameter named menu is matched against
    // category, and a null argument yields an empty list.
    final String _sql = "SELECT * FROM favoriscourselms WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menu);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriscourseid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Built the same way as in getAllCourseLMSByFavoris, so the two methods map rows
      // identically.
      final List<FavorisCourseLMS> _result = new ArrayList<FavorisCourseLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorisCourseLMS _item;
        _item = new FavorisCourseLMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the pooled query back whether or not the mapping succeeded.
      _statement.release();
    }
  }

  @Override
  public List<FavorisCourseLMS> getAllCourseLMSAutreByFavoris() {
    // Rows with a NULL category are excluded too, since NULL != '' is not true in SQL.
    final String _sql = "SELECT * FROM favoriscourselms WHERE category != ''";
    // Acquired with zero argument slots since the filter is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriscourseid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Rows whose category is an empty string are left out, so the list holds only courses filed
      // under a category.
      final List<FavorisCourseLMS> _result = new ArrayList<FavorisCourseLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorisCourseLMS _item;
        _item = new FavorisCourseLMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      // The returned list is new on every call and filled only from this query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavorisCourseLMS> getAllCourseLMS() {
    // Returns every stored course with no filter and no ORDER BY, so the order is whatever SQLite
    // produces.
    final String _sql = "SELECT * FROM favoriscourselms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriscourseid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // An empty table gives an empty list.
      final List<FavorisCourseLMS> _result = new ArrayList<FavorisCourseLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorisCourseLMS _item;
        _item = new FavorisCourseLMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally like the other reads, so an exception while mapping does not leak the
      // pooled query.
      _statement.release();
    }
  }

  @Override
  public FavorisCourseLMS getCourseLMS(final String reference) {
    // Returns a single object even though the query may match several rows; only the first row the
    // cursor yields is used.
    final String _sql = "SELECT * FROM favoriscourselms WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference binds NULL, which matches no row, so the method then returns null.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriscourseid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final FavorisCourseLMS _result;
      // moveToFirst reads at most one row; other matching rows are ignored, and which one comes
      // first is not fixed without an ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new FavorisCourseLMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _result.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
      } else {
        // No matching row gives null rather than an empty object, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to an int or a String directly and needs no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
