/*
 * Contract between the listen screen and its view model: the screen loads a sub-theme's dialogue
 * data, reports playback time and progress, and forwards step clicks and speed choices. LiveData
 * getters carry back the current lines, the step list, seek targets and scroll positions.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue.listen;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.adapters.klms.landing.DialogModel;
import com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

import java.util.List;

public interface IFuncListenLocal {
    void initData(Context context, SubThemeKLMS subThemeKLMS);
    String getAudioPath();
    void updateCurrentTime(long currentTime);
    void updateGotoStep(DialogModel dialogModel);
    void updatePercent(int percent);
    void updateConversation();
    MutableLiveData<Integer> getCurrentDialogueId();
    MutableLiveData<List<DialogueConversationKLMS>> getListConversationLive();
    MutableLiveData<List<DialogModel>> getListDialogModelLive();
    MutableLiveData<Long> seekToTimeLive();
    void updatePlaySeed(float playSeed);
    float getPlaySeed();
    MutableLiveData<Integer> scrollListToPosition();
}
