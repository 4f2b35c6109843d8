/*
 * Gives typed access to the exercise item layout: four status or action ImageViews, a ProgressBar,
 * a title TextView, and the ConstraintLayout root itself. Static inflate overloads create the tree
 * from R.layout.klms_exercise_item_v2, and bind overloads wrap a tree that already exists. In both
 * cases the short overload adds DataBindingUtil's default component and forwards to the
 * @Deprecated overload. KlmsExerciseItemV2BindingImpl, shown below, maps the views into slots and
 * calls the protected constructor.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsExerciseItemV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplayExercise;

  /**
   * ivStatusComplete, ivStatusExercise and ivStatusExerciseUnlock are distinct ImageViews, so each
   * status image can be shown or hidden on its own.
   */
  @NonNull
  public final ImageView ivStatusComplete;

  @NonNull
  public final ImageView ivStatusExercise;

  @NonNull
  public final ImageView ivStatusExerciseUnlock;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootView is the layout's root ConstraintLayout; the implementation fills it from slot 0 and
   * clears its tag, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuizzTitle;

  /**
   * The parameter order here is fixed; the subclass casts each array slot to the type of the
   * matching parameter.
   */
  protected KlmsExerciseItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplayExercise, ImageView ivStatusComplete, ImageView ivStatusExercise,
      ImageView ivStatusExerciseUnlock, ProgressBar progressBar, ConstraintLayout rootView,
      TextView tvQuizzTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplayExercise = ivReplayExercise;
    this.ivStatusComplete = ivStatusComplete;
    this.ivStatusExercise = ivStatusExercise;
    this.ivStatusExerciseUnlock = ivStatusExerciseUnlock;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tvQuizzTitle = tvQuizzTitle;
  }

  @NonNull
  public static KlmsExerciseItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsExerciseItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from klms_exercise_item_v2 and returns its binding with
    // every field already set.
    return ViewDataBinding.<KlmsExerciseItemV2Binding>inflateInternal(inflater, R.layout.klms_exercise_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsExerciseItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsExerciseItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is detached and its layout_ attributes are not yet
    // applied.
    return ViewDataBinding.<KlmsExerciseItemV2Binding>inflateInternal(inflater, R.layout.klms_exercise_item_v2, null, false, component);
  }

  public static KlmsExerciseItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsExerciseItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from klms_exercise_item_v2 can be cast to this class.
    return (KlmsExerciseItemV2Binding)bind(component, view, R.layout.klms_exercise_item_v2);
  }
}
