/*
 * Lists the installed cards and opens the matching course screen for the one tapped. onViewCreated
 * reads the current user and the installed cards once from the view models, copies the cards into
 * mData and gives both to the adapter, with this fragment as its CardListener. When the adapter
 * calls goToCardFragment, the card id is saved to shared preferences and the card becomes the
 * active one in the activity-scoped CardViewModel. The destination is then picked from the card's
 * CMS and LMS flags and its mode.
 */
package com.meltavio.kajou.ui.mes_cartes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.meltavio.kajou.adapters.NewCardInstalledAdapter;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class MyCardsInstalledNewFragment extends BaseFragment implements NewCardInstalledAdapter.CardListener {
    private CardViewModel cardViewModel;
    private UserViewModel userViewModel;
    private NavController navController;
    RecyclerView rv_mes_cartes_installed;
    NewCardInstalledAdapter newCardInstalledAdapter;
    List<MyCards> cardList;
    ImageView return_bibliotheque;
    ArrayList<MyCards> mData = new ArrayList<>();
    public MyCardsInstalledNewFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_cards_installed_new, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_mes_cartes_installed=view.findViewById(R.id.rv_mes_cartes_installed);
        return_bibliotheque=view.findViewById(R.id.return_bibliotheque);
        return_bibliotheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigateUp();
            }
        });
        userViewModel = getUserBaseViewModel();
        // Scoped to the activity, so the active card set in goToCardFragment lives in the same
        // instance that other fragments using the activity scope, such as BuyCardFragment, obtain.
        cardViewModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        navController = Navigation.findNavController(view);

        // getValue() takes a one-time snapshot with no observer, so the user is null if the
        // LiveData holds no value yet, and later updates never reach the adapter.
        User currentUser = userViewModel.getCurrentUser(getContext()).getValue();
        cardList=cardViewModel.get_All_Installed_Cards(getContext());
        // The field outlives the view while the fragment sits on the back stack, so it is cleared
        // before refilling to avoid listing each card twice.
        mData.clear();
        mData.addAll(cardList);

        rv_mes_cartes_installed.setLayoutManager(new LinearLayoutManager(getContext()));
        newCardInstalledAdapter=new NewCardInstalledAdapter(getActivity(),cardViewModel,mData,currentUser,this);
        rv_mes_cartes_installed.setAdapter(newCardInstalledAdapter);

    }

    @Override
    public void goToCardFragment(MyCards myCards, int position) {
        KajouSharedPrefs.getInstance(getContext())
                .saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());

        cardViewModel.setActiveCard(myCards);
        // The card is set as active and loaded before any navigation, so it is already in the
        // shared view model when the destination screen starts.
        cardViewModel.loadActiveCard(getContext());

        try {
            // Checks run in this order: both flags lead to the course page. CMS alone leads to the
            // masterclass screen when mode equals "masterclass" in any letter case, otherwise to
            // the regular CMS screen, including when mode is null. LMS alone leads to the LMS
            // screen. A card with neither flag causes no navigation and no message.
            if (myCards.isCms() && myCards.isLms()) {
                navController.navigate(R.id.action_myCardsInstalledNewFragment_to_navigation_course_page);
            } else if (myCards.isCms()) {
                if (myCards.getMode() != null && myCards.getMode().equalsIgnoreCase("masterclass")) {
                    navController.navigate(R.id.action_navigation_myCardsInstalledNewFragment_to_navigation_cms_masterclass);

                } else {
                    navController.navigate(R.id.action_myCardsInstalledNewFragment_to_cmsNewFragment);
                }
            } else if (myCards.isLms()) {
                navController.navigate(R.id.action_myCardsInstalledNewFragment_to_navigation_lms);
            }
        }catch (Exception e){
            Toast.makeText(getContext(), getText(R.string.card_not_found), Toast.LENGTH_LONG).show();
        }
    }
}
