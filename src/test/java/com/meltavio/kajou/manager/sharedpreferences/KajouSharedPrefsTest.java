/*
 * Checks that the first KajouSharedPrefs.getInstance call copies the keys of three older
 * preference files into one store, lets the last-merged file win on a shared key, and records
 * "migrated" as "1". The test writes the old files, reads the values back through the new store,
 * then changes an old file and confirms the change is not copied again.
 */
package com.meltavio.kajou.manager.sharedpreferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltavio.kajou.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KajouSharedPrefsTest {

    @Before
    public void newProcess() {
        TestHost.newProcess();
    }

    @Test
    public void oldPreferenceFilesAreMergedOnceWithTheLastFileWinning() {
        Context context = RuntimeEnvironment.getApplication();
        old(context, "checkbox").putString("shared", "checkbox").putBoolean("checked", true).commit();
        old(context, "KEY_NAME_PREFERENCES").putString("shared", "hash").putString("hash", "h1").commit();
        old(context, "worker").putString("shared", "worker").putLong("lastSync", 42L).commit();

        KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(context);

        // All three old files write "shared", and "worker" is the expected value, so the files are
        // merged in the order checkbox, KEY_NAME_PREFERENCES, worker.
        assertEquals("worker", prefs.getDataString("shared"));
        assertEquals(true, prefs.getDataBoolean("checked"));
        assertEquals("h1", prefs.getDataString("hash"));
        assertEquals(Long.valueOf(42L), prefs.getDataLong("lastSync"));
        assertEquals("1", prefs.getDataString("migrated"));

        // Once migrated, later changes to the old files are not copied again.
        old(context, "worker").putString("shared", "changed").commit();
        // A second getInstance still returns "worker" after the old file changed, because the
        // "migrated" marker set on the first call stops a second copy.
        assertEquals("worker", KajouSharedPrefs.getInstance(context).getDataString("shared"));
    }

    private static SharedPreferences.Editor old(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }
}
