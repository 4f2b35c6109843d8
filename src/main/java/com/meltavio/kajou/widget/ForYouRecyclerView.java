package com.meltavio.kajou.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.ForYouAdapter;
import com.meltavio.kajou.database.entities.store.ArticleForYou;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The "for you" feed. When scrolling stops, the video article row that shows the most of itself
 * plays its video in place of its picture (vignette_article): the one player view is moved into
 * the FrameLayout that holds that picture. A row that is not a video article, or whose content
 * has no video address, plays nothing. Rows are matched to articles by adapter position, as
 * ForYouAdapter does.
 */
public class ForYouRecyclerView extends RecyclerView {

    /**
     * The list stays empty until setArticlesList is called, and positions beyond its size play
     * nothing.
     */
    private List<ArticleForYou> articlesList = new ArrayList<>();

    // Created on the first video to play, so a feed without videos never builds a player.
    private SimpleExoPlayer player;
    private StyledPlayerView videoSurfaceView;
    // Adapter position and row currently holding the player, -1 / null when none.
    private int playPosition = -1;
    private View playingRow;
    private View playingThumbnail;

    public ForYouRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ForYouRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ForYouRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rows are checked only when scrolling stops, not during a scroll.
                if (newState == SCROLL_STATE_IDLE) {
                    playVideo();
                }
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A row scrolled out of the screen (or recycled) stops its video.
                if (view == playingRow) {
                    stopVideo();
                }
            }
        });
    }

    /**
     * The list the adapter shows; the same instance, so articles added to it later are seen too.
     */
    public void setArticlesList(List<ArticleForYou> articlesList) {
        // A null list becomes a new empty list, not the adapter's.
        this.articlesList = articlesList != null ? articlesList : new ArrayList<>();
    }

    public void pausePlayer() {
        if (player != null) {
            // The video stays in its row with its media. Only playback stops.
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Frees the player; the next video to play builds a new one.
     */
    public void releasePlayer() {
        // stopVideo runs first, so the player view leaves its row and the picture is shown again
        // before the player is freed.
        stopVideo();
        if (player != null) {
            player.release();
            player = null;
        }
        if (videoSurfaceView != null) {
            videoSurfaceView.setPlayer(null);
            videoSurfaceView = null;
        }
    }

    private void playVideo() {
        int target = mostVisiblePosition();
        // For the row already playing, the video goes on without a restart.
        if (target == playPosition) {
            return;
        }
        // The old video stops even when the new target cannot play, so at most one row ever plays.
        stopVideo();
        // The size check comes before articlesList.get, so a position the list lacks is never
        // read.
        if (target == NO_POSITION || getAdapter() == null || target >= articlesList.size()
                || getAdapter().getItemViewType(target) != ForYouAdapter.VIEW_TYPE_ARTICLE) {
            return;
        }
        ArticleForYou article = articlesList.get(target);
        if (article.getType_media() == null || !article.getType_media().equalsIgnoreCase("VIDEO") || article.getContenu() == null) {
            return;
        }
        String url = article.retrieveVideoUrlFromContenu();
        ViewHolder holder = findViewHolderForAdapterPosition(target);
        // The holder is null for a row that is not laid out.
        if (url.isEmpty() || holder == null) {
            return;
        }
        View thumbnail = holder.itemView.findViewById(R.id.vignette_article);
        // The player view goes beside the picture, so the picture's parent must be a FrameLayout,
        // or nothing plays.
        if (thumbnail == null || !(thumbnail.getParent() instanceof FrameLayout)) {
            return;
        }

        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
        }
        if (videoSurfaceView == null) {
            videoSurfaceView = new StyledPlayerView(getContext());
            // The player view shows no controls.
            videoSurfaceView.setUseController(false);
        }
        // A view can have only one parent. stopVideo above has already taken the player view out
        // of the previous row.
        videoSurfaceView.setPlayer(player);
        ((FrameLayout) thumbnail.getParent()).addView(videoSurfaceView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // INVISIBLE rather than GONE keeps the picture's space in the layout.
        thumbnail.setVisibility(INVISIBLE);

        playPosition = target;
        playingRow = holder.itemView;
        playingThumbnail = thumbnail;

        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Stops the video and gives the row its picture back.
     */
    private void stopVideo() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
        // The player view is removed from whatever parent holds it.
        if (videoSurfaceView != null && videoSurfaceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoSurfaceView.getParent()).removeView(videoSurfaceView);
        }
        if (playingThumbnail != null) {
            playingThumbnail.setVisibility(VISIBLE);
        }
        // This reset lets a later playVideo start the same position again.
        playPosition = -1;
        playingRow = null;
        playingThumbnail = null;
    }

    /**
     * Adapter position of the visible row with the most visible height, or NO_POSITION.
     */
    private int mostVisiblePosition() {
        // With any other layout manager no video plays.
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            return NO_POSITION;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first == NO_POSITION) {
            return NO_POSITION;
        }
        int best = NO_POSITION;
        int bestHeight = 0;
        for (int position = first; position <= last; position++) {
            View child = layoutManager.findViewByPosition(position);
            if (child == null) {
                continue;
            }
            // Visible height clips the row to 0..getHeight(). In a 1000 px list, a row from -120
            // to 200 shows 200 px and one from 900 to 1300 shows 100.
            int visible = Math.min(child.getBottom(), getHeight()) - Math.max(child.getTop(), 0);
            // Strict > means a tie keeps the earlier position, and a row with no visible height is
            // never chosen.
            if (visible > bestHeight) {
                bestHeight = visible;
                best = position;
            }
        }
        return best;
    }
}
