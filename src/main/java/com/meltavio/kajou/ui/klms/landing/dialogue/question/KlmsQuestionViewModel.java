/*
 * Keeps the context and sub-theme id given by KlmsQuestionFragment and exposes the quiz-list
 * LiveData that the fragment observes; initData stores both values and then calls getListQuizz.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue.question;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.ui.klms.model.QuizzParentModel;

import java.util.List;

public class KlmsQuestionViewModel extends ViewModel implements IFuncQuestionLocal {

    /**
     * Created once with the view model, so observers attached by later views see the same LiveData
     * instance.
     */
    private MutableLiveData<List<QuizzParentModel>> listQuizzLive = new MutableLiveData<>();
    private Context context;
    private Long subThemeId;

    public KlmsQuestionViewModel() {
    }

    @Override
    public void initData(Context context, long subThemeId) {
        this.context = context;
        this.subThemeId = subThemeId;
        getListQuizz();
    }

    private void getListQuizz() {
    }

    @Override
    public MutableLiveData<List<QuizzParentModel>> getListQuizzLiveData() {
        return listQuizzLive;
    }
}
