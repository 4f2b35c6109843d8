package com.meltavio.kajou;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.meltavio.kajou.ui.splashscreen.SplashscreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The host's part of a start, and no more: what a device does before and around the app's own code. Run by
 * {@link Launcher} (it is not a test: its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        registerCard(System.getProperty("card", ""));
        createProviders(app);

        Robolectric.buildActivity(MainActivity.class).setup();
        // The splash shows for its time, then the app goes on to its first screen.
        runMainLooper(Duration.ofMillis(SplashscreenFragment.SPLASH_DURATION_MS));

        List<View> windows = windows();
        for (View window : windows) {
            printTexts(window);
        }
        File png = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        saveScreenshot(windows, png);
        System.out.println("Screenshot: " + png);
    }

    /**
     * The SD card is a device: a folder given here stands in for it, registered as removable storage.
     */
    private static void registerCard(String folder) {
        if (folder.isEmpty()) {
            return;
        }
        File sd = new File(folder).getAbsoluteFile();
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
    private static void createProviders(Application app) throws Exception {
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
    private static void runMainLooper(Duration appTime) throws InterruptedException {
        shadowOf(getMainLooper()).idleFor(appTime);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * The app's windows, bottom first: the activity, then its dialogs.
     */
    private static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> windows = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.getVisibility() == View.VISIBLE) {
                windows.add(root);
            }
        }
        return windows;
    }

    /**
     * Prints the texts a window shows: every text view on screen, its text (or, when empty, its hint).
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text == null || text.length() == 0) {
                text = textView.getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /**
     * Draws the windows as the screen shows them: the activity, then each dialog centred over it on a dimmed screen.
     */
    private static void saveScreenshot(List<View> windows, File png) throws Exception {
        if (windows.isEmpty()) {
            throw new IllegalStateException("The app shows no window");
        }
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        for (View dialog : windows.subList(1, windows.size())) {
            canvas.drawColor(0x99000000);
            int save = canvas.save();
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restoreToCount(save);
        }
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
