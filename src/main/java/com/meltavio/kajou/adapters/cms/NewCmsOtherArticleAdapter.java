/*
 * Shows a list of other articles as rows with a resized thumbnail, the article title in two text
 * views, and a click target that hands the article to a listener. Binding derives a short
 * reference from each article's reference string, picks the thumbnail URL, runs updateMediaItem
 * and attaches the click handler. The two-argument constructor sets neither a listener nor
 * mBaseImagePath. The four-argument constructor sets the CmsArticleListener and the base path with
 * "/CMS/article/" appended.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewCmsOtherArticleAdapter extends RecyclerView.Adapter<NewCmsOtherArticleAdapter.MyAdapterViewHolder> {
    private List<ArticleCMS> mData;
    private final Context context;
    private CmsArticleListener mListener;
    private String duration = "";
    private String mBaseImagePath;
    private CmsHttpArticleListener httpArticleListener ;


    /**
     * Leaves mListener and mBaseImagePath null, so taps on non-seeded articles do nothing and a
     * usable thumbnail depends on the article's own photo URL.
     */
    public NewCmsOtherArticleAdapter(Context context, List<ArticleCMS> data) {
        this.context = context;
        this.mData = data;

    }
    public NewCmsOtherArticleAdapter(Context context, List<ArticleCMS> data, CmsArticleListener listener, String mBaseImagePath) {
        this.context = context;
        this.mData = data;
        this.mListener = listener;
        this.mBaseImagePath = mBaseImagePath+"/CMS/article/";

    }


    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_other_article_details, parent, false);
        return new MyAdapterViewHolder(v);
    }

    /**
     * Works out the media label with the same rules as the main article list: three or more types
     * give media_varies, two are joined by the et text, one stands alone, and none gives an empty
     * string. Types are checked in the order audio, video, epub, pdf, text.
     */
    private void updateMediaItem(MyAdapterViewHolder holder,int position) {
        String typeTextArticle = "";
        ArticleCMS currentArticle = mData.get(position);
        List<String> mediaType = new ArrayList<>();
        if(currentArticle.hasAudio()){
            String audio = context.getString(R.string.audio).toUpperCase();
            mediaType.add(audio);
        }

        if(currentArticle.hasVideo()){
            String video = context.getString(R.string.video).toUpperCase();
            mediaType.add(video);
        }

        if(currentArticle.hasEpub()){
            String ebook = context.getString(R.string.epub).toUpperCase();
            mediaType.add(ebook);
        }

        if(currentArticle.hasPdf()){
            String pdf = context.getString(R.string.pdf).toUpperCase();
            mediaType.add(pdf);
        }
        if(currentArticle.hasText()){
            String text = context.getString(R.string.text).toUpperCase();
            mediaType.add(text);
        }

        if(mediaType.size()>2){
            typeTextArticle = context.getString(R.string.media_varies).toUpperCase();
        }else if(mediaType.size() == 1){
            typeTextArticle = mediaType.get(0);
        }else if(mediaType.size() ==2){
            typeTextArticle = mediaType.get(0)+" "+context.getString(R.string.et).toUpperCase()+" "+mediaType.get(1);
        }


        // Estimate Reading duration
        if(currentArticle.getReadingDuration()!=null && currentArticle.getReadingDuration() > 0){
            duration = currentArticle.getReadingDuration().intValue()+" "+context.getString(R.string.min);
        }


    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {
        // Both the title view and the tv_article_fournisseur view receive the article title.
        holder.tv_article_title.setText(mData.get(position).getTitle());
        holder.tv_article_fournisseur.setText(mData.get(position).getTitle());
        String artclName = "";
        String referenceNumber = "";
        if (mData.get(position) != null) {
            artclName = mData.get(position).getTitle();
            artclName = artclName != null ? artclName : "";

            String ref = mData.get(position).getReference();
            // Keeps the part before the first dot, so "45.2" gives "45"; a null reference gives an
            // empty string.
            referenceNumber = ref != null? ref.split("\\.")[0]:"";
        }

        // Unlike the main article list, seeded articles pass their own photo URL as contentUrl,
        // while other articles pass an empty string so initImage builds the base-path URL.
        if(Boolean.TRUE.equals(mData.get(position).getFromSeed()))
            holder.initImage(referenceNumber,artclName,mData.get(position),mData.get(position).getUrlPhoto());
        else
            holder.initImage(referenceNumber,artclName,mData.get(position),"");

        updateMediaItem(holder,position);
        holder.initClickListener(mData.get(position),position);

    }

    @Override
    public int getItemCount() {

        return mData != null ? mData.size() : 0;
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {


        ImageView iv_article_image;
        TextView tv_article_title;
        TextView tv_article_fournisseur;
        LinearLayout lin_other_article;
        LinearLayout article_deja_consulte;
        TextView duree_article;
        TextView type_article;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            iv_article_image= itemView.findViewById(R.id.iv_article_image);

            tv_article_title = itemView.findViewById(R.id.tv_article_title);
            tv_article_fournisseur = itemView.findViewById(R.id.tv_article_fournisseur);
            lin_other_article = itemView.findViewById(R.id.lin_other_article);
            article_deja_consulte = itemView.findViewById(R.id.article_deja_consulte);

            duree_article = itemView.findViewById(R.id.duree_article);
            type_article = itemView.findViewById(R.id.type_article);



        }



        /**
         * A non-empty article photo URL always wins; otherwise the base path plus
         * "<ref>/<ref>.png" is loaded, e.g. "B/CMS/article/45/45.png". With onlyScaleDown, Picasso
         * resizes to 400 by 250 only when the source image is larger than that.
         */
        private void initImage(String referenceNumber,String artclName,ArticleCMS article,String contentUrl){
            String defaultUrl = referenceNumber;
            if(contentUrl.isEmpty()) {
                contentUrl = mBaseImagePath + defaultUrl+"/"+ defaultUrl +".png";
            }
            String defaultUrlPhoto = article.getUrlPhoto();
            String url = defaultUrlPhoto.isEmpty()? contentUrl : defaultUrlPhoto;
            Picasso.get().load(url)
                    .resize(400, 250)
                    .onlyScaleDown()
                    .into(iv_article_image);
        }

        private void estimateDuration(String value){
            duree_article.setText(value);

        }

        private void initMediaTypeText(String value){
            type_article.setText(value);
        }

        /**
         * Shows the already-consulted marker in the row.
         */
        private void initAlreadyConsulted(){
            article_deja_consulte.setVisibility(View.VISIBLE);

        }

        /**
         * Taps on non-seeded articles go to the CmsArticleListener with title, id, adapter
         * position and the category id parsed by Integer.parseInt, which throws
         * NumberFormatException for a non-numeric id.
         */
        private void initClickListener(ArticleCMS currentArticle,int position){
            lin_other_article.setOnClickListener(v -> {
                if (currentArticle.getFromSeed()!=null && currentArticle.getFromSeed()){
                    // httpArticleListener is never assigned in this class, so a seeded article
                    // click is ignored while it is null.
                    if (httpArticleListener != null)
                        httpArticleListener.goToHttpArticle(currentArticle);
                }else if (mListener != null) {
                    mListener.goToArticleFragment(currentArticle, currentArticle.getTitle(),currentArticle.getId(),position,Integer.parseInt(currentArticle.getCategoryId()));

                }else{

                    if(httpArticleListener !=null)
                        httpArticleListener.goToHttpArticle(currentArticle);
                }
            });
        }
    }

    /**
     * Same contract as the main article list's listener; only the five-argument overload is called
     * here.
     */
    public interface CmsArticleListener {
        void goToArticleFragment(ArticleCMS articleCMS, String numTheme, int articlePosition, int allow,int categoryUid);
        void goToArticleFragment(Integer articlePosition, int allow);
    }

    /**
     * Receives the tapped article when it is seeded, or when no CmsArticleListener is set.
     */
    public interface CmsHttpArticleListener{
        void goToHttpArticle(ArticleCMS articleCMS);
    }
}
