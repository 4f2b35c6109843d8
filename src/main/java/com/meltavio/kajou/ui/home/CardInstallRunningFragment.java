/*
 * Shows a timed progress screen while a card is installed through the activity-scoped
 * CardViewModel, then moves on to the pre-launch screen. onViewCreated reads the card name from
 * the card's configCarte.json, starts installCard, and posts a Runnable that advances a counter
 * every 50 ms, rotating three hint lines at 0, 30 and 60. At 99 the Runnable logs the install to
 * Firebase and the API, fills the bar, explodes the layouts and after 500 ms calls launchCard. The
 * timer and onDestroy share bFlagForceExit and the Handler, so destroying the fragment stops any
 * pending tick.
 */
package com.meltavio.kajou.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.utils.explosionfield.ExplosionField;
import com.developer.kalert.KAlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CardInstallRunningFragment extends BaseFragment {
    private static final String TAG = "CardInstallRunningFragment";
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView txtCardName;

    private HomeViewModel homeViewModel;
    private CardViewModel cardModel;

    private RelativeLayout mRelativeLayout;
    private RelativeLayout relSteps;

    String cardname;
    private ImageView mImageView;
    private ExplosionField mExplosionField;
    private TextView txt_extract_archive;
    private TextView txt_get_medias;
    private TextView txt_org_elements;
    /**
     * Assigned in onViewCreated; launchCard depends on it, so it cannot run before the view
     * exists.
     */
    private NavController navController = null;
    /**
     * Progress counter, raised by one per 50 ms tick; the bar shows 0 to 98, and the tick that
     * finds 99 jumps straight to 100.
     */
    int i = 0;
    /**
     * Set both when the timer finishes and in onDestroy; a tick that sees it true removes itself
     * without touching views.
     */
    boolean bFlagForceExit = false;//Flag to exit progress
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment;
     * onViewCreated replaces it with a fresh one.
     */
    Handler handler = new Handler();

    /**
     * Scoped to this fragment, so it is a different instance from the activity-scoped cardModel
     * used by the install and launch logic.
     */
    CardViewModel cardViewModel;
    BottomNavigationView navBar;
    KAlertDialog pDialog;
    private User currentUser;
    private AnimatedVectorDrawableCompat animation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_card_install_running, container, false);
        progressBar = view.findViewById(R.id.progress_bar);
        progressText = view.findViewById(R.id.progress_text);
        txtCardName = view.findViewById(R.id.txtCardName);
        mRelativeLayout = (RelativeLayout) view.findViewById(R.id.progress_layout);
        relSteps = (RelativeLayout) view.findViewById(R.id.rel_steps);
        mImageView = (ImageView) view.findViewById(R.id.checkObject);
        txt_extract_archive = (TextView) view.findViewById(R.id.hint1);
        txt_get_medias = (TextView) view.findViewById(R.id.hint2);
        txt_org_elements = (TextView) view.findViewById(R.id.hint3);

        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        cardViewModel.loadActiveCard(view.getContext());

        // The cast requires the fragment's context to be an Activity, otherwise a
        // ClassCastException is thrown here.
        mExplosionField = ExplosionField.attach2Window((Activity) getContext());



        return view;
    }

    @Override
    public void onDestroy() {
        bFlagForceExit = true;
        // A null token drops every pending tick, explosion and launch Runnable on this handler, so
        // nothing navigates or updates views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Reads the card id from configCarte.json of the card to install.
     *
     * @param context context used to get the card to install
     * @return the card id, or -1 if the configuration cannot be read
     */
    private int getIdCardFromZip(Context context) {
        File file = cardModel.getCardToInstall(context).getValue();
        // If the LiveData holds null, string concatenation yields "null/configCarte.json" rather
        // than throwing.
        String new_file_archive_directory = file + "/configCarte.json";
        int idCard = -1;
        /*** ouverture du Fichier de configuration de la carte pour récuperer l'ID de la carte **/
        try {
            File configCarteFile = new File(new_file_archive_directory);
            String fileLiteralContent = Function.getArchiveData(configCarteFile);

            /*** recuperation de l'idCard ***/
            JSONObject jsonObject = new JSONObject(fileLiteralContent);
            // optInt falls back to a random value from Function.getRandomIntegerBetweenRange(0,
            // 1000) when "idCard" is absent or not numeric.
            idCard = (int) jsonObject.optInt("idCard", Function.getRandomIntegerBetweenRange(0, 1000));
        } catch (IOException | JSONException e) {
            // Only IOException and JSONException map to -1; other runtime exceptions propagate to
            // the caller.
            return -1;
        }
        return idCard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // This is the handler whose callbacks onDestroy clears, since the field now points to it.
        handler = new Handler();
        // Activity scope gives the same CardViewModel instance to every fragment of this activity
        // that requests it.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Shows whatever getNomCarteFromZip returns, which on failure is an exception's text.
        txtCardName.setText(getNomCarteFromZip(view.getContext()));
        Integer idCard = getIdCardFromZip(view.getContext());

        //Launch the installation of the card in parallel thread
        cardModel.installCard(getContext(), false);

        //Launch the progress bar
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!bFlagForceExit) {
                    if (i < 99) {
                        // With 50 ms per tick, the hint lines change at about 50 ms, 1.55 s and
                        // 3.05 s after the view is created.
                        if (i == 0) {
                            firstStep(getContext());
                        } else if (i == 30) {
                            secondStep(getContext());
                        } else if (i == 60) {
                            thirdStep(getContext());
                        }
                        progressText.setText(i + " %");
                        progressBar.setProgress(i);
                        i++;
                        handler.postDelayed(this, 50);
                    } else {
                        // No new postDelayed follows in this branch, so the repeating chain ends
                        // here.
                        handler.removeCallbacks(this);
                        //When the progress reaches its end
                        bFlagForceExit = true;
                        // getValue can be null if the active card is not loaded yet; logging is
                        // then skipped but the bar still completes and launchCard runs.
                        MyCards myCards = cardModel.getActiveCard(getContext()).getValue();
                        Calendar calendar = Calendar.getInstance();
                        String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
                        if (myCards != null) {
                            FirebaseAnalyticsManager.getInstance().logCard(myCards.getUniversity(), "v" + myCards.getVersion());
                            // Loads currentUser first; apiLogInstalledCard receives it even when
                            // null, whereas logEvent is only sent with a known user id.
                            getCurrentUser();
                            ApiLogEventWsManager.apiLogInstalledCard(currentUser, getContext(), myCards.getMycardsid());
                            if (currentUser != null) {
                                ApiLogEventWsManager.logEvent(String.valueOf(currentUser.getUserid()), "2018", "v" + myCards.getVersion(), getContext());
                            }
                        }
                        //Show in the progress bar that installation is ended
                        progressBar.getProgressDrawable().setColorFilter(0xFF29D480, PorterDuff.Mode.SRC_IN);
                        progressBar.setProgress(100);
                        progressText.setText("100%");
                        //Animate and launch pre-launch Fragment transition
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mExplosionField.explode(mRelativeLayout);
                                mExplosionField.explode(relSteps);
                            }
                        }, 30);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                launchCard();
                            }
                        }, 500);
                    }
                } else {
                    // Reached when onDestroy or the finished branch has set the flag, so the tick
                    // stops rescheduling itself.
                    handler.removeCallbacks(this);
                }

            }
        }, 50);


    }

    private void sendDialogSuccess() {
        // Confirming this success dialog also calls launchCard, the same exit as the timer.
        KAlertDialog pDialog = new KAlertDialog(requireActivity(), 4);
        pDialog.setTitleText(getString(R.string.activation_reussie));
        pDialog.setCustomImage(R.drawable.install_card_succeded);
        pDialog.setContentText(getString(R.string.card_install_success_long));
        pDialog.setConfirmText("OK");
        pDialog.setConfirmClickListener(sDialog -> {
            sDialog.dismissWithAnimation();
            launchCard();
        });
        pDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so cardModel and homeViewModel are already set here.
        getCurrentUser();
        if (currentUser != null) {
            MyCards myCards = cardModel.getActiveCard(getContext()).getValue();
            if (myCards != null) {
                // Runs only when both a user and an active card are available.
                homeViewModel.fetchOfflineCardActivationFromDb(getContext(), String.valueOf(myCards.getMycardsid()), currentUser.getUserid());
            }
        }
    }

    private void getCurrentUser() {
        // Caches the user after the first non-null read; while the LiveData holds null, each call
        // retries.
        if (currentUser == null) {
            currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        }
    }

    public void installationSucceded() {
        // Hides only the progress widgets; the hint lines stay visible.
        progressText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }


    public void launchCard() {
        MyCards myCards = cardModel.getActiveCard(getContext()).getValue();
        if (myCards != null) {
            // Navigation happens only when the activity-scoped model has an active card.
            navController.navigate(R.id.action_navigation_prelaunch); //navigate to CardPreLaunch
        } else {
            // Without an active card an error dialog is shown, and its confirm button only
            // dismisses it.
            showKAlertDialog(getString(R.string.card_lauch_error), getString(R.string.close), 1);
        }
    }

    private void showKAlertDialog(String message, String textContent, int kAlertDialog) {
        // The same int is passed to KAlertDialog as its type and also decides what confirming
        // does.
        KAlertDialog pDialog = new KAlertDialog(requireActivity(), kAlertDialog);
        pDialog.setTitleText(getString(R.string.kajou_card_title));
        pDialog.setContentText(message);
        pDialog.setConfirmText(textContent);
        pDialog.setConfirmClickListener(sDialog -> {
            sDialog.dismissWithAnimation();
            // Only type 2 retries launchCard on confirm; any other type just closes.
            if (kAlertDialog == 2) {

                launchCard();

            }
        });
        pDialog.show();
    }


    public String getNomCarteFromZip(Context context) {
        String nomCarte = "";
        String cardDirectoryPath = "";
        File configCarteFile;
        try {
            File file = cardModel.getCardToInstall(context).getValue();
            // A null value from the LiveData throws here, which sends control to the fallback
            // below.
            cardDirectoryPath = file.toString();
            Log.e("TAGTest", "fileToinstall : " + file);
            configCarteFile = new File(cardDirectoryPath + "/configCarte.json");
        } catch (Exception ex) {
            // Fall back to the directory of the active card
            try {
                // Calls the DAO directly on the calling thread to find the active card's
                // directory.
                MyCards activeCard = BSFDatabase.getDataBase(context).myCardsDao().getActiveCard();

                String cardDirectoryPathUnzip = "";
                if (activeCard != null) {
                    cardDirectoryPathUnzip = Function.isRemovableSDCardAvailable(context, this.getClass()) + "/kajou/"
                            + activeCard.getFilename();
                }
                Log.e("TAGTest", "cardDirectoryPath : " + cardDirectoryPathUnzip);
                configCarteFile = new File(cardDirectoryPathUnzip + "/configCarte.json");
            } catch (Exception exception) {
                Log.e("TAGTest", "Ex : " + exception);
                // The exception text is returned as the name and ends up displayed in txtCardName.
                return exception.toString();
            }

        }
        try {
            Log.e("TAGTest", "new_file_archive_directory : " + cardDirectoryPath);
            String fileLiteralContent = Function.getArchiveData(configCarteFile);
            JSONObject jsonObject = new JSONObject(fileLiteralContent);
            // For example, "Math_v2.zip" becomes "Math_v2" here and "Math" after the underscore
            // split below.
            String nomCarteZip = jsonObject.getString("nomCarte").replace(".zip", "");
            Log.e("TAGTest", "new_file_archive_directory after replace : " + nomCarteZip);
            int nomCarteLenght = nomCarteZip.indexOf("_");
            // If there is no underscore, nomCarte stays empty and an empty name is shown.
            if (nomCarteLenght != -1) {
                nomCarte = nomCarteZip.substring(0, nomCarteLenght);
            }
        } catch (Exception ex) {
            Log.e("TAGTest", "Ex : " + ex);
            // A missing "nomCarte" key or an unreadable file returns the exception text instead of
            // a name.
            return ex.toString();
        }
        return nomCarte;
    }

    /**
     * The three hints act as a sliding list; step one shows nothing above, extraction in the
     * middle and media retrieval below.
     */
    public void firstStep(Context context) {
        Animation animFadeIn = AnimationUtils.loadAnimation(getContext(),
                R.anim.fade);
        // Only the middle line fades in, marking it as the current step.
        txt_get_medias.startAnimation(animFadeIn);
        txt_extract_archive.setText("");
        txt_get_medias.setText(context.getString(R.string.extract_archive));
        txt_org_elements.setText(context.getString(R.string.get_medias));
    }
    /**
     * Shifts the list up by one, so media retrieval becomes current, with extraction above and
     * organising below.
     */
    public void secondStep(Context context){
        Animation animFadeIn2 = AnimationUtils.loadAnimation(getContext(),
                R.anim.fade);
        txt_get_medias.startAnimation(animFadeIn2);
        txt_extract_archive.setText(context.getString(R.string.extract_archive));
        txt_get_medias.setText(context.getString(R.string.get_medias));
        txt_org_elements.setText(context.getString(R.string.org_elements));
    }
    /**
     * Final shift; organising is now current, media retrieval sits above it and the bottom line is
     * cleared.
     */
    public void thirdStep(Context context){
        Animation animFadeIn2 = AnimationUtils.loadAnimation(getContext(),
                R.anim.fade);
        txt_get_medias.startAnimation(animFadeIn2);
        txt_extract_archive.setText(context.getString(R.string.get_medias));
        txt_get_medias.setText(context.getString(R.string.org_elements));
        txt_org_elements.setText("");
    }

    @Override
    protected void initNavView() {
        // getActivity can be null when the fragment is detached, hence the null check before
        // hiding the navigation view.
        MainActivity kajouActivity = ((MainActivity) getActivity());
        if (kajouActivity != null) {
            kajouActivity.showNavView(false);
        }
    }


}
