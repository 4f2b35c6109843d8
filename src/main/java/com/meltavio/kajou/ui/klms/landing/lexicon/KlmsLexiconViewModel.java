/*
 * Holds the state of the lexicon screen, loaded once per initData call from the local database.
 * Given a sub-theme, initData stores it and publishes it. It then synchronously loads the lexicon
 * entries whose parent is that sub-theme, and the parent theme. The fragment reads these through
 * LiveData and records the playing row through setPlayItem.
 */
package com.meltavio.kajou.ui.klms.landing.lexicon;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.klms.LexiconKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;

import java.util.List;

public class KlmsLexiconViewModel extends ViewModel implements IFuncLexiconLocal {
    /**
     * Context handed in by initData and used to open the database in getTheme and getLexicon, so
     * those must run after initData.
     */
    private Context context;
    private Long subThemeId;
    private SubThemeKLMS subThemeKLMS;
    private LexiconKLMS lexiconKLMS;
    private MutableLiveData<Boolean> showLoadingLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> videoReady = new MutableLiveData<>();
    private MutableLiveData<ThemeKLMS> themeLive = new MutableLiveData<>();
    private MutableLiveData<SubThemeKLMS> subThemeLive = new MutableLiveData<>();
    private MutableLiveData<List<LexiconKLMS>> listLexicon = new MutableLiveData<>();
    /**
     * Position of the row whose audio was last toggled; -1 until the first tap.
     */
    private int currentPositionPlay = -1;

    @Override
    public void initData(Context context, SubThemeKLMS subTheme, LexiconKLMS lexiconKLMS) {
        this.context = context;
        this.lexiconKLMS = lexiconKLMS;
        // A null sub-theme leaves every field and LiveData unset.
        if (subTheme != null) {
            this.subThemeId = subTheme.getId();
            this.subThemeKLMS = subTheme;
            // postValue delivers later on the main thread, while the lexicon list below is set
            // immediately with setValue, so the list is readable before the sub-theme arrives.
            subThemeLive.postValue(subTheme);
            getLexicon(subTheme);
            getTheme(subTheme);
        }
    }

    @Override
    public void getTheme(SubThemeKLMS subTheme) {
        // Runs the database query on the calling thread and publishes the theme whose id is the
        // sub-theme's parent id.
        ThemeKLMS theme = BSFDatabase.getDataBase(context).getKLMSThemeDao().getThemeById(Long.valueOf(subTheme.getParentId()));
        themeLive.setValue(theme);
    }

    private void getLexicon(SubThemeKLMS subTheme) {
        List<LexiconKLMS> listLexicon = BSFDatabase.getDataBase(context).getKLMSLexiconDao().getAllLexiconByParentId(subTheme.getId());
        this.listLexicon.setValue(listLexicon);
    }

    @Override
    public String getSubThemeFolder() {
        // Returns an empty string before initData has received a sub-theme.
        return subThemeKLMS == null ? "" : subThemeKLMS.getFolderName();
    }

    @Override
    public int getCurrentPlayItem() {
        return currentPositionPlay;
    }

    @Override
    public MutableLiveData<List<LexiconKLMS>> getLexiconLiveData() {
        return listLexicon;
    }

    @Override
    public SubThemeKLMS getSubThemeData() {
        return subThemeKLMS;
    }

    @Override
    public MutableLiveData<SubThemeKLMS> getSubThemeLiveData() {
        return subThemeLive;
    }

    @Override
    public MutableLiveData<Boolean> isShowLoadingLive() {
        return showLoadingLive;
    }


    @Override
    public MutableLiveData<Boolean> isVideoReady() {
        return videoReady;
    }

    @Override
    public void setPlayItem(int position, boolean isPlay) {
        // isPlay is not used; the position is stored for both play and pause.
        this.currentPositionPlay = position;
    }
}
