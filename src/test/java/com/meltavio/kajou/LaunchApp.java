package com.meltavio.kajou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start, and no more: what a device does before and around the app's own code. Run by
 * {@link Launcher} (it is not a test: its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w360dp-h640dp")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // Empty by default, so no card folder is registered unless -Dcard is given.
        String card = System.getProperty("card", "");
        if (!card.isEmpty()) {
            TestHost.registerCard(new File(card));
        }
        // The setting that points the app's servers at the stand-in running on this machine: -Dstandin=PORT:DATA_DIR
        String standIn = System.getProperty("standin", "");
        if (!standIn.isEmpty()) {
            // Split at the first colon, so the folder path may hold colons of its own; the value
            // must contain at least one, e.g. 8080:data gives port 8080 and folder data.
            int colon = standIn.indexOf(':');
            StandInServer.installClient(Integer.parseInt(standIn.substring(0, colon)), new File(standIn.substring(colon + 1)));
        }
        // The splash shows for its time, then the app goes on to its first screen.
        TestHost.launch();

        List<View> windows = windows();
        for (View window : windows) {
            printTexts(window);
        }
        // Made absolute so getParentFile() is not null when the setting is a bare file name.
        File png = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        saveScreenshot(windows, png);
        System.out.println("Screenshot: " + png);
    }

    /**
     * The app's windows, bottom first: the activity, then its dialogs.
     */
    private static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> windows = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Hidden roots are left out, so only windows the screen shows are listed and drawn.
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
        // getGlobalVisibleRect is false for a view clipped entirely away, so only text with some
        // part on screen is printed.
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
        // createBitmap rejects a zero size, which a window not yet laid out has; such a window
        // gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB bitmap is transparent; white fills in where the window draws no background.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        for (View dialog : windows.subList(1, windows.size())) {
            // Alpha 0x99 is 153/255, about 60% black, laid over everything drawn so far: a second
            // dialog also darkens the first.
            canvas.drawColor(0x99000000);
            // Saved and restored per dialog so each translation starts from the origin instead of
            // adding up.
            int save = canvas.save();
            // E.g. a 1080 px wide screen and an 880 px wide dialog: shifted right by 100 px.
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
