/*
 * Forgot-password screen. It inflates the form, looks up the phone number field and the button,
 * and underlines a text link that opens the phone-changed screen. The bottom navigation view is
 * hidden while this screen is shown. Navigation goes through the NavController found from the
 * fragment's own view, so it can only be used after onViewCreated.
 */
package com.meltavio.kajou.ui.forgot_password;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;

public class ForgotPasswordFragment extends BaseFragment {

    private ForgotPasswordViewModel settingsAppViewModel;
    private View view;

    EditText etPhoneNumber;
    Button btnReceivePassword;
    TextView tv_change_phone_forget_password;

    NavController navController;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        // The inflated view is also stored in a field, in addition to being returned.
        view = inflater.inflate(R.layout.fragment_forgot_password, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller is resolved from the view, so it is valid only after the view is attached
        // inside a navigation host.
        navController = Navigation.findNavController(view);
        etPhoneNumber = view.findViewById(R.id.et_phone_number);

        btnReceivePassword = view.findViewById(R.id.btnReceivePassword);

        btnReceivePassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                String phoneNumber = String.valueOf(etPhoneNumber.getText());
            }
        });

        tv_change_phone_forget_password = view.findViewById(R.id.tv_change_phone_forget_password);
        // OR-ing in the underline flag keeps any paint flags the view already had.
        tv_change_phone_forget_password.setPaintFlags(tv_change_phone_forget_password.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //to add underline

        tv_change_phone_forget_password.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Stop the window from extending beyond the screen bounds.
                getActivity().getWindow().clearFlags( WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                // The window flag is cleared before navigating, so the next screen is laid out
                // within the screen bounds.
                navController.navigate(R.id.action_navigation_forgot_password_to_navigation_forgot_password_phone_changed);
            }
        });
    }

    /**
     * Hides the navigation view for this screen. The null check covers the fragment not being
     * attached to an activity.
     */
    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();

        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }
}
