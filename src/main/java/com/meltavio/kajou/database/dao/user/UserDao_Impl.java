/*
 * Maps User objects to and from rows of the SQLite `user` table using Room's support classes. The
 * constructor builds four adapters once. Each adapter holds one SQL statement and a bind routine
 * that copies User getters into numbered placeholders. The five write methods run these adapters
 * inside a transaction that is committed only if no statement throws. The six read methods each
 * take a pooled query, bind their arguments, resolve column indexes by name and build one User per
 * cursor row through its setters, closing the cursor and releasing the query in a finally block.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value, while nullable text
 * round-trips as SQL NULL.
 */
package com.meltavio.kajou.database.dao.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the user table. The key column is userid, the sync flag is
 * toSynchronise and the phone column is phoneNumber, as in the table's CREATE statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by all four adapters and every query method. All statements and transactions in this
  // class run against this one database object, so a caller that opens its own transaction around
  // several DAO calls also encloses the transactions started here.
  private final RoomDatabase __db;

  // REPLACE-mode insert adapter, used only by insertUser. A stored row that clashes with the new
  // one on a unique or primary key is deleted first and the new row takes its place, so inserting
  // a User whose id is already stored overwrites that row instead of failing.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // ABORT-mode insert adapter, used only by insertAll. A clash on a key makes SQLite refuse the
  // row and raise an error instead of overwriting, and on Android this surfaces as an
  // SQLiteConstraintException thrown out of the insert call.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser_1;

  // Key-only delete adapter shared by deleteUser and deleteAll, so both methods agree on which row
  // a User identifies.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Full-row update adapter keyed on userid, used only by updateUsers. It rewrites all 26 columns
  // of the matching row, so any field left null or at its default in the User replaces whatever
  // was stored there.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Builds the four adapters once per DAO instance, and only here. Each adapter just keeps its SQL
  // text and bind routine at this point. Room's shared-statement base class compiles the statement
  // on first use and reuses that compiled statement for later calls while it is not already in
  // use.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The user keeps the id it was built with (its Moodle id); only 0 is turned into NULL by
        // nullif so SQLite assigns one. REPLACE overwrites a stored user with the same id.
        return "INSERT OR REPLACE INTO `user` (`userid`,`firstname`,`lastname`,`email`,`phoneNumber`,`phoneCode`,`password`,`birthDate`,`sexe`,`country`,`color`,`city`,`isChild`,`image`,`backgroundColor`,`questionChoice`,`questionAnswer`,`isActive`,`language`,`tokenFirebase`,`toSynchronise`,`isArticleDefaultDisplay`,`activite`,`metier_secteur`,`trancheAge`,`biographie`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 26 placeholders of the INSERT in exactly the column order written in
      // createQuery: position n here must be the nth column named there. Adding, removing or
      // reordering a column means changing this query and bind, the twin in the ABORT adapter and
      // the update adapter together. Otherwise values land in the wrong columns, and there is no
      // error when the types happen to fit.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The id is always bound as a number, never as NULL, and the nullif in the statement then
        // decides what is stored. For example, userid 0 becomes NULL inside the statement, while
        // 42 or even -3 pass through unchanged.
        stmt.bindLong(1, value.getUserid());
        // Each nullable text field follows this pattern. A null getter result is bound as SQL NULL
        // rather than as the text "null", and any other value is bound as text. The query methods
        // undo this with isNull checks, so a null field survives a write followed by a read.
        if (value.getFirstname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneCode());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthDate());
        }
        if (value.getSexe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSexe());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        // SQLite has no boolean type, so the flag is written as the integer 1 or 0. Only these two
        // values are ever written by this class, which lets the filters in the queries compare
        // against 1 exactly.
        final int _tmp;
        _tmp = value.isChild() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // image and backgroundColor come from primitive ints, so there is no null branch. This
        // adapter never writes NULL to these two columns, and a value of 0 is stored as 0.
        stmt.bindLong(14, value.getImage());
        stmt.bindLong(15, value.getBackgroundColor());
        if (value.getQuestionChoice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuestionChoice());
        }
        if (value.getQuestionAnswer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuestionAnswer());
        }
        // isActive is written as 1 or 0. getActiveUser selects rows whose value is exactly 1, so a
        // User saved with getIsActive() true is the row that query finds.
        final int _tmp_1;
        _tmp_1 = value.getIsActive() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        if (value.getLanguage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLanguage());
        }
        if (value.getTokenFirebase() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTokenFirebase());
        }
        // toSynchronise likewise becomes 1 or 0, matching the toSynchronise = 1 filter in
        // getToSynchroniseUsers. isArticleDefaultDisplay just below follows the same 1/0 rule.
        final int _tmp_2;
        _tmp_2 = value.isToSynchronise() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isArticleDefaultDisplay() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        if (value.getActivite() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActivite());
        }
        if (value.getMetierSecteur() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMetierSecteur());
        }
        if (value.getTrancheAge() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTrancheAge());
        }
        // biographie takes the last placeholder, 26. The VALUES list has exactly 26 markers, so a
        // bind to a 27th index here would be rejected by Android's SQLite layer as out of range
        // when the statement runs.
        if (value.getBiographie() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBiographie());
        }
      }
    };
    // Second insert adapter with the same column list, the same nullif on the id and a bind
    // routine identical to the first; only the conflict clause differs. The two must be edited
    // together so that insertUser and insertAll write the same row shape.
    this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a constraint, for example a User whose id is already
        // stored, makes the statement fail. Room then throws, and insertAll's transaction rolls
        // back instead of committing.
        return "INSERT OR ABORT INTO `user` (`userid`,`firstname`,`lastname`,`email`,`phoneNumber`,`phoneCode`,`password`,`birthDate`,`sexe`,`country`,`color`,`city`,`isChild`,`image`,`backgroundColor`,`questionChoice`,`questionAnswer`,`isActive`,`language`,`tokenFirebase`,`toSynchronise`,`isArticleDefaultDisplay`,`activite`,`metier_secteur`,`trancheAge`,`biographie`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same positional binding as the REPLACE adapter, position for position. Changing one bind
      // routine without the other would make insertAll store values in different columns from
      // insertUser.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUserid());
        if (value.getFirstname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneCode());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthDate());
        }
        if (value.getSexe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSexe());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        // Boolean flags become 1 or 0 here exactly as in the REPLACE adapter, so rows from either
        // insert path match the same = 1 filters in the query methods.
        final int _tmp;
        _tmp = value.isChild() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getImage());
        stmt.bindLong(15, value.getBackgroundColor());
        if (value.getQuestionChoice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuestionChoice());
        }
        if (value.getQuestionAnswer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuestionAnswer());
        }
        final int _tmp_1;
        _tmp_1 = value.getIsActive() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        if (value.getLanguage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLanguage());
        }
        if (value.getTokenFirebase() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTokenFirebase());
        }
        final int _tmp_2;
        _tmp_2 = value.isToSynchronise() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isArticleDefaultDisplay() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        if (value.getActivite() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActivite());
        }
        if (value.getMetierSecteur() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMetierSecteur());
        }
        if (value.getTrancheAge() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTrancheAge());
        }
        if (value.getBiographie() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBiographie());
        }
      }
    };
    // Deletes the single row whose key equals the User's id. The other 25 fields of the User are
    // ignored, so a User object with only its id set is enough to delete the row.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The statement has only placeholder 1. An id with no stored row deletes nothing and
        // raises no error. There is no nullif in this statement, so an id of 0 is bound as 0 and
        // only matches a row whose key really holds 0.
        stmt.bindLong(1, value.getUserid());
      }
    };
    // Full-row update adapter. The statement sets every column, including the key itself, and
    // picks the row by key. It cannot change some fields while keeping others, so callers must
    // pass a User that already holds every value they want kept.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The statement has 27 placeholders: 1 to 26 are the new column values in the same order
        // as the insert statements, and 27 is the key in the WHERE clause. OR ABORT makes a
        // constraint failure stop the statement and throw.
        return "UPDATE OR ABORT `user` SET `userid` = ?,`firstname` = ?,`lastname` = ?,`email` = ?,`phoneNumber` = ?,`phoneCode` = ?,`password` = ?,`birthDate` = ?,`sexe` = ?,`country` = ?,`color` = ?,`city` = ?,`isChild` = ?,`image` = ?,`backgroundColor` = ?,`questionChoice` = ?,`questionAnswer` = ?,`isActive` = ?,`language` = ?,`tokenFirebase` = ?,`toSynchronise` = ?,`isArticleDefaultDisplay` = ?,`activite` = ?,`metier_secteur` = ?,`trancheAge` = ?,`biographie` = ? WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Positions 1 to 26 are bound exactly as in the insert adapters, except that there is no
        // nullif here. The id is written as the plain number the User holds, so a User with id 0
        // sets the key to 0.
        stmt.bindLong(1, value.getUserid());
        if (value.getFirstname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneCode());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthDate());
        }
        if (value.getSexe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSexe());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        if (value.getColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColor());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        final int _tmp;
        _tmp = value.isChild() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getImage());
        stmt.bindLong(15, value.getBackgroundColor());
        if (value.getQuestionChoice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuestionChoice());
        }
        if (value.getQuestionAnswer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuestionAnswer());
        }
        final int _tmp_1;
        _tmp_1 = value.getIsActive() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        if (value.getLanguage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLanguage());
        }
        if (value.getTokenFirebase() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTokenFirebase());
        }
        final int _tmp_2;
        _tmp_2 = value.isToSynchronise() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isArticleDefaultDisplay() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        if (value.getActivite() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActivite());
        }
        if (value.getMetierSecteur() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMetierSecteur());
        }
        if (value.getTrancheAge() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTrancheAge());
        }
        if (value.getBiographie() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBiographie());
        }
        // The WHERE key comes from the same getter as the SET key, so the row is found by the
        // User's current id. Example: load the row with id 7, change the object's id to 9 and
        // update. The statement looks for id 9, so row 7 stays as it was, and if no row 9 exists
        // nothing is updated and no error is raised.
        stmt.bindLong(27, value.getUserid());
      }
    };
  }

  // Inserts or replaces each given User inside one transaction. With no arguments, the varargs
  // array is empty, the adapter's loop runs zero times and an empty transaction is committed.
  @Override
  public void insertUser(final User... users) {
    // Room's guard: it throws if the current thread is inside one of Room's suspending (coroutine)
    // transactions, where blocking statements like these must not run, and it does so before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the REPLACE statement once per element, in array order. If
      // two Users in the same call share an id, the later one wins, because it replaces the row
      // the earlier one has just written.
      __insertionAdapterOfUser.insert(users);
      // This line is reached only after every insert has returned. An exception from any element
      // jumps past it to the finally block, leaving the transaction unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and otherwise rolls back everything done
      // since beginTransaction. When the caller already holds an outer transaction, this only ends
      // the nested level. On Android's SQLite, a nested level ended without being marked
      // successful makes the whole outer transaction roll back.
      __db.endTransaction();
    }
  }

  // Inserts a list all-or-nothing. Because the ABORT adapter throws on the first conflict, a
  // failure on any element leaves the table as it was before the call.
  @Override
  public void insertAll(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: for a list of three Users whose second id is already stored, the first insert
      // succeeds and the second throws. setTransactionSuccessful is then skipped and
      // endTransaction undoes the first insert, so none of the three is saved and the exception
      // reaches the caller. An empty list runs no statement.
      __insertionAdapterOfUser_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one User's row inside its own transaction, matching on the id only.
  @Override
  public void deleteUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it, so callers cannot
      // learn from here whether a row actually existed.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed User by id in one transaction. An empty list runs no statements, and ids
  // that are not stored are skipped without error.
  @Override
  public void deleteAll(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element, in list order. A User listed twice
      // deletes its row on the first pass and finds nothing on the second.
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given User's full row in one transaction. As with the delete methods, the count
  // of affected rows is not returned to the caller.
  @Override
  public void updateUsers(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The UPDATE runs once per element. A User with no matching row changes nothing. A
      // constraint failure under OR ABORT throws, skips the commit and rolls back the updates
      // already made for earlier elements of the same call.
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every row of the table as User objects. The query has no ORDER BY, so the list follows
  // whatever order SQLite returns. An empty table yields an empty list, never null.
  @Override
  public List<User> getAllUsers() {
    final String _sql = "SELECT * FROM user";
    // Takes a query object from Room's shared pool with 0 argument slots. It must be handed back
    // with release once the cursor is done, and the finally block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no copying of the cursor and no cancellation signal. The cursor is used
    // as returned and the read cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the row loop, so the order of columns in
      // SELECT * does not matter. A name the result does not contain makes this throw before any
      // row is read, which is how a mismatch between this mapping and the table shows up.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSexe = CursorUtil.getColumnIndexOrThrow(_cursor, "sexe");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfQuestionChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "questionChoice");
      final int _cursorIndexOfQuestionAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswer");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTokenFirebase = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFirebase");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final int _cursorIndexOfArticleDefaultDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isArticleDefaultDisplay");
      final int _cursorIndexOfActivite = CursorUtil.getColumnIndexOrThrow(_cursor, "activite");
      final int _cursorIndexOfMetierSecteur = CursorUtil.getColumnIndexOrThrow(_cursor, "metier_secteur");
      final int _cursorIndexOfTrancheAge = CursorUtil.getColumnIndexOrThrow(_cursor, "trancheAge");
      final int _cursorIndexOfBiographie = CursorUtil.getColumnIndexOrThrow(_cursor, "biographie");
      // The list is sized to the cursor's row count up front. With no rows it stays empty and the
      // loop body never runs.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 1. The loop
      // ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpUserid;
        // Numeric columns are read without an isNull check because the User setters take
        // primitives. Only text columns keep SQL NULL as Java null.
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _item.setUserid(_tmpUserid);
        final String _tmpFirstname;
        // Text columns are checked with isNull before getString, so a stored NULL reaches the User
        // as null, mirroring the bindNull calls on the write side.
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        _item.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        _item.setLastname(_tmpLastname);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        _item.setPhoneCode(_tmpPhoneCode);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(_tmpBirthDate);
        final String _tmpSexe;
        if (_cursor.isNull(_cursorIndexOfSexe)) {
          _tmpSexe = null;
        } else {
          _tmpSexe = _cursor.getString(_cursorIndexOfSexe);
        }
        _item.setSexe(_tmpSexe);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final boolean _tmpChild;
        final int _tmp;
        // Any nonzero integer reads as true. Example: a stored 1 gives true and 0 gives false. A
        // value such as 2, written by some other code, would also read as true, although the = 1
        // filters in getActiveUser and getToSynchroniseUsers would not select that row.
        _tmp = _cursor.getInt(_cursorIndexOfChild);
        _tmpChild = _tmp != 0;
        _item.setChild(_tmpChild);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        _item.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpQuestionChoice;
        if (_cursor.isNull(_cursorIndexOfQuestionChoice)) {
          _tmpQuestionChoice = null;
        } else {
          _tmpQuestionChoice = _cursor.getString(_cursorIndexOfQuestionChoice);
        }
        _item.setQuestionChoice(_tmpQuestionChoice);
        final String _tmpQuestionAnswer;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswer)) {
          _tmpQuestionAnswer = null;
        } else {
          _tmpQuestionAnswer = _cursor.getString(_cursorIndexOfQuestionAnswer);
        }
        _item.setQuestionAnswer(_tmpQuestionAnswer);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        // The write side reads this flag through getIsActive, and the read side stores it through
        // setActive. The two accessors have different names but map the same isActive column.
        _item.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpTokenFirebase;
        if (_cursor.isNull(_cursorIndexOfTokenFirebase)) {
          _tmpTokenFirebase = null;
        } else {
          _tmpTokenFirebase = _cursor.getString(_cursorIndexOfTokenFirebase);
        }
        _item.setTokenFirebase(_tmpTokenFirebase);
        final boolean _tmpToSynchronise;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_2 != 0;
        _item.setToSynchronise(_tmpToSynchronise);
        final boolean _tmpArticleDefaultDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArticleDefaultDisplay);
        _tmpArticleDefaultDisplay = _tmp_3 != 0;
        _item.setArticleDefaultDisplay(_tmpArticleDefaultDisplay);
        final String _tmpActivite;
        if (_cursor.isNull(_cursorIndexOfActivite)) {
          _tmpActivite = null;
        } else {
          _tmpActivite = _cursor.getString(_cursorIndexOfActivite);
        }
        _item.setActivite(_tmpActivite);
        final String _tmpMetierSecteur;
        if (_cursor.isNull(_cursorIndexOfMetierSecteur)) {
          _tmpMetierSecteur = null;
        } else {
          _tmpMetierSecteur = _cursor.getString(_cursorIndexOfMetierSecteur);
        }
        _item.setMetierSecteur(_tmpMetierSecteur);
        final String _tmpTrancheAge;
        if (_cursor.isNull(_cursorIndexOfTrancheAge)) {
          _tmpTrancheAge = null;
        } else {
          _tmpTrancheAge = _cursor.getString(_cursorIndexOfTrancheAge);
        }
        _item.setTrancheAge(_tmpTrancheAge);
        final String _tmpBiographie;
        if (_cursor.isNull(_cursorIndexOfBiographie)) {
          _tmpBiographie = null;
        } else {
          _tmpBiographie = _cursor.getString(_cursorIndexOfBiographie);
        }
        _item.setBiographie(_tmpBiographie);
        // Each row gets its own new User, so the objects in the list share no state with each
        // other or with the cursor, which is closed right after the loop.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a setter
      // throws, so a failed read does not leave the cursor open or keep the query out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the row whose key equals id, or returns null when there is none. The id is compared
  // exactly as given, so 0 only matches a row that actually stores 0 as its key.
  @Override
  public User getUserById(final int id) {
    final String _sql = "SELECT * FROM user WHERE userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument slot is 1-based, as in SQLite. The id is bound as a long, so the
    // comparison with userid is numeric rather than textual.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSexe = CursorUtil.getColumnIndexOrThrow(_cursor, "sexe");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfQuestionChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "questionChoice");
      final int _cursorIndexOfQuestionAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswer");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTokenFirebase = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFirebase");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final int _cursorIndexOfArticleDefaultDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isArticleDefaultDisplay");
      final int _cursorIndexOfActivite = CursorUtil.getColumnIndexOrThrow(_cursor, "activite");
      final int _cursorIndexOfMetierSecteur = CursorUtil.getColumnIndexOrThrow(_cursor, "metier_secteur");
      final int _cursorIndexOfTrancheAge = CursorUtil.getColumnIndexOrThrow(_cursor, "trancheAge");
      final int _cursorIndexOfBiographie = CursorUtil.getColumnIndexOrThrow(_cursor, "biographie");
      final User _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. If
      // more than one row matched, only the first is mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        _result.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        _result.setLastname(_tmpLastname);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        _result.setPhoneCode(_tmpPhoneCode);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _result.setBirthDate(_tmpBirthDate);
        final String _tmpSexe;
        if (_cursor.isNull(_cursorIndexOfSexe)) {
          _tmpSexe = null;
        } else {
          _tmpSexe = _cursor.getString(_cursorIndexOfSexe);
        }
        _result.setSexe(_tmpSexe);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final boolean _tmpChild;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChild);
        _tmpChild = _tmp != 0;
        _result.setChild(_tmpChild);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        _result.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpQuestionChoice;
        if (_cursor.isNull(_cursorIndexOfQuestionChoice)) {
          _tmpQuestionChoice = null;
        } else {
          _tmpQuestionChoice = _cursor.getString(_cursorIndexOfQuestionChoice);
        }
        _result.setQuestionChoice(_tmpQuestionChoice);
        final String _tmpQuestionAnswer;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswer)) {
          _tmpQuestionAnswer = null;
        } else {
          _tmpQuestionAnswer = _cursor.getString(_cursorIndexOfQuestionAnswer);
        }
        _result.setQuestionAnswer(_tmpQuestionAnswer);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _result.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpTokenFirebase;
        if (_cursor.isNull(_cursorIndexOfTokenFirebase)) {
          _tmpTokenFirebase = null;
        } else {
          _tmpTokenFirebase = _cursor.getString(_cursorIndexOfTokenFirebase);
        }
        _result.setTokenFirebase(_tmpTokenFirebase);
        final boolean _tmpToSynchronise;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_2 != 0;
        _result.setToSynchronise(_tmpToSynchronise);
        final boolean _tmpArticleDefaultDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArticleDefaultDisplay);
        _tmpArticleDefaultDisplay = _tmp_3 != 0;
        _result.setArticleDefaultDisplay(_tmpArticleDefaultDisplay);
        final String _tmpActivite;
        if (_cursor.isNull(_cursorIndexOfActivite)) {
          _tmpActivite = null;
        } else {
          _tmpActivite = _cursor.getString(_cursorIndexOfActivite);
        }
        _result.setActivite(_tmpActivite);
        final String _tmpMetierSecteur;
        if (_cursor.isNull(_cursorIndexOfMetierSecteur)) {
          _tmpMetierSecteur = null;
        } else {
          _tmpMetierSecteur = _cursor.getString(_cursorIndexOfMetierSecteur);
        }
        _result.setMetierSecteur(_tmpMetierSecteur);
        final String _tmpTrancheAge;
        if (_cursor.isNull(_cursorIndexOfTrancheAge)) {
          _tmpTrancheAge = null;
        } else {
          _tmpTrancheAge = _cursor.getString(_cursorIndexOfTrancheAge);
        }
        _result.setTrancheAge(_tmpTrancheAge);
        final String _tmpBiographie;
        if (_cursor.isNull(_cursorIndexOfBiographie)) {
          _tmpBiographie = null;
        } else {
          _tmpBiographie = _cursor.getString(_cursorIndexOfBiographie);
        }
        _result.setBiographie(_tmpBiographie);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the row whose isActive column is exactly 1. Both insert adapters and the update adapter
  // write 1 for true, so a User saved with the active flag set is found here. The query has no
  // ORDER BY, so with several active rows SQL does not fix which of them comes first.
  @Override
  public User getActiveUser() {
    // Only the first active user is returned; none gives null.
    final String _sql = "SELECT * from user where isActive = 1";
    // The query has no arguments, so the pooled query is acquired with 0 slots and nothing is
    // bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookup as in the other queries. All 26 columns must be present even though
      // at most one row is mapped.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSexe = CursorUtil.getColumnIndexOrThrow(_cursor, "sexe");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfQuestionChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "questionChoice");
      final int _cursorIndexOfQuestionAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswer");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTokenFirebase = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFirebase");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final int _cursorIndexOfArticleDefaultDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isArticleDefaultDisplay");
      final int _cursorIndexOfActivite = CursorUtil.getColumnIndexOrThrow(_cursor, "activite");
      final int _cursorIndexOfMetierSecteur = CursorUtil.getColumnIndexOrThrow(_cursor, "metier_secteur");
      final int _cursorIndexOfTrancheAge = CursorUtil.getColumnIndexOrThrow(_cursor, "trancheAge");
      final int _cursorIndexOfBiographie = CursorUtil.getColumnIndexOrThrow(_cursor, "biographie");
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        _result.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        _result.setLastname(_tmpLastname);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        _result.setPhoneCode(_tmpPhoneCode);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _result.setBirthDate(_tmpBirthDate);
        final String _tmpSexe;
        if (_cursor.isNull(_cursorIndexOfSexe)) {
          _tmpSexe = null;
        } else {
          _tmpSexe = _cursor.getString(_cursorIndexOfSexe);
        }
        _result.setSexe(_tmpSexe);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final boolean _tmpChild;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChild);
        _tmpChild = _tmp != 0;
        _result.setChild(_tmpChild);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        _result.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpQuestionChoice;
        if (_cursor.isNull(_cursorIndexOfQuestionChoice)) {
          _tmpQuestionChoice = null;
        } else {
          _tmpQuestionChoice = _cursor.getString(_cursorIndexOfQuestionChoice);
        }
        _result.setQuestionChoice(_tmpQuestionChoice);
        final String _tmpQuestionAnswer;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswer)) {
          _tmpQuestionAnswer = null;
        } else {
          _tmpQuestionAnswer = _cursor.getString(_cursorIndexOfQuestionAnswer);
        }
        _result.setQuestionAnswer(_tmpQuestionAnswer);
        final boolean _tmpActive;
        final int _tmp_1;
        // Every row this query can return has isActive = 1, so the flag set on the returned User
        // is always true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _result.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpTokenFirebase;
        if (_cursor.isNull(_cursorIndexOfTokenFirebase)) {
          _tmpTokenFirebase = null;
        } else {
          _tmpTokenFirebase = _cursor.getString(_cursorIndexOfTokenFirebase);
        }
        _result.setTokenFirebase(_tmpTokenFirebase);
        final boolean _tmpToSynchronise;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_2 != 0;
        _result.setToSynchronise(_tmpToSynchronise);
        final boolean _tmpArticleDefaultDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArticleDefaultDisplay);
        _tmpArticleDefaultDisplay = _tmp_3 != 0;
        _result.setArticleDefaultDisplay(_tmpArticleDefaultDisplay);
        final String _tmpActivite;
        if (_cursor.isNull(_cursorIndexOfActivite)) {
          _tmpActivite = null;
        } else {
          _tmpActivite = _cursor.getString(_cursorIndexOfActivite);
        }
        _result.setActivite(_tmpActivite);
        final String _tmpMetierSecteur;
        if (_cursor.isNull(_cursorIndexOfMetierSecteur)) {
          _tmpMetierSecteur = null;
        } else {
          _tmpMetierSecteur = _cursor.getString(_cursorIndexOfMetierSecteur);
        }
        _result.setMetierSecteur(_tmpMetierSecteur);
        final String _tmpTrancheAge;
        if (_cursor.isNull(_cursorIndexOfTrancheAge)) {
          _tmpTrancheAge = null;
        } else {
          _tmpTrancheAge = _cursor.getString(_cursorIndexOfTrancheAge);
        }
        _result.setTrancheAge(_tmpTrancheAge);
        final String _tmpBiographie;
        if (_cursor.isNull(_cursorIndexOfBiographie)) {
          _tmpBiographie = null;
        } else {
          _tmpBiographie = _cursor.getString(_cursorIndexOfBiographie);
        }
        _result.setBiographie(_tmpBiographie);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every row whose toSynchronise column is exactly 1, in no fixed order; an empty list
  // means no row is flagged. This method only reads the flag. Within this class, the flag changes
  // only when an insert or update writes the User again with it false.
  @Override
  public List<User> getToSynchroniseUsers() {
    final String _sql = "SELECT * from user where toSynchronise = 1";
    // No argument slots are needed because the flag value 1 is written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSexe = CursorUtil.getColumnIndexOrThrow(_cursor, "sexe");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfQuestionChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "questionChoice");
      final int _cursorIndexOfQuestionAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswer");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTokenFirebase = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFirebase");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final int _cursorIndexOfArticleDefaultDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isArticleDefaultDisplay");
      final int _cursorIndexOfActivite = CursorUtil.getColumnIndexOrThrow(_cursor, "activite");
      final int _cursorIndexOfMetierSecteur = CursorUtil.getColumnIndexOrThrow(_cursor, "metier_secteur");
      final int _cursorIndexOfTrancheAge = CursorUtil.getColumnIndexOrThrow(_cursor, "trancheAge");
      final int _cursorIndexOfBiographie = CursorUtil.getColumnIndexOrThrow(_cursor, "biographie");
      // The list is sized to the number of flagged rows, which is zero when nothing is pending.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _item.setUserid(_tmpUserid);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        _item.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        _item.setLastname(_tmpLastname);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        _item.setPhoneCode(_tmpPhoneCode);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(_tmpBirthDate);
        final String _tmpSexe;
        if (_cursor.isNull(_cursorIndexOfSexe)) {
          _tmpSexe = null;
        } else {
          _tmpSexe = _cursor.getString(_cursorIndexOfSexe);
        }
        _item.setSexe(_tmpSexe);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final boolean _tmpChild;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChild);
        _tmpChild = _tmp != 0;
        _item.setChild(_tmpChild);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        _item.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpQuestionChoice;
        if (_cursor.isNull(_cursorIndexOfQuestionChoice)) {
          _tmpQuestionChoice = null;
        } else {
          _tmpQuestionChoice = _cursor.getString(_cursorIndexOfQuestionChoice);
        }
        _item.setQuestionChoice(_tmpQuestionChoice);
        final String _tmpQuestionAnswer;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswer)) {
          _tmpQuestionAnswer = null;
        } else {
          _tmpQuestionAnswer = _cursor.getString(_cursorIndexOfQuestionAnswer);
        }
        _item.setQuestionAnswer(_tmpQuestionAnswer);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpTokenFirebase;
        if (_cursor.isNull(_cursorIndexOfTokenFirebase)) {
          _tmpTokenFirebase = null;
        } else {
          _tmpTokenFirebase = _cursor.getString(_cursorIndexOfTokenFirebase);
        }
        _item.setTokenFirebase(_tmpTokenFirebase);
        final boolean _tmpToSynchronise;
        final int _tmp_2;
        // The rows were filtered on toSynchronise = 1, so each returned User has this flag true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_2 != 0;
        _item.setToSynchronise(_tmpToSynchronise);
        final boolean _tmpArticleDefaultDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArticleDefaultDisplay);
        _tmpArticleDefaultDisplay = _tmp_3 != 0;
        _item.setArticleDefaultDisplay(_tmpArticleDefaultDisplay);
        final String _tmpActivite;
        if (_cursor.isNull(_cursorIndexOfActivite)) {
          _tmpActivite = null;
        } else {
          _tmpActivite = _cursor.getString(_cursorIndexOfActivite);
        }
        _item.setActivite(_tmpActivite);
        final String _tmpMetierSecteur;
        if (_cursor.isNull(_cursorIndexOfMetierSecteur)) {
          _tmpMetierSecteur = null;
        } else {
          _tmpMetierSecteur = _cursor.getString(_cursorIndexOfMetierSecteur);
        }
        _item.setMetierSecteur(_tmpMetierSecteur);
        final String _tmpTrancheAge;
        if (_cursor.isNull(_cursorIndexOfTrancheAge)) {
          _tmpTrancheAge = null;
        } else {
          _tmpTrancheAge = _cursor.getString(_cursorIndexOfTrancheAge);
        }
        _item.setTrancheAge(_tmpTrancheAge);
        final String _tmpBiographie;
        if (_cursor.isNull(_cursorIndexOfBiographie)) {
          _tmpBiographie = null;
        } else {
          _tmpBiographie = _cursor.getString(_cursorIndexOfBiographie);
        }
        _item.setBiographie(_tmpBiographie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose phone number text equals the argument exactly, possibly several, as a
  // list. The comparison is plain text equality, so two spellings of the same number, such as with
  // and without spaces, do not match.
  @Override
  public List<User> getUserByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * from user where phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because phoneNumber = NULL is never true in SQL, a
    // null argument returns an empty list, even when some rows have no phone number stored.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSexe = CursorUtil.getColumnIndexOrThrow(_cursor, "sexe");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfQuestionChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "questionChoice");
      final int _cursorIndexOfQuestionAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswer");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTokenFirebase = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFirebase");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final int _cursorIndexOfArticleDefaultDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isArticleDefaultDisplay");
      final int _cursorIndexOfActivite = CursorUtil.getColumnIndexOrThrow(_cursor, "activite");
      final int _cursorIndexOfMetierSecteur = CursorUtil.getColumnIndexOrThrow(_cursor, "metier_secteur");
      final int _cursorIndexOfTrancheAge = CursorUtil.getColumnIndexOrThrow(_cursor, "trancheAge");
      final int _cursorIndexOfBiographie = CursorUtil.getColumnIndexOrThrow(_cursor, "biographie");
      // Unlike getUserById, this returns every match, so callers must handle both an empty list
      // and a list holding more than one User.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _item.setUserid(_tmpUserid);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        _item.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        _item.setLastname(_tmpLastname);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        _item.setPhoneCode(_tmpPhoneCode);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(_tmpBirthDate);
        final String _tmpSexe;
        if (_cursor.isNull(_cursorIndexOfSexe)) {
          _tmpSexe = null;
        } else {
          _tmpSexe = _cursor.getString(_cursorIndexOfSexe);
        }
        _item.setSexe(_tmpSexe);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final boolean _tmpChild;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChild);
        _tmpChild = _tmp != 0;
        _item.setChild(_tmpChild);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        _item.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpQuestionChoice;
        if (_cursor.isNull(_cursorIndexOfQuestionChoice)) {
          _tmpQuestionChoice = null;
        } else {
          _tmpQuestionChoice = _cursor.getString(_cursorIndexOfQuestionChoice);
        }
        _item.setQuestionChoice(_tmpQuestionChoice);
        final String _tmpQuestionAnswer;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswer)) {
          _tmpQuestionAnswer = null;
        } else {
          _tmpQuestionAnswer = _cursor.getString(_cursorIndexOfQuestionAnswer);
        }
        _item.setQuestionAnswer(_tmpQuestionAnswer);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpTokenFirebase;
        if (_cursor.isNull(_cursorIndexOfTokenFirebase)) {
          _tmpTokenFirebase = null;
        } else {
          _tmpTokenFirebase = _cursor.getString(_cursorIndexOfTokenFirebase);
        }
        _item.setTokenFirebase(_tmpTokenFirebase);
        final boolean _tmpToSynchronise;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_2 != 0;
        _item.setToSynchronise(_tmpToSynchronise);
        final boolean _tmpArticleDefaultDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArticleDefaultDisplay);
        _tmpArticleDefaultDisplay = _tmp_3 != 0;
        _item.setArticleDefaultDisplay(_tmpArticleDefaultDisplay);
        final String _tmpActivite;
        if (_cursor.isNull(_cursorIndexOfActivite)) {
          _tmpActivite = null;
        } else {
          _tmpActivite = _cursor.getString(_cursorIndexOfActivite);
        }
        _item.setActivite(_tmpActivite);
        final String _tmpMetierSecteur;
        if (_cursor.isNull(_cursorIndexOfMetierSecteur)) {
          _tmpMetierSecteur = null;
        } else {
          _tmpMetierSecteur = _cursor.getString(_cursorIndexOfMetierSecteur);
        }
        _item.setMetierSecteur(_tmpMetierSecteur);
        final String _tmpTrancheAge;
        if (_cursor.isNull(_cursorIndexOfTrancheAge)) {
          _tmpTrancheAge = null;
        } else {
          _tmpTrancheAge = _cursor.getString(_cursorIndexOfTrancheAge);
        }
        _item.setTrancheAge(_tmpTrancheAge);
        final String _tmpBiographie;
        if (_cursor.isNull(_cursorIndexOfBiographie)) {
          _tmpBiographie = null;
        } else {
          _tmpBiographie = _cursor.getString(_cursorIndexOfBiographie);
        }
        _item.setBiographie(_tmpBiographie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows where both phoneNumber and password equal the given texts exactly. An empty
  // list means no stored row has that pair, and more than one element means several rows share it.
  @Override
  public List<User> getUserByPhoneNumberAndPassword(final String phoneNumber, final String password) {
    final String _sql = "SELECT * from user where phoneNumber = ? AND password = ?";
    // Two argument slots, filled in the order of the ? marks in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // The second slot is set explicitly to 2. In the SQL the phone number marker comes first and
    // the password marker second, so swapping these binds would compare each value against the
    // other column.
    _argIndex = 2;
    // As with the phone number, a null password binds NULL and the equality can never hold. If
    // either argument is null, the result is an empty list.
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSexe = CursorUtil.getColumnIndexOrThrow(_cursor, "sexe");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfQuestionChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "questionChoice");
      final int _cursorIndexOfQuestionAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswer");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTokenFirebase = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFirebase");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final int _cursorIndexOfArticleDefaultDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isArticleDefaultDisplay");
      final int _cursorIndexOfActivite = CursorUtil.getColumnIndexOrThrow(_cursor, "activite");
      final int _cursorIndexOfMetierSecteur = CursorUtil.getColumnIndexOrThrow(_cursor, "metier_secteur");
      final int _cursorIndexOfTrancheAge = CursorUtil.getColumnIndexOrThrow(_cursor, "trancheAge");
      final int _cursorIndexOfBiographie = CursorUtil.getColumnIndexOrThrow(_cursor, "biographie");
      // Each matching row is mapped in full, the password column included, in the same way as in
      // the other queries.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _item.setUserid(_tmpUserid);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        _item.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        _item.setLastname(_tmpLastname);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpPhoneCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
          _tmpPhoneCode = null;
        } else {
          _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        }
        _item.setPhoneCode(_tmpPhoneCode);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(_tmpBirthDate);
        final String _tmpSexe;
        if (_cursor.isNull(_cursorIndexOfSexe)) {
          _tmpSexe = null;
        } else {
          _tmpSexe = _cursor.getString(_cursorIndexOfSexe);
        }
        _item.setSexe(_tmpSexe);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final boolean _tmpChild;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChild);
        _tmpChild = _tmp != 0;
        _item.setChild(_tmpChild);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        _item.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpQuestionChoice;
        if (_cursor.isNull(_cursorIndexOfQuestionChoice)) {
          _tmpQuestionChoice = null;
        } else {
          _tmpQuestionChoice = _cursor.getString(_cursorIndexOfQuestionChoice);
        }
        _item.setQuestionChoice(_tmpQuestionChoice);
        final String _tmpQuestionAnswer;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswer)) {
          _tmpQuestionAnswer = null;
        } else {
          _tmpQuestionAnswer = _cursor.getString(_cursorIndexOfQuestionAnswer);
        }
        _item.setQuestionAnswer(_tmpQuestionAnswer);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpTokenFirebase;
        if (_cursor.isNull(_cursorIndexOfTokenFirebase)) {
          _tmpTokenFirebase = null;
        } else {
          _tmpTokenFirebase = _cursor.getString(_cursorIndexOfTokenFirebase);
        }
        _item.setTokenFirebase(_tmpTokenFirebase);
        final boolean _tmpToSynchronise;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_2 != 0;
        _item.setToSynchronise(_tmpToSynchronise);
        final boolean _tmpArticleDefaultDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArticleDefaultDisplay);
        _tmpArticleDefaultDisplay = _tmp_3 != 0;
        _item.setArticleDefaultDisplay(_tmpArticleDefaultDisplay);
        final String _tmpActivite;
        if (_cursor.isNull(_cursorIndexOfActivite)) {
          _tmpActivite = null;
        } else {
          _tmpActivite = _cursor.getString(_cursorIndexOfActivite);
        }
        _item.setActivite(_tmpActivite);
        final String _tmpMetierSecteur;
        if (_cursor.isNull(_cursorIndexOfMetierSecteur)) {
          _tmpMetierSecteur = null;
        } else {
          _tmpMetierSecteur = _cursor.getString(_cursorIndexOfMetierSecteur);
        }
        _item.setMetierSecteur(_tmpMetierSecteur);
        final String _tmpTrancheAge;
        if (_cursor.isNull(_cursorIndexOfTrancheAge)) {
          _tmpTrancheAge = null;
        } else {
          _tmpTrancheAge = _cursor.getString(_cursorIndexOfTrancheAge);
        }
        _item.setTrancheAge(_tmpTrancheAge);
        final String _tmpBiographie;
        if (_cursor.isNull(_cursorIndexOfBiographie)) {
          _tmpBiographie = null;
        } else {
          _tmpBiographie = _cursor.getString(_cursorIndexOfBiographie);
        }
        _item.setBiographie(_tmpBiographie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tells Room that no type converters are needed, since this DAO maps every User field directly
  // as text, an int or a 0/1 boolean. The returned list is empty and cannot be modified.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
