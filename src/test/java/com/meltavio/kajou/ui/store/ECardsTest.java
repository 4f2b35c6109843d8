/*
 * Exercises the store, the e-card catalogue and the online library from MainActivity, with
 * StandInServer serving files written into a temporary folder. The catalogue holds a CMS library
 * card (201) with two categories and three articles, one of which has no article file, and a KLMS
 * card (202). A stored user supplies the uid and country code used in the expected store URL.
 * Tests move through the helper chain openStore, openLibrary, openCategory and openArticle; each
 * step taps a RecyclerView item, then waits in screen() for the expected fragment type and a
 * readiness check on its view.
 */
package com.meltavio.kajou.ui.store;

import static com.meltavio.kajou.TestHost.await;
import static com.meltavio.kajou.TestHost.get;
import static com.meltavio.kajou.TestHost.read;
import static com.meltavio.kajou.TestHost.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.features.cms.CmsHttpFragment;
import com.meltavio.kajou.ui.features.cms_article.CmsHttpArticleFragment;
import com.meltavio.kajou.ui.features.cms_categorie.CmsHttpCategoriesFragment;
import com.meltavio.kajou.ui.start_register.RegisterResumeEnFragment;
import com.meltavio.kajou.ui.start_register.RegisterResumeUkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

import stubs.server.StandInServer;

/**
 * J11 (store and e-card catalogue) and J12 (online library), from MainActivity against the stand-in: a catalogue of one
 * library e-card (two categories, three articles, one of them missing on the host) and one language e-card.
 */
@RunWith(RobolectricTestRunner.class)
public class ECardsTest {

    /**
     * Article content points its image here; the article's own file swaps this prefix for the
     * local server path.
     */
    private static final String CARD = "https://www.ecards.example/eCards/bibliotheque/";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        File data = tmp.newFolder("data");
        // Keyed by country code 225, matching the user inserted below; the expected store URL is
        // built from this entry's link plus uid, language and countrycode.
        write(data, "state.json", "{\"store\":{\"225\":{\"Message\":\"1\",\"Lien\":\"https://store-front.example/ci/\",\"Date\":\"\"}}}");
        // Two cards, so the store's carousel is expected to hold two pages.
        write(data, "eCards/eCards.json", "{\"cards\":["
                + "{\"idCard\":201,\"nomCarte\":\"bibliotheque.zip\",\"folderName\":\"bibliotheque\",\"version\":\"1\",\"couleurCarte\":\"#2a9d8f\","
                + "\"dateCreation\":\"2024-03-01 09:00:00\",\"titre\":\"Bibliothèque\",\"descriptionGlobal\":\"Lire en ligne\",\"image\":\"\",\"type\":\"CMS\"},"
                + "{\"idCard\":202,\"nomCarte\":\"bonjour.zip\",\"folderName\":\"bonjour\",\"version\":\"1\",\"couleurCarte\":\"#e76f51\","
                + "\"dateCreation\":\"2024-03-01 09:00:00\",\"titre\":\"Bonjour\",\"descriptionGlobal\":\"Apprendre le français\",\"image\":\"\",\"type\":\"KLMS\"}]}");
        write(data, "eCards/bibliotheque/configCarte.json", "{\"idCard\":201,\"nomCarte\":\"bibliotheque.zip\",\"version\":\"1\",\"type\":\"CMS\"}");
        // Categories 1 and 2 with their titles and descriptions; the library test expects both
        // stored and listed.
        write(data, "eCards/bibliotheque/config/config.json", "{\"couleur\":\"#2a9d8f\",\"description\":\"Lire en ligne\",\"titreCMS\":\"Bibliothèque\","
                + "\"categories\":[{\"0\":\"1\"},{\"0\":\"2\"}],"
                + "\"correspondance\":[{\"id\":\"1\",\"titre\":\"Santé\",\"description\":\"Se soigner\"},{\"id\":\"2\",\"titre\":\"Eau\",\"description\":\"Boire sain\"}]}");
        // The \\\" in Java becomes \" in the JSON, so the img attribute's quotes survive inside
        // the article's content string.
        String washing = "<p>Se laver les mains au savon pendant trente secondes.</p><img src=\\\"" + CARD + "article/11/11.png\\\">";
        write(data, "eCards/bibliotheque/article.json", "{\"articles\":["
                + "{\"titre\":\"Se laver les mains\",\"reference\":\"11\",\"categorie\":\"Santé\",\"idCategorie\":\"1\",\"contenu\":\"" + washing + "\"},"
                + "{\"titre\":\"Faire bouillir l'eau\",\"reference\":\"21\",\"categorie\":\"Eau\",\"idCategorie\":\"2\"},"
                + "{\"titre\":\"Article retiré\",\"reference\":\"22\",\"categorie\":\"Eau\",\"idCategorie\":\"2\"}]}");
        // Article 11's own file already points its image at the local server, which is what the
        // offline check looks for.
        write(data, "eCards/bibliotheque/article/11/11.json", "{\"titre\":\"Se laver les mains\",\"categorie\":\"Santé\",\"contenu\":\""
                + washing.replace(CARD, "http://localhost:8080/kajou/bibliotheque/") + "\"}");
        // Text bytes standing in as the image, compared after the download.
        write(data, "eCards/bibliotheque/article/11/11.png", "png of 11");
        // Article 21 has a file, and article 22 gets none, which the missing-article test relies
        // on.
        write(data, "eCards/bibliotheque/article/21/21.json", "{\"titre\":\"Faire bouillir l'eau\",\"contenu\":\"<p>Une minute.</p>\"}");
        server = StandInServer.start(0, data);
        server.installInThisJvm();

