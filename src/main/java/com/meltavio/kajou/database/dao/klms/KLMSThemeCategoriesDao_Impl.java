/*
 * Carries out the theme-category DAO against klms_themes_categories through three statement
 * adapters built once in the constructor, plus two filtered queries. Each write runs in its own
 * transaction. insertAll uses INSERT OR ABORT, so one conflict rolls back the batch. insert uses
 * INSERT OR REPLACE and returns the row id, and deleteAll matches by id. Both reads bind a course
 * id, and one also binds a themes_categories_id; each maps rows to ThemeCategoriesKLMS, passing
 * two numeric and five text columns to the constructor and setting id afterwards.
 */
package com.meltavio.kajou.database.dao.klms;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.klms.ThemeCategoriesKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KLMSThemeCategoriesDao_Impl implements KLMSThemeCategoriesDao {
  /**
   * Database handle shared by the adapters, the transactions in each write method and both
   * queries.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertAll; a conflicting key makes the statement fail instead of skipping or
   * replacing the row.
   */
  private final EntityInsertionAdapter<ThemeCategoriesKLMS> __insertionAdapterOfThemeCategoriesKLMS;

  /**
   * Used only by insert; a row with an existing key is removed and the new one written in its
   * place.
   */
  private final EntityInsertionAdapter<ThemeCategoriesKLMS> __insertionAdapterOfThemeCategoriesKLMS_1;

  /**
   * Used by deleteAll; only the entity's id is bound, so the other fields do not affect which row
   * is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<ThemeCategoriesKLMS> __deletionAdapterOfThemeCategoriesKLMS;

  public KLMSThemeCategoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeCategoriesKLMS = new EntityInsertionAdapter<ThemeCategoriesKLMS>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eight placeholders matched by position to the column list; nullif maps an id of 0 to
        // NULL, so an entity with an unset id is not written with id 0.
        return "INSERT OR ABORT INTO `klms_themes_categories` (`id`,`themes_categories_id`,`course_id`,`type`,`titre`,`translatedtitle`,`color`,`themes_category_icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ThemeCategoriesKLMS value) {
        // The first three slots are primitive longs bound directly with no null check; text slots
        // 4 to 8 become SQL NULL when the getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThemesCategoriesId());
        stmt.bindLong(3, value.getCourseId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getTitre() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitre());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranslatedtitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getThemesCategoryIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThemesCategoryIcon());
        }
      }
    };
    this.__insertionAdapterOfThemeCategoriesKLMS_1 = new EntityInsertionAdapter<ThemeCategoriesKLMS>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Differs from the ABORT statement only in its conflict clause; the binding below must
        // keep the same slot order.
        return "INSERT OR REPLACE INTO `klms_themes_categories` (`id`,`themes_categories_id`,`course_id`,`type`,`titre`,`translatedtitle`,`color`,`themes_category_icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ThemeCategoriesKLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThemesCategoriesId());
        stmt.bindLong(3, value.getCourseId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getTitre() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitre());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranslatedtitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getThemesCategoryIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThemesCategoryIcon());
        }
      }
    };
    this.__deletionAdapterOfThemeCategoriesKLMS = new EntityDeletionOrUpdateAdapter<ThemeCategoriesKLMS>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by primary key alone; an id matching no row is a silent no-op.
        return "DELETE FROM `klms_themes_categories` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ThemeCategoriesKLMS value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<ThemeCategoriesKLMS> sourceLanguageKLMSList) {
    // Check, begin, insert, mark success, end in finally. Take two categories, the first with id 0
    // and the second with an id already stored. The first is written, the second aborts, and
    // because success was never marked, endTransaction discards the first as well.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThemeCategoriesKLMS.insert(sourceLanguageKLMSList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ThemeCategoriesKLMS sourceLanguageKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is captured inside the transaction and returned after endTransaction has run.
      final long _result = __insertionAdapterOfThemeCategoriesKLMS_1.insertAndReturnId(sourceLanguageKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ThemeCategoriesKLMS> sourceLanguageKLMSList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per element, all inside this single transaction, so an exception partway leaves
      // every row in place.
      __deletionAdapterOfThemeCategoriesKLMS.handleMultiple(sourceLanguageKLMSList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ThemeCategoriesKLMS> getAllThemeCategoriesKLMS(final long course_id) {
    final String _sql = "SELECT * FROM klms_themes_categories WHERE course_id = ?";
    // Pooled query with one argument slot, returned to the pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 receives course_id, the only placeholder in the SQL.
    _statement.bindLong(_argIndex, course_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once; if the table lacks one, this throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemesCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_categories_id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfThemesCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_category_icon");
      // Capacity comes from the row count; no matching course gives an empty list.
      final List<ThemeCategoriesKLMS> _result = new ArrayList<ThemeCategoriesKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThemeCategoriesKLMS _item;
        final long _tmpThemesCategoriesId;
        // themes_categories_id and course_id are read with getLong without a NULL check, matching
        // the primitive longs the entity is built from.
        _tmpThemesCategoriesId = _cursor.getLong(_cursorIndexOfThemesCategoriesId);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpType;
        // Text columns keep SQL NULL as Java null rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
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
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpThemesCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfThemesCategoryIcon)) {
          _tmpThemesCategoryIcon = null;
        } else {
          _tmpThemesCategoryIcon = _cursor.getString(_cursorIndexOfThemesCategoryIcon);
        }
        // Constructor order is category id, course id, type, titre, translated title, color, icon;
        // the five text arguments share a type, so a swap would not fail to compile.
        _item = new ThemeCategoriesKLMS(_tmpThemesCategoriesId,_tmpCourseId,_tmpType,_tmpTitre,_tmpTranslatedtitle,_tmpColor,_tmpThemesCategoryIcon);
        // id is not a constructor argument and is applied after construction.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is closed and the pooled statement
      // released in every case.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThemeCategoriesKLMS> getThemeCategoriesById(final long course_id,
      final long themes_categories_id) {
    final String _sql = "SELECT * FROM klms_themes_categories WHERE course_id = ? AND themes_categories_id= ?";
    // Two argument slots; course_id goes to index 1 and themes_categories_id to index 2, matching
    // the order of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, course_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, themes_categories_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below repeats getAllThemeCategoriesKLMS row for row, so a column change has to
      // be made in both methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemesCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_categories_id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfThemesCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_category_icon");
      final List<ThemeCategoriesKLMS> _result = new ArrayList<ThemeCategoriesKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThemeCategoriesKLMS _item;
        final long _tmpThemesCategoriesId;
        _tmpThemesCategoriesId = _cursor.getLong(_cursorIndexOfThemesCategoriesId);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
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
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpThemesCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfThemesCategoryIcon)) {
          _tmpThemesCategoryIcon = null;
        } else {
          _tmpThemesCategoryIcon = _cursor.getString(_cursorIndexOfThemesCategoryIcon);
        }
        _item = new ThemeCategoriesKLMS(_tmpThemesCategoriesId,_tmpCourseId,_tmpType,_tmpTitre,_tmpTranslatedtitle,_tmpColor,_tmpThemesCategoryIcon);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // All columns are longs or strings, so the list of required converters is empty.
    return Collections.emptyList();
  }
}
