/*
 * Holds typed references to the views of the fragment_klms_v2 layout, plus static factories that
 * build such a binding. The constructor only stores views handed over by a subclass, which finds
 * them in the inflated tree. Each inflate overload without a component forwards to the one that
 * takes DataBindingUtil's default component, and that one calls ViewDataBinding.inflateInternal
 * with this layout's id. The bind overloads do the same for a tree that is already inflated. All
 * fields are final, so a binding keeps the same views for its whole life.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

public abstract class FragmentKlmsV2Binding extends ViewDataBinding {
  @NonNull
  public final Group groupCMS;

  @NonNull
  public final Group groupDetail;

  @NonNull
  public final FrameLayout layoutSummary;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView logoCourse;

  @NonNull
  public final RecyclerView rvFour;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTitleTrans;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFour2;

  @NonNull
  public final TextView tvListThemeSubTitle;

  @NonNull
  public final TextView tvListThemeTitle;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Not a view but the binding of an included layout; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutUserHomeBinding userLayout;

  protected FragmentKlmsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCMS, Group groupDetail, FrameLayout layoutSummary, View line1, View line2,
      View line3, ImageView logoCourse, RecyclerView rvFour, RecyclerView rvTheme,
      TextView tvCourseDes, TextView tvCourseTitle, TextView tvCourseTitleTrans, TextView tvFour,
      TextView tvFour2, TextView tvListThemeSubTitle, TextView tvListThemeTitle,
      TextView tvReadMore, LayoutUserHomeBinding userLayout) {
    // _localFieldCount tells the base class how many observed values the subclass tracks; the
    // subclass shown here passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCMS = groupCMS;
    this.groupDetail = groupDetail;
    this.layoutSummary = layoutSummary;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.logoCourse = logoCourse;
    this.rvFour = rvFour;
    this.rvTheme = rvTheme;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTitleTrans = tvCourseTitleTrans;
    this.tvFour = tvFour;
    this.tvFour2 = tvFour2;
    this.tvListThemeSubTitle = tvListThemeSubTitle;
    this.tvListThemeTitle = tvListThemeTitle;
    this.tvReadMore = tvReadMore;
    this.userLayout = userLayout;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
   * supplies layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentKlmsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed here by the
    // explicit type argument.
    return ViewDataBinding.<FragmentKlmsV2Binding>inflateInternal(inflater, R.layout.fragment_klms_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentKlmsV2Binding>inflateInternal(inflater, R.layout.fragment_klms_v2, null, false, component);
  }

  /**
   * For a view already inflated from fragment_klms_v2, returns a binding over it using the default
   * component.
   */
  public static FragmentKlmsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from this layout.
    return (FragmentKlmsV2Binding)bind(component, view, R.layout.fragment_klms_v2);
  }
}
