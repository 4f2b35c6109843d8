package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.dialog_welcom_layout. The layout names no views, so the binding holds only
 * its root.
 */
public abstract class DialogWelcomLayoutBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the root and the field count go to the superclass.
   */
  protected DialogWelcomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_welcom_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params. The view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogWelcomLayoutBinding>inflateInternal(inflater, R.layout.dialog_welcom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_welcom_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is left detached for the caller to add.
    return ViewDataBinding.<DialogWelcomLayoutBinding>inflateInternal(inflater, R.layout.dialog_welcom_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_welcom_layout.
   */
  public static DialogWelcomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWelcomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding that gets built, and the cast depends on it.
    return (DialogWelcomLayoutBinding)bind(component, view, R.layout.dialog_welcom_layout);
  }
}
