package com.meltavio.kajou.database.dao.events;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.meltavio.kajou.database.entities.Event;

import java.util.List;

/**
 * Room DAO for the event table, where analytics events wait until they are sent.
 */
@Dao
public interface EventsDao {

    /**
     * An event with id 0 gets its id from SQLite.
     */
    @Insert
    void insertEvent(Event event);

    /**
     * Finds the row by id; no matching row is not an error.
     */
    @Update
    void updateEvent(Event event);

    @Query("SELECT * FROM event")
    List<Event> getEvents();
}
