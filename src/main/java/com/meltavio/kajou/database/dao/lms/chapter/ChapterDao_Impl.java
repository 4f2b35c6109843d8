/*
 * Runs the chapter DAO operations against the chapterlms table by binding SQL parameters and
 * mapping cursors by hand. The constructor builds four reusable statement holders: an
 * insert-or-replace adapter, a delete-by-chapterid adapter, and two shared UPDATE statements that
 * match paths by substring. Each write runs inside begin, setTransactionSuccessful and
 * endTransaction, so a failure rolls back the whole call. Each read acquires a pooled query, binds
 * its arguments, walks the cursor into ChapterLMS objects and releases both in finally. The column
 * mapping is repeated in three read methods and in the insert binding, so a schema change must be
 * mirrored in all four.
 */
package com.meltavio.kajou.database.dao.lms.chapter;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.ChapterLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "TryFinallyCanBeTryWithResources"})
public final class ChapterDao_Impl implements ChapterDao {

    // Every method reads and writes through this instance and its transaction calls.
    private final RoomDatabase database;

    // Reused by both insert methods, it binds the eight chapterlms columns in the order the INSERT
    // lists them.
    private final EntityInsertionAdapter<ChapterLMS> insertionAdapter;

    // Deletes match only on chapterid, so an entity whose id is not in the table removes nothing
    // and raises no error.
    private final EntityDeletionOrUpdateAdapter<ChapterLMS> deletionAdapter;

    // Each shared statement is handed out by acquire, and release must follow every use so the
    // next call can take it again.
    private final SharedSQLiteStatement updateProgressStatement;
    private final SharedSQLiteStatement updateStartChapterStatement;


