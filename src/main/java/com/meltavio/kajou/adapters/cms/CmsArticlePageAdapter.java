/*
 * Binds a list of CMS articles into one of three item layouts chosen by DisplayType, showing a
 * title, a cover image, media icons with a combined label, a reading time and a consulted marker.
 * The display type's ordinal serves as the view type, so onCreateViewHolder maps it back through
 * DisplayType.values() to a layout, and the holder reads the adapter's mType to pick its image
 * view. A full bind sets the title and image, then runs updateMediaItem and wires the click.
 * updateItem with UPDATE_MEDIA replaces one entry and reaches only updateMediaItem through the
 * payload bind. Clicks go to CmsArticleListener or CmsHttpArticleListener depending on the
 * article's fromSeed flag and on which listeners were given.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

public class CmsArticlePageAdapter extends RecyclerView.Adapter<CmsArticlePageAdapter.MyAdapterViewHolder> {
    private final Context context;
    private List<ArticleCMS> mData;
    private CmsArticleListener mListener;
    private CmsHttpArticleListener httpArticleListener;
    /**
     * Prefix for images built from an article reference, stored with "/CMS/article/" appended to
     * the given path; the second constructor leaves it unset until setImagePath is called.
     */
    private String mBaseImagePath;
    private DisplayType mType;

    public CmsArticlePageAdapter(Context context, List<ArticleCMS> mData, CmsArticleListener mListener, DisplayType mType, String path) {
        this.context = context;
        this.mData = mData;
        this.mListener = mListener;
        this.mType = mType;
        this.mBaseImagePath = path + "/CMS/article/";
    }
    /**
     * No fragment listener is set here, so taps on non-seed articles also fall through to the HTTP
     * listener.
     */
    public CmsArticlePageAdapter(Context context, List<ArticleCMS> mData, CmsHttpArticleListener httpArticleListener, DisplayType mType) {
        this.context = context;
        this.mData = mData;
        this.httpArticleListener = httpArticleListener;
        this.mType = mType;
    }
    public CmsArticlePageAdapter(Context context, List<ArticleCMS> mData, CmsHttpArticleListener httpArticleListener, CmsArticleListener mListener, DisplayType mType, String path) {
        this.context = context;
        this.mData = mData;
        this.mListener = mListener;
        this.httpArticleListener = httpArticleListener;
        this.mType = mType;
        this.mBaseImagePath = path + "/CMS/article/";
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType: the view type is a DisplayType ordinal, so values()[viewType]
        // yields its layout; when mType is null the default view type 0 selects Show.
        int layoutId = DisplayType.values()[viewType]==null?DisplayType.Thumbnail.getLayoutId():DisplayType.values()[viewType].getLayoutId();
        // inflate layout
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The holder receives the adapter's current mType, not the type decoded from viewType, to
        // decide which image field to fill.
        return new MyAdapterViewHolder(v, mType);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload RecyclerView expects a full rebind; super forwards to the two-argument
        // onBindViewHolder.
        if(payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads);
        else{
            // Each payload is handled in turn; an object that is not a PAYLOADS value, or a
            // constant with no case, triggers a full bind for that object.
            for(Object obj: payloads){
                if(obj instanceof PAYLOADS){
                    PAYLOADS payload = (PAYLOADS) obj;
                    // it's a partial update
                    switch (payload){
                        // UPDATE_MEDIA, as sent by updateItem, refreshes only the icons, label,
                        // duration and consulted marker, leaving title, image and click listener
                        // as they were.
                        case UPDATE_MEDIA:{
                            updateMediaItem(holder,position);
                            break;
                        }
                        default:{
                            super.onBindViewHolder(holder, position, payloads);
                        }
                    }
                }
                else
                    super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    /**
     * Rebuilds the media area of a holder from the article at position; full binds and
     * UPDATE_MEDIA partial binds both use it, so every view it may show is reset first.
     */
    private void updateMediaItem(MyAdapterViewHolder holder, int position){
        ArticleCMS articleCMS = mData.get(position);
        holder.resetMediaViews();
        // Collects upper-cased names in the fixed order audio, video, epub, pdf, text; this order
        // decides which name comes first when there are two.
        List<String> mediaType = new ArrayList<>();
        if(articleCMS.hasAudio()){
            // Icons are hidden first and then made visible here, so a recycled holder shows only
            // this article's icons.
            holder.initPictoType("audio");
            mediaType.add(context.getString(R.string.audio).toUpperCase());
        }
        if(articleCMS.hasVideo()){
            holder.initPictoType("video");
            mediaType.add(context.getString(R.string.video).toUpperCase());
        }
        if(articleCMS.hasEpub()){
            holder.initPictoType("epub");
            mediaType.add(context.getString(R.string.epub).toUpperCase());
        }
        if(articleCMS.hasPdf()) {
            holder.initPictoType("pdf");
            mediaType.add(context.getString(R.string.pdf).toUpperCase());
        }
        if(articleCMS.hasText()){
            holder.initPictoType("text");
            mediaType.add(context.getString(R.string.text).toUpperCase());
        }
        // Label by count: none leaves it empty, one uses that name, two joins them around the
        // upper-cased R.string.et (audio and pdf give the audio name, that word, then the pdf
        // name), three or more use R.string.media_varies.
        String type = "";
        if(mediaType.size()>2){
            type = context.getString(R.string.media_varies).toUpperCase();
        }
        else if(mediaType.size()==1)
            type = mediaType.get(0);
        else if(mediaType.size()==2){
            type = mediaType.get(0)+" "+context.getString(R.string.et).toUpperCase()+" "+mediaType.get(1);
        }
        String duration = "";
        // Only a positive duration is shown; null or zero leaves the text empty. intValue drops
        // any fraction, so a duration of 7 becomes "7", a space and R.string.min.
        if(articleCMS.getReadingDuration()!=null && articleCMS.getReadingDuration()>0){
            duration = articleCMS.getReadingDuration().intValue()+" "+context.getString(R.string.min);
        }
        // Like the icons, this marker is hidden first and shown only when consulted.
        if(articleCMS.isAlreadyConsulted()!=null && articleCMS.isAlreadyConsulted()){
            holder.initAlreadyConsulted();
        }
        // Both texts are always set, even to empty strings, so a recycled holder never keeps the
        // previous article's label or time.
        holder.initMediaTypeText(type);

        holder.estimateDuration(duration);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        // A null entry or a null title gives an empty title.
        String articleName = (mData.get(position)!=null)?mData.get(position).getTitle()==null?"":mData.get(position).getTitle():"";
        // The reference keeps only what precedes its first dot, e.g. "a12.zip" yields "a12", which
        // initImage uses as both folder and file name.
        String articleReference = (mData.get(position)!=null)?mData.get(position).getReference()==null?"":mData.get(position).getReference().split("\\.")[0]:"";
        holder.initText(articleName);
        // Only articles flagged fromSeed pass their own photo URL; others pass an empty one so
        // initImage builds a path from the reference, though a non-empty getUrlPhoto still
        // overrides it there.
        if(mData.get(position).getFromSeed()!=null){
            if(mData.get(position).getFromSeed()){
                holder.initImage(articleReference, articleName, mType,mData.get(position ), mData.get(position).getUrlPhoto());
            }
            else
                holder.initImage(articleReference, articleName, mType,mData.get(position ), "");
        }
        else
            holder.initImage(articleReference, articleName, mType,mData.get(position ), "");
        updateMediaItem(holder,position);
        // The position is captured at bind time and handed to the listener unchanged.
        holder.initClickListener(mData.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mData != null) ? mData.size() :  0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal lets onCreateViewHolder recover the layout; all rows share one view type
        // while mType is unchanged.
        if (mType != null)
            return mType.ordinal();

        return super.getItemViewType(position);
    }
    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<ArticleCMS> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    /**
     * Positions at or past the list size are ignored; otherwise the entry is replaced and the
     * payload reaches the three-argument onBindViewHolder for a partial refresh.
     */
    public void updateItem(ArticleCMS article,int position,PAYLOADS payload){
        if(!mData.isEmpty() && mData.size()>position){
            mData.set(position, article);
            notifyItemChanged(position,payload);
        }
    }


    public void setImagePath(String path) {
        this.mBaseImagePath = path + "/CMS/article/";
    }

    /**
     * Only stores the type and sends no notification.
     */
    public void setType(DisplayType mType){
        this.mType = mType;
    }


    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_article_title, tv_show, typeText, typeDuree;
        LinearLayout lin_item, alreadyConsulted;
        ShapeableImageView iv_article_imageThumbnail;
        ImageView iv_article_imageShow, pictoVideo, pictoTexte, pictoAudio, pictoPdf, pictoEpub;

        /**
         * Show items hold the image as a plain ImageView; every other type treats the same id as a
         * ShapeableImageView, which initImage needs for corner rounding.
         */
        public MyAdapterViewHolder(View v, DisplayType mType) {
            super(v);
            tv_article_title = v.findViewById(R.id.tv_article_title);
            if (mType == DisplayType.Show)
                iv_article_imageShow = v.findViewById(R.id.iv_article_image);
            else
                iv_article_imageThumbnail = v.findViewById(R.id.iv_article_image);
            alreadyConsulted=v.findViewById(R.id.deja_consulte);
            typeText=v.findViewById(R.id.type_text);
            typeDuree=v.findViewById(R.id.type_duree);
            pictoVideo=v.findViewById(R.id.picto_video);
            pictoTexte=v.findViewById(R.id.picto_texte);
            pictoPdf= v.findViewById(R.id.picto_pdf);
            pictoAudio=v.findViewById(R.id.picto_audio);
            pictoEpub=v.findViewById(R.id.picto_epub);
            lin_item =v.findViewById(R.id.lin_item);
        }

        private void initText(String name) {
            tv_article_title.setText(name);
        }

        /**
         * An empty urlPhoto becomes base + reference + "/" + reference + ".png", e.g. reference
         * a12 gives base followed by a12/a12.png; a non-empty URL on the article then replaces
         * whatever was chosen.
         */
        private void initImage(String articleReference, String artclName, DisplayType mType,ArticleCMS articleCMS, String urlPhoto) {
            String base = CmsArticlePageAdapter.this.mBaseImagePath;
            if(urlPhoto.isEmpty())
                urlPhoto = base + articleReference + "/" + articleReference + ".png";
            if(!articleCMS.getUrlPhoto().isEmpty())
                urlPhoto = articleCMS.getUrlPhoto();
            // Only Thumbnail rounds its top corners, by 12. Other types use iv_article_imageShow,
            // or the shapeable view when that one is not set.
            if (mType == DisplayType.Thumbnail) {
                ImageUtils.displayImage(urlPhoto, iv_article_imageThumbnail, 400, 250);
                ShapeAppearanceModel.Builder shapeAppearanceModel = iv_article_imageThumbnail.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED,12)
                        .setTopLeftCorner(CornerFamily.ROUNDED,12);
                iv_article_imageThumbnail.setShapeAppearanceModel(shapeAppearanceModel.build());
            }
            else {
                ImageUtils.displayImage(urlPhoto, iv_article_imageShow != null ? iv_article_imageShow : iv_article_imageThumbnail, 400, 250);
            }
        }

        private void estimateDuration(String duration) {
            typeDuree.setText(duration);
        }
        private void initMediaTypeText(String type) {
             typeText.setText(type);
        }

        /**
         * Skips any view that findViewById did not find in the inflated layout.
         */
        private void resetMediaViews() {
            for (View view : new View[]{pictoAudio, pictoVideo, pictoPdf, pictoEpub, pictoTexte, alreadyConsulted}) {
                if (view != null)
                    view.setVisibility(View.GONE);
            }
        }

        /**
         * An unknown type string leaves every icon as it was.
         */
        private void initPictoType(String type) {
            switch(type){
                case "audio":
                    pictoAudio.setVisibility(View.VISIBLE);
                    break;
                case "video":
                    pictoVideo.setVisibility(View.VISIBLE);
                    break;
                case "pdf":
                    pictoPdf.setVisibility(View.VISIBLE);
                    break;
                case "epub":
                    pictoEpub.setVisibility(View.VISIBLE);
                    break;
                case "text":
                    pictoTexte.setVisibility(View.VISIBLE);
                    break;
            }
        }


        /**
         * Seed articles open only through the HTTP listener and do nothing without it; others go
         * to the fragment listener with title, position and category id, falling back to the HTTP
         * listener when no fragment listener exists.
         */
        private void initClickListener(ArticleCMS articleCMS,int position) {
            lin_item.setOnClickListener(v -> {
                if(articleCMS.getFromSeed()!=null && articleCMS.getFromSeed()) {
                    if(httpArticleListener!=null)
                        httpArticleListener.goToHttpArticle(articleCMS);
                }
                else if (mListener != null)
                    mListener.goToArticleFragment(articleCMS.getTitle(), position, Long.valueOf(articleCMS.getCategoryId()).longValue());
                else if(httpArticleListener!=null)
                    httpArticleListener.goToHttpArticle(articleCMS);
            });
        }

        private void initAlreadyConsulted() {
            alreadyConsulted.setVisibility(View.VISIBLE);
        }
    }

    //ENUM
    public enum PAYLOADS{
        /**
         * Marker sent through notifyItemChanged by updateItem to request a media-only refresh.
         */
        UPDATE_MEDIA
    }

    //LISTENER
    public interface CmsArticleListener {

        void goToArticleFragment(String ArticleTitle, int ArticlePosition, long categoryId);

        void goToArticleFragment(Integer ArticlePosition, int categoryId);
    }

    public interface CmsHttpArticleListener {
        void goToHttpArticle(ArticleCMS articleCMS);
    }

    //ENUM
    public enum DisplayType {
        /**
         * Each constant carries the item layout it inflates, and its ordinal doubles as the
         * RecyclerView view type.
         */
        Show (R.layout.item_article_cms),
        ShowArticleMayInterest (R.layout.item_other_articles),
        Thumbnail(R.layout.item_article_sous_categorie);

        int layoutId;
        DisplayType(int layout){
            this.layoutId = layout;
        }
        public int getLayoutId() {
            return layoutId;
        }
    }


}
