/*
 * Shows a paged article feed in a ForYouRecyclerView through a ForYouAdapter and turns the
 * adapter's five click callbacks into navigation or tab switches. onViewCreated either asks the
 * explorer view model for a first load or restores the static listArticleSaved snapshot. An
 * observer appends each emitted page, and a scroll listener requests the next one once the last
 * item is fully visible, with isLoading allowing one request at a time. onStop snapshots the feed
 * and MainActivity.positionOnViewForYouSaved keeps the scroll position, so a recreated view
 * resumes in place. The recycler's player is paused in onPause and released in onStop and
 * onDestroy.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.ForYouAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.ListEvent;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.store.ArticleForYou;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.DossierThematique;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.meltavio.kajou.ui.store.bonjour.DialogBonjourChoiceFragment;
import com.meltavio.kajou.widget.ForYouRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The fragment is handed to the adapter as each of its five listeners, so every click in the feed
 * lands in one of the go-to methods below.
 */
public class ForYouStoreFragment extends BaseFragment implements ForYouAdapter.DTForYouClickListener, ForYouAdapter.EvenementForYouClickListener, ForYouAdapter.ArticleForYouClickListener, ForYouAdapter.BonjourForYouClickListener, ForYouAdapter.SeedAlaUneClickListener {

    NavController navController;
    /**
     * Null until onViewCreated reads it from the user view model; goToChoiceBonjourCard
     * dereferences it, so that callback needs a loaded user.
     */
    User currentUser;
    List<String> thematicPrefs;

    List<ArticleStore> dataList = new ArrayList<>();



    List<DossierThematique> dossierThematique;

    private OkHttpClient client;


    /**
     * The one list behind both the adapter and the recycler view: both hold this same reference,
     * so pages are appended in place and announced with notify calls rather than swapped for a new
     * list.
     */
    ArrayList<ArticleForYou> articleForYouList = new ArrayList<>();

    /**
     * Feed size after the latest append or restore.
     */
    int lastSizeList = 0;
    int countAdding = 20;
    /**
     * True from the moment a next page is requested until the observer appends it; while set, the
     * scroll listener neither requests again nor records the scroll position.
     */
    boolean isLoading = false;
    boolean firstPopulate = false;
    int currentPlayingVideoPos = -1;



    private View view;
    private String uid;

    private ForYouRecyclerView rv_for_you;

    private LinearLayout ln_bonjour_france;
    /**
     * Static, so it outlives this fragment instance: onStop fills it with a copy of the feed, and
     * onViewCreated restores from it instead of loading when it holds articles.
     */
    public static List<ArticleForYou> listArticleSaved;


    ForYouAdapter forYouAdapter;
    ProgressBar progressLoadArticles;


    private TabLayout tabLayout;

