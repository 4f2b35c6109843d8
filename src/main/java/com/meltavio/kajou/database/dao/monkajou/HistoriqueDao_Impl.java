/*
 * Writes and reads the entries of the historique table. The constructor builds one insertion
 * adapter that binds all eleven columns, and insertItem runs it inside a transaction. getAll and
 * getAllLimit both select rows in descending id order and rebuild each Historique through its
 * setters. The two differ only in the LIMIT bound, so a column change must be made in both mapping
 * loops and in the adapter.
 */
package com.meltavio.kajou.database.dao.monkajou;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.monkajou.Historique;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the historique table; the column names follow the table's CREATE
 * statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoriqueDao_Impl implements HistoriqueDao {
  // Used by insertItem for its transaction and by both queries.
  private final RoomDatabase __db;

  // Binds eleven parameters in the column order of its INSERT; it is this class's only write path.
  private final EntityInsertionAdapter<Historique> __insertionAdapterOfHistorique;

  public HistoriqueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistorique = new EntityInsertionAdapter<Historique>(__db) {
      @Override
      public String createQuery() {
        // id_externe is unique: REPLACE drops the earlier entry of the same article, and the new
        // row gets a fresh id because nullif turns the id 0 into NULL. isEncrypted() unboxes the
        // flag, which the article constructor always sets.
        return "INSERT OR REPLACE INTO `historique` (`id`,`id_externe`,`type`,`source`,`content`,`title`,`partner`,`urlImage`,`date_historique`,`duree`,`is_encrypted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Historique value) {
        // id and idExterne are primitive ints and are bound without a null check. An id of 0
        // becomes NULL through nullif, while any other id is written as given and replaces a row
        // that already has that id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdExterne());
        // Each nullable text field binds NULL when absent, keeping the placeholder count at
        // eleven.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getPartner() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPartner());
        }
        if (value.getUrlImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrlImage());
        }
        // date_historique and duree are bound as plain strings; nothing here formats or parses
        // them, so their text comes back exactly as written.
        if (value.getDateHistorique() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateHistorique());
        }
        if (value.getDuree() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuree());
        }
        final int _tmp;
        // Stored as 1 or 0, and the readers map any non-zero integer back to true.
        _tmp = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
  }

  @Override
  public void insertItem(final Historique historique) {
    // With REPLACE, removing the older row for the same id_externe and inserting the new one
    // commit together, or both roll back if insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistorique.insert(historique);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every entry with no bound, so the list grows with the table; getAllLimit serves reads
  // capped at a given size.
  @Override
  public List<Historique> getAll() {
    // Newest first. A NULL is_encrypted leaves the flag unset.
    final String _sql = "SELECT * FROM historique ORDER BY id DESC";
    // The query has zero bind arguments; the pooled statement is released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow
      // fails at once if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdExterne = CursorUtil.getColumnIndexOrThrow(_cursor, "id_externe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
      final int _cursorIndexOfDateHistorique = CursorUtil.getColumnIndexOrThrow(_cursor, "date_historique");
      final int _cursorIndexOfDuree = CursorUtil.getColumnIndexOrThrow(_cursor, "duree");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypted");
      // Capacity comes from the row count; an empty table gives an empty list.
      final List<Historique> _result = new ArrayList<Historique>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Historique _item;
        _item = new Historique();
        final int _tmpId;
        // id and id_externe go straight into int setters with no null branch, matching the
        // primitive fields bound on insert.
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
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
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
        final String _tmpDateHistorique;
        if (_cursor.isNull(_cursorIndexOfDateHistorique)) {
          _tmpDateHistorique = null;
        } else {
          _tmpDateHistorique = _cursor.getString(_cursorIndexOfDateHistorique);
        }
        _item.setDateHistorique(_tmpDateHistorique);
        final String _tmpDuree;
        if (_cursor.isNull(_cursorIndexOfDuree)) {
          _tmpDuree = null;
        } else {
          _tmpDuree = _cursor.getString(_cursorIndexOfDuree);
        }
        _item.setDuree(_tmpDuree);
        // The flag passes through Integer and Boolean so that a NULL column can be told apart from
        // a stored 0.
        final Boolean _tmpEncrypted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEncrypted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEncrypted);
        }
        if (_tmp == null) {
          _tmpEncrypted = null;
        } else {
          // Example: a stored 1 or 2 gives true, and 0 gives false.
          _tmpEncrypted = _tmp != 0;
        }
        if (_tmpEncrypted != null) {
          _item.setEncrypted(_tmpEncrypted);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Historique> getAllLimit(final int limit) {
    // Example: a limit of 20 with 35 rows returns the 20 highest ids, highest first. A limit of 0
    // returns an empty list, and in SQLite a negative limit means no upper bound, so every row
    // comes back.
    final String _sql = "SELECT * FROM historique ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is bound as a parameter, not concatenated into the SQL text.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdExterne = CursorUtil.getColumnIndexOrThrow(_cursor, "id_externe");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
      final int _cursorIndexOfDateHistorique = CursorUtil.getColumnIndexOrThrow(_cursor, "date_historique");
      final int _cursorIndexOfDuree = CursorUtil.getColumnIndexOrThrow(_cursor, "duree");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypted");
      // Rows are mapped exactly as in getAll, one setter per column.
      final List<Historique> _result = new ArrayList<Historique>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Historique _item;
        _item = new Historique();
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
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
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
        final String _tmpDateHistorique;
        if (_cursor.isNull(_cursorIndexOfDateHistorique)) {
          _tmpDateHistorique = null;
        } else {
          _tmpDateHistorique = _cursor.getString(_cursorIndexOfDateHistorique);
        }
        _item.setDateHistorique(_tmpDateHistorique);
        final String _tmpDuree;
        if (_cursor.isNull(_cursorIndexOfDuree)) {
          _tmpDuree = null;
        } else {
          _tmpDuree = _cursor.getString(_cursorIndexOfDuree);
        }
        _item.setDuree(_tmpDuree);
        final Boolean _tmpEncrypted;
        final Integer _tmp;
        // The same three-way read as in getAll: NULL leaves the flag untouched, 0 is false and any
        // other value is true.
        if (_cursor.isNull(_cursorIndexOfEncrypted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEncrypted);
        }
        if (_tmp == null) {
          _tmpEncrypted = null;
        } else {
          _tmpEncrypted = _tmp != 0;
        }
        if (_tmpEncrypted != null) {
          _item.setEncrypted(_tmpEncrypted);
        }
        _result.add(_item);
      }
      // The cursor is closed and the statement released in finally, even when a getter throws
      // partway through the loop.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every field maps to an int, String or boolean and none needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
