/*
 * Drives MainActivity through card install, activation, update and offline-trial flows under
 * Robolectric, checking the navigation destination, the texts shown and the Room database after
 * each step. Each test writes card folders under the SD folder with card(), writes the server's
 * state.json and starts StandInServer through startServer(), then installs either through the UI
 * (installFromBanner) or before launch through CardViewModel (installDirectly). setUp gives every
 * test fresh process singletons, its own folders and a stored user 1 with first launch turned off,
 * and tearDown stops any server started. db() and screen() look up the database and navigation
 * controller on each call.
 */
package com.meltavio.kajou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.DelayedReportInstallCard;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.InstallArchive;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.server.StandInServer;

/**
 * Content cards (jobs J5-J8) from MainActivity, on card folders this test makes on a folder registered as the SD card,
 * with the stand-in server (user 1 known to it; card activation always refused).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentCardsTest {

    /** The configCarte.json "activable" value of a card that asks for an activation code (the card's own data). */
    private static final String ASKS_ACTIVATION = "rBPhi5F92";

    /** The stand-in's state member holding the app's user 1. */
    private static final String USER_1 = "\"users\":[{\"id\":1,\"username\":\"22507000001\",\"customfields\":[]}]";

    /**
     * Each test gets its own root folder, so the sd and data folders of one test never carry into
     * the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Fetched in setUp only after newProcess, so it is the current test's application.
     */
    private Application app;
    /**
     * Registered as removable storage; card() writes kajou/<folder> under it.
     */
    private File sd;
    /**
     * Holds state.json and the updates/ zips; state() reads state.json back after the app's
     * requests.
     */
    private File data;
    /**
     * Null until startServer runs; tearDown stops it only when set.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Must come before anything touches the database or preferences, or they would reuse the
        // singletons bound to the previous test's application.
        TestHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        // registerCard throws on a folder that does not exist, so it is created first.
        sd = tmp.newFolder("sd");
        data = tmp.newFolder("data");
        TestHost.registerCard(sd);
        // With first launch off, a launch opens the cards tab instead of the onboarding phone
        // screen, as StartTest checks.
        new PrefManager(app).setFirstTimeLaunch(false);
        // Id 1 is the user in USER_1, the user id kept in DelayedReportInstallCard ("1") and the
        // user passed to every offline activation lookup.
        db().userDao().insertUser(new User(1, "Awa", "Kone", "awa@mail.test", "07000001", "225", "secret1", "01/02/1990", "F",
                "CI", "Abidjan", false, 1, 2, "q1", "a1", true, "fr", "token", "teacher"));
    }

    @After
    public void tearDown() {
        // Some tests never start a server.
        if (server != null) {
            TestHost.stopStandIn(server);
        }
    }

    @Test
    public void plainCardInstallsFromTheBannerIntoTheDatabaseAndShowsItsPrelaunch() throws Exception {
        // An empty activable value installs straight from the banner; ASKS_ACTIVATION instead
        // opens the activation screen.
        card("SANTE_v1", 101, "");
        startServer(USER_1);
        MainActivity activity = TestHost.launch();

        installFromBanner(activity);

        assertEquals(R.id.navigation_card_prelaunch, screen(activity));
        // card() writes nomCarte as "SANTE_v1", while the prelaunch screen shows "SANTE".
        assertEquals("SANTE", ((TextView) activity.findViewById(R.id.txtCardName)).getText().toString());
        MyCards card = db().myCardsDao().getCardById(101L);
        assertEquals("SANTE_v1", card.getFilename());
        assertTrue(card.isCms() && card.isActive());
        // cmsConfig declares two categories, 1 and 2.
        assertEquals(2, db().categorieCMSDao().getAllCategoriesByCardId(101L).size());
        assertEquals(2, db().articleCMSDao().getAllArticleCMS().size());
        // The install report reached the server and was written into its state.json.
        assertTrue(state().contains("\"card_id\": \"101\""));
        // the system restarts the sticky install service with no intent
        assertEquals(Service.START_STICKY, Robolectric.buildService(InstallArchive.class).create().get().onStartCommand(null, Service.START_FLAG_RETRY, 2));
    }

    @Test
    public void activationIsRefusedWithTheAppsMessageAndTheOfflineTrialInstallsTheCardPending() throws Exception {
        // Same kind of folder as the plain card, only with ASKS_ACTIVATION as its activable value.
        card("BIO_v1", 202, ASKS_ACTIVATION);
        startServer(USER_1);
        MainActivity activity = TestHost.launch();
        activity.findViewById(R.id.rl_install_card_available).performClick();
        // Even with zero app time, runMainLooper idles about a second in real time for results
        // posted from background threads.
        TestHost.runMainLooper(Duration.ZERO);
        assertEquals(R.id.activationCardNewFragment, screen(activity));

        ((TextView) activity.findViewById(R.id.otp_view_activation_new)).setText("123456");
        activity.findViewById(R.id.activate_button_layout_new).performClick();
        TestHost.runMainLooper(Duration.ZERO);
        // The server refuses every activation code, so this is the status the app shows on a
        // refusal.
        assertEquals(activity.getString(R.string.card_code_unknown_error),
                ((TextView) activity.findViewById(R.id.activation_status)).getText().toString());
        // A refused code installs nothing.
        assertNull(db().myCardsDao().getCardById(202L));

        // No network now: the activation screen that offers the trial.
        server.stop();
        // The activation screen reads the card id as a string argument named idCard.
        Bundle args = new Bundle();
        args.putString("idCard", "202");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.navigation_activation_card, args);
        TestHost.runMainLooper(Duration.ZERO);
        ((TextView) activity.findViewById(R.id.otp_view_activation)).setText("123456");
        activity.findViewById(R.id.activate_button_layout).performClick();
        TestHost.runMainLooper(Duration.ZERO);
        // The dialog opened by the click; its continuer_button accepts the offline trial.
        Dialog offline = ShadowDialog.getLatestDialog();
        offline.findViewById(R.id.continuer_button).performClick();
        // Six seconds of app time, as installFromBanner allows for the install screen's 5 s
        // progress.
        TestHost.runMainLooper(Duration.ofSeconds(6));

        // Looked up by user 1 and card id "202" as a string.
        OfflineCardActivation pending = db().offlineCardActivationDao().getItemByCardAndUser(1, "202");
        assertEquals("PENDING", pending.getStatut());
        assertEquals("123456", pending.getCodeOtp());
        // The trial's start date is the moment of the offline activation, within a minute of now.
        assertTrue(System.currentTimeMillis() - pending.getDateEssai() < 60_000);
        // The card is installed and active while its code stays unconfirmed.
        assertTrue(db().myCardsDao().getCardById(202L).isActive());
        assertEquals(R.id.navigation_card_prelaunch, screen(activity));
    }

    @Test
    public void laterLaunchOpensTheInstalledCardFromTheCardsTab() throws Exception {
        card("SANTE_v1", 101, "");
        startServer(USER_1);
        // Installed before MainActivity starts, so the launch finds a card already in the
        // database.
        installDirectly();

        MainActivity activity = TestHost.launch();
        assertEquals(R.id.myCardsInstalledNewFragment, screen(activity));
        // With the card installed, the install banner is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_install_card_available).getVisibility());
        RecyclerView cards = activity.findViewById(R.id.rv_mes_cartes_new);
        // Position 0 is the only installed card; its view holder exists because the launch already
        // ran the layout.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ln_new_card_group).performClick();
        TestHost.runMainLooper(Duration.ZERO);

        assertEquals(R.id.cmsNewFragment, screen(activity));
        // Opening a card records its id under KEY_LAST_ID_CARD.
        assertEquals(101L, (long) KajouSharedPrefs.getInstance(activity).getDataLong("KEY_LAST_ID_CARD"));
    }

    @Test
    public void updateOfferedByTheStandInIsDownloadedAndApplied() throws Exception {
        card("SANTE_v1", 101, "");
        // Written under data/updates so the server can serve it as /updates/SANTE_v2.zip.
        updateArchive("SANTE_v2");
        // Offers card 101 version 2 under the new id 102, with pathArchive ending in the zip just
        // written.
        startServer(USER_1 + ",\"cardUpdates\":[{\"carte_id\":\"101\",\"version_carte\":\"2\",\"id_new_version\":\"102\",\"taille\":\"1 Ko\","
                + "\"pathArchive\":\"https://www.cards-host.example/updates/SANTE_v2.zip\"}]");
        installDirectly();

        MainActivity activity = TestHost.launch();
        // Storage permission and a connected Wi-Fi network are set before going to the card state
        // screen that offers the update.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.navigation_card_state);
        TestHost.runMainLooper(Duration.ZERO);
        // The server's cardUpdates entry turns the card state screen into the update screen.
        assertEquals(R.id.navigation_update_card, screen(activity));

        // The click queues a DownloadManager request; completeDownloads fetches it and broadcasts
        // its completion, and the next looper run lets the app apply the zip.
        activity.findViewById(R.id.btn_update).performClick();
        TestHost.runMainLooper(Duration.ZERO);
        TestHost.completeDownloads();
        TestHost.runMainLooper(Duration.ZERO);

        MyCards card = db().myCardsDao().getCardById(101L);
        // Version "2" and id 102 come from the cardUpdates entry.
        assertEquals("2", card.getVersion());
        assertEquals(102L, (long) card.getMycardsidupdated());
        // NewVersion.json lists art_11 to add and art_10 to delete, so art_11 is stored as updated
        // from card 102 and art_10 is gone.
        ArticleCMS added = db().articleCMSDao().getArticleCMSByReference("art_11");
        assertTrue(added.getUpdated());
        assertEquals("102", added.getCardIdUpdated());
        assertEquals("SANTE_v2", added.getCardNameUpdated());
        assertNull(db().articleCMSDao().getArticleCMSByReference("art_10"));
        // The zip's files are extracted under the update path, in a folder named after the new id
        // 102.
        assertTrue(new File(Function.getUpdatePath(app) + "102/kajou/SANTE_v2/CMS/article/art_11/art_11.json").isFile());
        assertEquals(R.id.navigation_home, screen(activity));
        assertEquals(activity.getString(R.string.update_finish), ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void installReportRefusedByTheServerIsKeptForLater() throws Exception {
        card("SANTE_v1", 101, "");
        // With an empty users list the server does not know user 1 and refuses the install report.
        startServer("\"users\":[]");
        installDirectly();

        // The refused report is kept with user and card ids as strings, to be sent again later.
        DelayedReportInstallCard kept = db().delayedReportInstallCardDAO().getAllItems().get(0);
        assertEquals("1", kept.getUserId());
        assertEquals("101", kept.getCardId());
    }

    @Test
    public void cardIsUsableOnlyWhileItsFolderIsOnTheSdCard() throws Exception {
        // The returned folder lets the test move the card off the SD card and back.
        File folder = card("SANTE_v1", 101, "");
        startServer(USER_1);
        installDirectly();
        File away = new File(tmp.getRoot(), "away");
        // Moving the folder out of the SD folder makes the card absent while it stays in the
        // database.
        assertTrue(folder.renameTo(away));

        MainActivity activity = TestHost.launch();
        RecyclerView cards = activity.findViewById(R.id.rv_mes_cartes_new);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ln_new_card_group).performClick();
        TestHost.runMainLooper(Duration.ZERO);
        // Tapping an absent card leaves the user on the installed list and marks it inactive.
        assertEquals(R.id.myCardsInstalledNewFragment, screen(activity));
        assertFalse(db().myCardsDao().getCardById(101L).isActive());

        assertTrue(away.renameTo(folder));
        // A new process and launch find the folder back and mark the card active again.
        TestHost.newProcess();
        TestHost.launch();
        assertTrue(db().myCardsDao().getCardById(101L).isActive());
    }

    @Test
    public void offlineTrialLastsThreeDaysEndsWhenOverOrWhenTheClockGoesBackAndIsRetriedInTheBackground() throws Exception {
        card("SANTE_v1", 101, "");
        startServer(USER_1);
        installDirectly();
        MainActivity activity = TestHost.launch();
        long now = System.currentTimeMillis();
        long day = TimeUnit.DAYS.toMillis(1);
        // A pending trial started one day ago and last checked one day ago.
        OfflineCardActivation trial = new OfflineCardActivation();
        trial.setCardId("101");
        trial.setUserId(1);
        trial.setCodeOtp("123456");
        trial.setStatut("PENDING");
        trial.setDateEssai(now - day);
        trial.setLastDateChecked(now - day);
        db().offlineCardActivationDao().insertItem(trial);

        activity.showLinDelay(true);
        // Started one day into a three-day trial, so 3 − 1 = 2 days are left, with the plural "s".
        assertEquals(activity.getString(R.string.delay_card_notactivated).replace("_d_", "2").replace("_s_", "s"),
                ((TextView) activity.findViewById(R.id.tv_delay_not_activated)).getText().toString());
        trial = db().offlineCardActivationDao().getItemByCardAndUser(1, "101");
        // Showing the delay moves lastDateChecked forward to now.
        assertTrue(trial.getLastDateChecked() >= now);

        // The background sync sends the saved code again: refused, the trial stays and the app offers to retry.
        Thread worker = new Thread(() -> new SyncDataWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork());
        worker.start();
        worker.join();
        TestHost.runMainLooper(Duration.ZERO);
        assertEquals(activity.getString(R.string.card_code_unknown_error2),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.kalert_content)).getText().toString());
        // A refused retry keeps the trial pending.
        assertEquals("PENDING", db().offlineCardActivationDao().getItemByCardAndUser(1, "101").getStatut());

        // Three days after its start the trial is over and becomes EXPIRED.
        trial.setDateEssai(now - 3 * day);
        trial.setLastDateChecked(now - 3 * day);
        db().offlineCardActivationDao().updateItem(trial);
        activity.showLinDelay(true);
        assertEquals("EXPIRED", db().offlineCardActivationDao().getItemByCardAndUser(1, "101").getStatut());

        // Started now but last checked a day ahead: the clock now reads earlier than the last
        // check, which also expires the trial.
        trial.setStatut("PENDING");
        trial.setDateEssai(now);
        trial.setLastDateChecked(now + day);
        db().offlineCardActivationDao().updateItem(trial);
        activity.showLinDelay(true);
        assertEquals("EXPIRED", db().offlineCardActivationDao().getItemByCardAndUser(1, "101").getStatut());
    }

    // ------------------------------------------------------------------ helpers

    private BSFDatabase db() {
        // Looked up on each call, so after newProcess this opens the new test's database.
        return BSFDatabase.getDataBase(app);
    }

    private static int screen(MainActivity activity) {
        // The id of the destination the nav host currently shows.
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The install banner, the install screen's run (its progress takes 5 s), then the services the install started. */
    private static void installFromBanner(MainActivity activity) throws Exception {
        activity.findViewById(R.id.rl_install_card_available).performClick();
        // Zero app time handles the click, then six seconds cover the 5 s progress before the
        // started services run.
        TestHost.runMainLooper(Duration.ZERO);
        TestHost.runMainLooper(Duration.ofSeconds(6));
        TestHost.runStartedServices();
    }

    /** The install itself, as the install screen starts it, then the services it started: a card installed before the launch. */
    private void installDirectly() throws Exception {
        new CardViewModel().installCard(app, false);
        TestHost.runMainLooper(Duration.ZERO);
        // The install starts services that Robolectric only records; this runs them.
        TestHost.runStartedServices();
    }

    /** The stand-in server holding the given members of its state; the JVM pointed at it. */
    private void startServer(String members) throws Exception {
        // The given members are wrapped in braces into one JSON object, written before the server
        // starts.
        write(new File(data, "state.json"), "{" + members + "}");
        server = StandInServer.start(0, data);
        // Sets this JVM's client properties; stopStandIn clears them in tearDown.
        server.installInThisJvm();
    }

    private String state() throws Exception {
        return new String(Files.readAllBytes(new File(data, "state.json").toPath()), StandardCharsets.UTF_8);
    }

    private static void write(File file, String text) throws Exception {
        // Card and update paths nest several folders deep, so the parents are created first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A CMS card folder <sd>/kajou/<folder> in the layout the app reads: configCarte.json, the CMS config (categories
     * 1 "Hygiène" > 2 "Eau", article art_10 featured) and the article list with art_10.
     */
    private File card(String folder, long id, String activable) throws Exception {
        File card = new File(sd, "kajou/" + folder);
        // nomCarte is the folder name, version is "1" and activable is the given value.
        write(new File(card, "configCarte.json"), "{\"idCard\":" + id + ",\"nomCarte\":\"" + folder + "\",\"version\":\"1\","
                + "\"couleurCarte\":\"#1E88E5\",\"dateCreation\":\"2024-01-02 10:00:00\",\"descriptionGlobal\":\"Carte de test\","
                + "\"cyphering\":false,\"logo\":\"\",\"type\":\"\",\"mode\":\"\",\"activable\":\"" + activable + "\"}");
        // art_10 is the featured article of the card.
        write(new File(card, "CMS/config/config.json"), cmsConfig("art_10"));
        write(new File(card, "CMS/article.json"), articles("art_10"));
        write(new File(card, "CMS/article/art_10/art_10.json"), "{\"titre\":\"Bouillir l'eau\",\"contenu\":\"<p>Une minute.</p>\"}");
        return card;
    }

    /**
     * The update package the stand-in serves at /updates/<name>.zip: kajou/<name>/ holding the new CMS config and
     * article list (art_11 in place of art_10) and NewVersion.json saying so.
     */
    private void updateArchive(String name) throws Exception {
        File zip = new File(data, "updates/" + name + ".zip");
        zip.getParentFile().mkdirs();
        String root = "kajou/" + name + "/";
        // Each entry is one file under kajou/<name>/, with the same layout card() writes on the SD
        // card.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            entry(out, root + "CMS/config/config.json", cmsConfig("art_11"));
            entry(out, root + "CMS/article.json", articles("art_11"));
            entry(out, root + "CMS/article/art_11/art_11.json", "{\"titre\":\"Filtrer l'eau\",\"contenu\":\"<p>Un linge propre.</p>\"}");
            // Describes the update: art_10 replaced by art_11, which becomes the featured article.
            entry(out, root + "NewVersion.json", "[{\"CMS\":[{\"List_articles_previous_version\":[\"art_10\"],"
                    + "\"list_articles_new_version\":[\"art_11\"],\"list_add_articles\":[\"art_11\"],\"list_delete_articles\":[\"art_10\"]},"
                    + "{\"article_une\":[\"art_11\"]}]}]");
        }
    }

    private static void entry(ZipOutputStream out, String name, String text) throws Exception {
        // One entry per file, closed before the next starts.
        out.putNextEntry(new ZipEntry(name));
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
    }

    private static String cmsConfig(String featured) {
        // The featured article goes into articlesUne as "Eau~<reference>", under category 1.
        return "{\"couleur\":\"#43A047\",\"description\":\"Bibliothèque\",\"titreCMS\":\"Santé\","
                + "\"categories\":[{\"0\":\"1\",\"1\":\"2\"}],\"correspondance\":[{\"id\":\"1\",\"titre\":\"Hygiène\",\"description\":\"\"},"
                + "{\"id\":\"2\",\"titre\":\"Eau\",\"description\":\"\"}],\"articlesUne\":{\"1\":\"Eau~" + featured + "\"}}";
    }

    private static String articles(String reference) {
        // One article in category 2, "Hygiène > Eau".
        return "{\"articles\":[{\"titre\":\"Eau\",\"reference\":\"" + reference + "\",\"categorie\":\"Hygiène > Eau\",\"idCategorie\":\"2\"}]}";
    }
}
