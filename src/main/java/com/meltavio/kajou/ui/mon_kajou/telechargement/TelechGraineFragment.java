/*
 * Shows downloaded graine entries as one tab of the downloads pager. It observes the graine list
 * of the activity-scoped TelechargementViewModel, which TelechargementFragment fills, and switches
 * between the list and an empty-state text. Taps reach manageRedirectionGraine through the adapter
 * listener; unlike the article and course tabs, this fragment holds no NavController.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.monkajou.ItemTelechargementAdapter;
import com.meltavio.kajou.database.entities.monkajou.Telechargement;

import java.util.ArrayList;

public class TelechGraineFragment extends Fragment {

    private TelechargementViewModel telechargementViewModel;

    private RecyclerView recyclerView;
    private TextView noItemTv;

    public TelechGraineFragment() {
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
        return inflater.inflate(R.layout.fragment_telech_graine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared through the activity scope with the parent screen and the sibling tabs.
        telechargementViewModel = new ViewModelProvider(requireActivity()).get(TelechargementViewModel.class);

        //recyclerview
        recyclerView = view.findViewById(R.id.recycler_view);
        noItemTv = view.findViewById(R.id.tv_no_item);

        // Passes false for the adapter's boolean flag, like the article and course tabs; only the
        // all-items tab passes true.
        ItemTelechargementAdapter adapter = new ItemTelechargementAdapter(getContext(),  new ArrayList<>(), false, new ItemTelechargementAdapter.TelechargementListener() {
            @Override
            public void goToCorrespondantView(Telechargement telechargement) {
                manageRedirectionGraine(telechargement);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // With the view lifecycle as owner, updates stop once the view is destroyed. Only
        // non-empty lists reach the adapter, so an empty result hides the old rows rather than
        // clearing them.
        telechargementViewModel.getListGraines().observe(getViewLifecycleOwner(), result -> {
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

    public void manageRedirectionGraine(Telechargement telechargement){

    }
}
