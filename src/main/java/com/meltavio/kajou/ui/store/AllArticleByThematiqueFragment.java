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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.ArticleAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.ArticleForYou;
import com.meltavio.kajou.database.entities.store.ArticleStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every article of the thematique of one article (the "see all" of the article detail screens,
 * which pass the article's id). The thematique is the one of that article among the stored
 * Explorer articles; its articles come from the web service.
 */
public class AllArticleByThematiqueFragment extends BaseFragment {

    /**
     * The article id from the arguments' "id". It is null when there are no arguments.
     */
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_article_by_thematique, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView iv_return = view.findViewById(R.id.iv_return);
        TextView title = view.findViewById(R.id.title);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        RecyclerView rv_articles = view.findViewById(R.id.rv_articles);

        iv_return.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());

        // The adapter holds this same list, so items added to it later show after
        // notifyDataSetChanged.
        List<ArticleStore> articles = new ArrayList<>();
        ArticleAdapter adapter = new ArticleAdapter(articles, getContext());
        rv_articles.setAdapter(adapter);
        rv_articles.setLayoutManager(new LinearLayoutManager(getContext()));

        // An article that is not stored leaves the list empty.
        String thematique = findThematique(id);
        if (thematique != null) {
            title.setText(thematique);
            progressBar.setVisibility(View.VISIBLE);
            // Tied to the view's lifecycle, so observation stops when the view is destroyed. Each
            // emission appends to the list rather than replacing it.
            getExplorerViewModel().fetchItemsSameTheme(getContext(), thematique).observe(getViewLifecycleOwner(), items -> {
                articles.addAll(items);
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            });
        }
    }

    /**
     * The thematique of the stored article of that id: an article of the seeds and dossiers, else
     * an article "for you"; null when none is stored.
     */
    private String findThematique(String articleId) {
        // Without an id nothing is found, and the database is not queried.
        if (articleId == null) {
            return null;
        }
        BSFDatabase db = BSFDatabase.getDataBase(getContext());
        // Articles of the seeds and dossiers are searched first, by exact id. The first match
        // gives the thematique.
        for (ArticleStore article : db.articleStoreDao().getAllArticles()) {
            if (articleId.equals(article.getId())) {
                return article.getThematique();
            }
        }
        // Only the first returned article is used, since the loop returns on its first element.
        for (ArticleForYou article : db.articleForYouDao().getItemsWithIDs(Collections.singletonList(articleId))) {
            return article.getThematique();
        }
        return null;
    }
}
