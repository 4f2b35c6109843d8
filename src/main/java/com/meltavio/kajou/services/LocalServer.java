package com.meltavio.kajou.services;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

/**
 * The app's HTTP server on localhost:8080, which the web views load their pages and card files
 * from.
 *
 * <ul>
 *   <li>"/html" is the page last handed over by serveArticle, serveFavorite, serveCgu or
 *   serveFlashInfo.</li>
 *   <li>"/kajou/&lt;card folder&gt;/..." is a card file. Where it is looked up depends on what
 *   was served last: the card on removable storage, the card's update
 *   (&lt;update path&gt;&lt;id&gt;/kajou/...), the active user's favourites
 *   (&lt;app files&gt;/&lt;user id&gt;/CMS|LMS/...) or the language-course folders (KLMS); the
 *   card on removable storage is the last resort.</li>
 *   <li>"/&lt;update id&gt;/kajou/..." is a file of a card update, and an absolute path inside
 *   the app's external files folder (where updates and favourites are) is that file.</li>
 *   <li>Any other path ("/css/...", "/js/...") is an asset of the app.</li>
 * </ul>
 * Files of a ciphered card (or of a folder marked ciphered) are deciphered on the way out.
 * Every serve method starts the server when it is not running.
 */
public class LocalServer extends NanoHTTPD {

    private static final String TAG = "LocalServer";

    public static final String HOST = "localhost";
    public static final int PORT = 8080;

    private static final String HTML_PATH = "/html";
    private static final String KAJOU_PREFIX = "/kajou/";
    private static final String MIME_HTML_UTF8 = "text/html; charset=utf-8";
    /**
     * Group 1 is the update id and group 2 the file inside it: "/42/kajou/img/a.png" gives "42"
     * and "img/a.png".
     */
    private static final Pattern UPDATE_FILE = Pattern.compile("^/(\\d+)/kajou/(.+)$");

    /** Where "/kajou/..." paths are looked up. */
    private enum Source { CARD, UPDATE, FAVORITE, KLMS }

    /**
     * There is a single instance, since the port is fixed and only one server can bind it.
     */
    private static LocalServer instance;

    private Context context;
    /**
     * Stays empty until a page is served, so "/html" answers with an empty body until then.
     */
    private String page = "";
    private Source source = Source.CARD;
    private String cardIdUpdated;
    private String cardNameUpdated;

    /**
     * Synchronized so two callers cannot create two servers on the same port.
     */
    public static synchronized LocalServer getInstance() {
        if (instance == null) {
            instance = new LocalServer();
        }
        return instance;
    }

    private LocalServer() {
        super(HOST, PORT);
    }

    /**
     * A card article: its page (with "delete" for one already among the favourites), and its
     * files from the card or, for an updated article, from the update.
     */
    public void serveArticle(Context context, String title, String content, Boolean updated, String cardIdUpdated, String cardNameUpdated) {
        boolean favorite = BSFDatabase.getDataBase(context).favorisDao().getFavorisByTitle(title) != null;
        String html = new HtmlBuilder(context).setTitle(title).setContent(content == null ? "" : content).setArticle(true).setFavorite(favorite).build();
        // Request threads read this state under the same lock, so a request sees the page and its
        // source from the same call.
        synchronized (this) {
            setContext(context);
            page = html;
            setCardSource(Boolean.TRUE.equals(updated), cardIdUpdated, cardNameUpdated);
        }
        startIfNeeded();
    }

    /**
     * A favourite article: its page, and its files from the active user's favourites.
     */
    public void serveFavorite(Context context, String title, String content) {
        String html = new HtmlBuilder(context).setTitle(title).setContent(content == null ? "" : content).setFavorite(true).build();
        synchronized (this) {
            setContext(context);
            page = html;
            // The update id and name are left as they were; they are read only for UPDATE.
            source = Source.FAVORITE;
        }
        startIfNeeded();
    }

