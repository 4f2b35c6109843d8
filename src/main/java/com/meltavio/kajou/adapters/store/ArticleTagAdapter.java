package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.ArticleStore;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticleTagAdapter extends RecyclerView.Adapter<ArticleTagAdapter.MyAdapterViewHolder> {

    /**
     * Kept by reference from the constructor; a null list gives zero rows.
     */
    private List<ArticleStore> mData;
    private final Context mContext;


    public ArticleTagAdapter(List<ArticleStore> itemsList, Context context) {
        mData = itemsList;
        mContext = context;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the same row layout as ArticleDossierThematiqueAdapter, so the holder finds the
        // same view ids.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_store, parent, false);
        return new MyAdapterViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {

        holder.article_title.setText(mData.get(position).getTitle());
        holder.supplier_article.setText(mData.get(position).getCopyright());

        // Picasso shows the cms drawable while loading and when the load fails. The other views in
        // the row keep their layout defaults, since nothing here sets them.
        Picasso.get()
                .load(mData.get(position).getImage())
                .placeholder(R.drawable.cms)
                .error(R.drawable.cms)
                .into(holder.vignette_article);
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            // Reports one row per article when data is set, and none when the list is empty.
            return mData.size();
        }
        return (0);
    }

    /**
     * Declared non-static, so each holder keeps a reference to its adapter; it looks up all of the
     * row's views, while binding fills only three of them.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView article_title, supplier_article, type_article, duree_article;
        ImageView btn_play_video;
        ImageView btn_play_pdf;
        ImageView vignette_article;
        FrameLayout item_article;
        View separator;
        ImageView detail_article;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            article_title = itemView.findViewById(R.id.article_title);
            supplier_article = itemView.findViewById(R.id.supplier_article);
            type_article = itemView.findViewById(R.id.type_article);
            duree_article = itemView.findViewById(R.id.duree_article);
            btn_play_video = itemView.findViewById(R.id.btn_play_video);
            btn_play_pdf = itemView.findViewById(R.id.btn_play_pdf);
            vignette_article = itemView.findViewById(R.id.vignette_article);
            separator = itemView.findViewById(R.id.separator);
            item_article = itemView.findViewById(R.id.fr_item_article);
            detail_article = itemView.findViewById(R.id.three_dot_image);
        }


    }
}
