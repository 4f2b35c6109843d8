/*
 * Maps the favoris table to Favoris objects through SQLite statements run on one RoomDatabase.
 * Writes go through a reusable INSERT OR REPLACE adapter and a shared DELETE statement, each
 * inside a transaction that commits only if the statement returns without throwing. Reads bind
 * their arguments to a pooled query, look up all thirteen column indexes once by name, then turn
 * each row into a Favoris, converting 0/1/NULL integers into Boolean values. Every read closes its
 * cursor and releases its query in a finally block, so nothing stays held after an exception.
 */
package com.meltavio.kajou.database.dao.favoris;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.Favoris;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the favoris table; the column names follow the table's CREATE
 * statement. Favoris has no empty constructor, so rows are read through its 10-argument one and
 * the remaining columns through setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavorisDao_Impl implements FavorisDao {
  // Database that every statement and query in this class runs against; the insertion adapter and
  // the shared DELETE statement are built on it as well.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert; its SQL names all thirteen columns,
  // and its bind method must fill them in the same order.
  private final EntityInsertionAdapter<Favoris> __insertionAdapterOfFavoris;

  // One DELETE statement reused across calls; each call acquires it, binds the title and hands it
  // back with release when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticle;

  public FavorisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the INSERT text and bind fills its thirteen placeholders for each
    // Favoris passed to insert.
    this.__insertionAdapterOfFavoris = new EntityInsertionAdapter<Favoris>(__db) {
      @Override
      public String createQuery() {
        // A new favourite has id 0, which nullif turns into NULL so SQLite assigns the id.
        return "INSERT OR REPLACE INTO `favoris` (`favorisid`,`title`,`reference`,`category`,`contenu`,`categoryid`,`alaune`,`iscourse`,`url`,`type`,`date`,`fromECard`,`folderName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 13 follow the column list in createQuery, so moving a column there means
      // moving its index here. Nullable strings and Booleans are bound as SQL NULL rather than
      // failing; the id goes in without a null check and reaches nullif in the SQL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Favoris value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getCategoryid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryid());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL.
        // For example alaune = false binds placeholder 7 to 0, and alaune = null binds it to NULL.
        final Integer _tmp;
        if (value.getAlaune() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlaune() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // iscourse follows the same 1/0/NULL rule at placeholder 8.
        final Integer _tmp_1;
        if (value.getIscourse() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIscourse() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        // fromECard follows the same 1/0/NULL rule at placeholder 12, after url, type and date,
        // matching its place in the column list.
        final Integer _tmp_2;
        if (value.getFromECard() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFromECard() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFolderName());
        }
      }
    };
    // Holds the text of the DELETE used by deleteArticle; it is compiled once and shared between
    // calls that do not overlap.
    this.__preparedStmtOfDeleteArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favoris WHERE title = ?";
        return _query;
      }
    };
  }

  // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the change
  // back. Because of INSERT OR REPLACE, a favourite that collides with an existing row on a key or
  // unique column overwrites that row instead of raising an error.
  @Override
  public void insertArticleCMS(final Favoris favoris) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // in that case before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert acquires the adapter's compiled statement, calls bind with this favourite and
      // executes it.
      __insertionAdapterOfFavoris.insert(favoris);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose title equals the argument, so all duplicates of one title go together.
  // A null title binds NULL, and title = NULL is never true in SQL, so nothing is deleted.
  @Override
  public void deleteArticle(final String title) {
    __db.assertNotSuspendingTransaction();
    // The title is bound before the transaction starts; the statement goes back through release
    // only after endTransaction, in finally, so a failed delete still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticle.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by executeUpdateDelete and dropped here; zero
      // matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArticle.release(_stmt);
    }
  }

  // Returns null when nothing matches. With several rows sharing one title, only the first row the
  // cursor yields is read, and the query fixes no order among them.
  @Override
  public Favoris getFavorisByTitle(final String title) {
    final String _sql = "SELECT * FROM favoris WHERE title = ?";
    // Takes a query object from Room's pool with room for one argument; it goes back to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, which matches no row, so the method then returns null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database; false asks for no copy of the cursor and null gives no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once; a column missing from the result makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfIscourse = CursorUtil.getColumnIndexOrThrow(_cursor, "iscourse");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final Favoris _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        // Values are read in the order of the Favoris constructor's parameters, where url comes
        // before contenu, unlike the table's column order.
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        // An integer column becomes a Boolean in two steps: NULL stays null, 0 becomes false and
        // any other value becomes true, so a stored 2 reads as true.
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
        final Boolean _tmpIscourse;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIscourse)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIscourse);
        }
        if (_tmp_1 == null) {
          _tmpIscourse = null;
        } else {
          _tmpIscourse = _tmp_1 != 0;
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // The argument order here must match the constructor: swapping url and contenu would
        // silently put each value in the other field.
        _result = new Favoris(_tmpTitle,_tmpReference,_tmpCategory,_tmpUrl,_tmpContenu,_tmpCategoryid,_tmpAlaune,_tmpIscourse,_tmpType,_tmpDate);
        // favorisid, fromECard and folderName are not constructor parameters, so they are set
        // after construction; the id is read with getInt without a null check.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Boolean _tmpFromECard;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_2 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_2 != 0;
        }
        _result.setFromECard(_tmpFromECard);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result.setFolderName(_tmpFolderName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeded or threw, so the cursor is closed and the pooled query
      // returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row, in no order the query fixes; an empty table gives an empty list, not null.
  @Override
  public List<Favoris> getAllFavoris() {
    final String _sql = "SELECT * FROM favoris";
    // No arguments, so the pooled query is acquired with a count of zero and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfIscourse = CursorUtil.getColumnIndexOrThrow(_cursor, "iscourse");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // Sized from the row count so the list does not grow while rows are added.
      final List<Favoris> _result = new ArrayList<Favoris>(_cursor.getCount());
      // Each row is mapped exactly as in getFavorisByTitle into a new Favoris, constructor values
      // first and the three set-only columns after.
      while(_cursor.moveToNext()) {
        final Favoris _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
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
        final Boolean _tmpIscourse;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIscourse)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIscourse);
        }
        if (_tmp_1 == null) {
          _tmpIscourse = null;
        } else {
          _tmpIscourse = _tmp_1 != 0;
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Same constructor argument order as in getFavorisByTitle, url before contenu.
        _item = new Favoris(_tmpTitle,_tmpReference,_tmpCategory,_tmpUrl,_tmpContenu,_tmpCategoryid,_tmpAlaune,_tmpIscourse,_tmpType,_tmpDate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpFromECard;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_2 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_2 != 0;
        }
        _item.setFromECard(_tmpFromECard);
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

  // Returns at most three rows, largest favorisid first: ids 4, 7, 9 and 12 give 12, 9, 7. Fewer
  // than three favourites give a shorter list, and an empty table an empty list.
  @Override
  public List<Favoris> getFirstThreeFavoris() {
    // The most recently added favourites come first.
    final String _sql = "SELECT * FROM favoris ORDER BY favorisid DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfIscourse = CursorUtil.getColumnIndexOrThrow(_cursor, "iscourse");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // Sized from the cursor's count, which is at most three here because of LIMIT.
      final List<Favoris> _result = new ArrayList<Favoris>(_cursor.getCount());
      // Rows arrive already sorted by the query, and the loop keeps that order in the list.
      while(_cursor.moveToNext()) {
        final Favoris _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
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
        final Boolean _tmpIscourse;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIscourse)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIscourse);
        }
        if (_tmp_1 == null) {
          _tmpIscourse = null;
        } else {
          _tmpIscourse = _tmp_1 != 0;
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Same constructor argument order as the other read methods, url before contenu.
        _item = new Favoris(_tmpTitle,_tmpReference,_tmpCategory,_tmpUrl,_tmpContenu,_tmpCategoryid,_tmpAlaune,_tmpIscourse,_tmpType,_tmpDate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpFromECard;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_2 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_2 != 0;
        }
        _item.setFromECard(_tmpFromECard);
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

  // Example: the argument video matches a row storing ["video","text"], and cours matches a row
  // storing COURS. Rows whose type is NULL never match. A null argument makes the whole pattern
  // NULL, so no row matches and the list is empty.
  @Override
  public List<Favoris> getAllByFavoris(final String type) {
    // type is a JSON list of media kinds for an article and COURS for a course, so the kind is
    // matched anywhere in it; LIKE ignores ASCII case.
    final String _sql = "SELECT * FROM favoris WHERE type LIKE '%' || ? || '%'";
    // One argument, bound as the middle part of the pattern so the percent signs surround it
    // inside SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfIscourse = CursorUtil.getColumnIndexOrThrow(_cursor, "iscourse");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // An empty result leaves this list empty rather than returning null.
      final List<Favoris> _result = new ArrayList<Favoris>(_cursor.getCount());
      // Each matching row is mapped the same way as in getFavorisByTitle.
      while(_cursor.moveToNext()) {
        final Favoris _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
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
        final Boolean _tmpIscourse;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIscourse)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIscourse);
        }
        if (_tmp_1 == null) {
          _tmpIscourse = null;
        } else {
          _tmpIscourse = _tmp_1 != 0;
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new Favoris(_tmpTitle,_tmpReference,_tmpCategory,_tmpUrl,_tmpContenu,_tmpCategoryid,_tmpAlaune,_tmpIscourse,_tmpType,_tmpDate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Boolean _tmpFromECard;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_2 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_2 != 0;
        }
        _item.setFromECard(_tmpFromECard);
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

  // Example: for {"video","text"} the SQL ends in type LIKE '%' || ? || '%' OR type LIKE '%' || ?
  // || '%', with video bound to placeholder 1 and text to 2. A row matching both kinds is returned
  // once, since OR tests each row a single time.
  @Override
  public List<Favoris> getAllAutreByFavoris(final String[] types) {
    // One LIKE term per media kind, joined with OR; an empty array adds a false condition
    // and selects nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM favoris WHERE ");
    // A null array counts as empty, so it produces WHERE 0 instead of throwing.
    final int _inputSize = types == null ? 0 : types.length;
    if (_inputSize == 0) {
      _stringBuilder.append("0");
    }
    // Terms are appended in array order, with OR only between them, never before the first one.
    for (int _i = 0; _i < _inputSize; _i++) {
      if (_i > 0) {
        _stringBuilder.append(" OR ");
      }
      _stringBuilder.append("type LIKE '%' || ? || '%'");
    }
    final String _sql = _stringBuilder.toString();
    // One placeholder per kind, so the count matches the number of LIKE terms appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite placeholders are numbered from 1, and each kind binds, in array order, to the term
    // built for it.
    int _argIndex = 1;
    for (int _i = 0; _i < _inputSize; _i++) {
      final String _item = types[_i];
      // A null kind binds NULL, so its own term never matches, while the other terms still can.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The query is run only after every placeholder has been bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorisid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfAlaune = CursorUtil.getColumnIndexOrThrow(_cursor, "alaune");
      final int _cursorIndexOfIscourse = CursorUtil.getColumnIndexOrThrow(_cursor, "iscourse");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFromECard = CursorUtil.getColumnIndexOrThrow(_cursor, "fromECard");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      // Sized from the row count; a WHERE 0 query yields zero rows and an empty list.
      final List<Favoris> _result = new ArrayList<Favoris>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favoris _item_1;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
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
        final Boolean _tmpIscourse;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIscourse)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIscourse);
        }
        if (_tmp_1 == null) {
          _tmpIscourse = null;
        } else {
          _tmpIscourse = _tmp_1 != 0;
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Same constructor argument order as the other read methods, url before contenu.
        _item_1 = new Favoris(_tmpTitle,_tmpReference,_tmpCategory,_tmpUrl,_tmpContenu,_tmpCategoryid,_tmpAlaune,_tmpIscourse,_tmpType,_tmpDate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final Boolean _tmpFromECard;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromECard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromECard);
        }
        if (_tmp_2 == null) {
          _tmpFromECard = null;
        } else {
          _tmpFromECard = _tmp_2 != 0;
        }
        _item_1.setFromECard(_tmpFromECard);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item_1.setFolderName(_tmpFolderName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO relies on: none, because Booleans are converted inline in
  // bind and in each row mapping.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
