package com.meltavio.kajou.ui.forgot_paswword_phone_number_changed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;

/**
 * Screen reached from the forgotten-password screen's link, for a user whose phone number has
 * changed.
 */
public class ForgotPasswordPhoneChangedFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_forgot_password_phone_changed, container, false);
    }

    /**
     * Hides the bottom navigation on this screen, as the forgotten-password screen does.
     */
    @Override
    protected void initNavView() {
        // The cast assumes this screen is only hosted by MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();

        // getActivity() is null once the fragment is detached, and the bar is then left as it is.
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }
}
