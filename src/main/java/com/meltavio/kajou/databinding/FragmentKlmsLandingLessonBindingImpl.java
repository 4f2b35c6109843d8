/*
 * Maps the lesson layout's views and nests the header binding inside this one. The static tables
 * put the included header in slot 1 and the two id-mapped views in slots 2 and 3. The constructor
 * then links the header as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and binding passes all reach it through this class. Dirty bit 0x1 marks a header change
 * and 0x2 a full invalidation.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltavio.kajou.BR;
import com.meltavio.kajou.R;

/**
 * Binding of R.layout.fragment_klms_landing_lesson. The layout has no variables or expressions, so
 * binding only maps its views; the included header gets a dirty bit of its own and its pending work
 * runs with this binding's.
 */
public class FragmentKlmsLandingLessonBindingImpl extends FragmentKlmsLandingLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) hosts the include; the included binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_klms_header"},
            new int[] {1},
            new int[] {R.layout.fragment_klms_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKlmsLandingLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the included binding and the 2 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsLandingLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header, watched under field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Makes the header pass its rebind requests up to this binding, so both are bound in one
        // pass instead of each on its own schedule.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits; the header is then
                // invalidated separately, since its dirty state lives in its own binding.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers that wait on this binding
        // also wait on the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header's lifecycle-aware bindings follow this screen's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the header dirty: for example, flags of 0x2 after invalidateAll become
     * 0x3. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeHeader(com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the header runs its own pending bindings, if it has
        // any.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
