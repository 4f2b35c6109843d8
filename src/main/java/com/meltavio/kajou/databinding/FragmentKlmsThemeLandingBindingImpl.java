/*
 * Finds the 48 identified views of the theme landing layout in one pass and hands them to the
 * parent's positional constructor. There are no includes, variables or observed fields, so the
 * rebind cycle tracks one bit. invalidateAll sets that bit, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view. The static id table and the cast order in
 * the private constructor must stay in step.
 */
package com.meltavio.kajou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKlmsThemeLandingBindingImpl extends FragmentKlmsThemeLandingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this class declares no included layouts, so mapBindings has no include
        // handling to do.
        sIncludes = null;
        // Maps each view id to a slot from 1 to 48; slot 0 is the root, so every number here
        // indexes bindings in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlBack, 1);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivSubTheme, 2);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvThemeTitle, 3);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvSubThemeTitle, 4);
        sViewsWithIds.put(com.meltavio.kajou.R.id.anchor, 5);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvSubThemeTitleTrans, 6);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlDialogueLayout, 7);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivIcon1, 8);
        sViewsWithIds.put(com.meltavio.kajou.R.id.progressBarDialogue, 9);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlDialogueTitle, 10);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvDialogueTitle, 11);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvDialogueTitleTrans, 12);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvDialogPercent, 13);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivArrowDialogue, 14);
        sViewsWithIds.put(com.meltavio.kajou.R.id.groupDialogue, 15);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlExercises, 16);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivIcon2, 17);
        sViewsWithIds.put(com.meltavio.kajou.R.id.progressBarExercice, 18);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlExerciseTitle, 19);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvExercisesTitle, 20);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvExercisesTitleTrans, 21);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvExercisesPercent, 22);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivArrowExercises, 23);
        sViewsWithIds.put(com.meltavio.kajou.R.id.groupExercices, 24);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlLession, 25);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivIcon3, 26);
        sViewsWithIds.put(com.meltavio.kajou.R.id.progressBarLession, 27);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlLessionContent, 28);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvLessionTitle, 29);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvLessionTitleTrans, 30);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvLessionPercent, 31);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivArrowLession, 32);
        sViewsWithIds.put(com.meltavio.kajou.R.id.groupLesson, 33);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlLexique, 34);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlHeaderLexique, 35);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivLexique, 36);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvLexiqueTitle, 37);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvLexiqueTitleTrans, 38);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rvLexicon, 39);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvViewAllLexicon, 40);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlPractice, 41);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rlHeaderPractice, 42);
        sViewsWithIds.put(com.meltavio.kajou.R.id.ivPractice, 43);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvPracticeTitle, 44);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvPracticeTitleTran, 45);
        sViewsWithIds.put(com.meltavio.kajou.R.id.rv_article, 46);
        sViewsWithIds.put(com.meltavio.kajou.R.id.viewAllArticle, 47);
        sViewsWithIds.put(com.meltavio.kajou.R.id.tvViewAllPractice, 48);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKlmsThemeLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 49 is the 48 id slots plus slot 0 for the root; a new id needs a slot below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentKlmsThemeLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        // Arguments follow the parent's parameter order, not slot order: anchor comes first from
        // slot 5, while rlBack is bindings[1] in seventeenth place.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then
        // links root to this binding so that bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the single dirty bit set, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value with 0x1, the only bit the flag
                // mapping defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since nothing else changes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout: any id is accepted, nothing is stored and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields the switch has no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; this method writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
