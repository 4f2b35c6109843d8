/*
 * Binds a list of ArticleCMS rows into a RecyclerView. Each row shows the article's title, a
 * media-type label built from its audio, video, epub, pdf and text flags, and a reading duration.
 * The DisplayType held in mType sets the view type in getItemViewType, and onCreateViewHolder maps
 * that ordinal back to a layout id. When at least one listener is set, a row tap marks the article
 * as consulted with a timestamp, then either hands a seeded article to the seed listener or checks
 * the active card in the local database and navigates to the detail or CMS article screen, showing
 * the Card_remove toast when a check fails.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.CardViewModel;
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
import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecentArticleAdapter extends RecyclerView.Adapter<RecentArticleAdapter.MyAdapterViewHolder> {
    private final Context context;
    /**
     * Replaced wholesale by setData; a null list is allowed and getItemCount then reports zero
     * rows.
     */
    private List<ArticleCMS> mData;

    private final CmsArticleListener mListener;
    private final CmsArticleFromSeedListener mListenerSeed;
    /**
     * Drives both the view type reported for every row and which image field each new view holder
     * fills.
     */
    private DisplayType mType;

    private final String mBaseImagePath;



    CardViewModel cardViewModel;

    public RecentArticleAdapter(Context context, List<ArticleCMS> mData, CmsArticleListener listener,CmsArticleFromSeedListener listenerSeed, DisplayType type,  String imagesBasePath) {
        this.context = context;
        this.mData = mData;
        this.mListener = listener;
        this.mListenerSeed = listenerSeed;
        this.mType = type;
        this.mBaseImagePath = imagesBasePath + "/CMS/article/" ;

        // The context must also be a ViewModelStoreOwner, such as an activity, or this cast throws
        // ClassCastException; the view model is scoped to that owner, so other code using the same
        // owner gets the same CardViewModel instance.
        cardViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CardViewModel.class);

    }


    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Thumbnail is only the starting choice; viewType is an ordinal produced by
        // getItemViewType, so it normally resolves to a constant and replaces it.
        DisplayType type = DisplayType.Thumbnail;

        if (DisplayType.values()[viewType] != null){
            type = DisplayType.values()[viewType];
        }

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the item XML's layout params are applied.
        view = LayoutInflater.from(parent.getContext()).inflate(type.getLayoutId(), parent,false);

        // The holder receives the adapter's current mType, not the type just resolved from
        // viewType, to decide which image field it binds.
        return new MyAdapterViewHolder(view,this.mType);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        // These defaults stand when the entry at this position is null: an empty title and an id
        // of -1.
        String artclName = "", referenceNumber = "";
        Integer artclId = -1 ;

        if (mData.get(position) != null) {
            artclName = mData.get(position).getTitle();
            // referenceNumber takes the title, and initClickListener receives it as its artclTitle
            // parameter.
            referenceNumber = mData.get(position).getTitle();
            artclId = mData.get(position).getId();


            if (artclName == null) {
                artclName = ""; // Assign an empty string if name is null
            }

        }

        ArticleCMS articleCMS = mData.get(position);

        // Labels are collected in a fixed order (audio, video, epub, pdf, text), which decides
        // which label comes first in a two-item label.
        List<String> typeText = new ArrayList<String>();
        //get string for each type
        String article_media_type_audio = context.getString(R.string.audio);
        String article_media_type_video = context.getString(R.string.video);
        String article_media_type_epub = context.getString(R.string.epub);
        String article_media_type_pdf = context.getString(R.string.pdf);
        String article_media_type_text = context.getString(R.string.text);

        if (articleCMS.hasAudio()){
            typeText.add(article_media_type_audio.toUpperCase());
        }


        if (articleCMS.hasVideo()){
            typeText.add(article_media_type_video.toUpperCase());
        }

        if (articleCMS.hasEpub()){
            typeText.add(article_media_type_epub.toUpperCase());
        }


        if (articleCMS.hasPdf()){
            typeText.add(article_media_type_pdf.toUpperCase());
        }

        if (articleCMS.hasText()){
            typeText.add(article_media_type_text.toUpperCase());
        }


        String mediaType = "";

        // Worked example: audio plus pdf gives two entries and the label AUDIO, then the
        // upper-cased R.string.et text, then PDF. Three or more flags collapse to the media_varies
        // text, and no flags leave the label empty.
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
            // before the R.string.min suffix is appended, and a zero or null duration leaves the
            // text empty.
            String duration = articleCMS.getReadingDuration().intValue() + " " + context.getString(R.string.min);
            mediaDuration = duration;
        }



        // Both text fields are set on every bind, even to an empty string, so a recycled row never
        // keeps the previous article's label or duration.
        holder.initMediaTypeText(mediaType);
        holder.estimateDuration(mediaDuration);

        holder.initText(artclName);
        // The listener is reattached on each bind so that a tap acts on the article now at this
        // position.
        holder.initClickListener(artclId, referenceNumber, articleCMS);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal doubles as the view type; when mType is null the base class returns 0, which
        // onCreateViewHolder maps to the first constant, Show.
        if (mType != null){
            return mType.ordinal();
        }

        return super.getItemViewType(position);
    }

    public void setData(List<ArticleCMS> articlesCms){
        // The list reference is kept as given, so later changes the caller makes to it appear on
        // the next bind; notifyDataSetChanged rebinds every visible row.
        this.mData = articlesCms;
        notifyDataSetChanged();
    }

    /**
     * This method is used to set the type of the adapter
     * @param type it can be Show or Thumbnail
     */
    public void setType(DisplayType type){
        // No notification is sent, so rows already shown keep their layout, and existing holders
        // keep the image field chosen when they were created, until the caller triggers a refresh.
        this.mType = type;
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_article_title, tv_show;
        ShapeableImageView iv_article_imageThumbnail ;
        ImageView iv_article_imageShow ;

        TextView typeText, typeDuree ;
        ImageView pictoVideo, pictoTexte, pictoPdf, pictoAudio, pictoEpub;
        ConstraintLayout lin_item;


        /**
         * Both layouts use the same image view id; the mType passed in decides which field
         * receives it, so each holder has only one of iv_article_imageShow and
         * iv_article_imageThumbnail set.
         */
        public MyAdapterViewHolder(@NonNull View itemView, DisplayType mType) {
            super(itemView);
            tv_article_title = itemView.findViewById(R.id.tv_article_title);

            //la redirection n'est pas la meme selon l'affichage choisi form recently view
            if (mType == DisplayType.Show){
                iv_article_imageShow = itemView.findViewById(R.id.iv_article_image);
            }else{
                iv_article_imageThumbnail = itemView.findViewById(R.id.iv_article_image);
            }

            // These lookups expect the inflated layout to declare each id; findViewById returns
            // null for an id the layout lacks, leaving that field null.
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
        private void initClickListener(Integer artclId, String artclTitle,ArticleCMS article){
            lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap does nothing unless at least one listener was supplied; the non-seed
                    // path below navigates directly without calling either listener.
                    if (mListener != null || mListenerSeed != null){
                        ArticleCMSDao articleCMSDao = BSFDatabase.getDataBase(context).articleCMSDao();
                        MyCardsDao myCardsDao =  BSFDatabase.getDataBase(context).myCardsDao();

                        // Queried synchronously inside the click handler; the result may be null
                        // when no card is active, and the non-seed path checks for that.
                        MyCards currentActiveCard  =  myCardsDao.getActiveCard();

                        // Récupère la date et l'heure actuelles
                        Date date = new Date();

                        // Définit le format de date et d'heure souhaité
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        // Formate la date et l'heure actuelles selon le format défini
                        String currentDate = format.format(date);

                        // The consulted flag and timestamp are written before any branch, so the
                        // article is marked even when the tap ends in the Card_remove toast; the
                        // timestamp uses the pattern above in the device's default time zone and
                        // locale.
                        articleCMSDao.updateAlreadyConsulted(artclId, true, currentDate);

                        // A null seed flag counts as not seeded. The seed path does nothing when
                        // mListenerSeed is null, as when only mListener was supplied.
                        if (Boolean.TRUE.equals(article.getFromSeed())) {
                            if (mListenerSeed != null) {
                                mListenerSeed.goToArticleFragment(article);
                            }
                        }else {

                            // Non-seed articles need an active card: the card must exist and
                            // isActive() must be true, otherwise the toast is shown.
                            if (currentActiveCard != null && currentActiveCard.isActive()) {
                                KLMSCourseDao kLMSCourseDao = BSFDatabase.getDataBase(context).getKLMSCourseDao();
                                KajouSharedPrefs getDefault = KajouSharedPrefs.getInstance(context);


                                Long idCardEcho = getDefault.getDataLong("KEY_LAST_ID_CARD");

                                // Verifie s'il existe un article dans cette carte à partir de l'id de l'article
                                ArticleCMS content_article = articleCMSDao.getArticleCMSByCardIdByArticleId(artclId, currentActiveCard.getMycardsid());
                                // A null result means the article was not found for the active
                                // card, and the tap ends with the Card_remove toast.
                                if (content_article != null) {
                                    // The card-type check uses the article's own card id, not the
                                    // active card's; a result of 1 selects the detail screen,
                                    // which receives the course, sub-theme, article and active
                                    // card.
                                    if (myCardsDao.isCardEcard(article.getCardId()) == 1) {
                                        Bundle bundle = new Bundle();
                                        SubThemeKLMS subTheme = BSFDatabase.getDataBase(context).getKLMSSubThemeDao().getSubThemeById(article.getKlms_subtheme_id());
                                        bundle.putParcelable("KEY_COURSE_ID", kLMSCourseDao.getCourseById(article.getKlms_course_id()));
                                        bundle.putParcelable("KEY_ARTICLE_ID", article);
                                        bundle.putParcelable("KEY_ACTIVE_CARD", currentActiveCard);
                                        //permet de savoir si c'est l'affichage du recente qui provoque l'ouverture du detail
                                        bundle.putString("KEY_IS_RECENTLY_VIEWED", "true");
                                        bundle.putParcelable("KEY_SUB_THEME_ID", subTheme);

                                        Navigation.findNavController(view).navigate(R.id.action_navigation_article_home_to_detail, bundle);
                                    } else {
                                        // Other cards open the CMS article screen, which receives
                                        // only the article title through
                                        // CmsArticleFragment.getBundle.
                                        Bundle bundle = CmsArticleFragment.getBundle(article.getTitle());
                                        Navigation.findNavController(view).navigate(R.id.action_navigation_cms_to_navigation_cms_article,  bundle);
                                    }
                                } else {
                                    Toast.makeText(context, R.string.Card_remove, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, R.string.Card_remove, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }
            });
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
     * Receives the whole ArticleCMS when a tapped article's fromSeed flag is TRUE; the non-seed
     * path never calls it.
     */
    public interface CmsArticleFromSeedListener {
        /**
         * This method is called when user clicks on an item list from seed
         * @param article
         */
        void goToArticleFragment(ArticleCMS article);
    }

    /**
     * DisplayType is an enum that contains the possible item for RecyclerView
     * @see RecyclerView
     */
    public  enum  DisplayType{
        /**
         * Ordinals serve as view types, so reordering these constants changes which layout each
         * view type inflates; Show uses the recent-article row and Thumbnail the sub-category row.
         */
        Show(R.layout.item_recent_article_viewed),
        Thumbnail(R.layout.item_article_sous_categorie);
        int layoutId;
        DisplayType(int layoutId){
            this.layoutId = layoutId;
        }
        public int getLayoutId() {
            return layoutId;
        }
    }

}
