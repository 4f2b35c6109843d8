/*
 * Implements the dossier-theme table access on a RoomDatabase. Inserts go through an insertion
 * adapter that binds each entity's fourteen string fields to an INSERT OR REPLACE statement, with
 * the whole list inside one transaction. The full delete reuses a shared prepared statement that
 * is acquired and released around its own transaction. Reads run a pooled query, locate each
 * column by name, and rebuild every row into a DossierThematique through its constructor. Every
 * method first asserts that no suspending (coroutine) transaction is active on the calling thread.
 */
package com.meltavio.kajou.database.dao.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.store.DossierThematique;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DossierThematiqueDao_Impl implements DossierThematiqueDao {
  // Database that owns the connection, the transactions and the statement pools used by every
  // method below.
  private final RoomDatabase __db;

  // Reusable writer that compiles the INSERT once and binds each entity into it; shared by all
  // insert calls.
  private final EntityInsertionAdapter<DossierThematique> __insertionAdapterOfDossierThematique;

  // Pooled DELETE statement; acquire and release must stay paired so the compiled statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  public DossierThematiqueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDossierThematique = new EntityInsertionAdapter<DossierThematique>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: position 1 is image, 12 is id and 14
        // is nbrevideo, so adding or reordering a column means changing the list and the indices
        // together. OR REPLACE deletes any existing row that clashes on a unique key before
        // inserting the new one.
        return "INSERT OR REPLACE INTO `dossierThematique` (`image`,`nbreaudio`,`description`,`thematique`,`title`,`type`,`contenu`,`idparent`,`duration`,`nbrepdf`,`subtitle`,`id`,`lang`,`nbrevideo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DossierThematique value) {
        // Each field is checked for null because bindString rejects a null value; a null field is
        // stored as SQL NULL instead, and the same pattern repeats for all fourteen positions.
        if (value.getImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImage());
        }
        if (value.getNbreaudio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNbreaudio());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getThematique() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThematique());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getContenu() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContenu());
        }
        if (value.getIdparent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdparent());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        if (value.getNbrepdf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNbrepdf());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubtitle());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getLang() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLang());
        }
        if (value.getNbrevideo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNbrevideo());
        }
      }
    };
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dossierThematique";
        return _query;
      }
    };
  }

  @Override
  public void insertDossierThematique(final List<DossierThematique> dossierThematique) {
    // Throws if this thread is inside a suspending (coroutine) transaction, which this blocking
    // method must not join.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole list back, so none of it is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDossierThematique.insert(dossierThematique);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuery() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends,
    // inside finally, so an exception still returns it to the pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuery.release(_stmt);
    }
  }

  @Override
  public List<DossierThematique> getAllDossierThematique() {
    final String _sql = "SELECT * FROM dossierThematique";
    // Pooled query object with zero bind arguments; it must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied and the null passes no cancellation signal, so
    // this cursor must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the table's column order does not matter
      // here; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      // Sized to the row count so the list does not grow during the loop; an empty table yields an
      // empty list, never null.
      final List<DossierThematique> _result = new ArrayList<DossierThematique>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DossierThematique _item;
        final String _tmpImage;
        // Null columns stay null rather than being read as strings; every field below follows this
        // rule.
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpNbreaudio;
        if (_cursor.isNull(_cursorIndexOfNbreaudio)) {
          _tmpNbreaudio = null;
        } else {
          _tmpNbreaudio = _cursor.getString(_cursorIndexOfNbreaudio);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpThematique;
        if (_cursor.isNull(_cursorIndexOfThematique)) {
          _tmpThematique = null;
        } else {
          _tmpThematique = _cursor.getString(_cursorIndexOfThematique);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpContenu;
        if (_cursor.isNull(_cursorIndexOfContenu)) {
          _tmpContenu = null;
        } else {
          _tmpContenu = _cursor.getString(_cursorIndexOfContenu);
        }
        final String _tmpIdparent;
        if (_cursor.isNull(_cursorIndexOfIdparent)) {
          _tmpIdparent = null;
        } else {
          _tmpIdparent = _cursor.getString(_cursorIndexOfIdparent);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpNbrepdf;
        if (_cursor.isNull(_cursorIndexOfNbrepdf)) {
          _tmpNbrepdf = null;
        } else {
          _tmpNbrepdf = _cursor.getString(_cursorIndexOfNbrepdf);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpNbrevideo;
        if (_cursor.isNull(_cursorIndexOfNbrevideo)) {
          _tmpNbrevideo = null;
        } else {
          _tmpNbrevideo = _cursor.getString(_cursorIndexOfNbrevideo);
        }
        // Arguments must follow the entity constructor's parameter order; all are Strings, so a
        // swapped pair would still compile but put the data in the wrong fields.
        _item = new DossierThematique(_tmpImage,_tmpNbreaudio,_tmpDescription,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpIdparent,_tmpDuration,_tmpNbrepdf,_tmpSubtitle,_tmpId,_tmpLang,_tmpNbrevideo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
