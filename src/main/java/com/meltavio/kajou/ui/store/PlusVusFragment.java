/*
 * Shows up to 15 stored articles in a vertical RecyclerView. The list is read from the local
 * BSFDatabase DAO when the view is created and handed as is to PlusVusAdapter; nothing refreshes
 * it afterwards.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.PlusVusAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.ArticleStore;

import java.util.List;

public class PlusVusFragment extends BaseFragment {

    /**
     * Holds the root inflated in onCreateView; onViewCreated works from its own parameter instead.
     */
    private View view;
    PlusVusAdapter plusVusAdapter;
    private RecyclerView rv_article;
    private List<ArticleStore> articles_plusView;

    public PlusVusFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_plus_vus, container, false);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        rv_article = (RecyclerView) view.findViewById(R.id.rv_article_plus_view);

        // getAllArticlesByLimit returns the List directly, so the query completes inside
        // onViewCreated before the adapter exists. The 15 caps how many rows the adapter ever
        // receives.
        articles_plusView = BSFDatabase.getDataBase(getContext()).articleStoreDao().getAllArticlesByLimit(15);

        plusVusAdapter = new PlusVusAdapter(articles_plusView, getContext());

        rv_article.setAdapter(plusVusAdapter);
        rv_article.setLayoutManager(new LinearLayoutManager(getContext()));
    }


}
