/*
 * Concrete binding for fragment_klms_v2 that finds each view by slot and keeps an included layout
 * in step with it. A static table maps view ids to slots of a 20-entry array that mapBindings
 * fills once, and the private constructor casts each slot into the parent's fields. No expressions
 * are bound, so mDirtyFlags only tracks whether a pass is due. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to userLayout.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltavio.kajou.R;

public class FragmentKlmsV2BindingImpl extends FragmentKlmsV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 matches the slot count passed to mapBindings, so slots run from 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 is the parent of the include and later becomes layoutSummary; the included root
        // lands in slot 3 as userLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_home"},
            new int[] {3},
            new int[] {R.layout.layout_user_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoCourse, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tvListThemeTitle, 6);
        sViewsWithIds.put(R.id.tvListThemeSubTitle, 7);
        sViewsWithIds.put(R.id.rvTheme, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tvFour, 10);
        sViewsWithIds.put(R.id.tvFour2, 11);
        sViewsWithIds.put(R.id.rvFour, 12);
        sViewsWithIds.put(R.id.groupCMS, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.tvCourseTitle, 15);
        sViewsWithIds.put(R.id.tvCourseTitleTrans, 16);
        sViewsWithIds.put(R.id.tvCourseDes, 17);
        sViewsWithIds.put(R.id.tvReadMore, 18);
        sViewsWithIds.put(R.id.groupDetail, 19);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public FragmentKlmsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, userLayout as field 0. Slot order differs from
        // parameter order, so groupCMS comes from slot 13 while layoutSummary comes from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.meltavio.kajou.databinding.LayoutUserHomeBinding) bindings[3]
            );
        this.layoutSummary.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers userLayout as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.userLayout);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-layout flag, one past the userLayout bit. For example,
                // invalidateAll gives 0b10, a later userLayout change ORs in 0b01 for 0b11, and
                // executeBindings resets the mask to 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both layouts rebind in the same pass.
        userLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own mask is
        // 0.
        if (userLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout observes with it too.
        userLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is userLayout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLayout((com.meltavio.kajou.databinding.LayoutUserHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserLayout(LayoutUserHomeBinding UserLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0 dirty and returns true; every other id returns false and
            // leaves the mask alone.
            case 0: {
                synchronized(this) {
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
            // The mask is cleared under the lock before the work, so a change arriving during the
            // pass sets fresh bits and calls for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userLayout
    flag mapping end*/
}
