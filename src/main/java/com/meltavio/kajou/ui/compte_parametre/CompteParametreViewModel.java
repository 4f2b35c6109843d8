/*
 * Exposes one read-only LiveData string, set once in the constructor to a fixed placeholder
 * message and never updated by this class.
 */
package com.meltavio.kajou.ui.compte_parametre;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CompteParametreViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public CompteParametreViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
