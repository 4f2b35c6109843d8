/*
 * Holds one LiveData string that the constructor sets to a fixed message and getText exposes as
 * read-only LiveData; no shown method changes it afterwards.
 */
package com.meltavio.kajou.ui.edit_profil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class EditProfilViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public EditProfilViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
