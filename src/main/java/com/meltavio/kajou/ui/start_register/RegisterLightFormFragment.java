/*
 * Collects the first and last name of the user being registered and fills the remaining fields of
 * the shared user in RegisterPhone.currentCreatingUser with fixed defaults. It then submits that
 * user together with a new account through the user view model. A submit tap validates the form,
 * shows the loader, resets the register status to null and observes it. processResult then hides
 * the loader and, on success, logs an event and routes to one of three resume screens, chosen by
 * the stored language or phone code. System back presses are swallowed, so this screen is left
 * through the back image button or the terms text.
 */
package com.meltavio.kajou.ui.start_register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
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

/**
 * Écran de la version Light, ou seuls le nom et prénom sont demandés.
 */

public class RegisterLightFormFragment extends BaseFragment {

    /**
     * Set in onViewCreated and used by every navigation here, so the click handlers rely on the
     * view having been created.
     */
    NavController navController;

    /**
     * Loader layout; while it is visible a registration request is in flight, and further submit
     * taps are ignored.
     */
    private LinearLayout progress;

    private EditText editNom;
    private EditText editPrenom;
    private CheckBox cbgu;
    private CheckBox cbMessage;
    private TextView tvgu;
    private TextView tvMessage;
    private String userIndicatif;
    private String userLanguage;

    /**
     * Phone codes compared as strings against the user's phone code in processResult; a match
     * leads to the default resume screen unless the language test ahead of it matched first.
     */
    ArrayList<String> listNumber = new ArrayList<>(Arrays.asList("27", "260",
            "213", "244", "229", "267", "226", "257", "237", "238", "269", "225", "253", "20",
            "251", "241", "220", "233", "224", "245", "240", "254", "266", "218", "261", "265",
            "212", "230", "222", "258", "264", "227", "234", "256", "243", "242", "250",
            "239", "221", "248", "232", "252", "249", "268", "255", "235", "228", "216", "263"));

