/*
 * Plays a video URI from the launching intent in ExoPlayer, starting at a position given in
 * seconds. A new player is built in each onResume and released in closePlayer, which runs on
 * pause, back press and the return button. closePlayer saves the position in videoPosition, so
 * playback resumes there. Positions are passed in whole seconds, while the player works in
 * milliseconds.
 */
package com.meltavio.kajou;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Plays a video and returns the last playback position to the caller.
 */
public class VideoViewActivity extends AppCompatActivity {
    private SimpleExoPlayer player;
    private long videoPosition = 0L;
    public static final String EXTRA_VIDEO_POSITION = "video_position";
    public static final String EXTRA_PLAYER_ID = "player_id";
    public static final String EXTRA_VIDEO_URI = "video_uri";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        (findViewById(R.id.iv_return)).setOnClickListener(view -> {
            closePlayer(); finish();
        });
        // The start position in seconds, 0 when the extra is absent. Later it is replaced by the
        // position saved in closePlayer.
        videoPosition = getIntent().getLongExtra(EXTRA_VIDEO_POSITION, 0);
    }

    @Override
    protected void onResume() {
        // The URI extra must be present; MediaItem.fromUri is given it as is.
        String videoUri = getIntent().getStringExtra(EXTRA_VIDEO_URI);

        player = new SimpleExoPlayer.Builder(this).build();
        // Seconds become milliseconds for the player, so 75 starts playback at 75000 ms.
        player.setMediaItem(MediaItem.fromUri(videoUri), videoPosition * 1000);
        player.prepare();
        player.play();
        StyledPlayerView playerControlView = findViewById(R.id.playerView);
        playerControlView.setPlayer(player);
        playerControlView.setShowPreviousButton(false);
        playerControlView.setShowNextButton(false);
        playerControlView.setShowRewindButton(false);
        playerControlView.setShowFastForwardButton(false);

        super.onResume();
    }

    @Override
    protected void onPause() {
        closePlayer();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        closePlayer();
        super.onBackPressed();
    }

    private void closePlayer(){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PLAYER_ID, getIntent().getStringExtra(EXTRA_PLAYER_ID));
        // Milliseconds are truncated to whole seconds, so 75999 is reported as 75. Each close sets
        // the result again, so the latest position is returned.
        intent.putExtra(EXTRA_VIDEO_POSITION, player.getCurrentPosition() / 1000);
        setResult(RESULT_OK, intent);
        // Kept so the next onResume builds the player at this position.
        videoPosition = player.getCurrentPosition() / 1000;
        player.release();
    }
}
