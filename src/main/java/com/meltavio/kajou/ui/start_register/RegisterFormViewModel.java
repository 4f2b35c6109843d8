/*
 * Holds one observable string for a screen; it is set to a fixed text when the view model is built
 * and exposed only as read-only LiveData.
 */
package com.meltavio.kajou.ui.start_register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RegisterFormViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public RegisterFormViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
