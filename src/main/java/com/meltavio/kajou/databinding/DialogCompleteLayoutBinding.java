package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.dialog_complete_layout, the sub-theme completion dialog: the badge, its
 * title and translated title, a close button and the confetti view that plays over them.
 */
public abstract class DialogCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KonfettiView animationView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvBadgeTitleTrans;

  protected DialogCompleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KonfettiView animationView, ImageView ivBadge, ImageView ivClose, TextView tvBadgeTitle,
      TextView tvBadgeTitleTrans) {
    // The superclass keeps the root and the component; the five view fields are final and fixed
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvBadgeTitleTrans = tvBadgeTitleTrans;
  }

  @NonNull
  public static DialogCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; only the deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_complete_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_complete_layout; with attachToRoot true the new view is also added
    // to root.
    return ViewDataBinding.<DialogCompleteLayoutBinding>inflateInternal(inflater, R.layout.dialog_complete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_complete_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<DialogCompleteLayoutBinding>inflateInternal(inflater, R.layout.dialog_complete_layout, null, false, component);
  }

  /**
   * view must be the root inflated from dialog_complete_layout, as the binding is looked up by
   * that layout id.
   */
  public static DialogCompleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCompleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned for this layout id to this binding
    // type.
    return (DialogCompleteLayoutBinding)bind(component, view, R.layout.dialog_complete_layout);
  }
}
