package com.meltavio.kajou.adapters.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PlusVusAdapter extends RecyclerView.Adapter<PlusVusAdapter.MyAdapterViewHolder> {

    private List<ArticleStore> mData;
    private final Context mContext;
    /**
     * Holds the popover built by the latest menu tap; each tap replaces it.
     */
    private AlertDialog optionDialog;

    public PlusVusAdapter(List<ArticleStore> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_store, parent, false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        holder.article_title.setText(mData.get(position).getTitle());
        if (mData.get(position).getCopyright() != null && !mData.get(position).getCopyright().isEmpty()) {
            holder.supplier_article.setText(mData.get(position).getCopyright());
        } else {
            holder.supplier_article.setText("");
        }
        // The cms drawable shows while the thumbnail loads and again if loading fails.
        Picasso.get().load(mData.get(position).getImage()).placeholder(R.drawable.cms).error(R.drawable.cms).into(holder.vignette_article);

        if (mData.get(position).getType_media() != null && !mData.get(position).getType_media().isEmpty()) {
            holder.separator.setVisibility(View.VISIBLE);
            holder.type_article.setText(mData.get(position).getType_media());
        } else {
            holder.separator.setVisibility(View.GONE);
            holder.type_article.setText("");
        }


        // Only null, empty or exactly '0' clear the text; values such as '00:00' or '00:04:07' are
        // shown as given, with no reformatting.
        if (mData.get(position).getDuration() != null && !mData.get(position).getDuration().isEmpty() && !"0".equals(mData.get(position).getDuration())) {

            holder.duree_article.setText(mData.get(position).getDuration());
        } else {
            holder.duree_article.setText("");
        }

            // Each tap on the menu icon inflates popover_details_article afresh and builds a new
            // dialog in the FullScreenDialog style.
            holder.detail_article.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder optionPopoverBuilder = new AlertDialog.Builder(mContext, R.style.FullScreenDialog);
                    LayoutInflater optionsInflater = LayoutInflater.from(mContext);
                    // Inflated with a null parent since the dialog supplies the window it is
                    // placed in.
                    View optionPopoverView = optionsInflater.inflate(R.layout.popover_details_article, null);
                    optionPopoverBuilder.setView(optionPopoverView);
                    optionDialog = optionPopoverBuilder.create();
                    // Attached when the dialog shows; a tap that reaches the window's content
                    // frame dismisses the dialog.
                    optionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            final AlertDialog d = (AlertDialog) dialog;
                            FrameLayout bottomSheet = d.getWindow().getDecorView().findViewById(android.R.id.content);
                            bottomSheet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                }
                            });
                        }
                    });
                    optionDialog.show();

                }

            });


            // This must run before initClickListener, because the returned type picks the
            // destination. Play buttons are hidden first, then shown only for pdf or video.
            String typeMedia = updateMediaItem(mData.get(position).getContenu(), holder);

            holder.initClickListener(mData.get(position), typeMedia);


    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView article_title;
        TextView supplier_article;
        TextView  type_article;
        TextView duree_article;
        ImageView btn_play_pdf;
        ImageView btn_play_video;
        FrameLayout item_article;
        ImageView vignette_article;
        ImageView detail_article;

        View separator;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            article_title = itemView.findViewById(R.id.article_title);
            supplier_article = itemView.findViewById(R.id.supplier_article);
            type_article = itemView.findViewById(R.id.type_article);
            duree_article = itemView.findViewById(R.id.duree_article);
            btn_play_video = itemView.findViewById(R.id.btn_play_video);
            btn_play_pdf = itemView.findViewById(R.id.btn_play_pdf);
            vignette_article = itemView.findViewById(R.id.vignette_article);
            separator = itemView.findViewById(R.id.separator);
            item_article = itemView.findViewById(R.id.fr_item_article);
            detail_article = itemView.findViewById(R.id.three_dot_image);

        }

        /**
         * Every tap navigates: types other than 'pdf', 'audio' or 'video', including 'various
         * media', open the text detail screen. Matching is exact and case-sensitive, which fits
         * because updateMediaItem returns only these lowercase strings.
         */
        private void initClickListener(ArticleStore articleStore, String typeMedia) {
            item_article.setOnClickListener(v -> {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", articleStore.getId());
                mBundle.putString("title", articleStore.getTitle());
                mBundle.putString("copyright", articleStore.getCopyright());
                mBundle.putString("description", articleStore.getDescription());
                mBundle.putString("image", articleStore.getImage());
                mBundle.putString("contenu", articleStore.getContenu());
                mBundle.putString("thematique", articleStore.getThematique());
                if ("pdf".equals(typeMedia)) {
                    Navigation.findNavController(itemView).navigate(R.id.detailsArticlePdfFragment, mBundle);
                } else if ("audio".equals(typeMedia)) {
                    Navigation.findNavController(itemView).navigate(R.id.detailsArticleAudioFragment, mBundle);
                } else if ("video".equals(typeMedia)) {
                    Navigation.findNavController(itemView).navigate(R.id.detailsArticleVideoFragment, mBundle);
                }else {
                    Navigation.findNavController(itemView).navigate(R.id.detailsArticleTextFragment, mBundle);
                }
            });
        }


    }

    /**
     * Tests the content in the order pdf, audio, video, and the first match wins, so content with
     * both a pdf link and a video tag gives 'pdf'. Each test looks for its marker substrings
     * anywhere in the text, not necessarily inside one tag.
     */
    private String updateMediaItem(String sourceContent,MyAdapterViewHolder holder) {
        String type="";
        holder.btn_play_video.setVisibility(View.GONE);
        holder.btn_play_pdf.setVisibility(View.GONE);
        // The pdf test needs href=" plus .pdf" with the closing quote, so a link such as
        // 'a.pdf?x=1' does not count.
        if( !sourceContent.contains("href=\"") || !sourceContent.contains(".pdf\"")){
            // Audio needs '<audio', src=" and .mp3" and shows neither play button.
            if(!sourceContent.contains("<audio") || !sourceContent.contains("src=\"") || !sourceContent.contains(".mp3\"")){
                if(!sourceContent.contains("<video") || !sourceContent.contains("src=\"") || !sourceContent.contains(".mp4\"")){
                    Log.d("htmlContent","various media " +sourceContent);
                    // Returned early when no media is found; the row still navigates, to the text
                    // screen.
                    type ="various media";
                    return type;
                }else {
                    holder.btn_play_video.setVisibility(View.VISIBLE);
                    type ="video";
                }
            }else {
                type="audio";
            }
        }else {
            holder.btn_play_pdf.setVisibility(View.VISIBLE);
            type = "pdf";
        }
        return type;
    }

    /**
     * Only swaps the list reference; rows change on screen after the adapter is notified of the
     * new data.
     */
    public void setData(List<ArticleStore> articleStores){
        mData = articleStores;

    }

}
