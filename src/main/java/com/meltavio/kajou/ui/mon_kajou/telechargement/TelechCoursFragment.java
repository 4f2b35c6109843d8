/*
 * Shows downloaded courses as one tab of the downloads pager and opens the course screen for a
 * tapped entry. It observes the course list of the activity-scoped TelechargementViewModel and
 * switches between the list and an empty-state text. Taps flow from the adapter listener to
 * manageRedirectionCours.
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
import com.meltavio.kajou.database.entities.monkajou.Telechargement;
import com.meltavio.kajou.ui.single_courses.SingleCoursesFragment;

import java.util.ArrayList;

public class TelechCoursFragment extends Fragment {

    /**
     * Resolved from the view in onViewCreated and used only by manageRedirectionCours.
     */
    NavController navController;

    private TelechargementViewModel telechargementViewModel;

    private RecyclerView recyclerView;
    private TextView noItemTv;

    public TelechCoursFragment() {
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
        return inflater.inflate(R.layout.fragment_telech_cours, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity scope gives this tab the lists that TelechargementFragment loaded; nothing
        // is queried here.
        telechargementViewModel = new ViewModelProvider(requireActivity()).get(TelechargementViewModel.class);

        //recyclerview
        navController = Navigation.findNavController(view);

        recyclerView = view.findViewById(R.id.recycler_view);
        noItemTv = view.findViewById(R.id.tv_no_item);

        // The list starts empty; rows arrive through setData in the observer below.
        ItemTelechargementAdapter adapter = new ItemTelechargementAdapter(getContext(),  new ArrayList<>(), false, new ItemTelechargementAdapter.TelechargementListener() {
            @Override
            public void goToCorrespondantView(Telechargement telechargement) {
                manageRedirectionCours(telechargement);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The latest value is delivered again to a re-created view. When the list is empty, the
        // RecyclerView is hidden and the adapter keeps the rows it last showed.
        telechargementViewModel.getListCours().observe(getViewLifecycleOwner(), result -> {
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

    public void manageRedirectionCours(Telechargement item){
        // The target course is passed by title alone, packed by SingleCoursesFragment.getBundle.
        // The all-items tab sends courses to the same destination id.
        Bundle bundle = SingleCoursesFragment.getBundle(item.getTitle());
        navController.navigate(R.id.navigation_lms_favoris_cours, bundle);
    }
}
