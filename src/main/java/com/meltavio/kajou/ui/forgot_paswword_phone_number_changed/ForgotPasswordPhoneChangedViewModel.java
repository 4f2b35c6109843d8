/*
 * Holds one LiveData string, seeded in the constructor with fixed placeholder text and exposed
 * read-only through getText.
 */
package com.meltavio.kajou.ui.forgot_paswword_phone_number_changed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ForgotPasswordPhoneChangedViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ForgotPasswordPhoneChangedViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
