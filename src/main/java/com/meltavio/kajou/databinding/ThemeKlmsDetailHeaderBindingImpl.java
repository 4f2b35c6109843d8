/*
 * Maps the theme detail header's ConstraintLayout root to typed fields, along with its seven views
 * with ids, including a ProgressBar and an ExpandableTextView from the at.blogc library.
 * mapBindings fills an eight-slot array from the id table, and the private constructor casts each
 * slot to its expected widget. After that, mDirtyFlags records only whether a rebind is pending:
 * invalidateAll sets it to 0x1 and executeBindings sets it back to 0.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding of R.layout.theme_klms_detail_header. The layout has no variables or expressions, so
 * binding only maps its views and keeps one dirty bit.
 */
public class ThemeKlmsDetailHeaderBindingImpl extends ThemeKlmsDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids take slots 1 to 7, and the root takes slot 0, which gives the 8 passed to
        // mapBindings. Adding an id means raising that count too.
        sViewsWithIds.put(R.id.tvThemeTitle, 1);
        sViewsWithIds.put(R.id.tvThemeTitleTrans, 2);
        sViewsWithIds.put(R.id.tvStudyPercent, 3);
        sViewsWithIds.put(R.id.progressBarTheme, 4);
        sViewsWithIds.put(R.id.tvThemeDes, 5);
        sViewsWithIds.put(R.id.tvReadMore, 6);
        sViewsWithIds.put(R.id.anchor, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThemeKlmsDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the 7 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThemeKlmsDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // anchor (slot 7) goes first and tvThemeTitleTrans (slot 2) last; the order follows the
        // superclass's parameters, not the slot numbers. tvThemeDes must be an ExpandableTextView
        // in the layout, or this cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (at.blogc.android.views.ExpandableTextView) bindings[5]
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run and executeBindings has not run yet.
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
            // Nothing is written into the views here; the title, percentage, progress and
            // description are left to the code that holds this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
