/*
 * Sends a user suggestion to the web service as a form-encoded POST whose three parameters,
 * category, content type and text, use the key names the constants define; the request goes onto
 * the shared Volley queue, and the caller's listeners receive the response string or the error.
 */
package com.meltavio.kajou.services.ws;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.services.VolleyService;

import java.util.HashMap;
import java.util.Map;

public class AirtableWSManager {

    /**
     * Ends with an empty function-name parameter, so each endpoint is built by appending a
     * function name, as MES_SUGGESTIONS does.
     */
    public static final String BASE_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=AIRTABLE_WS_TOKEN&wsfunction=";
    public static final String MES_SUGGESTIONS = BASE_URL + "local_bsf_airtable_addSuggestion";

    public static final String SUGGESTION_SUGGESTION_KEY = "suggestion";
    public static final String SUGGESTION_CONTENT_TYPE_KEY = "content_type";
    public static final String SUGGESTION_CATEGORY_KEY = "category";


    public static void sendSuggestion(final String suggestionCategory, final String suggestionContentType, final String suggestion, Context ctx, final Response.Listener<String> callback, final Response.ErrorListener errorCallback) {

        StringRequest request = new StringRequest(Request.Method.POST, MES_SUGGESTIONS,
                callback,
                errorCallback){
            // Volley calls this when it builds the request body, so the captured final arguments
            // are read at send time rather than here.
            @Override
                protected Map<String,String> getParams(){
                    Map<String,String> params = new HashMap<String, String>();
                    params.put(SUGGESTION_CATEGORY_KEY, suggestionCategory);
                    params.put(SUGGESTION_CONTENT_TYPE_KEY, suggestionContentType);
                    params.put(SUGGESTION_SUGGESTION_KEY, suggestion);

                    return params;
                }
        };

        VolleyService.getInstance(ctx).addToRequestQueue(request);
    }
}
