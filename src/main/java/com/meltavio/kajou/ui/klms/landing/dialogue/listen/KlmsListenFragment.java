/*
 * Plays a sub-theme's dialogue audio with ExoPlayer, showing elapsed and remaining time, a
 * progress bar, two speed toggles and two lists fed by the view model's LiveData. onAttach reads
 * the arguments, and onViewCreated loads data into the view model before initViews, because the
 * audio path comes from that data. While audio plays, a CountDownTimer samples the player position
 * once a second. Each sample is pushed to the view model, which answers with the dialogue lines to
 * show and the row to scroll to. Step clicks come back as a seek time, which this screen applies
 * and then resumes playback.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue.listen;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.landing.ConversationKLMSAdapter;
import com.meltavio.kajou.adapters.klms.landing.DialogModel;
import com.meltavio.kajou.adapters.klms.landing.DialogStepAdapter;
import com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsDialogueListenBinding;
import com.meltavio.kajou.ui.klms.utils.ResourcesLocale;
import com.meltavio.kajou.widget.SmoothLayoutManager;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class KlmsListenFragment extends BaseFragment {

    /**
     * Argument key for the Parcelable SubThemeKLMS read in onAttach.
     */
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    /**
     * Argument key for the course language code; when it is empty or absent, initViews falls back
     * to English.
     */
    public static final String LANGUAGE = "LANGUAGE";
    private View view;
    private SubThemeKLMS subTheme;
    private String courseLanguage;
    private FragmentKlmsDialogueListenBinding binding;
    private KlmsListenViewModel klmsViewModel;
    private SimpleExoPlayer player;
    private CountDownTimer countDownTimer;
    /**
     * Remaining milliseconds, recomputed when the player is ready and on every tick; it sets the
     * length of the next timer.
     */
    private long totalTimeLeft = 0;
    /**
     * Audio duration in milliseconds, taken once the player is ready; every tick divides by it to
     * get the percent.
     */
    private long totalTime = 0;

    // Adapter
    private ConversationKLMSAdapter adapter;
    private DialogStepAdapter stepAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The arguments are read here, before onViewCreated, so subTheme is set when initData
        // runs; without arguments it stays null and the view model loads nothing.
        if (getArguments() != null) {
            subTheme = getArguments().getParcelable(KEY_SUB_THEME_ID);
            courseLanguage = getArguments().getString(LANGUAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle _savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_dialogue_listen, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping the view model to this fragment keeps its stored speed and position across view
        // recreation.
        klmsViewModel = new ViewModelProvider(this).get(KlmsListenViewModel.class);
        // Must run before initViews, since getAudioPath reads the folder names loaded here.
        klmsViewModel.initData(requireContext(),subTheme);
        initViews();
        initObservers();

    }

    /**
     * Rewinds to the start without playing and zeroes the progress. updateCurrentTime(0) clears
     * every step highlight in the view model. Nothing happens if the view has no player attached.
     */
    public void resetPlayer(){
        SimpleExoPlayer player = (SimpleExoPlayer) binding.playerView.getPlayer();
        if (player != null){
            player.seekTo(0,0);
            player.setPlayWhenReady(false);
            binding.progressBarPlay.setProgress(0);
            klmsViewModel.updateCurrentTime(0);
        }
    }

    private void initViews(){
        // ResourcesLocale resolves the speed labels in the course language instead of the device
        // locale; TextUtils.isEmpty also covers a null language.
        ResourcesLocale language = new ResourcesLocale(requireContext(), new Locale(TextUtils.isEmpty(courseLanguage) ? "en" : courseLanguage));
        binding.tvNormalSpeed.setText(language.getString(R.string.dialog_normal_speed));
        binding.tvSlowSpeed.setText(language.getString(R.string.dialog_low_speed));
        // Highlights the speed stored in the view model, which is 1 on first creation.
        updatePlaySpeed();

        // Setup recycler view
        RecyclerView.LayoutManager layoutManager = new SmoothLayoutManager(requireContext());
        binding.rvConversation.setLayoutManager(layoutManager);

        player = (SimpleExoPlayer) binding.playerView.getPlayer();
        // The listener, media item and prepare are set up only when the view has no player yet.
        if (player == null){
            // Build the media playback engine
            player = new SimpleExoPlayer.Builder(requireContext()).build();
            binding.playerView.setPlayer(player);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // Once ready, the duration is known, so the remaining time becomes the
                    // duration minus the position and the elapsed label restarts at 00:00.
                    if (state == Player.STATE_READY) {
                        if (player != null) {
                            totalTime = player.getDuration();
                            totalTimeLeft = totalTime - player.getCurrentPosition();
                            binding.tvTimePlay.setText("00:00");
                            binding.tvTimePlayLef.setText(timeToString(totalTime));
                        }
                    } else if (state == Player.STATE_ENDED) {
                        binding.progressBarPlay.setProgress(100);
                        klmsViewModel.updatePercent(100);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            resetPlayer();
                        }, 200);
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // Every play or pause change cancels the running timer; a new one starts only
                    // while playing.
                    startTimer(isPlaying);
                    if (isPlaying) {
                        binding.icPause.setVisibility(View.VISIBLE);
                        binding.viewHack.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.play_button));
                    } else {
                        binding.icPause.setVisibility(View.GONE);
                        binding.viewHack.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                    }
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    if (player != null) {
                        startTimer(player.isPlaying());
                    }
                }
            });
            // An http(s) path is played as is. Any other path is taken as relative to a kajou
            // folder at the root of external storage.
            String url = klmsViewModel.getAudioPath();
            if (url.startsWith("http")){
                url = (url);
            }
            else {
                String sdCard = Environment.getExternalStorageDirectory() + "/kajou/";
                url = (sdCard + url);
            }
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
            player.setMediaItem(mediaItem);
            // prepare loads the media, but playback waits for the play button.
            player.prepare();
        }
        // Toggles playback; the resulting isPlaying change drives the timer and the pause icon
        // through the listener.
        binding.ivPlay.setOnClickListener(v -> {
            if (player.isPlaying()){
                player.pause();
            } else{
                player.play();
            }
        });

        // The icon and the label for each speed do the same three things: set the player speed,
        // store it in the view model, and recolour both toggles.
        binding.ivIcon1.setOnClickListener(v -> {
            if (player != null){
                PlaybackParameters params = new PlaybackParameters(1f);
                player.setPlaybackParameters(params);
                klmsViewModel.updatePlaySeed(1f);
                updatePlaySpeed();
            }
        });

        binding.tvNormalSpeed.setOnClickListener(v -> {
            if (player != null){
                PlaybackParameters params = new PlaybackParameters(1f);
                player.setPlaybackParameters(params);
                klmsViewModel.updatePlaySeed(1f);
                updatePlaySpeed();
            }
        });

        // The slow speed is 0.75; updatePlaySpeed treats any speed other than 1 as slow.
        binding.ivIcon2.setOnClickListener(v -> {
            if (player != null){
                PlaybackParameters params = new PlaybackParameters(0.75f);
                player.setPlaybackParameters(params);
                klmsViewModel.updatePlaySeed(0.75f);
                updatePlaySpeed();
            }
        });

        binding.tvSlowSpeed.setOnClickListener(v -> {
            if (player != null){
                PlaybackParameters params = new PlaybackParameters(0.75f);
                player.setPlaybackParameters(params);
                klmsViewModel.updatePlaySeed(0.75f);
                updatePlaySpeed();
            }
        });
    }

    /**
     * For example, 30000 ms left at speed 0.75 gives a 40000 ms timer that fires a tick every 1000
     * ms.
     */
    private void startTimer(boolean isStart){
            // Start another timer
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            if (isStart){
                // The timer ticks once per second; its length is the time left scaled by the
                // playback speed, so at 0.75x it lasts as long as the audio.
                countDownTimer = new CountDownTimer((long) (totalTimeLeft / player.getPlaybackParameters().speed), 1000) {

                    public void onTick(long millisUntilFinished) {
                        // Elapsed time is the player position: with totalTime 60000 and a
                        // position of 15000, 45000 is left and the time is shown as 00:15.
                        long time = player.getCurrentPosition();
                        totalTimeLeft = totalTime - time;
                        klmsViewModel.updateCurrentTime(time);
                        binding.tvTimePlay.setText(String.format("%s", timeToString(time)));
                        // The long multiplication happens before the int cast, and integer
                        // division truncates: 45000 of 60000 gives 75.
                        int percent = (int) (time * 100 / totalTime);
                        binding.progressBarPlay.setProgress(percent);
                        // The percent is written to the database on every tick through the view
                        // model.
                        klmsViewModel.updatePercent(percent);
                    }

                    // Only the elapsed label is reset here; the end of playback itself is handled
                    // in onPlaybackStateChanged.
                    public void onFinish() {
                        binding.tvTimePlay.setText("00:00");
                    }
                }.start();
            }
    }

    /**
     * Converts milliseconds to mm:ss, or to h:mm:ss once there is a full hour. For example, 65000
     * gives 01:05 and 3725000 gives 1:02:05. Leftover milliseconds are dropped.
     */
    private String timeToString(long time){
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        final int totalSeconds = (int) (time / 1000);
        final int seconds = totalSeconds % 60;
        final int minutes = (totalSeconds / 60) % 60;
        final int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0){
            return (mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString());
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Observers are bound to the view lifecycle so they stop when the view is destroyed. Each list
     * emission rebuilds its adapter.
     */
    private void initObservers(){
        klmsViewModel.getListConversationLive().observe(getViewLifecycleOwner(), this::displayConversation);
        klmsViewModel.getListDialogModelLive().observe(getViewLifecycleOwner(), this::displayStep);
        klmsViewModel.seekToTimeLive().observe(getViewLifecycleOwner(), this::seekToTime);
        klmsViewModel.scrollListToPosition().observe(getViewLifecycleOwner(), this::scrollToPosition);
    }

    private void scrollToPosition(Integer position){
        // Posting defers the scroll until pending layout work, such as a newly set conversation
        // adapter, has run.
        binding.rvConversation.post(() -> {
            binding.rvConversation.smoothScrollToPosition(position);
        });
    }

    /**
     * Seeks within the single media item (window 0) and resumes playback; the time comes from
     * updateGotoStep after a step click.
     */
    private void seekToTime(Long time){
        SimpleExoPlayer player = (SimpleExoPlayer) binding.playerView.getPlayer();
        if (player != null){
            player.seekTo(0, time);
            player.setPlayWhenReady(true);
        }
    }

    /**
     * A fresh adapter is built on each emission, and step clicks are routed to updateGotoStep.
     */
    private void displayStep(List<DialogModel> stepList){
        stepAdapter = new DialogStepAdapter(requireContext(), stepList, new DialogStepAdapter.DialogStepListener() {
            @Override
            public void onItemClick(DialogModel cms) {
                klmsViewModel.updateGotoStep(cms);
            }
        });
        binding.rvStep.setAdapter(stepAdapter);
    }

    private void displayConversation(List<DialogueConversationKLMS> conversationKLMS){
        adapter = new ConversationKLMSAdapter(requireContext(), conversationKLMS);
        binding.rvConversation.setAdapter(adapter);
    }

    private void updatePlaySpeed(){
        // Exact float comparison works because the only speeds ever stored are 1f and 0.75f.
        if (klmsViewModel.getPlaySeed() == 1f){
            binding.ivIcon1.setColorFilter(ContextCompat.getColor(requireContext(),R.color.colorTestGreen), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ivIcon2.setColorFilter(ContextCompat.getColor(requireContext(),R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.tvNormalSpeed.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorTestGreen));
            binding.tvSlowSpeed.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        } else {
            binding.ivIcon1.setColorFilter(ContextCompat.getColor(requireContext(),R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ivIcon2.setColorFilter(ContextCompat.getColor(requireContext(),R.color.colorTestGreen), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.tvNormalSpeed.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
            binding.tvSlowSpeed.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorTestGreen));
        }
    }


    /**
     * Releasing the player and cancelling the timer here stops ticks from touching the binding
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null){
            player.release();
            player = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Releases the player again if the field still holds one, and cancels any remaining timer.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (player != null){
            player.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
