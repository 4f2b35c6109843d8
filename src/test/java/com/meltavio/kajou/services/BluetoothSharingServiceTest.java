/*
 * Drives a Bluetooth article share between two MainActivity instances in one Robolectric process
 * and checks how an accepted or a refused request ends. setUp does most of the work, and its order
 * matters: the receiving phone starts its listening server, the sockets are cross-wired, and only
 * then is the service singleton cleared so the sending phone builds its own service. The sender
 * then walks from the article page to the share screen, picks the discovered phone and sends,
 * which leaves the receiver showing the request. Each test taps yes or no and uses loopUntil to
 * pump the shared main looper until both sockets close.
 */
package com.meltavio.kajou.services;

import static com.meltavio.kajou.TestHost.get;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * J19: two phones, each a MainActivity with its own BluetoothSharingService, joined by Robolectric's shadowed RFCOMM
 * sockets whose streams are piped into each other. The receiving phone opens ReceiveFragment; the sending phone opens
 * a card article and shares it from the page's share button through ShareFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSharingServiceTest {

    /**
     * Used three ways: the card article's title, the argument that opens its page, and the name
     * the share screen must show.
     */
    private static final String TITLE = "Dormir sous une moustiquaire";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    /**
     * Folder where the receiving user's favourite articles land; the refusal test also checks that
     * it was never created.
     */
    private String receiverBase;
    private byte[] image;
    private byte[] audio;

    private MainActivity receiving;
    private MainActivity sending;
    /**
     * Held so the tests can wait for both ends to disconnect, which marks the transfer as over.
     */
    private BluetoothSocket senderSocket;
    private BluetoothSocket receiverSocket;

    @Before
    public void setUp() throws Exception {
        // Resets app-wide state so each test starts from a fresh process.
        TestHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        // Android delivers Bluetooth discovery results only to apps holding location permission,
        // so it is granted before any screen starts discovery.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Both phones read this one default adapter, so enabling it here makes Bluetooth report as
        // on for both.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        new PrefManager(app).setFirstTimeLaunch(false);
        // the phones' user: the sender's name, and the receiver's favourites folder
        User user = new User();
        user.setUserid(42);
        user.setFirstname("Awa");
        user.setActive(true);
        BSFDatabase.getDataBase(app).userDao().insertUser(user);
        // User 42 inserted above decides the folder, e.g. <external files>/42/CMS/article/7/7.png.
        receiverBase = app.getExternalFilesDir(null) + "/42/CMS/article/";

        // the sender's card on its SD card: an article with three media
        File sd = tmp.newFolder("sd");
        File articleFolder = TestHost.writeCard(sd, TITLE, "7", "<p>Se protéger du paludisme.</p>");
        // The seed fixes the content, so both ends can be compared byte for byte; 20000 bytes
        // split as 8192 + 8192 + 3616.
        image = randomBytes(20000, 1);   // more than two 8 KB parts
        audio = randomBytes(3000, 2);
        Files.write(new File(articleFolder, "7.png").toPath(), image);
        Files.write(new File(articleFolder, "7.mp3").toPath(), audio);
        Files.write(new File(articleFolder, "7.txt").toPath(), new byte[0]);   // an empty one, which has nothing to send
        TestHost.registerCard(sd);

        // receiving phone: "receive" screen, discoverability granted, server started
        receiving = TestHost.launch();
        // Opening the receive screen is what asks Android to make the device discoverable.
        Navigation.findNavController(receiving, R.id.nav_host_fragment).navigate(R.id.receiveFragment);
        TestHost.runMainLooper(Duration.ofMillis(500));
        Intent discoverable = shadowOf(receiving).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, discoverable.getAction());
        // For a discoverable request the result code is the granted duration in seconds, so 120
        // reports that the user accepted.
        shadowOf(receiving).receiveResult(discoverable, 120, null);
        // Reflection gets at the server thread's listening socket; it is non-null only if the
        // accepted request started the server.
        BluetoothServerSocket listening = ReflectionHelpers.getField(
                ReflectionHelpers.getField(BluetoothSharingService.getInstance(), "serverThread"), "serverSocket");
        assertNotNull(listening);

        // the radio: the sender's RFCOMM socket (the shadow hands out one for any device) reaches the listening
        // socket, and each socket's output feeds the other's input
        BluetoothDevice receiverPhone = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // Gives the receiver the smartphone device class that discovery will report for it.
        shadowOf(receiverPhone).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.PHONE_SMART)));
        BluetoothDevice senderPhone = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        senderSocket = receiverPhone.createRfcommSocketToServiceRecord(UUID.randomUUID());
        // Makes the listening socket's accept return a socket whose remote device is the sender.
        receiverSocket = shadowOf(listening).deviceConnected(senderPhone);
        ShadowBluetoothSocket s = shadowOf(senderSocket);
        ShadowBluetoothSocket r = shadowOf(receiverSocket);
        // Crossing the feeders makes each side's writes show up as the other side's reads, like
        // one link.
        s.setOutputStream(r.getInputStreamFeeder());
        r.setOutputStream(s.getInputStreamFeeder());

        // sending phone (its own process, so its own sharing service): the card installed, its article's page
        ReflectionHelpers.setStaticField(BluetoothSharingService.class, "instance", null);
        sending = TestHost.launch();
        TestHost.installCard(sending);
        Navigation.findNavController(sending, R.id.nav_host_fragment).navigate(R.id.navigation_cms_article, CmsArticleFragment.getBundle(TITLE));
        TestHost.runMainLooper(Duration.ofMillis(500));
        WebView article = (WebView) ((ViewGroup) sending.findViewById(R.id.content_frame)).getChildAt(0);
        TestHost.assertPageButton("jsInterface.share()", "jsInterface.share()");
        // Calls the page's share function the way the button's script does.
        TestHost.pageCall(article, "share");
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(R.id.shareFragment, Navigation.findNavController(sending, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals(TITLE, ((TextView) sending.findViewById(R.id.tv_article_name)).getText().toString());

        // discovery finds the receiving phone; it is picked in the list and shared to
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, receiverPhone));
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        TestHost.runMainLooper(Duration.ofMillis(200));
        RecyclerView devices = sending.findViewById(R.id.rv_devices);
        // A RecyclerView creates its row views only during layout, so getChildAt(0) would be null
        // without these two calls.
        devices.measure(0, 0);
        devices.layout(0, 0, 1000, 2000);
        devices.getChildAt(0).performClick();
        sending.findViewById(R.id.btn_share).performClick();
        TextView request = receiving.findViewById(R.id.tv_request);
        // The request text carries the sender's name from the shared user table; seeing it proves
        // the request crossed the sockets.
        loopUntil(() -> request.getText().toString().contains("Awa"));
    }

    @Test
    public void anAcceptedArticleArrivesWholeAsAFavouriteThatLocalServerServes() throws Exception {
        receiving.findViewById(R.id.btn_yes).performClick();
        // Both conditions are needed: the row can be saved before the sockets finish closing.
        loopUntil(() -> BSFDatabase.getDataBase(app).favorisArticleCMSDao().getArticleCMS("7.json") != null
                && !senderSocket.isConnected() && !receiverSocket.isConnected());

        FavorisArticleCMS stored = BSFDatabase.getDataBase(app).favorisArticleCMSDao().getArticleCMS("7.json");
        // The category travels with the article from the sender's card.
        assertEquals("Santé", stored.getCategory());
        assertArrayEquals(image, Files.readAllBytes(new File(receiverBase, "7/7.png").toPath()));
        assertArrayEquals(audio, Files.readAllBytes(new File(receiverBase, "7/7.mp3").toPath()));
        // The article's JSON is stored as the database row, not as a file next to its media.
        assertFalse(new File(receiverBase, "7/7.json").exists());
        assertEquals(app.getString(R.string.share_completed), shownAlert());

        // the favourite opens as CmsFavorisArticleFragment opens it: its page, and its files from the user's favourites
        LocalServer.getInstance().serveFavorite(app, stored.getTitle(), stored.getContenu());
        String html = get("/html");
        assertTrue(html, html.contains(stored.getContenu()));
        // The media URL goes under the card's category path, yet the bytes must come from the
        // receiver's favourites folder; NO_PROXY skips any proxy set for the JVM.
        try (InputStream in = new URL("http://localhost:8080/kajou/sante/CMS/article/7/7.png").openConnection(Proxy.NO_PROXY).getInputStream()) {
            assertArrayEquals(image, TestHost.read(in));
        }
    }

    @Test
    public void aRefusalEndsTheTransferOnBothSides() throws Exception {
        receiving.findViewById(R.id.btn_no).performClick();
        loopUntil(() -> !senderSocket.isConnected() && !receiverSocket.isConnected());
        // Extra looper time lets the refusal alert get posted after the sockets close.
        TestHost.runMainLooper(Duration.ofMillis(200));

        assertEquals(app.getString(R.string.share_refused), shownAlert());
        assertNull(BSFDatabase.getDataBase(app).favorisArticleCMSDao().getArticleCMS("7.json"));
        // A refusal writes nothing, not even the favourites folder.
        assertFalse(new File(receiverBase).exists());
    }

    private static String shownAlert() {
        // Reads the message text of the most recently created dialog, whichever phone showed it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper (where both services get their messages) until the condition holds. */
    private static void loopUntil(BooleanSupplier condition) throws InterruptedException {
        // Fails the test once 10 s pass without the condition holding.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the main-looper messages that are due; the short sleep gives the socket threads
            // time to move data between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static byte[] randomBytes(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }
}
