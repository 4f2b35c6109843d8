/*
 * Shows a welcome screen whose three images slide in one second apart, and a tap on the third
 * image opens the card whose id was last stored. While the fragment is attached, the left menu
 * stays locked, and the base-fragment hooks hide the navigation view and the action bar. initViews
 * runs from onViewCreated: it starts the first animation at once and posts the other two to
 * handlers. onStop cancels any reveal still pending and marks the reveals as dropped, so onStart
 * makes both delayed images visible again without animation.
 */
package com.meltavio.kajou.ui.languages.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.databinding.FragmentWelcomeAfterLanguagesBinding;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.developer.kalert.KAlertDialog;

public class WelcomeFragment extends BaseFragment {

    /**
     * Progress dialog created by showLoading(true); it is kept so that showLoading(false) can
     * cancel the most recent one.
     */
    private KAlertDialog pDialog;
    private CardViewModel cardViewModel;
    private FragmentWelcomeAfterLanguagesBinding binding;
    private View view;

    private Handler mHandler;
    private Handler mHandler2;
    /**
     * Set on every onStop so that onStart knows pending reveals may have been removed; onStart
     * clears it again once the images are shown.
     */
    private boolean mRevealsDropped;


    NavController navController;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stays locked for the whole time the fragment is attached; onDetach releases it.
        lockLeftMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lockLeftMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the field and bound, so initViews can reach the images
        // through binding.
        binding = DataBindingUtil.bind(view = inflater.inflate(R.layout.fragment_welcome_after_languages,
                container, false));

        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        // Activity-scoped, so other fragments of the same activity get this same CardViewModel
        // instance.
        cardViewModel = new ViewModelProvider(requireActivity()).get(CardViewModel.class);
        initViews();
    }

    private void initViews() {

        // The first image animates at once; the 1000 ms duration overrides the one in the
        // animation resource.
        Animation trick = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        trick.setDuration(1000);
        binding.ivWelcome1.setAnimation(trick);

        // A tap reads the card id stored under KEY_LAST_ID_CARD, loads that card and passes its id
        // as KEY_MY_CARD; if no card matches, the tap does nothing.
        binding.ivWelcome3.setOnClickListener(view -> {
            BSFDatabase database = BSFDatabase.getDataBase(requireContext());
            MyCards cardEncy = database.myCardsDao().getCardById(KajouSharedPrefs.getInstance(requireContext()).getDataLong("KEY_LAST_ID_CARD"));
            if (cardEncy != null) {
                Bundle mBundle = new Bundle();
                mBundle.putLong("KEY_MY_CARD", cardEncy.getMycardsid());
                Navigation.findNavController(view).navigate(R.id.action_WelcomeFragment_to_navigation_klms_http_v2,
                        mBundle);
            }
        });

        // Each Handler is bound to the calling thread's looper, the main thread here, so the
        // delayed lambdas can touch views.
        mHandler = new Handler();
        mHandler2 = new Handler();
        mRevealsDropped = false;

        // Runs 1000 ms after initViews, just as the first image's slide ends: the second image is
        // made visible and slides in from the left.
        mHandler.postDelayed(() -> {
            Animation trick1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
            trick1.setDuration(1000);

            binding.ivWelcome2.setVisibility(View.VISIBLE);

            binding.ivWelcome2.setAnimation(trick1);
        }, 1000);

        // Runs 2000 ms after initViews and reveals the third, clickable image, sliding in from the
        // right.
        mHandler2.postDelayed(() -> {
            Animation trick2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
            trick2.setDuration(1000);

            binding.ivWelcome3.setVisibility(View.VISIBLE);

            binding.ivWelcome3.setAnimation(trick2);
        }, 2000);
    }

    /**
     * true creates and shows a new dialog, but only while an activity is attached; false or null
     * cancels the last dialog if one exists.
     */
    private void showLoading(Boolean show) {
        if (show == Boolean.TRUE) {
            if (getActivity() != null) {
                pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        } else {
            if (pDialog != null) {
                pDialog.cancel();
            }
        }
    }


    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    protected void initActionBar() {

        MainActivity mainActivity = (MainActivity) getActivity();

        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Images whose slide-in was dropped in onStop are shown again when the fragment returns.
        if (mRevealsDropped && binding != null) {
            mRevealsDropped = false;
            binding.ivWelcome2.setVisibility(View.VISIBLE);
            binding.ivWelcome3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mRevealsDropped = true;
        if (mHandler != null) {
            // Removing with a null token clears every pending callback of the handler, so no
            // delayed reveal runs after the fragment has stopped.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHandler2 != null) {
            mHandler2.removeCallbacksAndMessages(null);
        }
    }
}
