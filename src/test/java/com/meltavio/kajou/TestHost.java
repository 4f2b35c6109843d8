package com.meltavio.kajou;

import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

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
    }

    static void clearStatic(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
