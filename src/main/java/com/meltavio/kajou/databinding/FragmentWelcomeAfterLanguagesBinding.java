/*
 * Holds typed references to five views of the fragment_welcome_after_languages layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its counterpart marked @Deprecated. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding's bind, both with
 * the same layout id. A concrete subclass finds the views and passes them to the protected
 * constructor, after which the final fields never change.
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

public abstract class FragmentWelcomeAfterLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogoBackground;

  @NonNull
  public final TextView ivWelcome1;

  @NonNull
  public final TextView ivWelcome2;

  @NonNull
  public final LinearLayoutCompat ivWelcome3;

  protected FragmentWelcomeAfterLanguagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, ImageView ivLogoBackground,
      TextView ivWelcome1, TextView ivWelcome2, LinearLayoutCompat ivWelcome3) {
    // The superclass keeps the root view and the count of observable fields that it will watch for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogoBackground = ivLogoBackground;
    this.ivWelcome1 = ivWelcome1;
    this.ivWelcome2 = ivWelcome2;
    this.ivWelcome3 = ivWelcome3;
  }

  @NonNull
  public static FragmentWelcomeAfterLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Going through the default component means any component registered with DataBindingUtil is
    // used without the caller having to pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeAfterLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params and the caller adds the view later.
    return ViewDataBinding.<FragmentWelcomeAfterLanguagesBinding>inflateInternal(inflater, R.layout.fragment_welcome_after_languages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeAfterLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeAfterLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the root's
    // layout_ attributes are not applied until a parent adds it.
    return ViewDataBinding.<FragmentWelcomeAfterLanguagesBinding>inflateInternal(inflater, R.layout.fragment_welcome_after_languages, null, false, component);
  }

  public static FragmentWelcomeAfterLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeAfterLanguagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout id; the result is cast to
    // this class.
    return (FragmentWelcomeAfterLanguagesBinding)bind(component, view, R.layout.fragment_welcome_after_languages);
  }
}
