/*
 * Wraps the "KajouSP" preference file behind a lazily created shared instance with typed save and
 * read methods. Every getInstance call also runs copySharedPrefs. On first use, that merges the
 * "checkbox", "KEY_NAME_PREFERENCES" and "worker" files into "KajouSP" and then sets a "migrated"
 * flag, so later calls only log. Saves go through one editor and commit synchronously, and reads
 * fall back to fixed defaults when a key is absent.
 */
package com.meltavio.kajou.manager.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.Set;

public class KajouSharedPrefs {

    /**
     * Shares the class's name; inside this class, a bare KajouSharedPrefs followed by a member
     * call resolves to this field, not to the type.
     */
    private static KajouSharedPrefs KajouSharedPrefs;

    public static final String KEY_PREFS_UID_FOR_PREFS = "KEY_PREFS_UID_FOR_PREFS";
    public static final String KEY_PREFS_LIST_TO_SAVE = "KEY_PREFS_LIST_TO_SAVE";
    public static final String KEY_PREFS_SAVED_TO_SERVER = "KEY_PREFS_SAVED_TO_SERVER";

    public static final String KEY_PROFILE_COMPLETION ="KEY_PROFILE_COMPLETION";

    public static final String KEY_USER_PREFS_THEMATIQUE ="KEY_USER_PREFS_THEMATIQUE";
    public static final String KEY_HIDE_INTRO_TEXT_PROFILE ="KEY_INTRO_TEXT_PROFILE";

    public static final String KEY_URI_PROFILE_PHOTO ="KEY_URI_PROFILE_PHOTO";
    public static final String KEY_BASE_64_PROFILE_PHOTO ="KEY_BASE_64_PROFILE_PHOTO";



    public static final String TAG_LAST_ARTICLE_VIEW = "TAG_LAST_ARTICLE_VIEW";


    SharedPreferences.Editor prefsEditor;
    private SharedPreferences sharedPreferences;


    /**
     * The migration check runs on every call and only after the instance exists, because
     * copySharedPrefs reads and writes through that field.
     */
    public static KajouSharedPrefs getInstance(Context context) {
        if (KajouSharedPrefs == null) {
            KajouSharedPrefs = new KajouSharedPrefs(context);
        }
        copySharedPrefs(context);
        return KajouSharedPrefs;
    }

    // One-time migration of the older preference files into "KajouSP"
    public static void copySharedPrefs(Context context) {

        // getDataString returns "" for an absent key, so an empty value means the flag was never
        // written. This method must therefore only be called after getInstance has set the static
        // field.
        if (KajouSharedPrefs.getDataString("migrated").equals("")) {

            Log.d("map values checkbox", "Migration started");


            SharedPreferences checkbox = context.getSharedPreferences("checkbox", Context.MODE_PRIVATE);
            SharedPreferences hash = context.getSharedPreferences("KEY_NAME_PREFERENCES", Context.MODE_PRIVATE);
            SharedPreferences worker = context.getSharedPreferences("worker", Context.MODE_PRIVATE);


            SharedPreferences kajouSharedPreferences = context.getSharedPreferences("KajouSP", Context.MODE_PRIVATE);
            // The files are copied in this order with separate commits, so when two files share a
            // key, the value from the later file wins, and "worker" is copied last.
            copySharedPreferences(checkbox,kajouSharedPreferences);
            copySharedPreferences(hash, kajouSharedPreferences);
            copySharedPreferences(worker, kajouSharedPreferences);

            // Written only after all three copies, so a process that dies mid-migration repeats
            // the migration on the next call.
            KajouSharedPrefs.saveDataString("migrated","1");
        } else {
            Log.d("map values checkbox", "Migration already done");
        }
    }


    private KajouSharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("KajouSP", Context.MODE_PRIVATE);
        prefsEditor = sharedPreferences.edit();
    }

    public void saveDataString(String key, String value) {
        prefsEditor.putString(key, value);
        // commit writes synchronously, so each saved value is persisted before the save method
        // returns.
        prefsEditor.commit();
    }

    public void saveDataBoolean(String key, Boolean value) {
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    public void saveDataInt(String key, Integer value) {
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }
    public void saveDataLong(String key, Long value) {
        prefsEditor.putLong(key, value);
        prefsEditor.commit();
    }


    /**
     * Reads return "" here, and false, -1 and -1 in the other getters, when the key is absent, so
     * a stored value equal to the default cannot be told apart from no value.
     */
    public String getDataString(String key) {
        String value = "";
        if (sharedPreferences != null)
            value =sharedPreferences.getString(key, "");
        return value;
    }

    public Boolean getDataBoolean(String key) {
        Boolean value = false ;
        if (sharedPreferences != null)
            value =sharedPreferences.getBoolean(key, false);
        return value;
    }

    public Integer getDataInt(String key) {
        Integer value = -1 ;
        if (sharedPreferences != null)
            value =sharedPreferences.getInt(key, -1);
        return value;
    }
    public Long getDataLong(String key) {
        Long value = -1l ;
        if (sharedPreferences != null)
            value =sharedPreferences.getLong(key, -1);
        return value;
    }


    public static void copySharedPreferences(SharedPreferences fromPreferences, SharedPreferences toPreferences) {
        copySharedPreferences(fromPreferences, toPreferences, false);
    }

    /**
     * With clear set, the target loses its existing entries; SharedPreferences applies clear
     * before the puts on commit, so the copied values survive.
     */
    public static void copySharedPreferences(SharedPreferences fromPreferences, SharedPreferences toPreferences, boolean clear) {
        SharedPreferences.Editor toEditor = toPreferences.edit();

        if(clear) {
            toEditor.clear();
        }

        copySharedPreferences(fromPreferences, toEditor);
        toEditor.commit();
    }

    /**
     * Copies each entry by its runtime type into the editor without committing; values of any
     * other type are skipped, and the caller must commit.
     */
    public static void copySharedPreferences(SharedPreferences fromPreferences, SharedPreferences.Editor toEditor) {
        Map<String,?> prefsMap = fromPreferences.getAll();

        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            Object v = entry.getValue();
            String key = entry.getKey();

            if (v instanceof String) {
                toEditor.putString(key, ((String) v));
            } else if (v instanceof Set<?>) {
                toEditor.putStringSet(key, ((Set) v));
            } else if (v instanceof Integer) {
                toEditor.putInt(key, ((Integer) v));
            } else if (v instanceof  Long) {
                toEditor.putLong(key, ((Long) v));
            } else if (v instanceof Float) {
                toEditor.putFloat(key, ((Float) v));
            } else if (v instanceof Boolean) {
                toEditor.putBoolean(key, ((Boolean) v));
            }
        }
    }

}
