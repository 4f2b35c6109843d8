/*
 * Holds a fixed text set once in the constructor and exposes it as read-only LiveData through
 * getText. Nothing shown changes it later.
 */
package com.meltavio.kajou.ui.on_internet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class OnInternetViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public OnInternetViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
