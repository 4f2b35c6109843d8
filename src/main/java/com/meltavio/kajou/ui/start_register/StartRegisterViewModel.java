/*
 * Holds one LiveData string, set to fixed text in the constructor and exposed read-only through
 * getText.
 */
package com.meltavio.kajou.ui.start_register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StartRegisterViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public StartRegisterViewModel() {
        mText = new MutableLiveData<>();
        // setValue stores the text at once, so the first observer receives it as soon as it starts
        // observing.
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
