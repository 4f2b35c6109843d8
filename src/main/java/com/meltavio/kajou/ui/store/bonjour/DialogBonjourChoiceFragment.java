/*
 * Shows a dialog listing the e-cards fetched for a user's indicatif, and installs the card the
 * user taps. onCreateView starts the fetch through the activity-scoped ExplorerViewModel and
 * observes its e-card LiveData. Each list it emits is serialised to JSON for the log and passed to
 * handleEcardsListFromJson, which fills the RecyclerView and replaces the loading text with the
 * intro. A tap dismisses the dialog, shows a progress dialog, and asks KLMSHttpManager or
 * ECardHttpManager for the card's configuration depending on isKlms. On success the card becomes
 * the active card in CardViewModel, its id is saved as the last card, and the nav controller opens
 * the matching screen; the view models and nav controller must be set before onCreateView, by the
 * four-argument constructor or by onCreate.
 */
package com.meltavio.kajou.ui.store.bonjour;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.cms.CmsCardHttpAdapter;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.store.ExplorerViewModel;
import com.developer.kalert.KAlertDialog;
import com.google.gson.Gson;

import java.util.List;

public class DialogBonjourChoiceFragment extends DialogFragment {
    private ImageButton closeButton;
    private ProgressBar progressCheck;
    private TextView tvIntro;
    private RecyclerView recyclerView;
    private ExplorerViewModel explorerViewModel;
    private CardViewModel cardViewModel;
    /**
     * Progress dialog shown while a tapped card's configuration loads; a new one is created on
     * each tap and closed on both success and failure.
     */
    KAlertDialog pDialog;
    /**
     * Most recent e-card list serialised by Gson, used only for the log line in loadECards.
     */
    private String listEcardsJson;
    NavController navController;
    private String indicatifUser;
    /**
     * Argument key under which the constructor stores indicatifUser and onCreate reads it back.
     */
    private static final String KEY_INDICATIF_USER = "indicatifUser";

    /**
     * Used when the system recreates the fragment; onCreate then rebuilds the fields from the
     * activity scope and the arguments.
     */
    public DialogBonjourChoiceFragment() {

    }

    /**
     * The indicatif is also kept in the arguments, so an instance that the system rebuilds
     * through the empty constructor finds it there, and takes the activity's view models and the
     * host's nav controller in onCreate, as the opening screens hand them in.
     */
    public DialogBonjourChoiceFragment(ExplorerViewModel explorerViewModel, CardViewModel cardViewModel, NavController navController, String indicatifUser) {
        this.explorerViewModel = explorerViewModel;
        this.cardViewModel = cardViewModel;
        this.navController = navController;
        this.indicatifUser = indicatifUser;
        Bundle arguments = new Bundle();
        arguments.putString(KEY_INDICATIF_USER, indicatifUser);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Removing the window title leaves the layout's own header as the only heading.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // explorerViewModel is non-null only when the four-argument constructor ran; otherwise all
        // four fields are set here, with the view models taken from the activity scope so they are
        // shared with the activity's other fragments.
        if (explorerViewModel == null) {
            explorerViewModel = new ViewModelProvider(requireActivity()).get(ExplorerViewModel.class);
            cardViewModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
            navController = NavHostFragment.findNavController(this);
            indicatifUser = requireArguments().getString(KEY_INDICATIF_USER);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width fills the screen and height follows the content; the dialog is cancelable, so
            // a back press or an outside tap can close it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bonjour_choice_fragment, container, false);
        closeButton = view.findViewById(R.id.btn_close);
        tvIntro = view.findViewById(R.id.tv_intro);
        tvIntro.setText(getString(R.string.chargement_ecards_encours));
        progressCheck = view.findViewById(R.id.progress_check);
        recyclerView = view.findViewById(R.id.recycler_bonjour_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fetch starts before loadECards subscribes; the observer fires when the view model
        // publishes a list, or at once if it already holds one from an earlier call.
        explorerViewModel.getECardsList(getContext(), indicatifUser);
        loadECards();
        return view;
    }

    private void loadECards() {
        // Using the view lifecycle owner stops callbacks once the view is destroyed, so the views
        // used in handleEcardsListFromJson exist whenever it runs.
        explorerViewModel.getECards().observe(getViewLifecycleOwner(), result -> {
            Gson gson = new Gson();
            listEcardsJson = gson.toJson(result);
            handleEcardsListFromJson(result);
            Log.e("LIST ECARDS", listEcardsJson);
        });
    }

    private void handleEcardsListFromJson(List<MyCards> result) {
        // With an empty list no adapter is set, but the spinner is still hidden and the recycler
        // shown below the intro text.
        if (result.size() > 0) {
            CmsCardHttpAdapter adapter = new CmsCardHttpAdapter(result, myCards -> {
                // The choice dialog closes before the progress dialog opens, so only the progress
                // dialog stays on screen while the configuration loads.
                dismiss();
                pDialog = DialogUtils.getProgressDialog(this.getContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
                // isKlms picks both the backend and the destination: KLMS cards go to the KLMS
                // screen, all other cards to the CMS screen.
                if (myCards.isKlms()) {
                    KLMSHttpManager.getConfigKLMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            cardViewModel.setActiveCard(result);
                            // Saves the tapped card's id under KEY_LAST_ID_CARD in shared
                            // preferences.
                            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());
                            Bundle bundle = new Bundle();
                            // The KLMS screen receives the card as it came from the list, while
                            // the CMS branch passes the card returned by the configuration call.
                            bundle.putParcelable("KEY_MY_CARD", myCards);
                            navController.navigate(R.id.action_navigation_home_to_navigation_klms_http, bundle);
                            pDialog.dismissWithAnimation();
                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            // On failure only the progress dialog closes; the choice dialog is
                            // already dismissed, so the user stays on the underlying screen.
                            pDialog.dismissWithAnimation();
                        }

                    });
                } else {
                    ECardHttpManager.getConfigCarteCMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards result) {
                            cardViewModel.setActiveCard(result);
                            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", myCards.getMycardsid());
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_MY_CARD", result);
                            navController.navigate(R.id.action_navigation_home_to_navigation_cms_http, bundle);
                            pDialog.dismissWithAnimation();

                        }

                        @Override
                        public void onServerFailure(Exception networkError) {
                            super.onServerFailure(networkError);
                            networkError.printStackTrace();
                            pDialog.dismissWithAnimation();
                        }

                    });
                }
            });
            recyclerView.setAdapter(adapter);
        }
        // Runs after every emission, so the loading state ends even when no card came back.
        progressCheck.setVisibility(View.GONE);
        tvIntro.setText(getString(R.string.intro_dialog_choix_bonjour));
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
