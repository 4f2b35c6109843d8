/*
 * Builds the layout_user_home binding by finding the FrameLayout root and eleven id-bearing views
 * in one tree walk and handing them to the parent. No variables exist, so one dirty bit represents
 * the layout. The constructor sets that bit through invalidateAll, and executeBindings clears it
 * without updating views.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public class LayoutUserHomeBindingImpl extends LayoutUserHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 1 to 11, in the order the views are listed here; slot 0 stays reserved
        // for the root.
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.ivSettings, 2);
        sViewsWithIds.put(R.id.tvNiveau, 3);
        sViewsWithIds.put(R.id.tvNiveau2, 4);
        sViewsWithIds.put(R.id.tvLevelValue, 5);
        sViewsWithIds.put(R.id.tvLeveCount, 6);
        sViewsWithIds.put(R.id.llMessages, 7);
        sViewsWithIds.put(R.id.tvMessages, 8);
        sViewsWithIds.put(R.id.tvMessages2, 9);
        sViewsWithIds.put(R.id.tvBadgeTitle, 10);
        sViewsWithIds.put(R.id.ivAvatar, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 is the eleven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: ivAvatar is the
        // first argument but comes from slot 11, and tvUserName is the last but comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root in slot 0 is cast to FrameLayout and kept here, because the parent has no field
        // for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // Returns true while any dirty bit is set, for example 0x1 straight after construction,
        // and false after executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
