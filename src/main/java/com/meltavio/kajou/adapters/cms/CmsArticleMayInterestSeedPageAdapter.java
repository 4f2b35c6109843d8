/*
 * Binds CMS articles to one of three card layouts chosen by a DisplayType, with title, image,
 * media-type label, reading duration and an already-consulted badge. getItemViewType reports the
 * adapter's type as its ordinal, and onCreateViewHolder turns it back into a DisplayType to pick
 * the layout. The holder constructor uses the same type to choose which image field receives the
 * shared image id. When binding, the article's seed flag decides the URL passed to initImage,
 * which then loads into the matching field and, for thumbnails, rounds the top corners. A tap
 * passes the whole article to the listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CmsArticleMayInterestSeedPageAdapter extends RecyclerView.Adapter<CmsArticleMayInterestSeedPageAdapter.MyAdapterViewHolder>{

    private final Context context;
    private List<ArticleCMS> mData ;
    /**
     * One type for all rows; it selects the layout, the image field used by holders and the branch
     * taken in initImage.
     */
    private DisplayType mType;
    private CmsArticleListener mListener;
    private Integer idOuvert;
    private CmsArticleMayInterestSeedPageAdapter.CmsHttpArticleListener httpArticleListener;
    private String mBaseImagePath;

    public CmsArticleMayInterestSeedPageAdapter(Context context, List<ArticleCMS> data, CmsArticleListener listener, DisplayType type, String baseImagePath, Integer idOuvert) {
        this.context = context;
        mData= data;
        this.idOuvert = idOuvert;
        this.mListener = listener;
        this.mType = type;
        this.mBaseImagePath = baseImagePath + "/CMS/article/";
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is the ordinal from getItemViewType, so 1 inflates the ShowArticleMayInterest
        // layout; with mType null the default view type is 0, which selects Show.
        DisplayType type = DisplayType.values()[viewType] != null ? DisplayType.values()[viewType] : DisplayType.Thumbnail;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(type.getLayoutId(),parent,false);
        // The holder gets mType, not the decoded type, and uses it to pick its image field.
        MyAdapterViewHolder myAdapterViewHolder = new MyAdapterViewHolder(view, mType);
        return myAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {
        String title = "";
        String reference = "";

        // Empty strings stand in when the entry, its title or its reference is null.
        if (mData.get(position) != null) {
            title = mData.get(position).getTitle();
            title = (title != null) ? title : "";
            reference = mData.get(position).getReference();
            // Only the part before the first dot is kept, so "abc.v2" becomes "abc".
            reference = (reference != null) ? reference.split("\\.")[0] : "";
        }


        // récupérer les types de média de l'article
        ArticleCMS currentArticle = mData.get(position);
        List<String> mediaList = new ArrayList<>();
        // Labels are added in the fixed order audio, video, epub, pdf, text.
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
        // Three or more media show the media_varies text, two are joined with the R.string.et text
        // between them, one is shown alone, and none leaves the label empty.
        if(mediaList.size() > 2){
            dureeStringType = context.getString(R.string.media_varies).toUpperCase();
        }else if(mediaList.size() == 1){
            dureeStringType = mediaList.get(0);
        }else if(mediaList.size() == 2){
            dureeStringType = mediaList.get(0)  + " " + context.getString(R.string.et).toUpperCase() +  " "  + mediaList.get(1);
        }

        String durationTime = "";
        // Only positive durations are shown, truncated by intValue, so 3.9 appears as "3" followed
        // by the min string.
        if(currentArticle.getReadingDuration() != null && currentArticle.getReadingDuration()>0){
            durationTime =  currentArticle.getReadingDuration().intValue() + " "+context.getString(R.string.min);
        }

        // The badge is shown for consulted articles and hidden otherwise, so recycled holders
        // match their current article.
        if (currentArticle.isAlreadyConsulted() != null && currentArticle.isAlreadyConsulted()){
            holder.initAlreadyConsulted();
        } else {
            holder.alreadyConsulted.setVisibility(View.GONE);
        }

        holder.initMediaTypeText(dureeStringType);
        holder.estimateDuration(durationTime);
        holder.initText(title);
        // A null seed flag counts as not seeded.
        if(Boolean.TRUE.equals(mData.get(position).getFromSeed())) {
            // Seeded articles pass their urlPhoto as the preferred URL; the rest pass an empty
            // string so initImage builds the reference path.
            holder.initImage(reference, title, mType, mData.get(position), mData.get(position).getUrlPhoto());
        } else {
            holder.initImage(reference, title, mType, mData.get(position), "");
        }
        // The click listener receives the whole article, not just its title.
        holder.initClickListener(mData.get(position));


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
        // Every row reports the same ordinal, for example 2 for Thumbnail.
        if (mType != null) {
            return mType.ordinal();
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setData(List<ArticleCMS> newData) {
        // The caller's list reference is kept, and all rows are redrawn.
        mData = newData;
        notifyDataSetChanged();
    }

    public void updateItem(ArticleCMS newData, int position) {
        // A position at or past the end of the list is silently skipped.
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
            // Show fills the plain ImageView field; ShowArticleMayInterest and Thumbnail fill the
            // ShapeableImageView field, which initImage later reads for those same types.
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

        private void initImage(String reference, String title, DisplayType mtp, ArticleCMS article, String urlImage){
            // Starts from the given URL, falls back to base + "<reference>/<reference>.png" when
            // it is empty, and then lets a non-empty urlPhoto replace either choice; urlImage ""
            // with reference "abc" and an empty urlPhoto gives base + "abc/abc.png".
            String imageUrl = urlImage;
            if(urlImage.isEmpty()) {
                imageUrl = mBaseImagePath + reference + "/" + reference + ".png";
            }
            if(!article.getUrlPhoto().isEmpty()){
                imageUrl = article.getUrlPhoto();
            }

            // The branches match the constructor's split of image fields, and each load is capped
            // at 400x250 with onlyScaleDown, so smaller images are not enlarged.
            if (mtp == DisplayType.Thumbnail){

                Picasso.get().load(imageUrl).resize(400, 250).onlyScaleDown().into(iv_article_imageThumbnail);

                // Copies the current shape model and rounds only the top corners to 12 pixels,
                // leaving the bottom corners as the layout defines them; applying it again on
                // rebind gives the same shape.
                iv_article_imageThumbnail.setShapeAppearanceModel(iv_article_imageThumbnail.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED,12)
                        .setTopLeftCorner(CornerFamily.ROUNDED,12)
                        .build());
            } else if(mtp == DisplayType.ShowArticleMayInterest){
                Picasso.get().load(imageUrl).resize(400, 250).onlyScaleDown().into(iv_article_imageThumbnail);

            }else{
                Picasso.get().load(imageUrl).resize(400, 250).onlyScaleDown().into(iv_article_imageShow);

            }

        }

        private void estimateDuration(String dureeEstim){
            typeDuree.setText((dureeEstim));
        }

        private void initMediaTypeText(String dureeMediaType){
            typeText.setText((dureeMediaType));
        }


        private void initClickListener(ArticleCMS articleCMS)
        {
            card_item.setOnClickListener(view -> {
                // mListener is preferred over the HTTP listener when both are set.
                if (mListener != null) {
                    mListener.goToArticleFragment(articleCMS);
                } else if (httpArticleListener != null) {
                    httpArticleListener.goToHttpArticle(articleCMS);
                }
            });
        }

        private void initAlreadyConsulted(){
            // Makes the badge visible; onBindViewHolder hides it again for articles that have not
            // been consulted.
            alreadyConsulted.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Because view types are ordinals round-tripped through values(), the order of these constants
     * defines which number maps to which layout.
     */
    public enum DisplayType {
        Show(R.layout.item_article_cms),
        ShowArticleMayInterest(R.layout.item_other_articles),
        Thumbnail(R.layout.item_article_sous_categorie);

        public int getLayoutId() {
            return layoutId;
        }

        int layoutId;

        private DisplayType(int id){
            layoutId = id;
        }
    }

    /**
     * Affects view types and image branches on later binds; holders created earlier keep the image
     * field they already chose.
     */
    public void setType(DisplayType types) {
        mType = types;
    }

    public interface CmsArticleListener {
        void goToArticleFragment(ArticleCMS article);
    }

    public interface CmsHttpArticleListener {
        void goToHttpArticle(ArticleCMS article);
    }
}
