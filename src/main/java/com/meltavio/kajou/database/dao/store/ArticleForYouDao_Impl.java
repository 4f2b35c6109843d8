/*
 * Stores and reads ArticleForYou rows in the articleForYou table through Room, mapping the
 * entity's twenty text fields to columns by position when writing and by column name when reading.
 * Writes go through two helpers built once in the constructor and reused on every call: an
 * insertion adapter that binds each entity into an INSERT OR REPLACE, and a shared parameterless
 * DELETE; both writes run inside a transaction on __db. Each read takes the same path: acquire a
 * pooled RoomSQLiteQuery, bind its arguments, open a cursor, resolve column indexes by name, build
 * a new ArticleForYou per row, then close the cursor and release the query in a finally block.
 * getAllIdList returns bare ids and getItemsWithIDs loads full rows for any chosen subset of ids.
 * The query and write methods all run synchronously on the calling thread.
 */
package com.meltavio.kajou.database.dao.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.store.ArticleForYou;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements ArticleForYouDao over a single RoomDatabase. Apart from the database, the only state
 * it keeps is the reusable insertion adapter and delete statement. Each read method builds its own
 * query object and cursor and releases them before returning, so reads share nothing between
 * calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleForYouDao_Impl implements ArticleForYouDao {
  // Database that every query and transaction in this class runs against. It is also passed to the
  // adapter and the shared statement, so their statements are compiled against the same database.
  private final RoomDatabase __db;

  // Reused for every insert. It compiles the statement returned by createQuery and calls bind once
  // per entity, so the column list in createQuery and the parameter indexes in bind must stay in
  // step.
  private final EntityInsertionAdapter<ArticleForYou> __insertionAdapterOfArticleForYou;

  // Holds one compiled DELETE that deleteAll borrows with acquire and returns with release, so the
  // SQL is not recompiled on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the two write helpers. The SQL they return from createQuery is compiled when a
  // statement is first acquired, not here.
  public ArticleForYouDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleForYou = new EntityInsertionAdapter<ArticleForYou>(__db) {
      @Override
      public String createQuery() {
        // Articles are keyed by their TEXT id; a new sync replaces the stored copy.
        return "INSERT OR REPLACE INTO `articleForYou` (`image`,`nbreaudio`,`datepub`,`description`,`adaptation`,`thematique`,`title`,`type`,`contenu`,`tags`,`idparent`,`duration`,`idcatree`,`nbrepdf`,`subtitle`,`id`,`type_media`,`lang`,`nbrevideo`,`copyright`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled INSERT, using 1-based indexes in the same order as the
      // column list. Every field is a nullable String and is tested for null first, because
      // bindString rejects a null value. A null field is therefore stored as SQL NULL, not as an
      // empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForYou value) {
        // Example: an entity with a null image and a title of "Intro" binds NULL to parameter 1
        // and the text Intro to parameter 7.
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
        if (value.getAdaptation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdaptation());
        }
        if (value.getThematique() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThematique());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getContenu() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContenu());
        }
        if (value.getTags() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTags());
        }
        if (value.getIdparent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdparent());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuration());
        }
        if (value.getIdcatree() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdcatree());
        }
        if (value.getNbrepdf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNbrepdf());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubtitle());
        }
        // Parameter 16 carries id. A row stored with a NULL id is never matched by
        // getItemsWithIDs, because an IN test never matches NULL.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
        if (value.getType_media() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType_media());
        }
        if (value.getLang() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLang());
        }
        if (value.getNbrevideo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNbrevideo());
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCopyright());
        }
      }
    };
    // A shared DELETE with no parameters, so the same compiled statement can be executed again and
    // again without rebinding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in articleForYou is removed.
        final String _query = "DELETE FROM articleForYou";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. Either every row is stored, or, if any insert
  // throws, endTransaction runs without setTransactionSuccessful and every row is rolled back. An
  // empty list opens and commits a transaction that changes nothing. Rows are written in list
  // order, so when two entries collide on a unique key, OR REPLACE keeps the later one.
  @Override
  public void insertArticleForYou(final List<ArticleForYou> articleForYou) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the compiled INSERT once per element, reusing one statement for the
      // whole batch.
      __insertionAdapterOfArticleForYou.insert(articleForYou);
      // Marks the transaction for commit. If insert throws first, this line is skipped, and that
      // is what makes the finally block roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits when the transaction was marked successful and rolls back
      // otherwise, so a failed batch leaves the table as it was.
      __db.endTransaction();
    }
  }

  // Returns every row whose idparent equals the argument exactly. Row order is not defined,
  // because the query has no ORDER BY. The result is an empty, non-null list when nothing matches.
  @Override
  public List<ArticleForYou> getArticlesByParentId(final String idParent) {
    final String _sql = "SELECT * FROM articleForYou WHERE idparent = ?";
    // Takes a pooled query object sized for one binding. It must be returned with release, which
    // the finally block does even on error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null idParent is bound as SQL NULL, and idparent = NULL is never true in SQL. A null
    // argument therefore always yields an empty list, even when some rows have a NULL idparent.
    if (idParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idParent);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor with no cancellation signal. It stays open until the finally block closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * may return its
      // columns in any order. If a column is missing, the lookup throws here rather than partway
      // through the rows.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdaptation = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptation");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType_media = CursorUtil.getColumnIndexOrThrow(_cursor, "type_media");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      // Presized to the cursor's row count, so the list does not grow while it fills.
      final List<ArticleForYou> _result = new ArrayList<ArticleForYou>(_cursor.getCount());
      // The cursor starts before the first row, so each pass reads exactly one row and the loop
      // stops after the last.
      while(_cursor.moveToNext()) {
        final ArticleForYou _item;
        final String _tmpImage;
        // Each column is read as text, and SQL NULL is kept as a Java null. This mirrors bind, so
        // a field written as null reads back as null.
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
        final String _tmpAdaptation;
        if (_cursor.isNull(_cursorIndexOfAdaptation)) {
          _tmpAdaptation = null;
        } else {
          _tmpAdaptation = _cursor.getString(_cursorIndexOfAdaptation);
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
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          // id is read like any other column. A NULL id comes back as a null field rather than
          // causing an error.
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpType_media;
        if (_cursor.isNull(_cursorIndexOfType_media)) {
          _tmpType_media = null;
        } else {
          _tmpType_media = _cursor.getString(_cursorIndexOfType_media);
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
        final String _tmpCopyright;
        if (_cursor.isNull(_cursorIndexOfCopyright)) {
          _tmpCopyright = null;
        } else {
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        }
        // Constructor arguments follow the same twenty-column order as the INSERT. If the entity's
        // constructor parameters are reordered, every construction call in this class must change
        // with them, or fields get swapped silently, since all of them are Strings.
        _item = new ArticleForYou(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpAdaptation,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpSubtitle,_tmpId,_tmpType_media,_tmpLang,_tmpNbrevideo,_tmpCopyright);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on both a normal
      // return and an exception, so a failed mapping leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  // Empties the table inside a transaction. The shared statement is acquired before the
  // transaction starts and released only after it ends. While it is borrowed, a concurrent caller
  // that acquires gets a separate statement instead of this one.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting from an already empty table succeeds and
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, then puts the statement back in the shared slot so the next
      // deleteAll can reuse it.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Uses the argument as a LIKE pattern exactly as passed, with no wildcards added. "abc" matches
  // only titles equal to abc, ignoring case for ASCII letters as SQLite's LIKE does. "%abc%"
  // matches any title containing abc, and _ matches any single character. At most 20 rows come
  // back, and without ORDER BY, which 20 is not fixed.
  @Override
  public List<ArticleForYou> getArticleByTitle(final String title) {
    final String _sql = "SELECT * FROM articleForYou WHERE title LIKE ? LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title makes the LIKE test NULL for every row, so the result is empty.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bounded search. The LIMIT is applied inside SQLite, so no more than 20 rows are
    // ever materialised here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based index lookup as the other readers. Because of the 20-row cap,
      // this method can fill at most 20 entities.
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdaptation = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptation");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType_media = CursorUtil.getColumnIndexOrThrow(_cursor, "type_media");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final List<ArticleForYou> _result = new ArrayList<ArticleForYou>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleForYou _item;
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
        final String _tmpAdaptation;
        if (_cursor.isNull(_cursorIndexOfAdaptation)) {
          _tmpAdaptation = null;
        } else {
          _tmpAdaptation = _cursor.getString(_cursorIndexOfAdaptation);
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
        final String _tmpType_media;
        if (_cursor.isNull(_cursorIndexOfType_media)) {
          _tmpType_media = null;
        } else {
          _tmpType_media = _cursor.getString(_cursorIndexOfType_media);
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
        final String _tmpCopyright;
        if (_cursor.isNull(_cursorIndexOfCopyright)) {
          _tmpCopyright = null;
        } else {
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        }
        // Builds the entity with the same positional argument order used in every reader. The
        // title column read above therefore lands in the seventh argument.
        _item = new ArticleForYou(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpAdaptation,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpSubtitle,_tmpId,_tmpType_media,_tmpLang,_tmpNbrevideo,_tmpCopyright);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in the same order as the other readers: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to limit rows, in no defined order. The limit is bound as a 64-bit integer. A limit
  // of 0 returns an empty list, and a negative limit removes the bound in SQLite, so -1 returns
  // every row, as getAllArticles does.
  @Override
  public List<ArticleForYou> getAllArticlesByLimit(final int limit) {
    final String _sql = "SELECT * FROM articleForYou LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // No null branch is needed here, because an int is always bound as a number.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The row cap is enforced by SQLite before any row reaches the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdaptation = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptation");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType_media = CursorUtil.getColumnIndexOrThrow(_cursor, "type_media");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      // The list is sized from the cursor's actual row count, not from limit. A limit far above
      // the table size therefore reserves no extra room.
      final List<ArticleForYou> _result = new ArrayList<ArticleForYou>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleForYou _item;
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
        final String _tmpAdaptation;
        if (_cursor.isNull(_cursorIndexOfAdaptation)) {
          _tmpAdaptation = null;
        } else {
          _tmpAdaptation = _cursor.getString(_cursorIndexOfAdaptation);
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
        final String _tmpType_media;
        if (_cursor.isNull(_cursorIndexOfType_media)) {
          _tmpType_media = null;
        } else {
          _tmpType_media = _cursor.getString(_cursorIndexOfType_media);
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
        final String _tmpCopyright;
        if (_cursor.isNull(_cursorIndexOfCopyright)) {
          _tmpCopyright = null;
        } else {
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        }
        // Each row becomes an independent entity. Calling this method twice returns different
        // objects even for the same stored rows.
        _item = new ArticleForYou(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpAdaptation,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpSubtitle,_tmpId,_tmpType_media,_tmpLang,_tmpNbrevideo,_tmpCopyright);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block also runs if an entity constructor throws, so the pooled query is always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the entire table into memory in one list, with no filter and no bound, so memory use
  // grows with the table.
  @Override
  public List<ArticleForYou> getAllArticles() {
    final String _sql = "SELECT * FROM articleForYou";
    // No bindings are needed, so the pooled query is acquired for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdaptation = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptation");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType_media = CursorUtil.getColumnIndexOrThrow(_cursor, "type_media");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      // An empty table yields an empty, non-null list, so callers need no null check.
      final List<ArticleForYou> _result = new ArrayList<ArticleForYou>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleForYou _item;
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
        final String _tmpAdaptation;
        if (_cursor.isNull(_cursorIndexOfAdaptation)) {
          _tmpAdaptation = null;
        } else {
          _tmpAdaptation = _cursor.getString(_cursorIndexOfAdaptation);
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
        final String _tmpType_media;
        if (_cursor.isNull(_cursorIndexOfType_media)) {
          _tmpType_media = null;
        } else {
          _tmpType_media = _cursor.getString(_cursorIndexOfType_media);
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
        final String _tmpCopyright;
        if (_cursor.isNull(_cursorIndexOfCopyright)) {
          _tmpCopyright = null;
        } else {
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        }
        // Rows are added in the order the cursor yields them. With no ORDER BY, callers should not
        // rely on that order.
        _item = new ArticleForYou(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpAdaptation,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpSubtitle,_tmpId,_tmpType_media,_tmpLang,_tmpNbrevideo,_tmpCopyright);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same cleanup order as the other readers keeps the cursor from outliving its query
      // object.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches substrings, because the SQL wraps the argument in % on both sides: "art" matches
  // thematique values such as "Street art" or "Party", ignoring case for ASCII letters. An empty
  // argument gives the pattern %%, which matches every row whose thematique is not NULL. A % or _
  // inside the argument still acts as a wildcard. Rows with a NULL thematique are never returned.
  @Override
  public List<ArticleForYou> getAllArticlesByThematique(final String thematique) {
    final String _sql = "SELECT * FROM articleForYou WHERE thematique LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Concatenating NULL yields NULL, so a null argument matches no row and the list is empty.
    if (thematique == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thematique);
    }
    __db.assertNotSuspendingTransaction();
    // There is no row cap here, so a short or empty argument can return most of the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdaptation = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptation");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType_media = CursorUtil.getColumnIndexOrThrow(_cursor, "type_media");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final List<ArticleForYou> _result = new ArrayList<ArticleForYou>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleForYou _item;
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
        final String _tmpAdaptation;
        if (_cursor.isNull(_cursorIndexOfAdaptation)) {
          _tmpAdaptation = null;
        } else {
          _tmpAdaptation = _cursor.getString(_cursorIndexOfAdaptation);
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
        final String _tmpType_media;
        if (_cursor.isNull(_cursorIndexOfType_media)) {
          _tmpType_media = null;
        } else {
          _tmpType_media = _cursor.getString(_cursorIndexOfType_media);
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
        final String _tmpCopyright;
        if (_cursor.isNull(_cursorIndexOfCopyright)) {
          _tmpCopyright = null;
        } else {
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        }
        // The thematique column read above is passed as the sixth argument, following the INSERT's
        // column order.
        _item = new ArticleForYou(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpAdaptation,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpSubtitle,_tmpId,_tmpType_media,_tmpLang,_tmpNbrevideo,_tmpCopyright);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The pooled query goes back only after the cursor is closed, as in every reader.
      _cursor.close();
      _statement.release();
    }
  }

  // Pages of the list are fetched by the ids getAllIdList returned.
  @Override
  public Set<ArticleForYou> getItemsWithIDs(final List<String> IDs) {
    // The SQL text is built on each call, because the number of placeholders depends on the list
    // size. For three ids it becomes SELECT * FROM articleForYou WHERE id IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM articleForYou WHERE id IN (");
    // size() is called before any query is built, so a null list throws a NullPointerException
    // before the database is touched.
    final int _inputSize = IDs.size();
    // Appends one comma-separated ? per id. An empty list appends nothing and gives IN (), which
    // SQLite accepts and which matches no row, so the result is an empty set.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One binding per id and no other parameters, so the pooled query is acquired with exactly the
    // placeholder count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order to parameters 1 through n. A null entry binds NULL, which IN never
    // matches, so it adds nothing. Duplicate ids only repeat a value in the IN list, and each
    // matching row is still returned once.
    for (String _item_1 : IDs) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      // Advances the index so that each id fills its own placeholder. After the loop it equals the
      // list size plus one.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Unlike the other readers, this query's text differs from call to call, so its SQL cannot be
    // reused as a fixed string.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNbreaudio = CursorUtil.getColumnIndexOrThrow(_cursor, "nbreaudio");
      final int _cursorIndexOfDatepub = CursorUtil.getColumnIndexOrThrow(_cursor, "datepub");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdaptation = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptation");
      final int _cursorIndexOfThematique = CursorUtil.getColumnIndexOrThrow(_cursor, "thematique");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContenu = CursorUtil.getColumnIndexOrThrow(_cursor, "contenu");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIdparent = CursorUtil.getColumnIndexOrThrow(_cursor, "idparent");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIdcatree = CursorUtil.getColumnIndexOrThrow(_cursor, "idcatree");
      final int _cursorIndexOfNbrepdf = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrepdf");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType_media = CursorUtil.getColumnIndexOrThrow(_cursor, "type_media");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfNbrevideo = CursorUtil.getColumnIndexOrThrow(_cursor, "nbrevideo");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      // Results go into a HashSet, so their order follows neither the ids list nor the table.
      // Whether two rows with identical field values collapse into one element depends on
      // ArticleForYou's equals and hashCode.
      final Set<ArticleForYou> _result = new HashSet<ArticleForYou>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleForYou _item;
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
        final String _tmpAdaptation;
        if (_cursor.isNull(_cursorIndexOfAdaptation)) {
          _tmpAdaptation = null;
        } else {
          _tmpAdaptation = _cursor.getString(_cursorIndexOfAdaptation);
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
        final String _tmpType_media;
        if (_cursor.isNull(_cursorIndexOfType_media)) {
          _tmpType_media = null;
        } else {
          _tmpType_media = _cursor.getString(_cursorIndexOfType_media);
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
        final String _tmpCopyright;
        if (_cursor.isNull(_cursorIndexOfCopyright)) {
          _tmpCopyright = null;
        } else {
          _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        }
        // Built the same way as in the list readers. Only the collection that receives the entity
        // differs.
        _item = new ArticleForYou(_tmpImage,_tmpNbreaudio,_tmpDatepub,_tmpDescription,_tmpAdaptation,_tmpThematique,_tmpTitle,_tmpType,_tmpContenu,_tmpTags,_tmpIdparent,_tmpDuration,_tmpIdcatree,_tmpNbrepdf,_tmpSubtitle,_tmpId,_tmpType_media,_tmpLang,_tmpNbrevideo,_tmpCopyright);
        _result.add(_item);
      }
      // The set can hold fewer elements than IDs had, whenever some ids are not in the table.
      return _result;
    } finally {
      _cursor.close();
      // Released on every path, including when a bind or the mapping throws.
      _statement.release();
    }
  }

  // Reads only the id column, in no defined order. Any row stored with a NULL id contributes a
  // null element, so the list size always equals the table's row count.
  @Override
  public List<String> getAllIdList() {
    final String _sql = "SELECT id FROM articleForYou";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count. An empty table gives an empty, non-null list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so it is read by index 0 instead of by a name lookup.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no type converters, because every entity field read or written in this class is a
  // String that binds and reads directly as text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
