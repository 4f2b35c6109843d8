/*
 * Shows which state the user's card is in and routes to the matching next step. Each time it runs,
 * handleCardAction reloads the shared card view model and checks two things in order: whether a
 * card is waiting to be installed, and whether an active card exists. It then switches between the
 * available, launch and not-available layout sections. The same check reruns whenever an
 * "SD_ACTION_DETECTED" broadcast arrives; the receiver is registered in onViewCreated and
 * unregistered in onDestroy. For an active card it reads the local offline-activation record, and
 * turns a pending activation into an expired one once its delay has run out. The card logo and the
 * install route both come from the card folder's configCarte.json.
 */
package com.meltavio.kajou.ui.my_card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.offline_activ.OfflineCardActivationDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.services.VolleyService;
import com.meltavio.kajou.ui.home.HomeViewModel;
import com.developer.kalert.KAlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view models are fetched with the activity as owner, so card and update state are shared with
 * the other fragments of the same activity.
 */
public class CardStateFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";
    private HomeViewModel homeViewModel;

    private CardViewModel cardModel;
    private TextView prefer_not_to_install_text;
    private TextView continue_store;

    /**
     * These keys carry card data to the update-card and activation destinations, so any screen
     * that receives them must read the same keys.
     */
    public static final String BUNDLE_CARD_ID = "idCard";
    public static final String BUNDLE_CARD_VERSION = "versionCard";
    public static final String BUNDLE_CARD_SIZE = "sizeCard";

    private LinearLayout btn_open;

    private TextView tvUseApp;

    private ImageView myImageCarte;
    private RelativeLayout rl_carte_not_available;
    private RelativeLayout rl_carte_available;
    private RelativeLayout rlIndicator;
    private User currentUser;

    KAlertDialog pDialog;

    Animation animTvDelay;

    NavController navController = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_card_state, container, false);
        // Set the flag to indicate that the dialog has been attached to the activities
        setAlreadyHasDialogAttached(true);
        return root;
    }
    /**
     * mDataFavoris is refilled from the network response in loadRessources; mDataAvailable is
     * reset to three fixed titles on each call.
     */
    ArrayList<CourseTitleLMS> mDataFavoris = new ArrayList<>();
    ArrayList<CourseTitleLMS> mDataAvailable = new ArrayList<>();

    /**
     * Any intent with a non-null action reruns the full card check. This lets an inserted card
     * refresh the layout while the screen is visible. Only "SD_ACTION_DETECTED" is in the
     * registered filter.
     */
    BroadcastReceiver detectCardBroadCastReceier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction() != null){
                handleCardAction();
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver was never registered, for instance when
        // registration in onViewCreated failed, so the call is guarded.
        try {
            requireActivity().unregisterReceiver(detectCardBroadCastReceier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initNavView() {
        // The cast assumes the host is MainActivity; with any other host, getActivity() returning
        // null is the only case skipped.
        MainActivity activity = ((MainActivity) getActivity());
        if (activity != null) {
            activity.showNavView(false);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The screen density is only logged; nothing in the layout logic uses it.
        int density = getResources().getDisplayMetrics().densityDpi;
        Log.e("DENSITY", "" + density);

        myImageCarte = view.findViewById(R.id.iv_card);
        rl_carte_available = view.findViewById(R.id.rl_carte_available);
        rl_carte_not_available = view.findViewById(R.id.rl_carte_not_available);
        rlIndicator = view.findViewById(R.id.rlIndicator);
        btn_open = view.findViewById(R.id.btn_open);
        tvUseApp = view.findViewById(R.id.tvUseApp);
        prefer_not_to_install_text = view.findViewById(R.id.prefer_not_to_install_text);
        continue_store = view.findViewById(R.id.continue_store);

        // Both providers use requireActivity(), so the same model instances are returned here and
        // in setImageCard.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        navController = Navigation.findNavController(view);

        // The first check runs before the receiver is registered, so the initial layout does not
        // wait for a broadcast.
        handleCardAction();

        try {
            requireActivity().registerReceiver(detectCardBroadCastReceier,new IntentFilter("SD_ACTION_DETECTED"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The observer is tied to the view lifecycle. A null or false flag is ignored; true
        // navigates with the update id, version and size the model holds.
        cardModel.getRedirectionUpdateFragment().observe(getViewLifecycleOwner(), flag -> {
            if (flag != null && flag) {
                Log.d(TAG, "Redirection update fragment");
                Bundle bundle = new Bundle();
                bundle.putString(BUNDLE_CARD_ID, cardModel.getUpdateIdCard());
                bundle.putString(BUNDLE_CARD_VERSION, cardModel.getUpdateVersionCard());
                bundle.putString(BUNDLE_CARD_SIZE, cardModel.getUpdateSize());
                navController.navigate(R.id.action_navigation_home_to_navigation_update_card, bundle);
            }
        });

        // loadRessources only queues an asynchronous request, so the favourites list fills in
        // later.
        loadRessources();
        // changement de l'image de la carte
        setImageCard(view.getContext());

        // The unzipArchive button starts installCard, which relies on a card waiting to be
        // installed.
        view.findViewById(R.id.unzipArchive).setOnClickListener(v-> installCard());
        view.findViewById(R.id.btn_open).setOnClickListener(v-> {
            navController.navigate(R.id.action_navigation_my_favoris_to_navigation_bibliotheque);
        });

        view.findViewById(R.id.continue_store).setOnClickListener(v-> {
            navController.navigate(R.id.navigation_store);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // getValue() can still be null if the LiveData has not loaded yet. The offline-activation
        // fetch is then skipped until a later resume.
        if (currentUser == null) {
            getCurrentUser();
        }
        if (currentUser != null) {
            // This is a synchronous snapshot of the active card; null means nothing is loaded and
            // no fetch happens.
            MyCards activeCard = (MyCards) cardModel.getActiveCard(getContext()).getValue();
            if (activeCard != null)

                homeViewModel.fetchOfflineCardActivationFromDb(getContext(), String.valueOf(activeCard.getMycardsid()), currentUser.getUserid());
        }
    }

    private void getCurrentUser() {
        if (currentUser == null) {
            currentUser = (User) getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        }
    }

    /**
     * Hides the install section first. With no active card it shows the not-available section.
     * With an active, activated card it looks up the offline activation for this user and card: no
     * record hides the not-available section, PENDING is checked against its delay, and EXPIRED
     * shows the expired state. An inactive card leaves the other sections as they were.
     */
    private void showLaunchCard() {
        rl_carte_available.setVisibility(View.GONE);
        MyCards activeCard = (MyCards)  cardModel.getActiveCard(getContext()).getValue();
        if (activeCard != null) {
            if (currentUser == null) {
                getCurrentUser();
            }
            if (activeCard.isActive()) {
                OfflineCardActivationDao offlineCardActivationDao = BSFDatabase.getDataBase(getContext()).offlineCardActivationDao();
                OfflineCardActivation offlineCardActivation = offlineCardActivationDao.getItemByCardAndUser(currentUser.getUserid(), String.valueOf(activeCard.getMycardsid()));
                setCardName(activeCard);
                if (offlineCardActivation == null){
                    rl_carte_not_available.setVisibility(View.GONE);
                } else {
                    // The status is compared case-insensitively. A status other than PENDING or
                    // EXPIRED leaves the layout unchanged.
                    if (offlineCardActivation.getStatut().equalsIgnoreCase("PENDING")) {
                        long nbDelayOfflineActivation = Function. getNbDelayOfflineActivation(
                                offlineCardActivation.getDateEssai(),
                                offlineCardActivation.getLastDateChecked()
                        );
                        // The delay is computed from the trial date and the last-checked date. A
                        // result of 3 shows the delayed state; 0 or a negative value expires the
                        // activation.
                        if (nbDelayOfflineActivation > 0) {
                            showCardActivationDelayed();
                            animTvDelay = AnimationUtils.loadAnimation(getContext(), R.anim.warning_zoom);
                        } else {
                            // The EXPIRED status and the current time are saved back, so later
                            // visits take the EXPIRED branch without recomputing the delay.
                            offlineCardActivation.setStatut("EXPIRED");
                            offlineCardActivation.setLastDateChecked(Calendar.getInstance().getTimeInMillis());
                            offlineCardActivationDao.updateItem(offlineCardActivation);
                            showCardActivationExpired();
                        }
                    } else if (offlineCardActivation.getStatut().equalsIgnoreCase("EXPIRED"))  {
                        showCardActivationExpired();
                    }
                }
            }
        } else {
            rl_carte_not_available.setVisibility(View.VISIBLE);
        }
    }

    String cardName2 = "";
    /**
     * Keeps the university text before the first underscore, so "abc_x" gives "abc". With no
     * underscore, cardName2 keeps its previous value, which starts as "".
     */
    private void setCardName(MyCards activeCard) {
        int index = activeCard.getUniversity().indexOf("_");
        if (index != -1) {
            String resultString = activeCard.getUniversity().substring(0, index);
            cardName2 = resultString;
        }
    }

    /**
     * Picks the destination from the card flags. CMS plus LMS, or LMS alone, opens the course
     * page; CMS alone opens the CMS screen. With no card, or neither flag set, it falls through to
     * an error dialog of type 1.
     */
    public void launchCard() {
        MyCards activeCard = (MyCards) cardModel.getActiveCard(getContext()).getValue();
        if (activeCard != null) {
            if (activeCard.isCms() && activeCard.isLms()) {
                navController.navigate(R.id.action_navigation_lms_to_navigation_course_page);
                return;
            } else if (activeCard.isCms()) {
                navController.navigate(R.id.action_navigation_home_to_navigation_cms);
                return;
            } else if (activeCard.isLms()) {
                navController.navigate(R.id.action_navigation_lms_to_navigation_course_page);
                return;
            }
        }
        // With type 1, confirming the dialog only navigates when an update is available; it never
        // calls launchCard again.
        showKAlertDialog(getString(R.string.card_lauch_error), getString(R.string.close), 1);
    }

    /**
     * Shows the not-available section, with the open button that leads to the library, and hides
     * the store prompts.
     */
    private void showNoCardAvailable() {
        rl_carte_available.setVisibility(View.GONE);
        rl_carte_not_available.setVisibility(View.VISIBLE);
        rlIndicator.setVisibility(View.VISIBLE);
        btn_open.setVisibility(View.VISIBLE);

        prefer_not_to_install_text.setVisibility(View.GONE);
        continue_store.setVisibility(View.GONE);

        String fullText = getString(R.string.bad_cards_download_message);
        SpannableString spannableString = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                navController.navigate(R.id.action_navigation_home_to_navigation_aide);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        };

        // The help phrase becomes a link only if it appears after position 0. If it starts the
        // text or is missing, the message shows without a link.
        int startIndex = fullText.indexOf(getString(R.string.no_card_available_help_text));
        if (startIndex > 0) {
            // The span covers exactly the help phrase. For example, a phrase of length 5 found at
            // index 20 spans 20 to 25.
            spannableString.setSpan(clickableSpan, startIndex, startIndex + getString(R.string.no_card_available_help_text).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvUseApp.setText(spannableString);
        tvUseApp.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Hides only the not-available section and leaves the other sections as they are.
     */
    public void closeNoCardAvailable() {
        rl_carte_not_available.setVisibility(View.GONE);
    }

    /**
     * Sets the exact opposite visibilities to showNoCardAvailable and shows the store prompts.
     */
    private void showCardAvailable () {
        rl_carte_available.setVisibility(View.VISIBLE);
        rl_carte_not_available.setVisibility(View.GONE);
        rlIndicator.setVisibility(View.GONE);
        btn_open.setVisibility(View.GONE);

        prefer_not_to_install_text.setVisibility(View.VISIBLE);
        continue_store.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both card sections, which is the same visible result as showCardActivationExpired.
     */
    private void showCardActivationDelayed() {
        rl_carte_available.setVisibility(View.GONE);
        rl_carte_not_available.setVisibility(View.GONE);
    }

    private void showCardActivationExpired() {
        rl_carte_available.setVisibility(View.GONE);
        rl_carte_not_available.setVisibility(View.GONE);
    }

    /**
     * Prefers the folder of the active card in the database, and otherwise uses the card waiting
     * to be installed. If neither exists, getValue() yields null, and the caught exception returns
     * with the image unchanged. The method reads "logo" and "cyphering" from configCarte.json: an
     * empty logo shows the app's default logo, and a ciphered logo is decrypted to a stream before
     * decoding.
     */
    public void setImageCard(Context context){

        MyCards myCard = BSFDatabase.getDataBase(context).myCardsDao().getActiveCard();
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        // Asks the shared model to reload the active card, so its observers see the current state.
        cardModel.loadActiveCard(context);
        String repositoryPath = "";
        if (myCard != null) {
            repositoryPath = myCard.getFilename();
        } else {
            try {
                File card = (File) cardModel.getCardToInstall(context).getValue();
                repositoryPath = card.toString();
            }catch (Exception e){ return;}
        }
        // The config path is the folder plus a fixed file name, so "/x/card1" gives
        // "/x/card1/configCarte.json".
        File configCarteFile = new File(repositoryPath + "/" + "configCarte.json");
        String configCarteText;
        try {
            configCarteText = Function.getArchiveData(configCarteFile);
            JSONObject jsonObjectConfigCarte = new JSONObject(configCarteText);
            String imageName = jsonObjectConfigCarte.optString("logo");
            boolean isCipher = jsonObjectConfigCarte.optBoolean("cyphering");
            if (!imageName.equals("")) {
                File imageCarte = new File(repositoryPath + "/" + imageName);
                // This local variable shadows the field and looks up R.id.imageCarte, not the
                // iv_card view.
                ImageView myImageCarte = getView().findViewById(R.id.imageCarte);
                if ( imageCarte.toString() != null && !imageCarte.toString().isEmpty()) {
                    if (isCipher) {
                        myImageCarte.setImageBitmap(BitmapFactory.decodeStream(CipherUtils.decryptFileToStream(new File(imageCarte.toString()), false)));
                    } else {
                        myImageCarte.setImageBitmap(BitmapFactory.decodeFile(imageCarte.toString()));
                    }
                }
            } else {
                ImageView myImageCarte = getView().findViewById(R.id.imageCarte);
                myImageCarte.setImageResource(R.drawable.logo_app_white);
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "JSON parsing error " + e);
        }
    }

    /**
     * Returns null on any failure, including a missing asset. The finally block still closes the
     * stream after that early return, and a failure to close is ignored.
     */
    public Drawable loadDrawableFromAssets(Context context, String filePath) {
        InputStream is = null;
        Drawable drawable = null;

        try {
            // récupère le gestionnaire d'assets
            AssetManager assetManager = context.getAssets();

            // ouvrir le fichier depuis assets
            is = assetManager.open(filePath);

            // cree le drawable
            drawable = Drawable.createFromStream(is, null);
        } catch (Exception e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return drawable;
    }

    public void installCard() {
        LiveData<File> CardToInstall = cardModel.getCardToInstall(getContext());
        // The card folder is a fixed subfolder of the removable SD card location, named after the
        // file the model offers for install.
        final String myPath = Function.isRemovableSDCardAvailable(getContext(), this.getClass()) + "/kajou/" + CardToInstall.getValue().getName();
        File configCarteFile = new File(myPath + "/" + "configCarte.json");
        String cardConfigText;
        String cipherMethod = "";
        String idCard = "";
        // optString runs before getString. If "idCard" is missing, getString throws after
        // cipherMethod is already set, and idCard stays "".
        try {
            cardConfigText = Function.getArchiveData(configCarteFile);
            JSONObject jsonObjectConfigCarte = new JSONObject(cardConfigText);
            cipherMethod = jsonObjectConfigCarte.optString("activable");
            idCard = jsonObjectConfigCarte.getString("idCard");
        } catch (IOException | JSONException e) {
            Log.e(TAG, "JSON parsing error " + e);
        }

        // A missing config, a parse error or an empty field sends the user to the generic install
        // screen.
        if (cipherMethod.equals("") || (idCard.equals(""))) {
            navController.navigate(R.id.navigation_card_install);
        } else {
            // One "activable" value opens the activation screen with the card id; the other opens
            // the install screen. Any other non-empty value, even with an id, navigates nowhere.
            if (cipherMethod.equals("rBPhi5F92")) {
                Bundle bundle = new Bundle();
                bundle.putString(BUNDLE_CARD_ID, idCard);
                navController.navigate(R.id.action_navigation_card_state_to_activationCardNewFragment, bundle);
            } else if (cipherMethod.equals("z9kSB9V9e")) {
                navController.navigate(R.id.navigation_card_install);
            }
        }
    }

    /**
     * The title parameter is shown as the content text, under a fixed title resource. myKAlertType
     * is passed to the dialog as its type and also chooses the branch taken after the user
     * confirms.
     */
    private void showKAlertDialog(String title, String buttonTitle, int myKAlertType){
        KAlertDialog pDialogHorizontal = new KAlertDialog(requireActivity(), myKAlertType);
        pDialogHorizontal.setTitleText(getString(R.string.kajou_card_title))
                .setContentText(title)
                .setConfirmText(buttonTitle)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    // The observer is only attached after the user confirms, and it removes
                    // itself on its first value. With dialog type 2 and no update available, the card is launched.
                    // Otherwise a pending update wins over launching.
                    cardModel.getUpdateAvailable().observe(getViewLifecycleOwner(), isUpdateAvailable -> {
                        cardModel.getUpdateAvailable().removeObservers(getViewLifecycleOwner());
                        // getValue() is unboxed here. With type 2 and no update, the card is
                        // launched. Any available update opens the update screen. With type 1 and
                        // no update, nothing happens; with any other type and no update, the card
                        // is launched.
                        if (myKAlertType == 2 && !cardModel.getUpdateAvailable().getValue()) {
                            launchCard();
                        } else if (isUpdateAvailable) {
                            Bundle bundle = new Bundle();
                            bundle.putString(BUNDLE_CARD_ID, cardModel.getUpdateIdCard());
                            bundle.putString(BUNDLE_CARD_VERSION, cardModel.getUpdateVersionCard());
                            bundle.putString(BUNDLE_CARD_SIZE, cardModel.getUpdateSize());
                            navController.navigate(R.id.action_navigation_home_to_navigation_update_card, bundle);
                        } else if (myKAlertType != 1) {
                            launchCard();
                        }
                    });
                } )
                .show();
    }


    /**
     * Resets the three fixed titles, then requests the card list. Each entry in the response's
     * "Cartes" array becomes a title built from its "name", with a random gradient background. A
     * network error is only logged, so mDataFavoris keeps its previous contents.
     */
    private void loadRessources() {


        mDataAvailable.clear();


        mDataAvailable.add(new CourseTitleLMS(R.drawable.backgroud_image, -1, "L'agriculture bio au Sénégal", "", "", false, -1,false,"","",null));
        mDataAvailable.add(new CourseTitleLMS(R.drawable.backgroud_image, -1, "Cultiver le cajoux", "", "", false, -1,false,"","",null));
        mDataAvailable.add(new CourseTitleLMS(R.drawable.backgroud_image, -1, "L'agriculture bio au Bénin", "", "", false, -1,false,"","",null));


        // resultats is captured by the listener and cleared at the start of each response, so it
        // only ever holds the latest list.
        List<CourseTitleLMS> resultats = new ArrayList<>();

        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    resultats.clear();
                    mDataFavoris.clear();
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Cartes");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject cardObject = jsonArray.getJSONObject(i);
                        String name = cardObject.optString("name");
                        String color = cardObject.optString("color");
                        // Ici je choisis un background de manière arbitraire pour la section des favoris donc min = 1 et max = 6
                        int min = 1;
                        int max = 6;
                        // Math.random() lies in [0,1), so multiplying by 6 and casting gives 0 to
                        // 5, and adding 1 gives 1 to 6; every value has a case. For example, 0.42
                        // gives 2.52, then 2, then 3, which is orange.
                        int newBg = (int) (Math.random() * (max - min + 1)) + min;
                        switch (newBg) {
                            case 1:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_green, -1, name, "", "", false, -1,false,"","",null));
                                break;
                            case 2:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_bleu, -1, name, "", "", false, -1,false,"","",null));
                                break;
                            case 3:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_orange, -1, name, "", "", false, -1,false,"","",null));
                                break;
                            case 4:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_orange_more, -1, name, "", "", false, -1,false,"","",null));
                                break;
                            case 5:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_red, -1, name, "", "", false, -1,false,"","",null));
                                break;
                            case 6:
                                resultats.add(new CourseTitleLMS(R.drawable.gradient_yellow, -1, name, "", "", false, -1,false,"","",null));
                                break;
                        }
                    }


                    // The copy happens only after the whole array is parsed. A JSON error
                    // mid-array leaves mDataFavoris empty, because it was already cleared.
                    mDataFavoris.addAll(resultats);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("error", error.toString());
            }
        };

        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, "http://203.0.113.10:5002/model/api/getCard.php?token=YOUR_API_TOKEN", responseListener, errorListener);

        // The request joins the shared queue held by the singleton service, and its listeners run
        // later, when the response arrives.
        VolleyService.getInstance(requireContext()).addToRequestQueue(stringRequest);


    }


    /**
     * A card waiting to be installed takes precedence over an active card. An active card shows
     * the launch state and asks the model to check for an update. With neither, the not-available
     * section is shown.
     */
    private void handleCardAction(){

        cardModel.loadActiveCard(getContext());
        cardModel.loadCardToInstall(getContext());

        if (cardModel.hasCardToInstall(getContext())){
            showCardAvailable();
        } else if (cardModel.hasActiveCard(getContext())) {
            showLaunchCard();
            //GET UPDATE IF AVAILABLE
            cardModel.checkCardUpdate(getContext());

        } else {
            showNoCardAvailable();
        }

    }
}
