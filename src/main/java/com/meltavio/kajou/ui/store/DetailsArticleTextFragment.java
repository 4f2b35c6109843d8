/*
 * Shows the detail page of a text article. It copies the article fields from the fragment
 * arguments into the header views and stores the tags under the shared last-viewed key. It lists
 * other articles of the same thematique, which it reads straight from the local database DAO
 * during onViewCreated, not through an observed view model query. Opening the page logs a view to
 * both the Anacardia channel and Firebase Analytics.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.OtherArticleAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.meltavio.kajou.manager.explorer.ArborescenceExplorerManager;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DetailsArticleTextFragment extends BaseFragment {

    private View view;
    private ImageView return_arrow;
    private TextView title_text, supplier_text, description_text;
    private Button btn_see_all;
    private String title, copyright, description, contenu, tags;
    private String thematique;
    private String id_2;

    /**
     * This list holds a mutable copy of the DAO result and is the instance the adapter displays.
     */
    private List<ArticleStore> articleStores;
    RecyclerView rv_other_article;
    OtherArticleAdapter otherArticleAdapter;
    ProgressBar progressBar;

    /**
     * The framework needs a no-argument constructor to recreate the fragment, so data arrives only
     * through the arguments bundle.
     */
    public DetailsArticleTextFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_details_article_text, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        return_arrow = view.findViewById(R.id.return_to_article_text);
        rv_other_article = view.findViewById(R.id.rv_other_article_store);

        title_text = view.findViewById(R.id.title_article_text);
        supplier_text = view.findViewById(R.id.supplier_article_text);
        description_text = view.findViewById(R.id.description_article_text);
        btn_see_all = view.findViewById(R.id.btn_see_all);

        progressBar = view.findViewById(R.id.progress_bar);

        // The back arrow pops this destination off the navigation back stack.
        return_arrow.setOnClickListener(view1 -> {
            Navigation.findNavController(view1).navigateUp();
        });


        // When there are no arguments, every field stays null; the DAO query below is then run
        // with a null thematique.
        Bundle arguments = getArguments();

        // Vérifie si les arguments ne sont pas nuls
        if (arguments != null) {
            id_2 = arguments.getString("id");
            title = arguments.getString("title");
            copyright = arguments.getString("copyright");
            description = arguments.getString("description");
            contenu = arguments.getString("contenu");
            thematique = arguments.getString("thematique");
            tags = arguments.getString("tags");
        }

        // The PDF detail page writes the same key, so it holds the tags of the detail page opened
        // last, null included.
        KajouSharedPrefs.getInstance(getContext()).saveDataString("TAG_LAST_ARTICLE_VIEW", tags);

        // Met à jour la TextView avec le titre
        title_text.setText(title);
        supplier_text.setText(copyright);
        description_text.setText(description);



        // The DAO is called on the main thread during onViewCreated, so the list is complete
        // before the adapter is built and no spinner is needed.
        articleStores = BSFDatabase.getDataBase(getContext()).articleStoreDao().getAllArticlesByThematique(thematique);

        // Wrapping the result in a new ArrayList gives the adapter a list it can change without
        // touching the one the DAO returned.
        articleStores = new ArrayList<>(articleStores);

        // The adapter receives a copy of the same-theme articles loaded just above.
        otherArticleAdapter = new OtherArticleAdapter(articleStores, getContext());
        rv_other_article.setAdapter(otherArticleAdapter);
        rv_other_article.setLayoutManager(new LinearLayoutManager(getContext()));


        articleStores.size();

        // The button is hidden, but its listener still passes the article id under "id".
        btn_see_all.setVisibility(View.GONE);
        btn_see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id_2);
                Navigation.findNavController(view).navigate(R.id.allArticleByThematiqueFragment, bundle);

            }
        });


        // The event is logged each time the view is created, including on returning to this page
        // through the back stack.
        manageEventToLogToAnacardia();

        FirebaseAnalyticsManager.getInstance().logContentViewed(id_2, title);
    }



    /**
     * Sends event code "2061" to the Anacardia channel with the current arbo path followed by "/"
     * and the article id.
     */
    private void manageEventToLogToAnacardia(){
        getUserBaseViewModel().sendEventToAnacardia(getContext(), "2061", ArborescenceExplorerManager.getInstance().getCurrentArbo() + "/" + id_2 );
    }

}
