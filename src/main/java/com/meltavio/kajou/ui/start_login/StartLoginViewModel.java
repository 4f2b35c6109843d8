package com.meltavio.kajou.ui.start_login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * This class represents the viewModel for loading the start and login UI
 */

public class StartLoginViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public StartLoginViewModel() {
        mText = new MutableLiveData<>();
        // Initial value that getText observers receive first.
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
