/*
 * Contract for the source-language model: a live list of language entries, filled by initData
 * using a Context.
 */
package com.meltavio.kajou.ui.languages.source;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.ui.klms.model.LanguageModel;

import java.util.List;

public interface IKLMSSourceLanguageLocal {
    MutableLiveData<List<LanguageModel>> getDestinationLiveData();

    void initData(Context context);
}
