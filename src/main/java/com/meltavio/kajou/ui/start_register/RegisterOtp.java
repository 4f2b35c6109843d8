/*
 * Verifies the one-time code sent to the phone number of the user held in
 * RegisterPhone.currentCreatingUser, then decides where registration goes next. A broadcast
 * receiver listening for the DETECTED_OTP action fills the code field automatically. The verify
 * button sends the typed code and observes the verification status, and a success starts an
 * account lookup by phone number and phone code. A new number continues to the light form; a
 * number that already has an account passes a storage permission step before reaching the card
 * state or store screen. That step is a PermissionDialog from API 30 and a runtime request below
 * it. Failures show a KAlertCustomInscription dialog, and the not-received link asks for a new
 * code.
 */
package com.meltavio.kajou.ui.start_register;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.ACCESS_NOTIFICATION_POLICY;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.config.KeyboardUtils;
import com.meltavio.kajou.ui.dialog.KAlertCustomInscription;
import com.meltavio.kajou.ui.dialog.PermissionDialog;
import com.mukesh.OtpView;

import java.util.ArrayList;
import java.util.List;

public class RegisterOtp extends BaseFragment implements PermissionDialog.ListenersNextFragment, PermissionDialog.ListenersCLoseFragment {


    NavController navController;

    /**
     * Shown from a verify or resend tap until a result hides it; after a successful code it stays
     * up through the account lookup.
     */
    private LinearLayout progress;
    /**
     * Holds the last dialog built by either dialog helper; each call replaces it.
     */
    private KAlertCustomInscription alertDialog;
    private OtpView otpView;

    /**
     * Request code passed by checkPermissions and matched in onRequestPermissionsResult.
     */
    public static final int PERMISSION_ALL = 1;

    /**
     * Checked on every API level by checkPermissions.
     */
    String[] permissions = {
            INTERNET,
            ACCESS_NETWORK_STATE,
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checked only from API 23, where runtime permissions exist.
     */
    String[] permissionsUp23 = {
            ACCESS_NOTIFICATION_POLICY
    };

    /**
     * Receiving end of the broadcast: it fills the field but does not submit, so the user still
     * taps verify.
     */
    private void handleOtpAutoDetect(String otp) {
        otpView.setText(otp);
    }

    BroadcastReceiver detectOtpReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored; the code itself is read from the
            // DETECTED_OTP extra.
            if (intent.getAction() != null) {
                String otp = intent.getStringExtra("DETECTED_OTP");
                handleOtpAutoDetect(otp);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        try {
            // Registered on the activity rather than the fragment, with RECEIVER_NOT_EXPORTED so
            // broadcasts from other apps are not delivered; any failure is printed and the layout
            // is still inflated.
            ContextCompat.registerReceiver(getActivity(), detectOtpReceived, new IntentFilter("DETECTED_OTP"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflater.inflate(R.layout.fragment_register_otp, container,
                false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for instance after a failed registration; the catch lets destruction finish.
        try {
            getActivity().unregisterReceiver(detectOtpReceived);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is added to the host activity's window, so it affects the whole activity and
        // not only this fragment's view.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        navController = Navigation.findNavController(view);

        otpView = view.findViewById(R.id.otp_view);

        progress = view.findViewById(R.id.linear_loader);
        progress.setVisibility(View.GONE);

        // Bind click
        LinearLayout verifierCode = view.findViewById(R.id.btnVerifiy);
        verifierCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyboardUtils.showKeyboard(false, (MainActivity) getActivity(), v);

                progress.setVisibility(View.VISIBLE);
                // The trimmed code is sent as typed; its length is not checked here.
                String otp = otpView.getText().toString().trim();


                // Set null result for statusObserver to not pass in processResultOtp
                getUserBaseViewModel().setStatusVerifOtpResult(null);
                // Verification is keyed on the phone number of the shared creating user, which
                // must already be set.
                getUserBaseViewModel().verifyOtpRequest(RegisterPhone.currentCreatingUser.getPhoneNumber(), otp, getContext());
                // The observer of an earlier tap goes, so a result is processed once.
                getUserBaseViewModel().getStatusVerifOtpResult().removeObservers(getViewLifecycleOwner());
                getUserBaseViewModel().getStatusVerifOtpResult().observe(getViewLifecycleOwner(), result -> {

                    // Null results, including the reset above, are filtered inside
                    // processResultOtp.
                    processResultOtp(result);

                });


            }
        });

        // Bind click
        LinearLayout nonrecu = view.findViewById(R.id.lin_code_nonrecu);
        nonrecu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyboardUtils.showKeyboard(false, (MainActivity) getActivity(), v);

                progress.setVisibility(View.VISIBLE);

                // Asks for a new code with the "inscription" tag and the phone code, number and
                // language of the creating user.
                getUserBaseViewModel().sendOtpRequestApi("inscription", getContext(), RegisterPhone.currentCreatingUser.getPhoneCode(), RegisterPhone.currentCreatingUser.getPhoneNumber(), RegisterPhone.currentCreatingUser.getLanguage());

                getUserBaseViewModel().getStatusSendOtpResult().observe(getViewLifecycleOwner(), result -> {
                    // Any result, success or failure, only hides the loader; no message is shown.
                    progress.setVisibility(View.GONE);
                });

            }
        });
    }

