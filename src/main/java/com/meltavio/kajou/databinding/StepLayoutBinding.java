/*
 * Exposes the views of the step_layout layout: a RecyclerView and two clickable RelativeLayout
 * containers, each holding an ImageView. Instances come from inflating the layout with
 * inflateInternal or from wrapping an existing tree with bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to their component-taking twins.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

public abstract class StepLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPrevious;

  @NonNull
  public final RecyclerView rvStep;

  /**
   * The fields are final, so the view references stay fixed for the life of the binding. Any
   * change of content happens inside the views themselves, for example through the adapter of
   * rvStep.
   */
  protected StepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPrevious, RelativeLayout rlNext, RelativeLayout rlPrevious,
      RecyclerView rvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rlNext = rlNext;
    this.rlPrevious = rlPrevious;
    this.rvStep = rvStep;
  }

  @NonNull
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<StepLayoutBinding>inflateInternal(inflater, R.layout.step_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<StepLayoutBinding>inflateInternal(inflater, R.layout.step_layout, null, false, component);
  }

  public static StepLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from step_layout, because the result of ViewDataBinding.bind is cast
    // straight to this type.
    return (StepLayoutBinding)bind(component, view, R.layout.step_layout);
  }
}
