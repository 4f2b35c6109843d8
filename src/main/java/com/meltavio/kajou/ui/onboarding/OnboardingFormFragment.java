/*
 * Collects first name, last name and terms acceptance, then registers the user being onboarded. On
 * submit, isFormValid checks the terms box and both names. If they pass, the shared creating user
 * is filled in and an Account is built from it. registerUser is then called while the progress bar
 * shows and the button is disabled. The register-status LiveData is observed once per view, and
 * processResult restores the controls. On success it logs an event and moves to the preferences
 * screen; when the account already exists it shows a toast.
 */
package com.meltavio.kajou.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel.StatusResult;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.KeyboardUtils;
import com.meltavio.kajou.database.entities.Account;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class OnboardingFormFragment extends BaseFragment {
    private EditText editPrenom;
    private EditText editNom;
    private Button btnValiderForm;
    private CheckBox cbgu;
    private CheckBox cbMessage;
    private TextView tvgu;
    private TextView tvMessage;
    private ProgressBar progress;
    NavController navController;
    private String userIndicatif;
    private String userLanguage;
    /**
     * Set just before registerUser and cleared when the next status arrives. LiveData hands a new
     * observer its last value, so without this flag a result from an earlier submit would be
     * processed again when the view is recreated.
     */
    private boolean awaitingRegisterResult = false;
    ArrayList<String> listNumber = new ArrayList<>(Arrays.asList("27", "260", "213", "244", "229", "267", "226", "257", "237",
            "238", "269", "225", "253", "20", "251", "241", "220", "233", "224", "245", "240", "254", "266", "218", "261",
            "265", "212", "230", "222", "258", "264", "227", "234", "256", "243", "242", "250", "239", "221", "248", "232",
            "252", "249", "268", "255", "235", "228", "216", "263"));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_onboarding_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        progress = view.findViewById(R.id.progressbar);
        progress.setVisibility(View.GONE);
        btnValiderForm = view.findViewById(R.id.btnValiderForm);
        btnValiderForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showKeyboard(false, (MainActivity) getActivity(), v);
                if (isFormValid()) {
                    progress.setVisibility(View.VISIBLE);
                    // Disabling the button while the request runs blocks a second submit.
                    // processResult turns it back on for every result.
                    btnValiderForm.setEnabled(false);

                    // Order matters: the account copies the user's id, phone code, number and
                    // password, so the user has to be filled in first.
                    User user = createUserObject();
                    Account account = createAccountObject(user);
                    awaitingRegisterResult = true;
                    // cbgu.isChecked() is always true at this point, because isFormValid rejects
                    // an unchecked box.
                    getUserBaseViewModel().registerUser(account, user, getContext(), cbgu.isChecked());
                }
            }
        });

        // One observer per view; only results that arrive after a submit are processed.
        getUserBaseViewModel().getRegisterStatusResult().observe(getViewLifecycleOwner(), (StatusResult result) -> {
            if (awaitingRegisterResult) {
                awaitingRegisterResult = false;
                processResult(result);
            }
        });

        TextView btnCgu = view.findViewById(R.id.tv_cgu);
        btnCgu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_onboarding_form_to_navigation_cgu);
            }
        });

        ImageButton imgRetour = view.findViewById(R.id.img_retour);
        imgRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

        editNom = view.findViewById(R.id.edit_nom);
        editPrenom = view.findViewById(R.id.edit_prenom);
        cbgu = view.findViewById(R.id.checkbox);
        cbMessage = view.findViewById(R.id.checkbox_message);
        tvgu = view.findViewById(R.id.checkbox);
        tvMessage = view.findViewById(R.id.tv_message);
    }

    /**
     * Overridden with an empty body, so this screen sets no status bar color of its own.
     */
    @Override
    protected void setSystemStatusBarColor() {
    }

    /**
     * Runs for each status delivered after a submit. Progress and the button are reset first,
     * whatever the outcome. On success it reads the current user, keeps its phone code and
     * language in fields, logs event "2016" and goes to the preferences screen. An
     * existing-account failure shows a toast. Any other status only restores the controls and
     * leaves the user on the form.
     */
    private void processResult(StatusResult result) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDate = dt1.format(calendar.getTime());
        progress.setVisibility(View.GONE);
        btnValiderForm.setEnabled(true);
        if (StatusResult.SUCCESS_RESULT == result) {
            // getValue() reads the current user synchronously, so the success path relies on it
            // being loaded by the time the status arrives.
            User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
            userIndicatif = currentUser.getPhoneCode();
            userLanguage = currentUser.getLanguage();
            ApiLogEventWsManager.logAnacardiaEvent(getContext(), currentUser, "2016", "");
            navController.navigate(R.id.action_navigation_onboarding_form_to_navigation_prefs);

        } else if (StatusResult.FAIL_EXISTED_ACCOUNT == result) {
            Toast.makeText(getContext(), getString(R.string.compte_existe_avec_numero), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fills in the object OnboardingPhoneFragment.currentCreatingUser refers to, in place, so the
     * phone code and number it already holds are kept. The static field also sees these changes.
     * That field must be set before submit. Names are trimmed, the other profile fields get fixed
     * defaults, and the Firebase token is read from shared preferences.
     */
    private User createUserObject() {
        User user = OnboardingPhoneFragment.currentCreatingUser;
        // The id comes from Function.getRandomIntegerBetweenRange(0, 1000) and is copied into the
        // account afterwards.
        user.setUserid(Function.getRandomIntegerBetweenRange(0, 1000));
        user.setLastname(editNom.getText().toString().trim());
        user.setFirstname(editPrenom.getText().toString().trim());
        user.setEmail("empty@users.example");
        user.setQuestionChoice("XXXX");
        user.setQuestionAnswer("XXXX");
        // getDisplayLanguage gives the language name in the device's own locale. For example, a
        // French device gives "français".
        user.setLanguage(Locale.getDefault().getDisplayLanguage());
        user.setActive(true);
        user.setCity("");
        user.setChild(false);
        user.setImage(R.drawable.user);
        user.setBackgroundColor(R.drawable.user_vert);
        user.setBirthDate("00/00/0000");
        user.setSexe("");
        user.setPassword(Function.getHashPassword("DEFAULT_PASSWORD_PLACEHOLDER"));
        String tokenFirebase = KajouSharedPrefs.getInstance(getContext()).getDataString("tokenFirebase");
        user.setTokenFirebase(tokenFirebase);

        return user;
    }

    /**
     * Builds the account from the filled user. It copies the user id, phone code, number and
     * hashed password so the two records agree, and takes its own random id from the same range.
     */
    private Account createAccountObject(User userObject) {
        Account account = new Account();
        account.setAccountId(Function.getRandomIntegerBetweenRange(0, 1000));
        account.setUserId(userObject.getUserid());
        account.setPhoneCode(userObject.getPhoneCode());
        account.setPhoneNumber(userObject.getPhoneNumber());
        account.setPassword(userObject.getPassword());
        account.setLocation("");
        account.setActive(true);

        return account;
    }

    /**
     * Hides the action bar while the form is shown. getActivity() may be null once the fragment is
     * detached.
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
     * Checks run in a fixed order and stop at the first failure, with one toast: terms box, then
     * first name, then last name. Names are trimmed first, so "  " counts as empty and fails the
     * length check.
     */
    private boolean isFormValid() {

        if (!cbgu.isChecked()) {
            Toast.makeText(getContext(), getString(R.string.cgu_unchecked_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (editPrenom.getText().toString().trim().length() < 1) {
            Toast.makeText(getContext(), getString(R.string.error_champ_light_form), Toast.LENGTH_SHORT).show();

            return false;
        }

        if (editNom.getText().toString().trim().length() < 1) {
            Toast.makeText(getContext(), getString(R.string.error_champ_light_form), Toast.LENGTH_SHORT).show();

            return false;
        }
        return true;
    }
}