    /**
     * A success keeps the loader visible and chains into the account lookup; FAIL_RESULT and any
     * other status both show the same offline dialog and hide the loader, so the user can try
     * again.
     */
    private void processResultOtp(UserViewModel.StatusResult result) {
        if (result != null) {
            if (result == UserViewModel.StatusResult.SUCCESS_RESULT) {
                // Vérifie si le numéro appartient déjà à un compte
                getUserBaseViewModel().setAccountStatus(null);
                getUserBaseViewModel().checkLoginWithOnlyNumber(RegisterPhone.currentCreatingUser.getPhoneNumber(), RegisterPhone.currentCreatingUser.getPhoneCode(), getContext());
                getUserBaseViewModel().getAccountStatus().removeObservers(getViewLifecycleOwner());
                getUserBaseViewModel().getAccountStatus().observe(getViewLifecycleOwner(), account -> {
                    // Null, including the reset above, is skipped.
                    if (account != null) processResultStatusAccount(account);
                });

            } else if (result == UserViewModel.StatusResult.FAIL_RESULT) {
                createDialogForOfflineIssue(getString(R.string.connexion_error), getString(R.string.inscription_offline_message_issue_otp), null, null);
                progress.setVisibility(View.GONE);
            } else {
                createDialogForOfflineIssue(getString(R.string.connexion_error), getString(R.string.inscription_offline_message_issue_otp), null, null);
                progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For PERMISSION_ALL the grant results are not read: the user moves on whether the request was
     * accepted or refused, to the card state screen when a card waits to be installed and to the
     * store otherwise. Other request codes only reach the base implementation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                if (getCardViewModel().hasCardToInstall(getContext())) {
                    navController.navigate(R.id.navigation_card_state);
                } else {
                    navController.navigate(R.id.navigation_store);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Hides the loader for every status, then handles four cases.
     */
    private void processResultStatusAccount(UserViewModel.StatusAccount result) {
        progress.setVisibility(View.GONE);

        if (result == UserViewModel.StatusAccount.NEW_ACCOUNT) {
            // Continuer l'inscription.
            navController.navigate(R.id.action_navigation_register_code_otp_to_navigation_register_light_form);
        } else if (result == UserViewModel.StatusAccount.EXISTED_ACCOUNT) {
            // If WRITE_EXTERNAL_STORAGE is already granted, the permission step is skipped
            // entirely.
            if (ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (getCardViewModel().hasCardToInstall(getContext())) {
                    navController.navigate(R.id.navigation_card_state);
                } else {
                    navController.navigate(R.id.navigation_store);
                }
            } else {
                // From API 30 the dialog reports back through goToNextFragmentAfterPermission or
                // goFromCloseFragmentAfterPermission on this fragment. Below it,
                // WRITE_EXTERNAL_STORAGE is known to be missing here, so checkPermissions always
                // launches a request and onRequestPermissionsResult continues the flow; its
                // boolean is not used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PermissionDialog permissionDialog = new PermissionDialog((MainActivity) getActivity(), RegisterOtp.this, RegisterOtp.this);
                    permissionDialog.show(getChildFragmentManager(), "PermissionDialog");
                } else {
                    checkPermissions();
                }
            }
        } else if (result == UserViewModel.StatusAccount.ERROR_VERIF_ACCOUNT_PHONECODE) {
            // A phone code error uses the dialog without the orange image, with an OK continue
            // button.
            createDialogForIndicatifError(getString(R.string.error), getString(R.string.inscription_verification_account_status_issue_error_indicatif), null, getString(R.string.ok));
        } else {
            // Any other status shows the offline dialog with a skip label on the continue button.
            createDialogForOfflineIssue(getString(R.string.error), getString(R.string.inscription_verification_account_status_issue_error), null, getString(R.string.passer));
        }
    }

    /**
     * Collects every listed permission not yet granted and asks for all of them in one request
     * with PERMISSION_ALL. Returns false when a request was launched and true when nothing was
     * missing. Example: on API 29 with storage denied and the rest granted, the list holds
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE, and one system prompt asks for both.
     */
    private boolean checkPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(getContext(), permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissionsUp23) {
                int result = ContextCompat.checkSelfPermission(getContext(), permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(permission);
                }
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
            return false;
        }
        return true;
    }

    /**
     * Builds, configures and shows the dialog.
     */
    private void createDialogForOfflineIssue(String title, String message, String retryText, String continueText) {
        // Same steps as createDialogForIndicatifError plus the orange alert image; a null retry or
        // continue text skips that setter, so the dialog keeps its own text for that button.
        alertDialog = new KAlertCustomInscription(requireActivity());
        alertDialog.setTitleMessage(title);
        alertDialog.setContentMessage(message);
        if (retryText != null) {
            alertDialog.setRetryText(retryText);
        }
        if (continueText != null) {
            alertDialog.setContinueText(continueText);
        }
        alertDialog.setImageResource(R.drawable.alert_orange);
        alertDialog.show(getChildFragmentManager(), "dial");
    }

    private void createDialogForIndicatifError(String title, String message, String retryText, String continueText) {
        // Shown under the same "dial" tag as the offline dialog, without an image.
        alertDialog = new KAlertCustomInscription(requireActivity());
        alertDialog.setTitleMessage(title);
        alertDialog.setContentMessage(message);
        if (retryText != null) {
            alertDialog.setRetryText(retryText);
        }
        if (continueText != null) {
            alertDialog.setContinueText(continueText);
        }
        alertDialog.show(getChildFragmentManager(), "dial");
    }

    @Override
    protected void initActionBar() {
        // getActivity returns null when the fragment is not attached, hence the check.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }

    /**
     * Overridden with an empty body, so the base version does not run for this screen.
     */
    @Override
    protected void setSystemStatusBarColor() {
    }

    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    /**
     * Continues only on API 30 and above, once all-files access has been granted. It picks card
     * state or store as onRequestPermissionsResult does, then dismisses the dialog; otherwise
     * nothing happens and the dialog stays open.
     */
    @Override
    public void goToNextFragmentAfterPermission(DialogFragment dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (getCardViewModel().hasCardToInstall(getContext())) {
                    navController.navigate(R.id.navigation_card_state);
                } else {
                    navController.navigate(R.id.navigation_store);
                }
                try {
                    // Dismissed after navigating; a failure is printed and ignored.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The close path goes to the store only while access is still not granted; if access was
     * granted in the meantime, this does nothing and the dialog stays open.
     */
    @Override
    public void goFromCloseFragmentAfterPermission(DialogFragment dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                navController.navigate(R.id.navigation_store);
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
