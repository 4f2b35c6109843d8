/*
 * Gives typed access to the views of the klms_theme_item layout and creates the binding either by
 * inflating that layout or by attaching to a view that is already inflated. Each overload that
 * takes no component fetches DataBindingUtil's default component and forwards to the matching
 * overload that takes one. That overload hands R.layout.klms_theme_item to ViewDataBinding. A
 * subclass supplies the concrete views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsThemeItemBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set only in the constructor, so callers read them directly
   * instead of calling findViewById on the root.
   */
  @NonNull
  public final ImageView ivArrowTheme;

  @NonNull
  public final ProgressBar progressBarSold;

  @NonNull
  public final TextView tvStudyPercent;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvThemeTitleTrans;

  @NonNull
  public final View vThemeColor;

  /**
   * The superclass first records the component, root and local field count; each view parameter is
   * then stored in the field of the same name, in parameter order.
   */
  protected KlmsThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowTheme, ProgressBar progressBarSold, TextView tvStudyPercent,
      TextView tvThemeTitle, TextView tvThemeTitleTrans, View vThemeColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowTheme = ivArrowTheme;
    this.progressBarSold = progressBarSold;
    this.tvStudyPercent = tvStudyPercent;
    this.tvThemeTitle = tvThemeTitle;
    this.tvThemeTitleTrans = tvThemeTitleTrans;
    this.vThemeColor = vThemeColor;
  }

  @NonNull
  public static KlmsThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the new view to root, and false uses
    // root only for layout parameters; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_theme_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KlmsThemeItemBinding>inflateInternal(inflater, R.layout.klms_theme_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_theme_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlmsThemeItemBinding>inflateInternal(inflater, R.layout.klms_theme_item, null, false, component);
  }

  public static KlmsThemeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsThemeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of klms_theme_item, because the layout id passed here
    // decides which binding class is built.
    return (KlmsThemeItemBinding)bind(component, view, R.layout.klms_theme_item);
  }
}
