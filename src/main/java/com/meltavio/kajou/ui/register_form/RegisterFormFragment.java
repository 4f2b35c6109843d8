/*
 * Runs a registration form and hands a new user and account to the shared user view model.
 * Focus-loss listeners check each field and mark bad input with setError. isFormValid then
 * requires every field to be free of errors and non-empty, and the terms checkbox to be ticked. On
 * a valid click the inputs are gathered, the password is hashed with SHA-256 and registerUser
 * builds User and Account objects with random ids. processResult observes the view model's status
 * and, on success, logs the registration and resets the status.
 */
package com.meltavio.kajou.ui.register_form;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.Hex;
import com.meltavio.kajou.database.entities.Account;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.start_register.RegisterFormViewModel;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterFormFragment extends BaseFragment {

    private static final String TAG = "RegisterFormFragment";
    /**
     * Accepts only digits; the empty string also matches, but empty input is skipped before this
     * pattern is used.
     */
    private static final String REGEXP_PHONE_NUMBER =  "^([0-9]*)$";
    /**
     * No trailing anchor is needed, because String.matches must cover the whole string; allowed
     * characters are ASCII letters, the range À to ú, hyphens and whitespace.
     */
    private static final String REGEXP_NOM_PRENOM = "^[a-zA-ZÀ-ú\\-\\s]*";
    private static final String REGEXP_PASSWORD = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[-@$!%*?&:;,`~.'/+^=_|<>{}#()\"\\[\\]\\\\])[A-Za-z\\d-@$!%*?&:;,`~.'/+^=_|<>{}#()\"\\[\\]\\\\]{8,}$";

    private RegisterFormViewModel settingsAppViewModel;
    private Button btnCreateAccount;
    private FrameLayout contentFrame;
    protected CustomWebView contentView;
    private EditText etPrenom;
    private EditText etNom;
    private EditText etDate_Of_Birth;
    private Spinner spSexSelector;
    private DatePickerDialog.OnDateSetListener onDateSetListener;
    private CountryCodePicker sp_country_indicatif;
    private EditText etPhoneNumber;
    private EditText etPassword;
    private EditText etPasswordConfirm;
    private NavController navController;
    private TextView tvCgu;
    private CheckBox cbCgu;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        btnCreateAccount = view.findViewById(R.id.btnCreateAccount);
        // Starts disabled and half transparent; only the checkbox listener changes this state.
        btnCreateAccount.setEnabled(false);
        btnCreateAccount.setAlpha((float) .5);


        etPrenom = view.findViewById(R.id.etPrenom);
        etNom = view.findViewById(R.id.etNom);
        etDate_Of_Birth = view.findViewById(R.id.etDateOfBirth);
        etPhoneNumber = view.findViewById(R.id.et_phone_number);
        etPassword = view.findViewById(R.id.tiet_Password);
        etPasswordConfirm = view.findViewById(R.id.tiet_PasswordConfirm);
        spSexSelector = view.findViewById(R.id.spSexSelector);
        sp_country_indicatif = view.findViewById(R.id.ccp);
        tvCgu = view.findViewById(R.id.tvCGU);
        cbCgu = view.findViewById(R.id.cbCGU);

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on recreation.
        getUserBaseViewModel().getStatusResult().observe(getViewLifecycleOwner(), result -> processResult(result));

        //On missing focus on Prénom
        etPrenom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks only when focus leaves, and empty input is skipped, so an untouched field
                // gets no error; emptiness is caught later by isFormValid.
                if (!hasFocus) {
                    String editTextValue = String.valueOf(etPrenom.getText());
                    if (editTextValue.length() > 0) {
                        if (!editTextValue.matches(REGEXP_NOM_PRENOM)) {
                            etPrenom.setError(getString(R.string.error_format));
                        }
                    }
                }
            }
        });

        //On missing focus on Nom
        etNom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String editTextValue = String.valueOf(etNom.getText());
                    if (editTextValue.length() > 0) {
                        if (!editTextValue.matches(REGEXP_NOM_PRENOM)) {
                            etNom.setError(getString(R.string.error_format));
                        }
                    }
                }
            }
        });


        //On focus on Date of Birth
        etDate_Of_Birth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //Date picker dialog pop up on edit text
                if (hasFocus) {
                    Calendar calendar = Calendar.getInstance();

                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            getContext(),
                            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                            onDateSetListener,
                            year, month, day);

                    // The dialog has a window once created, and the transparent background lets
                    // the Holo theme's own frame show.
                    Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    datePickerDialog.show();
                }
            }
        });

        //Fill Date of birth with the selected date
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH);
                // DatePicker months are 0-based like GregorianCalendar's, so the values pass
                // through unchanged and format as dd/MM/yyyy.
                Date dateConverter = new GregorianCalendar(year, month, dayOfMonth).getTime();
                etDate_Of_Birth.setText(dateFormatter.format(dateConverter));
            }
        };

        //On missing focus on Phone Number
        etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Pattern pattern = Pattern.compile(REGEXP_PHONE_NUMBER);
                    String editTextValue = String.valueOf(etPhoneNumber.getText());
                    Matcher matcher = pattern.matcher(editTextValue);
                    if (editTextValue.length() > 0) {
                        if (!matcher.matches()) {
                            etPhoneNumber.setError(getString(R.string.error_format_number));
                        }
                    }
                }
            }
        });

        //On missing focus on Password
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String editTextValue = String.valueOf(etPassword.getText());
                    if (editTextValue.length() > 0 ) {
                        // Only one- or two-character passwords get an error; isFormValid does not
                        // read this field's error.
                        if (editTextValue.length() < 3) {
                            etPassword.setError(getString(R.string.error_wrong_password));
                        }
                    }
                }
            }
        });

        //On missing focus on Confirmed Password
        etPasswordConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Compares against the first password field. Unlike the other fields, an empty
                    // or too-short confirmation gets the length error, and a mismatch of 3 or more
                    // characters gets the difference error.
                    String editTextValue = String.valueOf(etPassword.getText());
                    String editTextValueConfirm = String.valueOf(etPasswordConfirm.getText());
                    if (editTextValueConfirm.length() > 0 && editTextValueConfirm.length() >= 3) {
                        if (!editTextValue.equals(editTextValueConfirm)) {
                            etPasswordConfirm.setError(getString(R.string.error_different_passwords));
                        }
                    }
                    else {
                        etPasswordConfirm.setError(getString(R.string.error_password_length));
                    }
                }
            }
        });

        //click on General conditions
        tvCgu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "GENERAL CONDITIONS CHECKED");
            }
        });

        //checkbox General conditions of use
        cbCgu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button's enabled state is recomputed only when the checkbox toggles, using
                // whatever errors and texts the fields hold at that moment.
                if(isFormValid()) {
                    btnCreateAccount.setEnabled(true);
                    btnCreateAccount.setAlpha( (float)1);
                } else {
                    btnCreateAccount.setEnabled(false);
                    btnCreateAccount.setAlpha((float)(.5));
                }
            }
        });

        //Listener for Register button
        btnCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checks validity at click time and shows a dialog instead of registering when
                // anything is missing or marked in error.
                if (!isFormValid()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.update_missing_entry_title));
                    builder.setMessage(R.string.update_missing_entry_message);
                    builder.setPositiveButton("OK", null);
                    builder.create().show();
                }
                else {
                    //Get firebase token
                    String tokenFirebase = KajouSharedPrefs.getInstance(getContext()).getDataString("tokenFirebase");

                    //Retrieve entries
                    String prenom = String.valueOf(etPrenom.getText().toString().trim());
                    String nom = String.valueOf(etNom.getText().toString().trim());
                    String date_of_birth = String.valueOf(etDate_Of_Birth.getText().toString().trim());
                    String sex = spSexSelector.getSelectedItem().toString();
                    String indicatif = sp_country_indicatif.getSelectedCountryCode();
                    // The country comes from the network's ISO code, upper-cased, for example "fr"
                    // becomes "FR".
                    TelephonyManager tm = (TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE);
                    String countryCodeValue = tm.getNetworkCountryIso();
                    String country = countryCodeValue.toUpperCase();
                    String phone_number = String.valueOf(etPhoneNumber.getText().toString().trim());
                    // Uses the confirmation field, which isFormValid guarantees is non-empty and
                    // free of its mismatch error.
                    String password = etPasswordConfirm.getText().toString().trim();
                    //TO CHECK PASSWORD HINT QUESTIONS
                    String questionChoice = "XXXX";
                    String questionAnswer = "XXXX";

                    //Hashed password
                    String password_salted = password + "aZ;12";
                    String passwordHashed = "";
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        digest.update(password_salted.getBytes());
                        passwordHashed = Hex.bytesToHexString(digest.digest());
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }

                    //Get current local
                    String language = Locale.getDefault().getDisplayLanguage();

                    //Insert user in DB
                    registerUser(prenom, nom, date_of_birth, sex, phone_number, indicatif, passwordHashed, questionChoice, questionAnswer,
                            language, tokenFirebase, country);
                }
            }
        });

    }

    private void registerUser(String firstname, String lastname, String birthdate, String sexe, String phoneNumber, String phoneCode,
    String hashpassword, String questionChoice, String questionAnswer, String language, String tokenFirebase,
    String country) {
        // Ids come from Function.getRandomIntegerBetweenRange with bounds 0 and 1000.
        int random_id = Function.getRandomIntegerBetweenRange(0, 1000);
        // The email, photo fields and final argument are filled with fixed placeholder values and
        // the drawable ids for the user images.
        User user = new User(random_id, firstname, lastname, "empty@users.example", phoneNumber, phoneCode, hashpassword,
                birthdate, sexe, country, "", false, R.drawable.user, R.drawable.user_vert, questionChoice, questionAnswer,
                true, language, tokenFirebase, "");

        int random_id_account = Function.getRandomIntegerBetweenRange(0, 1000);
        // The user's random id is passed to the Account as well, along with the same phone data
        // and hash.
        Account account = new Account(random_id_account, random_id, phoneNumber, phoneCode, hashpassword, "", true);


        // The result arrives asynchronously through the status LiveData observed in onViewCreated
        // and handled by processResult.
        getUserBaseViewModel().registerUser(account, user, getContext(), false);
    }

    private void processResult(UserViewModel.StatusResult result) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String now = format.format(calendar.getTime());
        if (UserViewModel.StatusResult.SUCCESS_RESULT == result) {
            //Log registration on FirebaseAnalytics
            FirebaseAnalyticsManager.getInstance().logRegistration();

            // Reads the LiveData's current value directly, so it is whatever the view model holds
            // at the moment success is reported.
            User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
            String category = "2016";
            String value = "";
            ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, category, value);

            //Reset the status result
            getUserBaseViewModel().setStatusResult(null);
        }
    }

    @Override
    protected void initNavView() {
        // The navigation view is hidden while the registration form is shown.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) activity.showNavView(false);
    }

    //Check input validity
    private boolean isFormValid() {
        return etPrenom.getError() == null && etPrenom.getText().length()!= 0
                && etNom.getError() == null && etNom.getText().length() != 0
        && etDate_Of_Birth.getError() == null && etDate_Of_Birth.getText().length() != 0
        && etPhoneNumber.getError() == null && etPhoneNumber.getText().length() != 0
        && etPasswordConfirm.getError() == null && etPasswordConfirm.getText().length() != 0
        && spSexSelector.getSelectedItem().toString().length() != 0
        && cbCgu.isChecked();
    }


}
