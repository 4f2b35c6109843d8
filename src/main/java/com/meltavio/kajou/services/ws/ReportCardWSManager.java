package com.meltavio.kajou.services.ws;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.services.VolleyService;

/**
 * Links a card to a user on the metrics web service with a single GET request.
 */
public class ReportCardWSManager {
    /**
     * Register a card for a user on the metrics web service
     *
     * @param userId       User ID
     * @param cardId       Card ID
     * @param context      Context
     * @param success      Success Listener
     * @param failure      Failure Listener
     */
    public static void fetchReportCardUser(final String userId, final String cardId, Context context, Response.Listener<String> success, Response.ErrorListener failure) {

        // Both ids are concatenated without encoding, so they must already be URL-safe. A null id
        // is sent as the text "null".
        String WS_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_METRICS_WS_TOKEN&wsfunction=local_kajou_metrics_addCardToUser&user_id=" + userId + "&card_id=" + cardId;
        StringRequest request = new StringRequest(Request.Method.GET,
                WS_URL,
                success,
                failure);
        // the token is masked so it never ends up in the logs
        Log.i("request : =>", request.getUrl().replaceAll("wstoken=[^&]*", "wstoken=***"));
        VolleyService.getInstance(context).addToRequestQueue(request);
    }
}
