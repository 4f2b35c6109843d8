/*
 * Edits the current user's profile. onViewCreated binds the form fields, pre-fills them from the
 * user held by the shared user view model, and wires name checks, a date picker and the update
 * button. Names are checked against a letter pattern when their field loses focus. The button
 * proceeds only when every required field is filled and shows no error; otherwise a dialog reports
 * the gap. updateProfil flags the current account, copies the form values onto the user, saves it
 * and starts synchronisation; a status observer leaves the screen on success and then clears the
 * status.
 */
package com.meltavio.kajou.ui.compte_parametre;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.Account;
import com.meltavio.kajou.database.entities.User;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CompteParametreFragment extends BaseFragment {

    /**
     * The user object held by the view model's LiveData; updateProfil writes the form values
     * straight into it before saving.
     */
    private User userActive;
    private ImageView tv_annuler;
    private EditText et_firstname;
    private EditText et_lastname;
    private EditText et_activite_professionel;
    private EditText et_date;
    private EditText et_phone_number;
    private Spinner spSexSelector;
    private Spinner spCountrySelector;
    private Spinner spCitySelector;
    private CountryCodePicker sp_country_indicatif;
    private LinearLayout btn_update;
    private DatePickerDialog.OnDateSetListener onDateSetListener;

    /**
     * Allows letters, accented Latin letters from U+00C0 to U+00FA, hyphens and whitespace.
     * "Jean-Marie" matches and "Jean2" does not; empty text would match, but empty names are
     * skipped before the check.
     */
    private static final String REGEXP_NOM_PRENOM = "^[a-zA-Z\u00c0-\u00fa\\-\\s]*";
    /**
     * Allows digits only, with no leading zero unless the whole value is "0": "771234567" matches,
     * "0771" does not.
     */
    private static final String REGEXP_PHONE_NUMBER = "^(0|[1-9][0-9]*)$";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compte_parametre, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_annuler = view.findViewById(R.id.tv_annuler);
        et_firstname = view.findViewById(R.id.et_fristname);
        et_lastname = view.findViewById(R.id.et_lastname);
        et_activite_professionel = view.findViewById(R.id.et_activite_professionel);
        et_date = view.findViewById(R.id.et_date);
        et_phone_number = view.findViewById(R.id.et_phone_number);
        spSexSelector = view.findViewById(R.id.spSexSelector);
        spCitySelector = view.findViewById(R.id.VillespSelector);
        spCountrySelector = view.findViewById(R.id.PaysspSelector);
        btn_update = view.findViewById(R.id.btn_update);
        sp_country_indicatif = view.findViewById(R.id.ccp);
        // As with any LiveData observer, this one fires only once the view lifecycle is started,
        // and it is removed when the view is destroyed.
        getUserBaseViewModel().getStatusResult().observe(getViewLifecycleOwner(), this::processUpdateResult);
        // getValue() is used without a null check, so the user must already be loaded; every
        // prefill below dereferences it.
        userActive = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

        // Cancel navigates up without saving anything.
        tv_annuler.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());

        et_activite_professionel.setText(userActive.getActivite());

        // Requires first name, last name, date and activity to be non-empty with no error set, and
        // the sex spinner's selected item text to be non-empty. City and country are read but not
        // checked.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_firstname.getError() == null && et_firstname.getText().length() != 0 && et_lastname.getError() == null
                        && et_lastname.getText().length() != 0 && et_date.getError() == null && et_date.getText().length() != 0
                        && et_activite_professionel.getError() == null && et_activite_professionel.getText().length() != 0
                        && spSexSelector.getSelectedItem().toString().length() != 0) {

                    String firstname = String.valueOf(et_firstname.getText().toString().trim());
                    String lastname = String.valueOf(et_lastname.getText().toString().trim());
                    String birthdate = String.valueOf(et_date.getText().toString().trim());
                    String sexe = spSexSelector.getSelectedItem().toString();
                    String city = spCitySelector.getSelectedItem().toString();
                    String country = spCountrySelector.getSelectedItem().toString();
                    String activite_professionel = String.valueOf(et_activite_professionel.getText().toString().trim());

                    // The stored email is passed on; when there is none, updateProfil stores the
                    // placeholder address.
                    updateProfil(firstname, lastname, birthdate, sexe, userActive.getEmail() != null ? userActive.getEmail() : "", city, country, activite_professionel);
                } else {
                    // Any failed check shows the same dialog, whose single button only dismisses
                    // it; nothing is saved.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.update_missing_entry_title));
                    builder.setMessage(R.string.update_missing_entry_message);
                    builder.setPositiveButton(R.string.update_missing_entry_positive_btn, null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        };

        et_firstname.setText(userActive.getFirstname());
        et_firstname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check runs only when focus leaves a non-empty field, so an empty name is
                // left to the submit check.
                if (!hasFocus) {
                    String firstname = String.valueOf(et_firstname.getText());
                    if (firstname.length() > 0) {
                        if (!firstname.matches(REGEXP_NOM_PRENOM)) {
                            et_firstname.setError(getString(R.string.error_format));
                        }
                    }
                }
            }
        });

        et_lastname.setText(userActive.getLastname());
        et_lastname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String lastname = String.valueOf(et_lastname.getText());
                    if (lastname.length() > 0) {
                        if (!lastname.matches(REGEXP_NOM_PRENOM)) {
                            et_lastname.setError(getString(R.string.error_format));
                        }
                    }
                }
            }
        });

        // Stored dates are shown with '-' replaced by '/', so "12-05-1990" becomes "12/05/1990".
        // The field text is what gets saved, so the slash form is written back.
        if (userActive.getBirthDate() != null) {
            et_date.setText(userActive.getBirthDate().replace('-', '/'));
        }

        et_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The picker opens only when focus is gained, preset to today's date rather than
                // the current field value. Tapping again while the field keeps focus does not
                // reopen it.
                if (hasFocus) {
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog dialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, onDateSetListener, year, month, day);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                }
            }
        });

        // This listener is assigned after the focus listener that passes it to the dialog. That
        // listener reads it only when the field gains focus, by which time it is set.
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based, as GregorianCalendar expects, so it passes
                // through unchanged; year 1990, month 4, day 12 formats as "12/05/1990".
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH);
                Date date = new GregorianCalendar(year, month, day).getTime();
                et_date.setText(dateFormatter.format(date));
            }
        };

        spSexSelector = (Spinner) view.findViewById(R.id.spSexSelector);
        // Spinner positions are fixed: the English and French stored values map to index 1 for
        // male and 2 for female. Any other value leaves the selection untouched.
        if ("Male".equals(userActive.getSexe()) || "Homme".equals(userActive.getSexe())) {
            spSexSelector.setSelection(1);
        } else if ("Female".equals(userActive.getSexe()) || "Femme".equals(userActive.getSexe())) {
            spSexSelector.setSelection(2);
        }

        spCitySelector = (Spinner) view.findViewById(R.id.VillespSelector);
        // Only three cities and one country have positions here. Other stored values leave those
        // spinners untouched, and on save the displayed item overwrites the stored city or
        // country.
        if ("Dakar".equals(userActive.getCity())) {
            spCitySelector.setSelection(1);
        } else if ("Touba".equals(userActive.getCity())) {
            spCitySelector.setSelection(2);
        } else if ("Kaolack".equals(userActive.getCity())) {
            spCitySelector.setSelection(3);
        }

        if ("Sénégal".equals(userActive.getCountry())) {
            spCountrySelector.setSelection(1);
        }

        // The update listener is attached last, after every field has been pre-filled.
        btn_update.setOnClickListener(o);
    }


    /**
     * The account is flagged and saved first, then the user's fields are overwritten, the user is
     * saved through the view model, and synchronisation starts. A null current account skips the
     * flagging, but the user is still saved.
     */
    private void updateProfil(String firstname, String lastname, String birthdate, String sexe, String email, String city,String country,String activite_professionel) {

        // Flag the current account so it gets synchronised
        Account acct = getUserBaseViewModel().getCurrentAccount(getContext()).getValue();
        if(acct != null){
            acct.setToSynchronise(true);
            BSFDatabase.getDataBase((getActivity())).accountDao().updateAccount(acct);
            // The updated account is pushed back into the view model, so later reads of the
            // current account see the flag.
            getUserBaseViewModel().setCurrentAccount(acct);
        }
        userActive.setFirstname(firstname);
        userActive.setActivite(activite_professionel);
        userActive.setLastname(lastname);
        // An empty email gets the placeholder address, a different one replaces the stored value,
        // and an equal one is left as it is.
        if (email.isEmpty()) {
            userActive.setEmail("empty@users.example");
        } else if (!email.equals(userActive.getEmail())) {
            userActive.setEmail(email);
        }
        userActive.setBirthDate(birthdate);
        userActive.setSexe(sexe);
        userActive.setCity(city);
        userActive.setCountry(country);

        getUserBaseViewModel().updateProfil(userActive,getContext());
        // The flagged account and user are then sent to the server (core_user_update_users).
        getUserBaseViewModel().synchroniseData(getContext());
    }

    /**
     * On success, leaves the screen and resets the shared status to null so the result is handled
     * only once; other results are ignored. getView() is non-null here, because the observer is
     * bound to the view lifecycle.
     */
    private void processUpdateResult(UserViewModel.StatusResult result) {
        if (UserViewModel.StatusResult.SUCCESS_RESULT == result) {
            Navigation.findNavController(getView()).navigateUp();
            getUserBaseViewModel().setStatusResult(null);

        }
    }


}
