/*
 * Builds the dialogue-listen binding by walking the inflated tree once, collecting every view that
 * has an id into an array, and passing those entries to the parent constructor in the order its
 * fields expect. The layout declares no variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings do no work on the views. The only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the object's lock.
 */
package com.meltavio.kajou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavio.kajou.R;

public class FragmentKlmsDialogueListenBindingImpl extends FragmentKlmsDialogueListenBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * ConstraintLayout, so the 19 ids fill slots 1 through 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardPlay, 1);
        sViewsWithIds.put(R.id.vAnchor, 2);
        sViewsWithIds.put(R.id.rlContent, 3);
        sViewsWithIds.put(R.id.rlTime, 4);
        sViewsWithIds.put(R.id.tvTimePlay, 5);
        sViewsWithIds.put(R.id.tvTimePlayLef, 6);
        sViewsWithIds.put(R.id.progressBarPlay, 7);
        sViewsWithIds.put(R.id.ivIcon1, 8);
        sViewsWithIds.put(R.id.tvNormalSpeed, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.ivIcon2, 11);
        sViewsWithIds.put(R.id.tvSlowSpeed, 12);
        sViewsWithIds.put(R.id.playerView, 13);
        sViewsWithIds.put(R.id.viewHack, 14);
        sViewsWithIds.put(R.id.ivPlay, 15);
        sViewsWithIds.put(R.id.ic_pause, 16);
        sViewsWithIds.put(R.id.rvStep, 17);
        sViewsWithIds.put(R.id.tvListenTitle, 18);
        sViewsWithIds.put(R.id.rvConversation, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKlmsDialogueListenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view stored at that slot. For example, slot 16 holds the ic_pause
     * ImageView that becomes icPause, so changing the table above without changing these indexes
     * would hand the wrong view to a field or throw ClassCastException.
     */
    private FragmentKlmsDialogueListenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means the base class watches no observable fields for this layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[10]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[13]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            );
        // The parent has no field for the root, so it is kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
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
