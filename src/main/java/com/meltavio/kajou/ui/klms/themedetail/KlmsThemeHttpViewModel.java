/*
 * Builds the theme detail list from the local database: one ThemeParentModel for the theme,
 * followed by one ThemeChildrenModel per sub-theme with its averaged progress, published as a
 * single List<Object> through LiveData. initData stores the context and id, clears the list and
 * triggers getThemeDetail, which in turn calls getSubTheme. Queries run on the calling thread.
 */
package com.meltavio.kajou.ui.klms.themedetail;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.ui.klms.model.ThemeChildrenModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.ArrayList;
import java.util.List;

public class KlmsThemeHttpViewModel extends ViewModel implements IFuncThemeKLMSLocal {
    /**
     * Parent entry first, then children in the order the query returns them.
     */
    private List<Object> _listTheme = new ArrayList<>();
    private MutableLiveData<List<Object>> listTheme = new MutableLiveData<>();
    private MutableLiveData<Boolean> showLoading = new MutableLiveData<>();


    private Context context;
    private Long themeId;

    @Override
    public void initData(Context context, Long id) {
        this.context = context;
        this.themeId = id;
        _listTheme.clear();
        getThemeDetail();
    }

    @Override
    public void getThemeDetail() {
        ThemeKLMS theme = BSFDatabase.getDataBase(context).getKLMSThemeDao().getThemeById(themeId);
        // If the theme is missing, nothing is added and the LiveData is never set, so observers
        // receive nothing.
        if(theme != null) {
            ThemeParentModel themeParentModel = new ThemeParentModel(theme.getId(), theme.getTitle(), theme.getTranslatedtitle(), theme.getDescription(), theme.getColor(), theme.getPercent(),  new ArrayList<>());
            _listTheme.add(themeParentModel);
            getSubTheme();
        }
    }

    @Override
    public void getSubTheme() {
        List<SubThemeKLMS> listSubTheme = BSFDatabase.getDataBase(context).getKLMSSubThemeDao().getAllThemeByParentId(themeId);
        for (SubThemeKLMS subTheme : listSubTheme) {
            float percent = 0;
            int count = 0;
            // a percent of -2 marks a part that is left out of the average
            if (subTheme.getPercentDialogue() != -2.0F){
                count++;
                percent += subTheme.getPercentDialogue();
            }
            if (subTheme.getPercentExercises() != -2.0F){
                count++;
                percent += subTheme.getPercentExercises();
            }
            if (subTheme.getPercentLesson() != -2.0F){
                count++;
                percent += subTheme.getPercentLesson();
            }

            float totalPercent = 0;

            // Averages only the parts that counted: dialogue 50, exercises -2 and lesson 100 give
            // count 2 and 150/2 = 75. If all three are -2, count stays 0 and the result is 0
            // rather than NaN.
            if(count > 0){
                totalPercent = percent/count;
            }
            _listTheme.add(new ThemeChildrenModel(subTheme.getId(), subTheme.getTitle(), subTheme.getTranslatedtitle(), subTheme.getImage(), subTheme.getParentId(), totalPercent));
        }

        // setValue must be called on the main thread; the same list instance is published each
        // time.
        listTheme.setValue(_listTheme);
    }

    @Override
    public LiveData<List<Object>> getThemeLiveData() {
        return listTheme;
    }

    @Override
    public LiveData<Boolean> showLoading() {
        return showLoading;
    }
}
