/*
 * Gives typed access to the six views of the klms_theme_list_v2 layout, among them a CardView, an
 * ImageView, a ProgressBar and three TextViews. Static factories build the binding by inflating
 * that layout or by binding a view that already exists. Overloads that take no component pass
 * DataBindingUtil's default component, which may be null, to the overload that does. That overload
 * calls ViewDataBinding with R.layout.klms_theme_list_v2.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsThemeListV2Binding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding always refers to
   * the same view objects.
   */
  @NonNull
  public final CardView ivLayout;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ProgressBar progressBarSold;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStudyPercent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view parameter in the field of the same name, after the superclass has saved the
   * component, the root and the local field count.
   */
  protected KlmsThemeListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivLayout, ImageView ivTheme, ProgressBar progressBarSold, TextView tvDes,
      TextView tvStudyPercent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayout = ivLayout;
    this.ivTheme = ivTheme;
    this.progressBarSold = progressBarSold;
    this.tvDes = tvDes;
    this.tvStudyPercent = tvStudyPercent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static KlmsThemeListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false a non-null root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_theme_list_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsThemeListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KlmsThemeListV2Binding>inflateInternal(inflater, R.layout.klms_theme_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsThemeListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_theme_list_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsThemeListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and has no parent
    // layout parameters.
    return ViewDataBinding.<KlmsThemeListV2Binding>inflateInternal(inflater, R.layout.klms_theme_list_v2, null, false, component);
  }

  public static KlmsThemeListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsThemeListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of klms_theme_list_v2, since the layout id picks
    // the binding class that is created.
    return (KlmsThemeListV2Binding)bind(component, view, R.layout.klms_theme_list_v2);
  }
}
