/*
 * Reports to the server that a news notification reached a user. receivedNotification sends the
 * news and user IDs as form fields of a POST to a fixed endpoint, queues the request on
 * VolleyService and returns at once, so the outcome comes back only through the caller's
 * listeners.
 */
package com.meltavio.kajou.services.ws;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.services.VolleyService;

import java.util.HashMap;
import java.util.Map;

public class NotificationWSManager {
    private static final String TAG = "NotificationWSManager";
    /**
     * The function name and token travel in the query string, so the POST body carries only the
     * two ID fields.
     */
    private static final String WS_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wsfunction=local_bsf_notification_receivedNotification&wstoken=YOUR_NOTIFICATION_WS_TOKEN";
    public static final String NEWS_ID_KEY = "actu_id";
    private static final String USER_ID_KEY = "user_id";


    public static void receivedNotification(final String newsId, final String userId, Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        Log.d(TAG,"receivedNotification() called with: newsId = [" + newsId + "], userId = [" + userId + "]");

        StringRequest request = new StringRequest(Request.Method.POST,
                WS_URL,
                success,
                failure) {
            // Volley calls getParams when it encodes the body, after receivedNotification has
            // returned, which is why both IDs are captured as final.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(NEWS_ID_KEY, newsId);
                params.put(USER_ID_KEY, userId);
                return params;
            }
        };
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

}
