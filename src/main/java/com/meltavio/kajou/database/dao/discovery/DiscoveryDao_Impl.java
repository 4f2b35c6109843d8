/*
 * Implements DiscoveryDao over one RoomDatabase. insertAll writes a batch in one transaction,
 * skips rows that conflict with stored ones, and returns their row ids. The other two methods read
 * the whole table in discoveryid order or look up one row by title. Every column may be null in
 * both directions: null fields bind as SQL NULL, and NULL columns come back as null fields. Each
 * read closes its cursor and releases its statement in finally, even when mapping throws.
 */
package com.meltavio.kajou.database.dao.discovery;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.discovery.Discovery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscoveryDao_Impl implements DiscoveryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Discovery> __insertionAdapterOfDiscovery;

  public DiscoveryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter is built once per instance and reused for every insertAll call.
    this.__insertionAdapterOfDiscovery = new EntityInsertionAdapter<Discovery>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR IGNORE, a row that clashes on a key or unique column is skipped, not
        // overwritten. Unlike the delayed-report insert there is no nullif here, so discoveryid is
        // bound as given.
        return "INSERT OR IGNORE INTO `discovery` (`discoveryid`,`titre`,`description`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discovery value) {
        // discoveryid is a boxed Long, so a null value is written as NULL rather than 0.
        if (value.getDiscoveryid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDiscoveryid());
        }
        if (value.getTitre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitre());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<Discovery> Discovery) throws Exception {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction. If an exception occurs, setTransactionSuccessful is
    // skipped and endTransaction rolls back every insert.
    __db.beginTransaction();
    try {
      // The result holds one id per input entity, in list order. An empty input list gives an
      // empty result.
      List<Long> _result = __insertionAdapterOfDiscovery.insertAndReturnIdsList(Discovery);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Discovery> getAllDiscoveryArticle() {
    // ORDER BY discoveryid sorts ascending, and SQLite places NULL ids first.
    final String _sql = "SELECT * FROM Discovery ORDER BY discoveryid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws instead of
      // returning a wrong index.
      final int _cursorIndexOfDiscoveryid = CursorUtil.getColumnIndexOrThrow(_cursor, "discoveryid");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<Discovery> _result = new ArrayList<Discovery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Discovery _item;
        _item = new Discovery();
        final Long _tmpDiscoveryid;
        // The isNull check keeps a NULL id as null, because getLong on NULL would yield 0.
        if (_cursor.isNull(_cursorIndexOfDiscoveryid)) {
          _tmpDiscoveryid = null;
        } else {
          _tmpDiscoveryid = _cursor.getLong(_cursorIndexOfDiscoveryid);
        }
        _item.setDiscoveryid(_tmpDiscoveryid);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        _item.setTitre(_tmpTitre);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Discovery getDiscoveryArticleByTitle(final String titre) {
    final String _sql = "SELECT * FROM Discovery WHERE titre=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, and titre = NULL is never true in SQL, so a null argument always
    // returns null.
    if (titre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titre);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscoveryid = CursorUtil.getColumnIndexOrThrow(_cursor, "discoveryid");
      final int _cursorIndexOfTitre = CursorUtil.getColumnIndexOrThrow(_cursor, "titre");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final Discovery _result;
      // Only the first row is read. With no ORDER BY, which row comes back when several share a
      // title is not fixed. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new Discovery();
        final Long _tmpDiscoveryid;
        if (_cursor.isNull(_cursorIndexOfDiscoveryid)) {
          _tmpDiscoveryid = null;
        } else {
          _tmpDiscoveryid = _cursor.getLong(_cursorIndexOfDiscoveryid);
        }
        _result.setDiscoveryid(_tmpDiscoveryid);
        final String _tmpTitre;
        if (_cursor.isNull(_cursorIndexOfTitre)) {
          _tmpTitre = null;
        } else {
          _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
        }
        _result.setTitre(_tmpTitre);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All four fields map directly to SQLite types, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
