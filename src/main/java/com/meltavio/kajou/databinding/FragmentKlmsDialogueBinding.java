/*
 * Gives typed access to the views of fragment_klms_dialogue: four ivStep and tvStep pairs, three
 * lineStep views, two line views, a LinearLayout, a FrameLayout and a header. The header field is
 * itself a FragmentKlmsHeaderBinding rather than a view, so its views are reached through it. The
 * static inflate and bind methods delegate to ViewDataBinding with R.layout.fragment_klms_dialogue
 * and use the default component when none is given.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

public abstract class FragmentKlmsDialogueBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * A binding of an included layout, not a View; its invalidation, pending state and lifecycle
   * owner reach it only through the subclass that forwards them.
   */
  @NonNull
  public final FragmentKlmsHeaderBinding header;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final View lineStep3;

  @NonNull
  public final LinearLayout rlStepLayout;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Many parameters share the types ImageView, View and TextView, so their order alone decides
   * which view each step field refers to.
   */
  protected FragmentKlmsDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, FragmentKlmsHeaderBinding header, ImageView ivStep1, ImageView ivStep2,
      ImageView ivStep3, ImageView ivStep4, View line1, View line2, View lineStep1, View lineStep2,
      View lineStep3, LinearLayout rlStepLayout, TextView tvStep1, TextView tvStep2,
      TextView tvStep3, TextView tvStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.line1 = line1;
    this.line2 = line2;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.lineStep3 = lineStep3;
    this.rlStepLayout = rlStepLayout;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  /**
   * root gives layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentKlmsDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsDialogueBinding>inflateInternal(inflater, R.layout.fragment_klms_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with no parent, so the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<FragmentKlmsDialogueBinding>inflateInternal(inflater, R.layout.fragment_klms_dialogue, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_klms_dialogue, including the included header,
   * without creating new ones.
   */
  public static FragmentKlmsDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds; the result is cast back to this
    // type.
    return (FragmentKlmsDialogueBinding)bind(component, view, R.layout.fragment_klms_dialogue);
  }
}
