package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_item_introduce, one page of the language introduction: two message
 * lines, the step image, and the frame shown instead of the image on the last step.
 */
public abstract class FragmentItemIntroduceBinding extends ViewDataBinding {
  /**
   * All four view fields are set once in the constructor and declared non-null.
   */
  @NonNull
  public final FrameLayout flStep4;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  /**
   * Views arrive in field order. The subclass fills them from slots 4, 3, 1 and 2 in turn.
   */
  protected FragmentItemIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStep4, ImageView ivContent, TextView tvMessage1, TextView tvMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStep4 = flStep4;
    this.ivContent = ivContent;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
  }

  @NonNull
  public static FragmentItemIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_item_introduce, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentItemIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentItemIntroduceBinding>inflateInternal(inflater, R.layout.fragment_item_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_item_introduce, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentItemIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, and the caller must add it, for example as a pager page.
    return ViewDataBinding.<FragmentItemIntroduceBinding>inflateInternal(inflater, R.layout.fragment_item_introduce, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_item_introduce.
   */
  public static FragmentItemIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentItemIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, and the cast relies on that id matching.
    return (FragmentItemIntroduceBinding)bind(component, view, R.layout.fragment_item_introduce);
  }
}
