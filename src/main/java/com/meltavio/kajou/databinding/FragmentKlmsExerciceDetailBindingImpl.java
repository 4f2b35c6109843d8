/*
 * Gives the fragment_klms_exercice_detail view tree its typed fields. The static table assigns
 * fifteen ids to slots 1 to 15, mapBindings fills a sixteen-slot array with the root at index 0,
 * and the private constructor casts each slot into the parent's argument order. The constructor
 * then sets the root tag and calls invalidateAll, so a single dirty bit stays set until
 * executeBindings clears it under the instance lock.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding of R.layout.fragment_klms_exercice_detail. The layout has no variables or expressions, so
 * binding only maps its views and keeps one dirty bit.
 */
public class FragmentKlmsExerciceDetailBindingImpl extends FragmentKlmsExerciceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.tvSubThemeTitle, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.rvStep, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.rlAction, 6);
        // Six of the ids here name RelativeLayouts, in slots 1, 6, 7, 9, 10 and 12. Only the
        // constructor's argument positions tell them apart.
        sViewsWithIds.put(R.id.rlNext, 7);
        sViewsWithIds.put(R.id.tvNext, 8);
        sViewsWithIds.put(R.id.rlComplete, 9);
        sViewsWithIds.put(R.id.rlUnComplete, 10);
        sViewsWithIds.put(R.id.tvCongratulation, 11);
        sViewsWithIds.put(R.id.rlCompleteButton, 12);
        sViewsWithIds.put(R.id.tvComplete, 13);
        sViewsWithIds.put(R.id.rightButton, 14);
        // Example: R.id.rightButton is slot 14 and R.id.progressBar is slot 15, but the
        // constructor passes bindings[15] second and bindings[14] third, following the parent's
        // parameter order.
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKlmsExerciceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root and the 15 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsExerciceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot number drifts out of step with the table above, a view of the wrong class
        // fails its cast here. If the wrong view shares the right class, the binding is quietly
        // wrong.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so the rebind request is made only once every field is set.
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
                // The flag can only be 0 or bit 0 once the constructor has finished.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The call has no effect and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no property change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is clearing the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
