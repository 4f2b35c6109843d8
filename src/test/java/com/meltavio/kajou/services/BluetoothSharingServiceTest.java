package com.meltavio.kajou.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;
import com.meltavio.kajou.database.entities.lms.FavorisCourseLMS;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * J19: two phones, each with its own BluetoothSharingService (one process each), joined by Robolectric's shadowed
 * RFCOMM sockets whose streams are piped into each other. The receiving side does what ReceiveFragment does.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSharingServiceTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;
    private String senderBase;
    private String receiverBase;
    private byte[] image;
    private byte[] audio;
    private ArticleCMS article;

    private BluetoothSharingService receiver;
    private BluetoothSharingService sender;
    private Receiving receiving;
    private Sending sending;
    private BluetoothSocket senderSocket;
    private BluetoothSocket receiverSocket;

    @Before
    public void setUp() throws Exception {
        TestHost.newProcess();
        context = RuntimeEnvironment.getApplication();
        // the host's part that MainActivity does at start
        FirebaseApp.initializeApp(context);
        FirebaseAnalyticsManager.getInstance().init(FirebaseAnalytics.getInstance(context));

        // the sender shares a card article: <sd>/kajou/sante_v1/CMS/article/7/ with its JSON and two media
        senderBase = tmp.newFolder("sdcard").getPath() + "/kajou/sante_v1/CMS/article/";
        image = randomBytes(20000, 1);   // more than two 8 KB parts
        audio = randomBytes(3000, 2);
        write(new File(senderBase, "7/7.json"), "{}".getBytes(StandardCharsets.UTF_8));
        write(new File(senderBase, "7/7.png"), image);
        write(new File(senderBase, "7/7.mp3"), audio);
        article = new ArticleCMS(1L, "Dormir sous une moustiquaire", "7", "Santé", "3",
                "<p>Se protéger du paludisme.</p><img src=\"http://localhost:8080/kajou/sante_v1/CMS/article/7/7.png\">",
                false, false, "", "", "", null);

        // the receiving phone's user, under whose id favourites are kept
        User user = new User();
        user.setUserid(42);
        user.setActive(true);
        BSFDatabase.getDataBase(context).userDao().insertUser(user);
        receiverBase = context.getExternalFilesDir(null) + "/42/CMS/article/";

        // receiving phone: discoverable, server started (ReceiveFragment after the discoverability result)
        receiver = BluetoothSharingService.getInstance();
        receiving = new Receiving();
        receiver.startServer(receiving);
        BluetoothServerSocket listening = ReflectionHelpers.getField(ReflectionHelpers.getField(receiver, "serverThread"), "serverSocket");
        assertNotNull(listening);

        // the radio: the sender's RFCOMM socket (the shadow hands out one for any device) reaches the listening
        // socket, and each socket's output feeds the other's input
        BluetoothDevice receiverPhone = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BluetoothDevice senderPhone = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        senderSocket = receiverPhone.createRfcommSocketToServiceRecord(UUID.randomUUID());
        receiverSocket = shadowOf(listening).deviceConnected(senderPhone);
        ShadowBluetoothSocket s = shadowOf(senderSocket);
        ShadowBluetoothSocket r = shadowOf(receiverSocket);
        s.setOutputStream(r.getInputStreamFeeder());
        r.setOutputStream(s.getInputStreamFeeder());

        // sending phone (another process): the share button of ShareFragment, then onReady shares the article
        TestHost.newProcess();
        sender = BluetoothSharingService.getInstance();
        sending = new Sending();
        sender.startClient(receiverPhone, senderBase, sending);
        loopUntil(() -> receiving.metadata != null);
    }

    @Test
    public void anAcceptedArticleArrivesWholeAsAFavouriteThatLocalServerServes() throws Exception {
        assertEquals("Awa", receiving.metadata.userName);
        assertEquals(article.getTitle(), receiving.metadata.articleName);
        assertEquals(2, receiving.metadata.medias.size());

        receiver.acceptContent(true, receiverBase);   // "yes"
        loopUntil(() -> receiving.favourite != null && !senderSocket.isConnected() && !receiverSocket.isConnected());

        assertNull(sending.error);
        assertNull(receiving.error);
        long total = new Gson().toJson(article).getBytes().length + image.length + audio.length;
        assertEquals(total, receiving.progress);
        assertEquals(total, receiving.total);

        FavorisArticleCMS stored = BSFDatabase.getDataBase(context).favorisArticleCMSDao().getArticleCMS("7");
        assertNotNull(stored);
        assertEquals(article.getTitle(), stored.getTitle());
        assertEquals(article.getContenu(), stored.getContenu());
        assertEquals("Santé", stored.getCategory());
        assertArrayEquals(image, Files.readAllBytes(new File(receiverBase, "7/7.png").toPath()));
        assertArrayEquals(audio, Files.readAllBytes(new File(receiverBase, "7/7.mp3").toPath()));
        assertFalse(new File(receiverBase, "7/7.json").exists());

        // the favourite opens as CmsFavorisArticleFragment opens it: its page, and its files from the user's favourites
        LocalServer.getInstance().serveFavorite(context, stored.getTitle(), stored.getContenu());
        String page = new String(get("/html"), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<p>Se protéger du paludisme.</p>"));
        assertArrayEquals(image, get("/kajou/sante_v1/CMS/article/7/7.png"));
        assertArrayEquals(audio, get("/kajou/sante_v1/CMS/article/7/7.mp3"));
    }

    @Test
    public void aRefusalEndsTheTransferOnBothSides() throws Exception {
        receiver.acceptContent(false, receiverBase);   // "no"
        loopUntil(() -> sending.cancelled && !senderSocket.isConnected() && !receiverSocket.isConnected());

        assertNull(sending.error);
        assertNull(receiving.error);
        assertNull(receiving.favourite);
        assertNull(BSFDatabase.getDataBase(context).favorisArticleCMSDao().getArticleCMS("7"));
        assertFalse(new File(receiverBase).exists());
    }

    /** Runs the main looper (where both services get their messages) until the condition holds. */
    private static void loopUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** ReceiveFragment's part: the favourites folder of the current user, and the favourite stored. */
    private class Receiving implements BluetoothSharingService.ServerCallback {
        volatile BluetoothSharingService.ArticleMetadata metadata;
        volatile FavorisArticleCMS favourite;
        volatile String error;
        volatile long progress;
        volatile long total;

        @Override
        public void onReceiveMetadata(BluetoothSharingService.ArticleMetadata articleMetadata) {
            metadata = articleMetadata;
        }

        @Override
        public void onReceiveMetadata(BluetoothSharingService.CourseMetadata courseMetadata) {
        }

        @Override
        public void onReceiveArticle(FavorisArticleCMS favorisArticleCMS) {
            BSFDatabase.getDataBase(context).favorisArticleCMSDao().insertArticleCMS(favorisArticleCMS);
            favourite = favorisArticleCMS;
        }

        @Override
        public void onReceiveCourse(FavorisCourseLMS favorisCourseLMS) {
        }

        @Override
        public void onError(String e) {
            error = e;
        }

        @Override
        public void onProgress(long progress, long totalSize) {
            this.progress = progress;
            total = totalSize;
        }
    }

    /** ShareFragment's part: once connected, share the article in the name of the current user. */
    private class Sending implements BluetoothSharingService.ClientCallback {
        volatile boolean cancelled;
        volatile String error;

        @Override
        public void onReady() {
            sender.share(article, "Awa");
        }

        @Override
        public void onCancel() {
            cancelled = true;
        }

        @Override
        public void onError(String e) {
            error = e;
        }

        @Override
        public void onProgress(long progress, long totalSize) {
        }
    }

    private static byte[] randomBytes(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }

    private static void write(File file, byte[] data) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
    }

    private static byte[] get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080" + path).openConnection(Proxy.NO_PROXY);
        try {
            assertEquals(path, 200, connection.getResponseCode());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
