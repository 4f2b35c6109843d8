/*
 * Holds the space and vLineStep views of the step_layout_line_item layout. The layout is reached
 * either by inflation, where three-argument calls forward with
 * DataBindingUtil.getDefaultComponent() to inflateInternal, or by binding a tree that already
 * exists, where bind(view) forwards to ViewDataBinding.bind. Both views are typed only as View, so
 * callers get no subclass-specific API from these fields.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class StepLayoutLineItemBinding extends ViewDataBinding {
  @NonNull
  public final View space;

  @NonNull
  public final View vLineStep;

  /**
   * Stores space and vLineStep once, after the base constructor has recorded the component, the
   * root and the field count.
   */
  protected StepLayoutLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View space, View vLineStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.vLineStep = vLineStep;
  }

  @NonNull
  public static StepLayoutLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLayoutLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned tree joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<StepLayoutLineItemBinding>inflateInternal(inflater, R.layout.step_layout_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepLayoutLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLayoutLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives the layout no parent, so the caller attaches the result where it is needed.
    return ViewDataBinding.<StepLayoutLineItemBinding>inflateInternal(inflater, R.layout.step_layout_line_item, null, false, component);
  }

  public static StepLayoutLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepLayoutLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from step_layout_line_item, because the result of the generic bind
    // is cast directly.
    return (StepLayoutLineItemBinding)bind(component, view, R.layout.step_layout_line_item);
  }
}
