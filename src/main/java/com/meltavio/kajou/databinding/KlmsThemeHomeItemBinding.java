/*
 * Gives typed access to six views of the klms_theme_home_item layout, a CardView, an ImageView, a
 * ProgressBar and three TextViews, and supplies static factories for the binding. Inflate
 * overloads end in inflateInternal with that layout id; bind overloads wrap a view already
 * inflated from it; overloads without a component pass DataBindingUtil's default. The constructor
 * stores the views it is given in final fields, so they stay fixed for the binding's life.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsThemeHomeItemBinding extends ViewDataBinding {
  public final CardView ivLayout;

  public final ImageView ivTheme;

  public final ProgressBar progressBarSold;

  public final TextView tvDes;

  public final TextView tvStudyPercent;

  public final TextView tvTitle;

  /**
   * Argument order is CardView, ImageView, ProgressBar, then the three TextViews; passing the
   * TextViews in another order would still compile but fill the wrong fields.
   */
  protected KlmsThemeHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static KlmsThemeHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsThemeHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KlmsThemeHomeItemBinding>inflateInternal(inflater, R.layout.klms_theme_home_item, root, attachToRoot, component);
  }

  public static KlmsThemeHomeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsThemeHomeItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<KlmsThemeHomeItemBinding>inflateInternal(inflater, R.layout.klms_theme_home_item, null, false, component);
  }

  public static KlmsThemeHomeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsThemeHomeItemBinding bind(View view, Object component) {
    return (KlmsThemeHomeItemBinding)bind(component, view, R.layout.klms_theme_home_item);
  }
}
