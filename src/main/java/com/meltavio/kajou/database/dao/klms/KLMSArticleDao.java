package com.meltavio.kajou.database.dao.klms;

import androidx.lifecycle.LiveData;

import com.meltavio.kajou.database.entities.klms.ArticleKLMS;

import java.util.List;

/**
 * Data access for klms_article rows, the article header of a sub-theme, looked up and deleted by
 * their parentID.
 */
public interface KLMSArticleDao {

    /**
     * Returns the row id; an id of 0 gets a new one, and an existing id overwrites that row.
     */
    long insert(ArticleKLMS articleKLMS);

    /**
     * Nothing happens when no row has this parentID.
     */
    void deleteByParentId(long parentId);

    List<ArticleKLMS> getAllArticleKLMSByParentID(long parentId);

    /**
     * Same query as getAllArticleKLMSByParentID, but the result is re-emitted whenever
     * klms_article changes.
     */
    LiveData<List<ArticleKLMS>> getAllArticleKLMSByParentIDLive(long parentId);
}
