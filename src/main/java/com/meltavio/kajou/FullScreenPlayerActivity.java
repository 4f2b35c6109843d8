package com.meltavio.kajou;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Plays an article's video full screen in landscape, from the position the article screen had
 * reached, and hands the position reached back to it. Extras in: "video_url" (String) and
 * "current_position" (long, ms); result: RESULT_OK with "last_position" (long, ms).
 */
public class FullScreenPlayerActivity extends AppCompatActivity {
    /**
     * EXTRA_CURRENT_POSITION is also the key of the saved-state bundle, so one name covers both
     * sources read in onCreate.
     */
    public static final String EXTRA_VIDEO_URL = "video_url";
    public static final String EXTRA_CURRENT_POSITION = "current_position";
    public static final String EXTRA_LAST_POSITION = "last_position";

    private SimpleExoPlayer player;
    private StyledPlayerView playerView;
    private String videoUrl;
    private long videoPosition = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_player);

        // Either landscape direction, following the sensor; portrait is never used.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sticky immersive: a swipe shows the bars for a moment, then they hide again without the
        // app doing anything.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        // After a recreation (rotation) the position reached so far wins over the starting one.
        videoPosition = savedInstanceState != null
                ? savedInstanceState.getLong(EXTRA_CURRENT_POSITION, 0L)
                : getIntent().getLongExtra(EXTRA_CURRENT_POSITION, 0L);

        playerView = findViewById(R.id.video_view);
        // A single video, so previous and next have nothing to jump to.
        playerView.setShowPreviousButton(false);
        playerView.setShowNextButton(false);
        // The controller's full-screen button leaves full screen, like back.
        playerView.setControllerOnFullScreenModeChangedListener(isFullScreen -> {
            setPositionResult();
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new player for each visible period, released in onPause.
        player = new SimpleExoPlayer.Builder(this).build();
        // With no URL the player is still built and attached, and the screen stays black.
        if (videoUrl != null) {
            // The second argument is the start position in ms, so playback resumes where it
            // stopped.
            player.setMediaItem(MediaItem.fromUri(videoUrl), videoPosition);
            player.prepare();
            player.play();
        }
        playerView.setPlayer(player);
    }

    @Override
    protected void onPause() {
        if (player != null) {
            // Read before release so the next onResume starts from here.
            videoPosition = player.getCurrentPosition();
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // On recent Android this runs after onPause, when player is already null and videoPosition
        // holds the position.
        outState.putLong(EXTRA_CURRENT_POSITION, player != null ? player.getCurrentPosition() : videoPosition);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super, which finishes the activity.
        setPositionResult();
        super.onBackPressed();
    }

    private void setPositionResult() {
        Intent data = new Intent();
        data.putExtra(EXTRA_LAST_POSITION, player != null ? player.getCurrentPosition() : videoPosition);
        setResult(RESULT_OK, data);
    }
}
