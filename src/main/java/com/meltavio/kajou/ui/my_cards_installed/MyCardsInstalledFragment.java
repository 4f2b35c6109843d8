/*
 * Shows the installed cards in a scrolling list, with controls to go back, to open the store and
 * to browse online cards. onViewCreated sets up these controls and loads the installed cards once
 * from the activity-scoped CardViewModel. It then toggles an empty-state block from a separate
 * database count and starts an update check before filling the list. loadRessources reads view,
 * userViewModel, cardViewModel and cardList, so those fields must be set in onViewCreated before
 * it first runs.
 */
package com.meltavio.kajou.ui.my_cards_installed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.adapters.MyCardsAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;

import java.util.ArrayList;
import java.util.List;

public class MyCardsInstalledFragment extends BaseFragment {
    private CardViewModel cardViewModel;
    private View view;
    List<MyCards> cardList;
    ArrayList<MyCards> mData = new ArrayList<>();
    MyCardsAdapter adapter;

    private MyCardsDao myCardsDao;
    RecyclerView recyclerView;

    NavController navController;
    RelativeLayout rlPartageContenu;
    TextView all_cards_online;

    ImageView return_bibliotheque;
    LinearLayout aucune_carte;
    private UserViewModel userViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_cards_installed, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //SetUp NavController for navigation
        navController = Navigation.findNavController(view);
        userViewModel = getUserBaseViewModel();

        // Scoped to the activity, so this CardViewModel instance is shared with any other fragment
        // of the same activity that asks for it.
        cardViewModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        // Fetched once per view creation; every later loadRessources call copies from this same
        // list.
        cardList = cardViewModel.get_All_Installed_Cards(getContext());
        return_bibliotheque = view.findViewById(R.id.return_bibliotheque);
        return_bibliotheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });

        //SetUp Partage de contenu

        rlPartageContenu = view.findViewById(R.id.rl_partage_contenu);
        rlPartageContenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_mycard_to_navigation_store);
            }
        });

        all_cards_online = view.findViewById(R.id.all_cards_online);
        all_cards_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_my_cards_installed_to_navigation_on_internet);
            }
        });

        // Show the empty state when no card is installed
        myCardsDao = BSFDatabase.getDataBase(getActivity()).myCardsDao();
        aucune_carte = view.findViewById(R.id.aucune_carte);
        // The empty state depends on the DAO count query, not on the size of cardList.
        if (myCardsDao.checkCards() == 0) {
            aucune_carte.setVisibility(View.VISIBLE);
        } else {
            aucune_carte.setVisibility(View.GONE);
        }

        cardViewModel.checkCardUpdate(getContext());
        // LiveData delivers its current value to a new observer, so the list may be filled here
        // and again by the direct call below; each emission rebuilds the adapter.
        cardViewModel.getUpdateAvailable().observe(getViewLifecycleOwner(), updateAvailable -> {
            loadRessources();
        });

        loadRessources();
    }
    /**
     * Copies cardList into mData and attaches a new adapter and layout manager each time it is
     * called, replacing whatever the RecyclerView showed before.
     */
    private void loadRessources() {
        // getValue returns only what the LiveData holds right now, which is null if nothing has
        // been set yet; the adapter receives that value as is.
        User user = userViewModel.getCurrentUser(getContext()).getValue();
        mData.clear();
        mData.addAll(cardList);
        recyclerView = view.findViewById(R.id.rv_mes_cartes);
        adapter = new MyCardsAdapter(getActivity(), cardViewModel, mData,user);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public interface UpdateToolbarByFragment {
        void updateToolbarFromHome();
    }
}
