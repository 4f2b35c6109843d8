/*
 * Builds the course home screen state for the active card from the local database and publishes
 * each piece through LiveData: the card's first course, its badges at 80 percent or more, a
 * category, theme and sub-theme tree with averaged progress, and the unread news count. initData
 * must be called first because every database read uses the context and card it stores. Those
 * reads then run once on the main thread after a delay. Card version checks and card updates go
 * through KLMSHttpManager and report a Boolean, or null on server failure, in their own LiveData.
 */
package com.meltavio.kajou.ui.klms.homev2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.klms.KLMSCourseDao;
import com.meltavio.kajou.database.dao.klms.KLMSSubThemeDao;
import com.meltavio.kajou.database.dao.klms.KLMSThemeDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeCategoriesKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;
import com.meltavio.kajou.ui.klms.model.ThemeChildrenModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.ArrayList;
import java.util.List;

public class KlmsHttpV2ViewModel extends ViewModel implements IFuncKLMSV2Local {
    /**
     * The first course found for the active card, or null until getCourseData finds one;
     * getCourseValue returns it as is.
     */
    private CourseKLMS courseKLMS;
    /**
     * Every badge of the current course as last read, unfiltered; listBadgeLive receives only the
     * ones at 80 percent or more.
     */
    private List<CourseBadgeKLMS> listBadge = new ArrayList<>();
    /**
     * Reused for each load: getThemesCategories clears and refills it, and the same instance is
     * then set into listThemeCategoriesLive.
     */
    private List<ThemeCategoriesModel> listThemeCategoriesModel = new ArrayList<>();
    private MutableLiveData<List<ThemeCategoriesModel>> listThemeCategoriesLive = new MutableLiveData<>();
    private MutableLiveData<CourseKLMS> courseKLMSLive = new MutableLiveData<>();
    private MutableLiveData<List<CourseBadgeKLMS>> listBadgeLive = new MutableLiveData<>();
    private MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    private Context context;
    /**
     * Holds the server answer of checkCardVersion; null means the call failed, so observers cannot
     * read it as false.
     */
    private MutableLiveData<Boolean> checkCardVersionLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> myCardLiveData = new MutableLiveData<>();
    private MyCards activeCard;

