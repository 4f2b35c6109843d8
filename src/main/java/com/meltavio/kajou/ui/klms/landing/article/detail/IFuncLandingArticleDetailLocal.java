/*
 * Sets out what the article-detail screen needs from its model. The screen first calls initData
 * with a context and the chosen sub-theme, article, course and active card. It then reads the
 * loading flag, the list of other articles, the sub-theme and the current article through
 * LiveData, and reads the sub-theme, image folder and card directly.
 */
package com.meltavio.kajou.ui.klms.landing.article.detail;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

import java.util.List;

public interface IFuncLandingArticleDetailLocal {
       void getTheme(SubThemeKLMS subTheme);

       String getSubThemeFolder();

       MyCards getActiveCard();

       void initData(Context context, SubThemeKLMS subTheme, ArticleCMS articleCMS, CourseKLMS course, MyCards activeCard);

       MutableLiveData<Boolean> isShowLoadingLive();

       MutableLiveData<List<ArticleCMS>> getAllArticles();

       SubThemeKLMS getSubThemeData();

       MutableLiveData<SubThemeKLMS> getSubThemeLiveData();

       MutableLiveData<ArticleCMS> getArticleLiveData();


}
