/*
 * Drives the language-course screens end to end under Robolectric, with a fresh process, an sd
 * folder handed to TestHost.registerCard and a StandInServer serving a copy of the bonjour e-card
 * folder from a temporary directory. Tests either walk the setup screens by hand or call
 * openCourseHome, which installs card 77 through KLMSHttpManager before launching. They then tap
 * through the course with text- and id-based helpers that run the main looper while they wait. The
 * helpers re-read the resumed activity before each lookup, and results are checked on screen, in
 * KajouSharedPrefs and through the BSFDatabase DAOs.
 */
package com.meltavio.kajou.ui.klms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.klms.utils.JSBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Scanner;
import java.util.stream.Stream;

import stubs.server.StandInServer;

/**
 * J13–J15: the "Bonjour" language course against the stand-in's language e-card: setting up the languages, a
 * sub-theme's lesson and its score, and the badge screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class LanguageCourseTest {

    /**
     * Remote base of the fr_en card: the lesson page must embed lesson paths under it, and the
     * device-copy test swaps it for a relative folder in the card index.
     */
    private static final String CARD_URL = "https://www.ecards.example/eCards/bonjour/fr_en/";
    /**
     * Id the installed card is expected to get, checked in preferences, in the card table and in
     * the course home's navigation argument.
     */
    private static final long CARD_ID = 77;

    /**
     * Holds both the sd folder and the server's data folder; JUnit deletes it after each test, so
     * no card files carry over.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private File data;
    private StandInServer server;
    /**
     * Reassigned by nav, tap(int) and waitShown, so it can point at a recreated activity rather
     * than the one the test launched.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        TestHost.registerCard(tmp.newFolder("sd"));
        data = tmp.newFolder("server");
        // file() creates the parent folders; this and the copy below are done before
        // StandInServer.start is given the folder.
        write("state.json", "{}");
        // the stand-in's sample "bonjour" e-card (stubs/server/data): card 77, French → English
        copy(Paths.get("stubs/server/data/eCards/bonjour"), file("eCards/bonjour").toPath());
        server = StandInServer.start(0, data);
        server.installInThisJvm();
        new PrefManager(app).setFirstTimeLaunch(false);
    }

    @After
    public void tearDown() {
        // Runs after every test, failed or not, so one test's server is never left running into
        // the next.
        TestHost.stopStandIn(server);
    }

    @Test
    public void setupStoresLanguagesAndNicknameThenOpensTheCourseHome() throws Exception {
        activity = TestHost.launch();
        nav().navigate(R.id.navigation_klms_language);
        TestHost.runMainLooper(Duration.ofSeconds(1));

        // Choosing the source language leads to the destination-language screen; the "fr" asserted
        // below comes from this choice.
        tap("Français");
        assertEquals(R.id.navigation_klms_destination_language, screen());
        tap("Anglais");
        // the card index, then the card's config, which reports its success 2 s later
        TestHost.runMainLooper(Duration.ofSeconds(3));
        // The nickname screen only appears once both card downloads have reported success.
        assertEquals(R.id.navigation_nick_name, screen());
        ((EditText) activity.findViewById(R.id.edtNickName)).setText("Awa");
        tap(R.id.buttonVerifier);
        assertEquals(R.id.navigation_klms_introduce_language, screen());
        tap(R.id.tvPassTutorial);
        assertEquals(R.id.navigation_welcome_after_languages, screen());
        // Lets the welcome screen's pending work run before its third image is tapped.
        TestHost.runMainLooper(Duration.ofSeconds(3));
        tap(R.id.ivWelcome3);
        assertEquals(R.id.navigation_klms_http_v2, screen());

        // The setup's results: app language, nickname and the last card id, which later launches
        // use to pick their start screen.
        KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(app);
        assertEquals("fr", prefs.getDataString("LANGUAGE_APP"));
        assertEquals("Awa", prefs.getDataString("NICK_NAME_USER"));
        assertEquals(CARD_ID, (long) prefs.getDataLong("KEY_LAST_ID_CARD"));
        MyCards card = BSFDatabase.getDataBase(app).myCardsDao().getCardById(CARD_ID);
        assertEquals("Français", card.getSourceName());
        // The stored destination name reads "English" although the button tapped read "Anglais".
        assertEquals("English", card.getDestinationName());
        assertShown("Awa");
        assertShown("Vie quotidienne");
        assertShown("Saluer");

        // a later launch after the finished setup goes from the splash to the course home of the last card
        NavController later = Navigation.findNavController(TestHost.launch(), R.id.nav_host_fragment);
        // A new launch builds a new activity, so its own nav controller shows where startup
        // landed.
        assertEquals(R.id.navigation_klms_http_v2, later.getCurrentDestination().getId());
        // The course home gets the card id as its KEY_MY_CARD argument.
        assertEquals(CARD_ID, later.getCurrentBackStackEntry().getArguments().getLong("KEY_MY_CARD"));

        // once a content card is opened, a later launch goes to the cards tab
        TestHost.writeCard(new File(tmp.getRoot(), "sd"), "Se laver les mains", "a1", "<p>Au savon.</p>");
        // Opening a content card from the SD list overwrites KEY_LAST_ID_CARD with that card's id,
        // 31 here, which then sends the next launch to the cards tab instead of the course home.
        TestHost.installCard((MainActivity) activity);
        nav().navigate(R.id.myCardsInstalledNewFragment);
        tap("Carte SD");
        assertEquals(31L, (long) prefs.getDataLong("KEY_LAST_ID_CARD"));
        later = Navigation.findNavController(TestHost.launch(), R.id.nav_host_fragment);
        assertEquals(R.id.myCardsInstalledNewFragment, later.getCurrentDestination().getId());
    }

    @Test
    public void lessonPageReachesTheWebViewAndItsResultUpdatesTheSubTheme() throws Exception {
        openCourseHome();
        tap("Saluer");
        assertEquals(R.id.navigation_klms_list_child_theme, screen());
        tap("Bonjour");
        assertEquals(R.id.navigation_klms_landing_theme, screen());
        assertShown("Leçon");
        // the lesson page waits for the sub-theme's picture (its video poster), which arrives before the lessons are read
        clickable("Leçon").performClick();
        // Sleeping lets background threads make real progress while idle() drains what they post
        // to the main looper; 30 rounds of 100 ms give about 3 s of wall time before the 2 s
        // looper run.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestHost.runMainLooper(Duration.ofSeconds(2));
        assertEquals(R.id.navigation_klms_lesson, screen());

        // find returns the first WebView of a depth-first walk of the window's views.
        ShadowWebView page = shadowOf(find(activity.getWindow().getDecorView(), WebView.class));
        ShadowWebView.LoadDataWithBaseURL loaded = page.getLastLoadDataWithBaseURL();
        assertNotNull("no page handed to the WebView", loaded);
        // The page is handed over as data, so the lesson folder's URL is looked for inside the
        // HTML rather than as a loaded URL.
        assertTrue(loaded.data, loaded.data.contains(CARD_URL + "KLMS/course_1/theme_1/subtheme_1/lessons/lesson1"));

        // the page's xAPI "answered" statement, as h5p-standalone hands it to the bridge
        ((JSBridge) page.getJavascriptInterface("JSBridge")).onEvent("{\"data\":{\"statement\":{\"verb\":{\"id\":"
                + "\"http://adlnet.gov/expapi/verbs/answered\"},\"result\":{\"score\":{\"min\":0,\"max\":10,\"raw\":9,"
                + "\"scaled\":0.9},\"completion\":true,\"success\":true,\"duration\":\"PT12S\"}}}}");
        // Raw 9 of max 10 (scaled 0.9) should be stored as 90 both on the sub-theme and on its
        // first lesson once the bridge's posted work has run.
        TestHost.runMainLooper(Duration.ofSeconds(1));
        SubThemeKLMS subTheme = subTheme();
        assertEquals(90, (int) subTheme.getPercentLesson());
        assertEquals(90, (int) BSFDatabase.getDataBase(app).getKLMSLessonDao().getAllLessonByParentId(subTheme.getId()).get(0).getPercent());
    }

    @Test
    public void badgeScreenShowsTheCourseProgress() throws Exception {
        openCourseHome();
        // sub-theme 1's lesson at 90 % (as a lesson result stores it): theme 1 at (90 + 0 + 0) / 3, theme 2 at 0
        BSFDatabase.getDataBase(app).getKLMSSubThemeDao().updatePercentLesson(90, subTheme().getId());
        // an earned badge (80 % or more) of the course
        long courseId = BSFDatabase.getDataBase(app).getKLMSCourseDao().getAllCourseByCardId(CARD_ID).get(0).getCourseId();
        // Tied to the id of the card's first course, so the course home's badge list finds it.
        BSFDatabase.getDataBase(app).getCourseBadgeDao().insert(new CourseBadgeKLMS(courseId, subTheme().getId(), "Saluer", "Greet", "KLMS/badge_1.png", "#1b998b", 90));
        // Popping and navigating again rebuilds the course home, so it reads the new percent and
        // badge rows.
        nav().popBackStack();
        nav().navigate(R.id.navigation_klms_http_v2);
        TestHost.runMainLooper(Duration.ofSeconds(2));
        assertEquals("the earned badge is listed on the course home", 1, ((RecyclerView) activity.findViewById(R.id.rvBadge)).getAdapter().getItemCount());

        tap(R.id.layoutSummary);
        assertEquals(R.id.navigation_KlmsBadgeV2Fragment, screen());
        assertShown("Awa");
        assertShown("Français");
        assertShown("Vie quotidienne");
        // 15% is the average of theme 1 at 30 and theme 2 at 0.
        assertShown("15%");
    }

    @Test
    public void exercisePageOfACardOnTheDeviceIsServedByLocalServer() throws Exception {
        // the same card kept on the device (<storage>/kajou/bonjour/fr_en, config.json): the index names its folder
        Path from = file("eCards/bonjour/fr_en").toPath();
        // Mirrors the card under the sd folder at kajou/bonjour/fr_en, the folder the rewritten
        // index names.
        Path to = new File(tmp.getRoot(), "sd/kajou/bonjour/fr_en").toPath();
        copy(from, to);
        // The server's folder holds config_temp.json, while the device copy needs config.json.
        Files.move(to.resolve("KLMS/config/config_temp.json"), to.resolve("KLMS/config/config.json"));
        // Replacing the absolute card URL with /bonjour/fr_en/ in the served index makes the
        // install point at the device folder; it must happen before openCourseHome reads the
        // index.
        write("eCards/bonjour/bonjour_eCards.json", new String(Files.readAllBytes(file("eCards/bonjour/bonjour_eCards.json")
                .toPath()), StandardCharsets.UTF_8).replace(CARD_URL, "/bonjour/fr_en/"));
        openCourseHome();
        tap("Saluer");
        tap("Bonjour");
        tap("Exercices");
        assertEquals(R.id.navigation_klms_exercise, screen());
        tap("Série 1");
        assertEquals(R.id.navigation_klms_exercise_detail, screen());

        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(find(activity.getWindow().getDecorView(), WebView.class))
                .getLastLoadDataWithBaseURL();
        assertNotNull("no page handed to the WebView", loaded);
        // A device card is served by the app's local server, so the base URL is that localhost
        // port and the H5P path is relative to it.
        assertEquals("http://localhost:8080", loaded.baseUrl);
        String h5p = "kajou/bonjour/fr_en/KLMS/course_1/theme_1/subtheme_1/serie_1/ex1";
        assertTrue(loaded.data, loaded.data.contains("h5pJsonPath: '" + h5p + "'"));
        // A real HTTP fetch shows the local server maps the kajou/ path onto the sd copy;
        // Proxy.NO_PROXY keeps the request away from any JVM-wide proxy selection.
        HttpURLConnection http = (HttpURLConnection) new URL(loaded.baseUrl + "/" + h5p + "/content/content.json")
                .openConnection(Proxy.NO_PROXY);
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            // The \A delimiter makes the whole stream one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"Hello\""));
        }
    }

    @Test
    public void dialogueWhoseConversationFailsPartwayKeepsNoneOfItsLines() throws Exception {
        // the host's conversation: its third record opens a quote that never closes
        write("eCards/bonjour/fr_en/KLMS/course_1/theme_1/subtheme_1/dialogue_1/d1.csv",
                "id;speaker;sentence;timing;translation;isLast;fileSound\n1;Awa;Bonjour;00:00:00,000-->00:00:01,500;Hello;0;\n"
                        + "2;Ali;Salut;00:00:01,500-->00:00:03,000;Hi;0;\n\"3;Awa;Au revoir\n");
        // The CSV is rewritten before install, so the card's dialogue is this one: two well-formed
        // lines, then an unclosed quote.
        openCourseHome();
        tap("Saluer");
        tap("Bonjour");
        tap("Dialogue");
        assertEquals(R.id.navigation_klms_dialogue, screen());
        // Zero rows means the two good lines before the broken record were not kept either.
        assertEquals(0, BSFDatabase.getDataBase(app).getKLMSDialogueConversationDao().getAllConversation().size());
    }

    // ------------------------------------------------------------------ the e-card and helpers

    /** The course as the destination-language screen installs it (card index, then the card's config), then its home. */
    private void openCourseHome() throws Exception {
        // Preferences the setup screens would have saved, set before launch so the course home
        // finds a language and a nickname.
        KajouSharedPrefs.getInstance(app).saveDataString("LANGUAGE_APP", "fr");
        KajouSharedPrefs.getInstance(app).saveDataString("NICK_NAME_USER", "Awa");
        // The calls chain: the index callback stores the card id and only then requests the
        // config, so nothing is installed until the looper runs below.
        KLMSHttpManager.getBonjourNewCard(app, "fr_en", "Français", "English", new OnApiListener<MyCards>() {
            @Override
            public void onSuccess(MyCards card) {
                KajouSharedPrefs.getInstance(app).saveDataLong("KEY_LAST_ID_CARD", card.getMycardsid());
                KLMSHttpManager.getConfigKLMS(app, card, new OnApiListener<MyCards>() {
                    @Override
                    public void onSuccess(MyCards installed) {
                    }
                });
            }
        });
        // Three seconds covers the index call plus the config's delayed success.
        TestHost.runMainLooper(Duration.ofSeconds(3));
        activity = TestHost.launch();
        nav().navigate(R.id.navigation_klms_http_v2);
        TestHost.runMainLooper(Duration.ofSeconds(2));
    }

    private SubThemeKLMS subTheme() {
        // First theme of course id 1, then its first sub-theme; this relies on the order the DAOs
        // return.
        ThemeKLMS theme = BSFDatabase.getDataBase(app).getKLMSThemeDao().getAllThemeByCourseId(1).get(0);
        return BSFDatabase.getDataBase(app).getKLMSSubThemeDao().getAllThemeByParentId(theme.getId()).get(0);
    }

    /**
     * Depth-first and pre-order: a matching parent wins over its children, and null comes back
     * when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The ViewGroup check is part of the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void write(String path, String text) throws IOException {
        // Overwrites any existing file, which lets a test replace a card file copied in setUp.
        Files.write(file(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(Path from, Path to) throws IOException {
        // Files.copy does not create missing parents, so the target's parent is made first.
        Files.createDirectories(to.getParent());
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk yields the root first and each folder before its contents, so every
            // folder exists before its files are copied; an existing target makes Files.copy
            // throw.
            for (Path p : (Iterable<Path>) paths::iterator) {
                Files.copy(p, to.resolve(from.relativize(p).toString()));
            }
        }
    }

    private File file(String path) {
        File f = new File(data, path);
        // Parents are created on every call, so callers may name files in folders that do not
        // exist yet.
        f.getParentFile().mkdirs();
        return f;
    }

    /** The resumed activity (the app recreates it when the UI language changes). */
    private Activity current() {
        Activity resumed = TestHost.resumed();
        // Falls back to the last known activity when TestHost reports none resumed.
        return resumed == null ? activity : resumed;
    }

    private NavController nav() {
        // Refreshing the field here keeps screen() and later lookups on the live activity.
        activity = current();
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private int screen() {
        return nav().getCurrentDestination().getId();
    }

    private void tap(int id) throws InterruptedException {
        activity = current();
        activity.findViewById(id).performClick();
        // Two seconds of main-looper time lets the click's navigation and posted work finish
        // before the next assertion.
        TestHost.runMainLooper(Duration.ofSeconds(2));
    }

    /** Taps the view showing this text (or the clickable view that holds it), then lets the app run. */
    private void tap(String text) throws InterruptedException {
        clickable(text).performClick();
        TestHost.runMainLooper(Duration.ofSeconds(3));
    }

    /** The view showing this text, or the clickable view that holds it. */
    private View clickable(String text) throws InterruptedException {
        View view = waitShown(text);
        // Climbs parents until one has a click listener, for rows whose text sits inside a
        // clickable layout.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void assertShown(String text) throws InterruptedException {
        waitShown(text);
    }

    /** The view showing this text, once the app's background work has shown it (30 s at most). */
    private View waitShown(String text) throws InterruptedException {
        // Up to 30 attempts with 100 ms of main-looper time between them; current() is re-read
        // each time because the activity can be replaced while waiting.
        for (int i = 0; i < 30; i++) {
            activity = current();
            View view = shown(activity.getWindow().getDecorView(), text);
            if (view != null) {
                return view;
            }
            TestHost.runMainLooper(Duration.ofMillis(100));
        }
        throw new AssertionError("Not on screen: " + text);
    }

    private static View shown(View view, String text) {
        // Only visible TextViews count, and their text is trimmed before an exact comparison.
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
}
