/*
 * Holds typed references to the five views of the fragment_nick_name layout, among them an
 * EditText and a Button, plus static factories that create the binding. The constructor only
 * stores views a subclass found. Overloads without a component supply DataBindingUtil's default
 * component and forward to the overload that calls inflateInternal or bind with this layout's id.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class FragmentNickNameBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVerifier;

  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected FragmentNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonVerifier, EditText edtNickName, AppCompatImageView ivBack,
      AppCompatImageView ivTitle, AppCompatTextView tvTitle) {
    // _localFieldCount is passed to the base class as the count of observed values the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifier = buttonVerifier;
    this.edtNickName = edtNickName;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNickNameBinding>inflateInternal(inflater, R.layout.fragment_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentNickNameBinding>inflateInternal(inflater, R.layout.fragment_nick_name, null, false, component);
  }

  public static FragmentNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from this layout.
    return (FragmentNickNameBinding)bind(component, view, R.layout.fragment_nick_name);
  }
}
