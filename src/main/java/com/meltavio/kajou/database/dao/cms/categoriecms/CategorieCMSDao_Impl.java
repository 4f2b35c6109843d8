/*
 * Persists and reads category rows of the `categoriecms` table through an Android Room database,
 * mapping each row to and from a CategorieCMS object. The constructor prepares one insert adapter,
 * one delete-by-key adapter and four reusable SQL statements. Every write method opens its own
 * transaction, runs one of those prepared statements and commits only if no exception was thrown.
 * Every read method binds its arguments to a pooled query, walks the cursor and rebuilds entities.
 * The same two-step mapping is repeated in each read: a nine-argument constructor, then two
 * setters for the checked flag and the progress value.
 */
package com.meltavio.kajou.database.dao.cms.categoriecms;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.cms.CategorieCMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CategorieCMSDao with plain blocking calls. Each method runs on the calling thread, so
 * callers must keep it off any thread where blocking database work is not allowed. The only state
 * the instances hold is the database handle and the prepared statement wrappers built once in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategorieCMSDao_Impl implements CategorieCMSDao {
  // Database every statement runs against. It also owns the transactions that each write method
  // opens and closes.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement that both insert methods use. It is created
  // once and reused for every insert.
  private final EntityInsertionAdapter<CategorieCMS> __insertionAdapterOfCategorieCMS;

  // Binds only the entity's id into a DELETE keyed on categoriecmsid. No other field of the passed
  // object affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<CategorieCMS> __deletionAdapterOfCategorieCMS;

  // Wraps the unfiltered DELETE used by deleteAllQuery. The compiled statement is reused between
  // calls as long as it has been released.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  // Reusable UPDATE that sets isAllArticlesChecked for one id. Its argument order is value first,
  // id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllArticlesChecked;

  // Reusable DELETE that filters on the cardId column and takes one argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentId;

  // Reusable UPDATE that sets progress_categorie for one id. Its argument order is progress first,
  // id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgressCategory;

  // Only defines the SQL and binding for each statement here; nothing touches the database until a
  // DAO method runs. The database passed in is shared with every adapter and statement wrapper, so
  // all of them operate on the same connection pool and transactions.
  public CategorieCMSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategorieCMS = new EntityInsertionAdapter<CategorieCMS>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert. When a row with the same key already exists, SQLite
        // deletes it and inserts the new one, so every column ends up holding the entity's current
        // values. The eleven placeholders are filled by position, so the column list and the bind
        // indexes below must stay in the same order.
        return "INSERT OR REPLACE INTO `categoriecms` (`categoriecmsid`,`cardId`,`title`,`categorieParent`,`categorieParentId`,`description`,`updated`,`cardIdUpdated`,`cardNameUpdated`,`isAllArticlesChecked`,`progress_categorie`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorieCMS value) {
        // The id and card id are always bound as numbers, so a new entity still writes whatever id
        // value it holds. Index 1 matches categoriecmsid in the column list above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        // Each nullable string column follows the same rule. A Java null binds SQL NULL, because
        // bindString would reject null; any other value is stored as text.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCategorieParent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategorieParent());
        }
        if (value.getCategorieParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategorieParentId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final int _tmp;
        // The primitive updated flag is stored as an integer: true becomes 1 and false becomes 0.
        // The read methods turn any non-zero value back into true.
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCardIdUpdated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardIdUpdated());
        }
        if (value.getCardNameUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardNameUpdated());
        }
        final Integer _tmp_1;
        // isAllArticlesChecked is a boxed Boolean with three states. Null is kept as SQL NULL,
        // true as 1 and false as 0, so an unknown state can be told apart from false when the row
        // is read back.
        if (value.isAllArticlesChecked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isAllArticlesChecked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Progress is a primitive int and is always bound. There is no null case, so an entity
        // that never set it writes its default value.
        stmt.bindLong(11, value.getProgressCategorie());
      }
    };
    this.__deletionAdapterOfCategorieCMS = new EntityDeletionOrUpdateAdapter<CategorieCMS>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary column only. An entity with a matching id but different other fields
        // still removes the stored row.
        return "DELETE FROM `categoriecms` WHERE `categoriecmsid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorieCMS value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table. The Room table state is not
        // otherwise reset.
        final String _query = "DELETE FROM categoriecms";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllArticlesChecked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new flag value and placeholder 2 is the row id.
        // updateAllArticlesChecked binds them in that order.
        final String _query = "UPDATE categoriecms SET isAllArticlesChecked=? WHERE categoriecmsid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on cardId, so every category belonging to that card is removed in one statement.
        final String _query = "DELETE FROM categoriecms WHERE cardId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgressCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the progress value and placeholder 2 is the row id. The value is stored
        // exactly as given; no range is enforced here.
        final String _query = "UPDATE categoriecms SET progress_categorie=? WHERE categoriecmsid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertCategorie(final CategorieCMS... categoriecms) {
    // Rejects the call when it happens inside a suspending transaction. The blocking transaction
    // opened below would otherwise interfere with that coroutine-based one.
    __db.assertNotSuspendingTransaction();
    // Wrapping all inserts in one transaction makes a varargs call atomic. For example, if the
    // third of five entities fails, the first two are rolled back as well.
    __db.beginTransaction();
    try {
      // Inserts each entity in turn with the shared insert statement. An empty array inserts
      // nothing but still commits an empty transaction.
      __insertionAdapterOfCategorieCMS.insert(categoriecms);
      // Reached only when every insert succeeded. Otherwise the finally block ends the transaction
      // without this mark, and the changes are rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CategorieCMS> categoriecms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategorieCMS.insert(categoriecms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategorie(final CategorieCMS categoriecms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the affected row count, which this method ignores. Deleting an entity whose id is
      // not stored simply changes nothing.
      __deletionAdapterOfCategorieCMS.handle(categoriecms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<CategorieCMS> categoriecms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed entity by id inside one transaction. An empty list commits without
      // changes, and an id listed twice is harmless because the second delete matches no row.
      __deletionAdapterOfCategorieCMS.handleMultiple(categoriecms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuery() {
    __db.assertNotSuspendingTransaction();
    // Acquire hands back the shared compiled statement, or a fresh one if it is still in use
    // elsewhere. It must be matched by the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete threw. Skipping this would leave
      // the shared statement marked as in use, so later calls would keep compiling new ones.
      __preparedStmtOfDeleteAllQuery.release(_stmt);
    }
  }

  @Override
  public void updateAllArticlesChecked(final long categoryId, final boolean checked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllArticlesChecked.acquire();
    int _argIndex = 1;
    // Converts the boolean to 1 or 0, as the insert adapter does. This method can therefore never
    // put the flag back to NULL.
    final int _tmp = checked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The id goes to placeholder 2 as a long. An id with no matching row updates nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllArticlesChecked.release(_stmt);
    }
  }

  @Override
  public void deleteByParentId(final long cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentId.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; only the execute call changes data. Every row
    // whose cardId equals the argument is deleted.
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentId.release(_stmt);
    }
  }

  @Override
  public void updateProgressCategory(final long categoryId, final int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgressCategory.acquire();
    int _argIndex = 1;
    // The int progress is widened to long for binding. For example, progress 75 for category 12
    // runs the UPDATE with the values 75 and 12.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgressCategory.release(_stmt);
    }
  }

  // Returns every stored category in whatever order SQLite yields, because the query has no ORDER
  // BY. An empty table gives an empty list, never null.
  @Override
  public List<CategorieCMS> getAllCategories() {
    final String _sql = "SELECT * FROM categoriecms";
    // Takes a pooled query object sized for zero arguments. It must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction opened by this DAO. Two separate read calls can therefore see
    // writes that happen between them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException here, so renaming a column in the schema surfaces on the first
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      // Presizes the list with the cursor's row count. For a cursor holding 40 rows, the list is
      // allocated once with capacity 40.
      final List<CategorieCMS> _result = new ArrayList<CategorieCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorieCMS _item;
        final int _tmpId;
        // The id is read with getInt, although the insert binds it with bindLong. Values beyond
        // the int range would therefore not round-trip.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        // Any non-zero integer becomes true. For example, a stored 1 or 2 both read back as true,
        // and only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        // The constructor takes nine values. The checked flag and progress are applied afterwards
        // through setters, so both must be set before the item is added to the list.
        _item = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        // Reverses the three-state encoding. SQL NULL gives a null Boolean, 0 gives false and any
        // other number gives true.
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        // Passes null through unchanged. Callers of this DAO therefore have to handle a null
        // checked state.
        _item.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgressCategorie(_tmpProgressCategorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool even if the mapping threw. This
      // keeps both resources from leaking on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the categories whose cardId equals the argument, or an empty list when none match. The
  // row mapping is identical to getAllCategories.
  @Override
  public List<CategorieCMS> getAllCategoriesByCardId(final long cardId) {
    final String _sql = "SELECT * FROM categoriecms WHERE cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The card id is bound to the single placeholder after a pooled query with one slot has been
    // taken.
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      final List<CategorieCMS> _result = new ArrayList<CategorieCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorieCMS _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        _item = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        _item.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgressCategorie(_tmpProgressCategorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose categorieParent text equals the argument exactly. The mapping is shared
  // with the other list reads.
  @Override
  public List<CategorieCMS> getAllParentCategories(final String categorieParent) {
    final String _sql = "SELECT * FROM categoriecms  WHERE categorieParent =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because NULL never compares equal in SQL, that call returns
    // an empty list rather than rows with a NULL parent.
    if (categorieParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categorieParent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      final List<CategorieCMS> _result = new ArrayList<CategorieCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorieCMS _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        _item = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        _item.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgressCategorie(_tmpProgressCategorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the parent match to one card. Both conditions must hold, so a parent name shared
  // across cards only returns that card's rows.
  @Override
  public List<CategorieCMS> getAllParentCategoriesByCardId(final String categorieParent,
      final long cardId) {
    final String _sql = "SELECT * FROM categoriecms  WHERE categorieParent =? AND cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The parent text goes to placeholder 1 and the card id to placeholder 2. A null parent again
    // matches no rows.
    if (categorieParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categorieParent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      final List<CategorieCMS> _result = new ArrayList<CategorieCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorieCMS _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        _item = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        _item.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgressCategorie(_tmpProgressCategorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on categorieParentId rather than categorieParent, together with the card id. This
  // returns the rows whose stored parent id string equals the argument.
  @Override
  public List<CategorieCMS> getAllChildrenByCategoryIdAndCardId(final String categorieParentId,
      final long cardId) {
    // The parent id column is compared as text because it is bound with bindString. The text must
    // therefore match the stored form exactly.
    final String _sql = "SELECT * FROM categoriecms  WHERE categorieParentId =? AND cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categorieParentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categorieParentId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      final List<CategorieCMS> _result = new ArrayList<CategorieCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorieCMS _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        _item = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        _item.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgressCategorie(_tmpProgressCategorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses a fixed parent value written into the SQL, so only the card id is bound. Rows whose
  // parent column is NULL are not returned.
  @Override
  public List<CategorieCMS> getAllFirstCategoriesByCardId(final long cardId) {
    // The parent condition is part of the SQL text, and the card id fills the only placeholder.
    final String _sql = "SELECT * FROM categoriecms  WHERE categorieParent = \"\" AND cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      final List<CategorieCMS> _result = new ArrayList<CategorieCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorieCMS _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        _item = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        _item.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgressCategorie(_tmpProgressCategorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a category by the title column, using the argument as the title text. It returns the
  // first matching row, or null when none matches.
  @Override
  public CategorieCMS getCategories(final String categoriesId) {
    // Without ORDER BY or LIMIT, a title stored more than once yields whichever matching row
    // SQLite returns first.
    final String _sql = "SELECT * FROM categoriecms  WHERE title =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoriesId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      final CategorieCMS _result;
      // moveToFirst is false on an empty result, which leads to the null return below. Any rows
      // after the first are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        _result = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        _result.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgressCategorie(_tmpProgressCategorie);
      } else {
        // A missing row is reported as null rather than an exception, so callers must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches title and card id together and maps the first matching row. It returns null when
  // nothing matches, including when the title argument is null.
  @Override
  public CategorieCMS getCategoryByTitleAndCardId(final String categoryTitle, final long cardId) {
    final String _sql = "SELECT * FROM categoriecms  WHERE title =?  AND cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categoryTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryTitle);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      final CategorieCMS _result;
      // If several rows share this title and card, only the first one the cursor returns is used.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        _result = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        _result.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgressCategorie(_tmpProgressCategorie);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both the id and the card id must match, so an id stored under a different card returns null.
  @Override
  public CategorieCMS getCategoryByIdAndCardId(final int categoryId, final long cardId) {
    final String _sql = "SELECT * FROM categoriecms  WHERE categoriecmsid =?  AND cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriecmsid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategorieParent = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParent");
      final int _cursorIndexOfCategorieParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "categorieParentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCardIdUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIdUpdated");
      final int _cursorIndexOfCardNameUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNameUpdated");
      final int _cursorIndexOfAllArticlesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllArticlesChecked");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_categorie");
      final CategorieCMS _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The mapping repeats the other reads, and any further matching rows are ignored.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategorieParent;
        if (_cursor.isNull(_cursorIndexOfCategorieParent)) {
          _tmpCategorieParent = null;
        } else {
          _tmpCategorieParent = _cursor.getString(_cursorIndexOfCategorieParent);
        }
        final String _tmpCategorieParentId;
        if (_cursor.isNull(_cursorIndexOfCategorieParentId)) {
          _tmpCategorieParentId = null;
        } else {
          _tmpCategorieParentId = _cursor.getString(_cursorIndexOfCategorieParentId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpUpdated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp != 0;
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
        _result = new CategorieCMS(_tmpId,_tmpCardId,_tmpTitle,_tmpCategorieParent,_tmpCategorieParentId,_tmpDescription,_tmpUpdated,_tmpCardIdUpdated,_tmpCardNameUpdated);
        final Boolean _tmpAllArticlesChecked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllArticlesChecked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllArticlesChecked);
        }
        if (_tmp_1 == null) {
          _tmpAllArticlesChecked = null;
        } else {
          _tmpAllArticlesChecked = _tmp_1 != 0;
        }
        _result.setAllArticlesChecked(_tmpAllArticlesChecked);
        final int _tmpProgressCategorie;
        _tmpProgressCategorie = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgressCategorie(_tmpProgressCategorie);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the title column of the first row whose title equals the argument. In effect it hands
  // back the argument itself when such a row exists, and null otherwise.
  @Override
  public String getCategoriesTitle(final String categorieTitle) {
    final String _sql = "SELECT title FROM categoriecms  WHERE title =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categorieTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categorieTitle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Only one column is selected, so index 0 is used directly with no name lookup.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No matching row gives null, the same value returned for a null argument.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows matching both title and card id. For example, two rows titled the same under card
  // 7 give 2.
  @Override
  public int getCategoryCountByTitleAndCardId(final String title, final long cardId) {
    // COUNT(*) always returns exactly one row, even when nothing matches, so the value read is 0
    // in that case.
    final String _sql = "SELECT  COUNT(*)  FROM categoriecms  WHERE title =? AND cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is read as an int from the single result column.
        _result = _cursor.getInt(0);
      } else {
        // This fallback only applies if the cursor unexpectedly has no row; it keeps the method
        // from failing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows matching both id and card id. The result is 0 or the number of matching rows, and
  // can exceed 1 only if the table allows duplicate ids.
  @Override
  public int getCategoryCountByIdAndCardId(final int categoryId, final long cardId) {
    final String _sql = "SELECT  COUNT(*)  FROM categoriecms  WHERE categoriecmsid =? AND cardId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns an empty list because every column in this table maps to a built-in type. Booleans are
  // converted inline to 0 and 1 rather than through a converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
