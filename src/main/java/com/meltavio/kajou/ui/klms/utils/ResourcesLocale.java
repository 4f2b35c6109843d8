/*
 * Reads string resources in a chosen locale, whatever the app's current locale is. It does this by
 * copying the context's configuration once, setting the target locale on that copy, and reading
 * through a configuration context built from it. A null locale makes every lookup return null.
 */
package com.meltavio.kajou.ui.klms.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class ResourcesLocale {
    private final Context mContext;
    private final Configuration mConfiguration;
    private final Locale mTargetLocale;

    public ResourcesLocale(final Context context, final Locale locale) {
        mContext = context;
        Resources resources = context.getResources();
        // The copy keeps setLocale from changing the context's own configuration.
        mConfiguration = new Configuration(resources.getConfiguration());
        mTargetLocale = locale;
    }

    public String getString(final int resourceId) {
        if (mTargetLocale == null){
            return null;
        }
        mConfiguration.setLocale(mTargetLocale);

        // A new configuration context is built on every call.
        return mContext.createConfigurationContext(mConfiguration).getResources().getString(resourceId);
    }
}
