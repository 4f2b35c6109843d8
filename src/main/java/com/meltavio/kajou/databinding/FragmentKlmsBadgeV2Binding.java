/*
 * Declares the typed view fields for the fragment_klms_badge_v2 layout and the static entry points
 * that give a binding for it. The inflate overloads without a component get DataBindingUtil's
 * default component and hand off to the overloads that take one, and those call inflateInternal
 * with this layout id. The bind pair follows the same path through ViewDataBinding.bind. A
 * subclass constructor supplies all sixteen views, and each is stored once in a final field.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_badge_v2, the learner profile: avatar and nickname, source and
 * destination languages with the card spinner, level, badges, theme results and the help links.
 */
public abstract class FragmentKlmsBadgeV2Binding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so a binding keeps the same view objects
   * for its whole life; callers rely on the NonNull mark and do no null check.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Typed as the framework Spinner, so the view in the layout must be that class or a subclass for
   * the cast in the implementation to pass.
   */
  @NonNull
  public final Spinner languageSpinner;

  /**
   * llIntroduce, llMailTo and llWhatsapp share one type and differ only by position in the
   * constructor call, so passing them in the wrong order still compiles.
   */
  @NonNull
  public final LinearLayoutCompat llIntroduce;

  @NonNull
  public final LinearLayoutCompat llMailTo;

  @NonNull
  public final LinearLayoutCompat llWhatsapp;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * rvContent and rvTheme are both RecyclerView, and which list is which depends only on argument
   * position.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvChangeLaPhoto;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvLevelTotal;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvListThemeTitleTrans;

  @NonNull
  public final TextView tvModifyLanguage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSource;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, and callers
   * must pass views to match. Eight TextViews sit next to each other, so a swap among them only
   * shows at runtime as text in the wrong place.
   */
  protected FragmentKlmsBadgeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, Spinner languageSpinner, LinearLayoutCompat llIntroduce,
      LinearLayoutCompat llMailTo, LinearLayoutCompat llWhatsapp, RelativeLayout rlBack,
      RecyclerView rvContent, RecyclerView rvTheme, TextView tvChangeLaPhoto,
      TextView tvDestination, TextView tvLevelTotal, TextView tvLevelValue,
      TextView tvListThemeTitleTrans, TextView tvModifyLanguage, TextView tvNickName,
      TextView tvSource) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.languageSpinner = languageSpinner;
    this.llIntroduce = llIntroduce;
    this.llMailTo = llMailTo;
    this.llWhatsapp = llWhatsapp;
    this.rlBack = rlBack;
    this.rvContent = rvContent;
    this.rvTheme = rvTheme;
    this.tvChangeLaPhoto = tvChangeLaPhoto;
    this.tvDestination = tvDestination;
    this.tvLevelTotal = tvLevelTotal;
    this.tvLevelValue = tvLevelValue;
    this.tvListThemeTitleTrans = tvListThemeTitleTrans;
    this.tvModifyLanguage = tvModifyLanguage;
    this.tvNickName = tvNickName;
    this.tvSource = tvSource;
  }

  @NonNull
  public static FragmentKlmsBadgeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root does not become the parent of the new view but can still
    // supply layout params for its root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_badge_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsBadgeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsBadgeV2Binding>inflateInternal(inflater, R.layout.fragment_klms_badge_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsBadgeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_badge_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsBadgeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the one-argument overload above.
    return ViewDataBinding.<FragmentKlmsBadgeV2Binding>inflateInternal(inflater, R.layout.fragment_klms_badge_v2, null, false, component);
  }

  public static FragmentKlmsBadgeV2Binding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one; the layout id chooses which
    // binding class gets built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsBadgeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is declared to return a general ViewDataBinding, so the result is cast down to
    // this type.
    return (FragmentKlmsBadgeV2Binding)bind(component, view, R.layout.fragment_klms_badge_v2);
  }
}
