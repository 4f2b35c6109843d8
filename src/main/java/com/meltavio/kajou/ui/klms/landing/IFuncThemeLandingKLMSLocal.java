/*
 * Declares a theme landing view model's contract: initData takes a context, a selected item id and
 * the active card, and getters expose a theme, a sub-theme and article lists as LiveData, plus the
 * current course. updatePercentType takes a KlmsThemeLandingHttpViewModel.TYPE with a done flag,
 * and updateCongratulationDb takes an int progress.
 */
package com.meltavio.kajou.ui.klms.landing;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;

import java.util.List;

public interface IFuncThemeLandingKLMSLocal {

    void updatePercentType(KlmsThemeLandingHttpViewModel.TYPE type, boolean done);

    void getSubTheme();

    void getTheme(SubThemeKLMS subThemeKLMS);

    void initData(Context context, long idItemSelected, MyCards activeCard);

    MutableLiveData<ThemeKLMS> getThemeLiveData();

    MutableLiveData<SubThemeKLMS> getSubThemeLiveData();

    MutableLiveData<List<ArticleCMS>> getArticleCMSLiveData();

    CourseKLMS getCourseData();

    void updateCongratulationDb(int progress);

}
