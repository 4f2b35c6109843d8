/*
 * Holds one LiveData string, set once to fixed text in the constructor and exposed read-only
 * through getText.
 */
package com.meltavio.kajou.ui.settings_app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SettingsAppViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SettingsAppViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
