package com.meltavio.kajou.ui.ui_utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off events: each value set is handed to the observer once. A view recreated
 * later (rotation, return from the back stack) does not receive the last value again, so an
 * event such as a navigation is not replayed. A null value is an event too.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Only the first observer to see a pending value consumes it.
        super.observe(owner, t -> {
            // compareAndSet lowers the flag as it delivers, so a later redelivery of the same
            // value to a new or restarted observer finds it false and is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue dispatches, so the wrapping observer sees this
        // value as pending.
        pending.set(true);
        super.setValue(t);
    }
}
