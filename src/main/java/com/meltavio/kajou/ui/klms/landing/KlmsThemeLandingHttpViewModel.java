/*
 * Loads one sub-theme with its theme, course and practice articles from the database and publishes
 * them through LiveData for the landing fragment. initData must be called first: it stores the
 * context, id and card, then getSubTheme runs synchronously, chains into getTheme and getArticle,
 * and starts a remote or local content load depending on whether the folder name begins with http.
 * Afterwards the fragment reports section presence through updatePercentType and, on reaching the
 * completion threshold, calls updateCongratulationDb; both write to the cached subThemeKLMS and to
 * the database.
 */
package com.meltavio.kajou.ui.klms.landing;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.klms.KLMSCourseDao;
import com.meltavio.kajou.database.dao.klms.KLMSSubThemeDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;

import java.util.List;

public class KlmsThemeLandingHttpViewModel extends ViewModel implements IFuncThemeLandingKLMSLocal {
    /**
     * Context stored by initData and used for every database lookup, so each other method needs
     * initData to have run.
     */
    private Context context;
    private Long subThemeId;
    /**
     * Cached sub-theme whose percent and finish fields are kept in step with the columns written
     * by updatePercentType and updateCongratulationDb.
     */
    private SubThemeKLMS subThemeKLMS;
    private MutableLiveData<SubThemeKLMS> subThemeLive = new MutableLiveData<>();
    private MutableLiveData<ThemeKLMS> themeLive = new MutableLiveData<>();
    private CourseKLMS courseKLMS;
    private MutableLiveData<List<ArticleCMS>> listArticle = new MutableLiveData<>();
    /**
     * Card from the fragment arguments; getArticle and the content loaders use it to build the
     * source URL.
     */
    private MyCards myCards;
    @Override
    public void initData(Context context,long subthemeId,MyCards myCards) {
        this.context = context;
        this.subThemeId = subthemeId;
        this.myCards = myCards;
        getSubTheme();
    }

    /**
     * The sub-theme LiveData is updated with postValue, so its observers receive it later, while
     * getTheme sets the theme and article LiveData at once. A null sub-theme is still posted, but
     * it stops the chain.
     */
    @Override
    public void getSubTheme() {
        subThemeKLMS = BSFDatabase.getDataBase(context).getKLMSSubThemeDao().getSubThemeById(subThemeId);
        subThemeLive.postValue(subThemeKLMS);
        if(subThemeKLMS != null){
            getTheme(subThemeKLMS);
            if(subThemeKLMS.getFolderName().startsWith("http"))
                KLMSHttpManager.getSubThemeDataRemote(context,subThemeKLMS,myCards);
            else
                KLMSHttpManager.getSubThemeDataLocal(context,subThemeKLMS,myCards);
        }
    }

    /**
     * The parent id and the theme's course id are cast to long for the DAO lookups; without a
     * theme, courseKLMS stays unset and no articles are loaded.
     */
    @Override
    public void getTheme(SubThemeKLMS subthemeKLMS) {
        ThemeKLMS theme = BSFDatabase.getDataBase(context).getKLMSThemeDao().getThemeById((long) subthemeKLMS.getParentId());
        themeLive.setValue(theme);
        if (theme != null) {
            courseKLMS = BSFDatabase.getDataBase(context).getKLMSCourseDao().getCourseById((long) theme.getCourseId());
            getArticle(courseKLMS, theme, subthemeKLMS);
        }
    }

