/*
 * Exposes the header views of the theme_klms_detail_header layout: titles, a progress bar with a
 * percentage label, an ExpandableTextView from the at.blogc library for the description, a
 * read-more label and an anchor view. Callers obtain it by inflating the layout or by binding an
 * inflated tree. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or bind with
 * R.layout.theme_klms_detail_header.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.meltavio.kajou.R;

public abstract class ThemeKlmsDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final ProgressBar progressBarTheme;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvStudyPercent;

  /**
   * Declared as ExpandableTextView rather than TextView, so callers can use that library's own API
   * on the description without a cast.
   */
  @NonNull
  public final ExpandableTextView tvThemeDes;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvThemeTitleTrans;

  /**
   * Each view is stored once; the final fields stay fixed for the binding's lifetime, while the
   * views' contents can still be changed through them.
   */
  protected ThemeKlmsDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, ProgressBar progressBarTheme, TextView tvReadMore, TextView tvStudyPercent,
      ExpandableTextView tvThemeDes, TextView tvThemeTitle, TextView tvThemeTitleTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.progressBarTheme = progressBarTheme;
    this.tvReadMore = tvReadMore;
    this.tvStudyPercent = tvStudyPercent;
    this.tvThemeDes = tvThemeDes;
    this.tvThemeTitle = tvThemeTitle;
    this.tvThemeTitleTrans = tvThemeTitleTrans;
  }

  @NonNull
  public static ThemeKlmsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeKlmsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules, so the header is placed in
    // root only when attachToRoot is true.
    return ViewDataBinding.<ThemeKlmsDetailHeaderBinding>inflateInternal(inflater, R.layout.theme_klms_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeKlmsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeKlmsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits callers that add the header themselves.
    return ViewDataBinding.<ThemeKlmsDetailHeaderBinding>inflateInternal(inflater, R.layout.theme_klms_detail_header, null, false, component);
  }

  public static ThemeKlmsDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeKlmsDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this header layout, because ViewDataBinding.bind's result is
    // cast to this type without a check.
    return (ThemeKlmsDetailHeaderBinding)bind(component, view, R.layout.theme_klms_detail_header);
  }
}
