/*
 * Gives typed access to the views of the klms_summary_large_item layout, a ProgressBar and three
 * TextViews, and supplies factories for the binding. All inflate overloads reach inflateInternal
 * with that layout id; the bind overloads wrap a view already inflated from it. Overloads without
 * a component argument use DataBindingUtil's default component. The concrete subclass finds the
 * views and passes them to the constructor, which stores them in final fields.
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

public abstract class KlmsSummaryLargeItemBinding extends ViewDataBinding {
  public final ProgressBar progressBarSold;

  public final TextView tvPercent;

  public final TextView tvTheme;

  public final TextView tvThemeTrans;

  /**
   * The views arrive in this order, progress bar first, so a subclass must pass them the same way;
   * swapping the TextViews would compile yet fill the wrong fields.
   */
  protected KlmsSummaryLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarSold, TextView tvPercent, TextView tvTheme, TextView tvThemeTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSold = progressBarSold;
    this.tvPercent = tvPercent;
    this.tvTheme = tvTheme;
    this.tvThemeTrans = tvThemeTrans;
  }

  public static KlmsSummaryLargeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSummaryLargeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KlmsSummaryLargeItemBinding>inflateInternal(inflater, R.layout.klms_summary_large_item, root, attachToRoot, component);
  }

  public static KlmsSummaryLargeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSummaryLargeItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<KlmsSummaryLargeItemBinding>inflateInternal(inflater, R.layout.klms_summary_large_item, null, false, component);
  }

  public static KlmsSummaryLargeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSummaryLargeItemBinding bind(View view, Object component) {
    return (KlmsSummaryLargeItemBinding)bind(component, view, R.layout.klms_summary_large_item);
  }
}
