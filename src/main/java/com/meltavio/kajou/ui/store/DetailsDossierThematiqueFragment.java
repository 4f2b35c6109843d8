/*
 * Shows one thematic dossier: its title, an expandable description and a list of its seeds. The
 * id, title, description and imageUrl come from the navigation bundle. On view creation the lists
 * are restored from static fields when the previous onStop saved non-empty seed and article lists
 * for the same id. Otherwise seeds are fetched through the explorer view model, then the articles
 * of those seeds. onStop copies the lists, the id and the scroll offsets into those static fields
 * and MainActivity, so returning to the same dossier redraws at the same scroll without
 * refetching.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.meltavio.kajou.adapters.store.SeedDossierThematiqueAdapter;
import com.meltavio.kajou.config.TextViewUtils;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.meltavio.kajou.manager.explorer.ArborescenceExplorerManager;

import java.util.ArrayList;
import java.util.List;

public class DetailsDossierThematiqueFragment extends BaseFragment {

    /**
     * Id of the dossier whose lists the last onStop saved; the restore path runs only when the
     * current id matches it, ignoring case.
     */
    public static String LAST_ID = "";
    /**
     * Static so the saved lists outlive this fragment instance; onViewCreated empties them after a
     * restore, so each save is used at most once.
     */
    public static List<ArticleStore> listArticlesSaved;
    public static List<SeedStore> seedListSaved;
    /**
     * Copied into listArticlesSaved by onStop, which is why onViewCreated gives it an empty list
     * before either branch runs.
     */
    public List<ArticleStore> currentListArticles;
    /**
     * Stays null until seeds are restored or the first seed fetch answers; onStop checks for that.
     */
    public List<SeedStore> currentListSeed;
    private String id;
    private String description;
    private String title;
    /**
     * Not shown by this fragment itself; it is handed to SeedDossierThematiqueAdapter in
     * populateRecycler.
     */
    private String imageUrl;

    private View view;

    private NavController navController;
    private TextView title_dt, description_dt;
    private ImageView iv_return;
    private ProgressBar progress_seed;
    private RecyclerView rv_details_dt;
    SeedDossierThematiqueAdapter seedDossierThematiqueAdapter;
    private ImageView image_seed;
    private NestedScrollView nestedScrollView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_details_dossier_thematique, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        nestedScrollView = view.findViewById(R.id.nested);
        title_dt = view.findViewById(R.id.title_dt);
        description_dt = view.findViewById(R.id.description_dt);
        iv_return = view.findViewById(R.id.iv_return);
        progress_seed = view.findViewById(R.id.progress_dt);
        // The progress bar shows and the list stays hidden until populateRecycler swaps them.
        progress_seed.setVisibility(View.VISIBLE);
        rv_details_dt = view.findViewById(R.id.rv_details_dt);
        rv_details_dt.setVisibility(View.GONE);
        image_seed = view.findViewById(R.id.image_seed_dt);

        View searchBar = view.findViewById(R.id.explorer_recherche);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_kajouExplorerFragment_to_searchArticle);
            }
        });

        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });

        // DossierThematiqueFragment.goToDossierThematique fills these keys; with no bundle the
        // four fields stay null.
        Bundle bundle = getArguments();

        if (bundle != null) {
            id = bundle.getString("id");
            title = bundle.getString("title");
            description = bundle.getString("description");
            imageUrl = bundle.getString("imageUrl");
        }

        TextViewUtils textViewUtils = new TextViewUtils(getContext());
        title_dt.setText(title);
        description_dt.setText(description);
        textViewUtils.setupExpandableTextView(description_dt, 3, 10);
        // The seed query key is the dossier id prefixed with "0": id "12" gives "012".
        String seedsId = "0" +id;
        currentListArticles = new ArrayList<>();
        // A restore needs both saved lists to be non-empty. A visit that saved an empty article
        // list therefore falls through to a fresh fetch, even for the same id.
        if(seedListSaved != null && !seedListSaved.isEmpty() &&
                listArticlesSaved != null && !listArticlesSaved.isEmpty()
                && id.equalsIgnoreCase(LAST_ID)) {
            // The saved lists are copied rather than referenced, because the static fields are
            // replaced just below.
            currentListSeed = new ArrayList<>();
            currentListSeed.addAll(seedListSaved);
            currentListArticles = new ArrayList<>();
            currentListArticles.addAll(listArticlesSaved);
            populateRecycler(currentListArticles, currentListSeed);
            // Reset so a later visit fetches again unless onStop saves newer lists.
            seedListSaved = new ArrayList<>();
            listArticlesSaved = new ArrayList<>();
            // A value of -1 means no saved offset. Both values are set back to -1 after scrolling,
            // so the saved position is applied once.
            if( MainActivity.positionOnViewDetailsDTX!= -1 &&  MainActivity.positionOnViewDetailsDTY!= -1){
                nestedScrollView.scrollTo(MainActivity.positionOnViewDetailsDTX,  MainActivity.positionOnViewDetailsDTY);
                MainActivity.positionOnViewDetailsDTX=-1;
                MainActivity.positionOnViewDetailsDTY=-1;
            }
        }else {
            // Fetching takes two steps: seeds, then articles for those seeds. Both are observed
            // with the view lifecycle owner, so the callbacks stop when the view is destroyed.
            getExplorerViewModel().fetchSeedsDT(getContext(), seedsId)
                    .observe(getViewLifecycleOwner(), listSeeds -> {
                        currentListSeed = new ArrayList<>();
                        currentListSeed.addAll(listSeeds);
                        fetchDetailsSeedsDT(listSeeds);
                    });
        }
        // This runs before manageEventToLogToAnacardia and addNode(id), so the logged path is read
        // before this dossier's id joins it.
        ArborescenceExplorerManager.newInstance("ExplorerDthsFragment");
        manageEventToLogToAnacardia();
        ArborescenceExplorerManager.getInstance().addNode(id);
    }

    /**
     * Saves the lists and scroll position for the next visit. currentListSeed is set only once the
     * seeds arrive, so stopping before that saves no seeds.
     */
    @Override
    public void onStop() {
        super.onStop();
        seedListSaved = new ArrayList<>();
        if (currentListSeed != null) {
            seedListSaved.addAll(currentListSeed);
        }
        listArticlesSaved = new ArrayList<>();
        // currentListArticles is set in onViewCreated before any fetch, so even a stop that comes
        // before the articles load saves an empty list.
        listArticlesSaved.addAll(currentListArticles);
        LAST_ID = id;
        // These offsets are stored in MainActivity statics and read back by the restore branch of
        // onViewCreated.
        if (nestedScrollView != null){
            MainActivity.positionOnViewDetailsDTX = nestedScrollView.getScrollX();
            MainActivity.positionOnViewDetailsDTY = nestedScrollView.getScrollY();
        }

    }

    /**
     * Requests the articles of the given seeds, keeps a copy for onStop, and passes the fetched
     * list with the same seeds to populateRecycler. This call is made again each time the seed
     * LiveData emits.
     */
    private void fetchDetailsSeedsDT(List<SeedStore> listSeeds) {
        getExplorerViewModel().fetchDirectArticlesSelectedSeeds(getContext(), listSeeds)
                .observe(getViewLifecycleOwner(), listArticles -> {
                    currentListArticles = new ArrayList<>();
                    currentListArticles.addAll(listArticles);
                    populateRecycler(listArticles, listSeeds);

                });
    }

    /**
     * The articles only decide whether anything is shown; the adapter is built from the seeds and
     * imageUrl. Non-empty articles hide the progress and show the list. Null or empty articles
     * hide the progress, leave the list hidden and show the send_error toast.
     */
    private void populateRecycler(List<ArticleStore> listArticlesAll, List<SeedStore> listSeeds) {
        if (listArticlesAll != null && !listArticlesAll.isEmpty()) {
            seedDossierThematiqueAdapter = new SeedDossierThematiqueAdapter(listSeeds, getContext(), imageUrl);
            rv_details_dt.setAdapter(seedDossierThematiqueAdapter);
            rv_details_dt.setLayoutManager(new LinearLayoutManager(getContext()));
            progress_seed.setVisibility(View.GONE);
            rv_details_dt.setVisibility(View.VISIBLE);
        } else {
            progress_seed.setVisibility(View.GONE);
            Toast.makeText(getContext(), getString(R.string.send_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends event code "2063" with the current explorer path, a slash and the dossier id; a path
     * "root" and id "12" give "root/12".
     */
    private void manageEventToLogToAnacardia(){
        getUserBaseViewModel().sendEventToAnacardia(
                getContext(),
                "2063",
                ArborescenceExplorerManager.getInstance().getCurrentArbo()+"/"+id
        );
    }
}
