/*
 * Runs the first onboarding step, where the user picks a country code and enters a phone number to
 * get a verification code. A text watcher enables the submit button only for digits-only input. A
 * tap fills the static currentCreatingUser with language, phone code, network country and number,
 * which the OTP screen reads later. It then sends the request and observes its status: success
 * opens the OTP screen, and any failure shows a dialog offering retry or continue to the
 * registration form. The static isDialogShown flag is shared with the OTP screen so that only one
 * alert is shown at a time.
 */
package com.meltavio.kajou.ui.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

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
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnboardingPhoneFragment extends BaseFragment {

    /**
     * Matches a string of digits only; the empty string also matches, but the watcher checks
     * length first.
     */
    private static final String REGEXP_PHONE_NUMBER = "^([0-9]*)$";

    private Button btnValider;
    private ProgressBar progress;

    /**
     * Static so the OTP screen can read it; initializeData replaces it with a new User each time
     * this view is created.
     */
    public static User currentCreatingUser;

    /**
     * Static and shared with the OTP screen; each dialog's buttons clear it, and the OTP screen
     * clears it when its view is created.
     */
    public static boolean isDialogShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_phone, container, false);
        return view;
    }

    NavController navController;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        progress = view.findViewById(R.id.progressbar);
        progress.setVisibility(View.GONE);

        EditText edittext = view.findViewById(R.id.telephone);
        CountryCodePicker countryCode = view.findViewById(R.id.ccp);

        btnValider = view.findViewById(R.id.bouton_valider);
        //Desactivate the button if undefined phone number format
        btnValider.setEnabled(false);
        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled while the request is pending; processResult or the dialog enables
                // it again.
                btnValider.setEnabled(false);
                progress.setVisibility(View.VISIBLE);
                progress.setAnimation(AnimationUtils.loadAnimation(getActivity(), com.developer.kalert.R.anim.modal_in));
                KeyboardUtils.showKeyboard(false, (MainActivity)getActivity(), v);

                // Taken from a string resource, so it follows the language of the app's active
                // resources.
                String selectedLanguage = getString(R.string.app_language);
                String phoneNumber = edittext.getText().toString().trim();
                String phoneCode = countryCode.getSelectedCountryCode();
                TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                // Comes from the mobile network, not from the picker, and is upper-cased, for
                // example "fr" becomes "FR".
                String countryISO = tm.getNetworkCountryIso().toUpperCase();

                // Writing works because initializeData already created the user at the end of
                // onViewCreated.
                currentCreatingUser.setLanguage( selectedLanguage );
                currentCreatingUser.setPhoneCode(phoneCode);
                currentCreatingUser.setCountry(countryISO);
                //Check if is French valid number with 0 for beginning
                //Test if number is with french code
                if (phoneCode.equals(getString(R.string.indicatif_france))) {
                    // Only when the picked code equals the French code resource: "612345678"
                    // becomes "0612345678", while "0612345678" stays the same.
                    phoneNumber = checKFrenchValidNumber(phoneNumber);
                }
                currentCreatingUser.setPhoneNumber(phoneNumber);

                //Initialise status da la requete
                getUserBaseViewModel().setStatusSendOtpResult(null);
                //Send otpRequest
                getUserBaseViewModel().sendOtpRequestApi("inscription", getContext(), phoneCode, phoneNumber, selectedLanguage);
                //Observer for otp request status (the one of an earlier tap goes, or a retry navigates twice)
                getUserBaseViewModel().getStatusSendOtpResult().removeObservers(getViewLifecycleOwner());
                // Old observers are dropped before this one is added, so each reply is handled
                // once; the null set just before is ignored by processResult.
                getUserBaseViewModel().getStatusSendOtpResult().observe(getViewLifecycleOwner(), new Observer<UserViewModel.StatusResult>() {
                    @Override
                    public void onChanged(UserViewModel.StatusResult statusResult) {
                        processResult(statusResult);
                    }
                });

            }
        });

        //Listen edittext phone number change
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the whole text on every edit: "12a" sets an error and disables the
                // button, while "123" enables it.
                Pattern pattern = Pattern.compile(REGEXP_PHONE_NUMBER);
                String phoneNumber = String.valueOf(edittext.getText());
                Matcher matcher = pattern.matcher(phoneNumber);
                // Emptying the field changes nothing, so the button keeps whatever state the last
                // non-empty text gave it.
                if (phoneNumber.length() > 0) {
                    if (!matcher.matches()) {
                        //Process not valid phone number
                        edittext.setError( getString(R.string.error_format_number) );
                        btnValider.setEnabled(false);
                    } else {
                        //Activate valid button
                        btnValider.setEnabled(true);
                    }
                }
            }
        });

        initializeData();
    }

    /**
     * function to check french phone number
     * @param phoneNumber the asked phone number
     * @return corrected the corrected phone number
     */
    public String checKFrenchValidNumber(String phoneNumber) {
        // Prefixes a single "0" only when none is present, so the check can run again without
        // changing its result.
        String corrected = phoneNumber;
        //Check if begin with 0 or not
        if (!corrected.startsWith("0")) {
            //Add 0 at beginning
            corrected = "0" + corrected;

        }
        return corrected;
    }

    @Override
    protected void initActionBar() {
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

    @Override
    protected void setSystemStatusBarColor() {
    }

    //Process if requet send otp success or failed
    private void processResult(UserViewModel.StatusResult status) {
        // Ignores the null reset; a real result hides the progress bar and re-enables the button.
        if (status == null) return;
        progress.setVisibility(View.GONE);
        btnValider.setEnabled(true);

        if (status != null) {
            if (status == UserViewModel.StatusResult.SUCCESS_RESULT ) {
                // Only a successful send opens the OTP screen.
                navController.navigate(R.id.action_navigation_onbphone_to_navigation_register_otp);
            }
            else if (status == UserViewModel.StatusResult.FAIL_RESULT) {
                //pop up alert and back to initial state
                createDialogForOfflineIssue(getString(R.string.connexion_error), getString(R.string.inscription_offline_message_issue));
            } else {
                //Issue for offline mode
                //pop up alert and back to initial state
                createDialogForOfflineIssue(getString(R.string.connexion_error), getString(R.string.inscription_offline_message_issue));

            }
        }
    }

    private void createDialogForOfflineIssue(String title, String message) {

        //Do not show alert 2 times
        if (isDialogShown) return;
        // Both buttons are always shown here: retry only closes the dialog, and continue goes to
        // the registration form.
        KAlertCustomInscription alertDialog = new KAlertCustomInscription(requireActivity(), getString(R.string.dialog_reessayer),
                getString(R.string.dialog_continue));

        //Process title
        alertDialog.setTitleMessage(title);

        //Process message
        alertDialog.setContentMessage(message);

        alertDialog.setImageResource(R.drawable.alert_orange);

        alertDialog.setContinueClickListener(new KAlertCustomInscription.KAlertInscClickListener() {
            @Override
            public void onClick(KAlertCustomInscription kAlertDialog) {
                kAlertDialog.dismissWithAnimation();
                isDialogShown = false;
                navController.navigate(R.id.action_navigation_onbphone_to_navigation_onb_form);
            }
        });
        alertDialog.setRetryClickListener(new KAlertCustomInscription.KAlertInscClickListener() {
            @Override
            public void onClick(KAlertCustomInscription kAlertDialog) {
                kAlertDialog.dismissWithAnimation();
                isDialogShown = false;
            }
        });

        alertDialog.show(getChildFragmentManager(), "dial");
        isDialogShown = true;
        // Lets the user try again straight away, even when an open dialog made the method return
        // early.
        btnValider.setEnabled(true);
    }

    private void initializeData() {
        // Any data typed on an earlier pass through this screen is discarded.
        currentCreatingUser = new User();
    }
}
