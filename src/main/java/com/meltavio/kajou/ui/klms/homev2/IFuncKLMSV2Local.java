/*
 * Sets out what the KLMS home v2 data source provides: initData starts loading for a card, and
 * then the course, its badges and its themes become available both as copies and as LiveData.
 */
package com.meltavio.kajou.ui.klms.homev2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;

import java.util.ArrayList;
import java.util.List;

public interface IFuncKLMSV2Local {
    void initData(Context context, MyCards value);

    /**
     * Themes come back as ThemeCategoriesModel, where IFuncKLMSLocal returns ThemeParentModel.
     */
    ArrayList<ThemeCategoriesModel> getThemeParams();

    ArrayList<CourseBadgeKLMS> getBadgeParams();

    MutableLiveData<List<CourseBadgeKLMS>> getBadgeLive();

    CourseKLMS getCourseValue();

    MutableLiveData<CourseKLMS> getCourseLiveData();

    MutableLiveData<List<ThemeCategoriesModel>> getThemeLiveData();
}
