package com.meltavio.kajou;

import static com.meltavio.kajou.TestHost.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.Reactions;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.lms.News;
import com.meltavio.kajou.database.entities.monkajou.Historique;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.meltavio.kajou.ui.home.NewCGUDialog;
import com.meltavio.kajou.ui.mon_kajou.historique.HistoriqueConstants;
import com.meltavio.kajou.ui.onboarding.DialogGuideVideoFragment;
import com.meltavio.kajou.worker.SyncDataWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Against the web-service stand-in: the personal space (J18), suggestions (J20), push news (J21), the
 * background sync (J22), event logging (J23), help and terms (J24) and the cards on the internet (J25).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalSpaceTest {

    /**
     * A fresh folder per test, so files and the database of one test never reach the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private File data;
    private StandInServer server;
    /**
     * The app's database singleton, reopened after newProcess() cleared the previous one.
     */
    private BSFDatabase db;
    /**
     * User id 3 is the uid that the favourite paths ("3/CMS/..."), getUserById(3) and the sent
     * events expect.
     */
    private User user;
    /**
     * Set by each test that launches; screen(), navigate(), page() and historyError() read it, so
     * they need a launch first.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Must come before anything reads the app's static singletons, or they would still point
        // at the previous test's application and files.
        TestHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        data = tmp.newFolder("data");
        write(data, "state.json", "{}");
        // The two cards that the cards-on-the-internet test expects to be listed, in this order.
        write(data, "eCards/eCards.json", "{\"cards\":[{\"idCard\":201,\"nomCarte\":\"bibliotheque.zip\",\"titre\":\"Bibliothèque\","
                + "\"couleurCarte\":\"#2a9d8f\"},{\"idCard\":202,\"nomCarte\":\"bonjour.zip\",\"titre\":\"Bonjour\",\"couleurCarte\":\"#e76f51\"}]}");
        server = StandInServer.start(0, data);
        server.installInThisJvm();
        // Saved before any launch, so each launch reads it as already done.
        new PrefManager(app).setFirstTimeLaunch(false);
        db = BSFDatabase.getDataBase(app);
        user = new User(3, "Awa", "Kone", "awa@mail.test", "07000001", "225", "secret1", "01/02/1990", "F", "CI", "Abidjan",
                false, 1, 2, "q1", "a1", true, "fr", "token", "teacher");
        db.userDao().insertUser(user);
    }

    @After
    public void tearDown() {
        TestHost.stopStandIn(server);
    }

    /** J18: an article of a card installed from the SD card, saved as a favourite, opens from "Mon Kajou". */
    @Test
    public void favouriteSavedFromACardArticleOpensFromThePersonalSpace() throws Exception {
        File sd = tmp.newFolder("sd");
        // Writes the card's JSON files under sd/kajou/sante and returns the article folder a1,
        // into which the media goes next.
        File articleFolder = TestHost.writeCard(sd, "Se laver les mains", "a1", "<p>Trente secondes au savon.</p>");
        // its media: several KB, which the space check weighs against the device's free space
        write(articleFolder, "a1.mp3", String.join("", Collections.nCopies(8192, "a")));
        // Must be registered before launch, so the app finds the folder as removable storage.
        TestHost.registerCard(sd);
        activity = TestHost.launch();
        // Runs the install thread, then the service that the install started, so the card's files
        // are in place before the article opens.
        TestHost.installCard(activity);

        // the article page's favourite button (its script calls the page's "jsInterface")
        navigate(R.id.navigation_cms_article, CmsArticleFragment.getBundle("Se laver les mains"));
        // The interface method returns "COPY_OK", and the copy lands under the external files dir
        // in a folder named after user id 3.
        assertEquals("COPY_OK", TestHost.pageCall(page(), "addFav"));
        assertTrue(new File(app.getExternalFilesDir(null), "3/CMS/article/a1/a1.json").isFile());
        // 8192 one-byte characters make 8192 bytes, so an equal length shows that the media was
        // copied whole, after the space check passed.
        assertEquals(8192, new File(app.getExternalFilesDir(null), "3/CMS/article/a1/a1.mp3").length());

        assertTrue("bottom bar shown", activity.findViewById(R.id.navigation_mon_kajou).isShown());
        // The click only works while the bar is shown, hence the check just above.
        activity.findViewById(R.id.navigation_mon_kajou).performClick();
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(R.id.navigation_mon_kajou, screen());
        RecyclerView downloads = activity.findViewById(R.id.recycler_tab_tout);
        // Exactly one entry, the favourite just saved.
        assertEquals(1, downloads.getAdapter().getItemCount());
        // Without the manual layout the RecyclerView has no child views and getChildAt(0) would be
        // null.
        layout(downloads).getChildAt(0).performClick();
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(R.id.navigation_cms_favoris_article, screen());
        // The favourite page's HTML is fetched from the page server at port 8080, since the
        // WebView runs no script.
        String html = get("/html");
        assertTrue(html, html.contains("Trente secondes au savon."));
        // As the article is already a favourite, the add button is hidden and the delete button is
        // active.
        assertTrue(html, html.contains("id='add-fav' class='fav-button' style='display:none'")
                && html.contains("<button id='delete-fav' class='fav-button' onclick='deleteFavorite()'>"));

        // deleted from its page: back in "Mon Kajou", which no longer lists it
        TestHost.pageCall(page(), "deleteFav");
        // Deleting takes the app back to "Mon Kajou" only after the looper runs.
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(R.id.navigation_mon_kajou, screen());
        // The empty-list message replaces the list once the single favourite is gone.
        assertTrue(activity.findViewById(R.id.tv_no_item).isShown() && !activity.findViewById(R.id.recycler_tab_tout).isShown());
    }

    /** J18: a history entry whose card is not in the device explains why it can't open, also once the activity is recreated. */
    @Test
    public void historyEntryOfAMissingCardShowsWhyEvenAfterRecreation() throws Exception {
        // Card id 99 is never installed, so opening this entry must fail with the missing-card
        // message.
        db.historiqueDao().insertItem(new Historique(1, 99, "video", HistoriqueConstants.FROM_CARD, "", "Irrigation", "", "", "2023-07-22", "09:32"));
        activity = TestHost.launch();
        navigate(R.id.navigation_mon_kajou, null);
        layout(activity.findViewById(R.id.recycler_historique)).getChildAt(0).performClick();
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(app.getString(R.string.message_no_card_historique), historyError());

        // The dialog must survive recreation; the field is replaced so that historyError() reads
        // the new activity.
        activity = TestHost.recreate(activity);
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(app.getString(R.string.message_no_card_historique), historyError());
    }

    /** The message of the history error dialog that Mon Kajou shows. */
    private String historyError() {
        // The dialog is a child of the shown destination's fragment, found by the tag "dial_hist".
        Fragment dialog = TestHost.shownFragment(activity).getChildFragmentManager().findFragmentByTag("dial_hist");
        return ((TextView) dialog.requireView().findViewById(R.id.content_text_message)).getText().toString();
    }

    /** The shown article page's WebView. */
    private WebView page() {
        // Assumes that the article screen puts its WebView as the first child of content_frame.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
    }

    /** J20: a suggestion reaches the stand-in and the confirmation shows; an empty one shows the error code it answers. */
    @Test
    public void suggestionIsSentAndAnEmptyOneShowsItsErrorCode() throws Exception {
        activity = TestHost.launch();
        navigate(R.id.mesSuggestionsFragment, null);
        ((EditText) activity.findViewById(R.id.categorie_contenu)).setText("Santé");
        activity.findViewById(R.id.Envoyer).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("invalidparameter", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.Response).getVisibility());

        ((EditText) activity.findViewById(R.id.votre_suggestion)).setText("Un cours sur le maraîchage");
        activity.findViewById(R.id.Envoyer).performClick();
        await(() -> activity.findViewById(R.id.Response).getVisibility() == View.VISIBLE);
        // The category and suggestion are joined with a space so that one assert checks both
        // fields.
        JsonObject sent = state().getAsJsonArray("suggestions").get(0).getAsJsonObject();
        assertEquals("Santé Un cours sur le maraîchage", sent.get("category").getAsString() + " " + sent.get("suggestion").getAsString());
    }

    /** J21: a push handed to the service as Firebase does stores the news, posts a notification that opens the news screen. */
    @Test
    public void pushStoresTheNewsAndItsNotificationOpensTheNewsScreen() throws Exception {
        RemoteMessage push = new RemoteMessage.Builder("kajou@fcm.googleapis.com").addData("title", "Nouvelle carte")
                .addData("body", "La carte Santé est arrivée").addData("soustitre", "Santé").addData("sender", "Kajou")
                .addData("actu_id", "42").build();
        // setupService creates the service; onMessageReceived is then called directly, as Firebase
        // would on a push.
        Robolectric.setupService(CustomFirebaseMessagingService.class).onMessageReceived(push);

        News news = db.newsDao().getAllNews().get(0);
        // Title and body of the push become the news item's title and content.
        assertEquals("Nouvelle carte / La carte Santé est arrivée", news.getTitre() + " / " + news.getContenu());
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // The intent saved in the notification's PendingIntent is the one that a tap would start.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();

        // The activity is built directly here, not through TestHost.launch(), so the providers
        // must be created first.
        TestHost.createProviders(app);
        activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // One second of app time lets the activity route the tap intent to the news screen.
        TestHost.runMainLooper(Duration.ofSeconds(1));
        assertEquals(R.id.navigation_view_notification, screen());
        assertEquals("Nouvelle carte", ((TextView) activity.findViewById(R.id.txtTitre)).getText().toString());
        await(() -> state().has("receipts"));
        assertEquals("42", state().getAsJsonArray("receipts").get(0).getAsJsonObject().get("actu_id").getAsString());
    }

    /**
     * J22: the sync worker MainActivity schedules, run once, sends the stored events, the card installed offline, the
     * reactions and the chosen themes, and marks them sent.
     */
    @Test
    public void syncWorkerSendsStoredEventsCardsReactionsAndThemes() throws Exception {
        activity = TestHost.launch();
        // The launch must have enqueued unique work named "MainActivity".
        List<WorkInfo> scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("MainActivity").get();
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
        // These two preferences are the chosen themes; they come back as userThematiques["3"] =
        // ["3"] below.
        KajouSharedPrefs.getInstance(app).saveDataString("KEY_PREFS_LIST_TO_SAVE", "[\"3\"]");
        KajouSharedPrefs.getInstance(app).saveDataString("KEY_PREFS_UID_FOR_PREFS", "3");
        EventModel.saveEvent(app, "3", "2009", "", "11", "2024-05-02 10:00:00", "");
        EventModel.saveEvent(app, "3", "2017", "", "11", "2024-05-02 10:01:00", "");
        db.reactionsDao().insertReactions(new Reactions(11, 3, 1, 0, 0));
        MyCards card = new MyCards(61L, null, "", "", "", "1", "", "", "", "", "", "", "", "", 0, "bonjour", false, false, true,
                false, false, "", "", "KLMS", "", "", "");
        // Unsynchronised, so that getNonSynchronisedCard() returns it and the worker sends it.
        card.setIsSynchronised(false);
        db.myCardsDao().insertCards(card);

        // An executor that runs each task at once on the calling thread, so the worker starts
        // without any background pool.
        Executor now = Runnable::run;
        // Run attempt 0, tagged "MainActivity"; both the background executor and the task executor
        // use the direct executor.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.singleton("MainActivity"),
                new WorkerParameters.RuntimeExtras(), 0, now, new WorkManagerTaskExecutor(now),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, SyncDataWorker.class.getName(), params);
        // The worker's result is Retry; the sends themselves are then waited for below.
        assertTrue(worker.startWork().get() instanceof ListenableWorker.Result.Retry);
        // Waits until every local record is sent: events deleted, card and reaction marked
        // synchronised, and the themes flag set.
        await(() -> db.eventsDao().getEvents().isEmpty() && db.myCardsDao().getNonSynchronisedCard().isEmpty()
                && db.reactionsDao().getUnsynchronizedReactions().isEmpty() && KajouSharedPrefs.getInstance(app).getDataBoolean("KEY_PREFS_SAVED_TO_SERVER"));
        JsonArray events = state().getAsJsonArray("events");
        // Only the last two events are checked, since earlier ones may have been recorded during
        // this test.
        assertEquals("2009 2017", events.get(events.size() - 2).getAsJsonObject().get("eid").getAsString() + " "
                + events.get(events.size() - 1).getAsJsonObject().get("eid").getAsString());
        assertTrue(state().getAsJsonArray("installedCards").toString().contains("\"card_id\":\"61\""));
        assertEquals("1", state().getAsJsonObject("reactions").getAsJsonObject("11:3").get("liked").getAsString());
        assertEquals("[\"3\"]", state().getAsJsonObject("userThematiques").get("3").toString());

        // a reaction the server can't be reached for stays unsent, for the next run
        server.stop();
        db.reactionsDao().insertReactions(new Reactions(12, 3, 0, 1, 0));
        ((SyncDataWorker) worker).sendUnsynchronizedReactions(app);
        TestHost.runMainLooper(Duration.ofSeconds(2));
        // Reaction 12 is still unsynchronised after the failed send, so a later run retries it.
        assertEquals(1, db.reactionsDao().getUnsynchronizedReactions().size());
    }

    /** J23: an event logged without a network is kept in the event table, then sent once the network is back. */
    @Test
    public void eventLoggedOfflineIsKeptThenSent() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so that it can be restored after the offline step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network the event only goes to the event table.
        ApiLogEventWsManager.logAnacardiaEvent(app, user, "2009", "11");
        assertEquals(1, db.eventsDao().getEvents().size());
        assertTrue(!state().has("events"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        ApiLogEventWsManager.sendEvent(app, db.eventsDao().getEvents());
        await(() -> db.eventsDao().getEvents().isEmpty());
        JsonObject sent = state().getAsJsonArray("events").get(0).getAsJsonObject();
        // uid 3 comes from the user inserted in setUp.
        assertEquals("3 2009 11", sent.get("uid").getAsString() + " " + sent.get("eid").getAsString() + " " + sent.get("value").getAsString());
    }

    /** J18: a profile edit in "Mon Kajou" is saved with the text typed last. */
    @Test
    public void profileEditIsSavedWithTheTextTypedLast() throws Exception {
        activity = TestHost.launch();
        navigate(R.id.navigation_profile_view, null);
        ((EditText) activity.findViewById(R.id.edit_form_prenom)).setText("Aicha");
        // No save button is pressed: typing alone updates the stored user.
        assertEquals("Aicha", db.userDao().getUserById(3).getFirstname());
    }

    /** J24: the help list, the guides and the terms open: the guide video reaches the player, the terms page the WebView. */
    @Test
    public void helpGuidesAndTermsOpen() throws Exception {
        activity = TestHost.launch();
        navigate(R.id.navigation_aide, null);
        // The help screen lists seven entries.
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        navigate(R.id.navigation_fragment_guide_install, null);
        assertTrue(shows(activity.findViewById(R.id.nav_host_fragment), app.getString(R.string.bienvenue_comment_installer_title)));
        Bundle from = new Bundle();
        // The "from" argument tells the video dialog which guide opened it, here the start guide.
        from.putString(DialogGuideVideoFragment.KEY_ARGS_FRAGMENT_FROM, "guideDemarrage");
        navigate(R.id.navigation_guide_video, from);
        MediaItem video = ((StyledPlayerView) activity.findViewById(R.id.video_view)).getPlayer().getCurrentMediaItem();
        // The player's current item must be the raw video resource.
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.video_guide_vf_1_0_comp), video.playbackProperties.uri);

        navigate(R.id.navigation_cgu_viewer, null);
        WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
        // The terms WebView loads the page server's /html, whose content is fetched next.
        assertEquals("http://localhost:8080/html", shadowOf(page).getLastLoadedUrl());
        String html = get("/html");
        assertTrue(html, html.contains(app.getString(R.string.cgu)));
        NewCGUDialog terms = NewCGUDialog.newInstance();
        terms.show(activity.getSupportFragmentManager(), "cgu");
        TestHost.runMainLooper(Duration.ofMillis(300));
        // The frame is clicked first, then validate; afterwards the acceptance preference reads
        // true.
        terms.requireView().findViewById(R.id.frame).performClick();
        terms.requireView().findViewById(R.id.rlValidate).performClick();
        assertTrue(KajouSharedPrefs.getInstance(app).getDataBoolean("cguAccepted"));
    }

    /** J25: the cards on the internet list the stand-in's cards. */
    @Test
    public void cardsOnTheInternetListTheStandInsCards() throws Exception {
        activity = TestHost.launch();
        navigate(R.id.navigation_on_internet, null);
        RecyclerView list = activity.findViewById(R.id.rv_cards_on_internet);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The titles show the nomCarte values from eCards.json, in file order.
        assertEquals("bibliotheque.zip", ((TextView) layout(list).getChildAt(0).findViewById(R.id.tv_categorie_title)).getText().toString());
        // The list was already laid out on the line above, so the second child exists without
        // another layout.
        assertEquals("bonjour.zip", ((TextView) list.getChildAt(1).findViewById(R.id.tv_categorie_title)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    private int screen() {
        // The current destination's id, which tests compare with R.id values.
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private void navigate(int id, Bundle args) throws InterruptedException {
        // Runs the looper afterwards so the new destination's views exist before the test reads
        // them.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(id, args);
        TestHost.runMainLooper(Duration.ofMillis(500));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The instanceof test stops the loop at once for a leaf view; a group with no children
        // yields false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView layout(RecyclerView list) {
        // Measure spec 0 is UNSPECIFIED for both axes; the fixed 1000 by 2000 layout then lets the
        // RecyclerView create its child views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private JsonObject state() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(data, "state.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            // Wrapped unchecked so that the lambdas passed to await() can call state().
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (bounded), as the app's requests answer on it. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop is bounded at 20 seconds, after which the test fails with "timed out".
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            // idle() runs what is already posted; the sleep gives background threads time to post
            // more.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String get(String path) throws IOException {
        // Proxy.NO_PROXY keeps this request off any proxy named in the JVM's properties; any
        // status other than 200 fails with the path as message.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080" + path).openConnection(Proxy.NO_PROXY);
        assertEquals(path, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The page bytes are decoded as UTF-8, so accented text in the HTML compares
            // correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
