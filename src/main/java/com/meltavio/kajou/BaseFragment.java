package com.meltavio.kajou;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.ui.store.ExplorerViewModel;
import com.meltavio.kajou.ui.store.SearchViewModel;

/**
 * Base of the screens hosted by MainActivity. It hands out the view models shared by the whole
 * activity and, each time a screen comes to the front, sets the status bar, the action bar and
 * the bottom navigation for it. A screen changes that setup by overriding
 * setSystemStatusBarColor, initActionBar and initNavView.
 */
public class BaseFragment extends Fragment {

    // True for screens that show their own card dialog; those screens handle a card waiting to be
    // installed themselves, so the activity's install banner is left alone for them.
    private boolean alreadyHasDialogAttached = false;

    /**
     * Order matters: the bar hooks run before the banner is updated, and each hook can be
     * overridden alone without touching the other two.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Every screen sets the bars again when it comes back to the front, because the screen
        // shown before it may have hidden or recolored them.
        setSystemStatusBarColor();
        initActionBar();
        initNavView();
        if (!alreadyHasDialogAttached) {
            MainActivity mainActivity = getMainActivity();
            if (mainActivity != null) {
                // The banner offers to install a card found on the SD card and not installed yet.
                mainActivity.setCardAvailable(getCardViewModel().hasCardToInstall(getContext()));
            }
        }
    }

    /**
     * The host activity when it is MainActivity, null otherwise (or when the screen is detached).
     */
    private MainActivity getMainActivity() {
        // getActivity is null while the screen is detached, so every helper below then does
        // nothing instead of failing.
        FragmentActivity activity = getActivity();
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    /**
     * The user view model of the activity, so every screen reads the same current user.
     */
    protected UserViewModel getUserBaseViewModel() {
        // Scoped to the activity, not the screen, so the instance outlives screen changes;
        // requireActivity throws if this runs while the screen is detached.
        return new ViewModelProvider(requireActivity()).get(UserViewModel.class);
    }

    /**
     * The card view model of the activity: the same instance MainActivity creates and uses for
     * the active card and the card waiting to be installed.
     */
    protected CardViewModel getCardViewModel() {
        return new ViewModelProvider(requireActivity()).get(CardViewModel.class);
    }

    /**
     * Activity-scoped like the others, so the store screens share one explorer state.
     */
    protected ExplorerViewModel getExplorerViewModel() {
        return new ViewModelProvider(requireActivity()).get(ExplorerViewModel.class);
    }

    /**
     * Activity-scoped, so a search typed on one store screen is still there on the next.
     */
    protected SearchViewModel getSearchViewModel() {
        return new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
    }

    /**
     * Locks (true) or unlocks (false) the activity's left drawer.
     */
    protected void lockLeftMenu(boolean isLock) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.lockLeftMenu(isLock);
        }
    }

    /**
     * Marks the cards tab of the bottom navigation as the selected one, for the card screens that
     * are not themselves items of that menu.
     */
    protected void setActiveCardBottomMenu(boolean isActive) {
        MainActivity mainActivity = getMainActivity();
        // Passing false does nothing; this never clears a selection already shown.
        if (isActive && mainActivity != null) {
            mainActivity.setActiveMenuItem(R.id.navigation_mes_cartes);
        }
    }

    /**
     * Set to true by a screen that shows its own card dialog; see alreadyHasDialogAttached.
     */
    protected void setAlreadyHasDialogAttached(boolean alreadyHasDialogAttached) {
        this.alreadyHasDialogAttached = alreadyHasDialogAttached;
    }

    /**
     * The notification button of a screen's header opens the notifications list.
     */
    protected void manageNotificationButton(View btnNotification) {
        // Headers without a notification button pass null and are skipped.
        if (btnNotification != null) {
            // The controller is looked up from the clicked view, so the button must sit inside the
            // navigation host.
            btnNotification.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.navigation_notifications));
        }
    }

    /**
     * Path of the active card's image (its logo) on the SD card, in the form
     * {sdcard}/kajou/{card filename}/{logo}, or "" when no card is active or the card has no logo.
     */
    protected String recupImageUrlFromCard() {
        // getValue gives what the LiveData holds right now, which is null before any card has been
        // set active.
        MyCards card = getCardViewModel().getActiveCard(getContext()).getValue();
        if (card == null || card.getLogo() == null || card.getLogo().isEmpty()) {
            return "";
        }
        return Function.isRemovableSDCardAvailable(getContext(), getClass()) + "/kajou/" + card.getFilename() + "/" + card.getLogo();
    }

    /**
     * Default status bar: white with dark icons. Screens that keep their own colors override this
     * with an empty body.
     */
    protected void setSystemStatusBarColor() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setSystemStatusBarLightColor();
        }
    }

    /**
     * Default action bar: hidden, since these screens draw their own header. Screens that show
     * the card's action bar override this.
     */
    protected void initActionBar() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }

    /**
     * Default bottom navigation: shown. Full-screen screens override this to hide it.
     */
    protected void initNavView() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(true);
        }
    }
}
