/*
 * Holds typed references to the views of the klms_subtheme_item layout and to the binding of the
 * layout nested in it as viewAll, and provides static factories for the binding. Each inflate
 * overload ends in inflateInternal with that layout id, and each bind overload makes the binding
 * for a view that already exists. Overloads without a component argument pass DataBindingUtil's
 * default component. The fields are final and set only by the constructor, which
 * KlmsSubthemeItemBindingImpl calls once it has located each view.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsSubthemeItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat bgCard;

  public final ImageView icon;

  public final ImageView ivArticle;

  public final CardView ivArticleLayout;

  public final ProgressBar progressBar;

  public final TextView tvArticleDes;

  public final TextView tvArticleTitle;

  /**
   * A child binding rather than a view, so its own views are reached through it, and this
   * binding's subclass runs its pending work.
   */
  public final KlmsViewallItemBinding viewAll;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments are stored exactly as given.
   */
  protected KlmsSubthemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bgCard, ImageView icon, ImageView ivArticle, CardView ivArticleLayout,
      ProgressBar progressBar, TextView tvArticleDes, TextView tvArticleTitle,
      KlmsViewallItemBinding viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCard = bgCard;
    this.icon = icon;
    this.ivArticle = ivArticle;
    this.ivArticleLayout = ivArticleLayout;
    this.progressBar = progressBar;
    this.tvArticleDes = tvArticleDes;
    this.tvArticleTitle = tvArticleTitle;
    this.viewAll = viewAll;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * root view itself.
   */
  public static KlmsSubthemeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSubthemeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KlmsSubthemeItemBinding>inflateInternal(inflater, R.layout.klms_subtheme_item, root, attachToRoot, component);
  }

  public static KlmsSubthemeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSubthemeItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<KlmsSubthemeItemBinding>inflateInternal(inflater, R.layout.klms_subtheme_item, null, false, component);
  }

  public static KlmsSubthemeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsSubthemeItemBinding bind(View view, Object component) {
    return (KlmsSubthemeItemBinding)bind(component, view, R.layout.klms_subtheme_item);
  }
}
