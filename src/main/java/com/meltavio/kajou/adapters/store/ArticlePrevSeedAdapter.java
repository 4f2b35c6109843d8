package com.meltavio.kajou.adapters.store;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticlePrevSeedAdapter  extends RecyclerView.Adapter<ArticlePrevSeedAdapter.ArticleViewHolder>{

    private List<ArticleStore> mData;
    /**
     * Must be a MainActivity, since onCreateViewHolder casts it to reach the window manager.
     */
    private final Context mContext;
    /**
     * Display width in pixels, refreshed on every view creation; it is 0 until the first holder is
     * created, and RecyclerView creates a holder before binding it.
     */
    private int screenWidth=0;
    private AlertDialog optionDialog;

    public ArticlePrevSeedAdapter(List<ArticleStore> itemsList, Context context){
        mData = itemsList;
        mContext = context;
    }

    @Override
    public ArticlePrevSeedAdapter.ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_prev_seed, parent, false);
        // Reads the display width each time a card is inflated, so the value follows the display
        // as of the latest inflation.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((MainActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        return new ArticlePrevSeedAdapter.ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticlePrevSeedAdapter.ArticleViewHolder holder, int position){
        // The image is loaded only when a URL is present; otherwise the default picture is shown.
        if(mData.get(position).getImage()!=null && !mData.get(position).getImage().isEmpty()) {
            Picasso.get()
                    .load(mData.get(position).getImage())
                    .placeholder(R.drawable.default_article)
                    .error(R.drawable.default_article)
                    .into(holder.vignette_article);
        } else {
            // Cancelling any pending request stops a recycled card from receiving an earlier
            // article's image after the default picture is set.
            Picasso.get().cancelRequest(holder.vignette_article);
            holder.vignette_article.setImageResource(R.drawable.default_article);
        }
        holder.article_title.setText(mData.get(position).getTitle());
        holder.supplier_article.setText(mData.get(position).getCopyright());
        // The raw duration set here is replaced by the formatted one when initDuree runs below.
        holder.duree_article.setText(mData.get(position).getDuration());
        // resize width
        double width = (double) screenWidth;
        // Cards are 80% of the screen width: a 1080 px screen gives 864 px.
        width = width / 1.25;
        // The existing layout params are reused, so only the width changes.
        ViewGroup.LayoutParams layoutParams = holder.linGeneral.getLayoutParams();
        layoutParams.width = (int) width;
        holder.linGeneral.setLayoutParams(layoutParams);

        holder.type_article.setText(mData.get(position).getType_media());
        // The raw type is lowercased inside without a null check, so it must be non-null here.
        holder.updateMediaItem(mData.get(position).getType_media());
        holder.initClickListener(mData.get(position));
        holder.initDuree(mData.get(position).getDuration());
    }

    @Override
    public int getItemCount(){
        if(mData != null){
            return (mData.size());
        }
        else {
            return (0);
        }
    }

    /**
     * Swaps the list by reference without notifying the adapter, so rows rebind only when the
     * caller triggers a refresh.
     */
    public void setData(List<ArticleStore> data){
        mData = data;
    }

    static class ArticleViewHolder extends RecyclerView.ViewHolder{

        TextView article_title;
        TextView supplier_article;
        TextView type_article, duree_article;
        ImageView btn_play_video;
        ImageView btn_play_pdf;
        ImageView vignette_article;
        /**
         * Found under fr_item_article and used as the card's tap target.
         */
        FrameLayout ln_item_article;
        View separator;
        ConstraintLayout linGeneral;

        public ArticleViewHolder(View itemView){
            super(itemView);
            article_title = itemView.findViewById(R.id.article_title);
            supplier_article = itemView.findViewById(R.id.supplier_article);
            btn_play_video = itemView.findViewById(R.id.btn_play_video);
            btn_play_pdf = itemView.findViewById(R.id.btn_play_pdf);
            vignette_article = itemView.findViewById(R.id.vignette_article);
            ln_item_article = itemView.findViewById(R.id.fr_item_article);
            type_article = itemView.findViewById(R.id.type_article);
            duree_article = itemView.findViewById(R.id.duree_article);
            linGeneral = itemView.findViewById(R.id.lin_general);
            separator = itemView.findViewById(R.id.separator);
        }

        /**
         * Wraps the lowercased type in commas and looks it up in each list: "pdf" gives the PDF
         * button, "audio" or "Video" the play button, and anything else the play button with
         * "OTHER" returned.
         */
        private String updateMediaItem(String mediatype){
            String result;
            if(",pdf,ppt,".contains("," + mediatype.toLowerCase() + ",")){
                btn_play_pdf.setVisibility(View.VISIBLE);
                btn_play_video.setVisibility(View.GONE);
                result = mediatype;
            }
            else if(",audio,audio/mpeg,".contains("," + mediatype.toLowerCase() + ",") || mediatype.equalsIgnoreCase("VIDEO")){
                btn_play_video.setVisibility(View.VISIBLE);
                btn_play_pdf.setVisibility(View.GONE);
                result = mediatype;
            }
            else{
                btn_play_video.setVisibility(View.VISIBLE);
                btn_play_pdf.setVisibility(View.GONE);
                result = "OTHER";
            }
            return result;
        }

        /**
         * Unlike the themed list, this tap builds the Bundle even when contenu is empty, and the
         * article's type must be non-null.
         */
        private void initClickListener(ArticleStore article_store){
            ln_item_article.setOnClickListener(view -> {
                    final Bundle bundle = new Bundle();
                    bundle.putString("id", article_store.getId());
                    bundle.putString("title", article_store.getTitle());
                    bundle.putString("copyright", article_store.getCopyright());
                    bundle.putString("description", article_store.getDescription());
                    bundle.putString("image",article_store.getImage());
                    bundle.putString("contenu", article_store.getContenu());
                    bundle.putString("thematique", article_store.getThematique());

                    // The same tests as the buttons: one of the listed names or the whole list.
                    if (",pdf,ppt,".contains("," + article_store.getType_media().toLowerCase() + ",")) {
                        Navigation.findNavController(itemView).navigate(R.id.detailsArticlePdfFragment, bundle);
                    } else if (",audio,audio/mpeg,".contains("," + article_store.getType_media().toLowerCase() + ",")) {
                        Navigation.findNavController(itemView).navigate(R.id.detailsArticleAudioFragment, bundle);
                    } else if (article_store.getType_media().equalsIgnoreCase("VIDEO")) {
                        Navigation.findNavController(itemView).navigate(R.id.detailsArticleVideoFragment, bundle);
                    }
            });
        }
        /**
         * A value such as "00:12:04.6" is shown as "12:04", and "#N/A" gives an empty label.
         */
        void initDuree(String duree){
            // Duration and separator are hidden for zero durations and shown again otherwise.
            if(duree != null && (duree.equalsIgnoreCase("00:00") || duree.equalsIgnoreCase("0"))) {
                duree_article.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            } else {
                duree_article.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
            }
            // Reformatting comes after the visibility test, so that test always sees the raw
            // string.
            if (duree != null && !duree.isEmpty() && !duree.equalsIgnoreCase("#N/A")) {
                String[] durationAr = duree.split(":");
                if(durationAr.length == 3 && durationAr[0].equalsIgnoreCase("00")){
                    duree = durationAr[1] + ":" + convertFloat(durationAr[2]);
                }
            }else duree ="";

            duree_article.setText(duree);
        }

        /**
         * Truncates rather than rounds, so "9.99" gives "09"; input that does not parse is
         * returned as it is.
         */
        private String convertFloat(String dur){
            try {
                Float n = Float.parseFloat(dur);
                int rounded = n.intValue();
                return rounded < 10 ? "0" + rounded :String.valueOf(rounded);
            }catch (Exception e){
                e.printStackTrace();
            }
            return dur;
        }
    }

}
