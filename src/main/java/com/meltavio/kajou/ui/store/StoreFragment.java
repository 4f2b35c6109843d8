/*
 * Shows a store screen that first asks a web service whether the store is open for the user's
 * phone code. The answer picks one of six full-screen layouts: loading, no internet, not
 * available, opening soon with a live countdown, error, or an embedded web store. Below these, an
 * e-card carousel and a two-column seeds grid are filled from activity-scoped view models. The
 * availability answer and both lists are kept as JSON strings, saved in the instance state and
 * replayed in onResume instead of being fetched again. Inside the web store, console messages from
 * the page are read as commands that open app screens. onViewCreated must bind every view and
 * observer before onResume renders anything.
 */
package com.meltavio.kajou.ui.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsCardHttpAdapter;
import com.meltavio.kajou.adapters.store.SeedsHttpAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.services.ws.StoreAvailabilityWSManager;
import com.meltavio.kajou.services.ws.entities.StoreAvailabilityResponse;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.home.HomeViewModel;
import com.meltavio.kajou.ui.item_decoration.HorizontalMarginItemDecoration;
import com.meltavio.kajou.ui.pdfviewer.StorePdfViewerFragment;
import com.developer.kalert.KAlertDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The six containers lnrStoreNoAvailable, lnrStore, lnrNoInternet, lnrSoon, lnrLoading and
 * lnrError are mutually exclusive: each show* method makes exactly one of them visible and hides
 * the other five.
 */
public class StoreFragment extends BaseFragment {


    //Values keys
    private static final String TAG_API = "TAG_API_STORE";

    /**
     * Bundle keys for the three cached JSON strings, written in onSaveInstanceState and read back
     * in checkBundleArgs.
     */
    private static final String VALUE_STATE_STORE = "VALUE_STATE_STORE";
    private static final String VALUE_SEEDS_STORE = "VALUE_SEEDS_STORE";
    private static final String VALUE_ECARDS_STORE = "VALUE_ECARDS_STORE";
    /**
     * respFromServer holds the last availability JSON whose code and message were both non-null.
     * listSeedsJson and listECards hold Gson serializations of the last lists emitted by the view
     * models. All three stay null until they are set or restored.
     */
    private String respFromServer, listSeedsJson, listECards;

    //Store layout

    LinearLayout lnrStoreNoAvailable;
    /**
     * Container shown by showLoadingScreen while the availability request is running.
     */
    RelativeLayout lnrLoading;
    LinearLayout lnrError;

    /**
     * Taken from the root view in onViewCreated and used for every navigation except the PDF
     * viewer and the paths in goToKajouCard that look up the controller again from v.
     */
    NavController navController;

    LinearLayout lnrStore;
    RelativeLayout lnrNoInternet;

    LinearLayout lnrSoon;

    /**
     * Hidden when the e-card list is empty, so an empty carousel never takes up space.
     */
    private LinearLayout blocEcards;
    private LinearLayout blocGraines;


    /**
     * Activity-scoped, so the active card set here can be read by the screens this fragment
     * navigates to.
     */
    private CardViewModel cardModel;

    Button reload;
    /**
     * Settings, clients and the JavaScript bridge are applied each time showStoreScreen runs. The
     * back callback walks this view's history.
     */
    WebView store_web;
    /**
     * Block that slides in on the soon screen and is hidden when the countdown reaches the event
     * time.
     */
    private LinearLayout linear_layout_2;

    /**
     * Fallback base address. The error path adds a redirect query to it, and the empty-date and
     * countdown-finished paths load it as it is.
     */
    private String url_store = "https://store-front.example/";



    private TextView storeBeLaunchedText;

    private TextView tv_days;
    private TextView tv_hour;
    private TextView tv_minute;
    private TextView tv_second;

    /**
     * Set from the availability date when the message is "2". setTextLaunchDate parses it in the
     * default time zone, and the countdown parses it in UTC, both with DATE_FORMAT.
     */
    private  String EVENT_DATE_TIME = "";



    /**
     * Pattern shared by the launch-date text and the countdown. A date string that does not match
     * it throws ParseException in both places.
     */
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Created with the thread that constructs the fragment, so countdown ticks run on that
     * thread's looper. onStop clears its pending ticks.
     */
    private Handler handler = new Handler();
    /**
     * Countdown tick. It is replaced each time countDownStart runs, and onStop and the finished
     * branch remove it by this reference.
     */
    private Runnable runnable;

