package com.meltavio.kajou.services.ws;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.meltavio.kajou.services.VolleyService;
import com.meltavio.kajou.services.httpcards.base.BaseStringRequest;
import com.meltavio.kajou.services.ws.entities.ArticleParamsForYou;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Online content of the Explorer: articles "for you", seeds, thematic dossiers, search and the
 * thematic preferences of the user. Content replies are search-engine hits
 * ({hits:{hit:[{id, fields}]}} or an array of {id, fields}); thematic replies are
 * {statusCode, body} with "201" for success.
 */
public class ExplorerWSManager {
    private static final String TAG = "ExplorerWSManager";

    /**
     * Each URL ends with wsfunction=name, and request parameters are appended after it with "&".
     */
    public static final String BASE_URL = "http://203.0.113.10:5002/webservice/rest/server.php?moodlewsrestformat=json&wstoken=YOUR_EXPLORER_WS_TOKEN&wsfunction=";
    public static final String GET_THEMATIQUES_URL = BASE_URL + "local_kajou_explorer_getThematiques";
    public static final String GET_USER_THEMATIQUES_URL = BASE_URL + "local_kajou_explorer_getUserThematiques";
    public static final String ADD_USER_THEMATIQUES_URL = BASE_URL + "local_kajou_explorer_addUserThematiques";
    public static final String GET_ARTICLES_URL = BASE_URL + "local_kajou_explorer_getArticles";
    public static final String GET_ARTICLES_FOR_YOU_URL = BASE_URL + "local_kajou_explorer_getArticlesForYou";
    public static final String GET_ARTICLES_BY_THEMATIQUE_URL = BASE_URL + "local_kajou_explorer_getArticlesByThematique";
    public static final String SEARCH_URL = BASE_URL + "local_kajou_explorer_search";
    public static final String GET_DOSSIERS_THEMATIQUES_URL = BASE_URL + "local_kajou_explorer_getDossiersThematiques";
    public static final String GET_DOSSIER_SEEDS_URL = BASE_URL + "local_kajou_explorer_getDossierSeeds";
    public static final String GET_SEEDS_URL = BASE_URL + "local_kajou_explorer_getSeeds";
    public static final String GET_SEED_ARTICLES_URL = BASE_URL + "local_kajou_explorer_getSeedArticles";
    public static final String GET_SELECTED_SEEDS_URL = BASE_URL + "local_kajou_explorer_getSelectedSeeds";
    public static final String GET_SEEDS_ALAUNE_URL = BASE_URL + "local_kajou_explorer_getSeedsAlaUne";
    public static final String GET_SELECTED_SEEDS_ARTICLES_URL = BASE_URL + "local_kajou_explorer_getSelectedSeedsArticles";

    public static final String KEY_UID = "uid";
    public static final String KEY_THEMATIQUE = "thematique";
    private static final String KEY_QUERY = "q";
    private static final String KEY_START = "start";
    private static final String KEY_SIZE = "size";
    private static final String KEY_SEED_ID = "seed_id";
    private static final String KEY_DOSSIER_ID = "dossier_id";
    private static final String KEY_SEEDS = "seeds";

    /**
     * Number of results per search page; SearchFragment advances its offset by the same amount.
     */
    public static final int SEARCH_PAGE_SIZE = 10;

    /**
     * The same value is sent by the Volley JSON bodies here and by MyApiManager.request.
     */
    public static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";

    /**
     * All the thematics the user can choose: {statusCode:"201", body:[thematic...]}.
     */
    public static void getAllThematiques(Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        get(GET_THEMATIQUES_URL, context, success, failure);
    }

