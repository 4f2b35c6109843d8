/*
 * Stores the context passed to initData; nothing in this class reads it back.
 */
package com.meltavio.kajou.ui.languages.introduce;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public class KlmsIntroduceLanguageViewModel extends ViewModel {
    private Context context;
    public void initData(Context context) {
        this.context = context;
    }
}
