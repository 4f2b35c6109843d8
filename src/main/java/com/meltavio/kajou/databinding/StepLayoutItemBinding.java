/*
 * Binds the two plain views, vLineStep and vStep, of the step_layout_item layout. Callers either
 * inflate the layout or attach to an existing tree. Each shorter overload forwards to a longer one
 * with DataBindingUtil.getDefaultComponent(), so all creation goes through inflateInternal or bind
 * with R.layout.step_layout_item.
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

public abstract class StepLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final View vLineStep;

  @NonNull
  public final View vStep;

  /**
   * The subclass supplies the located views, and this constructor only stores them after the base
   * class is initialised.
   */
  protected StepLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vLineStep, View vStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLineStep = vLineStep;
    this.vStep = vStep;
  }

  @NonNull
  public static StepLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for inflation, but the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<StepLayoutItemBinding>inflateInternal(inflater, R.layout.step_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the result detached.
    return ViewDataBinding.<StepLayoutItemBinding>inflateInternal(inflater, R.layout.step_layout_item, null, false, component);
  }

  public static StepLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for step_layout_item, so the view should
    // belong to that layout.
    return (StepLayoutItemBinding)bind(component, view, R.layout.step_layout_item);
  }
}
