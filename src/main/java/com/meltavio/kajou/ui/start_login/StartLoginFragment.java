/*
 * Shows the login screen. It reads a country code, phone number and password, checks the input,
 * hashes the password and passes the credentials to the shared user view model's login. When a
 * login result of success arrives, the active user's stored Firebase token is compared with the
 * one in shared preferences, then updated and flagged for synchronisation if it differs. The
 * bottom navigation view is hidden while this screen is shown.
 */
package com.meltavio.kajou.ui.start_login;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.config.Hex;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * This fragment is show the Login page of the application to the user to access profile
 */
public class StartLoginFragment extends BaseFragment {

    /**
     * These views are bound in onViewCreated, so they stay null until that has run.
     */
    private Button btnLogin;
    private TextView tv_change_phone_forget_password;
    private EditText etPhoneNumber, etPassword;
    private StartLoginViewModel settingsAppViewModel;
    private CountryCodePicker sp_country_indicatif;
    private NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The nav controller is looked up from the inflated view, which only exists once
        // onCreateView has returned.
        navController = Navigation.findNavController(view);
        // get the status result from UserViewModel
        getUserBaseViewModel().getStatusResult().observe(getViewLifecycleOwner(), this::processResult);

        this.sp_country_indicatif = (CountryCodePicker) view.findViewById(R.id.ccp);
        this.etPassword = view.findViewById(R.id.tiet_PasswordLogin);
        this.etPhoneNumber = view.findViewById(R.id.etPhoneLogin);
        this.btnLogin = view.findViewById(R.id.btnLogin);

        this.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedCountryCode = sp_country_indicatif.getSelectedCountryCode();
                // Trimming makes a phone field holding only spaces count as empty in the check
                // below.
                String phoneNumber = String.valueOf(etPhoneNumber.getText().toString().trim());
                String rawPassword = etPassword.getText().toString();
                // The hashed value is the untrimmed password text with a fixed suffix appended;
                // the raw text is kept separately only for the empty and length checks.
                String password = etPassword.getText() + "aZ;12";
                String hashedPasswordBuffer = "";
                try {
                    // SHA-256 runs over the suffixed password's bytes in the platform default
                    // charset, and the digest is hex-encoded; only this hash is sent to login.
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    digest.update(password.getBytes());
                    hashedPasswordBuffer = Hex.bytesToHexString(digest.digest());
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }

                // The checks run in order (phone, empty password, length), and the first failure
                // shows a toast and returns before login is called. For example, the password "ab"
                // passes the empty check but fails the length check because 2 < 3.
                if (phoneNumber.isEmpty()) {
                    Toast.makeText(getActivity(), "Veuillez entrer un numéro de téléphone.", Toast.LENGTH_LONG).show();
                    return;
                } else if (rawPassword.isEmpty()) {
                    Toast.makeText(getActivity(), "Veuillez entrer un mot de passe.", Toast.LENGTH_LONG).show();
                    return;
                }else if (rawPassword.length() < 0 || rawPassword.length() < 3) {
                    Toast.makeText(getActivity(), "Veuillez entrer votre mot de passe qui doit avoir au minimun trois (03) caractères.", Toast.LENGTH_LONG).show();
                    return;
                }

                //get the login status result
                getUserBaseViewModel().getLoginStatusResult().observe(getViewLifecycleOwner(), statusResult -> {
                    // Only a success result triggers the token update; any other login status is
                    // ignored here.
                    if (statusResult == UserViewModel.StatusResult.SUCCESS_RESULT) {
                        // update firebase token if necessary
                        UserDao userDao = BSFDatabase.getDataBase(getContext()).userDao();
                        User currentUser = userDao.getActiveUser();
                        if (currentUser != null) {
                            String newToken = KajouSharedPrefs.getInstance(getContext()).getDataString("tokenFirebase");
                            // The user is updated only when the preference token is non-empty and
                            // differs from the stored one, and it is marked for synchronisation so
                            // the change is sent later.
                            if (!newToken.isEmpty() && !newToken.equals(currentUser.getTokenFirebase())) {
                                currentUser.setTokenFirebase(newToken);
                                currentUser.setToSynchronise(true);
                                userDao.updateUsers(currentUser);
                            }
                        }
                    }
                });
                // call UserViewModel login method
                getUserBaseViewModel().login(phoneNumber, hashedPasswordBuffer, selectedCountryCode, getContext());

            }
        });

        tv_change_phone_forget_password = view.findViewById(R.id.tv_change_phone_forget_password);
        // The underline is added to the existing paint flags, but the view is then set to GONE, so
        // it takes no space on screen.
        tv_change_phone_forget_password.setPaintFlags(tv_change_phone_forget_password.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_change_phone_forget_password.setVisibility(View.GONE);

    }
    @Override
    protected void initNavView() {
        final MainActivity mainActivity = (MainActivity) getActivity();
        // getActivity returns null when the fragment is detached, so the cast result is checked
        // before use.
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    protected void setSystemStatusBarColor() {
        // do nothing
    }

    /**
     * Receives the general status results observed in onViewCreated but takes no action on them.
     */
    private void processResult(UserViewModel.StatusResult statusResult) {
        // do nothing
    }
}
