/*
 * Shows at most three featured articles as rows with a title, provider, type, duration and a
 * remote thumbnail; tapping a row opens a dialog that plays the article's content string as a
 * video address. onBindViewHolder fills the text fields and hands the image to the view holder's
 * bindData, which loads it through Picasso. Each popup builds its own ExoPlayer, starts it at
 * once, and stops and releases it when the dialog is dismissed. A null content string shows a
 * short toast instead of a dialog.
 */
package com.meltavio.kajou.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.ArticlesEnAvant;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleEnAvantAdapter extends RecyclerView.Adapter<ArticleEnAvantAdapter.MyAdapterViewHolder> {
    private final Context context;
    private List<ArticlesEnAvant> mData;
    private CmsArticleListener mListener;
    private String name;
    AlertDialog dialog;

    private CmsHttpArticleListener httpArticleListener;

    private SimpleExoPlayer player;

    public ArticleEnAvantAdapter(Context context, List<ArticlesEnAvant> mData, String name, CmsArticleListener mListener) {
        this.context = context;
        this.mData = mData;
        this.mListener = mListener;
        this.name = name;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos_en_avant, parent, false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {
        ArticlesEnAvant articlesEnAvant = mData.get(position);
        holder.title_videos.setText(articlesEnAvant.getTitre());
        holder.bindData(articlesEnAvant);

        holder.thematique_videos.setText(mData.get(position).getFournisseur());
        holder.type_article.setText(mData.get(position).getType());
        holder.duree_article.setText(mData.get(position).getDuree());
        // The lambda captures this row's article, so a tap always plays the content of the row
        // that was bound here.
        holder.ln_videos_en_avant.setOnClickListener(view -> {
            showVideoPopup(articlesEnAvant.getContenu());
        });

    }

    @Override
    public int getItemCount() {
        // Capping the count means RecyclerView only asks for positions 0 to 2: a list of 5
        // articles shows 3 rows, a list of 2 shows 2, and a null list shows none.
        return mData != null ? Math.min(mData.size(), 3) : 0;  // Limite à 3 articles
    }

    /**
     * Builds a fresh player on every call rather than reusing one, so each dialog owns its player
     * from creation until dismissal.
     */
    private void showVideoPopup(String videoUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogThemeCatalogue);
        View popupView = LayoutInflater.from(context).inflate(R.layout.video_popup_layout, null);

        StyledPlayerView videoView = popupView.findViewById(R.id.video_view);

        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        videoView.setPlayer(player);

        if (videoUrl != null) {
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
            player.setMediaItem(mediaItem);
            player.prepare();
            player.setPlayWhenReady(true);
            // The listener is set on the builder before create() so the dialog built below carries
            // it; stop then release frees the player's decoder and network resources when the
            // popup closes by any means.
            builder.setOnDismissListener(dialog -> {
                player.stop();
                player.release();
            });
            builder.setView(popupView);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            Toast.makeText(context, "Impossible de lire la vidéo", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the first single-quoted src of a video tag, or null when none matches: for "<video
     * controls src='a.mp4'>" the lazy group stops at the next quote and yields "a.mp4". A
     * double-quoted src does not match, and because DOTALL is not set the pattern cannot span a
     * line break between the tag and src.
     */
    private String extractVideoUrlFromHtml(String htmlContent) {
        Pattern pattern = Pattern.compile("<video .*? src='(.*?)'");
        Matcher matcher = pattern.matcher(htmlContent);

        if (matcher.find()) {
            return matcher.group(1);
        }

        return null;
    }

    /**
     * Callback passed in through the constructor, taking an article address.
     */
    public interface CmsArticleListener {
        void goToArticleFragment(String url);
    }

    /**
     * Callback taking a whole CMS article instead of an address.
     */
    public interface CmsHttpArticleListener {
        void goToHttpArticle(ArticleCMS articleCMS);
    }

    /**
     * Looks up the row's child views once per inflation so later binds only set values.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ln_videos_en_avant;
        TextView title_videos;
        TextView thematique_videos;
        TextView type_article;
        TextView duree_article;
        ImageView image_video;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            ln_videos_en_avant = itemView.findViewById(R.id.ln_videos_en_avant);
            title_videos = itemView.findViewById(R.id.title_videos);
            thematique_videos = itemView.findViewById(R.id.thematique_videos);
            type_article = itemView.findViewById(R.id.type_article);
            duree_article = itemView.findViewById(R.id.duree_article);
            image_video = itemView.findViewById(R.id.image_video);
        }

        /**
         * Picasso loads asynchronously into the image view; an exception thrown while starting the
         * load is printed and swallowed so the row still shows its text.
         */
        public void bindData(ArticlesEnAvant articlesEnAvant) {
            try {
                Picasso.get().load(articlesEnAvant.getImage()).into(image_video);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
