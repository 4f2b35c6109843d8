package com.meltavio.kajou.services.ws;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.EventModel;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.Event;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.VolleyService;
import com.meltavio.kajou.services.ws.entities.ApiLogEventResponse;
import com.meltavio.kajou.services.ws.entities.ReactionsResponse;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Usage analytics sent to the metrics web service: events, reactions, push tokens, installed
 * cards, user data and screen size. Every call is a form POST; the reply is {statusCode, body},
 * where "200" or "201" means the server kept the data.
 */
public class ApiLogEventWsManager {
    private static final String TAG = "ApiLogEventWsManager";

    public static final String BASE_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_METRICS_WS_TOKEN&wsfunction=";
    public static final String LOG_EVENT_URL = BASE_URL + "local_kajou_metrics_logEvent";
    public static final String LOG_EVENTS_URL = BASE_URL + "local_kajou_metrics_logEvents";
    public static final String LOG_INSTALLED_CARD_URL = BASE_URL + "local_kajou_metrics_logInstalledCard";
    public static final String INSERT_USER_TOKEN_URL = BASE_URL + "local_kajou_metrics_insertUserToken";
    public static final String LOG_USER_DATA_URL = BASE_URL + "local_kajou_metrics_logUserData";
    public static final String LOG_SCREEN_SIZE_URL = BASE_URL + "local_kajou_metrics_logScreenSize";
    public static final String SEND_REACTION_URL = BASE_URL + "local_kajou_metrics_addReaction";

    private static final String KEY_UID = "uid";
    private static final String KEY_EID = "eid";
    private static final String KEY_CID = "cid";
    private static final String KEY_VALUE = "value";
    private static final String KEY_DEV = "dev";
    private static final String KEY_DES = "des";
    private static final String KEY_EVENTS = "events";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_CARD_ID = "card_id";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ARTICLE_ID = "article_id";
    private static final String KEY_LIKED = "liked";
    private static final String KEY_DISLIKED = "disliked";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";
    private static final String KEY_DENSITY = "density";

    /**
     * Version code from which UserViewModel.sendTokenToServer counts a sent token as up to date.
     */
    private static final int TOKEN_APP_VERSION_CODE = 6400;

    /**
     * Sends one event. When the request fails the event is stored in the event table, so
     * SyncDataWorker sends it later with sendEvent.
     *
     * @param uid     user id
     * @param eid     event code, e.g. "2009" for an opened article
     * @param value   event value (article id, card version...)
     * @param context context
     */
    public static void logEvent(final String uid, final String eid, final String value, Context context) {
        final String date = now();
        Map<String, String> params = new HashMap<>();
        params.put(KEY_UID, uid);
        params.put(KEY_EID, eid);
        params.put(KEY_CID, "");
        params.put(KEY_VALUE, value);
        params.put(KEY_DEV, date);
        params.put(KEY_DES, "");
        final Context appContext = context.getApplicationContext();
        post(LOG_EVENT_URL, params, context, response -> {
            if (!isSuccess(parseLogResponse(response))) {
                Log.e(TAG, "logEvent " + eid + " refused: " + response);
            }
        }, error -> {
            Log.e(TAG, "logEvent " + eid + " failed, event stored for later: " + error);
            EventModel.saveEvent(appContext, uid, eid, "", value, date, "");
        });
    }

    /**
     * Logs an event of the active user: sent now when the network is up, otherwise stored in the
     * event table for SyncDataWorker. Nothing is logged without a user.
     */
    public static void logAnacardiaEvent(Context context, User user, String eid, String value) {
        if (user == null || context == null) {
            return;
        }
        String uid = String.valueOf(user.getUserid());
        if (NetworkUtils.isNetworkConnected(context)) {
            logEvent(uid, eid, value, context);
        } else {
            EventModel.saveEvent(context, uid, eid, "", value, now(), "");
        }
    }

