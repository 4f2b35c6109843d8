package com.meltavio.kajou;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.BluetoothSharingService;
import com.meltavio.kajou.services.VolleyService;

import java.lang.reflect.Field;

/**
 * The host's part between tests: Android starts every launch in a new process, while Robolectric keeps the app's
 * static singletons across tests of one sandbox, bound to the previous test's application. This drops them.
 */
public final class TestHost {

    private TestHost() {
    }

    public static void newProcess() {
        clearStatic(KajouSharedPrefs.class, "KajouSharedPrefs");
        // The old test's database file went with its data folder: close it, and the next call opens a new one.
        BSFDatabase db = (BSFDatabase) clearStatic(BSFDatabase.class, "INSTANCE");
        if (db != null) db.close();
        clearStatic(BluetoothSharingService.class, "instance");
        clearStatic(VolleyService.class, "instance");
    }

    /** Sets the static field to null and returns what it held. */
    static Object clearStatic(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            Object old = f.get(null);
            f.set(null, null);
            return old;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
