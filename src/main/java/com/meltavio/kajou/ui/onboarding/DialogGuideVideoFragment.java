/*
 * Plays a bundled onboarding video full-screen and then routes the user onward. onViewCreated
 * builds a SimpleExoPlayer on the raw video resource and wires the tap-to-close and skip controls,
 * and onDestroy releases that player. When the screen was not opened from the start guide, the
 * skip button pauses the video and shows a KAlertCustomGuide. Its confirmation calls
 * managePermission, which gets storage access through PermissionDialog on Android 11 and later or
 * through a runtime request below that. The permission callbacks then call
 * handleRedirectionFragment, which picks the next destination from the current user's phone code
 * and any pending card file.
 */
package com.meltavio.kajou.ui.onboarding;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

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
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DialogGuideVideoFragment extends BaseFragment implements PermissionDialog.ListenersNextFragment, PermissionDialog.ListenersCLoseFragment {

    /**
     * Caller tag read from the arguments in onCreate. The value "guideDemarrage", compared
     * ignoring case, turns the skip button into a plain close that only navigates up. Null or any
     * other value keeps the guide-alert and permission path.
     */
    private String fromFragment;
    private StyledPlayerView videoViewGuide;
    private RelativeLayout container;
    private Button boutonPasser;
    public static final String KEY_ARGS_FRAGMENT_FROM = "KEY_ARGS_FRAGMENT_FROM";
    NavController navController;
    AlertDialog videoGuideDialog;
    public static final int PERMISSION_ALL = 1;
    /**
     * Checked only by checkPermissions, which runs only below Android 11. Permissions already
     * granted are filtered out before the request.
     */
    String[] permissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Added to the check and the request only from API 23 (M), the level where runtime permission
     * checks begin.
     */
    String[] permissionsUp23 = {
            Manifest.permission.ACCESS_NOTIFICATION_POLICY

    };
    /**
     * Shared by the playback listener, the skip button (which pauses it) and onDestroy.
     */
    private SimpleExoPlayer playerGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, which leaves fromFragment null. The later checks treat null
        // like any caller other than the start guide.
        if (getArguments() != null) {
            fromFragment = getArguments().getString(KEY_ARGS_FRAGMENT_FROM);

        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_video_guide_fragment, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every navigation in this class goes through this controller, so routing depends on
        // onViewCreated having run first.
        navController = Navigation.findNavController(view);
        container = view.findViewById(R.id.container_dialog);
        boutonPasser = view.findViewById(R.id.btn_passer);
        if (fromFragment != null && fromFragment.equalsIgnoreCase("guideDemarrage")) {
            boutonPasser.setText(R.string.close_underlined);
        }
        videoViewGuide = view.findViewById(R.id.video_view);
        // The screen stays on during playback. The listener below turns this off once the video
        // ends.
        videoViewGuide.setKeepScreenOn(true);
        // Tapping the container around the player closes the screen by navigating up, and the
        // permission step is skipped.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

        // The player is built here; a player left from an earlier view is released first, and the
        // last one is released in onDestroy.
        if (playerGuide != null) {
            playerGuide.stop();
            playerGuide.release();
        }
        playerGuide = new SimpleExoPlayer.Builder(requireContext()).build();
        videoViewGuide.setPlayer(playerGuide);
        // ProgressiveMediaSource needs a DataSource.Factory to open the raw-resource URI built
        // below, and the user-agent string is handed to this factory.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "kajou"));
        Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.video_guide_vf_1_0_comp);
        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
        // Preparing with the media source and setting play-when-ready together start playback as
        // soon as the player is ready, with no tap needed.
        playerGuide.prepare(mediaSource);
        playerGuide.setPlayWhenReady(true);
        playerGuide.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // 4 is ExoPlayer's STATE_ENDED value, so the screen may sleep again only after the
                // video has finished. Pausing or buffering leaves keep-screen-on set.
                if (playbackState == 4) {
                    videoViewGuide.setKeepScreenOn(false);
                }
            }
        });
        boutonPasser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same caller test used when the button label was set. From the start
                // guide the button only closes; from any other caller the guide alert comes first.
                if (fromFragment != null && fromFragment.equalsIgnoreCase("guideDemarrage")) {
                    navController.navigateUp();
                } else {
                    KAlertCustomGuide alertCustomGuide = new KAlertCustomGuide(requireActivity());
                    // The video is paused, not stopped, while the alert is open.
                    playerGuide.pause();
                    alertCustomGuide.setComprisClickListener(new KAlertCustomGuide.KAlertGuideClickListener() {
                        @Override
                        public void onClick(KAlertCustomGuide alertDialog) {
                            if (videoGuideDialog != null)
                                videoGuideDialog.dismiss();
                            // managePermission either routes at once or leaves routing to a
                            // permission callback.
                            managePermission();
                        }
                    });
                    alertCustomGuide.show(getParentFragmentManager(), "alertGuide");
                }
            }
        });


    }

    /**
     * Phone codes "32", "33", "380" and "84" send the user to the explorer. Any other code, or no
     * user at all, falls through to the pending card check. No file leads to the redirection
     * choice screen, and a file leads to the installed-cards screen. Example: code "225" with no
     * pending file goes to navigation_choix_redirection.
     */
    private void handleRedirectionFragment() {
        // getValue() can return null if the current user is not loaded yet; that is treated as
        // no phone code.
        User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        if (currentUser != null && currentUser.getPhoneCode() != null && (currentUser.getPhoneCode().equals("32") || currentUser.getPhoneCode().equals("33") || currentUser.getPhoneCode().equals("380") || currentUser.getPhoneCode().equals("84"))) {
            navController.navigate(R.id.kajouExplorerFragment);
        } else {
            // getValue() reads the LiveData's current value without waiting, so a card file that
            // has not loaded yet counts as no file.
            File oneFileZipped = getCardViewModel().getCardToInstall(getContext()).getValue();
            if (oneFileZipped == null) {
                navController.navigate(R.id.navigation_choix_redirection);
            } else {
                navController.navigate(R.id.myCardsInstalledNewFragment);
            }
        }
    }

    /**
     * If write access is already granted, every prompt is skipped and routing happens at once.
     * Otherwise Android 11 and later get PermissionDialog, with this fragment as both its next and
     * its close listener. Earlier versions use checkPermissions: true means nothing was missing,
     * so routing happens now. False means a request is pending, and onRequestPermissionsResult
     * routes later.
     */
    public void managePermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            handleRedirectionFragment();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionDialog permissionDialog = new PermissionDialog((MainActivity) getActivity(), this, this);
                permissionDialog.show(getChildFragmentManager(), "PermissionDialog");


            } else if (checkPermissions()) {
                handleRedirectionFragment();
            }
        }
    }


    /**
     * Requests only the permissions not yet granted and returns true when none were missing, in
     * which case the caller navigates directly.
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
        // Below API 23, permissionsUp23 is neither checked nor requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : permissionsUp23) {
                result = ContextCompat.checkSelfPermission(getContext(), p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // The request uses code PERMISSION_ALL. The answer arrives in
            // onRequestPermissionsResult, which routes whatever was granted.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
            return false;
        }
        return true;
    }

    /**
     * Next-button callback from PermissionDialog. It routes and closes the dialog only once
     * all-files access is held; while access is still missing, nothing happens and the dialog
     * stays open. A dismiss failure is printed and does not undo the navigation, which has already
     * run.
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
     * Close callback from PermissionDialog, the counterpart of the next callback. It routes and
     * dismisses only while all-files access is still missing, so closing without granting still
     * moves the user on. When access is held, it does nothing.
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
     * Hides the action bar for this screen. getActivity() may be null once the fragment is
     * detached, so the cast result is checked before use.
     */
    @Override
    protected void initActionBar() {
        MainActivity activityMain = (MainActivity) getActivity();
        if (activityMain != null)
            activityMain.showActionBar(false, false);
    }

    /**
     * Hides the bottom navigation view, with the same null guard.
     */
    @Override
    protected void initNavView() {
        MainActivity activityMain = (MainActivity) getActivity();
        if (activityMain != null)
            activityMain.showNavView(false);
    }

    /**
     * Routes after the runtime request made by checkPermissions. It ignores the request code and
     * the grant results, so a denial still moves the user on.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handleRedirectionFragment();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping and then releasing frees the decoder and the video resource held by the player.
        playerGuide.stop();
        playerGuide.release();
    }


}
