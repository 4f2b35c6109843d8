/*
 * Shows one seed's title, description and info text, then lists that seed's articles from the
 * activity-scoped SeedViewModel in a RecyclerView. The seed arrives as a Parcelable argument in
 * onCreate. onViewCreated wires the views, adapter and layout manager, restores any saved scroll
 * state and starts article loading. Two LiveData observers drive the screen: a loading flag
 * switches between a progress bar and the list, and each non-empty article list replaces the
 * adapter data and the copy kept for navigation. Two buttons switch the adapter between list and
 * thumbnail display and store that choice for the active user.
 */
package com.meltavio.kajou.ui.seeds.landing;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsArticlePageAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.SeedUtils;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.ui.seeds.SeedViewModel;

import java.util.ArrayList;

public class SeedLandingFragment extends BaseFragment implements MainActivity.MenuActionListener, CmsArticlePageAdapter.CmsArticleListener, CmsArticlePageAdapter.CmsHttpArticleListener {

    /**
     * Argument key under which callers pass the Seeds parcelable that onCreate reads.
     */
    public static final String KEY_SEED = "KEY_SEED";

    /**
     * Bundle key under which onViewCreated looks up the article list's saved layout-manager state.
     */
    private static final String ARTICLES_SAVED_INSTANCE = "ARTICLES_SAVED_INSTANCE";

    private ImageView ivReturn;
    private TextView titleSeed, infoSeed, descSeed ;

    private RecyclerView recyclerArticles;

    /**
     * Last non-empty list delivered by the view model; it stays null until one arrives and is
     * passed whole to the article screen.
     */
    private ArrayList<ArticleCMS> listArticles;
    private CmsArticlePageAdapter adapterArticles;

    private NavController navController;

    private SeedViewModel seedViewModel;
    private ProgressBar loader;

    private ImageView listDisplayBtn, iconDisplayBtn;

    /**
     * Seed taken from the arguments; it is null when no arguments were set, and initValues then
     * leaves the header texts unchanged.
     */
    private Seeds currentSeed;

    /**
     * Layout-manager state read back from savedInstanceState; it is null on a first start.
     */
    Parcelable articlceSavedInstance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getParcelable returns null if the key is absent.
            currentSeed = getArguments().getParcelable(KEY_SEED);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_seed_landing, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // Scoping to the activity means the same SeedViewModel and its LiveData are shared by
        // every fragment of that activity that asks for it.
        seedViewModel = new ViewModelProvider(requireActivity()).get(SeedViewModel.class);


        if(savedInstanceState != null){
            articlceSavedInstance = savedInstanceState.getParcelable(ARTICLES_SAVED_INSTANCE);
        }

        ivReturn = view.findViewById(R.id.iv_return);
        titleSeed = view.findViewById(R.id.title_seed);
        infoSeed = view.findViewById(R.id.seed_infos);
        descSeed = view.findViewById(R.id.seed_description);
        descSeed = view.findViewById(R.id.seed_description);
        listDisplayBtn = view.findViewById(R.id.img_display_list);
        iconDisplayBtn = view.findViewById(R.id.img_display_icons);

        loader = view.findViewById(R.id.frame_loader);

        recyclerArticles = view.findViewById(R.id.rv_articles);
        // The adapter starts with an empty list in list-style display; real items come later
        // through the list observer.
        adapterArticles = new CmsArticlePageAdapter(this.getContext(), new ArrayList<ArticleCMS>(), SeedLandingFragment.this, CmsArticlePageAdapter.DisplayType.Show);
        // PREVENT_WHEN_EMPTY holds back scroll restoration until the adapter has items, so a
        // restored position is not applied to the initial empty list.
        adapterArticles.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        recyclerArticles.setAdapter(adapterArticles);
        // Tablets get a two-column grid and phones a single column.
        if(Function.checkIsTablet(this.getContext())){
            recyclerArticles.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        } else {
            recyclerArticles.setLayoutManager(new LinearLayoutManager(this.getContext()));

        }
        // This must come after setLayoutManager, because getLayoutManager returns null before one
        // is set.
        recyclerArticles.getLayoutManager().onRestoreInstanceState(articlceSavedInstance);

        initValues();

        // Catch click on the return btn
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

        // Loading starts before the observers are attached; LiveData still gives each observer its
        // latest value once it becomes active.
        seedViewModel.loadArticles(currentSeed, getContext());


