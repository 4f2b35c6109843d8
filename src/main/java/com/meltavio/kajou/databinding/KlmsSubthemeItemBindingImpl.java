/*
 * Connects the klms_subtheme_item layout to its binding fields and keeps the nested viewAll
 * binding in step with this one. Static tables tell mapBindings which of nine array slots each
 * view lands in, and the constructor passes those slots to the superclass. mDirtyFlags, guarded by
 * synchronized(this), records pending work: invalidateAll and viewAll changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them.
 */
package com.meltavio.kajou.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class KlmsSubthemeItemBindingImpl extends KlmsSubthemeItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included klms_viewall_item binding, and slots 2 to 8 the
        // views listed below; setIncludes(0, ...) places the include directly under the root.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"klms_viewall_item"},
            new int[] {1},
            new int[] {com.meltavio.kajou.R.layout.klms_viewall_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.meltavio.kajou.R.id.bgCard, 2);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivArticleLayout, 3);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivArticle, 4);
        sViewsWithIds.put(com.meltavio.kajou.R.id.progressBar, 5);
        sViewsWithIds.put(com.meltavio.kajou.R.id.icon, 6);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvArticleTitle, 7);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvArticleDes, 8);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public KlmsSubthemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KlmsSubthemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; viewAll is field 0, which is the case
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.meltavio.kajou.databinding.KlmsViewallItemBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of viewAll, so rebinds that viewAll requests are routed
        // through it.
        setContainedBinding(this.viewAll);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is left for viewAll field changes set
                // in onChangeViewAll.
                mDirtyFlags = 0x2L;
        }
        viewAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewAll((com.meltavio.kajou.databinding.KlmsViewallItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any other fieldId returns false, leaving the flags unchanged and asking for no rebind.
     */
    private boolean onChangeViewAll(KlmsViewallItemBinding ViewAll, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variableId as accepted while storing nothing, so no view changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child runs in the same pass, after this binding's own flags are cleared.
        executeBindingsOn(viewAll);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
