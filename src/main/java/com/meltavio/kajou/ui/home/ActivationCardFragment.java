/*
 * Takes the activation code typed for the card being installed and sends it, with the card id read
 * from the card archive, to HomeViewModel. It then reacts to the status string that HomeViewModel
 * publishes. On a "200" status it either starts installation by navigating to the card-install
 * destination, whose outcome comes back through CardViewModel's status result, or, when the screen
 * was opened from a stored pending activation, shows a success dialog and reopens the card. On a
 * "0" status it offers to continue offline: a first attempt saves a PENDING record and installs
 * anyway, and later attempts update that record.
 */
package com.meltavio.kajou.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.dialog.KAlertExtended;
import com.developer.kalert.KAlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.mukesh.OtpView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivationCardFragment extends BaseFragment {

    /**
     * Used as the JSON key inside configCarte.json, not as a fragment argument key.
     */
    public static final String BUNDLE_CARD_ID = "idCard";
    /**
     * Argument key whose value, when present and non-empty, is a Gson-serialised
     * OfflineCardActivation that switches the screen into the expired-or-delayed mode.
     */
    public static final String BUNDLE_CARD_JSON_OFFLINE = "card_json_activable";
    /**
     * Public and static, so it outlives this fragment and keeps whatever proceedToInstallation
     * last wrote until it is written again.
     */
    public static Boolean BUNDLE_ISFROMOFFLINE = false;
    private static final String TAG_API = "TAG_API";

    private HomeViewModel homeViewModel;
    private CardViewModel cardModel;


    private static final String TAG = "HomeFragment";
    private NavController navController = null;

    private Integer cardId;
    private OfflineCardActivation offlineCardActivation;

    private TextView tvSupportNumber;
    private OtpView otpView;
    private LinearLayout btnVerify;
    private LinearLayout linearLoader;

    /**
     * Stays null until checkPendingOfflineActivationExpired runs at the end of onViewCreated. It
     * is true only when a pending offline record came in through the arguments, and it selects the
     * dialog and installation branches later on.
     */
    private Boolean isActivationFromExpiredOrDelayed = null;
    private KAlertDialog pDialog;
    private boolean cantLaunchAutoVerif = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_activation_card, container, false);

        setAlreadyHasDialogAttached(true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With true this only sets the adjust-pan input mode, so the window shifts to keep the
        // code field visible when the keyboard opens.
        showKeyboard(true);

        // Both models come from the activity's store, so they are shared with other fragments of
        // the same activity. cardModel must be set before the next call, which reads the card
        // archive path from it.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        // Falls back to 0 if configCarte.json cannot be read or parsed.
        cardId = getIdCardFromZip(view.getContext());

        navController = Navigation.findNavController(view);

        tvSupportNumber = (TextView) view.findViewById(R.id.tv_support_number_text);
        // OR-ing the underline flag into the current flags keeps the flags already set on the
        // paint.
        tvSupportNumber.setPaintFlags(tvSupportNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        btnVerify = (LinearLayout) view.findViewById(R.id.activate_button_layout);

        otpView = (OtpView) view.findViewById(R.id.otp_view_activation);

        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view);
        navView.setVisibility(View.GONE);

        linearLoader = view.findViewById(R.id.linear_loader);
        linearLoader.setVisibility(View.GONE);

        ImageButton imgBtnRetour = view.findViewById(R.id.img_retour);
        imgBtnRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Shows the loader and disables the button so the same code cannot be sent twice. The
        // status observer below hides the loader and re-enables the button whatever status comes
        // back.
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLoader.setVisibility(View.VISIBLE);
                btnVerify.setEnabled(false);
                // Sends the card id and the code exactly as typed, with no length check. The
                // answer arrives asynchronously through getActivationStatus.
                homeViewModel.getActivationCardInfo(cardId.toString(), otpView.getText().toString(), getContext());
            }
        });

        tvSupportNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat link for the support number held in the string resources through an
                // implicit VIEW intent.
                String url = "https://api.whatsapp.com/send?phone=" + getString(R.string.activation_support_number);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Observed with the view lifecycle, so updates stop when the view is destroyed. A status
        // outside the four listed codes only resets the loader and the button.
        homeViewModel.getActivationStatus().observe(getViewLifecycleOwner(), status -> {

            Log.i(TAG, "Activation Status: " + status);
            linearLoader.setVisibility(View.GONE);
            btnVerify.setEnabled(true);

            switch (status) {
                //Status OK
                case "200":
                    // L'OTP vient d'être activé on peut vider la DB des offlineCardActivation s'il y avait un élément enregistré
                    //Supprimer OfflineCardActivation s'il était existant
                    offlineCardActivation = homeViewModel.getOfflinecardActivation().getValue();
                    // A record exists only when the screen came from a pending offline activation.
                    // It is removed by id so it is not processed again, and the delay indicator in
                    // MainActivity is hidden.
                    if (offlineCardActivation != null) {
                        BSFDatabase.getDataBase(getContext()).offlineCardActivationDao().deleteItem(offlineCardActivation.getId());
                        ((MainActivity) getActivity()).showLinDelay(false);
                        Log.d(TAG, "Offline object removed : " + new Gson().toJson(offlineCardActivation));
                    }

                    //On récupére user et card actuelle et le temps de l'opération
                    User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                    MyCards myCards = cardModel.getActiveCard(getContext()).getValue();
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());

                    //Si activation online
                    if (!isActivationFromExpiredOrDelayed) {
                        proceedToInstallation(false);
                        logEventCardActivation("2029");
                    } else {
                        sendDialogSuccess();
                        logEventCardActivation("2028");
                    }
                    break;
                //Server Error
                case "0":
                    // A "0" status is handled as a lost connection, and the offline dialog lets
                    // the user choose to retry, continue or leave.
                    setActivationDisplayResult(R.color.colorCorail, getString(R.string.card_code_connection_error), View.VISIBLE);
                    sendDialogOffline();
                    break;
                case "404":
                    setActivationDisplayResult(R.color.colorCorail, getString(R.string.card_code_unknown_error), View.VISIBLE);
                    sendDialogError(getString(R.string.card_code_unknown_error));
                    break;
                case "406":
                    setActivationDisplayResult(R.color.colorCorail, getString(R.string.card_code_already_use_error), View.VISIBLE);
                    sendDialogError(getString(R.string.card_code_already_use_error));
                    break;
            }
        });

        /* Launch */
        checkPendingOfflineActivationExpired();
    }

    /**
     * Reads the card id from the unpacked card folder that CardViewModel holds. When the JSON has
     * no idCard entry, optInt returns the value from Function.getRandomIntegerBetweenRange(0,
     * 1000) instead. On an IOException or JSONException the error is logged and 0 is returned.
     */
    private int getIdCardFromZip (Context context) {
        File originCoding = cardModel.getCardToInstall(context).getValue();
        File configCarte = new File(originCoding + "/configCarte.json");

        int cardId = 0;

        // Lecture de l'identifiant de la carte dans configCarte.json
        try {
            String jsonData = Function.getArchiveData(configCarte);
            final JSONObject mainObject = new JSONObject(jsonData);
            cardId = mainObject.optInt(BUNDLE_CARD_ID, Function.getRandomIntegerBetweenRange(0, 1000));
            Log.e(TAG, "cardId: " + cardId);
        } catch (IOException | JSONException e) {
            Log.e(TAG, "run: ", e);
        }
        return cardId;
    }

    /**
     * With true it sets the window's soft input mode. With false it toggles the soft keyboard
     * through InputMethodManager, which shows it when hidden and hides it when shown.
     */
    private void showKeyboard(Boolean show) {
        if (show) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Must run after otpView is bound, because it may prefill the field, and before any status
     * arrives, because the status handlers read isActivationFromExpiredOrDelayed. getArguments()
     * is dereferenced directly, so the fragment is expected to be opened with an arguments bundle.
     */
    private void checkPendingOfflineActivationExpired() {

        // Si le fragment a été ouvert depuis un pending alors le Bundle contiendra un objet OfflineCardActivation
        String json = getArguments().getString(BUNDLE_CARD_JSON_OFFLINE);
        if (json != null && !json.isEmpty()) {
            offlineCardActivation = new Gson().fromJson(json, OfflineCardActivation.class);

            if (offlineCardActivation != null) {
                //Ajout de l'offline card activation en cours dans le viewModel
                homeViewModel.setOfflinecardActivation(offlineCardActivation);

                String otpCodeActivationExp = offlineCardActivation.getCodeOtp();
                isActivationFromExpiredOrDelayed = true;
                cantLaunchAutoVerif = true;
                // Prefills the stored code but does not submit it; the user still has to press
                // verify.
                otpView.setText(otpCodeActivationExp);
            }
        } else {
            // A missing or empty JSON string means a first, online activation attempt.
            isActivationFromExpiredOrDelayed = false;
            cantLaunchAutoVerif = false;
        }
    }

    /**
     * The retry button only closes the dialog and leaves the typed code in place for editing.
     */
    private void sendDialogError(String text) {
        KAlertDialog alertDialog = new KAlertDialog(requireActivity(), KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(getString(R.string.echec))
                .setCustomImage(R.drawable.echec_cancel)
                .setContentText(text)
                .setConfirmText(getString(R.string.dialog_reessayer))
                .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog kAlertDialog) {
                        kAlertDialog.dismissWithAnimation();
                    }
                });
        alertDialog.show();
    }

    /**
     * Confirming closes the dialog and calls launchCard, which navigates only when a last card id
     * is stored in the preferences.
     */
    private void sendDialogSuccess() {
        KAlertDialog alertDialog = new KAlertDialog(requireActivity(), KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(getString(R.string.activation_reussie))
                .setCustomImage(R.drawable.check_vert)
                .setContentText(getString(R.string.card_install_success_long))
                .setConfirmText("OK")
                .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog kAlertDialog) {
                        kAlertDialog.dismissWithAnimation();
                        launchCard();
                    }
                });
        alertDialog.show();
    }

    private void sendDialogSuccessOffline() {
        KAlertDialog alertDialog = new KAlertDialog(requireActivity(), KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(getString(R.string.success_title_install))
                .setCustomImage(R.drawable.check_vert)
                .setContentText(getString(R.string.card_installed_offline))
                .setConfirmText("OK")
                .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog kAlertDialog) {
                        kAlertDialog.dismissWithAnimation();
                        launchCard();
                    }
                });
        alertDialog.show();
    }

    /**
     * Builds the no-connection dialog. The activation type switches to the expired-or-delayed
     * variant when that mode is active. The long message is kept only when there is no pending
     * record.
     */
    private void sendDialogOffline() {

        //Variables de configuration du KAlertDialog
        String message = getString(R.string.card_code_connection_error_bis); //Wording par défaut message long
        int activationType = KAlertExtended.ACTIVATION_ONLINE;
        Long durationLeft = null;

        if (isActivationFromExpiredOrDelayed)
            activationType = KAlertExtended.ACTIVATION_FROM_EXPIRED_DELAYED;

        if (offlineCardActivation != null) {
            // Days left are 3 minus the days since the stored trial date. For example, if
            // getDaysBetweenDate returns 1, the dialog shows 2 days left. Without a record,
            // durationLeft stays null when it is passed to setLeftDays.
            durationLeft = Function.getDaysBetweenDate(offlineCardActivation.getDateEssai(), Calendar.getInstance().getTimeInMillis());
            durationLeft = 3 - durationLeft;
            message = getString(R.string.card_code_connection_error_short); //Wording message court
        }

        //Param res alert
        KAlertExtended kAlertExtended = new KAlertExtended(requireActivity(), 0, activationType);
        kAlertExtended.setTitleMessage(getString(R.string.no_connection_activation_error));
        kAlertExtended.setImageResource(R.drawable.alert_orange);
        kAlertExtended.setContentMessage(message);
        kAlertExtended.setLeftDays(durationLeft);
        kAlertExtended.setRetryClickListener(new KAlertDialog.KAlertClickListener() {
            @Override
            public void onClick(KAlertDialog kAlertDialog) {
                // Retry only closes the dialog so the user can edit the code and press verify
                // again.
                kAlertDialog.dismiss();
                showKeyboard(true);
            }
        }).setContinueClickListener(new KAlertDialog.KAlertClickListener() {
            @Override
            public void onClick(KAlertDialog kAlertDialog) {

                kAlertDialog.dismissWithAnimation();

                // Premier lancement du process d'activation - créer un objet et attendre que le serveur revienne à lui
                if (!isActivationFromExpiredOrDelayed) {
                    Log.d(TAG, "Proceder à l'installation de la carte");

                    User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

                    //Sauvegarde d'un offline file Activation pour traiter une fois online
                    cardModel.saveOfflineActivation(getContext(), cardId.toString(), otpView.getText().toString(), currentUser.getUserid(), Calendar.getInstance().getTimeInMillis(), "PENDING");

                    proceedToInstallation(true);

                } else { // Pas premier lancement - on relance pour aller vérifier l'OTP
                    Log.d(TAG, "Option offline deja mise en place, aller vers la carte et mettre à jour");

                    // In the delayed mode the card is already installed, so only the stored code
                    // and the last-check time are refreshed before the card is reopened.
                    offlineCardActivation.setCodeOtp(otpView.getText().toString());
                    offlineCardActivation.setLastDateChecked(Calendar.getInstance().getTimeInMillis());

                    // update item in db with new parameters
                    cardModel.updateOfflineActivation(getContext(), offlineCardActivation);

                    launchCard();
                }

            }
        }).setCancelClickListener(new KAlertDialog.KAlertClickListener() {
            @Override
            public void onClick(KAlertDialog kAlertDialog) {

                // Sauvegarde de la saisie otp
                offlineCardActivation.setCodeOtp(otpView.getText().toString());
                offlineCardActivation.setLastDateChecked(Calendar.getInstance().getTimeInMillis());

                // update item in db with new parameters
                cardModel.updateOfflineActivation(getContext(), offlineCardActivation);

                // Quitter et retourner au menu
                navController.navigate(R.id.navigation_home);
                kAlertDialog.dismissWithAnimation();
            }
        });
        kAlertExtended.show();
    }

    /**
     * Process : installation de la carte
     *
     * @param isFromOffline est ce que l'utilisateur veut installer la carte differer
     */
    private void proceedToInstallation(boolean isFromOffline) {

        // Written before navigating so that the install destination can read whether this is an
        // offline install.
        BUNDLE_ISFROMOFFLINE = isFromOffline;
        // Observer les résultats de l'installation
        cardModel.getStatusResult().observe(getViewLifecycleOwner(), this::onInstallationResult);
        //Lancer l'installation
        navController.navigate(R.id.action_navigation_card_install);

    }

    /**
     * Only resColor is applied, as the colour of the code digits.
     */
    private void setActivationDisplayResult(int resColor, String result, int coloredGif) {

        otpView.setTextColor(getResources().getColor(resColor));
    }

    /**
     * Reopens the card by navigating to the card-install destination, but only when a last card id
     * is stored in the preferences. Otherwise it does nothing.
     */
    public void launchCard() {
        KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(getContext());
        Long lastCardId = prefs.getDataLong("KEY_LAST_ID_CARD");
        if (lastCardId != null) {
            navController.navigate(R.id.action_navigation_card_install);
        }
    }

    /**
     * Handles the install result from CardViewModel. Both success cases show their dialog and log
     * event 2018 with the active card's version when the card and the user are known. The offline
     * case also sends the card's university and version to Firebase Analytics.
     */
    private void onInstallationResult(CardViewModel.StatusResult statusResult) {

        User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());

        // The null check skips the null that this method writes back at the end.
        if (statusResult != null) {
            // fermer le dialog
            if (pDialog != null) {
                // Closes any progress dialog still open before the result dialog appears.
                pDialog.cancel();
            }

            switch (statusResult) {
                case SUCCESS_RESULT:
                    sendDialogSuccess();

                    MyCards myCards = cardModel.getActiveCard(getContext()).getValue();

                    if (myCards != null && currentUser != null) {
                        ApiLogEventWsManager.logEvent(String.valueOf(currentUser.getUserid()), "2018", ("v" + myCards.getVersion()), getContext());
                    }
                    break;
                case SUCCESS_RESULT_OFFLINE:
                    sendDialogSuccessOffline();

                    MyCards card = cardModel.getActiveCard(getContext()).getValue();
                    if (card != null) {
                        FirebaseAnalyticsManager.getInstance().logCard(card.getUniversity(), ("v" + card.getVersion()));
                        if (currentUser != null) {
                            ApiLogEventWsManager.logEvent(String.valueOf(currentUser.getUserid()), "2018", ("v" + card.getVersion()), getContext());
                        }
                    }

                    break;
            }
            // Resetting to null means an observer that LiveData later re-delivers the latest value
            // to receives null and ignores it, instead of handling the same success again.
            cardModel.setStatusResult(null);
        }
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // The activity may be null when the fragment is not attached, so the cast result is
        // checked before the action bar is hidden.
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }

    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // Same null guard as above, here before the bottom navigation is hidden.
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    public interface UpdateToolbarByFragment {
        void updateToolbarFromHome();
    }

    /**
     * Logs the given event code for the current user. The value after "v" is the long stored under
     * KEY_LAST_ID_CARD in the preferences, read here as the card version.
     */
    private void logEventCardActivation(String eventNumber) {

        //On récupére user et card actuelle et le temps de l'opération
        User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        Long cardVersion = KajouSharedPrefs.getInstance(getContext()).getDataLong("KEY_LAST_ID_CARD");

        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());

        ApiLogEventWsManager.logEvent(String.valueOf(currentUser.getUserid()), eventNumber, ("v" + cardVersion.toString()), getContext());

    }
}
