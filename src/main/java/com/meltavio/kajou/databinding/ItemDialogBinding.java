/*
 * Exposes the two views of the item_dialog layout, a RelativeLayout and a TextView, and supplies
 * factories that inflate R.layout.item_dialog or bind an existing view from it. Each public
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to the overload marked @Deprecated, which does the inflation or binding through ViewDataBinding.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class ItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlStepActive;

  @NonNull
  public final TextView tvDialogStep;

  /**
   * Both views arrive already located in the inflated tree. The constructor only stores them, so
   * the fields stay non-null for the life of the binding.
   */
  protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlStepActive, TextView tvDialogStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStepActive = rlStepActive;
    this.tvDialogStep = tvDialogStep;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dialog and returns the binding tied to the new tree. Whether
    // root receives the view depends on attachToRoot.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must add it to a container before it is
    // shown.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, null, false, component);
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_dialog instead of creating a new one.
    return (ItemDialogBinding)bind(component, view, R.layout.item_dialog);
  }
}
