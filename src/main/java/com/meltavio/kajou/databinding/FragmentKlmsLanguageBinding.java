package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_language, the source language choice: the header logo, the
 * list of languages and the contact line below it.
 */
public abstract class FragmentKlmsLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Views arrive as ivTitle, rvSelection, tv1; the implementation's casts must follow this order.
   */
  protected FragmentKlmsLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTitle, RecyclerView rvSelection, AppCompatTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvSelection = rvSelection;
    this.tv1 = tv1;
  }

  /**
   * Uses the default component set through DataBindingUtil.setDefaultComponent, which may be null.
   * When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentKlmsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be a DataBindingComponent or null; inflateInternal casts it.
    return ViewDataBinding.<FragmentKlmsLanguageBinding>inflateInternal(inflater, R.layout.fragment_klms_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static FragmentKlmsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsLanguageBinding>inflateInternal(inflater, R.layout.fragment_klms_language, null, false, component);
  }

  /**
   * view must be the root view of an inflated fragment_klms_language layout.
   */
  public static FragmentKlmsLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKlmsLanguageBinding)bind(component, view, R.layout.fragment_klms_language);
  }
}
