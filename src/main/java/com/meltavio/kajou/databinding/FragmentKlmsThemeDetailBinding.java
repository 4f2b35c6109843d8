/*
 * Declares typed access to two views of the theme detail layout, along with static factories that
 * inflate or attach that layout through the data binding library. Each short form passes the
 * library's default component to its deprecated sibling, which does the work.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

public abstract class FragmentKlmsThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvTheme;

  /**
   * Subclasses supply views already found in the layout; the fields are final and set only here.
   */
  protected FragmentKlmsThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, RecyclerView rvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rvTheme = rvTheme;
  }

  @NonNull
  public static FragmentKlmsThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentKlmsThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_klms_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentKlmsThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_klms_theme_detail, null, false, component);
  }

  public static FragmentKlmsThemeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout instead of inflating a new one.
    return (FragmentKlmsThemeDetailBinding)bind(component, view, R.layout.fragment_klms_theme_detail);
  }
}
