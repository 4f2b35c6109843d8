/*
 * Shows the downloaded article and video entries as one tab of the downloads pager, and opens the
 * matching article screen when one is tapped. It reads the activity-scoped
 * TelechargementViewModel, so it shows the list that the parent downloads screen loads instead of
 * querying on its own. The observer switches between the RecyclerView and an empty-state text. A
 * tap goes through the adapter listener to manageRedirectionArticle, which looks the item up in
 * the local article table before navigating.
 */
package com.meltavio.kajou.ui.mon_kajou.telechargement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.monkajou.ItemTelechargementAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.monkajou.Telechargement;

import java.util.ArrayList;

public class TelechArtVideoFragment extends Fragment {

    /**
     * Set in onViewCreated, and only the click path uses it, so taps can only arrive after it
     * exists.
     */
    NavController navController;

    private TelechargementViewModel telechargementViewModel;

    private RecyclerView recyclerView;
    private TextView noItemTv;

    public TelechArtVideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_telech_art_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity rather than to this fragment, so this tab shares one instance,
        // and its data, with TelechargementFragment and the sibling tabs.
        telechargementViewModel = new ViewModelProvider(requireActivity()).get(TelechargementViewModel.class);

        //recyclerview
        navController = Navigation.findNavController(view);

        recyclerView = view.findViewById(R.id.recycler_view);
        noItemTv = view.findViewById(R.id.tv_no_item);

        ItemTelechargementAdapter adapter = new ItemTelechargementAdapter(getContext(),  new ArrayList<>(), false, new ItemTelechargementAdapter.TelechargementListener() {
            @Override
            public void goToCorrespondantView(Telechargement telechargement) {
                manageRedirectionArticle(telechargement);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The view lifecycle owner removes the observer when the view is destroyed, and a
        // re-created view gets the latest list at once. An empty list only changes visibility;
        // only non-empty lists are handed to the adapter.
        telechargementViewModel.getListArtVideos().observe(getViewLifecycleOwner(), result -> {
            if(result.isEmpty()){
                recyclerView.setVisibility(View.GONE);
                noItemTv.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(result);
                recyclerView.setVisibility(View.VISIBLE);
                noItemTv.setVisibility(View.GONE);
            }
        });
    }

    public void manageRedirectionArticle(Telechargement item){

        // The article is matched by its reference, built from the item's external id plus a .json
        // suffix: an id of 42 gives the reference 42.json. If nothing matches, no navigation
        // happens.
        ArticleCMS articleCMS = BSFDatabase.getDataBase(getContext()).articleCMSDao().getArticleCMSByReference(item.getIdExterne() + ".json");
        if(articleCMS != null){
            if(articleCMS.getMasterclass()){
                Bundle bundle = new Bundle();
                // Masterclass articles open by category, so the category id string must parse as
                // an int, or parseInt throws NumberFormatException.
                bundle.putInt("BUNDLE_CATEGORY_ID", Integer.parseInt(articleCMS.getCategoryId()));
                navController.navigate(R.id.navigation_cms_masterclass_article, bundle);
            }
            else{
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_ARTICLE_TITLE", item.getTitle());
                navController.navigate(R.id.navigation_cms_article, bundle);
            }
        }

    }
}