    // The holders are created once per DAO instance, and the methods only borrow them.
    public ChapterDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChapterLMS>(database) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL instead of 0. OR REPLACE deletes any existing
                // row whose key or unique column clashes and writes the new one in its place.
                return "INSERT OR REPLACE INTO `chapterlms` (`chapterid`,`title`,`path`,`coursereference`,`cardid`,`isStart`,`progress`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChapterLMS value) {
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPath());
                }
                if (value.getCoursereference() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCoursereference());
                }
                stmt.bindLong(5, value.getCardid());
                final Integer _tmp;
                // A nullable Boolean maps to three column states: true becomes 1, false becomes 0
                // and null becomes SQL NULL. The read methods reverse this.
                _tmp = value.getStart() == null ? null : (value.getStart() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                // progress is a primitive int, so it is always written as a number and never as
                // NULL.
                stmt.bindLong(7, value.getProgress());
                final Integer _tmp_1;
                _tmp_1 = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ChapterLMS>(database) {
            @Override
            public String createQuery() {
                // Only the key identifies the row, and the entity's other fields play no part in
                // the delete.
                return "DELETE FROM `chapterlms` WHERE `chapterid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChapterLMS value) {
                stmt.bindLong(1, value.getId());
            }
        };

        this.updateProgressStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Wrapping path in % makes LIKE match any row whose path contains it. For example,
                // "c1/" matches both "c1/a" and "x/c1/b". A % or _ inside path also acts as a
                // wildcard.
                return "UPDATE chapterlms SET progress = ? WHERE path LIKE '%' || ? || '%'";
            }
        };

        this.updateStartChapterStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE chapterlms SET isStart = ? WHERE path LIKE '%' || ? || '%'";
            }
        };
    }


    @Override
    public void insertChapter(final ChapterLMS... chapterLMS) {
        // Throws if a suspending transaction is open and this thread is not the one running it.
        // Every method checks this before touching the database.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities in the array are written in this one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back. An
            // empty array commits an empty transaction.
            insertionAdapter.insert(chapterLMS);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction, and it commits only if
            // setTransactionSuccessful ran first.
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ChapterLMS> chapterLMSList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The list elements follow the same all-or-nothing rule as insertChapter.
            insertionAdapter.insert(chapterLMSList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteChapter(final ChapterLMS chapterLMS) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity's id and runs the delete.
            deletionAdapter.handle(chapterLMS);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<ChapterLMS> chapterLMSList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each entity is deleted by its own id within one transaction, so a failure part way
            // through keeps every row.
            deletionAdapter.handleMultiple(chapterLMSList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateProgress(String path, int progress) {
        database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts. progress fills the first
        // placeholder and path the second, matching their order in the SQL.
        final SupportSQLiteStatement _stmt = updateProgressStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        // A null path binds NULL. In SQLite, '%' || NULL || '%' is NULL, so LIKE matches no row
        // and nothing is updated.
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        database.beginTransaction();
        try {
            // The number of changed rows is discarded, so a caller cannot tell whether any path
            // matched.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after endTransaction, and because this runs in finally it
            // happens even when the update throws.
            updateProgressStatement.release(_stmt);
        }
    }

    @Override
    public void updateStartChapter(String path, boolean start) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateStartChapterStatement.acquire();
        int _argIndex = 1;
        // SQLite has no boolean type, so start is stored as 1 or 0, the same encoding the insert
        // adapter uses.
        _stmt.bindLong(_argIndex, start ? 1 : 0);
        _argIndex = 2;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        database.beginTransaction();
        try {
            // As in updateProgress, the count of rows changed is not returned, and a null path
            // changes nothing.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStartChapterStatement.release(_stmt);
        }
    }


    @Override
    public List<ChapterLMS> getAllChapter() {
        final String _sql = "SELECT * FROM chapterlms";
        // Takes a pooled query object sized for zero arguments, and the release in finally returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false asks for the cursor as it is rather than an in-memory copy, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, and a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfChapterid = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfCoursereference = CursorUtil.getColumnIndexOrThrow(_cursor, "coursereference");
            final int _cursorIndexOfCardid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardid");
            final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            // Sizing the list from the row count avoids regrowth. An empty table yields an empty
            // list, never null.
            final List<ChapterLMS> _result = new ArrayList<ChapterLMS>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChapterLMS _item;
                final String _tmpTitle;
                // Each nullable text column is tested with isNull and kept as null when the table
                // holds NULL.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpCoursereference;
                if (_cursor.isNull(_cursorIndexOfCoursereference)) {
                    _tmpCoursereference = null;
                } else {
                    _tmpCoursereference = _cursor.getString(_cursorIndexOfCoursereference);
                }
                final long _tmpCardid;
                _tmpCardid = _cursor.getLong(_cursorIndexOfCardid);
                final Boolean _tmpStart;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsStart)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsStart);
                }
                // Any nonzero integer reads as true, so a stored 2 also gives true, while NULL
                // gives null.
                _tmpStart = _tmp == null ? null : _tmp != 0;
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final Boolean _tmpUpdated;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                }
                _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
                // The constructor takes every field except the key, so the id is set afterwards
                // with setId.
                _item = new ChapterLMS(_tmpTitle, _tmpPath, _tmpCoursereference, _tmpCardid, _tmpStart, _tmpProgress, _tmpUpdated);
                final int _tmpId;
                // chapterid is read as an int to match setId.
                _tmpId = _cursor.getInt(_cursorIndexOfChapterid);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released whether the mapping finishes or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChapterLMS getChapter(String title, long id) {
        // Only the first matching row is mapped, and further rows with the same title and card are
        // ignored.
        final String _sql = "SELECT * FROM chapterlms WHERE title =? AND cardid =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null title binds NULL, and title = NULL is never true in SQL, so the method then
        // returns null.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        _argIndex = 2;
        // The card id is bound as a long, and both conditions must hold for a row to match.
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfChapterid = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfCoursereference = CursorUtil.getColumnIndexOrThrow(_cursor, "coursereference");
            final int _cursorIndexOfCardid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardid");
            final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final ChapterLMS _result;
            if (_cursor.moveToFirst()) {
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpCoursereference;
                if (_cursor.isNull(_cursorIndexOfCoursereference)) {
                    _tmpCoursereference = null;
                } else {
                    _tmpCoursereference = _cursor.getString(_cursorIndexOfCoursereference);
                }
                final long _tmpCardid;
                _tmpCardid = _cursor.getLong(_cursorIndexOfCardid);
                final Boolean _tmpStart;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsStart)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsStart);
                }
                _tmpStart = _tmp == null ? null : _tmp != 0;
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final Boolean _tmpUpdated;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                }
                _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
                _result = new ChapterLMS(_tmpTitle, _tmpPath, _tmpCoursereference, _tmpCardid, _tmpStart, _tmpProgress, _tmpUpdated);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfChapterid);
                _result.setId(_tmpId);
            } else {
                // When no row matches, the caller receives null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChapterLMS> getAllChapterByCourse(String coursereference) {
        // Unlike the path filters, this is an exact match on coursereference. A null course
        // matches nothing and yields an empty list.
        final String _sql = "SELECT * FROM chapterlms WHERE coursereference =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (coursereference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, coursereference);
        }
        database.assertNotSuspendingTransaction();
        // The mapping that follows is the same as in getAllChapter, limited to one course's rows.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfChapterid = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfCoursereference = CursorUtil.getColumnIndexOrThrow(_cursor, "coursereference");
            final int _cursorIndexOfCardid = CursorUtil.getColumnIndexOrThrow(_cursor, "cardid");
            final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final List<ChapterLMS> _result = new ArrayList<ChapterLMS>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChapterLMS _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpCoursereference;
                if (_cursor.isNull(_cursorIndexOfCoursereference)) {
                    _tmpCoursereference = null;
                } else {
                    _tmpCoursereference = _cursor.getString(_cursorIndexOfCoursereference);
                }
                final long _tmpCardid;
                _tmpCardid = _cursor.getLong(_cursorIndexOfCardid);
                final Boolean _tmpStart;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsStart)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsStart);
                }
                _tmpStart = _tmp == null ? null : _tmp != 0;
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final Boolean _tmpUpdated;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
                }
                _tmpUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
                _item = new ChapterLMS(_tmpTitle, _tmpPath, _tmpCoursereference, _tmpCardid, _tmpStart, _tmpProgress, _tmpUpdated);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfChapterid);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            // The list may be empty, but it is never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countAllChapterInCourse(String coursereference) {
        // Counts rows with exactly this coursereference, so it is the denominator paired with
        // countCompletedChaptersInCourse.
        final String _sql = "SELECT COUNT(*) FROM chapterlms WHERE coursereference =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (coursereference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, coursereference);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row, so the else branch is only a fallback. A course with
            // no chapters gets 0 from the query itself.
            if (_cursor.moveToFirst()) {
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

    @Override
    public int countCompletedChaptersInCourse(String path) {
        // The substring path match is combined with progress = 100. For example, with rows "c1/a"
        // at 100 and "c1/b" at 40 and a path of "c1", the count is 1. A chapter at 99 is not
        // counted, and a null path gives 0.
        final String _sql = "SELECT COUNT(*) FROM chapterlms WHERE path LIKE '%' || ? || '%' AND progress = 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) returns one row even when nothing matches, so the result is 0 rather than
            // an empty cursor.
            if (_cursor.moveToFirst()) {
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

    // Returns no type converters, because the booleans are converted inline and every other column
    // is a string or a number.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
