/*
 * Plays a scripted installation animation for the card passed in the arguments, then fetches its
 * KLMS configuration and opens it. A Handler tick every 50 ms advances a counter from 0 to 98,
 * updating the bar and the percent text and rotating three hint labels at 0, 30 and 60. Once the
 * counter reaches 99, the ticking stops and KLMSHttpManager.getConfigKLMS is called. On success
 * the bar completes, the progress views burst through ExplosionField, and the KLMS screen replaces
 * this one; onDestroy stops any pending tick through bFlagForceExit and the shared handler.
 */
package com.meltavio.kajou.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.utils.explosionfield.ExplosionField;

/**
 * A fragment to display the Card installation progress
 */
public class ECardInstallRunningFragment extends BaseFragment {


    private TextView progressText;
    private ProgressBar progressBar;

    private static final String TAG = "CardInstallRunningFragment";

    private MyCards activeCard;
    private ExplosionField mExplosionField;

    private ImageView imageLogo;

    private RelativeLayout mRelativeLayout;
    private RelativeLayout relSteps;

    private TextView txt_extract_archive;
    private TextView txt_get_medias;
    private TextView txt_org_elements;


    private TextView txtCardName;

    private NavController navController = null;

    /**
     * Set once the config request starts or the fragment is destroyed; a tick that finds it true
     * stops rescheduling itself.
     */
    boolean bFlagForceExit = false;

    Handler handler = new Handler();

    /**
     * Tick counter that also serves as the displayed percentage; 99 ticks at 50 ms take about 4950
     * ms before the request starts.
     */
    int countNumber = 0;





    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_card_install_running, container, false);

        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        txtCardName = root.findViewById(R.id.txtCardName);
        mRelativeLayout = root.findViewById(R.id.progress_layout);
        relSteps = root.findViewById(R.id.rel_steps);

        imageLogo = root.findViewById(R.id.imageLogo);

        txt_extract_archive = root.findViewById(R.id.hint1);
        txt_get_medias  = root.findViewById(R.id.hint2);
        txt_org_elements  = root.findViewById(R.id.hint3);




        // Attaches an overlay to the activity's window, and getContext is cast to Activity, so the
        // fragment must be hosted directly by an Activity context.
        mExplosionField = ExplosionField.attach2Window((Activity) getContext());

        return root;
    }


    @Override
    public void onDestroy() {
        // The flag plus the removal of every pending message keep the progress ticks, the
        // explosion delay and the launch delay from running after destruction.
        bFlagForceExit = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            activeCard = getArguments().getParcelable("KEY_MY_CARD");
        }

        if (activeCard != null) {
            txtCardName.setText(activeCard.getFolderName());
        }

        navController = Navigation.findNavController(view);

        // Replaces the handler created at field initialisation; onDestroy clears whichever
        // instance is current at that point.
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // advance the progress bar by one step
                // until it reaches 99, then fetch the card config
                if(!bFlagForceExit) {
                    // The labels change on ticks 0, 30 and 60, and the last value shown before the
                    // request is 98 %.
                    if (countNumber < 99) {
                        if(countNumber == 0) {
                            firstStep(getContext());
                        }else if (countNumber == 30){
                            secondStep(getContext());
                        }else if (countNumber == 60) {
                            thirdStep(getContext());
                        }

                        progressText.setText(countNumber + " %");
                        progressBar.setProgress(countNumber);

                        countNumber++;
                        handler.postDelayed(this, 50);
                    } else {
                        handler.removeCallbacks(this);
                        // Stops any further tick from rescheduling; with no activeCard the screen
                        // stays at 98 % and nothing else happens.
                        bFlagForceExit = true;
                        if (activeCard != null) {

                            KLMSHttpManager.getConfigKLMS(getContext(), activeCard, new OnApiListener<MyCards>() {
                                @Override
                                public void onSuccess(MyCards installedCard) {
                                    // The screen was left while the request ran: its handler is
                                    // already cleared, so nothing more is posted.
                                    if (getView() == null) return;

                                    // Stored for launchCard, which navigates only when this value
                                    // is non-null.
                                    resultInstallCard = installedCard;

                                    progressBar.getProgressDrawable().setColorFilter(0xFF29D480, android.graphics.PorterDuff.Mode.SRC_IN);
                                    progressBar.setProgress(100);
                                    progressText.setText("100%");
                                    // The burst runs 30 ms after the bar completes and navigation
                                    // follows at 500 ms, which gives the animation time to play.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mExplosionField.explode(mRelativeLayout);
                                            mExplosionField.explode(relSteps);
                                        }
                                    }, 30);


                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            launchCard(view);
                                        }
                                    }, 500);
                                }

                                @Override
                                public void onServerFailure(Exception e) {
                                    super.onServerFailure(e);
                                    e.printStackTrace();
                                }
                            });
                        }


                    }
                }else{
                    handler.removeCallbacks(this);
                }
            }

        }, 50);


    }

    /**
     * Pops this screen, then opens the KLMS screen with the installed card's id as a long under
     * KEY_MY_CARD; popUpTo on that destination, inclusive, keeps a single instance of it on the
     * back stack.
     */
    private void launchCard(View view) {

        if (resultInstallCard != null) {

            Bundle arguments = new Bundle();
            arguments.putLong("KEY_MY_CARD",resultInstallCard.getMycardsid());
            Navigation.findNavController(view).popBackStack();
            Navigation.findNavController(view).navigate(
                    R.id.navigation_klms_http,
                    arguments,
                    new NavOptions.Builder().setPopUpTo(R.id.navigation_klms_http, true).build()
            );
        }

    }

    private MyCards resultInstallCard;


    /**
     * The three step methods shift the hint texts up one row each time, so the middle, fading
     * label shows the current step: extracting the archive, then fetching the media, then
     * organising the elements.
     */
    public void firstStep(Context context){
        txt_get_medias.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade));
        txt_extract_archive.setText("");
        txt_get_medias.setText(context.getString(R.string.extract_archive));
        txt_org_elements.setText(context.getString(R.string.get_medias));
    }

    public void secondStep(Context context){
        txt_get_medias.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade));
        txt_extract_archive.setText(context.getString(R.string.extract_archive));
        txt_get_medias.setText(context.getString(R.string.get_medias));
        txt_org_elements.setText(context.getString(R.string.org_elements));
    }

    public void thirdStep(Context context) {
        txt_get_medias.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade));
        txt_extract_archive.setText(context.getString(R.string.get_medias));
        txt_get_medias.setText(context.getString(R.string.org_elements));
        txt_org_elements.setText("");
    }


    @Override
    protected void initNavView() {
        // Hides the bottom navigation during installation; nothing happens when the fragment is
        // detached.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null)
            mainActivity.showNavView(false);
    }
}
