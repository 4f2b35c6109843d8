/*
 * Loads the article list either for a KLMS subtheme or, when no subtheme is given, for a whole
 * course, and publishes it in LiveData. In subtheme mode it resolves subtheme, then theme, then
 * course through the database before querying articles by a category built from their ids.
 * initData must be called first, because it stores the context and the fields that getTheme, the
 * article query and getSubThemeFolder read.
 */
package com.meltavio.kajou.ui.cms_article;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.ui.klms.landing.article.IFuncLandingArticleLocal;

import java.util.List;

public class KlmsHttpArticleViewerViewModel extends ViewModel implements IFuncLandingArticleLocal {
    /**
     * Only exposed to observers; nothing in this class sets showLoadingLive or videoReady.
     */
    private MutableLiveData<Boolean> showLoadingLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> videoReady = new MutableLiveData<>();
    private MutableLiveData<List<ArticleCMS>> mArticles = new MutableLiveData<>();
    private Long subThemeId;
    private SubThemeKLMS subThemeKLMS;
    private CourseKLMS courseKLMS;
    private MyCards myCards;
    private MutableLiveData<ThemeKLMS> themeLive = new MutableLiveData<>();
    private MutableLiveData<SubThemeKLMS> subThemeLive = new MutableLiveData<>();
    /**
     * Set by initData and used for every database lookup.
     */
    private Context context;

    @Override
    public void initData(Context context, SubThemeKLMS subThemeKLMS,
                         CourseKLMS courseKLMS,
                         MyCards myCards) {
        this.context = context;
        // Course mode: the course and card are kept for getSubThemeFolder, and the articles are
        // queried under the fixed category "klms".
        if (subThemeKLMS == null) {
            this.courseKLMS = courseKLMS;
            this.myCards = myCards;
            getArticle(courseKLMS, null, null);
            return;
        }
        subThemeId = subThemeKLMS.getId();
        this.subThemeKLMS = subThemeKLMS;
        subThemeLive.setValue(subThemeKLMS);
        getTheme(this.subThemeKLMS);
    }

    @Override
    public void getTheme(SubThemeKLMS subThemeKLMS) {
        //get the associated theme and set value to themeLive
        ThemeKLMS theme = BSFDatabase.getDataBase(context).getKLMSThemeDao()
                .getThemeById(Long.valueOf(subThemeKLMS.getParentId()));
        // Set even when the theme is null, so observers see that it is missing; in that case no
        // article query runs and mArticles keeps its previous value.
        themeLive.setValue(theme);

        if (theme != null) {
            CourseKLMS course = BSFDatabase.getDataBase(context).getKLMSCourseDao()
                    .getCourseById(Long.valueOf(theme.getCourseId()));
            getArticle(course, theme, subThemeKLMS);
        }
    }

    private void getArticle(CourseKLMS courseKLMS, ThemeKLMS themeKLMS, SubThemeKLMS
            subThemeKLMS) {
        String category = "";
        if (subThemeKLMS != null) {
            // E.g. course 3, theme 7 and subtheme 12 give "3_theme_7_subtheme_12".
            category = themeKLMS.getCourseId() + "_theme_" + themeKLMS.getId() + "_subtheme_" + subThemeKLMS.getId();
        } else {
            category = "klms";
        }
        List<ArticleCMS> articleCMSSList = BSFDatabase.getDataBase(context).articleCMSDao().
                getAllArticleCMSByCategoryWithLimit(category, courseKLMS.getCardId(), 1000);
        // setValue must be called on the main thread, so initData and getTheme have to run there
        // too.
        mArticles.setValue(articleCMSSList);
    }

    @Override
    public String getSubThemeFolder() {
        // Course mode joins the card URL directly to "KLMS/" with no separator added, so the URL
        // must end with its own; subtheme mode returns the subtheme's folder unchanged.
        if (subThemeKLMS == null)
            return myCards.getUrl() + "KLMS/" + courseKLMS.getFolderName();
        return subThemeKLMS.getFolderName();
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
