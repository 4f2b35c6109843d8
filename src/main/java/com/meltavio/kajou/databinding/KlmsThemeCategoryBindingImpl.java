/*
 * Wires the six id'd views of klms_theme_category into the superclass and keeps the dirty-flag
 * bookkeeping with nothing to evaluate. mapBindings fills a seven-slot array, the constructor
 * casts each slot to its field, and invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class KlmsThemeCategoryBindingImpl extends KlmsThemeCategoryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor reads, e.g. tvTitle goes to slot 3 and
        // is passed as the last argument; changing a number here without the matching cast leads
        // to a ClassCastException.
        sViewsWithIds.put(com.meltavio.kajou.R.id.flLogo, 1);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivCategoryLogo, 2);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvTitle, 3);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvSub, 4);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivNext, 5);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rvChildrenTheme, 6);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public KlmsThemeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root LinearLayoutCompat plus the six views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KlmsThemeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // variableSet stays true whatever variableId is, so every variable is reported as accepted
        // and none is stored.
        boolean variableSet = true;
        return variableSet;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
