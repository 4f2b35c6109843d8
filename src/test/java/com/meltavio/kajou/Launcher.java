package com.meltavio.kajou;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app on this machine: Robolectric is its host here, and Robolectric runs inside a JUnit runner, so this
 * runs {@link LaunchApp} (which does the host's part and starts MainActivity) through JUnit and reports how it went.
 * <p>
 * System properties: {@code card} = a folder to register as the removable SD card (holding {@code kajou/<card>}
 * folders), none by default; {@code screenshot} = where to save the screen, {@code target/screenshot.png} by default.
 */
public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) {
        // JUnitCore runs LaunchApp under its own runner, which is what sets up Robolectric's
        // Android environment.
        Result result = new JUnitCore().run(LaunchApp.class);
        // Every failure is printed with its trace; the exit code is 1 when any occurred, else 0.
        for (Failure failure : result.getFailures()) {
            System.err.println("The app did not start: " + failure.getTrace());
        }
        // The app leaves worker threads running (WorkManager, Firebase), as it would on a device: end the JVM here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
