/*
 * Static and instance helpers that write Event rows to the app's Room database: insert from raw
 * values, update, and delete by id. Each call runs on the caller's thread.
 */
package com.meltavio.kajou;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.Event;

public class EventModel extends ViewModel {
    private static final String TAG = EventModel.class.getSimpleName();

    /**
     * Builds an Event from the six strings in this order and inserts it. No ViewModel instance is
     * needed.
     */
    public static void saveEvent(Context context, final String userIdValue,final String evenementValue, final String conditionValue,
                                            final String articleIdValue,final String deviceIdValue,final String descriptionValue){
        final BSFDatabase database = BSFDatabase.getDataBase(context);
        database.eventsDao().insertEvent(new Event(userIdValue, evenementValue,conditionValue,articleIdValue,deviceIdValue, descriptionValue));
    }

    public void updateEvent(Context context, final Event event) {
        final BSFDatabase database = BSFDatabase.getDataBase(context);
        database.eventsDao().updateEvent(event);
    }

    public void deleteEvent(Context context, final Event event) {
        final BSFDatabase database = BSFDatabase.getDataBase(context);
        // Deletes with a raw SQL call on the writable database instead of the DAO, matching the
        // "event" table row whose id equals the event's id.
        database.getOpenHelper().getWritableDatabase().delete("event", "id = ?", new Object[]{event.getId()});
    }


}
