package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_guide_accueil, the welcome guide inflated from a ViewStub. The
 * guide is static content, so the binding holds only its root.
 */
public abstract class FragmentGuideAccueilBinding extends ViewDataBinding {
  protected FragmentGuideAccueilBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Without view fields, only the root and the field count are kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGuideAccueilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_guide_accueil, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGuideAccueilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params. attachToRoot decides whether the view is added to it as
    // well.
    return ViewDataBinding.<FragmentGuideAccueilBinding>inflateInternal(inflater, R.layout.fragment_guide_accueil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideAccueilBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_guide_accueil, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGuideAccueilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything, so the caller adds it.
    return ViewDataBinding.<FragmentGuideAccueilBinding>inflateInternal(inflater, R.layout.fragment_guide_accueil, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_guide_accueil, such as the one a ViewStub
   * produces.
   */
  public static FragmentGuideAccueilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGuideAccueilBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, and the cast relies on that id matching.
    return (FragmentGuideAccueilBinding)bind(component, view, R.layout.fragment_guide_accueil);
  }
}
