/*
 * Library screen: it inflates its layout and wires each entry to a Navigation action that starts
 * from the library destination and leads to installed cards, favourites, home, suggestions or the
 * receive screen. The suggestions entry starts grey and inert. It turns blue and clickable only if
 * the network is connected when the view is created. On resume it clears the window's no-limits
 * layout flag, which full-screen screens such as the profile chooser add.
 */
package com.meltavio.kajou.ui.bibliotheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.network.NetworkUtils;

public class BibliothequeFragment extends BaseFragment {

    private LinearLayout ll_my_cards, ll_my_favoris;
    ImageView iv_return_return;
    LinearLayout ll_mes_suggestions;
    NavController navController;
    private Button btnReceive;

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_bibliotheque, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up once from the fragment's view and shared by the cards, favourites and
        // suggestions listeners, which can only fire while that view exists.
        navController = Navigation.findNavController(view);
        ll_my_cards = view.findViewById(R.id.ll_my_cards);
        ll_my_cards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_bibliotheque_to_navigation_my_cards_installed);
            }
        });

        ll_my_favoris = view.findViewById(R.id.ll_my_favoris);
        ll_my_favoris.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_bibliotheque_to_navigation_my_favoris);
            }
        });

        iv_return_return = view.findViewById(R.id.iv_return_return);
        iv_return_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resolves the controller from the clicked icon instead of the field; both are
                // found by walking up the same view hierarchy to its navigation host.
                NavController s = Navigation.findNavController(view);
                s.navigate(R.id.action_navigation_bibliotheque_to_navigation_home);
            }
        });

        ll_mes_suggestions = view.findViewById(R.id.ll_mes_suggestions);

        // Grey is applied first so the entry reads as unavailable when offline. Connectivity is
        // checked only here, so a connection gained later has no effect until the view is
        // recreated.
        ll_mes_suggestions.setBackgroundResource(R.drawable.gradient_gray);
        if (NetworkUtils.isNetworkConnected(getContext())) {
            ll_mes_suggestions.setBackgroundResource(R.drawable.gradient_bleu_2);
            ll_mes_suggestions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navController.navigate(R.id.action_navigation_bibliotheque_to_mes_suggestions);
                }
            });
        }

        btnReceive= view.findViewById(R.id.btn_receive);
        // createNavigateOnClickListener resolves the controller from the clicked view at click
        // time, so this button does not rely on the navController field.
        btnReceive.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_bibliotheque_to_receiveFragment));

    }
    @Override
    public void onResume() {
        super.onResume();
        // Brings layout back inside the system bars after a screen that set FLAG_LAYOUT_NO_LIMITS,
        // such as the profile chooser.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Single-method callback type for refreshing a toolbar from the library screen.
     */
    public  interface UpdateToolbarByFragment {
        void updateToolbarFromBibliotheque();
    }

}
