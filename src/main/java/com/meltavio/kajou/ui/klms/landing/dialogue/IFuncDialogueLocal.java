/*
 * Contract the dialogue view model fulfils for local data: initData loads a sub-theme, and the
 * getters and LiveData then expose it together with loading and conversation-ready flags.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

public interface IFuncDialogueLocal {

    String getSubThemeFolder();

    void getTheme(SubThemeKLMS subThemeKLMS);

    void initData(Context requireContext, SubThemeKLMS subThemeKLMS);

    SubThemeKLMS getSubThemeData();

    MutableLiveData<SubThemeKLMS> getSubThemeLiveData();

    MutableLiveData<Boolean> isConversationReady();

    MutableLiveData<Boolean> isShowLoadingLive();

}
