/*
 * Gives typed access to fragment_klms_exercice, whose content is a RecyclerView plus an included
 * header layout. The header is exposed as its own FragmentKlmsHeaderBinding rather than as a plain
 * view. The protected constructor stores both references once. The static inflate and bind
 * overloads all pass this layout id to ViewDataBinding.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

@SuppressWarnings("unchecked")
public abstract class FragmentKlmsExerciceBinding extends ViewDataBinding {

  /**
   * header arrives as a whole binding, not as a View, because the included layout keeps its own
   * binding object.
   */
  protected FragmentKlmsExerciceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentKlmsHeaderBinding header, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvContent = rvContent;
  }

  /**
   * Views inside the included header are reached through this binding's own fields, and the
   * concrete subclass keeps it in step with the outer binding.
   */
  public final FragmentKlmsHeaderBinding header;

  public final RecyclerView rvContent;

  @NonNull
  public static FragmentKlmsExerciceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; whether the tree is added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlmsExerciceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsExerciceBinding>inflateInternal(inflater, R.layout.fragment_klms_exercice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsExerciceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlmsExerciceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsExerciceBinding>inflateInternal(inflater, R.layout.fragment_klms_exercice, null, false, component);
  }

  /**
   * The view must be the root of a fragment_klms_exercice layout.
   */
  public static FragmentKlmsExerciceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsExerciceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKlmsExerciceBinding)bind(component, view, R.layout.fragment_klms_exercice);
  }
}
