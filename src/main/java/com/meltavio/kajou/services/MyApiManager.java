/*
 * Each fetch sends one request through request() and maps the reply to store entities. The for-you
 * call POSTs a JSON body built from the active user and his saved thematic ids, then reads a
 * top-level array item by item. The other three fetches GET their URL and read a hits.hit list
 * through parse(). Entries without fields are skipped, so a reply with no usable hits gives an
 * empty list rather than null. The singleton keeps only the application context, which the for-you
 * call uses for the database and shared preferences.
 */
package com.meltavio.kajou.services;

import android.content.Context;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.store.ArticleForYou;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.DossierThematique;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ExplorerWSManager;
import com.meltavio.kajou.services.ws.entities.ArticleParamsForYou;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Blocking calls to the Explorer web service, for the Fetch*Task background tasks. It asks the
 * same functions as ExplorerWSManager and turns their hits into store entities. Must not run on
 * the main thread.
 */
public class MyApiManager {

    /**
     * Used for both connecting and reading, so a stalled server fails a fetch with an IOException
     * after 15 s without a connection or without data, rather than blocking the background task.
     */
    private static final int TIMEOUT_MS = 15000;

    private static MyApiManager instance;
    private final Context context;

    private MyApiManager(Context context) {
        // The application context is kept so the process-wide singleton never holds on to an
        // activity that was passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two background tasks calling at once cannot build two instances; the context
     * given on later calls is ignored.
     */
    public static synchronized MyApiManager getInstance(Context context) {
        if (instance == null) {
            instance = new MyApiManager(context);
        }
        return instance;
    }

    /**
     * Articles for the active user, chosen from his thematic preferences (none when no user is
     * active or he chose none).
     */
    public List<ArticleForYou> fetchArticleForYouFromAPI() throws IOException, JSONException {
        User user = BSFDatabase.getDataBase(context).userDao().getActiveUser();
        // With no active user the uid is sent as an empty string, not null, and the request still
        // goes out.
        String uid = user != null ? String.valueOf(user.getUserid()) : "";
        String[] thematiques = null;
        String strThematiquePrefs = KajouSharedPrefs.getInstance(context).getDataString(KajouSharedPrefs.KEY_USER_PREFS_THEMATIQUE);
        if (strThematiquePrefs != null && !strThematiquePrefs.isEmpty()) {
            try {
                // The TypeToken carries the generic type that erasure would lose, so '["3","7"]'
                // becomes the array {"3","7"}. A JSON null literal gives null, hence the check
                // below.
                List<String> prefs = new Gson().fromJson(strThematiquePrefs, new TypeToken<List<String>>() {
                }.getType());
                if (prefs != null) {
                    thematiques = prefs.toArray(new String[0]);
                }
            } catch (JsonParseException e) {
                // preferences that are not a JSON list of ids count as none
                thematiques = null;
            }
        }
        String body = new Gson().toJson(new ArticleParamsForYou(uid, thematiques));
        String response = request(ExplorerWSManager.GET_ARTICLES_FOR_YOU_URL, body);

        List<ArticleForYou> articles = new ArrayList<>();
        // A reply that is not a top-level array, or an element that is not an object, throws
        // JSONException to the caller; unlike the other fetches, this is not wrapped in an
        // IOException.
        JSONArray array = new JSONArray(response);
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            // Each element is turned back into text so Gson can bind it; items that Gson leaves
            // without fields are dropped.
            ArticleForYouApiResponse item = gson.fromJson(array.getJSONObject(i).toString(), ArticleForYouApiResponse.class);
            if (item != null && item.fields != null) {
                articles.add(item.buildArticleForYou());
            }
        }
        return articles;
    }

