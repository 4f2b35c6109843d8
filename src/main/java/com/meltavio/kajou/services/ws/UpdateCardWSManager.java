package com.meltavio.kajou.services.ws;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.services.VolleyService;

/**
 * Two GET calls for card updates: one checks whether a newer version exists, and the other fetches
 * the update pack. Each call uses its own function and token.
 */
public class UpdateCardWSManager {
    /**
     * Fetch the check the card update version
     *
     * @param cardId          Card ID
     * @param cardVersion     Card Version
     * @param context         Context
     * @param success         Success Listener
     * @param failure         Failure Listener
     */
    public static void fetchCardUpdate(final String cardId, final String cardVersion, Context context, Response.Listener<String> success, Response.ErrorListener failure) {

        // carte_id and carte_version are appended without encoding, so both must be URL-safe. A
        // null value is sent as the text "null".
        String WS_URL = "http://203.0.113.10:5002/webservice/rest/server.php?wstoken=YOUR_CARD_UPDATE_WS_TOKEN&wsfunction=local_bsf_check_mise_a_jour_carte&moodlewsrestformat=json&carte_id=" + cardId + "&carte_version=" + cardVersion;
        StringRequest request = new StringRequest(Request.Method.GET,
                WS_URL,
                success,
                failure);
        // the token is masked so it never ends up in the logs
        Log.i("request : =>", request.getUrl().replaceAll("wstoken=[^&]*", "wstoken=***"));
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Fetch the download the card update version
     *
     * @param cardId            Card ID
     * @param cardUpdateVersion Card Version
     * @param context           Context
     * @param success           Success Listener
     * @param failure           Failure Listener
     */
    public static void fetchCardUpdateDownload(final String cardId, final String cardUpdateVersion, Context context, Response.Listener<String> success, Response.ErrorListener failure) {

        // The version goes out under the same carte_version key as in the check call; only
        // wsfunction and the token differ.
        String WS_URL = "http://203.0.113.10:5002/webservice/rest/server.php?wstoken=YOUR_CARD_DOWNLOAD_WS_TOKEN&wsfunction=local_bsf_telechargement_pack_mise_a_jour&moodlewsrestformat=json&carte_id=" + cardId + "&carte_version=" + cardUpdateVersion;
        StringRequest request = new StringRequest(Request.Method.GET,
                WS_URL,
                success,
                failure);
        // the token is masked so it never ends up in the logs
        Log.i("request : =>", request.getUrl().replaceAll("wstoken=[^&]*", "wstoken=***"));
        VolleyService.getInstance(context).addToRequestQueue(request);
    }
}
