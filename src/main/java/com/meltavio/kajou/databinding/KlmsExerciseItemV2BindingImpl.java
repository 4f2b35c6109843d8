/*
 * Locates the exercise item's views in a single mapBindings pass, passes them to
 * KlmsExerciseItemV2Binding's constructor, and tracks pending rebinds with a dirty flag. Slot 0
 * holds the root ConstraintLayout, which the base class exposes as rootView, and slots 1 to 6 come
 * from the id table below. Nothing is observed and no variables are bound, so executeBindings only
 * resets the flag.
 */
package com.meltavio.kajou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavio.kajou.R;

public class KlmsExerciseItemV2BindingImpl extends KlmsExerciseItemV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ivStatusComplete maps to 5, so bindings[5] becomes the
        // ivStatusComplete argument in the constructor call.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tvQuizzTitle, 2);
        sViewsWithIds.put(R.id.ivStatusExercise, 3);
        sViewsWithIds.put(R.id.ivStatusExerciseUnlock, 4);
        sViewsWithIds.put(R.id.ivStatusComplete, 5);
        sViewsWithIds.put(R.id.ivReplayExercise, 6);
    }
    // all bits set: everything starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KlmsExerciseItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are needed: the root at 0 plus six mapped ids up to index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KlmsExerciseItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout because the root of this layout is one; it fills the
        // rootView field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag was consumed by mapBindings during lookup, so it is cleared through the
        // rootView field.
        this.rootView.setTag(null);
        // Records this binding on the root view so binding the same view again returns it.
        setRootTag(root);
        // Must run after the fields are set: it sets the flag to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind was requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here, under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
