/*
 * Holds a fixed text in a MutableLiveData set at construction and exposes it only as read-only
 * LiveData, so observers cannot change it.
 */
package com.meltavio.kajou.ui.bibliotheque;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BibliothequeViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public BibliothequeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
