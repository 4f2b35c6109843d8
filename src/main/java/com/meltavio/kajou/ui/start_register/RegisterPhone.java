/*
 * Collects a phone number during registration and asks the view model to send a one-time code to
 * it. onViewCreated replaces the static currentCreatingUser with a new User, and a text watcher
 * enables the validate button only while the field holds digits. The button click fills that user
 * with the language, number, country calling code and network country, clears the view model's
 * send status, starts the request and observes the status. processResult then hides the loader and
 * either navigates to the code screen or shows an error dialog.
 */
package com.meltavio.kajou.ui.start_register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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

public class RegisterPhone extends BaseFragment {

    /**
     * Matches any run of digits, including the empty string. The watcher applies it only to
     * non-empty text, so for example "0612" passes while "06 12" or "+33" fail.
     */
    private static final String REGEXP_PHONE_NUMBER = "^([0-9]*)$";
    private static final String REGEXP_NOM_PRENOM = "^[a-zA-ZÀ-ú\\-\\s]*";
    NavController navController;
    /**
     * Static, so a single User under construction is held for the whole process. initializeData
     * replaces it with a new instance each time the view is created.
     */
    public static User currentCreatingUser;
    private LinearLayout progress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Lets the window lay out past the system bars; the flag is set before the base class's
        // own creation runs.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_telephone, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        //loader
        progress = view.findViewById(R.id.linear_loader);
        // Stays hidden until a request is sent; processResult hides it again when a non-null
        // status arrives.
        progress.setVisibility(View.GONE);

        EditText editText = view.findViewById(R.id.telephone);
        CountryCodePicker ccp = view.findViewById(R.id.ccp);
        LinearLayout btnValider = view.findViewById(R.id.btnValider);
        // Starts disabled, so nothing can be submitted until the text watcher has seen a
        // digits-only value.
        btnValider.setEnabled(false);
        btnValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show progress loader
                progress.setVisibility(View.VISIBLE);
                KeyboardUtils.showKeyboard(false, (MainActivity) getActivity(), v);
                final String current_language = getString(R.string.app_language);

                final String current_phone = editText.getText().toString().trim();
                final String current_phone_code = ccp.getSelectedCountryCode();
                @SuppressLint("ServiceCast") TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                // The country comes from the mobile network's ISO code, upper-cased, not from the
                // picker.
                final String currentCountry = tm.getNetworkCountryIso().toUpperCase();
                // Needs initializeData to have run in onViewCreated; until then the static user is
                // not created by this class.
                currentCreatingUser.setLanguage(current_language);
                currentCreatingUser.setPhoneNumber(current_phone);
                currentCreatingUser.setPhoneCode(current_phone_code);
                currentCreatingUser.setCountry(currentCountry);

                // Resets the status to null first, so an earlier SUCCESS or FAIL still held by the
                // LiveData is not delivered to the new observer; processResult skips that null.
                getUserBaseViewModel().setStatusSendOtpResult(null);
                getUserBaseViewModel().sendOtpRequestApi("inscription", getContext(), current_phone_code, current_phone, current_language);
                // The observer of an earlier click goes, so a result is processed once.
                getUserBaseViewModel().getStatusSendOtpResult().removeObservers(getViewLifecycleOwner());
                getUserBaseViewModel().getStatusSendOtpResult().observe(getViewLifecycleOwner(), result -> processResult(result));
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. For example "0612" enables the button, "06a" shows the
                // format error and disables it, and an empty value changes nothing.
                Pattern p = Pattern.compile(REGEXP_PHONE_NUMBER);
                String value = String.valueOf(editText.getText());
                Matcher m = p.matcher(value);
                if (value.length() > 0) {
                    if (!m.matches()) {
                        editText.setError(getString(R.string.error_format_number));
                        btnValider.setEnabled(false);
                    } else if (m.matches()) {
                        btnValider.setEnabled(true);
                    }
                }

            }
        });

        ImageButton mImgBack = view.findViewById(R.id.img_retour);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous destination on the navigation back stack.
                navController.navigateUp();
            }
        });

        initializeData();

    }


    /**
     * A null result is the reset value set before each request and is ignored.
     */
    private void processResult(UserViewModel.StatusResult result) {
        if (result == null) return;
        // Any non-null status ends the wait, whatever its value.
        progress.setVisibility(View.GONE);
        if (result != null) {
            // SUCCESS moves on to the code-entry destination; FAIL and any other status show the
            // same connection error dialog.
            if (result == UserViewModel.StatusResult.SUCCESS_RESULT) {
                navController.navigate(R.id.action_navigation_register_phone_to_navigation_register_otp);
            } else if (result == UserViewModel.StatusResult.FAIL_RESULT) {
                createDialogForOfflineIssue(getString(R.string.connexion_error), getString(R.string.inscription_offline_message_issue));
            } else
                createDialogForOfflineIssue(getString(R.string.connexion_error), getString(R.string.inscription_offline_message_issue));

        }
    }

    /**
     * Shows the alert with title, message and orange icon.
     */
    private void createDialogForOfflineIssue(String title, String message) {
        KAlertCustomInscription inscription = new KAlertCustomInscription(requireActivity());
        inscription.setTitleMessage(title);
        inscription.setContentMessage(message);
        inscription.setImageResource(R.drawable.alert_orange);
        // Shown through the child fragment manager under the tag "dial", which ties it to this
        // fragment.
        inscription.show(getChildFragmentManager(), "dial");
    }

    private void initializeData() {
        // Runs from onViewCreated, so coming back to this screen with a new view starts a new user
        // and drops the fields set on an earlier pass.
        currentCreatingUser = new User();
    }

    /**
     * This screen changes no nav view, action bar or status bar; the base class hooks are left
     * empty.
     */
    @Override
    protected void initNavView() {

    }

    @Override
    protected void initActionBar() {

    }

    @Override
    protected void setSystemStatusBarColor() {

    }
}
