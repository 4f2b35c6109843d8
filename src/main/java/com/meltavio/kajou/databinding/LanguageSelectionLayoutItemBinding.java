/*
 * Gives typed access to the views of the language_selection_layout_item layout: a
 * ConstraintLayout, two AppCompatImageViews and an AppCompatTextView. Static factories either
 * inflate that layout or bind a view already inflated from it. Each component-less overload looks
 * up DataBindingUtil's default component and forwards to the overload that accepts one. That
 * overload passes R.layout.language_selection_layout_item to ViewDataBinding. A subclass supplies
 * the concrete views through the protected constructor.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class LanguageSelectionLayoutItemBinding extends ViewDataBinding {
  /**
   * The fields are final and set only in the constructor, so each points to the same view for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivSelection;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * The superclass records the component, root and local field count before the four views are
   * stored in parameter order.
   */
  protected LanguageSelectionLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, AppCompatImageView ivFlag,
      AppCompatImageView ivSelection, AppCompatTextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivFlag = ivFlag;
    this.ivSelection = ivSelection;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static LanguageSelectionLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_selection_layout_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LanguageSelectionLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageSelectionLayoutItemBinding>inflateInternal(inflater, R.layout.language_selection_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSelectionLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_selection_layout_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LanguageSelectionLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached and has no layout parameters from
    // a parent.
    return ViewDataBinding.<LanguageSelectionLayoutItemBinding>inflateInternal(inflater, R.layout.language_selection_layout_item, null, false, component);
  }

  public static LanguageSelectionLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LanguageSelectionLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of language_selection_layout_item, since that layout id
    // selects the binding class.
    return (LanguageSelectionLayoutItemBinding)bind(component, view, R.layout.language_selection_layout_item);
  }
}
