/*
 * Declares what the article landing screen's view model offers. One setup call loads data for
 * either a sub-theme or a course. LiveData streams carry the header, loading state and articles.
 * Getters return the resolved sub-theme and its media folder.
 */
package com.meltavio.kajou.ui.klms.landing.article;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

import java.util.List;

public interface IFuncLandingArticleLocal {
    void initData(Context requireContext, SubThemeKLMS subThemeId, CourseKLMS courseId, MyCards active);

    void getTheme(SubThemeKLMS subTheme);

    MutableLiveData<SubThemeKLMS> getSubThemeLiveData();

    MutableLiveData<Boolean> isShowLoadingLive();

    MutableLiveData<Boolean> isVideoReady();

    MutableLiveData<List<ArticleCMS>> getAllArticles();

    String getSubThemeFolder();

    SubThemeKLMS getSubThemeData();
}
