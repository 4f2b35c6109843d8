/*
 * Contract between the exercise detail screen and its state holder. The screen calls initData
 * first, then moves through exercises and series. Results come back to it through the LiveData
 * getters: step markers, the completion type, a flag that reloads the page for a new series, and
 * log models for finished exercises. KlmsExerciseDetailViewModel implements it.
 */
package com.meltavio.kajou.ui.klms.landing.exercise.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.ui.klms.model.ExerciseModel;
import com.meltavio.kajou.ui.klms.model.H5PLogModel;
import com.meltavio.kajou.ui.klms.model.H5PResult;
import com.meltavio.kajou.ui.klms.model.QuizzParentModel;
import com.meltavio.kajou.ui.klms.model.StepModel;

import java.util.List;

public interface IFuncExerciseDetailLocal {

    QuizzParentModel getCurrentExercise();

    QuizzParentModel getNextExercise();

    void updateExerciseStatus(H5PResult model);

    MutableLiveData<H5PLogModel> getUpdateResult();

    void initData(FragmentActivity activity, SubThemeKLMS subThemeKLMS, ExerciseModel parentModel);

    void checkShowEndButton();

    void updateStep();

    int getCurrentPositionExercise();

    int getNextSeries();

    void nextSeries();

    MutableLiveData<List<StepModel>> getListStepLive();

    MutableLiveData<Boolean> loadNewSeries();

    MutableLiveData<CompleteType> showCompleteLive();
}
