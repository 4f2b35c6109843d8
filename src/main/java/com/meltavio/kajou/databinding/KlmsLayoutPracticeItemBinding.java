/*
 * Gives typed access to the views of the klms_layout_practice_item layout: a LinearLayoutCompat
 * card background, an image inside a CardView, title and description texts, and a divider. The
 * layout is created through the static inflate overloads, or an existing view is wrapped through
 * bind. The overloads without a component argument pass DataBindingUtil's default component to the
 * ones that take it. The concrete subclass for this layout resolves the views from the view tree
 * and passes them to the protected constructor.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsLayoutPracticeItemBinding extends ViewDataBinding {
  /**
   * Background container of the card; it is a child of the root and not the root itself.
   */
  @NonNull
  public final LinearLayoutCompat bgCard;

  @NonNull
  public final ImageView ivArticle;

  /**
   * Despite its name, a CardView that holds ivArticle rather than an image.
   */
  @NonNull
  public final CardView ivArticleLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvArticleDes;

  @NonNull
  public final TextView tvArticleTitle;

  /**
   * The view arguments arrive in alphabetical order of the field names, so a subclass must match
   * this order and not the order of the layout.
   */
  protected KlmsLayoutPracticeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bgCard, ImageView ivArticle,
      CardView ivArticleLayout, View line, TextView tvArticleDes, TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCard = bgCard;
    this.ivArticle = ivArticle;
    this.ivArticleLayout = ivArticleLayout;
    this.line = line;
    this.tvArticleDes = tvArticleDes;
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static KlmsLayoutPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root resolves the item's layout parameters against that parent; the view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_layout_practice_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsLayoutPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KlmsLayoutPracticeItemBinding>inflateInternal(inflater, R.layout.klms_layout_practice_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsLayoutPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout parameters declared on the root
    // are not measured against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_layout_practice_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsLayoutPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlmsLayoutPracticeItemBinding>inflateInternal(inflater, R.layout.klms_layout_practice_item, null, false, component);
  }

  public static KlmsLayoutPracticeItemBinding bind(@NonNull View view) {
    // Returns any binding already attached to the view; otherwise the view must be the root of
    // klms_layout_practice_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsLayoutPracticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KlmsLayoutPracticeItemBinding)bind(component, view, R.layout.klms_layout_practice_item);
  }
}
