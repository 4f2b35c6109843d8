/*
 * Binds CMS articles to one of three card layouts chosen by a DisplayType, showing the title,
 * image, media-type label, reading duration and an already-consulted badge. getItemViewType
 * returns the adapter's type as its ordinal, and onCreateViewHolder maps that number back through
 * DisplayType.values() to pick the layout to inflate. The holder constructor also reads the
 * adapter's type, to decide whether the shared image id is stored in a plain ImageView or a
 * ShapeableImageView field. Binding derives the strings from the article at the position, and a
 * tap reports the title, the position and the category id to the listener.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CmsArticleMayInterestPageAdapter extends RecyclerView.Adapter<CmsArticleMayInterestPageAdapter.MyAdapterViewHolder>{

    private final Context context;
    private List<ArticleCMS> mData ;
    /**
     * One type for every row; it drives both the view type and which image field each new holder
     * fills, and setType replaces it for later layout passes.
     */
    private DisplayType mType;
    private CmsArticleListener mListener;
    private CmsArticleMayInterestPageAdapter.CmsHttpArticleListener httpArticleListener;
    private String mBaseImagePath;

    NavController navController ;

    public CmsArticleMayInterestPageAdapter(Context context, List<ArticleCMS> data, CmsArticleListener listener, DisplayType type, String baseImagePath) {
        this.context = context;
        mData= data;
        this.mListener = listener;
        this.mType = type;
        this.mBaseImagePath = baseImagePath + "/CMS/article/";
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is an ordinal produced by getItemViewType, so 2 selects Thumbnail; with mType
        // null the default view type is 0, which selects Show.
        DisplayType type = DisplayType.values()[viewType] != null ? DisplayType.values()[viewType] : DisplayType.Thumbnail;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(type.getLayoutId(),parent,false);
        // The holder receives mType rather than the decoded type, and mType alone decides which
        // image field it populates.
        MyAdapterViewHolder myAdapterViewHolder = new MyAdapterViewHolder(view, mType);
        return myAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {

        String title = "";
        String reference = "";

        // Title and reference fall back to empty strings when the entry or either field is null.
        if (mData.get(position) != null) {
            title = mData.get(position).getTitle();
            title = (title != null) ? title : "";
            reference = mData.get(position).getReference();
            // Text after the first dot is dropped, so "abc.v2" becomes "abc".
            reference = (reference != null) ? reference.split("\\.")[0] : "";
        }


        // récupérer les types de média de l'article
        ArticleCMS currentArticle = mData.get(position);
        List<String> mediaList = new ArrayList<>();
        // Labels are added in a fixed order: audio, video, epub, pdf, text.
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
        // Three or more media show the media_varies text, two are joined around the R.string.et
        // text, one is shown alone, and none leaves an empty label.
        if(mediaList.size() > 2){
            dureeStringType = context.getString(R.string.media_varies).toUpperCase();
        }else if(mediaList.size() == 1){
            dureeStringType = mediaList.get(0);
        }else if(mediaList.size() == 2){
            dureeStringType = mediaList.get(0)  + " " + context.getString(R.string.et).toUpperCase() +  " "  + mediaList.get(1);
        }

        String durationTime = "";
        // Positive durations only, and any fraction is truncated by intValue, so 12.5 shows as
        // "12" followed by the min string.
        if(currentArticle.getReadingDuration() != null && currentArticle.getReadingDuration()>0){
            durationTime =  currentArticle.getReadingDuration().intValue() + " "+context.getString(R.string.min);
        }

        // The badge is shown for consulted articles and hidden otherwise, since holders are recycled.
        if (currentArticle.isAlreadyConsulted() != null && currentArticle.isAlreadyConsulted()){
            holder.initAlreadyConsulted();
        } else {
            holder.alreadyConsulted.setVisibility(View.GONE);
        }

        holder.initMediaTypeText(dureeStringType);
        holder.estimateDuration(durationTime);
        holder.initText(title);
        holder.initImage(reference, title, mType, mData.get(position));
        // The position captured here is handed to the listener when the card is tapped.
        holder.initClickListener(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With type Thumbnail every row reports view type 2, so all rows share one holder pool.
        if (mType != null) {
            return mType.ordinal();
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setData(List<ArticleCMS> newData) {
        mData = newData;
        // The list reference is kept as given, and every row is redrawn.
        notifyDataSetChanged();
    }

    public void updateItem(ArticleCMS newData, int position) {
        // Positions at or past the end of the list are ignored.
        if (!mData.isEmpty() && mData.size() > position) {
            mData.set(position, newData);
            notifyItemChanged(position);
        }
    }

    public class MyAdapterViewHolder  extends RecyclerView.ViewHolder{
        TextView tv_show;
        TextView  tv_article_title;
        ImageView iv_article_imageShow;
        ShapeableImageView iv_article_imageThumbnail;
        LinearLayout alreadyConsulted;
        TextView  typeText;
        TextView  typeDuree;
        ImageView pictoVideo;
        ImageView pictoTexte;
        ImageView pictoPdf;
        ImageView pictoAudio;
        ImageView pictoEpub;

        CardView card_item;


        public MyAdapterViewHolder(View itemView, DisplayType mtp) {
            super(itemView);
            tv_article_title= itemView.findViewById(R.id.tv_article_title);
            // Show stores the image into the plain ImageView field, and every other type stores it
            // into the ShapeableImageView field, so those layouts need a ShapeableImageView at
            // that id or the implicit cast fails.
            if(mtp == DisplayType.Show){
                iv_article_imageShow =  itemView.findViewById(R.id.iv_article_image);
            }else{
                iv_article_imageThumbnail =  itemView.findViewById(R.id.iv_article_image);
            }
            alreadyConsulted = itemView.findViewById(R.id.deja_consulte);
            typeText = itemView.findViewById(R.id.type_text);
            typeDuree = itemView.findViewById(R.id.type_duree);
            pictoVideo = itemView.findViewById(R.id.picto_video);
            pictoTexte = itemView.findViewById(R.id.picto_texte);
            pictoPdf = itemView.findViewById(R.id.picto_pdf);
            pictoAudio = itemView.findViewById(R.id.picto_audio);
            pictoEpub = itemView.findViewById(R.id.picto_epub);
            card_item = itemView.findViewById(R.id.card_item);

        }

        private void initText(String title) {
            tv_article_title.setText((title));
        }

        private void initImage(String reference, String title, DisplayType mtp, ArticleCMS article){
            // Built from the reference folder and "<reference>.png", so "abc" gives base +
            // "abc/abc.png"; a non-empty urlPhoto replaces it.
            String imageUrl = mBaseImagePath + reference + "/" + reference +".png";
            if(!article.getUrlPhoto().isEmpty()){
                imageUrl = article.getUrlPhoto();
            }

                // Loads into whichever image view this holder found; the
                // image is capped at 400x250 and never enlarged.
                ImageView target = iv_article_imageShow != null ? iv_article_imageShow : iv_article_imageThumbnail;
                Picasso.get().load(imageUrl).resize(400, 250).onlyScaleDown().into(target);




        }

        private void estimateDuration(String dureeEstim){
            typeDuree.setText((dureeEstim));
        }

        private void initMediaTypeText(String dureeMediaType){
            typeText.setText((dureeMediaType));
        }


        private void initClickListener(ArticleCMS articleCMS, int mFragmentPosition)
        {
            card_item.setOnClickListener(view -> {
                if (mListener != null) {
                    // mListener takes priority over the HTTP listener, and the category id goes
                    // through Long.valueOf before reaching the long parameter.
                    mListener.goToArticleFragment(articleCMS.getTitle(), mFragmentPosition, Long.valueOf(articleCMS.getCategoryId()));
                } else if (httpArticleListener != null) {
                    httpArticleListener.goToHttpArticle(articleCMS);
                }
            });
        }

        private void initAlreadyConsulted(){
            alreadyConsulted.setVisibility(View.VISIBLE);
        }


    }
    /**
     * View types travel as ordinals and come back through values(), so the order of these
     * constants is the mapping from number to layout.
     */
    public enum DisplayType {
        Show(R.layout.item_article_cms),
        ShowArticleMayInterest(R.layout.item_other_articles),
        Thumbnail(R.layout.item_article_sous_categorie);

        /**
         * Layout resource inflated for rows of this type.
         */
        public int getLayoutId() {
            return layoutId;
        }

        int layoutId;

        private DisplayType(int id){
            layoutId = id;
        }
    }

    /**
     * Changes the type that later getItemViewType calls report; holders that already exist keep
     * the image field they chose when they were created.
     */
    public void setType(DisplayType types) {
        mType = types;
    }

    public interface CmsArticleListener {
        /**
         * Receives the tapped article's title, its adapter position and its category id.
         */
        void goToArticleFragment(String article, int mFragmentPosition, long idUQ);
    }

    public interface CmsHttpArticleListener {
        void goToHttpArticle(ArticleCMS article);
    }
}
