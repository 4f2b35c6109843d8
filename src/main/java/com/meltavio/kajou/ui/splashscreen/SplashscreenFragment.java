package com.meltavio.kajou.ui.splashscreen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.PrefManager;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

/**
 * Start destination of the navigation graph. It shows the app's logo for SPLASH_DURATION_MS, then
 * sends a first launch to the onboarding phone screen, a later launch after a finished language setup to that
 * language course, and every other later launch to the cards tab.
 */
public class SplashscreenFragment extends BaseFragment {

    /**
     * How long the splash stays on screen, in milliseconds.
     */
    public static final long SPLASH_DURATION_MS = 2000;

    /**
     * Bound to the main looper, so leaveSplash runs on the UI thread where navigation happens.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NavController navController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splashscreen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept from the view, because leaveSplash runs later without one at hand.
        navController = Navigation.findNavController(view);
        // The Explorer's seed tabs read the selected seeds and the seeds "à la une" from the database, which
        // MainActivity.onDestroy wipes: they are fetched again at each start.
        getExplorerViewModel().fetchSelectedSeedsFromJson(requireContext());
        getExplorerViewModel().fetchSeedAlaUneFromJson(requireContext());
        // The delay starts when the view is created, so a recreated view waits a full new delay.
        handler.postDelayed(this::leaveSplash, SPLASH_DURATION_MS);
    }

    @Override
    public void onDestroyView() {
        // A splash left before its time (back pressed, activity finishing) navigates nowhere.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * The splash is popped as it is left, so going back from the next screen leaves the app
     * instead of showing the splash again.
     */
    private void leaveSplash() {
        // The inclusive popUpTo removes the splash itself, not only the destinations above it.
        NavOptions popSplash = new NavOptions.Builder().setPopUpTo(R.id.SplashscreenFragment, true).build();
        PrefManager prefManager = new PrefManager(requireContext());
        if (prefManager.isFirstTimeLaunch()) {
            // Only the very first launch goes through onboarding; it is marked as done here, when
            // it starts, so later launches skip it.
            prefManager.setFirstTimeLaunch(false);
            navController.navigate(R.id.navigation_onboarding_phone, null, popSplash);
            return;
        }
        // A finished language setup (KlmsDestinationLanguageFragment) reopens the language course of the last card,
        // when the card opened last is a language card.
        KajouSharedPrefs prefs = KajouSharedPrefs.getInstance(requireContext());
        // The card is looked up only after a finished language setup. Otherwise languageCard stays
        // null.
        MyCards languageCard = prefs.getDataBoolean("COMPLETE_LANGUAGE_SELECTION")
                ? BSFDatabase.getDataBase(requireContext()).myCardsDao().getCardById(prefs.getDataLong("KEY_LAST_ID_CARD")) : null;
        // A missing card, or a card that is not a language card, falls back to the cards tab.
        if (languageCard != null && languageCard.isKlms()) {
            Bundle bundle = new Bundle();
            bundle.putLong("KEY_MY_CARD", languageCard.getMycardsid());
            navController.navigate(R.id.action_SplashscreenFragment_to_navigation_klms_http_v2, bundle, popSplash);
        } else {
            navController.navigate(R.id.myCardsInstalledNewFragment, null, popSplash);
        }
    }

    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            // The splash shows neither the action bar nor the bottom navigation.
            activity.showActionBar(false, false);
        }
    }

    @Override
    protected void initNavView() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(false);
        }
    }
}
