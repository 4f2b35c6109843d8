/*
 * Hands the terms dialog's six named views to its binding. The static table gives each id a slot,
 * mapBindings walks the inflated ScrollView root and fills an array by those slots, and the
 * private constructor casts them into the superclass fields. The constructor ends by calling
 * invalidateAll, so a new binding reports pending work until executeBindings has run once. Because
 * the layout binds nothing, that pass only clears the flag and leaves every view as inflated.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding of R.layout.dialog_new_cgu_layout. The layout has no variables or expressions, so binding
 * only maps its views and keeps one dirty bit.
 */
public class DialogNewCguLayoutBindingImpl extends DialogNewCguLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, rCloseRl lands in bindings[1] and rlValidateDisabled in bindings[6].
        // Changing these numbers without changing the casts below would hand a view to the wrong
        // field or make the cast fail.
        sViewsWithIds.put(R.id.rCloseRl, 1);
        sViewsWithIds.put(R.id.txtLireCGU, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.imgCheck, 4);
        sViewsWithIds.put(R.id.rlValidate, 5);
        sViewsWithIds.put(R.id.rlValidateDisabled, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogNewCguLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the 6 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNewCguLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the same view for
        // later lookup.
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
        // Any variable id is accepted and reported as set, but nothing is stored because the
        // layout declares no variables.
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
