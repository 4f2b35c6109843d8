package com.meltavio.kajou.ui.cms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.developer.kalert.KAlertDialog;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.Favoris;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.thread.UnzipCardRunnable;
import com.meltavio.kajou.ui.mes_cartes.parcours_cms.CmsNewArticleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import stubs.server.StandInServer;

/**
 * J9: the library of an installed CMS card, from the cards tab: categories, a category's articles, and each kind of
 * article reaching its viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CmsLibraryTest {

    /**
     * Id of the active user, which also names the favourites folder under external files.
     */
    private static final int USER = 5;
    private static final String TEXT = "Dormir sous une moustiquaire";
    private static final String AUDIO = "Chanson du paludisme";
    private static final String VIDEO = "Film du paludisme";
    private static final String PDF_TITLE = "Fiche du paludisme";
    /**
     * Position sets the article reference: TEXT is 101, AUDIO 102, VIDEO 103 and PDF_TITLE 104.
     */
    private static final String[] TITLES = {TEXT, AUDIO, VIDEO, PDF_TITLE};
    /**
     * A single paragraph; the favourite test expects this to give the type text.
     */
    private static final String CONTENT = "<p>La moustiquaire imprégnée protège toute la famille pendant la nuit.</p>";
    /**
     * Distinct payloads, so a byte comparison shows exactly which file reached a viewer.
     */
    private static final byte[] MP3 = "ID3 audio of article 102".getBytes(StandardCharsets.UTF_8);
    private static final byte[] MP4 = "ftyp video of article 103".getBytes(StandardCharsets.UTF_8);
    private static final byte[] PDF = "%PDF-1.4 article 104".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private File sd;
    private StandInServer server;
    private MainActivity activity;
    /**
     * Every source handed to the audio player, in order; the latest one is the last element.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        sd = tmp.newFolder("sd");
        TestHost.registerCard(sd);
        File data = tmp.newFolder("server");
        Files.write(new File(data, "state.json").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        server = StandInServer.start(0, data);
        server.installInThisJvm();
        // the device's decoder: any file handed to the audio player plays for a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
        User user = new User();
        user.setUserid(USER);
        user.setActive(true);
        BSFDatabase.getDataBase(app).userDao().insertUser(user);
        new PrefManager(app).setFirstTimeLaunch(false);
    }

    @After
    public void tearDown() {
        TestHost.stopStandIn(server);
    }

    @Test
    public void libraryOpensAndEachArticleReachesItsViewer() throws Exception {
        File card = install("biblio_v1", false, "");
        openArticleList();
        assertEquals(R.id.cmsNewArticleFragment, screen());
        // The tall w400dp-h1400dp screen set on the class lets all four rows be laid out and shown
        // together.
        for (String title : TITLES) {
            assertShown(title);
        }

        tap(VIDEO);
        assertEquals(R.id.cmsNewArticleVideosFragment, screen());
        // Compares the file path of the player's current item with the unciphered card file.
        assertEquals(new File(card, "CMS/article/103/103.mp4"), playedVideo());
        back();

        tap(AUDIO);
        assertEquals(R.id.cmsArticleAudioFragment, screen());
        assertEquals(DataSource.toDataSource(new File(card, "CMS/article/102/102.mp3").getPath()), played.get(played.size() - 1));
        back();

        tap(PDF_TITLE);
        assertEquals(R.id.cmsArticlePdfFragment, screen());
        tap(R.id.click_show_pdf);
        assertEquals(R.id.navigation_pdf_viewer, screen());
        // The PDF viewer gets a local-server URL, not a file path, so the next line fetches it to
        // check the bytes served.
        String pdfUrl = nav().getCurrentBackStackEntry().getArguments().getString("BUNDLE_PDF_PATH_ARG");
        assertEquals("http://localhost:8080/kajou/biblio_v1/CMS/article/104/104.pdf", pdfUrl);
        assertArrayEquals(PDF, get(pdfUrl));
    }

    // ------------------------------------------------------------------ rules of the article page

    @Test
    public void articlePageIsServedThenMarkedConsultedLikedAndCopiedAsFavourite() throws Exception {
        install("biblio_v1", false, "");
        openArticlePage();
        assertPageServed();
        // 41L is the card id written into configCarte.json by install.
        ArticleCMS article = BSFDatabase.getDataBase(app).articleCMSDao().getArticleByArticleTitle(TEXT, 41L);
        // openArticlePage has already run the looper for 5 s, the time after which the article
        // counts as consulted.
        assertTrue("consulted after 5 s", BSFDatabase.getDataBase(app).articleCMSDao().getArticleById(article.getId()).isAlreadyConsulted());

        tap(R.id.btLike);
        assertEquals(1, BSFDatabase.getDataBase(app).reactionsDao().getReactionsbyId(USER, article.getId()).getLiked());

        tap(R.id.btAddFav);
        Favoris favourite = BSFDatabase.getDataBase(app).favorisDao().getFavorisByTitle(TEXT);
        assertNotNull(favourite);
        assertEquals("a one-paragraph article is a text", "[\"text\"]", favourite.getType());
        assertTrue(favouriteCopy().isFile());
        // reopened, its page offers to delete it, not to add it again
        back();
        tap(TEXT);
        String html = new String(get("http://localhost:8080/html"), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<button id='delete-fav' class='fav-button' onclick='deleteFavorite()'>")
                && html.contains("id='add-fav' class='fav-button' style='display:none'"));
    }

    @Test
    public void favouriteIsRefusedWhileTheCardActivationIsPending() throws Exception {
        install("biblio_v1", false, "");
        // the offline trial, as the activation screen starts it when the server can't be reached
        new CardViewModel().saveOfflineActivation(app, "41", "482913", USER, System.currentTimeMillis(), "PENDING");
        openArticlePage();

        tap(R.id.btAddFav);
        assertNull(BSFDatabase.getDataBase(app).favorisDao().getFavorisByTitle(TEXT));
        assertFalse(favouriteCopy().exists());
        // Refusal shows up as no row, no copied file, and an alert dialog on screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof KAlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cipheredCardIsDecipheredForThePageAndTheMedia() throws Exception {
        install("biblio_v1", true, "");
        openArticlePage();
        assertPageServed();

        ArticleCMS video = BSFDatabase.getDataBase(app).articleCMSDao().getArticleByArticleTitle(VIDEO, 41L);
        // Opens the video screen straight from a bundle rather than through taps.
        nav().navigate(R.id.cmsNewArticleVideosFragment, CmsNewArticleFragment.getBundle(VIDEO, video.getId(), 0, 3, "VIDEO"));
        TestHost.runMainLooper(Duration.ofSeconds(1));
        // With a ciphered card the player gets a deciphered copy, so its path is not the card
        // file.
        File plainCopy = playedVideo();
        assertArrayEquals(MP4, Files.readAllBytes(plainCopy.toPath()));
        back();
        assertFalse("the plain video goes with its screen", plainCopy.exists());

        ArticleCMS audio = BSFDatabase.getDataBase(app).articleCMSDao().getArticleByArticleTitle(AUDIO, 41L);
        nav().navigate(R.id.cmsArticleAudioFragment, CmsNewArticleFragment.getBundle(AUDIO, audio.getId(), 0, 3, "AUDIO"));
        TestHost.runMainLooper(Duration.ofSeconds(1));
        // The audio screen writes its plain copy at the same path the video used, which the
        // previous screen had deleted, so this one path checks both.
        assertEquals(DataSource.toDataSource(plainCopy.getPath()), played.get(played.size() - 1));
        back();
        assertFalse("the plain audio goes with its screen", plainCopy.exists());
    }

    @Test
    public void masterclassCardOpensItsCategoryFilm() throws Exception {
        // A non-empty mode makes install write a masterclass card with its articles in Santé and
        // 103 as the film.
        install("master_v1", false, "masterclass");
        activity = TestHost.launch();
        tap("MASTER");
        assertEquals(R.id.navigation_cms_masterclass, screen());
        tap(R.id.item_cms_masterclass_item);
        assertEquals(R.id.navigation_cms_masterclass_article, screen());
        assertPageServed();

        // the page's favourite button while the card's offline activation is pending: the web view calls its
        // bridge on a thread of its own
        new CardViewModel().saveOfflineActivation(app, "41", "482913", USER, System.currentTimeMillis(), "PENDING");
        WebView page = find(activity.getWindow().getDecorView(), WebView.class);
        FutureTask<Object> call = new FutureTask<>(() -> TestHost.pageCall(page, "addFav"));
        new Thread(call).start();
        TestHost.await(call::isDone);
        assertEquals("COPY_NOK_UNAUTHORIZED", call.get());
        // The alert reaches the main looper as a message, so the looper must run before the dialog
        // can show.
        TestHost.runMainLooper(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof KAlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ card, route and screen

    /**
     * Card 41, a CMS card folder on the SD card: root categories Santé (1, with Paludisme, 3) and Agriculture (2);
     * a text, an audio, a video and a PDF article in Paludisme (in Santé for a masterclass card, whose film is the
     * video article). Installed by the app's own installer: the runnable that reads the card, then the service it
     * starts, run as Android runs it.
     */
    private File install(String name, boolean ciphered, String mode) throws Exception {
        // Worked case: mode "masterclass" puts the articles in category 1 (Santé); mode "" puts
        // them in 3 (Paludisme).
        boolean masterclass = !mode.isEmpty();
        String category = masterclass ? "1" : "3";
        File card = new File(sd, "kajou/" + name);
        // Only the article files and media below are ciphered; this file, the CMS config and the
        // article index stay plain, whatever the flag.
        write(card, "configCarte.json", false, "{\"idCard\":41,\"nomCarte\":\"" + name + "\",\"version\":\"1\","
                + "\"couleurCarte\":\"#1b998b\",\"dateCreation\":\"2024-03-01 10:00:00\",\"cyphering\":" + ciphered
                + ",\"type\":\"CMS\",\"mode\":\"" + mode + "\"}");
        // articlesUne features the text article 101 under category 1; articlesMasterclass names
        // 103 only for a masterclass card.
        write(card, "CMS/config/config.json", false, "{\"couleur\":\"#1b998b\",\"description\":\"Fiches pratiques\","
                + "\"titreCMS\":\"Bibliothèque\",\"categories\":[{\"0\":\"1\",\"1\":\"3\"},{\"0\":\"2\"}],"
                + "\"correspondance\":[{\"id\":\"1\",\"titre\":\"Santé\",\"description\":\"\"},"
                + "{\"id\":\"2\",\"titre\":\"Agriculture\",\"description\":\"\"},{\"id\":\"3\",\"titre\":\"Paludisme\",\"description\":\"\"}],"
                + "\"articlesUne\":{\"1\":\"" + TEXT + "~101.json\"},\"articlesMasterclass\":[" + (masterclass ? "\"103\"" : "") + "]}");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < TITLES.length; i++) {
            // For example, i = 2 gives reference "103" and title VIDEO, so its file is
            // CMS/article/103/103.json.
            String ref = String.valueOf(101 + i);
            list.append(i > 0 ? "," : "").append("{\"titre\":\"").append(TITLES[i]).append("\",\"reference\":\"").append(ref)
                    .append(".json\",\"categorie\":\"\",\"idCategorie\":\"").append(category).append("\"}");
            // Only article 103 embeds a video tag, which points at 103.mp4.
            String film = ref.equals("103") ? "<video controls><source src='103.mp4' type='video/mp4'></video>" : "";
            write(card, "CMS/article/" + ref + "/" + ref + ".json", ciphered,
                    "{\"titre\":\"" + TITLES[i] + "\",\"contenu\":\"" + film + CONTENT + "\"}");
        }
        write(card, "CMS/article.json", false, "{\"articles\":[" + list + "]}");
        write(card, "CMS/article/102/102.mp3", ciphered, MP3);
        write(card, "CMS/article/103/103.mp4", ciphered, MP4);
        write(card, "CMS/article/104/104.pdf", ciphered, PDF);

        // The installer runs on the test thread and posts its callbacks through a main-looper
        // handler.
        new UnzipCardRunnable(app, card, name, new Handler(Looper.getMainLooper())).run();
        // The runnable only starts the install service, so it has to be run here before the card
        // is usable.
        TestHost.runStartedServices();
        return card;
    }

    private void write(File card, String path, boolean ciphered, String text) throws IOException {
        write(card, path, ciphered, text.getBytes(StandardCharsets.UTF_8));
    }

    private void write(File card, String path, boolean ciphered, byte[] bytes) throws IOException {
        File target = new File(card, path);
        // Parent folders are created first because Files.write does not create them.
        target.getParentFile().mkdirs();
        if (ciphered) {
            // The plain bytes go through a temporary file that encryptFile reads to write the
            // ciphered target; the rule deletes that file after the test.
            File plain = tmp.newFile();
            Files.write(plain.toPath(), bytes);
            CipherUtils.encryptFile(plain, target);
        } else {
            Files.write(target.toPath(), bytes);
        }
    }

    /** Cards tab → the card's tile (its library) → Santé → Paludisme. */
    private void openArticleList() throws Exception {
        activity = TestHost.launch();
        tap("BIBLIO");
        assertEquals(R.id.cmsNewFragment, screen());
        assertShown("Bibliothèque");
        assertShown("Agriculture");
        tap("Santé");
        assertEquals(R.id.cmsNewCategoriesFragment, screen());
        tap("Paludisme");
    }

    /** The card's tile, then the card's CMS home (as the home screen and the drawer open it) and its featured article. */
    private void openArticlePage() throws Exception {
        activity = TestHost.launch();
        tap("BIBLIO");
        // Opens the card's CMS home as the home screen and drawer do, since the tile alone does
        // not reach the featured article.
        nav().navigate(R.id.navigation_cms);
        TestHost.runMainLooper(Duration.ofSeconds(1));
        tap(TEXT);
        assertEquals(R.id.navigation_cms_article, screen());
        // Waits 5 s so the page stays open long enough to be marked consulted.
        TestHost.runMainLooper(Duration.ofSeconds(5));
    }

    /** The page handed to the screen's web view, and what the local server answers for it. */
    private void assertPageServed() throws IOException {
        WebView page = find(activity.getWindow().getDecorView(), WebView.class);
        // The web view must load the local server's /html address, not a file.
        assertEquals("http://localhost:8080/html", shadowOf(page).getLastLoadedUrl());
        String html = new String(get("http://localhost:8080/html"), StandardCharsets.UTF_8);
        assertTrue(html, html.contains(CONTENT));
    }

    private File playedVideo() {
        StyledPlayerView player = activity.findViewById(R.id.video_view);
        // ExoPlayer stores the media as a URI; its path is the file that was played.
        return new File(player.getPlayer().getCurrentMediaItem().playbackProperties.uri.getPath());
    }

    private File favouriteCopy() {
        // Worked path: <external files>/5/CMS/article/101/101.json, the copy of the text article.
        return new File(app.getExternalFilesDir(null), USER + "/CMS/article/101/101.json");
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private int screen() {
        return nav().getCurrentDestination().getId();
    }

    private void back() throws InterruptedException {
        // Goes up one destination, then lets the screen's teardown and the next screen's setup
        // run.
        nav().navigateUp();
        TestHost.runMainLooper(Duration.ofSeconds(1));
    }

    private void tap(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        TestHost.runMainLooper(Duration.ofSeconds(1));
    }

    /** Taps the view showing this text (or the clickable view that holds it), then lets the app run. */
    private void tap(String text) throws InterruptedException {
        View view = shown(activity.getWindow().getDecorView(), text);
        assertNotNull("Not on screen: " + text, view);
        // Climbs the parents until one has a click listener, so tapping a row's label taps the
        // row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestHost.runMainLooper(Duration.ofSeconds(1));
    }

    private void assertShown(String text) {
        assertNotNull("Not on screen: " + text, shown(activity.getWindow().getDecorView(), text));
    }

    private static View shown(View view, String text) {
        // Matches only shown TextViews whose trimmed text equals the wanted text exactly,
        // searching depth-first and returning the first match in child order.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, so among views of the same type the first one in child order wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the app's local server answers for this URL, fetched directly (not through the stand-in's proxy). */
    private static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        // Any status but 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the body in 8 KB reads until the stream reports -1 at its end.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
