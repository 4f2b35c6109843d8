/*
 * Offers to install a detected card archive in a dialog that the back button cannot dismiss. The
 * install button clears the startShowInstallCardDialog flag, finds the archive's configCarte.json,
 * reads its activable and idCard values, and navigates either to the install screen or to the
 * activation screen with the card id. The close button dismisses and asks MainActivity to show
 * that a card install is available.
 */
package com.meltavio.kajou.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCardDetectionDialog extends DialogFragment {

    public static final String BUNDLE_CARD_ID = "idCard";
    private NavController navController;
    private CardViewModel cardViewModel;

    public static NewCardDetectionDialog newInstance() {
        return new NewCardDetectionDialog();
    }

    /**
     * onViewCreated must have run first, because navController and cardViewModel are set there.
     * The LiveData from getCardToInstall must already hold a file, since its value is read
     * directly rather than observed.
     */
    public void installCard() {
        // The flag is set to false before anything else, even if no navigation follows.
        KajouSharedPrefs.getInstance(getContext()).saveDataBoolean("startShowInstallCardDialog", false);
        LiveData<File> cardsFile = cardViewModel.getCardToInstall(getContext());
        String sdPath = Function.isRemovableSDCardAvailable(getContext(), this.getClass());
        // The path is built as the returned storage path plus "/kajou/" plus the archive's name.
        // For example, "/storage/X" and a file named "maths" give
        // "/storage/X/kajou/maths/configCarte.json".
        String cardName = sdPath + "/kajou/" + cardsFile.getValue().getName();
        String configFile = cardName + "/configCarte.json";
        File file = new File(configFile);
        String isActivable = "";
        String idCard = "";
        try {
            // optString yields "" when activable is absent, while getString throws when idCard is
            // absent. After any I/O or JSON failure both values stay "".
            String configHeader = Function.getArchiveData(file);
            JSONObject json = new JSONObject(configHeader);
            isActivable = json.optString("activable");
            idCard = json.getString("idCard");
        } catch (IOException | JSONException e) {
            Log.e("TAG", "JSON parsing error " + e);
        }
        // A missing activable value or card id falls back to the plain install screen.
        if ("".equals(isActivable) || "".equals(idCard)) {
            navController.navigate(R.id.navigation_card_install);
        } else {
            // The first fixed value routes to activation with idCard under BUNDLE_CARD_ID, and the
            // second to the install screen. Any other non-empty value navigates nowhere and leaves
            // the dialog open.
            if (isActivable.equals("rBPhi5F92")) {
                Bundle args = new Bundle();
                args.putString(BUNDLE_CARD_ID, idCard);
                navController.navigate(R.id.activationCardNewFragment, args);
            } else if (isActivable.equals("z9kSB9V9e")) {
                navController.navigate(R.id.navigation_card_install);
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Same override as in NewCGUDialog: showing after state is saved does not throw, and
            // an IllegalStateException is printed.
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
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The back key cannot dismiss it. Only the close button dismisses it; the install path
            // navigates away without dismissing.
            dialog.setCancelable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_dialog_card_detection_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = ((NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        // The cast requires the host to be MainActivity; the reference is captured for the close
        // listener.
        MainActivity mainActivity = (MainActivity) getActivity();
        view.findViewById(R.id.rCloseRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, then the activity is asked to show that a card
                // install is available.
                dismissAllowingStateLoss();
                mainActivity.showCardInstallAvailable();

            }
        });

        view.findViewById(R.id.rinstallArchive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                installCard();
            }
        });
    }

}
