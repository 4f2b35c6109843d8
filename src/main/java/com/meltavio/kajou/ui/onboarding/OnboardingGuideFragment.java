/*
 * Shows the onboarding guide screen with animated text and a play frame, and routes the user on
 * when they skip. Tapping the frame opens the guide video screen. The skip button shows a
 * KAlertCustomGuide, and its confirmation calls managePermission. That method routes at once when
 * storage write access is held; otherwise it asks through PermissionDialog on Android 11 and
 * later, or through a runtime request below that. The permission callbacks then call
 * handleRedirectionFragment to choose the next destination.
 */
package com.meltavio.kajou.ui.onboarding;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.ui.dialog.KAlertCustomGuide;
import com.meltavio.kajou.ui.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnboardingGuideFragment extends BaseFragment implements PermissionDialog.ListenersNextFragment, PermissionDialog.ListenersCLoseFragment {


    NavController navController;
    private FrameLayout framePlay;
    private Button boutonPasser;
    AlertDialog videoGuideDialog;
    public static final int PERMISSION_ALL = 1;
    /**
     * Checked only below Android 11, through checkPermissions. Permissions already granted are
     * left out of the request.
     */
    String[] permissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Checked and requested only from API 23 on.
     */
    String[] permissionsUp23 = {
            Manifest.permission.ACCESS_NOTIFICATION_POLICY

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_onboarding_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every listener below navigates through this controller, so they depend on onViewCreated
        // having run.
        navController = Navigation.findNavController(view);

        framePlay = view.findViewById(R.id.frameplay);
        boutonPasser = view.findViewById(R.id.bouton_passer);
        TextView tvSuivez = view.findViewById(R.id.tv_suivez);
        // Each text and the play frame get their own animation: the two texts slide in from
        // opposite sides and the frame fades in. The animations are attached before the views are
        // first drawn.
        tvSuivez.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
        TextView tvLancez = view.findViewById(R.id.tv_lancez);
        tvLancez.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left));
        framePlay.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
        framePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_guide_to_video_fragment);
            }
        });
        boutonPasser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no player to pause on this screen, so the alert's confirm button leads
                // straight to managePermission.
                KAlertCustomGuide alertCustomGuide = new KAlertCustomGuide(requireActivity());
                alertCustomGuide.setComprisClickListener(new KAlertCustomGuide.KAlertGuideClickListener() {
                    @Override
                    public void onClick(KAlertCustomGuide alertDialog) {
                        managePermission();
                    }
                });
                alertCustomGuide.show(getParentFragmentManager(), "alertGuide");
            }
        });


    }

    /**
     * The routing rules match the video screen: phone codes "32", "33", "380" and "84" go to the
     * explorer, and other codes depend on a pending card file. A null current user is treated as
     * no phone code.
     */
    private void handleRedirectionFragment() {
        User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        if (currentUser != null && currentUser.getPhoneCode() != null && (currentUser.getPhoneCode().equals("32") || currentUser.getPhoneCode().equals("33") || currentUser.getPhoneCode().equals("380") || currentUser.getPhoneCode().equals("84"))) {
            navController.navigate(R.id.kajouExplorerFragment);
        } else {
            // getValue() returns the card file currently held. It returns null when there is none
            // or it has not loaded yet, and null leads to the redirection choice screen.
            File oneFileZipped = getCardViewModel().getCardToInstall(getContext()).getValue();
            if (oneFileZipped == null) {
                navController.navigate(R.id.navigation_choix_redirection);
            } else {
                navController.navigate(R.id.myCardsInstalledNewFragment);
            }
        }
    }

    /**
     * Routes at once when write access is held. Otherwise Android 11 and later show
     * PermissionDialog with this fragment as both listeners, and its callbacks do the routing.
     * Earlier versions call checkPermissions and route now only when it returns true. False means
     * a request is pending, and onRequestPermissionsResult will route.
     */
    public void managePermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            handleRedirectionFragment();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionDialog permissionDialog = new PermissionDialog((MainActivity) getActivity(), this, this);
                permissionDialog.show(getChildFragmentManager(), "PermissionDialog");


            } else {
                if (checkPermissions()) {
                    handleRedirectionFragment();
                }
            }
        }
    }


    /**
     * Only permissions not yet granted are requested. If every one is granted, nothing is
     * requested and true is returned so the caller navigates.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(getContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        // Below API 23, the extra permission is neither checked nor requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : permissionsUp23) {
                result = ContextCompat.checkSelfPermission(getContext(), p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // The request uses code PERMISSION_ALL, and the result comes back in
            // onRequestPermissionsResult.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
            return false;
        }
        return true;
    }

    /**
     * Called by PermissionDialog's next action. Routing and dismissal happen only once all-files
     * access is held; otherwise nothing happens and the dialog stays open. A failing dismiss is
     * printed after navigation has already run.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void goToNextFragmentAfterPermission(DialogFragment dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                handleRedirectionFragment();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Called by PermissionDialog's close action. While all-files access is still missing, it
     * routes anyway and dismisses the dialog, so the user is not held on this screen. When access
     * is held, it does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void goFromCloseFragmentAfterPermission(DialogFragment dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                handleRedirectionFragment();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Hides the action bar. getActivity() may be null if the fragment is detached.
     */
    @Override
    protected void initActionBar() {
        MainActivity activityMain = (MainActivity) getActivity();
        if (activityMain != null)
            activityMain.showActionBar(false, false);

    }

    /**
     * Hides the navigation view, with the same null guard.
     */
    @Override
    protected void initNavView() {
        MainActivity activityMain = (MainActivity) getActivity();
        if (activityMain != null)
            activityMain.showNavView(false);

    }

    /**
     * Routes once the runtime request answers, regardless of request code or which permissions
     * were granted, so a denial still moves the user on.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handleRedirectionFragment();

    }


}
