/*
 * Shows the final registration step: a pager of e-cards supplied by HomeViewModel, two fixed cards
 * that can be installed directly, and a button that goes to home. On API 30 and above a
 * PermissionDialog is shown first; below that, missing runtime permissions are requested here.
 * Installing a fixed card fetches it by folder name and then its KLMS configuration. It then
 * stores the card locally as an e-card, marks it active, saves its id in shared preferences and
 * navigates with that id. Choosing a card in the pager fetches either KLMS or CMS configuration,
 * depending on the card. A blocking progress dialog held in pDialog covers each request.
 */
package com.meltavio.kajou.ui.start_register;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsCardHttpAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.dialog.PermissionDialog;
import com.meltavio.kajou.ui.home.HomeViewModel;
import com.developer.kalert.KAlertDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RegisterResumeEnFragment extends BaseFragment implements PermissionDialog.ListenersNextFragment, PermissionDialog.ListenersCLoseFragment {
    /**
     * Checked one by one in checkPermissions on devices below API 30; only the entries not yet
     * granted are requested.
     */
    String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Added to the check only from API 23 (M) upward.
     */
    String[] permissionsUp23 = new String[]{
            Manifest.permission.ACCESS_NOTIFICATION_POLICY
    };
    /**
     * Request code passed to requestPermissions with the missing permissions.
     */
    public static final int PERMISSION_ALL = 1;

    ViewPager2 viewPagerEcards;
    NavController navController;
    private View view;
    private HomeViewModel homeViewModel;
    private LinearLayout start_app;
    private ImageView bonjour_france_ecard_en, bonjour_belgique_ecard_en;
    CardViewModel cardViewModel;
    /**
     * Shared loader dialog. showPDialog and the pager click each store a new instance here, and
     * hidePDialog cancels whichever instance is stored at that moment.
     */
    KAlertDialog pDialog;
    private String listEcardsJson;
    private CardViewModel cardModel;
    private User currentUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_resume_en, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On API 30 (R) and above the permission step goes to PermissionDialog, which calls back
        // into this fragment through both listener interfaces; older versions check and request
        // permissions directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DialogFragment newFragment = new PermissionDialog((MainActivity) getActivity(), this, this);
            newFragment.show(getChildFragmentManager(), "PermissionDialog");
        } else {
            checkPermissions();
        }

        // Created here so pDialog is not null before any click, although showPDialog builds its
        // own instance each time.
        pDialog = new KAlertDialog(view.getContext(), 6);

        bonjour_france_ecard_en = view.findViewById(R.id.bonjour_france_ecard_en);
        bonjour_belgique_ecard_en = view.findViewById(R.id.bonjour_belgique_ecard_en);
        start_app = view.findViewById(R.id.start_app);
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Two CardViewModel instances are in use. This one is scoped to the fragment and set by
        // the two fixed-card installs, while cardModel is shared with the activity and set by the
        // pager's card clicks.
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        navController = Navigation.findNavController(view);
        viewPagerEcards = view.findViewById(R.id.view_pager_ecards);

        // Starts observing the loading flag and the e-card list. It needs homeViewModel and
        // viewPagerEcards, so it runs after both are assigned.
        loadECards(view);

        bonjour_france_ecard_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPDialog();

                // Without a connection no request is made; the no-internet alert is shown and the
                // loader is closed at once.
                if (NetworkUtils.isNetworkConnected(getContext())) {
                    // Two chained requests: the card is looked up by its folder name, and the
                    // result is then passed to getConfigCarteKLMS to fetch its configuration.
                    ECardHttpManager.getECardByFolder(getContext(), "bonjour FRANCE _v1_archive", new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            ECardHttpManager.getConfigCarteKLMS(getContext(), result, new OnApiListener<MyCards>() {
                                @Override
                                public void onSuccess(MyCards result) {
                                    try {
                                        BSFDatabase database = BSFDatabase.getDataBase(getContext());
                                        MyCardsDao myCardsDaoAccess = database.myCardsDao();
                                        // A card without an id is neither stored nor made active.
                                        // A card with an id is flagged as an e-card, inserted,
                                        // made active, and its id is saved under KEY_LAST_ID_CARD.
                                        if (result.getMycardsid() != null) {
                                            result.setECard(true);
                                            myCardsDaoAccess.insertCards(result);
                                            cardViewModel.setActiveCard(result);
                                            KajouSharedPrefs.getInstance(getContext())
                                                    .saveDataLong("KEY_LAST_ID_CARD", result.getMycardsid());
                                        }
                                    } catch (Exception exception) {
                                        // A failure while storing is only logged; the flow still
                                        // goes on to the navigation step below.
                                        Log.e("Ecard", exception.toString());
                                    }
                                    Bundle bundle = new Bundle();
                                    // Navigates only when the card has an id, like the block
                                    // above.
                                    if (result.getMycardsid() != null) {
                                        bundle.putLong("KEY_MY_CARD", result.getMycardsid());
                                        // Passes the card id as a long under KEY_MY_CARD rather
                                        // than the whole card.
                                        Navigation.findNavController(view).navigate(R.id.action_registerResumeEnFragment_to_navigation_klms_http2, bundle);
                                    }
                                    hidePDialog();
                                }

                                @Override
                                public void onServerFailure(Exception networkError) {
                                    super.onServerFailure(networkError);
                                    networkError.printStackTrace();
                                    hidePDialog();
                                    // serverFailureDialog shows nothing if the fragment has no
                                    // context by the time the callback runs.
                                    serverFailureDialog(getContext());
                                }
                            });
                            // Runs as soon as the configuration request has been started; the
                            // inner callbacks call hidePDialog again when that request completes.
                            hidePDialog();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            hidePDialog();
                            serverFailureDialog(getContext());
                        }
                    });
                } else {
                    noInternetDialog(getContext());
                    hidePDialog();
                }
            }
        });

        // Same flow as the French card, using the Belgian folder name.
        bonjour_belgique_ecard_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPDialog();
                if (NetworkUtils.isNetworkConnected(getContext())) {
                    ECardHttpManager.getECardByFolder(getContext(), "bonjour Belgique_v1_archive", new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            ECardHttpManager.getConfigCarteKLMS(getContext(), result, new OnApiListener<MyCards>() {
                                @Override
                                public void onSuccess(MyCards result) {
                                    try {
                                        BSFDatabase database = BSFDatabase.getDataBase(getContext());
                                        MyCardsDao myCardsDaoAccess = database.myCardsDao();
                                        if (result.getMycardsid() != null) {
                                            result.setECard(true);
                                            myCardsDaoAccess.insertCards(result);
                                            cardViewModel.setActiveCard(result);
                                            KajouSharedPrefs.getInstance(getContext())
                                                    .saveDataLong("KEY_LAST_ID_CARD", result.getMycardsid());

                                        }
                                    } catch (Exception exception) {
                                        Log.e("Ecard", exception.toString());
                                    }
                                    Bundle bundle = new Bundle();
                                    if (result.getMycardsid() != null) {
                                        bundle.putLong("KEY_MY_CARD", result.getMycardsid());
                                        Navigation.findNavController(view).navigate(R.id.action_registerResumeEnFragment_to_navigation_klms_http2, bundle);
                                    }
                                    hidePDialog();
                                }

                                @Override
                                public void onServerFailure(Exception networkError) {
                                    super.onServerFailure(networkError);
                                    networkError.printStackTrace();
                                    hidePDialog();
                                    serverFailureDialog(getContext());
                                }
                            });
                            hidePDialog();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            hidePDialog();
                            serverFailureDialog(getContext());
                        }
                    });
                } else {
                    noInternetDialog(getContext());
                    hidePDialog();
                }
            }
        });

        start_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadECards(view);
                Navigation.findNavController(view).navigate(R.id.action_registerResumeEnFragment_to_navigation_home);
            }
        });

    }

    /**
     * Collects every listed permission not yet granted, plus the API 23+ ones, and requests them
     * in a single call. It returns true only when nothing is missing; for example, one missing
     * entry triggers a request and returns false.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(getContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : permissionsUp23) {
                result = ContextCompat.checkSelfPermission(getContext(), p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Requested through the fragment, so the answer comes back to this fragment's
            // onRequestPermissionsResult with PERMISSION_ALL.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume, so the no-limits window flag is set whenever this screen
        // is shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop receiving updates when the view
     * is destroyed.
     */
    private void loadECards(View view) {
        // observe loader
        homeViewModel.getIsLoadingECard().observe(getViewLifecycleOwner(), aBoolean -> {
            View progressBar = view.findViewById(R.id.pr_load_cards);
            // The pr_load_cards view follows the loading flag: it is shown while the flag is true
            // and gone while it is false.
            progressBar.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
        homeViewModel.getECards().observe(getViewLifecycleOwner(), myCardsList -> {
            Gson gson = new Gson();
            listEcardsJson = gson.toJson(myCardsList);

            // Receives the list itself; the JSON copy is only kept in listEcardsJson.
            handleEcardsListFromJson(myCardsList);
        });
    }

    private void serverFailureDialog(Context mContext) {
        // Nothing is shown when the fragment is no longer attached and getContext returned null.
        if (mContext == null) {
            return;
        }
        KAlertDialog pDialog = new KAlertDialog(mContext, 4);
        pDialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        pDialog.setContentText(mContext.getResources().getString(R.string.ecard_server_unavailable));
        pDialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        pDialog.setCancelable(true);
        // Confirm closes this alert with the dismiss animation, while noInternetDialog dismisses
        // its alert without one.
        pDialog.setConfirmClickListener(sweetAlertDialog -> pDialog.dismissWithAnimation());
        pDialog.show();
    }

    /**
     * Unlike serverFailureDialog, this method has no null check, so it needs a non-null context.
     */
    private void noInternetDialog(Context mContext) {
        KAlertDialog pDialog = new KAlertDialog(mContext, 4);
        pDialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        pDialog.setContentText(mContext.getResources().getString(R.string.ecard_no_internet_connexion));
        pDialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        pDialog.setCancelable(true);
        pDialog.setConfirmClickListener(sweetAlertDialog -> pDialog.dismiss());
        pDialog.show();
    }

    private void showPDialog() {
        // Builds a new loader that cannot be cancelled by the user and stores it in pDialog,
        // replacing the earlier reference.
        pDialog = new KAlertDialog(getContext(), 6);
        pDialog.setTitleText(getContext().getResources().getString(R.string.card_instalation_loader));
        pDialog.setCancelable(false);
        if (pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
        }
    }

    private void hidePDialog() {
        if (pDialog != null) {
            // Cancels whichever dialog pDialog refers to at that time; the install flows may call
            // this more than once for one request.
            pDialog.cancel();
        }
    }

    /**
     * An empty list leaves the pager's current adapter in place. Otherwise a new
     * CmsCardHttpAdapter is set, and its click callback installs the chosen card.
     */
    private void handleEcardsListFromJson(List<MyCards> result) {
        // adapter
        if (result.size() > 0) {
            // launch CmsCardHttpAdapter
            CmsCardHttpAdapter adapter = new CmsCardHttpAdapter(result, myCards -> {
                // This path builds its progress dialog with DialogUtils instead of showPDialog,
                // but stores it in the same pDialog field so hidePDialog closes it.
                pDialog = DialogUtils.getProgressDialog(getContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
                // KLMS cards get their configuration from KLMSHttpManager and are passed on by id.
                // Other cards go through getConfigCarteCMS, and the whole returned card is passed
                // as a Parcelable.
                if (myCards.isKlms()) {
                    KLMSHttpManager.getConfigKLMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            cardModel.setActiveCard(result);
                            // The id saved in preferences is the clicked card's, while the bundle
                            // carries the id of the card returned by the request.
                            KajouSharedPrefs.getInstance(getContext())
                                    .saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());
                            Bundle bundle = new Bundle();
                            bundle.putLong("KEY_MY_CARD", result.getMycardsid());
                            navController.navigate(R.id.action_navigation_home_to_navigation_klms_http, bundle);
                            hidePDialog();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            // Failures on these paths only print the stack trace and close the
                            // loader; no alert is shown.
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            hidePDialog();
                        }
                    });
                } else {
                    ECardHttpManager.getConfigCarteCMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            cardModel.setActiveCard(result);
                            KajouSharedPrefs.getInstance(getContext())
                                    .saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_MY_CARD", result);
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
        }

    }

    /**
     * Both PermissionDialog callbacks only dismiss the dialog, and the flow stays on this screen.
     */
    @Override
    public void goToNextFragmentAfterPermission(DialogFragment newFragment) {
        newFragment.dismiss();
    }

    @Override
    public void goFromCloseFragmentAfterPermission(DialogFragment newFragment) {
        newFragment.dismiss();
    }
}
