/*
 * Opens the registration entry screen, locked to portrait. The back button finishes the activity.
 * The screen lays out under the system bars and shows the app version. It observes the current
 * account and navigates to navigation_mon_kajou whenever a non-null account is emitted. Otherwise
 * the register button clears the layout flag and opens phone registration. On each resume it tells
 * MainActivity that no card is available.
 */
package com.meltavio.kajou.ui.start_register;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.entities.Account;

public class StartRegisterFragment extends BaseFragment {
    NavController navController;
    private StartRegisterViewModel settingsAppViewModel;

    private MainActivity mainActivity;
    private LinearLayout btnRegister;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRequestedOrientation acts on the whole activity, not only this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {


                // Finishing the activity, rather than popping the back stack, means back on this
                // screen closes the activity.
                requireActivity().finish();

            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start_register, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Assigned before the account observer is registered below, because goToChooseProfil
        // navigates with it.
        navController = Navigation.findNavController(view);

        // Each emission goes to goToChooseProfil, which ignores a null account and navigates away
        // for any non-null one.
        getUserBaseViewModel().getCurrentAccount(getContext()).observe(getViewLifecycleOwner(), account -> goToChooseProfil(account));

        btnRegister = (LinearLayout) view.findViewById(R.id.btnRegister);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flag that was set when the view was created, so the next screen lays
                // out inside the system bars.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                navController.navigate(R.id.action_navigation_start_register_to_navigation_register_phone);
            }
        });

        TextView text_version = (TextView) view.findViewById(R.id.text_vesion);
        // The version text is built as "v" followed by the app version, so a version of 1.2.0
        // shows as v1.2.0.
        text_version.setText("v");
        text_version.append(Function.getVersionApp(getContext()));

    }

    @Override
    public void onResume() {
        super.onResume();

        mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            // The null check covers a resume while the fragment is not attached to an activity.
            mainActivity.setCardAvailable(false);
        }
    }

    /**
     * A null account means nobody is logged in, so the user stays here to register.
     */
    private void goToChooseProfil(Account account) {
        if (account != null) {
            navController.navigate(R.id.navigation_mon_kajou);
        }
    }

    @Override
    protected void initActionBar() {
        // Hides the action bar, passing false for both flags, only when the fragment is attached.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(false, false);
        }
    }

    @Override
    protected void initNavView() {
        // Hides the bottom navigation view only when the fragment is attached.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(false);
        }
    }

    @Override
    protected void setSystemStatusBarColor() {

    }



}
