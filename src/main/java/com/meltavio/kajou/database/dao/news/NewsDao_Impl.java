/*
 * Stores and reads news rows in a SQLite table managed by Room. On the way in, each News object
 * becomes thirteen bound columns, and on the way out each row becomes a News again. Writes go
 * through adapters and shared statements built once in the constructor, and each write runs inside
 * its own transaction on the shared database, so a failure leaves no partial change. Reads acquire
 * a pooled query, bind its arguments and walk the cursor column by column, then close the cursor
 * and release the query in finally blocks. Every public method first asserts that it is not inside
 * a suspending transaction, so a call from within one fails that check.
 */
package com.meltavio.kajou.database.dao.news;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.News;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the news table. The row key is defId (the id the queries of NewsDao
 * call id), newsid holds News.getId(), the title column is titre and the read flag is consulted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // The database shared by every statement here, and all transactions begin and end on it. When
  // the caller already holds a transaction, the ones opened here nest inside it and commit only
  // when the outer one does.
  private final RoomDatabase __db;

  // Built once and reused by insertAll and insertItem. It supplies the INSERT OR IGNORE text and
  // binds a News into its placeholders.
  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  // Deletes by defId alone, so the other fields of the News passed in play no part in which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<News> __deletionAdapterOfNews;

  // Each shared statement holds a compiled SQL statement that acquire hands out and release gives
  // back, and every method using one releases it in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContentNews;

  // Sets the consulted column of the row whose defId matches; updateAlreadyConsulted uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlreadyConsulted;

  // Empties the whole table, since its SQL has no WHERE clause; deleteAll uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates every adapter and shared statement against the one database passed in. The SQL text of
  // each is only asked for when its statement is acquired.
  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter shared by both insert methods; its bind fills all thirteen columns
    // from a News.
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // defId is boxed, so a new item binds NULL and SQLite assigns it. IGNORE skips an item whose
        // titre and contenu are already stored (unique index index_news_titre_contenu).
        return "INSERT OR IGNORE INTO `news` (`defId`,`newsid`,`description`,`type`,`titre`,`image`,`contenu`,`date`,`newsType`,`color`,`consulted`,`colorString`,`imagepath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 13 in the column order of the INSERT above, and boxed fields bind
      // NULL when null. Changing one list without the other shifts every later value into the
      // wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        if (value.getDefId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDefId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getTitre() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitre());
        }
        // image is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(6, value.getImage());
        if (value.getContenu() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContenu());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getNewsType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNewsType());
        }
        // color, like image, is a primitive int and always binds a value, 0 included.
        stmt.bindLong(10, value.getColor());
        // consulted is a three-state Boolean stored as an integer: true binds 1, false binds 0 and
        // null binds NULL. The queries that filter on consulted = ? never match a NULL row.
        final Integer _tmp;
        if (value.getConsulted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getConsulted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getColorString() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColorString());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImagePath());
        }
      }
    };
    // Deletion binds only defId. A News whose defId is null binds NULL, and since defId = NULL is
    // never true in SQL, nothing is deleted.
    this.__deletionAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `news` WHERE `defId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        if (value.getDefId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDefId());
        }
      }
    };
    // Overwrites contenu only; the other columns of the matched row keep their values.
    this.__preparedStmtOfUpdateContentNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE news SET contenu = ? WHERE defId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlreadyConsulted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE news SET consulted = ? WHERE defId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM news";
        return _query;
      }
    };
  }

  // Inserts every item in one transaction and returns the new row ids in the same order as the
  // input list. Under INSERT OR IGNORE, an item that conflicts is skipped and its slot holds -1
  // instead of a row id, so not every returned value is a usable defId. If an insert throws, the
  // transaction is never marked successful, and endTransaction rolls back the items already
  // inserted.
  @Override
  public List<Long> insertAll(final List<News> newsItems) throws Exception {
    // Fails fast when called inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfNews.insertAndReturnIdsList(newsItems);
      // Marking success before the finally block is what makes endTransaction commit. When an
      // exception skips this line, endTransaction rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-item form of insertAll. It returns the row id of the new row, or -1 when IGNORE skipped
  // the item.
  @Override
  public Long insertItem(final News newsItems) throws Exception {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfNews.insertAndReturnId(newsItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose defId equals news.getDefId(). A News with no stored counterpart deletes
  // nothing and raises no error.
  @Override
  public void deleteArticleCMS(final News news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete; the count of removed rows is discarded here.
      __deletionAdapterOfNews.handle(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces contenu in the row whose defId equals id, and a null content stores NULL. A null id,
  // or an id with no matching row, updates nothing.
  @Override
  public void updateContentNews(final Integer id, final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContentNews.acquire();
    // content goes to placeholder 1 and id to placeholder 2, matching the order of contenu = ? and
    // defId = ? in the SQL.
    int _argIndex = 1;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Binding happens before the transaction opens; only the execution sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the shared statement is
      // given back even when the update throws.
      __preparedStmtOfUpdateContentNews.release(_stmt);
    }
  }

  // Sets consulted to 1 for true and 0 for false in the row whose defId equals id, and a null id
  // matches no row. It never writes NULL, so a row updated here becomes visible to the consulted =
  // ? queries.
  @Override
  public void updateAlreadyConsulted(final Integer id, final boolean consulted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlreadyConsulted.acquire();
    int _argIndex = 1;
    // true becomes 1 and false becomes 0; this method offers no way to put consulted back to NULL.
    final int _tmpConsulted = consulted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmpConsulted);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlreadyConsulted.release(_stmt);
    }
  }

  // Removes every row of news in one transaction. Afterwards the list reads return empty lists and
  // getNewsNotReadCount returns 0.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, because the DELETE has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns at most count news, highest defId first. Example: with defIds 1 to 5 and count 3, the
  // list holds defIds 5, 4 and 3. A count of 0 gives an empty list, and a negative count sets no
  // upper bound, because SQLite treats a negative LIMIT that way.
  @Override
  public List<News> getXNews(final int count) {
    final String _sql = "SELECT * FROM news ORDER BY defId DESC LIMIT ?";
    // Acquires a pooled query with room for one argument; the finally block releases it once the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // The assertion runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The finally block closes the cursor even if
    // mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. Each lookup throws if the
      // result lacks that column, so a missing column fails here before any row is read.
      final int _cursorIndexOfDefId = CursorUtil.getColumnIndexOrThrow(_cursor, "defId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
      final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      // Presized to the number of rows the cursor reports.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final Integer _tmpDefId;
        // Each nullable column is tested with isNull before it is read, so NULL stays null in the
        // boxed field. defId is read as an int into an Integer, and newsid as a long into a Long.
        if (_cursor.isNull(_cursorIndexOfDefId)) {
          _tmpDefId = null;
        } else {
          _tmpDefId = _cursor.getInt(_cursorIndexOfDefId);
        }
        _item.setDefId(_tmpDefId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        _item.setTitre(_tmpTitre);
        final int _tmpImage;
        // image and color map to primitive ints, so they are read directly with no null branch.
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpNewsType;
        if (_cursor.isNull(_cursorIndexOfNewsType)) {
          _tmpNewsType = null;
        } else {
          _tmpNewsType = _cursor.getString(_cursorIndexOfNewsType);
        }
        _item.setNewsType(_tmpNewsType);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        // Any nonzero stored value maps to true, 0 to false and NULL to null; for example, a
        // stored 2 reads back as true.
        final Boolean _tmpConsulted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConsulted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConsulted);
        }
        if (_tmp == null) {
          _tmpConsulted = null;
        } else {
          _tmpConsulted = _tmp != 0;
        }
        _item.setConsulted(_tmpConsulted);
        final String _tmpColorString;
        if (_cursor.isNull(_cursorIndexOfColorString)) {
          _tmpColorString = null;
        } else {
          _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
        }
        _item.setColorString(_tmpColorString);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmpImagePath);
        // Rows are appended in cursor order, so the list keeps the defId DESC order of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row, newest defId first, with no limit. An empty table gives an empty list, not
  // null.
  @Override
  public List<News> getAllNews() {
    final String _sql = "SELECT * FROM news ORDER BY defId DESC";
    // No arguments are reserved, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDefId = CursorUtil.getColumnIndexOrThrow(_cursor, "defId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
      final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      // Stays empty when the table has no rows, because the loop below then never runs.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final Integer _tmpDefId;
        if (_cursor.isNull(_cursorIndexOfDefId)) {
          _tmpDefId = null;
        } else {
          _tmpDefId = _cursor.getInt(_cursorIndexOfDefId);
        }
        _item.setDefId(_tmpDefId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        _item.setTitre(_tmpTitre);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpNewsType;
        if (_cursor.isNull(_cursorIndexOfNewsType)) {
          _tmpNewsType = null;
        } else {
          _tmpNewsType = _cursor.getString(_cursorIndexOfNewsType);
        }
        _item.setNewsType(_tmpNewsType);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final Boolean _tmpConsulted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConsulted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConsulted);
        }
        if (_tmp == null) {
          _tmpConsulted = null;
        } else {
          _tmpConsulted = _tmp != 0;
        }
        _item.setConsulted(_tmpConsulted);
        final String _tmpColorString;
        if (_cursor.isNull(_cursorIndexOfColorString)) {
          _tmpColorString = null;
        } else {
          _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
        }
        _item.setColorString(_tmpColorString);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmpImagePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose consulted column equals read, with true bound as 1 and false as 0.
  // Passing false gives the unread rows and passing true the read ones. Rows whose consulted is
  // NULL match neither value and never come back. There is no ORDER BY, so the rows come in
  // whatever order SQLite yields them.
  @Override
  public List<News> getAllNewsNotRead(final boolean read) {
    // The read flag of news is the consulted column.
    final String _sql = "SELECT * FROM news WHERE consulted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A boolean argument is bound as 1 or 0, the same encoding that the insertion adapter and
    // updateAlreadyConsulted store.
    final int _tmpRead = read ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpRead);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDefId = CursorUtil.getColumnIndexOrThrow(_cursor, "defId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
      final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final Integer _tmpDefId;
        if (_cursor.isNull(_cursorIndexOfDefId)) {
          _tmpDefId = null;
        } else {
          _tmpDefId = _cursor.getInt(_cursorIndexOfDefId);
        }
        _item.setDefId(_tmpDefId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        _item.setTitre(_tmpTitre);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpNewsType;
        if (_cursor.isNull(_cursorIndexOfNewsType)) {
          _tmpNewsType = null;
        } else {
          _tmpNewsType = _cursor.getString(_cursorIndexOfNewsType);
        }
        _item.setNewsType(_tmpNewsType);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final Boolean _tmpConsulted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConsulted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConsulted);
        }
        if (_tmp == null) {
          _tmpConsulted = null;
        } else {
          _tmpConsulted = _tmp != 0;
        }
        _item.setConsulted(_tmpConsulted);
        final String _tmpColorString;
        if (_cursor.isNull(_cursorIndexOfColorString)) {
          _tmpColorString = null;
        } else {
          _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
        }
        _item.setColorString(_tmpColorString);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmpImagePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose titre equals title, or null when none does. Without an ORDER BY,
  // the row returned is not fixed when several rows share a title. A null title binds NULL, and
  // titre = NULL matches nothing, so the result is then null.
  @Override
  public News getNewsByTitle(final String title) {
    final String _sql = "SELECT * FROM news WHERE titre = ?";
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
      final int _cursorIndexOfDefId = CursorUtil.getColumnIndexOrThrow(_cursor, "defId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
      final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      final News _result;
      // Only the first row is mapped; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new News();
        final Integer _tmpDefId;
        if (_cursor.isNull(_cursorIndexOfDefId)) {
          _tmpDefId = null;
        } else {
          _tmpDefId = _cursor.getInt(_cursorIndexOfDefId);
        }
        _result.setDefId(_tmpDefId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        _result.setTitre(_tmpTitre);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _result.setContenu(_tmpContenu);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpNewsType;
        if (_cursor.isNull(_cursorIndexOfNewsType)) {
          _tmpNewsType = null;
        } else {
          _tmpNewsType = _cursor.getString(_cursorIndexOfNewsType);
        }
        _result.setNewsType(_tmpNewsType);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final Boolean _tmpConsulted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConsulted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConsulted);
        }
        if (_tmp == null) {
          _tmpConsulted = null;
        } else {
          _tmpConsulted = _tmp != 0;
        }
        _result.setConsulted(_tmpConsulted);
        final String _tmpColorString;
        if (_cursor.isNull(_cursorIndexOfColorString)) {
          _tmpColorString = null;
        } else {
          _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
        }
        _result.setColorString(_tmpColorString);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _result.setImagePath(_tmpImagePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the type column, not newsType, and returns the matches newest defId first. A null
  // news_type matches no row and gives an empty list.
  @Override
  public List<News> getAllNewsByType(final String news_type) {
    final String _sql = "SELECT * FROM news WHERE type = ? ORDER BY defId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (news_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, news_type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDefId = CursorUtil.getColumnIndexOrThrow(_cursor, "defId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfConsulted = CursorUtil.getColumnIndexOrThrow(_cursor, "consulted");
      final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final Integer _tmpDefId;
        if (_cursor.isNull(_cursorIndexOfDefId)) {
          _tmpDefId = null;
        } else {
          _tmpDefId = _cursor.getInt(_cursorIndexOfDefId);
        }
        _item.setDefId(_tmpDefId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        _item.setTitre(_tmpTitre);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        _item.setContenu(_tmpContenu);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpNewsType;
        if (_cursor.isNull(_cursorIndexOfNewsType)) {
          _tmpNewsType = null;
        } else {
          _tmpNewsType = _cursor.getString(_cursorIndexOfNewsType);
        }
        _item.setNewsType(_tmpNewsType);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final Boolean _tmpConsulted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfConsulted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfConsulted);
        }
        if (_tmp == null) {
          _tmpConsulted = null;
        } else {
          _tmpConsulted = _tmp != 0;
        }
        _item.setConsulted(_tmpConsulted);
        final String _tmpColorString;
        if (_cursor.isNull(_cursorIndexOfColorString)) {
          _tmpColorString = null;
        } else {
          _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
        }
        _item.setColorString(_tmpColorString);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmpImagePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows whose consulted equals read, so false counts unread rows. Rows with NULL in
  // consulted are counted under neither value.
  @Override
  public int getNewsNotReadCount(final boolean read) {
    final String _sql = "SELECT count(*) FROM news WHERE consulted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmpRead = read ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpRead);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback only covers a cursor that comes back
      // with no rows at all.
      if(_cursor.moveToFirst()) {
        // The count sits in the first and only column of the result.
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

  // Returns an empty list because every column maps to a Java type without a type converter.
  // consulted is among them; it is converted by hand to and from 1 and 0 in the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
