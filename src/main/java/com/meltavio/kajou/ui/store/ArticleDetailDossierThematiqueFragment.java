package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.ArticleAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.database.entities.store.SeedStore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Every article of one seed of a thematic dossier (the "see all" of the dossier screen, whose rows
 * preview them). The seed arrives as JSON in the arguments; its articles are the ones the dossier
 * screen stored.
 */
public class ArticleDetailDossierThematiqueFragment extends BaseFragment {

    /**
     * Key of the seed in the arguments, as SeedStore JSON readable by Gson.
     */
    public static final String BUNDLE_SEED_JSON = "BUNDLE_SEED_JSON";

    private SeedStore currentSeed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or unreadable seed shows an empty screen.
        if (getArguments() != null && getArguments().getString(BUNDLE_SEED_JSON) != null) {
            try {
                // Parsed once in onCreate, so a recreated view reuses the same seed.
                currentSeed = new Gson().fromJson(getArguments().getString(BUNDLE_SEED_JSON), SeedStore.class);
            } catch (Exception e) {
                // Any parse failure, malformed JSON included, is logged and leaves currentSeed
                // null.
                e.printStackTrace();
                currentSeed = null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_detail_dossier_thematique, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iv_return = view.findViewById(R.id.iv_return);
        TextView title = view.findViewById(R.id.title);
        TextView description = view.findViewById(R.id.description_seed);
        RecyclerView rv_articles = view.findViewById(R.id.rv_articles);

        iv_return.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());

        // The list stays empty without a seed, while the back arrow still works.
        List<ArticleStore> articles = new ArrayList<>();
        if (currentSeed != null) {
            title.setText(currentSeed.getTitle());
            description.setText(currentSeed.getDescription());
            // The same query as the seed's row on the dossier screen.
            articles.addAll(BSFDatabase.getDataBase(getContext()).articleStoreDao().getArticlesByParentId(currentSeed.getId()));
        }
        // The adapter gets the list already filled, so no change needs notifying.
        rv_articles.setAdapter(new ArticleAdapter(articles, getContext()));
        rv_articles.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