    /**
     * Sends the stored events in one request, as events[i][uid|eid|cid|value|dev|des]. The rows the
     * server accepted are deleted from the event table; on failure they stay for the next run.
     */
    public static void sendEvent(Context context, List<Event> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        final List<Event> sent = new ArrayList<>(events);
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < sent.size(); i++) {
            Event event = sent.get(i);
            String prefix = KEY_EVENTS + "[" + i + "]";
            params.put(prefix + "[" + KEY_UID + "]", event.getUid());
            params.put(prefix + "[" + KEY_EID + "]", event.getEid());
            params.put(prefix + "[" + KEY_CID + "]", event.getCid());
            params.put(prefix + "[" + KEY_VALUE + "]", event.getValue());
            params.put(prefix + "[" + KEY_DEV + "]", event.getDev());
            params.put(prefix + "[" + KEY_DES + "]", event.getDes());
        }
        final Context appContext = context.getApplicationContext();
        post(LOG_EVENTS_URL, params, context, response -> {
            if (isSuccess(parseLogResponse(response))) {
                EventModel eventModel = new EventModel();
                for (Event event : sent) {
                    eventModel.deleteEvent(appContext, event);
                }
                Log.d(TAG, sent.size() + " events synchronised");
            } else {
                Log.e(TAG, "sendEvent refused: " + response);
            }
        }, error -> Log.e(TAG, "sendEvent failed: " + error));
    }

    /**
     * Reports a card installed by the user. Once the server has it, the card is marked
     * synchronised, so SyncDataWorker stops sending it.
     */
    public static void apiLogInstalledCard(User user, Context context, final Long cardId) {
        if (user == null || cardId == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(KEY_USER_ID, String.valueOf(user.getUserid()));
        params.put(KEY_CARD_ID, String.valueOf(cardId));
        final Context appContext = context.getApplicationContext();
        post(LOG_INSTALLED_CARD_URL, params, context, response -> {
            if (isSuccess(parseLogResponse(response))) {
                MyCardsDao myCardsDao = BSFDatabase.getDataBase(appContext).myCardsDao();
                MyCards card = myCardsDao.getCardById(cardId);
                if (card != null) {
                    card.setIsSynchronised(true);
                    myCardsDao.updateCards(card);
                }
            } else {
                Log.e(TAG, "apiLogInstalledCard refused: " + response);
            }
        }, error -> Log.e(TAG, "apiLogInstalledCard failed: " + error));
    }

    /**
     * Sends the Firebase push token of the user. On success the token is recorded as sent for this
     * app version, so UserViewModel.sendTokenToServer does not send it again.
     */
    public static void apiInsertUserToken(User user, String token, Context context) {
        if (user == null || token == null || token.isEmpty()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(KEY_USER_ID, String.valueOf(user.getUserid()));
        params.put(KEY_TOKEN, token);
        final Context appContext = context.getApplicationContext();
        post(INSERT_USER_TOKEN_URL, params, context, response -> {
            if (isSuccess(parseLogResponse(response))) {
                KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(appContext);
                prefs.saveDataBoolean("tokenAlreadySent", true);
                prefs.saveDataInt("appVersionCode", TOKEN_APP_VERSION_CODE);
            } else {
                Log.e(TAG, "apiInsertUserToken refused: " + response);
            }
        }, error -> Log.e(TAG, "apiInsertUserToken failed: " + error));
    }

    /**
     * Sends the profile data used for statistics (no name, phone or password).
     */
    public static void apiLogUserData(User user, Context context) {
        if (user == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(KEY_USER_ID, String.valueOf(user.getUserid()));
        params.put("sexe", user.getSexe());
        params.put("birth_date", user.getBirthDate());
        params.put("tranche_age", user.getTrancheAge());
        params.put("country", user.getCountry());
        params.put("city", user.getCity());
        params.put("language", user.getLanguage());
        params.put("metier", user.getActivite());
        params.put("metier_secteur", user.getMetierSecteur());
        post(LOG_USER_DATA_URL, params, context, response -> {
            if (!isSuccess(parseLogResponse(response))) {
                Log.e(TAG, "apiLogUserData refused: " + response);
            }
        }, error -> Log.e(TAG, "apiLogUserData failed: " + error));
    }

    /**
     * Sends the screen size of the device in pixels, with its density in dpi.
     */
    public static void logScreenSize(String uid, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Map<String, String> params = new HashMap<>();
        params.put(KEY_USER_ID, uid);
        params.put(KEY_WIDTH, String.valueOf(metrics.widthPixels));
        params.put(KEY_HEIGHT, String.valueOf(metrics.heightPixels));
        params.put(KEY_DENSITY, String.valueOf(metrics.densityDpi));
        post(LOG_SCREEN_SIZE_URL, params, context, response -> {
            if (!isSuccess(parseLogResponse(response))) {
                Log.e(TAG, "logScreenSize refused: " + response);
            }
        }, error -> Log.e(TAG, "logScreenSize failed: " + error));
    }

    /**
     * Sends a like (liked 1, disliked 0) or a dislike (0, 1) of an article by a user.
     */
    public static void sendReactionToServer(int articleId, int userId, int liked, int disliked, Context context) {
        sendReactionToServer(articleId, userId, liked, disliked, context, null);
    }

    /**
     * As above; onSent runs once the server has kept the reaction, and not when it refused it or
     * could not be reached.
     */
    public static void sendReactionToServer(int articleId, int userId, int liked, int disliked, Context context, Runnable onSent) {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_ARTICLE_ID, String.valueOf(articleId));
        params.put(KEY_USER_ID, String.valueOf(userId));
        params.put(KEY_LIKED, String.valueOf(liked));
        params.put(KEY_DISLIKED, String.valueOf(disliked));
        post(SEND_REACTION_URL, params, context, response -> {
            ReactionsResponse reactionsResponse = null;
            try {
                reactionsResponse = new Gson().fromJson(response, ReactionsResponse.class);
            } catch (Exception e) {
                Log.e(TAG, "Json parse error :" + e);
            }
            if (reactionsResponse == null || !isSuccess(reactionsResponse.getStatusCode())) {
                Log.e(TAG, "sendReactionToServer refused: " + response);
            } else if (onSent != null) {
                onSent.run();
            }
        }, error -> Log.e(TAG, "sendReactionToServer failed: " + error));
    }

    private static void post(String url, final Map<String, String> params, Context context,
                             Response.Listener<String> success, Response.ErrorListener failure) {
        StringRequest request = new StringRequest(Request.Method.POST, url, success, failure) {
            @Override
            protected Map<String, String> getParams() {
                // Volley cannot encode a null value, so missing ones are sent empty
                Map<String, String> body = new HashMap<>();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    body.put(entry.getKey(), entry.getValue() != null ? entry.getValue() : "");
                }
                return body;
            }
        };
        // the token is masked so it never ends up in the logs
        Log.i("request : =>", request.getUrl().replaceAll("wstoken=[^&]*", "wstoken=***"));
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    private static String parseLogResponse(String response) {
        try {
            ApiLogEventResponse logResponse = new Gson().fromJson(response, ApiLogEventResponse.class);
            return logResponse != null ? logResponse.getStatusCode() : null;
        } catch (Exception e) {
            Log.e(TAG, "Json parse error :" + e);
            return null;
        }
    }

    private static boolean isSuccess(String statusCode) {
        return "200".equals(statusCode) || "201".equals(statusCode);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(Calendar.getInstance().getTime());
    }
}
