/*
 * Holds a single text LiveData, given a fixed string when constructed and exposed read-only
 * through getText.
 */
package com.meltavio.kajou.ui.manage_profil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ManageProfilViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ManageProfilViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
