/*
 * Builds the home screen. When the view is created it loads favourites, recently viewed CMS
 * articles and active cards from the local database into recycler views, and adds three fixed
 * discovery entries. It then uses the card view model to decide whether to offer a card
 * installation, show the launch status of the active card, or show a no-card message. A broadcast
 * receiver is registered in onViewCreated and unregistered in onDestroy; when a
 * "SD_ACTION_DETECTED" broadcast arrives, it re-runs that card detection and refreshes the
 * card-section visibility. Tapping a card goes through goToKajouCard. For online cards it fetches
 * a config over HTTP behind a loader dialog; other cards navigate straight to the CMS, LMS or KLMS
 * screen. The activity-scoped CardViewModel is shared state read by most methods, so it must be
 * assigned in onViewCreated before anything that uses it runs.
 */
package com.meltavio.kajou.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.adapters.DiscoverArticleAdapter;
import com.meltavio.kajou.adapters.KajouCardsAdapter;
import com.meltavio.kajou.adapters.cms.FavorisArticlesAdapter;
import com.meltavio.kajou.adapters.cms.RecentArticleAdapter;
import com.meltavio.kajou.config.ArticleUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.config.H5PExtractUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.favoris.FavorisDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.dao.offline_activ.OfflineCardActivationDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.discovery.Discovery;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.developer.kalert.KAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home page fragment.
 */
