/*
 * Holds typed references to the views of the fragment_klms_dialogue_listen layout, so callers
 * reach each widget through a final field instead of looking it up by id. The static inflate and
 * bind methods are the entry points, and each one ends in ViewDataBinding with this layout's id. A
 * concrete subclass resolves the views in the tree and passes them to the protected constructor,
 * which stores each one once, so a binding stays tied to the single view hierarchy it was built
 * from.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Abstract so that a concrete subclass decides which view object fills each field; callers get
 * instances only through inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentKlmsDialogueListenBinding extends ViewDataBinding {

  /**
   * Parameter order must match the order the subclass passes views in; swapping two views of the
   * same type there would still compile but would put each view in the other's field.
   */
  protected FragmentKlmsDialogueListenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardPlay, ImageView icPause, ImageView ivIcon1,
      ImageView ivIcon2, ImageView ivPlay, View line, StyledPlayerView playerView,
      ProgressBar progressBarPlay, RelativeLayout rlContent, RelativeLayout rlTime,
      RecyclerView rvConversation, RecyclerView rvStep, TextView tvListenTitle,
      TextView tvNormalSpeed, TextView tvSlowSpeed, TextView tvTimePlay, TextView tvTimePlayLef,
      View vAnchor, View viewHack) {
    // The base class records the root view and reserves _localFieldCount observer slots before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlay = cardPlay;
    this.icPause = icPause;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivPlay = ivPlay;
    this.line = line;
    this.playerView = playerView;
    this.progressBarPlay = progressBarPlay;
    this.rlContent = rlContent;
    this.rlTime = rlTime;
    this.rvConversation = rvConversation;
    this.rvStep = rvStep;
    this.tvListenTitle = tvListenTitle;
    this.tvNormalSpeed = tvNormalSpeed;
    this.tvSlowSpeed = tvSlowSpeed;
    this.tvTimePlay = tvTimePlay;
    this.tvTimePlayLef = tvTimePlayLef;
    this.vAnchor = vAnchor;
    this.viewHack = viewHack;
  }

  public final CardView cardPlay;

  public final ImageView icPause;

  public final ImageView ivIcon1;

  public final ImageView ivIcon2;

  public final ImageView ivPlay;

  public final View line;

  /**
   * The binding only exposes this player view; nothing here attaches a player to it.
   */
  public final StyledPlayerView playerView;

  public final ProgressBar progressBarPlay;

  public final RelativeLayout rlContent;

  public final RelativeLayout rlTime;

  public final RecyclerView rvConversation;

  public final RecyclerView rvStep;

  public final TextView tvListenTitle;

  public final TextView tvNormalSpeed;

  public final TextView tvSlowSpeed;

  public final TextView tvTimePlay;

  public final TextView tvTimePlayLef;

  public final View vAnchor;

  public final View viewHack;

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true the inflated tree
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentKlmsDialogueListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlmsDialogueListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for it; component is handed
    // through unchanged.
    return ViewDataBinding.<FragmentKlmsDialogueListenBinding>inflateInternal(inflater, R.layout.fragment_klms_dialogue_listen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentKlmsDialogueListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlmsDialogueListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsDialogueListenBinding>inflateInternal(inflater, R.layout.fragment_klms_dialogue_listen, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating; the view must be the root of a
   * fragment_klms_dialogue_listen layout.
   */
  public static FragmentKlmsDialogueListenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsDialogueListenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding that matches this layout id.
    return (FragmentKlmsDialogueListenBinding)bind(component, view, R.layout.fragment_klms_dialogue_listen);
  }
}
