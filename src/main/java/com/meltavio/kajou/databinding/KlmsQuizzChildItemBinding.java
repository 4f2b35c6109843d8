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
 * Binding for R.layout.klms_quizz_child_item: a FrameLayout container for child content plus a
 * ProgressBar.
 */
public abstract class KlmsQuizzChildItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar progressBar;

  protected KlmsQuizzChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ProgressBar progressBar) {
    // Superclass first; the two view fields are final and set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressBar = progressBar;
  }

  @NonNull
  public static KlmsQuizzChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_quizz_child_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsQuizzChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root at once.
    return ViewDataBinding.<KlmsQuizzChildItemBinding>inflateInternal(inflater, R.layout.klms_quizz_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsQuizzChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_quizz_child_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsQuizzChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlmsQuizzChildItemBinding>inflateInternal(inflater, R.layout.klms_quizz_child_item, null, false, component);
  }

  public static KlmsQuizzChildItemBinding bind(@NonNull View view) {
    // The view must come from klms_quizz_child_item, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsQuizzChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KlmsQuizzChildItemBinding)bind(component, view, R.layout.klms_quizz_child_item);
  }
}
