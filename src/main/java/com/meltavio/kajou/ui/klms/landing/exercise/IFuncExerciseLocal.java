/*
 * Declares the local-data side of the exercise screen: setting the sub-theme and course, then
 * reading the exercise list, the sub-theme and the loading flag, mostly as LiveData that the
 * fragment observes.
 */
package com.meltavio.kajou.ui.klms.landing.exercise;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.ui.klms.model.ExerciseModel;

import java.util.List;

public interface IFuncExerciseLocal {

    /**
     * Init data
     * @param context:Context
     * @param subTheme:SubThemeKLMS
     * @param courseKLMS:CourseKLMS
     */
    void initData(Context context, SubThemeKLMS subTheme, CourseKLMS courseKLMS);

    void getTheme(SubThemeKLMS subTheme);

    /**
     * In KlmsExerciseViewModel this yields an empty string until a sub-theme has been set.
     */
    String getSubThemeFolder();

    MutableLiveData<List<ExerciseModel>> getListExercises();

    SubThemeKLMS getSubThemeData();

    MutableLiveData<SubThemeKLMS> getSubThemeLiveData();

    MutableLiveData<Boolean> isShowLoadingLive();
}
