package com.meltavio.kajou.adapters.store;

import android.content.Context;

import com.meltavio.kajou.database.entities.store.ArticleStore;

import java.util.List;

/**
 * Every article of a seed, as the same rows as the thematic-file preview (item_article_store:
 * picture, theme icon, duration, media button, details popover, tap to the detail screen of the
 * article's media type), but without the preview's two-row cap.
 */
public class ArticleAdapter extends ArticleDossierThematiqueAdapter {

    /**
     * Kept in step with the list given to the parent, so the count follows whatever setData last
     * received.
     */
    private List<ArticleStore> mArticleData;

    /**
     * The list is kept by reference, so articles the caller adds to it later show on the next
     * layout pass.
     */
    public ArticleAdapter(List<ArticleStore> itemsList, Context context) {
        super(itemsList, context);
        mArticleData = itemsList;
    }

    @Override
    public void setData(List<ArticleStore> data) {
        // A null list is accepted and counts as empty.
        mArticleData = data;
        super.setData(data);
    }

    @Override
    public int getItemCount() {
        // Counts every article, with no two-row cap.
        return mArticleData != null ? mArticleData.size() : 0;
    }
}
