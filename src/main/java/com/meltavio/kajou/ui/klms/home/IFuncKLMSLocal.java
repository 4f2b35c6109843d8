package com.meltavio.kajou.ui.klms.home;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets callers read a course's themes, course data and badges, both as observable LiveData and as
 * plain current values after initData has loaded a card.
 */
public interface IFuncKLMSLocal {
    MutableLiveData<List<ThemeParentModel>> getThemeLiveData();
    MutableLiveData<CourseKLMS> getCourseLiveData();

    MutableLiveData<List<CourseBadgeKLMS>> getBadgeLive();

    void initData(Context context, MyCards card);

    ArrayList<ThemeParentModel> getThemeParams();

    ArrayList<CourseBadgeKLMS> getBadgeParams();

    CourseKLMS getCourseValue();
}
