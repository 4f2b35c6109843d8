/*
 * Maps favourite article rows between the favorisarticlecms table and FavorisArticleCMS objects,
 * on top of a Room database passed in at construction. Writes go through three statement holders
 * built once in the constructor: an INSERT OR REPLACE adapter, a delete-by-id adapter and a shared
 * delete-by-reference statement. Each write runs inside a begin, mark-successful, end transaction,
 * so a call that throws leaves no partial change. Reads bind their argument into a pooled
 * RoomSQLiteQuery, open a cursor and resolve the twelve column indexes once. They then copy each
 * row field by field, turning NULL into null and 0/1 integers into Boolean. Every cursor and
 * pooled query is closed or released in a finally block.
 */
package com.meltavio.kajou.database.dao.cms.favorisarticlecms;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for favourite articles. The table is favorisarticlecms, as created by
 * BSFDatabase_Impl; the category column is category and the front-page flag is alaune.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavorisArticleCMSDao_Impl implements FavorisArticleCMSDao {
  // Database that every method runs against; it supplies the transactions and the cursor queries,
  // and the three statement holders below are tied to it.
  private final RoomDatabase __db;

  // Binds one FavorisArticleCMS into the twelve-placeholder INSERT OR REPLACE; the varargs insert
  // and the list insert both use this one holder.
  private final EntityInsertionAdapter<FavorisArticleCMS> __insertionAdapterOfFavorisArticleCMS;

  // Deletes rows matched on favorisarticleid alone; single deletes and batch deletes both use it.
  private final EntityDeletionOrUpdateAdapter<FavorisArticleCMS> __deletionAdapterOfFavorisArticleCMS;

  // Holds the delete-by-reference SQL; each use acquires it and releases it afterwards, so the
  // statement can be shared across calls instead of rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticle;

  // Only creates the holders and runs no SQL; each holder supplies its text through createQuery
  // when a statement is first needed.
  public FavorisArticleCMSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, SQLite deletes an existing row that clashes with the new one on a
    // uniqueness constraint and then inserts the new row. Re-saving a favourite therefore
    // overwrites every column of the stored row, and any field left null on the new object becomes
    // NULL.
    this.__insertionAdapterOfFavorisArticleCMS = new EntityInsertionAdapter<FavorisArticleCMS>(__db) {
      @Override
      public String createQuery() {
        // The favourite takes the article's id; 0 becomes NULL through nullif and gets a new id.
        return "INSERT OR REPLACE INTO `favorisarticlecms` (`favorisarticleid`,`title`,`reference`,`category`,`contenu`,`type`,`categoryid`,`alaune`,`date`,`fromECard`,`from_seed`,`folderName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorisArticleCMS value) {
        // Indexes 1 to 12 follow the column list of the INSERT text, so a column added to the
        // query needs a bind at the matching position. The id is bound as a plain number and has
        // no null branch: an id of 5 reaches nullif as 5 and is stored as 5.
        stmt.bindLong(1, value.getId());
        // A nullable text field binds SQL NULL when absent, so a null title is stored as NULL and
        // read back as null, not as an empty string.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getContenu() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContenu());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryId());
        }
        // Booleans are stored as integers in three states: true binds 1, false binds 0 and a null
        // Boolean binds NULL, so an unknown front-page flag stays distinct from false.
        final Integer _tmp;
        if (value.getAlaune() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlaune() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        // fromECard goes to placeholder 10 with the same 1/0/NULL encoding.
        final Integer _tmp_1;
        if (value.getFromECard() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFromECard() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // fromSeed goes to placeholder 11, the from_seed column, with the same 1/0/NULL encoding.
        final Integer _tmp_2;
        if (value.getFromSeed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFromSeed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // folderName fills the last placeholder, 12.
        if (value.getFolderName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFolderName());
        }
      }
    };
    // Binds one id per entity and runs the DELETE once for each entity handed to it.
    this.__deletionAdapterOfFavorisArticleCMS = new EntityDeletionOrUpdateAdapter<FavorisArticleCMS>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorisarticlecms` WHERE `favorisarticleid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorisArticleCMS value) {
        // Only the id is matched and the other fields of the passed object are ignored. An object
        // with id 7 deletes row 7 even when its title or reference differ from the stored row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Deletes every row that shares a reference, unlike the adapter above, which deletes by id.
    // Several favourites with the same reference all go in one call.
    this.__preparedStmtOfDeleteArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorisarticlecms WHERE reference = ?";
        return _query;
      }
    };
  }

  // Inserts the given favourites in one transaction; with no arguments the varargs array is empty
  // and nothing is written.
  @Override
  public void insertArticleCMS(final FavorisArticleCMS... articleCMS) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in a transaction makes all rows of the call commit together or not at
    // all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorisArticleCMS.insert(articleCMS);
      // Reached only if every insert returned; an exception skips it, and endTransaction then
      // rolls back the rows already written in this call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is ended on both the success and the failure path;
      // otherwise it would stay open.
      __db.endTransaction();
    }
  }

  // List form of insertArticleCMS, with the same replace and transaction rules; an empty list
  // commits a transaction that wrote nothing.
  @Override
  public void insertAll(final List<FavorisArticleCMS> articleCMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorisArticleCMS.insert(articleCMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose favorisarticleid equals the object's id; if no row has that id, the
  // transaction still commits and nothing changes.
  @Override
  public void deleteArticleCMS(final FavorisArticleCMS articleCMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete for this one entity; the number of affected rows is not returned to the
      // caller.
      __deletionAdapterOfFavorisArticleCMS.handle(articleCMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed favourite by id within one transaction, so a failure partway rolls back
  // the earlier deletes of the same call.
  @Override
  public void deleteAll(final List<FavorisArticleCMS> articleFavoris) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per element; a duplicate id in the list simply matches nothing the second
      // time.
      __deletionAdapterOfFavorisArticleCMS.handleMultiple(articleFavoris);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every favourite whose reference column equals the argument, in one transaction.
  @Override
  public void deleteArticle(final String reference) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back only in the
    // finally block, so it is never left checked out after an exception.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticle.acquire();
    int _argIndex = 1;
    // Binding null makes the condition reference = NULL, which SQL never treats as true, so a null
    // argument deletes no rows rather than the rows that have no reference.
    if (reference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reference);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards; zero matches is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the next deleteArticle call can acquire the same
      // statement again.
      __preparedStmtOfDeleteArticle.release(_stmt);
    }
  }

  // Returns the favourite whose reference equals the argument, or null when none matches.
  @Override
  public FavorisArticleCMS getArticleCMS(final String articleReference) {
    final String _sql = "SELECT * FROM favorisarticlecms WHERE reference = ?";
    // Takes a pooled query object sized for one argument; it must go back to the pool after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument compares reference = NULL, which matches no row, so the method returns null
    // even when rows with a NULL reference exist.
    if (articleReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleReference);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor with maybeCopy set to false and no cancellation signal; the finally block
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks any of the twelve columns, so a renamed column fails here
      // instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisarticleid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFromSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "from_seed");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final FavorisArticleCMS _result;
      // Only the first row is mapped. The query has no ORDER BY, so when several favourites share
      // a reference, which one comes back is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new FavorisArticleCMS();
        final int _tmpId;
        // The id is read as a plain int; unlike every other column, it has no null branch.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        // Each text column is checked with isNull first, so a stored NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _result.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _result.setContenu(_tmpContenu);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        // Booleans decode in two steps: NULL stays null, and otherwise any nonzero integer is
        // true. Stored 1 gives true, 0 gives false, and a stored 2 would also give true.
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        if (_tmp == null) {
          _tmpAlaune = null;
        } else {
          _tmpAlaune = _tmp != 0;
        }
        _result.setAlaune(_tmpAlaune);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final Boolean _tmpFromECard;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_1 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_1 != 0;
        }
        _result.setFromECard(_tmpFromECard);
        final Boolean _tmpFromSeed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromSeed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromSeed);
        }
        if (_tmp_2 == null) {
          _tmpFromSeed = null;
        } else {
          _tmpFromSeed = _tmp_2 != 0;
        }
        _result.setFromSeed(_tmpFromSeed);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result.setFolderName(_tmpFolderName);
      } else {
        // When no row matches, the caller gets null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query goes back to the pool; both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every favourite in the table, in whatever order SQLite yields without an ORDER BY; an
  // empty table gives an empty list, never null.
  @Override
  public List<FavorisArticleCMS> getAllArticleCMS() {
    final String _sql = "SELECT * FROM favorisarticlecms";
    // Zero arguments, because the SQL has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisarticleid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFromSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "from_seed");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // The list is pre-sized to the row count, so adding the rows does not make it grow.
      final List<FavorisArticleCMS> _result = new ArrayList<FavorisArticleCMS>(_cursor.getCount());
      // Starting from the position before the first row, moveToNext visits each row once; a fresh
      // object is built per row, so list entries never share state.
      while(_cursor.moveToNext()) {
        final FavorisArticleCMS _item;
        _item = new FavorisArticleCMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        // Same three-state decode as in getArticleCMS: NULL to null, nonzero to true, zero to
        // false.
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        if (_tmp == null) {
          _tmpAlaune = null;
        } else {
          _tmpAlaune = _tmp != 0;
        }
        _item.setAlaune(_tmpAlaune);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Boolean _tmpFromECard;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_1 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_1 != 0;
        }
        _item.setFromECard(_tmpFromECard);
        final Boolean _tmpFromSeed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromSeed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromSeed);
        }
        if (_tmp_2 == null) {
          _tmpFromSeed = null;
        } else {
          _tmpFromSeed = _tmp_2 != 0;
        }
        _item.setFromSeed(_tmpFromSeed);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        _result.add(_item);
      }
      // Holds one entry per row in cursor order; it is empty when the table is.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the favourites whose category equals the argument under SQLite's comparison; a null
  // category returns an empty list, because category = NULL matches nothing.
  @Override
  public List<FavorisArticleCMS> getAllArticleCMSByCategory(final String category) {
    final String _sql = "SELECT * FROM favorisarticlecms WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisarticleid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFromSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "from_seed");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // Pre-sized to the number of matching rows.
      final List<FavorisArticleCMS> _result = new ArrayList<FavorisArticleCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorisArticleCMS _item;
        _item = new FavorisArticleCMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        if (_tmp == null) {
          _tmpAlaune = null;
        } else {
          _tmpAlaune = _tmp != 0;
        }
        // The stored flag is copied back as read, so every entry carries the same front-page value
        // that was used to filter it.
        _item.setAlaune(_tmpAlaune);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Boolean _tmpFromECard;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_1 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_1 != 0;
        }
        _item.setFromECard(_tmpFromECard);
        final Boolean _tmpFromSeed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromSeed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromSeed);
        }
        if (_tmp_2 == null) {
          _tmpFromSeed = null;
        } else {
          _tmpFromSeed = _tmp_2 != 0;
        }
        _item.setFromSeed(_tmpFromSeed);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the favourites whose alaune flag equals the argument; rows with a NULL flag are never
  // returned, because no comparison with NULL is true.
  @Override
  public List<FavorisArticleCMS> getAllArticleCMSALaUne(final Boolean articlUne) {
    final String _sql = "SELECT * FROM favorisarticlecms WHERE alaune = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is encoded the same way the insert stores it: TRUE binds 1 and FALSE binds 0,
    // so passing false finds rows saved with alaune false.
    final Integer _tmpArticlUne = articlUne == null ? null : (articlUne ? 1 : 0);
    // A null argument binds NULL and yields an empty list, not the rows whose flag is unknown.
    if (_tmpArticlUne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpArticlUne);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisarticleid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFromSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "from_seed");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final List<FavorisArticleCMS> _result = new ArrayList<FavorisArticleCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorisArticleCMS _item;
        _item = new FavorisArticleCMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        if (_tmp == null) {
          _tmpAlaune = null;
        } else {
          _tmpAlaune = _tmp != 0;
        }
        _item.setAlaune(_tmpAlaune);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Boolean _tmpFromECard;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_1 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_1 != 0;
        }
        _item.setFromECard(_tmpFromECard);
        final Boolean _tmpFromSeed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromSeed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromSeed);
        }
        if (_tmp_2 == null) {
          _tmpFromSeed = null;
        } else {
          _tmpFromSeed = _tmp_2 != 0;
        }
        _item.setFromSeed(_tmpFromSeed);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        _result.add(_item);
      }
      // An empty list when no favourite carries the requested flag.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the favourites whose categoryid compares equal to 0 under SQLite's comparison rules,
  // mapped row by row as in getAllArticleCMS.
  @Override
  public List<FavorisArticleCMS> getAllArticleCMSByFavoris(final String favoris) {
    // The table has no id_category_favoris column; the favourite's category id is categoryid.
    // As declared, the argument is not used.
    final String _sql = "SELECT * FROM favorisarticlecms WHERE categoryid = 0";
    // No bound arguments, since the SQL holds a constant and no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisarticleid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFromSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "from_seed");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final List<FavorisArticleCMS> _result = new ArrayList<FavorisArticleCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorisArticleCMS _item;
        _item = new FavorisArticleCMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        if (_tmp == null) {
          _tmpAlaune = null;
        } else {
          _tmpAlaune = _tmp != 0;
        }
        _item.setAlaune(_tmpAlaune);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Boolean _tmpFromECard;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_1 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_1 != 0;
        }
        _item.setFromECard(_tmpFromECard);
        final Boolean _tmpFromSeed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromSeed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromSeed);
        }
        if (_tmp_2 == null) {
          _tmpFromSeed = null;
        } else {
          _tmpFromSeed = _tmp_2 != 0;
        }
        _item.setFromSeed(_tmpFromSeed);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the favourites whose categoryid does not compare equal to 0, mapped as in the other
  // list queries.
  @Override
  public List<FavorisArticleCMS> getAllArticleCMSAutreByFavoris() {
    // Together with getAllArticleCMSByFavoris, this splits the table in two, except that rows with
    // a NULL categoryid appear in neither list, because comparisons with NULL are never true.
    final String _sql = "SELECT * FROM favorisarticlecms WHERE categoryid != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisarticleid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFromSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "from_seed");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // Pre-sized to the count of rows left after the categoryid filter.
      final List<FavorisArticleCMS> _result = new ArrayList<FavorisArticleCMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavorisArticleCMS _item;
        _item = new FavorisArticleCMS();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Boolean _tmpAlaune;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAlaune)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAlaune);
        }
        if (_tmp == null) {
          _tmpAlaune = null;
        } else {
          _tmpAlaune = _tmp != 0;
        }
        _item.setAlaune(_tmpAlaune);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Boolean _tmpFromECard;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_1 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_1 != 0;
        }
        _item.setFromECard(_tmpFromECard);
        final Boolean _tmpFromSeed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromSeed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromSeed);
        }
        if (_tmp_2 == null) {
          _tmpFromSeed = null;
        } else {
          _tmpFromSeed = _tmp_2 != 0;
        }
        _item.setFromSeed(_tmpFromSeed);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tells Room that this DAO needs no type converter classes; the Boolean columns are converted
  // inline to and from integers instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
