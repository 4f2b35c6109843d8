/*
 * Lists the articles of one seed, which arrives as JSON under BUNDLE_SEED_JSON and is parsed in
 * onCreate. On view creation it shows the seed's title and description. The article list is filled
 * from the static list saved by the last onStop when that save was for the same seed id; otherwise
 * it comes from the explorer view model's API call. onStop saves the articles, the seed id and the
 * scroll offsets (in MainActivity), so returning to the same seed restores without refetching.
 * Each visit also logs an analytics event and adds a fixed node to the explorer path.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.ArticleAdapter;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.meltavio.kajou.manager.explorer.ArborescenceExplorerManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DetailsSeedDossierThematiqueFragment extends BaseFragment {

    /**
     * Argument key whose value is a SeedStore serialized as JSON.
     */
    public static final String BUNDLE_SEED_JSON = "BUNDLE_SEED_JSON";
    /**
     * Seed id that listArticlesSaved belongs to; it is compared ignoring case.
     */
    public static String LAST_ID = "";
    public static int lastPositionSaved;
    /**
     * Static so it outlives the fragment instance; emptied after a restore so a save is used once.
     */
    public static List<ArticleStore> listArticlesSaved;

    private NavController navController;
    private View view;

    /**
     * The same list instance is given to ArticleAdapter. Both load paths add items into it rather
     * than replace it, so the adapter keeps reading the filled list.
     */
    private List<ArticleStore> listArticles;
    private RecyclerView recyclerView;
    private ArticleAdapter adapterArticles;
    /**
     * Null when there is no JSON argument or parsing fails; onViewCreated then skips the title,
     * description and article loading.
     */
    private SeedStore currentSeed;
    private ProgressBar progress;
    public NestedScrollView nestedScrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Parsing happens in onCreate, which runs before onViewCreated reads currentSeed.
            String seedJson = getArguments().getString(BUNDLE_SEED_JSON);
            if (seedJson != null) {
                try {
                    Gson gson = new Gson();
                    currentSeed = gson.fromJson(seedJson, SeedStore.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    currentSeed = null;
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        listArticlesSaved = new ArrayList<>();
        listArticlesSaved.addAll(listArticles);
        // Ties the saved list to this seed, so only a revisit of the same id restores it.
        LAST_ID = currentSeed.getId();
        // The offsets go into MainActivity statics and are read back by the restore branch in
        // onViewCreated.
        if (nestedScrollView != null){
            MainActivity.positionOnViewDetailsSeedArticlesX = nestedScrollView.getScrollX();
            MainActivity.positionOnViewDetailsSeedArticlesY = nestedScrollView.getScrollY();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_details_seed_dossier_thematique, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        nestedScrollView = view.findViewById(R.id.nested);
        recyclerView = view.findViewById(R.id.rv_details_dt);
        // The list stays hidden behind the progress bar until articles are added by either branch.
        recyclerView.setVisibility(View.GONE);
        progress = view.findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);

        TextView title = view.findViewById(R.id.title);
        TextView description = view.findViewById(R.id.description_seed);
        ImageView iv_return = view.findViewById(R.id.iv_return);

        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

        View searchBar = view.findViewById(R.id.explorer_recherche);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_kajouExplorerFragment_to_searchArticle);
            }
        });

        // The list is created empty and bound to the adapter before either branch adds articles.
        listArticles = new ArrayList<>();
        adapterArticles = new ArticleAdapter(listArticles, getContext());
        recyclerView.setAdapter(adapterArticles);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (currentSeed != null) {
            title.setText(currentSeed.getTitle());
            description.setText(currentSeed.getDescription());
            // A restore needs a non-empty saved list for the same seed id; an empty saved list
            // leads to a fresh API fetch.
            if(listArticlesSaved != null && !listArticlesSaved.isEmpty()
                    && currentSeed.getId().equalsIgnoreCase(LAST_ID)) {
                listArticles.addAll(listArticlesSaved);
                recyclerView.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                listArticlesSaved = new ArrayList<>();
                // A value of -1 in either offset means no saved scroll position.
                if( MainActivity.positionOnViewDetailsSeedArticlesX != -1 &&
                        MainActivity.positionOnViewDetailsSeedArticlesY != -1){
                    nestedScrollView.scrollTo(MainActivity.positionOnViewDetailsSeedArticlesX,
                            MainActivity.positionOnViewDetailsSeedArticlesY);
                }
            }else {
                // Each emission of the LiveData appends its articles to listArticles; the observer
                // ends with the view lifecycle.
                getExplorerViewModel().getArticleSeedFromAPI(getContext(), currentSeed.getId())
                        .observe(getViewLifecycleOwner(), listArticlesFetched -> {
                            listArticles.addAll(listArticlesFetched);
                            recyclerView.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.GONE);
                        });
            }
        }
        // The event is logged before addNode, so its path does not yet include
        // "ExplorerSeedsFragment".
        manageEventToLogToAnacardia();
        ArborescenceExplorerManager.getInstance().addNode("ExplorerSeedsFragment");


    }

    /**
     * Sends event code "2062" with the current explorer path, a slash and the seed id.
     */
    private void manageEventToLogToAnacardia(){
        getUserBaseViewModel().sendEventToAnacardia(
                getContext(),
                "2062",
                ArborescenceExplorerManager.getInstance().getCurrentArbo()+"/"+currentSeed.getId()
        );
    }
}
