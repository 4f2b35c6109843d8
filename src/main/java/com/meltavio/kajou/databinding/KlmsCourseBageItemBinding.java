/*
 * Wraps the one ImageView of the klms_course_bage_item layout and offers inflate and bind
 * factories for R.layout.klms_course_bage_item. Each short overload supplies DataBindingUtil's
 * default component and forwards to the longer overload marked @Deprecated, which calls
 * ViewDataBinding.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsCourseBageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * ivIcon is the only field, so all updates to this item go through that one image.
   */
  protected KlmsCourseBageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static KlmsCourseBageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsCourseBageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding whose fields point into the newly inflated tree.
    return ViewDataBinding.<KlmsCourseBageItemBinding>inflateInternal(inflater, R.layout.klms_course_bage_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsCourseBageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsCourseBageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller adds the root view where it belongs.
    return ViewDataBinding.<KlmsCourseBageItemBinding>inflateInternal(inflater, R.layout.klms_course_bage_item, null, false, component);
  }

  public static KlmsCourseBageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsCourseBageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from klms_course_bage_item.
    return (KlmsCourseBageItemBinding)bind(component, view, R.layout.klms_course_bage_item);
  }
}
