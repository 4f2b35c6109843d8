/*
 * Gives typed access to the views of the new_permission_dialog_layout layout, either by inflating
 * it through ViewDataBinding.inflateInternal or by attaching to a tree that already exists through
 * ViewDataBinding.bind. Each overload without a component delegates to its component-taking twin
 * with DataBindingUtil.getDefaultComponent(), so every path resolves the same layout id. The final
 * view fields are filled once, by the protected constructor, which a concrete subclass calls after
 * it has located the views.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class NewPermissionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout continuer;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout ivFlag;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rCloseRl;

  @NonNull
  public final TextView title;

  /**
   * The base class records the component, the root and the number of observed local fields before
   * the views are stored. Callers must pass non-null views to keep the NonNull field contracts.
   */
  protected NewPermissionDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, LinearLayout continuer, ImageView imageView14,
      ImageView ivClose, RelativeLayout ivFlag, View line, RelativeLayout rCloseRl,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.continuer = continuer;
    this.imageView14 = imageView14;
    this.ivClose = ivClose;
    this.ivFlag = ivFlag;
    this.line = line;
    this.rCloseRl = rCloseRl;
    this.title = title;
  }

  @NonNull
  public static NewPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: the new tree joins root
    // only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<NewPermissionDialogLayoutBinding>inflateInternal(inflater, R.layout.new_permission_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so the
    // returned tree is detached.
    return ViewDataBinding.<NewPermissionDialogLayoutBinding>inflateInternal(inflater, R.layout.new_permission_dialog_layout, null, false, component);
  }

  public static NewPermissionDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPermissionDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout, because the cast assumes
    // that ViewDataBinding.bind builds the binding registered for that layout id.
    return (NewPermissionDialogLayoutBinding)bind(component, view, R.layout.new_permission_dialog_layout);
  }
}
