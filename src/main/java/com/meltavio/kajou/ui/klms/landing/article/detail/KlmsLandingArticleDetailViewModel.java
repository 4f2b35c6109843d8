/*
 * Holds the selection passed to initData and publishes it through LiveData, running database
 * queries on the calling thread. With a sub-theme it finds the parent theme and its course, then
 * lists the articles in that sub-theme's category. With both a card and a course it lists that
 * course's articles for the card and gives each one a card-based path. Both lists leave out the
 * article being displayed.
 */
package com.meltavio.kajou.ui.klms.landing.article.detail;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;

import java.util.ArrayList;
import java.util.List;

public class KlmsLandingArticleDetailViewModel extends ViewModel implements IFuncLandingArticleDetailLocal {
    private Context context;
    private SubThemeKLMS subThemeKLMS;
    private ArticleCMS articleCMS;
    private CourseKLMS courseKLMS;
    private MyCards myCards;
    private MutableLiveData<Boolean> showLoadingLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> videoReady = new MutableLiveData<>();
    private MutableLiveData<List<ArticleCMS>> mArticles = new MutableLiveData<>();
    private MutableLiveData<ThemeKLMS> themeLive = new MutableLiveData<>();
    private MutableLiveData<SubThemeKLMS> subThemeLive = new MutableLiveData<>();
    private MutableLiveData<ArticleCMS> articleCMSLive = new MutableLiveData<>();

    /**
     * The steps run in a fixed order: sub-theme, then article, then card list. When both lists
     * apply, getArticleHome's result is set last and wins. A null argument leaves its LiveData at
     * the previous value.
     */
    public void initData(Context context, SubThemeKLMS subTheme, ArticleCMS article, CourseKLMS course, MyCards activeCard) {
        this.context = context;
        subThemeKLMS = subTheme;
        articleCMS = article;
        courseKLMS = course;
        myCards = activeCard;
        if (subThemeKLMS != null) {
            subThemeLive.setValue(subTheme);
            getTheme(subTheme);
        }

        if (articleCMS != null){
            articleCMSLive.setValue(articleCMS);
        }

        if(myCards != null && courseKLMS != null)
            getArticleHome();


    }

    /**
     * themeLive is set even to null, while the article list is loaded only when the theme is
     * found.
     */
    public void getTheme(SubThemeKLMS subTheme) {
        ThemeKLMS data = BSFDatabase.getDataBase(context).getKLMSThemeDao().getThemeById(subTheme.getParentId());
        themeLive.setValue(data);
        if (data != null) {
            CourseKLMS course = BSFDatabase.getDataBase(context).getKLMSCourseDao().getCourseById(data.getCourseId());
            getArticle(course, data, subTheme);


        }
    }

    private void getArticleHome(){
        // Loads at most 1000 articles for the card and course.
        List<ArticleCMS> articleCMSList = BSFDatabase.getDataBase(context).articleCMSDao().getAllArticleKLMSByCardId(myCards.getMycardsid(),courseKLMS.getId(),1000);
        List<ArticleCMS> mArticle = new ArrayList<>();

        // The same card URL + "KLMS/" + course folder form that getSubThemeFolder returns when
        // there is no sub-theme.
        String path = myCards.getUrl() + "KLMS/" + courseKLMS.getFolderName();
        for (ArticleCMS a: articleCMSList) {
            if (!TextUtils.isEmpty(path))
                a.setCardNameUpdated(path);
            // The displayed article, if any, is left out of the list.
            if (articleCMS != null && a.getId() == (articleCMS.getId())) {
                continue;
            } else {
                mArticle.add(a);
            }
        }

        mArticles.setValue(mArticle);
    }

    private void getArticle(CourseKLMS course, ThemeKLMS data, SubThemeKLMS subTheme) {
        // The category key joins course, theme and sub-theme ids, so 3, 7 and 12 give
        // "3_theme_7_subtheme_12". At most 1000 rows are returned.
        List<ArticleCMS> articleCMSList = BSFDatabase.getDataBase(context).articleCMSDao().getAllArticleCMSByCategoryWithLimit(data.getCourseId() + "_theme_" + data.getId() + "_subtheme_" + subTheme.getId(),course.getCardId(),1000);
        List<ArticleCMS> mArticle = new ArrayList<>();

        for (ArticleCMS a: articleCMSList) {
            if (articleCMS != null && a.getId() == (articleCMS.getId())) {
                continue;
            } else {
                mArticle.add(a);
            }
        }
        mArticles.setValue(mArticle);
    }

    @Override
    public String getSubThemeFolder() {
        if (subThemeKLMS == null) {
            return (myCards.getUrl() + "KLMS/" + courseKLMS.getFolderName());
        } else {
            return subThemeKLMS.getFolderName();
        }
    }

    @Override
    public MyCards getActiveCard(){
        return myCards;
    }

    @Override
    public MutableLiveData<List<ArticleCMS>> getAllArticles() {
        return mArticles;
    }

    @Override
    public MutableLiveData<ArticleCMS> getArticleLiveData(){
        return articleCMSLive;
    }

    @Override
    public SubThemeKLMS getSubThemeData() {
        return subThemeKLMS;
    }

    @Override
    public MutableLiveData<SubThemeKLMS> getSubThemeLiveData() {
        return subThemeLive;
    }

    @Override
    public MutableLiveData<Boolean> isShowLoadingLive() {
        return showLoadingLive;
    }


}
