/*
 * Gives typed access to the eleven id-bearing views of the layout_user_home layout, mostly
 * TextViews plus two image views and a LinearLayoutCompat. Static factories create the binding by
 * inflating that layout or by binding a view that already holds it. Every overload without a
 * component fetches DataBindingUtil's default component and forwards to the overload taking one.
 * That overload hands R.layout.layout_user_home to ViewDataBinding. The fields are final and set
 * in the protected constructor, so a subclass must pass all eleven views at once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class LayoutUserHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, so callers read it directly rather than searching
   * the root by id.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayoutCompat llMessages;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvLeveCount;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvMessages2;

  @NonNull
  public final TextView tvNiveau;

  @NonNull
  public final TextView tvNiveau2;

  @NonNull
  public final TextView tvUserName;

  /**
   * The eleven view parameters match the fields name for name; the superclass stores the
   * component, root and local field count before any field is set.
   */
  protected LayoutUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, ImageView ivSettings, LinearLayoutCompat llMessages,
      TextView tvBadgeTitle, TextView tvLeveCount, TextView tvLevelValue, TextView tvMessages,
      TextView tvMessages2, TextView tvNiveau, TextView tvNiveau2, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSettings = ivSettings;
    this.llMessages = llMessages;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvLeveCount = tvLeveCount;
    this.tvLevelValue = tvLevelValue;
    this.tvMessages = tvMessages;
    this.tvMessages2 = tvMessages2;
    this.tvNiveau = tvNiveau;
    this.tvNiveau2 = tvNiveau2;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_user_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserHomeBinding>inflateInternal(inflater, R.layout.layout_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_user_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view comes back detached.
    return ViewDataBinding.<LayoutUserHomeBinding>inflateInternal(inflater, R.layout.layout_user_home, null, false, component);
  }

  public static LayoutUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of layout_user_home, because the layout id
    // picks which binding class is built.
    return (LayoutUserHomeBinding)bind(component, view, R.layout.layout_user_home);
  }
}
