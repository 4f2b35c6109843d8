/*
 * Finds the four id'd views of klms_summary_large_item and hands them to the superclass; there are
 * no includes and no observed fields. The dirty flag bookkeeping is kept, but executeBindings only
 * clears mDirtyFlags, so a rebind pass changes no view.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class KlmsSummaryLargeItemBindingImpl extends KlmsSummaryLargeItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings fills slots only from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvTheme, 1);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvThemeTrans, 2);
        sViewsWithIds.put(com.meltavio.kajou.R.id.progressBarSold, 3);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvPercent, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KlmsSummaryLargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root ConstraintLayout, slots 1 to 4 the views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KlmsSummaryLargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since no field changes are tracked; hasPendingBindings reports
                // true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
