/*
 * Maps LexiconKLMS objects to and from rows of the klms_lexicon table through Room's RoomDatabase.
 * The constructor builds four reusable statements (an insert that aborts on conflict, an insert
 * that replaces, a delete by id and a delete by parent id), and every write method runs inside its
 * own transaction. The read methods bind their arguments into a pooled RoomSQLiteQuery and walk
 * the cursor. They rebuild each row with the eleven-argument LexiconKLMS constructor and then set
 * the id separately. One read returns LiveData that reruns its query whenever klms_lexicon
 * changes, so writes made here reach its observers.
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

import com.meltavio.kajou.database.entities.klms.LexiconKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSLexiconDao_Impl implements KLMSLexiconDao {
  // Database that every statement and query here runs against; it also supplies the transactions
  // and the invalidation tracker that drives the LiveData query.
  private final RoomDatabase __db;

  // Used only by insertAll; its INSERT OR ABORT makes a key conflict throw, which rolls the whole
  // batch back.
  private final EntityInsertionAdapter<LexiconKLMS> __insertionAdapterOfLexiconKLMS;

  // Used only by insert; its INSERT OR REPLACE overwrites any row that already holds the same key
  // instead of failing.
  private final EntityInsertionAdapter<LexiconKLMS> __insertionAdapterOfLexiconKLMS_1;

  // Shared by deleteTheme and deleteAll; it reads only the id of each object, so the other fields
  // of the argument play no part in what gets deleted.
  private final EntityDeletionOrUpdateAdapter<LexiconKLMS> __deletionAdapterOfLexiconKLMS;

  // deleteByParentId acquires it, binds the parent id and releases it afterwards, so the next call
  // can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  // The adapters only hold their SQL text here; each statement is prepared when a method first
  // acquires it, so building this object runs no SQL.
  public KLMSLexiconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLexiconKLMS = new EntityInsertionAdapter<LexiconKLMS>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0, so an object whose id is still 0 is not stored
        // under the literal key 0. If id is an INTEGER PRIMARY KEY, SQLite then picks a new rowid,
        // usually one more than the largest present, so with rows 1 to 5 the new row gets 6.
        return "INSERT OR ABORT INTO `klms_lexicon` (`id`,`lexiconID`,`rank`,`sentence`,`translation`,`transliteration`,`parentID`,`folderName`,`folderChild`,`lexicon_mp3`,`titre_parent`,`translatedtitle_parent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LexiconKLMS value) {
        // Placeholders are 1-based and follow the column list of the INSERT above: 1 id, 2
        // lexiconID, 3 rank, 4 to 6 the three text columns, 7 parentID, and 8 to 12 the folder,
        // mp3 and title columns. Reordering either side breaks the mapping.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLexiconID());
        stmt.bindLong(3, value.getRank());
        // Each nullable String is bound with bindNull when absent, since the statement's
        // bindString does not accept a null value.
        if (value.getSentence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSentence());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslation());
        }
        if (value.getTransliteration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransliteration());
        }
        stmt.bindLong(7, value.getParentID());
        if (value.getFolderName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFolderName());
        }
        if (value.getFolderChild() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFolderChild());
        }
        if (value.getLexiconMP3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLexiconMP3());
        }
        if (value.getTitreParent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitreParent());
        }
        if (value.getTranslatedtitleParent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTranslatedtitleParent());
        }
      }
    };
    this.__insertionAdapterOfLexiconKLMS_1 = new EntityInsertionAdapter<LexiconKLMS>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the adapter above; only the conflict clause differs. OR
        // REPLACE deletes a row that clashes on a unique key and inserts the new one. Inserting an
        // object with id 7 when row 7 exists therefore leaves a single row 7 holding the new
        // values.
        return "INSERT OR REPLACE INTO `klms_lexicon` (`id`,`lexiconID`,`rank`,`sentence`,`translation`,`transliteration`,`parentID`,`folderName`,`folderChild`,`lexicon_mp3`,`titre_parent`,`translatedtitle_parent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LexiconKLMS value) {
        // The binding order must stay identical to the insertAll adapter, because both statements
        // share the same placeholder layout.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLexiconID());
        stmt.bindLong(3, value.getRank());
        if (value.getSentence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSentence());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslation());
        }
        if (value.getTransliteration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransliteration());
        }
        stmt.bindLong(7, value.getParentID());
        if (value.getFolderName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFolderName());
        }
        if (value.getFolderChild() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFolderChild());
        }
        if (value.getLexiconMP3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLexiconMP3());
        }
        if (value.getTitreParent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitreParent());
        }
        if (value.getTranslatedtitleParent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTranslatedtitleParent());
        }
      }
    };
    this.__deletionAdapterOfLexiconKLMS = new EntityDeletionOrUpdateAdapter<LexiconKLMS>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; an object whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `klms_lexicon` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LexiconKLMS value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column is written in lowercase here, but SQLite matches column names without regard
        // to case, so this targets the same parentID column the reads filter on.
        final String _query = "DELETE FROM klms_lexicon WHERE parentid = ?";
        return _query;
      }
    };
  }

  // All rows of the list go in under one transaction. If any insert aborts,
  // setTransactionSuccessful is skipped, endTransaction rolls back and the exception reaches the
  // caller. With three objects where the second clashes on id, none of the three is kept. An empty
  // list just commits an empty transaction.
  @Override
  public void insertAll(final List<LexiconKLMS> listTheme) {
    // Room check that this blocking call is not made from inside a coroutine transaction on this
    // thread; every blocking method here starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the one shared statement once per element, reusing the same compiled
      // statement for the whole list.
      __insertionAdapterOfLexiconKLMS.insert(listTheme);
      // Reached only if every insert returned normally; without this call endTransaction would
      // roll the batch back even on success.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-object write through the replacing adapter, so an existing id does not make it fail. A
  // row that clashes on a unique key is replaced rather than reported.
  @Override
  public void insert(final LexiconKLMS theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id of 0 is turned into NULL by nullif here too, so a fresh object gets a new row while
      // an object with a stored id overwrites that row.
      __insertionAdapterOfLexiconKLMS_1.insert(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the argument's id inside its own transaction; if no row has
  // that id, the table is left unchanged.
  @Override
  public void deleteTheme(final LexiconKLMS themeKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLexiconKLMS.handle(themeKLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<LexiconKLMS> listTheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same DELETE once per element within this transaction, so either every listed id
      // is removed or, if an exception is thrown, none is.
      __deletionAdapterOfLexiconKLMS.handleMultiple(listTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row with the given parentID in one statement; a parent id with no rows is a
  // no-op.
  @Override
  public void deleteByParentId(final long parentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. The release in the finally
    // block returns it for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  // Reads the whole table with no ORDER BY, so the list order is whatever SQLite yields. An empty
  // table gives an empty list, never null.
  @Override
  public List<LexiconKLMS> getAllLexicon() {
    final String _sql = "SELECT * FROM klms_lexicon";
    // acquire(sql, 0) takes a pooled query object with no arguments; it has to go back through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as SQLite returns it rather than copying it into memory, and null
    // means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // here instead of reading wrong data. The names must match the table exactly; for example,
      // lexicon_mp3 and titre_parent keep their underscores.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLexiconID = CursorUtil.getColumnIndexOrThrow(_cursor, "lexiconID");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFolderChild = CursorUtil.getColumnIndexOrThrow(_cursor, "folderChild");
      final int _cursorIndexOfLexiconMP3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lexicon_mp3");
      final int _cursorIndexOfTitreParent = CursorUtil.getColumnIndexOrThrow(_cursor, "titre_parent");
      final int _cursorIndexOfTranslatedtitleParent = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle_parent");
      // getCount sizes the list up front, so adding one object per row never resizes it.
      final List<LexiconKLMS> _result = new ArrayList<LexiconKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LexiconKLMS _item;
        final long _tmpLexiconID;
        _tmpLexiconID = _cursor.getLong(_cursorIndexOfLexiconID);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpSentence;
        // Text columns are checked with isNull so that an SQL NULL reaches the object as Java
        // null; lexiconID, rank and parentID are read directly as numbers.
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpFolderChild;
        if (_cursor.isNull(_cursorIndexOfFolderChild)) {
          _tmpFolderChild = null;
        } else {
          _tmpFolderChild = _cursor.getString(_cursorIndexOfFolderChild);
        }
        final String _tmpLexiconMP3;
        if (_cursor.isNull(_cursorIndexOfLexiconMP3)) {
          _tmpLexiconMP3 = null;
        } else {
          _tmpLexiconMP3 = _cursor.getString(_cursorIndexOfLexiconMP3);
        }
        final String _tmpTitreParent;
        if (_cursor.isNull(_cursorIndexOfTitreParent)) {
          _tmpTitreParent = null;
        } else {
          _tmpTitreParent = _cursor.getString(_cursorIndexOfTitreParent);
        }
        final String _tmpTranslatedtitleParent;
        if (_cursor.isNull(_cursorIndexOfTranslatedtitleParent)) {
          _tmpTranslatedtitleParent = null;
        } else {
          _tmpTranslatedtitleParent = _cursor.getString(_cursorIndexOfTranslatedtitleParent);
        }
        // The constructor takes its arguments in a different order from the table: folderName,
        // folderChild and the mp3 value come before parentID, and id is not among them. Swapping
        // two String arguments here would still compile but would put each value in the wrong
        // field.
        _item = new LexiconKLMS(_tmpLexiconID,_tmpRank,_tmpSentence,_tmpTranslation,_tmpTransliteration,_tmpFolderName,_tmpFolderChild,_tmpLexiconMP3,_tmpParentID,_tmpTitreParent,_tmpTranslatedtitleParent);
        final long _tmpId;
        // id is set after construction because the constructor has no parameter for it.
        // deleteTheme and insert rely on getId, so this value is what ties the object back to its
        // row.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Returned with one object per row read; the cursor and the pooled statement are freed in
      // the finally block whether or not mapping throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at once without touching the database. The query runs later, off the caller's thread,
  // while the LiveData is observed, and runs again after each change to klms_lexicon.
  @Override
  public LiveData<List<LexiconKLMS>> getAllLexiconByParentId(final long parentId, final int limit) {
    // LIMIT follows SQLite rules: a limit of 0 yields an empty list, and a negative limit such as
    // -1 yields every matching row. No ORDER BY is given, so with limit 10 and 25 matching rows,
    // which 10 come back is up to SQLite.
    final String _sql = "SELECT * FROM klms_lexicon WHERE parentID = ? LIMIT ?";
    // Arguments are bound once here and reused by every rerun of the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The table name tells the invalidation tracker what to watch, so any write to klms_lexicon
    // triggers a new call, including writes made by this class's insert and delete methods. false
    // means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"klms_lexicon"}, false, new Callable<List<LexiconKLMS>>() {
      @Override
      public List<LexiconKLMS> call() throws Exception {
        // Unlike the blocking reads, this call has no assertNotSuspendingTransaction and does not
        // release the statement, because the same statement serves every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLexiconID = CursorUtil.getColumnIndexOrThrow(_cursor, "lexiconID");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfFolderChild = CursorUtil.getColumnIndexOrThrow(_cursor, "folderChild");
          final int _cursorIndexOfLexiconMP3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lexicon_mp3");
          final int _cursorIndexOfTitreParent = CursorUtil.getColumnIndexOrThrow(_cursor, "titre_parent");
          final int _cursorIndexOfTranslatedtitleParent = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle_parent");
          // Each run builds a fresh list, so observers receive a new list object after every
          // change rather than an updated old one.
          final List<LexiconKLMS> _result = new ArrayList<LexiconKLMS>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LexiconKLMS _item;
            final long _tmpLexiconID;
            _tmpLexiconID = _cursor.getLong(_cursorIndexOfLexiconID);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final String _tmpSentence;
            if (_cursor.isNull(_cursorIndexOfSentence)) {
              _tmpSentence = null;
            } else {
              _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final String _tmpTransliteration;
            if (_cursor.isNull(_cursorIndexOfTransliteration)) {
              _tmpTransliteration = null;
            } else {
              _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
            }
            final long _tmpParentID;
            _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final String _tmpFolderChild;
            if (_cursor.isNull(_cursorIndexOfFolderChild)) {
              _tmpFolderChild = null;
            } else {
              _tmpFolderChild = _cursor.getString(_cursorIndexOfFolderChild);
            }
            final String _tmpLexiconMP3;
            if (_cursor.isNull(_cursorIndexOfLexiconMP3)) {
              _tmpLexiconMP3 = null;
            } else {
              _tmpLexiconMP3 = _cursor.getString(_cursorIndexOfLexiconMP3);
            }
            final String _tmpTitreParent;
            if (_cursor.isNull(_cursorIndexOfTitreParent)) {
              _tmpTitreParent = null;
            } else {
              _tmpTitreParent = _cursor.getString(_cursorIndexOfTitreParent);
            }
            final String _tmpTranslatedtitleParent;
            if (_cursor.isNull(_cursorIndexOfTranslatedtitleParent)) {
              _tmpTranslatedtitleParent = null;
            } else {
              _tmpTranslatedtitleParent = _cursor.getString(_cursorIndexOfTranslatedtitleParent);
            }
            // Same argument order as in getAllLexicon. This mapping is repeated in each read
            // method, so a column change has to be made in all of them.
            _item = new LexiconKLMS(_tmpLexiconID,_tmpRank,_tmpSentence,_tmpTranslation,_tmpTransliteration,_tmpFolderName,_tmpFolderChild,_tmpLexiconMP3,_tmpParentID,_tmpTitreParent,_tmpTranslatedtitleParent);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected, because
        // it has to outlive every single query run.
        _statement.release();
      }
    });
  }

  // Blocking counterpart of the LiveData method above, with no limit: returns all rows with this
  // parentID, or an empty list when none match.
  @Override
  public List<LexiconKLMS> getAllLexiconByParentId(final long parentId) {
    final String _sql = "SELECT * FROM klms_lexicon WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // The parent id is already bound, so a cursor opened after this check sees exactly the rows of
    // that parent.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLexiconID = CursorUtil.getColumnIndexOrThrow(_cursor, "lexiconID");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFolderChild = CursorUtil.getColumnIndexOrThrow(_cursor, "folderChild");
      final int _cursorIndexOfLexiconMP3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lexicon_mp3");
      final int _cursorIndexOfTitreParent = CursorUtil.getColumnIndexOrThrow(_cursor, "titre_parent");
      final int _cursorIndexOfTranslatedtitleParent = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle_parent");
      final List<LexiconKLMS> _result = new ArrayList<LexiconKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LexiconKLMS _item;
        final long _tmpLexiconID;
        _tmpLexiconID = _cursor.getLong(_cursorIndexOfLexiconID);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpSentence;
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpFolderChild;
        if (_cursor.isNull(_cursorIndexOfFolderChild)) {
          _tmpFolderChild = null;
        } else {
          _tmpFolderChild = _cursor.getString(_cursorIndexOfFolderChild);
        }
        final String _tmpLexiconMP3;
        if (_cursor.isNull(_cursorIndexOfLexiconMP3)) {
          _tmpLexiconMP3 = null;
        } else {
          _tmpLexiconMP3 = _cursor.getString(_cursorIndexOfLexiconMP3);
        }
        final String _tmpTitreParent;
        if (_cursor.isNull(_cursorIndexOfTitreParent)) {
          _tmpTitreParent = null;
        } else {
          _tmpTitreParent = _cursor.getString(_cursorIndexOfTitreParent);
        }
        final String _tmpTranslatedtitleParent;
        if (_cursor.isNull(_cursorIndexOfTranslatedtitleParent)) {
          _tmpTranslatedtitleParent = null;
        } else {
          _tmpTranslatedtitleParent = _cursor.getString(_cursorIndexOfTranslatedtitleParent);
        }
        _item = new LexiconKLMS(_tmpLexiconID,_tmpRank,_tmpSentence,_tmpTranslation,_tmpTransliteration,_tmpFolderName,_tmpFolderChild,_tmpLexiconMP3,_tmpParentID,_tmpTitreParent,_tmpTranslatedtitleParent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose folderName equals the argument exactly, with no ordering.
  @Override
  public List<LexiconKLMS> getAllLexiconByFolder(final String folderName) {
    final String _sql = "SELECT * FROM klms_lexicon WHERE folderName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null folderName binds NULL, and folderName = NULL is never true in SQL, so a null argument
    // returns an empty list rather than the rows that have no folder.
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLexiconID = CursorUtil.getColumnIndexOrThrow(_cursor, "lexiconID");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFolderChild = CursorUtil.getColumnIndexOrThrow(_cursor, "folderChild");
      final int _cursorIndexOfLexiconMP3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lexicon_mp3");
      final int _cursorIndexOfTitreParent = CursorUtil.getColumnIndexOrThrow(_cursor, "titre_parent");
      final int _cursorIndexOfTranslatedtitleParent = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle_parent");
      final List<LexiconKLMS> _result = new ArrayList<LexiconKLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LexiconKLMS _item;
        final long _tmpLexiconID;
        _tmpLexiconID = _cursor.getLong(_cursorIndexOfLexiconID);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpSentence;
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpFolderChild;
        if (_cursor.isNull(_cursorIndexOfFolderChild)) {
          _tmpFolderChild = null;
        } else {
          _tmpFolderChild = _cursor.getString(_cursorIndexOfFolderChild);
        }
        final String _tmpLexiconMP3;
        if (_cursor.isNull(_cursorIndexOfLexiconMP3)) {
          _tmpLexiconMP3 = null;
        } else {
          _tmpLexiconMP3 = _cursor.getString(_cursorIndexOfLexiconMP3);
        }
        final String _tmpTitreParent;
        if (_cursor.isNull(_cursorIndexOfTitreParent)) {
          _tmpTitreParent = null;
        } else {
          _tmpTitreParent = _cursor.getString(_cursorIndexOfTitreParent);
        }
        final String _tmpTranslatedtitleParent;
        if (_cursor.isNull(_cursorIndexOfTranslatedtitleParent)) {
          _tmpTranslatedtitleParent = null;
        } else {
          _tmpTranslatedtitleParent = _cursor.getString(_cursorIndexOfTranslatedtitleParent);
        }
        _item = new LexiconKLMS(_tmpLexiconID,_tmpRank,_tmpSentence,_tmpTranslation,_tmpTransliteration,_tmpFolderName,_tmpFolderChild,_tmpLexiconMP3,_tmpParentID,_tmpTitreParent,_tmpTranslatedtitleParent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // An empty list, never null, when no row has that folder.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the total number of rows in klms_lexicon, whatever their parent or folder; a result of
  // 0 means the table is empty.
  @Override
  public int checkThemes() {
    final String _sql = "SELECT COUNT(*) FROM klms_lexicon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch only guards a cursor with no rows. The
      // value is read at position 0 because the column has no name to look up.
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

  // Returns the row with this id as one object, or null when no row matches.
  @Override
  public LexiconKLMS getById(final Long id) {
    final String _sql = "SELECT * FROM klms_lexicon WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL matches no row in SQL, so getById(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLexiconID = CursorUtil.getColumnIndexOrThrow(_cursor, "lexiconID");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFolderChild = CursorUtil.getColumnIndexOrThrow(_cursor, "folderChild");
      final int _cursorIndexOfLexiconMP3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lexicon_mp3");
      final int _cursorIndexOfTitreParent = CursorUtil.getColumnIndexOrThrow(_cursor, "titre_parent");
      final int _cursorIndexOfTranslatedtitleParent = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle_parent");
      final LexiconKLMS _result;
      // Only the first row is read; any further rows the query returns are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpLexiconID;
        _tmpLexiconID = _cursor.getLong(_cursorIndexOfLexiconID);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpSentence;
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        final String _tmpTransliteration;
        if (_cursor.isNull(_cursorIndexOfTransliteration)) {
          _tmpTransliteration = null;
        } else {
          _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        }
        final long _tmpParentID;
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        final String _tmpFolderChild;
        if (_cursor.isNull(_cursorIndexOfFolderChild)) {
          _tmpFolderChild = null;
        } else {
          _tmpFolderChild = _cursor.getString(_cursorIndexOfFolderChild);
        }
        final String _tmpLexiconMP3;
        if (_cursor.isNull(_cursorIndexOfLexiconMP3)) {
          _tmpLexiconMP3 = null;
        } else {
          _tmpLexiconMP3 = _cursor.getString(_cursorIndexOfLexiconMP3);
        }
        final String _tmpTitreParent;
        if (_cursor.isNull(_cursorIndexOfTitreParent)) {
          _tmpTitreParent = null;
        } else {
          _tmpTitreParent = _cursor.getString(_cursorIndexOfTitreParent);
        }
        final String _tmpTranslatedtitleParent;
        if (_cursor.isNull(_cursorIndexOfTranslatedtitleParent)) {
          _tmpTranslatedtitleParent = null;
        } else {
          _tmpTranslatedtitleParent = _cursor.getString(_cursorIndexOfTranslatedtitleParent);
        }
        _result = new LexiconKLMS(_tmpLexiconID,_tmpRank,_tmpSentence,_tmpTranslation,_tmpTransliteration,_tmpFolderName,_tmpFolderChild,_tmpLexiconMP3,_tmpParentID,_tmpTitreParent,_tmpTranslatedtitleParent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // No matching row gives null rather than an exception, so callers have to check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes: every column here maps straight to a long, int or String, so
  // Room needs no TypeConverter for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
