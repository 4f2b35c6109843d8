/*
 * Gives typed access to the four views of fragment_klms_destination_language: two image views, a
 * title text view and a RecyclerView. The inflate methods build the layout, and the bind methods
 * attach to an existing tree. Each one delegates to ViewDataBinding and uses the default component
 * when none is passed.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

public abstract class FragmentKlmsDestinationLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views passed in by a subclass; ivBack and ivTitle share a type, so swapping those
   * two arguments would compile but wire the wrong view.
   */
  protected FragmentKlmsDestinationLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivTitle,
      RecyclerView rvSelection, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.rvSelection = rvSelection;
    this.tvTitle = tvTitle;
  }

  /**
   * root gives layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentKlmsDestinationLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsDestinationLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsDestinationLanguageBinding>inflateInternal(inflater, R.layout.fragment_klms_destination_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsDestinationLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsDestinationLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the root detached, so the caller adds it to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentKlmsDestinationLanguageBinding>inflateInternal(inflater, R.layout.fragment_klms_destination_language, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating new views.
   */
  public static FragmentKlmsDestinationLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsDestinationLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds for the view; the result is cast
    // back to this type.
    return (FragmentKlmsDestinationLanguageBinding)bind(component, view, R.layout.fragment_klms_destination_language);
  }
}
