/*
 * Resolves the views of fragment_klms_dialogue, including the included fragment_klms_header
 * layout, and passes them to FragmentKlmsDialogueBinding. The static tables give the header slot 1
 * and the plain views slots 2 to 16. mapBindings fills a 17-slot array, and the private
 * constructor casts each slot. Because the header is a binding of its own, this class registers it
 * as a contained binding and forwards invalidateAll, hasPendingBindings, the lifecycle owner and
 * executeBindings to it. A whole-header change reported through onFieldChange sets flag bit 0x1
 * here.
 */
package com.meltavio.kajou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavio.kajou.R;

public class FragmentKlmsDialogueBindingImpl extends FragmentKlmsDialogueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count; setIncludes(0, ...) says the root in slot 0 holds one include
        // tagged fragment_klms_header, whose binding goes in slot 1 and is built from
        // R.layout.fragment_klms_header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"fragment_klms_header"}
            , new int[] {1}
            , new int[] {R.layout.fragment_klms_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 belong to the root and the header; the last
        // id, content, takes 16, matching the 17 passed to mapBindings.
        sViewsWithIds.put(R.id.rlStepLayout, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.ivStep1, 4);
        sViewsWithIds.put(R.id.lineStep1, 5);
        sViewsWithIds.put(R.id.ivStep2, 6);
        sViewsWithIds.put(R.id.lineStep2, 7);
        sViewsWithIds.put(R.id.ivStep3, 8);
        sViewsWithIds.put(R.id.lineStep3, 9);
        sViewsWithIds.put(R.id.ivStep4, 10);
        sViewsWithIds.put(R.id.tvStep1, 11);
        sViewsWithIds.put(R.id.tvStep2, 12);
        sViewsWithIds.put(R.id.tvStep3, 13);
        sViewsWithIds.put(R.id.tvStep4, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.content, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKlmsDialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsDialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the header, the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Links the header to this binding so its change reports arrive in onFieldChange as local
        // field 0 and its rebinds run as part of this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, named null in the flag map, meaning rebind everything; the
                // header sets its own flags in its own invalidateAll.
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
        // Pending work in the header counts as pending here too, since the header is only executed
        // from this binding's executeBindings.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so anything in it that depends on one follows
        // the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the only observed field given the count of 1 passed
                // to the super constructor.
                return onChangeHeader((com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.meltavio.kajou.databinding.FragmentKlmsHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // 0 stands for all properties of the header binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is the header's flag in the map below; returning true tells the
                        // caller a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other fieldId is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change it reports during its own pass
            // marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
