/*
 * Holds one LiveData string, set to a fixed text in the constructor, and exposes it read-only
 * through getText.
 */
package com.meltavio.kajou.ui.aide;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AideViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public AideViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