    /**
     * The callback stays enabled and has an empty body, so it consumes every system back press
     * while this fragment is at least started; registering it with this fragment as owner removes
     * it when the fragment is destroyed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handle back press
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* back navigation enabled */) {
            @Override
            public void handleOnBackPressed() {
                // Disable back navigation
            }
        };

        // Register the callback with the dispatcher
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_register_light_form, container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        progress = view.findViewById(R.id.linear_loader);
        // Hidden at start because the submit handler uses its visibility as the busy flag.
        progress.setVisibility(View.GONE);

        LinearLayout transmettre = view.findViewById(R.id.btnValiderForm);
        transmettre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is hidden on every tap, even one that the checks below then ignore.
                KeyboardUtils.showKeyboard(false, (MainActivity) getActivity(), v);

                // A visible loader means the previous request has not produced a result yet, so a
                // second registration is not sent.
                if (progress.getVisibility() == View.VISIBLE) {
                    return;
                }

                // isFormValid shows its own toast for the first check that fails.
                if (!isFormValid()) {
                    return;
                }

                // Shown only after validation, so an invalid form never leaves the loader on
                // screen; processResult hides it again.
                progress.setVisibility(View.VISIBLE);

                // Mise à jour de l'utilisateur en cours de création.
                User userObject = createUserObject();
                Account accountObject = createAccountObject(userObject);

                // Observing LiveData delivers its current value at once; without this reset, a
                // result left from an earlier attempt would run processResult straight away.
                getUserBaseViewModel().setRegisterStatusResult(null);
                getUserBaseViewModel().registerUser(accountObject, userObject, getContext(), cbgu.isChecked());

                // Earlier observers are removed before a new one is added, so only one observer
                // runs processResult when the status changes.
                getUserBaseViewModel().getRegisterStatusResult().removeObservers(getViewLifecycleOwner());
                getUserBaseViewModel().getRegisterStatusResult().observe(getViewLifecycleOwner(), result -> {

                    // Skips the null set just above.
                    if (result != null) processResult(result);

                });
            }
        });


        TextView tvCgu = view.findViewById(R.id.tv_cgu);
        tvCgu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_register_lightform_to_navigation_cgu);
            }
        });

        ImageButton imgRetour = view.findViewById(R.id.img_retour);
        imgRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // navigateUp is the only way back from this screen, since the system back press is
                // consumed in onCreate.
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
     * The loader is hidden for every non-null result, but only the two handled statuses give
     * feedback; any other status leaves the form as it is, with no message.
     */
    private void processResult(UserViewModel.StatusResult result) {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = sdf.format(c.getTime());

        progress.setVisibility(View.GONE);
        if (UserViewModel.StatusResult.SUCCESS_RESULT == result) {
            // Precondition: after a successful registration the current user LiveData already
            // holds a value whose phone code and language are non-null.
            User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
            userIndicatif = currentUser.getPhoneCode();
            userLanguage = currentUser.getLanguage();
            // Sends the event code "2016" with an empty extra value for the registered user before
            // any navigation.
            ApiLogEventWsManager.logAnacardiaEvent(getContext(), currentUser, "2016", "");
            // The language test runs first, so it wins over the phone code list. Example: language
            // "русский" with code "225" goes to the Uk resume screen; another language with "225"
            // goes to the default resume screen; another language with "99", a code outside
            // listNumber and not "380", goes to the En one.
            if (userLanguage.equalsIgnoreCase("українська") ||
                    userLanguage.equalsIgnoreCase("русский") ||
                    userIndicatif.equalsIgnoreCase("380")) {
                navController.navigate(R.id.action_navigation_register_light_form_to_registerResumeUkFragment);

            } else if (listNumber.contains(userIndicatif)) {
                navController.navigate(R.id.action_navigation_register_lightform_to_navigation_register_resume);
            } else {
                navController.navigate(R.id.action_navigation_register_light_form_to_registerResumeEnFragment);
            }
        } else if (UserViewModel.StatusResult.FAIL_EXISTED_ACCOUNT == result) {
            // Only a toast; the loader is already hidden, so the user can edit the form and submit
            // again.
            Toast.makeText(getContext(), getString(R.string.compte_existe_avec_numero), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mutates and returns the shared instance in RegisterPhone.currentCreatingUser instead of
     * building a new user, so that field must be non-null and the phone code and number already
     * set on it are kept. The fields this form does not ask for get fixed values.
     */
    private User createUserObject() {
        User currentInscriptionUser = RegisterPhone.currentCreatingUser;

        // Random user id from the shared helper; createAccountObject reads it back through
        // getUserid.
        int rand_int = Function.getRandomIntegerBetweenRange(0, 1000);

        currentInscriptionUser.setUserid(rand_int);
        // Trimmed, so surrounding spaces are not stored; isFormValid has already rejected blank
        // values.
        currentInscriptionUser.setLastname((editNom).getText().toString().trim());
        currentInscriptionUser.setFirstname(editPrenom.getText().toString().trim());
        currentInscriptionUser.setEmail("empty@users.example");
        String valueToStore = "XXXX";
        currentInscriptionUser.setQuestionChoice(valueToStore);
        currentInscriptionUser.setQuestionAnswer(valueToStore);
        // Display name of the default locale's language, written in that language, e.g. "français"
        // on a French device; processResult later compares this kind of value against fixed
        // display names.
        String langue = Locale.getDefault().getDisplayLanguage();
        currentInscriptionUser.setLanguage(langue);
        currentInscriptionUser.setActive(true);
        currentInscriptionUser.setCity("");
        currentInscriptionUser.setChild(false);
        // Drawable resource ids stored as ints.
        currentInscriptionUser.setImage(R.drawable.user);
        currentInscriptionUser.setBackgroundColor(R.drawable.user_vert);
        currentInscriptionUser.setBirthDate("00/00/0000");
        currentInscriptionUser.setSexe("");
        // Hash of a fixed string; createAccountObject copies this hash into the account.
        String password = Function.getHashPassword("DEFAULT_PASSWORD_PLACEHOLDER");
        currentInscriptionUser.setPassword(password);

        //récupérer l'id firebase de base dans les préférences
        String currentToken = KajouSharedPrefs.getInstance(getContext()).getDataString("tokenFirebase");
        currentInscriptionUser.setTokenFirebase(currentToken);

        return currentInscriptionUser;
    }

    /**
     * Builds a new account with its own random id, linked to the user by user id; phone code,
     * number and password hash are copied from the user, so it must run after createUserObject, as
     * the submit handler does.
     */
    private Account createAccountObject(User user) {
        int userAccountId = Function.getRandomIntegerBetweenRange(0, 1000);
        Account nUserAccount = new Account();
        nUserAccount.setAccountId(userAccountId);
        nUserAccount.setUserId(user.getUserid());
        nUserAccount.setPhoneCode(user.getPhoneCode());
        nUserAccount.setPhoneNumber(user.getPhoneNumber());
        nUserAccount.setPassword(user.getPassword());
        nUserAccount.setLocation("");
        nUserAccount.setActive(true);

        return nUserAccount;
    }

    @Override
    protected void initActionBar() {
        // getActivity returns null when the fragment is not attached, hence the check before
        // calling into the activity.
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
     * Checks in a fixed order (terms box, first name, last name) and returns at the first failure,
     * so only one toast appears per tap. Names are trimmed first, so "   " counts as empty while a
     * single letter passes.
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
