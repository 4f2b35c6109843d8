/*
 * Data contract for the destination-language screen. initData takes a context and a
 * source-language code. The destination list and the user's cards are exposed as LiveData.
 * getBonjourNew takes a combined code plus the source and destination language names.
 */
package com.meltavio.kajou.ui.languages.destination;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.ui.klms.model.LanguageModel;

import java.util.List;

public interface IKLMSDestinationLanguageLocal {
    void initData(Context context,String source);

    MutableLiveData<List<LanguageModel>> getDestinationLiveData();

    MutableLiveData<MyCards> getMyCards();

    void getBonjourNew(String bonjourDestination, String languageSourceName, String languageDestinationName);
}