    /**
     * The tab bar is taken in the constructor so the "see all" buttons can switch tabs; when the
     * system recreates the fragment through the no-argument one, the bar is the explorer's own.
     */
    public ForYouStoreFragment(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public ForYouStoreFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view =  inflater.inflate(R.layout.fragment_for_you_store, container, false);
        // requireParentFragment throws when the fragment is not nested, and the cast needs the
        // parent to be a KajouExplorerFragment.
        if (tabLayout == null) {
            tabLayout = ((KajouExplorerFragment) requireParentFragment()).tabLayout;
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rv_for_you != null){
            // The null check covers a destroy that comes before onViewCreated ever assigned the
            // recycler view.
            rv_for_you.releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A new list is filled rather than pointing at articleForYouList, so later appends to or
        // clears of the feed leave the snapshot unchanged.
        listArticleSaved = new ArrayList<>();
        listArticleSaved.addAll(articleForYouList);
        if (rv_for_you != null){
            rv_for_you.releasePlayer();

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (rv_for_you != null)
            rv_for_you.pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv_for_you = view.findViewById(R.id.rv_for_you);
        ConstraintLayout constraint_bonjour = view.findViewById(R.id.constraint_bonjour);
        progressLoadArticles = view.findViewById(R.id.progress);
        progressLoadArticles.setVisibility(View.GONE);

        // Built before currentUser is read, so this adapter gets the field's current value, null
        // on a fresh instance; it is replaced by the second adapter below. getListEvents re-reads
        // the raw JSON on every call.
        forYouAdapter = new ForYouAdapter(currentUser, articleForYouList, getContext(), dossierThematique, ForYouStoreFragment.this, getListEvents(), ForYouStoreFragment.this, ForYouStoreFragment.this, ForYouStoreFragment.this, ForYouStoreFragment.this);

        rv_for_you.setAdapter(forYouAdapter);
        rv_for_you.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_for_you.setArticlesList(articleForYouList);

        // An empty string when no user is loaded, otherwise the numeric user id as text; the page
        // requests receive it as-is.
        uid = getUserBaseViewModel().getCurrentUser(getContext()).getValue() != null ? String.valueOf(getUserBaseViewModel().getCurrentUser(getContext()).getValue().getUserid()) : "";
        firstPopulate = true;
        progressLoadArticles.setVisibility(View.VISIBLE);
        // Restore path: the saved articles fill the feed, the progress bar is hidden and the list
        // scrolls to the position the scroll listener last recorded; a stored -1 skips the scroll.
        if (listArticleSaved == null || listArticleSaved.isEmpty()){
            getExplorerViewModel().loadDTThenArticles(getContext(), uid);
        }
        else {
            articleForYouList.addAll(listArticleSaved);
            lastSizeList = articleForYouList.size();
            rv_for_you.setVisibility(View.VISIBLE);
            progressLoadArticles.setVisibility(View.GONE);
            if (MainActivity.positionOnViewForYouSaved != -1){
                rv_for_you.scrollToPosition(MainActivity.positionOnViewForYouSaved);
            }
        }


        navController = Navigation.findNavController(view);

        // Read only after the first adapter was built; the second adapter below is the one that
        // receives this value.
        currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

        forYouAdapter = new ForYouAdapter(currentUser, articleForYouList, getContext(), dossierThematique, ForYouStoreFragment.this, getListEvents(), ForYouStoreFragment.this, ForYouStoreFragment.this, ForYouStoreFragment.this, ForYouStoreFragment.this);

        rv_for_you.setAdapter(forYouAdapter);
        rv_for_you.setLayoutManager(new LinearLayoutManager(getContext()));

        uid = getUserBaseViewModel().getCurrentUser(getContext()).getValue() != null ? String.valueOf(getUserBaseViewModel().getCurrentUser(getContext()).getValue().getUserid()) : "";
        firstPopulate = true;
        progressLoadArticles.setVisibility(View.VISIBLE);
        if (listArticleSaved == null){
            getExplorerViewModel().loadDTThenArticles(getContext(), uid);
        }
        else {
            // Clearing first matters because the block above may already have copied
            // listArticleSaved into the feed; without it every restored article would appear
            // twice.
            articleForYouList.clear();
            articleForYouList.addAll(listArticleSaved);
            lastSizeList = articleForYouList.size();
            rv_for_you.setVisibility(View.VISIBLE);
            progressLoadArticles.setVisibility(View.GONE);
            if (MainActivity.positionOnViewForYouSaved != -1){
                rv_for_you.scrollToPosition(MainActivity.positionOnViewForYouSaved);
            }
        }

        initScrollListener();

        // Each emission is one page, appended to the end. Every new position of the page is
        // announced as inserted.
        getExplorerViewModel().getListForYouArticles().observe(getViewLifecycleOwner(), articleForYouList1 -> {
            try {
                // The thematic dossiers are fetched lazily here because the adapter may have been
                // built while dossierThematique was still null.
                forYouAdapter.setListDossiersThematiques(getDT());
                // Example: with 20 items shown and a page of 10, insertStart is 20 and positions
                // 20 to 29 are announced.
                int insertStart = articleForYouList.size();
                articleForYouList.addAll(articleForYouList1);
                forYouAdapter.notifyItemRangeInserted(insertStart, articleForYouList1.size());
                rv_for_you.setVisibility(View.VISIBLE);
                lastSizeList = articleForYouList.size();
                isLoading = false;
                progressLoadArticles.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        });


    }

    /**
     * Queries the database DAO synchronously on the caller's thread and caches the result; a null
     * or empty result is queried again on the next call.
     */
    public List<DossierThematique> getDT(){
        if (dossierThematique == null || dossierThematique.isEmpty())
            dossierThematique = BSFDatabase.getDataBase(getContext()).dossierThematiqueDao().getAllDossierThematique();
        return dossierThematique;
    }
    private void initScrollListener() {
        rv_for_you.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {

                    if (linearLayoutManager != null) {
                        // Recorded on every scroll while no page is pending, which gives the
                        // restore path in onViewCreated its target position.
                        MainActivity.positionOnViewForYouSaved = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                        // Example: with 20 articles the next page is requested when position 19 is
                        // fully visible. With an empty feed both sides are -1, because the layout
                        // manager reports -1 when no item is fully visible, so any scroll callback
                        // then also requests a page.
                        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == articleForYouList.size() - 1) {
                            getExplorerViewModel().loadFirstArticles(getContext(), uid);
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void goToDT(DossierThematique dossierThematique) {
        Bundle bundle = new Bundle();
        // The dossier's id, thematique, title, description and image URL all travel as string
        // arguments to the details destination.
        bundle.putString("id", dossierThematique.getId());
        bundle.putString("thematique", dossierThematique.getThematique());
        bundle.putString("title", dossierThematique.getTitle());
        bundle.putString("description", dossierThematique.getDescription());
        bundle.putString("imageUrl", dossierThematique.getImage());

        navController.navigate(R.id.action_kajouExplorerFragment_to_detailsDossierThematiqueFragment, bundle);
    }

    @Override
    public void goToAllDt() {
        // Index 2 is the third tab of the host bar; selecting it switches tabs instead of
        // navigating.
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        tab.select();
    }

    public List<ListEvent> getListEvents() {
        Gson gson = new Gson();
        InputStream is = getResources().openRawResource(R.raw.event);
        // Guava's TypeToken captures the generic List<ListEvent> type, which Gson needs so that it
        // builds ListEvent elements rather than maps.
        Type type = new TypeToken<List<ListEvent>>() {}.getType();
        return gson.fromJson(new InputStreamReader(is), type);
    }

    @Override
    public void goToEvenement(ListEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("title", event.getTitle());
        bundle.putString("description", event.getDescription());
        // Resolves the event's image name as a drawable in the app package; getIdentifier returns
        // 0 when no drawable has that name, and that 0 is passed on.
        int drawableResourceId = this.getResources().getIdentifier(event.getImage(), "drawable", getActivity().getPackageName());
        bundle.putInt("imageResId", drawableResourceId);
        navController.navigate(R.id.action_evenementFragment_to_detailsEvenementFragment, bundle);
    }

    @Override
    public void goToAllEvenement() {
        TabLayout.Tab tab = tabLayout.getTabAt(3);
        tab.select();
    }

    /**
     * formatArticle must not be null, since toLowerCase is called on it before any branch is
     * chosen; one bundle serves every branch, so all three destinations receive the same keys.
     */
    @Override
    public void goToArticleForYou(ArticleForYou articleForYou, String formatArticle) {
        Bundle bundle = new Bundle();
        bundle.putString("id", articleForYou.getId());
        bundle.putString("title", articleForYou.getTitle());
        bundle.putString("copyright", articleForYou.getCopyright());
        bundle.putString("description", articleForYou.getDescription());
        bundle.putString("image", articleForYou.getImage());
        bundle.putString("contenu", articleForYou.getContenu());
        bundle.putString("thematique", articleForYou.getThematique());

        // The format must be one of the listed names or the whole list, ignoring case, so "pdf",
        // "ppt" or "PDF,PPT" match the first branch; an empty or unmatched format does nothing.
        if (",pdf,ppt,".contains("," + formatArticle.toLowerCase() + ",")){
            navController.navigate(R.id.action_navigation_explorerforyou_to_navigation_detailsArticlePdfFragment, bundle);
        }else if (",audio,audio/mpeg,".contains("," + formatArticle.toLowerCase() + ",")){
            navController.navigate(R.id.action_navigation_explorerforyou_to_navigation_detailsArticleAudioFragment, bundle);
        }else if (formatArticle.equalsIgnoreCase("VIDEO")){
            navController.navigate(R.id.action_navigation_explorerforyou_to_navigation_detailsArticleVideoFragment, bundle);
        }
    }

    @Override
    public void goToChoiceBonjourCard() {
        // The user's phone code is read here, and the dialog is shown as a child of this fragment
        // under the tag choice_bonjour.
        new DialogBonjourChoiceFragment(getExplorerViewModel(), getCardViewModel(), navController, currentUser.getPhoneCode()).show(getChildFragmentManager(), "choice_bonjour");
    }


    @Override
    public void goToSeedAlaUne(SeedStore seedStore) {
        Bundle bundle = new Bundle();
        // The whole SeedStore is sent as one JSON string under a single key rather than field by
        // field.
        bundle.putString("BUNDLE_SEED_JSON", new Gson().toJson(seedStore));
        navController.navigate(R.id.action_selection_to_detailsseed, bundle);
    }
}
