/*
 * Gives typed access to the klms_viewall_item layout: its LinearLayoutCompat root, a
 * RelativeLayout and a TextView. Views can come from a fresh inflation or from binding an existing
 * view. Each overload without a component gets DataBindingUtil's default one and forwards to the
 * overload that names R.layout.klms_viewall_item.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsViewallItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlViewAll;

  /**
   * The concrete class fills this with slot 0 of the bindings array, the layout root itself, so no
   * separate root field is needed.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Stores the three views after the superclass has recorded the component, root and local field
   * count.
   */
  protected KlmsViewallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlViewAll, LinearLayoutCompat rootView, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlViewAll = rlViewAll;
    this.rootView = rootView;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static KlmsViewallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_viewall_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsViewallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KlmsViewallItemBinding>inflateInternal(inflater, R.layout.klms_viewall_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsViewallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_viewall_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsViewallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlmsViewallItemBinding>inflateInternal(inflater, R.layout.klms_viewall_item, null, false, component);
  }

  public static KlmsViewallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsViewallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of klms_viewall_item; the layout id passed here decides the binding
    // class.
    return (KlmsViewallItemBinding)bind(component, view, R.layout.klms_viewall_item);
  }
}
