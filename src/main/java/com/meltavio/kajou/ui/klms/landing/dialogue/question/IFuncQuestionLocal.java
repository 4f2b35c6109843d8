package com.meltavio.kajou.ui.klms.landing.dialogue.question;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.ui.klms.model.QuizzParentModel;

import java.util.List;

/**
 * Contract for the question dialogue view model: initData supplies the sub theme whose quizzes are
 * published through the list live data.
 */
public interface IFuncQuestionLocal {
    /**
     * Init data
     * @param context:Context
     * @param subThemeId:Long
     */
    void initData(Context context, long subThemeId);

    /**
     * Get list quizz
     * @return live data of the quizz list
     */
    MutableLiveData<List<QuizzParentModel>> getListQuizzLiveData();
}
