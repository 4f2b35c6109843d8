package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meltavio.kajou.R;
import com.meltavio.kajou.ui.languages.indicator.CustomIndicator;

/**
 * Binding for R.layout.fragment_klms_introduce_language: the pager of introduction pages with its
 * step indicator and next arrow, the skip link, and the button shown on the last page.
 */
public abstract class FragmentKlmsIntroduceLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVerifier;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView tvPassTutorial;

  @NonNull
  public final ViewPager2 vpIntroduce;

  /**
   * Views are set once here. Parameters are in alphabetical order, which differs from their layout
   * slots. The subclass passes 0 for _localFieldCount.
   */
  protected FragmentKlmsIntroduceLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonVerifier, FrameLayout flIndicator,
      CustomIndicator indicator, AppCompatImageView ivNext, AppCompatTextView tvPassTutorial,
      ViewPager2 vpIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifier = buttonVerifier;
    this.flIndicator = flIndicator;
    this.indicator = indicator;
    this.ivNext = ivNext;
    this.tvPassTutorial = tvPassTutorial;
    this.vpIntroduce = vpIntroduce;
  }

  @NonNull
  public static FragmentKlmsIntroduceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root supplies layout params, and the view
    // is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_introduce_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsIntroduceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, so the result is typed as this class.
    return ViewDataBinding.<FragmentKlmsIntroduceLanguageBinding>inflateInternal(inflater, R.layout.fragment_klms_introduce_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsIntroduceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller places the pager and indicator views in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_introduce_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsIntroduceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsIntroduceLanguageBinding>inflateInternal(inflater, R.layout.fragment_klms_introduce_language, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_klms_introduce_language.
   */
  public static FragmentKlmsIntroduceLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsIntroduceLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_klms_introduce_language for this cast to hold.
    return (FragmentKlmsIntroduceLanguageBinding)bind(component, view, R.layout.fragment_klms_introduce_language);
  }
}
