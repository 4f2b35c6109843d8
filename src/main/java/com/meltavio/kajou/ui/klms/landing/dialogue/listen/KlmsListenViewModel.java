/*
 * Loads the first dialogue item of a sub-theme from the database and maps the audio timeline onto
 * its dialogues. Conversation lines are grouped by dialogue id, and each dialogue's latest end
 * time is recorded, giving an id-ordered step list. The fragment reports playback positions.
 * updateConversation then publishes the first dialogue, by ascending id, that has not yet ended,
 * and scrollToPosition publishes the next line to start. Progress reports update the item's stored
 * percent and the sub-theme's average.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue.listen;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.adapters.klms.landing.DialogModel;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueItemKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public class KlmsListenViewModel extends ViewModel implements IFuncListenLocal {

    /**
     * Stored by initData and used for every database call.
     */
    private Context context;
    /**
     * Last playback position in milliseconds reported by the fragment.
     */
    private Long currentTime = 0L;
    /**
     * -1 means nothing has been published yet, so the first matching dialogue is always emitted.
     */
    private Long currentDialogId = -1L;
    /**
     * Last index sent for scrolling; the starting value of -1 lets index 0 be sent.
     */
    private int currentPosition = -1;
    private SubThemeKLMS subThemeKLMS;
    private DialogueItemKLMS dialogueKLMS;
    private List<DialogModel> listModel = new ArrayList<>();
    /**
     * Conversation lines grouped by dialogue id, in the order the database returns them.
     */
    private Map<Long, List<DialogueConversationKLMS>> listConversation = new HashMap<>();
    /**
     * Dialogue id mapped to the largest end time (getTo) among its lines.
     */
    private Map<Long,Long> listDialogId = new HashMap<>();
    private MutableLiveData<List<DialogueConversationKLMS>> listDialogue = new MutableLiveData<>();
    private MutableLiveData<List<DialogModel>> listDialogStepLive = new MutableLiveData<>();
    private MutableLiveData<Long> seekTo = new MutableLiveData<>();
    private MutableLiveData<Integer> scrollToPosition = new MutableLiveData<>();
    private float playSpeed = 1f;

    @Override
    public void initData(Context context, SubThemeKLMS subThemeKLMS) {
        this.context = context;
        this.subThemeKLMS = subThemeKLMS;
        // A null sub-theme leaves every list empty and no LiveData set.
        if (subThemeKLMS != null){
            getConversations(subThemeKLMS);
        }

    }

    private void getConversations(SubThemeKLMS subThemeKLMS){
        // Only the first dialogue and its first item are used.
        List<DialogueKLMS> dialogueKLMSS = BSFDatabase.getDataBase(context).getKLMSDialogueDao().getAllDialogueByParentID(subThemeKLMS.getId());
        if (dialogueKLMSS != null && dialogueKLMSS.size() > 0){
            DialogueKLMS dialogueKLMS = dialogueKLMSS.get(0);
            List<DialogueItemKLMS> dialogueItems = BSFDatabase.getDataBase(context).getKLMSDialogueItemDao().getAllDialogueByParentID(dialogueKLMS.getId());
            if (dialogueItems != null && dialogueItems.size() > 0){
                this.dialogueKLMS = dialogueItems.get(0);
                getConversationDialogue();
            }
        }
    }

    private void getConversationDialogue(){
        // Lines are looked up by a key built from the sub-theme id and the item folder; for
        // example, id 7 and folder d1 give subtheme_7/d1.
        List<DialogueConversationKLMS> conversations = BSFDatabase.getDataBase(context).getKLMSDialogueConversationDao().getAllConversationByFolderName("subtheme_"+subThemeKLMS.getId() + "/" + dialogueKLMS.getFolderName());
        for (DialogueConversationKLMS cs : conversations){
            List<DialogueConversationKLMS> listC;
            if (listConversation.containsKey(cs.getDialogueID())){
                listC = listConversation.get(cs.getDialogueID());
            } else {
                listC = new ArrayList<>();
            }
            if (listC != null){
                listC.add(cs);
                listConversation.put(cs.getDialogueID(), listC);
            }
            // Keeps the maximum end time: lines ending at 4000 and 9000 leave 9000. A null stored
            // value counts as 0.
            if (listDialogId.containsKey(cs.getDialogueID())){
                Long aLong = listDialogId.get(cs.getDialogueID());
                if (aLong == null) aLong = 0L;
                if (cs.getTo() > aLong){
                    listDialogId.put(cs.getDialogueID(), cs.getTo());
                }
            } else {
                listDialogId.put(cs.getDialogueID(), cs.getTo());
            }
        }

        // The TreeSet orders ids ascending, so steps follow id order.
        Set<Long> ordered = new TreeSet<>(listDialogId.keySet());
        for (Long key : ordered) {
            listModel.add(new DialogModel(key,false));
        }
        // At this point currentTime is still 0, so the first dialogue with a positive end time is
        // published.
        updateConversation();

    }

    @Override
    public String getAudioPath() {
        return subThemeKLMS.getFolderName() + "/" + dialogueKLMS.getFolderName() + "/" + dialogueKLMS.getFileAudio();
    }

    @Override
    public void updateCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        // A position of 0, sent on reset, clears every step highlight.
        if (currentTime == 0){
            for (DialogModel dm : listModel) {
                dm.setActive(false);
            }
        }
        updateConversation();
        scrollToPosition();
    }

    /**
     * Finds the first line that starts after the current time, which is the upcoming line. For
     * lines starting at 0, 3000 and 7000 and a time of 4000, the index is 2. The index is emitted
     * only when it changes; past the last start, nothing is emitted.
     */
    private void scrollToPosition(){
        List<DialogueConversationKLMS> conversations = listDialogue.getValue();
        if (conversations != null && conversations.size() > 0){
            for (int i = 0; i < conversations.size(); ++i){
                if (currentTime < conversations.get(i).getFrom()){
                    if (currentPosition != i){
                        currentPosition = i;
                        scrollToPosition.setValue(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void updateGotoStep(DialogModel dialogModel) {
        List<DialogueConversationKLMS> conversations = listConversation.get(dialogModel.getDialogId());
        if (conversations != null && conversations.size() > 0){

            // Sorting in place also reorders the list held in the map; the seek goes to the
            // dialogue's earliest start.
            Collections.sort(conversations, (c1, c2) -> Long.compare(c1.getFrom(),c2.getFrom()));
            DialogueConversationKLMS dc = conversations.get(0);
            seekTo.setValue(dc.getFrom());
        }
    }

    @Override
    public void updatePercent(int progress) {
        // No write happens when no dialogue item was loaded.
        if (dialogueKLMS != null){
            BSFDatabase.getDataBase(context).getKLMSDialogueItemDao().updatePercent(dialogueKLMS.getId(), progress);
            updatePercentDialogTotal();
        }
    }

    /**
     * The sub-theme percent is the integer average of all item percents; for example, 100 and 51
     * give 75.
     */
    private void updatePercentDialogTotal(){
        List<DialogueKLMS> dialogueKLMSS = BSFDatabase.getDataBase(context).getKLMSDialogueDao().getAllDialogueByParentID(subThemeKLMS.getId());
        if (dialogueKLMSS != null && dialogueKLMSS.size() > 0){
            DialogueKLMS dialogueKLMS = dialogueKLMSS.get(0);
            List<DialogueItemKLMS> dialogueItems = BSFDatabase.getDataBase(context).getKLMSDialogueItemDao().getAllDialogueByParentID(dialogueKLMS.getId());
            if (dialogueItems != null && dialogueItems.size() > 0){
                int total = 0;
                for (DialogueItemKLMS itemKLMS : dialogueItems){
                    total += itemKLMS.getPercent();
                }
                int percent = total/ dialogueItems.size();
                BSFDatabase.getDataBase(context).getKLMSSubThemeDao().updatePercentDialog(percent,subThemeKLMS.getId());
            }
        }
    }

    @Override
    public void updateConversation() {
        // Ids are walked in ascending order, and the first whose end time is still ahead is
        // current. With dialogue 1 ending at 10000 and dialogue 2 at 20000, a time of 12000
        // selects 2. Nothing is published unless the dialogue changes.
        Set<Long> ordered = new TreeSet<>(listDialogId.keySet());
        for (Long key : ordered) {
            Long endTime = listDialogId.get(key);
            if (endTime == null) endTime = 0L;
            if (currentTime < endTime){
                if (!Objects.equals(key,currentDialogId)){
                    currentDialogId = key;
                    listDialogue.setValue(listConversation.get(currentDialogId));
                    for (DialogModel dm : listModel){
                        dm.setActive(currentDialogId.longValue() == dm.getDialogId());
                    }
                    // The same list instance is set again after its flags change, so observers
                    // rebuild the step adapter.
                    listDialogStepLive.setValue(listModel);
                }
                break;
            }
        }
    }

    @Override
    public MutableLiveData<Integer> getCurrentDialogueId() {
        return null;
    }

    @Override
    public MutableLiveData<List<DialogueConversationKLMS>> getListConversationLive() {
        return listDialogue;
    }
    @Override
    public MutableLiveData<List<DialogModel>> getListDialogModelLive() {
        return listDialogStepLive;
    }

    @Override
    public MutableLiveData<Long> seekToTimeLive() {
        return seekTo;
    }

    /**
     * Only records the speed; the fragment applies it to the player.
     */
    @Override
    public void updatePlaySeed(float playSeed) {
        this.playSpeed = playSeed;
    }

    @Override
    public float getPlaySeed() {
        return playSpeed;
    }

    @Override
    public MutableLiveData<Integer> scrollListToPosition() {
        return scrollToPosition;
    }
}
