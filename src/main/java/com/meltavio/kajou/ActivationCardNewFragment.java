/*
 * Runs the card activation screen. It reads the card id from configCarte.json in the
 * card-to-install folder, takes a code typed into an OTP field, and sends both through
 * HomeViewModel when verify is pressed. HomeViewModel answers with a status string. "200" deletes
 * any pending offline record and then either starts installation or shows a success dialog. "0",
 * "404" and "406" show an error. A serialized OfflineCardActivation in the arguments prefills the
 * code and sets isActivationFromExpiredOrDelayed, which later chooses the success and
 * offline-dialog branches. Installation results arrive on CardViewModel's status LiveData and are
 * handled by onInstallationResult.
 */
package com.meltavio.kajou;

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

import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.dialog.KAlertExtended;
import com.meltavio.kajou.ui.home.HomeViewModel;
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

public class ActivationCardNewFragment  extends BaseFragment {
    /**
     * Key of the card id inside configCarte.json, read by getIdCardFromZip; the fragment arguments
     * are not searched for it here.
     */
    public static final String BUNDLE_CARD_ID = "idCard";
    /**
     * Argument key whose value, when present and non-empty, is the Gson JSON of an
     * OfflineCardActivation left pending from an earlier attempt.
     */
    public static final String BUNDLE_CARD_JSON_OFFLINE = "card_json_activable";
    private static final String TAG_API = "TAG_API";
    private static final String TAG = "HomeFragment";


