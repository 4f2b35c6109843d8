/*
 * Sends analytics events through one FirebaseAnalytics object shared by all callers. init stores
 * that object in a static field, so init must run before the first log call. Each log method then
 * packs its arguments as strings into a Bundle under fixed parameter keys and logs it under a
 * fixed event name. getInstance lazily creates the single manager that callers use.
 */
package com.meltavio.kajou.manager.firebase;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsManager {

    private static FirebaseAnalyticsManager mInstance;

    private static final String CARD_EVENT_KEY = "card_event";
    private static final String CARD_EVENT_NAME = "card_name";
    private static final String CARD_EVENT_VERSION = "card_version";
    private static final String CARD_EVENT_INSTALLATION_COUNT = "card_installation_count";

    private static final String CARD_ACTIVATION_ONLINE= "card_activation_online";
    private static final String CARD_ACTIVATION_OFFLINE= "card_activation_offline";

    private static final String FLASH_INFO_EVENT_KEY = "flash_info_event";
    private static final String FLASH_INFO_EVENT_TITLE = "flash_info_title";

    private static final String CONTENT_VIEWED_EVENT_KEY = "content_viewed_event";
    private static final String CONTENT_VIEWED_EVENT_CONTENT_ID = "content_viewed_content_id";
    private static final String CONTENT_VIEWED_EVENT_CONTENT_LABEL = "content_viewed_content_label";


    private static final String CONTENT_FAVORITE_EVENT_KEY = "content_favorite_event";
    private static final String CONTENT_FAVORITE_EVENT_CONTENT_ID = "content_favorite_content_id";
    private static final String CONTENT_FAVORITE_EVENT_CONTENT_LABEL = "content_favorite_content_label";


    private static final String CONTENT_SHARED_EVENT_KEY = "content_shared_event";
    private static final String CONTENT_SHARED_EVENT_CONTENT_ID = "content_shared_content_id";
    private static final String CONTENT_SHARED_EVENT_CONTENT_LABEL = "content_shared_content_label";


    private static final String SCREEN_SIZE_EVENT_KEY = "screen_size_event" ;
    private static final String SCREEN_SIZE_EVENT_WIDTH_HEIGHT = "screen_size_width_height" ;


    private static final String REGISTRATION_EVENT_KEY = "registration_event" ;


    /**
     * Null until init is called; each log method dereferences it directly, so logging earlier
     * throws a NullPointerException.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static FirebaseAnalyticsManager getInstance() {
        if (mInstance == null) {
            mInstance = new FirebaseAnalyticsManager();
        }
        return mInstance;
    }


    public void logCard(String cardName, String cardVersion) {
        Bundle params = new Bundle();
        params.putString(CARD_EVENT_NAME, cardName);
        params.putString(CARD_EVENT_VERSION, cardVersion);
        mFirebaseAnalytics.logEvent(CARD_EVENT_KEY, params);
    }
    public void logFlashInfo(String flashInfoTitle) {
        Bundle params = new Bundle();
        params.putString(FLASH_INFO_EVENT_TITLE, flashInfoTitle);
        mFirebaseAnalytics.logEvent(FLASH_INFO_EVENT_KEY, params);
    }
    /**
     * Also writes "id - content" to the debug log under the tag "CONTENT_ID FB" before sending the
     * event.
     */
    public void logContentViewed(String id, String content) {
        Bundle params = new Bundle();
        Log.d("CONTENT_ID FB", id + " - " + content);
        params.putString(CONTENT_VIEWED_EVENT_CONTENT_ID, id);
        params.putString(CONTENT_VIEWED_EVENT_CONTENT_LABEL, content);
        mFirebaseAnalytics.logEvent(CONTENT_VIEWED_EVENT_KEY, params);
    }
    /**
     * The numeric id is turned into a string, so favorite and shared events carry ids in the same
     * string form as viewed-content events; for example, 42 becomes "42".
     */
    public void logContentInFavorite(int id, String content) {
        Bundle params = new Bundle();
        params.putString(CONTENT_FAVORITE_EVENT_CONTENT_ID, String.valueOf(id));
        params.putString(CONTENT_FAVORITE_EVENT_CONTENT_LABEL, content);
        mFirebaseAnalytics.logEvent(CONTENT_FAVORITE_EVENT_KEY, params);
    }
    public void logContentShared(int id, String content) {
        Bundle params = new Bundle();
        params.putString(CONTENT_SHARED_EVENT_CONTENT_ID, String.valueOf(id));
        params.putString(CONTENT_SHARED_EVENT_CONTENT_LABEL, content);
        mFirebaseAnalytics.logEvent(CONTENT_SHARED_EVENT_KEY, params);
    }

    /**
     * Reads the width and height in pixels from the system display metrics and formats them as,
     * for example, "1080 x 2340". The same string goes out as an event parameter and is also set
     * as the "screen_size" user property.
     */
    public void logScreenSize() {
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        String screenSize = widthPixels + " x " + heightPixels;
        Bundle params = new Bundle();
        params.putString(SCREEN_SIZE_EVENT_WIDTH_HEIGHT, screenSize);
        mFirebaseAnalytics.logEvent(SCREEN_SIZE_EVENT_KEY, params);
        mFirebaseAnalytics.setUserProperty("screen_size", screenSize);
    }

    /**
     * The event carries no parameters; only its name is recorded.
     */
    public void logRegistration () {
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(REGISTRATION_EVENT_KEY, params);
    }

    /**
     * Defaults the screen class to "MainActivity" for callers that only know the screen name.
     */
    public void logScreenName(String screenName) {
        logScreenName(screenName, "MainActivity");
    }
    /**
     * Uses Firebase's predefined screen_view event and parameter keys rather than the custom keys
     * above, so these are logged as standard screen views.
     */
    public void logScreenName(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Stored statically, so it serves every caller of getInstance; calling init again replaces it
     * for all of them.
     */
    public void init(FirebaseAnalytics instance) {
        mFirebaseAnalytics = instance;
    }

}
