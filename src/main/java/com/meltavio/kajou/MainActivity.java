/*
 * Hosts a single-activity UI made of a toolbar, a bottom navigation bar, a left drawer and a
 * navigation host. onCreate wires these together, and fragments then drive them through public
 * methods that restyle the action bar, show or hide bars and banners, and build the drawer menus.
 * On creation it gets the view models, initialises Firebase, handles any notification extras, sets
 * up navigation and schedules a daily sync worker. It also registers a receiver that shows the
 * result of a background offline card activation, which it reads from shared preferences under
 * "valeur" and "message". showLinDelay reads and updates the offline activation record for the
 * active card to show a countdown banner. The static position fields and IS_CARD_ALREADY_SELECTED
 * hold state for the whole process, shared with other screens.
 */
package com.meltavio.kajou;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.DefaultUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.offline_activ.OfflineCardActivationDao;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.CategorieCMS;
import com.meltavio.kajou.database.entities.lms.News;
import com.meltavio.kajou.manager.firebase.FirebaseAnalyticsManager;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.services.ws.NotificationWSManager;
import com.meltavio.kajou.ui.bibliotheque.BibliothequeFragment;
import com.meltavio.kajou.ui.cms_categorie.CmsCategorieFragment;
import com.meltavio.kajou.ui.compte.CompteFragment;
import com.meltavio.kajou.ui.dialog.PermissionDialog;
import com.meltavio.kajou.ui.home.HomeFragment;
import com.meltavio.kajou.ui.home.HomeViewModel;
import com.meltavio.kajou.ui.lms.LmsViewModel;
import com.meltavio.kajou.worker.SyncDataWorker;
import com.developer.kalert.KAlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PermissionDialog.Listeners brings in performAction, which sends the user to the storage
 * permission flow that fits the API level.
 */
public class MainActivity extends AppCompatActivity implements HomeFragment.UpdateToolbarByFragment, BibliothequeFragment.UpdateToolbarByFragment, CompteFragment.UpdateToolbarByFragment, PermissionDialog.Listeners {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Activation record loaded by showLinDelay for the active card and user; the error dialog and
     * the banner click read it, and it stays null until showLinDelay finds a record.
     */
    private OfflineCardActivation offlineCardActivationCurrent;
    public ActionBar actionBar;
    BroadcastReceiver offlineActivationBroadCastReceier;
    ImageView imageWarningActivation;
    LinearLayout linDelayCardActivation;
    /**
     * Time of the previous tap counted by checkShowECardsScreen; it starts at the activity's
     * creation time.
     */
    private long currentTime = Calendar.getInstance().getTimeInMillis();
    /**
     * Taps in the current fast burst; reset after a pause of 2 seconds or more, or when it reaches
     * 6.
     */
    private int countClickLeftItem = 0;
    public static final String BUNDLE_CARD_ID = "idCard";
    CardViewModel cardViewModel;
    TextView tvDelayCardActivation;
    Menu myMenu;

    /**
     * Static, so it outlives this activity instance within the process; the Mon Kajou and Explorer
     * tabs reset it to false.
     */
    public static boolean IS_CARD_ALREADY_SELECTED = false;

    String titre, description, date, imgPath;
    List<String> thematicPrefs;
    /**
     * Set by checkFromNotification when the intent carries notification data, and cleared once the
     * notification screen has been opened.
     */
    Boolean launchNotif = false;

    /**
     * Sent as the NOTIF_DEFID extra when a notification intent is re-filled; starts at -1.
     */
    long newsInserted = -1;
    /**
     * Locale persisted at creation time; onResume compares the current persisted locale with it to
     * decide whether to recreate.
     */
    private String initialLocale;
    private NavController navController;
    WorkManager instance;
    PeriodicWorkRequest saveRequest;
    LmsViewModel lmsViewModel;
    TextView leftMenuUserName;
    ImageView leftMenuConfig;
    NavigationView leftNavView;
    private DrawerLayout mDrawerLayout;
    UserViewModel userViewModel;
    private User currentUser;
    private PermissionDialog permissionDialog;

