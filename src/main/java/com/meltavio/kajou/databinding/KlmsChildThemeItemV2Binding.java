/*
 * Holds typed references to the six views of the klms_child_theme_item_v2 layout: an image inside
 * a CardView, a next arrow, a LinearLayoutCompat parent, and title and description TextViews. It
 * also provides static factories around R.layout.klms_child_theme_item_v2. Inflate overloads
 * create a new tree and bind overloads wrap an existing one. In both cases the short form adds
 * DataBindingUtil's default component and calls the longer form marked @Deprecated, which
 * delegates to ViewDataBinding.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class KlmsChildThemeItemV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChildTheme;

  /**
   * ivLayout is the CardView that wraps the image; the image itself is ivChildTheme.
   */
  @NonNull
  public final CardView ivLayout;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * llParent is a container view held as its own field, apart from the root view passed to the
   * constructor.
   */
  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views in this parameter order, and each is stored once here.
   */
  protected KlmsChildThemeItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChildTheme, CardView ivLayout, AppCompatImageView ivNext,
      LinearLayoutCompat llParent, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChildTheme = ivChildTheme;
    this.ivLayout = ivLayout;
    this.ivNext = ivNext;
    this.llParent = llParent;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static KlmsChildThemeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsChildThemeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, so the returned fields are ready to use at once.
    return ViewDataBinding.<KlmsChildThemeItemV2Binding>inflateInternal(inflater, R.layout.klms_child_theme_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsChildThemeItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KlmsChildThemeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; a caller that needs parent layout params should use the overload
    // that takes root.
    return ViewDataBinding.<KlmsChildThemeItemV2Binding>inflateInternal(inflater, R.layout.klms_child_theme_item_v2, null, false, component);
  }

  public static KlmsChildThemeItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KlmsChildThemeItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from a different layout would not yield this class, so only views inflated
    // from klms_child_theme_item_v2 belong here.
    return (KlmsChildThemeItemV2Binding)bind(component, view, R.layout.klms_child_theme_item_v2);
  }
}
