/*
 * Stores and reads klms_article rows on a Room database. The constructor compiles one insert
 * adapter and one shared delete statement that later calls reuse, while each read builds and frees
 * its own query. Writes run in a transaction that is marked successful only after the statement
 * returns, so an exception leaves the table unchanged. Both reads run the same parentID query and
 * map rows the same way. The LiveData read moves that work into a callable that reruns after any
 * write to klms_article, including writes made by insert and deleteByParentId.
 */
package com.meltavio.kajou.database.dao.klms;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.klms.ArticleKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KLMSArticleDao_Impl implements KLMSArticleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleKLMS> __insertionAdapterOfArticleKLMS;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  public KLMSArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleKLMS = new EntityInsertionAdapter<ArticleKLMS>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so SQLite assigns the row id; an
        // existing id is replaced.
        return "INSERT OR REPLACE INTO `klms_article` (`id`,`titre`,`translatedtitle`,`parentID`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleKLMS value) {
        // The id fills the nullif placeholder, so two new objects with id 0 both become NULL and
        // get fresh row ids, say 1 and 2, instead of the second replacing the first.
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull, because the Android statement's bindString rejects a
        // null value.
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getTranslatedtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslatedtitle());
        }
        stmt.bindLong(4, value.getParentID());
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM klms_article WHERE parentID = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ArticleKLMS articleKLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite used: a new one when the id was 0, or the same id when an
      // existing row was replaced.
      long _result = __insertionAdapterOfArticleKLMS.insertAndReturnId(articleKLMS);
      // Without this mark, endTransaction rolls back; an exception from the insert skips it, so
      // nothing is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByParentId(final long parentId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement and rebinds its single argument, so no earlier
    // parentId carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      // Removes every row with this parentID; no match is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Given back after endTransaction, even when the delete threw, so the next call can reuse
      // it.
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  // Returns an empty list, never null, when the sub-theme has no article header.
  @Override
  public List<ArticleKLMS> getAllArticleKLMSByParentID(final long parentId) {
    final String _sql = "SELECT * FROM klms_article WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query; a missing column throws instead of reading a
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final List<ArticleKLMS> _result = new ArrayList<ArticleKLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleKLMS _item;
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
        final long _tmpParentID;
        // parentID is a primitive that insert always binds, so every stored row carries a real
        // value here.
        _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
        // The constructor takes no id, so the stored row id is set afterwards.
        _item = new ArticleKLMS(_tmpTitre,_tmpTranslatedtitle,_tmpParentID);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, on success or failure.
      _statement.release();
    }
  }

  // Re-run on each change of klms_article; the statement is released when the callable is
  // finalized.
  @Override
  public LiveData<List<ArticleKLMS>> getAllArticleKLMSByParentIDLive(final long parentId) {
    final String _sql = "SELECT * FROM klms_article WHERE parentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; each rerun of the callable reuses this statement, so the LiveData always
    // follows this parentId.
    _statement.bindLong(_argIndex, parentId);
    // Watches only klms_article, outside a transaction: the callable runs when the LiveData
    // becomes active and again after each write to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"klms_article"}, false, new Callable<List<ArticleKLMS>>() {
      @Override
      public List<ArticleKLMS> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
          final int _cursorIndexOfTranslatedtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedtitle");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final List<ArticleKLMS> _result = new ArrayList<ArticleKLMS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleKLMS _item;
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
            final long _tmpParentID;
            _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            _item = new ArticleKLMS(_tmpTitre,_tmpTranslatedtitle,_tmpParentID);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive each run and is freed in
          // finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is bound and read as a long or a String.
    return Collections.emptyList();
  }
}
