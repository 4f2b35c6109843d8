/*
 * Binds CMS articles to RecyclerView rows with a title, one media-type label, a reading-duration
 * label, a localhost image and a background colour cycling through five. onBindViewHolder computes
 * the label and the duration and passes them to the holder's setters. It builds the image URL from
 * the card found through the id under KEY_LAST_ID_CARD and from the article reference. Each bind
 * installs an image click handler through the holder, which calls CmsArticleListener when present
 * and otherwise CmsHttpArticleListener. setData swaps the whole list and redraws every row.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.ui.picasso.CategoryTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CmsMasterclassArticleAdapter extends RecyclerView.Adapter<CmsMasterclassArticleAdapter.MyAdapterViewHolder> {
    private List<ArticleCMS> mData;
    private final Context mContext;
    /**
     * Checked first on image clicks; while it is non-null the HTTP listener is never reached.
     */
    private CmsArticleListener mListener;
    private CmsArticleFromSeedListener mListenerSeed;

    /**
     * Consulted on image clicks only when mListener is null.
     */
    private CmsHttpArticleListener httpArticleListener;


    public CmsMasterclassArticleAdapter(Context mContext, List<ArticleCMS> mData, CmsArticleListener mListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.mListener = mListener;

    }

    public CmsMasterclassArticleAdapter(Context mContext, List<ArticleCMS> mData, CmsArticleListener mListener, CmsArticleFromSeedListener mListenerSeed) {
        this.mContext = mContext;
        this.mData = mData;
        this.mListener = mListener;
        this.mListenerSeed = mListenerSeed;
    }


    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_cms_masterclass_article, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(CmsMasterclassArticleAdapter.MyAdapterViewHolder holder, final int position) {
        // Labels are added in a fixed order (audio, video, epub, pdf, text) and only the first is
        // shown, so an article with audio and pdf shows the audio label.
        List<String> listMediaType = new ArrayList<>();

        if (mData.get(position).hasAudio()) {
            listMediaType.add(mContext.getString(R.string.audio));
        }

        if (mData.get(position).hasVideo()) {
            listMediaType.add(mContext.getString(R.string.video));
        }

        if (mData.get(position).hasEpub()) {
            listMediaType.add(mContext.getString(R.string.epub));
        }

        if (mData.get(position).hasPdf()) {
            listMediaType.add(mContext.getString(R.string.pdf));
        }

        if (mData.get(position).hasText()) {
            listMediaType.add(mContext.getString(R.string.text));
        }

        // An article with none of the five media flags gives an empty list and an empty label.
        String type = listMediaType.isEmpty() ? "" : listMediaType.get(0);
        String duration = "";

        // A null or non-positive duration leaves the label empty; otherwise the value goes through
        // intValue, so 12 becomes "12" followed by a space and the min string.
        if (mData.get(position).getReadingDuration() != null && mData.get(position).getReadingDuration() > 0)
            duration = mData.get(position).getReadingDuration().intValue() + " " + mContext.getString(R.string.min);


        MyCardsDao myCardsDao = BSFDatabase.getDataBase(mContext).myCardsDao();
        Long myCardsId = (KajouSharedPrefs.getInstance(mContext).getDataLong("KEY_LAST_ID_CARD"));
        // A missing card gives a null URL, so no image is loaded for the row.
        MyCards myCards = myCardsDao.getCardById(myCardsId);

        // Strips a trailing .json from the reference, so abc.json gives abc, which names both the
        // article folder and its image file.
        String uuidCms = mData.get(position).getReference().replaceAll(".json$", "");

        holder.title_article_ressources_complementaire.setText(String.valueOf(mData.get(position).getTitle()));
        String URLImage = myCards != null ? "http://localhost:8080/kajou/" + myCards.getFilename() + "/CMS/article/" + uuidCms + "/" + uuidCms + ".png" : null;

        // The image is centre-cropped to fit the view before CategoryTransformation is applied
        // with argument 5.
        Picasso
                .get()
                .load(URLImage)
                .centerCrop()
                .fit()
                .transform(new CategoryTransformation(5))
                .into(holder.image_article_ressources_complementaire);


        // The five cases cover every remainder, so each row gets a colour; position 6 gives 6 % 5
        // = 1 and article colour 2.
        switch (position % 5) {

            case 0:
                holder.frameLayout.setBackground(ContextCompat.getDrawable(mContext,R.color.color_masterclass_article_1));
                break;
            case 1:
                holder.frameLayout.setBackground(ContextCompat.getDrawable(mContext,R.color.color_masterclass_article_2));
                break;
            case 2:
                holder.frameLayout.setBackground(ContextCompat.getDrawable(mContext,R.color.color_masterclass_article_3));
                break;
            case 3:
                holder.frameLayout.setBackground(ContextCompat.getDrawable(mContext,R.color.color_masterclass_article_4));
                break;
            case 4:
                holder.frameLayout.setBackground(ContextCompat.getDrawable(mContext,R.color.color_masterclass_article_5));
                break;
        }


        holder.initMediaTypeText(type);
        holder.estimateDuration(duration);
        // Click data is fixed at bind time: the handler captures the article, this position and
        // its category id converted with Integer.valueOf.
        holder.initClickListener(mData.get(position),position,Integer.valueOf(mData.get(position).getCategoryId()));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Keeps the given list reference rather than copying it, and refreshes every row because no
     * per-item change notification is sent.
     */
    public void setData(List<ArticleCMS> articleCMS) {
        mData = articleCMS;
        notifyDataSetChanged();
    }

    public interface CmsArticleFromSeedListener {
        void goToArticleFragment(ArticleCMS categoryToGet);
    }

    /**
     * Receives image clicks with the article, its row position and its numeric category id.
     */
    public interface CmsArticleListener {
        void goToArticleFragment(Integer id);
        void goToArticleFragment(ArticleCMS articleCMS, int position,int category);
    }

    public interface CmsHttpArticleListener {
        void goToHttpArticle(ArticleCMS articleCMS);
    }


    /**
     * Declared non-static so its click handler can read the adapter's mListener and
     * httpArticleListener fields.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        View frameLayout;

        TextView type_masterclass, title_article_ressources_complementaire,typeDuree;

        ImageView image_article_ressources_complementaire;
        LinearLayout ln_article_ressources_complementaire;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ln_article_ressources_complementaire = itemView.findViewById(R.id.ln_article_ressources_complementaire);
            frameLayout = itemView.findViewById(R.id.framelayout_article);
            image_article_ressources_complementaire = itemView.findViewById(R.id.image_article_ressources_complementaire);
            title_article_ressources_complementaire = itemView.findViewById(R.id.title_article_ressources_complementaire);
            type_masterclass = itemView.findViewById(R.id.type_masterclass);
            typeDuree = itemView.findViewById(R.id.duree_masterclass);
        }

        private void initText(String text) {
            title_article_ressources_complementaire.setText(text);
        }

        /**
         * The listener goes on the image only, so taps elsewhere on the row trigger nothing here;
         * each bind replaces the previous handler.
         */
        public void initClickListener(ArticleCMS articleCMS, int position,int category) {
            image_article_ressources_complementaire.setOnClickListener(view -> {
                if(mListener != null) {
                    mListener.goToArticleFragment(articleCMS,position,category);

                }else if(httpArticleListener != null){

                    httpArticleListener.goToHttpArticle(articleCMS);

                }

            });
        }

        private void estimateDuration(String estimation) {
            typeDuree.setText(estimation);
        }

        private void initMediaTypeText(String type) {
            type_masterclass.setText(type);
        }

    }

}
