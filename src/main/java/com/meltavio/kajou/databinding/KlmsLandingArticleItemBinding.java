/*
 * Gives typed access to the views of the klms_landing_article_item layout: an image inside a card,
 * a title text and a divider view. Callers either inflate the layout with one of the static
 * inflate overloads or wrap an already inflated view with bind. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its counterpart. The data
 * binding library builds the concrete subclass for the layout, which finds the views and passes
 * them to the protected constructor to store.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsLandingArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticle;

  /**
   * Card that wraps ivArticle; despite its prefix it is a CardView, not an ImageView.
   */
  @NonNull
  public final CardView ivArticleLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvArticleTitle;

  protected KlmsLandingArticleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArticle, CardView ivArticleLayout, View line,
      TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticle = ivArticle;
    this.ivArticleLayout = ivArticleLayout;
    this.line = line;
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static KlmsLandingArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving root lets the inflater apply the item's layout parameters against that parent; with
    // attachToRoot false the view is returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_landing_article_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsLandingArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KlmsLandingArticleItemBinding>inflateInternal(inflater, R.layout.klms_landing_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsLandingArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters on the layout's root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_landing_article_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsLandingArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlmsLandingArticleItemBinding>inflateInternal(inflater, R.layout.klms_landing_article_item, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if one exists, otherwise builds one; the view
   * must be the root of this layout.
   */
  public static KlmsLandingArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsLandingArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the view's layout tag can be checked against it, which is
    // what makes the cast hold.
    return (KlmsLandingArticleItemBinding)bind(component, view, R.layout.klms_landing_article_item);
  }
}
