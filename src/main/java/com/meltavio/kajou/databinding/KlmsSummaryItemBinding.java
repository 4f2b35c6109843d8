/*
 * Gives typed access to three views of the klms_summary_item layout, a ProgressBar and two
 * TextViews, and offers static ways to obtain the binding. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload builds the binding for a view that
 * is already inflated; forms that omit the component pass DataBindingUtil's default one.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsSummaryItemBinding extends ViewDataBinding {
  public final ProgressBar progressBarSold;

  public final TextView tvTheme;

  public final TextView tvThemeTrans;

  protected KlmsSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarSold, TextView tvTheme, TextView tvThemeTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSold = progressBarSold;
    this.tvTheme = tvTheme;
    this.tvThemeTrans = tvThemeTrans;
  }

  public static KlmsSummaryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSummaryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KlmsSummaryItemBinding>inflateInternal(inflater, R.layout.klms_summary_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent and is not
   * attached.
   */
  public static KlmsSummaryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSummaryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<KlmsSummaryItemBinding>inflateInternal(inflater, R.layout.klms_summary_item, null, false, component);
  }

  public static KlmsSummaryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSummaryItemBinding bind(View view, Object component) {
    // The cast expects view to be the root of a klms_summary_item layout.
    return (KlmsSummaryItemBinding)bind(component, view, R.layout.klms_summary_item);
  }
}
