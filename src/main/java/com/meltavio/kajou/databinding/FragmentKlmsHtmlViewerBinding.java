package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_html_viewer: the back button and title above the frame that
 * hosts the web view, plus a loading indicator.
 */
public abstract class FragmentKlmsHtmlViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvSubThemeTitle;

  /**
   * Each view is assigned once and never reassigned. The subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected FragmentKlmsHtmlViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ProgressBar progressBar, RelativeLayout rlBack,
      TextView tvSubThemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.tvSubThemeTitle = tvSubThemeTitle;
  }

  @NonNull
  public static FragmentKlmsHtmlViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component. A non-null root supplies layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_html_viewer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsHtmlViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the binding class, which makes the typed result valid.
    return ViewDataBinding.<FragmentKlmsHtmlViewerBinding>inflateInternal(inflater, R.layout.fragment_klms_html_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsHtmlViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached. The caller must add content and the rest of the tree
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_html_viewer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsHtmlViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsHtmlViewerBinding>inflateInternal(inflater, R.layout.fragment_klms_html_viewer, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from fragment_klms_html_viewer.
   */
  public static FragmentKlmsHtmlViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsHtmlViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_klms_html_viewer.
    return (FragmentKlmsHtmlViewerBinding)bind(component, view, R.layout.fragment_klms_html_viewer);
  }
}
