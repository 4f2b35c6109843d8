/*
 * Loads the source-language list for the selection screen from the KLMS HTTP manager. The
 * LANGUAGE_HIDDEN_FILES preference chooses the hidden or the regular list. Each fetched language
 * is wrapped, unselected, in a LanguageModel and published through one LiveData, which the
 * fragment observes. Calling initData again replaces the list with a fresh result.
 */
package com.meltavio.kajou.ui.languages.source;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.entities.klms.SourceLanguageKLMS;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.klms.model.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public class KlmsSourceLanguageViewModel extends ViewModel implements IKLMSSourceLanguageLocal {

    /**
     * Holds the latest fetched list; it stays null until the first successful response, and a
     * failure leaves it unchanged.
     */
    private MutableLiveData<List<LanguageModel>> sourceList = new MutableLiveData<>();
    /**
     * Context saved by initData and used for the HTTP requests, so initData must run before either
     * fetch method.
     */
    private Context context;

    public void initData(Context context) {
        this.context = context;
        boolean hiddenLanguage = KajouSharedPrefs.getInstance(context).getDataBoolean("LANGUAGE_HIDDEN_FILES");
        if(hiddenLanguage) {
            getHiddenSourceLanguage();
        }else {
            getSourceLanguage();
        }
    }

    public void getHiddenSourceLanguage() {
        KLMSHttpManager.getKLMSHiddenLanguage(context, new OnApiListener<List<SourceLanguageKLMS>>() {
            @Override
            public void onSuccess(List<SourceLanguageKLMS> result) {
                List<LanguageModel> list = new ArrayList<>();
                for(SourceLanguageKLMS sourceLanguageKLMS : result) {
                    // The second constructor argument is null and selection starts false; the
                    // fragment then sets selection from the saved language.
                    list.add(new LanguageModel(sourceLanguageKLMS, null, false));
                }
                // setValue must run on the main thread. An empty result publishes an empty list,
                // which the fragment's observer ignores.
                sourceList.setValue(list);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                super.onServerFailure(networkError);
            }
        });
    }

    public void getSourceLanguage(){
        KLMSHttpManager.getKLMSLanguage(context, new OnApiListener<List<SourceLanguageKLMS>>() {
            @Override
            public void onSuccess(List<SourceLanguageKLMS> result) {
                List<LanguageModel> list = new ArrayList<>();
                for(SourceLanguageKLMS sourceLanguageKLMS : result) {
                    list.add(new LanguageModel(sourceLanguageKLMS, null, false));
                }
                sourceList.setValue(list);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                super.onServerFailure(networkError);
            }
        });
    }

    public MutableLiveData<List<LanguageModel>> getDestinationLiveData() {
        return sourceList;
    }

}
