package com.meltavio.kajou.services.ws;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.meltavio.kajou.services.VolleyService;
import com.meltavio.kajou.services.httpcards.base.BaseStringRequest;

public class InfoWSManager {

    private static final String WS_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_NOTIFICATION_WS_TOKEN&wsfunction=local_bsf_notification_getNews";
    private static final String USER_ID_KEY = "user_id";

    /**
     * Fetch the news of a user
     *
     * The reply is a JSON string holding {status, data:[news]}: "200" with the news, "401" when
     * the server does not know the user yet.
     *
     * @param userMoodleId Moodle user ID
     * @param context      Context
     * @param success      Success Listener
     * @param failure      Failure Listener
     */
    public static void getNews(final String userMoodleId, Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        // Uri.encode percent-escapes the id, so an id holding "&" or spaces cannot add or break
        // query parameters; "12 3", for example, becomes "12%203".
        String url = WS_URL + "&" + USER_ID_KEY + "=" + Uri.encode(userMoodleId);
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET,
                url,
                success,
                failure);
        // the token is masked so it never ends up in the logs
        Log.i("request : =>", request.getUrl().replaceAll("wstoken=[^&]*", "wstoken=***"));
        // The queue sends the request off the main thread, so success or failure is called back
        // later, never before this method returns.
        VolleyService.getInstance(context).addToRequestQueue(request);
    }
}
