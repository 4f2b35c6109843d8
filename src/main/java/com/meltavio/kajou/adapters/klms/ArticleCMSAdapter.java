/*
 * Shows a list of CMS articles as cards, each with a title and an image whose path is built from
 * the article's card name and reference. Tapping a card hands that article to the ArticleListener
 * given at construction. The adapter keeps the list it was given and reads it directly, so a new
 * list is swapped in through refresh, which then redraws every row.
 */
package com.meltavio.kajou.adapters.klms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.databinding.KlmsArticleItemBinding;

import java.util.List;

public class ArticleCMSAdapter extends RecyclerView.Adapter<ArticleCMSAdapter.MyAdapterViewHolder> {
    private List<ArticleCMS> mData;

    private final Context mContext;

    private ArticleListener listener;


    public ArticleCMSAdapter(Context mContext1, List<ArticleCMS> mData1, ArticleListener listener) {
        mContext = mContext1;
        mData = mData1;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ArticleCMSAdapter.MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.klms_article_item, parent, false);
        return new ArticleCMSAdapter.MyAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleCMSAdapter.MyAdapterViewHolder holder, int position) {

        ArticleCMS e = mData.get(position);

        holder.binding.tvArticleTitle.setText(e.getTitle());

        // Only the part before the first dot is kept, e.g. a reference "intro.json" gives "intro";
        // a reference with no dot is used whole.
        String ref = e.getReference().split("\\.")[0];

        // With card name "C" and ref "intro" the loaded path is "C/CMS/article/intro/intro.png".
        ImageUtils.displayImage(e.getCardNameUpdated() + "/CMS/article/" + ref + "/" + ref + ".png", holder.binding.ivArticle);

        // Set again on every bind so a recycled row always reports the article it shows now.
        holder.binding.getRoot().setOnClickListener(v -> {
            listener.onItemClick(e);
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsArticleItemBinding binding;

        public MyAdapterViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public interface ArticleListener {
        void onItemClick(ArticleCMS articleCMS);
    }

    public void refresh(List<ArticleCMS> articleCMS) {
        this.mData = articleCMS;
        notifyDataSetChanged();
    }
}
