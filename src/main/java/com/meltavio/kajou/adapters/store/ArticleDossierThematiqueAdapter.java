package com.meltavio.kajou.adapters.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticleDossierThematiqueAdapter extends RecyclerView.Adapter<ArticleDossierThematiqueAdapter.ArticleViewHolder> {


    /**
     * Backing list that setData replaces by reference; a null list yields zero rows.
     */
    private List<ArticleStore> mArticleData;
    /**
     * Used to build the detail dialog and inflate its layout, so it must be able to host an
     * AlertDialog window, such as an Activity.
     */
    private final Context mContext;
    /**
     * Holds the most recently created detail dialog; each tap on a row's three-dot icon replaces
     * it with a new one.
     */
    private AlertDialog optionDialog;

    private String mSeedId;

    public ArticleDossierThematiqueAdapter(List<ArticleStore> itemsList, Context context) {
        mArticleData = itemsList;
        mContext = context;
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        // Inflated with the parent for its layout params but not attached, since RecyclerView adds
        // the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_store, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {

        holder.article_title.setText(mArticleData.get(position).getTitle());
        holder.supplier_article.setText(mArticleData.get(position).getCopyright());
        // Picasso shows the default article picture while loading and if the load fails, and a new
        // request into the same ImageView replaces the one from the row's previous article.
        Picasso.get()
                .load(mArticleData.get(position).getImage())
                .placeholder(R.drawable.default_article)
                .error(R.drawable.default_article)
                .into(holder.vignette_article);
        // The holder helpers called below set every visibility they touch in both branches, so a
        // recycled row does not keep the previous article's visible buttons or hidden duration.
        holder.initThematiqueImage(mArticleData.get(position).getThematique());
        holder.initDuree(mArticleData.get(position).getDuration());

        // A new listener is set on each bind and replaces the one left by the row's previous
        // article.
        holder.detail_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog and view are built on every tap, using the FullScreenDialog
                // style.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext, R.style.FullScreenDialog);
                LayoutInflater inflater = LayoutInflater.from(mContext);
                // Inflated with a null parent because the dialog window supplies the container.
                View dialogView = inflater.inflate(R.layout.popover_details_article, null);
                dialogBuilder.setView(dialogView);
                optionDialog = dialogBuilder.create();
                // The dismiss listener is attached in the show callback, once the dialog window
                // and its views are set up.
                optionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        AlertDialog alertDialog = (AlertDialog)dialog;
                        // android.R.id.content is the frame holding the inflated popover, so a tap
                        // on it that no child consumes closes the dialog.
                        FrameLayout buttonSubmit = (FrameLayout)alertDialog.getWindow().getDecorView().findViewById(android.R.id.content);
                        buttonSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v){
                                alertDialog.dismiss();
                            }
                        });
                    }
                });
                optionDialog.show();
            }
        });
        // The media type decides which button shows; the same raw string, null included, is then
        // shown as the type label.
        updateMediaItem(mArticleData.get(position).getType_media(), holder);
        holder.type_article.setText(mArticleData.get(position).getType_media());
        // Rewires the row tap to the article now bound at this position.
        holder.initClickListener(mArticleData.get(position),mArticleData.get(position).getType_media());
    }

    /**
     * Replaces the list by reference, not by copy, and rebinds all rows.
     */
    public void setData(List<ArticleStore> data) {
        mArticleData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mArticleData != null) {
            // Caps the row count at two: a list of 5 gives 2 rows, a list of 1 gives 1, and an
            // empty list gives 0.
            return mArticleData.size() > 2 ? 2 : mArticleData.size();
        }
        return 0;
    }

    /**
     * Shows the PDF button or the play button for a media type and returns the type, or "OTHER"
     * for an unrecognized one. Lowercasing and wrapping the type in commas make the list test a
     * whole-entry match, so "PDF" becomes ",pdf," and is found.
     */
    private String updateMediaItem(String mediatype, ArticleViewHolder holder) {
        String result;
        if (mediatype != null) {
            // "pdf", "ppt" or the whole "pdf,ppt" get the PDF button; an empty string or a part of
            // a name such as "df" matches neither list.
            if (",pdf,ppt,".contains("," + mediatype.toLowerCase() + ",")) {
                holder.btn_play_pdf.setVisibility(View.VISIBLE);
                holder.btn_play_video.setVisibility(View.GONE);
                result = mediatype;
            } else if (",audio,audio/mpeg,".contains("," + mediatype.toLowerCase() + ",") || mediatype.equalsIgnoreCase("VIDEO")) {
                holder.btn_play_video.setVisibility(View.VISIBLE);
                holder.btn_play_pdf.setVisibility(View.GONE);
                result = mediatype;
            } else {
                holder.btn_play_video.setVisibility(View.VISIBLE);
                holder.btn_play_pdf.setVisibility(View.GONE);
                result = "OTHER";
            }
        } else {
            holder.btn_play_video.setVisibility(View.VISIBLE);
            holder.btn_play_pdf.setVisibility(View.GONE);
            result = mediatype;
        }
        return result;
    }

    /**
     * Caches the row's views once per inflated layout, so binding does not search the view tree
     * each time.
     */
    static class ArticleViewHolder extends RecyclerView.ViewHolder {

        TextView article_title, supplier_article, type_article, duree_article;
        ImageView btn_play_video, btn_play_pdf, vignette_article, image_thematique,detail_article;
        View separator;
        FrameLayout fr_item_article;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            article_title = itemView.findViewById(R.id.article_title);
            supplier_article = itemView.findViewById(R.id.supplier_article);
            btn_play_video = itemView.findViewById(R.id.btn_play_video);
            btn_play_pdf = itemView.findViewById(R.id.btn_play_pdf);
            image_thematique = itemView.findViewById(R.id.image_thematique);
            vignette_article = itemView.findViewById(R.id.vignette_article);
            fr_item_article = itemView.findViewById(R.id.fr_item_article);
            duree_article = itemView.findViewById(R.id.duree_article);
            type_article = itemView.findViewById(R.id.type_article);
            // The three-dot icon is the trigger for the detail dialog.
            detail_article = itemView.findViewById(R.id.three_dot_image);
            separator = itemView.findViewById(R.id.separator);
        }

        // click listener opening the detail screen matching the article's media type
        private void initClickListener(ArticleStore article_store,String articalType) {

            // A tap does nothing unless the article has non-empty contenu; otherwise its fields go
            // into a Bundle under fixed keys that becomes the navigation arguments.
            fr_item_article.setOnClickListener(view -> {
                if(article_store.getContenu()!=null && !article_store.getContenu().isEmpty()){

                    final Bundle bundle = new Bundle();
                    bundle.putString("id", article_store.getId());
                    bundle.putString("title", article_store.getTitle());
                    bundle.putString("copyright", article_store.getCopyright());
                    bundle.putString("description", article_store.getDescription());
                    bundle.putString("image",article_store.getImage());
                    bundle.putString("contenu", article_store.getContenu());
                    bundle.putString("thematique", article_store.getThematique());

                    // PDF and PPT go to the PDF screen, the two audio types to the audio screen
                    // and "video" in any case to the video screen; any other or null type leaves
                    // the tap without effect.
                    if(article_store.getType_media()!=null) {

                        if (",pdf,ppt,".contains("," + article_store.getType_media().toLowerCase() + ",")) {
                            // The NavController is looked up from the row view, so the list must
                            // sit inside a navigation host.
                            Navigation.findNavController(itemView).navigate(R.id.detailsArticlePdfFragment, bundle);
                        } else if (",audio,audio/mpeg,".contains("," + article_store.getType_media().toLowerCase() + ",")) {
                            Navigation.findNavController(itemView).navigate(R.id.detailsArticleAudioFragment, bundle);
                        } else if (article_store.getType_media().equalsIgnoreCase("VIDEO")) {
                            Navigation.findNavController(itemView).navigate(R.id.detailsArticleVideoFragment, bundle);
                        }
                 }
             }
          });
        }
        /**
         * Sets the duration label from a string such as "00:03:07.4", which is shown as "03:07".
         * The hide test runs on the raw value, before any reformatting.
         */
        void initDuree(String duree){
            // "00:00" and "0" hide the label and its separator; any other value shows them again.
            if(duree != null && (duree.equalsIgnoreCase("00:00") || duree.equalsIgnoreCase("0"))) {
                duree_article.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            } else {
                duree_article.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
            }
            // Null, empty and "#N/A" give an empty label. A three-part value with a "00" hour
            // drops the hour and truncates the seconds, while any other value, such as "01:02:03"
            // or "03:07", is shown as given.
            if (duree != null && !duree.isEmpty() && !duree.equalsIgnoreCase("#N/A")) {
                String[] durationAr = duree.split(":");
                if(durationAr.length == 3 && durationAr[0].equalsIgnoreCase("00")){
                    duree = durationAr[1] + ":" + convertFloat(durationAr[2]);
                }
            }else duree ="";

            duree_article.setText(duree);
        }

        /**
         * Turns a seconds field into two digits by truncating: "7.9" gives "07" and "42.0" gives
         * "42". Text that does not parse is logged and returned unchanged.
         */
        private String convertFloat(String dur){
            try {
                Float n = Float.parseFloat(dur);
                int rounded = n.intValue();
                return rounded < 10 ? "0" + rounded :String.valueOf(rounded);
            }catch (Exception e){
                e.printStackTrace();
            }
            return dur;
        }

        /**
         * Picks the theme icon by testing whether the lowercased theme occurs inside each list of
         * French and English labels, and the first match wins. Because this is a substring test,
         * "Santé", "health" and a fragment such as "sant" all pick the health icon. A null theme
         * or one with no match keeps the agriculture icon.
         */
        public void initThematiqueImage(String thematique){
            int res= R.drawable.ic_prefs_agric;
            if(thematique != null) {
                if ("éveil et jeunesse|awakening & youth".contains(thematique.toLowerCase())) {
                    res = R.drawable.ic_prefs_jeunesse;
                } else if ("orientation & métiers|orientation et métiers|orientation & job".contains(thematique.toLowerCase())) {
                    res = R.drawable.ic_prefs_orientation;
                } else if ("entrepreneuriat|entrepreneurship".contains(thematique.toLowerCase())) {
                    res = R.drawable.ic_prefs_entrep;
                } else if ("sciences & numérique|sciences et numérique|sciences & digital".contains(thematique.toLowerCase())) {
                    res = R.drawable.ic_prefs_sciences;
                } else if ("culture & loisirs|culture et loisirs|culture & hobby|culture and hobby".contains(thematique.toLowerCase())) {
                    // Culture and leisure labels map to the sports drawable.
                    res = R.drawable.ic_prefs_sports;
                } else if ("éducation|education".contains(thematique.toLowerCase())) {
                    res = R.drawable.ic_prefs_education;
                } else if ("santé|health".contains(thematique.toLowerCase())) {
                    res = R.drawable.ic_prefs_health;
                } else if ("bricolage & artisanat|bricolage et artisanat|diy & crafts".contains(thematique.toLowerCase())) {
                    res = R.drawable.ic_prefs_metiers;
                } else if ("agriculture".contains(thematique.toLowerCase())) {
                    res = R.drawable.ic_prefs_agric;
                }
            }
            image_thematique.setImageResource(res);
        }
    }
}
