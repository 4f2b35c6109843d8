/*
 * Gives typed access to six views of the klms_theme_category layout: a FrameLayout, two image
 * views, a RecyclerView and two TextViews, and supplies static factories for the binding. Every
 * inflate overload calls inflateInternal with that layout id and every bind overload wraps an
 * already inflated view; those without a component pass DataBindingUtil's default. The fields are
 * final, set once in the constructor by KlmsThemeCategoryBindingImpl.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

public abstract class KlmsThemeCategoryBinding extends ViewDataBinding {
  public final FrameLayout flLogo;

  public final AppCompatImageView ivCategoryLogo;

  public final ImageView ivNext;

  /**
   * Only the view is held; this binding attaches no adapter to it.
   */
  public final RecyclerView rvChildrenTheme;

  public final TextView tvSub;

  public final TextView tvTitle;

  protected KlmsThemeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLogo, AppCompatImageView ivCategoryLogo, ImageView ivNext,
      RecyclerView rvChildrenTheme, TextView tvSub, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogo = flLogo;
    this.ivCategoryLogo = ivCategoryLogo;
    this.ivNext = ivNext;
    this.rvChildrenTheme = rvChildrenTheme;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * root view itself.
   */
  public static KlmsThemeCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsThemeCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KlmsThemeCategoryBinding>inflateInternal(inflater, R.layout.klms_theme_category, root, attachToRoot, component);
  }

  public static KlmsThemeCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsThemeCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<KlmsThemeCategoryBinding>inflateInternal(inflater, R.layout.klms_theme_category, null, false, component);
  }

  public static KlmsThemeCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsThemeCategoryBinding bind(View view, Object component) {
    // The cast assumes the view's root was inflated from klms_theme_category.
    return (KlmsThemeCategoryBinding)bind(component, view, R.layout.klms_theme_category);
  }
}
