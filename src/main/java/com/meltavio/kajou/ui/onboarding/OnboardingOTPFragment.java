/*
 * Runs the second onboarding step, where the user enters the code sent by SMS and is routed on by
 * the result. The code can be typed or filled in by a broadcast, and the verify button sends it
 * with the phone number from the shared OnboardingPhoneFragment.currentCreatingUser. A successful
 * verification starts an account lookup by number and phone code. A new account goes to the
 * registration form, while an existing one goes through a preference check that leads to the guide
 * or the preferences screen. Each request clears its LiveData status to null and drops old
 * observers before observing again, and every handler ignores null. The static isDialogShown flag,
 * shared with the phone screen, keeps alerts from stacking.
 */
package com.meltavio.kajou.ui.onboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.config.KeyboardUtils;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.ui.dialog.KAlertCustomInscription;
import com.mukesh.OtpView;

/**
 * The phone screen must have filled the shared currentCreatingUser before this screen's buttons
 * are used, since every request reads its number, code and language.
 */
public class OnboardingOTPFragment extends BaseFragment {

    private OtpView otpView;
    private ProgressBar progress;
    private Button btnVerifier;
    private LinearLayout linCodeNonRecu;
    private TextView resendTextview;
    /**
     * Holds the most recently built alert, replaced each time either dialog method runs.
     */
    private KAlertCustomInscription alertDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Lets the window draw past the screen limits, under the system bars.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        //Register BroadcastReceiver
        //to automatic read otp
        try {
            // Registered in onCreate and unregistered in onDestroy, so auto-fill works for the
            // fragment's whole life, not just while its view exists; a registration failure is
            // only printed.
            getActivity().registerReceiver(detectOtpReceived, new IntentFilter("DETECTED_OTP"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_o_t_p, container, false);
        return view;
    }

    NavController navController;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the flag that the phone screen may have left set, so dialogs on this screen are
        // not blocked from the start.
        OnboardingPhoneFragment.isDialogShown = false;
        navController = Navigation.findNavController(view);
        otpView = view.findViewById(R.id.otp_view);

        progress = view.findViewById(R.id.progressbar);
        progress.setVisibility(View.GONE);

        btnVerifier = view.findViewById(R.id.bouton_verifier);
        btnVerifier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the request starts.
                KeyboardUtils.showKeyboard(false, (MainActivity)getActivity(), v);
                progress.setVisibility(View.VISIBLE);

                // Stays disabled until processResultOtp re-enables it, so a second tap cannot send
                // another request while one is pending.
                btnVerifier.setEnabled(false);
                String otpText = otpView.getText().toString().trim();

                //Initialise status da la requete
                getUserBaseViewModel().setStatusVerifOtpResult(null);
                //Send otp verification request
                getUserBaseViewModel().verifyOtpRequest(OnboardingPhoneFragment.currentCreatingUser.getPhoneNumber(), otpText, getContext());
                //Observer for otp request status (the one of an earlier tap goes, or a retry navigates twice)
                getUserBaseViewModel().getStatusVerifOtpResult().removeObservers(getViewLifecycleOwner());
                // Tied to the view lifecycle, so callbacks stop once the view is destroyed; the
                // null set just before the request reaches processResultOtp and is ignored there.
                getUserBaseViewModel().getStatusVerifOtpResult().observe(getViewLifecycleOwner(), new Observer<UserViewModel.StatusResult>() {
                    @Override
                    public void onChanged(UserViewModel.StatusResult statusResult) {
                        processResultOtp(statusResult);
                    }
                });
            }
        });

        linCodeNonRecu = view.findViewById(R.id.lin_code_nonrecu);
        resendTextview = view.findViewById(R.id.resend_sms);

        resendTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showKeyboard(false, (MainActivity)getActivity(), v);
                progress.setVisibility(View.VISIBLE);

                //Send otpRequest
                getUserBaseViewModel().sendOtpRequestApi("inscription", getContext(),
                        OnboardingPhoneFragment.currentCreatingUser.getPhoneCode(),
                        OnboardingPhoneFragment.currentCreatingUser.getPhoneNumber(),
                        OnboardingPhoneFragment.currentCreatingUser.getLanguage());

                // Only hides the progress bar when the send status changes; a resend does not
                // otherwise act on success or failure.
                getUserBaseViewModel().getStatusSendOtpResult().observe(getViewLifecycleOwner(), status -> {
                    progress.setVisibility(View.GONE);
                });
            }
        });

        ImageButton back = view.findViewById(R.id.img_retour);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous destination, the phone entry screen.
                navController.navigateUp();
            }
        });
    }


    //Fill the otp view with the automatically detected code
    private void handleOtpAutoDetect(String otp) {
        // Puts the detected code into the OTP boxes; the user still has to tap verify.
        otpView.setText(otp);
    }

    /**
     * Created with the fragment, so it already exists when onCreate registers it.
     */
    BroadcastReceiver detectOtpReceived = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The code is read from an extra whose key is the same string as the action.
            if(intent.getAction() != null){
                String otp = intent.getStringExtra("DETECTED_OTP");
                handleOtpAutoDetect(otp);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onCreate; unregistering a receiver that was never
            // registered throws, and that case is caught and printed.
            getActivity().unregisterReceiver(detectOtpReceived);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setSystemStatusBarColor() {
    }

    @Override
    protected void initActionBar() {
        // getActivity() is null once the fragment is detached, so the bar is only hidden while
        // attached.
        MainActivity mainActivity = (MainActivity)getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }

    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity)getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    //Process if otp verification succeeded or failed
    private void processResultOtp(UserViewModel.StatusResult status) {
        // Skips the reset value, so only a real result hides the progress bar and re-enables the
        // button.
        if (status == null) return;
        progress.setVisibility(View.GONE);
        btnVerifier.setEnabled(true);

        if (status != null) {
            // SUCCESS_RESULT moves on to the account lookup. FAIL_RESULT shows a dialog with retry
            // only, because a null second label hides the continue button. Any other status is
            // treated as offline and offers both retry and continue.
            if (status == UserViewModel.StatusResult.SUCCESS_RESULT) {
                //Check login ou si on detecte un nouveau user
                getUserBaseViewModel().setAccountStatus(null);
                // The account status was cleared just above, so a result left over from an earlier
                // lookup cannot trigger navigation when the observer below attaches.
                getUserBaseViewModel().checkLoginWithOnlyNumber(OnboardingPhoneFragment.currentCreatingUser.getPhoneNumber(), OnboardingPhoneFragment.currentCreatingUser.getPhoneCode(), getContext());

                //Observer status account, if is new or existed
                getUserBaseViewModel().getAccountStatus().removeObservers(getViewLifecycleOwner());
                // Removing the old observers first keeps a single handler, so a repeated success
                // does not navigate twice.
                getUserBaseViewModel().getAccountStatus().observe(getViewLifecycleOwner(), new Observer<UserViewModel.StatusAccount>() {
                    @Override
                    public void onChanged(UserViewModel.StatusAccount statusResult) {
                        processResultStatusAccount(statusResult);
                    }
                });


            }
            else if (status == UserViewModel.StatusResult.FAIL_RESULT) {
                //pop up alert and back to initial state
                createDialogForOfflineIssue(getString(R.string.connexion_error), getString(R.string.inscription_error_message_issue_otp), getString(R.string.dialog_reessayer), null);
                progress.setVisibility(View.GONE);
            } else {
                //Issue for offline mode
                //pop up alert and back to initial state
                createDialogForOfflineIssue(getString(R.string.connexion_error), getString(R.string.inscription_offline_message_issue_otp), getString(R.string.dialog_reessayer),
                        getString(R.string.dialog_continue));
                // In the offline case, continue in that dialog goes to the registration form
                // without a verified code.
                progress.setVisibility(View.GONE);

            }
        }
    }

    //Process if account is already existed or creating a new one
    private void processResultStatusAccount(UserViewModel.StatusAccount status) {
        // Skips the null reset; any other value ends the wait and re-enables the button.
        if (status == null) return;
        progress.setVisibility(View.GONE);
        btnVerifier.setEnabled(true);

        if (status == UserViewModel.StatusAccount.NEW_ACCOUNT) {
            // A number with no account continues to the registration form.
            navController.navigate(R.id.action_navigation_onboarding_otp_to_navigation_onb_form);
        }
        else if (status == UserViewModel.StatusAccount.EXISTED_ACCOUNT) {
            //Check thematique

            //Get cached user
            manageCheckUserPrefs();
        }
        else if (status == UserViewModel.StatusAccount.ERROR_VERIF_ACCOUNT_PHONECODE) {
            //display alert for indicatif error
            String titleMess = getString(R.string.error);
            // A phone code mismatch gets a red dialog whose only button returns to phone entry.
            String contentMess = getString(R.string.inscription_verification_account_status_issue_error_indicatif);
            //In some cases we have to display only 1 button
            //In this case below we remove retry button and keep check button
            createDialogForIndicatifError(titleMess, contentMess, null, getString(R.string.ok));
        }
        else {
            //pop up alert and back to initial state
            String titleMess = getString(R.string.error);
            // Any other account status gets one "passer" button, which is the continue button, so
            // it leads to the registration form.
            String contentMess = getString(R.string.inscription_verification_account_status_issue_error);
            //In some cases we have to display only 1 button
            //In this case below we remove retry button and keep check button
            createDialogForOfflineIssue(titleMess, contentMess, null, getString(R.string.passer));

        }
    }

    //Check if user has selected preference
    private void manageCheckUserPrefs() {
        // Shows the progress bar again during the preference check; goToGuideOrPrefs, the
        // empty-uid branch or the catch hide it.
        progress.setVisibility(View.VISIBLE);
        btnVerifier.setEnabled(false);
        // Stays empty unless a cached user is found; concatenating with "" turns the id into text
        // whatever its type.
        String uid = "";
        try {
            //Get currentUser
            User existedUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

            if (existedUser != null) {
                uid = "" + getUserBaseViewModel().getCurrentUser(getContext()).getValue().getUserid();
            }

            if (!uid.isEmpty()) {
                getUserBaseViewModel().getUserThematique(getContext(), uid);

                getUserBaseViewModel().getUserHasPreferences().removeObservers(getViewLifecycleOwner());
                // Clears old observers first, so one preference result gives a single navigation.
                getUserBaseViewModel().getUserHasPreferences().observe(getViewLifecycleOwner(), this:: goToGuideOrPrefs);
            } else {
                //Redirect to guide page
                progress.setVisibility(View.GONE);
                btnVerifier.setEnabled(true);
                Log.e("MANAGE_USER_PREFS", "Uid is null");
                navController.navigate(R.id.navigation_onboarding_guide);
            }
        } catch (Exception ex) {
            // Any failure in the check falls back to the guide instead of leaving the screen
            // blocked.
            ex.printStackTrace();
            progress.setVisibility(View.GONE);
            btnVerifier.setEnabled(true);
            navController.navigate(R.id.navigation_onboarding_guide);
        }

    }

    private void goToGuideOrPrefs(Boolean isPrefsSelected) {
        progress.setVisibility(View.GONE);
        btnVerifier.setEnabled(true);

        // A null result is ignored and leaves the screen in place, with the button already
        // re-enabled.
        if (isPrefsSelected != null) {
            //Redirect to guide page
            if (isPrefsSelected == true) {
                // If preferences are already selected the user goes to the guide; otherwise they
                // go to the preferences page.
                navController.navigate(R.id.navigation_onboarding_guide);
            } else {
                //Redirect to prefs page
                navController.navigate(R.id.navigation_onboarding_preferences);
            }
        }
    }

    /**
     * Builds an orange alert where a null label hides its button; for example, (retry, null) shows
     * only retry. Continue goes to the registration form, and retry only closes the dialog. The
     * shared flag is set after show and cleared by either button, so a second call while the
     * dialog is open returns at once.
     */
    private void createDialogForOfflineIssue(String title, String message, String labelBtn1, String labelBtn2) {

        //Do not show alert 2 times
        if (OnboardingPhoneFragment.isDialogShown) return;

        alertDialog = new KAlertCustomInscription(requireActivity(), labelBtn1, labelBtn2);

        //Process title
        alertDialog.setTitleMessage(title);
        //Process message
        alertDialog.setContentMessage(message);

        //Process if retry text is null (hide his button)
        if (labelBtn1 != null) {
            alertDialog.setRetryText(labelBtn1);
        } else {
            alertDialog.hideRetryButton();
        }

        //Process if continue text is null (hide his button)
        if (labelBtn2 != null) {
            alertDialog.setContinueText(labelBtn2);
        } else {
            alertDialog.hideContinueButton();
        }

        alertDialog.setImageResource(R.drawable.alert_orange);

        alertDialog.setContinueClickListener(new KAlertCustomInscription.KAlertInscClickListener() {
            @Override
            public void onClick(KAlertCustomInscription kAlertDialog) {
                kAlertDialog.dismissWithAnimation();
                OnboardingPhoneFragment.isDialogShown = false;

                navController.navigate(R.id.action_navigation_onboarding_otp_to_navigation_onb_form);
            }
        });
        alertDialog.setRetryClickListener(new KAlertCustomInscription.KAlertInscClickListener() {
            @Override
            public void onClick(KAlertCustomInscription kAlertDialog) {
                kAlertDialog.dismissWithAnimation();
                OnboardingPhoneFragment.isDialogShown = false;
                kAlertDialog.dismissWithAnimation();
            }
        });

        // Shown as a child of this fragment under the tag "dial".
        alertDialog.show(getChildFragmentManager(), "dial");
        OnboardingPhoneFragment.isDialogShown = true;
    }

    /**
     * Builds a red alert whose continue button sends the user back to phone entry.
     */
    private void createDialogForIndicatifError(String title, String message, String labelBtn1, String labelBtn2) {
        //Do not show alert 2 times
        if (OnboardingPhoneFragment.isDialogShown) return;

        alertDialog = new KAlertCustomInscription(requireActivity(), labelBtn1, labelBtn2);

        //Process title
        alertDialog.setTitleMessage(title);
        //Process message
        alertDialog.setContentMessage(message);

        //Process if retry text is null (hide his button)
        if (labelBtn1 != null) {
            alertDialog.setRetryText(labelBtn1);
        } else {
            alertDialog.hideRetryButton();
        }

        //Process if continue text is null (hide his button)
        if (labelBtn2 != null) {
            alertDialog.setContinueText(labelBtn2);
        } else {
            alertDialog.hideContinueButton();
        }

        alertDialog.setImageResource(R.drawable.alert_rouge);

        alertDialog.setContinueClickListener(new KAlertCustomInscription.KAlertInscClickListener() {
            @Override
            public void onClick(KAlertCustomInscription kAlertDialog) {
                kAlertDialog.dismissWithAnimation();
                OnboardingPhoneFragment.isDialogShown = false;
                kAlertDialog.dismissWithAnimation();
                //Back to phone number input
                navController.navigate(R.id.navigation_onboarding_phone);
            }
        });
        // The retry button is hidden here even when a retry label was passed, so this dialog only
        // ever offers continue.
        alertDialog.hideRetryButton();

        alertDialog.show(getChildFragmentManager(), "dial");
        OnboardingPhoneFragment.isDialogShown = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result navigates, whatever was granted: to the card state screen when a
        // card is waiting to be installed, otherwise to the store.
        if (getCardViewModel().hasCardToInstall(getContext())) {
            //Manage redirection to card state
            navController.navigate(R.id.navigation_card_state);
        }
        else {
            //Manage redirection to store module
            navController.navigate(R.id.navigation_store);
        }
    }
}
