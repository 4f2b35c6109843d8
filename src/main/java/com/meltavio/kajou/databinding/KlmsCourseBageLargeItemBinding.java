/*
 * Exposes the badge image and two badge TextViews of the klms_course_bage_large_item layout, with
 * static factories that inflate that layout or bind an existing view from it. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to their @Deprecated
 * counterparts. Those counterparts call ViewDataBinding.inflateInternal or ViewDataBinding's bind
 * with R.layout.klms_course_bage_large_item.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsCourseBageLargeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  /**
   * tvBadgeTitle and tvBadgeTitleTrans are separate TextViews, so each title is set on its own.
   */
  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvBadgeTitleTrans;

  /**
   * The constructor stores the three views in the order given; the superclass keeps the root and
   * the local field count.
   */
  protected KlmsCourseBageLargeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBadge, TextView tvBadgeTitle, TextView tvBadgeTitleTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvBadgeTitleTrans = tvBadgeTitleTrans;
  }

  @NonNull
  public static KlmsCourseBageLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsCourseBageLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root at once. With false, root only lends layout
    // params.
    return ViewDataBinding.<KlmsCourseBageLargeItemBinding>inflateInternal(inflater, R.layout.klms_course_bage_large_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsCourseBageLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsCourseBageLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so root layout attributes are not applied until the view is attached.
    return ViewDataBinding.<KlmsCourseBageLargeItemBinding>inflateInternal(inflater, R.layout.klms_course_bage_large_item, null, false, component);
  }

  public static KlmsCourseBageLargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsCourseBageLargeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a klms_course_bage_large_item tree, since the result
    // is cast to this class.
    return (KlmsCourseBageLargeItemBinding)bind(component, view, R.layout.klms_course_bage_large_item);
  }
}
