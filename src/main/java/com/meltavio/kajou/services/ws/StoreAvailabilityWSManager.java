/*
 * Asks the server for store availability in one country. The country code is appended to a fixed
 * GET URL, and the request is logged with its token masked and then queued on VolleyService. The
 * reply reaches the caller only through the given listeners.
 */
package com.meltavio.kajou.services.ws;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.services.VolleyService;

public class StoreAvailabilityWSManager {

    public static void fetchStoreAvailabilityInfo(final String codePays, Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        // codePays is concatenated as is, so it must already be URL-safe; for CI the query ends in
        // &code_pays=CI.
        final String WS_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_WS_TOKEN&wsfunction=local_bsf_store_get_availability&code_pays=" + codePays;
        StringRequest request = new StringRequest(Request.Method.GET,
                WS_URL,
                success,
                failure);
        // the token is masked so it never ends up in the logs
        Log.e("TAG_API request : =>", request.getUrl().replaceAll("wstoken=[^&]*", "wstoken=***"));
        VolleyService.getInstance(context).addToRequestQueue(request);
    }

}
