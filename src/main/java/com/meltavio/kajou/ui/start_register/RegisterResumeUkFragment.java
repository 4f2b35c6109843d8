/*
 * Shows a UK welcome screen. It asks for permissions the same way as RegisterResumeFragment: a
 * PermissionDialog on API 30+, a direct system request below that. A pager lists e-cards from an
 * activity-scoped HomeViewModel; tapping one configures it through KLMS or CMS and opens the
 * matching screen. Two fixed image buttons each fetch one e-card by folder name, configure it
 * through KLMS, insert it into the Room database, make it active, save its id in shared
 * preferences and open the KLMS screen. Every flow shares the pDialog progress field, and the
 * continue text leads to home.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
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

public class RegisterResumeUkFragment extends BaseFragment implements PermissionDialog.ListenersNextFragment, PermissionDialog.ListenersCLoseFragment{
    final public static int PERMISSION_ALL = 1;
    String permissions[] = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    String permissionsUp23[] = {
            Manifest.permission.ACCESS_NOTIFICATION_POLICY
    };
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity.
     */
    private HomeViewModel homeViewModel;
    private View view;
    /**
     * Fragment-scoped, created with new ViewModelProvider(this). The two fixed e-card buttons set
     * the active card here.
     */
    CardViewModel cardViewModel;
    /**
     * Activity-scoped CardViewModel. The pager flow sets the active card here, so that choice is
     * visible outside this fragment.
     */
    private CardViewModel cardModel;
    NavController navController;
    private User currentUser;
    /**
     * Progress dialog shared by every flow. showPDialog and the pager callback replace it with a
     * new instance, and hidePDialog cancels whichever instance is current at that moment.
     */
    KAlertDialog pDialog;
    private String listEcardsJson;
    private TextView continuer_app;
    private ImageView bonjour_france_ecard;
    private ImageView bonjour_belgique_ecard;

    ViewPager2 viewPagerEcards;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_resume_uk, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //show dialog here
            PermissionDialog dialog = new PermissionDialog((MainActivity) getActivity(), this, this);
            dialog.show(getChildFragmentManager(), "PermissionDialog");
        } else {
            checkPermissions();
        }




        // Gives pDialog an initial instance, so hidePDialog has something to cancel before any
        // flow runs. It is created here but not shown.
        pDialog = new KAlertDialog(view.getContext(), 6);

    bonjour_france_ecard = (ImageView) view.findViewById(R.id.bonjour_france_ecard);
    bonjour_belgique_ecard = (ImageView) view.findViewById(R.id.bonjour_belgique_ecard);
    continuer_app = (TextView) view.findViewById(R.id.continuer_app);

    homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
    cardModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
    // Requires the view to sit inside a navigation host, otherwise findNavController throws.
    navController = Navigation.findNavController(view);
    viewPagerEcards = view.findViewById(R.id.view_pager_ecards);
    // Runs after viewPagerEcards is assigned, because the e-card observer sets an adapter on the
    // pager.
    loadECards(view);


        bonjour_france_ecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown first, and every branch below hides it: the offline
                // branch, each failure callback and each success callback.
                showPDialog();
                if (NetworkUtils.isNetworkConnected(getContext())) {
                    // The folder name picks which e-card the server returns. The Belgium button
                    // uses the same chain with a different folder.
                    ECardHttpManager.getECardByFolder(getContext(), "bonjour FRANCE _v1_archive", new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            // Nested inside the first success, so the KLMS configuration uses the
                            // card that the first request returned.
                            ECardHttpManager.getConfigCarteKLMS(getContext(), result, new OnApiListener<MyCards>() {
                                @Override
                                public void onSuccess(MyCards result) {
                                    try {

                                        MyCardsDao myCardsDao = BSFDatabase.getDataBase(getContext()).myCardsDao();
                                        // Insert, activation and the saved last-card id happen
                                        // only when the card has an id; any exception is logged
                                        // and navigation proceeds when the card has an id.
                                        if (result.getMycardsid() != null) {
                                            result.setECard(true);
                                            //on insere apres avoir qu'elle a la cle manquante
                                            myCardsDao.insertCards(result);
                                            cardViewModel.setActiveCard(result);
                                            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", result.getMycardsid());

                                        }
                                    } catch (Exception e) {
                                        Log.e("Ecard", e.toString());
                                    }

                                    Bundle b = new Bundle();
                                    // Navigates only when the card has an id, like the block
                                    // above.
                                    if (result.getMycardsid() != null) {
                                        b.putLong("KEY_MY_CARD", result.getMycardsid()); // je passe dans mon bundle l'id de la carte cliquer pour afficher ses detail
                                        Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_klms_http, b);
                                    }
                                    // The spinner is hidden whether or not the card had an id.
                                    hidePDialog();
                                }

                                @Override
                                public void onServerFailure(Exception networkError) {
                                    super.onServerFailure(networkError);

                                    // An inner failure hides the spinner and shows the
                                    // server-failure dialog. serverFailureDialog does nothing when
                                    // getContext() is null.
                                    networkError.printStackTrace();
                                    hidePDialog();
                                    serverFailureDialog(getContext());
                                }
                            });
                            // Runs as soon as the configuration request has been started, without
                            // waiting for its callback.
                            hidePDialog();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            // When the folder request itself fails, the configuration step never
                            // runs.
                            hidePDialog();
                            serverFailureDialog(getContext());
                        }
                    });

                } else {
                    // When offline, no request is made; only the no-internet dialog is shown.
                    noInternetDialog(getContext());
                    hidePDialog();
                }

            }
        });

        // Mirrors the France button step for step except for the folder name, so a change to one
        // flow must be made to both.
        bonjour_belgique_ecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPDialog();
                if (NetworkUtils.isNetworkConnected(getContext())) {
                ECardHttpManager.getECardByFolder(getContext(), "bonjour Belgique_v1_archive",new OnApiListener<MyCards>() {
                    @Override
                    public void onSuccess(MyCards result) {
                        ECardHttpManager.getConfigCarteKLMS(getContext(), result, new OnApiListener<MyCards>() {
                            @Override
                            public void onSuccess(MyCards result) {
                                try {

                                    MyCardsDao myCardsDao = BSFDatabase.getDataBase(getContext()).myCardsDao();
                                    // As in the France flow, the insert, activation and saved id
                                    // happen only when the card has an id; an exception is only
                                    // logged.
                                    if (result.getMycardsid() != null) {
                                        result.setECard(true);
                                        //on insere apres avoir qu'elle a la cle manquante
                                        myCardsDao.insertCards(result);
                                        cardViewModel.setActiveCard(result);
                                        KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", result.getMycardsid());

                                    }
                                } catch (Exception e) {
                                    Log.e("Ecard", e.toString());
                                }

                                Bundle b = new Bundle();
                                // Navigation happens only when the id is present, the same
                                // condition as the block above.
                                if (result.getMycardsid() != null) {
                                    b.putLong("KEY_MY_CARD", result.getMycardsid()); // je passe dans mon bundle l'id de la carte cliquer pour afficher ses detail
                                    Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_klms_http, b);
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
                }
                else {
                    noInternetDialog(getContext());
                    hidePDialog();
                }

            }
        });

        continuer_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // Uses the view parameter of onViewCreated captured by this listener, not the clicked
            // view v.
            Navigation.findNavController(view).navigate(R.id.action_registerResumeUkFragment_to_navigation_home);

            }
        });

    }

    /**
     * Same check as in RegisterResumeFragment. It returns true only when every listed permission
     * is already granted; otherwise it sends one request with PERMISSION_ALL and returns false.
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
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_ALL);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag applies to the whole activity window and is added again on each resume. It
        // stays set for later screens until something clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }



    /**
     * Builds a dismissible alert from string resources, and its confirm button closes it. mContext
     * is dereferenced directly, so it must not be null.
     */
    private void noInternetDialog(Context mContext) {
        final KAlertDialog pDialog = new KAlertDialog(mContext, 4);
        pDialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        pDialog.setContentText(mContext.getResources().getString(R.string.ecard_no_internet_connexion));
        pDialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        pDialog.setCancelable(true);
        pDialog.setConfirmClickListener(kAlertDialog -> {
            pDialog.dismiss();
        });
        pDialog.show();
    }


    /**
     * Dialog of any problem with the server.
     *
     * @param mContext Context
     */
    private void serverFailureDialog(Context mContext) {
        // getContext() returns null once the fragment is detached, for example when a server
        // callback arrives after the user has left. In that case no dialog is shown.
        if (mContext == null) {
            return;
        }
        final KAlertDialog pDialog = new KAlertDialog(mContext, 4);
        pDialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        pDialog.setContentText(mContext.getResources().getString(R.string.ecard_server_unavailable));
        pDialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        pDialog.setCancelable(true);
        pDialog.setConfirmClickListener(kAlertDialog -> {
            pDialog.dismissWithAnimation();
        });
        pDialog.show();
    }


        /**
         * Safe to call more than once. It cancels only the dialog currently held in pDialog, not
         * instances that were replaced earlier.
         */
        private void hidePDialog() {
            if (pDialog != null) {
                pDialog.cancel();
            }
        }



    /**
     * An empty list does nothing; otherwise the e-cards are listed in the pager, and a tapped card
     * is configured as KLMS or CMS and opened.
     */
    private void handleEcardsListFromJson(List<MyCards> mCards) {
        if(mCards.size() > 0) {
            // The adapter calls back with the tapped card. The progress dialog from DialogUtils
            // replaces pDialog, so hidePDialog in the callbacks closes this one.
            CmsCardHttpAdapter adapter = new CmsCardHttpAdapter(mCards, myCards -> {
                pDialog = DialogUtils.getProgressDialog(getContext(), getString(R.string.card_instalation_loader));
                pDialog.show();

                // isKlms picks the route. A KLMS card is configured and opened by passing its long
                // id. Any other card is configured through CMS and passed whole as a Parcelable.
                if (myCards.isKlms()) {
                    KLMSHttpManager.getConfigKLMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {

                            cardModel.setActiveCard(result);
                            // The saved id comes from the tapped card myCards, while the bundle id
                            // comes from the configured result.
                            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());
                            Bundle b = new Bundle();
                            b.putLong("KEY_MY_CARD", result.getMycardsid()); // je passe dans mon bundle l'id de la carte cliquer pour afficher ses detail
                            navController.navigate(R.id.action_navigation_home_to_navigation_klms_http, b);
                            hidePDialog();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            // On failure only the spinner is hidden, with no error dialog, unlike
                            // the fixed e-card buttons.
                            hidePDialog();
                        }
                    });
                } else {
                    ECardHttpManager.getConfigCarteCMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {

                            cardModel.setActiveCard(result);
                            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());
                            Bundle b = new Bundle();
                            b.putParcelable("KEY_MY_CARD", result); // je passe dans mon bundle l'objet Kcard
                            // The CMS screen gets the whole card object in its bundle, not the id.
                            navController.navigate(R.id.action_navigation_home_to_navigation_cms_http, b);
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
            // A new adapter is built and set for each non-empty emission, replacing the previous
            // one.
            viewPagerEcards.setAdapter(adapter);
        }
    }

    /**
     * Both observers are tied to the view lifecycle, so they are removed when the view is
     * destroyed. The loading flag shows the progress bar when true and hides it with GONE when
     * false.
     */
    private void loadECards(View view) {
        homeViewModel.getIsLoadingECard()
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    view.findViewById(R.id.pr_load_cards).setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                });

        homeViewModel.getECards().observe(getViewLifecycleOwner(), new Observer<List<MyCards>>() {
            @Override
            public void onChanged(@Nullable List<MyCards> mCards) {
                // Gson serializes each emitted list to JSON before the list is handed to the
                // pager.
                listEcardsJson = new Gson().toJson(mCards);
                handleEcardsListFromJson(mCards);
            }
        });
    }

    private void showPDialog() {
        // A new dialog is created on every call, so the isShowing check below is made on a fresh
        // instance. Because it is not cancelable, it stays up until hidePDialog cancels it.
        pDialog = new KAlertDialog(getContext(), 6);
        pDialog.setTitleText(getContext().getResources().getString(R.string.card_instalation_loader));
        pDialog.setCancelable(false);
        if (pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
        }
    }

    @Override
    public void goToNextFragmentAfterPermission(DialogFragment fragment) {
        // Both dialog outcomes only dismiss the dialog and leave the user on this screen.
        fragment.dismiss();
    }

    @Override
    public void goFromCloseFragmentAfterPermission(DialogFragment fragment) {
        fragment.dismiss();
    }

}
