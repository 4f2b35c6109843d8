/*
 * Lists every thematic dossier read from BSFDatabase's dossier DAO in a vertical RecyclerView.
 * DossierThematiqueAdapter reports taps through DossierThematiqueListener with an adapter
 * position. goToDossierThematique then puts that dossier's fields into a bundle and navigates to
 * the dossier details screen.
 */
package com.meltavio.kajou.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.DossierThematiqueAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.store.DossierThematique;

import java.util.List;

public class DossierThematiqueFragment extends BaseFragment implements DossierThematiqueAdapter.DossierThematiqueListener {


    /**
     * Both the adapter and goToDossierThematique use this list, so an adapter position indexes the
     * same dossier here.
     */
    List<DossierThematique> dossier;
    DossierThematiqueAdapter dossierThematiqueAdapter;
    ProgressBar progress_dt;
    private View view;
    private RecyclerView rv_dossier_thematique;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         view = inflater.inflate(R.layout.fragment_dossier_thematique, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_dossier_thematique = view.findViewById(R.id.rv_dossier_thematique);
        progress_dt = view.findViewById(R.id.progress_dt);

        // The DAO returns a plain List rather than an observable, so the screen shows the rows
        // present when the view was created.
        dossier = BSFDatabase.getDataBase(getContext()).dossierThematiqueDao().getAllDossierThematique();
        dossierThematiqueAdapter = new DossierThematiqueAdapter(dossier, getContext(), this);
        rv_dossier_thematique.setAdapter(dossierThematiqueAdapter);
        rv_dossier_thematique.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void goToDossierThematique(int position) {
        DossierThematique thematiqueList = dossier.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", thematiqueList.getId());
        bundle.putString("thematique", thematiqueList.getThematique());
        bundle.putString("title", thematiqueList.getTitle());
        bundle.putString("description", thematiqueList.getDescription());
        bundle.putString("imageUrl", thematiqueList.getImage());
        Navigation.findNavController(requireView()).navigate(R.id.action_kajouExplorerFragment_to_detailsDossierThematiqueFragment, bundle);
    }
}
