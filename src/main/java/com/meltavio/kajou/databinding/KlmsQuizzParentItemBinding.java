package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.klms_quizz_parent_item; rootView here is the layout's own root
 * ConstraintLayout, not a child view.
 */
public abstract class KlmsQuizzParentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuizzTitle;

  @NonNull
  public final TextView tvQuizzTitleTrans;

  protected KlmsQuizzParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ConstraintLayout rootView, TextView tvQuizzTitle,
      TextView tvQuizzTitleTrans) {
    // Superclass first; the four view fields are then fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rootView = rootView;
    this.tvQuizzTitle = tvQuizzTitle;
    this.tvQuizzTitleTrans = tvQuizzTitleTrans;
  }

  @NonNull
  public static KlmsQuizzParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_quizz_parent_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsQuizzParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root at once.
    return ViewDataBinding.<KlmsQuizzParentItemBinding>inflateInternal(inflater, R.layout.klms_quizz_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsQuizzParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_quizz_parent_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsQuizzParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlmsQuizzParentItemBinding>inflateInternal(inflater, R.layout.klms_quizz_parent_item, null, false, component);
  }

  public static KlmsQuizzParentItemBinding bind(@NonNull View view) {
    // The view must come from klms_quizz_parent_item, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsQuizzParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KlmsQuizzParentItemBinding)bind(component, view, R.layout.klms_quizz_parent_item);
  }
}