    /**
     * Replaces the bottom-bar listener that NavigationUI.setupWithNavController installs, so it
     * must run after that call or NavigationUI's listener would win. Each tap unlocks the drawer,
     * swaps the tab icons and navigates to an explicit destination.
     */
    private void handleActiveCardItemSelectedOnMenu() {
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                lockLeftMenu(false);
                manageMenuItemsStates(item.getItemId());
                // The My cards tab opens myCardsInstalledNewFragment, a destination whose id
                // differs from the menu item's id.
                if (item.getItemId() == R.id.navigation_mes_cartes) {
                    Log.e("ITEM Carte", String.valueOf(item.getItemId()) + item.isChecked());
                    navController.navigate(R.id.myCardsInstalledNewFragment);
                } else if (item.getItemId() == R.id.navigation_mon_kajou) {
                    MainActivity.IS_CARD_ALREADY_SELECTED=false;
                    navController.navigate(R.id.navigation_mon_kajou);
                }else if (item.getItemId() == R.id.navigation_explorer) {
                    Log.e("ITEM Store", String.valueOf(item.getItemId()) + item.isChecked());
                    MainActivity.IS_CARD_ALREADY_SELECTED=false;
                    navController.navigate(R.id.kajouExplorerFragment);
                }
                // Returning true marks the tapped item as selected, even for ids matched by no
                // branch above.
                return true;
            }
        });
    }

    /**
     * Icons are swapped by hand rather than through a state list: the tapped item gets its
     * selected drawable and each of the other known tabs its unselected one. Items with any other
     * id are left as they are.
     */
    private void manageMenuItemsStates(int itemId) {
        for (int i = 0; i < navView.getMenu().size(); i++) {
            MenuItem item = navView.getMenu().getItem(i);
            if (item.getItemId() == itemId) {
                if (item.getItemId() == R.id.navigation_mon_kajou) {
                    item.setIcon(R.drawable.monkaj_selected);
                } else if (item.getItemId() == R.id.navigation_explorer) {
                    item.setIcon(R.drawable.explorer_selected);
                } else if (item.getItemId() == R.id.navigation_mes_cartes) {
                    item.setIcon(R.drawable.cards_selected);
                }
            } else {
                if (item.getItemId() == R.id.navigation_mon_kajou) {
                    item.setIcon(R.drawable.monkaj_unselected);
                } else if (item.getItemId() == R.id.navigation_explorer) {
                    item.setIcon(R.drawable.explorer_unselected);
                } else if (item.getItemId() == R.id.navigation_mes_cartes) {
                    item.setIcon(R.drawable.cards_unselected);
                }
            }

        }
    }


    /**
     * Counts rapid taps. A gap of 2 seconds or more since the previous tap restarts the count, and
     * the sixth tap in a burst shows a toast and resets it. Example: taps at 0, 0.5, 1, 1.5, 2 and
     * 2.5 s reach 6 and trigger; a 2.1 s pause before the fifth tap restarts the count at 1
     * instead.
     */
    private void checkShowECardsScreen() {
        // The gap is measured before currentTime is overwritten, so it is always relative to the
        // previous tap.
        if ((Calendar.getInstance().getTimeInMillis() - currentTime) >= (2 * 1000)) {
            countClickLeftItem = 0;
        }
        currentTime = Calendar.getInstance().getTimeInMillis();
        ++countClickLeftItem;
        if (countClickLeftItem == 6) {
            countClickLeftItem = 0;
            Toast.makeText(this, "Showing ecards", Toast.LENGTH_SHORT).show();
        }
    }

    public OfflineCardActivation getOfflineCardActivationCurrent() {
        return offlineCardActivationCurrent;
    }

    Toolbar toolbar;
    AppBarConfiguration appBarConfiguration;
    BottomNavigationView navView;

    public static int positionOnViewDetailsDTX = -1, positionOnViewDetailsDTY = -1, positionOnViewDetailsSeedArticlesX = -1, positionOnViewDetailsSeedArticlesY = -1, positionOnViewForYouSaved = -1;


    /**
     * Lets fragments keep the bottom bar in step with navigation done in code; setChecked alone
     * would leave the old icons, so the icons are refreshed too.
     */
    public void setActiveMenuItem(int id) {
        navView.getMenu().findItem(id).setChecked(true);
        manageMenuItemsStates(id);
    }


    /**
     * Registers a receiver for the "SIGNAL_WORKER_ACTIVATION_OFFLINE" action. The value stored
     * under "valeur" picks the dialog: 1 shows success, 2 shows the error dialog with the stored
     * message, and any other value shows nothing.
     */
    private void receiverBraodcastForOfflineActivationFromWorker() {
        offlineActivationBroadCastReceier = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    if (getsaveDialogRelaunchValuePrefs().compareTo(Integer.valueOf("1")) == 0) {
                        sendDialogSuccessAfterBackgroundActivation();
                    } else if (getsaveDialogRelaunchValuePrefs().compareTo(Integer.valueOf("2")) == 0) {
                        errorDialogAfterBackgroundActivation();
                    }
                    // Both preferences are reset to 0 and an empty string after handling, so the
                    // same result is not shown again on a later broadcast.
                    saveValuesIntoSharedPrefs(0, "");
                }
            }
        };
        try {
            // A registration failure is only printed; the activity keeps running without the
            // receiver.
            registerReceiver(offlineActivationBroadCastReceier, new IntentFilter("SIGNAL_WORKER_ACTIVATION_OFFLINE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the two keys the activation receiver reads; called with 0 and an empty string to
     * clear a result that has been handled.
     */
    private void saveValuesIntoSharedPrefs(int value, String msg) {
        KajouSharedPrefs kajouSharedPrefs = KajouSharedPrefs.getInstance(this);
        kajouSharedPrefs.saveDataInt("valeur", value);
        kajouSharedPrefs.saveDataString("message", msg);
    }

    private void sendDialogSuccessAfterBackgroundActivation() {
        // Every custom-image dialog in this class is built with KAlertDialog type 4.
        KAlertDialog dialog = new KAlertDialog(this, 4);
        dialog.setTitleText(getString(R.string.activation_reussie));
        dialog.setCustomImage(R.drawable.check_vert);
        dialog.setContentText(getString(R.string.card_install_success_long));
        dialog.setConfirmText("OK");
        dialog.setConfirmClickListener(new KAlertDialog.KAlertClickListener() {

            @Override
            public void onClick(KAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });
        dialog.show();
    }

    private Integer getsaveDialogRelaunchValuePrefs() {
        KajouSharedPrefs kajouSharedPrefs = KajouSharedPrefs.getInstance(this);
        return kajouSharedPrefs.getDataInt("valeur");
    }

    private String getmsgToSaveRelaunchValuePrefs() {
        KajouSharedPrefs kajouSharedPrefs = KajouSharedPrefs.getInstance(this);
        return kajouSharedPrefs.getDataString("message");
    }

    /**
     * The dialog text comes from the message stored under "message". Confirming opens the
     * activation screen only if showLinDelay has already loaded an activation record; otherwise
     * the dialog just closes.
     */
    private void errorDialogAfterBackgroundActivation() {
        KAlertDialog dialog = new KAlertDialog(this, 4);
        dialog.setTitleText(getString(R.string.card_activation_title));
        dialog.setCustomImage(R.drawable.echec_cancel);
        dialog.setContentText(getmsgToSaveRelaunchValuePrefs());
        dialog.setConfirmText(getString(R.string.activate_card));
        dialog.setCancelText(getString(R.string.dialog_cancel));
        dialog.setConfirmClickListener(sDialog -> {
            sDialog.dismissWithAnimation();
            OfflineCardActivation offlineCardActivation = getOfflineCardActivationCurrent();
            if (offlineCardActivation != null) {
                Bundle bundle = new Bundle();
                bundle.putString("idCard", offlineCardActivation.getCardId());
                // The activation fragment gets both the card id and the whole record as Gson JSON;
                // the banner click in showLinDelay builds the same bundle.
                bundle.putString("card_json_activable", new Gson().toJson(offlineCardActivation));
                navController.navigate(R.id.activationCardNewFragment, bundle);
            }
        });
        dialog.show();
    }


    /**
     * Schedules SyncDataWorker every 24 hours, only when a network is connected, with linear
     * backoff of 24 hours on retry. Unique work under TAG with REPLACE means each creation of the
     * activity cancels the pending request and enqueues a new one, so only one sync schedule ever
     * exists.
     */
    private void launchBackgroundTask() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest.Builder saveRequestBuilder =
                new PeriodicWorkRequest.Builder(SyncDataWorker.class, 24, TimeUnit.HOURS);
        PeriodicWorkRequest request =
                saveRequestBuilder.addTag(TAG).setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 24, TimeUnit.HOURS).build();
        instance = WorkManager.getInstance();
        instance.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    private View activeCardView;
    private CardView cardViewActive;
    private ImageView imageActiveCard, imageActiveCardNo;
    private TextView textActiveCard, textNoActiveCard;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates only when the persisted locale changed since onCreate, for example after a
        // language switch in settings. The recreated instance stores the new value in onCreate, so
        // this does not loop.
        if (initialLocale != null && !initialLocale.equals(LocaleHelper.getPersistedLocale(this))) {
            recreate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialLocale = LocaleHelper.getPersistedLocale(this);
        setContentView(R.layout.activity_main);

        // The view models are created first because ManageFirebase and checkFromNotification both
        // read userViewModel.
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        cardViewModel.loadActiveCard(getBaseContext());
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        lmsViewModel = new ViewModelProvider(this).get(LmsViewModel.class);

        ManageFirebase();

        // Runs before the views and navController field are bound; checkFromNotification looks up
        // the NavController itself for that reason.
        checkFromNotification(getIntent());
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        // The install banner is hidden at once; its close icon hides it again, and tapping the
        // banner starts installCard.
        rl_install_card_available = findViewById(R.id.rl_install_card_available);
        showNoCardInstallAvailable();
        close_install_card_available = findViewById(R.id.close_install_card_available);
        cardViewModel.loadCardToInstall(getApplicationContext());

        close_install_card_available.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoCardInstallAvailable();
            }
        });


        rl_install_card_available.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installCard();
            }
        });

        // Hidden again after the listeners are attached; only setCardAvailable(true) or
        // showCardInstallAvailable reveal it.
        rl_install_card_available.setVisibility(View.GONE);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        leftNavView = findViewById(R.id.left_nav);
        linDelayCardActivation = (LinearLayout) findViewById(R.id.lin_card_delay_activation);
        tvDelayCardActivation = (TextView) findViewById(R.id.tv_delay_not_activated);
        imageWarningActivation = (ImageView) findViewById(R.id.image_warning_delay);
        // The warning animation starts while the delay banner is hidden, so it is already running
        // whenever showLinDelay makes the banner visible.
        Animation animZoom = AnimationUtils.loadAnimation(this, R.anim.warning_zoom);
        imageWarningActivation.startAnimation(animZoom);
        linDelayCardActivation.setVisibility(View.GONE);
        // Header view 0 holds the user name and config icon that the drawer setup methods fill in.
        View headerView = leftNavView.getHeaderView(0);
        leftMenuUserName = headerView.findViewById(R.id.leftNavUserName);
        leftMenuConfig = headerView.findViewById(R.id.leftMenuConfig);
        navView = findViewById(R.id.nav_view);

        // The My cards tab is selected with its selected icon before NavigationUI is attached, so
        // the first screen matches the bottom bar.
        navView.getMenu().findItem(R.id.navigation_mes_cartes).setIcon(R.drawable.cards_selected);
        navView.setSelectedItemId(R.id.navigation_mes_cartes);


        // Destinations listed here are top-level, so the action bar shows no Up arrow on them.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_lms, R.id.navigation_cms, R.id.navigation_mon_kajou, R.id.navigation_mon_kajou, R.id.navigation_course_page)
                .build();
        // Looked up only after setContentView, because the host fragment lives in that layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        // Shows an error dialog when the launch intent carries an "uncaught_exceptions" extra.
        getIntentAndShowDialogInfo();

        // getValue reads the LiveData's current value synchronously; it is null if the user has
        // not loaded yet, and screen-size logging is then skipped.
        currentUser = userViewModel.getCurrentUser(MainActivity.this).getValue();
        if (currentUser != null) {
            ApiLogEventWsManager.logScreenSize(String.valueOf(currentUser.getUserid()), getBaseContext());
        }
        launchBackgroundTask();
        receiverBraodcastForOfflineActivationFromWorker();
        //get selected position on menu
        handleActiveCardItemSelectedOnMenu();
    }

    /**
     * Builds one FlashInfo News item with a bell icon and the current time in milliseconds as its
     * first argument, inserts it through HomeViewModel, and returns the one-element list it
     * inserted.
     */
    public List<News> addNews(Context application, String title, String text, String body, String date, String sender) {
        HomeViewModel mNewsViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        List<News> mylistINT = new ArrayList<>();
        mylistINT.add(new News(Calendar.getInstance().getTimeInMillis(), title, sender, text, R.drawable.ics_info, body, date, "FlashInfo", "bell", true));
        mNewsViewModel.insertAllNews(mylistINT, application);
        return mylistINT;
    }

    public void testCallSharedPrefs(Context context) {
        KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(context);
        // Logs the value stored under "migrated".
        Log.d("map values Test call", prefs.getDataString("migrated"));
    }

    @Override
    protected void onDestroy() {
        // After the card write-back is set up, the cached article store, the seed store entries
        // (the à la une ones first, then all) and the thematic folders are deleted. Those caches
        // must be refilled on the next launch.
        super.onDestroy();
        cardViewModel.getActiveCard(MainActivity.this).observe(MainActivity.this, myCards -> {
            BSFDatabase.getDataBase(MainActivity.this).myCardsDao().updateCards(myCards);
        });

        BSFDatabase.getDataBase(getApplicationContext()).articleStoreDao().deleteAll();
        BSFDatabase.getDataBase(getApplicationContext()).seedStoreDao().deleteSeedAlaUne(true);
        BSFDatabase.getDataBase(getApplicationContext()).seedStoreDao().deleteAll();
        BSFDatabase.getDataBase(getApplicationContext()).dossierThematiqueDao().deleteAllQuery();
    }

    /**
     * Reacts only to the launch intent; any exception while building the dialog is printed and the
     * activity carries on.
     */
    private void getIntentAndShowDialogInfo() {
        try {
            String exceptionString = getIntent().getStringExtra("uncaught_exceptions");
            if (exceptionString != null) {
                KAlertDialog pDialog = new KAlertDialog(this, 4)
                        .setTitleText(getString(R.string.title_error_exception))
                        .setContentText(getString(R.string.content_error_exception))
                        .setCustomImage(R.drawable.avertissement)
                        .setConfirmText("OK")
                        .setConfirmClickListener(KAlertDialog::dismissWithAnimation);
                pDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Gives an intent delivered to the running instance the same notification handling as
        // onCreate. getIntent() is not replaced here, so getIntentAndShowDialogInfo still sees the
        // original intent.
        super.onNewIntent(intent);
        checkFromNotification(intent);

    }

    /**
     * Handles three things in turn: notification extras, the actu_id receipt report, and
     * navigation to the notification screen. For a tray notification ("FROM_NOTIF_BARRE"), the
     * payload keys title, body, imagePath, soustitre and google.sent_time are copied into NOTIF_*
     * keys and the notification is saved. Other FROM_NOTIF values have their NOTIF_* values copied
     * back onto the intent.
     */
    private void checkFromNotification(Intent intent) {
        Bundle extras = intent.getExtras();
        if (intent.hasExtra("FROM_NOTIF")) {
            launchNotif = true;
            if (intent.getStringExtra("FROM_NOTIF").equalsIgnoreCase("FROM_NOTIF_BARRE")) {
                String title = extras.getString("title"),
                        body = extras.getString("body"),
                        imagePath = extras.getString("imagePath"),
                        desc_soustitre = extras.getString("soustitre"),
                        date = DefaultUtils.convertTimeFromLong(extras.getLong("google.sent_time"));
                // Intent.getExtras returns a copy, so these puts change only this bundle, which
                // later becomes the navigation arguments.
                extras.putString("FROM_NOTIF", "FROM_NOTIF_BARRE");
                extras.putString("NOTIF_TITLE", title);
                extras.putString("NOTIF_MESSAGE", body);
                extras.putString("NOTIF_DATE", date);
                extras.putString("NOTIF_IMAGE", imagePath);
                extras.putString("NOTIF_SENDER", extras.getString("sender"));
                userViewModel.saveNotification(title, body, date, imagePath, true, desc_soustitre, getApplicationContext());

            } else {
                intent.putExtra("FROM_NOTIF", "FROM_NOTIF");
                intent.putExtra("NOTIF_TITLE", extras.getString("NOTIF_TITLE"));
                intent.putExtra("NOTIF_MESSAGE", extras.getString("NOTIF_MESSAGE"));
                intent.putExtra("NOTIF_DATE", extras.getString("NOTIF_DATE"));
                intent.putExtra("NOTIF_IMAGE", extras.getString("NOTIF_IMAGE"));
                intent.putExtra("NOTIF_SENDER", extras.getString("NOTIF_SENDER"));
                intent.putExtra("NOTIF_DEFID", newsInserted);
                String notifId = extras.getString("ID_NOTIF");
                if (notifId != null && !notifId.isEmpty()) {
                    int id = Integer.parseInt(notifId);
                }
            }
        }
        String actuId = null;
        // Reports receipt of the news item to the server using the active user's id, or the first
        // stored user when none is active. With no user at all it returns here, so the
        // notification screen below is not opened even though launchNotif was set.
        if (intent.hasExtra("actu_id")) {
            launchNotif = true;
            actuId = intent.getStringExtra("actu_id");
            Log.w(TAG, "newsId " + actuId);
            UserDao userDao = BSFDatabase.getDataBase(this).userDao();
            User user = userDao.getActiveUser();
            if (user == null) {
                List<User> users = userDao.getAllUsers();
                if (users.isEmpty()) {
                    Log.w(TAG, "checkFromNotification: no user is connected");
                    return;
                } else {
                    user = users.get(0);
                }
            }
            NotificationWSManager.receivedNotification(actuId, String.valueOf(user.getUserid()), this, response -> Log.i(TAG, "receivedNotification: " + response), error -> Log.e(TAG, "receivedNotification: " + error));

        }
        // Any notification launch cancels every shown notification, then opens the notification
        // screen with the extras bundle as its arguments.
        if (launchNotif) {
            launchNotif = false;
            //we have to clear notification bar on arrival


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NotificationManager notificationManager = (NotificationManager) ApiModelHelper.getSystemService(this, NotificationManager.class);
                notificationManager.cancelAll();
            }
            // The controller is fetched here because, when called from onCreate, the navController
            // field is not yet assigned.
            navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            navController.navigate(R.id.navigation_view_notification, extras);

        }

    }

    /**
     * Sets a white status bar; the light-status-bar flag then draws dark icons so they stay
     * visible on white.
     */
    public void setSystemStatusBarLightColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets the status bar color
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.colorWhite));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ~API 23 "Sets the color of the status toolbar menu icon"
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Shows a countdown banner for a pending offline activation of the active card. The record is
     * found by user id and card id, and only the status "PENDING" is checked. If the last check
     * time is not between the trial date and now, for example because the clock went back, the
     * record expires. Otherwise the remaining days are 3 minus the days since the trial date, and
     * a result of 0 or less expires it.
     */
    public void showLinDelay(Boolean isVisible) {
        if (isVisible) {
            MyCards myCard = cardViewModel.getActiveCard(MainActivity.this).getValue();
            User user = userViewModel.getCurrentUser(MainActivity.this).getValue();
            if (myCard != null) {
                OfflineCardActivationDao offlineCardActivationDao = BSFDatabase.getDataBase(this).offlineCardActivationDao();
                offlineCardActivationCurrent = offlineCardActivationDao.getItemByCardAndUser(user.getUserid(), String.valueOf(myCard.getMycardsid()));
                if (getOfflineCardActivationCurrent() != null && getOfflineCardActivationCurrent().getStatut() != null && getOfflineCardActivationCurrent().getStatut().equalsIgnoreCase("PENDING")) {
                    long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                    // Expires when the trial date is after the last check, or the last check is
                    // after now; either means the stored times are no longer in order.
                    if (!((getOfflineCardActivationCurrent().getDateEssai() <= getOfflineCardActivationCurrent().getLastDateChecked()) && (getOfflineCardActivationCurrent().getLastDateChecked() <= currentTimeMillis))) {
                        getOfflineCardActivationCurrent().setStatut("EXPIRED");
                    } else {
                        int monitoring_delay_days_max = 3;
                        // diff is what Function.getDaysBetweenDate returns between the trial date
                        // and now.
                        long diff = Function.getDaysBetweenDate(getOfflineCardActivationCurrent().getDateEssai(), Calendar.getInstance().getTimeInMillis());
                        if ((monitoring_delay_days_max - diff) <= 0) {
                            getOfflineCardActivationCurrent().setStatut("EXPIRED");
                        } else {
                            // Empty plural suffix only when exactly one day remains. Example: diff
                            // 2 gives "1" with no "s"; diff 0 gives "3" with "s".
                            String content = (((monitoring_delay_days_max - diff) == 1) ? "" : "s");
                            // The string resource carries the placeholders _d_ for the number of
                            // days and _s_ for the plural suffix.
                            String text = getString(R.string.delay_card_notactivated).replace("_d_", String.valueOf((monitoring_delay_days_max - diff))).replace("_s_", content);
                            tvDelayCardActivation.setText(text);
                            linDelayCardActivation.setVisibility(View.VISIBLE);
                            linDelayCardActivation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("idCard", getOfflineCardActivationCurrent().getCardId());
                                    bundle.putString("card_json_activable", new Gson().toJson(getOfflineCardActivationCurrent()));
                                    navController.navigate(R.id.activationCardNewFragment, bundle);
                                }
                            });
                        }
                    }
                    // The check time is stamped and saved on every path, including expiry, so the
                    // next call compares against this moment.
                    getOfflineCardActivationCurrent().setLastDateChecked(Calendar.getInstance().getTimeInMillis());
                    offlineCardActivationDao.updateItem(getOfflineCardActivationCurrent());
                }
            }

        } else {
            linDelayCardActivation.setVisibility(View.GONE);
        }
    }

    /**
     * Locking keeps the drawer closed and blocks swipe-open; the null check covers calls made
     * before onCreate binds the drawer.
     */
    public void lockLeftMenu(boolean isLock) {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(isLock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void showNavView(Boolean isVisible) {
        navView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Showing the bar also recomputes the delay banner through showLinDelay, and hiding the bar
     * hides the banner.
     */
    public void showActionBar(Boolean isVisible, Boolean showBack) {
        if (isVisible) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            Log.e("ITEM ", "value");
            actionBar.show();
            showLinDelay(true);
        } else {
            actionBar.hide();
            showLinDelay(false);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forces onCreateOptionsMenu to run again so the menu is rebuilt for the new
        // configuration.
        invalidateOptionsMenu();

    }

    /**
     * Builds a custom action-bar view: the background comes from the card's LMS/CMS colour, and
     * the logo from the card's logo path, decrypted through CipherUtils when the card is
     * encrypted. The logo is hidden when no path is stored. Color.parseColor throws
     * IllegalArgumentException for strings that are not valid colours.
     */
    public void setCmsActionBar(MainActivity mainActivity) {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        cardViewModel.loadActiveCard(getBaseContext());
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(cardViewModel.getColorLMSCMS(getApplicationContext()))));
        LayoutInflater li = LayoutInflater.from(this);
        View v = li.inflate(R.layout.item_title_actionbar, null);
        String title = cardViewModel.getCardName(getApplicationContext());
        title = Function.getCardName(title);
        ImageView logo = v.findViewById(R.id.imglogo);
        String path = cardViewModel.getCardLogoPath(getApplicationContext());
        if (path != null && !path.isEmpty()) {
            if (cardViewModel.getCardEncrypted(getApplicationContext())) {
                File file = new File(path.toString());
                InputStream inputStream = CipherUtils.decryptFileToStream(file, false);
                logo.setImageBitmap(BitmapFactory.decodeStream(inputStream));
            } else {
                logo.setImageBitmap(BitmapFactory.decodeFile(path.toString()));
            }
        } else {
            logo.setVisibility(View.GONE);
        }
        actionBar.setCustomView(v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ~API 23 "Sets the color of the status toolbar menu icon"
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        actionBar.setCustomView(v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ~API 23 "Sets the color of the status toolbar menu icon"
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    /**
     * Same build as setCmsActionBar: card LMS/CMS colour, and the logo decrypted when the card is
     * encrypted.
     */
    public void setLmsActionBar() {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        cardViewModel.loadActiveCard(getBaseContext());
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(cardViewModel.getColorLMSCMS(getApplicationContext()))));
        LayoutInflater li = LayoutInflater.from(this);
        View v = li.inflate(R.layout.item_title_actionbar, null);
        ImageView logo = v.findViewById(R.id.imglogo);
        String path = cardViewModel.getCardLogoPath(getApplicationContext());
        if (path != null && !path.isEmpty()) {
            if (cardViewModel.getCardEncrypted(getApplicationContext())) {
                File file = new File(path.toString());
                InputStream inputStream = CipherUtils.decryptFileToStream(file, false);
                logo.setImageBitmap(BitmapFactory.decodeStream(inputStream));
            } else {
                logo.setImageBitmap(BitmapFactory.decodeFile(path.toString()));
            }
        } else {
            logo.setVisibility(View.GONE);
        }
        actionBar.setCustomView(v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ~API 23 "Sets the color of the status toolbar menu icon"
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Uses the card's main colour instead of the LMS/CMS colour, and decodes the logo file
     * directly with no decryption step.
     */
    public void setMixteActionBar() {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        cardViewModel.loadActiveCard(getBaseContext());
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(cardViewModel.getCardColor(getApplicationContext()))));
        LayoutInflater li = LayoutInflater.from(this);
        View v = li.inflate(R.layout.item_title_actionbar, null);
        String title = cardViewModel.getCardName(getApplicationContext());
        title = Function.getCardName(title);
        ImageView logo = v.findViewById(R.id.imglogo);
        String path = cardViewModel.getCardLogoPath(getApplicationContext());
        if (path != null && !path.isEmpty()) {
            logo.setImageBitmap(BitmapFactory.decodeFile(path));
        } else {
            logo.setVisibility(View.GONE);
        }
        actionBar.setCustomView(v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ~API 23 "Sets the color of the status toolbar menu icon"
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    /**
     * For cards served over HTTP: the colour comes from the card, or falls back to #0263B5 when it
     * is missing or empty. The colour check accepts a null card, but getFolderName needs a
     * non-null card. Picasso loads the logo from ECardHttpManager's URL, shrinking it to fit
     * 200x200 and never enlarging it.
     */
    public void setCmsHttpActionBar(MyCards myCard) {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        cardViewModel.loadActiveCard(getBaseContext());
        String color = "#0263B5";
        if (myCard != null && myCard.getColorLMSCMS() != null && !myCard.getColorLMSCMS().isEmpty()) {
            color = myCard.getColorLMSCMS();
        }
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));

        LayoutInflater li = LayoutInflater.from(this);
        View v = li.inflate(R.layout.item_title_actionbar, null);
        ImageView logo = v.findViewById(R.id.imglogo);
        if (!myCard.getFolderName().isEmpty()) {
            String urlImage = ECardHttpManager.getCardPhotoUrl(myCard);

            Picasso.get()
                    .load(urlImage)
                    .resize(200, 200)
                    .onlyScaleDown()
                    .into(logo);
        } else {
            logo.setVisibility(View.GONE);
        }
        actionBar.setCustomView(v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ~API 23 "Sets the color of the status toolbar menu icon"
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Inflates the news bar layout with the given icon and paints both its inner layout and the
     * bar with flashInfoColor; MATCH_PARENT width makes the custom view span the whole bar.
     */
    public void setNewsActionBar(MainActivity mainActivity, int flashInfoIcon, String flashInfoColor) {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        View v = getLayoutInflater().inflate(R.layout.news_actionbar, null);
        ((ImageView) (v.findViewById(R.id.image_actionbar))).setImageResource(flashInfoIcon);
        (v.findViewById(R.id.linear)).setBackgroundColor(Color.parseColor(flashInfoColor));
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        actionBar.setCustomView(v, params);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(flashInfoColor)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ~API 23 "Sets the color of the status toolbar menu icon"
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


    }

    /**
     * Sets the bar background to the coral colour resource; the bar itself stays shown.
     */
    public void setActionBarInvisible() {
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorKajouCoral)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.app_bar_menu, menu);
        // Keeps the inflated menu so other code can reach its items later.
        myMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.navigation_home) {

            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void updateToolbarFromHome() {
    }

    @Override
    public void updateToolbarFromBibliotheque() {
        // Bibliotheque and Compte both switch the bar to a white background.
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorWhite)));
    }

    @Override
    public void updateToolbarFromCompte() {
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorWhite)));
    }

    /**
     * Hands the FirebaseAnalytics instance to FirebaseAnalyticsManager before logScreenSize uses
     * it. The token request is asynchronous and its result is only logged. The token is sent to
     * the server only when the current user is already loaded.
     */
    private void ManageFirebase() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        FirebaseAnalyticsManager.getInstance().init(analytics);

        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    Log.d(TAG, "ManageFirebase: token received");
                });
        FirebaseAnalyticsManager firebseAnalyticsManager = FirebaseAnalyticsManager.getInstance();
        firebseAnalyticsManager.logScreenSize();
        User user = userViewModel.getCurrentUser(MainActivity.this).getValue();
        if (user != null) {
            userViewModel.sendTokenToServer(user, this);
        }


    }

    /**
     * DrawableCompat.wrap lets the tint apply on older API levels as well. Passing the hex through
     * ColorDrawable.getColor gives the same int as Color.parseColor.
     */
    private Drawable setDrawableOnMenu(int RES_ID_IMAGE, String hexColor) {
        Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getApplicationContext(), RES_ID_IMAGE));
        DrawableCompat.setTint(drawable, new ColorDrawable(Color.parseColor(hexColor)).getColor());
        return drawable;
    }

    /**
     * Bold style and the colour resource cover the whole title, from index 0 to its length.
     */
    private void menuItemTextAndColor(MenuItem menuItem, String title, int colorId) {
        SpannableString spannableString = new SpannableString(title);
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)), 0, spannableString.length(), 0);
        spannableString.setSpan(boldSpan, 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);

    }

    /**
     * Fills the LMS section, which lives under the item with id firstSubMenu. The submenu is
     * cleared first so repeated calls do not pile up entries, then two fixed entries with ids 1
     * and 2 are added. The heading uses the card's LMS title, or the default string when it is
     * null or empty.
     */
    public void setUpLMSMenu(Menu menu, MenuActionListener listener) {
        MenuItem secondSubMenuItem = menu.findItem(R.id.firstSubMenu);
        MyCards mCard = cardViewModel.getActiveCard(getApplicationContext()).getValue();
        String titre = getString(R.string.menu_mixte_cours);
        if (mCard != null && mCard.getTitreLMS() != null && !mCard.getTitreLMS().isEmpty()) {
            titre = mCard.getTitreLMS();
        }
        menuItemTextAndColor(secondSubMenuItem, titre, R.color.colorLMSMenuBlue);
        SubMenu subMenu = secondSubMenuItem.getSubMenu();
        subMenu.clear();
        subMenu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.my_courses_start));
        subMenu.findItem(1).setIcon(setDrawableOnMenu(R.drawable.ic_menu_circle_blue, "#1360A0"));
        subMenu.findItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The listener must recognise these screen keys exactly as written, including case
                // ("ALL_CoURSES"). Returning false lets the normal menu handling run after this
                // listener.
                listener.goToActivity("COURSES_START");
                return false;
            }
        });
        subMenu.add(Menu.NONE, 2, Menu.NONE, getString(R.string.all_courses_list));
        subMenu.findItem(2).setIcon(setDrawableOnMenu(R.drawable.ic_menu_circle_red, "#3CA6FF"));
        subMenu.findItem(2).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                listener.goToActivity("ALL_CoURSES");
                return false;
            }
        });
    }

    /**
     * Fills the CMS section under secondSubMenu with one entry per category of the active card,
     * using the category id as the menu item id. The whole section is hidden when the list is
     * empty. If two categories share an id, findItem returns the first, so only that entry gets
     * the icon and listener.
     */
    public void setUpCMSMenu(Menu menu, MenuActionListener listener) {
        MenuItem firstSubMenu = menu.findItem(R.id.secondSubMenu);
        MyCards mCard = cardViewModel.getActiveCard(getApplicationContext()).getValue();
        String titre = getString(R.string.menu_mixte_biliotheque);
        if (mCard != null && mCard.getTitreCMS() != null && !mCard.getTitreCMS().isEmpty()) {
            titre = mCard.getTitreCMS();
        }
        menuItemTextAndColor(firstSubMenu, titre, R.color.colorLMSMenuBlue);
        //liste des categories cms de la carte active
        List<CategorieCMS> categoryList = cardViewModel.getCategoriesCMS(getApplicationContext());
        SubMenu subMenu = firstSubMenu.getSubMenu();
        subMenu.clear();
        if (!categoryList.isEmpty()) {
            for (CategorieCMS categoryCMS : categoryList) {
                subMenu.add(Menu.NONE, categoryCMS.getId(), Menu.NONE, categoryCMS.getTitle());
                subMenu.findItem(categoryCMS.getId()).setIcon(setDrawableOnMenu(R.drawable.ic_menu_circle_blue, "#0263B5"));
                subMenu.findItem(categoryCMS.getId()).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Each listener captures its own loop variable, so the click passes that
                        // entry's category id; CmsCategorieFragment.getBundle turns it into
                        // navigation arguments.
                        int catId = categoryCMS != null ? categoryCMS.getId() : -1;
                        Bundle args = CmsCategorieFragment.getBundle(catId);
                        listener.goToCategory(args);
                        return false;
                    }
                });
            }
            firstSubMenu.setVisible(true);
        } else {
            firstSubMenu.setVisible(false);
        }
    }

    /**
     * For HTTP cards the listener gets the category object itself, whereas MenuActionListener gets
     * a ready-made Bundle.
     */
    public interface MenuHttpActionListener {
        void goToCategory(CategorieCMS categorieCMS);

        void goToActivity(String screen);
    }

    public interface MenuActionListener {
        void goToCategory(Bundle args);

        void goToActivity(String screen);
    }

    /**
     * Drawer setup for HTTP cards. The user name and the config and favourites listeners are set
     * as in setUpMenu. Categories come from the current value of getCategoriesCMSHttp, so if they
     * have not loaded yet the Bibliotheque section is hidden until this method runs again.
     */
    public void setUpCMSHttpMenu(MenuHttpActionListener listener) {
        // A null tint list keeps each item icon's own colours instead of the drawer's default
        // tint.
        leftNavView.setItemIconTintList(null);
        //set user name
        String username = userViewModel.getUserName(getBaseContext());
        leftMenuUserName.setText(username);
        //listen to compte icon
        leftMenuConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.goToActivity("COMPTE");
            }
        });
        //get items from menu
        Menu menu = leftNavView.getMenu();
        MenuItem favoritesMenuItem = menu.findItem(R.id.favorisItem);
        favoritesMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                listener.goToActivity("FAVORIS");
                return false;
            }
        });
        MenuItem mainMenuItem = menu.findItem(R.id.secondSubMenu);//Bibliotheque
        MyCards mCard = cardViewModel.getActiveCard(getApplicationContext()).getValue();
        String title = getString(R.string.menu_mixte_biliotheque);
        if ((mCard != null) && (mCard.getTitreCMS() != null) && (!mCard.getTitreCMS().isEmpty())) {
            title = mCard.getTitreCMS();
        }
        menuItemTextAndColor(mainMenuItem, title, R.color.colorLMSMenuBlue);
        SubMenu categoryMenu = mainMenuItem.getSubMenu();
        categoryMenu.clear();
        LiveData<List<CategorieCMS>> categoriesHttp = cardViewModel.getCategoriesCMSHttp();
        List<CategorieCMS> categoriesList = categoriesHttp.getValue();
        if (categoriesList != null && !categoriesList.isEmpty()) {
            for (CategorieCMS categorieCMS : categoriesList) {
                categoryMenu.add(Menu.NONE, categorieCMS.getId(), Menu.NONE, categorieCMS.getTitle());
                categoryMenu.findItem(categorieCMS.getId()).setIcon(setDrawableOnMenu(R.drawable.ic_menu_circle_blue, "#0263B5"));
                categoryMenu.findItem(categorieCMS.getId()).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        listener.goToCategory(categorieCMS);
                        return false;
                    }
                });
            }
            mainMenuItem.setVisible(true);
        } else {
            mainMenuItem.setVisible(false);
        }
    }

    /**
     * Sets the header name and the config and favourites actions, then picks sections by card
     * type. "CMS" and "LMS" fill one section each, "MIXTE" fills both, and any other type leaves
     * the sections as they were.
     */
    public void setUpMenu(MenuActionListener listener, String cardType) {
        leftNavView.setItemIconTintList(null);
        //set user name
        String username = userViewModel.getUserName(getBaseContext());
        leftMenuUserName.setText(username);
        //listen to compte icon
        leftMenuConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.goToActivity("COMPTE");
            }
        });
        //get items from menu
        Menu menu = leftNavView.getMenu();
        MenuItem favoritesMenuItem = menu.findItem(R.id.favorisItem);
        favoritesMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                listener.goToActivity("FAVORIS");
                return false;
            }
        });


        switch (cardType) {
            case "CMS":
                setUpCMSMenu(menu, listener);
                break;
            case "LMS":
                setUpLMSMenu(menu, listener);
                break;
            case "MIXTE":
                setUpLMSMenu(menu, listener);
                setUpCMSMenu(menu, listener);
                break;
        }

    }

    @Override
    public void performAction() {

        // Called from PermissionDialog: API 30 and above goes to the all-files-access settings
        // screen, lower levels to the classic storage permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Api >=30
            launchIntentManage();
        } else {
            launchClassicPermissionRequest();
        }

    }

    private static final int MANAGE_REQUEST_CODE = 30;

    /**
     * Launch the MANAGE_ALL_FILES_ACCESS_PERMISSION
     * This is a special permission and behaves diferently from the others
     */
    private void launchIntentManage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // >= 11
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: URI opens this app's own all-files-access page; if starting that
                // intent throws, the catch opens the general screen with no data.
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, MANAGE_REQUEST_CODE);

            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, MANAGE_REQUEST_CODE);
            }


        }
    }


    private ImageView close_install_card_available;
    private RelativeLayout rl_install_card_available;

    /**
     * Checks the classic storage permissions; no request is made
     */
    public void launchClassicPermissionRequest() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

        }
    }

    /**
     * Checks the permission. We check all permission depending on the current version (classic permission for API < 30 / and MANAGE ALL FILES for API >= 30)
     */

    private boolean checkManageAllPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // True only after the user grants all-files access in system settings; below API 30,
            // read and write permissions must both be granted.
            return Environment.isExternalStorageManager();
        } else {
            int readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return readExternalStoragePermission == PackageManager.PERMISSION_GRANTED
                    && writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    public void showCardInstallAvailable() {
        rl_install_card_available.setVisibility(View.VISIBLE);
    }

    public void showNoCardInstallAvailable() {
        rl_install_card_available.setVisibility(View.GONE);
    }

    /**
     * Hides the banner, then reads configCarte.json from the "kajou" folder on removable storage
     * named after the folder to install. "activable" is optional (optString gives an empty string
     * when it is missing), but getString throws for a missing "idCard", and the exception is
     * caught. An empty value for either field opens the plain install screen. The first marker
     * value opens activation with the card id, the second opens install, and any other value
     * leaves navigation unchanged.
     */
    public void installCard() {
        rl_install_card_available.setVisibility(View.GONE);

        LiveData<File> folder = cardViewModel.getCardToInstall(getApplicationContext());
        String activable = "";
        String idCard = "";
        if (folder.getValue() != null) {

            String path = Function.isRemovableSDCardAvailable(getApplicationContext(), getClass()) + "/kajou/" + folder.getValue().getName();
            // Config file of the card to install
            File folder_path = new File(path + "/configCarte.json");
            try {
                String res = Function.getArchiveData(folder_path);
                JSONObject jsonObject = new JSONObject(res);
                activable = jsonObject.optString("activable");
                idCard = jsonObject.getString("idCard");
            } catch (IOException | JSONException e) {
                Log.e(TAG, "JSON parsing error " + e);
            }
            if (activable.equals("") || idCard.equals("")) {
                navController.navigate(R.id.navigation_card_install);
            } else if (activable.equals("rBPhi5F92")) {
                Bundle args = new Bundle();
                args.putString(BUNDLE_CARD_ID, idCard);
                navController.navigate(R.id.activationCardNewFragment, args);
            } else if (activable.equals("z9kSB9V9e")) {
                navController.navigate(R.id.navigation_card_install);
            }
        } else {
            Log.e(TAG, "toInstall is null");
        }
    }

    public void setCardAvailable(boolean isAvailable) {
        // The null check covers calls made before onCreate has bound the banner.
        if (rl_install_card_available != null) {
            if (isAvailable) {
                rl_install_card_available.setVisibility(View.VISIBLE);
            } else {
                rl_install_card_available.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gives fragments this activity's CardViewModel instance, the same one created through
     * ViewModelProvider in onCreate.
     */
    public CardViewModel getCardViewModel() {
        return cardViewModel;
    }
}
