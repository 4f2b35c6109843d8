/*
 * Lets the user choose where to go next. A skip button leads to the installed-cards screen, and
 * two clickable panels lead to the explorer and to the card screen. The window is switched to draw
 * under the system bars, and the action bar and navigation view are turned off while this screen
 * shows.
 */
package com.meltavio.kajou.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;

public class ChoixRedirectionFragment extends BaseFragment {
    NavController navController;

    private Button boutonPasser;
    private ImageButton btnCatalogue;
    private ImageButton btnExplorer;

    private LinearLayout linBlanc1;
    private LinearLayout linBlanc2;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_choix_redirection, container, false);
        return v;
    }

    /**
     * The flag stays on the activity window after leaving this screen. Screens such as the
     * notification viewer clear it again themselves.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Let the layout extend under the system bars
        this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        navController = Navigation.findNavController(view);

        //On récupère les éléments de notre layout
        view.findViewById(R.id.btn_passer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navController is assigned before any listener is attached, so every click
                // handler can use it directly.
                navController.navigate(R.id.myCardsInstalledNewFragment);
            }
        });
        // The panel layout itself is the touch target.
        view.findViewById(R.id.lin_blanc1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.kajouExplorerFragment);
            }
        });
        view.findViewById(R.id.lin_blanc2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.kajouCardNewFragment);
            }
        });
    }

    @Override
    protected void initActionBar() {
        // Base-class hook that passes false for both flags of showActionBar. The null check skips
        // the call when the fragment has no activity, and the cast expects MainActivity as the
        // host.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(false, false);
        }
    }

    @Override
    protected void initNavView() {
        // Same pattern for the navigation view, passing false to showNavView.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(false);
        }
    }
}
