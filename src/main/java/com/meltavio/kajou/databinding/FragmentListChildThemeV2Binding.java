/*
 * Holds typed references to the views of the fragment_list_child_theme_v2 layout, plus static
 * factories that inflate that layout or bind to a tree already inflated from it. A subclass
 * locates the nine views and hands them to the constructor, which stores them in final fields.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the one
 * that does the work, so both paths reach the same inflateInternal or bind call.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

public abstract class FragmentListChildThemeV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llOther;

  /**
   * One of two RecyclerViews in the layout; rvTheme is the other.
   */
  @NonNull
  public final RecyclerView rvChildTheme;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvThemeSub;

  @NonNull
  public final TextView tvTitle;

  protected FragmentListChildThemeV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, View line1, LinearLayoutCompat llOther,
      RecyclerView rvChildTheme, RecyclerView rvTheme, TextView tvDes, TextView tvThemeName,
      TextView tvThemeSub, TextView tvTitle) {
    // _localFieldCount is how many observed values the subclass tracks; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.line1 = line1;
    this.llOther = llOther;
    this.rvChildTheme = rvChildTheme;
    this.rvTheme = rvTheme;
    this.tvDes = tvDes;
    this.tvThemeName = tvThemeName;
    this.tvThemeSub = tvThemeSub;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentListChildThemeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListChildThemeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListChildThemeV2Binding>inflateInternal(inflater, R.layout.fragment_list_child_theme_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListChildThemeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListChildThemeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentListChildThemeV2Binding>inflateInternal(inflater, R.layout.fragment_list_child_theme_v2, null, false, component);
  }

  public static FragmentListChildThemeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListChildThemeV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tree came from this layout.
    return (FragmentListChildThemeV2Binding)bind(component, view, R.layout.fragment_list_child_theme_v2);
  }
}