    /**
     * Files from the active user's favourites (images of the favourites list, favourite courses).
     */
    public void serveFavorite(Context context) {
        synchronized (this) {
            setContext(context);
            source = Source.FAVORITE;
        }
        startIfNeeded();
    }

    /**
     * Files of a category (its images) from the card or its update.
     */
    public void serveCategory(Context context, boolean updated, String cardIdUpdated, String cardNameUpdated) {
        synchronized (this) {
            setContext(context);
            setCardSource(updated, cardIdUpdated, cardNameUpdated);
        }
        startIfNeeded();
    }

    /**
     * Files of a course (pages, quizzes, images) from the card or its update.
     */
    public void serveCourse(Context context, Boolean updated, String cardIdUpdated, String cardNameUpdated) {
        synchronized (this) {
            setContext(context);
            setCardSource(Boolean.TRUE.equals(updated), cardIdUpdated, cardNameUpdated);
        }
        startIfNeeded();
    }

    /**
     * Files of a language course: the H5P player and unpacked exercises, and the local course
     * folders.
     */
    public void serveKLMS(Context context) {
        synchronized (this) {
            setContext(context);
            source = Source.KLMS;
        }
        startIfNeeded();
    }

    /**
     * The terms of use page.
     */
    public void serveCgu(Context context, String content, String title) {
        String html = new HtmlBuilder(context).setTitle(title).setContent(content == null ? "" : content).setIsCgu(true).build();
        synchronized (this) {
            setContext(context);
            // The source is unchanged, so files linked from this page are looked up where the last
            // card or favourite call pointed.
            page = html;
        }
        startIfNeeded();
    }

    /**
     * A news item page, with its title and date.
     */
    public void serveFlashInfo(Context context, String title, String content, String date) {
        String html = new HtmlBuilder(context).setTitle(title).setDate(date).setContent(content == null ? "" : content).build();
        synchronized (this) {
            setContext(context);
            page = html;
        }
        startIfNeeded();
    }

