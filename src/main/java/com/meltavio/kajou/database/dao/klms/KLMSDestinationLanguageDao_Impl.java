/*
 * Persists and reads destination-language rows in the klms_destination_language table through a
 * Room database handle that all its adapters share. Entities flow in through two insertion
 * adapters, one that aborts on a key conflict for batch inserts and one that replaces for single
 * inserts, and out through a cursor loop that rebuilds each entity from its columns. Each write
 * runs inside its own transaction, begun and ended around the adapter call, so a failure midway
 * leaves no partial batch. Deletion matches rows on id alone.
 */
package com.meltavio.kajou.database.dao.klms;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.klms.DestinationLanguageKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSDestinationLanguageDao_Impl implements KLMSDestinationLanguageDao {
  // Database handle passed to every adapter, used to open and close the transaction around each
  // write and to run the read query.
  private final RoomDatabase __db;

  // Conflict-aborting insert adapter, used only by insertAll, so a batch containing a key that is
  // already stored fails instead of overwriting.
  private final EntityInsertionAdapter<DestinationLanguageKLMS> __insertionAdapterOfDestinationLanguageKLMS;

  // Conflict-replacing insert adapter, used only by insert, so saving an entity whose key already
  // exists overwrites that row.
  private final EntityInsertionAdapter<DestinationLanguageKLMS> __insertionAdapterOfDestinationLanguageKLMS_1;

  // Deletes by primary key only, so any other field values on the passed entities are ignored.
  private final EntityDeletionOrUpdateAdapter<DestinationLanguageKLMS> __deletionAdapterOfDestinationLanguageKLMS;

  // Only stores the database and builds the three adapters; no SQL is run until a DAO method is
  // called.
  public KLMSDestinationLanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDestinationLanguageKLMS = new EntityInsertionAdapter<DestinationLanguageKLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, so an entity still holding
        // the default 0 never writes 0 as its key; for example id 0 binds NULL, while id 7 stays
        // 7.
        return "INSERT OR ABORT INTO `klms_destination_language` (`id`,`rank`,`isocode`,`original_name`,`uk_name`,`ar_name`,`ps_name`,`flagimage`,`available_source_languages`,`version`,`header_logo`,`description`,`completeJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DestinationLanguageKLMS value) {
        // Parameter indexes 1 to 13 must follow the column order in the query above, so adding or
        // moving a column means changing both together; id is a primitive long and is bound
        // directly, while every string field is bound with bindNull when it is null.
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
        if (value.getUkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUkName());
        }
        if (value.getArName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArName());
        }
        if (value.getPsName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPsName());
        }
        if (value.getFlagImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFlagImage());
        }
        if (value.getAvailableSourceLanguages() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvailableSourceLanguages());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersion());
        }
        if (value.getHeaderLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeaderLogo());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getCompleteJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompleteJson());
        }
      }
    };
    this.__insertionAdapterOfDestinationLanguageKLMS_1 = new EntityInsertionAdapter<DestinationLanguageKLMS>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif handling as the aborting adapter; the only difference is OR
        // REPLACE, which removes the conflicting row and inserts this one.
        return "INSERT OR REPLACE INTO `klms_destination_language` (`id`,`rank`,`isocode`,`original_name`,`uk_name`,`ar_name`,`ps_name`,`flagimage`,`available_source_languages`,`version`,`header_logo`,`description`,`completeJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DestinationLanguageKLMS value) {
        // This binding duplicates the aborting adapter's binding, and the two must be changed
        // together to stay aligned with their identical column lists.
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
        if (value.getUkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUkName());
        }
        if (value.getArName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArName());
        }
        if (value.getPsName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPsName());
        }
        if (value.getFlagImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFlagImage());
        }
        if (value.getAvailableSourceLanguages() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvailableSourceLanguages());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersion());
        }
        if (value.getHeaderLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeaderLogo());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getCompleteJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompleteJson());
        }
      }
    };
    this.__deletionAdapterOfDestinationLanguageKLMS = new EntityDeletionOrUpdateAdapter<DestinationLanguageKLMS>(__db) {
      @Override
      public String createQuery() {
        // Rows whose id does not exist match nothing, so deleting them is a silent no-op.
        return "DELETE FROM `klms_destination_language` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DestinationLanguageKLMS value) {
        // Only the id is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<DestinationLanguageKLMS> list) {
    // Fails fast if called from within a coroutine-based transaction, where this blocking call
    // could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a conflicting row throws here, so setTransactionSuccessful is skipped and
      // endTransaction rolls back every row of the list, including those already inserted.
      __insertionAdapterOfDestinationLanguageKLMS.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed; it commits
      // only if it was marked successful first.
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DestinationLanguageKLMS destinationLanguageKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row, which is the generated key when id was
      // 0 and became NULL through nullif.
      long _result = __insertionAdapterOfDestinationLanguageKLMS_1.insertAndReturnId(destinationLanguageKLMS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<DestinationLanguageKLMS> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn inside one transaction; the affected-row count it returns
      // is discarded, and an empty list commits with nothing changed.
      __deletionAdapterOfDestinationLanguageKLMS.handleMultiple(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DestinationLanguageKLMS> getAllDestinationLanguage() {
    final String _sql = "SELECT * FROM klms_destination_language";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without cancellation support, because no signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so a renamed or missing column throws
      // here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfIsocode = CursorUtil.getColumnIndexOrThrow(_cursor, "isocode");
      final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "original_name");
      final int _cursorIndexOfUkName = CursorUtil.getColumnIndexOrThrow(_cursor, "uk_name");
      final int _cursorIndexOfArName = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_name");
      final int _cursorIndexOfPsName = CursorUtil.getColumnIndexOrThrow(_cursor, "ps_name");
      final int _cursorIndexOfFlagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "flagimage");
      final int _cursorIndexOfAvailableSourceLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "available_source_languages");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHeaderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "header_logo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCompleteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "completeJson");
      // Sized from the row count up front; an empty table returns an empty list, never null.
      final List<DestinationLanguageKLMS> _result = new ArrayList<DestinationLanguageKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpRank;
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
        final String _tmpUkName;
        if (_cursor.isNull(_cursorIndexOfUkName)) {
          _tmpUkName = null;
        } else {
          _tmpUkName = _cursor.getString(_cursorIndexOfUkName);
        }
        final String _tmpArName;
        if (_cursor.isNull(_cursorIndexOfArName)) {
          _tmpArName = null;
        } else {
          _tmpArName = _cursor.getString(_cursorIndexOfArName);
        }
        final String _tmpPsName;
        if (_cursor.isNull(_cursorIndexOfPsName)) {
          _tmpPsName = null;
        } else {
          _tmpPsName = _cursor.getString(_cursorIndexOfPsName);
        }
        final String _tmpFlagImage;
        if (_cursor.isNull(_cursorIndexOfFlagImage)) {
          _tmpFlagImage = null;
        } else {
          _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
        }
        final String _tmpAvailableSourceLanguages;
        if (_cursor.isNull(_cursorIndexOfAvailableSourceLanguages)) {
          _tmpAvailableSourceLanguages = null;
        } else {
          _tmpAvailableSourceLanguages = _cursor.getString(_cursorIndexOfAvailableSourceLanguages);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        // Nine fields go through the constructor, while id, header logo, description and complete
        // JSON are set afterwards with setters, so any new column must be added to whichever path
        // the entity supports.
        final DestinationLanguageKLMS _item = new DestinationLanguageKLMS(_tmpRank,_tmpIsocode,_tmpOriginalName,_tmpUkName,_tmpArName,_tmpPsName,_tmpFlagImage,_tmpAvailableSourceLanguages,_tmpVersion);
        final long _tmpId;
        // Read without a null check, since id is a primitive long on the entity.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCompleteJson;
        if (_cursor.isNull(_cursorIndexOfCompleteJson)) {
          _tmpCompleteJson = null;
        } else {
          _tmpCompleteJson = _cursor.getString(_cursorIndexOfCompleteJson);
        }
        _item.setCompleteJson(_tmpCompleteJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query back to Room's pool happen in finally, so both
      // occur even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every mapped column is a long or a String, which needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
