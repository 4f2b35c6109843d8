/*
 * Lists the destination languages that accept a given source language and fetches a new card from
 * the server, publishing each result through a live-data holder. initData must run first, because
 * it stores the context that getDestinationLanguage and the four-argument getBonjourNew use. A
 * successful fetch saves the card id under KEY_LAST_ID_CARD before publishing the card, and a
 * server failure publishes null. The five-argument getBonjourNew also calls logEventCard, which
 * compares that saved id with LOG_LAST_ID_CARD so that each new card id is reported once.
 */
package com.meltavio.kajou.ui.languages.destination;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.klms.DestinationLanguageKLMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.klms.model.LanguageModel;
import com.meltavio.kajou.ui.ui_utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class KlmsDestinationLanguageViewModel extends ViewModel implements IKLMSDestinationLanguageLocal {
    /**
     * Set by initData and null until then; the four-argument getBonjourNew and
     * getDestinationLanguage read it.
     */
    private Context context;
    private MutableLiveData<List<LanguageModel>> destinationListLive;
    /**
     * Carries the card from the last fetch, or null when the server call failed.
     */
    private SingleLiveEvent<MyCards> myCardLiveData;

    public KlmsDestinationLanguageViewModel () {
        destinationListLive =  new MutableLiveData<>();
        myCardLiveData = new SingleLiveEvent<>();
    }
    @Override
    public void initData(Context context, String sourceIso) {
        this.context = context;
        getDestinationLanguage(sourceIso);
    }
    @Override
    public void getBonjourNew(String version, String language, String target) {
        KLMSHttpManager.getBonjourNewCard(context, version, language, target, new OnApiListener<MyCards>() {
            @Override
            public void onSuccess(MyCards result) {
                // The id is saved before the card is published, so logEventCard and anything
                // reading KEY_LAST_ID_CARD later see the new card.
                KajouSharedPrefs.getInstance(context).saveDataLong("KEY_LAST_ID_CARD", result.getMycardsid());
                myCardLiveData.setValue(result);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                super.onServerFailure(networkError);
                // Observers receive null on failure, so they must handle a null card.
                myCardLiveData.setValue(null);
            }
        });
    }

    /**
     * Takes its own context instead of the stored one and also reports the install on success.
     */
    public void getBonjourNew(Context context, User currentUser, String version, String language, String target) {
        KLMSHttpManager.getBonjourNewCard(context, version, language, target, new OnApiListener<MyCards>() {
            @Override
            public void onSuccess(MyCards result) {
                KajouSharedPrefs.getInstance(context).saveDataLong("KEY_LAST_ID_CARD", result.getMycardsid());
                // Runs after the save on the line above, because logEventCard reads
                // KEY_LAST_ID_CARD back from shared preferences.
                logEventCard(currentUser, context);
                myCardLiveData.setValue(result);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                super.onServerFailure(networkError);
                myCardLiveData.setValue(null);
            }
        });
    }


    public  void logEventCard (User currentUser, Context context) {

        // Holds the last card id that was already reported.
        Long idLastCard = KajouSharedPrefs.getInstance(context).getDataLong("LOG_LAST_ID_CARD");
        Long lastIdCard = KajouSharedPrefs.getInstance(context).getDataLong("KEY_LAST_ID_CARD");
        // Proceeds only when a card id has been saved; -1 counts as no card.
        if (lastIdCard!=-1){
            MyCards myCards = BSFDatabase.getDataBase(context).myCardsDao().getCardById(lastIdCard);

            // The ids are compared as primitive values, not as Long objects. Example: logged 5 and
            // saved 7 differ, so the card is reported and 7 is stored; a second call then finds 7
            // equal to 7 and sends nothing.
            if (idLastCard.longValue() != lastIdCard.longValue()) {
                try {
                    Log.d("LOG_INSTALL_CARD", "id : " + idLastCard);
                    ApiLogEventWsManager.apiLogInstalledCard(currentUser, context, lastIdCard);
                    // The install log is always sent, but the version event needs a user.
                    if (currentUser != null) {
                        ApiLogEventWsManager.logEvent(String.valueOf(currentUser.getUserid()),
                                "2018",
                                "v" + myCards.getVersion(), context
                        );
                    }
                    // The id is recorded only if both calls return without throwing; otherwise the
                    // catch skips this line, and the same id is tried again on the next call.
                    KajouSharedPrefs.getInstance(context).saveDataLong("LOG_LAST_ID_CARD", lastIdCard);
                } catch (Exception ignored) {

                }

            }

        }

    }

    /**
     * Keeps only the destination entries whose available-source-language value contains sourceIso
     * and skips entries where that value is null. When nothing matches, observers receive an empty
     * list, not null.
     */
    public void getDestinationLanguage(String sourceIso) {
        List<DestinationLanguageKLMS> listDestinationLanguage = BSFDatabase.getDataBase(context).getKLMSDestinationLanguageDao().getAllDestinationLanguage();
        List<LanguageModel> listLang = new ArrayList<>();
        for (DestinationLanguageKLMS l: listDestinationLanguage) {
            if(l.getAvailableSourceLanguages()!=null) {
                if (l.getAvailableSourceLanguages().contains(sourceIso)) {
                    LanguageModel lm = new LanguageModel(null, l, false);
                    listLang.add(lm);
                }
            }
        }
        // LiveData.setValue must run on the main thread, so this method must be called from it.
        destinationListLive.setValue(listLang);
    }

    @Override
    public MutableLiveData<List<LanguageModel>> getDestinationLiveData() {
        return destinationListLive;
    }

    @Override
    public SingleLiveEvent<MyCards> getMyCards() {
        return myCardLiveData;
    }
}