    private void setContext(Context context) {
        if (context != null) {
            // Keeps the application context so the singleton does not hold on to an activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private void setCardSource(boolean updated, String cardIdUpdated, String cardNameUpdated) {
        source = updated ? Source.UPDATE : Source.CARD;
        // Clears the update id and name when not updated, so a later UPDATE cannot reuse stale
        // values.
        this.cardIdUpdated = updated ? cardIdUpdated : null;
        this.cardNameUpdated = updated ? cardNameUpdated : null;
    }

    private synchronized void startIfNeeded() {
        if (isAlive()) {
            return;
        }
        try {
            // Daemon threads. A failure (for example, the port in use) is only logged, and the web
            // views' requests then fail.
            start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            Log.e(TAG, "Local server not started on port " + PORT, e);
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        Context ctx;
        String html;
        Source src;
        String updateId;
        String updateName;
        // Takes a snapshot so file lookups and reads run outside the lock and do not block the
        // serve methods.
        synchronized (this) {
            ctx = context;
            html = page;
            src = source;
            updateId = cardIdUpdated;
            updateName = cardNameUpdated;
        }

        // Before any serve method has run there is no context, and every request gets 404.
        if (uri == null || ctx == null) {
            return notFound();
        }
        if (HTML_PATH.equals(uri)) {
            return newFixedLengthResponse(Response.Status.OK, MIME_HTML_UTF8, html);
        }
        try {
            File file = resolveFile(ctx, uri, src, updateId, updateName);
            if (file != null) {
                return fileResponse(ctx, file, src);
            }
            // A "/kajou/" path that was not found is a 404, never an asset.
            if (!uri.startsWith(KAJOU_PREFIX)) {
                return assetResponse(ctx, uri);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "serve " + uri, e);
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Not served");
        }
        return notFound();
    }

    private File resolveFile(Context ctx, String uri, Source src, String updateId, String updateName) throws IOException {
        String removable = Function.isRemovableSDCardAvailable(ctx, getClass());
        File cardsRoot = removable == null ? null : new File(removable, "kajou");
        String updatePath = Function.getUpdatePath(ctx);
        File appFiles = ctx.getExternalFilesDir(null);

        if (uri.startsWith(KAJOU_PREFIX)) {
            String rel = uri.substring(KAJOU_PREFIX.length());
            List<File> candidates = new ArrayList<>();
            // "/kajou//storage/.../<user>/LMS/cours/..." (a course received over Bluetooth)
            if (rel.startsWith("/") && appFiles != null) {
                // relativeTo gives null outside appFiles; child then gives null, which the loop
                // skips.
                candidates.add(child(appFiles, relativeTo(appFiles, rel)));
            }
            // "card1/img/a.png" gives "img/a.png"; "card1", "card1/" and "/x" give null.
            String afterCard = afterFirstSegment(rel);
            switch (src) {
                case UPDATE:
                    if (updatePath != null && updateId != null) {
                        // The id is appended to updatePath with no separator, so updatePath must
                        // end with one: "<update path>42/kajou".
                        File updateRoot = new File(updatePath + updateId, "kajou");
                        candidates.add(child(updateRoot, rel));
                        if (updateName != null && afterCard != null) {
                            candidates.add(child(new File(updateRoot, updateName), afterCard));
                        }
                    }
                    break;
                case FAVORITE:
                    File userRoot = activeUserFolder(ctx, appFiles);
                    if (userRoot != null && afterCard != null) {
                        candidates.add(child(userRoot, afterCard));
                        // e-card favourites: "<folder>/article/<ref>/..." is kept in CMS/article
                        candidates.add(child(new File(userRoot, "CMS"), afterCard));
                    }
                    break;
                case KLMS:
                    File publicDir = UtilsFiles.getPublicDirectory(ctx);
                    if (publicDir != null) {
                        candidates.add(child(new File(publicDir, "kajou"), rel));
                    }
                    File storage = Environment.getExternalStorageDirectory();
                    if (storage != null) {
                        candidates.add(child(new File(storage, "kajou"), rel));
                    }
                    break;
                default:
                    break;
            }
            // The card on removable storage is tried for every source, after the others.
            if (cardsRoot != null) {
                candidates.add(child(cardsRoot, rel));
            }
            for (File candidate : candidates) {
                if (candidate != null && candidate.isFile()) {
                    return candidate;
                }
            }
            return null;
        }

        Matcher update = UPDATE_FILE.matcher(uri);
        if (update.matches() && updatePath != null) {
            File file = child(new File(updatePath + update.group(1), "kajou"), update.group(2));
            if (file != null && file.isFile()) {
                return file;
            }
        }
        if (appFiles != null) {
            File file = child(appFiles, relativeTo(appFiles, uri));
            if (file != null && file.isFile()) {
                return file;
            }
        }
        return null;
    }

    /**
     * The file "root/rel", or null when rel would leave root.
     */
    private static File child(File root, String rel) throws IOException {
        if (root == null || rel == null) {
            return null;
        }
        File file = new File(root, rel);
        String rootPath = root.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Canonical paths resolve ".." and links, so "../x" or a link out of root is rejected.
        // Root itself is rejected too, since it lacks the trailing separator.
        return filePath.startsWith(rootPath + File.separator) ? file : null;
    }

    /**
     * The part of an absolute path below root, or null when the path is not below it.
     */
    private static String relativeTo(File root, String absolutePath) {
        String rootPath = root.getAbsolutePath();
        // Compares absolute, not canonical, paths; the prefix must match exactly, including the
        // "/".
        if (absolutePath.startsWith(rootPath + "/")) {
            return absolutePath.substring(rootPath.length() + 1);
        }
        return null;
    }

    private static String afterFirstSegment(String rel) {
        int slash = rel.indexOf('/');
        // A slash at index 0 or at the end yields null, as does no slash.
        return slash > 0 && slash < rel.length() - 1 ? rel.substring(slash + 1) : null;
    }

    private static File activeUserFolder(Context ctx, File appFiles) {
        if (appFiles == null) {
            return null;
        }
        User user = BSFDatabase.getDataBase(ctx).userDao().getActiveUser();
        // The user's folder is named by the numeric user id.
        return user == null ? null : new File(appFiles, String.valueOf(user.getUserid()));
    }

    private Response fileResponse(Context ctx, File file, Source src) throws IOException {
        String mime = mimeTypeFor(file.getName());
        // Both checks must hold: a file without the cipher header is sent as stored, even in
        // ciphered content.
        if (isCiphered(ctx, file, src) && CipherUtils.isCipheredFile(file)) {
            InputStream in = CipherUtils.decryptFileToStream(file, true);
            if (in == null) {
                return notFound();
            }
            // The declared length is the file size less the header, so the deciphered stream must
            // yield exactly that many bytes.
            return newFixedLengthResponse(Response.Status.OK, mime, in, file.length() - CipherUtils.HEADER_LENGTH);
        }
        return newFixedLengthResponse(Response.Status.OK, mime, new FileInputStream(file), file.length());
    }

    /**
     * Whether the file belongs to ciphered content: a folder above it marked ciphered, else the
     * "cyphering" flag of the nearest configCarte.json above it, else (for update and course
     * folders that carry no configCarte.json) the current card's flag.
     */
    private static boolean isCiphered(Context ctx, File file, Source src) {
        if (CipherUtils.isDirectoryEncrypted(file)) {
            return true;
        }
        // The nearest configCarte.json going up wins. An unreadable one answers false without
        // falling back to the card's flag.
        for (File dir = file.getParentFile(); dir != null; dir = dir.getParentFile()) {
            File config = new File(dir, "configCarte.json");
            if (config.isFile()) {
                try {
                    return new JSONObject(Function.getArchiveData(config)).optBoolean("cyphering");
                } catch (Exception e) {
                    Log.e(TAG, "configCarte.json not read: " + config, e);
                    return false;
                }
            }
        }
        // Favourites never take the current card's flag.
        if (src == Source.FAVORITE) {
            return false;
        }
        MyCards card = currentCard(ctx);
        return card != null && card.isEncrypted();
    }

    private static MyCards currentCard(Context ctx) {
        Long lastId = KajouSharedPrefs.getInstance(ctx).getDataLong("KEY_LAST_ID_CARD");
        MyCards card = null;
        // -1 or no value means there is no last card; the active card is used then.
        if (lastId != null && lastId != -1) {
            card = BSFDatabase.getDataBase(ctx).myCardsDao().getCardById(lastId);
        }
        return card != null ? card : BSFDatabase.getDataBase(ctx).myCardsDao().getActiveCard();
    }

    private static Response assetResponse(Context ctx, String uri) {
        String assetPath = uri.startsWith("/") ? uri.substring(1) : uri;
        // Paths with ".." are refused so they cannot reach outside the assets.
        if (assetPath.isEmpty() || assetPath.contains("..")) {
            return notFound();
        }
        try {
            InputStream in = ctx.getAssets().open(assetPath);
            // Chunked, because the asset's length is not known in advance.
            return newChunkedResponse(Response.Status.OK, mimeTypeFor(assetPath), in);
        } catch (IOException e) {
            return notFound();
        }
    }

    private static String mimeTypeFor(String name) {
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            // The extension is matched against ExMineType constant names: "a.mp4" gives "MP4".
            // Unmatched names fall back to NanoHTTPD's own table.
            String extension = name.substring(dot + 1).toUpperCase();
            for (ExMineType type : ExMineType.values()) {
                if (type.name().equals(extension)) {
                    return type.getValue();
                }
            }
        }
        return getMimeTypeForFile(name);
    }

    private static Response notFound() {
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
    }
}
