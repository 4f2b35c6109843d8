/*
 * Shows every downloaded entry, whatever its type, as the all-items tab of the downloads pager,
 * and routes a tap by the entry's type. It observes the full list of the activity-scoped
 * TelechargementViewModel and switches between the list and an empty-state text.
 * manageRedirectionTelechargement sends courses to the course screen, skips graines and thematic
 * folders, and looks up everything else in the local article table.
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
import com.meltavio.kajou.database.entities.monkajou.TelechargementType;
import com.meltavio.kajou.ui.single_courses.SingleCoursesFragment;

import java.util.ArrayList;

public class TelechToutFragment extends Fragment {

    /**
     * Used by the redirection. It is resolved from the view, so it is the controller of the
     * enclosing navigation graph.
     */
    NavController navController;

    private TelechargementViewModel telechargementViewModel;

    private RecyclerView recyclerView;
    private TextView noItemTv;

    public TelechToutFragment() {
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
        return inflater.inflate(R.layout.fragment_telech_tout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        telechargementViewModel = new ViewModelProvider(requireActivity()).get(TelechargementViewModel.class);

        //recyclerview
        navController = Navigation.findNavController(view);

        recyclerView = view.findViewById(R.id.recycler_view);
        noItemTv = view.findViewById(R.id.tv_no_item);

        // The only tab adapter built with true for its boolean flag; the typed tabs pass false.
        ItemTelechargementAdapter adapter = new ItemTelechargementAdapter(getContext(),  new ArrayList<>(), true, new ItemTelechargementAdapter.TelechargementListener() {
            @Override
            public void goToCorrespondantView(Telechargement telechargement) {
                manageRedirectionTelechargement(telechargement);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Receives the unfiltered getAll result from the view model.
        telechargementViewModel.getListTout().observe(getViewLifecycleOwner(), result -> {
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

    public void manageRedirectionTelechargement(Telechargement item){
        // Courses go by title to the same course destination that TelechCoursFragment uses.
        if(item.getTypeTelechargement() == TelechargementType.COURS) {
            Bundle bundle = SingleCoursesFragment.getBundle(item.getTitle());
            navController.navigate(R.id.navigation_lms_favoris_cours, bundle);
        }
        // Graines and dossiers thématiques have no redirection
        else if(item.getTypeTelechargement() != TelechargementType.GRAINE && item.getTypeTelechargement() != TelechargementType.DOSSIER_THEMATIQUE){
            // Unlike the article tab, this looks the article up by title, not by external-id
            // reference. A missing article leads to no navigation.
            ArticleCMS articleCMS = BSFDatabase.getDataBase(getContext()).articleCMSDao().getArticleCMS(item.getTitle());
            if(articleCMS != null){
                if(articleCMS.getMasterclass()){
                    Bundle bundle = new Bundle();
                    // Masterclass articles open at their category; a non-numeric category id makes
                    // parseInt throw NumberFormatException.
                    bundle.putInt("BUNDLE_CATEGORY_ID", Integer.parseInt(articleCMS.getCategoryId()));
                    navController.navigate(R.id.navigation_cms_masterclass_article, bundle);
                }
                else{
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_ARTICLE_TITLE", item.getTitle());
                    // Plain articles open on the favourites article destination, whereas the
                    // article tab uses the plain article destination; both pass only the title.
                    navController.navigate(R.id.navigation_cms_favoris_article, bundle);
                }
            }
        }
    }
}
