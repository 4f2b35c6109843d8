package com.meltavio.kajou.adapters.store;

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
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OtherArticleAdapter extends RecyclerView.Adapter<OtherArticleAdapter.MyAdapterViewHolder> {

    /**
     * Kept by reference; a null list yields zero rows.
     */
    private List<ArticleStore> mData;
    private final Context mContext;

    public OtherArticleAdapter(List<ArticleStore> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
      View otherArticleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_article_store,parent,false);
        return new MyAdapterViewHolder(otherArticleView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        holder.article_title.setText(mData.get(position).getTitle());
        holder.article_supplier.setText(mData.get(position).getCopyright());
        // A missing URL and a failed download both end on the default_article drawable.
        if (mData.get(position).getImage()!=null && !mData.get(position).getImage().isEmpty()){
            Picasso.get().load(mData.get(position).getImage()).error(R.drawable.default_article).into(holder.image_article);
        }else{
            Picasso.get().load(R.drawable.default_article).into(holder.image_article);
        }


        // The separator is shown only alongside a media type; initDuree may hide it again right
        // after.
        if(mData.get(position).getType_media() != null && !mData.get(position).getType_media().isEmpty()) {
            holder.separator.setVisibility(View.VISIBLE);
            holder.type_article.setText(mData.get(position).getType_media());
        }else{
            holder.separator.setVisibility(View.GONE);
            holder.type_article.setText("");
        }

        // Must follow the type check: a zero duration then hides the separator even when a type
        // has just shown it.
        holder.initDuree(mData.get(position).getDuration());

        // Called on every bind so the tap handler holds this row's current article and type.
        holder.initClickListener(mData.get(position),mData.get(position).getType_media());
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Holds the row's views, found once per inflated row.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder{

        ImageView image_article;
        TextView article_title;
        TextView article_supplier;
        TextView type_article;
        TextView duree_article;
        LinearLayout lin_other_article;

        View separator;
        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            image_article = itemView.findViewById(R.id.rv_article_image);
            article_title = itemView.findViewById(R.id.rv_article_title);
            article_supplier = itemView.findViewById(R.id.rv_article_supplier);
            type_article = itemView.findViewById(R.id.type_article);
            duree_article = itemView.findViewById(R.id.duree_article);
            separator     = itemView.findViewById(R.id.separator);
            lin_other_article = itemView.findViewById(R.id.lin_other_article);

        }

        /**
         * A tap navigates only when the article has content. The type is matched, ignoring case,
         * against each listed name or the whole list, so "pdf", "PDF,PPT" or "audio/mpeg" match,
         * while an empty type or a part of a name does not. Types that match none leave the tap
         * with no effect.
         */
        private void initClickListener(ArticleStore articleStore,String typeMedia){
            // A new lambda per call replaces the previous handler on the recycled row.
            lin_other_article.setOnClickListener(v->{
                if(articleStore.getContenu() != null && !articleStore.getContenu().isEmpty()) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", articleStore.getId());
                    mBundle.putString("title", articleStore.getTitle());
                    mBundle.putString("copyright", articleStore.getCopyright());
                    mBundle.putString("description", articleStore.getDescription());
                    mBundle.putString("image", articleStore.getImage());
                    mBundle.putString("contenu", articleStore.getContenu());
                    mBundle.putString("thematique", articleStore.getThematique());
                    if(typeMedia != null) {
                        // Wrapping both sides in commas makes this a whole-item match: 'Pdf'
                        // becomes ',pdf,', which is found in ',pdf,ppt,', while 'pd' becomes
                        // ',pd,', which is not.
                        if (",pdf,ppt,".contains("," + typeMedia.toLowerCase() + ",")) {
                            Navigation.findNavController(itemView).navigate(R.id.detailsArticlePdfFragment, mBundle);
                        } else if (",audio,audio/mpeg,".contains("," + typeMedia.toLowerCase() + ",")) {
                            Navigation.findNavController(itemView).navigate(R.id.detailsArticleAudioFragment, mBundle);
                        } else if (typeMedia.equalsIgnoreCase("VIDEO")) {
                            Navigation.findNavController(itemView).navigate(R.id.detailsArticleVideoFragment, mBundle);
                        }
                    }
                }
            });
        }

        /**
         * Hides the duration for '00:00' or '0', and drops a zero hour from three-part values:
         * '00:04:07.5' becomes '04:' + convertFloat('07.5') = '04:07'. Null, empty or '#N/A' clear
         * the text, and other forms such as '01:02:03' or '4:07' show unchanged.
         */
        void initDuree(String sourceduree) {
            String duree = sourceduree;
            // The duration view is shown again otherwise, because rows are recycled.
            if(duree != null && (duree.equalsIgnoreCase("00:00") || duree.equalsIgnoreCase("0"))){
                duree_article.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            } else {
                duree_article.setVisibility(View.VISIBLE);
            }
            if (duree != null && !duree.isEmpty() && !duree.equalsIgnoreCase("#N/A")) {
                String[] dureeSplit = duree.split(":");
                if (dureeSplit.length == 3 && dureeSplit[0].equalsIgnoreCase("00")) {
                    duree = dureeSplit[1] + ":" + convertFloat(dureeSplit[2]);
                }
            } else {
                duree = "";
            }
            duree_article.setText(duree);
        }

        /**
         * Truncates the seconds toward zero and pads single digits: '7.9' gives '07' and '42.0'
         * gives '42'. Text that does not parse is returned as given after its stack trace is
         * printed.
         */
        private String convertFloat(String input) {
            try {
                float f = Float.parseFloat(input);
                Float value = Float.valueOf(f);
                int inte = value.intValue();

                if (inte < 10) {
                    return "0" + inte;
                } else {
                    return String.valueOf(inte);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return input;
            }
        }
    }
}
