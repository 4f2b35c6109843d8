/*
 * Asks the user to accept terms of use. Tapping the read link replaces its text with the full
 * terms rendered from HTML. Tapping the frame toggles a check mark that swaps the disabled
 * validate row for the enabled one. Tapping the enabled row stores cguAccepted as true in shared
 * preferences and dismisses. The close button dismisses without storing anything.
 */
package com.meltavio.kajou.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

public class NewCGUDialog extends DialogFragment {

    public static final String BUNDLE_CARD_ID = "idCard";
    private NavController navController;
    private CardViewModel cardViewModel;
    LinearLayout rlButtonDisabled;
    LinearLayout rlButtonEnabled;
    TextView viewcgu;
    ImageView imgCheck;
    FrameLayout frm;
    /**
     * Mirrors which validate row is visible; its starting value of false must agree with the
     * initial visibility set in onViewCreated.
     */
    Boolean check = false;


    public static NewCGUDialog newInstance() {
        return new NewCGUDialog();
    }



    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {

        // Adding the fragment with commitAllowingStateLoss avoids an exception when the host has
        // already saved its state; an IllegalStateException is still caught and printed.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // No title bar and a transparent window let the inflated layout supply its own frame and
        // background.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width with height wrapping the content; unlike the card detection dialog, this
            // one stays cancellable.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_new_cgu_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host activity to hold a NavHostFragment under nav_host_fragment.
        navController = ((NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);

        rlButtonEnabled = view.findViewById(R.id.rlValidate);
        rlButtonDisabled = view.findViewById(R.id.rlValidateDisabled);
        viewcgu = view.findViewById(R.id.txtLireCGU);
        imgCheck = view.findViewById(R.id.imgCheck);
        frm = view.findViewById(R.id.frame);

        imgCheck.setVisibility(View.GONE);
        rlButtonEnabled.setVisibility(View.GONE);
        rlButtonDisabled.setVisibility(View.VISIBLE);

        viewcgu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewcgu.setTextColor(getResources().getColor(R.color.black));
                // The link's own text is replaced by the terms, so after the first tap the view
                // shows the terms rather than a link.
                viewcgu.setText(Html.fromHtml(getString(R.string.content_cgu)));


            }
        });


        // Reachable only while check is true, because this row is visible only then. It is the
        // only path in this dialog that records acceptance.
        rlButtonEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Save to Shared Preference
                KajouSharedPrefs.getInstance(getContext()).saveDataBoolean("cguAccepted", true);
                dismissAllowingStateLoss();

            }
        });

        frm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips check and swaps both rows and the check mark together, so the
                // enabled row is shown exactly when check is true.
                if (check)
                {
                    rlButtonEnabled.setVisibility(View.GONE);
                    rlButtonDisabled.setVisibility(View.VISIBLE);
                    imgCheck.setVisibility(View.GONE);
                    check = false ;
                }
                else
                {
                    rlButtonEnabled.setVisibility(View.VISIBLE);
                    rlButtonDisabled.setVisibility(View.GONE);
                    imgCheck.setVisibility(View.VISIBLE);
                    check = true ;
                }
            }
        });

        // Closing dismisses without saving, so acceptance stays unrecorded.
        view.findViewById(R.id.rCloseRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }




}
