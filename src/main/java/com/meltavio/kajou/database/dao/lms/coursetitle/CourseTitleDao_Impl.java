/*
 * Stores and reads course title records in the coursetitlelms table through Room, as the
 * implementation of CourseTitleDao for one RoomDatabase. The constructor builds the insert, delete
 * and update helpers once. Reads bind their arguments into a pooled RoomSQLiteQuery and turn each
 * cursor row into a CourseTitleLMS, setting its id after construction. Writes go through an
 * insertion or deletion adapter, or through a shared statement, each inside its own transaction
 * that commits only when the work finishes without an exception. Booleans are kept as 0/1
 * integers, and NULL stands for a null Boolean.
 */
package com.meltavio.kajou.database.dao.lms.coursetitle;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO over coursetitlelms with one database handle and a set of prebuilt statement helpers. All
 * fields are final and set once in the constructor, so the same adapters and shared statements
 * serve every call for the object's whole life.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseTitleDao_Impl implements CourseTitleDao {
  // The database that every query, adapter and transaction in this class runs against. The helpers
  // created in the constructor are bound to this same instance.
  private final RoomDatabase __db;

  // Insertion helper whose statement aborts on a key clash. insertCourseTitle is its only user
  // here.
  private final EntityInsertionAdapter<CourseTitleLMS> __insertionAdapterOfCourseTitleLMS;

  // A second insertion helper. It binds exactly like the first, but its statement replaces a
  // clashing row. insertAll is its only user here.
  private final EntityInsertionAdapter<CourseTitleLMS> __insertionAdapterOfCourseTitleLMS_1;

  // Deletes by coursetitleid alone. Both deleteCourseTitle and deleteAll use it, so every other
  // field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<CourseTitleLMS> __deletionAdapterOfCourseTitleLMS;

  // Each shared statement is acquired before use and released in a finally block, which lets the
  // same compiled SQL be handed out again on later calls. This one backs deleteAllQuery.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  // Sets progress on the rows matched by reference. Used by updateProgress.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  // Writes the cardId column, not idfromcard, on the rows matched by reference. Used by
  // updateIdFromCard.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdFromCard;

  // Sets isStart on the rows matched by title. Used by updateisStart.
  private final SharedSQLiteStatement __preparedStmtOfUpdateisStart;

  // The same isStart update, but matched on reference instead of title. Used by
  // updateisStartByReference.
  private final SharedSQLiteStatement __preparedStmtOfUpdateisStartByReference;

  // Only creates the helper objects. The SQL that each createQuery returns goes to the database
  // only when a method actually uses that helper.
  public CourseTitleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // In the VALUES list, nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with id 0
    // gets a key chosen by SQLite instead of the literal 0. Any other id is inserted as given.
    this.__insertionAdapterOfCourseTitleLMS = new EntityInsertionAdapter<CourseTitleLMS>(__db) {
      @Override
      public String createQuery() {
        // Used by insertCourseTitle: a clash on coursetitleid aborts the insert.
        return "INSERT OR ABORT INTO `coursetitlelms` (`coursetitleid`,`cardId`,`idfromcard`,`image`,`title`,`categorie`,`reference`,`isStart`,`progress`,`updated`,`cardIdUpdated`,`cardNameUpdated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds twelve values at indices 1 to 12, in the same order as the column list in
      // createQuery. Adding or reordering a column means changing the query and these indices
      // together. Nullable strings and Booleans are checked first and bound as NULL when null.
      @Override
      public void bind(SupportSQLiteStatement stmt, CourseTitleLMS value) {
        // The id is bound as it is. For example, a new entity with id 0 gets the next key through
        // nullif, while one with id 12 keeps 12 and aborts the insert if 12 is already stored.
        stmt.bindLong(1, value.getId());
        // cardId, image and progress are bound with bindLong and no null check, so this adapter
        // never writes NULL into those columns.
        stmt.bindLong(2, value.getCardId());
        if (value.getIdFromCard() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdFromCard());
        }
        stmt.bindLong(4, value.getImage());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getCategorie() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategorie());
        }
        if (value.getReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReference());
        }
        final Integer _tmp;
        // Maps true to 1, false to 0 and null to NULL, so all three states survive a round trip.
        // getAllStartCourseByCardId later matches only the stored value 1.
        _tmp = value.getStart() == null ? null : (value.getStart() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        stmt.bindLong(9, value.getProgress());
        final Integer _tmp_1;
        // The same three-state mapping for updated. On reading, a NULL comes back as null through
        // setUpdated.
        _tmp_1 = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getCardIdUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardIdUpdated());
        }
        if (value.getCardNameUpdated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCardNameUpdated());
        }
      }
    };
    // Differs from the adapter above only in its conflict clause. With SQLite's REPLACE, the
    // existing row with the clashing key is deleted and the new one is inserted, so every column
    // takes the new entity's values, NULLs included.
    this.__insertionAdapterOfCourseTitleLMS_1 = new EntityInsertionAdapter<CourseTitleLMS>(__db) {
      @Override
      public String createQuery() {
        // Used by insertAll: a row with the same coursetitleid is replaced.
        return "INSERT OR REPLACE INTO `coursetitlelms` (`coursetitleid`,`cardId`,`idfromcard`,`image`,`title`,`categorie`,`reference`,`isStart`,`progress`,`updated`,`cardIdUpdated`,`cardNameUpdated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binding mirrors the abort adapter line for line. Both must stay in step with the
      // shared column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, CourseTitleLMS value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        if (value.getIdFromCard() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdFromCard());
        }
        stmt.bindLong(4, value.getImage());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getCategorie() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategorie());
        }
        if (value.getReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReference());
        }
        final Integer _tmp;
        _tmp = value.getStart() == null ? null : (value.getStart() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        stmt.bindLong(9, value.getProgress());
        final Integer _tmp_1;
        _tmp_1 = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getCardIdUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardIdUpdated());
        }
        if (value.getCardNameUpdated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCardNameUpdated());
        }
      }
    };
    // Runs once for each entity it handles, matching on the entity's id only. An id that matches
    // no row deletes nothing and raises no error.
    this.__deletionAdapterOfCourseTitleLMS = new EntityDeletionOrUpdateAdapter<CourseTitleLMS>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `coursetitlelms` WHERE `coursetitleid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseTitleLMS value) {
        // Only the id is read from the entity, so a stale or partly filled object still removes
        // the row with that key.
        stmt.bindLong(1, value.getId());
      }
    };
    // With no WHERE clause, this statement removes every row in the table.
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coursetitlelms";
        return _query;
      }
    };
    // The arguments are bound as progress first, then reference. A NULL reference matches no row,
    // because a comparison with NULL is never true in SQL.
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The course reference is stored in the reference column.
        final String _query = "UPDATE coursetitlelms SET progress=? WHERE reference=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdFromCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first argument is the new cardId and the second is the reference to match. Every row
        // with that reference is updated, not just the first.
        final String _query = "UPDATE coursetitlelms SET cardId=? WHERE reference=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisStart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The course page calls this with the title of the course it opens.
        final String _query = "UPDATE coursetitlelms SET isStart=? WHERE title=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisStartByReference = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The reference-matched twin of the title-based isStart update above.
        final String _query = "UPDATE coursetitlelms SET isStart=? WHERE reference=?";
        return _query;
      }
    };
  }

  // Returns every row as a CourseTitleLMS, in whatever order SQLite yields, since there is no
  // ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<CourseTitleLMS> getAllCourseTitle() {
    final String _sql = "SELECT * FROM coursetitlelms";
    // A pooled query object with zero arguments. It goes back to Room's pool in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read. Room throws here if it is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false tells Room not to copy the result into a separate cursor first, and the null means
    // no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws, which means the table must contain all twelve names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursetitleid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      // The list is sized to the row count up front, so it does not grow while the rows are added.
      final List<CourseTitleLMS> _result = new ArrayList<CourseTitleLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseTitleLMS _item;
        final int _tmpImage;
        // image and cardId are read into primitive locals without an isNull check, which matches
        // how the adapters always bind them.
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        // Each text column is checked with isNull before getString, so a NULL column becomes a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorie;
        if (_cursor.isNull(_cursorIndexOfCategorie)) {
          _tmpCategorie = null;
        } else {
          _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final Boolean _tmpIsStart;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsStart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        }
        // Any non-zero integer reads as true, 0 as false and NULL as null. For example, a stored 1
        // gives true.
        _tmpIsStart = _tmp == null ? null : _tmp != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final Boolean _tmpUpdated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpCardIdUpdated;
        if (_cursor.isNull(_cursorIndexOfCardIdUpdated)) {
          _tmpCardIdUpdated = null;
        } else {
          _tmpCardIdUpdated = _cursor.getString(_cursorIndexOfCardIdUpdated);
        }
        final String _tmpCardNameUpdated;
        if (_cursor.isNull(_cursorIndexOfCardNameUpdated)) {
          _tmpCardNameUpdated = null;
        } else {
          _tmpCardNameUpdated = _cursor.getString(_cursorIndexOfCardNameUpdated);
        }
        final String _tmpIdFromCard;
        if (_cursor.isNull(_cursorIndexOfIdFromCard)) {
          _tmpIdFromCard = null;
        } else {
          _tmpIdFromCard = _cursor.getString(_cursorIndexOfIdFromCard);
        }
        // The arguments follow the constructor's own order, not the column order: image comes
        // before cardId and idfromcard comes last. Changing the constructor means changing every
        // one of these calls.
        _item = new CourseTitleLMS(_tmpImage,_tmpCardId,_tmpTitle,_tmpCategorie,_tmpReference,_tmpIsStart,_tmpProgress,_tmpUpdated != null && _tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard);
        // The constructor takes updated as a primitive; a NULL column is put back afterwards.
        _item.setUpdated(_tmpUpdated);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is set after construction because the constructor takes no id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its query is released to the pool, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by the reference column, not by coursetitleid. Returns the first matching row, or
  // null when nothing matches.
  @Override
  public CourseTitleLMS getCourseById(final int reference) {
    final String _sql = "SELECT * FROM coursetitlelms WHERE reference=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened and bound as a long in the single placeholder.
    _statement.bindLong(_argIndex, reference);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursetitleid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final CourseTitleLMS _result;
      // Only the first row is mapped and any further matches are ignored. With no ORDER BY, the
      // query does not fix which row comes first.
      if(_cursor.moveToFirst()) {
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorie;
        if (_cursor.isNull(_cursorIndexOfCategorie)) {
          _tmpCategorie = null;
        } else {
          _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final Boolean _tmpIsStart;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsStart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        }
        _tmpIsStart = _tmp == null ? null : _tmp != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final Boolean _tmpUpdated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpCardIdUpdated;
        if (_cursor.isNull(_cursorIndexOfCardIdUpdated)) {
          _tmpCardIdUpdated = null;
        } else {
          _tmpCardIdUpdated = _cursor.getString(_cursorIndexOfCardIdUpdated);
        }
        final String _tmpCardNameUpdated;
        if (_cursor.isNull(_cursorIndexOfCardNameUpdated)) {
          _tmpCardNameUpdated = null;
        } else {
          _tmpCardNameUpdated = _cursor.getString(_cursorIndexOfCardNameUpdated);
        }
        final String _tmpIdFromCard;
        if (_cursor.isNull(_cursorIndexOfIdFromCard)) {
          _tmpIdFromCard = null;
        } else {
          _tmpIdFromCard = _cursor.getString(_cursorIndexOfIdFromCard);
        }
        _result = new CourseTitleLMS(_tmpImage,_tmpCardId,_tmpTitle,_tmpCategorie,_tmpReference,_tmpIsStart,_tmpProgress,_tmpUpdated != null && _tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard);
        // The constructor takes updated as a primitive; a NULL column is put back afterwards.
        _result.setUpdated(_tmpUpdated);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // When no row matches, null is returned, so callers need a null check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every caller passes the title of a course (course pages, headlines, sharing), so the
  // argument is matched against title; null when no course has it.
  @Override
  public CourseTitleLMS getCourseByTitle(final String reference) {
    // A null title binds NULL, and title = NULL matches nothing, so a null argument always returns
    // null.
    final String _sql = "SELECT * FROM coursetitlelms WHERE title=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursetitleid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final CourseTitleLMS _result;
      // If several rows share the title, only the first one the cursor yields is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorie;
        if (_cursor.isNull(_cursorIndexOfCategorie)) {
          _tmpCategorie = null;
        } else {
          _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final Boolean _tmpIsStart;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsStart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        }
        _tmpIsStart = _tmp == null ? null : _tmp != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final Boolean _tmpUpdated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpCardIdUpdated;
        if (_cursor.isNull(_cursorIndexOfCardIdUpdated)) {
          _tmpCardIdUpdated = null;
        } else {
          _tmpCardIdUpdated = _cursor.getString(_cursorIndexOfCardIdUpdated);
        }
        final String _tmpCardNameUpdated;
        if (_cursor.isNull(_cursorIndexOfCardNameUpdated)) {
          _tmpCardNameUpdated = null;
        } else {
          _tmpCardNameUpdated = _cursor.getString(_cursorIndexOfCardNameUpdated);
        }
        final String _tmpIdFromCard;
        if (_cursor.isNull(_cursorIndexOfIdFromCard)) {
          _tmpIdFromCard = null;
        } else {
          _tmpIdFromCard = _cursor.getString(_cursorIndexOfIdFromCard);
        }
        // Built the same way as the rows in the list queries. The id is applied afterwards, just
        // below.
        _result = new CourseTitleLMS(_tmpImage,_tmpCardId,_tmpTitle,_tmpCategorie,_tmpReference,_tmpIsStart,_tmpProgress,_tmpUpdated != null && _tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard);
        // The constructor takes updated as a primitive; a NULL column is put back afterwards.
        _result.setUpdated(_tmpUpdated);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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

  // The category title is stored in categorie.
  @Override
  public List<CourseTitleLMS> getAllCourseTitleByCategorieAndCardId(final String categorie, final Long cardId) {
    // Both conditions must hold. For example, ("Math", 3) returns only rows whose categorie is
    // Math and whose cardId is 3. A null categorie or a null cardId returns an empty list.
    final String _sql = "SELECT * FROM coursetitlelms WHERE categorie=? AND cardId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categorie == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categorie);
    }
    // The second placeholder takes a boxed Long, so unlike most numeric arguments in this class it
    // can be null. A null binds NULL and matches nothing.
    _argIndex = 2;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cardId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursetitleid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      // The list is empty, not null, when no row meets both conditions.
      final List<CourseTitleLMS> _result = new ArrayList<CourseTitleLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseTitleLMS _item;
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorie;
        if (_cursor.isNull(_cursorIndexOfCategorie)) {
          _tmpCategorie = null;
        } else {
          _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final Boolean _tmpIsStart;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsStart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        }
        _tmpIsStart = _tmp == null ? null : _tmp != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final Boolean _tmpUpdated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpCardIdUpdated;
        if (_cursor.isNull(_cursorIndexOfCardIdUpdated)) {
          _tmpCardIdUpdated = null;
        } else {
          _tmpCardIdUpdated = _cursor.getString(_cursorIndexOfCardIdUpdated);
        }
        final String _tmpCardNameUpdated;
        if (_cursor.isNull(_cursorIndexOfCardNameUpdated)) {
          _tmpCardNameUpdated = null;
        } else {
          _tmpCardNameUpdated = _cursor.getString(_cursorIndexOfCardNameUpdated);
        }
        final String _tmpIdFromCard;
        if (_cursor.isNull(_cursorIndexOfIdFromCard)) {
          _tmpIdFromCard = null;
        } else {
          _tmpIdFromCard = _cursor.getString(_cursorIndexOfIdFromCard);
        }
        _item = new CourseTitleLMS(_tmpImage,_tmpCardId,_tmpTitle,_tmpCategorie,_tmpReference,_tmpIsStart,_tmpProgress,_tmpUpdated != null && _tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard);
        // The constructor takes updated as a primitive; a NULL column is put back afterwards.
        _item.setUpdated(_tmpUpdated);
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

  // Inserts every entity in the varargs array in one transaction. If one clashes, the abort
  // throws, setTransactionSuccessful is skipped, and endTransaction rolls back the whole call. For
  // example, inserting ids 0, 5 and 5 leaves none of the three stored.
  @Override
  public void insertCourseTitle(final CourseTitleLMS... courseTitle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseTitleLMS.insert(courseTitle);
      // Reached only after every insert returns. Ending the transaction without this mark rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose coursetitleid equals the entity's id, in its own transaction.
  @Override
  public void deleteCourseTitle(final CourseTitleLMS reminderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCourseTitleLMS.handle(reminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replace semantics for a list: rows whose ids already exist are overwritten, and entries with
  // id 0 get new keys. It all runs in one transaction, so an exception part-way leaves the table
  // as it was. An empty list commits with no change.
  @Override
  public void insertAll(final List<CourseTitleLMS> reminderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseTitleLMS_1.insert(reminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id for each entity in the list, in one transaction. Unlike deleteAllQuery, it
  // touches only the rows whose ids are listed.
  @Override
  public void deleteAll(final List<CourseTitleLMS> reminderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCourseTitleLMS.handleMultiple(reminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table through the shared DELETE statement, in its own transaction.
  @Override
  public void deleteAllQuery() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after endTransaction in
    // the finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuery.release(_stmt);
    }
  }

  // Sets progress on every row whose reference equals categoryReference. For example, (80, "c1")
  // sets progress to 80 on all rows with reference c1. A null reference updates nothing.
  @Override
  public void updateProgress(final int progress, final String categoryReference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    if (categoryReference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryReference);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  // Takes the new cardId as an int and binds it as a long into the cardId column, for every row
  // whose reference equals categoryReference.
  @Override
  public void updateIdFromCard(final int cardId, final String categoryReference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdFromCard.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    _argIndex = 2;
    if (categoryReference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryReference);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdFromCard.release(_stmt);
    }
  }

  // The second argument is compared with the title column, whatever its name. A null isStart
  // stores NULL, which reads back as null and is left out by getAllStartCourseByCardId.
  @Override
  public void updateisStart(final Boolean isStart, final String bsfCardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisStart.acquire();
    int _argIndex = 1;
    // The Boolean is converted the same way as in the adapters: 1, 0, or NULL for null.
    final Integer _tmpArg = isStart == null ? null : (isStart ? 1 : 0);
    if (_tmpArg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmpArg);
    }
    _argIndex = 2;
    if (bsfCardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bsfCardId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisStart.release(_stmt);
    }
  }

  // Updates isStart on every row whose reference equals Categoryreference. A null reference
  // matches no row, so nothing changes.
  @Override
  public void updateisStartByReference(final Boolean isStart, final String Categoryreference) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisStartByReference.acquire();
    int _argIndex = 1;
    final Integer _tmpArg = isStart == null ? null : (isStart ? 1 : 0);
    if (_tmpArg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmpArg);
    }
    _argIndex = 2;
    if (Categoryreference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Categoryreference);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisStartByReference.release(_stmt);
    }
  }

  // Matches progress by exact equality. For example, 100 returns only rows whose progress is
  // exactly 100, and an unmatched value gives an empty list.
  @Override
  public List<CourseTitleLMS> getAllCourseTitleWhereProgess(final int progress) {
    final String _sql = "SELECT * FROM coursetitlelms WHERE progress=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int progress is widened and bound as a long.
    _statement.bindLong(_argIndex, progress);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursetitleid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final List<CourseTitleLMS> _result = new ArrayList<CourseTitleLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseTitleLMS _item;
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorie;
        if (_cursor.isNull(_cursorIndexOfCategorie)) {
          _tmpCategorie = null;
        } else {
          _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final Boolean _tmpIsStart;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsStart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        }
        _tmpIsStart = _tmp == null ? null : _tmp != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final Boolean _tmpUpdated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpCardIdUpdated;
        if (_cursor.isNull(_cursorIndexOfCardIdUpdated)) {
          _tmpCardIdUpdated = null;
        } else {
          _tmpCardIdUpdated = _cursor.getString(_cursorIndexOfCardIdUpdated);
        }
        final String _tmpCardNameUpdated;
        if (_cursor.isNull(_cursorIndexOfCardNameUpdated)) {
          _tmpCardNameUpdated = null;
        } else {
          _tmpCardNameUpdated = _cursor.getString(_cursorIndexOfCardNameUpdated);
        }
        final String _tmpIdFromCard;
        if (_cursor.isNull(_cursorIndexOfIdFromCard)) {
          _tmpIdFromCard = null;
        } else {
          _tmpIdFromCard = _cursor.getString(_cursorIndexOfIdFromCard);
        }
        _item = new CourseTitleLMS(_tmpImage,_tmpCardId,_tmpTitle,_tmpCategorie,_tmpReference,_tmpIsStart,_tmpProgress,_tmpUpdated != null && _tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard);
        // The constructor takes updated as a primitive; a NULL column is put back afterwards.
        _item.setUpdated(_tmpUpdated);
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

  // Reads only the reference column, at cursor index 0.
  @Override
  public String getCourseReferenceByTitle(final String title) {
    final String _sql = "SELECT reference FROM coursetitlelms WHERE title=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Null is returned both when no row has the title and when the matching row's reference is
        // NULL, so a caller cannot tell the two cases apart.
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

  // Returns only the rows for this card whose isStart is stored as exactly 1. For example, for
  // cardId 7 with rows whose isStart is 1, 0 and NULL, only the first is returned.
  @Override
  public List<CourseTitleLMS> getAllStartCourseByCardId(final long cardId) {
    final String _sql = "SELECT * FROM coursetitlelms WHERE cardId=? And  isStart=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cardId is a primitive long here, so this query cannot be asked for a NULL card.
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursetitleid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfIdFromCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromcard");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final List<CourseTitleLMS> _result = new ArrayList<CourseTitleLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseTitleLMS _item;
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorie;
        if (_cursor.isNull(_cursorIndexOfCategorie)) {
          _tmpCategorie = null;
        } else {
          _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final Boolean _tmpIsStart;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsStart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        }
        _tmpIsStart = _tmp == null ? null : _tmp != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final Boolean _tmpUpdated;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        }
        _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpCardIdUpdated;
        if (_cursor.isNull(_cursorIndexOfCardIdUpdated)) {
          _tmpCardIdUpdated = null;
        } else {
          _tmpCardIdUpdated = _cursor.getString(_cursorIndexOfCardIdUpdated);
        }
        final String _tmpCardNameUpdated;
        if (_cursor.isNull(_cursorIndexOfCardNameUpdated)) {
          _tmpCardNameUpdated = null;
        } else {
          _tmpCardNameUpdated = _cursor.getString(_cursorIndexOfCardNameUpdated);
        }
        final String _tmpIdFromCard;
        if (_cursor.isNull(_cursorIndexOfIdFromCard)) {
          _tmpIdFromCard = null;
        } else {
          _tmpIdFromCard = _cursor.getString(_cursorIndexOfIdFromCard);
        }
        _item = new CourseTitleLMS(_tmpImage,_tmpCardId,_tmpTitle,_tmpCategorie,_tmpReference,_tmpIsStart,_tmpProgress,_tmpUpdated != null && _tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated,_tmpIdFromCard);
        // The constructor takes updated as a primitive; a NULL column is put back afterwards.
        _item.setUpdated(_tmpUpdated);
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

  // No type converters are needed, because the Booleans are converted inline to and from integers
  // in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
