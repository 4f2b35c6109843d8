/*
 * Implements SeedsDao on a RoomDatabase, synchronously on the caller's thread. Each write opens a
 * transaction, runs one prepared adapter or the shared delete statement, marks success and ends in
 * finally, so an exception rolls the whole call back. Each read takes a pooled RoomSQLiteQuery,
 * binds its arguments, and copies each cursor row into a new Seeds through column indexes looked
 * up by name. The cursor is closed and the query released in finally. Every bind method sets its
 * placeholders in the exact order of its SQL column list, and the three readers pass values to the
 * Seeds constructor in that same order.
 */
package com.meltavio.kajou.database.dao.seeds;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.Seeds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeedsDao_Impl implements SeedsDao {
  /**
   * Database whose transactions and pooled queries every method here uses.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertSeeds with INSERT OR ABORT, so a row whose key already exists makes the statement
   * throw instead of overwriting.
   */
  private final EntityInsertionAdapter<Seeds> __insertionAdapterOfSeeds;

  /**
   * Backs insertAll with INSERT OR REPLACE; it binds the same ten columns in the same order as the
   * ABORT adapter and differs only in conflict handling.
   */
  private final EntityInsertionAdapter<Seeds> __insertionAdapterOfSeeds_1;

  /**
   * Deletes by seedsid alone; the other fields of the passed Seeds are never read.
   */
  private final EntityDeletionOrUpdateAdapter<Seeds> __deletionAdapterOfSeeds;

  /**
   * Rewrites every column of the row whose seedsid equals the entity's own seedsid.
   */
  private final EntityDeletionOrUpdateAdapter<Seeds> __updateAdapterOfSeeds;

  /**
   * Reusable compiled statement for deleteAllQuery; it is acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  /**
   * Builds all adapters once; each bind override must set placeholders in the order its SQL lists
   * the columns, or values land in the wrong columns.
   */
  public SeedsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeeds = new EntityInsertionAdapter<Seeds>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders filled by bind in the listed order: seedsid is index 1 and version is
        // index 10.
        return "INSERT OR ABORT INTO `seeds` (`seedsid`,`titre`,`duration`,`types_contenus_videos`,`types_contenus_audios`,`types_contenus_documents`,`thematique`,`image_path`,`url`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seeds value) {
        // Each nullable getter is checked first so a null field is stored as SQL NULL; the same
        // pattern repeats for all ten columns.
        if (value.getSeedsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeedsid());
        }
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(3);
        } else {
          // Integer duration widens to long for bindLong and is read back through getInt.
          stmt.bindLong(3, value.getDuration());
        }
        if (value.getTypes_contenus_videos() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTypes_contenus_videos());
        }
        if (value.getTypes_contenus_audios() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTypes_contenus_audios());
        }
        if (value.getTypes_contenus_documents() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTypes_contenus_documents());
        }
        if (value.getThematique() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThematique());
        }
        if (value.getImage_path() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage_path());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersion());
        }
      }
    };
    this.__insertionAdapterOfSeeds_1 = new EntityInsertionAdapter<Seeds>(__db) {
      @Override
      public String createQuery() {
        // Same column order as the ABORT query; on a key clash SQLite deletes the old row and
        // inserts this one in its place.
        return "INSERT OR REPLACE INTO `seeds` (`seedsid`,`titre`,`duration`,`types_contenus_videos`,`types_contenus_audios`,`types_contenus_documents`,`thematique`,`image_path`,`url`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seeds value) {
        if (value.getSeedsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeedsid());
        }
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDuration());
        }
        if (value.getTypes_contenus_videos() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTypes_contenus_videos());
        }
        if (value.getTypes_contenus_audios() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTypes_contenus_audios());
        }
        if (value.getTypes_contenus_documents() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTypes_contenus_documents());
        }
        if (value.getThematique() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThematique());
        }
        if (value.getImage_path() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage_path());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersion());
        }
      }
    };
    this.__deletionAdapterOfSeeds = new EntityDeletionOrUpdateAdapter<Seeds>(__db) {
      @Override
      public String createQuery() {
        // Only seedsid is bound; a Seeds with a null id binds NULL, and since = NULL is never true
        // nothing is deleted.
        return "DELETE FROM `seeds` WHERE `seedsid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seeds value) {
        if (value.getSeedsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeedsid());
        }
      }
    };
    this.__updateAdapterOfSeeds = new EntityDeletionOrUpdateAdapter<Seeds>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten for the SET list and the last for the WHERE key, so the row is
        // found by the same seedsid it is rewritten with.
        return "UPDATE OR ABORT `seeds` SET `seedsid` = ?,`titre` = ?,`duration` = ?,`types_contenus_videos` = ?,`types_contenus_audios` = ?,`types_contenus_documents` = ?,`thematique` = ?,`image_path` = ?,`url` = ?,`version` = ? WHERE `seedsid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seeds value) {
        if (value.getSeedsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeedsid());
        }
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDuration());
        }
        if (value.getTypes_contenus_videos() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTypes_contenus_videos());
        }
        if (value.getTypes_contenus_audios() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTypes_contenus_audios());
        }
        if (value.getTypes_contenus_documents() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTypes_contenus_documents());
        }
        if (value.getThematique() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThematique());
        }
        if (value.getImage_path() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage_path());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersion());
        }
        // Index 11 repeats seedsid for the WHERE clause; with a null id no row matches and nothing
        // changes.
        if (value.getSeedsid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSeedsid());
        }
      }
    };
    // Takes no arguments, so one compiled statement can be shared across calls.
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seeds";
        return _query;
      }
    };
  }

  @Override
  public void insertSeeds(final Seeds... seeds) {
    // Refuses to run inside a suspending transaction; every method below starts with this same
    // check.
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction: if any insert hits a key conflict and aborts, the exception
    // skips setTransactionSuccessful and endTransaction rolls back. Example: inserting ids 1, 2
    // and 3 when 2 already exists keeps neither 1 nor 3.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeeds.insert(seeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Seeds> seeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE no key clash throws, so a list with ids 1, 2 and 3 where 2 already exists
      // ends with all three rows, 2 overwritten.
      __insertionAdapterOfSeeds_1.insert(seeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCards(final Seeds seeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted; it is discarded here.
      __deletionAdapterOfSeeds.handle(seeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Seeds> seeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single-row DELETE once per list element inside the one transaction; an empty list
      // deletes nothing.
      __deletionAdapterOfSeeds.handleMultiple(seeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSeeds(final Seeds... seeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity gets its own UPDATE; one whose seedsid matches no row affects zero rows
      // without error, while a constraint violation aborts and rolls back the batch.
      __updateAdapterOfSeeds.handleMultiple(seeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuery() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back after endTransaction in
    // finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count is not passed back to callers.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuery.release(_stmt);
    }
  }

  @Override
  public List<Seeds> getAllSeeds() {
    // No bind arguments; the query object comes from a pool and must be released once the cursor
    // is done.
    final String _sql = "SELECT * FROM seeds";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on this thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop; a missing column throws here, so a
      // renamed column fails loudly instead of reading the wrong field.
      final int _cursorIndexOfSeedsid = CursorUtil.getColumnIndexOrThrow(_cursor, "seedsid");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTypesContenusVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_videos");
      final int _cursorIndexOfTypesContenusAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_audios");
      final int _cursorIndexOfTypesContenusDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_documents");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<Seeds> _result = new ArrayList<Seeds>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Seeds _item;
        final Long _tmpSeedsid;
        // isNull is tested before each read so a NULL cell becomes a null field instead of
        // whatever getLong yields for NULL.
        if (_cursor.isNull(_cursorIndexOfSeedsid)) {
          _tmpSeedsid = null;
        } else {
          _tmpSeedsid = _cursor.getLong(_cursorIndexOfSeedsid);
        }
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          // Written with bindLong but read back with getInt into an Integer.
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpTypes_contenus_videos;
        if (_cursor.isNull(_cursorIndexOfTypesContenusVideos)) {
          _tmpTypes_contenus_videos = null;
        } else {
          _tmpTypes_contenus_videos = _cursor.getInt(_cursorIndexOfTypesContenusVideos);
        }
        final Integer _tmpTypes_contenus_audios;
        if (_cursor.isNull(_cursorIndexOfTypesContenusAudios)) {
          _tmpTypes_contenus_audios = null;
        } else {
          _tmpTypes_contenus_audios = _cursor.getInt(_cursorIndexOfTypesContenusAudios);
        }
        final Integer _tmpTypes_contenus_documents;
        if (_cursor.isNull(_cursorIndexOfTypesContenusDocuments)) {
          _tmpTypes_contenus_documents = null;
        } else {
          _tmpTypes_contenus_documents = _cursor.getInt(_cursorIndexOfTypesContenusDocuments);
        }
        final String _tmpThematique;
        if (_cursor.isNull(_cursorIndexOfThematique)) {
          _tmpThematique = null;
        } else {
          _tmpThematique = _cursor.getString(_cursorIndexOfThematique);
        }
        final String _tmpImage_path;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImage_path = null;
        } else {
          _tmpImage_path = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        // Constructor arguments follow the same order as the column list in the insert SQL.
        _item = new Seeds(_tmpSeedsid,_tmpTitre,_tmpDuration,_tmpTypes_contenus_videos,_tmpTypes_contenus_audios,_tmpTypes_contenus_documents,_tmpThematique,_tmpImage_path,_tmpUrl,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int checkSeeds() {
    // COUNT(*) yields one row even for an empty table, so the first branch returns 0 there; the
    // else branch only covers an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM seeds";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Example: with 4 seeds stored, moveToFirst succeeds and getInt(0) returns 4.
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<Seeds> getSeedByTitle(final String titre) {
    // The pattern is bound as a parameter, and any % or _ inside it acts as a wildcard. Example:
    // 'Intro%' matches both 'Intro' and 'introduction', since SQLite LIKE ignores ASCII case by
    // default.
    final String _sql = "SELECT * FROM seeds WHERE titre LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL; LIKE NULL is never true, so the result is an empty list.
    if (titre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titre);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeedsid = CursorUtil.getColumnIndexOrThrow(_cursor, "seedsid");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTypesContenusVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_videos");
      final int _cursorIndexOfTypesContenusAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_audios");
      final int _cursorIndexOfTypesContenusDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_documents");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Row mapping below mirrors getAllSeeds and getSeedById field by field; a column change must
      // be made in all three readers.
      final List<Seeds> _result = new ArrayList<Seeds>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Seeds _item;
        final Long _tmpSeedsid;
        if (_cursor.isNull(_cursorIndexOfSeedsid)) {
          _tmpSeedsid = null;
        } else {
          _tmpSeedsid = _cursor.getLong(_cursorIndexOfSeedsid);
        }
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpTypes_contenus_videos;
        if (_cursor.isNull(_cursorIndexOfTypesContenusVideos)) {
          _tmpTypes_contenus_videos = null;
        } else {
          _tmpTypes_contenus_videos = _cursor.getInt(_cursorIndexOfTypesContenusVideos);
        }
        final Integer _tmpTypes_contenus_audios;
        if (_cursor.isNull(_cursorIndexOfTypesContenusAudios)) {
          _tmpTypes_contenus_audios = null;
        } else {
          _tmpTypes_contenus_audios = _cursor.getInt(_cursorIndexOfTypesContenusAudios);
        }
        final Integer _tmpTypes_contenus_documents;
        if (_cursor.isNull(_cursorIndexOfTypesContenusDocuments)) {
          _tmpTypes_contenus_documents = null;
        } else {
          _tmpTypes_contenus_documents = _cursor.getInt(_cursorIndexOfTypesContenusDocuments);
        }
        final String _tmpThematique;
        if (_cursor.isNull(_cursorIndexOfThematique)) {
          _tmpThematique = null;
        } else {
          _tmpThematique = _cursor.getString(_cursorIndexOfThematique);
        }
        final String _tmpImage_path;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImage_path = null;
        } else {
          _tmpImage_path = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item = new Seeds(_tmpSeedsid,_tmpTitre,_tmpDuration,_tmpTypes_contenus_videos,_tmpTypes_contenus_audios,_tmpTypes_contenus_documents,_tmpThematique,_tmpImage_path,_tmpUrl,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Seeds getSeedById(final Long seedsid) {
    // Matches by exact seedsid equality with the id bound as a long.
    final String _sql = "SELECT * FROM seeds WHERE seedsid=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and = NULL matches nothing, so the method returns null.
    if (seedsid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, seedsid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeedsid = CursorUtil.getColumnIndexOrThrow(_cursor, "seedsid");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTypesContenusVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_videos");
      final int _cursorIndexOfTypesContenusAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_audios");
      final int _cursorIndexOfTypesContenusDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "types_contenus_documents");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final Seeds _result;
      // Only the first row is mapped; if several rows shared the id, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        final Long _tmpSeedsid;
        if (_cursor.isNull(_cursorIndexOfSeedsid)) {
          _tmpSeedsid = null;
        } else {
          _tmpSeedsid = _cursor.getLong(_cursorIndexOfSeedsid);
        }
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpTypes_contenus_videos;
        if (_cursor.isNull(_cursorIndexOfTypesContenusVideos)) {
          _tmpTypes_contenus_videos = null;
        } else {
          _tmpTypes_contenus_videos = _cursor.getInt(_cursorIndexOfTypesContenusVideos);
        }
        final Integer _tmpTypes_contenus_audios;
        if (_cursor.isNull(_cursorIndexOfTypesContenusAudios)) {
          _tmpTypes_contenus_audios = null;
        } else {
          _tmpTypes_contenus_audios = _cursor.getInt(_cursorIndexOfTypesContenusAudios);
        }
        final Integer _tmpTypes_contenus_documents;
        if (_cursor.isNull(_cursorIndexOfTypesContenusDocuments)) {
          _tmpTypes_contenus_documents = null;
        } else {
          _tmpTypes_contenus_documents = _cursor.getInt(_cursorIndexOfTypesContenusDocuments);
        }
        final String _tmpThematique;
        if (_cursor.isNull(_cursorIndexOfThematique)) {
          _tmpThematique = null;
        } else {
          _tmpThematique = _cursor.getString(_cursorIndexOfThematique);
        }
        final String _tmpImage_path;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImage_path = null;
        } else {
          _tmpImage_path = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _result = new Seeds(_tmpSeedsid,_tmpTitre,_tmpDuration,_tmpTypes_contenus_videos,_tmpTypes_contenus_audios,_tmpTypes_contenus_documents,_tmpThematique,_tmpImage_path,_tmpUrl,_tmpVersion);
      } else {
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps straight to Long, Integer or String without type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
