/*
 * Loads a card's KLMS course, its themes and its badges from the local database, then hands them
 * to the UI through LiveData and through copying getters. initData stores the context and card and
 * schedules getCourseData on the main thread after 500 ms. getCourseData takes the first course
 * found for the card and corrects its level. It then publishes the course and builds the theme and
 * badge data from it. Until that delayed load runs, getCourseValue returns null and the list
 * getters return empty lists.
 */
package com.meltavio.kajou.ui.klms.home;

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
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.ui.klms.model.ThemeChildrenModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.ArrayList;
import java.util.List;

public class KlmsHttpViewModel extends ViewModel implements IFuncKLMSLocal {

    private Context context;
    private MyCards activeCard;

    private CourseKLMS courseKLMS;
    private List<CourseBadgeKLMS> listBadge = new ArrayList<>();
    /**
     * Holds every child of each theme, while listThemeLive only gets previews of at most four
     * children per theme.
     */
    private List<ThemeParentModel> listThemeModel = new ArrayList<>();

    private MutableLiveData<List<ThemeParentModel>> listThemeLive = new MutableLiveData<>();
    private MutableLiveData<CourseKLMS> courseKLMSLive = new MutableLiveData<>();
    private MutableLiveData<List<CourseBadgeKLMS>> listBadgeLive = new MutableLiveData<>();


    @Override
    public void initData(Context context, MyCards value) {
        this.context = context;
        this.activeCard = value;
        // Because the load is posted to the main looper, every DAO query and setValue call below
        // runs on the main thread; calling initData again schedules another full load.
        new Handler(Looper.getMainLooper()).postDelayed(this::getCourseData, 500);
    }

    private void getCourseData() {
        KLMSCourseDao courseDao = BSFDatabase.getDataBase(context).getKLMSCourseDao();
        List<CourseKLMS> list = courseDao.getAllCourseByCardId(activeCard.getMycardsid());
        if (list != null && list.size() > 0) {
            courseKLMS = list.get(0);
            List<CourseBadgeKLMS> listBadges = BSFDatabase.getDataBase(context).getCourseBadgeDao().getAllBadgeWithActive(courseKLMS.getCourseId());
            // Keeps the level equal to the active badge count, but never below 1. For example,
            // level 3 with 2 active badges becomes 2, and level 0 with 5 badges gives min 0, which
            // becomes 1.
            if (courseKLMS.getLevel() != listBadges.size()) {
                int min = Math.min(courseKLMS.getLevel(), listBadges.size());
                courseKLMS.setLevel(min == 0 ? 1 : min);
                courseDao.updateCourseLevel(courseKLMS.getCourseId(), courseKLMS.getLevel());
            }
            courseKLMSLive.setValue(courseKLMS);
            getThemes(courseKLMS.getId());
            getCourseBadgeData();
        }
    }

    private void getCourseBadgeData() {
        // Badges are fetched here by the course's getId(), while the active-badge count above uses
        // getCourseId().
        listBadge = BSFDatabase.getDataBase(context).getCourseBadgeDao().getAllBadge(courseKLMS.getId());
        List<CourseBadgeKLMS> temp = new ArrayList<>();
        if (listBadge != null) {
            for (CourseBadgeKLMS badge : listBadge) {
                // The threshold is inclusive, so 80.0 passes and 79.9 is dropped; the unfiltered
                // list stays in listBadge for getBadgeParams.
                if (badge.getPercent() >= 80.0f)
                    temp.add(badge);
            }
        }
        // postValue delivers the list later on the main thread, unlike the setValue calls for the
        // course and the themes.
        listBadgeLive.postValue(temp);
    }