        // A null flag counts as not loading, so the list is shown.
        seedViewModel.getIsLoadingArticles().observe(getViewLifecycleOwner(), b -> {
            if(b != null && b){
                displayLoader(true);
            }else{
                displayLoader(false);

            }
        });

        seedViewModel.getListArticles().observe(getViewLifecycleOwner(), list -> {
            // Null or empty emissions are ignored, so the articles already shown stay on screen
            // instead of the list being cleared.
            if(list != null && !list.isEmpty()) {
                // The cast assumes the LiveData holds an ArrayList, which putParcelableArrayList
                // in goToHttpArticle requires.
                listArticles = (ArrayList<ArticleCMS>) list;
                adapterArticles.setData(list);
            }
        });

        // set the view displayed
        listDisplayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.zoom_button));
                if (adapterArticles != null) {
                    adapterArticles.setType(CmsArticlePageAdapter.DisplayType.Show);
                    changeDisplayIcons(true);
                    // save user params
                    getUserBaseViewModel().setActiveUserArticleDefaultDisplay(getContext(), false);
                    // Every row is rebound so each one picks up the new display type.
                    adapterArticles.notifyDataSetChanged();
                }
            }
        });

        iconDisplayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.zoom_button));
                if (adapterArticles != null) {
                    // Thumbnail mode is stored as true for the active user's default display,
                    // while list mode is stored as false.
                    adapterArticles.setType(CmsArticlePageAdapter.DisplayType.Thumbnail);
                    changeDisplayIcons(false);
                    // save user params
                    getUserBaseViewModel().setActiveUserArticleDefaultDisplay(getContext(), true);
                    adapterArticles.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Fills the header from the seed and asks the view model to load its articles; with a null
     * seed nothing changes and no load is requested here.
     */
    private void initValues() {
        if(currentSeed != null){
            titleSeed.setText(currentSeed.getTitre());
            descSeed.setText(currentSeed.getDescription());
            String infos = SeedUtils.buildInfoSeed(currentSeed, getContext());
            infoSeed.setText(infos);
            seedViewModel.loadArticles(currentSeed, getContext());
        }
    }

    /**
     * Shows either the spinner or the list, never both at once.
     */
    private void displayLoader(boolean b) {
        if (b) {
            loader.setVisibility(ProgressBar.VISIBLE);
            recyclerArticles.setVisibility(View.GONE);
        } else {
            loader.setVisibility(ProgressBar.GONE);
            recyclerArticles.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures the host activity's action bar and menu with this fragment as the menu listener;
     * it does nothing when the fragment is detached.
     */
    protected void initActionBar(){
        MainActivity activity = (MainActivity)getActivity() ;
        if(activity != null) {
            activity.showActionBar(false, true);
            activity.setUpMenu(this, Function.cardType(getContext(), getClass()));
            activity.setCmsActionBar(activity);
        }
    }

    /**
     * Update the display of the icons for the list & icon display
     * @param activeList if true, the active btn is the ListBtn else the IconBtn
     */
    private void changeDisplayIcons(boolean activeList){
        if(activeList){
            listDisplayBtn.setImageResource(R.drawable.display_list_vert);
            iconDisplayBtn.setImageResource(R.drawable.display_icone_gray);
        } else {
            listDisplayBtn.setImageResource(R.drawable.display_list_gray);
            iconDisplayBtn.setImageResource(R.drawable.display_icone_vert);
        }
    }

    /**
     * Empty: a category request causes no navigation on this screen.
     */
    @Override
    public void goToCategory(Bundle args) {

    }

    @Override
    public void goToArticleFragment(Integer idArticle, int cat_id) {

    }

    @Override
    public void goToArticleFragment(String idArticle, int cat_id, long seedId) {

    }

    @Override
    public void goToHttpArticle(ArticleCMS article) {
        // listArticles is still null if no non-empty list has arrived yet.
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CMS_HTTP_ARTICLE", article);
        bundle.putParcelable("KEY_CMS_HTTP_SEED", currentSeed);
        bundle.putParcelableArrayList("BUNDLE_ARTICLE_LIST", listArticles);
        navController.navigate(R.id.action_landing_to_seed_article, bundle);
    }

    @Override
    public void goToActivity(String nomActivity) {

    }
}
