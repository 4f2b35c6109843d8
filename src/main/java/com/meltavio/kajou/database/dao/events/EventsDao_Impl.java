/*
 * Implements the event DAO on a RoomDatabase: each write sends one event through a prepared
 * statement inside its own transaction, and the read maps every row of the event table back into
 * Event objects. Insert and update bind the same columns in the same order (id, uid, eid, cid,
 * value, dev, des), so parameters 1 to 7 carry the same fields in both. Update binds the id again
 * as parameter 8 for its WHERE clause. Null strings are written and read as SQL NULL, not as empty
 * text.
 */
package com.meltavio.kajou.database.dao.events;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the event table; the column names follow the table's CREATE
 * statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // The one database that both adapters and all three methods use for transactions and queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // A new event has id 0, which nullif turns into NULL so SQLite assigns the id.
        return "INSERT OR ABORT INTO `event` (`id`,`uid`,`eid`,`cid`,`value`,`dev`,`des`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // A null field is stored as SQL NULL through bindNull, so each string is checked before
        // binding.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getEid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEid());
        }
        if (value.getCid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCid());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        if (value.getDev() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDev());
        }
        if (value.getDes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDes());
        }
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement. Rows are matched by id, so an
        // event whose id is not in the table changes nothing.
        return "UPDATE OR ABORT `event` SET `id` = ?,`uid` = ?,`eid` = ?,`cid` = ?,`value` = ?,`dev` = ?,`des` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getEid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEid());
        }
        if (value.getCid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCid());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        if (value.getDev() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDev());
        }
        if (value.getDes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDes());
        }
        // Parameter 8 feeds the WHERE clause and repeats the id from parameter 1, so the row keeps
        // its key. For example, an event with id 5 sets id = 5 where id = 5.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insertEvent(final Event event) {
    // Refuses to run inside a suspending transaction, which this blocking call does not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      // This line is reached only if insert returns normally. endTransaction in the finally block
      // then commits, or rolls back if insert threw, such as on a conflict under OR ABORT.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvent(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one event; an id with no matching row updates zero rows and
      // raises no error.
      __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Event> getEvents() {
    final String _sql = "SELECT * FROM event";
    // Takes a pooled query object with zero bind arguments; the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A missing column throws here
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDev = CursorUtil.getColumnIndexOrThrow(_cursor, "dev");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      // Sized by the row count; an empty table yields an empty list, not null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpEid;
        if (_cursor.isNull(_cursorIndexOfEid)) {
          _tmpEid = null;
        } else {
          _tmpEid = _cursor.getString(_cursorIndexOfEid);
        }
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpDev;
        if (_cursor.isNull(_cursorIndexOfDev)) {
          _tmpDev = null;
        } else {
          _tmpDev = _cursor.getString(_cursorIndexOfDev);
        }
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        // The constructor takes only the six string fields, so the id is set separately below.
        _item = new Event(_tmpUid,_tmpEid,_tmpCid,_tmpValue,_tmpDev,_tmpDes);
        final int _tmpId;
        // The id is read with getInt, so it is narrowed to int even though writes bind it with
        // bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement goes back to the pool, whether the loop succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is a plain string or the integer id, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
