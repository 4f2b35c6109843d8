/*
 * Declares what a lesson screen's view model offers locally. initData loads a sub-theme, and
 * nextLesson and previousLesson move between its lessons. updateResult and updatePercent record
 * progress, and the getters give the view LiveData streams and the current lesson state.
 */
package com.meltavio.kajou.ui.klms.landing.lesson;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.klms.LessonKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.ui.klms.model.H5PLogModel;
import com.meltavio.kajou.ui.klms.model.H5PResult;
import com.meltavio.kajou.ui.klms.model.StepModel;

import java.util.List;

public interface IFuncLandingLessonLocal {
    /**
     * Call this before the others: the lesson list and the current lesson are filled from the
     * sub-theme it receives.
     */
    void initData(Context context, SubThemeKLMS subThemeKLMS);

    void updateResult(H5PResult h5PResult);

    void nextLesson();

    void previousLesson();

    void updatePercent();

    String getSubThemeFolder();

    int getCurrentPosition();

    List<LessonKLMS> getListLesson();

    MutableLiveData<List<StepModel>> getStepLive();

    SubThemeKLMS getSubThemeData();

    MutableLiveData<SubThemeKLMS> getSubThemeLiveData();

    MutableLiveData<H5PLogModel> getUpdateResult();

    MutableLiveData<Boolean> isShowLoadingLive();

    MutableLiveData<Boolean> isVideoReady();
}
