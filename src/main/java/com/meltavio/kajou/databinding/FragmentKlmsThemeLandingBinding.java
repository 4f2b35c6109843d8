/*
 * Exposes each identified view of the theme landing layout as a public final field, and offers
 * static factories that inflate or attach that layout. A subclass finds the views and passes them
 * to the protected constructor in one fixed order, which assigns each to its field. Callers then
 * reach the views only through these fields. The short factory forms supply the library's default
 * component and defer to the deprecated forms, which call into ViewDataBinding with this layout's
 * resource id.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

public abstract class FragmentKlmsThemeLandingBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers need a cast to use anything beyond the View API.
   */
  @NonNull
  public final View anchor;

  /**
   * ConstraintLayout Group fields: setting a group's visibility applies it to every view the group
   * references in the layout.
   */
  @NonNull
  public final Group groupDialogue;

  @NonNull
  public final Group groupExercices;

  @NonNull
  public final Group groupLesson;

  /**
   * The ImageView fields from here to ivSubTheme are plain references; nothing in this class sets
   * their images.
   */
  @NonNull
  public final ImageView ivArrowDialogue;

  @NonNull
  public final ImageView ivArrowExercises;

  @NonNull
  public final ImageView ivArrowLession;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivLexique;

  @NonNull
  public final ImageView ivPractice;

  @NonNull
  public final ImageView ivSubTheme;

  /**
   * Three ProgressBar fields; this class never sets their progress.
   */
  @NonNull
  public final ProgressBar progressBarDialogue;

  @NonNull
  public final ProgressBar progressBarExercice;

  @NonNull
  public final ProgressBar progressBarLession;

  /**
   * RelativeLayout fields run from here to rlPractice, in the same order as the constructor
   * parameters.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDialogueLayout;

  @NonNull
  public final RelativeLayout rlDialogueTitle;

  @NonNull
  public final RelativeLayout rlExerciseTitle;

  @NonNull
  public final RelativeLayout rlExercises;

  @NonNull
  public final RelativeLayout rlHeaderLexique;

  @NonNull
  public final RelativeLayout rlHeaderPractice;

  @NonNull
  public final RelativeLayout rlLession;

  @NonNull
  public final RelativeLayout rlLessionContent;

  @NonNull
  public final RelativeLayout rlLexique;

  @NonNull
  public final RelativeLayout rlPractice;

  /**
   * A RecyclerView shows no items until a layout manager and adapter are set on it, and this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvLexicon;

  /**
   * TextView fields run from here to tvViewAllPractice; nothing in this class writes their text.
   */
  @NonNull
  public final TextView tvDialogPercent;

  @NonNull
  public final TextView tvDialogueTitle;

  @NonNull
  public final TextView tvDialogueTitleTrans;

  @NonNull
  public final TextView tvExercisesPercent;

  @NonNull
  public final TextView tvExercisesTitle;

  @NonNull
  public final TextView tvExercisesTitleTrans;

  @NonNull
  public final TextView tvLessionPercent;

  @NonNull
  public final TextView tvLessionTitle;

  @NonNull
  public final TextView tvLessionTitleTrans;

  @NonNull
  public final TextView tvLexiqueTitle;

  @NonNull
  public final TextView tvLexiqueTitleTrans;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvPracticeTitleTran;

  @NonNull
  public final TextView tvSubThemeTitle;

  @NonNull
  public final TextView tvSubThemeTitleTrans;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvViewAllLexicon;

  @NonNull
  public final TextView tvViewAllPractice;

  /**
   * Typed as RelativeLayout even though it comes after the TextView fields, matching the last
   * constructor parameter.
   */
  @NonNull
  public final RelativeLayout viewAllArticle;

  /**
   * Parameters are positional, so a subclass must pass each view in exactly this order. Swapping
   * two views of the same type still compiles but fills the wrong field.
   */
  protected FragmentKlmsThemeLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor, Group groupDialogue, Group groupExercices,
      Group groupLesson, ImageView ivArrowDialogue, ImageView ivArrowExercises,
      ImageView ivArrowLession, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
      ImageView ivLexique, ImageView ivPractice, ImageView ivSubTheme,
      ProgressBar progressBarDialogue, ProgressBar progressBarExercice,
      ProgressBar progressBarLession, RelativeLayout rlBack, RelativeLayout rlDialogueLayout,
      RelativeLayout rlDialogueTitle, RelativeLayout rlExerciseTitle, RelativeLayout rlExercises,
      RelativeLayout rlHeaderLexique, RelativeLayout rlHeaderPractice, RelativeLayout rlLession,
      RelativeLayout rlLessionContent, RelativeLayout rlLexique, RelativeLayout rlPractice,
      RecyclerView rvArticle, RecyclerView rvLexicon, TextView tvDialogPercent,
      TextView tvDialogueTitle, TextView tvDialogueTitleTrans, TextView tvExercisesPercent,
      TextView tvExercisesTitle, TextView tvExercisesTitleTrans, TextView tvLessionPercent,
      TextView tvLessionTitle, TextView tvLessionTitleTrans, TextView tvLexiqueTitle,
      TextView tvLexiqueTitleTrans, TextView tvPracticeTitle, TextView tvPracticeTitleTran,
      TextView tvSubThemeTitle, TextView tvSubThemeTitleTrans, TextView tvThemeTitle,
      TextView tvViewAllLexicon, TextView tvViewAllPractice, RelativeLayout viewAllArticle) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.groupDialogue = groupDialogue;
    this.groupExercices = groupExercices;
    this.groupLesson = groupLesson;
    this.ivArrowDialogue = ivArrowDialogue;
    this.ivArrowExercises = ivArrowExercises;
    this.ivArrowLession = ivArrowLession;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivLexique = ivLexique;
    this.ivPractice = ivPractice;
    this.ivSubTheme = ivSubTheme;
    this.progressBarDialogue = progressBarDialogue;
    this.progressBarExercice = progressBarExercice;
    this.progressBarLession = progressBarLession;
    this.rlBack = rlBack;
    this.rlDialogueLayout = rlDialogueLayout;
    this.rlDialogueTitle = rlDialogueTitle;
    this.rlExerciseTitle = rlExerciseTitle;
    this.rlExercises = rlExercises;
    this.rlHeaderLexique = rlHeaderLexique;
    this.rlHeaderPractice = rlHeaderPractice;
    this.rlLession = rlLession;
    this.rlLessionContent = rlLessionContent;
    this.rlLexique = rlLexique;
    this.rlPractice = rlPractice;
    this.rvArticle = rvArticle;
    this.rvLexicon = rvLexicon;
    this.tvDialogPercent = tvDialogPercent;
    this.tvDialogueTitle = tvDialogueTitle;
    this.tvDialogueTitleTrans = tvDialogueTitleTrans;
    this.tvExercisesPercent = tvExercisesPercent;
    this.tvExercisesTitle = tvExercisesTitle;
    this.tvExercisesTitleTrans = tvExercisesTitleTrans;
    this.tvLessionPercent = tvLessionPercent;
    this.tvLessionTitle = tvLessionTitle;
    this.tvLessionTitleTrans = tvLessionTitleTrans;
    this.tvLexiqueTitle = tvLexiqueTitle;
    this.tvLexiqueTitleTrans = tvLexiqueTitleTrans;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvPracticeTitleTran = tvPracticeTitleTran;
    this.tvSubThemeTitle = tvSubThemeTitle;
    this.tvSubThemeTitleTrans = tvSubThemeTitleTrans;
    this.tvThemeTitle = tvThemeTitle;
    this.tvViewAllLexicon = tvViewAllLexicon;
    this.tvViewAllPractice = tvViewAllPractice;
    this.viewAllArticle = viewAllArticle;
  }

  @NonNull
  public static FragmentKlmsThemeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsThemeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root; root may be null.
    return ViewDataBinding.<FragmentKlmsThemeLandingBinding>inflateInternal(inflater, R.layout.fragment_klms_theme_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsThemeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a binding with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsThemeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentKlmsThemeLandingBinding>inflateInternal(inflater, R.layout.fragment_klms_theme_landing, null, false, component);
  }

  public static FragmentKlmsThemeLandingBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsThemeLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type for the fixed layout id.
    return (FragmentKlmsThemeLandingBinding)bind(component, view, R.layout.fragment_klms_theme_landing);
  }
}
