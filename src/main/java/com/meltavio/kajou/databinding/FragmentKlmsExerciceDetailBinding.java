/*
 * Holds typed references to the fifteen views of fragment_klms_exercice_detail, so a screen can
 * read or change them without id lookups. These include a FrameLayout content area, a progress bar
 * and a step RecyclerView, plus several RelativeLayout and TextView pieces. Instances come only
 * from the static inflate and bind overloads, which pass this layout id to ViewDataBinding. A
 * concrete subclass supplies each view to the protected constructor, which stores it in a final
 * field that never changes afterwards.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

@SuppressWarnings("unchecked")
public abstract class FragmentKlmsExerciceDetailBinding extends ViewDataBinding {

  /**
   * The order of the parameters must match the order the subclass passes views in. With six
   * RelativeLayouts and five TextViews, a swap would still compile but would put each view in the
   * wrong field.
   */
  protected FragmentKlmsExerciceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ProgressBar progressBar, ImageView rightButton,
      RelativeLayout rlAction, RelativeLayout rlBack, RelativeLayout rlComplete,
      RelativeLayout rlCompleteButton, RelativeLayout rlNext, RelativeLayout rlUnComplete,
      RecyclerView rvStep, TextView tvComplete, TextView tvCongratulation, TextView tvNext,
      TextView tvStep, TextView tvSubThemeTitle) {
    // The base class records the root and reserves _localFieldCount observer slots before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressBar = progressBar;
    this.rightButton = rightButton;
    this.rlAction = rlAction;
    this.rlBack = rlBack;
    this.rlComplete = rlComplete;
    this.rlCompleteButton = rlCompleteButton;
    this.rlNext = rlNext;
    this.rlUnComplete = rlUnComplete;
    this.rvStep = rvStep;
    this.tvComplete = tvComplete;
    this.tvCongratulation = tvCongratulation;
    this.tvNext = tvNext;
    this.tvStep = tvStep;
    this.tvSubThemeTitle = tvSubThemeTitle;
  }

  public final FrameLayout content;

  public final ProgressBar progressBar;

  public final ImageView rightButton;

  public final RelativeLayout rlAction;

  public final RelativeLayout rlBack;

  public final RelativeLayout rlComplete;

  public final RelativeLayout rlCompleteButton;

  public final RelativeLayout rlNext;

  public final RelativeLayout rlUnComplete;

  public final RecyclerView rvStep;

  public final TextView tvComplete;

  public final TextView tvCongratulation;

  public final TextView tvNext;

  public final TextView tvStep;

  public final TextView tvSubThemeTitle;

  @NonNull
  public static FragmentKlmsExerciceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlmsExerciceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed unchanged to inflateInternal together with this layout's id.
    return ViewDataBinding.<FragmentKlmsExerciceDetailBinding>inflateInternal(inflater, R.layout.fragment_klms_exercice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsExerciceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlmsExerciceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentKlmsExerciceDetailBinding>inflateInternal(inflater, R.layout.fragment_klms_exercice_detail, null, false, component);
  }

  /**
   * Wraps a view that already exists; it must be the root of a fragment_klms_exercice_detail
   * layout.
   */
  public static FragmentKlmsExerciceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsExerciceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding that matches this layout id.
    return (FragmentKlmsExerciceDetailBinding)bind(component, view, R.layout.fragment_klms_exercice_detail);
  }
}
