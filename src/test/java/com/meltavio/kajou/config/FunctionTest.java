/*
 * Checks static helpers of Function under Robolectric. Removable storage is driven through
 * ShadowEnvironment flags on a temporary folder. The other tests cover card filename matching and
 * card names, whole-day counting and the three-day offline trial window, the salted password hash,
 * and taking an id out of a reference file name.
 */
package com.meltavio.kajou.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.meltavio.kajou.database.entities.MyCards;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FunctionTest {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; the 24L literal makes the product a long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void removableRootIsTheStorageAndroidReportsRemovableAndMounted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File sd = tmp.newFolder("sdcard");
        // The temporary folder stands in for external storage; its removable and state flags are
        // changed below.
        ShadowEnvironment.setExternalStorageDirectory(sd.toPath());

        // present but not removable: internal storage is no card
        assertNull(Function.isRemovableSDCardAvailable(context, getClass()));

        ShadowEnvironment.setExternalStorageRemovable(sd, true);
        // Once the same storage is flagged removable, its absolute path is returned as a string.
        assertEquals(sd.getAbsolutePath(), Function.isRemovableSDCardAvailable(context, getClass()));

        // A removable card whose state is MEDIA_REMOVED is reported as absent again.
        ShadowEnvironment.setExternalStorageState(sd, Environment.MEDIA_REMOVED);
        assertNull(Function.isRemovableSDCardAvailable(context, getClass()));
    }

    @Test
    public void cardFolderMatchesTheInstalledCardFilename() {
        MyCards card = card("sante_v1");
        assertTrue(Function.CheckCard("sante_v1", card));
        // A trailing .zip on the folder name still matches; a card with a null filename matches
        // nothing and throws no exception.
        assertTrue(Function.CheckCard("sante_v1.zip", card));
        assertFalse(Function.CheckCard("sante_v2", card));
        assertFalse(Function.CheckCard("sante_v1", card(null)));
        // In this example the upper-case name loses its version suffix and extension.
        assertEquals("SANTE", Function.getCardName("SANTE_V1.ZIP"));
    }

    @Test
    public void offlineTrialLastsThreeDaysAndEndsWhenTheClockGoesBack() {
        long now = System.currentTimeMillis();
        // DAY - 1 is 86,399,999 ms, short of a full day, so the count is 0: only whole days are
        // counted.
        assertEquals(0, Function.getDaysBetweenDate(now, now + DAY - 1));
        assertEquals(2, Function.getDaysBetweenDate(now - 2 * DAY, now));

        // The first argument is the trial start and the second the last check; one second in, 3
        // days remain, and after one day plus a second, 2 remain.
        assertEquals(3, Function.getNbDelayOfflineActivation(now - 1000, now - 1000));
        assertEquals(2, Function.getNbDelayOfflineActivation(now - DAY - 1000, now - 1000));
        // Three days and a second after the start, the trial is spent.
        assertEquals(0, Function.getNbDelayOfflineActivation(now - 3 * DAY - 1000, now - 1000));
        // last check later than now: the clock was set back
        assertEquals(0, Function.getNbDelayOfflineActivation(now - 1000, now + DAY));
        // last check before the trial started
        assertEquals(0, Function.getNbDelayOfflineActivation(now - 1000, now - DAY));
        // A null start gives 0 days rather than an exception.
        assertEquals(0, Function.getNbDelayOfflineActivation(null, now));
    }

    @Test
    public void passwordHashIsSaltedSha256InLowercaseHex() {
        // SHA-256("secret" + "aZ;12")
        assertEquals("092925e09c952963cec239f1df497ec561f4036191669ff89036cdff38c2c119",
                Function.getHashPassword("secret"));
    }

    @Test
    public void idFromReferenceIsTheNumberOfTheFileName() {
        assertEquals("12", Function.getIdFromReference("12.json"));
        // The prefix up to the underscore and the extension are dropped, leaving only the number.
        assertEquals("45", Function.getIdFromReference("art_45.json"));
        // A name with no extension or underscore comes back unchanged.
        assertEquals("abc", Function.getIdFromReference("abc"));
    }

    /**
     * Builds a card through the positional constructor with only the filename varying, so
     * CheckCard is tested against that field alone.
     */
    private static MyCards card(String filename) {
        return new MyCards(1L, 0L, "kajou", "", "", "1", "SANTE_V1", "#000000", "#000000", "", "", "", "", "",
                1, filename, true, false, false, true, false, "", "", "", "", "", "");
    }
}
