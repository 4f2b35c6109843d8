/*
 * Stand-in for the servers the app calls, which can't be had on this machine:
 * - the Moodle-style web-service host (http://203.0.113.10:5002/webservice/rest/server.php?...&wsfunction=...,
 *   and /model/api/getCard.php): accounts, one-time codes, card activation, install reports, notification
 *   receipts, suggestions, store availability, card updates, news, metrics and the Explorer;
 * - the SMS gateway: it is not rebuilt, the one-time code it would send is printed (and kept in the state);
 * - the static e-card host (https://www.ecards.example/eCards/...) and the other hosts the code names:
 *   files served from the data folder.
 * Card activation is a licence check: this stand-in always refuses it (reply read by the app as an unknown code).
 *
 * It answers by path (and wsfunction), whatever the host. The app reaches it through the JVM's standard proxy
 * properties (see clientProperties()): plain requests arrive in absolute form and go to a JDK HttpServer; CONNECT
 * tunnels (HTTPS) are answered "200" and carried to a JDK HttpsServer whose certificate keytool makes at start-up
 * (DIR/.tls/stand-in.p12; the clients trust DIR/.tls/trust.p12).
 *
 * Data folder DIR: DIR/state.json holds what the server holds (read at start, written after each change):
 * users, codes, installs, receipts, suggestions, events..., and the content it answers from: "store"
 * (code_pays -> {Message, Lien, Date}), "cardUpdates" ([{carte_id, version_carte, id_new_version, taille,
 * pathArchive}]), "news" ([MoodleNews]), "explorer" ({thematiques, articles, seeds, dossiers, selectedSeeds,
 * seedsAlaUne}). Every other file of DIR is served at its path (DIR/eCards/eCards.json is
 * https://www.ecards.example/eCards/eCards.json), and a folder's path ending in "/" with its index page.
 *
 * Start: java -cp gson-2.10.1.jar stubs/server/java/stubs/server/StandInServer.java --port 8099 --data DIR
 *        (stubs/server/data is a small sample; run on a copy of it, since the server writes DIR/state.json and DIR/.tls)
 * In tests: StandInServer s = StandInServer.start(0, dir); s.installInThisJvm(); ... s.stop();
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StandInServer {

    /** Hosts the code names over HTTPS; the certificate made at start-up covers them. */
    private static final String SAN = "dns:www.ecards.example,dns:www.cards-host.example,dns:www.learning-portal.example,"
            + "dns:www.vendor-site.example,dns:store-front.example,dns:cdn.example,dns:*.example,dns:localhost,ip:127.0.0.1";
    private static final String STORE_PASSWORD = "stand-in";
    private static final String ALIAS = "stand-in";
    private static final String SITE_LANG = "fr";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson PRETTY = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

    private final File dataDir;
    private final File stateFile;
    private final File trustStore;
    private final SSLContext serverSsl;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket front;
    private JsonObject state;

    private StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        this.stateFile = new File(this.dataDir, "state.json");
        File tls = new File(this.dataDir, ".tls");
        File keyStore = new File(tls, "stand-in.p12");
        this.trustStore = new File(tls, "trust.p12");
        try {
            makeKeys(keyStore, trustStore);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(load(keyStore), STORE_PASSWORD.toCharArray());
            serverSsl = SSLContext.getInstance("TLS");
            serverSsl.init(kmf.getKeyManagers(), null, null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        state = stateFile.isFile()
                ? JsonParser.parseString(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
    }

    /** Starts the stand-in on the given port (0: a free one), answering from dataDir. */
    public static StandInServer start(int port, File dataDir) throws IOException {
        StandInServer s = new StandInServer(dataDir);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        s.http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        s.https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        s.https.setHttpsConfigurator(new HttpsConfigurator(s.serverSsl));
        for (HttpServer server : new HttpServer[]{s.http, s.https}) {
            server.createContext("/", s::handle);
            server.setExecutor(s.pool);
            server.start();
        }
        s.front = new ServerSocket(port, 50, loopback);
        Thread acceptor = new Thread(s::accept, "stand-in-front");
        acceptor.setDaemon(true);
        acceptor.start();
        return s;
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
    }

    /** The setting that points a JVM at this stand-in: proxy for http and https, and trust of its certificate. */
    public Map<String, String> clientProperties() {
        return clientProperties(port(), trustStore);
    }

    private static Map<String, String> clientProperties(int port, File trustStore) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("http.proxyHost", "127.0.0.1");
        p.put("http.proxyPort", String.valueOf(port));
        p.put("https.proxyHost", "127.0.0.1");
        p.put("https.proxyPort", String.valueOf(port));
        p.put("javax.net.ssl.trustStore", trustStore.getPath());
        p.put("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        p.put("javax.net.ssl.trustStoreType", "PKCS12");
        return p;
    }

    /** Applies clientProperties() to this JVM, including its already made default SSL context. */
    public void installInThisJvm() throws IOException {
        installClient(port(), dataDir);
    }

    /** Points this JVM at a stand-in running on this machine on the given port with the given data folder. */
    public static void installClient(int port, File dataDir) throws IOException {
        File trustStore = new File(new File(dataDir, ".tls"), "trust.p12");
        for (Map.Entry<String, String> e : clientProperties(port, trustStore).entrySet()) {
            System.setProperty(e.getKey(), e.getValue());
        }
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(load(trustStore));
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(client);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The one-time code last sent to this phone and not used yet, or null. */
    public synchronized String codeFor(String phone) {
        JsonElement code = obj("codes").get(phone);
        return code != null ? code.getAsString() : null;
    }

    public static void main(String[] args) throws Exception {
        int port = 8099;
        File data = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--data".equals(args[i])) {
                data = new File(args[i + 1]);
            }
        }
        if (data == null || !data.isDirectory()) {
            System.err.println("usage: StandInServer [--port N] --data DIR   (DIR: an existing folder; state.json in it is kept up to date)");
            System.exit(2);
        }
        StandInServer s = start(port, data);
        StringBuilder props = new StringBuilder();
        for (Map.Entry<String, String> e : s.clientProperties().entrySet()) {
            props.append(" -D").append(e.getKey()).append('=').append(e.getValue());
        }
        System.out.println("Stand-in server on 127.0.0.1:" + s.port() + ", data " + s.dataDir);
        System.out.println("Client setting:" + props);
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ keys

    private static void makeKeys(File keyStore, File trustStore) throws IOException, GeneralSecurityException {
        if (!keyStore.isFile()) {
            keyStore.getParentFile().mkdirs();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=stand-in", "-ext", "SAN=" + SAN, "-storetype", "PKCS12",
                    "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
            try {
                if (p.waitFor() != 0) {
                    throw new IOException("keytool failed: " + out);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            trustStore.delete();
        }
        if (!trustStore.isFile()) {
            Certificate cert = load(keyStore).getCertificate(ALIAS);
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry(ALIAS, cert);
            try (OutputStream out = new FileOutputStream(trustStore)) {
                trust.store(out, STORE_PASSWORD.toCharArray());
            }
        }
    }

    private static KeyStore load(File file) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        return ks;
    }

    // ------------------------------------------------------------------ proxy front

    private void accept() {
        while (!front.isClosed()) {
            try {
                final Socket client = front.accept();
                pool.execute(() -> route(client));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** CONNECT host:port is answered here and its tunnel carried to the HTTPS server; any other request to the HTTP server. */
    private void route(Socket client) {
        Socket inner = null;
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            String line = readLine(in, head);
            if (line == null) {
                client.close();
                return;
            }
            boolean connect = line.startsWith("CONNECT ");
            if (connect) {
                String header;
                do {
                    header = readLine(in, head);
                } while (header != null && !header.isEmpty());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
            }
            inner = new Socket(InetAddress.getLoopbackAddress(), (connect ? https : http).getAddress().getPort());
            if (!connect) {
                inner.getOutputStream().write(head.toByteArray());
            }
            final Socket innerSocket = inner;
            pool.execute(() -> pump(innerSocket, client));
            pump(client, inner);
        } catch (IOException e) {
            closeQuietly(client);
            closeQuietly(inner);
        }
    }

    private static String readLine(InputStream in, ByteArrayOutputStream head) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            head.write(c);
            if (c == '\n') {
                return line.toString().trim();
            }
            line.append((char) c);
        }
        return line.length() > 0 ? line.toString() : null;
    }

    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the other side closed
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    // ------------------------------------------------------------------ requests

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path == null) {
                reply(ex, 400, "text/plain; charset=utf-8", "Bad request");
            } else if (path.endsWith("/webservice/rest/server.php")) {
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject json = null;
                if (type != null && type.contains("json") && !body.trim().isEmpty()) {
                    json = JsonParser.parseString(body).getAsJsonObject();
                } else {
                    parseForm(body, params);
                }
                String answer;
                synchronized (this) {
                    // The wstoken parameter is never checked, so any token or none gets an answer
                    // here, unlike a Moodle server, which refuses a web-service call whose token
                    // it does not know.
                    answer = webService(params.get("wsfunction"), params, json != null ? json : new JsonObject());
                }
                // The reply is JSON whatever moodlewsrestformat says, unlike Moodle's REST server,
                // which answers in XML unless moodlewsrestformat=json is sent.
                reply(ex, 200, "application/json; charset=utf-8", answer);
            } else if (path.endsWith("/model/api/getCard.php")) {
                reply(ex, 200, "application/json; charset=utf-8", cartes());
            } else {
                serveFile(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        reply(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ static host

    private void serveFile(HttpExchange ex, String path) throws IOException {
        File file = new File(dataDir, path).getCanonicalFile();
        String relative = file.getPath().startsWith(dataDir.getPath() + File.separator)
                ? file.getPath().substring(dataDir.getPath().length() + 1) : null;
        boolean read = "GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod());
        if (relative != null && read && file.isDirectory() && path.endsWith("/") && !relative.startsWith(".")) {
            reply(ex, 200, "text/html; charset=utf-8", listing(file));
            return;
        }
        if (relative == null || !file.isFile() || relative.equals(stateFile.getName()) || relative.startsWith(".") || !read) {
            reply(ex, 404, "text/plain; charset=utf-8", "Not found: " + path);
            return;
        }
        reply(ex, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
    }

    /** A folder's index page, as a plain web server makes it: one link per entry (the app scans an article's for its media). */
    private static String listing(File dir) {
        StringBuilder html = new StringBuilder("<html><body>\n");
        String[] names = dir.list();
        java.util.Arrays.sort(names);
        for (String name : names) {
            if (!name.startsWith(".")) {
                String entry = new File(dir, name).isDirectory() ? name + "/" : name;
                html.append("<a href=\"").append(entry).append("\">").append(entry).append("</a>\n");
            }
        }
        return html.append("</body></html>\n").toString();
    }

    private static String contentType(String name) {
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "json": return "application/json; charset=utf-8";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "css": return "text/css; charset=utf-8";
            case "js": return "application/javascript; charset=utf-8";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "svg": return "image/svg+xml";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "pdf": return "application/pdf";
            case "zip": case "h5p": return "application/zip";
            case "": case "txt": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** getCard.php: the cards of the e-card catalogue, as {Cartes:[{name, color}]}. */
    private String cartes() throws IOException {
        JsonArray cartes = new JsonArray();
        File catalogue = new File(dataDir, "eCards/eCards.json");
        if (catalogue.isFile()) {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(catalogue.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (root.has("cards")) {
                for (JsonElement card : root.getAsJsonArray("cards")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("name", str(card.getAsJsonObject(), "nomCarte"));
                    c.addProperty("color", str(card.getAsJsonObject(), "couleurCarte"));
                    cartes.add(c);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("Cartes", cartes);
        return GSON.toJson(out);
    }

    // ------------------------------------------------------------------ web services

    private String webService(String function, Map<String, String> p, JsonObject json) throws IOException {
        if (function == null) {
            return exception("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected", "wsfunction missing");
        }
        switch (function) {
            case "core_user_get_users": return getUsers(p);
            case "core_user_create_users": return createUsers(p);
            case "core_user_update_users": return updateUsers(p);
            case "local_kajou_sms_get_sms": return sendCode(p);
            case "local_kajou_sms_active_sms": return checkCode(p);
            case "local_bsf_activation_get_code_activation":
                // Licence check: always refused, as an unknown code.
                return wrapped(object("Code HTTP", "404", "Message", "Code d'activation inconnu"));
            case "local_kajou_metrics_addCardToUser": return addCardToUser(p);
            case "local_bsf_notification_receivedNotification":
                record("receipts", p);
                return wrapped(object("status", "200", "message", "Notification " + p.get("actu_id") + " reçue"));
            case "local_bsf_airtable_addSuggestion":
                if (isEmpty(p.get("suggestion"))) {
                    return exception("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected", "suggestion missing");
                }
                record("suggestions", p);
                return wrapped(object("status", "200", "message", "Suggestion enregistrée"));
            case "local_bsf_store_get_availability": return storeAvailability(p);
            case "local_bsf_check_mise_a_jour_carte": return checkCardUpdate(p);
            case "local_bsf_telechargement_pack_mise_a_jour": return cardUpdatePackage(p);
            case "local_bsf_notification_getNews": return news(p);
            case "local_kajou_metrics_logEvent":
                if (isEmpty(p.get("eid"))) {
                    return logReply("400", "eid missing");
                }
                record("events", p);
                return logReply("201", "1 event logged");
            case "local_kajou_metrics_logEvents": {
                TreeMap<Integer, Map<String, String>> events = indexed(p, "events");
                for (Map<String, String> e : events.values()) {
                    arr("events").add(GSON.toJsonTree(e));
                }
                save();
                return logReply("201", events.size() + " events logged");
            }
            case "local_kajou_metrics_logInstalledCard":
                record("installedCards", p);
                return logReply("201", "card " + p.get("card_id") + " logged");
            case "local_kajou_metrics_insertUserToken":
                return keyed("tokens", p.get("user_id"), p, "token saved");
            case "local_kajou_metrics_logUserData":
                return keyed("userData", p.get("user_id"), p, "user data saved");
            case "local_kajou_metrics_logScreenSize":
                return keyed("screenSizes", p.get("user_id"), p, "screen size saved");
            case "local_kajou_metrics_addReaction":
                keyed("reactions", p.get("article_id") + ":" + p.get("user_id"), p, "");
                return logReply("200", "reaction saved");
            default:
                if (function.startsWith("local_kajou_explorer_")) {
                    return explorer(function.substring("local_kajou_explorer_".length()), p, json);
                }
                return exception("dml_missing_record_exception", "invalidrecord",
                        "Can't find data record in database table external_functions.", function);
        }
    }

    // accounts ------------------------------------------------------------

    private String getUsers(Map<String, String> p) {
        JsonArray users = new JsonArray();
        JsonArray warnings = new JsonArray();
        TreeMap<Integer, Map<String, String>> criteria = indexed(p, "criteria");
        List<String[]> tests = new ArrayList<>();
        for (Map<String, String> c : criteria.values()) {
            String key = c.get("key");
            if (key == null || !key.matches("id|lastname|firstname|idnumber|username|email|auth")) {
                JsonObject w = object("item", key, "warningcode", "invalidfieldparameter",
                        "message", "The search key '" + key + "' is not supported, look at the web service documentation");
                warnings.add(w);
            } else {
                tests.add(new String[]{key, c.get("value") != null ? c.get("value") : ""});
            }
        }
        if (!tests.isEmpty()) {
            for (JsonElement u : arr("users")) {
                boolean match = true;
                for (String[] t : tests) {
                    String held = str(u.getAsJsonObject(), t[0]);
                    boolean exact = t[0].matches("id|username|idnumber|auth");
                    match &= held != null && (exact ? held.equals(t[1]) : held.equalsIgnoreCase(t[1]));
                }
                if (match) {
                    users.add(u.deepCopy());
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("users", users);
        out.add("warnings", warnings);
        return GSON.toJson(out);
    }

    private String createUsers(Map<String, String> p) throws IOException {
        TreeMap<Integer, Map<String, String>> users = indexed(p, "users");
        if (users.isEmpty()) {
            return exception("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected", "users missing");
        }
        for (Map<String, String> u : users.values()) {
            String username = u.get("username");
            if (isEmpty(username)) {
                return exception("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected",
                        "users => Missing required key in single structure: username");
            }
            if (!username.equals(username.toLowerCase(Locale.ROOT))) {
                return exception("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected",
                        "The username must be in lower case");
            }
            if (findUser("username", username) != null) {
                return exception("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected",
                        "Username already exists: " + username);
            }
            // Only a non-empty password is required here, unlike Moodle, which also refuses a
            // password that fails the site's password policy.
            if (isEmpty(u.get("password"))) {
                return exception("invalid_parameter_exception", "invalidparameter", "Invalid parameter value detected",
                        "Invalid password: you must provide a password, or set createpassword.");
            }
        }
        JsonArray created = new JsonArray();
        for (Map<String, String> u : users.values()) {
            int id = 2;
            for (JsonElement held : arr("users")) {
                id = Math.max(id, held.getAsJsonObject().get("id").getAsInt());
            }
            id++;
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("auth", "manual");
            user.addProperty("confirmed", true);
            user.addProperty("suspended", false);
            user.addProperty("lang", SITE_LANG);
            user.add("customfields", new JsonArray());
            apply(user, u);
            arr("users").add(user);
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("username", str(user, "username"));
            created.add(c);
        }
        save();
        return GSON.toJson(created);
    }

    private String updateUsers(Map<String, String> p) throws IOException {
        JsonArray warnings = new JsonArray();
        for (Map<String, String> u : indexed(p, "users").values()) {
            JsonObject user = findUser("id", u.get("id"));
            if (user == null) {
                JsonObject w = object("item", "user", "warningcode", "invaliduserid", "message", "Invalid user ID");
                w.addProperty("itemid", u.get("id"));
                warnings.add(w);
            } else {
                apply(user, u);
            }
        }
        save();
        JsonObject out = new JsonObject();
        out.add("warnings", warnings);
        return GSON.toJson(out);
    }

    /** Copies the sent profile fields (the password is not kept) and custom fields, found by shortname. */
    private static void apply(JsonObject user, Map<String, String> u) {
        for (Map.Entry<String, String> e : u.entrySet()) {
            String key = e.getKey();
            // The sent password is dropped, so no stored user has one, unlike Moodle, which keeps
            // a hash of it for later logins.
            if (!key.contains("[") && !key.matches("id|password|createpassword")) {
                user.addProperty(key, e.getValue());
            }
        }
        user.addProperty("fullname", (nonNull(str(user, "firstname")) + " " + nonNull(str(user, "lastname"))).trim());
        JsonArray fields = user.getAsJsonArray("customfields");
        for (Map<String, String> f : indexed(u, "customfields").values()) {
            String shortname = f.get("type");
            if (isEmpty(shortname)) {
                continue;
            }
            JsonObject field = null;
            for (JsonElement held : fields) {
                if (shortname.equals(str(held.getAsJsonObject(), "shortname"))) {
                    field = held.getAsJsonObject();
                }
            }
            if (field == null) {
                field = object("type", "text", "name", shortname, "shortname", shortname);
                fields.add(field);
            }
            field.addProperty("value", nonNull(f.get("value")));
        }
    }

    private JsonObject findUser(String key, String value) {
        for (JsonElement u : arr("users")) {
            if (value != null && value.equals(str(u.getAsJsonObject(), key))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    // one-time codes ------------------------------------------------------

    private String sendCode(Map<String, String> p) throws IOException {
        String phone = p.get("phone");
        if (isEmpty(phone)) {
            return wrapped(object("code_http", "400", "message", "phone missing"));
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        obj("codes").addProperty(phone, code);
        save();
        // Stands in for the SMS gateway: the message it would send.
        System.out.println("[stand-in SMS] to +" + nonNull(p.get("country")) + " " + phone + " (" + p.get("type") + ", "
                + p.get("lang") + "): Bonjour, le code d'activation est : " + code);
        return wrapped(object("code_http", "200", "message", "success"));
    }

    private String checkCode(Map<String, String> p) throws IOException {
        String phone = p.get("phone");
        String code = p.get("code");
        JsonElement held = phone != null ? obj("codes").get(phone) : null;
        if (held != null && code != null && held.getAsString().equals(code.trim())) {
            obj("codes").remove(phone);
            save();
            return wrapped(object("code_http", "200", "message", "success"));
        }
        return wrapped(object("code_http", "404", "message", "invalid code"));
    }

    // reports, store, updates, news ---------------------------------------

    private String addCardToUser(Map<String, String> p) throws IOException {
        String userId = p.get("user_id");
        if (findUser("id", userId) == null) {
            return wrapped(object("status", "401", "message", "Unknown user " + userId));
        }
        record("installs", p);
        return wrapped(object("status", "200", "message", "Card " + p.get("card_id") + " added to user " + userId));
    }

    private String storeAvailability(Map<String, String> p) {
        String code = nonNull(p.get("code_pays"));
        JsonElement held = obj("store").get(code);
        if (held == null) {
            held = obj("store").get(code.replace("+", ""));
        }
        JsonObject out = object("Code HTTP", "200", "Message", "0", "Lien", "", "Date", "");
        if (held != null) {
            for (Map.Entry<String, JsonElement> e : held.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return wrapped(out);
    }

    private String checkCardUpdate(Map<String, String> p) {
        JsonObject best = null;
        for (JsonElement e : arr("cardUpdates")) {
            JsonObject u = e.getAsJsonObject();
            if (sameId(str(u, "carte_id"), p.get("carte_id")) && newer(str(u, "version_carte"), p.get("carte_version"))
                    && (best == null || newer(str(u, "version_carte"), str(best, "version_carte")))) {
                best = u;
            }
        }
        if (best == null) {
            return wrapped(object("code_HTTP", "404", "message", "No update"));
        }
        return wrapped(object("code_HTTP", "200", "message", "Update available", "version_carte", str(best, "version_carte"),
                "id_new_version", str(best, "id_new_version"), "taille", str(best, "taille")));
    }

    private String cardUpdatePackage(Map<String, String> p) throws IOException {
        for (JsonElement e : arr("cardUpdates")) {
            JsonObject u = e.getAsJsonObject();
            if (sameId(str(u, "id_new_version"), p.get("carte_id")) && nonNull(str(u, "version_carte")).equals(p.get("carte_version"))) {
                return wrapped(object("pathArchive", URLEncoder.encode(nonNull(str(u, "pathArchive")), "UTF-8"),
                        "carteVersion", str(u, "version_carte")));
            }
        }
        return wrapped(object("code_HTTP", "404", "message", "No package"));
    }

    private String news(Map<String, String> p) {
        if (findUser("id", p.get("user_id")) == null) {
            JsonObject out = object("status", "401", "message", "Unknown user");
            out.add("data", new JsonArray());
            return wrapped(out);
        }
        JsonObject out = object("status", "200");
        out.add("data", arr("news").deepCopy());
        return wrapped(out);
    }

    // explorer -------------------------------------------------------------

    private String explorer(String name, Map<String, String> p, JsonObject json) throws IOException {
        JsonObject ex = obj("explorer");
        switch (name) {
            case "getThematiques":
                return status("201", list(ex, "thematiques"));
            case "getUserThematiques": {
                JsonElement held = obj("userThematiques").get(nonNull(p.get("uid")));
                return status("201", held != null ? held : new JsonArray());
            }
            case "addUserThematiques": {
                String uid = json.has("uid") ? json.get("uid").getAsString() : p.get("uid");
                if (isEmpty(uid) || !json.has("thematique") || !json.get("thematique").isJsonArray()) {
                    return status("400", new JsonPrimitive(false));
                }
                obj("userThematiques").add(uid, json.get("thematique"));
                save();
                return status("201", new JsonPrimitive(true));
            }
            case "getArticlesForYou": {
                List<String> wanted = strings(json.get("thematique"));
                if (wanted.isEmpty() && json.has("uid")) {
                    wanted = strings(obj("userThematiques").get(json.get("uid").getAsString()));
                }
                JsonArray out = new JsonArray();
                for (JsonElement a : list(ex, "articles")) {
                    if (wanted.isEmpty() || inThematiques(a.getAsJsonObject(), wanted)) {
                        out.add(listHit(a.getAsJsonObject()));
                    }
                }
                return GSON.toJson(out);
            }
            case "getArticles":
                return hits(list(ex, "articles"), null, null);
            case "getArticlesByThematique": {
                JsonArray out = new JsonArray();
                for (JsonElement a : list(ex, "articles")) {
                    if (inThematiques(a.getAsJsonObject(), java.util.Collections.singletonList(nonNull(p.get("thematique"))))) {
                        out.add(a);
                    }
                }
                return hits(out, null, null);
            }
            case "getSeedArticles":
                return hits(children(list(ex, "articles"), java.util.Collections.singletonList(p.get("seed_id"))), null, null);
            case "getSeeds":
                return hits(list(ex, "seeds"), null, null);
            case "getDossierSeeds":
                return hits(children(list(ex, "seeds"), java.util.Collections.singletonList(p.get("dossier_id"))), null, null);
            case "getDossiersThematiques":
                return hits(list(ex, "dossiers"), null, null);
            case "getSelectedSeeds":
            case "getSeedsAlaUne": {
                List<String> ids = strings(ex.get("getSelectedSeeds".equals(name) ? "selectedSeeds" : "seedsAlaUne"));
                JsonArray out = new JsonArray();
                for (JsonElement s : list(ex, "seeds")) {
                    for (String id : ids) {
                        if (sameId(str(s.getAsJsonObject(), "id"), id)) {
                            out.add(hit(s.getAsJsonObject()));
                        }
                    }
                }
                return GSON.toJson(out);
            }
            case "getSelectedSeedsArticles": {
                List<String> seeds = new ArrayList<>();
                for (Map<String, String> s : indexed(p, "seeds").values()) {
                    seeds.add(s.get(""));
                }
                JsonArray out = new JsonArray();
                for (JsonElement a : children(list(ex, "articles"), seeds)) {
                    out.add(listHit(a.getAsJsonObject()));
                }
                return GSON.toJson(out);
            }
            case "search": {
                long t0 = System.currentTimeMillis();
                String[] terms = nonNull(p.get("q")).toLowerCase(Locale.ROOT).trim().split("\\s+");
                JsonArray found = new JsonArray();
                JsonArray indexed = new JsonArray();
                // the search engine indexes articles, seeds and thematic dossiers alike
                indexed.addAll(list(ex, "articles"));
                indexed.addAll(list(ex, "seeds"));
                indexed.addAll(list(ex, "dossiers"));
                for (JsonElement a : indexed) {
                    StringBuilder text = new StringBuilder();
                    for (String f : new String[]{"title", "subtitle", "description", "tags", "thematique", "contenu"}) {
                        text.append(' ').append(nonNull(str(a.getAsJsonObject(), f)));
                    }
                    String haystack = text.toString().toLowerCase(Locale.ROOT);
                    boolean match = true;
                    for (String term : terms) {
                        match &= haystack.contains(term);
                    }
                    if (match) {
                        found.add(a);
                    }
                }
                int start = parseInt(p.get("start"), 0);
                int size = parseInt(p.get("size"), 10);
                JsonObject out = JsonParser.parseString(hits(found, start, size)).getAsJsonObject();
                JsonObject status = object("rid", Long.toHexString(random.nextLong()));
                status.addProperty("timeMs", System.currentTimeMillis() - t0);
                JsonObject ordered = new JsonObject();
                ordered.add("status", status);
                ordered.add("hits", out.get("hits"));
                return GSON.toJson(ordered);
            }
            default:
                return exception("dml_missing_record_exception", "invalidrecord",
                        "Can't find data record in database table external_functions.", "local_kajou_explorer_" + name);
        }
    }

    /** An article is in a thematique given by its name, or by the id of a held thematique of that name. */
    private boolean inThematiques(JsonObject article, List<String> wanted) {
        String theme = nonNull(str(article, "thematique"));
        for (String w : wanted) {
            if (theme.equalsIgnoreCase(w)) {
                return true;
            }
            for (JsonElement t : list(obj("explorer"), "thematiques")) {
                if (sameId(str(t.getAsJsonObject(), "idth"), w) && theme.equalsIgnoreCase(str(t.getAsJsonObject(), "title"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray children(JsonArray items, List<String> parents) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            for (String parent : parents) {
                if (sameId(str(e.getAsJsonObject(), "idparent"), parent)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    /** {hits:{found, start, hit:[{id, fields}]}}, the page [start, start+size) when a size is given. */
    private static String hits(JsonArray items, Integer start, Integer size) {
        JsonArray page = new JsonArray();
        int from = start != null ? Math.max(0, start) : 0;
        int to = size != null ? Math.min(items.size(), from + size) : items.size();
        for (int i = from; i < to; i++) {
            page.add(hit(items.get(i).getAsJsonObject()));
        }
        JsonObject hits = new JsonObject();
        hits.addProperty("found", items.size());
        hits.addProperty("start", from);
        hits.add("hit", page);
        JsonObject out = new JsonObject();
        out.add("hits", hits);
        return GSON.toJson(out);
    }

    private static JsonObject hit(JsonObject fields) {
        JsonObject h = new JsonObject();
        h.addProperty("id", str(fields, "id"));
        h.add("fields", fields.deepCopy());
        return h;
    }

    /** The hit form where every field is a list of strings. */
    private static JsonObject listHit(JsonObject fields) {
        JsonObject listed = new JsonObject();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (e.getValue().isJsonArray()) {
                listed.add(e.getKey(), e.getValue());
            } else if (!e.getValue().isJsonNull()) {
                JsonArray one = new JsonArray();
                one.add(e.getValue().getAsString());
                listed.add(e.getKey(), one);
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("id", str(fields, "id"));
        h.add("fields", listed);
        return h;
    }

    private static String status(String code, JsonElement body) {
        JsonObject out = object("statusCode", code);
        out.add("body", body);
        return GSON.toJson(out);
    }

    // state ----------------------------------------------------------------

    private JsonObject obj(String name) {
        if (!state.has(name) || !state.get(name).isJsonObject()) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    private JsonArray arr(String name) {
        if (!state.has(name) || !state.get(name).isJsonArray()) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    private static JsonArray list(JsonObject holder, String name) {
        return holder.has(name) && holder.get(name).isJsonArray() ? holder.getAsJsonArray(name) : new JsonArray();
    }

    /** Keeps a request's parameters (the call's own: function, token and format left out), with the date. */
    private void record(String name, Map<String, String> p) throws IOException {
        arr(name).add(withoutCall(p));
        save();
    }

    private String keyed(String name, String key, Map<String, String> p, String message) throws IOException {
        obj(name).add(nonNull(key), withoutCall(p));
        save();
        return logReply("201", message);
    }

    private static JsonObject withoutCall(Map<String, String> p) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().matches("wsfunction|wstoken|moodlewsrestformat")) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        o.addProperty("received", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        return o;
    }

    private void save() throws IOException {
        File tmp = new File(stateFile.getPath() + ".tmp");
        Files.write(tmp.toPath(), PRETTY.toJson(state).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), stateFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    // helpers ----------------------------------------------------------------

    /** name[i][key]... parameters grouped by i; the inner key keeps the rest of the path (e.g. "customfields[2][type]"). */
    private static TreeMap<Integer, Map<String, String>> indexed(Map<String, String> p, String name) {
        TreeMap<Integer, Map<String, String>> out = new TreeMap<>();
        Pattern pattern = Pattern.compile(Pattern.quote(name) + "\\[(\\d+)\\](?:\\[([^\\]]*)\\](.*))?");
        for (Map.Entry<String, String> e : p.entrySet()) {
            Matcher m = pattern.matcher(e.getKey());
            if (m.matches()) {
                String key = m.group(2) == null ? "" : m.group(2) + m.group(3);
                out.computeIfAbsent(Integer.valueOf(m.group(1)), k -> new LinkedHashMap<>()).put(key, e.getValue());
            }
        }
        return out;
    }

    /** A reply that is a JSON object inside a JSON string. */
    private static String wrapped(JsonObject o) {
        return GSON.toJson(GSON.toJson(o));
    }

    private static String logReply(String statusCode, String body) {
        return GSON.toJson(object("statusCode", statusCode, "body", body));
    }

    private static String exception(String exception, String errorcode, String message, String debuginfo) {
        return GSON.toJson(object("exception", exception, "errorcode", errorcode, "message", message, "debuginfo", debuginfo));
    }

    private static JsonObject object(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add(keyValues[i], keyValues[i + 1] == null ? JsonNull.INSTANCE : new JsonPrimitive(keyValues[i + 1]));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement s : e.getAsJsonArray()) {
                if (!s.isJsonNull()) {
                    out.add(s.getAsString());
                }
            }
        }
        return out;
    }

    /** Ids are equal as text, or as numbers ("012" and "12"). */
    private static boolean sameId(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        try {
            return Long.parseLong(a.trim()) == Long.parseLong(b.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Versions compare as numbers when both are numbers ("2.1" > "2"), otherwise as text. */
    private static boolean newer(String candidate, String current) {
        if (candidate == null) {
            return false;
        }
        if (current == null) {
            return true;
        }
        try {
            return Double.parseDouble(candidate.trim()) > Double.parseDouble(current.trim());
        } catch (NumberFormatException e) {
            return candidate.compareTo(current) > 0;
        }
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nonNull(String s) {
        return s != null ? s : "";
    }
}
