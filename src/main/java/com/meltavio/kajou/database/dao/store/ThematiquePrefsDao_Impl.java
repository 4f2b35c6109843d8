/*
 * Stores and reads theme preference rows in the SQLite table thematique_pref through Room, turning
 * each row into a ThematiquePref object and back. Both insert methods share one insertion adapter,
 * built once in the constructor, whose statement replaces a row that conflicts on a unique column.
 * The four queries take the same steps: bind arguments, open a cursor, look up the nine column
 * indexes, build objects from the rows, then close the cursor and release the statement. Every
 * object read here gets false as its last constructor argument, because that value is not kept in
 * the table.
 */
package com.meltavio.kajou.database.dao.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.store.ThematiquePref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThematiquePrefsDao_Impl implements ThematiquePrefsDao {
  // The database every method uses for its transactions and cursors; the constructor receives it
  // and never replaces it.
  private final RoomDatabase __db;

  // Built once and reused by insertAll and insertItem, so both write rows with the same SQL and
  // the same binding rules.
  private final EntityInsertionAdapter<ThematiquePref> __insertionAdapterOfThematiquePref;

  public ThematiquePrefsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the INSERT text with bind, and bind must fill the nine placeholders in the
    // column order that the INSERT lists.
    this.__insertionAdapterOfThematiquePref = new EntityInsertionAdapter<ThematiquePref>(__db) {
      @Override
      public String createQuery() {
        // idth is the id of the theme on the server; storing a theme again replaces it.
        return "INSERT OR REPLACE INTO `thematique_pref` (`idth`,`title`,`description`,`imagePath`,`color`,`idParent`,`language`,`icone`,`colorBack`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThematiquePref value) {
        // Placeholders are numbered from 1, so index 1 is idth and index 9 is colorBack, matching
        // the column list above.
        stmt.bindLong(1, value.getIdth());
        // bindString does not accept null, so each nullable string field gets an explicit NULL
        // instead.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePath());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        // idParent, icone and colorBack are primitives and cannot be null, so they are bound
        // without a check; the int fields icone and colorBack widen to long.
        stmt.bindLong(6, value.getIdParent());
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        stmt.bindLong(8, value.getIcone());
        stmt.bindLong(9, value.getColorBack());
      }
    };
  }

  @Override
  public void insertAll(final List<ThematiquePref> preferences) {
    // Stops this blocking call from running inside a suspending transaction that is already open.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so the rows are written in a single commit rather
    // than one commit per row.
    __db.beginTransaction();
    try {
      // With an empty list the adapter binds nothing, and the transaction commits with no change.
      __insertionAdapterOfThematiquePref.insert(preferences);
      // This is reached only if every insert succeeded; if any row throws, endTransaction rolls
      // back and none of the list is kept.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction begun above is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final ThematiquePref preferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same INSERT OR REPLACE as insertAll, for one object, inside its own transaction.
      __insertionAdapterOfThematiquePref.insert(preferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ThematiquePref> getListThematique() {
    // Returns every row whatever its language; the list is empty, not null, when the table has no
    // rows.
    final String _sql = "SELECT * FROM thematique_pref";
    // Takes a query object from Room's shared pool; the 0 says this SQL has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false asks Room not to copy the cursor, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the table has no such column, so a renamed column fails
      // here before any row is read.
      final int _cursorIndexOfIdth = CursorUtil.getColumnIndexOrThrow(_cursor, "idth");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIdParent = CursorUtil.getColumnIndexOrThrow(_cursor, "idParent");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIcone = CursorUtil.getColumnIndexOrThrow(_cursor, "icone");
      final int _cursorIndexOfColorBack = CursorUtil.getColumnIndexOrThrow(_cursor, "colorBack");
      // getCount sizes the list to the row count, so it does not need to grow while rows are
      // added.
      final List<ThematiquePref> _result = new ArrayList<ThematiquePref>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, the first one included, is read
      // exactly once.
      while(_cursor.moveToNext()) {
        final ThematiquePref _item;
        final long _tmpIdth;
        _tmpIdth = _cursor.getLong(_cursorIndexOfIdth);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final long _tmpIdParent;
        _tmpIdParent = _cursor.getLong(_cursorIndexOfIdParent);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final int _tmpIcone;
        _tmpIcone = _cursor.getInt(_cursorIndexOfIcone);
        final int _tmpColorBack;
        _tmpColorBack = _cursor.getInt(_cursorIndexOfColorBack);
        // The last argument is always false, since no column holds that value.
        _item = new ThematiquePref(_tmpIdth,_tmpTitle,_tmpDescription,_tmpImagePath,_tmpColor,_tmpIdParent,_tmpLanguage,_tmpIcone,_tmpColorBack,false);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed here, after the loop has read every value it needs.
      _cursor.close();
      // release returns the query object to Room's pool, so _statement must not be used after this
      // line.
      _statement.release();
    }
  }

  @Override
  public List<ThematiquePref> getListThematiqueByLanguage(final String language) {
    // Plain equality: a null language is bound as NULL, and language = NULL is never true in SQL,
    // so null gives an empty list.
    final String _sql = "SELECT * FROM thematique_pref WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString rejects null, so a null argument is bound as SQL NULL instead of throwing.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdth = CursorUtil.getColumnIndexOrThrow(_cursor, "idth");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIdParent = CursorUtil.getColumnIndexOrThrow(_cursor, "idParent");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIcone = CursorUtil.getColumnIndexOrThrow(_cursor, "icone");
      final int _cursorIndexOfColorBack = CursorUtil.getColumnIndexOrThrow(_cursor, "colorBack");
      final List<ThematiquePref> _result = new ArrayList<ThematiquePref>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThematiquePref _item;
        final long _tmpIdth;
        _tmpIdth = _cursor.getLong(_cursorIndexOfIdth);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final long _tmpIdParent;
        _tmpIdParent = _cursor.getLong(_cursorIndexOfIdParent);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final int _tmpIcone;
        _tmpIcone = _cursor.getInt(_cursorIndexOfIcone);
        final int _tmpColorBack;
        _tmpColorBack = _cursor.getInt(_cursorIndexOfColorBack);
        // The row-to-object mapping matches getListThematique field by field, so a change to one
        // reader should be made in all four.
        _item = new ThematiquePref(_tmpIdth,_tmpTitle,_tmpDescription,_tmpImagePath,_tmpColor,_tmpIdParent,_tmpLanguage,_tmpIcone,_tmpColorBack,false);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ThematiquePref getThematiqueById(final long id) {
    // Nothing here caps the match at one row; only the first row the cursor returns is read.
    final String _sql = "SELECT * FROM thematique_pref WHERE idth = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id binds as a long, so no null check is needed.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdth = CursorUtil.getColumnIndexOrThrow(_cursor, "idth");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIdParent = CursorUtil.getColumnIndexOrThrow(_cursor, "idParent");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIcone = CursorUtil.getColumnIndexOrThrow(_cursor, "icone");
      final int _cursorIndexOfColorBack = CursorUtil.getColumnIndexOrThrow(_cursor, "colorBack");
      final ThematiquePref _result;
      // moveToFirst returns false when no row matches, which sends the method to the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpIdth;
        _tmpIdth = _cursor.getLong(_cursorIndexOfIdth);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final long _tmpIdParent;
        _tmpIdParent = _cursor.getLong(_cursorIndexOfIdParent);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final int _tmpIcone;
        _tmpIcone = _cursor.getInt(_cursorIndexOfIcone);
        final int _tmpColorBack;
        _tmpColorBack = _cursor.getInt(_cursorIndexOfColorBack);
        _result = new ThematiquePref(_tmpIdth,_tmpTitle,_tmpDescription,_tmpImagePath,_tmpColor,_tmpIdParent,_tmpLanguage,_tmpIcone,_tmpColorBack,false);
      } else {
        // Callers get null, not an exception, when the id is not in the table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ThematiquePref getThematiqueByTitle(final String title) {
    // LIKE uses the argument as a pattern, and SQLite matches ASCII letters without regard to
    // case: "sport" finds a stored "Sport", and "S_ort" also matches it because _ stands for any
    // one character.
    final String _sql = "SELECT * FROM thematique_pref WHERE title LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title gives title LIKE NULL, which matches no row, so the method returns null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdth = CursorUtil.getColumnIndexOrThrow(_cursor, "idth");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIdParent = CursorUtil.getColumnIndexOrThrow(_cursor, "idParent");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIcone = CursorUtil.getColumnIndexOrThrow(_cursor, "icone");
      final int _cursorIndexOfColorBack = CursorUtil.getColumnIndexOrThrow(_cursor, "colorBack");
      final ThematiquePref _result;
      // LIMIT 1 caps the cursor at one row, so moveToFirst either finds that row or finds nothing.
      if(_cursor.moveToFirst()) {
        final long _tmpIdth;
        _tmpIdth = _cursor.getLong(_cursorIndexOfIdth);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final long _tmpIdParent;
        _tmpIdParent = _cursor.getLong(_cursorIndexOfIdParent);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final int _tmpIcone;
        _tmpIcone = _cursor.getInt(_cursorIndexOfIcone);
        final int _tmpColorBack;
        _tmpColorBack = _cursor.getInt(_cursorIndexOfColorBack);
        _result = new ThematiquePref(_tmpIdth,_tmpTitle,_tmpDescription,_tmpImagePath,_tmpColor,_tmpIdParent,_tmpLanguage,_tmpIcone,_tmpColorBack,false);
      } else {
        // Null means no stored title matched the pattern.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps to a string or an integer, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
