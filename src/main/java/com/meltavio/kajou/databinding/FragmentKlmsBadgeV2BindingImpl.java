/*
 * Builds a fragment_klms_badge_v2 binding from a view tree already inflated. Sixteen ids are
 * mapped to slots 1 to 16, mapBindings gathers the views into an array with the root at index 0,
 * and the private constructor casts each slot into the parent's alphabetical argument order. After
 * tagging the root it calls invalidateAll, which sets a single dirty bit and schedules a rebind.
 * executeBindings later clears that bit under the same lock that hasPendingBindings reads it
 * under.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding of R.layout.fragment_klms_badge_v2. The layout has no variables or expressions, so
 * binding only maps its views and keeps one dirty bit.
 */
public class FragmentKlmsBadgeV2BindingImpl extends FragmentKlmsBadgeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The put order sets the slot numbers. Changing a number here means changing the matching
        // bindings[] index in the private constructor.
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvChangeLaPhoto, 3);
        sViewsWithIds.put(R.id.tvNickName, 4);
        sViewsWithIds.put(R.id.tvSource, 5);
        sViewsWithIds.put(R.id.tvDestination, 6);
        sViewsWithIds.put(R.id.tvModifyLanguage, 7);
        sViewsWithIds.put(R.id.languageSpinner, 8);
        sViewsWithIds.put(R.id.tvLevelValue, 9);
        sViewsWithIds.put(R.id.tvLevelTotal, 10);
        sViewsWithIds.put(R.id.rvContent, 11);
        sViewsWithIds.put(R.id.tvListThemeTitleTrans, 12);
        sViewsWithIds.put(R.id.rvTheme, 13);
        // Example: R.id.llMailTo gets slot 16 and R.id.llWhatsapp gets 15, yet the constructor
        // passes bindings[16] before bindings[15] because llMailTo comes first alphabetically.
        sViewsWithIds.put(R.id.llIntroduce, 14);
        sViewsWithIds.put(R.id.llWhatsapp, 15);
        sViewsWithIds.put(R.id.llMailTo, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKlmsBadgeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and the 16 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsBadgeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class the layout actually uses. bindings[8] must be a Spinner,
        // and bindings[14] to [16] must be LinearLayoutCompat, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the root carried for mapping; setRootTag then links the binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, the only flag this
                // binding defines.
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
        // No variable is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever reported, since the parent was built with 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0, which is the only work a rebind does here.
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
