/*
 * Gives typed access to the article item layout: an anchor View, an article ImageView, its
 * CardView container, and title and description TextViews. The inflate overloads build a fresh
 * tree from R.layout.klms_article_item, and the bind overloads wrap one already built. Paired
 * overloads differ only in whether the caller chooses the binding component.
 * KlmsArticleItemBindingImpl, shown below, finds the views and calls the protected constructor.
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

public abstract class KlmsArticleItemBinding extends ViewDataBinding {
  /**
   * anchor is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView ivArticle;

  /**
   * The CardView is held separately from ivArticle, so the container and the image inside it can
   * be changed independently.
   */
  @NonNull
  public final CardView ivArticleLayout;

  @NonNull
  public final TextView tvArticleDes;

  @NonNull
  public final TextView tvArticleTitle;

  /**
   * Parameters follow the order of the fields, not the order of the view slots; the subclass maps
   * each slot to its parameter.
   */
  protected KlmsArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, ImageView ivArticle, CardView ivArticleLayout, TextView tvArticleDes,
      TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.ivArticle = ivArticle;
    this.ivArticleLayout = ivArticleLayout;
    this.tvArticleDes = tvArticleDes;
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static KlmsArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the caller adds the view.
    return ViewDataBinding.<KlmsArticleItemBinding>inflateInternal(inflater, R.layout.klms_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes stay unapplied until the view
    // is placed in a container.
    return ViewDataBinding.<KlmsArticleItemBinding>inflateInternal(inflater, R.layout.klms_article_item, null, false, component);
  }

  public static KlmsArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from klms_article_item, since the result is cast to this class.
    return (KlmsArticleItemBinding)bind(component, view, R.layout.klms_article_item);
  }
}
