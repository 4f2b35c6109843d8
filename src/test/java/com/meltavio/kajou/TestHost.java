package com.meltavio.kajou;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.BluetoothSharingService;
import com.meltavio.kajou.services.VolleyService;
import com.meltavio.kajou.ui.splashscreen.SplashscreenFragment;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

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
        // Picasso's client caches in the old test's cache folder
        clearStatic(Picasso.class, "singleton");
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

    /** The resumed activity, null while none is (the app recreates it, e.g. when the UI language changes). */
    public static Activity resumed() {
        Collection<Activity> resumed = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
        return resumed.isEmpty() ? null : resumed.iterator().next();
    }

    /** Recreates the activity, as a rotation does, and returns the new one once it is resumed. */
    public static MainActivity recreate(MainActivity activity) throws InterruptedException {
        activity.recreate();
        await(() -> resumed() != null && resumed() != activity);
        return (MainActivity) resumed();
    }

    /** The fragment of the navigation graph's shown destination. */
    public static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A start as the launcher does it: the manifest's providers, MainActivity, then the splash's time on the main looper.
     */
    public static MainActivity launch() throws Exception {
        // A device always lists its primary shared storage (Environment.isExternalStorageManager() reads it);
        // Robolectric's list starts empty in each test.
        ShadowEnvironment.addExternalDir("emulated");
        // Robolectric's file systems report no free space: the device's internal, external and SD card storage
        // (every path) get 32 GB, 8 GB of it free, in 4 KB blocks.
        ShadowStatFs.registerStats("/", 8_000_000, 2_000_000, 2_000_000);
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
     * A CMS card on the SD card folder: <sd>/kajou/sante (id 31), one category "Santé" holding one article, whose
     * <ref>/<ref>.json has the title and content given. Returns the article's folder, for its media.
     */
    public static File writeCard(File sd, String title, String ref, String content) throws IOException {
        File card = new File(sd, "kajou/sante");
        write(card, "configCarte.json", "{\"idCard\":31,\"nomCarte\":\"sante\",\"version\":\"1\",\"couleurCarte\":\"#1360A0\","
                + "\"dateCreation\":\"2024-05-02 09:00:00\",\"descriptionGlobal\":\"Santé\"}");
        write(card, "CMS/config/config.json", "{\"couleur\":\"#1360A0\",\"description\":\"Santé\",\"titreCMS\":\"Santé\","
                + "\"categories\":[{\"0\":\"1\"}],\"correspondance\":[{\"id\":\"1\",\"titre\":\"Santé\",\"description\":\"\"}]}");
        write(card, "CMS/article.json", "{\"articles\":[{\"titre\":\"" + title + "\",\"reference\":\"" + ref + ".json\","
                + "\"categorie\":\"Santé\",\"idCategorie\":\"1\"}]}");
        write(card, "CMS/article/" + ref + "/" + ref + ".json", "{\"titre\":\"" + title + "\",\"contenu\":\"" + content + "\"}");
        return new File(card, "CMS/article/" + ref);
    }

    /** The install of the card found on the SD card, as its install screen starts it: its thread, then its service. */
    public static void installCard(MainActivity activity) throws Exception {
        CardViewModel cards = new ViewModelProvider(activity).get(CardViewModel.class);
        cards.loadCardToInstall(activity);
        cards.installCard(activity, false);
        runMainLooper(Duration.ofSeconds(2));
        runStartedServices();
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

    /**
     * Android creates a started service and hands it each start command on the main thread; Robolectric only records
     * the intents. This does it for every start recorded so far, in order.
     */
    public static void runStartedServices() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        int startId = 0;
        while ((intent = app.getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, ++startId);
        }
    }

    /**
     * The device's DownloadManager: Robolectric's records the requests and fetches nothing. This fetches each request
     * not done yet (through the JVM's proxy settings, as the app's own requests go), writes it to the request's
     * destination, marks it successful and sends ACTION_DOWNLOAD_COMPLETE with its id, as Android does.
     */
    public static void completeDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager manager = shadowOf(app.getSystemService(DownloadManager.class));
        // Robolectric numbers the requests from 0.
        for (long id = 0, left = manager.getRequestCount(); left > 0; id++) {
            if (manager.getRequest(id) == null) {
                continue;
            }
            left--;
            ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(id));
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                continue;
            }
            File target = new File(request.getDestination().getPath());
            target.getParentFile().mkdirs();
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    /** Runs the main looper until the condition holds (bounded), as the app's requests answer on it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Stops the stand-in and takes its client settings (installInThisJvm) off this JVM's properties. */
    public static void stopStandIn(StandInServer server) {
        for (String key : server.clientProperties().keySet()) {
            System.clearProperty(key);
        }
        server.stop();
    }

    public static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080" + path).openConnection(Proxy.NO_PROXY);
        assertEquals(path, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(read(in), StandardCharsets.UTF_8);
        }
    }

    /**
     * The WebView runs no script here: the page that LocalServer serves holds the button with this onclick, and the
     * page script that it loads, served too, makes the given call of the app's "jsInterface" (or the button does).
     */
    public static void assertPageButton(String onclick, String call) throws IOException {
        String html = get("/html");
        assertTrue(html, html.contains("onclick='" + onclick + "'") && html.contains("http://localhost:8080/js/kajou.js"));
        assertTrue(call, (onclick + get("/js/kajou.js")).contains(call));
    }

    /** Makes the page script's call of the page's "jsInterface" (the WebView runs no script here). */
    public static Object pageCall(WebView page, String method) throws ReflectiveOperationException {
        Object js = shadowOf(page).getJavascriptInterface("jsInterface");
        Method call = js.getClass().getDeclaredMethod(method);
        call.setAccessible(true);
        return call.invoke(js);
    }

    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void write(File root, String path, String text) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
