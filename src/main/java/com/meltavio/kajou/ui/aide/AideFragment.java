/*
 * Builds a fixed help list of title and description pairs from string resources and shows it in a
 * vertical RecyclerView, with a back icon that navigates up. onCreateView inflates the layout and
 * keeps its root in view. onViewCreated wires the back icon, then runs initData and loadRessources
 * in that order, since the adapter is built from the list initData creates.
 */
package com.meltavio.kajou.ui.aide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.AideAdapter;
import com.meltavio.kajou.database.entities.Aide;

import java.util.ArrayList;
import java.util.List;

public class AideFragment extends BaseFragment {
    private AideViewModel aideViewModel;
    private NavController navController;

    ImageView iv_return_account;
    String tv_return;
    List<Aide> aideList;
    private AideAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Root inflated in onCreateView; initData and loadRessources look up their child views through
     * it, so they only work after inflation.
     */
    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_aide, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        iv_return_account = view.findViewById(R.id.iv_return_account);
        iv_return_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NavController is looked up from the clicked view each time rather than taken
                // from the navController field.
                Navigation.findNavController(v).navigateUp();
            }
        });
        // Order matters: initData must fill aideList before loadRessources hands it to the
        // adapter, or the adapter would receive null.
        initData();
        loadRessources();
    }

    /**
     * Adds seven entries in display order, each with a title and description read from string
     * resources. All entries share the same wh LinearLayout from this fragment's layout.
     */
    private void initData() {
        aideList = new ArrayList<>();
        LinearLayout wh = view.findViewById(R.id.wh);
        String qui_somme_nous_tv = getString(R.string.qui_somme_desc);
        aideList.add(new Aide(getString(R.string.qui_somme_titre),qui_somme_nous_tv,wh));

        String kajou_quoi_tv = getString(R.string.kajou_quoi_desc);
        aideList.add(new Aide(getString(R.string.kajou_quoi_titre),kajou_quoi_tv,wh));

        String comment_marche_kajou_1_tv = getString(R.string.comment_ca_marhce_question_desc_1);
        aideList.add(new Aide(getString(R.string.comment_ca_marhce_question_titre_1),comment_marche_kajou_1_tv,wh));

        String comment_marche_kajou_2_tv = getString(R.string.comment_ca_marhce_question_desc_2);
        aideList.add(new Aide(getString(R.string.comment_ca_marhce_question_titre_2),comment_marche_kajou_2_tv,wh));

        String comment_marche_kajou_4_tv = getString(R.string.comment_ca_marhce_question_desc_4);
        aideList.add(new Aide(getString(R.string.comment_ca_marhce_question_titre_4),comment_marche_kajou_4_tv,wh));

        String comment_marche_kajou_7_tv = getString(R.string.comment_ca_marhce_question_desc_7);
        aideList.add(new Aide(getString(R.string.comment_ca_marhce_question_titre_7),comment_marche_kajou_7_tv,wh));

        String comment_marche_kajou_8_tv = "";
        aideList.add(new Aide(getString(R.string.comment_ca_marhce_question_titre_8),comment_marche_kajou_8_tv,wh));
    }
    /**
     * Attaches the adapter and a vertical LinearLayoutManager to the list. Needs view and aideList
     * to be set already.
     */
    private void loadRessources() {
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new AideAdapter(getActivity(), aideList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing FLAG_LAYOUT_NO_LIMITS on the activity window keeps the layout inside the system
        // bars instead of drawing under them.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
