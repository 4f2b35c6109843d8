package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_landing_lesson: the shared header (an included binding), the
 * frame that hosts the lesson player and a loading indicator.
 */
public abstract class FragmentKlmsLandingLessonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * The included fragment_klms_header, as its own binding; its step bar stub is inflated by the
   * lesson screen.
   */
  @NonNull
  public final FragmentKlmsHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observed local fields; the lesson implementation passes 1,
   * for the included header.
   */
  protected FragmentKlmsLandingLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, FragmentKlmsHeaderBinding header,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.progressBar = progressBar;
  }

  /**
   * Uses the default component set through DataBindingUtil.setDefaultComponent, which may be null.
   * When attachToRoot is false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static FragmentKlmsLandingLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_landing_lesson, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsLandingLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be a DataBindingComponent or null; inflateInternal casts it before inflating.
    return ViewDataBinding.<FragmentKlmsLandingLessonBinding>inflateInternal(inflater, R.layout.fragment_klms_landing_lesson, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static FragmentKlmsLandingLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_landing_lesson, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsLandingLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsLandingLessonBinding>inflateInternal(inflater, R.layout.fragment_klms_landing_lesson, null, false, component);
  }

  /**
   * view must be the root view of an inflated fragment_klms_landing_lesson layout.
   */
  public static FragmentKlmsLandingLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsLandingLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return (FragmentKlmsLandingLessonBinding)bind(component, view, R.layout.fragment_klms_landing_lesson);
  }
}
