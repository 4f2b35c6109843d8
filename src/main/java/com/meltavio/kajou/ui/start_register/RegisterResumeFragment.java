/*
 * Shows the summary screen after registration. Back presses are ignored here. On API 30 and above
 * it shows a PermissionDialog; on older levels it asks the system directly for the permissions
 * that are not yet granted. It plays entry animations on the texts and the image, and the visit
 * button opens either the card-state screen or the store. The BaseFragment hooks hide the action
 * bar and the nav view. Both PermissionDialog callbacks only dismiss the dialog.
 */
package com.meltavio.kajou.ui.start_register;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.ui.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class RegisterResumeFragment extends BaseFragment implements PermissionDialog.ListenersNextFragment, PermissionDialog.ListenersCLoseFragment {
    /**
     * Request code that checkPermissions passes to requestPermissions and that
     * onRequestPermissionsResult matches.
     */
    final public static int PERMISSION_ALL = 1;
    private Animation animZoom, animFade, animSlideFromTop, animSlideFromLeft, animSlideFromRight;
    private NavController navController;

    /**
     * checkPermissions checks these on every API level and requests any that are missing together
     * in one call.
     */
    String permissions[] = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Checked only when SDK_INT is at least M (API 23), the first level with runtime permission
     * requests.
     */
    String permissionsUp23[] = {
            Manifest.permission.ACCESS_NOTIFICATION_POLICY
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back press is swallowed on this screen
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
            }
        };

        // Because the callback is registered with this fragment as its lifecycle owner, it stops
        // intercepting back presses once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_resume, container, false);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only PERMISSION_ALL is matched; any other request code falls through with no effect.
        switch (requestCode) {
            case PERMISSION_ALL: {
                // Only the first grant result is inspected. An empty array, which is what a
                // cancelled request returns, also takes the not-granted branch.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    String s = "";
                    for (String permission : permissions) {
                        s += "\n" + permission;
                    }
                }
                return;
            }

        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // If no fragment has this id, findFragmentById returns null and the next line throws a
        // NullPointerException. The cast also assumes the fragment there is a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) ((FragmentActivity) requireActivity()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        // On API 30 (R) and above the dialog replaces the direct request. This fragment is passed
        // as both listeners, so the dialog's next and close actions arrive in
        // goToNextFragmentAfterPermission and goFromCloseFragmentAfterPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //show dialog here
            PermissionDialog dialog = new PermissionDialog((MainActivity) getActivity(), this, this);
            dialog.show(getChildFragmentManager(), "PermissionDialog");
        } else {
            checkPermissions();
        }

        // The animations come from library resource packages and are loaded again each time the
        // view is created.
        animZoom = AnimationUtils.loadAnimation(getContext(), com.developer.kalert.R.anim.modal_in);
        animFade = AnimationUtils.loadAnimation(getContext(), com.folioreader.R.anim.slide_down);
        animSlideFromTop = AnimationUtils.loadAnimation(getContext(), com.folioreader.R.anim.enter_from_left);
        animSlideFromLeft = AnimationUtils.loadAnimation(getContext(), com.folioreader.R.anim.enter_from_left);
        animSlideFromRight = AnimationUtils.loadAnimation(getContext(), com.folioreader.R.anim.enter_from_right);

        TextView tv_bienvenue = (TextView) view.findViewById(R.id.tv_bienvenue);
        TextView tv_communaute = (TextView) view.findViewById(R.id.tv_communaute);
        TextView tv_resume = (TextView) view.findViewById(R.id.tv_resume);
        Button btnPasser = (Button) view.findViewById(R.id.btnPasser);
        LinearLayout btnVisite = (LinearLayout) view.findViewById(R.id.btnVisite);
        ImageView image_resume = (ImageView) view.findViewById(R.id.image_resume);

        // Only these four views are animated; the two buttons appear without animation.
        tv_bienvenue.startAnimation(animSlideFromTop);
        tv_communaute.startAnimation(animFade);
        tv_resume.startAnimation(animSlideFromLeft);
        image_resume.startAnimation(animZoom);

        btnVisite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The route depends on the card view model that BaseFragment provides: true opens
                // the card-state screen, false opens the store.
                if(getCardViewModel().hasCardToInstall(getContext()))
                {
                    navController.navigate(R.id.navigation_card_state);
                }
                else {
                    navController.navigate(R.id.navigation_store);
                }
            }
        });
    }




    /**
     * Collects every permission whose check is not PERMISSION_GRANTED and requests them all in one
     * call. It returns true only when nothing had to be requested. For example, on API 23+ with
     * only ACCESS_NOTIFICATION_POLICY missing, the list holds that one entry, the request is sent,
     * and the method returns false.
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : permissionsUp23) {
                result = ContextCompat.checkSelfPermission(getContext(), p);

                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }

        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Fragment.requestPermissions sends the answer back to this fragment's
            // onRequestPermissionsResult rather than to the activity.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
            return false;
        }
        return true;
    }

    @Override
    protected void initActionBar() {
        // getActivity() is null when the fragment is detached, so the call is skipped in that
        // case.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(false, false);
        }
    }

    @Override
    protected void initNavView() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(false);
        }
    }

    /**
     * Left empty, so the status bar colour stays as it was.
     */
    @Override
    protected void setSystemStatusBarColor() {

    }

    /**
     * Both dialog outcomes only dismiss the dialog, so either choice leaves the user on this
     * screen with no navigation.
     */
    @Override
    public void goToNextFragmentAfterPermission(DialogFragment fragment) {
        fragment.dismiss();
    }

    @Override
    public void goFromCloseFragmentAfterPermission(DialogFragment fragment) {
        fragment.dismiss();
    }

}
