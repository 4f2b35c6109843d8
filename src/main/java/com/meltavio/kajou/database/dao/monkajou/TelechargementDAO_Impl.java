/*
 * Stores Telechargement objects in the telechargements SQLite table and reads them back through
 * Room, implementing the DAO interface's insert, delete and six read queries. The constructor
 * builds two reusable statements on the given RoomDatabase: an insertion adapter that binds eight
 * columns in a fixed order, and a shared delete-by-title statement. Each write runs between
 * beginTransaction, setTransactionSuccessful and endTransaction, so it commits only if the
 * statement finishes without throwing. Each read acquires a pooled RoomSQLiteQuery, runs it for a
 * Cursor, copies every row into a new Telechargement, then closes the cursor and releases the
 * query in a finally block. Every read sorts by id descending, so rows with larger ids come first.
 */
package com.meltavio.kajou.database.dao.monkajou;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.monkajou.Telechargement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the telechargements table; the column names follow the table's
 * CREATE statement. typeTelechargement has no column and is derived again from type on read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TelechargementDAO_Impl implements TelechargementDAO {
  // The database every statement and query runs against; the insertion adapter and the shared
  // delete statement are both bound to it in the constructor.
  private final RoomDatabase __db;

  // Built once and reused by every insertItem call; it holds the INSERT OR REPLACE text and the
  // code that copies a Telechargement's fields into the statement.
  private final EntityInsertionAdapter<Telechargement> __insertionAdapterOfTelechargement;

  // Room's SharedSQLiteStatement hands out its compiled statement through acquire and takes it
  // back through release, so deleteByTitle must release it on every path, including when the
  // delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTitle;

  // The constructor only wires up the statement builders; nothing here queries or changes the
  // table.
  public TelechargementDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The parameter order in createQuery fixes the bind indexes below: id, id_externe, type,
    // content, title, partner, urlImage, dateTelechargement map to slots 1 to 8, so adding or
    // reordering a column means changing both places together.
    this.__insertionAdapterOfTelechargement = new EntityInsertionAdapter<Telechargement>(__db) {
      @Override
      public String createQuery() {
        // A new download has id 0, which nullif turns into NULL so SQLite assigns the id.
        return "INSERT OR REPLACE INTO `telechargements` (`id`,`id_externe`,`type`,`content`,`title`,`partner`,`urlImage`,`dateTelechargement`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Copies one Telechargement into the eight slots. The two numeric fields go straight to
      // bindLong, while each string field binds SQL NULL when its getter returns null, because
      // Android's bindString rejects a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Telechargement value) {
        // Any nonzero id makes INSERT OR REPLACE overwrite the row that already has that id
        // instead of adding a row; for example, inserting id 5 twice leaves a single row 5 holding
        // the later values.
        stmt.bindLong(1, value.getId());
        // id_externe has no null branch because it goes through bindLong like id, so it is always
        // stored as a number.
        stmt.bindLong(2, value.getIdExterne());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getPartner() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartner());
        }
        if (value.getUrlImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlImage());
        }
        // The download date is stored as whatever text the getter returns; nothing here parses or
        // formats it, so reads return the same string.
        if (value.getDateTelechargement() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTelechargement());
        }
      }
    };
    // One compiled DELETE is kept and re-bound on each call rather than being rebuilt every time.
    this.__preparedStmtOfDeleteByTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM telechargements WHERE title = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside its own transaction; if the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
  // back.
  @Override
  public void insertItem(final Telechargement telechargement) {
    // Room's check that this blocking call is not made from inside a suspending coroutine
    // transaction; it throws before any write happens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTelechargement.insert(telechargement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose title equals the argument exactly, so two downloads that share a title
  // are both removed. A null title binds NULL, and because title = NULL is never true in SQL, that
  // call deletes nothing.
  @Override
  public void deleteByTitle(final String title) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding so the single title slot can be re-bound for this
    // call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTitle.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    // The transaction starts only after binding, so a bind failure never leaves a transaction
    // open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement returns to the shared slot only once
      // the transaction is over, whether the delete succeeded or threw.
      __preparedStmtOfDeleteByTitle.release(_stmt);
    }
  }

  // Returns every stored download with larger ids first, or an empty list when the table is empty.
  @Override
  public List<Telechargement> getAll() {
    // Newest first.
    final String _sql = "SELECT * FROM telechargements ORDER BY id DESC";
    // Acquires a pooled query object with zero arguments; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks until the Cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once by name before the loop, so the column order in the table
      // does not matter; a missing column throws at this point instead of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdExterne = CursorUtil.getColumnIndexOrThrow(_cursor, "id_externe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
      final int _cursorIndexOfDateTelechargement = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTelechargement");
      // The list is sized to the row count up front so it does not have to grow while rows are
      // added.
      final List<Telechargement> _result = new ArrayList<Telechargement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Telechargement _item;
        _item = new Telechargement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdExterne;
        _tmpIdExterne = _cursor.getInt(_cursorIndexOfIdExterne);
        _item.setIdExterne(_tmpIdExterne);
        final String _tmpType;
        // Checking isNull first keeps a NULL column as Java null rather than turning it into some
        // other string.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPartner;
        if (_cursor.isNull(_cursorIndexOfPartner)) {
          _tmpPartner = null;
        } else {
          _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
        }
        _item.setPartner(_tmpPartner);
        final String _tmpUrlImage;
        if (_cursor.isNull(_cursorIndexOfUrlImage)) {
          _tmpUrlImage = null;
        } else {
          _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
        }
        _item.setUrlImage(_tmpUrlImage);
        final String _tmpDateTelechargement;
        if (_cursor.isNull(_cursorIndexOfDateTelechargement)) {
          _tmpDateTelechargement = null;
        } else {
          _tmpDateTelechargement = _cursor.getString(_cursorIndexOfDateTelechargement);
        }
        _item.setDateTelechargement(_tmpDateTelechargement);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when building a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same rows and order as getAll, cut to the first limit rows; for example, limit 3 with ten rows
  // returns ids 10, 9 and 8 when ids run from 1 to 10.
  @Override
  public List<Telechargement> getAllLimit(final int limit) {
    final String _sql = "SELECT * FROM telechargements ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a number; SQLite returns no rows for LIMIT 0 and treats a negative
    // LIMIT as no limit at all.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdExterne = CursorUtil.getColumnIndexOrThrow(_cursor, "id_externe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
      final int _cursorIndexOfDateTelechargement = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTelechargement");
      final List<Telechargement> _result = new ArrayList<Telechargement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Telechargement _item;
        _item = new Telechargement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdExterne;
        _tmpIdExterne = _cursor.getInt(_cursorIndexOfIdExterne);
        _item.setIdExterne(_tmpIdExterne);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPartner;
        if (_cursor.isNull(_cursorIndexOfPartner)) {
          _tmpPartner = null;
        } else {
          _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
        }
        _item.setPartner(_tmpPartner);
        final String _tmpUrlImage;
        if (_cursor.isNull(_cursorIndexOfUrlImage)) {
          _tmpUrlImage = null;
        } else {
          _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
        }
        _item.setUrlImage(_tmpUrlImage);
        final String _tmpDateTelechargement;
        if (_cursor.isNull(_cursorIndexOfDateTelechargement)) {
          _tmpDateTelechargement = null;
        } else {
          _tmpDateTelechargement = _cursor.getString(_cursorIndexOfDateTelechargement);
        }
        _item.setDateTelechargement(_tmpDateTelechargement);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose whole type string equals one of the given values; IN compares exact text,
  // so a type stored as a JSON list such as ["video","text"] matches only an entry with that same
  // full text, not "video" alone.
  @Override
  public List<Telechargement> getAllByType(final String[] types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM telechargements WHERE type IN (");
    // A null array is treated like an empty one, so no placeholders are added and the loop below
    // binds nothing.
    final int _inputSize = types == null ? 0 : types.length;
    // Adds one question mark per entry, comma-separated; for example, {"video","pdf"} gives "IN
    // (?,?)" and an empty array gives "IN ()", which SQLite evaluates as false, so no rows come
    // back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, since every IN entry is a bound
    // argument.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _inputSize; _i++) {
      final String _item = types[_i];
      // A null entry binds NULL, which never equals any type in SQL, so it adds no matches but
      // still fills its slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdExterne = CursorUtil.getColumnIndexOrThrow(_cursor, "id_externe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
      final int _cursorIndexOfDateTelechargement = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTelechargement");
      // Row mapping here matches getAll; the loop variable has another name only because _item
      // already holds the bound type string above.
      final List<Telechargement> _result = new ArrayList<Telechargement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Telechargement _item_1;
        _item_1 = new Telechargement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpIdExterne;
        _tmpIdExterne = _cursor.getInt(_cursorIndexOfIdExterne);
        _item_1.setIdExterne(_tmpIdExterne);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpPartner;
        if (_cursor.isNull(_cursorIndexOfPartner)) {
          _tmpPartner = null;
        } else {
          _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
        }
        _item_1.setPartner(_tmpPartner);
        final String _tmpUrlImage;
        if (_cursor.isNull(_cursorIndexOfUrlImage)) {
          _tmpUrlImage = null;
        } else {
          _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
        }
        _item_1.setUrlImage(_tmpUrlImage);
        final String _tmpDateTelechargement;
        if (_cursor.isNull(_cursorIndexOfDateTelechargement)) {
          _tmpDateTelechargement = null;
        } else {
          _tmpDateTelechargement = _cursor.getString(_cursorIndexOfDateTelechargement);
        }
        _item_1.setDateTelechargement(_tmpDateTelechargement);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the exact-type filter of getAllByType with a row limit; the limit is the last
  // argument, after every type placeholder.
  @Override
  public List<Telechargement> getAllByTypeLimit(final String[] types, final int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM telechargements WHERE type IN (");
    final int _inputSize = types == null ? 0 : types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id DESC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // One slot more than the number of types, for the trailing LIMIT placeholder.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _inputSize; _i++) {
      final String _item = types[_i];
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit index is set from the input size rather than left to the loop, so it stays correct
    // even when the array is null or empty; for example, with {"video","pdf"} the types fill slots
    // 1 and 2 and the limit goes in slot 3.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdExterne = CursorUtil.getColumnIndexOrThrow(_cursor, "id_externe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
      final int _cursorIndexOfDateTelechargement = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTelechargement");
      // The mapping loop is the same as in the other reads; only the WHERE clause and the limit
      // differ.
      final List<Telechargement> _result = new ArrayList<Telechargement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Telechargement _item_1;
        _item_1 = new Telechargement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpIdExterne;
        _tmpIdExterne = _cursor.getInt(_cursorIndexOfIdExterne);
        _item_1.setIdExterne(_tmpIdExterne);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpPartner;
        if (_cursor.isNull(_cursorIndexOfPartner)) {
          _tmpPartner = null;
        } else {
          _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
        }
        _item_1.setPartner(_tmpPartner);
        final String _tmpUrlImage;
        if (_cursor.isNull(_cursorIndexOfUrlImage)) {
          _tmpUrlImage = null;
        } else {
          _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
        }
        _item_1.setUrlImage(_tmpUrlImage);
        final String _tmpDateTelechargement;
        if (_cursor.isNull(_cursorIndexOfDateTelechargement)) {
          _tmpDateTelechargement = null;
        } else {
          _tmpDateTelechargement = _cursor.getString(_cursorIndexOfDateTelechargement);
        }
        _item_1.setDateTelechargement(_tmpDateTelechargement);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches each media kind as a substring of type, so a row appears once even when its type
  // matches several patterns; for example, ["video","text"] matches both '%video%' and '%text%'
  // but is returned a single time. SQLite's LIKE ignores case for ASCII letters by default, and a
  // NULL type fails every pattern, so such rows are left out.
  @Override
  public List<Telechargement> getAllByTypeArticle() {
    // An article's type is the JSON list of its media kinds, so each kind is matched inside it.
    final String _sql = "SELECT * FROM telechargements WHERE type LIKE '%video%' OR type LIKE '%pdf%' OR type LIKE '%audio%' OR type LIKE '%epub%' OR type LIKE '%text%' ORDER BY id DESC";
    // The patterns are fixed in the SQL text, so the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdExterne = CursorUtil.getColumnIndexOrThrow(_cursor, "id_externe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
      final int _cursorIndexOfDateTelechargement = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTelechargement");
      // Rows from all five patterns share the one descending id order, not a separate order for
      // each media kind.
      final List<Telechargement> _result = new ArrayList<Telechargement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Telechargement _item;
        _item = new Telechargement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdExterne;
        _tmpIdExterne = _cursor.getInt(_cursorIndexOfIdExterne);
        _item.setIdExterne(_tmpIdExterne);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPartner;
        if (_cursor.isNull(_cursorIndexOfPartner)) {
          _tmpPartner = null;
        } else {
          _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
        }
        _item.setPartner(_tmpPartner);
        final String _tmpUrlImage;
        if (_cursor.isNull(_cursorIndexOfUrlImage)) {
          _tmpUrlImage = null;
        } else {
          _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
        }
        _item.setUrlImage(_tmpUrlImage);
        final String _tmpDateTelechargement;
        if (_cursor.isNull(_cursorIndexOfDateTelechargement)) {
          _tmpDateTelechargement = null;
        } else {
          _tmpDateTelechargement = _cursor.getString(_cursorIndexOfDateTelechargement);
        }
        _item.setDateTelechargement(_tmpDateTelechargement);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The article filter of getAllByTypeArticle with a row limit; the limit is the only bound
  // argument, so it takes slot 1.
  @Override
  public List<Telechargement> getAllByTypeArticleLimit(final int limit) {
    final String _sql = "SELECT * FROM telechargements WHERE type LIKE '%video%' OR type LIKE '%pdf%' OR type LIKE '%audio%' OR type LIKE '%epub%' OR type LIKE '%text%' ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getAllLimit, 0 returns an empty list and a negative limit returns every matching row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdExterne = CursorUtil.getColumnIndexOrThrow(_cursor, "id_externe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
      final int _cursorIndexOfDateTelechargement = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTelechargement");
      // Each row becomes a fresh Telechargement built with the no-argument constructor and filled
      // through its setters.
      final List<Telechargement> _result = new ArrayList<Telechargement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Telechargement _item;
        _item = new Telechargement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdExterne;
        _tmpIdExterne = _cursor.getInt(_cursorIndexOfIdExterne);
        _item.setIdExterne(_tmpIdExterne);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPartner;
        if (_cursor.isNull(_cursorIndexOfPartner)) {
          _tmpPartner = null;
        } else {
          _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
        }
        _item.setPartner(_tmpPartner);
        final String _tmpUrlImage;
        if (_cursor.isNull(_cursorIndexOfUrlImage)) {
          _tmpUrlImage = null;
        } else {
          _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
        }
        _item.setUrlImage(_tmpUrlImage);
        final String _tmpDateTelechargement;
        if (_cursor.isNull(_cursorIndexOfDateTelechargement)) {
          _tmpDateTelechargement = null;
        } else {
          _tmpDateTelechargement = _cursor.getString(_cursorIndexOfDateTelechargement);
        }
        _item.setDateTelechargement(_tmpDateTelechargement);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the DAO needs; the list is empty because every
  // column here maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
