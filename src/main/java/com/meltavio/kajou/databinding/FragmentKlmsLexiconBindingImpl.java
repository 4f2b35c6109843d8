/*
 * Holds the lexicon screen's view references and keeps one included header binding in step with
 * it. The static tables tell mapBindings which view goes in which slot, and the constructor hands
 * those slots to the parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the header as well. A flag word guarded by this records what
 * must rebind: bit 0x1 marks a header change and bit 0x2 a full refresh.
 */
package com.meltavio.kajou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavio.kajou.BR;

public class FragmentKlmsLexiconBindingImpl extends FragmentKlmsLexiconBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the include sits at root slot 0 and is placed in slot 1, so
        // bindings[1] holds a header binding rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_klms_header"},
            new int[] {1},
            new int[] {com.meltavio.kajou.R.layout.fragment_klms_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 must match the casts in the private constructor; changing a number here
        // means changing that cast too.
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvNote, 2);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvNoteTrans, 3);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rv_Lexicon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKlmsLexiconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsLexiconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is what lets onFieldChange receive header changes as field 0.
        super(bindingComponent, root, 1
            , (com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header so that its changes reach onFieldChange and set bit 0x1.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes 0x2 when the
                // constructor calls this.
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
        // Work still pending in the header counts too, even when this binding's own bits are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeHeader(com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Example: after construction the flags are 0x2; a header change with BR._all
                    // makes them 0x3 until executeBindings sets them to 0.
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
        // No variables are bound here, so executing only drives the header's pending bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
