/*
 * Implements the source-language DAO on a Room database, with one prepared SQL adapter per write
 * over the klms_source_language table. insertAll writes through an INSERT OR ABORT adapter. insert
 * writes through an INSERT OR REPLACE adapter and returns the row id. deleteAll matches rows by id
 * alone. Each of these three runs in its own transaction on the shared database handle.
 * getAllSourceLanguageKLMS reads every row back into a SourceLanguageKLMS, built from seven
 * constructor arguments plus three setters.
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

import com.meltavio.kajou.database.entities.klms.SourceLanguageKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KLMSSourceLanguageDao_Impl implements KLMSSourceLanguageDao {
  /**
   * Database handle shared by the three adapters and by every method; all transactions and queries
   * go through it.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertAll: a key conflict aborts the statement, and the exception undoes the whole batch
   * because insertAll then never marks its transaction successful.
   */
  private final EntityInsertionAdapter<SourceLanguageKLMS> __insertionAdapterOfSourceLanguageKLMS;

  /**
   * Backs insert: a row whose id already exists is replaced instead of raising a conflict, so
   * insert can also overwrite a stored language.
   */
  private final EntityInsertionAdapter<SourceLanguageKLMS> __insertionAdapterOfSourceLanguageKLMS_1;

  /**
   * Backs deleteAll; it reads only the id of each entity, so the other fields of a passed object
   * have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<SourceLanguageKLMS> __deletionAdapterOfSourceLanguageKLMS;

  public KLMSSourceLanguageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSourceLanguageKLMS = new EntityInsertionAdapter<SourceLanguageKLMS>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ten placeholders follow the column list in order, and bind fills them in that order;
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is not stored
        // with an explicit id of 0.
        return "INSERT OR ABORT INTO `klms_source_language` (`id`,`rank`,`isocode`,`original_name`,`flagimage`,`flagname`,`available_destination_languages`,`version`,`header_logo`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SourceLanguageKLMS value) {
        // Slot 1 is the id as a long; slots 2 to 10 are strings, each bound as SQL NULL when its
        // getter returns null, since bindString takes a non-null value.
        stmt.bindLong(1, value.getId());
        if (value.getRank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRank());
        }
        if (value.getIsocode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsocode());
        }
        if (value.getOriginalName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginalName());
        }
        if (value.getFlagImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlagImage());
        }
        if (value.getFlagName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlagName());
        }
        if (value.getAvailableDestinationLanguages() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvailableDestinationLanguages());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVersion());
        }
        if (value.getHeaderLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeaderLogo());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfSourceLanguageKLMS_1 = new EntityInsertionAdapter<SourceLanguageKLMS>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and binding as the ABORT adapter; only the conflict clause differs, so an
        // incoming row with an existing key deletes the old row before the new one is written.
        return "INSERT OR REPLACE INTO `klms_source_language` (`id`,`rank`,`isocode`,`original_name`,`flagimage`,`flagname`,`available_destination_languages`,`version`,`header_logo`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SourceLanguageKLMS value) {
        stmt.bindLong(1, value.getId());
        if (value.getRank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRank());
        }
        if (value.getIsocode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsocode());
        }
        if (value.getOriginalName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginalName());
        }
        if (value.getFlagImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlagImage());
        }
        if (value.getFlagName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlagName());
        }
        if (value.getAvailableDestinationLanguages() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvailableDestinationLanguages());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVersion());
        }
        if (value.getHeaderLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeaderLogo());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfSourceLanguageKLMS = new EntityDeletionOrUpdateAdapter<SourceLanguageKLMS>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One placeholder for the primary key; an entity whose id matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `klms_source_language` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SourceLanguageKLMS value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<SourceLanguageKLMS> all) {
    // Every write method keeps the same order: check that no suspending transaction is open,
    // begin, run the adapter, mark success, then end in finally; if the adapter throws, success is
    // never marked and endTransaction rolls back. With three languages where the second hits an
    // existing id, the first row's insert is undone too and nothing is stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSourceLanguageKLMS.insert(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SourceLanguageKLMS sourceLanguageKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the written row; the value is captured
      // inside the transaction and returned only after the finally block has ended it.
      final long _result = __insertionAdapterOfSourceLanguageKLMS_1.insertAndReturnId(sourceLanguageKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SourceLanguageKLMS> sourceLanguageKLMSList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per list element inside this one transaction, so a
      // failure partway removes none of the rows.
      __deletionAdapterOfSourceLanguageKLMS.handleMultiple(sourceLanguageKLMSList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SourceLanguageKLMS> getAllSourceLanguageKLMS() {
    final String _sql = "SELECT * FROM klms_source_language";
    // A pooled query object with no bind arguments; it must be handed back with release once the
    // cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs directly, without a cancellation signal and without first copying the cursor
    // into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop rather than per row; a missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfIsocode = CursorUtil.getColumnIndexOrThrow(_cursor, "isocode");
      final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "original_name");
      final int _cursorIndexOfFlagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flagimage");
      final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flagname");
      final int _cursorIndexOfAvailableDestinationLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "available_destination_languages");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHeaderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "header_logo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Pre-sized to the row count; an empty table gives an empty list, never null.
      final List<SourceLanguageKLMS> _result = new ArrayList<SourceLanguageKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SourceLanguageKLMS _item;
        final String _tmpRank;
        // Each text column is checked for NULL before getString, so a stored NULL comes back as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _tmpRank = null;
        } else {
          _tmpRank = _cursor.getString(_cursorIndexOfRank);
        }
        final String _tmpIsocode;
        if (_cursor.isNull(_cursorIndexOfIsocode)) {
          _tmpIsocode = null;
        } else {
          _tmpIsocode = _cursor.getString(_cursorIndexOfIsocode);
        }
        final String _tmpOriginalName;
        if (_cursor.isNull(_cursorIndexOfOriginalName)) {
          _tmpOriginalName = null;
        } else {
          _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
        }
        final String _tmpFlagImage;
        if (_cursor.isNull(_cursorIndexOfFlagImage)) {
          _tmpFlagImage = null;
        } else {
          _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
        }
        final String _tmpFlagName;
        if (_cursor.isNull(_cursorIndexOfFlagName)) {
          _tmpFlagName = null;
        } else {
          _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        }
        final String _tmpAvailableDestinationLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableDestinationLanguages)) {
          _tmpAvailableDestinationLanguages = null;
        } else {
          _tmpAvailableDestinationLanguages = _cursor.getString(_cursorIndexOfAvailableDestinationLanguages);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        // The constructor takes rank, isocode, original name, flag image, flag name, destination
        // languages and version in that order; all are strings, so swapping two arguments would
        // silently swap those fields.
        _item = new SourceLanguageKLMS(_tmpRank,_tmpIsocode,_tmpOriginalName,_tmpFlagImage,_tmpFlagName,_tmpAvailableDestinationLanguages,_tmpVersion);
        // Id, header logo and description are not constructor arguments and are set on the built
        // object afterwards.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpHeaderLogo;
        if (_cursor.isNull(_cursorIndexOfHeaderLogo)) {
          _tmpHeaderLogo = null;
        } else {
          _tmpHeaderLogo = _cursor.getString(_cursorIndexOfHeaderLogo);
        }
        _item.setHeaderLogo(_tmpHeaderLogo);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement frees both resources even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a long or a String, so no type converter classes are needed.
    return Collections.emptyList();
  }
}
