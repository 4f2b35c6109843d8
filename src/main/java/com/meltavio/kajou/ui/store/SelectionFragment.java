/*
 * Lists the user's selected seeds. onViewCreated asks ExplorerViewModel to load them from the
 * database, then manageSeedList reads the current selected-seeds value and either requests their
 * articles or, when the static article cache is already filled, shows the seeds at once. An
 * observer on the articles LiveData then refills seedData from the selected seeds and hides the
 * progress bar each time a non-empty result arrives. The two static lists outlive any single
 * instance and are shared by every SelectionFragment.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.SelectionAdapter;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.SeedStore;

import java.util.ArrayList;
import java.util.List;

public class SelectionFragment extends BaseFragment {

    private View view;
    SelectionAdapter selectionAdapter;
    private RecyclerView rv_seed;
    private ProgressBar progress;
    public static List<SeedStore> listSeedsSaved;
    /**
     * A static cache of the articles for the selected seeds, kept across instances. While it is
     * null or empty, manageSeedList fetches the articles instead of showing the seeds straight
     * away.
     */
    public static List<ArticleStore> listArticlesSeedsSaved;
    int lastListSize = 0;
    List<SeedStore> seedData;

    public SelectionFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_selection, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_seed = (RecyclerView) view.findViewById(R.id.rv_seed);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        seedData = new ArrayList<>();
        // The adapter works on seedData itself, so later changes to that list appear after
        // notifyDataSetChanged.
        selectionAdapter = new SelectionAdapter(seedData, getContext());
        rv_seed.setAdapter(selectionAdapter);
        rv_seed.setLayoutManager(new LinearLayoutManager(getContext()));

        // Charger les Seeds sélectionnés depuis la base
        getExplorerViewModel().loadSelectedSeedsFromDatabse(getContext());

        // Gérer la liste des Seeds
        manageSeedList();
    }

    private void manageSeedList() {
        // The selected list is read with getValue right after the load call, so only a value
        // already present at that point is used. If it is null or empty, nothing below runs and
        // the progress bar stays visible.
        if(getExplorerViewModel().getSelectedSeedsList() != null) {
            List<SeedStore> listeSeedsSaved = getExplorerViewModel().getSelectedSeedsList().getValue();

            if (listeSeedsSaved != null && !listeSeedsSaved.isEmpty()) {
                if (listArticlesSeedsSaved == null || listArticlesSeedsSaved.isEmpty()) {
                    getExplorerViewModel().fetchArticlesSelectedSeeds(getContext(), listeSeedsSaved,false);
                } else {
                    // Charger les données existantes depuis la mémoire
                    seedData.addAll(listeSeedsSaved);
                    rv_seed.setVisibility(View.VISIBLE);
                    lastListSize = seedData.size();
                    progress.setVisibility(View.GONE);
                }

                // Observer is registered in both branches, so a later articles result replaces
                // seedData with listeneSeedsSaved.
                getExplorerViewModel().getArticlesSelectedSeedsList().observe(getViewLifecycleOwner(), resultat -> {
                    // A null or empty article result is ignored, leaving the current list and the
                    // progress bar unchanged.
                    if (resultat != null && !resultat.isEmpty()) {
                        listArticlesSeedsSaved = new ArrayList<>();
                        listArticlesSeedsSaved.addAll(resultat);

                        seedData.clear();
                        seedData.addAll(listeSeedsSaved);
                        selectionAdapter.notifyDataSetChanged();
                        rv_seed.setVisibility(View.VISIBLE);
                        lastListSize = seedData.size();
                        progress.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