    /**
     * When no cached article matches the category key, content is fetched from the card URL with
     * KLMS appended, remotely if it starts with http and locally otherwise. The list is published
     * even when empty, so the fragment can hide its practice block.
     */
    private void getArticle(CourseKLMS courseKLMS, ThemeKLMS themeKLMS,SubThemeKLMS subThemeKLMS) {
        // article cms
        List<ArticleCMS> ls = BSFDatabase.getDataBase(context).articleCMSDao().getAllArticleCMSByCategoryWithLimit(themeKLMS.getCourseId() + "_" + "theme_" + themeKLMS.getId() + "_subtheme_" + subThemeKLMS.getId(), courseKLMS.getCardId(), 3);
        listArticle.setValue(ls);
        if(ls.isEmpty()){
            String url = myCards.getUrl() + "KLMS";
            if(url.startsWith("http"))
                KLMSHttpManager.storedECardArticleKLMSSubTheme(context,url,courseKLMS,themeKLMS,subThemeKLMS);
            else
                KLMSHttpManager.storedLocalECardArticleKLMSSubTheme(context,url,courseKLMS,themeKLMS,subThemeKLMS);
        }
    }

    /**
     * Raises the course level by one and marks the sub-theme finished, both in memory and in the
     * database, then records the reached percent for this course and sub-theme in the badge table.
     */
    @Override
    public void updateCongratulationDb(int percent) {
        KLMSCourseDao cDao = BSFDatabase.getDataBase(context).getKLMSCourseDao();
        courseKLMS.setLevel(courseKLMS.getLevel() + 1);
        subThemeKLMS.setFinish(1);
        cDao.updateCourseLevel(courseKLMS.getId(), courseKLMS.getLevel());
        BSFDatabase.getDataBase(context).getKLMSSubThemeDao().updateFinish(subThemeId, 1);
        BSFDatabase.getDataBase(context).getCourseBadgeDao().updateCoursePercent(courseKLMS.getId(), subThemeId, percent);
    }

    /**
     * For every type, hasDialog means the section has content. A present section only moves from
     * -2 to 0, so existing progress such as 40 is kept, while an absent section is always written
     * as -2. Example: a lesson stored as -2 whose list now has entries becomes 0, which
     * updatePercent then counts in the average.
     */
    @Override
    public void updatePercentType(TYPE type, boolean hasDialog) {
        KLMSSubThemeDao subDao = BSFDatabase.getDataBase(context).getKLMSSubThemeDao();
        if (hasDialog) {
            if (subThemeKLMS != null) {
                if (type == TYPE.DIALOG) {
                    if (subThemeKLMS.getPercentDialogue() == -2) {
                        subDao.updatePercentDialog(0, subThemeId);
                        subThemeKLMS.setPercentDialogue(0);
                    }
                } else if (type == TYPE.EXERCISE) {
                    if (subThemeKLMS.getPercentExercises() == -2) {
                        subDao.updatePercentExercise(0, subThemeId);
                        subThemeKLMS.setPercentExercises(0);
                    }
                } else if (type == TYPE.LESSON) {
                    if (subThemeKLMS.getPercentLesson() == -2) {
                        subDao.updatePercentLesson(0, subThemeId);
                        subThemeKLMS.setPercentLesson(0);
                    }
                }
            }
        } else {
            if (type == TYPE.DIALOG) {
                subDao.updatePercentDialog(-2, subThemeId);
                subThemeKLMS.setPercentDialogue(-2);
            } else if (type == TYPE.EXERCISE) {
                subDao.updatePercentExercise(-2, subThemeId);
                subThemeKLMS.setPercentExercises(-2);
            } else if (type == TYPE.LESSON) {
                subDao.updatePercentLesson(-2, subThemeId);
                subThemeKLMS.setPercentLesson(-2);
            }
        }
    }

    @Override
    public MutableLiveData<List<ArticleCMS>> getArticleCMSLiveData() {
        return listArticle;
    }

    @Override
    public CourseKLMS getCourseData() {
        return courseKLMS;
    }

    @Override
    public MutableLiveData<SubThemeKLMS> getSubThemeLiveData() {
        return subThemeLive;
    }

    @Override
    public MutableLiveData<ThemeKLMS> getThemeLiveData() {
        return themeLive;
    }


    /**
     * Section kinds that the fragment reports to updatePercentType.
     */
    enum TYPE {DIALOG, LESSON, EXERCISE}

}