    @Override
    public void initData(final Context context, MyCards activeCard) {
        this.context = context;
        this.activeCard = activeCard;
        // Load course data and unread count after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The handler uses the main looper, so these run on the main thread, where the
                // setValue calls inside them are allowed; the DAO queries run on that thread too.
                getCourseData();
                getUnreadMessageCount();
            }
        }, 500);
    }

    /**
     * With no course for the card, nothing is published and no themes or badges load. The stored
     * level is kept at or below the count of active badges, with 1 as the floor: level 5 with 3
     * active badges becomes 3, level 0 with 4 becomes 1, and level 2 with none becomes 1. When the
     * level already equals the count, including both being 0, it is left unchanged. A changed
     * level is written back before courseKLMSLive is set, so observers see the corrected value.
     */
    private void getCourseData() {
        KLMSCourseDao courseDao = BSFDatabase.getDataBase(context).getKLMSCourseDao();
        List<CourseKLMS> lis = courseDao.getAllCourseByCardId(activeCard.getMycardsid());
        if (lis != null && lis.size() > 0) {
            courseKLMS = lis.get(0);
            List<CourseBadgeKLMS> allBadge = BSFDatabase.getDataBase(context).getCourseBadgeDao().getAllBadgeWithActive(courseKLMS.getCourseId());
            if (courseKLMS.getLevel() != allBadge.size()) {
                int numberBadge = Math.min(courseKLMS.getLevel(), allBadge.size());
                numberBadge = numberBadge == 0 ? 1 : numberBadge;
                courseKLMS.setLevel(numberBadge);
                courseDao.updateCourseLevel(courseKLMS.getCourseId(), courseKLMS.getLevel());
            }
            courseKLMSLive.setValue(courseKLMS);
            // The category query filters on getCourseId(), while the theme query inside
            // getThemesCategories filters on the row id passed here as the second argument.
            getThemesCategories(courseKLMS.getCourseId(), courseKLMS.getId());
            getCourseBadgeData();
        }
    }

    /**
     * The full list stays in listBadge for getBadgeParams, and only badges at 80 percent or more
     * are posted; percents 95, 80 and 79 publish the first two. A null DAO result posts an empty
     * list. postValue hands the value over to the main thread later, unlike the setValue calls in
     * the other loads.
     */
    private void getCourseBadgeData() {
        listBadge = BSFDatabase.getDataBase(context).getCourseBadgeDao().getAllBadge(courseKLMS.getCourseId());
        List<CourseBadgeKLMS> listBadgeColor = new ArrayList<>();
        if (listBadge != null) {
            for (CourseBadgeKLMS badge : listBadge) {
                if (badge.getPercent() >= 80) {
                    listBadgeColor.add(badge);
                }
            }
        }
        listBadgeLive.postValue(listBadgeColor);
    }

    /**
     * For each category of the course it collects the themes, and for each theme the sub-themes
     * with their progress. Themes without sub-themes are dropped, but a category is kept even when
     * none of its themes remain. A null or empty category list publishes an empty list.
     */
    private void getThemesCategories(long courseId, long themeId) {
        KLMSThemeDao klmsThemeDao = BSFDatabase.getDataBase(context).getKLMSThemeDao();
        KLMSSubThemeDao klmsSubThemeDao = BSFDatabase.getDataBase(context).getKLMSSubThemeDao();
        // Get all themes categories list
        List<ThemeCategoriesKLMS> themeList = BSFDatabase.getDataBase(context).kLMSThemeCategoriesDao().getAllThemeCategoriesKLMS(courseId);
        // Clear existing & add new list
        listThemeCategoriesModel.clear();
        if (themeList != null && themeList.size() > 0) {
            for (ThemeCategoriesKLMS categoriesKLMS : themeList) {
                // Get all theme from categories id
                List<ThemeKLMS> allThemeByCategoriesId = klmsThemeDao.getAllThemeByCourseIdAndCategoriesId(themeId, categoriesKLMS.getThemesCategoriesId());
                List<ThemeParentModel> listThemeParentModel = new ArrayList<>();
                if (allThemeByCategoriesId != null && allThemeByCategoriesId.size() > 0) {
                    for (ThemeKLMS themeKLMS : allThemeByCategoriesId) {
                        // Get sub themes of the theme
                        List<SubThemeKLMS> allThemeByParentId = klmsSubThemeDao.getAllThemeByParentId(themeKLMS.getId());
                        // Loop through each sub theme
                        List<ThemeChildrenModel> listChild = new ArrayList<>();
                        float percent = 0;
                        if (allThemeByParentId != null && allThemeByParentId.size() > 0) {
                            for (int i = 0; i < allThemeByParentId.size(); i++) {
                                SubThemeKLMS subTheme = allThemeByParentId.get(i);
                                // A sub-theme's progress is the mean of its dialogue, exercise and
                                // lesson percents, leaving out any that equal -2: 60, -2 and 90
                                // give 150 / 2 = 75, and all three at -2 give 0.
                                float sum1 = 0f;
                                int total = 0;
                                if (subTheme.getPercentDialogue() != -2) {
                                    sum1 += subTheme.getPercentDialogue();
                                    total++;
                                }
                                if (subTheme.getPercentExercises() != -2) {
                                    total++;
                                    sum1 += subTheme.getPercentExercises();
                                }
                                if (subTheme.getPercentLesson() != -2) {
                                    total++;
                                    sum1 += subTheme.getPercentLesson();
                                }
                                float percentDialog = 0.0f;
                                if (total > 0) {
                                    percentDialog = sum1 / total;
                                }
                                percent += percentDialog;
                                listChild.add(new ThemeChildrenModel(subTheme.getId(), subTheme.getTitle(),
                                        subTheme.getTranslatedtitle(), subTheme.getImage(), subTheme.getParentId(),
                                        percentDialog));
                            }
                        }
                        // listChild gets one entry per sub-theme, so the divisor equals its size
                        // and cannot be zero here; children at 75 and 25 give a theme average of
                        // 50.
                        if (!listChild.isEmpty()) {
                            float percentAvg = percent / allThemeByParentId.size();
                            ThemeParentModel itemParent = new ThemeParentModel(themeKLMS.getId(), themeKLMS.getTitle(), themeKLMS.getTranslatedtitle(),
                                    themeKLMS.getDescription(), themeKLMS.getColor(), percentAvg, listChild);
                            itemParent.setImageUrl(themeKLMS.getImageUrl());
                            listThemeParentModel.add(itemParent);
                        }
                    }
                }
                listThemeCategoriesModel.add(new ThemeCategoriesModel(
                        categoriesKLMS.getThemesCategoriesId(),
                        categoriesKLMS.getCourseId(),
                        categoriesKLMS.getType(),
                        categoriesKLMS.getTitre(),
                        categoriesKLMS.getTranslatedtitle(),
                        categoriesKLMS.getColor(),
                        categoriesKLMS.getThemesCategoryIcon(),
                        listThemeParentModel));
            }
        }

        // This is set synchronously, so the method must run on the main thread, as it does from
        // initData's handler.
        listThemeCategoriesLive.setValue(listThemeCategoriesModel);
    }

    /**
     * This runs in the same delayed block as getCourseData but does not depend on a course being
     * found.
     */
    private void getUnreadMessageCount() {
        int unreadMessageCount = BSFDatabase.getDataBase(context).newsDao().getNewsNotReadCount(false);
        unreadCount.setValue(unreadMessageCount);
    }

    public void checkCardVersion(Context context) {
        // The result comes back through the listener. On server failure the base handling runs
        // first and then null is set.
        KLMSHttpManager.checkEcardVersion(context, new OnApiListener<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
                checkCardVersionLiveData.setValue(object);
            }

            @Override
            public void onServerFailure(Exception e) {
                super.onServerFailure(e);
                checkCardVersionLiveData.setValue(null);
            }
        });
    }

    public void getUpdate(Context context) {
        // Follows the same pattern as checkCardVersion but reports into myCardLiveData, again with
        // null on server failure.
        KLMSHttpManager.updateCard(context, new OnApiListener<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
                myCardLiveData.setValue(object);
            }

            @Override
            public void onServerFailure(Exception e) {
                super.onServerFailure(e);
                myCardLiveData.setValue(null);
            }
        });
    }

    @Override
    public ArrayList<ThemeCategoriesModel> getThemeParams() {
        // Returns a new list holding the same model objects, so callers can change the list
        // without touching the one that later loads refill.
        return new ArrayList<>(listThemeCategoriesModel);
    }

    @Override
    public ArrayList<CourseBadgeKLMS> getBadgeParams() {
        // This is a shallow copy of the unfiltered badge list, not the filtered list sent to
        // listBadgeLive.
        return new ArrayList<>(listBadge);
    }

    @Override
    public MutableLiveData<List<CourseBadgeKLMS>> getBadgeLive() {
        return listBadgeLive;
    }

    public MutableLiveData<Boolean> getCheckCardVersionLiveData() {
        return checkCardVersionLiveData;
    }

    @Override
    public MutableLiveData<CourseKLMS> getCourseLiveData() {
        return courseKLMSLive;
    }

    @Override
    public CourseKLMS getCourseValue() {
        return courseKLMS;
    }

    public MutableLiveData<Boolean> getMyCardLiveData() {
        return myCardLiveData;
    }

    @Override
    public MutableLiveData<List<ThemeCategoriesModel>> getThemeLiveData() {
        return listThemeCategoriesLive;
    }

    public MutableLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    /**
     * This replaces the LiveData object itself, so observers of the old instance get no later
     * results from checkCardVersion.
     */
    public void setCheckCardVersionLiveData(MutableLiveData<Boolean> checkCardVersionLiveData) {
        this.checkCardVersionLiveData = checkCardVersionLiveData;
    }
}
