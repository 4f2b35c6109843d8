/*
 * Carries out the AccountDao queries against a RoomDatabase, turning Account objects into bound
 * statement arguments and cursor rows back into Account objects. Inserts and updates share one
 * binding layout: the two ints as longs, each of the four strings as text or NULL, and the two
 * booleans as 1 or 0. Because of this, the isActive = 1 and toSynchronise = 1 filters match
 * accounts saved with the flag true. Every read uses a pooled RoomSQLiteQuery, resolves column
 * indexes by name, copies each column into a new Account, and closes the cursor before releasing
 * the query.
 */
package com.meltavio.kajou.database.dao.account;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltavio.kajou.database.entities.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the account table; the column names follow the table's CREATE
 * statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // The two writes run on this database inside its transactions, and every query below reads from
  // it.
  private final RoomDatabase __db;

  // Compiled once per DAO and rebound from each Account passed to insertAccount.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // Runs the UPDATE keyed on accountId for updateAccount.
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL and the binding; Room's insert acquires the compiled
    // statement, binds the Account and executes it.
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of an account built with 0; any other id is kept,
        // and REPLACE overwrites the row that already holds it.
        return "INSERT OR REPLACE INTO `account` (`accountId`,`userId`,`phoneNumber`,`phoneCode`,`location`,`password`,`isActive`,`toSynchronise`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // Bind indexes follow the column list of the INSERT, from 1 for accountId through 8 for
        // toSynchronise; reordering one without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getUserId());
        // A null string is bound as SQL NULL because bindString rejects null; the same pattern
        // repeats for phoneCode, location and password.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneCode());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read path turns
        // any nonzero value back into true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isToSynchronise() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    // A separate adapter is needed because the UPDATE takes a ninth argument, the key for its
    // WHERE clause.
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation roll back this statement and throw. The row is
        // matched on its current accountId and that same id is written back, so the key itself
        // never changes here.
        return "UPDATE OR ABORT `account` SET `accountId` = ?,`userId` = ?,`phoneNumber` = ?,`phoneCode` = ?,`location` = ?,`password` = ?,`isActive` = ?,`toSynchronise` = ? WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // Indexes 1 to 8 mirror the SET list in order; binding accountId first means an update
        // writes the same id it is matched on.
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getUserId());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneCode());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        // The same 1/0 conversion as in the insert adapter keeps the stored flags comparable with
        // the = 1 filters.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isToSynchronise() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Placeholder 9 is the WHERE key; an account whose accountId matches no row leaves the
        // table unchanged and raises no error.
        stmt.bindLong(9, value.getAccountId());
      }
    };
  }

  // A blocking insert wrapped in its own transaction; with REPLACE, saving an Account whose
  // accountId already exists overwrites that whole row.
  @Override
  public void insertAccount(final Account account) {
    // Fails fast when called from inside a suspending transaction, which this blocking method
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, so a REPLACE that deletes a conflicting row and
    // inserts the new one either happens fully or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      // Reached only if the insert did not throw; otherwise endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when it was marked successful and rolling back
      // otherwise, so no transaction is left open on the database.
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccount(final Account account) {
    __db.assertNotSuspendingTransaction();
    // Wrapped in a transaction like the insert, so a failed update leaves the row as it was.
    __db.beginTransaction();
    try {
      // handle binds the Account and executes the UPDATE; the changed-row count it computes is not
      // returned, so updateAccount gives the same result whether or not a row matched.
      __updateAdapterOfAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every account in the order SQLite reads them; an empty table gives an empty list,
  // never null.
  @Override
  public List<Account> getAllAccounts() {
    final String _sql = "SELECT * FROM account";
    // Acquires a pooled query with no arguments; it must be released after the cursor is closed,
    // as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction, neither copying the cursor into memory nor taking a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once before the loop, so the mapping does not depend on
      // column order, while a missing column throws.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      // getCount sizes the list up front so that adding rows never grows it.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once, and none when
      // the result is empty.
      while(_cursor.moveToNext()) {
        final Account _item;
        _item = new Account();
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpPhoneNumber;
        // A NULL column is kept as a Java null rather than read as text, so absent phone data
        // round-trips unchanged.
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
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        // The password text is read back exactly as stored; this DAO does not transform it in
        // either direction.
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        // The flag is read as an int and any nonzero value becomes true; for example, a stored 1
        // sets active and a stored 0 clears it.
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpToSynchronise;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_1 != 0;
        _item.setToSynchronise(_tmpToSynchronise);
        _result.add(_item);
      }
      // The list is handed back only after the last row is read; the cursor closes in the finally
      // block whether mapping finished or threw.
      return _result;
    } finally {
      // Runs on every exit path, so a mapping error still closes the cursor and returns the query
      // object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the account currently marked active; the match relies on the flag being stored as
  // exactly 1, which both write adapters guarantee.
  @Override
  public Account getActiveAccount() {
    // Only the first active account is returned; none gives null.
    final String _sql = "SELECT * FROM account WHERE isActive = 1";
    // Acquired with 0 arguments, since the filter value is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are fetched before checking for a row, so a missing column throws even when
      // no account is active.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final Account _result;
      // moveToFirst is false on an empty result, which sends control to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new Account();
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpToSynchronise;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_1 != 0;
        _result.setToSynchronise(_tmpToSynchronise);
      } else {
        // No account has isActive set to 1.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists accounts whose toSynchronise is stored as 1; in this DAO the flag is cleared only by
  // writing the account back with it false through updateAccount or insertAccount.
  @Override
  public List<Account> getToSynchroniseAccount() {
    final String _sql = "SELECT * FROM account WHERE toSynchronise = 1";
    // Acquired with 0 arguments; the flag value 1 is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      // An empty result gives an empty list, so callers can iterate without a null check.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      // Rows are mapped exactly as in getAllAccounts, one new Account per row.
      while(_cursor.moveToNext()) {
        final Account _item;
        _item = new Account();
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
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
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpToSynchronise;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_1 != 0;
        _item.setToSynchronise(_tmpToSynchronise);
        _result.add(_item);
      }
      // The list stays valid after the cursor closes, because each Account holds copied values.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by userId rather than by the accountId key used for updates, so the returned object's
  // accountId is what updateAccount needs.
  @Override
  public Account getAccountByUserId(final int userId) {
    final String _sql = "SELECT * FROM account WHERE userId = ?";
    // There is one placeholder, so the pooled query is acquired for a single argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument widens to long for binding; for example, userId 42 binds as 42L.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The cursor is live; it is closed in the finally block once the first row has been copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final Account _result;
      if(_cursor.moveToFirst()) {
        _result = new Account();
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpToSynchronise;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_1 != 0;
        _result.setToSynchronise(_tmpToSynchronise);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the phone number as exact text, without considering phoneCode.
  @Override
  public Account getAccountByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * FROM account WHERE phoneNumber = ?";
    // A pooled query for one string argument, released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and since NULL = NULL is not true in SQL, the lookup returns
    // null rather than an account with no phone number.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final Account _result;
      // Fields are copied from the first row only, and the password is copied as it is stored.
      if(_cursor.moveToFirst()) {
        _result = new Account();
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpToSynchronise;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_1 != 0;
        _result.setToSynchronise(_tmpToSynchronise);
      } else {
        _result = null;
      }
      // An account found by phone number alone may belong to any phoneCode, since phoneCode is not
      // part of the filter.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A credential check by phone number and password; both are compared as exact text, so a null
  // for either argument never matches and gives null.
  @Override
  public Account getAccountByPhoneNumberAndPassword(final String phoneNumber, final String password) {
    final String _sql = "SELECT * FROM account WHERE phoneNumber = ? AND password = ?";
    // There are two placeholders, bound in order: phone number, then password.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null binds NULL, which the equality test never matches.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final Account _result;
      // A hit yields the full Account, including its stored password value, copied into the
      // result.
      if(_cursor.moveToFirst()) {
        _result = new Account();
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpToSynchronise;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_1 != 0;
        _result.setToSynchronise(_tmpToSynchronise);
      } else {
        // No account matches both values; callers see the same null for a wrong password as for an
        // unknown number.
        _result = null;
      }
      // Returned after the finally block closes the cursor; the Account holds the copied values,
      // not cursor references.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like the two-field credential lookup but also requires phoneCode to match, so the same
  // number under a different code is not found.
  @Override
  public Account getAccountByPhoneNumberPhoneCodeAndPassword(final String phoneCode, final String phoneNumber, final String password) {
    final String _sql = "SELECT * FROM account WHERE phoneCode = ? AND phoneNumber = ? AND password = ?";
    // There are three placeholders, bound below as phoneCode, phoneNumber and password.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments bind in the order of the WHERE clause, phoneCode first, which is also the
    // parameter order; swapping either one would compare the phone number against phoneCode.
    int _argIndex = 1;
    if (phoneCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneCode);
    }
    _argIndex = 2;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 3;
    // The password binds last at index 3; a null here, like a null in the other two, makes the
    // query match nothing.
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    __db.assertNotSuspendingTransaction();
    // Read outside any transaction, with the cursor left uncopied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfToSynchronise = CursorUtil.getColumnIndexOrThrow(_cursor, "toSynchronise");
      final Account _result;
      if(_cursor.moveToFirst()) {
        _result = new Account();
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpToSynchronise;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToSynchronise);
        _tmpToSynchronise = _tmp_1 != 0;
        _result.setToSynchronise(_tmpToSynchronise);
      } else {
        _result = null;
      }
      // Returns the mapped account or null; the cursor and the pooled query are released in the
      // finally block either way.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: the booleans are stored as integers and the other fields map
  // directly to SQLite types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
