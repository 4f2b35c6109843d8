/*
 * Lists favorites, each element cast to Favoris, with a picture and a title for each. Courses get
 * a course marker, and articles get media pictograms, a media summary, a reading time and a
 * consulted marker. Clicks navigate by kind: courses open the single-course screen, and e-card
 * articles open the HTTP favorite article screen. Other articles open the masterclass or plain CMS
 * article screen, but only when the current card is a CMS card. Article details come from an
 * ArticleCMS looked up by the favorite's title and kept in the shared item field. For e-card
 * articles without a reference, the status views are filled only after ECardHttpManager resolves
 * their media paths.
 */
package com.meltavio.kajou.adapters.cms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.cms.articlecms.ArticleCMSDao;
import com.meltavio.kajou.database.dao.cms.categoriecms.CategorieCMSDao;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.Favoris;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.cms_article.CmsArticleFragment;
import com.meltavio.kajou.ui.features.cms_favoris_article.CmsHttpFavoritesArticleFragment;
import com.meltavio.kajou.ui.single_courses.SingleCoursesFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavorisArticlesAdapter<T> extends RecyclerView.Adapter<FavorisArticlesAdapter.MyAdapterViewHolder>  {

    private final ArrayList<T> mData;
    private final Context mContext;
    /**
     * Shared by all rows: the first lookup in onBindViewHolder fills it, and a successful e-card
     * media lookup replaces it. Later binds reuse whatever it holds.
     */
    private ArticleCMS item;
    private ArticleCMSDao articleCMSDao;
    /**
     * Built once from the card path; for cPath /base it is /base/CMS/article/, and the article
     * folder is appended to it.
     */
    private String mBaseImagePath;

    public FavorisArticlesAdapter(Context context, ArrayList<T> data, String activity, ArticleCMSDao articleCMSDao, String cPath) {

        mContext = context;
        mData = data;
        this.articleCMSDao = articleCMSDao;
        this.mBaseImagePath = cPath + "/CMS/article/";
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_favoris_article, parent, false);
        return new MyAdapterViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Every element must be a Favoris; any other T makes this cast throw ClassCastException.
        final T data = mData.get(position);
        Favoris favoris = ((Favoris) data);

        String title;
        String referenceId;

            referenceId = favoris.getReference();
            title = favoris.getTitle();
            Integer categoryId = favoris.getId();

        MyCardsDao myCardsDao = BSFDatabase.getDataBase(mContext).myCardsDao();
        CategorieCMSDao categorieCMSDao = BSFDatabase.getDataBase(mContext).categorieCMSDao();
        // The current card is fetched by the id stored in shared preferences under
        // KEY_LAST_ID_CARD. It decides whether non-e-card articles can be opened, and its DAO is
        // also used below to test whether an article's card is an e-card.
        long cardId = KajouSharedPrefs.getInstance(mContext).getDataLong("KEY_LAST_ID_CARD");
        MyCards myCard = myCardsDao.getCardById(cardId);

        holder.lin_item.setOnClickListener(view -> {

            // Courses and articles go to different destinations; among articles, the e-card flag
            // is checked before the card type.
            if (!favoris.getIscourse()) {
                // E-card favorites open the HTTP favorite article screen with a bundle built from
                // their reference and title.
                if(((Favoris) data).getFromECard()){

                    Bundle bundle = CmsHttpFavoritesArticleFragment.cmsArticleBundle(((Favoris) data).getReference(), title);
                    Navigation.findNavController(view).navigate(R.id.action_navigation_my_favoris_to_navigation_cms_http_favoris_article,bundle);
                }
                else if (myCard.isCms()) {
                    // The article is fetched again by title to read its masterclass flag. The
                    // favorite's category id string is parsed as an int, so a non-numeric value
                    // throws NumberFormatException.
                    if (articleCMSDao.getArticleCMS(((Favoris) data).getTitle()).getMasterclass() == true){
                        Bundle bundle = new Bundle();
                        bundle.putInt("BUNDLE_CATEGORY_ID", Integer.parseInt(((Favoris)data).getCategoryid()));
                        Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_cms_masterclass_article, bundle);

                    }else{
                        // The bundle from CmsArticleFragment also gets the title under
                        // BUNDLE_ARTICLE_TITLE.
                        Bundle bundle = CmsArticleFragment.getBundle(((Favoris) data).getTitle());
                        bundle.putString("BUNDLE_ARTICLE_TITLE", ((Favoris) data).getTitle());
                        Navigation.findNavController(view).navigate(R.id.action_navigation_cms_to_navigation_cms_article, bundle);
                    }
                }


            }else {
                // Courses open the single-course screen with a bundle built from the favorite's
                // title.
                Bundle bundle = SingleCoursesFragment.getBundle(title);
                Navigation.findNavController(view).navigate(R.id.action_navigation_my_favoris_to_navigation_lms_favoris_course, bundle);
            }


        });


                // The folder name is the reference up to its first dot: for reference abc.html it
                // is abc, and a reference without a dot is used whole.
                String articleFolder = referenceId.split("\\.")[0];
                String imagePath;
                if (favoris.getIscourse()) {
                    // Course pictures follow a fixed pattern: folder abc gives
                    // /LMS/cours/abc/assets/abc.png. Only course rows call initBloc here.
                    imagePath = "/LMS/cours/" + articleFolder + "/assets/" + articleFolder + ".png";
                    holder.initBloc("Cours");
                } else {
                    // The lookup runs only while item is null; once it is set, the same article is
                    // used for this row and later rows.
                    if (item == null) {
                        item = articleCMSDao.getArticleCMS(favoris.getTitle());
                    }
                    // The local path is built only when the article has a non-empty klms image
                    // path; for folder abc it is the base path plus abc/abc.png, otherwise it is
                    // empty.
                    String localImagePath = !Objects.equals(item.getKlms_image_path(), "")
                            ? mBaseImagePath + articleFolder + "/" + articleFolder + ".png"
                            : "";
                    // Articles whose card is an e-card (isCardEcard returns 1) use their klms
                    // image path as is; others use the local path built above.
                    imagePath = myCardsDao.isCardEcard(Long.valueOf(item.getCardId())) == 1
                            ? item.getKlms_image_path()
                            : localImagePath;
                    if (myCardsDao.isCardEcard(Long.valueOf(item.getCardId())) == 1) {
                        // The media paths of e-card articles are resolved before showing their status
                        if (item.getCmsArticleReference() == null) {
                            ECardHttpManager.setupArticleMediaPath(mContext, item, favoris.getFolderName(), false, new OnApiListener<ArticleCMS>() {
                                @Override
                                public void onSuccess(ArticleCMS result) {
                                    FavorisArticlesAdapter.this.item = result;
                                    setArticleStatusFiles(holder, FavorisArticlesAdapter.this.item);
                                }

                                @Override
                                public void onServerFailure(Exception networkError) {
                                    super.onServerFailure(networkError);
                                    setArticleStatusFiles(holder, FavorisArticlesAdapter.this.item);
                                }
                            });
                        } else {
                            setArticleStatusFiles(holder, item);
                        }
                    } else {
                        setArticleStatusFiles(holder, item);
                    }
                }



        // The local server is asked to serve favorites before the picture is loaded.
        LocalServer.getInstance().serveFavorite(mContext);
        holder.initImage(mContext, imagePath);
        holder.initText(title);
    }

    @Override
    public int getItemCount() {
        // mData is set once in the constructor and must not be null.
        return mData.size();
    }

    /**
     * Shows media pictograms, a summary of media types and the reading time. Pictograms and the
     * consulted marker are hidden first, then shown for what applies to the item, so a recycled
     * row does not keep icons left from an earlier item.
     */
    private void setArticleStatusFiles(MyAdapterViewHolder holder, ArticleCMS Ac) {

        List<String> typeList = new ArrayList<>();
        String typeText = "";
        String typeDuree = "";

        if (Ac != null) {

            holder.pictoAudio.setVisibility(View.GONE);
            holder.pictoVideo.setVisibility(View.GONE);
            holder.pictoEpub.setVisibility(View.GONE);
            holder.pictoPdf.setVisibility(View.GONE);
            holder.pictoTexte.setVisibility(View.GONE);
            //pictoType
            if (Ac.hasAudio()) {
                holder.initPictoType("audio");
                typeList.add(mContext.getString(R.string.audio).toUpperCase());
            }
            if (Ac.hasVideo()) {
                holder.initPictoType("video");
                typeList.add(mContext.getString(R.string.video).toUpperCase());
            }
            if (Ac.hasEpub()) {
                holder.initPictoType("epub");
                typeList.add(mContext.getString(R.string.epub).toUpperCase());
            }
            if (Ac.hasPdf()) {
                holder.initPictoType("pdf");
                typeList.add(mContext.getString(R.string.pdf).toUpperCase());
            }
            if (Ac.hasText()) {
                holder.initPictoType("text");
                typeList.add(mContext.getString(R.string.text).toUpperCase());
            }
            //Type text
            if (typeList.size() > 2) {
                typeText = mContext.getString(R.string.media_varies).toUpperCase();
            } else if (typeList.size() == 1) {
                typeText = typeList.get(0);
            } else if (typeList.size() == 2) {
                typeText = typeList.get(0) + " " + mContext.getString(R.string.et).toUpperCase() + " " + typeList.get(1);
            }

            // A positive duration shows as its int value plus the R.string.min text, so 12 gives
            // 12 followed by that text. Null, zero or a negative value shows nothing.
            typeDuree = (Ac.getReadingDuration() != null && Ac.getReadingDuration() > 0) ? (Ac.getReadingDuration().intValue()) + " " + mContext.getString(R.string.min) : "";

            // isAlreadyConsulted returns a Boolean that may be null; null counts as not consulted,
            // and the marker is hidden.
            if (Ac.isAlreadyConsulted() != null && Ac.isAlreadyConsulted()){
                holder.initAlreadyConsulted();
            } else {
                holder.alreadyConsulted.setVisibility(View.GONE);
            }



        }
        // Called even when the article is null; the empty defaults then clear both labels.
        holder.initMediaTypeText(typeText);
        holder.estimateDuration(typeDuree);
    }

    /**
     * Static, so it holds no reference to the adapter; all row views are looked up once in the
     * constructor.
     */
    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder{

        TextView tv_article_title, tv_show;
        ImageView iv_article_image;
        LinearLayout alreadyConsulted;
        ImageView pictoVideo, pictoTexte, pictoPdf, pictoAudio, pictoEpub;
        TextView typeText, typeDuree;
        LinearLayout lin_item;
        TextView coursBloc, graineBloc, dossierBloc;
        /**
         * The article kind indicator, held as a plain View, unlike the three TextView indicators.
         */
        View artBloc;

        public MyAdapterViewHolder(View item_view){
            super(item_view);
            tv_article_title = item_view.findViewById(R.id.tv_article_title);
            iv_article_image = item_view.findViewById(R.id.iv_article_image);
            alreadyConsulted = item_view.findViewById(R.id.deja_consulte);
            typeText = item_view.findViewById(R.id.type_text);
            typeDuree = item_view.findViewById(R.id.type_duree);
            pictoVideo = item_view.findViewById(R.id.picto_video);
            pictoTexte = item_view.findViewById(R.id.picto_texte);
            pictoPdf = item_view.findViewById(R.id.picto_pdf);
            pictoAudio = item_view.findViewById(R.id.picto_audio);
            pictoEpub = item_view.findViewById(R.id.picto_epub);
            lin_item = item_view.findViewById(R.id.lin_item);
            coursBloc = item_view.findViewById(R.id.ind_cours);
            graineBloc = item_view.findViewById(R.id.ind_graine);
            dossierBloc = item_view.findViewById(R.id.ind_dossier_thematique);
            artBloc = item_view.findViewById(R.id.view8);
        }

        private void initText(String text) {
            tv_article_title.setText(text);
        }

        private void initImage(Context context, String url) {
            // Picasso shrinks an image larger than 400 by 250 to that size and leaves a smaller
            // one unscaled.
            Picasso.get().load(url).resize(400, 250).onlyScaleDown().into(iv_article_image);
        }

        private void estimateDuration(String readTime) {
            typeDuree.setText(readTime);
        }

        private void initMediaTypeText(String text) {
            typeText.setText(text);
        }

        /**
         * Only turns a pictogram on; the caller hides all five first. Values other than the five
         * listed change nothing.
         */
        private void initPictoType(String pType) {
            switch (pType) {
                case "pdf":
                    pictoPdf.setVisibility(View.VISIBLE);
                    break;
                case "epub":
                    pictoEpub.setVisibility(View.VISIBLE);
                    break;
                case "text":
                    pictoTexte.setVisibility(View.VISIBLE);
                    break;
                case "audio":
                    pictoAudio.setVisibility(View.VISIBLE);
                    break;
                case "video":
                    pictoVideo.setVisibility(View.VISIBLE);
                    break;
            }
        }

        private void initAlreadyConsulted() {
            alreadyConsulted.setVisibility(View.VISIBLE);
        }

        /**
         * Shows exactly one of the four kind indicators, matching the argument case-insensitively.
         * Anything other than Cours, Graine or Dossier shows the article block, and this adapter
         * passes only Cours.
         */
        private void initBloc(String idc){
            if(idc.equalsIgnoreCase("Cours")){

                coursBloc.setVisibility(View.VISIBLE);
                artBloc.setVisibility(View.GONE);
                graineBloc.setVisibility(View.GONE);
                dossierBloc.setVisibility(View.GONE);
            }

            else if(idc.equalsIgnoreCase("Graine")){

                coursBloc.setVisibility(View.GONE);
                artBloc.setVisibility(View.GONE);
                graineBloc.setVisibility(View.VISIBLE);
                dossierBloc.setVisibility(View.GONE);
            }
            else if(idc.equalsIgnoreCase("Dossier")){
                coursBloc.setVisibility(View.GONE);
                artBloc.setVisibility(View.GONE);
                graineBloc.setVisibility(View.GONE);
                dossierBloc.setVisibility(View.VISIBLE);

            }
            //Articles
            else {

                coursBloc.setVisibility(View.GONE);
                artBloc.setVisibility(View.VISIBLE);
                graineBloc.setVisibility(View.GONE);
                dossierBloc.setVisibility(View.GONE);
            }
        }
    }
}