    public interface UpdateToolbarByFragment {
        public void updateToolbarFromHome();
    }
    private TextView activation_status;
    private LinearLayout activation_status_layout;
    private LinearLayout btnVerify;
    private OtpView otpView;
    private NavController navController = null;
    private LinearLayout linearLoader;
    private TextView tvSupportNumber;
    private Integer cardId;
    private CardViewModel cardModel;
    private HomeViewModel homeViewModel;
    /**
     * Static, so every instance shares it; proceedToInstallation sets it to say whether
     * installation starts from the offline path.
     */
    public static Boolean BUNDLE_ISFROMOFFLINE = false;
    /**
     * Pending offline record, parsed from the arguments or read back from HomeViewModel on a "200"
     * status so it can be deleted from the database.
     */
    private OfflineCardActivation offlineCardActivation;
    /**
     * Null until checkPendingOfflineActivationExpired runs at the end of onViewCreated; true when
     * a pending offline record came in the arguments, false when no record argument came.
     */
    private Boolean isActivationFromExpiredOrDelayed = null;
    private boolean cantLaunchAutoVerif = false;
    /**
     * Cancelled by onInstallationResult, when non-null, before a result dialog is shown.
     */
    private KAlertDialog pDialog;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_card_new, container, false);
        this.setAlreadyHasDialogAttached(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showKeyboard(true);
        // Both view models are scoped to the activity, so the card to install and the activation
        // status are shared with other screens of that activity.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        // Needs cardModel from the line above, since getIdCardFromZip reads the card folder from
        // it.
        cardId = getIdCardFromZip(view.getContext());
        this.navController = Navigation.findNavController(view);

        tvSupportNumber = view.findViewById(R.id.tv_support_number_text_new);
        activation_status_layout = view.findViewById(R.id.activation_status_layout);
        activation_status = view.findViewById(R.id.activation_status);
        // Underlines the support number so it reads as a link; the click listener below opens it.
        tvSupportNumber.setPaintFlags(tvSupportNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnVerify = view.findViewById(R.id.activate_button_layout_new);
        otpView = view.findViewById(R.id.otp_view_activation_new);

        ((BottomNavigationView) getActivity().findViewById(R.id.nav_view)).setVisibility(View.GONE);

        linearLoader = view.findViewById(R.id.linear_loader_new);
        // The loader stays hidden until a verification request is sent.
        linearLoader.setVisibility(View.GONE);

        ImageButton imgRetour = view.findViewById(R.id.img_retour_new);
        imgRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loader and disables the button so no second request can start before a
                // status comes back; the status observer undoes both.
                linearLoader.setVisibility(View.VISIBLE);
                btnVerify.setEnabled(false);
                // Sends the card id read from configCarte.json together with the digits typed so
                // far.
                homeViewModel.getActivationCardInfo(cardId.toString(),otpView.getText().toString(), getContext());
            }
        });

        tvSupportNumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Builds a chat link from the support number string resource and hands it to
                // whichever app handles ACTION_VIEW for it.
                String url = "https://api.whatsapp.com/send?phone=" + getString(R.string.activation_support_number);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });


        // Registered before the offline check below, but LiveData delivers values only once the
        // view lifecycle is started, so the flag read in the "200" branch is set by then.
        homeViewModel.getActivationStatus().observe(getViewLifecycleOwner(), response -> {
            Log.i(TAG, "Activation Status: " + response);
            // Every status, unknown ones included, hides the loader and re-enables the button
            // before the switch.
            linearLoader.setVisibility(View.GONE);
            btnVerify.setEnabled(true);
            switch (response) {
                case "200":
                    // Remove the pending offline activation now that the code is validated
                    offlineCardActivation = homeViewModel.getOfflinecardActivation().getValue();
                    // The record was published to HomeViewModel by
                    // checkPendingOfflineActivationExpired; on a first activation it is null and
                    // nothing is deleted.
                    if(offlineCardActivation !=null){
                        BSFDatabase.getDataBase(getContext()).offlineCardActivationDao().deleteItem(offlineCardActivation.getId());
                        ((MainActivity) getActivity()).showLinDelay(false);
                        Log.d(TAG, "Offline object removed : "+ new Gson().toJson(offlineCardActivation));
                    }
                    User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                    MyCards card = cardModel.getActiveCard(getContext()).getValue();
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String dtIn = format.format(calendar.getTime());

                    // A first activation goes to the installation screen; a code completing an
                    // expired or delayed offline activation shows the success dialog instead,
                    // whose OK button calls launchCard.
                    if(!isActivationFromExpiredOrDelayed){
                        proceedToInstallation(false);
                        logEventCardActivation("2029");
                    } else{
                        sendDialogSuccess();
                        logEventCardActivation("2028");
                    }

                    break;
                case "0":
                    // Each error case colors the OTP digits, writes the message into the status
                    // area and shows that area.
                    setActivationDisplayResult(R.color.colorCorail,getString(R.string.card_code_connection_error), View.VISIBLE);
                    activation_status.setText(R.string.card_code_connection_error);
                    activation_status_layout.setVisibility(View.VISIBLE);
                    break;
                case "404":
                    setActivationDisplayResult(R.color.colorCorail,getString(R.string.card_code_unknown_error), View.VISIBLE);
                    activation_status.setText(R.string.card_code_unknown_error);
                    activation_status_layout.setVisibility(View.VISIBLE);
                    break;
                case "406":
                    setActivationDisplayResult(R.color.colorCorail,getString(R.string.card_code_already_use_error), View.VISIBLE);
                    activation_status.setText(R.string.card_code_already_use_error);
                    activation_status_layout.setVisibility(View.VISIBLE);
                    break;
                // Any other status only leaves the loader hidden and the button enabled.
                default:
                    break;
            }
        });
        // Verifions tcheke si gen yon ofline existe
        checkPendingOfflineActivationExpired();

    }

    /**
     * Returns the idCard value of configCarte.json in the card-to-install folder. Example:
     * {"idCard": 42} gives 42; a file without that key gives a random value from
     * getRandomIntegerBetweenRange(0, 1000); an unreadable file or invalid JSON is logged and
     * gives 0.
     */
    private int getIdCardFromZip(Context mContext) {
        File file = cardModel.getCardToInstall(mContext).getValue();
        File fileInfoCard = new File(file + "/configCarte.json");
        int cardId = 0;
        try {
            String json = Function.getArchiveData(fileInfoCard);
            JSONObject obj = new JSONObject(json);
            cardId = obj.optInt(BUNDLE_CARD_ID,Function.getRandomIntegerBetweenRange(0,1000));
            Log.e(TAG, "cardId: " + cardId);
        } catch (IOException | JSONException e) {
            Log.e(TAG, "run: ", e);
        }
        return cardId;
    }

    /**
     * true makes the window pan over the keyboard instead of resizing; false toggles the soft
     * keyboard through the input method manager with HIDE_IMPLICIT_ONLY.
     */
    private void showKeyboard(Boolean value) {
        if (value) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }

    /**
     * Chooses the path the screen follows. A non-empty offline JSON argument is parsed, published
     * to HomeViewModel so the "200" branch can delete it, sets both flags to true and prefills the
     * saved code. No argument sets both flags to false. JSON that parses to null leaves the flags
     * at their initial values.
     */
    private void checkPendingOfflineActivationExpired() {
        // Requires an argument bundle; getString returns null when the key is absent, which takes
        // the else branch.
        String checkJson = getArguments().getString(BUNDLE_CARD_JSON_OFFLINE);
        if (checkJson != null && !checkJson.isEmpty()) {
            offlineCardActivation = new Gson().fromJson(checkJson, OfflineCardActivation.class);

            if (offlineCardActivation != null) {
                homeViewModel.setOfflinecardActivation(offlineCardActivation);
                // Afiche chif la
                String otpSaved = offlineCardActivation.getCodeOtp();
                isActivationFromExpiredOrDelayed = true;
                cantLaunchAutoVerif = true;
                otpView.setText(otpSaved);
            }
        } else {
            isActivationFromExpiredOrDelayed = false;
            cantLaunchAutoVerif = false;
        }
    }


    /**
     * Shows a failure dialog with the given message and a retry button that only dismisses it.
     */
    private void sendDialogError(String msg) {
        new KAlertDialog(requireActivity(), KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(getString(R.string.echec))
                .setCustomImage(R.drawable.echec_cancel)
                .setContentText(msg)
                .setConfirmText(getString(R.string.dialog_reessayer))
                .setConfirmClickListener(KAlertDialog::dismissWithAnimation)
                .show();
    }

    /**
     * Success dialog for an online activation; OK dismisses it and calls launchCard.
     */
    private void sendDialogSuccess() {
        new KAlertDialog(requireActivity(), KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(getString(R.string.activation_reussie))
                .setCustomImage(R.drawable.check_vert)
                .setContentText(getString(R.string.card_install_success_long))
                .setConfirmText("OK")
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                    launchCard();
                }).show();
    }
    /**
     * Same flow as sendDialogSuccess, but with the offline installation texts.
     */
    private void sendDialogSuccessOffline() {
        new KAlertDialog(requireActivity(), KAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText(getString(R.string.success_title_install))
                .setCustomImage(R.drawable.check_vert)
                .setContentText(getString(R.string.card_installed_offline))
                .setConfirmText("OK")
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                    launchCard();
                }).show();
    }

    /**
     * Offers retry, continue offline or cancel after a connection failure. Days left are 3 minus
     * the days since the record's trial date, so a trial two days ago gives 1. Without a pending
     * record the count stays null and the longer connection-error message is used.
     */
    private void sendDialogOffline() {
        Long totalDaysLeft=null;
        String msg = getString(R.string.card_code_connection_error_bis);
        int typeActivation = KAlertExtended.ACTIVATION_ONLINE;
        // Switches the dialog to its expired/delayed variant when a pending record came in the
        // arguments.
        if(isActivationFromExpiredOrDelayed){
            typeActivation = KAlertExtended.ACTIVATION_FROM_EXPIRED_DELAYED;
        }
        if(offlineCardActivation!=null){
            totalDaysLeft = 3L - Function.getDaysBetweenDate(offlineCardActivation.getDateEssai(),Calendar.getInstance().getTimeInMillis());
            msg = getString(R.string.card_code_connection_error_short);

        }

        new KAlertExtended(requireActivity(), KAlertDialog.NORMAL_TYPE,typeActivation)
                .setTitleMessage(getString(R.string.no_connection_activation_error))
                .setImageResource(R.drawable.alert_orange)
                .setContentMessage(msg)
                .setLeftDays(totalDaysLeft)
                .setRetryClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog sDialog) {
                        // Retry only closes the dialog and restores pan mode so the code can be
                        // typed again.
                        sDialog.dismiss();
                        showKeyboard(true);
                    }
                })
                .setContinueClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        // First attempt: stores a PENDING offline record with the card id, typed
                        // code, user id and current time, then installs in offline mode.
                        if(!isActivationFromExpiredOrDelayed){
                            Log.d(TAG, "Proceder à l'installation de la carte");
                            User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                            cardModel.saveOfflineActivation(getContext(),cardId.toString(), otpView.getText().toString(), user.getUserid(),Calendar.getInstance().getTimeInMillis(),"PENDING");

                            proceedToInstallation(true);
                        }else{
                            Log.d(TAG, "Option offline deja mise en place, aller vers la carte et mettre à jour");
                            // Record already exists: refreshes its code and last check time, then
                            // opens the card without installing again.
                            offlineCardActivation.setCodeOtp(otpView.getText().toString());
                            offlineCardActivation.setLastDateChecked(Calendar.getInstance().getTimeInMillis());
                            cardModel.updateOfflineActivation(getContext(), offlineCardActivation);
                            launchCard();
                        }
                    }
                })
                .setCancelClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog sDialog) {
                        // Cancel also saves the typed code and check time on the existing record
                        // before returning home.
                        offlineCardActivation.setCodeOtp(otpView.getText().toString());
                        offlineCardActivation.setLastDateChecked(Calendar.getInstance().getTimeInMillis());
                        cardModel.updateOfflineActivation(getContext(), offlineCardActivation);
                        navController.navigate(R.id.navigation_home);
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }



    /**
     * The observer is added before navigating so a result posted to CardViewModel's status reaches
     * onInstallationResult.
     */
    private void proceedToInstallation(boolean isOnlineFromOffline) {
        BUNDLE_ISFROMOFFLINE = isOnlineFromOffline;

        cardModel.getStatusResult().observe(getViewLifecycleOwner(),result -> {
            onInstallationResult(result);
        });
        navController.navigate(R.id.action_activationCardNewFragment_to_navigation_card_install);
    }

    /**
     * Applies only the color, to the OTP digits; callers set the status text and visibility
     * themselves.
     */
    private void setActivationDisplayResult(int color, String text, int visibility) {
        otpView.setTextColor(getResources().getColor(color));
    }


    /**
     * Opens the card screen only when preferences hold a last card id under KEY_LAST_ID_CARD;
     * otherwise nothing happens.
     */
    public void launchCard() {
        KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(getContext());
        Long idCard = prefs.getDataLong("KEY_LAST_ID_CARD");
        if (idCard != null){
            // Ale vey kat la
            navController.navigate(R.id.action_navigation_card_install);
        }
    }


    /**
     * Null statuses are ignored, which matters because the method resets the status to null at its
     * end.
     */
    private void onInstallationResult(CardViewModel.StatusResult status) {
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        MyCards card =null;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dtIn = format.format(calendar.getTime());

        if (status!=null) {
            if (pDialog != null) {
                pDialog.cancel();
            }
            switch (status){
                case SUCCESS_RESULT:
                    sendDialogSuccess();
                    card = cardModel.getActiveCard(getContext()).getValue();

                    if(card!=null){
                        // Logs event 2018 labeled with "v" plus the card version, so version 3
                        // gives "v3".
                        ApiLogEventWsManager.logAnacardiaEvent(getContext(), user,"2018", "v"+card.getVersion());
                    }
                    break;
                case SUCCESS_RESULT_OFFLINE:
                    // Offline success also records the card's university and version in Firebase
                    // Analytics before sending the same API event.
                    sendDialogSuccessOffline();
                    card = cardModel.getActiveCard(getContext()).getValue();
                    if(card!=null){
                        // Save to analyatics
                        FirebaseAnalyticsManager.getInstance().logCard(card.getUniversity(), "v"+card.getVersion());
                        ApiLogEventWsManager.logAnacardiaEvent(getContext(), user,"2018", "v"+card.getVersion());
                    }
                    break;
                default:
                    break;
            }
            // Clearing the status keeps a later observer of this activity-scoped LiveData from
            // handling the same result again.
            cardModel.setStatusResult(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears FLAG_LAYOUT_NO_LIMITS so the window no longer extends beyond the screen bounds
        // while this screen is started.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    @Override
    protected void initActionBar() {
        // Calls showActionBar(false, false) only when the fragment is attached to a MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showActionBar(false, false);
        }
    }

    @Override
    protected void initNavView() {
        // Hides the bottom navigation through MainActivity when the fragment is attached.
        MainActivity activity = (MainActivity) getActivity();
        if(activity != null)
            activity.showNavView(false);
    }

    /**
     * Sends the given event code to the API logger, labeled with "v" plus the last card id from
     * preferences rather than a version; id 12 gives "v12".
     */
    private void logEventCardActivation(String screenOffline){
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        Long idCard = KajouSharedPrefs.getInstance(getContext()).getDataLong("KEY_LAST_ID_CARD");

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dtIn = format.format(calendar.getTime());
        ApiLogEventWsManager.logAnacardiaEvent(getContext(), user,screenOffline, "v"+idCard.toString());
    }
}
