/*
 * Implements the Room DAO for the klms_theme table by hand-wiring SQL statements to ThemeKLMS
 * objects. Writes go through reusable statement holders built once in the constructor; each write
 * method wraps its statement in a transaction that commits only if no exception escapes. Reads
 * bind their arguments into a pooled RoomSQLiteQuery, look up every column index by name once,
 * then build one ThemeKLMS per row through its constructor, setting id and percent afterwards
 * through setters. Every cursor and pooled query is released in a finally block, so a failure
 * while mapping rows does not leak them.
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

import com.meltavio.kajou.database.entities.klms.ThemeKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSThemeDao_Impl implements KLMSThemeDao {
  // Shared by every statement holder and method; all transactions and queries in this class run on
  // this one database.
  private final RoomDatabase __db;

  // Reused for single and list inserts; binds all twelve columns in the order the INSERT lists
  // them.
  private final EntityInsertionAdapter<ThemeKLMS> __insertionAdapterOfThemeKLMS;

  // Matches rows by id alone, so the other fields of the passed theme play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<ThemeKLMS> __deletionAdapterOfThemeKLMS;

  // Rewrites every column of the row whose id equals the passed theme's id.
  private final EntityDeletionOrUpdateAdapter<ThemeKLMS> __updateAdapterOfThemeKLMS;

  // Holds one compiled statement that deleteById acquires and releases, so repeated deletes avoid
  // recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Same reuse pattern as the id-based delete, keyed on course_id instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCourseId;

  // Only builds the statement holders; no SQL runs here, as each holder compiles its query when
  // first acquired.
  public KLMSThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeKLMS = new EntityInsertionAdapter<ThemeKLMS>(__db) {
      @Override
      public String createQuery() {
        // IGNORE skips a row whose id already exists; insertAndReturnId then gives -1.
        return "INSERT OR IGNORE INTO `klms_theme` (`id`,`theme_id`,`type`,`title`,`translatedtitle`,`color`,`description`,`percent`,`course_id`,`folder_name`,`themes_categories_id`,`image_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeKLMS value) {
        // nullif(?, 0) in the query turns an id of 0 into NULL, so a theme that has never been
        // stored is not written under id 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThemeId());
        // Android's SQLite binding rejects a null string in bindString, so each nullable text
        // field takes bindNull instead.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslatedtitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // Percent is written as a double here, while every read in this class uses getFloat.
        stmt.bindDouble(8, value.getPercent());
        stmt.bindLong(9, value.getCourseId());
        if (value.getFolderName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolderName());
        }
        stmt.bindLong(11, value.getThemesCategoriesId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrl());
        }
      }
    };
    // Binds a single parameter, the theme's id; a theme whose id matches no row deletes nothing
    // and raises no error.
    this.__deletionAdapterOfThemeKLMS = new EntityDeletionOrUpdateAdapter<ThemeKLMS>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `klms_theme` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeKLMS value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfThemeKLMS = new EntityDeletionOrUpdateAdapter<ThemeKLMS>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw; the caller's transaction then ends without
        // being marked successful and rolls back.
        return "UPDATE OR ABORT `klms_theme` SET `id` = ?,`theme_id` = ?,`type` = ?,`title` = ?,`translatedtitle` = ?,`color` = ?,`description` = ?,`percent` = ?,`course_id` = ?,`folder_name` = ?,`themes_categories_id` = ?,`image_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeKLMS value) {
        // The id column is set to its own value, so the first twelve bindings match the insert
        // adapter's order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThemeId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslatedtitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindDouble(8, value.getPercent());
        stmt.bindLong(9, value.getCourseId());
        if (value.getFolderName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolderName());
        }
        stmt.bindLong(11, value.getThemesCategoriesId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrl());
        }
        // The thirteenth parameter is the WHERE key; it must be the same id as parameter 1, or the
        // update would move the row to a new id.
        stmt.bindLong(13, value.getId());
      }
    };
    // Deletes at most the one row with this id; an unknown id changes nothing.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_theme WHERE id = ?";
        return _query;
      }
    };
    // Removes every theme of one course in a single statement.
    this.__preparedStmtOfDeleteByCourseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_theme WHERE course_id = ?";
        return _query;
      }
    };
  }

  // All rows are inserted in one transaction; with OR IGNORE a row whose id already exists is
  // skipped rather than failing the batch, but any other exception rolls back the whole list.
  @Override
  public void insertAll(final List<ThemeKLMS> themeList) {
    // Room's guard against running this blocking call inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThemeKLMS.insert(themeList);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when the insert was ignored.
  @Override
  public long insert(final ThemeKLMS themeKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfThemeKLMS.insertAndReturnId(themeKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Every listed theme is deleted by its id inside one transaction, so either all matching rows go
  // or, on an exception, none do.
  @Override
  public void deleteAll(final List<ThemeKLMS> themeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-based DELETE once per list element; the affected-row total it
      // returns is discarded.
      __deletionAdapterOfThemeKLMS.handleMultiple(themeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binding happens before beginTransaction, so only the execute step runs inside the transaction.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be released below or later calls cannot reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so callers cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside finally, so the statement goes back to its holder
      // even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns every theme whose course_id equals the argument, in the order SQLite yields them; an
  // unknown course gives an empty list, never null.
  @Override
  public List<ThemeKLMS> getAllThemeByCourseId(final long courseId) {
    final String _sql = "SELECT * FROM klms_theme WHERE course_id = ?";
    // Takes a pooled query with room for one argument; it is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no copied cursor, so rows are read straight from the database and
    // the cursor must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name once before the loop; getColumnIndexOrThrow throws if
      // the table lacks a column, so a renamed column fails here rather than silently reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemesCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_categories_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // Sized to the row count so the list does not grow while rows are added.
      final List<ThemeKLMS> _result = new ArrayList<ThemeKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThemeKLMS _item;
        final long _tmpThemeId;
        _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
        final String _tmpType;
        // A NULL text column becomes a null field rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final long _tmpThemesCategoriesId;
        _tmpThemesCategoriesId = _cursor.getLong(_cursorIndexOfThemesCategoriesId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // The constructor takes ten values; id and percent are not among them and are filled in by
        // the setters that follow.
        _item = new ThemeKLMS(_tmpThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpColor,_tmpDescription,_tmpCourseId,_tmpFolderName,_tmpThemesCategoriesId,_tmpImageUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Without this the returned theme would keep whatever id its constructor leaves, and a
        // later update or delete would target the wrong row.
        _item.setId(_tmpId);
        final float _tmpPercent;
        // Percent is read as a float, so the value comes back at float precision even though it
        // was written with bindDouble.
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _item.setPercent(_tmpPercent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored theme with the same row mapping as the course query, or an empty list for
  // an empty table.
  @Override
  public List<ThemeKLMS> getAllTheme() {
    final String _sql = "SELECT * FROM klms_theme";
    // No arguments are bound, so the pooled query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemesCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_categories_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // An empty table gives getCount of 0 and returns an empty list.
      final List<ThemeKLMS> _result = new ArrayList<ThemeKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThemeKLMS _item;
        final long _tmpThemeId;
        _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final long _tmpThemesCategoriesId;
        _tmpThemesCategoriesId = _cursor.getLong(_cursorIndexOfThemesCategoriesId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // Same construction as in the course query: ten constructor values, then id and percent
        // through setters.
        _item = new ThemeKLMS(_tmpThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpColor,_tmpDescription,_tmpCourseId,_tmpFolderName,_tmpThemesCategoriesId,_tmpImageUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _item.setPercent(_tmpPercent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A theme's category is stored in themes_categories_id.
  @Override
  public List<ThemeKLMS> getAllThemeByCourseIdAndCategoriesId(final long courseId, final long categoriesId) {
    // Both conditions must hold; for example course 4 with category 2 returns only themes with
    // course_id 4 and themes_categories_id 2.
    final String _sql = "SELECT * FROM klms_theme WHERE course_id = ? and themes_categories_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // Arguments bind in the order of the placeholders: course first, category second.
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoriesId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemesCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_categories_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // No match on either key gives an empty list.
      final List<ThemeKLMS> _result = new ArrayList<ThemeKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThemeKLMS _item;
        final long _tmpThemeId;
        _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final long _tmpThemesCategoriesId;
        _tmpThemesCategoriesId = _cursor.getLong(_cursorIndexOfThemesCategoriesId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // Mapping is identical to the other list queries, so a column change must be mirrored in
        // all of them.
        _item = new ThemeKLMS(_tmpThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpColor,_tmpDescription,_tmpCourseId,_tmpFolderName,_tmpThemesCategoriesId,_tmpImageUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _item.setPercent(_tmpPercent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The parameter is a course id despite its name; every theme of that course is removed and the
  // count is discarded.
  @Override
  public void deleteByCourseId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCourseId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCourseId.release(_stmt);
    }
  }

  // Runs the UPDATE inside its own transaction, so a constraint failure leaves the row unchanged.
  @Override
  public void updateTheme(final ThemeKLMS theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded; a theme whose id is not
      // stored updates nothing and raises no error.
      __updateAdapterOfThemeKLMS.handle(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The config import calls this with the theme id of the course data first and the course
  // row id second, to find the theme it stored before; it returns null when there is none.
  @Override
  public ThemeKLMS getThemeById(final long themeId, final long courseId) {
    // Argument order matters: theme_id binds first, course_id second, matching the placeholders.
    final String _sql = "SELECT * FROM klms_theme WHERE theme_id = ? and course_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemesCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_categories_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final ThemeKLMS _result;
      // Only the first matching row is read; if several rows share this theme_id and course_id,
      // the rest are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpThemeId;
        _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final long _tmpThemesCategoriesId;
        _tmpThemesCategoriesId = _cursor.getLong(_cursorIndexOfThemesCategoriesId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result = new ThemeKLMS(_tmpThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpColor,_tmpDescription,_tmpCourseId,_tmpFolderName,_tmpThemesCategoriesId,_tmpImageUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _result.setPercent(_tmpPercent);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by the row id, the column the update and delete adapters key on, not by theme_id.
  @Override
  public ThemeKLMS getThemeById(final Long id) {
    final String _sql = "SELECT * FROM klms_theme WHERE  id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL id = NULL is never true, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemesCategoriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "themes_categories_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final ThemeKLMS _result;
      // id is the key the update and delete adapters match on, so at most one row should come
      // back.
      if(_cursor.moveToFirst()) {
        final long _tmpThemeId;
        _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final long _tmpThemesCategoriesId;
        _tmpThemesCategoriesId = _cursor.getLong(_cursorIndexOfThemesCategoriesId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result = new ThemeKLMS(_tmpThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpColor,_tmpDescription,_tmpCourseId,_tmpFolderName,_tmpThemesCategoriesId,_tmpImageUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final float _tmpPercent;
        _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        _result.setPercent(_tmpPercent);
      } else {
        // No row with this id gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of stored themes; 0 means the table is empty.
  @Override
  public int checkThemes() {
    final String _sql = "SELECT count(*) FROM klms_theme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the else branch only guards against an empty cursor.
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

  // This DAO binds only primitive and string columns, so it needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
