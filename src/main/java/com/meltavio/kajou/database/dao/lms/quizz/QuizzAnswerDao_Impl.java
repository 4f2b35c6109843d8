/*
 * Stores and reads quiz answers keyed by the pair of question id and quiz id, with a text column
 * holding each answer's array of choices as JSON. The constructor builds three adapters for
 * insert, delete and update, and each write call runs in its own transaction. Both queries map
 * cursor rows back into QuizzAnswerLMS using the same column names. __answersToString and
 * __stringToAnswers are the only bridge between the String[] field and the answers column, and
 * they run on every write and every read, so each must stay the inverse of the other.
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

import com.google.gson.Gson;

import com.meltavio.kajou.database.entities.lms.QuizzAnswerLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizzAnswerDao_Impl implements QuizzAnswerDao {
  // Shared by all three adapters and both queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuizzAnswerLMS> __insertionAdapterOfQuizzAnswerLMS;

  // Deletes by key alone; the feedback and answers on the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<QuizzAnswerLMS> __deletionAdapterOfQuizzAnswerLMS;

  private final EntityDeletionOrUpdateAdapter<QuizzAnswerLMS> __updateAdapterOfQuizzAnswerLMS;

  public QuizzAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizzAnswerLMS = new EntityInsertionAdapter<QuizzAnswerLMS>(__db) {
      @Override
      public String createQuery() {
        // The key is (idQuestion, idQuizz): answering a question again replaces its row.
        return "INSERT OR REPLACE INTO `quizzanswerlms` (`idQuestion`,`idQuizz`,`feedback`,`answers`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizzAnswerLMS value) {
        // Indexes 1 to 4 follow the column order in createQuery.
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
        if (value.getFeedback() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedback());
        }
        final String _tmp;
        // Example: an array {"A","C"} is stored as ["A","C"] and an empty array as [], so a read
        // can tell an empty answer set apart from a missing one.
        _tmp = __answersToString(value.getAnswers());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfQuizzAnswerLMS = new EntityDeletionOrUpdateAdapter<QuizzAnswerLMS>(__db) {
      @Override
      public String createQuery() {
        // If either key part is null, the comparison with NULL is never true and no row is
        // deleted.
        return "DELETE FROM `quizzanswerlms` WHERE `idQuestion` = ? AND `idQuizz` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizzAnswerLMS value) {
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
    this.__updateAdapterOfQuizzAnswerLMS = new EntityDeletionOrUpdateAdapter<QuizzAnswerLMS>(__db) {
      @Override
      public String createQuery() {
        // Parameters 5 and 6 reuse the object's own key. An update therefore rewrites feedback and
        // answers in place and cannot move an answer to another question or quiz.
        return "UPDATE OR ABORT `quizzanswerlms` SET `idQuestion` = ?,`idQuizz` = ?,`feedback` = ?,`answers` = ? WHERE `idQuestion` = ? AND `idQuizz` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizzAnswerLMS value) {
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
        if (value.getFeedback() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedback());
        }
        final String _tmp;
        _tmp = __answersToString(value.getAnswers());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getIdQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdQuestion());
        }
        if (value.getIdQuizz() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdQuizz());
        }
      }
    };
  }

  @Override
  public void insertQuizzAnswer(final QuizzAnswerLMS quizzAnswerLMS) {
    // A throw from insert skips setTransactionSuccessful, and endTransaction in finally then rolls
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizzAnswerLMS.insert(quizzAnswerLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuizzAnswer(final QuizzAnswerLMS quizzAnswerLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is dropped; deleting an answer that is not stored does
      // nothing.
      __deletionAdapterOfQuizzAnswerLMS.handle(quizzAnswerLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuizzAnswer(final QuizzAnswerLMS quizzAnswerLMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An answer that is not yet stored is not created here; only insertQuizzAnswer, with
      // REPLACE, both creates and overwrites.
      __updateAdapterOfQuizzAnswerLMS.handle(quizzAnswerLMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuizzAnswerLMS> getAllQuizzQuestion() {
    final String _sql = "SELECT * FROM quizzanswerlms";
    // The query takes no arguments, so the pooled statement needs zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuestion");
      final int _cursorIndexOfIdQuizz = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuizz");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<QuizzAnswerLMS> _result = new ArrayList<QuizzAnswerLMS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizzAnswerLMS _item;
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
        final String _tmpFeedback;
        if (_cursor.isNull(_cursorIndexOfFeedback)) {
          _tmpFeedback = null;
        } else {
          _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
        }
        final String[] _tmpAnswers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAnswers);
        }
        _tmpAnswers = __stringToAnswers(_tmp);
        // Each row's text goes through __stringToAnswers before construction, so a NULL column
        // gives a null array.
        _item = new QuizzAnswerLMS(_tmpIdQuestion,_tmpIdQuizz,_tmpFeedback,_tmpAnswers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuizzAnswerLMS getQuizzAnswer(final String idQuestion, final Long idQuizz) {
    final String _sql = "SELECT * FROM quizzanswerlms WHERE idQuestion =? AND idQuizz =?";
    // Two bind slots: idQuestion at 1 and idQuizz at 2, matching their order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idQuestion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idQuestion);
    }
    _argIndex = 2;
    // A null idQuizz binds NULL, and idQuizz = NULL never matches, so the method returns null.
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
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final QuizzAnswerLMS _result;
      // Only the first row is read; the key pair allows at most one.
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
        final String _tmpFeedback;
        if (_cursor.isNull(_cursorIndexOfFeedback)) {
          _tmpFeedback = null;
        } else {
          _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
        }
        final String[] _tmpAnswers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAnswers);
        }
        _tmpAnswers = __stringToAnswers(_tmp);
        _result = new QuizzAnswerLMS(_tmpIdQuestion,_tmpIdQuizz,_tmpFeedback,_tmpAnswers);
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
   * The answers column is TEXT: the array is stored as a JSON array of strings, and a null array
   * as NULL.
   */
  private static String __answersToString(final String[] answers) {
    // Gson escapes quotes and backslashes inside each answer, so an answer such as say "hi" still
    // parses back to the same single element.
    return answers == null ? null : new Gson().toJson(answers);
  }

  private static String[] __stringToAnswers(final String value) {
    // Inverse of __answersToString. Text that is not a JSON array of strings makes Gson throw
    // JsonSyntaxException, which leaves the read methods after finally has closed the cursor.
    return value == null ? null : new Gson().fromJson(value, String[].class);
  }

  // Empty, because the answers column is converted by the two private helpers here and not by a
  // registered type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
