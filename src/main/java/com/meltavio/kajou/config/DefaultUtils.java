package com.meltavio.kajou.config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DefaultUtils {

    /**
     * Formats a time in milliseconds the way notification dates are stored (see
     * CustomFirebaseMessagingService): "dd/MM/yyyy à HH:mm" in the device time zone.
     */
    public static String convertTimeFromLong(long timeMillis) {
        // SimpleDateFormat is not thread-safe, so one is made for each call. The pattern must
        // match the stored dates.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy à HH:mm", Locale.getDefault());
        return sdf.format(new Date(timeMillis));
    }
}
