/*
 * Carries out the reaction queries declared in ReactionsDao against a RoomDatabase. Writes go
 * through prepared statements bound either from a Reactions object or from plain ids, and each
 * write runs inside its own transaction. The two reads map every cursor column back into new
 * Reactions objects, looking the columns up by name. A reaction written with sync 0 keeps
 * appearing in getUnsynchronizedReactions until syncReaction is called with its id; after that,
 * only an insert or update carrying sync 0 brings it back.
 */
package com.meltavio.kajou.database.dao.Reactions;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.Reactions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the reactions table; the column names follow the table's CREATE
 * statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReactionsDao_Impl implements ReactionsDao {
  // Every statement and query below runs on this database, and every transaction here begins and
  // ends on it.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement once and rebinds it on each insertReactions call.
  private final EntityInsertionAdapter<Reactions> __insertionAdapterOfReactions;

  private final EntityDeletionOrUpdateAdapter<Reactions> __updateAdapterOfReactions;

  // A SharedSQLiteStatement hands out one compiled statement for reuse; each acquire is paired
  // with a release in the calling method's finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReactions;

  private final SharedSQLiteStatement __preparedStmtOfSyncReaction;

  public ReactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReactions = new EntityInsertionAdapter<Reactions>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new reaction gets a fresh rowid.
        return "INSERT OR REPLACE INTO `reactions` (`id`,`articleid`,`userid`,`liked`,`disliked`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reactions value) {
        // Fields are bound in the column order of the INSERT list, so placeholder 1 is the id that
        // nullif checks; the int getters widen to long.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArticleid());
        stmt.bindLong(3, value.getUserid());
        stmt.bindLong(4, value.getLiked());
        stmt.bindLong(5, value.getDisliked());
        stmt.bindLong(6, value.getSync());
      }
    };
    this.__updateAdapterOfReactions = new EntityDeletionOrUpdateAdapter<Reactions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, instead of skipping
        // or replacing rows; an id that matches no row changes nothing.
        return "UPDATE OR ABORT `reactions` SET `id` = ?,`articleid` = ?,`userid` = ?,`liked` = ?,`disliked` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reactions value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArticleid());
        stmt.bindLong(3, value.getUserid());
        stmt.bindLong(4, value.getLiked());
        stmt.bindLong(5, value.getDisliked());
        stmt.bindLong(6, value.getSync());
        // The row is found by its current id, bound a second time for the WHERE clause.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteReactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reactions WHERE userid = ? AND articleid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSyncReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE reactions SET sync = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertReactions(final Reactions reactions) {
    // Fails fast if called from inside a suspending (coroutine) transaction, which this blocking
    // call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReactions.insert(reactions);
      // Marks the transaction to commit; if the insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReactions(final Reactions reactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE; the count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfReactions.handle(reactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReactions(final Integer userId, final Integer articleId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, so both arguments land on the instance this call
    // owns until it is released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReactions.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, which no row matches, so nothing is deleted.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, userId);
    }
    _argIndex = 2;
    if (articleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, articleId);
    }
    // Runs the delete in its own transaction; when no row matches, the transaction commits having
    // changed nothing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the compiled statement can serve the next delete call.
      __preparedStmtOfDeleteReactions.release(_stmt);
    }
  }

  @Override
  public void syncReaction(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSyncReaction.acquire();
    int _argIndex = 1;
    // Sets sync to 1 for one row by its id; for example, id 7 makes that reaction drop out of
    // getUnsynchronizedReactions, and an unknown id changes nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSyncReaction.release(_stmt);
    }
  }

  @Override
  public Reactions getReactionsbyId(final int userId, final int articleId) {
    final String _sql = "SELECT * FROM reactions WHERE userid = ? AND articleid = ?";
    // Takes a pooled query object sized for the two placeholders; it goes back to the pool in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, articleId);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction and without copying the cursor, so the cursor must stay open
    // while the row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "disliked");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final Reactions _result;
      // Only the first row is mapped; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new Reactions();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpArticleid;
        _tmpArticleid = _cursor.getInt(_cursorIndexOfArticleid);
        _result.setArticleid(_tmpArticleid);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final int _tmpLiked;
        _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        _result.setLiked(_tmpLiked);
        final int _tmpDisliked;
        _tmpDisliked = _cursor.getInt(_cursorIndexOfDisliked);
        _result.setDisliked(_tmpDisliked);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync);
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
  public List<Reactions> getUnsynchronizedReactions() {
    final String _sql = "SELECT * FROM reactions WHERE sync = 0";
    // There are no placeholders, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleid");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "disliked");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Never null: no unsynchronised reaction gives an empty list.
      final List<Reactions> _result = new ArrayList<Reactions>(_cursor.getCount());
      // Each row becomes a new Reactions object, appended in cursor order.
      while(_cursor.moveToNext()) {
        final Reactions _item;
        _item = new Reactions();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpArticleid;
        _tmpArticleid = _cursor.getInt(_cursorIndexOfArticleid);
        _item.setArticleid(_tmpArticleid);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _item.setUserid(_tmpUserid);
        final int _tmpLiked;
        _tmpLiked = _cursor.getInt(_cursorIndexOfLiked);
        _item.setLiked(_tmpLiked);
        final int _tmpDisliked;
        _tmpDisliked = _cursor.getInt(_cursorIndexOfDisliked);
        _item.setDisliked(_tmpDisliked);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, since every column maps to an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
