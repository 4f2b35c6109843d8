/*
 * Resolves the views of the fragment_klms layout and hands them to FragmentKlmsBinding. A static
 * table maps each view id to a slot number. The public constructor asks
 * ViewDataBinding.mapBindings to walk the root and fill an array of 42 slots, and the private
 * constructor casts each slot to its field type. The layout has no variables or observed fields,
 * so the only binding state is a dirty-flag word. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and no other method here marks it dirty.
 */
package com.meltavio.kajou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavio.kajou.R;

public class FragmentKlmsBindingImpl extends FragmentKlmsBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; no id maps to slot 0, which holds the
     * root read back as mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 41 without gaps, which is why mapBindings is asked for 42 slots; a
        // new view id needs the next number and a larger count.
        sViewsWithIds.put(R.id.logoCourse, 1);
        sViewsWithIds.put(R.id.ivFlag, 2);
        sViewsWithIds.put(R.id.layoutSummary, 3);
        sViewsWithIds.put(R.id.tvLevel, 4);
        sViewsWithIds.put(R.id.tvLevelTranslate, 5);
        sViewsWithIds.put(R.id.tvLevelValue, 6);
        sViewsWithIds.put(R.id.anchor, 7);
        sViewsWithIds.put(R.id.tvReward, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.tvRewardTranslate, 10);
        sViewsWithIds.put(R.id.rvReward, 11);
        sViewsWithIds.put(R.id.rlNoData, 12);
        sViewsWithIds.put(R.id.tvNoData, 13);
        sViewsWithIds.put(R.id.tvNoDataTranslate, 14);
        sViewsWithIds.put(R.id.tvSeeAll, 15);
        sViewsWithIds.put(R.id.ivSetting, 16);
        sViewsWithIds.put(R.id.rvResult, 17);
        sViewsWithIds.put(R.id.groupResult, 18);
        sViewsWithIds.put(R.id.rlDetail, 19);
        sViewsWithIds.put(R.id.bloc_pave_contact, 20);
        sViewsWithIds.put(R.id.img_pave_whats, 21);
        sViewsWithIds.put(R.id.title_pave_1, 22);
        sViewsWithIds.put(R.id.content_pave_1, 23);
        sViewsWithIds.put(R.id.img_pave_info, 24);
        sViewsWithIds.put(R.id.title_pave_2, 25);
        sViewsWithIds.put(R.id.content_pave_2, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.tvListThemeTitle, 28);
        sViewsWithIds.put(R.id.tvListThemeTitleTrans, 29);
        sViewsWithIds.put(R.id.rvTheme, 30);
        sViewsWithIds.put(R.id.line2, 31);
        sViewsWithIds.put(R.id.tvFour, 32);
        sViewsWithIds.put(R.id.tvFourTras, 33);
        sViewsWithIds.put(R.id.rvFour, 34);
        sViewsWithIds.put(R.id.groupCMS, 35);
        sViewsWithIds.put(R.id.line3, 36);
        sViewsWithIds.put(R.id.tvCourseTitle, 37);
        sViewsWithIds.put(R.id.tvCourseTitleTrans, 38);
        sViewsWithIds.put(R.id.tvCourseDes, 39);
        sViewsWithIds.put(R.id.tvReadMore, 40);
        sViewsWithIds.put(R.id.groupDetail, 41);
    }
    /**
     * Root NestedScrollView from slot 0; it has no public field in the parent class.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentKlmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root slot plus the 41 id slots, so every index the private constructor reads
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must agree with the slot
        // given for that id in the static table (anchor is slot 7, ivFlag slot 2), or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.meltavio.kajou.widget.NonScrollExpandableListView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so
        // DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so one pass of executeBindings runs after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag, named null in the flag map because no variable backs it; it
        // just means rebind everything.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers hold, so a change made on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true without storing anything, since this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change notification ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written because the layout has no binding expressions.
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
