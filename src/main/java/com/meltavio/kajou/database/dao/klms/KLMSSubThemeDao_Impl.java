/*
 * Stores, updates and reads klms_sub_theme rows on a Room database; each row holds a sub-theme's
 * texts, images, parent theme, three progress percentages and a finish flag. The constructor
 * compiles a conflict-ignoring insert adapter, delete and update adapters keyed on id, and six
 * shared statements for deletes and single-column updates. Every write wraps its statement in a
 * transaction that commits only if the statement returns. Reads by parentid return lists, one of
 * them with a fixed sort order; lookups by id, by sub_theme_id with parentid, or by title return
 * the first matching row or null. Each read builds a SubThemeKLMS from nine columns and sets the
 * rest through setters.
 */
package com.meltavio.kajou.database.dao.klms;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSSubThemeDao_Impl implements KLMSSubThemeDao {
  // Database that every adapter and statement of this DAO is compiled against and every query runs
  // on.
  private final RoomDatabase __db;

  // Used by both insert and insertAll, so both skip rows whose id already exists.
  private final EntityInsertionAdapter<SubThemeKLMS> __insertionAdapterOfSubThemeKLMS;

  // Deletes one row per object, matched on id alone; the object's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<SubThemeKLMS> __deletionAdapterOfSubThemeKLMS;

  // Backs updateSubTheme, so the object must hold the row's id; an object still holding id 0
  // matches no row inserted through nullif, and nothing is updated.
  private final EntityDeletionOrUpdateAdapter<SubThemeKLMS> __updateAdapterOfSubThemeKLMS;

  // Deletes by id without needing an object; shared through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Deletes all sub-themes of one parent theme.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  // Sets only the finish column and leaves progress untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFinish;

  // Each of the three percentage statements writes one column, so updating one percentage does not
  // overwrite the other two.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePercentDialog;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePercentLesson;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePercentExercise;

  public KLMSSubThemeDao_Impl(RoomDatabase __db) {
    // Every adapter and statement below is built against this database before any method runs, so
    // the methods can assume they exist.
    this.__db = __db;
    this.__insertionAdapterOfSubThemeKLMS = new EntityInsertionAdapter<SubThemeKLMS>(__db) {
      @Override
      public String createQuery() {
        // IGNORE skips a row whose id already exists; insertAndReturnId then gives -1.
        return "INSERT OR IGNORE INTO `klms_sub_theme` (`id`,`sub_theme_id`,`type`,`title`,`translatedtitle`,`image`,`badge_image`,`description`,`parentid`,`percent_dialogue`,`percent_exercises`,`percent_lesson`,`folder_name`,`finish`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fourteen values in column order; nullable strings go through bindNull because the
      // Android statement rejects a null string.
      @Override
      public void bind(SupportSQLiteStatement stmt, SubThemeKLMS value) {
        // A zero id becomes NULL through nullif and gets a fresh row id; a nonzero id is written
        // as given.
        stmt.bindLong(1, value.getId());
        // sub_theme_id is a primitive long and is always bound, unlike the nullable strings that
        // follow.
        stmt.bindLong(2, value.getSubThemeId());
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
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getBadgeImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBadgeImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // parentid links the row to its theme; getAllThemeByParentId and deleteByParentId filter
        // on it.
        stmt.bindLong(9, value.getParentId());
        // The float percentages are widened to double for binding; reading them back with getFloat
        // gives the same float.
        stmt.bindDouble(10, value.getPercentDialogue());
        stmt.bindDouble(11, value.getPercentExercises());
        stmt.bindDouble(12, value.getPercentLesson());
        if (value.getFolderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFolderName());
        }
        // finish is an int bound as a long, so values such as 0 and 1 are stored unchanged.
        stmt.bindLong(14, value.getFinish());
      }
    };
    // Deletion uses the same id key as the insert's conflict check, so an object returned by a
    // read can be passed straight to deleteAll.
    this.__deletionAdapterOfSubThemeKLMS = new EntityDeletionOrUpdateAdapter<SubThemeKLMS>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `klms_sub_theme` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubThemeKLMS value) {
        // Only the id is bound, so an object with the right id deletes its row even if its other
        // fields are stale.
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint failure throw, so updateSubTheme never marks its
    // transaction successful and the change is undone.
    this.__updateAdapterOfSubThemeKLMS = new EntityDeletionOrUpdateAdapter<SubThemeKLMS>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id; every column, progress included, is written from the object.
        return "UPDATE OR ABORT `klms_sub_theme` SET `id` = ?,`sub_theme_id` = ?,`type` = ?,`title` = ?,`translatedtitle` = ?,`image` = ?,`badge_image` = ?,`description` = ?,`parentid` = ?,`percent_dialogue` = ?,`percent_exercises` = ?,`percent_lesson` = ?,`folder_name` = ?,`finish` = ? WHERE `id` = ?";
      }

      // Fifteen placeholders: the fourteen columns of the insert, followed by the id for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, SubThemeKLMS value) {
        // Placeholder 1 sets id to the same value that placeholder 15 matches on, so this update
        // never changes the id itself.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSubThemeId());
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
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getBadgeImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBadgeImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        stmt.bindLong(9, value.getParentId());
        stmt.bindDouble(10, value.getPercentDialogue());
        stmt.bindDouble(11, value.getPercentExercises());
        stmt.bindDouble(12, value.getPercentLesson());
        if (value.getFolderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFolderName());
        }
        stmt.bindLong(14, value.getFinish());
        // Both id bindings read getId(), so changing the object's id makes the update target a
        // different row.
        stmt.bindLong(15, value.getId());
      }
    };
    // Issues the same DELETE as the deletion adapter, but from a bare id instead of an object.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_sub_theme WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parent theme is stored in parentid (the row id of klms_theme).
        final String _query = "DELETE FROM klms_sub_theme WHERE parentid = ?";
        return _query;
      }
    };
    // The four single-column updates below all bind the new value first and the row id second,
    // matching their placeholders.
    this.__preparedStmtOfUpdateFinish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE klms_sub_theme SET finish = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePercentDialog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE klms_sub_theme SET percent_dialogue = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePercentLesson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE klms_sub_theme SET percent_lesson = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePercentExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE klms_sub_theme SET percent_exercises = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SubThemeKLMS> subThemeList) {
    // Checks that the call is not made from within a suspending transaction before a blocking one
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in list order. With IGNORE, a duplicate id is skipped without an
      // exception, so the rest of the list is still written and committed; an empty list commits
      // nothing.
      __insertionAdapterOfSubThemeKLMS.insert(subThemeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SubThemeKLMS subThemeKLMS) {
    // Same transaction pattern as insertAll, but for one object so that its row id can be
    // returned.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A result of -1 means the stored row kept its old values and the object passed in was not
      // written.
      long _result = __insertionAdapterOfSubThemeKLMS.insertAndReturnId(subThemeKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubTheme(final SubThemeKLMS subThemeKLMS) {
    // The update adapter's handle returns the number of changed rows; this method discards it, so
    // the caller cannot tell whether any row matched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every column from the object, so a percentage written by updatePercentDialog or a
      // finish set by updateFinish after this object was read is replaced by the object's older
      // value.
      __updateAdapterOfSubThemeKLMS.handle(subThemeKLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SubThemeKLMS> subThemeList) {
    // One transaction covers the whole list, so either all the deletes commit or, if one throws,
    // none do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is deleted by its id. Ids with no row are passed over, and an empty list
      // commits without changes.
      __deletionAdapterOfSubThemeKLMS.handleMultiple(subThemeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE by id and binds this id; the statement is given back in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deletes the row with this id, if any; a missing id changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Given back after the transaction ends, even when execution threw, so later calls can
      // acquire it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<SubThemeKLMS> getAllThemeByParentId(final long id) {
    // No ORDER BY is given, unlike getAllThemeByParentIdHome, so the row order is left to SQLite.
    final String _sql = "SELECT * FROM klms_sub_theme WHERE parentid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen column indexes are resolved by name before the loop, so a missing column
      // throws here instead of during mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final int _cursorIndexOfPercentDialogue = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_dialogue");
      final int _cursorIndexOfPercentExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_exercises");
      final int _cursorIndexOfPercentLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_lesson");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      // Sized to the row count; a theme with no sub-themes gives an empty list, never null.
      final List<SubThemeKLMS> _result = new ArrayList<SubThemeKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubThemeKLMS _item;
        final long _tmpSubThemeId;
        // Fields are read in the constructor's parameter order (sub_theme_id, type, title,
        // translatedtitle, image, description, parentid, folder_name, badge_image), not the column
        // order.
        _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        // badge_image is the constructor's last argument, although it sits between image and
        // description in the table.
        _item = new SubThemeKLMS(_tmpSubThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpImage,_tmpDescription,_tmpParentId,_tmpFolderName,_tmpBadgeImage);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id, the three percentages and finish are not constructor arguments. They are copied in
        // by setters, so the object matches the stored row.
        _item.setId(_tmpId);
        final float _tmpPercentDialogue;
        // The stored REAL is read back as a float, the same value that binding widened on the way
        // in.
        _tmpPercentDialogue = _cursor.getFloat(_cursorIndexOfPercentDialogue);
        _item.setPercentDialogue(_tmpPercentDialogue);
        final float _tmpPercentExercises;
        _tmpPercentExercises = _cursor.getFloat(_cursorIndexOfPercentExercises);
        _item.setPercentExercises(_tmpPercentExercises);
        final float _tmpPercentLesson;
        _tmpPercentLesson = _cursor.getFloat(_cursorIndexOfPercentLesson);
        _item.setPercentLesson(_tmpPercentLesson);
        final int _tmpFinish;
        // finish comes back as the int that updateFinish or the insert stored.
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _item.setFinish(_tmpFinish);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor is closed, on both success and failure.
      _statement.release();
    }
  }

  @Override
  public void deleteByParentId(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE by parentid; its previous argument is overwritten by the bind
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Removes every sub-theme of the parent in one statement; a parent with none changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  // Looks a sub-theme up by its id in the course data (sub_theme_id) within its parent theme,
  // so a refreshed config finds the row it stored before.
  @Override
  public SubThemeKLMS getSubThemeById(final long subThemeId, final long parentId) {
    // Both conditions must hold. For example, getSubThemeById(5, 2) returns null when sub_theme_id
    // 5 exists only under parent 3.
    final String _sql = "SELECT * FROM klms_sub_theme WHERE sub_theme_id = ? and parentid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subThemeId);
    // The second placeholder is parentid, so the arguments are bound in the query's order:
    // subThemeId, then parentId.
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final int _cursorIndexOfPercentDialogue = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_dialogue");
      final int _cursorIndexOfPercentExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_exercises");
      final int _cursorIndexOfPercentLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_lesson");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final SubThemeKLMS _result;
      // Only the first row is mapped; if several rows share sub_theme_id and parentid, the rest
      // are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpSubThemeId;
        _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        _result = new SubThemeKLMS(_tmpSubThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpImage,_tmpDescription,_tmpParentId,_tmpFolderName,_tmpBadgeImage);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final float _tmpPercentDialogue;
        _tmpPercentDialogue = _cursor.getFloat(_cursorIndexOfPercentDialogue);
        _result.setPercentDialogue(_tmpPercentDialogue);
        final float _tmpPercentExercises;
        _tmpPercentExercises = _cursor.getFloat(_cursorIndexOfPercentExercises);
        _result.setPercentExercises(_tmpPercentExercises);
        final float _tmpPercentLesson;
        _tmpPercentLesson = _cursor.getFloat(_cursorIndexOfPercentLesson);
        _result.setPercentLesson(_tmpPercentLesson);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _result.setFinish(_tmpFinish);
      } else {
        // No match gives null rather than an empty object, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubThemeKLMS getSubThemeById(final Long id) {
    final String _sql = "SELECT * FROM klms_sub_theme WHERE id = ?";
    // Sized for one argument; released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Since id = NULL is never true in SQL, the query finds nothing
    // and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final int _cursorIndexOfPercentDialogue = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_dialogue");
      final int _cursorIndexOfPercentExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_exercises");
      final int _cursorIndexOfPercentLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_lesson");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final SubThemeKLMS _result;
      // The deletion and update adapters key on id, which makes it the primary key, so at most one
      // row can match here.
      if(_cursor.moveToFirst()) {
        final long _tmpSubThemeId;
        _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        // As in the other reads, the object is built from nine columns and completed by setters.
        _result = new SubThemeKLMS(_tmpSubThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpImage,_tmpDescription,_tmpParentId,_tmpFolderName,_tmpBadgeImage);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final float _tmpPercentDialogue;
        _tmpPercentDialogue = _cursor.getFloat(_cursorIndexOfPercentDialogue);
        _result.setPercentDialogue(_tmpPercentDialogue);
        final float _tmpPercentExercises;
        _tmpPercentExercises = _cursor.getFloat(_cursorIndexOfPercentExercises);
        _result.setPercentExercises(_tmpPercentExercises);
        final float _tmpPercentLesson;
        _tmpPercentLesson = _cursor.getFloat(_cursorIndexOfPercentLesson);
        _result.setPercentLesson(_tmpPercentLesson);
        final int _tmpFinish;
        // finish is the last field set; after it, the object matches every column of the row.
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _result.setFinish(_tmpFinish);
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
  public LiveData<SubThemeKLMS> getSubThemeByIdLive(final Long id) {
    // Same lookup as getSubThemeById(Long), wrapped so that the result follows changes to the
    // table.
    final String _sql = "SELECT * FROM klms_sub_theme WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once; a null id makes the LiveData emit null on every run.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Watches only klms_sub_theme, and any write to that table, even to another row, reruns the
    // query and emits the row again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"klms_sub_theme"}, false, new Callable<SubThemeKLMS>() {
      @Override
      public SubThemeKLMS call() throws Exception {
        // The same bound statement is reused on each run, so it is not released in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up on every run, since each run gets a fresh cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
          final int _cursorIndexOfPercentDialogue = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_dialogue");
          final int _cursorIndexOfPercentExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_exercises");
          final int _cursorIndexOfPercentLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_lesson");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
          final SubThemeKLMS _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
          if(_cursor.moveToFirst()) {
            final long _tmpSubThemeId;
            _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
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
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final String _tmpBadgeImage;
            if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
              _tmpBadgeImage = null;
            } else {
              _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
            }
            // Each run builds a new SubThemeKLMS, so observers never receive the previous object
            // changed in place.
            _result = new SubThemeKLMS(_tmpSubThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpImage,_tmpDescription,_tmpParentId,_tmpFolderName,_tmpBadgeImage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final float _tmpPercentDialogue;
            _tmpPercentDialogue = _cursor.getFloat(_cursorIndexOfPercentDialogue);
            _result.setPercentDialogue(_tmpPercentDialogue);
            final float _tmpPercentExercises;
            _tmpPercentExercises = _cursor.getFloat(_cursorIndexOfPercentExercises);
            _result.setPercentExercises(_tmpPercentExercises);
            final float _tmpPercentLesson;
            _tmpPercentLesson = _cursor.getFloat(_cursorIndexOfPercentLesson);
            _result.setPercentLesson(_tmpPercentLesson);
            final int _tmpFinish;
            _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
            _result.setFinish(_tmpFinish);
          } else {
            // Emitted as null when the row is missing or was deleted after the LiveData started.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The only release of the statement, reached when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public SubThemeKLMS getSubThemeByTitle(final String title) {
    // Matches the stored title exactly; translatedtitle is not searched.
    final String _sql = "SELECT * FROM klms_sub_theme WHERE title = ?";
    // Sized for one argument, whether a string or NULL is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL. Since title = NULL never holds in SQL, the result is null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final int _cursorIndexOfPercentDialogue = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_dialogue");
      final int _cursorIndexOfPercentExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_exercises");
      final int _cursorIndexOfPercentLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_lesson");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final SubThemeKLMS _result;
      // If several sub-themes share the title, only the first row the cursor returns is used,
      // whichever theme it belongs to.
      if(_cursor.moveToFirst()) {
        final long _tmpSubThemeId;
        _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        _result = new SubThemeKLMS(_tmpSubThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpImage,_tmpDescription,_tmpParentId,_tmpFolderName,_tmpBadgeImage);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final float _tmpPercentDialogue;
        _tmpPercentDialogue = _cursor.getFloat(_cursorIndexOfPercentDialogue);
        _result.setPercentDialogue(_tmpPercentDialogue);
        final float _tmpPercentExercises;
        _tmpPercentExercises = _cursor.getFloat(_cursorIndexOfPercentExercises);
        _result.setPercentExercises(_tmpPercentExercises);
        final float _tmpPercentLesson;
        _tmpPercentLesson = _cursor.getFloat(_cursorIndexOfPercentLesson);
        _result.setPercentLesson(_tmpPercentLesson);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _result.setFinish(_tmpFinish);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // The arguments are bound in the order of the placeholders: finish first, then id.
  @Override
  public void updateFinish(final long id, final int finish) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared UPDATE statement; it is returned in finally even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFinish.acquire();
    int _argIndex = 1;
    // finish is an int widened to long for binding; for example, updateFinish(7, 1) sets finish to
    // 1 on the row whose id is 7.
    _stmt.bindLong(_argIndex, finish);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Affects at most the one row with this id; an unknown id updates nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Released after endTransaction, so the next updateFinish call can reuse the statement.
      __db.endTransaction();
      __preparedStmtOfUpdateFinish.release(_stmt);
    }
  }

  // Unfinished sub-themes first, then the most advanced; id asc keeps the order stable.
  @Override
  public List<SubThemeKLMS> getAllThemeByParentIdHome(final long id) {
    // Example: under one parent, A has finish 0 and percent_dialogue 50, B has finish 1 and
    // percent_dialogue 100, and C has finish 0 and percent_dialogue 80. The list comes back C, A,
    // B, so B falls last despite its higher percentage. If A and C both had 50, percent_lesson and
    // then percent_exercises would decide, and id settles a full tie.
    final String _sql = "SELECT * FROM klms_sub_theme WHERE parentid = ? ORDER BY finish asc, percent_dialogue desc, percent_lesson desc, percent_exercises desc, id asc";
    // One argument, the parent's id, bound to the parentid filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_theme_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBadgeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final int _cursorIndexOfPercentDialogue = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_dialogue");
      final int _cursorIndexOfPercentExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_exercises");
      final int _cursorIndexOfPercentLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_lesson");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      // Mapping is the same as in getAllThemeByParentId; only the row order differs.
      final List<SubThemeKLMS> _result = new ArrayList<SubThemeKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubThemeKLMS _item;
        final long _tmpSubThemeId;
        _tmpSubThemeId = _cursor.getLong(_cursorIndexOfSubThemeId);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpBadgeImage;
        if (_cursor.isNull(_cursorIndexOfBadgeImage)) {
          _tmpBadgeImage = null;
        } else {
          _tmpBadgeImage = _cursor.getString(_cursorIndexOfBadgeImage);
        }
        // The same nine-argument constructor as in the unordered read; sorting is done entirely by
        // SQLite.
        _item = new SubThemeKLMS(_tmpSubThemeId,_tmpType,_tmpTitle,_tmpTranslatedtitle,_tmpImage,_tmpDescription,_tmpParentId,_tmpFolderName,_tmpBadgeImage);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final float _tmpPercentDialogue;
        _tmpPercentDialogue = _cursor.getFloat(_cursorIndexOfPercentDialogue);
        _item.setPercentDialogue(_tmpPercentDialogue);
        final float _tmpPercentExercises;
        _tmpPercentExercises = _cursor.getFloat(_cursorIndexOfPercentExercises);
        _item.setPercentExercises(_tmpPercentExercises);
        final float _tmpPercentLesson;
        _tmpPercentLesson = _cursor.getFloat(_cursorIndexOfPercentLesson);
        _item.setPercentLesson(_tmpPercentLesson);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        // finish, the first sort key, is also copied into the object, so callers can see where the
        // unfinished rows end.
        _item.setFinish(_tmpFinish);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updatePercentDialog(final float percentDialog, final long subThemeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePercentDialog.acquire();
    int _argIndex = 1;
    // The float is widened to double for binding; for example, 75.5f is stored as 75.5 and read
    // back as 75.5f.
    _stmt.bindDouble(_argIndex, percentDialog);
    _argIndex = 2;
    // subThemeId is matched against the id column, not sub_theme_id; for example,
    // updatePercentDialog(40f, 12) sets percent_dialogue to 40 on the row whose id is 12.
    _stmt.bindLong(_argIndex, subThemeId);
    __db.beginTransaction();
    try {
      // Only percent_dialogue changes; the other percentages and finish keep their values.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released on every path, so a failed update does not keep the shared statement borrowed.
      __preparedStmtOfUpdatePercentDialog.release(_stmt);
    }
  }

  @Override
  public void updatePercentLesson(final float percentLesson, final long subThemeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePercentLesson.acquire();
    int _argIndex = 1;
    // Same pattern as updatePercentDialog, writing percent_lesson of the row whose id is
    // subThemeId.
    _stmt.bindDouble(_argIndex, percentLesson);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subThemeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePercentLesson.release(_stmt);
    }
  }

  @Override
  public void updatePercentExercise(final float percentExercise, final long subThemeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePercentExercise.acquire();
    int _argIndex = 1;
    // The value is stored as given, with no range check here, so 120 would be stored as 120.
    _stmt.bindDouble(_argIndex, percentExercise);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subThemeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Given back after the transaction, as in the other two percentage updates.
      __preparedStmtOfUpdatePercentExercise.release(_stmt);
    }
  }

  // All columns are long, int, float or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
