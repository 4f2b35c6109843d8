/*
 * Binds ArticleCMS rows into a RecyclerView, each with a title, a Picasso-loaded image, media
 * icons, a media-type label, a reading duration and an already-consulted marker. onBindViewHolder
 * fills the whole row, while updateItem with PAYLOADS.UPDATE_MEDIA replaces one entry and triggers
 * a partial bind that reruns only updateMediaItem. The image comes from the article's photo URL,
 * from a path built from its reference under mBaseImagePath, or from the KLMS image path for an
 * ecard. A tap on a seeded article goes to httpArticleListener; any other article must belong to
 * the card stored under KEY_LAST_ID_CARD before the row navigates to the detail or CMS article
 * screen.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.klms.KLMSCourseDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RecentViewedPageAdapter extends RecyclerView.Adapter<RecentViewedPageAdapter.MyAdapterViewHolder> {
    private final Context context;
    private List<ArticleCMS> mData;

    private CmsArticleListener mListener;
    /**
     * Must be non-null whenever a seeded article can be tapped, because the click handler calls it
     * without a check.
     */
    private CmsHttpArticleListener httpArticleListener;
    private DisplayType mType;

    /**
     * Ends with /CMS/article/ once set, and is null until the six-argument constructor or
     * setImagePath sets it; it is used only for articles with an empty photo URL.
     */
    private String mBaseImagePath;


    /**
     * This constructor leaves mBaseImagePath unset, so setImagePath must be called before binding
     * any row whose photo URL is empty.
     */
    public RecentViewedPageAdapter(Context context, List<ArticleCMS> mData, CmsHttpArticleListener listener, DisplayType type) {
        this.context = context;
        this.mData = mData;
        this.httpArticleListener = listener;
        this.mType = type;



    }


    public RecentViewedPageAdapter(Context context, List<ArticleCMS> mData, CmsArticleListener listener, CmsHttpArticleListener onChooseArticle, DisplayType type,  String imagesBasePath) {
        this.context = context;
        this.mData = mData;
        this.mListener = listener;
        this.httpArticleListener = onChooseArticle;
        this.mType = type;
        this.mBaseImagePath = imagesBasePath + "/CMS/article/" ;

    }


    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Thumbnail is only the starting choice; viewType is the ordinal from getItemViewType and
        // normally resolves to a constant.
        DisplayType type = DisplayType.Thumbnail;

        if (DisplayType.values()[viewType] != null){
            type = DisplayType.values()[viewType];
        }

        // attachToRoot is false because RecyclerView attaches the row itself; the parent supplies
        // the layout params.
        view = LayoutInflater.from(parent.getContext()).inflate(type.getLayoutId(), parent,false);

        return new MyAdapterViewHolder(view,this.mType);
    }


    /**
     * This is the partial-bind entry point; with no payloads, the base class runs the full
     * onBindViewHolder(holder, position).
     */
    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each UPDATE_MEDIA payload refreshes only the media area and leaves the title, image
            // and click listener as they were bound. Any other payload triggers a full bind, once
            // per such payload, because the base call ignores payloads.
            for (Iterator<Object> it = payloads.iterator();it.hasNext();) {
                Object payload = it.next();
                if (payload instanceof PAYLOADS){
                    PAYLOADS pay = (PAYLOADS) payload;
                    if (pay == PAYLOADS.UPDATE_MEDIA){
                        updateMediaItem(holder, position);
                    }else{
                        super.onBindViewHolder(holder, position, payloads);
                    }
                }else{
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }

    /**
     * Hides all media icons and the consulted marker first, then shows those that apply to the
     * article, so indicators from an earlier article on a recycled row are cleared.
     */
    private void updateMediaItem(MyAdapterViewHolder holder, int position){
        //get picto
        ArticleCMS articleCMS = mData.get(position);
        // Labels are added in the order audio, video, epub, pdf, text, matching the checks below,
        // and that order decides the first word of a two-item label.
        List<String> typeText = new ArrayList<String>();
        //get string for each type
        String article_media_type_audio = context.getString(R.string.audio);
        String article_media_type_video = context.getString(R.string.video);
        String article_media_type_epub = context.getString(R.string.epub);
        String article_media_type_pdf = context.getString(R.string.pdf);
        String article_media_type_text = context.getString(R.string.text);
        holder.pictoAudio.setVisibility(View.GONE);
        holder.pictoVideo.setVisibility(View.GONE);
        holder.pictoEpub.setVisibility(View.GONE);
        holder.pictoPdf.setVisibility(View.GONE);
        holder.pictoTexte.setVisibility(View.GONE);
        if (articleCMS.hasAudio()){
            // initPictoType maps a lower-case key to one icon; a key outside its five cases
            // changes nothing.
            holder.initPictoType("audio");
            typeText.add(article_media_type_audio.toUpperCase());
        }
        if (articleCMS.hasVideo()){
            holder.initPictoType("video");
            typeText.add(article_media_type_video.toUpperCase());
        }
        if (articleCMS.hasEpub()){
            holder.initPictoType("epub");
            typeText.add(article_media_type_epub.toUpperCase());
        }
        if (articleCMS.hasPdf()){
            holder.initPictoType("pdf");
            typeText.add(article_media_type_pdf.toUpperCase());
        }
        if (articleCMS.hasText()){
            holder.initPictoType("text");
            typeText.add(article_media_type_text.toUpperCase());
        }
        String mediaType = "";
        // Worked example: video, epub and text give three entries, so the label is the
        // media_varies text; video alone gives VIDEO; two entries are joined with the upper-cased
        // R.string.et text.
        if (typeText.size() > 2){
            mediaType = context.getString(R.string.media_varies).toUpperCase();
        }else if(typeText.size() == 1){
            mediaType = typeText.get(0);
        }else if(typeText.size() == 2){
            mediaType =   typeText.get(0) + " " + context.getString(R.string.et).toUpperCase() + " " + typeText.get(1);
        }
        String mediaDuration = "";
        //get reading duration
        if (  articleCMS.getReadingDuration() != null  && articleCMS.getReadingDuration()>0) {
            // Only a non-null, positive duration is shown; intValue() drops any fractional part
            // before the R.string.min suffix is appended.
            String duration = articleCMS.getReadingDuration().intValue() + " " + context.getString(R.string.min);
            mediaDuration = duration;
        }

        //get Already Consulted
        if(articleCMS.isAlreadyConsulted() != null && articleCMS.isAlreadyConsulted() ){
            // A null consulted flag is treated like false, and the marker is hidden.
            holder.initAlreadyConsulted();
        } else {
            holder.alreadyConsulted.setVisibility(View.GONE);
        }


        // Both texts are set even when empty, so a recycled row drops the previous article's label
        // and duration.
        holder.initMediaTypeText(mediaType);
        holder.estimateDuration(mediaDuration);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        // These defaults stand when the entry at this position is null.
        String artclName = "", referenceNumber = "";

        if (mData.get(position) != null) {
            artclName = mData.get(position).getTitle();
            if (artclName == null) {
                artclName = ""; // Assign an empty string if name is null
            }
            String reference = mData.get(position).getReference();
            // Only the part before the first dot is kept: a reference of 12.3 gives 12, a
            // reference with no dot is used whole, and null gives an empty string.
            referenceNumber = reference != null ? reference.split("\\.")[0] : "";
        }

        holder.initText(artclName);
        holder.initImage(referenceNumber , artclName, mType, mData.get(position));
        // The full bind reuses updateMediaItem, so the partial and full paths render the media
        // area the same way.
        updateMediaItem(holder, position);
        // The listener is reattached on every bind so a tap acts on the entry now at this
        // position.
        holder.initClickListener(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal doubles as the view type; when mType is null the base class returns 0, which
        // maps to the first constant, Show.
        if (mType != null){
            return mType.ordinal();
        }

        return super.getItemViewType(position);
    }

    public void setData(List<ArticleCMS> articlesCms){
        this.mData = articlesCms;
        notifyDataSetChanged();
    }

    public  void updateItem(ArticleCMS articleCMS, int position,PAYLOADS payloads){
        // Out-of-range positions are ignored: with three entries, position 3 returns without any
        // change.
        if (mData.isEmpty() || mData.size()<=position){
            return;
        }

        // The list is modified in place, so the list object the caller passed in changes as well.
        mData.set(position,articleCMS);
        // The payload is forwarded so the payload-aware onBindViewHolder can take the UPDATE_MEDIA
        // path instead of rebinding the whole row.
        notifyItemChanged(position,payloads);
    }

    public void setImagePath( String  imagesBasePath) {
        // No rebind happens here; rows already on screen keep the image loaded with the old base.
        this.mBaseImagePath = imagesBasePath + "/CMS/article/" ;
    }

    /**
     * This method is used to set the type of the adapter
     * @param type it can be Show or Thumbnail
     */
    public void setType(DisplayType type){
        // No notification is sent, so existing rows keep their layout until the caller refreshes
        // the adapter.
        this.mType = type;
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_article_title, tv_show;
        ImageView iv_article_imageShow ;
        LinearLayout lin_item;

        LinearLayout alreadyConsulted;

        TextView typeText, typeDuree ;
        ImageView pictoVideo, pictoTexte, pictoPdf, pictoAudio, pictoEpub;

        public MyAdapterViewHolder(@NonNull View itemView, DisplayType mType) {
            super(itemView);
            tv_article_title = itemView.findViewById(R.id.tv_article_title);

            //la redirection n'est pas la meme selon l'affichage choisi form recently view
            iv_article_imageShow = itemView.findViewById(R.id.iv_article_image);

            // This marker is shown or hidden by updateMediaItem on every full and UPDATE_MEDIA
            // bind.
            alreadyConsulted = itemView.findViewById(R.id.deja_consulte);

            typeText = itemView.findViewById(R.id.type_text);
            typeDuree = itemView.findViewById(R.id.type_duree);
            pictoVideo  = itemView.findViewById(R.id.picto_video);
            pictoTexte = itemView.findViewById(R.id.picto_texte);
            pictoPdf = itemView.findViewById(R.id.picto_pdf);
            pictoAudio = itemView.findViewById(R.id.picto_audio);
            pictoEpub = itemView.findViewById(R.id.picto_epub);



            lin_item = itemView.findViewById(R.id.lin_item);
        }

        //set article name int the item
        private void initText(String artclName){
            tv_article_title.setText(artclName);
        }

        private void initImage(String reference, String articleName, DisplayType type, ArticleCMS articleCMS ) {
            MyCardsDao myCardsDao =  BSFDatabase.getDataBase(context).myCardsDao();

            // A non-empty photo URL is used as is; otherwise the path is built from the reference,
            // so reference 12 gives mBaseImagePath followed by 12/12.png.
            String url = articleCMS.getUrlPhoto();
            String path = "";
            if (!url.isEmpty()) {
                path = url;
            } else {
                path = mBaseImagePath + reference + "/" + reference + ".png";
            }

            // Ecards override either choice with the KLMS image path; this database lookup runs on
            // every bind.
            if (myCardsDao.isCardEcard(articleCMS.getCardId()) == 1) {
                path = articleCMS.getKlms_image_path();
            }



            // Picasso resizes to 400 by 250, and onlyScaleDown leaves images that are already
            // smaller at their own size.
            Picasso.get().load(path).resize(400,250).onlyScaleDown().into((type == DisplayType.Show ) ?   iv_article_imageShow : iv_article_imageShow);
        }



        private void estimateDuration(String duration){
            typeDuree.setText(duration);
        }

        private  void initMediaTypeText(String text){
            typeText.setText(text);
        }

        private void initPictoType(String type){
            switch (type){
                case "audio":
                    pictoAudio.setVisibility(View.VISIBLE);
                    break;
                case "video":
                    pictoVideo.setVisibility(View.VISIBLE);
                    break;
                case "text":
                    pictoTexte.setVisibility(View.VISIBLE);
                    break;
                case "pdf":
                    pictoPdf.setVisibility(View.VISIBLE);
                    break;
                case "epub":
                    pictoEpub.setVisibility(View.VISIBLE);
                    break;
            }
        }

        //change scene onclick
        private void initClickListener(ArticleCMS articleCMS){
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // KEY_LAST_ID_CARD holds the card id compared below, and a value of -1 counts
                    // as no card.
                    KajouSharedPrefs getDefault = KajouSharedPrefs.getInstance(context);
                    Long idCardEcho = getDefault.getDataLong("KEY_LAST_ID_CARD");



                    ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
                    MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
                    KLMSCourseDao klmsCourseDao =  BSFDatabase.getDataBase(context).getKLMSCourseDao();

                    // A null fromSeed flag counts as not seeded.
                    if (articleCMS.getFromSeed() != null && articleCMS.getFromSeed()) {
                        httpArticleListener.goToHttpArticle(articleCMS);
                    } else {
                        // A non-seed article opens only when the stored card id is set and equals
                        // the article's own card id; otherwise the Card_remove toast shows and the
                        // handler returns.
                        if (idCardEcho != -1 && Objects.equals(articleCMS.getCardId(), idCardEcho)) {
                            // Verifie s'il existe un article dans la carte à partir du titre de l'article
                            ArticleCMS content_article = articleCMSDao.getArticleCMSByCardIdByArticleId(articleCMS.getTitle(), articleCMS.getCardId());

                            // A null result means the article was not found in that card, and the
                            // tap ends with the Card_remove toast.
                            if (content_article != null) {
                                // A result of 1 from isCardEcard selects the detail screen; any
                                // other value opens the CMS article screen.
                                if (myCardsDao.isCardEcard(articleCMS.getCardId()) == 1) {

                                    // Open ArticleDetailFragment
                                    Bundle bundleToArticleDetailFragment = new Bundle();
                                    MyCardsDao dao = BSFDatabase.getDataBase(context).myCardsDao();
                                    SubThemeKLMS subTheme = BSFDatabase.getDataBase(context).getKLMSSubThemeDao().getSubThemeById(articleCMS.getKlms_subtheme_id());
                                    // The active card is read at tap time and may be null if none
                                    // is active; it goes into the bundle either way.
                                    MyCards activeCard = dao.getActiveCard();
                                    bundleToArticleDetailFragment.putParcelable("KEY_COURSE_ID", klmsCourseDao.getCourseById(articleCMS.getKlms_course_id()));
                                    bundleToArticleDetailFragment.putParcelable("KEY_ARTICLE_ID", articleCMS);
                                    bundleToArticleDetailFragment.putParcelable("KEY_ACTIVE_CARD", activeCard);
                                    bundleToArticleDetailFragment.putParcelable("KEY_SUB_THEME_ID", subTheme);

                                    Navigation.findNavController(view).navigate(R.id.action_navigation_article_home_to_detail, bundleToArticleDetailFragment);
                                } else {

                                    // Other cards open the CMS article screen with only the title,
                                    // supplied by CmsArticleFragment.getBundle.
                                    Bundle bundle = CmsArticleFragment.getBundle(articleCMS.getTitle());
                                    Navigation.findNavController(view).navigate(R.id.action_navigation_cms_to_navigation_cms_article, bundle);
                                }
                            } else {
                                Toast.makeText(context, R.string.Card_remove, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, R.string.Card_remove, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }



                }
            });
        }

        /**
         * This pairs with the GONE branch in updateMediaItem, which hides the marker for articles
         * not yet consulted.
         */
        private void initAlreadyConsulted(){
            this.alreadyConsulted.setVisibility(View.VISIBLE);
        }

    }

    /**
     * This interface is used to manage click on item
     */
    public interface CmsArticleListener {
        /**
         * This method is called when user clicks on an item list
         * @param title
         */
        void goToArticleFragment(String title);
    }


    /**
     * This interface is used to manage click on item
     */
    public interface CmsHttpArticleListener {
        /**
         * This method is called when user clicks on an item list
         * @param articleCMS
         */
        void goToHttpArticle(ArticleCMS articleCMS);
    }


    /**
     * DisplayType is an enum that contains the possible item for RecyclerView
     * @see RecyclerView
     */
    public  enum  DisplayType{
        /**
         * Ordinals serve as view types for the three row layouts, so reordering these constants
         * changes which layout each view type inflates.
         */
        Show(R.layout.item_article_cms),
        ShowArticleMayInterest(R.layout.item_other_articles),
        Thumbnail(R.layout.item_article_sous_categorie);
        int layoutId;
        DisplayType(int layoutId){
            this.layoutId = layoutId;
        }
        public int getLayoutId() {
            return layoutId;
        }
    }

    /**
     * These markers reach notifyItemChanged through updateItem; the payload bind recognises only
     * UPDATE_MEDIA and does a full bind for anything else.
     */
    public enum PAYLOADS {
        UPDATE_MEDIA,
    }
}
