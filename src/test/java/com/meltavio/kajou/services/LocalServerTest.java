/*
 * Exercises LocalServer over real HTTP on localhost port 8080. setUp lays out a card folder whose
 * configCarte.json has "cyphering" true, on a folder registered as removable external storage.
 * Each test asks the server to serve an article and then fetches the page and card files with
 * plain HttpURLConnection requests through get. The first test checks that a card image is
 * deciphered, that a structure file is served as it is, and that a missing file or a path climbing
 * out with ".." gets 404. The second checks that an updated article's files are read from the
 * update folder.
 */
package com.meltavio.kajou.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.Function;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;
    private File card;

    /** A ciphered card "sante_v1" on a folder registered as removable storage. */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        File sd = tmp.newFolder("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(sd.toPath());
        ShadowEnvironment.setExternalStorageRemovable(sd, true);
        // The card sits under sdcard/kajou/sante_v1, which matches the /kajou/sante_v1/ prefix of
        // the URLs requested in the tests.
        card = new File(sd, "kajou/sante_v1");
        write(new File(card, "configCarte.json"), "{\"idCard\":7,\"nomCarte\":\"sante_v1\",\"cyphering\":true}".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void servesTheArticlePageAndItsCardImageDeciphered() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4, 5};
        File plain = write(tmp.newFile("7.png"), png);
        File image = new File(card, "CMS/article/7/7.png");
        image.getParentFile().mkdirs();
        // Only the encrypted form is written to the card, and the served body must equal the plain
        // bytes exactly, so the server has to decipher the file on the way out.
        CipherUtils.encryptFile(plain, image);

        // articles are served without a title, as the article screens show it outside the page
        LocalServer.getInstance().serveArticle(context, "",
                "<p>Dormir sous une moustiquaire.</p>", false, null, null);

        Reply page = get("/html");
        assertEquals(200, page.code);
        String html = new String(page.body, StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<p>Dormir sous une moustiquaire.</p>"));
        // The page refers to the card stylesheet through the same local server origin that serves
        // the page.
        assertTrue(html, html.contains("http://localhost:8080/css/kajou.css"));

        Reply file = get("/kajou/sante_v1/CMS/article/7/7.png");
        assertEquals(200, file.code);
        assertEquals("image/png", file.contentType);
        assertArrayEquals(png, file.body);

        // structure files of a ciphered card are plain and served as they are
        assertEquals(200, get("/kajou/sante_v1/configCarte.json").code);
        // Article 8 has no file on the card, so the answer is 404 rather than an empty 200.
        assertEquals(404, get("/kajou/sante_v1/CMS/article/8/8.png").code);
        // A path that tries to climb above the card folder with ".." must not reach files outside
        // it, and is answered with 404.
        assertEquals(404, get("/kajou/sante_v1/../../../etc/passwd").code);
    }

    @Test
    public void updatedArticleFilesComeFromTheUpdateFolder() throws Exception {
        // The update file sits at Function.getUpdatePath, then the update id "42", then
        // kajou/sante_v2, so it is named after the new version.
        File updated = new File(Function.getUpdatePath(context) + "42/kajou/sante_v2/CMS/article/9/9.png");
        updated.getParentFile().mkdirs();
        write(updated, new byte[]{9, 9, 9});
        // the update's folder is named after the new version; the page still names the card's
        LocalServer.getInstance().serveArticle(context, "", "<p>v2</p>", true, "42", "sante_v2");

        // The request names sante_v1, yet the body is the bytes written under update 42 in
        // sante_v2, because serveArticle was given true, "42" and "sante_v2".
        Reply file = get("/kajou/sante_v1/CMS/article/9/9.png");
        assertEquals(200, file.code);
        assertArrayEquals(new byte[]{9, 9, 9}, file.body);

        // The update file is also reachable by its absolute path on disk used as the URL path.
        Reply absolute = get(updated.getAbsolutePath());
        assertEquals(200, absolute.code);
    }

    private static File write(File file, byte[] data) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    private static Reply get(String path) throws IOException {
        // Proxy.NO_PROXY sends the request straight to the local server, ignoring any JVM-wide
        // proxy settings.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080" + path).openConnection(Proxy.NO_PROXY);
        try {
            Reply reply = new Reply();
            reply.code = connection.getResponseCode();
            reply.contentType = connection.getContentType();
            // HttpURLConnection throws from getInputStream on status 400 and above, so the error
            // stream is read instead; that stream can be null when there is no body, hence the
            // null check.
            InputStream in = reply.code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                in.close();
            }
            reply.body = out.toByteArray();
            return reply;
        } finally {
            // disconnect runs in finally so the connection is released even when reading the body
            // throws.
            connection.disconnect();
        }
    }

    /**
     * One HTTP response as get collects it: status code, Content-Type header and the whole body.
     */
    private static class Reply {
        int code;
        String contentType;
        byte[] body;
    }
}
