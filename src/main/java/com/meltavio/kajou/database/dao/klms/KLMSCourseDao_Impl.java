/*
 * Stores CourseKLMS objects in the klms_course SQLite table and reads them back through an Android
 * Room database. The constructor prepares every write path once: two insert adapters that differ
 * only in conflict policy, a delete adapter and a full-row update adapter keyed on id, and four
 * pooled single-column statements. Each write method checks that it is not inside a suspending
 * transaction, then runs its statement between beginTransaction and endTransaction, so an
 * exception skips setTransactionSuccessful and rolls the change back. Each read binds its
 * arguments into a pooled query, maps cursor rows into CourseKLMS objects, and closes the cursor
 * and releases the query in finally.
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

import com.meltavio.kajou.database.entities.klms.CourseKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements KLMSCourseDao on one RoomDatabase. All fields are final and assigned in the
 * constructor, and the write methods reuse them rather than rebuild them per call. Read queries
 * are taken from RoomSQLiteQuery's pool on each call instead and are returned before the method
 * ends.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSCourseDao_Impl implements KLMSCourseDao {
  // Database that every adapter and shared statement below is bound to. Write methods open and
  // close transactions on it; read methods query it directly, without an explicit transaction.
  private final RoomDatabase __db;

  // Batch insert with OR ABORT, used only by insertAll. A row that breaks the primary key or
  // another constraint raises an exception. Because insertAll then never reaches
  // setTransactionSuccessful, rows inserted earlier from the same list are rolled back too.
  private final EntityInsertionAdapter<CourseKLMS> __insertionAdapterOfCourseKLMS;

  // Single-row insert with OR REPLACE, used only by insert. When a row with the same key already
  // exists, that row is deleted and the new values take its place, so a clash on that key raises
  // no exception. Its SQL and binding otherwise match the adapter above.
  private final EntityInsertionAdapter<CourseKLMS> __insertionAdapterOfCourseKLMS_1;

  // Deletes by the id column alone. deleteCourse and deleteAll pass whole entities, but every
  // field other than the id is ignored.
  private final EntityDeletionOrUpdateAdapter<CourseKLMS> __deletionAdapterOfCourseKLMS;

  // Rewrites all eighteen columns of the row whose id equals the entity's id; used only by
  // updateCourse.
  private final EntityDeletionOrUpdateAdapter<CourseKLMS> __updateAdapterOfCourseKLMS;

  // Pooled statement that deletes every course with a given cardId; deleteByCardId binds it on
  // each call and then releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCardId;

  // Pooled statement that deletes by the id column; used by deleteByCourseId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCourseId;

  // Pooled statement that changes only the level column of one row; used by updateCourseLevel.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCourseLevel;

  // Pooled statement that changes only the is_show_welcome column of one row; used by
  // updateShowWelcome.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShowWelcome;

  // Builds each adapter as an anonymous subclass that pairs the SQL from createQuery with a
  // matching bind method. Placeholder positions in bind must follow the column list in the SQL
  // exactly. Adding or reordering a column therefore means editing the SQL, all three full-row
  // bind bodies and every read mapping together.
  public KLMSCourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseKLMS = new EntityInsertionAdapter<CourseKLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through unchanged.
        // An entity with id 0 is inserted without an explicit key value, and an entity with id 7
        // is inserted as 7. The other seventeen placeholders take their values in column order.
        return "INSERT OR ABORT INTO `klms_course` (`id`,`course_id`,`titre`,`image`,`original_language`,`original_flag`,`description`,`description_file`,`cardId`,`folder_name`,`theme_title`,`translated_theme_title`,`approf_title`,`translated_approf_title`,`apropos_title`,`translated_apropos_title`,`level`,`is_show_welcome`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseKLMS value) {
        // Position 1 is the value that nullif examines; the course id at position 2 is bound as an
        // integer without any such rewrite.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCourseId());
        if (value.getTitre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitre());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getOriginalLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginalLanguage());
        }
        if (value.getOriginalFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginalFlag());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getDescriptionFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionFile());
        }
        // cardId is bound as an integer with no null branch, unlike the text columns around it.
        stmt.bindLong(9, value.getCardId());
        if (value.getFolderName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolderName());
        }
        if (value.getThemeTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThemeTitle());
        }
        if (value.getTransThemeTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTransThemeTitle());
        }
        if (value.getApprofTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApprofTitle());
        }
        if (value.getTransApprofTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTransApprofTitle());
        }
        if (value.getAproposTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAproposTitle());
        }
        if (value.getTransAproposTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransAproposTitle());
        }
        // level and is_show_welcome close the list as integers at positions 17 and 18, matching
        // the last two columns named in the SQL.
        stmt.bindLong(17, value.getLevel());
        stmt.bindLong(18, value.getIsWelcome());
      }
    };
    this.__insertionAdapterOfCourseKLMS_1 = new EntityInsertionAdapter<CourseKLMS>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif handling as the ABORT adapter; only the conflict clause
        // differs, so any change to one query must be mirrored here.
        return "INSERT OR REPLACE INTO `klms_course` (`id`,`course_id`,`titre`,`image`,`original_language`,`original_flag`,`description`,`description_file`,`cardId`,`folder_name`,`theme_title`,`translated_theme_title`,`approf_title`,`translated_approf_title`,`apropos_title`,`translated_apropos_title`,`level`,`is_show_welcome`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseKLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCourseId());
        if (value.getTitre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitre());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getOriginalLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginalLanguage());
        }
        if (value.getOriginalFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginalFlag());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getDescriptionFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionFile());
        }
        stmt.bindLong(9, value.getCardId());
        if (value.getFolderName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolderName());
        }
        if (value.getThemeTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThemeTitle());
        }
        if (value.getTransThemeTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTransThemeTitle());
        }
        if (value.getApprofTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApprofTitle());
        }
        if (value.getTransApprofTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTransApprofTitle());
        }
        if (value.getAproposTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAproposTitle());
        }
        if (value.getTransAproposTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransAproposTitle());
        }
        stmt.bindLong(17, value.getLevel());
        stmt.bindLong(18, value.getIsWelcome());
      }
    };
    this.__deletionAdapterOfCourseKLMS = new EntityDeletionOrUpdateAdapter<CourseKLMS>(__db) {
      @Override
      public String createQuery() {
        // Removes only the row whose id equals the bound value. A missing id deletes nothing and
        // raises no error.
        return "DELETE FROM `klms_course` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseKLMS value) {
        // Only the id is read from the entity.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCourseKLMS = new EntityDeletionOrUpdateAdapter<CourseKLMS>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets every column, the id included, and its nineteenth placeholder is
        // the WHERE id. A constraint failure aborts the statement and throws, and updateCourse
        // then rolls back. When no row has a matching id, the table is left untouched and no error
        // is raised.
        return "UPDATE OR ABORT `klms_course` SET `id` = ?,`course_id` = ?,`titre` = ?,`image` = ?,`original_language` = ?,`original_flag` = ?,`description` = ?,`description_file` = ?,`cardId` = ?,`folder_name` = ?,`theme_title` = ?,`translated_theme_title` = ?,`approf_title` = ?,`translated_approf_title` = ?,`apropos_title` = ?,`translated_apropos_title` = ?,`level` = ?,`is_show_welcome` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseKLMS value) {
        // Positions 1 to 18 bind exactly as in the insert adapters, so the SET list follows the
        // same order as the insert column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCourseId());
        if (value.getTitre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitre());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getOriginalLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginalLanguage());
        }
        if (value.getOriginalFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginalFlag());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getDescriptionFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionFile());
        }
        stmt.bindLong(9, value.getCardId());
        if (value.getFolderName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolderName());
        }
        if (value.getThemeTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThemeTitle());
        }
        if (value.getTransThemeTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTransThemeTitle());
        }
        if (value.getApprofTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApprofTitle());
        }
        if (value.getTransApprofTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTransApprofTitle());
        }
        if (value.getAproposTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAproposTitle());
        }
        if (value.getTransAproposTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransAproposTitle());
        }
        stmt.bindLong(17, value.getLevel());
        stmt.bindLong(18, value.getIsWelcome());
        // Position 19 fills the WHERE clause with the same id that was used at position 1. For an
        // entity with id 12 the statement becomes SET id = 12, ... WHERE id = 12, so the key never
        // changes.
        stmt.bindLong(19, value.getId());
      }
    };
    // The shared statements only carry their SQL here; each DAO method binds its own arguments
    // after acquire.
    this.__preparedStmtOfDeleteByCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every row that shares the card id, so one call can remove many courses.
        final String _query = "DELETE FROM klms_course WHERE cardId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCourseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the id column, which is the row key, not the course_id column.
        final String _query = "DELETE FROM klms_course WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCourseLevel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new level and placeholder 2 is the row id; updateCourseLevel binds
        // them in this order.
        final String _query = "UPDATE klms_course SET level = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShowWelcome = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the level update: placeholder 1 is the new flag value and placeholder 2 is
        // the row id.
        final String _query = "UPDATE klms_course SET is_show_welcome = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CourseKLMS> listTheme) {
    // Throws when called inside a suspending Room transaction, where this blocking transaction may
    // not be mixed with the coroutine one. Every method in the class begins with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseKLMS.insert(listTheme);
      // Marking success before endTransaction is what makes the transaction commit. If the insert
      // throws, this line is skipped and the finally block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CourseKLMS courseKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the statement once for this entity and yields the rowid of the
      // inserted row.
      long _result = __insertionAdapterOfCourseKLMS_1.insertAndReturnId(courseKLMS);
      __db.setTransactionSuccessful();
      // The result is captured before the finally block runs. endTransaction commits first, and
      // only then does the value reach the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCourse(final CourseKLMS courseKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the delete statement and executes it once.
      __deletionAdapterOfCourseKLMS.handle(courseKLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<CourseKLMS> listTheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per entity, reusing one compiled statement
      // for the whole list.
      __deletionAdapterOfCourseKLMS.handleMultiple(listTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCourse(final CourseKLMS courseKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCourseKLMS.handle(courseKLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCardId(final long cardId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the pooled statement and must always be paired with release, as the
    // finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCardId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method ignores it, so a card
      // with no courses is not reported as a failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCardId.release(_stmt);
    }
  }

  // The courseId argument is compared with the id column, the row key, and not with course_id.
  // This reaches the same single row that deleteCourse would reach through an entity with that id.
  @Override
  public void deleteByCourseId(final long courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCourseId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCourseId.release(_stmt);
    }
  }

  // Sets level on the row whose id equals courseId. The order matters: level goes to placeholder 1
  // and courseId to placeholder 2, so updateCourseLevel(3, 2) runs SET level = 2 WHERE id = 3.
  // Swapping the two would target the row with id 2 instead. The int level widens to long for
  // binding, and an unknown id changes nothing.
  @Override
  public void updateCourseLevel(final long courseId, final int level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCourseLevel.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, level);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCourseLevel.release(_stmt);
    }
  }

  // Sets is_show_welcome on the row whose id equals courseId, binding the flag first and the id
  // second. For example, updateShowWelcome(5, 0) runs SET is_show_welcome = 0 WHERE id = 5. Any
  // int is stored as given; nothing here restricts the value to 0 or 1.
  @Override
  public void updateShowWelcome(final long courseId, final int welcome) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShowWelcome.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, welcome);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool only after the transaction has ended, on both the
      // success path and the failure path.
      __preparedStmtOfUpdateShowWelcome.release(_stmt);
    }
  }

  @Override
  public List<CourseKLMS> getAllTheme() {
    final String _sql = "SELECT * FROM klms_course";
    // Takes a pooled query with zero arguments; the query is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is passed, so the method reads the cursor
    // exactly as the database returns it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. Because the query uses
      // SELECT * with getColumnIndexOrThrow, a renamed or dropped column fails here with an
      // exception rather than silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "original_language");
      final int _cursorIndexOfOriginalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "original_flag");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "description_file");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_title");
      final int _cursorIndexOfTransThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_theme_title");
      final int _cursorIndexOfApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "approf_title");
      final int _cursorIndexOfTransApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_approf_title");
      final int _cursorIndexOfAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "apropos_title");
      final int _cursorIndexOfTransAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_apropos_title");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsWelcome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_welcome");
      // Sizing the list from getCount means it never has to grow while the rows are added.
      final List<CourseKLMS> _result = new ArrayList<CourseKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Integer columns are read without a null check. Each text column checks isNull first and
        // maps SQL NULL to a Java null.
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpOriginalLanguage;
        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
          _tmpOriginalLanguage = null;
        } else {
          _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        }
        final String _tmpOriginalFlag;
        if (_cursor.isNull(_cursorIndexOfOriginalFlag)) {
          _tmpOriginalFlag = null;
        } else {
          _tmpOriginalFlag = _cursor.getString(_cursorIndexOfOriginalFlag);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionFile;
        if (_cursor.isNull(_cursorIndexOfDescriptionFile)) {
          _tmpDescriptionFile = null;
        } else {
          _tmpDescriptionFile = _cursor.getString(_cursorIndexOfDescriptionFile);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpThemeTitle;
        if (_cursor.isNull(_cursorIndexOfThemeTitle)) {
          _tmpThemeTitle = null;
        } else {
          _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
        }
        final String _tmpTransThemeTitle;
        if (_cursor.isNull(_cursorIndexOfTransThemeTitle)) {
          _tmpTransThemeTitle = null;
        } else {
          _tmpTransThemeTitle = _cursor.getString(_cursorIndexOfTransThemeTitle);
        }
        final String _tmpApprofTitle;
        if (_cursor.isNull(_cursorIndexOfApprofTitle)) {
          _tmpApprofTitle = null;
        } else {
          _tmpApprofTitle = _cursor.getString(_cursorIndexOfApprofTitle);
        }
        final String _tmpTransApprofTitle;
        if (_cursor.isNull(_cursorIndexOfTransApprofTitle)) {
          _tmpTransApprofTitle = null;
        } else {
          _tmpTransApprofTitle = _cursor.getString(_cursorIndexOfTransApprofTitle);
        }
        final String _tmpAproposTitle;
        if (_cursor.isNull(_cursorIndexOfAproposTitle)) {
          _tmpAproposTitle = null;
        } else {
          _tmpAproposTitle = _cursor.getString(_cursorIndexOfAproposTitle);
        }
        final String _tmpTransAproposTitle;
        if (_cursor.isNull(_cursorIndexOfTransAproposTitle)) {
          _tmpTransAproposTitle = null;
        } else {
          _tmpTransAproposTitle = _cursor.getString(_cursorIndexOfTransAproposTitle);
        }
        // The constructor takes the folder name sixth, ahead of description and description file,
        // which is not the column order of the table. id, level and is_show_welcome are not
        // constructor parameters; they are set through setters right after construction.
        final CourseKLMS _item = new CourseKLMS(_tmpCourseId,_tmpTitre,_tmpImage,_tmpOriginalLanguage,_tmpOriginalFlag,_tmpFolderName,_tmpDescription,_tmpDescriptionFile,_tmpCardId,_tmpThemeTitle,_tmpTransThemeTitle,_tmpApprofTitle,_tmpTransApprofTitle,_tmpAproposTitle,_tmpTransAproposTitle);
        final long _tmpId;
        // id comes from the row's key column and is applied through setId after construction.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpLevel;
        // level and is_show_welcome are read as ints, matching the int parameters that
        // updateCourseLevel and updateShowWelcome accept.
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpIsWelcome;
        _tmpIsWelcome = _cursor.getInt(_cursorIndexOfIsWelcome);
        _item.setIsWelcome(_tmpIsWelcome);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query is released. This happens even when mapping
      // throws, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CourseKLMS> getAllCourseByCardId(final long cardId) {
    final String _sql = "SELECT * FROM klms_course WHERE cardId = ?";
    // Reserves one argument slot and fills it with the card id before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "original_language");
      final int _cursorIndexOfOriginalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "original_flag");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "description_file");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_title");
      final int _cursorIndexOfTransThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_theme_title");
      final int _cursorIndexOfApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "approf_title");
      final int _cursorIndexOfTransApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_approf_title");
      final int _cursorIndexOfAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "apropos_title");
      final int _cursorIndexOfTransAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_apropos_title");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsWelcome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_welcome");
      final List<CourseKLMS> _result = new ArrayList<CourseKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpOriginalLanguage;
        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
          _tmpOriginalLanguage = null;
        } else {
          _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        }
        final String _tmpOriginalFlag;
        if (_cursor.isNull(_cursorIndexOfOriginalFlag)) {
          _tmpOriginalFlag = null;
        } else {
          _tmpOriginalFlag = _cursor.getString(_cursorIndexOfOriginalFlag);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionFile;
        if (_cursor.isNull(_cursorIndexOfDescriptionFile)) {
          _tmpDescriptionFile = null;
        } else {
          _tmpDescriptionFile = _cursor.getString(_cursorIndexOfDescriptionFile);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpThemeTitle;
        if (_cursor.isNull(_cursorIndexOfThemeTitle)) {
          _tmpThemeTitle = null;
        } else {
          _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
        }
        final String _tmpTransThemeTitle;
        if (_cursor.isNull(_cursorIndexOfTransThemeTitle)) {
          _tmpTransThemeTitle = null;
        } else {
          _tmpTransThemeTitle = _cursor.getString(_cursorIndexOfTransThemeTitle);
        }
        final String _tmpApprofTitle;
        if (_cursor.isNull(_cursorIndexOfApprofTitle)) {
          _tmpApprofTitle = null;
        } else {
          _tmpApprofTitle = _cursor.getString(_cursorIndexOfApprofTitle);
        }
        final String _tmpTransApprofTitle;
        if (_cursor.isNull(_cursorIndexOfTransApprofTitle)) {
          _tmpTransApprofTitle = null;
        } else {
          _tmpTransApprofTitle = _cursor.getString(_cursorIndexOfTransApprofTitle);
        }
        final String _tmpAproposTitle;
        if (_cursor.isNull(_cursorIndexOfAproposTitle)) {
          _tmpAproposTitle = null;
        } else {
          _tmpAproposTitle = _cursor.getString(_cursorIndexOfAproposTitle);
        }
        final String _tmpTransAproposTitle;
        if (_cursor.isNull(_cursorIndexOfTransAproposTitle)) {
          _tmpTransAproposTitle = null;
        } else {
          _tmpTransAproposTitle = _cursor.getString(_cursorIndexOfTransAproposTitle);
        }
        // Uses the same constructor argument order and the same follow-up setters as getAllTheme;
        // a change to CourseKLMS's constructor must be applied to every read method.
        final CourseKLMS _item = new CourseKLMS(_tmpCourseId,_tmpTitre,_tmpImage,_tmpOriginalLanguage,_tmpOriginalFlag,_tmpFolderName,_tmpDescription,_tmpDescriptionFile,_tmpCardId,_tmpThemeTitle,_tmpTransThemeTitle,_tmpApprofTitle,_tmpTransApprofTitle,_tmpAproposTitle,_tmpTransAproposTitle);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpIsWelcome;
        _tmpIsWelcome = _cursor.getInt(_cursorIndexOfIsWelcome);
        _item.setIsWelcome(_tmpIsWelcome);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, matching the order used in the
      // other reads.
      _statement.release();
    }
  }

  @Override
  public CourseKLMS getCourseById(final Long courseId) {
    final String _sql = "SELECT * FROM klms_course WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      // A null argument binds SQL NULL. Because id = NULL is never true in SQL, that call always
      // ends with a null result rather than matching rows.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "original_language");
      final int _cursorIndexOfOriginalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "original_flag");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "description_file");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_title");
      final int _cursorIndexOfTransThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_theme_title");
      final int _cursorIndexOfApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "approf_title");
      final int _cursorIndexOfTransApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_approf_title");
      final int _cursorIndexOfAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "apropos_title");
      final int _cursorIndexOfTransAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_apropos_title");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsWelcome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_welcome");
      final CourseKLMS _result;
      // Only the first row is mapped. When the query finds nothing, moveToFirst returns false and
      // the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpOriginalLanguage;
        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
          _tmpOriginalLanguage = null;
        } else {
          _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        }
        final String _tmpOriginalFlag;
        if (_cursor.isNull(_cursorIndexOfOriginalFlag)) {
          _tmpOriginalFlag = null;
        } else {
          _tmpOriginalFlag = _cursor.getString(_cursorIndexOfOriginalFlag);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionFile;
        if (_cursor.isNull(_cursorIndexOfDescriptionFile)) {
          _tmpDescriptionFile = null;
        } else {
          _tmpDescriptionFile = _cursor.getString(_cursorIndexOfDescriptionFile);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpThemeTitle;
        if (_cursor.isNull(_cursorIndexOfThemeTitle)) {
          _tmpThemeTitle = null;
        } else {
          _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
        }
        final String _tmpTransThemeTitle;
        if (_cursor.isNull(_cursorIndexOfTransThemeTitle)) {
          _tmpTransThemeTitle = null;
        } else {
          _tmpTransThemeTitle = _cursor.getString(_cursorIndexOfTransThemeTitle);
        }
        final String _tmpApprofTitle;
        if (_cursor.isNull(_cursorIndexOfApprofTitle)) {
          _tmpApprofTitle = null;
        } else {
          _tmpApprofTitle = _cursor.getString(_cursorIndexOfApprofTitle);
        }
        final String _tmpTransApprofTitle;
        if (_cursor.isNull(_cursorIndexOfTransApprofTitle)) {
          _tmpTransApprofTitle = null;
        } else {
          _tmpTransApprofTitle = _cursor.getString(_cursorIndexOfTransApprofTitle);
        }
        final String _tmpAproposTitle;
        if (_cursor.isNull(_cursorIndexOfAproposTitle)) {
          _tmpAproposTitle = null;
        } else {
          _tmpAproposTitle = _cursor.getString(_cursorIndexOfAproposTitle);
        }
        final String _tmpTransAproposTitle;
        if (_cursor.isNull(_cursorIndexOfTransAproposTitle)) {
          _tmpTransAproposTitle = null;
        } else {
          _tmpTransAproposTitle = _cursor.getString(_cursorIndexOfTransAproposTitle);
        }
        // Builds the single result with the same constructor order and setters as the list
        // queries.
        _result = new CourseKLMS(_tmpCourseId,_tmpTitre,_tmpImage,_tmpOriginalLanguage,_tmpOriginalFlag,_tmpFolderName,_tmpDescription,_tmpDescriptionFile,_tmpCardId,_tmpThemeTitle,_tmpTransThemeTitle,_tmpApprofTitle,_tmpTransApprofTitle,_tmpAproposTitle,_tmpTransAproposTitle);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final int _tmpIsWelcome;
        _tmpIsWelcome = _cursor.getInt(_cursorIndexOfIsWelcome);
        _result.setIsWelcome(_tmpIsWelcome);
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
  public CourseKLMS getCourseByTitle(final String courseTitle) {
    final String _sql = "SELECT * FROM klms_course WHERE titre=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseTitle == null) {
      // A null title binds SQL NULL, and titre = NULL matches no row, so that call returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseTitle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "original_language");
      final int _cursorIndexOfOriginalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "original_flag");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "description_file");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_title");
      final int _cursorIndexOfTransThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_theme_title");
      final int _cursorIndexOfApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "approf_title");
      final int _cursorIndexOfTransApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_approf_title");
      final int _cursorIndexOfAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "apropos_title");
      final int _cursorIndexOfTransAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_apropos_title");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsWelcome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_welcome");
      final CourseKLMS _result;
      // At most one object is built; any further rows with the same title are never read.
      if(_cursor.moveToFirst()) {
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpOriginalLanguage;
        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
          _tmpOriginalLanguage = null;
        } else {
          _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        }
        final String _tmpOriginalFlag;
        if (_cursor.isNull(_cursorIndexOfOriginalFlag)) {
          _tmpOriginalFlag = null;
        } else {
          _tmpOriginalFlag = _cursor.getString(_cursorIndexOfOriginalFlag);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionFile;
        if (_cursor.isNull(_cursorIndexOfDescriptionFile)) {
          _tmpDescriptionFile = null;
        } else {
          _tmpDescriptionFile = _cursor.getString(_cursorIndexOfDescriptionFile);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpThemeTitle;
        if (_cursor.isNull(_cursorIndexOfThemeTitle)) {
          _tmpThemeTitle = null;
        } else {
          _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
        }
        final String _tmpTransThemeTitle;
        if (_cursor.isNull(_cursorIndexOfTransThemeTitle)) {
          _tmpTransThemeTitle = null;
        } else {
          _tmpTransThemeTitle = _cursor.getString(_cursorIndexOfTransThemeTitle);
        }
        final String _tmpApprofTitle;
        if (_cursor.isNull(_cursorIndexOfApprofTitle)) {
          _tmpApprofTitle = null;
        } else {
          _tmpApprofTitle = _cursor.getString(_cursorIndexOfApprofTitle);
        }
        final String _tmpTransApprofTitle;
        if (_cursor.isNull(_cursorIndexOfTransApprofTitle)) {
          _tmpTransApprofTitle = null;
        } else {
          _tmpTransApprofTitle = _cursor.getString(_cursorIndexOfTransApprofTitle);
        }
        final String _tmpAproposTitle;
        if (_cursor.isNull(_cursorIndexOfAproposTitle)) {
          _tmpAproposTitle = null;
        } else {
          _tmpAproposTitle = _cursor.getString(_cursorIndexOfAproposTitle);
        }
        final String _tmpTransAproposTitle;
        if (_cursor.isNull(_cursorIndexOfTransAproposTitle)) {
          _tmpTransAproposTitle = null;
        } else {
          _tmpTransAproposTitle = _cursor.getString(_cursorIndexOfTransAproposTitle);
        }
        _result = new CourseKLMS(_tmpCourseId,_tmpTitre,_tmpImage,_tmpOriginalLanguage,_tmpOriginalFlag,_tmpFolderName,_tmpDescription,_tmpDescriptionFile,_tmpCardId,_tmpThemeTitle,_tmpTransThemeTitle,_tmpApprofTitle,_tmpTransApprofTitle,_tmpAproposTitle,_tmpTransAproposTitle);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final int _tmpIsWelcome;
        _tmpIsWelcome = _cursor.getInt(_cursorIndexOfIsWelcome);
        _result.setIsWelcome(_tmpIsWelcome);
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
  public CourseKLMS getCourseById(final long courseId, final long cardID) {
    final String _sql = "SELECT * FROM klms_course WHERE course_id=? and cardId=?";
    // Two argument slots: the course id fills placeholder 1 and the card id fills placeholder 2,
    // following the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "original_language");
      final int _cursorIndexOfOriginalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "original_flag");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionFile = CursorUtil.getColumnIndexOrThrow(_cursor, "description_file");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
      final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_title");
      final int _cursorIndexOfTransThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_theme_title");
      final int _cursorIndexOfApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "approf_title");
      final int _cursorIndexOfTransApprofTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_approf_title");
      final int _cursorIndexOfAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "apropos_title");
      final int _cursorIndexOfTransAproposTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translated_apropos_title");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsWelcome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_welcome");
      final CourseKLMS _result;
      if(_cursor.moveToFirst()) {
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpOriginalLanguage;
        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
          _tmpOriginalLanguage = null;
        } else {
          _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        }
        final String _tmpOriginalFlag;
        if (_cursor.isNull(_cursorIndexOfOriginalFlag)) {
          _tmpOriginalFlag = null;
        } else {
          _tmpOriginalFlag = _cursor.getString(_cursorIndexOfOriginalFlag);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionFile;
        if (_cursor.isNull(_cursorIndexOfDescriptionFile)) {
          _tmpDescriptionFile = null;
        } else {
          _tmpDescriptionFile = _cursor.getString(_cursorIndexOfDescriptionFile);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpThemeTitle;
        if (_cursor.isNull(_cursorIndexOfThemeTitle)) {
          _tmpThemeTitle = null;
        } else {
          _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
        }
        final String _tmpTransThemeTitle;
        if (_cursor.isNull(_cursorIndexOfTransThemeTitle)) {
          _tmpTransThemeTitle = null;
        } else {
          _tmpTransThemeTitle = _cursor.getString(_cursorIndexOfTransThemeTitle);
        }
        final String _tmpApprofTitle;
        if (_cursor.isNull(_cursorIndexOfApprofTitle)) {
          _tmpApprofTitle = null;
        } else {
          _tmpApprofTitle = _cursor.getString(_cursorIndexOfApprofTitle);
        }
        final String _tmpTransApprofTitle;
        if (_cursor.isNull(_cursorIndexOfTransApprofTitle)) {
          _tmpTransApprofTitle = null;
        } else {
          _tmpTransApprofTitle = _cursor.getString(_cursorIndexOfTransApprofTitle);
        }
        final String _tmpAproposTitle;
        if (_cursor.isNull(_cursorIndexOfAproposTitle)) {
          _tmpAproposTitle = null;
        } else {
          _tmpAproposTitle = _cursor.getString(_cursorIndexOfAproposTitle);
        }
        final String _tmpTransAproposTitle;
        if (_cursor.isNull(_cursorIndexOfTransAproposTitle)) {
          _tmpTransAproposTitle = null;
        } else {
          _tmpTransAproposTitle = _cursor.getString(_cursorIndexOfTransAproposTitle);
        }
        _result = new CourseKLMS(_tmpCourseId,_tmpTitre,_tmpImage,_tmpOriginalLanguage,_tmpOriginalFlag,_tmpFolderName,_tmpDescription,_tmpDescriptionFile,_tmpCardId,_tmpThemeTitle,_tmpTransThemeTitle,_tmpApprofTitle,_tmpTransApprofTitle,_tmpAproposTitle,_tmpTransAproposTitle);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final int _tmpIsWelcome;
        _tmpIsWelcome = _cursor.getInt(_cursorIndexOfIsWelcome);
        _result.setIsWelcome(_tmpIsWelcome);
      } else {
        // Null when no row has this course_id and cardId pair.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a long, int or String, so this DAO
  // needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