    TextView site_web;
    /**
     * Read once in onViewCreated and passed to the install-logging calls in goToKajouCard.
     */
    private User currentUser;
    ViewPager2 viewPagerEcards;

    /**
     * Root view kept so the callbacks in goToKajouCard can find the nav controller after
     * onViewCreated has returned.
     */
    private View v;
    private StoreViewModel storeViewModel;


    /**
     * Shared by goToKajouCard and the carousel click handler. hidePDialog cancels whichever dialog
     * was assigned last.
     */
    KAlertDialog pDialog;
    SeedsHttpAdapter adapterSeeds;

    RecyclerView recyclerViewSeeds;
    /**
     * Replaced by the list handed to handleSeedsFromJson and passed to the seeds adapter.
     */
    List<Seeds> seedsData;

    private HomeViewModel homeViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the cached JSON so onResume can replay it. onCreateView reads the same bundle
        // again, and repeating the read changes nothing.
        checkBundleArgs(savedInstanceState);

        /***
         * La fonctionnalité est utilisé pour désativer le menu
         */
        lockLeftMenu(true);


        //Le bouton de retour est intercepté sans action
        try {
            // This enabled callback swallows back presses. The dispatcher runs callbacks added
            // later first, so the history-walking callback added in onResume takes priority while
            // it is registered.
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                }
            };
            // Tied to the fragment's lifecycle, so the dispatcher only uses it while the fragment
            // is at least started and drops it when the fragment is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Only inflates the layout. Every view reference and observer is set up in onViewCreated.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        checkBundleArgs(savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_store, container, false);
        return root;
    }

    /**
     * A null bundle, as on first creation, leaves the three cached strings untouched.
     */
    private void checkBundleArgs(Bundle savedInstanceState) {

        if(savedInstanceState != null) {
            respFromServer = savedInstanceState.getString(VALUE_STATE_STORE);
            listSeedsJson = savedInstanceState.getString(VALUE_SEEDS_STORE);
            listECards = savedInstanceState.getString(VALUE_ECARDS_STORE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // View models come from the activity, so lists already loaded there survive when a new
        // instance of this fragment is created.
        super.onViewCreated(view, savedInstanceState);

        v = view;
        // Every view must be bound before loadECards and loadSeeds run, because their observers
        // can fire at once and touch blocEcards, blocGraines and the list views.
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        storeViewModel = new ViewModelProvider(requireActivity()).get(StoreViewModel.class);

        // Enregistrement des views
        linear_layout_2 = view.findViewById(R.id.linear_layout_2);
        blocEcards = view.findViewById(R.id.blocEcards);
        blocGraines = view.findViewById(R.id.blocGraines);

        //Initialisation des layout
        lnrStore = view.findViewById(R.id.lnrStore);
        lnrStoreNoAvailable = view.findViewById(R.id.lnrStoreNoAvailable);
        lnrNoInternet = view.findViewById(R.id.lnrNoInternet);
        lnrSoon = view.findViewById(R.id.lnrSoon);
        lnrError = view.findViewById(R.id.lnrError);

        reload = view.findViewById(R.id.btReload);
        lnrLoading = view.findViewById(R.id.lnrLoading);

        // Initialisation des autres views
        site_web = view.findViewById(R.id.site_web);
        store_web = view.findViewById(R.id.store_web);

        // Chargement des infos de l'utlisatuer
        currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

        // Initialisation du viewpager pour les ecards
        viewPagerEcards = view.findViewById(R.id.view_pager_ecards);
        // Keeps one neighbouring page on each side laid out, so the translated neighbours drawn by
        // the page transformer are already there to show.
        viewPagerEcards.setOffscreenPageLimit(1);
        handleViewPagerOptions();

        recyclerViewSeeds = view.findViewById(R.id.rv_my_graines);
        seedsData = new ArrayList<Seeds>();
        // Two columns, scrolling vertically.
        recyclerViewSeeds.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        navController = Navigation.findNavController(view);

        ImageView image = view.findViewById(R.id.no_wifi);

        LinearLayout whatsapp = view.findViewById(R.id.lin_whatsapp);
        TextView numwhatsapp = view.findViewById(R.id.num_whatsapp);

        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-runs the whole availability check: loading screen, network test, then a
                // request.
                setScreen(getContext());
            }
        });

        site_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-site.example"));
                startActivity(browserIntent);
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is taken from the text shown on screen with outer spaces
                // trimmed, then appended to the messaging send link.
                String url = "https://api.whatsapp.com/send?phone=" + numwhatsapp.getText().toString().trim();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // A failing animation is only printed, so the rest of setup still runs.
        try {
            Animation animz = AnimationUtils.loadAnimation(getActivity(), R.anim.warning_zoom);
            image.startAnimation(animz);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Registers the observers only. onResume then either replays cached lists or asks the view
        // models to fetch.
        loadECards(view);

        loadSeeds(view);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the menu lock applied in onCreate.
        lockLeftMenu(false);
    }

    @Override
    protected void setSystemStatusBarColor() {
        super.setSystemStatusBarColor();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the layout-no-limits window flag each time the screen comes back to the front.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        String phoneCode = getUserBaseViewModel().getCurrentUser(getContext()).getValue().getPhoneCode();

        // State Store
        if (respFromServer != null && !respFromServer.isEmpty()) {

            // A cached availability answer is rendered again without a network call. Only when
            // none exists does setScreen query the service.
            handleStateStore(respFromServer, phoneCode);
        } else {
            setScreen(getContext());
        }

        // Ecards
        if (listECards != null && !listECards.isEmpty()) {
            // The cached e-card JSON is turned back into objects through a TypeToken for
            // ArrayList<MyCards>. Any parse failure falls back to a fresh fetch through the view
            // model.
            try {

                List<MyCards> myCardsServer = (List<MyCards>) new Gson()
                        .fromJson(listECards, new TypeToken<ArrayList<MyCards>>(){}.getType());
                handleEcardsListFromJson(myCardsServer);

            } catch (Exception e) {

                homeViewModel.getECardsList(getContext(), phoneCode);
            }
        } else {
            homeViewModel.getECardsList(getContext(), phoneCode);
        }

        // Seeds
        if (listSeedsJson != null && !listSeedsJson.isEmpty()) {

            // Same replay-or-fetch rule as the e-cards, for the seeds list.
            try {
                List<Seeds> seedsServer = (List<Seeds>) new Gson()
                        .fromJson(listSeedsJson, new TypeToken<ArrayList<Seeds>>(){}.getType());
                handleSeedsFromJson(seedsServer);
            } catch (Exception e) {

                storeViewModel.getSeedsList(getContext());
            }
        } else {
            storeViewModel.getSeedsList(getContext());
        }

        // Registered against the activity's lifecycle, so it would outlive this fragment. onPause
        // therefore removes it, and adding it on every resume also makes it the most recent
        // callback.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), onBackPressedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so the store history callback is only active
        // while this screen is resumed.
        onBackPressedCallback.remove();
    }

    // Le retour navigue dans l'historique du store web
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // With no history the press is still consumed by this enabled callback, so nothing
            // happens.
            if (store_web.canGoBack()) {
                store_web.goBack();
            }
        }
    };

    /***
     * STORE
     */

    public void setScreen(Context mContext){

        // Shows the loading screen first. The phone code falls back to an empty string when the
        // user lookup throws. Offline goes straight to the no-internet screen. A response goes to
        // handleStateStore, and a request error still opens the store at the fallback address.
        showLoadingScreen(mContext);
        String myPhoneCode="";
        try {
            myPhoneCode = getUserBaseViewModel().getCurrentUser(getContext()).getValue().getPhoneCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Vérifier s'il y a une connexion
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // A final copy for the lambdas, because myPhoneCode is reassigned and cannot be
            // captured itself.
            final String phoneCode = myPhoneCode;
            StoreAvailabilityWSManager.fetchStoreAvailabilityInfo(myPhoneCode, mContext,
                    response -> {

                        Log.d(TAG_API, "onResponse: " + response);

                        handleStateStore(response, phoneCode);
                    }, error -> {

                Log.e(TAG_API, "onErrorResponse Kajou: " + error.toString());
                // The screen was left while the request ran.
                if (getContext() == null) return;
                // The uid defaults to "fr" when there is no active user. For example, with user id
                // 42, language "en" and phone code "33", url_store gets
                // redirect?uid=42&language=en&countrycode=33 appended.
                BSFDatabase database = BSFDatabase.getDataBase(getContext());
                UserDao userdao = database.userDao();
                String uid="fr";
                if (userdao.getActiveUser()!=null) uid=""+userdao.getActiveUser().getUserid();

                showStoreScreen(url_store +"redirect?uid="+uid+"&language="+getResources().getConfiguration().locale.getLanguage()+"&countrycode="+phoneCode);
            });

        } else {
            showNoInternetScreen(getContext());
        }
    }


    /**
     * Accepts either a JSON object or a JSON string that wraps one. getAsString unwraps the
     * wrapped form. For an object it throws, and the raw text is used instead. A replayed
     * respFromServer always takes that fallback, because it is stored already unwrapped. Any other
     * exception in parsing or dispatch reaches the outer catch and shows the error screen.
     */
    private void handleStateStore(String response, String phoneCode) {

        try {

            Gson gson_ = new Gson();
            String jsonResponse;

            if(response != null) {
                try {
                    jsonResponse = gson_.fromJson(response, JsonElement.class).getAsString() ;
                 } catch (Exception e) {
                     jsonResponse = response;
                     e.printStackTrace();
                 }
            }
            else jsonResponse = null;
            // Gson returns null for null input, so a null response is handled by the availability
            // checks below rather than by the parser.
            StoreAvailabilityResponse availability = gson_.fromJson(jsonResponse, StoreAvailabilityResponse.class);

            // Both the HTTP code and the message must be present before any screen other than the
            // error screen is picked.
            if (availability!=null &&(availability.getCodeHTTP()!=null)&&(availability.getMessage()!=null)) {


                BSFDatabase database = BSFDatabase.getDataBase(getContext());
                UserDao userdao = database.userDao();
                String uid="fr";
                if (userdao.getActiveUser()!=null) uid=""+userdao.getActiveUser().getUserid();

                String message = availability.getMessage();

                // Cached only after the checks pass, so onResume replays only answers that were
                // usable.
                respFromServer = jsonResponse;

                // Dispatches on the message: "0" shows the not-available screen, "1" opens the
                // link from the response with the redirect query, and "2" shows the countdown or,
                // when the date is empty, the base address. Any other value shows the error
                // screen.
                if (message.equals("0")) {

                    showStoreNoAvailableScreen(getContext());
                } else if (message.equals("1")) {

                    showStoreScreen(availability.getLien()+"redirect?uid="+uid+"&language="+getResources().getConfiguration().locale.getLanguage()+"&countrycode="+phoneCode);
                } else if (message.equals("2")) {
                    if (!availability.getDate().equals("")) {
                        EVENT_DATE_TIME = availability.getDate();
                        showStoreAvailableSoonScreen(getContext());
                    } else { //Si text vide, on va sur l'URL directement
                        showStoreScreen(url_store);
                    }

                } else {
                    showErrorScreen(getContext());
                }

            } else {

                Log.i(TAG_API, "Error : " + availability.getCodeHTTP());
                showErrorScreen(getContext());
            }
        } catch (Exception e) {

            Log.e(TAG_API, "Json parse error :" + e);
            showErrorScreen(getContext());
        }
    }

    @Override
    protected void initActionBar() {
        // getActivity is null once the fragment is detached, so the check keeps the call from
        // running then.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }


    /**
     * Same visibility pattern as the other show* methods, with the no-internet container as the
     * visible one.
     */
    public void showNoInternetScreen(Context context){

        lnrStoreNoAvailable.setVisibility(View.GONE);
        lnrStore.setVisibility(View.GONE);
        lnrNoInternet.setVisibility(View.VISIBLE);
        lnrSoon.setVisibility(View.GONE);
        lnrLoading.setVisibility(View.GONE);
        lnrError.setVisibility(View.GONE);
    }

    /**
     * Switches to the web store container, then configures storage, caching, JavaScript and both
     * clients before loading the url. These are all reapplied on every call.
     */
    public void showStoreScreen(String url){

        lnrStoreNoAvailable.setVisibility(View.GONE);
        lnrStore.setVisibility(View.VISIBLE);
        lnrNoInternet.setVisibility(View.GONE);
        lnrSoon.setVisibility(View.GONE);
        lnrLoading.setVisibility(View.GONE);
        lnrError.setVisibility(View.GONE);

        WebSettings settings = store_web.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        store_web.getSettings().setJavaScriptEnabled(true);
        // Exposes this fragment's @JavascriptInterface methods to page scripts under the name
        // Dialog, so a page can call Dialog.showMsg.
        store_web.addJavascriptInterface(this, "Dialog");


        // Console output from the page is read as commands by substring matching. The checks are
        // not chained with else, so one message can trigger several actions. Returning true marks
        // the message as handled.
        store_web.setWebChromeClient(new WebChromeClient(){
         @Override
         public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

             if (consoleMessage.message().contains("user_infos")){
                 navController.navigate(R.id.navigation_compte);
             }
             if(consoleMessage.message().contains("bonjour_france")){
                 // Looks up a locally stored card by its archive file name and opens it only if
                 // that card exists.
                 MyCards card = BSFDatabase.getDataBase(getContext()).myCardsDao().getCardByName("bonjour FRANCE _v1_archive.zip");
                 if (card!=null) goToKajouCard(card);
             }
             if(consoleMessage.message().contains("bonjour_belgique")){
                 MyCards card = BSFDatabase.getDataBase(getContext()).myCardsDao().getCardByName("bonjour Belgique_v1_archive.zip");
                 if (card!=null) goToKajouCard(card);
             }
             if(consoleMessage.message().contains("commande_carte")){
                 // Whatever follows the marker is appended unencoded as the text parameter. For
                 // example, "commande_cartehello" becomes text=hello.
                 String url = "https://api.whatsapp.com/send?phone=10000000000&text="+consoleMessage.message().replace("commande_carte","");
                 Intent i = new Intent(Intent.ACTION_VIEW);
                 i.setData(Uri.parse(url));
                 startActivity(i);
             }
             // Needs both substrings. Removing the marker leaves the document argument for the
             // viewer, so "article_pdfdoc.pdf" passes "doc.pdf".
             if(consoleMessage.message().contains("pdf")&&consoleMessage.message().contains("article_pdf")){
               String pdf = consoleMessage.message().replace("article_pdf","");
               Navigation.findNavController(getView()).navigate(R.id.navigation_store_pdf_viewer, StorePdfViewerFragment.getBundle(pdf));
             }
             return true;
         }

         @Override
         public void onConsoleMessage(String message, int lineNumber, String sourceID) {
         }
     });


        // Both overloads return false, so every link, on newer and older API levels, loads inside
        // this WebView rather than an external browser.
        store_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        store_web.loadUrl(url);
    }

    /**
     * SELECT ECARD
     * @param card
     */
    public void goToKajouCard(MyCards card) {


        // The static flag is set before any branch, including the offline one.
        MainActivity.IS_CARD_ALREADY_SELECTED = true;

        //Card Selected
        if (card.isECard()) {

            // E-cards need the network. Offline, only a dialog and an analytics event are
            // produced.
            if (NetworkUtils.isNetworkConnected(getContext())) {

                //Cards Declarations
                cardModel.setActiveCard(card);
                // Remembers the card id under KEY_LAST_ID_CARD, the same key the carousel handler
                // writes.
                KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", card.getMycardsid());
                ApiLogEventWsManager.apiLogInstalledCard(currentUser, getContext(), card.getMycardsid());
                ApiLogEventWsManager.logAnacardiaEvent(getContext(), currentUser, "2045","v"+card.getVersion());

                // KLMS cards navigate at once with the card as a parcel. Other e-cards first fetch
                // their CMS configuration.
                if (card.isKlms()) {

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_MY_CARD",  card);

                    NavController controller = Navigation.findNavController(v);
                    controller.navigate(R.id.navigation_ecard_install_running, bundle);

                } else {

                    // Not cancelable, so only the success or failure callback below removes it.
                    pDialog = new KAlertDialog(v.getContext(), 6);
                    pDialog.setTitleText(getResources().getString(R.string.card_instalation_loader));
                    pDialog.setCancelable(false);
                    pDialog.show();
                    Log.d("Store", card.getUniversity()+" "+card.isKlms());
                    ECardHttpManager.getConfigCarteCMS(getContext(), card, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_MY_CARD",  result);
                            // Navigates with the fetched configuration, not the card passed in,
                            // and only then dismisses the loader.
                            Navigation.findNavController(v).navigate(R.id.navigation_cms_http, bundle);
                            pDialog.dismissWithAnimation();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            pDialog.dismissWithAnimation();
                            // serverFailureDialog returns early when the fragment no longer has a
                            // context by the time the callback arrives.
                            serverFailureDialog(getContext());
                        }
                    });
                }
            } else {
                noInternetDialog(getContext());
                FirebaseAnalyticsManager.getInstance().logCard(card.getUniversity(), "v"+card.getVersion());
            }
        } else {
            //Cards Declarations
            cardModel.setActiveCard(card);
            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", card.getMycardsid());

            // Local cards route by type. CMS plus LMS and LMS alone open the course page, and CMS
            // alone opens the CMS screen. A card that is neither only becomes the active card.
            if (card.isCms() && card.isLms()) {

                this.navController.navigate(R.id.navigation_course_page);

            } else if (card.isCms()) {

                this.navController.navigate(R.id.action_navigation_my_cards_installed_to_navigation_cms);
            } else if (card.isLms() ) {

                this.navController.navigate(R.id.navigation_course_page);
            }
        }
    }

    /**
     * Dialogue pour la déconnexion
     */
    private void noInternetDialog(Context mContext) {
        // This local dialog hides the pDialog field, so hidePDialog never closes it. Only its
        // confirm button does.
        KAlertDialog pDialog = new KAlertDialog(mContext, 4);
        pDialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        pDialog.setContentText(mContext.getResources().getString(R.string.ecard_no_internet_connexion));
        pDialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        pDialog.setCancelable(true);
        pDialog.setConfirmClickListener(sweetAlertDialog -> pDialog.dismiss());
        pDialog.show();
    }

    private void serverFailureDialog(Context mContext) {
        // Callbacks can arrive after the fragment is detached, and then getContext returns null.
        if (mContext == null) {
            return;
        }
        KAlertDialog pDialog = new KAlertDialog(mContext, 4);
        pDialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        pDialog.setContentText(mContext.getResources().getString(R.string.ecard_server_unavailable));
        pDialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        pDialog.setCancelable(true);
        pDialog.setConfirmClickListener(sweetAlertDialog -> pDialog.dismissWithAnimation());
        pDialog.show();
    }

    public void showStoreAvailableSoonScreen(Context context){

        // The soon layout is shown first. initUI must run before countDownStart because the first
        // tick, posted with no delay, writes to the tv_* fields.
        Animation animz = AnimationUtils.loadAnimation(getActivity(), R.anim.warning_zoom);
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), com.folioreader.R.anim.enter_from_left);
        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), com.folioreader.R.anim.enter_from_right);

        lnrStoreNoAvailable.setVisibility(View.GONE);
        lnrStore.setVisibility(View.GONE);
        lnrNoInternet.setVisibility(View.GONE);
        lnrSoon.setVisibility(View.VISIBLE);
        lnrLoading.setVisibility(View.GONE);
        lnrError.setVisibility(View.GONE);

        linear_layout_2.startAnimation(animation1);

        initUI(requireView());
        countDownStart();
        // Fills in the readable launch date once, separately from the ticking countdown.
        setTextLaunchDate(EVENT_DATE_TIME);
    }

    public void showStoreNoAvailableScreen(Context context){

        // Shown when the service answers "0".
        lnrStoreNoAvailable.setVisibility(View.VISIBLE);
        lnrStore.setVisibility(View.GONE);
        lnrNoInternet.setVisibility(View.GONE);
        lnrSoon.setVisibility(View.GONE);
        lnrLoading.setVisibility(View.GONE);
        lnrError.setVisibility(View.GONE);

    }

    public void showLoadingScreen(Context context){

        lnrStoreNoAvailable.setVisibility(View.GONE);
        lnrStore.setVisibility(View.GONE);
        lnrNoInternet.setVisibility(View.GONE);
        lnrSoon.setVisibility(View.GONE);
        // Shown while the availability request started by setScreen is running.
        lnrLoading.setVisibility(View.VISIBLE);
        lnrError.setVisibility(View.GONE);

    }

    public void showErrorScreen(Context context){

        lnrStoreNoAvailable.setVisibility(View.GONE);
        lnrStore.setVisibility(View.GONE);
        lnrNoInternet.setVisibility(View.GONE);
        lnrSoon.setVisibility(View.GONE);
        lnrLoading.setVisibility(View.GONE);
        // Shown for an unknown message, missing fields or any parse failure.
        lnrError.setVisibility(View.VISIBLE);

    }

    ///////////// STORE_SOON
    private void initUI (View view) {

        // Looks these up inside the fragment's root view, and showStoreAvailableSoonScreen passes
        // requireView, so this must run while the view exists.
        tv_days = (TextView) view.findViewById(R.id.tv_days);
        tv_hour = (TextView) view.findViewById(R.id.tv_hour);
        tv_minute = (TextView) view.findViewById(R.id.tv_minute);
        tv_second = (TextView) view.findViewById(R.id.tv_second);

        storeBeLaunchedText = (TextView) view.findViewById(R.id.storeBeLaunchedText);

    }



    private void setTextLaunchDate(String date) {

        // Parses in the default time zone and prints the date in the locale's full style. A parse
        // failure leaves the text as it was.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        try {
            Date dateFormat = formatter.parse(date);
            System.out.println(dateFormat);
            storeBeLaunchedText.setText(getResources().getString(R.string.store_be_launched)+" "+ DateFormat.getDateInstance(DateFormat.FULL).format(dateFormat));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each tick reposts itself before doing any work, so an exception in a tick does not stop
     * later ticks. For example, a difference of 90061000 ms shows days 01, hours 01, minutes 01
     * and seconds 01, since 86400000 + 3600000 + 60000 + 1000 make up that total.
     */
    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date event_date = dateFormat.parse(EVENT_DATE_TIME);
                    Date current_date = new Date();
                    // "Not after" includes the exact event instant, which shows all zeros before
                    // the switch on the next tick.
                    if (!current_date.after(event_date)) {
                        long diff = event_date.getTime() - current_date.getTime();
                        long Days = diff / (24 * 60 * 60 * 1000);
                        long Hours = diff / (60 * 60 * 1000) % 24;
                        long Minutes = diff / (60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;
                        tv_days.setText(String.format("%02d", Days));
                        tv_hour.setText(String.format("%02d", Hours));
                        tv_minute.setText(String.format("%02d", Minutes));
                        tv_second.setText(String.format("%02d", Seconds));
                    } else {
                        linear_layout_2.setVisibility(View.GONE);
                        // Removes the tick posted at the top of this run, which ends the loop
                        // before the store loads at the base address.
                        handler.removeCallbacks(runnable);
                        showStoreScreen(url_store);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops ticking while the screen is hidden. Returning to it replays the cached answer in
        // onResume, which starts a new countdown if the message is still "2".
        handler.removeCallbacks(runnable); // On the Countdown Timer of store Soon... screen
    }


    /**
     * Sauvegarde de l'état du store, des graines et des ecards
     *
     * @param savedInstanceState
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {

        // A null field is stored as null, which checkBundleArgs reads back and onResume treats as
        // nothing cached.
        savedInstanceState.putString(VALUE_STATE_STORE, respFromServer);
        savedInstanceState.putString(VALUE_SEEDS_STORE, listSeedsJson);
        savedInstanceState.putString(VALUE_ECARDS_STORE, listECards);
        super.onSaveInstanceState(savedInstanceState);
    }


    // CHARGEMENT DES ECARDS

    private void loadECards(View view) {

        // Both observers are bound to the view lifecycle, so they go away with the view. The same
        // pr_load_cards indicator is also driven by loadSeeds, and whichever value arrives last
        // decides its visibility.
        homeViewModel.getIsLoadingECard().observe(getViewLifecycleOwner(), isLoading -> {
            view.findViewById(R.id.pr_load_cards).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });

        homeViewModel.getECards().observe(getViewLifecycleOwner(), myCards -> {
            // Keeps a serialized copy for onSaveInstanceState before rendering the list.
            listECards = new Gson().toJson(myCards);

            handleEcardsListFromJson(myCards);
        });
    }

    /**method
     *
     *
     * @param result

     Affiche la liste d'E-cards avec le viewpager
     */
    private void handleEcardsListFromJson(List<MyCards> result) {


        // An empty list hides the carousel. A non-empty one gets a new adapter on every call,
        // which replaces the previous one.
        if (result.size() > 0) {


            blocEcards.setVisibility(View.VISIBLE);
            // A tap shows a loader, then fetches the KLMS or CMS configuration for the tapped
            // card. The KLMS path passes only the id, and the CMS path passes the whole fetched
            // card.
            CmsCardHttpAdapter adapter = new CmsCardHttpAdapter(result, myCards ->{

                pDialog = DialogUtils.getProgressDialog(getContext(), getString(R.string.card_instalation_loader));
                pDialog.show();


                if (myCards.isKlms()){

                    KLMSHttpManager.getConfigKLMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            cardModel.setActiveCard(result);
                            // The saved id comes from the tapped card, while the active card is
                            // the fetched result.
                            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());

                            Bundle bundle = new Bundle();
                            bundle.putLong("KEY_MY_CARD",  result.getMycardsid());
                            navController.navigate(R.id.action_navigation_home_to_navigation_klms_http, bundle);
                            hidePDialog();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            // On failure the loader is hidden and no message is shown.
                            hidePDialog();
                        }
                    });
                } else {

                    ECardHttpManager.getConfigCarteCMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {

                            cardModel.setActiveCard(result);
                            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_MY_CARD",  result);
                            navController.navigate(R.id.action_navigation_home_to_navigation_cms_http, bundle);
                            hidePDialog();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            hidePDialog();
                        }
                    });
                }

            });
            viewPagerEcards.setAdapter(adapter);

        } else {

            blocEcards.setVisibility(View.GONE);
        }
    }

    private void handleViewPagerOptions() {

        // Each page is shifted by minus (margin + offset) × position. With a total of 40 px, the
        // page at position 1 moves 40 px left and the one at −1 moves 40 px right, so the
        // neighbours peek in at the edges.
        float pageMarginPx = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float offsetPx = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);

        float cumulate = pageMarginPx + offsetPx;

        ViewPager2.PageTransformer pageTransformer = (page, position) -> {
            float translationX = -cumulate *  position;
            page.setTranslationX(translationX);
        };
        viewPagerEcards.setPageTransformer(pageTransformer);

        //Item decorator
        viewPagerEcards.addItemDecoration(new HorizontalMarginItemDecoration(
                getContext(),
                R.dimen.viewpager_current_item_horizontal_margin
        ));
    }

    private void loadSeeds(View view) {

        // Uses the store view model's loading flag on the same pr_load_cards view that the e-card
        // observer controls.
        storeViewModel.getIsLoadingECard().observe(getViewLifecycleOwner(), isLoading -> {
            view.findViewById(R.id.pr_load_cards).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });

        storeViewModel.getSeeds().observe(getViewLifecycleOwner(), seeds -> {
            // Serialized for onSaveInstanceState before rendering, as with the e-cards.
            listSeedsJson = new Gson().toJson(seeds);

            handleSeedsFromJson(seeds);
        });
    }

    private void handleSeedsFromJson(List<Seeds> result) {


                // An empty list hides the seeds block and only logs. A non-empty one builds a new
                // adapter whose click opens the seed landing screen with the seed as a parcel.
                if (result.size() > 0) {

                    blocGraines.setVisibility(View.VISIBLE);

                    seedsData = result;
                    adapterSeeds = new SeedsHttpAdapter(seedsData, seed -> {

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("KEY_SEED", seed);
                        navController.navigate(R.id.action_navigation_store_to_navigation_seeds_landing, bundle);
                    });
                    recyclerViewSeeds.setAdapter(adapterSeeds);
                    // Lets the grid scroll together with its parent instead of on its own.
                    recyclerViewSeeds.setNestedScrollingEnabled(false);
                    // Also closes any card-install loader still showing once seeds are rendered.
                    hidePDialog();
                } else {

                    Log.d(TAG_API, "Pas de graine");
                    blocGraines.setVisibility(View.GONE);
                }
    }

    private void hidePDialog() {
        // Does nothing when no loader has been created yet.
        if (pDialog != null) {
            pDialog.cancel();
        }
    }


    /**
     * Callable from page scripts through the Dialog bridge. It shows the two values in a
     * confirmation dialog, and its OK button shows a short toast.
     */
    @JavascriptInterface
    public void showMsg(String fname, String pswd) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("Confirmation");
        builder1.setMessage("UserName:" + '\t' + fname + "\nPassword:" + '\t' + pswd);
        builder1.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Toast.makeText(getContext(), " Data Saved Locally", Toast.LENGTH_SHORT).show();
                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    public void getStoreUrl(Context mContext){

    }
}