    public List<ArticleStore> fetchArticleFromAPI() throws IOException {
        // A null body makes request() send a GET.
        ArticleApiResponse response = parse(request(ExplorerWSManager.GET_ARTICLES_URL, null), ArticleApiResponse.class);
        List<ArticleStore> articles = new ArrayList<>();
        // A missing level at any depth of hits.hit yields an empty list instead of a
        // NullPointerException.
        if (response != null && response.hits != null && response.hits.hit != null) {
            for (ArticleApiResponse.Hit hit : response.hits.hit) {
                ArticleApiResponse.ArticleFields fields = hit.fields;
                if (fields != null) {
                    // The arguments are positional, so their order must follow the ArticleStore
                    // constructor exactly.
                    articles.add(new ArticleStore(fields.image, fields.copyright, fields.datepub, fields.nbreaudio, fields.description, fields.adaptation, fields.thematique, fields.title, fields.type, fields.contenu, fields.tags, fields.idparent, fields.duration, fields.idcatree, fields.nbrepdf, fields.subtitle, fields.id, fields.type_media, fields.lang, fields.nbrevideo));
                }
            }
        }
        return articles;
    }

    public List<SeedStore> fetchSeedFromAPI() throws IOException {
        SeedApiResponse response = parse(request(ExplorerWSManager.GET_SEEDS_URL, null), SeedApiResponse.class);
        List<SeedStore> seeds = new ArrayList<>();
        if (response != null && response.hits != null && response.hits.hit != null) {
            for (SeedApiResponse.Hit hit : response.hits.hit) {
                SeedApiResponse.SeedFields fields = hit.fields;
                if (fields != null) {
                    // The last two arguments are always false for seeds built from the web
                    // service.
                    seeds.add(new SeedStore(fields.image, fields.nbreaudio, fields.datepub, fields.description,
                            fields.thematique, fields.title, fields.type, fields.contenu, fields.tags,
                            fields.idparent, fields.duration, fields.idcatree, fields.nbrepdf,
                            fields.id, fields.lang, fields.nbrevideo, false, false));
                }
            }
        }
        return seeds;
    }

    public List<DossierThematique> fetchDossierThematiqueFromAPI() throws IOException {
        DossierThematiqueApiResponse response = parse(request(ExplorerWSManager.GET_DOSSIERS_THEMATIQUES_URL, null), DossierThematiqueApiResponse.class);
        List<DossierThematique> dossiers = new ArrayList<>();
        if (response != null && response.hits != null && response.hits.hit != null) {
            for (DossierThematiqueApiResponse.Hit hit : response.hits.hit) {
                DossierThematiqueApiResponse.DossierFields fields = hit.fields;
                if (fields != null) {
                    dossiers.add(new DossierThematique(fields.image, fields.nbreaudio, fields.description,
                            fields.thematique, fields.title, fields.type, fields.contenu, fields.idparent,
                            fields.duration, fields.nbrepdf, fields.subtitle, fields.id, fields.lang, fields.nbrevideo));
                }
            }
        }
        return dossiers;
    }

    /**
     * GET the url, or POST the JSON body when there is one, and return the reply read as UTF-8. A
     * reply other than 2xx is an IOException.
     */
    private String request(String url, String jsonBody) throws IOException {
        // openConnection does not connect yet; the connection is made by getOutputStream or
        // getResponseCode.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (jsonBody != null) {
                connection.setRequestMethod("POST");
                // setDoOutput must be set before getOutputStream is called, or the body cannot be
                // written.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", ExplorerWSManager.JSON_CONTENT_TYPE);
                // The body is written and the stream closed before getResponseCode, which sends
                // the request and waits for the reply.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                connection.setRequestMethod("GET");
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                // The token is masked so that logged exceptions do not carry it.
                throw new IOException("HTTP " + code + " from " + url.replaceAll("wstoken=[^&]*", "wstoken=***"));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
                // The bytes are decoded only once all are read, so a multi-byte UTF-8 character
                // split across two chunks is still decoded correctly.
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // This runs on every path, including the non-2xx throw, so no connection is left open.
            connection.disconnect();
        }
    }

    /**
     * A reply that is not the JSON expected is reported like a failed read.
     */
    private <T> T parse(String json, java.lang.reflect.Type type) throws IOException {
        try {
            // Gson returns null for an empty reply, and every caller checks for that.
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            throw new IOException("Unreadable reply: " + e.getMessage(), e);
        }
    }
}