public class HomeFragment<T> extends BaseFragment
        implements RecentArticleAdapter.CmsArticleListener, KajouCardsAdapter.KajouCardOnclickListener, RecentArticleAdapter.CmsArticleFromSeedListener {
    private static final String TAG = "HomeFragment";
    public static final String BUNDLE_CARD_ID = "idCard";
    public static final String BUNDLE_CARD_VERSION = "versionCard";
    /**
     * Bundle keys for the update-card destination. Both the redirection observer in onViewCreated
     * and the confirm handler in showKAlertDialog fill them with the id, version and size held by
     * the card view model.
     */
    public static final String BUNDLE_CARD_SIZE = "sizeCard";

    RecentArticleAdapter lastviewedArticlePageAdapter;
    FavorisArticlesAdapter favorisArticlePageAdapter;
    KajouCardsAdapter adapter;
    DiscoverArticleAdapter discoverArticleAdapter;

    /**
     * Raw generic lists filled from DAO results by unchecked casts. favorisList and lastviewedList
     * are fresh copies, so the adapters always get a non-null list even when a DAO returns null.
     */
    ArrayList<T> lastviewedList, favorisCMSList, lastviewedCMSList, favorisList;
    /**
     * Loader shown while an online card config is fetched. Both the success and the failure
     * callbacks of goToKajouCard dismiss it.
     */
    KAlertDialog pDialog;
    private CardViewModel cardModel;
    private User currentUser;
    Animation animTvDelay;

    private ArticleCMSDao articleCMSDao;
    private ArticleCMSDao lastviewedArticleDao;
    private FavorisDao favorisArticleDao;
    private MyCardsDao myCardsDao;
    List<MyCards> cardList;
    List<MyCards> cardListActives;
    private TextView header_favorite;
    private TextView header_last_viewed;
    private ImageView horiz_line;
    private LinearLayout ll_see_all_fav;
    private LinearLayout ll_see_all_lastviewed;
    private ImageView myImageCarte;
    private ImageView np_user;
    private RecyclerView rv_article;
    private RecyclerView rv_lastviewed;
    private UserViewModel userViewModel;
    private View view;
    NavController navController = null;
    /**
     * Backing list handed to KajouCardsAdapter. getCards clears and refills this same instance
     * from cardListActives rather than replacing it.
     */
    ArrayList<MyCards> mData = new ArrayList<>();
    /**
     * Set by getFavs and then set again by getAlreadyViewedArticle, which runs after it in
     * onViewCreated. Its final value therefore follows only whether recently viewed articles
     * exist.
     */
    private boolean activeBtnShareSuggest = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both cleanup calls share one try block, so an exception from dispose skips the
        // unregister call. Unregistering a receiver that was never registered throws
        // IllegalArgumentException, which this catch absorbs.
        try {
            H5PExtractUtils.dispose();
            requireActivity().unregisterReceiver(detectCardBroadCastReceier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        super.setAlreadyHasDialogAttached(true);
        return view;
    }

    TextView tv_card_content;
    private LinearLayout ll_see_all_cards;
    TextView all_cards_online;
    RelativeLayout aucune_carte;
    RecyclerView recyclerView;
    LinearLayout no_active_card;
    private HomeViewModel homeViewModel;

    /**
     * Snapshot of the active card taken once in onViewCreated. getFavs and getAlreadyViewedArticle
     * build their base URLs from it, and it is not refreshed when the active card changes later.
     */
    MyCards activeCard;

    //Set the logo of the active card (or of the card to install)
    public void setImageCard(Context context){

        // Queries the database directly for the active card, using a local that shadows the field.
        // With no active card it falls back to the directory of the card waiting to be installed;
        // when that LiveData holds null, the resulting exception is caught and the method returns
        // without touching the image.
        MyCards activeCard = BSFDatabase.getDataBase(context).myCardsDao().getActiveCard();
        String path;
        if(activeCard!=null){
            path = activeCard.getFilename();
        } else {
            try{
                path = cardModel.getCardToInstall(context).getValue().toString();
            } catch (Exception e){
                return;
            }
        }

        // The card's configuration is read from configCarte.json at the root of the card
        // directory.
        File file = new File(path + "/configCarte.json");

        ImageView imageCarte = myImageCarte;
        // The app logo is set first, so a missing or unparsable config leaves the default logo
        // visible.
        imageCarte.setImageResource(R.drawable.logo_app);
        try {
            String textConfigCarte = Function.getArchiveData(file);
            JSONObject jsonObject = new JSONObject(textConfigCarte);
            // optString returns an empty string for a missing key, so a logo is loaded only when
            // the config names one. The logo path is resolved relative to the card directory.
            if(!Objects.equals(jsonObject.optString("logo"), "")){
                File thumbnail = new File(path +"/"+ jsonObject.optString("logo"));

                // Looks up the same imageCarte view again through getView.
                // BitmapFactory.decodeFile returns null for a file it cannot decode, which clears
                // the view instead of keeping the default logo.
                ImageView imagePartagePreview = this.getView().findViewById(R.id.imageCarte);
                if(!thumbnail.toString().isEmpty())
                    imagePartagePreview.setImageBitmap(BitmapFactory.decodeFile(thumbnail.toString()));
            }else{
                Log.d(TAG, "Carte sans logo");
            }


        } catch (IOException | JSONException e) {
            Log.e(TAG, "JSON parsing error "+e);
        }
    }

    /**
     * Field-held receiver, so the same instance can be unregistered in onDestroy. Any received
     * intent with a non-null action re-runs card detection and then recomputes which card sections
     * are visible.
     */
    BroadcastReceiver detectCardBroadCastReceier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction()!=null) {
                handleCardAction();
                manageCardActive();
            }

        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("DENSITY", "" + getResources().getDisplayMetrics().densityDpi);

        header_favorite = view.findViewById(R.id.header_favorite);
        header_last_viewed = view.findViewById(R.id.header_last_viewed);
        horiz_line = view.findViewById(R.id.horiz_line1);
        ll_see_all_cards = view.findViewById(R.id.ll_see_all_cards);
        // Hidden until manageCardActive finds at least one active or installed card.
        ll_see_all_cards.setVisibility(View.GONE);
        myImageCarte = view.findViewById(R.id.imageCarte);
        np_user = view.findViewById(R.id.iv_account);
        // Both view models are scoped to the activity, so card and home state are shared with
        // other screens of the same activity and survive navigation away from this fragment.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        activeCard = cardModel.getActiveCard(getContext()).getValue();
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        aucune_carte = view.findViewById(R.id.aucune_carte);
        no_active_card = view.findViewById(R.id.no_active_card);


        navController = Navigation.findNavController(view);
        tv_card_content = view.findViewById(R.id.tv_card_content);

        rl_suggest_contenu = view.findViewById(R.id.rl_suggest_contenu);
        rl_partage_contenu = view.findViewById(R.id.rl_partage_contenu);

        // The CGU check runs before card handling. handleCardAction needs cardModel, navController
        // and no_active_card, which is why all three are bound above this point.
        handleCGUAction();
        handleCardAction();


        // A registration failure is only logged. The screen still works, but it will not react to
        // SD card detection broadcasts.
        try {
            requireActivity().registerReceiver(detectCardBroadCastReceier, new IntentFilter("SD_ACTION_DETECTED"));
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Tied to the view lifecycle, so it stops with the view. Only a true value navigates to
        // the update screen; null or false does nothing.
        cardModel.getRedirectionUpdateFragment().observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean!=null && aBoolean){
                Log.d(TAG, "Redirection update fragment");
                Bundle bundle = new Bundle();
                bundle.putString(BUNDLE_CARD_ID, cardModel.getUpdateIdCard());
                bundle.putString(BUNDLE_CARD_VERSION, cardModel.getUpdateVersionCard());
                bundle.putString(BUNDLE_CARD_SIZE, cardModel.getUpdateSize());
                navController.navigate(R.id.action_navigation_home_to_navigation_update_card, bundle);
            }
        });


        // These calls toggle header_favorite, header_last_viewed and horiz_line, so the views must
        // be bound above before they run.
        getFavs(view);
        getAlreadyViewedArticle(view);
        loadDiscoveryArticles();

        // The install button reads the pending card's config and picks the activation or install
        // screen.
        view.findViewById(R.id.unzipArchive).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                installCard();
            }
        });

        view.findViewById(R.id.ll_see_all_fav).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navController.navigate(R.id.action_navigation_bibliotheque_to_navigation_my_favoris);
            }
        });

        view.findViewById(R.id.ll_see_all_lastviewed).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navController.navigate(R.id.action_navigation_home_to_lastViewedContent);
            }
        });


        view.findViewById(R.id.ll_see_all_cards).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navController.navigate(R.id.action_navigation_bibliotheque_to_navigation_my_cards_installed);
            }
        });

        view.findViewById(R.id.aucune_carte).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
            }
        });

        view.findViewById(R.id.rl_suggest_contenu).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navController.navigate(R.id.action_navigation_bibliotheque_to_mes_suggestions);
            }
        });

        view.findViewById(R.id.rl_partage_contenu).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navController.navigate(R.id.action_navigation_bibliotheque_to_receiveFragment);
            }
        });

        view.findViewById(R.id.iv_account).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navController.navigate(R.id.navigation_compte);
            }
        });

        // Must be assigned before getCards at the end of this method, which reads the current user
        // from it.
        userViewModel = getUserBaseViewModel();

        // Fills cardListActives and cardList. getCards copies cardListActives, so this must run
        // first.
        manageCardActive();

        all_cards_online = view.findViewById(R.id.all_cards_online);
        all_cards_online.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navController.navigate(R.id.action_navigation_my_cards_installed_to_navigation_on_internet);
            }
        });

        myCardsDao = BSFDatabase.getDataBase(getActivity()).myCardsDao();
        // The update observer ignores its value and simply rebuilds the card grid. Because
        // LiveData replays a stored value on observe, the grid may be built right away and then
        // once more by the direct getCards call below, which covers the case where no value is
        // stored yet.
        cardModel.checkCardUpdate(getContext());
        cardModel.getUpdateAvailable().observe(getViewLifecycleOwner(),aBoolean -> getCards());
        getCards();

    }

    /**
     * Active cards take precedence over installed ones. If either list is non-empty, the card
     * header and see-all link are shown and the empty state is hidden. When both are empty only
     * the empty state is shown, and ll_see_all_cards keeps whatever visibility it had. Both lists
     * are assumed non-null.
     */
    public void manageCardActive() {
        cardListActives = cardModel.refreshActiveCards(getContext());
        cardList = cardModel.refreshCards(getContext());
        if (cardListActives.size() > 0) {
            tv_card_content.setVisibility(View.VISIBLE);
            ll_see_all_cards.setVisibility(View.VISIBLE);
            aucune_carte.setVisibility(View.GONE);

        } else if(cardList.size() > 0){
            ll_see_all_cards.setVisibility(View.VISIBLE);
            tv_card_content.setVisibility(View.VISIBLE);
            aucune_carte.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "Pas de carte");
            aucune_carte.setVisibility(View.VISIBLE);
            tv_card_content.setVisibility(View.GONE);
        }
    }

    private RelativeLayout rl_carte_available;
    private RelativeLayout rl_suggest_contenu;
    private RelativeLayout rl_partage_contenu;


    @Override
    public void onResume() {
        super.onResume();
        // The user is loaded lazily once. Offline activation status is fetched only when both a
        // user and an active card exist, keyed by the card id as a string and the user id.
        if (currentUser == null) {
            getCurrentUser();
        }
        if (currentUser != null){
            MyCards cardEntity = cardModel.getActiveCard(getContext()).getValue();
            if (cardEntity != null) {
                homeViewModel.fetchOfflineCardActivationFromDb(getContext(), String.valueOf(cardEntity.getMycardsid()), currentUser.getUserid());
            }
        }
    }

    private void getCurrentUser() {
        if (currentUser == null){
            // Takes the current LiveData value synchronously, so currentUser can stay null if the
            // value is not loaded yet. Callers re-check it after calling.
            currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        }
    }

    /**
     * Show delay or expiration alert of launch card for offline-card-activation
     */
    private void showLaunchCard() {
        // Acts only for a card that exists and is flagged active. Other cards show no launch
        // status.
        MyCards cardEntity = cardModel.getActiveCard(getContext()).getValue();
        if (cardEntity != null) {
            if (currentUser == null) {
                getCurrentUser();
            }
            if (cardEntity.isActive()) {
                OfflineCardActivationDao offlineCardActivationDao = BSFDatabase.getDataBase(getContext()).offlineCardActivationDao();
                // The DAO takes the user id first and the card id as a string second.
                OfflineCardActivation item = offlineCardActivationDao.getItemByCardAndUser(currentUser.getUserid(), String.valueOf(cardEntity.getMycardsid()));
                setCardName(cardEntity);
                if (item != null) {
                    // Status is compared ignoring case. Only PENDING and EXPIRED are handled; any
                    // other status shows nothing.
                    if (item.getStatut().equalsIgnoreCase("PENDING")) {
                        // Remaining days are computed by Function from the trial date and the last
                        // check date.
                        long delay = Function.getNbDelayOfflineActivation(item.getDateEssai() ,item.getLastDateChecked());
                        // Zero or fewer remaining days turns PENDING into EXPIRED, stamps the
                        // check time in milliseconds and saves the row. Later calls then take the
                        // EXPIRED branch directly without recomputing.
                        if (delay <= 0) {
                            item.setStatut("EXPIRED");
                            item.setLastDateChecked(Calendar.getInstance().getTimeInMillis());
                            offlineCardActivationDao.updateItem(item);
                            showCardActivationExpired();
                        }else {
                            showCardActivationDelayed();
                            // The suffix pluralises the message. Delay 1 gives "" so "_d_" becomes
                            // "1" with no "s"; delay 3 gives "s".
                            String suffix = delay == 1 ? "" : "s";
                            String alertMessage = getString(R.string.delay_left_activation).replace("_d_", String.valueOf(delay)).replace("_s_", suffix);
                            animTvDelay = AnimationUtils.loadAnimation(getContext(), R.anim.warning_zoom);
                        }
                    } else if (item.getStatut().equalsIgnoreCase("EXPIRED")) {
                        showCardActivationExpired();
                    }
                }
            }
        }
    }

    private void showCardActivationExpired() {
    }

    private void showCardActivationDelayed() {
    }

    String cardName2 = "";

    /**
     * Keeps the part of the university string before its first underscore, so "abc_def" gives
     * "abc". With no underscore, cardName2 keeps its previous value.
     */
    private void setCardName(MyCards myCard){
        int index = myCard.getUniversity().indexOf("_");
        if(index != -1)
        cardName2 =  myCard.getUniversity().substring(0, index);
    }


    List<ArticleCMS> articleCMS = new ArrayList<>();

    /**
     * A card with both CMS and LMS goes to the course page, as does an LMS-only card; a CMS-only
     * card goes to the CMS screen. A null card, or one with neither flag, falls through to a type
     * 1 error dialog. With type 1, showKAlertDialog never relaunches the card after confirmation.
     */
    public void launchCard() {
        MyCards cardEntity = cardModel.getActiveCard(getContext()).getValue();
        if (cardEntity != null){
            if (cardEntity.isCms() && cardEntity.isLms()){
                navController.navigate(R.id.action_navigation_lms_to_navigation_course_page);
                return;
            } else if (cardEntity.isCms()){
                navController.navigate(R.id.action_navigation_home_to_navigation_cms);
                return;
            } else if (cardEntity.isLms()){
                navController.navigate(R.id.action_navigation_lms_to_navigation_course_page);
                return;
            }
        }
        showKAlertDialog(getString(R.string.card_lauch_error), getString(R.string.close), 1);

    }

    /**
     * Display a message when no card is available
     */
    private void showNoCardAvailable() {
        // The no-card message replaces the card grid.
        recyclerView = view.findViewById(R.id.rv_mes_cartes);
        no_active_card.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        String txt = getString(R.string.no_card_available_text);
        SpannableString ss = new SpannableString(txt);
        // The span opens the help screen when tapped and is drawn bold and black.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                navController.navigate(R.id.action_navigation_home_to_navigation_aide);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        };
        // The span is applied only when the help phrase is found after position 0. A phrase at the
        // very start, or one not found, gets no link.
        int startindex = txt.indexOf(getString(R.string.no_card_available_help_text));
        if (startindex > 0) {
            ss.setSpan(clickableSpan, startindex, startindex + getString(R.string.no_card_available_help_text).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set every time the fragment is created, so handleCardAction shows the new-card dialog
        // whenever a pending card is found.
        KajouSharedPrefs.getInstance(getContext()).saveDataBoolean("startShowInstallCardDialog", true);
        // Clearing FLAG_LAYOUT_NO_LIMITS makes the window lay out inside the system bars again.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /*
     * Card installation
     */
    public void installCard() {
        LiveData<File> cardToInstallLive = cardModel.getCardToInstall(getContext());
        // Unlike setImageCard, the card path is rebuilt under the kajou folder of the SD card
        // location returned by Function, using only the name of the pending file.
        String rootCardPath = Function.isRemovableSDCardAvailable(getContext(), this.getClass()) + "/kajou/";
        String path = rootCardPath + cardToInstallLive.getValue().getName();
        File file = new File(path + "/configCarte.json");

        String idCard = "";
        String activable = "";
        try {
            String textConfigCarte = Function.getArchiveData(file);
            JSONObject jsonObject = new JSONObject(textConfigCarte);
            // activable uses optString, so a missing key yields "". idCard uses getString, which
            // throws when the key is missing; the catch below then leaves idCard empty while
            // activable may already be set.
            activable = jsonObject.optString("activable");
            idCard = jsonObject.getString("idCard");

        } catch (IOException | JSONException e) {
            Log.e(TAG, "JSON parsing error "+e);
        }

        // If either value is empty, the user goes to the plain install screen.
        if ("".equals(activable) || "".equals(idCard)) {
            navController.navigate(R.id.navigation_card_install);
        } else {
            // The first marker value opens the activation screen with the card id, and the second
            // opens the plain install screen. Any other non-empty value navigates nowhere.
            if (activable.equals("rBPhi5F92")) {
                Bundle bundle = new Bundle();
                bundle.putString("idCard", idCard);
                navController.navigate(R.id.action_navigation_home_to_navigation_activation_card_new, bundle);
            }else if(activable.equals("z9kSB9V9e")){
                navController.navigate(R.id.navigation_card_install);
            }
        }
    }

    /**
     * type is passed to KAlertDialog as its style and also decides what the confirm button does
     * next. For example, type 2 with the flag false launches the card; type 1 with the flag false
     * does nothing; any type with the flag true opens the update screen.
     */
    private void showKAlertDialog(final String msg, final String firstBtnMsg, int type) {
        final KAlertDialog kAlertDialog = new KAlertDialog(requireActivity(), type);
        kAlertDialog
                .setTitleText(getString(R.string.kajou_card_title))
                .setContentText(msg)
                .setConfirmText(firstBtnMsg)
                .setConfirmClickListener(kAlertDialog1 -> {
                    kAlertDialog1.dismissWithAnimation();
                    // The observer is registered only after the dialog is dismissed. Because
                    // LiveData replays its current value, it fires at once with the last known
                    // update flag, and removes itself on that first value.
                    cardModel.getUpdateAvailable().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            cardModel.getUpdateAvailable().removeObserver(this);
                            // type 2 launches the card only when no update is pending. Other types,
                            // and type 2 with an update pending, follow the update flag delivered to
                            // the observer.
                            if (type==2 && !cardModel.getUpdateAvailable().getValue()) {
                                launchCard();
                            } else if(aBoolean){
                                Bundle bundle = new Bundle();
                                bundle.putString(BUNDLE_CARD_ID, cardModel.getUpdateIdCard());
                                bundle.putString(BUNDLE_CARD_VERSION, cardModel.getUpdateVersionCard());
                                bundle.putString(BUNDLE_CARD_SIZE, cardModel.getUpdateSize());
                                navController.navigate(R.id.action_navigation_home_to_navigation_update_card, bundle);
                            } else if (type != 1) {
                                launchCard();
                            }
                        }
                    });

                })
                .show();
    }


    /**
     * Shows both the suggestion tile and the sharing tile whatever the lists contain. It is called
     * after each list section is built.
     */
    public void checkBtnShareSuggest(){
        rl_suggest_contenu.setVisibility(View.VISIBLE);
        rl_partage_contenu.setVisibility(View.VISIBLE);
    }
    /**
     * Starts empty and is given to the discovery adapter. loadDiscoveryArticles then supplies the
     * real entries through setData.
     */
    ArrayList<Discovery> mDataDiscoveryArticle = new ArrayList<>();

    RecyclerView rvDiscoveryArticles;

    public void getFavs(View view){

        favorisArticleDao = BSFDatabase.getDataBase(getActivity()).favorisDao();
        // The raw cast assumes the DAO returns an ArrayList at runtime. A null result is handled
        // by the copy below.
        favorisCMSList = (ArrayList) favorisArticleDao.getFirstThreeFavoris();
        favorisList = new ArrayList<>();
        if (favorisCMSList != null) {
            favorisList.addAll( favorisCMSList );
        }

        ll_see_all_fav = view.findViewById(R.id.ll_see_all_fav);
        // When there are no favourites, both the section header and the see-all link are hidden.
        if (!favorisList.isEmpty()){
            ll_see_all_fav.setVisibility(View.VISIBLE);
            header_favorite.setVisibility(View.VISIBLE);
            activeBtnShareSuggest=true;
        }else{
            ll_see_all_fav.setVisibility(View.GONE);
            header_favorite.setVisibility(View.GONE);
            activeBtnShareSuggest=false;
        }

        checkBtnShareSuggest();


        rv_article = view.findViewById(R.id.rv_article);
        articleCMSDao = BSFDatabase.getDataBase(getActivity()).articleCMSDao();
        // The base URL is a local server path plus the active card's filename, with an empty
        // suffix when no card or filename is known.
        String baseUrl = "http://localhost:8080/kajou/" + (activeCard != null && activeCard.getFilename() != null ? activeCard.getFilename() : "");
        favorisArticlePageAdapter = new FavorisArticlesAdapter(getActivity(), favorisList, "favorisArticle", articleCMSDao, baseUrl);
        rv_article.setAdapter(favorisArticlePageAdapter);
        rv_article.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    public void getAlreadyViewedArticle(View view) {

        lastviewedArticleDao = BSFDatabase.getDataBase(getActivity()).articleCMSDao();
        lastviewedCMSList = (ArrayList) lastviewedArticleDao.getLastArticleCMSConsulted();
        lastviewedList = new ArrayList<>();
        if (lastviewedCMSList != null){
            lastviewedList.addAll( lastviewedCMSList );
        }

        ll_see_all_lastviewed = view.findViewById(R.id.ll_see_all_lastviewed);
        // Visibility here is decided from the DAO list itself, not from the lastviewedList copy.
        if (!lastviewedCMSList.isEmpty()){
            ll_see_all_lastviewed.setVisibility(View.VISIBLE);
            header_last_viewed.setVisibility(View.VISIBLE);
            horiz_line.setVisibility(View.VISIBLE);
            activeBtnShareSuggest=true;
        }else{
            ll_see_all_lastviewed.setVisibility(View.GONE);
            header_last_viewed.setVisibility(View.GONE);
            // INVISIBLE keeps the divider's space in the layout, unlike the GONE used for the
            // header.
            horiz_line.setVisibility(View.INVISIBLE);
            activeBtnShareSuggest=false;
        }
        checkBtnShareSuggest();


        rv_lastviewed = view.findViewById(R.id.rv_lastviewed);
        // The adapter gets a fresh query result rather than lastviewedList. This fragment serves
        // as both its title listener and its seed-article listener.
        articleCMS = BSFDatabase.getDataBase(getActivity()).articleCMSDao().getLastArticleCMSConsulted();
        String baseUrl = "http://localhost:8080/kajou/" + (activeCard != null && activeCard.getFilename() != null ? activeCard.getFilename() : "");
        lastviewedArticlePageAdapter = new RecentArticleAdapter(getContext(),  articleCMS, this, this, RecentArticleAdapter.DisplayType.Show, baseUrl);
        rv_lastviewed.setAdapter(lastviewedArticlePageAdapter);
        rv_lastviewed.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    /**
     * Only active cards go into the two-column grid. A new adapter is created on every call,
     * including each time the update flag changes, and the user passed to it may be null.
     */
    public void getCards() {
        User user = userViewModel.getCurrentUser(getContext()).getValue();
        mData.clear();
        mData.addAll(cardListActives);

        recyclerView = view.findViewById(R.id.rv_mes_cartes);
        adapter = new KajouCardsAdapter(getActivity(), cardModel, mData, user, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
    }

    @Override
    public void goToArticleFragment(String articleTitle) {
        // The bundle is built by CmsArticleFragment from the article title alone.
        Bundle bundle = CmsArticleFragment.getBundle(articleTitle);
        navController.navigate(R.id.action_navigation_cms_to_navigation_cms_article, bundle);
    }

    @Override
    public void goToKajouCard(MyCards session) {
        // This static flag is set before any branch, so it is set even when an online card cannot
        // be opened for lack of network.
        MainActivity.IS_CARD_ALREADY_SELECTED = true;
        if (session.isECard()){
            // Online cards need a connection. Without one, only a dialog is shown and the active
            // card is left unchanged.
            if (NetworkUtils.isNetworkConnected(getContext())) {
                // if user is connected to internet
                // show a loader before starting the http carte
                pDialog = new KAlertDialog(view.getContext(), 6);
                pDialog.setTitleText(getResources().getString(R.string.card_instalation_loader));
                pDialog.setCancelable(false);
                pDialog.show();
                // The active card and the last-used id are saved before the HTTP result arrives,
                // so both stay saved even if the request fails.
                cardModel.setActiveCard(session);
                // save last used id in shared preferences
                KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", session.getMycardsid());
                if (session.isKlms()){
                    Log.d(TAG, session.getUniversity() + " " + session.isKlms());
                    //get session config and lauch http carte
                    KLMSHttpManager.getConfigKLMS(getContext(), session, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            Bundle bundle = new Bundle();
                            // The KLMS screen gets only the card id as a long, while the CMS
                            // screen below gets the whole card as a Parcelable.
                            bundle.putLong("KEY_MY_CARD", result.getMycardsid());
                            // Navigation runs before the loader is dismissed, using the root view
                            // stored in onCreateView.
                            Navigation.findNavController(view).navigate(R.id.navigation_klms_http, bundle);
                            pDialog.dismissWithAnimation();
                            User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                            if (user!=null) {
                                // The event is logged with the id of the session just opened.
                                ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()),
                                        "2038",
                                        String.valueOf(session.getMycardsid()),
                                        getContext());
                            }

                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            pDialog.dismissWithAnimation();
                            // serverFailureDialog returns early on a null context, which happens
                            // when this callback arrives after the fragment has detached.
                            serverFailureDialog(getContext());
                        }
                    });
                } else {
                    Log.d(TAG, session.getUniversity() + " " + session.isKlms());
                    //get session config and lauch http carte
                    ECardHttpManager.getConfigCarteCMS(getContext(), session, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_MY_CARD", result);
                            Navigation.findNavController(view).navigate(R.id.navigation_cms_http, bundle);
                            pDialog.dismissWithAnimation();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            pDialog.dismissWithAnimation();
                            serverFailureDialog(getContext());
                        }
                    });
                }
            } else {
                noInternetDialog(getContext());
            }
        } else {
            // put data to View model
            cardModel.setActiveCard(session);

            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", session.getMycardsid());
            // Checks run in order: CMS plus LMS, then CMS, then LMS, then KLMS. A card matching
            // none of them still becomes the active card but causes no navigation.
            if (session.isCms() && session.isLms()) {
                // to course page
                navController.navigate(R.id.navigation_course_page);
            } else if (session.isCms()) {
                // compareTo equal to 0 requires an exact, case-sensitive match on the mode string.
                if (session.getMode()!=null && session.getMode().compareTo("masterclass")==0) {
                    navController.navigate(R.id.action_navigation_home_to_cmsMasterclassFragment);
                } else {
                    // to cms
                    navController.navigate(R.id.action_navigation_my_cards_installed_to_navigation_cms);
                }
            } else if (session.isLms()) {
                // to lms
                navController.navigate(R.id.navigation_course_page);
            } else if (session.isKlms()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_MY_CARD", session);
                Navigation.findNavController(view).navigate(R.id.navigation_klms_http, bundle);
            }

        }

    }

    private void noInternetDialog(Context mContext){
        // Dialog type 4 can be cancelled by the user, and its only button just dismisses it.
        final KAlertDialog errorDialog = new KAlertDialog(mContext, 4);
        errorDialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        errorDialog.setContentText(mContext.getResources().getString(R.string.ecard_no_internet_connexion));
        errorDialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        errorDialog.setCancelable(true);
        errorDialog.setConfirmClickListener(sweetAlertDialog -> {
            errorDialog.dismissWithAnimation();
        });
        errorDialog.show();
    }

    private void serverFailureDialog(Context mContext){
        // Guards against callbacks that arrive after the fragment has lost its context.
        if (mContext == null) {
            return;
        }
        final KAlertDialog errorDialog = new KAlertDialog(mContext, 4);
        errorDialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        errorDialog.setContentText(mContext.getResources().getString(R.string.ecard_server_unavailable));
        errorDialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        errorDialog.setCancelable(true);
        errorDialog.setConfirmClickListener(sweetAlertDialog -> {
            errorDialog.dismissWithAnimation();
        });
        errorDialog.show();
    }

    @Override
    public void goToArticleFragment(ArticleCMS article) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CMS_HTTP_ARTICLE", article);
        // ArticleUtils derives the parent seed and the suggested articles from the article itself
        // before navigating.
        bundle.putParcelable("KEY_CMS_HTTP_SEED", ArticleUtils.getParentSeedFromAricleJson(article));
        bundle.putParcelableArrayList("BUNDLE_ARTICLE_LIST", ArticleUtils.getSuggestedArticlesFrom(article, getContext()));
        navController.navigate(R.id.action_landing_to_seed_article, bundle);
    }

    private void handleCGUAction() {
        if (!KajouSharedPrefs.getInstance(getContext()).getDataBoolean("cguAccepted")) {
            // Shown through the child fragment manager, so the dialog belongs to this fragment.
            NewCGUDialog.newInstance().show(getChildFragmentManager(), "NewCGUDialog");
        }
    }

    /**
     * Handles three exclusive states in priority order: a card waiting to be installed, then an
     * active card, then no card. A pending install wins even when an active card exists.
     */
    private void handleCardAction() {
        cardModel.loadActiveCard(getContext());
        cardModel.loadCardToInstall(getContext());
        if (cardModel.hasCardToInstall(getContext())) {
            NewCardDetectionDialog suggestionDialog = NewCardDetectionDialog.newInstance();
            // The Boolean is unboxed in the if below. The cast assumes the host activity is
            // MainActivity.
            Boolean shouldStart = KajouSharedPrefs.getInstance(getContext()).getDataBoolean("startShowInstallCardDialog");
            MainActivity activity = (MainActivity) getActivity();
            if (shouldStart) {
                suggestionDialog.show(getChildFragmentManager(), "NewCardDetectionDialog");
                activity.showNoCardInstallAvailable();
            }
        } else if(cardModel.hasActiveCard(getContext())){
            showLaunchCard();
            // Starts the update check after the launch status is shown. The redirection and update
            // observers act on its result.
            cardModel.checkCardUpdate(getContext());
        } else {
            showNoCardAvailable();
        }
    }

    /**
     * Runs the runnable on a new background thread after delay milliseconds, not on the main
     * thread, so it must not touch views directly. Any exception, including an interruption during
     * the sleep, is printed to standard error.
     */
    public static void setTimeout(Runnable runnable, int delay){
        new Thread(()->{
            try {
                Thread.sleep(delay);
                runnable.run();
            }
            catch (Exception e){
                System.err.println(e);
            }
        }).start();
    }

    /**
     * Contract for a host that refreshes its toolbar when the home screen asks it to.
     */
    public interface UpdateToolbarByFragment{
        void updateToolbarFromHome();
    }

    private void loadDiscoveryArticles() {
        // The adapter is first built with the empty mDataDiscoveryArticle list and then receives
        // the fixed entries through setData.
        rvDiscoveryArticles = view.findViewById(R.id.rv_discover_article);
        discoverArticleAdapter = new DiscoverArticleAdapter(mDataDiscoveryArticle);
        rvDiscoveryArticles.setAdapter(discoverArticleAdapter);
        rvDiscoveryArticles.setLayoutManager(new LinearLayoutManager(this.getContext()));
        discoverArticleAdapter.setData(getDiscoveryArticle());
    }

    public List<Discovery> getDiscoveryArticle() {
        // Three fixed entries built from string resources: welcome, how to install, and visiting
        // the store. Each is stamped with the current time when the list is built.
        List<Discovery> discoveries = new ArrayList<>();
        discoveries.add(new Discovery(
                Calendar.getInstance().getTimeInMillis(),
                getString(R.string.bienvenue_chez_kajou_title),
                getString(R.string.bienvenue_chez_kajou_description),
                getString(R.string.bienvenue_chez_kajou_image_path)
        ));
        discoveries.add(new Discovery(
                Calendar.getInstance().getTimeInMillis(),
                getString(R.string.bienvenue_comment_installer_title),
                getString(R.string.bienvenue_comment_installer_description),
                getString(R.string.bienvenue_comment_installer_image_path)
        ));
        discoveries.add(new Discovery(
                Calendar.getInstance().getTimeInMillis(),
                getString(R.string.bienvenue_visiter_store_title),
                getString(R.string.bienvenue_visiter_store_description),
                getString(R.string.bienvenue_visiter_store_image_path)
        ));
        return discoveries;
    }
}
