/*
 * Contract for loading a theme and its sub-themes from local storage and exposing them, plus a
 * loading flag, as LiveData; initData comes first.
 */
package com.meltavio.kajou.ui.klms.themedetail;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface IFuncThemeKLMSLocal {

    void initData(Context context, Long id);
    void getThemeDetail();
    void getSubTheme();
    LiveData<List<Object>> getThemeLiveData();
    LiveData<Boolean> showLoading();

}
