/*
 * Gives typed access to the views of the klms_layout_lexique_item layout: a speaker icon, an
 * ExoPlayer StyledPlayerView, three text views for a sentence, its translation and its
 * transliteration, and a divider. The static inflate overloads create the layout and bind wraps a
 * view that is already inflated. Every overload that takes no component substitutes
 * DataBindingUtil's default component and calls the overload that does. The concrete subclass
 * generated for the layout locates the views and passes them to the protected constructor, which
 * stores them in the final fields.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class KlmsLayoutLexiqueItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final View line;

  /**
   * Media player surface from ExoPlayer's UI module; this binding only exposes it, and no player
   * is attached to it here.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvTransliteration;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must pass each view in this order.
   */
  protected KlmsLayoutLexiqueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpeaker, View line, StyledPlayerView playerView, TextView tvSentence,
      TextView tvTranslation, TextView tvTransliteration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeaker = ivSpeaker;
    this.line = line;
    this.playerView = playerView;
    this.tvSentence = tvSentence;
    this.tvTranslation = tvTranslation;
    this.tvTransliteration = tvTransliteration;
  }

  @NonNull
  public static KlmsLayoutLexiqueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so that its layout parameters apply; when attachToRoot is true the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_layout_lexique_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsLayoutLexiqueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KlmsLayoutLexiqueItemBinding>inflateInternal(inflater, R.layout.klms_layout_lexique_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsLayoutLexiqueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is returned detached, and the layout parameters on its
    // root are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_layout_lexique_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsLayoutLexiqueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlmsLayoutLexiqueItemBinding>inflateInternal(inflater, R.layout.klms_layout_lexique_item, null, false, component);
  }

  public static KlmsLayoutLexiqueItemBinding bind(@NonNull View view) {
    // Reuses a binding already tied to this view if there is one; otherwise the view must be the
    // root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsLayoutLexiqueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KlmsLayoutLexiqueItemBinding)bind(component, view, R.layout.klms_layout_lexique_item);
  }
}
