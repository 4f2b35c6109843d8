package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_header, the header included by the lesson, dialogue, exercise,
 * lexicon and practice screens: back button, section title, sub-theme title and a stub for the step
 * bar.
 */
public abstract class FragmentKlmsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvLexiconTitle;

  @NonNull
  public final TextView tvSubThemeTitle;

  /**
   * The step bar stub (step_layout); its binding exists once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsStep;

  /**
   * Each view is assigned once here and never changes afterwards. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields, and FragmentKlmsHeaderBindingImpl
   * passes 0.
   */
  protected FragmentKlmsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, TextView tvLexiconTitle, TextView tvSubThemeTitle,
      ViewStubProxy vsStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvLexiconTitle = tvLexiconTitle;
    this.tvSubThemeTitle = tvSubThemeTitle;
    this.vsStep = vsStep;
  }

  @NonNull
  public static FragmentKlmsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The view is added to root only when
    // attachToRoot is true, but a non-null root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is built, so the result can be typed as
    // FragmentKlmsHeaderBinding.
    return ViewDataBinding.<FragmentKlmsHeaderBinding>inflateInternal(inflater, R.layout.fragment_klms_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to apply to until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsHeaderBinding>inflateInternal(inflater, R.layout.fragment_klms_header, null, false, component);
  }

  /**
   * For a view already inflated from fragment_klms_header, for example through an include.
   */
  public static FragmentKlmsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from fragment_klms_header.
    return (FragmentKlmsHeaderBinding)bind(component, view, R.layout.fragment_klms_header);
  }
}
