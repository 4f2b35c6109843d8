/*
 * Stores and reads SeedStore records in the seedstore table through Room, turning each object into
 * one row and each row back into an object. Writes go through one insertion adapter or one of two
 * shared delete statements, and each runs in its own transaction on the RoomDatabase passed to the
 * constructor. Reads take a pooled RoomSQLiteQuery, bind their argument, run it through
 * DBUtil.query, copy each cursor row column by column into a new SeedStore, and release the cursor
 * and query in a finally block. The two Boolean flags are written as 1, 0 or NULL, and on reading
 * any nonzero value counts as true, so the insert binding and every select and filtered delete
 * must keep that same mapping. Every insert, delete and select method is blocking and asserts,
 * before it touches the database, that no suspending transaction is open on the calling thread.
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

import com.meltavio.kajou.database.entities.store.SeedStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one insertion adapter and two reusable delete statements, all created in the constructor
 * against the same database, so they are built once per DAO instance rather than once per call.
 * Each query, by contrast, takes a fresh pooled RoomSQLiteQuery per call, because its bound
 * argument changes from call to call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeedStoreDao_Impl implements SeedStoreDao {
  // Database that every statement, transaction and query of this DAO runs against. The adapter and
  // the shared statements below are tied to this same instance, so they share its transactions.
  private final RoomDatabase __db;

  // Wraps the INSERT OR REPLACE statement and binds each SeedStore through bind(). Both
  // insertSeeds and insertSeed go through it, so a change to the column list or binding affects
  // both.
  private final EntityInsertionAdapter<SeedStore> __insertionAdapterOfSeedStore;

  // Reusable compiled DELETE of every row. acquire() hands the statement out and release() must
  // follow, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable DELETE filtered on isAlaUne. Its single placeholder is rebound on every call, so a
  // value from an earlier call never carries over.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSeedAlaUne;

  // Wires the adapter and the two shared statements to the given database. Under Room's
  // SharedSQLiteStatement rules, createQuery is asked for only when a statement is first acquired,
  // so no SQL is compiled while this constructor runs.
  public SeedStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL and the binding. Room's EntityInsertionAdapter
    // runs the statement once for each item it is given.
    this.__insertionAdapterOfSeedStore = new EntityInsertionAdapter<SeedStore>(__db) {
      // The table is written as `seedStore` here and as seedstore in every other query. SQLite
      // matches table names without regard to case, so all of them reach the same table.
      @Override
      public String createQuery() {
        // Seeds are keyed by their TEXT id; a seed stored again is replaced, flags included.
        return "INSERT OR REPLACE INTO `seedStore` (`image`,`nbreaudio`,`datepub`,`description`,`thematique`,`title`,`type`,`contenu`,`tags`,`idparent`,`duration`,`idcatree`,`nbrepdf`,`id`,`lang`,`nbrevideo`,`isSelectedSeed`,`isAlaUne`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields to placeholders 1 to 18 in exactly the order of the column list in
      // createQuery. For example, getId goes to 14 because id is the fourteenth column. Adding or
      // moving a column means changing both that list and every index below. Sixteen of the values
      // are strings, so an index put on the wrong one still binds without error and writes into
      // the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, SeedStore value) {
        // Each String field binds NULL when it is absent, so the readers below get a null field
        // back for it rather than some other value.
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
        if (value.getDatepub() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDatepub());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getThematique() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThematique());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getContenu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContenu());
        }
        if (value.getTags() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTags());
        }
        if (value.getIdparent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdparent());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDuration());
        }
        if (value.getIdcatree() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdcatree());
        }
        if (value.getNbrepdf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNbrepdf());
        }
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getLang() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLang());
        }
        if (value.getNbrevideo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNbrevideo());
        }
        // The Boolean flag becomes 1 for true and 0 for false, and it stays NULL when unset, which
        // gives three stored states. For example, Boolean.FALSE binds 0 and a null flag binds
        // NULL.
        final Integer _tmp;
        _tmp = value.getIsSelectedSeed() == null ? null : (value.getIsSelectedSeed() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        // isAlaUne uses the same three-state mapping as isSelectedSeed, which is what lets the
        // filtered delete and select below tell a stored 0 from a NULL.
        final Integer _tmp_1;
        _tmp_1 = value.getIsAlaUne() == null ? null : (value.getIsAlaUne() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
      }
    };
    // Clears the whole table. There is no WHERE clause, so every seed is removed whatever its
    // flags or parent.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seedstore";
        return _query;
      }
    };
    // Only the value bound at call time decides which rows are removed. A row whose isAlaUne is
    // NULL is matched by = neither with 1 nor with 0.
    this.__preparedStmtOfDeleteSeedAlaUne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seedstore WHERE isAlaUne = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so if any single insert throws, the rows
  // already written in this call are rolled back with it. Items run in list order, so when two
  // items clash under the REPLACE rule, the later one is the one kept.
  @Override
  public void insertSeeds(final List<SeedStore> items) {
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeedStore.insert(items);
      // Only marking success before endTransaction makes the batch commit. If insert throws, this
      // line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

  // Follows the same path as insertSeeds for one row. The transaction wraps this single statement,
  // so the row is either written whole or not at all.
  @Override
  public void insertSeed(final SeedStore item) {
    // Same suspending-transaction check as every other DAO method here, done before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeedStore.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before opening the transaction and returns it only after closing
  // it, so the statement stays held for the whole run.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is not kept, so a
      // caller cannot tell an empty table from one that was just cleared.
      _stmt.executeUpdateDelete();
      // Reached only when the delete returned normally. An exception skips it, and the delete is
      // rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last, after the transaction has ended, and it runs even when the delete
      // threw. Without it the shared statement would stay checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // A null flag binds NULL, and isAlaUne = NULL matches no row.
  @Override
  public void deleteSeedAlaUne(final Boolean alaune) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeedAlaUne.acquire();
    int _argIndex = 1;
    // true binds 1 and removes the flagged rows; false binds 0 and removes only rows whose flag
    // was explicitly stored as false.
    final Integer _tmpArg = alaune == null ? null : (alaune ? 1 : 0);
    if (_tmpArg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmpArg);
    }
    // The parameter is bound before the transaction opens, so the transaction only wraps the
    // delete itself, which commits when executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse even if the delete failed. The next call rebinds its
      // placeholder anyway.
      __preparedStmtOfDeleteSeedAlaUne.release(_stmt);
    }
  }

  // Returns every row whose idparent equals the argument, as a new list in whatever order SQLite
  // yields them. An unmatched id gives an empty list, never null. A null argument binds NULL, and
  // idparent = NULL matches no row, so it also gets an empty list.
  @Override
  public List<SeedStore> getSeedByIdParent(final String idParent) {
    final String _sql = "SELECT * FROM seedstore WHERE idparent = ?";
    // Takes a pooled query sized for one argument. The finally block below must release it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idParent);
    }
    // The assertion comes after binding but before any database access, so a call from inside a
    // suspending transaction fails without running the query.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so rows are
    // read straight from this cursor, which must be fully read before it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow makes
      // the whole call fail if any of the 18 columns is missing, instead of building half-filled
      // objects.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfIsSelectedSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSeed");
      final int _cursorIndexOfIsAlaUne = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlaUne");
      // Sized from the row count, so the list does not have to grow while it is filled.
      final List<SeedStore> _result = new ArrayList<SeedStore>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and returns the
      // empty list.
      while(_cursor.moveToNext()) {
        final SeedStore _item;
        final String _tmpImage;
        // Each String column is checked with isNull first, so a NULL cell becomes a null field
        // exactly as the insert binding wrote it.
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
        final String _tmpDatepub;
        if (_cursor.isNull(_cursorIndexOfDatepub)) {
          _tmpDatepub = null;
        } else {
          _tmpDatepub = _cursor.getString(_cursorIndexOfDatepub);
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
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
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
        final String _tmpIdcatree;
        if (_cursor.isNull(_cursorIndexOfIdcatree)) {
          _tmpIdcatree = null;
        } else {
          _tmpIdcatree = _cursor.getString(_cursorIndexOfIdcatree);
        }
        final String _tmpNbrepdf;
        if (_cursor.isNull(_cursorIndexOfNbrepdf)) {
          _tmpNbrepdf = null;
        } else {
          _tmpNbrepdf = _cursor.getString(_cursorIndexOfNbrepdf);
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
        // Reads the flag as an Integer and then turns it back into a Boolean: NULL stays null, 0
        // becomes false, and any other integer, for example 1 or 2, becomes true.
        final Boolean _tmpIsSelectedSeed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSelectedSeed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectedSeed);
        }
        _tmpIsSelectedSeed = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsAlaUne;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAlaUne)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlaUne);
        }
        _tmpIsAlaUne = _tmp_1 == null ? null : _tmp_1 != 0;
        // Arguments go in the constructor's parameter order, which here also follows the column
        // order of the INSERT. Swapping two String arguments still compiles and silently swaps the
        // fields, so keep this call, the index lookups and the insert binding in step.
        _item = new SeedStore(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpId,_tmpLang,_tmpNbrevideo,_tmpIsSelectedSeed,_tmpIsAlaUne);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the loop finishes or throws. release
      // returns the RoomSQLiteQuery to the pool for the next caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose isSelectedSeed equals the given flag: true matches a stored 1 and false
  // a stored 0. A row with a NULL flag is returned for neither value, and a null argument binds
  // NULL and gets an empty list.
  @Override
  public List<SeedStore> getSelectedSeeds(final Boolean isSelected) {
    final String _sql = "SELECT * FROM seedstore WHERE isSelectedSeed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Uses the same Boolean to 1, 0 or NULL mapping as the insert binding, so the WHERE compares
    // values stored the same way.
    final Integer _tmpArg = isSelected == null ? null : (isSelected ? 1 : 0);
    if (_tmpArg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpArg);
    }
    // Same suspending-transaction check as the other selects, made after binding and before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same 18 lookups and row mapping as in getSeedByIdParent. A column change has
      // to be made in each of the five select methods and in the insert binding.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfIsSelectedSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSeed");
      final int _cursorIndexOfIsAlaUne = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlaUne");
      // Capacity is taken from the number of matching rows, which may be zero.
      final List<SeedStore> _result = new ArrayList<SeedStore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedStore _item;
        final String _tmpImage;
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
        final String _tmpDatepub;
        if (_cursor.isNull(_cursorIndexOfDatepub)) {
          _tmpDatepub = null;
        } else {
          _tmpDatepub = _cursor.getString(_cursorIndexOfDatepub);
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
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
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
        final String _tmpIdcatree;
        if (_cursor.isNull(_cursorIndexOfIdcatree)) {
          _tmpIdcatree = null;
        } else {
          _tmpIdcatree = _cursor.getString(_cursorIndexOfIdcatree);
        }
        final String _tmpNbrepdf;
        if (_cursor.isNull(_cursorIndexOfNbrepdf)) {
          _tmpNbrepdf = null;
        } else {
          _tmpNbrepdf = _cursor.getString(_cursorIndexOfNbrepdf);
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
        final Boolean _tmpIsSelectedSeed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSelectedSeed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectedSeed);
        }
        // As in the other selects, NULL stays null and any nonzero value reads as true, so a
        // selected row comes back with isSelectedSeed true.
        _tmpIsSelectedSeed = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsAlaUne;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAlaUne)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlaUne);
        }
        _tmpIsAlaUne = _tmp_1 == null ? null : _tmp_1 != 0;
        // Built in the same argument order as in every other select, so the field order has to
        // stay in step with the SeedStore constructor.
        _item = new SeedStore(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpId,_tmpLang,_tmpNbrevideo,_tmpIsSelectedSeed,_tmpIsAlaUne);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release run in the same order as in the other selects, whatever happens inside
      // the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most 3 rows whose isAlaUne equals the argument. With no ORDER BY, SQLite does not
  // promise which 3 are returned when more match, nor in what order. For example, with 5 rows
  // stored as 1, a call with true returns a list of 3.
  @Override
  public List<SeedStore> getSeedAlaUne(final Boolean isAlaUne) {
    // The 3 is written into the SQL, so callers cannot ask for more here, whereas getSeedByIdLimit
    // binds its limit as an argument.
    final String _sql = "SELECT * FROM seedstore WHERE isAlaUne = ? LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and isAlaUne = NULL matches no row, so that call returns an
    // empty list.
    final Integer _tmpArg = isAlaUne == null ? null : (isAlaUne ? 1 : 0);
    if (_tmpArg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpArg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfIsSelectedSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSeed");
      final int _cursorIndexOfIsAlaUne = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlaUne");
      // The count read here is already capped at 3 by the LIMIT.
      final List<SeedStore> _result = new ArrayList<SeedStore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedStore _item;
        final String _tmpImage;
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
        final String _tmpDatepub;
        if (_cursor.isNull(_cursorIndexOfDatepub)) {
          _tmpDatepub = null;
        } else {
          _tmpDatepub = _cursor.getString(_cursorIndexOfDatepub);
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
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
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
        final String _tmpIdcatree;
        if (_cursor.isNull(_cursorIndexOfIdcatree)) {
          _tmpIdcatree = null;
        } else {
          _tmpIdcatree = _cursor.getString(_cursorIndexOfIdcatree);
        }
        final String _tmpNbrepdf;
        if (_cursor.isNull(_cursorIndexOfNbrepdf)) {
          _tmpNbrepdf = null;
        } else {
          _tmpNbrepdf = _cursor.getString(_cursorIndexOfNbrepdf);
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
        final Boolean _tmpIsSelectedSeed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSelectedSeed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectedSeed);
        }
        _tmpIsSelectedSeed = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsAlaUne;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAlaUne)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlaUne);
        }
        // Flags are read back the same way as in the other selects, so each row returned for true
        // has isAlaUne true.
        _tmpIsAlaUne = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new SeedStore(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpId,_tmpLang,_tmpNbrevideo,_tmpIsSelectedSeed,_tmpIsAlaUne);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if building a SeedStore throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row with no filter. The statement has no placeholder, hence acquire with an
  // argument count of 0 and nothing to bind. An empty table gives an empty list.
  @Override
  public List<SeedStore> getAllSeeds() {
    final String _sql = "SELECT * FROM seedstore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same check as the other methods; no argument has to be bound before it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfIsSelectedSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSeed");
      final int _cursorIndexOfIsAlaUne = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlaUne");
      // One SeedStore per stored row, so on a large table the list holds the whole table in memory
      // at once.
      final List<SeedStore> _result = new ArrayList<SeedStore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedStore _item;
        final String _tmpImage;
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
        final String _tmpDatepub;
        if (_cursor.isNull(_cursorIndexOfDatepub)) {
          _tmpDatepub = null;
        } else {
          _tmpDatepub = _cursor.getString(_cursorIndexOfDatepub);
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
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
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
        final String _tmpIdcatree;
        if (_cursor.isNull(_cursorIndexOfIdcatree)) {
          _tmpIdcatree = null;
        } else {
          _tmpIdcatree = _cursor.getString(_cursorIndexOfIdcatree);
        }
        final String _tmpNbrepdf;
        if (_cursor.isNull(_cursorIndexOfNbrepdf)) {
          _tmpNbrepdf = null;
        } else {
          _tmpNbrepdf = _cursor.getString(_cursorIndexOfNbrepdf);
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
        final Boolean _tmpIsSelectedSeed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSelectedSeed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectedSeed);
        }
        _tmpIsSelectedSeed = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsAlaUne;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAlaUne)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlaUne);
        }
        _tmpIsAlaUne = _tmp_1 == null ? null : _tmp_1 != 0;
        // Same constructor call as in the other four selects, so fields come back in the same
        // places.
        _item = new SeedStore(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpId,_tmpLang,_tmpNbrevideo,_tmpIsSelectedSeed,_tmpIsAlaUne);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and returns the query to the pool on both normal and failing exits.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first limit rows in whatever order SQLite scans the table; despite the method
  // name, nothing here filters on id. Under SQLite's LIMIT rules, a limit of 0 returns an empty
  // list and a negative limit removes the cap, so every row is returned.
  @Override
  public List<SeedStore> getSeedByIdLimit(final int limit) {
    final String _sql = "SELECT * FROM seedstore LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to long for bindLong. No range check is made, so every int value
    // reaches SQLite unchanged.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfIsSelectedSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSeed");
      final int _cursorIndexOfIsAlaUne = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlaUne");
      // The count, and so the list, holds at most limit entries when limit is positive.
      final List<SeedStore> _result = new ArrayList<SeedStore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeedStore _item;
        final String _tmpImage;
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
        final String _tmpDatepub;
        if (_cursor.isNull(_cursorIndexOfDatepub)) {
          _tmpDatepub = null;
        } else {
          _tmpDatepub = _cursor.getString(_cursorIndexOfDatepub);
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
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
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
        final String _tmpIdcatree;
        if (_cursor.isNull(_cursorIndexOfIdcatree)) {
          _tmpIdcatree = null;
        } else {
          _tmpIdcatree = _cursor.getString(_cursorIndexOfIdcatree);
        }
        final String _tmpNbrepdf;
        if (_cursor.isNull(_cursorIndexOfNbrepdf)) {
          _tmpNbrepdf = null;
        } else {
          _tmpNbrepdf = _cursor.getString(_cursorIndexOfNbrepdf);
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
        final Boolean _tmpIsSelectedSeed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSelectedSeed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSelectedSeed);
        }
        _tmpIsSelectedSeed = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsAlaUne;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAlaUne)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlaUne);
        }
        _tmpIsAlaUne = _tmp_1 == null ? null : _tmp_1 != 0;
        // Mapped exactly as in getAllSeeds. Only the number of rows differs.
        _item = new SeedStore(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpId,_tmpLang,_tmpNbrevideo,_tmpIsSelectedSeed,_tmpIsAlaUne);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the other selects, run even when the loop throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps either to a String or to a Boolean that is
  // converted inline above, so no converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
