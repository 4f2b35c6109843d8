package com.meltavio.kajou;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.BluetoothSharingService;
import com.meltavio.kajou.services.VolleyService;
import com.meltavio.kajou.ui.splashscreen.SplashscreenFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The host's part, done by the launcher and by tests: what a device does before and around the app's own code.
 * Android starts every launch in a new process, while Robolectric keeps the app's static singletons across tests of
 * one sandbox, bound to the previous test's application: {@link #newProcess()} drops them.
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
        clearStatic(AppInitializer.class, "sInstance");
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
        FirebaseApp.clearInstancesForTest();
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

    /**
     * A start as the launcher does it: the manifest's providers, MainActivity, then the splash's time on the main looper.
     */
    public static MainActivity launch() throws Exception {
        createProviders(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runMainLooper(Duration.ofMillis(SplashscreenFragment.SPLASH_DURATION_MS));
        return activity;
    }

    /**
     * The SD card is a device: a folder given here stands in for it, registered as removable storage.
     */
    public static void registerCard(File folder) {
        File sd = folder.getAbsoluteFile();
        if (!sd.isDirectory()) {
            throw new IllegalArgumentException("No such card folder: " + sd);
        }
        ShadowEnvironment.setExternalStorageDirectory(sd.toPath());
        ShadowEnvironment.setExternalStorageRemovable(sd, true);
    }

    /**
     * Android creates the manifest's content providers before the app's components, highest initOrder first;
     * Robolectric does not, so it is done here with the manifest's own provider entries.
     */
    @SuppressWarnings("unchecked")
    public static void createProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) {
            return;
        }
        ProviderInfo[] providers = info.providers.clone();
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo provider : providers) {
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
            Robolectric.buildContentProvider(type).create();
        }
    }

    /**
     * Runs the main looper for the given app time, then a little longer in real time, so the results that the app's
     * background threads post back to it are shown too.
     */
    public static void runMainLooper(Duration appTime) throws InterruptedException {
        shadowOf(getMainLooper()).idleFor(appTime);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }
}
