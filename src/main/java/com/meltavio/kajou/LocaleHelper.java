package com.meltavio.kajou;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

import java.util.Locale;

/**
 * The language the app is shown in. It is persisted in the "KajouSP" preferences under
 * LANGUAGE_APP, the key the language screens write, as an ISO code such as "fr" or "en"; until
 * one is chosen the device language is used. Activities wrap their base context with
 * {@link #onAttach(Context)} so their resources load in that language.
 */
public class LocaleHelper {

    public static final String SELECTED_LANGUAGE = "LANGUAGE_APP";

    /**
     * The context with the persisted language; unchanged while none has been chosen.
     */
    public static Context onAttach(Context context) {
        // A missing or empty value leaves the context as it is, so the device language applies.
        String language = KajouSharedPrefs.getInstance(context).getDataString(SELECTED_LANGUAGE);
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        return updateResources(context, language);
    }

    /**
     * The persisted language code, or the device language when none is stored.
     */
    public static String getPersistedLocale(Context context) {
        String language = KajouSharedPrefs.getInstance(context).getDataString(SELECTED_LANGUAGE);
        if (TextUtils.isEmpty(language)) {
            // Once updateResources has run, this default is the language set there, not
            // necessarily the device's.
            language = Locale.getDefault().getLanguage();
        }
        return language;
    }

    /**
     * Persists the language and returns a context whose resources use it. An empty language
     * keeps the persisted one. The running activity shows it once recreated.
     */
    public static Context setLocale(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            language = getPersistedLocale(context);
        } else {
            KajouSharedPrefs.getInstance(context).saveDataString(SELECTED_LANGUAGE, language);
        }
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        // forLanguageTag takes hyphens, so a stored "pt_BR" is read as "pt-BR".
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        // This changes the process-wide default, which also drives String.format with
        // Locale.getDefault elsewhere, such as the percentages of the result lists.
        Locale.setDefault(locale);
        // A copy, so the configuration of the context passed in is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Right-to-left languages flip the layout with the text.
        configuration.setLayoutDirection(locale);
        // A new context; callers must use the returned one for the language to take effect.
        return context.createConfigurationContext(configuration);
    }
}