    private void getThemes(long courseId) {
        KLMSThemeDao themeDao = BSFDatabase.getDataBase(context).getKLMSThemeDao();
        KLMSSubThemeDao sDao = BSFDatabase.getDataBase(context).getKLMSSubThemeDao();
        List<ThemeKLMS> all = themeDao.getAllThemeByCourseId(courseId);
        List<ThemeParentModel> temp = new ArrayList<>();
        // Clearing first means getThemeParams only reflects the latest load, not an accumulation
        // of repeated loads.
        listThemeModel.clear();
        if (all != null && all.size() > 0) {
            for (ThemeKLMS themeKLMS : all) {
                List<SubThemeKLMS> listKlms = sDao.getAllThemeByParentId(themeKLMS.getId());
                List<ThemeChildrenModel> list = new ArrayList<>();
                List<ThemeChildrenModel> listPart = new ArrayList<>();
                float sum = 0;
                if (listKlms != null && listKlms.size() > 0) {
                    for (int i = 0; i < listKlms.size(); i++) {
                        SubThemeKLMS subThemeKLMS = listKlms.get(i);
                        float sumSubTheme = 0;
                        int subMax = 0;
                        // A percent equal to -2 is left out of both the sum and the divisor. For
                        // example, dialogue 60, exercises -2 and lesson 90 give (60 + 90) / 2 =
                        // 75.
                        if (subThemeKLMS.getPercentDialogue() != -2) {
                            sumSubTheme += subThemeKLMS.getPercentDialogue();
                            subMax++;
                        }
                        if (subThemeKLMS.getPercentExercises() != -2) {
                            subMax++;
                            sumSubTheme += subThemeKLMS.getPercentExercises();
                        }
                        if (subThemeKLMS.getPercentLesson() != -2) {
                            subMax++;
                            sumSubTheme += subThemeKLMS.getPercentLesson();
                        }
                        // A sub-theme with all three values at -2 adds nothing to sum but still
                        // counts in the divisor at the theme level, which lowers the theme
                        // average.
                        if (subMax > 0)
                            sum += sumSubTheme / subMax;
                        ThemeChildrenModel childrenModel = new ThemeChildrenModel(subThemeKLMS.getId(), subThemeKLMS.getTitle(), subThemeKLMS.getTranslatedtitle(), subThemeKLMS.getImage(), subThemeKLMS.getParentId(), subMax > 0 ? sumSubTheme / subMax : 0);
                        // The preview keeps the first four sub-themes in DAO order, and the full
                        // list keeps them all.
                        if (listPart.size() < 4)
                            listPart.add(childrenModel);
                        list.add(childrenModel);
                    }
                }

                // Themes without sub-themes are skipped, so they appear in neither the LiveData
                // nor getThemeParams.
                if (!list.isEmpty()) {
                    // The theme percent is the mean of the sub-theme averages. For example,
                    // sub-themes at 75 and 0 give 37.5.
                    sum /= listKlms.size();
                    temp.add(new ThemeParentModel(themeKLMS.getId(), themeKLMS.getTitle(), themeKLMS.getTranslatedtitle(), themeKLMS.getDescription(), themeKLMS.getColor(), sum, listPart));
                    listThemeModel.add(new ThemeParentModel(themeKLMS.getId(), themeKLMS.getTitle(), themeKLMS.getTranslatedtitle(), themeKLMS.getDescription(), themeKLMS.getColor(), sum, list));
                }
            }
        }
        listThemeLive.setValue(temp);
    }

    @Override
    public ArrayList<ThemeParentModel> getThemeParams() {
        // Returns a copy, so callers that change the list do not alter listThemeModel.
        return new ArrayList<>(listThemeModel);
    }

    @Override
    public ArrayList<CourseBadgeKLMS> getBadgeParams() {
        return new ArrayList<>(listBadge);
    }

    @Override
    public MutableLiveData<List<CourseBadgeKLMS>> getBadgeLive() {
        return listBadgeLive;
    }

    @Override
    public MutableLiveData<CourseKLMS> getCourseLiveData() {
        return courseKLMSLive;
    }

    @Override
    public CourseKLMS getCourseValue() {
        return courseKLMS;
    }

    @Override
    public MutableLiveData<List<ThemeParentModel>> getThemeLiveData() {
        return listThemeLive;
    }

}
