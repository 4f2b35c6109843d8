/*
 * Declares the queries on the account table that AccountDao_Impl carries out: a replacing insert,
 * an update by primary key, two list queries filtered on the active and synchronise flags, and
 * single-account lookups by user id, phone number and credentials.
 */
package com.meltavio.kajou.database.dao.account;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.Account;

import java.util.List;

/**
 * Room DAO for the account table. The single-row lookups return null when nothing matches and the
 * first row read when several do.
 */
@Dao
public interface AccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAccount(Account account);

    @Update
    void updateAccount(Account account);

    @Query("SELECT * FROM account")
    List<Account> getAllAccounts();

    /**
     * Matches only 1; the implementation stores this flag as 1 or 0.
     */
    @Query("SELECT * FROM account WHERE isActive = 1")
    Account getActiveAccount();

    @Query("SELECT * FROM account WHERE toSynchronise = 1")
    List<Account> getToSynchroniseAccount();

    @Query("SELECT * FROM account WHERE userId = :userId")
    Account getAccountByUserId(int userId);

    @Query("SELECT * FROM account WHERE phoneNumber = :phoneNumber")
    Account getAccountByPhoneNumber(String phoneNumber);

    /**
     * The password is compared as exact stored text, so the caller must pass it in the same form
     * in which it was saved.
     */
    @Query("SELECT * FROM account WHERE phoneNumber = :phoneNumber AND password = :password")
    Account getAccountByPhoneNumberAndPassword(String phoneNumber, String password);

    @Query("SELECT * FROM account WHERE phoneCode = :phoneCode AND phoneNumber = :phoneNumber AND password = :password")
    Account getAccountByPhoneNumberPhoneCodeAndPassword(String phoneCode, String phoneNumber, String password);
}
