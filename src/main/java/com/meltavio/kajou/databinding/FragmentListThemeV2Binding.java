/*
 * Holds typed references to the six views of the fragment_list_theme_v2 layout, plus static
 * factories that create the binding. The constructor only stores views a subclass found in the
 * tree. Overloads without a component supply DataBindingUtil's default component and forward to
 * the overload that calls inflateInternal or bind with this layout's id.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

public abstract class FragmentListThemeV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCategoryLogo;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  protected FragmentListThemeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLogo, AppCompatImageView ivBack, AppCompatImageView ivCategoryLogo,
      RecyclerView rvTheme, TextView tvSub, TextView tvTitle) {
    // The subclass shown passes 0 here, since this layout tracks no observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogo = flLogo;
    this.ivBack = ivBack;
    this.ivCategoryLogo = ivCategoryLogo;
    this.rvTheme = rvTheme;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentListThemeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListThemeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListThemeV2Binding>inflateInternal(inflater, R.layout.fragment_list_theme_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListThemeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListThemeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentListThemeV2Binding>inflateInternal(inflater, R.layout.fragment_list_theme_v2, null, false, component);
  }

  public static FragmentListThemeV2Binding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListThemeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from this layout.
    return (FragmentListThemeV2Binding)bind(component, view, R.layout.fragment_list_theme_v2);
  }
}
