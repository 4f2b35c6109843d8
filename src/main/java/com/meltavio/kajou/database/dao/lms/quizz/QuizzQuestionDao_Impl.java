/*
 * Stores and reads quiz question rows in the quizzquestionlms table through a Room database
 * handle. The constructor builds three statement adapters, for insert-or-replace, delete by key
 * and update by key, and each maps an entity's seven nullable fields onto positional SQL
 * parameters. Each write method runs one adapter inside its own transaction. The two read methods
 * bind their arguments, query through DBUtil, find columns by name and rebuild entities row by
 * row, and they close the cursor and release the pooled statement in finally. Deletes, updates and
 * the single lookup all match rows on the pair idQuestion and idQuizz.
 */
package com.meltavio.kajou.database.dao.lms.quizz;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.lms.QuizzQuestionLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class QuizzQuestionDao_Impl implements QuizzQuestionDao {
  /**
   * Shared database handle that every adapter and query in this class runs against; the caller
   * passes it in and it is never reassigned.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuizzQuestionLMS> __insertionAdapterOfQuizzQuestionLMS;

  private final EntityDeletionOrUpdateAdapter<QuizzQuestionLMS> __deletionAdapterOfQuizzQuestionLMS;

  private final EntityDeletionOrUpdateAdapter<QuizzQuestionLMS> __updateAdapterOfQuizzQuestionLMS;

  public QuizzQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizzQuestionLMS = new EntityInsertionAdapter<QuizzQuestionLMS>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key constraint is dropped and
        // this one written instead, so inserting the same question twice overwrites the earlier
        // scores rather than failing.
        return "INSERT OR REPLACE INTO `quizzquestionlms` (`idQuestion`,`idQuizz`,`scoreObtained`,`scoreExpected`,`typeQuestion`,`tryTotal`,`tryDone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizzQuestionLMS value) {
        // Every nullable field is checked before binding because passing a null boxed value to
        // bindString or bindLong would throw, so null becomes SQL NULL; indexes 1 to 7 must follow
        // the column order in the INSERT text.
        if (value.getIdQuestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdQuestion());
        }
        if (value.getIdQuizz() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdQuizz());
        }
        if (value.getScoreObtained() == null) {
          stmt.bindNull(3);
        } else {
          // Integer fields are widened to long for binding, so a scoreObtained of 7 is stored as
          // the SQL integer 7.
          stmt.bindLong(3, value.getScoreObtained());
        }
        if (value.getScoreExpected() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getScoreExpected());
        }
        if (value.getTypeQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeQuestion());
        }
        if (value.getTryTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTryTotal());
        }
        if (value.getTryDone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTryDone());
        }
      }
    };
    this.__deletionAdapterOfQuizzQuestionLMS = new EntityDeletionOrUpdateAdapter<QuizzQuestionLMS>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match; a null key binds NULL, and since NULL = NULL is not true in
        // SQL, such an entity deletes no row.
        return "DELETE FROM `quizzquestionlms` WHERE `idQuestion` = ? AND `idQuizz` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizzQuestionLMS value) {
        if (value.getIdQuestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdQuestion());
        }
        if (value.getIdQuizz() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdQuizz());
        }
      }
    };
    this.__updateAdapterOfQuizzQuestionLMS = new EntityDeletionOrUpdateAdapter<QuizzQuestionLMS>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, which skips
        // setTransactionSuccessful in the caller so the transaction rolls back.
        return "UPDATE OR ABORT `quizzquestionlms` SET `idQuestion` = ?,`idQuizz` = ?,`scoreObtained` = ?,`scoreExpected` = ?,`typeQuestion` = ?,`tryTotal` = ?,`tryDone` = ? WHERE `idQuestion` = ? AND `idQuizz` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizzQuestionLMS value) {
        if (value.getIdQuestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdQuestion());
        }
        if (value.getIdQuizz() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdQuizz());
        }
        if (value.getScoreObtained() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getScoreObtained());
        }
        if (value.getScoreExpected() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getScoreExpected());
        }
        if (value.getTypeQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeQuestion());
        }
        if (value.getTryTotal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTryTotal());
        }
        if (value.getTryDone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTryDone());
        }
        // Parameters 8 and 9 bind the WHERE key from the same object as the SET values, so the row
        // is found by the entity's own key, and the key itself cannot be moved to new values this
        // way.
        if (value.getIdQuestion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdQuestion());
        }
        if (value.getIdQuizz() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIdQuizz());
        }
      }
    };
  }

  @Override
  public void insertQuizzQuestion(final QuizzQuestionLMS... quizzQuestionLMS) {
    // Room check that rejects this blocking call when the thread is inside a suspending
    // transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // A throw from insert skips setTransactionSuccessful, and endTransaction then rolls back, so a
    // batch is all-or-nothing: with three questions and a failure on the second, none are stored.
    try {
      __insertionAdapterOfQuizzQuestionLMS.insert(quizzQuestionLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<QuizzQuestionLMS> quizzQuestionLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transactional pattern as the varargs form, applied to each element of the list in
      // order.
      __insertionAdapterOfQuizzQuestionLMS.insert(quizzQuestionLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuizzQuestion(final QuizzQuestionLMS quizzQuestionLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here, so deleting an entity
      // with no matching row is silently a no-op.
      __deletionAdapterOfQuizzQuestionLMS.handle(quizzQuestionLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<QuizzQuestionLMS> quizzQuestionLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element, all inside this single transaction.
      __deletionAdapterOfQuizzQuestionLMS.handleMultiple(quizzQuestionLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuizzQuestion(final QuizzQuestionLMS quizzQuestionLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose key matches no row updates nothing and raises no error.
      __updateAdapterOfQuizzQuestionLMS.handle(quizzQuestionLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuizzQuestionLMS> getAllQuizzQuestion() {
    final String _sql = "SELECT * FROM quizzquestionlms";
    // Acquires a statement from Room's pool with zero arguments; it must be returned with release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor and null means no cancellation signal, so the live
    // cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * gives no
      // fixed order; a missing column throws here.
      final int _cursorIndexOfIdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuestion");
      final int _cursorIndexOfIdQuizz = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuizz");
      final int _cursorIndexOfScoreObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreObtained");
      final int _cursorIndexOfScoreExpected = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreExpected");
      final int _cursorIndexOfTypeQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "typeQuestion");
      final int _cursorIndexOfTryTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tryTotal");
      final int _cursorIndexOfTryDone = CursorUtil.getColumnIndexOrThrow(_cursor, "tryDone");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<QuizzQuestionLMS> _result = new ArrayList<QuizzQuestionLMS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuizzQuestionLMS _item;
        final String _tmpIdQuestion;
        // isNull is checked first because getString, getLong and getInt do not keep SQL NULL apart
        // from a value, so a NULL score would otherwise come back as 0 rather than null.
        if (_cursor.isNull(_cursorIndexOfIdQuestion)) {
          _tmpIdQuestion = null;
        } else {
          _tmpIdQuestion = _cursor.getString(_cursorIndexOfIdQuestion);
        }
        final Long _tmpIdQuizz;
        if (_cursor.isNull(_cursorIndexOfIdQuizz)) {
          _tmpIdQuizz = null;
        } else {
          _tmpIdQuizz = _cursor.getLong(_cursorIndexOfIdQuizz);
        }
        final Integer _tmpScoreObtained;
        if (_cursor.isNull(_cursorIndexOfScoreObtained)) {
          _tmpScoreObtained = null;
        } else {
          _tmpScoreObtained = _cursor.getInt(_cursorIndexOfScoreObtained);
        }
        final Integer _tmpScoreExpected;
        if (_cursor.isNull(_cursorIndexOfScoreExpected)) {
          _tmpScoreExpected = null;
        } else {
          _tmpScoreExpected = _cursor.getInt(_cursorIndexOfScoreExpected);
        }
        final String _tmpTypeQuestion;
        if (_cursor.isNull(_cursorIndexOfTypeQuestion)) {
          _tmpTypeQuestion = null;
        } else {
          _tmpTypeQuestion = _cursor.getString(_cursorIndexOfTypeQuestion);
        }
        final Integer _tmpTryTotal;
        if (_cursor.isNull(_cursorIndexOfTryTotal)) {
          _tmpTryTotal = null;
        } else {
          _tmpTryTotal = _cursor.getInt(_cursorIndexOfTryTotal);
        }
        final Integer _tmpTryDone;
        if (_cursor.isNull(_cursorIndexOfTryDone)) {
          _tmpTryDone = null;
        } else {
          _tmpTryDone = _cursor.getInt(_cursorIndexOfTryDone);
        }
        // Constructor arguments must follow the entity's constructor order, which here matches the
        // table's column order.
        _item = new QuizzQuestionLMS(_tmpIdQuestion,_tmpIdQuizz,_tmpScoreObtained,_tmpScoreExpected,_tmpTypeQuestion,_tmpTryTotal,_tmpTryDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuizzQuestionLMS getQuizzQuestion(final String idQuestion, final Long idQuizz) {
    // Lookup needs both key values; a null argument binds NULL, which matches no row, so the
    // method returns null.
    final String _sql = "SELECT * FROM quizzquestionlms WHERE idQuestion =? AND idQuizz =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idQuestion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idQuestion);
    }
    _argIndex = 2;
    if (idQuizz == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idQuizz);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuestion");
      final int _cursorIndexOfIdQuizz = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuizz");
      final int _cursorIndexOfScoreObtained = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreObtained");
      final int _cursorIndexOfScoreExpected = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreExpected");
      final int _cursorIndexOfTypeQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "typeQuestion");
      final int _cursorIndexOfTryTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tryTotal");
      final int _cursorIndexOfTryDone = CursorUtil.getColumnIndexOrThrow(_cursor, "tryDone");
      final QuizzQuestionLMS _result;
      // Only the first row is read; with no match moveToFirst is false and the result is null, and
      // any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpIdQuestion;
        if (_cursor.isNull(_cursorIndexOfIdQuestion)) {
          _tmpIdQuestion = null;
        } else {
          _tmpIdQuestion = _cursor.getString(_cursorIndexOfIdQuestion);
        }
        final Long _tmpIdQuizz;
        if (_cursor.isNull(_cursorIndexOfIdQuizz)) {
          _tmpIdQuizz = null;
        } else {
          _tmpIdQuizz = _cursor.getLong(_cursorIndexOfIdQuizz);
        }
        final Integer _tmpScoreObtained;
        if (_cursor.isNull(_cursorIndexOfScoreObtained)) {
          _tmpScoreObtained = null;
        } else {
          _tmpScoreObtained = _cursor.getInt(_cursorIndexOfScoreObtained);
        }
        final Integer _tmpScoreExpected;
        if (_cursor.isNull(_cursorIndexOfScoreExpected)) {
          _tmpScoreExpected = null;
        } else {
          _tmpScoreExpected = _cursor.getInt(_cursorIndexOfScoreExpected);
        }
        final String _tmpTypeQuestion;
        if (_cursor.isNull(_cursorIndexOfTypeQuestion)) {
          _tmpTypeQuestion = null;
        } else {
          _tmpTypeQuestion = _cursor.getString(_cursorIndexOfTypeQuestion);
        }
        final Integer _tmpTryTotal;
        if (_cursor.isNull(_cursorIndexOfTryTotal)) {
          _tmpTryTotal = null;
        } else {
          _tmpTryTotal = _cursor.getInt(_cursorIndexOfTryTotal);
        }
        final Integer _tmpTryDone;
        if (_cursor.isNull(_cursorIndexOfTryDone)) {
          _tmpTryDone = null;
        } else {
          _tmpTryDone = _cursor.getInt(_cursorIndexOfTryDone);
        }
        _result = new QuizzQuestionLMS(_tmpIdQuestion,_tmpIdQuizz,_tmpScoreObtained,_tmpScoreExpected,_tmpTypeQuestion,_tmpTryTotal,_tmpTryDone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list because every column here maps to a String, Long or Integer directly, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
