/*
 * Declares Room database access for the user table: Room generates the implementation, which reads
 * rows back as User objects, filters them by id, active flag, sync flag or phone number, and
 * writes them by insert, update or delete.
 */
package com.meltavio.kajou.database.dao.user;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.User;

import java.util.List;

@Dao
public interface UserDao {

    @Query("SELECT * FROM user")
    List<User> getAllUsers();

    @Query("SELECT * FROM user WHERE id = :id")
    User getUserById(int id);

    /**
     * Rows whose primary key already exists are overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(User... users);

    @Delete
    void deleteUser(User user);

    @Update
    void updateUsers(User... users);

    /**
     * Returns a single User: if several rows have isActive = 1, Room maps only the first, and with
     * none it returns null.
     */
    @Query("SELECT * from user where isActive = 1")
    User getActiveUser();

    /**
     * Uses Room's default conflict strategy, ABORT, so one clashing key fails the whole call,
     * unlike insertUser.
     */
    @Insert
    public void insertAll( List<User> users);

    @Query("SELECT * from user where toSynchronize = 1")
    List<User> getToSynchroniseUsers();

    @Query("SELECT * from user where telephoneNumber = :phoneNumber")
    List<User> getUserByPhoneNumber(String phoneNumber);

    @Query("SELECT * from user where telephoneNumber = :phoneNumber AND password = :password")
    List<User> getUserByPhoneNumberAndPassword(String phoneNumber, String password);

    @Delete
    public void deleteAll(List<User> users);



}
