/*
 * Binds a list of CMS articles to featured-article cards in a RecyclerView, each showing a title,
 * an image, a media-type label and a reading duration. onBindViewHolder derives the display
 * strings from the article at the bound position and passes them to the holder's init methods,
 * which write them into views looked up once in the holder constructor. setData swaps the whole
 * list and updateItem replaces one entry, and each notifies the RecyclerView so the affected rows
 * are rebound. A tap on a card goes to the article listener given at construction, or to the HTTP
 * listener field when that one is null.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CmsArticleAlauneAdapter extends RecyclerView.Adapter<CmsArticleAlauneAdapter.MyAdapterViewHolder>{
    private final Context context;
    private List<ArticleCMS> mData ;
    private CmsArticleListener mListener;
    private CmsHttpArticleListener httpArticleListener;
    /**
     * Base path with "/CMS/article/" appended by the constructor; initImage adds the reference
     * folder and file name to it.
     */
    private String mBaseImagePath;

    public CmsArticleAlauneAdapter(Context context, List<ArticleCMS> data, CmsArticleListener listener, String baseImagePath) {
        this.context = context;
        mData= data;
        this.mListener = listener;
        // A base of "X" becomes "X/CMS/article/", so a base that already ends in a slash produces
        // a double slash.
        this.mBaseImagePath = baseImagePath + "/CMS/article/";
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_alaune,parent,false);
        MyAdapterViewHolder myAdapterViewHolder = new MyAdapterViewHolder(view);
        return myAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {
        String title = "";
        String reference = "";

        // Title and reference stay empty strings when the entry or either field is null.
        if (mData.get(position) != null) {
            title = mData.get(position).getTitle();
            title = (title != null) ? title : "";
            reference = mData.get(position).getReference();
            // Keeps only the text before the first dot, so reference "abc.v2" becomes "abc"; a
            // reference without a dot is kept whole.
            reference = (reference != null) ? reference.split("\\.")[0] : "";
        }


        // récupérer les types de média de l'article
        ArticleCMS currentArticle = mData.get(position);
        // Labels are collected in a fixed order (audio, video, epub, pdf, text) and upper-cased,
        // so that order decides which label comes first when two are joined.
        List<String> mediaList = new ArrayList<>();
        if(currentArticle.hasAudio()){
            mediaList.add(context.getString(R.string.audio).toUpperCase());
        }
        if(currentArticle.hasVideo()){
            mediaList.add(context.getString(R.string.video).toUpperCase());
        }
        if(currentArticle.hasEpub()){
            mediaList.add(context.getString(R.string.epub).toUpperCase());
        }
        if(currentArticle.hasPdf()){
            mediaList.add(context.getString(R.string.pdf).toUpperCase());
        }
        if(currentArticle.hasText()){
            mediaList.add(context.getString(R.string.text).toUpperCase());
        }
        String dureeStringType = "";
        // More than two media collapse to the media_varies text, exactly two are joined around the
        // R.string.et text (for example AUDIO, then that word, then PDF), and none leaves the
        // label empty.
        if(mediaList.size() > 2){
            dureeStringType = context.getString(R.string.media_varies).toUpperCase();
        }else if(mediaList.size() == 1){
            dureeStringType = mediaList.get(0);
        }else if(mediaList.size() == 2){
            dureeStringType = mediaList.get(0)  + " " + context.getString(R.string.et).toUpperCase() +  " "  + mediaList.get(1);
        }

        String durationTime = "";
        // Shown only when present and above zero; intValue drops any fraction, so 7.8 displays as
        // "7" followed by the min string.
        if(currentArticle.getReadingDuration() != null && currentArticle.getReadingDuration()>0) {
            durationTime = currentArticle.getReadingDuration().intValue() + " "+context.getString(R.string.min);
        }

        // Every view is rewritten on each bind, so a recycled holder never keeps text or an image
        // from its previous article.
        holder.initText(title);
        holder.initImage(reference, currentArticle);
        holder.estimateDuration(durationTime);
        holder.initMediaTypeText(dureeStringType);
        holder.initClickListener(currentArticle);
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    /**
     * Stores the caller's list reference as is and redraws every row.
     */
    public void setData(List<ArticleCMS> newData) {
        mData = newData;
        notifyDataSetChanged();
    }

    public void updateItem(ArticleCMS newData, int position) {
        // A position at or past the end of the list is ignored rather than appended.
        if (!mData.isEmpty() && mData.size() > position) {
            mData.set(position, newData);
            notifyItemChanged(position);
        }
    }

    public class MyAdapterViewHolder  extends RecyclerView.ViewHolder{
        TextView  tv_article_title;
        ImageView iv_article_imageShow;
        TextView  typeText;
        TextView  typeDuree;

        CardView card_item;


        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            tv_article_title= itemView.findViewById(R.id.tv_article_title);
            iv_article_imageShow =  itemView.findViewById(R.id.iv_article_image);
            typeText = itemView.findViewById(R.id.type_text);
            typeDuree = itemView.findViewById(R.id.type_duree);

            card_item = itemView.findViewById(R.id.card_item);

        }

        private void initText(String title) {
            tv_article_title.setText((title));
        }

        private void initImage(String reference, ArticleCMS article){

            // The default URL is the reference folder holding "<reference>.png", so reference
            // "abc" gives base + "abc/abc.png"; a non-empty urlPhoto replaces it.
            String imageUrl = mBaseImagePath + reference + "/" + reference +".png";
            if(!article.getUrlPhoto().isEmpty()){
                imageUrl = article.getUrlPhoto();
            }
            Picasso.get().load(imageUrl).into(iv_article_imageShow);
        }

        private void estimateDuration(String dureeEstim){
            typeDuree.setText((dureeEstim));
        }

        private void initMediaTypeText(String dureeMediaType){
            typeText.setText((dureeMediaType));
        }

        private void initClickListener(ArticleCMS article)
        {
            // The listener is chosen when the click happens, and mListener wins when both are set;
            // it receives only the article title.
            card_item.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.goToArticleFragment(article.getTitle());
                } else if (httpArticleListener != null) {
                    httpArticleListener.goToHttpArticle(article);
                }
            });
        }

    }

    public interface CmsArticleListener {
        void goToArticleFragment(String article);
    }

    public interface CmsHttpArticleListener {
        void goToHttpArticle(ArticleCMS article);
    }
}
