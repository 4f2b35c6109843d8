/*
 * Contract for the lexicon screen's view model, implemented by KlmsLexiconViewModel. initData
 * receives the sub-theme and lexicon entry, and the LiveData getters then expose the entries,
 * sub-theme and loading flag to the fragment. setPlayItem and getCurrentPlayItem track which row's
 * audio is active.
 */
package com.meltavio.kajou.ui.klms.landing.lexicon;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.klms.LexiconKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

import java.util.List;

public interface IFuncLexiconLocal {
    void initData(Context context, SubThemeKLMS subTheme, LexiconKLMS lexiconKLMS);

    void getTheme(SubThemeKLMS subTheme);

    String getSubThemeFolder();

    int getCurrentPlayItem();

    MutableLiveData<List<LexiconKLMS>> getLexiconLiveData();

    SubThemeKLMS getSubThemeData();

    MutableLiveData<SubThemeKLMS> getSubThemeLiveData();

    MutableLiveData<Boolean> isShowLoadingLive();

    MutableLiveData<Boolean> isVideoReady();

    void setPlayItem(int position, boolean isPlay);
}