        new PrefManager(app).setFirstTimeLaunch(false);
        // Its first value, 3, and its code 225 appear as uid and countrycode in the expected store
        // URL.
        BSFDatabase.getDataBase(app).userDao().insertUser(new User(3, "Awa", "Kone", "awa@mail.test", "07000001", "225", "secret1",
                "01/02/1990", "F", "CI", "Abidjan", false, 1, 2, "q1", "a1", true, "fr", "token", "teacher"));
        activity = TestHost.launch();
    }

    @After
    public void tearDown() {
        TestHost.stopStandIn(server);
    }

    @Test
    public void storeShowsItsPageAndTheCatalogueThenOpensTheLibrary() throws Exception {
        View store = openStore();
        assertEquals(View.VISIBLE, store.findViewById(R.id.lnrStore).getVisibility());
        // The language part follows the test JVM's locale, so the expectation reads it instead of
        // fixing it.
        assertEquals("https://store-front.example/ci/redirect?uid=3&language=" + app.getResources().getConfiguration().locale.getLanguage()
                + "&countrycode=225", shadowOf((WebView) store.findViewById(R.id.store_web)).getLastLoadedUrl());
        assertEquals(2, ((ViewPager2) store.findViewById(R.id.view_pager_ecards)).getAdapter().getItemCount());

        View library = openLibrary(store);
        BSFDatabase db = BSFDatabase.getDataBase(app);
        assertEquals(2, db.categorieCMSDao().getAllFirstCategoriesByCardId(201L).size());
        // Category 1 holds only article 11, and category 2 holds 21 and the missing 22, since
        // listing comes from article.json, not from the article files.
        assertEquals(1, db.articleCMSDao().getAllArticleCMSByCategoryByCardId(1, 201L).size());
        assertEquals(2, db.articleCMSDao().getAllArticleCMSByCategoryByCardId(2, 201L).size());
        assertEquals(2, list(library, R.id.rv_categories_name).getAdapter().getItemCount());
    }

    @Test
    public void articleIsReadOnlineThenOfflineAsAFavourite() throws Exception {
        View category = openCategory(0);
        assertEquals(1, list(category, R.id.rv_article).getAdapter().getItemCount());
        WebView page = openArticle(category, 0);
        // The article is served by the app's LocalServer at /html on port 8080 rather than loaded
        // from the card URL.
        assertEquals("http://localhost:8080/html", shadowOf(page).getLastLoadedUrl());
        // Fails when another process already holds port 8080, which would make the page reads
        // below hit the wrong server.
        assertTrue("port 8080 taken by another process", LocalServer.getInstance().isAlive());
        String online = get("/html");
        assertTrue(online, online.contains("Se laver les mains au savon"));

        // the page's favourite button (storage allowed): the article's files go to the DownloadManager, run here as the system would
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestHost.assertPageButton("addFavorite()", "jsInterface.addFav()");
        // The page's favourite call reports COPY_OK and queues the article's files with the
        // DownloadManager.
        assertEquals("COPY_OK", TestHost.pageCall(page, "addFav"));
        runDownloads();
        // Downloads must run before this; afterwards every read has to come from the files already
        // on the device.
        server.stop();

        navController().navigate(R.id.navigation_my_favoris);
        TestHost.runMainLooper(Duration.ofSeconds(1));
        // e-card favourites open as the favourites list opens them
        navController().navigate(R.id.action_navigation_my_favoris_to_navigation_cms_http_favoris_article,
                CmsHttpArticleFragment.cmsArticleBundle("11", "Se laver les mains"));
        // The favourite page is served again from /html, now with the image path on the local
        // server.
        TestHost.runMainLooper(Duration.ofSeconds(1));
        String html = get("/html");
        assertTrue(html, html.contains("Se laver les mains au savon"));
        assertTrue(html, html.contains("http://localhost:8080/kajou/bibliotheque/article/11/11.png"));
        assertEquals("png of 11", get("/kajou/bibliotheque/article/11/11.png"));
    }

    @Test
    public void missingArticleStopsTheLoaderAndShowsNoPage() throws Exception {
        View category = openCategory(1);
        openArticle(category, 1); // "Article retiré" (22): listed, but the host has no article/22/22.json
        View article = currentView();
        // The loader is hidden and no WebView is added when the article file is absent.
        assertEquals(View.GONE, article.findViewById(R.id.pb_cms_article_loader).getVisibility());
        assertEquals(0, ((ViewGroup) article.findViewById(R.id.content_frame)).getChildCount());
    }

    @Test
    public void registrationSummariesListTheCatalogueTheStoreLoadedAndOpenATappedCard() throws Exception {
        openStore();
        // Each summary screen holds the same catalogue carousel the store loaded; tapping its
        // library card has to reach the library home.
        for (int summary : new int[]{R.id.registerResumeEnFragment, R.id.registerResumeUkFragment}) {
            navController().navigate(summary);
            Class<? extends Fragment> type = summary == R.id.registerResumeEnFragment ? RegisterResumeEnFragment.class : RegisterResumeUkFragment.class;
            openLibrary(screen(type, v -> ((ViewPager2) v.findViewById(R.id.view_pager_ecards)).getAdapter() != null));
        }
    }

    // ------------------------------------------------------------------ helpers

    private View openStore() throws Exception {
        navController().navigate(R.id.navigation_store);
        // Ready once the carousel has an adapter, that is, once the catalogue has arrived.
        return screen(StoreFragment.class, v -> ((ViewPager2) v.findViewById(R.id.view_pager_ecards)).getAdapter() != null);
    }

    /** Taps the library e-card of the store's carousel and waits for the library home. */
    private View openLibrary(View store) throws Exception {
        ViewPager2 pager = store.findViewById(R.id.view_pager_ecards);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Without a measure and layout pass, Robolectric creates no view holders and
        // findViewHolderForAdapterPosition returns null.
        pages.measure(0, 0);
        pages.layout(0, 0, 1000, 1000);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootView).performClick();
        // The library home counts as ready as soon as its view exists.
        return screen(CmsHttpFragment.class, v -> true);
    }

    private View openCategory(int position) throws Exception {
        View library = openLibrary(openStore());
        // The category row's title view carries the click listener.
        click(list(library, R.id.rv_categories_name), position, R.id.tv_cms_categories);
        return screen(CmsHttpCategoriesFragment.class, v -> true);
    }

    private WebView openArticle(View category, int position) throws Exception {
        click(list(category, R.id.rv_article), position, R.id.lin_item);
        // Ready once the loader is gone, whether or not a page was added, so a missing article
        // returns null instead of waiting.
        ViewGroup frame = screen(CmsHttpArticleFragment.class, v -> v.findViewById(R.id.pb_cms_article_loader).getVisibility() == View.GONE)
                .findViewById(R.id.content_frame);
        return frame.getChildCount() > 0 ? (WebView) frame.getChildAt(0) : null;
    }

    private static void click(RecyclerView list, int position, int viewId) {
        list.measure(0, 0);
        // Two thousand pixels of height lays out every row of these short lists.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    private static RecyclerView list(View screen, int id) {
        return screen.findViewById(id);
    }

    private NavController navController() {
        // Uses the activity launched in setUp, since these screens do not recreate it.
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private Fragment fragment() {
        // Re-read on each call, so it follows navigation to whichever fragment is shown.
        return TestHost.shownFragment(activity);
    }

    private View currentView() {
        return fragment().getView();
    }

    /** What the system's DownloadManager does with each request: the file at the URL, written to the destination. */
    private void runDownloads() throws IOException {
        // Robolectric records the requests without fetching, so each one's file is fetched from
        // its URL and written to its destination here.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue(downloads.getRequestCount() > 0);
        // Request ids from 0 up to the count are tried, and ids with no request are skipped.
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request != null) {
                File file = new File(shadowOf(request).getDestination().getPath());
                // The destination's folders may not exist yet, and Files.write does not create
                // them.
                file.getParentFile().mkdirs();
                try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                    Files.write(file.toPath(), read(in));
                }
            }
        }
    }

    /** Waits for the screen of this class, ready when its view meets the condition; then lets it settle. */
    private View screen(Class<? extends Fragment> type, Predicate<View> ready) throws InterruptedException {
        // Polls until the shown fragment has the expected class, a view, and a view that passes
        // the check.
        await(() -> type.isInstance(fragment()) && fragment().getView() != null && ready.test(fragment().getView()));
        // Half a second more lets the posted work of the new screen settle before it is inspected.
        TestHost.runMainLooper(Duration.ofMillis(500));
        return currentView();
    }



}
