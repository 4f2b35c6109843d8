/*
 * Gives the completion dialog's views to its binding. The static table assigns each view id a
 * slot, mapBindings fills an array by that table from the inflated root, and the private
 * constructor casts each slot into the superclass fields. The root is kept in mboundView0, and
 * setRootTag attaches the binding to it. The only state is one dirty flag, guarded by synchronized
 * on the instance: invalidateAll sets it and asks for a rebind, executeBindings only clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding of R.layout.dialog_complete_layout. The layout has no variables or expressions, so
 * binding only maps its views and keeps one dirty bit.
 */
public class DialogCompleteLayoutBindingImpl extends DialogCompleteLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings keeps index 0 for the root. Each number here must
        // match the index cast in the private constructor.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivBadge, 2);
        sViewsWithIds.put(R.id.tvBadgeTitle, 3);
        sViewsWithIds.put(R.id.tvBadgeTitleTrans, 4);
        sViewsWithIds.put(R.id.animationView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCompleteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the 5 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCompleteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, not the superclass parameter order: animationView was put in
        // slot 5, so bindings[5] is taken as the konfetti view. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (nl.dionsegijn.konfetti.xml.KonfettiView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
