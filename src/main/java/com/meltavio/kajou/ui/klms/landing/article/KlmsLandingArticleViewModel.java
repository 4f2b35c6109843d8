/*
 * Loads the landing screen's articles from the local database and exposes them through LiveData.
 * initData takes one of two paths. With a sub-theme, it publishes that sub-theme, looks up its
 * parent theme and then that theme's course, and queries articles by a category built from their
 * ids. Without one, it queries the course's articles under the "klms" category. Every lookup runs
 * synchronously on the caller's thread and sets its value directly, so the results are in place
 * when initData returns.
 */
package com.meltavio.kajou.ui.klms.landing.article;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;

import java.util.List;

public class KlmsLandingArticleViewModel extends ViewModel implements IFuncLandingArticleLocal {

    private Context context;
    private Long subThemeId;
    private SubThemeKLMS subThemeKLMS;
    private CourseKLMS courseKLMS;
    private MyCards myCards;
    private MutableLiveData<Boolean> showLoadingLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> videoReady = new MutableLiveData<>();
    private MutableLiveData<List<ArticleCMS>> mArticles = new MutableLiveData<>();
    private MutableLiveData<ThemeKLMS> themeLive = new MutableLiveData<>();
    private MutableLiveData<SubThemeKLMS> subThemeLive = new MutableLiveData<>();


    public KlmsLandingArticleViewModel() {
    }

    @Override
    public void initData(Context requireContext, SubThemeKLMS subThemeId, CourseKLMS courseId, MyCards active) {
        context = requireContext;
        // In sub-theme mode courseKLMS and myCards stay null, so getSubThemeFolder relies on the
        // sub-theme alone.
        if (subThemeId != null) {
            this.subThemeId = subThemeId.getId();
            subThemeKLMS = subThemeId;
            subThemeLive.setValue(subThemeId);
            getTheme(subThemeKLMS);
        } else {
            courseKLMS = courseId;
            myCards = active;
            getArticle(courseId, null, null);
        }
    }

    @Override
    public void getTheme(SubThemeKLMS subTheme) {
        ThemeKLMS theme = BSFDatabase.getDataBase(context).getKLMSThemeDao().getThemeById(subTheme.getParentId());
        themeLive.setValue(theme);
        // If the parent theme is missing, themeLive gets null and no article list is emitted.
        if (theme != null)
            getArticle(BSFDatabase.getDataBase(context).getKLMSCourseDao().getCourseById(theme.getCourseId()), theme, subTheme);
    }

    private void getArticle(CourseKLMS courseKLMS, ThemeKLMS theme, SubThemeKLMS subTheme) {
        String category = "klms";
        // For course 3, theme 7 and sub-theme 12, the category is "3_theme_7_subtheme_12". The
        // query also filters by the course's card id and caps the result at 1000 rows.
        if (subTheme != null) category = theme.getCourseId() + "_theme_" + theme.getId() + "_subtheme_" + subTheme.getId();
        List<ArticleCMS> list = BSFDatabase.getDataBase(context).articleCMSDao().getAllArticleCMSByCategoryWithLimit(category, courseKLMS.getCardId(), 1000);
        mArticles.setValue(list);
    }

    @Override
    public String getSubThemeFolder() {
        // With no sub-theme, the path is the card URL, then "KLMS/", then the course folder:
        // "base/" and "c1" give "base/KLMS/c1". This path needs both myCards and courseKLMS to be
        // set.
        String secondaryFolder = subThemeKLMS == null ? myCards.getUrl() + "KLMS/" + courseKLMS.getFolderName() : subThemeKLMS.getFolderName();
        return secondaryFolder;
    }

    @Override
    public MutableLiveData<List<ArticleCMS>> getAllArticles() {
        return mArticles;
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

    @Override
    public MutableLiveData<Boolean> isVideoReady() {
        return videoReady;
    }

}
