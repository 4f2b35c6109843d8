/*
 * Robolectric tests drive MainActivity through the explorer and store screens against a
 * StandInServer that serves files written into a temporary folder. setUp writes those files,
 * starts and installs the server, marks first launch done, inserts a user and only then launches
 * the activity; tearDown stops the server. Each test moves by clicking views or through the
 * NavController, then polls with await until the shown fragment's view reaches the expected state,
 * because screens fill asynchronously. The helpers find the shown fragment's view, force a layout
 * of RecyclerViews so their rows exist, and read or click rows by adapter position.
 */
package com.meltavio.kajou.ui.store;

import static com.meltavio.kajou.TestHost.await;
import static com.meltavio.kajou.TestHost.get;
import static com.meltavio.kajou.TestHost.read;
import static com.meltavio.kajou.TestHost.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.TestHost;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.seeds.SeedViewModel;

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
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * J16 (Explorer: for you, seeds, thematic files, search, details) and J17 (reading a seed and keeping it offline),
 * from MainActivity against the stand-in: one thematic file holding one seed of two articles (an audio one and a text
 * one), that seed selected; on the e-card host, one seed of one article with a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplorerTest {

    /**
     * Base of the e-card seed, reused in seeds.json, in the article's image path and in the img
     * src of its content, so the picture saved offline sits under the same eau/article/31 path the
     * last read expects.
     */
    private static final String SEED = "https://www.ecards.example/eCards/eau/";

    /**
     * Gives each test a fresh folder, deleted by JUnit afterwards, to hold every file the server
     * serves.
     */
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
        // One thematic file (10) holds seed 20, whose articles are 30 (audio) and 31 (text);
        // article 32 has an empty type_media and no parent, and seed 20 is already selected.
        // Search relies on this: only 31 holds both "linge" and "filtrer".
        write(data, "state.json", "{\"store\":{\"225\":{\"Message\":\"1\",\"Lien\":\"https://store-front.example/ci/\",\"Date\":\"\"}},"
                + "\"explorer\":{\"thematiques\":[{\"idth\":1,\"title\":\"Santé\"}],"
                + "\"dossiers\":[{\"id\":\"10\",\"title\":\"L'eau à la maison\",\"description\":\"Boire une eau saine\",\"thematique\":\"Santé\","
                + "\"type\":\"dossier thematique\"}],"
                + "\"seeds\":[{\"id\":\"20\",\"title\":\"L'eau potable\",\"description\":\"Rendre l'eau potable\",\"thematique\":\"Santé\","
                + "\"type\":\"seed\",\"idparent\":\"10\"}],"
                + "\"articles\":["
                + "{\"id\":\"30\",\"title\":\"Faire bouillir l'eau\",\"description\":\"Une minute à gros bouillons\",\"thematique\":\"Santé\","
                + "\"type\":\"article\",\"type_media\":\"AUDIO,audio/mpeg\",\"idparent\":\"20\","
                + "\"contenu\":\"<audio><source src='https://media.example/bouillir.mp3'></audio>\"},"
                + "{\"id\":\"31\",\"title\":\"Filtrer l'eau\",\"description\":\"Verser l'eau dans un linge propre\",\"thematique\":\"Santé\","
                + "\"type\":\"article\",\"type_media\":\"TEXT\",\"idparent\":\"20\",\"contenu\":\"<p>Un linge propre plié en quatre.</p>\"},"
                + "{\"id\":\"32\",\"title\":\"Laver la gourde\",\"description\":\"Rincer à l'eau claire\",\"thematique\":\"Santé\","
                + "\"type\":\"article\",\"type_media\":\"\",\"contenu\":\"<p>Rincer la gourde.</p>\"}],"
                + "\"selectedSeeds\":[\"20\"]}}");
        // An empty card list, so the e-card part of the app reads only the seed below.
        write(data, "eCards/eCards.json", "{\"cards\":[]}");
        // The single e-card seed whose url is SEED; the store's seed list and its one-row article
        // list come from here and from articles.json.
        write(data, "eCards/seeds.json", "{\"seeds\":[{\"id\":5,\"titre\":\"L'eau potable\",\"thematique\":\"Santé\",\"image_path\":\"\",\"url\":\""
                + SEED + "\",\"description\":\"Rendre l'eau potable\",\"duration\":5,\"types_contenus\":[{\"videos\":0,\"audios\":0,\"documents\":1}]}]}");
        write(data, "eCards/eau/articles.json", "{\"articles\":[{\"titre\":\"Faire bouillir l'eau\",\"reference\":\"31\",\"categorie\":\"Santé\","
                + "\"idCategorie\":\"1\",\"image_path\":\"" + SEED + "article/31/31.png\",\"media_type\":\"TEXTE\",\"duration\":\"2\",\"contenu\":\"\"}]}");
        // The picture's src is an absolute SEED URL, which is what the saving step downloads and
        // the offline read later finds under the user's files.
        write(data, "eCards/eau/article/31/31.json", "{\"contenu\":\"<p>Bouillir l'eau une minute.</p><img src=\\\"" + SEED + "article/31/31.png\\\">\"}");
        // The picture bytes are plain text so the offline read can be compared as a string.
        write(data, "eCards/eau/article/31/31.png", "png of 31");
        // Starting and installing both happen before launch, so the app's first requests already
        // find the server.
        server = StandInServer.start(0, data);
        server.installInThisJvm();

        // Skips the first-launch path, so the bottom bar is on screen when openExplorer checks it.
        new PrefManager(app).setFirstTimeLaunch(false);
        // The user's country code "225" matches the key of the store entry in state.json.
        BSFDatabase.getDataBase(app).userDao().insertUser(new User(3, "Awa", "Kone", "awa@mail.test", "07000001", "225", "secret1",
                "01/02/1990", "F", "CI", "Abidjan", false, 1, 2, "q1", "a1", true, "fr", "token", "teacher"));
        activity = TestHost.launch();
    }

    @After
    public void tearDown() {
        // Runs after every test, including the ones that already stopped the server themselves.
        TestHost.stopStandIn(server);
    }

    @Test
    public void explorerListsItsTabsAndAnArticleDetailPlaysItsContent() throws Exception {
        View explorer = openExplorer();
        assertTrue(texts(list(explorer, R.id.rv_for_you)).contains("Faire bouillir l'eau"));
        // an article of no media type has no detail screen to open
        RecyclerView feed = list(explorer, R.id.rv_for_you);
        // Every row is scanned rather than a fixed position; rows not laid out come back null and
        // are passed over.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            View row = findViewHolder(feed, i);
            TextView title = row == null ? null : row.findViewById(R.id.article_title);
            if (title != null && title.getText().toString().equals("Laver la gourde")) {
                row.findViewById(R.id.item_article).performClick();
            }
        }
        // Gives any navigation the click started time to happen; the destination still being the
        // explorer shows that it did not.
        TestHost.runMainLooper(Duration.ofMillis(500));
        assertEquals(R.id.kajouExplorerFragment, navController().getCurrentDestination().getId());
        // the audio article of the feed: its detail hands the sound of its content to the player
        click(list(explorer, R.id.rv_for_you), 0, R.id.item_article);
        await(() -> currentView().findViewById(R.id.audio_view) != null);
        View detail = currentView();
        assertEquals("Une minute à gros bouillons", ((TextView) detail.findViewById(R.id.description_article_audio)).getText().toString());
        // The player's URI equals the source of the audio tag in article 30's contenu, so the
        // detail took it from the content.
        assertEquals("https://media.example/bouillir.mp3", ((StyledPlayerView) detail.findViewById(R.id.audio_view)).getPlayer()
                .getCurrentMediaItem().playbackProperties.uri.toString());

        navController().navigateUp();
        // tab_layout is not a RecyclerView, so count here is its child count and becomes positive
        // once the explorer is back.
        await(() -> count(R.id.tab_layout) > 0);
        // Fetched again instead of reusing the earlier reference, since coming back can give the
        // fragment a new view.
        explorer = currentView();
        // Tab 1 lists seed 20 together with its article 31; tab 2 lists thematic file 10.
        selectTab(explorer, 1);
        List<String> seeds = texts(list(explorer, R.id.rv_seed));
        assertTrue(seeds.toString(), seeds.contains("L'eau potable") && seeds.contains("Filtrer l'eau"));
        selectTab(explorer, 2);
        assertTrue(texts(list(explorer, R.id.rv_dossier_thematique)).contains("L'eau à la maison"));
    }

    @Test
    public void searchFindsWhatHoldsAllItsWordsAndNothingForAWordNothingHolds() throws Exception {
        openExplorer().findViewById(R.id.explorer_recherche).performClick();
        // count is -1 until the list exists with an adapter, so ">= 0" waits only for the search
        // screen to be ready.
        await(() -> count(R.id.rv_search) >= 0);
        View search = currentView();
        RecyclerView results = list(search, R.id.rv_search);

        search(search, "linge filtrer");
        await(() -> findViewHolder(results, 0).findViewById(R.id.article_title) != null);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Filtrer l'eau", ((TextView) findViewHolder(results, 0).findViewById(R.id.article_title)).getText().toString());
        // a text article opens on its detail, which shows what it holds
        click(results, 0, R.id.cardview_item_search);
        await(() -> currentView().findViewById(R.id.description_article_text) != null);
        assertEquals("Verser l'eau dans un linge propre",
                ((TextView) currentView().findViewById(R.id.description_article_text)).getText().toString());

        navController().navigateUp();
        await(() -> count(R.id.rv_search) >= 0);
        View again = currentView();
        // back on the search, its result shows once, not appended again
        assertEquals(1, list(again, R.id.rv_search).getAdapter().getItemCount());
        // No article holds "paludisme", so the not-found view shows and the adapter is left empty.
        search(again, "paludisme");
        await(() -> again.findViewById(R.id.search_not_found).getVisibility() == View.VISIBLE);
        assertEquals(0, list(again, R.id.rv_search).getAdapter().getItemCount());
    }

    @Test
    public void seedArticleIsReadThroughTheLocalServerThenOfflineOnceSaved() throws Exception {
        navController().navigate(R.id.navigation_store);
        // The store's seed list is filled from seeds.json; the await after the click expects
        // exactly the one article of articles.json.
        await(() -> count(R.id.rv_my_graines) > 0);
        click(list(currentView(), R.id.rv_my_graines), 0, R.id.rootView);
        await(() -> count(R.id.rv_articles) == 1);
        click(list(currentView(), R.id.rv_articles), 0, R.id.lin_item);
        await(() -> count(R.id.content_frame) > 0);
        // The WebView is the first child of content_frame.
        WebView page = (WebView) ((ViewGroup) currentView().findViewById(R.id.content_frame)).getChildAt(0);
        // the content comes from the network first, then the page is loaded
        await(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The page is loaded from the local server, not from the seed's host, after the content
        // has been fetched.
        assertEquals("http://localhost:8080/html", shadowOf(page).getLastLoadedUrl());
        String html = get("/html");
        assertTrue(html, html.contains("Bouillir l'eau une minute."));

        // the page's favourite button (storage granted); the DownloadManager's part is done here as the system would
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestHost.assertPageButton("addFavorite()", "jsInterface.addFav()");
        assertEquals("COPY_OK", TestHost.pageCall(page, "addFav"));
        // Lets the work posted by addFav, including the download requests, run before runDownloads
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        runDownloads();
        // From here on the seed's host cannot answer, so what follows can only come from what was
        // saved.
        server.stop();

        // offline: the saved article (its row holds the content read, its picture is in the user's files) is served the
        // way the favourite screens serve theirs; no screen lists the favourites of seeds (see the README)
        FavorisArticleCMS saved = BSFDatabase.getDataBase(app).favorisArticleCMSDao().getArticleCMS("31");
        assertTrue(saved.getFromSeed());
        // Serving the saved row's title and content makes the local server answer the page and its
        // picture from the user's files.
        LocalServer.getInstance().serveFavorite(app, saved.getTitle(), saved.getContenu());
        assertTrue(get("/html").contains("Bouillir l'eau une minute."));
        assertEquals("png of 31", get("/kajou/eau/article/31/31.png"));
    }

    @Test
    public void seedWhoseArticlesCannotBeFetchedStopsItsLoader() throws Exception {
        navController().navigate(R.id.navigation_store);
        await(() -> count(R.id.rv_my_graines) > 0);
        List<Boolean> loading = new ArrayList<>();
        // observeForever records every value of the flag in order; it is registered before the
        // click so the true value is not missed.
        new ViewModelProvider(activity).get(SeedViewModel.class).getIsLoadingArticles().observeForever(loading::add);
        // Stopped before the click so the request for the seed's articles fails.
        server.stop();
        click(list(currentView(), R.id.rv_my_graines), 0, R.id.rootView);
        // the loader shows while the seed's articles are asked for, and goes once the request has failed
        await(() -> loading.contains(true) && !loading.get(loading.size() - 1));
        assertFalse(currentView().findViewById(R.id.frame_loader).isShown());
    }

    @Test
    public void forYouAndItsOpenLanguageCardChoiceComeBackWhenTheActivityIsRecreated() throws Exception {
        openExplorer();
        forYou().goToChoiceBonjourCard();
        // Lets the choice fragment be added before recreate, so it is part of the saved state.
        TestHost.runMainLooper(Duration.ofMillis(500));
        // recreate returns the new activity; the field is reassigned because navController, forYou
        // and currentView read it.
        activity = TestHost.recreate(activity);
        await(() -> count(R.id.rv_for_you) > 1);
        // The choice fragment opened before recreate is found again by its tag.
        assertTrue(forYou().getChildFragmentManager().findFragmentByTag("choice_bonjour").isAdded());
        // its "see all" of thematic files still selects that tab of the explorer
        forYou().goToAllDt();
        assertEquals(2, ((TabLayout) currentView().findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    // ------------------------------------------------------------------ helpers

    private ForYouStoreFragment forYou() {
        // The first ForYouStoreFragment among the shown fragment's children; get() throws if there
        // is none.
        return (ForYouStoreFragment) TestHost.shownFragment(activity).getChildFragmentManager().getFragments().stream()
                .filter(ForYouStoreFragment.class::isInstance).findFirst().get();
    }

    /** The bottom tab, then the feed's first page. */
    private View openExplorer() throws Exception {
        assertTrue("bottom bar shown", activity.findViewById(R.id.navigation_explorer).isShown());
        activity.findViewById(R.id.navigation_explorer).performClick();
        // More than one row means the feed's first page has arrived.
        await(() -> count(R.id.rv_for_you) > 1);
        return currentView();
    }

    private static void selectTab(View explorer, int position) throws InterruptedException {
        ((TabLayout) explorer.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Lets the page switch and the newly shown list settle before rows are read.
        TestHost.runMainLooper(Duration.ofMillis(500));
    }

    private static void search(View search, String words) {
        EditText field = search.findViewById(R.id.search_view);
        field.setText(words);
        // Text is set first so the listener reading the field sees the words; the IME search
        // action then starts the search as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The laid-out row at that position, null while there is none. */
    private static View findViewHolder(RecyclerView list, int position) {
        // Robolectric draws no frames, so a forced measure and a layout into 1000 by 2000 bind the
        // rows that fit; a position past those returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static void click(RecyclerView list, int position, int viewId) {
        // Clicks the row itself when its root has the id, else the view with that id inside it; a
        // row not laid out throws here.
        View item = findViewHolder(list, position);
        (item.getId() == viewId ? item : item.findViewById(viewId)).performClick();
    }

    /** The texts the list's laid-out rows show. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A taller layout binds more rows than findViewHolder does; the recursion then gathers the
        // text of every TextView depth-first, laying out nested lists as it reaches them.
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1000, 4000);
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The item count of the current screen's list (child count of a plain view group), -1 while it has none. */
    private int count(int listId) {
        View screen = currentView();
        View view = screen == null ? null : screen.findViewById(listId);
        // Gives -1 while there is no screen, no view with that id, or no adapter; a view that is
        // neither a RecyclerView nor a ViewGroup would fail the cast.
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter() == null ? -1 : ((RecyclerView) view).getAdapter().getItemCount();
        }
        return view == null ? -1 : ((ViewGroup) view).getChildCount();
    }

    private static RecyclerView list(View screen, int id) {
        return screen.findViewById(id);
    }

    private NavController navController() {
        // Resolved from the current activity on each call, so it still works after recreate.
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private View currentView() {
        // Null while the shown fragment has no view, which count turns into -1.
        return TestHost.shownFragment(activity).getView();
    }

    /** What the system's DownloadManager does with each request: the file at the URL, written to the destination. */
    private void runDownloads() throws IOException {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue(downloads.getRequestCount() > 0);
        // Ids run from 0 up to the request count inclusive and null lookups are skipped, so
        // numbering from 0 or from 1 is covered: with two requests numbered 1 and 2, id 0 is
        // skipped and both are written.
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request != null) {
                File file = new File(shadowOf(request).getDestination().getPath());
                file.getParentFile().mkdirs();
                // Fetched while the server still runs, since the test stops it only after this
                // returns; missing parent folders are made first.
                try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                    Files.write(file.toPath(), read(in));
                }
            }
        }
    }



}
