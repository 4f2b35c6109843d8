/*
 * Shows a list of CMS articles as cards, each with a styled title and an image found by a path
 * built from the article's reference. The two typefaces are loaded once in the constructor and
 * reused on every bind. onBindViewHolder styles the title, asks ImageUtils for the picture and
 * attaches a click handler that passes the bound article to the listener given to setListener.
 * refresh swaps in a new list and redraws every row.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.databinding.KlmsLandingArticleItemBinding;
import com.meltavio.kajou.widget.CustomTypefaceSpan;

import java.util.List;

public class ArticlePracticeCMSAdapter extends RecyclerView.Adapter<ArticlePracticeCMSAdapter.MyAdapterViewHolder> {

    private final Context mContext;
    private List<ArticleCMS> mData;
    private ArticleListener listener;
    /**
     * Loaded from resources once, in the constructor, so binding a row does not reload fonts;
     * font_2 styles the main title and font2 the optional second part.
     */
    Typeface font_2,font2;

    public ArticlePracticeCMSAdapter(Context mContext, List<ArticleCMS> mData) {
        this.mContext = mContext;
        this.mData = mData;
        this.font_2 = ResourcesCompat.getFont(mContext, R.font.poppins_medium);
        this.font2 = ResourcesCompat.getFont(mContext, R.font.poppins_regular);
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.klms_landing_article_item, parent, false);
        return new ArticlePracticeCMSAdapter.MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        ArticleCMS article = mData.get(position);
        String  guniActual = article.getTitle(),  gunitFR= "";
        SpannableString guniaTitle = new SpannableString(guniActual);
        // titleSequence starts as the styled title; if gunitFR is non-empty it becomes "title /
        // second part" through TextUtils.concat, which keeps the spans of each piece.
        CharSequence titleSequence = guniaTitle;
        // Both spans cover the whole title, so for a 12-character title the colour and typeface
        // run from 0 to 12.
        guniaTitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, guniActual.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        guniaTitle.setSpan(new CustomTypefaceSpan("", font_2), 0, guniActual.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if(!TextUtils.isEmpty(gunitFR)) {
            SpannableString gunitTitle = new SpannableString(gunitFR);
            gunitTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorBleuSpecial)), 0, gunitFR.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            gunitTitle.setSpan(new CustomTypefaceSpan("", font2), 0, gunitFR.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            titleSequence = TextUtils.concat(titleSequence," / ",gunitTitle);
        }

        holder.binding.tvArticleTitle.setText(titleSequence);
        // Only the text before the first dot is kept, so a reference "intro.json" gives "intro"
        // and the path "<card name>/CMS/article/intro/intro.png"; a reference with no dot is used
        // whole.
        String resourceName = article.getReference().split("\\.")[0];
        ImageUtils.displayImage(article.getCardNameUpdated() + "/CMS/article/"+resourceName+"/"+ resourceName + ".png",
                holder.binding.ivArticle, 400, 250);
        // A new handler is set on each bind, so a recycled row reports the article it shows now;
        // clicks do nothing while no listener is set.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(article);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the given list itself, not a copy, and redraws all rows, so later changes to that list
     * appear only on the next bind or refresh.
     */
    public void refresh(List<ArticleCMS> articleCMS) {
        mData = articleCMS;
        notifyDataSetChanged();
    }

    public void setListener(ArticleListener listener) {
        this.listener = listener;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        KlmsLandingArticleItemBinding binding;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated layout to its generated binding class so onBindViewHolder can
            // reach the title and image views.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    public interface ArticleListener {
        void onItemClick(ArticleCMS article);
    }
}
