/*
 * Implements the Room DAO for the categorielms table, turning CategorieLMS objects into rows and
 * back. Writes go through an insert adapter that replaces any existing row with the same
 * categorieid and a delete adapter keyed on categorieid; each write runs in its own transaction.
 * The two queries share one row mapping: nullable text columns become null fields, the updated
 * flag is stored as an integer, and the id is set after construction. Cursors and pooled queries
 * are always released in finally blocks.
 */
package com.meltavio.kajou.database.dao.lms.categorielms;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.CategorieLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategorieLMSDao_Impl implements CategorieLMSDao {
  private final RoomDatabase __db;

  // Shared by insertCategorie and insertAll; its OR REPLACE query also serves as the only way to
  // change a stored category.
  private final EntityInsertionAdapter<CategorieLMS> __insertionAdapterOfCategorieLMS;

  // Deletes by categorieid alone; the other fields of the passed category are not checked.
  private final EntityDeletionOrUpdateAdapter<CategorieLMS> __deletionAdapterOfCategorieLMS;

  public CategorieLMSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategorieLMS = new EntityInsertionAdapter<CategorieLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so a new category gets a fresh categorieid; a
        // category read back from the table keeps its id and its row is replaced.
        return "INSERT OR REPLACE INTO `categorielms` (`categorieid`,`cardId`,`title`,`colorCategory`,`course`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorieLMS value) {
        // An id of 0 is bound here and turned into NULL by the query's nullif, so it cannot
        // overwrite a row whose categorieid is 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getColorCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorCategory());
        }
        if (value.getCourse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourse());
        }
        final int _tmp;
        // SQLite has no boolean type, so updated is stored as 1 for true and 0 for false.
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfCategorieLMS = new EntityDeletionOrUpdateAdapter<CategorieLMS>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `categorielms` WHERE `categorieid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorieLMS value) {
        // A category whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls the insert
  // back.
  @Override
  public void insertCategorie(final CategorieLMS categorieLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategorieLMS.insert(categorieLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction; an exception on any row rolls back every row of
  // the call.
  @Override
  public void insertAll(final List<CategorieLMS> categorieLMSList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategorieLMS.insert(categorieLMSList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes only the row keyed by this category's id; the count of deleted rows is discarded.
  @Override
  public void deleteCategorie(final CategorieLMS categorieLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategorieLMS.handle(categorieLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategorieLMS> getAllCategories() {
    final String _sql = "SELECT * FROM categorielms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is located by name once before the loop; a missing column throws here instead
      // of misreading data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfColorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCategory");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // An empty table returns an empty list, never null.
      final List<CategorieLMS> _result = new ArrayList<CategorieLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorieLMS _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpColorCategory;
        if (_cursor.isNull(_cursorIndexOfColorCategory)) {
          _tmpColorCategory = null;
        } else {
          _tmpColorCategory = _cursor.getString(_cursorIndexOfColorCategory);
        }
        final String _tmpCourse;
        if (_cursor.isNull(_cursorIndexOfCourse)) {
          _tmpCourse = null;
        } else {
          _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        // Any nonzero stored value reads as true, so 2 would also give true.
        _tmpUpdated = _tmp != 0;
        // The constructor takes title before cardId, unlike the column order, and does not take
        // the id.
        _item = new CategorieLMS(_tmpTitle,_tmpCardId,_tmpColorCategory,_tmpCourse,_tmpUpdated);
        final int _tmpId;
        // The id is bound with bindLong but read with getInt, so it is handled as an int on the
        // way back.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only categories with this cardId; an unknown card gives an empty list.
  @Override
  public List<CategorieLMS> getAllCategoriesByCardId(final long cardId) {
    final String _sql = "SELECT * FROM categorielms WHERE cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfColorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCategory");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<CategorieLMS> _result = new ArrayList<CategorieLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorieLMS _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpColorCategory;
        if (_cursor.isNull(_cursorIndexOfColorCategory)) {
          _tmpColorCategory = null;
        } else {
          _tmpColorCategory = _cursor.getString(_cursorIndexOfColorCategory);
        }
        final String _tmpCourse;
        if (_cursor.isNull(_cursorIndexOfCourse)) {
          _tmpCourse = null;
        } else {
          _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
        _item = new CategorieLMS(_tmpTitle,_tmpCardId,_tmpColorCategory,_tmpCourse,_tmpUpdated);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No column here needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
