/*
 * Catches exceptions that no thread handled, relaunches MainActivity carrying the exception's
 * localized message in the "uncaught_exceptions" extra, and then ends the process.
 */
package com.meltavio.kajou.exceptions;

import android.content.Context;
import android.content.Intent;

import com.meltavio.kajou.MainActivity;

public class KajouExceptionManager implements Thread.UncaughtExceptionHandler {

    private final Context myContext;
    private final String LINE_SEPARATOR = "\n";

    public KajouExceptionManager(Context context) {
        myContext = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {

        // Restart the main screen with the crash message, then kill the process
        Intent intent = new Intent(myContext, MainActivity.class);
        intent.putExtra("uncaught_exceptions",  exception.getLocalizedMessage());
        myContext.startActivity(intent);

        // Exit status 10 stops the whole process right after the launch request, so the failed
        // state does not keep running.
        System.exit(10);
    }
}
