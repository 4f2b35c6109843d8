package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_badge: the course logo and level, the grid of badges and the
 * list of theme results.
 */
public abstract class FragmentKlmsBadgeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the layout view whose id matches its name.
   */
  @NonNull
  public final ImageView logoCourse;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvLevelTotal;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvListThemeTitleTrans;

  /**
   * Parameters follow field-name order. rvContent and rvTheme are both RecyclerView, and the three
   * TextViews share a type, so passing them in the wrong slots compiles and runs but binds the
   * wrong list or label.
   */
  protected FragmentKlmsBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoCourse, RelativeLayout rlBack, RecyclerView rvContent, RecyclerView rvTheme,
      TextView tvLevelTotal, TextView tvLevelValue, TextView tvListThemeTitleTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoCourse = logoCourse;
    this.rlBack = rlBack;
    this.rvContent = rvContent;
    this.rvTheme = rvTheme;
    this.tvLevelTotal = tvLevelTotal;
    this.tvLevelValue = tvLevelValue;
    this.tvListThemeTitleTrans = tvListThemeTitleTrans;
  }

  /**
   * Uses the default component from DataBindingUtil; that is null unless one was set.
   */
  @NonNull
  public static FragmentKlmsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_badge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<FragmentKlmsBadgeBinding>inflateInternal(inflater, R.layout.fragment_klms_badge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the root element are dropped until the view gets
   * one.
   */
  @NonNull
  public static FragmentKlmsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_badge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsBadgeBinding>inflateInternal(inflater, R.layout.fragment_klms_badge, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_klms_badge; the cast below depends on
   * it.
   */
  public static FragmentKlmsBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKlmsBadgeBinding)bind(component, view, R.layout.fragment_klms_badge);
  }
}
