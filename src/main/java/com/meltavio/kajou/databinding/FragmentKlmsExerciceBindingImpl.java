/*
 * Binds fragment_klms_exercice and keeps its included header binding in step with it. mapBindings
 * fills a three-slot array: the ConstraintLayout root at 0, the header binding at 1 through the
 * include table, and rvContent at 2. A header change reported with BR._all sets bit 0x1, and
 * invalidateAll sets bit 0x2 and invalidates the header as well. executeBindings clears the flags
 * and then runs the header's pending bindings. Lifecycle owner and pending-work checks are
 * forwarded to the header in the same way.
 */
package com.meltavio.kajou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavio.kajou.BR;
import com.meltavio.kajou.R;

public class FragmentKlmsExerciceBindingImpl extends FragmentKlmsExerciceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 3 gives one entry for each slot of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // For the view in slot 0, the include tagged fragment_klms_header is placed in slot 1 and
        // bound with R.layout.fragment_klms_header, which yields a FragmentKlmsHeaderBinding
        // instead of a View.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_klms_header"},
            new int[] {1},
            new int[] {R.layout.fragment_klms_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvContent, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKlmsExerciceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the header binding and rvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsExerciceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 1 local field, which is the header's slot 0 checked in onFieldChange.
        super(bindingComponent, root, 1
            , (com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of header, so a rebind that header requests is
        // scheduled through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), because flag 0 is kept for header changes;
                // header.invalidateAll then marks the nested binding dirty as well.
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
        // Pending work in the header counts as pending here, even when mDirtyFlags is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes the header observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, and no other ids are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true to request a rebind; any other fieldId returns
     * false and changes nothing.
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
            // The flags are reset before the header runs, so a change the header reports during
            // its own binding sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
