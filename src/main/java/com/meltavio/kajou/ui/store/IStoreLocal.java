/*
 * Contract for a store screen's local data: loading LiveData for seeds and ECard, a seed request
 * and a coming-soon flag.
 */
package com.meltavio.kajou.ui.store;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public interface IStoreLocal {

    MutableLiveData<Boolean> getIsLoadingSeeds();
    MutableLiveData<Boolean> getIsLoadingECard();
    void getSeedsList(Context context);
    boolean isComingSoon();

}
