/*
 * Gives typed access to the seven views of the new_dialog_card_detection_layout layout: two
 * TextViews, two ImageViews, two RelativeLayouts and a LinearLayout. Static factories either
 * inflate that layout or bind a view already inflated from it. Overloads that take no component
 * pass DataBindingUtil's default component, which may be null, to the overload that names
 * R.layout.new_dialog_card_detection_layout. A subclass supplies the concrete views through the
 * protected constructor.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class NewDialogCardDetectionLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so their types and objects stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout ivFlag;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout rCloseRl;

  @NonNull
  public final LinearLayout rinstallArchive;

  @NonNull
  public final TextView title;

  /**
   * Stores each of the seven views in the field of the same name, after the superclass has
   * recorded the component, root and local field count.
   */
  protected NewDialogCardDetectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ImageView ivClose, RelativeLayout ivFlag,
      ImageView line, RelativeLayout rCloseRl, LinearLayout rinstallArchive, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivClose = ivClose;
    this.ivFlag = ivFlag;
    this.line = line;
    this.rCloseRl = rCloseRl;
    this.rinstallArchive = rinstallArchive;
    this.title = title;
  }

  @NonNull
  public static NewDialogCardDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, and false uses a non-null root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.new_dialog_card_detection_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewDialogCardDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewDialogCardDetectionLayoutBinding>inflateInternal(inflater, R.layout.new_dialog_card_detection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewDialogCardDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.new_dialog_card_detection_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewDialogCardDetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<NewDialogCardDetectionLayoutBinding>inflateInternal(inflater, R.layout.new_dialog_card_detection_layout, null, false, component);
  }

  public static NewDialogCardDetectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewDialogCardDetectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of new_dialog_card_detection_layout, since the layout id
    // chooses the binding class.
    return (NewDialogCardDetectionLayoutBinding)bind(component, view, R.layout.new_dialog_card_detection_layout);
  }
}
