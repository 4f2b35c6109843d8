/*
 * Holds one fixed text in a MutableLiveData set in the constructor and exposes it read-only
 * through getText.
 */
package com.meltavio.kajou.ui.my_cards_installed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyCardsInstalledViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public MyCardsInstalledViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
