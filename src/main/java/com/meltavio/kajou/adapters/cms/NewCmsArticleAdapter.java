/*
 * Shows CMS articles as rows with a thumbnail, title, progress bar or completion mark, media-type
 * label, reading duration and play buttons, and forwards taps to one of two listeners. A full bind
 * goes through the two-argument onBindViewHolder, which also calls updateMediaItem. updateItem
 * swaps one entry and notifies with PAYLOADS.UPDATE_MEDIA, so the payload bind refreshes only the
 * media label, duration and buttons. Thumbnails are resolved against mBaseImagePath, which both
 * constructors and setImagePath set with "/CMS/article/" appended.
 */
package com.meltavio.kajou.adapters.cms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewCmsArticleAdapter extends RecyclerView.Adapter<NewCmsArticleAdapter.MyAdapterViewHolder> {

    private List<ArticleCMS> mData;
    private final Context context;
    private CmsArticleListener mListener;
    private String typeTextArticle = "";
    private String duration = "";
    private String mBaseImagePath;
    private CmsHttpArticleListener httpArticleListener ;

    /**
     * Payload marker given to notifyItemChanged so a changed row can be partly rebound instead of
     * fully.
     */
    public enum PAYLOADS{
        UPDATE_MEDIA
    }

    public NewCmsArticleAdapter(Context context, List<ArticleCMS> data, CmsArticleListener listener, String mBaseImagePath) {
        this.context = context;
        this.mData = data;
        this.mListener = listener;
        // For example, a base of "/data/card" becomes "/data/card/CMS/article/", to which
        // initImage appends the reference folder and file.
        this.mBaseImagePath = mBaseImagePath+"/CMS/article/";
    }
    /**
     * Returns null only when the list itself is null; a position outside the list makes List.get
     * throw IndexOutOfBoundsException.
     */
    public ArticleCMS getItemByPosition(int position){
        return mData!=null?mData.get(position): null;
    }
    /**
     * Adds the CmsHttpArticleListener, which handles seeded articles and also acts as the fallback
     * when no CmsArticleListener is set.
     */
    public NewCmsArticleAdapter(Context context, List<ArticleCMS> data,CmsHttpArticleListener httpArticleListener, CmsArticleListener listener, String mBaseImagePath) {
        this.context = context;
        this.mData = data;
        this.mListener = listener;
        this.httpArticleListener = httpArticleListener;
        this.mBaseImagePath = mBaseImagePath+"/CMS/article/";
    }


    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_article_cms_new, parent, false);
        return new MyAdapterViewHolder(v);
    }
    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder,  int position, @NonNull List<Object> payloads) {
        // With no payloads, the base implementation delegates to the two-argument
        // onBindViewHolder, giving a full bind.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder,position,payloads);
        }else{
            Iterator<Object> iterator = payloads.iterator();
            if(!iterator.hasNext()) return;
            while (iterator.hasNext()){
                Object next = iterator.next();
                // Only UPDATE_MEDIA takes the partial path; any other payload object falls back to
                // a full bind through the base implementation.
                if(next instanceof PAYLOADS){
                    if(next==PAYLOADS.UPDATE_MEDIA){
                        updateMediaItem(holder,position);
                    }else {
                        super.onBindViewHolder(holder,position,payloads);
                    }
                }else{
                    super.onBindViewHolder(holder,position,payloads);
                }
            }
        }

    }

    /**
     * Rebuilds the media-type label, the reading duration and the play-button visibility from the
     * article's has* flags. The flags are read in the fixed order audio, video, epub, pdf, text,
     * which is also the order of the labels.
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
            // Play buttons are shown only for the media the bound article has.
            holder.btn_play_article.setVisibility(View.VISIBLE);
        }else{
            holder.btn_play_article.setVisibility(View.GONE);
        }

        if(currentArticle.hasEpub()){
            String ebook = context.getString(R.string.epub).toUpperCase();
            mediaType.add(ebook);
        }

        if(currentArticle.hasPdf()){
            String pdf = context.getString(R.string.pdf).toUpperCase();
            mediaType.add(pdf);
            holder.btn_play_article_pdf.setVisibility(View.VISIBLE);
        }else{
            holder.btn_play_article_pdf.setVisibility(View.GONE);
        }

        if(currentArticle.hasText()){
            String text = context.getString(R.string.text).toUpperCase();
            mediaType.add(text);
        }

        // Three or more types give the uppercased media_varies text, exactly two are joined by the
        // uppercased et text, one is shown alone, and none leaves the label empty. For example,
        // audio plus pdf yields the audio label, the et word and the pdf label separated by
        // spaces.
        if(mediaType.size()>2){
            typeTextArticle = context.getString(R.string.media_varies).toUpperCase();
        }else if(mediaType.size() == 1){
            typeTextArticle = mediaType.get(0);
        }else if(mediaType.size() ==2){
            typeTextArticle = mediaType.get(0)+" "+context.getString(R.string.et).toUpperCase()+" "+mediaType.get(1);
        }


       // Estimate Reading duration
        if(currentArticle.getReadingDuration()!=null && currentArticle.getReadingDuration() > 0){
            // The duration is an adapter field, so it is reset for a row without a positive duration.
            duration = currentArticle.getReadingDuration().intValue()+" "+context.getString(R.string.min);
        }else{
            duration = "";
        }
        // A null consulted flag is read as false.
        boolean alreadyConsulted = currentArticle.isAlreadyConsulted()!=null?currentArticle.isAlreadyConsulted():false;
        if(alreadyConsulted){
            holder.initAlreadyConsulted();
        }
        // The type text view is set only when at least one media type was found.
        if(!typeTextArticle.isEmpty()) holder.initMediaTypeText(typeTextArticle);

        holder.estimateDuration(duration);


    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {
        String artclName = "";
        String referenceNumber = "";
        if (mData.get(position) != null) {
            artclName = mData.get(position).getTitle();
            artclName = artclName != null ? artclName : "";

            String ref = mData.get(position).getReference();
            // Only the part before the first dot is kept, so reference "12.3" gives "12" and "12"
            // stays "12". A null reference gives an empty string.
            referenceNumber = ref != null? ref.split("\\.")[0]:"";
        }


        holder.initText(artclName);

        // A null seed flag counts as not seeded, as in the click listener.
        if(!Boolean.TRUE.equals(mData.get(position).getFromSeed()))
            holder.initImage(referenceNumber,artclName,mData.get(position),mData.get(position).getUrlPhoto());
        else
            holder.initImage(referenceNumber,artclName,mData.get(position),"");

        // At 100 or more, the completion view and check replace the bar; below 100 the bar is
        // shown and the completion views are hidden, so a recycled row is reset either way.
        int calcul_prog = mData.get(position).getProgressArticle();
        holder.horizontal_progress_bar.setProgress(calcul_prog);

        /*
         * full_progression_check
         * */
        if(calcul_prog >= 100 ){
            holder.full_progression.setVisibility(View.VISIBLE);
            holder.full_progression_check.setVisibility(View.VISIBLE);
            holder.horizontal_progress_bar.setVisibility(View.GONE);
        }else{
            holder.full_progression.setVisibility(View.GONE);
            holder.full_progression_check.setVisibility(View.GONE);
            holder.horizontal_progress_bar.setVisibility(View.VISIBLE);
        }

       // Shares the media code with the payload path, so a full bind and an UPDATE_MEDIA bind set
       // the same views.
       updateMediaItem(holder,position);


        // The row's click handler is reattached with the current article and position on each full
        // bind.
        holder.initClickListener(mData.get(position),position);

    }

    @Override
    public int getItemCount() {

        return mData != null ? mData.size() : 0;
    }

    /**
     * Replaces the whole list reference and redraws every row, since no per-item change is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ArticleCMS> data) {
        mData = data;

        notifyDataSetChanged();
    }
    /**
     * Positions at or past the end are ignored; with three items, position 3 does nothing. The
     * list must accept set, and the change is announced with the payload so only the media part is
     * rebound.
     */
    public void updateItem(ArticleCMS articleCMS,int position,PAYLOADS payloads){
        if(!mData.isEmpty() && mData.size() > position){
            mData.set(position,articleCMS);
            notifyItemChanged(position,payloads);
        }
    }

    /**
     * Non-static so the row can read the adapter's mBaseImagePath and both listeners.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView vignette_article;


        TextView article_title;
        TextView duree_article;
        TextView type_article;
        LinearLayout lin_item_article;

        ProgressBar horizontal_progress_bar;
        ImageView btn_play_article;
        ImageView btn_play_article_pdf;
        View full_progression;
        ImageView full_progression_check;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            vignette_article = itemView.findViewById(R.id.vignette_article);

            article_title = itemView.findViewById(R.id.article_title);
            duree_article = itemView.findViewById(R.id.duree_article);
            type_article = itemView.findViewById(R.id.type_article);
            lin_item_article = itemView.findViewById(R.id.lin_item_article);
            horizontal_progress_bar = itemView.findViewById(R.id.horizontal_progress_bar);
            btn_play_article = itemView.findViewById(R.id.btn_play_article);
            btn_play_article_pdf = itemView.findViewById(R.id.btn_play_article_pdf);
            full_progression = itemView.findViewById(R.id.full_progression);
            full_progression_check = itemView.findViewById(R.id.full_progression_check);
        }

        private void initText(String aTitle){
            // init title
            article_title.setText(aTitle);
        }

        /**
         * A non-empty article photo URL always wins; otherwise contentUrl is used. An empty
         * contentUrl becomes mBaseImagePath plus the reference folder and file, e.g.
         * "B/CMS/article/12/12.png" for reference "12". getUrlPhoto must not return null here,
         * since isEmpty is called on it.
         */
        private void initImage(String referenceNumber,String artclName,ArticleCMS article,String contentUrl){
            String defaultUrl = referenceNumber;
            if(contentUrl.isEmpty()) {
                contentUrl = mBaseImagePath + defaultUrl+"/"+ defaultUrl +".png";
            }
            String defaultUrlPhoto = article.getUrlPhoto();
            String url = defaultUrlPhoto.isEmpty()? contentUrl : defaultUrlPhoto;
            Picasso.get().
                    load(url)
                    .into(vignette_article);

        }

        private void estimateDuration(String value){
            duree_article.setText(value);

        }

        private void initMediaTypeText(String value){
            type_article.setText(value);
        }

        private void initAlreadyConsulted(){

        }

        /**
         * Seeded articles go only to the http listener. Others go to the CmsArticleListener with
         * title, id, adapter position and the parsed category id, and reach the http listener only
         * when no CmsArticleListener is set. The category id must be a decimal integer string, or
         * Integer.parseInt throws NumberFormatException inside the click.
         */
        private void initClickListener(ArticleCMS currentArticle,int position){
            lin_item_article.setOnClickListener(v -> {
                if (currentArticle.getFromSeed()!=null && currentArticle.getFromSeed()){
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
     * Only the five-argument overload is called from this adapter.
     */
    public interface CmsArticleListener {
        void goToArticleFragment(ArticleCMS articleCMS, String numTheme, int articlePosition, int allow,int categoryUid);
        void goToArticleFragment(Integer articlePosition, int allow);
    }

    public interface CmsHttpArticleListener{
        void goToHttpArticle(ArticleCMS articleCMS);
    }

    /**
     * The new base takes effect on rows bound afterwards; rows already on screen keep their images
     * until they are rebound.
     */
    public void setImagePath(String baseImagePath){
        this.mBaseImagePath = baseImagePath+"/CMS/article/";
    }
}
