/*
 * Holds typed references to the views of the fragment_klms layout, so callers reach each view as a
 * final field instead of looking it up by id. The static inflate methods build the view tree from
 * R.layout.fragment_klms and return the binding. The bind methods wrap a tree that was already
 * inflated. Both go through ViewDataBinding helpers, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores views its
 * caller has already resolved, so the subclass that resolves them decides which view lands in
 * which field.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.widget.NonScrollExpandableListView;

/**
 * Abstract so that a subclass supplies the resolved views and the binding logic; every field here
 * is set once in the constructor and never reassigned.
 */
public abstract class FragmentKlmsBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final LinearLayout blocPaveContact;

  @NonNull
  public final TextView contentPave1;

  @NonNull
  public final TextView contentPave2;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout, so groupCMS, groupDetail and groupResult each show or hide a set of
   * views in one call.
   */
  @NonNull
  public final Group groupCMS;

  @NonNull
  public final Group groupDetail;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView imgPaveInfo;

  @NonNull
  public final ImageView imgPaveWhats;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView logoCourse;

  /**
   * Declared as a plain View, so RelativeLayout-specific calls on rlDetail need a cast.
   */
  @NonNull
  public final View rlDetail;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvFour;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Typed as the app's NonScrollExpandableListView rather than RecyclerView like the other rv
   * fields, so it is driven through that widget's own API.
   */
  @NonNull
  public final NonScrollExpandableListView rvTheme;

  @NonNull
  public final TextView titlePave1;

  @NonNull
  public final TextView titlePave2;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTitleTrans;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourTras;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTranslate;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvListThemeTitle;

  @NonNull
  public final TextView tvListThemeTitleTrans;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataTranslate;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardTranslate;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The views are stored as given, and since many parameters share a type, swapping two arguments
   * would still compile but wire the wrong view to a field.
   */
  protected FragmentKlmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, LinearLayout blocPaveContact, TextView contentPave1, TextView contentPave2,
      Group groupCMS, Group groupDetail, Group groupResult, ImageView imgPaveInfo,
      ImageView imgPaveWhats, ImageView ivArrow, ImageView ivFlag, ImageView ivSetting,
      ConstraintLayout layoutSummary, View line, View line2, View line3, ImageView logoCourse,
      View rlDetail, RelativeLayout rlNoData, RecyclerView rvFour, RecyclerView rvResult,
      RecyclerView rvReward, NonScrollExpandableListView rvTheme, TextView titlePave1,
      TextView titlePave2, TextView tvCourseDes, TextView tvCourseTitle,
      TextView tvCourseTitleTrans, TextView tvFour, TextView tvFourTras, TextView tvLevel,
      TextView tvLevelTranslate, TextView tvLevelValue, TextView tvListThemeTitle,
      TextView tvListThemeTitleTrans, TextView tvNoData, TextView tvNoDataTranslate,
      TextView tvReadMore, TextView tvReward, TextView tvRewardTranslate, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.blocPaveContact = blocPaveContact;
    this.contentPave1 = contentPave1;
    this.contentPave2 = contentPave2;
    this.groupCMS = groupCMS;
    this.groupDetail = groupDetail;
    this.groupResult = groupResult;
    this.imgPaveInfo = imgPaveInfo;
    this.imgPaveWhats = imgPaveWhats;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.ivSetting = ivSetting;
    this.layoutSummary = layoutSummary;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.logoCourse = logoCourse;
    this.rlDetail = rlDetail;
    this.rlNoData = rlNoData;
    this.rvFour = rvFour;
    this.rvResult = rvResult;
    this.rvReward = rvReward;
    this.rvTheme = rvTheme;
    this.titlePave1 = titlePave1;
    this.titlePave2 = titlePave2;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTitleTrans = tvCourseTitleTrans;
    this.tvFour = tvFour;
    this.tvFourTras = tvFourTras;
    this.tvLevel = tvLevel;
    this.tvLevelTranslate = tvLevelTranslate;
    this.tvLevelValue = tvLevelValue;
    this.tvListThemeTitle = tvListThemeTitle;
    this.tvListThemeTitleTrans = tvListThemeTitleTrans;
    this.tvNoData = tvNoData;
    this.tvNoDataTranslate = tvNoDataTranslate;
    this.tvReadMore = tvReadMore;
    this.tvReward = tvReward;
    this.tvRewardTranslate = tvRewardTranslate;
    this.tvSeeAll = tvSeeAll;
  }

  /**
   * root provides layout parameters and becomes the parent only when attachToRoot is true, as with
   * LayoutInflater.inflate; the default component is filled in here.
   */
  @NonNull
  public static FragmentKlmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_klms with the given component and returns the
   * binding tied to the new root view.
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsBinding>inflateInternal(inflater, R.layout.fragment_klms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentKlmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach yield a detached tree that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentKlmsBinding>inflateInternal(inflater, R.layout.fragment_klms, null, false, component);
  }

  /**
   * Works on views already inflated from fragment_klms and creates no new views.
   */
  public static FragmentKlmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding class to build for the view; the
    // result is cast back to this type.
    return (FragmentKlmsBinding)bind(component, view, R.layout.fragment_klms);
  }
}
