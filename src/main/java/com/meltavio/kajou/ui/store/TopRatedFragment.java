package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.SelectionAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.SeedStore;

import java.util.List;

/**
 * Store tab of the top seeds: the featured ("à la une") seeds saved from the explorer, each with
 * its articles, or an empty-list message when none is stored.
 */
public class TopRatedFragment extends BaseFragment {

    /**
     * The tab takes no arguments and reads its own data each time its view is created.
     */
    public static TopRatedFragment newInstance() {
        return new TopRatedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_rated, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerTopRated = view.findViewById(R.id.rv_top_rated);
        View noItem = view.findViewById(R.id.tv_no_item);

        // Reads the database on the calling thread, like the other store tabs.
        List<SeedStore> topSeeds = BSFDatabase.getDataBase(getContext()).seedStoreDao().getSeedAlaUne(true);

        // A null result is handled like an empty list: the list is hidden, the message is shown,
        // and no adapter is set.
        if (topSeeds == null || topSeeds.isEmpty()) {
            recyclerTopRated.setVisibility(View.GONE);
            noItem.setVisibility(View.VISIBLE);
        } else {
            noItem.setVisibility(View.GONE);
            recyclerTopRated.setVisibility(View.VISIBLE);
            // The layout manager and adapter are set only when there are seeds, with the list read
            // just above.
            recyclerTopRated.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerTopRated.setAdapter(new SelectionAdapter(topSeeds, getContext()));
        }
    }
}
