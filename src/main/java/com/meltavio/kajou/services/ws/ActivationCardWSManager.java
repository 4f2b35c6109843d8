/*
 * Looks up one activation card by putting the card id and activation code in a GET query string;
 * the response or error reaches the caller's listeners asynchronously through the shared Volley
 * queue.
 */
package com.meltavio.kajou.services.ws;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.services.VolleyService;

public class ActivationCardWSManager {

    public static void fetchActivationCardInfo(String cardId, String activationCode, Context context, Response.Listener<String> callback, Response.ErrorListener errorCallback) {
        String url = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=ACTIVATION_WS_TOKEN&wsfunction=local_bsf_activation_get_code_activation"
                + "&carte_id=" + Uri.encode(cardId) + "&activation_code=" + Uri.encode(activationCode);
        final StringRequest request = new StringRequest(Request.Method.GET, url, callback, errorCallback);
        // Only the URL with its query removed is logged, which keeps the card id, activation code
        // and token out of the log.
        Log.i("request : =>", Uri.parse(request.getUrl()).buildUpon().clearQuery().build().toString());
        VolleyService.getInstance(context).addToRequestQueue(request);

    }
}