    /**
     * Ids of the thematics chosen by the user: {statusCode:"201", body:["id"...]}.
     */
    public static void getUserThematique(Context context, String uid, Response.Listener<JSONObject> success, Response.ErrorListener failure) {
        // Uri.encode keeps a uid containing "&" or "=" from adding or breaking query parameters.
        String url = GET_USER_THEMATIQUES_URL + "&" + KEY_UID + "=" + Uri.encode(uid);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, success, failure);
        addToQueue(request, context);
    }

    /**
     * Saves the thematics chosen by the user; the body is JSON {uid, thematique:[ids]} and the
     * reply {statusCode:"201", body:true} once they are stored.
     */
    public static void addUserThematique(Context context, String uid, List<String> thematiques, Response.Listener<JSONObject> success, Response.ErrorListener failure) {
        JSONObject body = new JSONObject();
        try {
            body.put(KEY_UID, uid);
            body.put(KEY_THEMATIQUE, new JSONArray(thematiques));
        } catch (JSONException e) {
            Log.e(TAG, "addUserThematique: " + e);
        }
        // Volley sends the JSONObject as the JSON body and parses the reply as a JSON object.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ADD_USER_THEMATIQUES_URL, body, success, failure);
        addToQueue(request, context);
    }

    /**
     * Articles for the user, chosen from his thematics (null when he has none); the body is JSON
     * {uid, thematique:[ids]} and the reply an array of {id, fields}, each field a list of
     * strings.
     */
    public static void fetchArticleForYouExplorer(Context context, String uid, Response.Listener<String> success, Response.ErrorListener failure, List<String> thematiques) {
        // A null list stays null, so Gson leaves the thematique key out of the body.
        String[] thematiqueArray = thematiques != null ? thematiques.toArray(new String[0]) : null;
        final String body = new Gson().toJson(new ArticleParamsForYou(uid, thematiqueArray));
        BaseStringRequest request = new BaseStringRequest(Request.Method.POST, GET_ARTICLES_FOR_YOU_URL, success, failure) {
            @Override
            public String getBodyContentType() {
                return JSON_CONTENT_TYPE;
            }

            @Override
            public byte[] getBody() {
                // Encoded as UTF-8 to match the charset declared in JSON_CONTENT_TYPE.
                return body.getBytes(StandardCharsets.UTF_8);
            }
        };
        addToQueue(request, context);
    }

    /**
     * Other articles of a thematic: {hits:{hit:[{id, fields}]}}.
     */
    public static void fetchArticleSameThemeExplorer(Context context, Response.Listener<String> success, Response.ErrorListener failure, String thematique) {
        get(GET_ARTICLES_BY_THEMATIQUE_URL + "&" + KEY_THEMATIQUE + "=" + Uri.encode(thematique), context, success, failure);
    }

    /**
     * One page of the search: {status, hits:{found, start, hit:[{id, fields}]}}, start being the
     * offset of the page.
     */
    public static void fetchSearchListResult(Context context, String uid, String text, int start, Response.Listener<JSONObject> success, Response.ErrorListener failure) {
        // Only the text values need encoding; start and the page size are integers.
        String url = SEARCH_URL + "&" + KEY_UID + "=" + Uri.encode(uid)
                + "&" + KEY_QUERY + "=" + Uri.encode(text)
                + "&" + KEY_START + "=" + start
                + "&" + KEY_SIZE + "=" + SEARCH_PAGE_SIZE;
        // A reply that is not a JSON object reaches the failure listener as a parse error.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, success, failure);
        addToQueue(request, context);
    }

    /**
     * All the thematic dossiers: {hits:{hit:[{id, fields}]}}.
     */
    public static void fetchDossiersThematiquesExplorer(Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        get(GET_DOSSIERS_THEMATIQUES_URL, context, success, failure);
    }

    /**
     * Seeds of one thematic dossier: {hits:{hit:[{id, fields}]}}.
     */
    public static void fetchSeedsDTExplorer(Context context, Response.Listener<String> success, Response.ErrorListener failure, String dossierId) {
        get(GET_DOSSIER_SEEDS_URL + "&" + KEY_DOSSIER_ID + "=" + Uri.encode(dossierId), context, success, failure);
    }

    /**
     * All the seeds: {hits:{hit:[{id, fields}]}}.
     */
    public static void fetchSeedsExplorer(Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        get(GET_SEEDS_URL, context, success, failure);
    }

    /**
     * Articles of one seed: {hits:{hit:[{id, fields}]}}.
     */
    public static void fetchArticlesSeedExplorer(Context context, String seedId, Response.Listener<String> success, Response.ErrorListener failure) {
        get(GET_SEED_ARTICLES_URL + "&" + KEY_SEED_ID + "=" + Uri.encode(seedId), context, success, failure);
    }

    /**
     * The seeds of the selection: an array of {id, fields}.
     */
    public static void fetchJsonSelectedSeeds(Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        get(GET_SELECTED_SEEDS_URL, context, success, failure);
    }

    /**
     * The seeds "à la une": an array of {id, fields}.
     */
    public static void fetchSeedAlaUne(Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        get(GET_SEEDS_ALAUNE_URL, context, success, failure);
    }

    /**
     * Articles of the given seeds, sent as seeds[i]; the reply is an array of {id, fields}, each
     * field a list of strings.
     */
    public static void fetchArticleSelectedSeedExplorer(Context context, Response.Listener<String> success, Response.ErrorListener failure, final List<String> seedIds) {
        // Sent as a form. For ["a","b"] the body is seeds[0]=a&seeds[1]=b.
        BaseStringRequest request = new BaseStringRequest(Request.Method.POST, GET_SELECTED_SEEDS_ARTICLES_URL, success, failure) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // A null list sends an empty form.
                if (seedIds != null) {
                    for (int i = 0; i < seedIds.size(); i++) {
                        params.put(KEY_SEEDS + "[" + i + "]", seedIds.get(i));
                    }
                }
                return params;
            }
        };
        addToQueue(request, context);
    }

    private static void get(String url, Context context, Response.Listener<String> success, Response.ErrorListener failure) {
        // BaseStringRequest, so a reply without a charset is read as UTF-8.
        BaseStringRequest request = new BaseStringRequest(Request.Method.GET, url, success, failure);
        addToQueue(request, context);
    }

    private static void addToQueue(Request<?> request, Context context) {
        // the token is masked so it never ends up in the logs
        Log.i("request : =>", request.getUrl().replaceAll("wstoken=[^&]*", "wstoken=***"));
        VolleyService.getInstance(context).addToRequestQueue(request);
    }
}
