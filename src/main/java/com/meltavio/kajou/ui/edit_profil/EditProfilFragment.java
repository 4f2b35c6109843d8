/*
 * Lets the user edit the active profile stored in the local database. onViewCreated loads the
 * active User once through UserDao, prefills every field and attaches validators. Names and email
 * are checked when they lose focus, and bad input is marked with an EditText error; the date field
 * opens a picker when it gains focus. tv_valider and btn_update accept the form only when no error
 * is set and the required fields are filled. updateProfil then copies the values into the User,
 * flags it for synchronisation, saves it and navigates up.
 */
package com.meltavio.kajou.ui.edit_profil;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Pattern;

public class EditProfilFragment extends BaseFragment {

    private UserDao userDao;
    private EditProfilViewModel flashInfoViewModel;

    private View view;

    private TextView tv_valider, tv_annuler, tv_name_user;
    private ImageView iv_user_background;
    private EditText et_firstname, et_lastname, et_email, et_date, et_activite;
    private Spinner spSexSelector;
    private Switch isChild;
    private Button btn_update;

    /**
     * Loaded once in onViewCreated. updateProfil mutates this same object and writes it back, so
     * the values shown and the values saved belong to one instance.
     */
    private User userActive;

    NavController navController;

    /**
     * Assigned after the date field's focus listener is registered. That listener reads this field
     * only when a focus change arrives, not when it is attached.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener;

    //allowed characters for the complete firstname and lastname : letters, white spaces, hyphen
    private static final String REGEXP_NOM_PRENOM = "^[a-zA-Z\u00C0-\u00FA\\-\\s]*";
    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_edit_profil, container, false);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller is looked up from the fragment's root view, which exists once
        // onViewCreated runs.
        navController = Navigation.findNavController(view);

        Function.readFromFile("datapass.txt", getActivity());

        userDao = BSFDatabase.getDataBase(getActivity()).userDao();
        // Every field set below dereferences userActive without a null check, so an active user
        // must exist before this screen opens.
        userActive = userDao.getActiveUser();

        tv_name_user = view.findViewById(R.id.tv_name_user);
        tv_name_user.setText(userActive.getFirstname());
        iv_user_background = view.findViewById(R.id.iv_user_background);
        // The stored background value is used directly as a drawable resource id.
        iv_user_background.setBackgroundResource(userActive.getBackgroundColor());

        tv_annuler = view.findViewById(R.id.tv_annuler);
        // Cancel leaves without saving; edits exist only in the fields and are discarded with the
        // view.
        tv_annuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(view).navigateUp();
            }
        });

        tv_valider = view.findViewById(R.id.tv_valider);
        // tv_valider requires first name, last name, date, email and a sex entry; unlike
        // btn_update, it does not require the activity field.
        tv_valider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A field's error is set only by its focus listener, so a null error with
                // non-empty text means the field passed its last check. A spinner entry with empty
                // text counts as no choice.
                if (et_firstname.getError() == null && et_firstname.getText().length() != 0
                        && et_lastname.getError() == null && et_lastname.getText().length() != 0
                        && et_date.getError() == null && et_date.getText().length() != 0
                        && et_email.getError() == null && et_email.getText().length() != 0
                        && spSexSelector.getSelectedItem().toString().length() != 0) {

                    // trim removes leading and trailing spaces before updateProfil compares the
                    // values with the stored ones.
                    String updateFirstname = String.valueOf(et_firstname.getText().toString().trim());
                    String updateLastname = String.valueOf(et_lastname.getText().toString().trim());
                    String updateDate = String.valueOf(et_date.getText().toString().trim());
                    String updateSexe = spSexSelector.getSelectedItem().toString();
                    String updateEmail = String.valueOf(et_email.getText().toString().trim());
                    String updateActivite = String.valueOf(et_activite.getText().toString().trim());
                    boolean updateIsChild = isChild.isChecked();

                    updateProfil(updateFirstname, updateLastname, updateDate, updateSexe, updateEmail, updateActivite, updateIsChild);

                } else {
                    // Shown when any required field is empty or flagged; updateProfil is not
                    // called on this path.
                    AlertDialog.Builder alerte = new AlertDialog.Builder(getContext());
                    alerte.setTitle(getString(R.string.update_missing_entry_title));
                    alerte.setMessage(R.string.update_missing_entry_message);
                    alerte.setPositiveButton("OK", null);
                    AlertDialog alert = alerte.create();
                    alert.show();
                }

                // Runs after either branch, so userActive is written again even when the form was
                // refused, holding the values loaded or last saved.
                userDao.updateUsers(userActive);
            }
        });

        et_firstname = view.findViewById(R.id.et_fristname);
        et_firstname.setText(userActive.getFirstname());
        et_firstname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String firstname = String.valueOf(et_firstname.getText());
                    // Empty text gets no error here; the save handlers reject it through their
                    // length check instead.
                    if (firstname.length() > 0) {
                        // matches() must cover the whole text, allowing letters, the accented
                        // range À to ú, hyphens and whitespace. So Jean-Luc passes and Jean2
                        // fails. This listener never clears the error once set.
                        if (!firstname.matches(REGEXP_NOM_PRENOM)) {
                            et_firstname.setError(getString(R.string.error_format));
                        }
                    }
                }
            }
        });

        et_lastname = view.findViewById(R.id.et_lastname);
        et_lastname.setText(userActive.getLastname());
        et_lastname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String lastname = String.valueOf(et_lastname.getText());
                    if (lastname.length() > 0) {
                        // Same rule as the first name, applied when the last name loses focus.
                        if (!lastname.matches(REGEXP_NOM_PRENOM)) {
                            et_lastname.setError(getString(R.string.error_format));
                        }
                    }
                }
            }
        });

        et_date = view.findViewById(R.id.et_date);
        // The stored date uses hyphens and is shown with slashes, e.g. 01-02-2000 becomes
        // 01/02/2000. updateProfil compares the slash form with the stored value, so an untouched
        // hyphenated date is still saved in the slash form.
        String format_date = userActive.getBirthDate().replace('-','/');
        et_date.setText(format_date);
        et_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The picker opens on gaining focus and starts at today's date, not at the date
                // already in the field.
                if (hasFocus) {
                    final Calendar date = Calendar.getInstance();
                    int year = date.get(Calendar.YEAR);
                    int month = date.get(Calendar.MONTH);
                    int day = date.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog dialog = new DatePickerDialog(
                            getContext(),
                            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                            onDateSetListener,
                            year, month, day);

                    // Clears the dialog window's background so only the themed picker content is
                    // drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                }
            }
        });
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH);
                // DatePicker months are zero-based, as GregorianCalendar expects, so they pass
                // straight through. Year 2000, month 0, day 5 gives 05/01/2000, matching the
                // dd/MM/yyyy display.
                GregorianCalendar date = new GregorianCalendar(year, month, dayOfMonth);
                Date dateTime = date.getTime();
                et_date.setText(sdf.format(dateTime));
            }
        };

        et_email = view.findViewById(R.id.et_email);
        et_email.setText(userActive.getEmail());
        et_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String email = String.valueOf(et_email.getText());
                    if (email.length() > 0) {
                        // Same shape as the name checks: non-empty text that fails
                        // EMAIL_ADDRESS_PATTERN gets an error when the field loses focus.
                        if (!EMAIL_ADDRESS_PATTERN.matcher(email).matches()) {
                            et_email.setError(getString(R.string.error_format));
                        }
                    }
                }
            }
        });

        et_activite = view.findViewById(R.id.et_activite_professionel);
        et_activite.setText(userActive.getActivite());

        spSexSelector = view.findViewById(R.id.spSexSelector);
        // Positions 1 and 2 match Homme and Femme; any other stored value leaves the spinner at
        // its default position. getSexe must not return null here.
        if (userActive.getSexe().equals("Homme"))
            spSexSelector.setSelection(1);
        else if (userActive.getSexe().equals("Femme"))
            spSexSelector.setSelection(2);


        isChild = view.findViewById(R.id.idChild);
        if (userActive.isChild())
            isChild.setChecked(true);
        else
            isChild.setChecked(false);

        btn_update = view.findViewById(R.id.btn_update);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as tv_valider, plus an activity field that must be non-empty and free
                // of errors.
                if (et_firstname.getError() == null && et_firstname.getText().length() != 0
                        && et_lastname.getError() == null && et_lastname.getText().length() != 0
                        && et_date.getError() == null && et_date.getText().length() != 0
                        && et_email.getError() == null && et_email.getText().length() != 0
                        && et_activite.getError() == null && et_activite.getText().length() != 0
                        && spSexSelector.getSelectedItem().toString().length() != 0) {

                    String updateFirstname = String.valueOf(et_firstname.getText().toString().trim());
                    String updateLastname = String.valueOf(et_lastname.getText().toString().trim());
                    String updateDate = String.valueOf(et_date.getText().toString().trim());
                    String updateSexe = spSexSelector.getSelectedItem().toString();
                    String updateEmail = String.valueOf(et_email.getText().toString().trim());
                    String updateActivite = String.valueOf(et_activite.getText().toString().trim());
                    boolean updateIsChild = isChild.isChecked();

                    // updateProfil navigates up after saving.
                    updateProfil(updateFirstname, updateLastname, updateDate, updateSexe, updateEmail, updateActivite, updateIsChild);
                } else {
                    AlertDialog.Builder alerte = new AlertDialog.Builder(getContext());
                    alerte.setTitle(getString(R.string.update_missing_entry_title));
                    alerte.setMessage(R.string.update_missing_entry_message);
                    alerte.setPositiveButton("OK", null);
                    AlertDialog alert = alerte.create();
                    alert.show();
                }
            }
        });


    }

    /**
     * Fonction pour mettre à jour les informations de l'utilisateur
     *
     */
    private void updateProfil(String firstname, String lastname, String birthDate, String sexe, String email, String activite, boolean isChild) {
        // Each field is copied only when it differs from the stored value. The User is then
        // flagged, saved and the pending-sync information reloaded, and finally the screen closes,
        // in that order.
        if (!firstname.equals(userActive.getFirstname())) {
            userActive.setFirstname(firstname);
        }

        if (!lastname.equals(userActive.getLastname())) {
            userActive.setLastname(lastname);
        }

        if (!email.equals(userActive.getEmail())) {
            userActive.setEmail(email);
        }

        if (!birthDate.equals(userActive.getBirthDate())) {
            userActive.setBirthDate(birthDate);
        }
        if (!sexe.equals(userActive.getSexe())) {
            userActive.setSexe(sexe);
        }
        if (!activite.equals(userActive.getActivite())) {
            userActive.setActivite(activite);
        }

        if (isChild != userActive.isChild()) {
            userActive.setChild(isChild);
        }

        // Set even when no field changed, so confirming an unchanged form still marks the user for
        // synchronisation.
        userActive.setToSynchronise(true);
        userDao.updateUsers(userActive);

        // Runs after the save, once the flagged record has been written.
        getUserBaseViewModel().loadToSynchroniseInfos(getContext());

        // Uses the view kept from onCreateView to find the navigation controller.
        Navigation.findNavController(view).navigateUp();
    }
}
