package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.dialog_new_cgu_layout, the terms-of-use dialog: the close area, the terms
 * link, the checkbox frame with its tick, and the enabled and disabled validate buttons.
 */
public abstract class DialogNewCguLayoutBinding extends ViewDataBinding {
  /**
   * All six view fields are set once in the constructor and declared non-null.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rCloseRl;

  @NonNull
  public final LinearLayout rlValidate;

  @NonNull
  public final LinearLayout rlValidateDisabled;

  @NonNull
  public final TextView txtLireCGU;

  /**
   * Views arrive in field-declaration order, and the subclass picks each one out of its bindings
   * array by slot.
   */
  protected DialogNewCguLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView imgCheck, RelativeLayout rCloseRl, LinearLayout rlValidate,
      LinearLayout rlValidateDisabled, TextView txtLireCGU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.imgCheck = imgCheck;
    this.rCloseRl = rCloseRl;
    this.rlValidate = rlValidate;
    this.rlValidateDisabled = rlValidateDisabled;
    this.txtLireCGU = txtLireCGU;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which may be null.
   */
  @NonNull
  public static DialogNewCguLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_new_cgu_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewCguLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params to the inflated view. attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<DialogNewCguLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_cgu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewCguLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_new_cgu_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewCguLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root stays detached, and the caller must add it to a view tree.
    return ViewDataBinding.<DialogNewCguLayoutBinding>inflateInternal(inflater, R.layout.dialog_new_cgu_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_new_cgu_layout.
   */
  public static DialogNewCguLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogNewCguLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build. The cast holds only when the view
    // really is this layout's root.
    return (DialogNewCguLayoutBinding)bind(component, view, R.layout.dialog_new_cgu_layout);
  }
}
