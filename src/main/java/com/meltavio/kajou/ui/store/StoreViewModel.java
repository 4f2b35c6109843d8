/*
 * Loads the seeds list over HTTP through ECardHttpManager and exposes it, together with loading
 * flags, as LiveData behind the IStoreLocal interface. getSeedsList raises isLoadingSeeds, and the
 * success callback stores the list in the lazily created seeds LiveData. isComingSoon always
 * reports false.
 */
package com.meltavio.kajou.ui.store;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;

import java.util.List;

public class StoreViewModel extends ViewModel implements IStoreLocal {

    private MutableLiveData<List<Seeds>> seeds;
    private Context context;
    private final MutableLiveData<Boolean> isLoadingECard = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isLoadingSeeds = new MutableLiveData<>();

    public StoreViewModel() {
    }

    /**
     * Creates the LiveData on first use, so an observer that subscribes before getSeedsList and
     * the later success callback share one instance.
     */
    public MutableLiveData<List<Seeds>> getSeeds() {
        if (seeds == null) {
            seeds = new MutableLiveData<>();
        }
        return seeds;
    }

    @Override
    public void getSeedsList(Context context) {
        // Sets the seeds loading flag; both success and failure clear it again.
        isLoadingSeeds.setValue(true);
        // The context from the latest call is kept in a field.
        this.context = context;

        ECardHttpManager.getSeeds(context, new OnApiListener<List<Seeds>>() {
            @Override
            public void onSuccess(List<Seeds> result) {
                // Going through getSeeds() rather than the field ensures the LiveData exists even
                // if nothing has asked for it yet.
                getSeeds().setValue(result);
                isLoadingSeeds.setValue(false);
            }

            @Override
            public void onServerFailure(Exception networkError) {
                super.onServerFailure(networkError);
                // The failure path also clears the seeds loading flag.
                isLoadingSeeds.setValue(false);
            }
        });

    }

    @Override
    public boolean isComingSoon() {
        return false;
    }


    @Override
    public MutableLiveData<Boolean> getIsLoadingECard() {
        return isLoadingECard;
    }

    @Override
    public MutableLiveData<Boolean> getIsLoadingSeeds() {
        return isLoadingSeeds;
    }
}
