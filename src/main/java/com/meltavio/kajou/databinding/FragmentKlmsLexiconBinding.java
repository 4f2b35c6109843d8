package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_lexicon: the shared header (an included binding), the note
 * about the lexicon with its translation, and the list of lexicon entries.
 */
public abstract class FragmentKlmsLexiconBinding extends ViewDataBinding {
  /**
   * The included fragment_klms_header, as its own binding.
   */
  @NonNull
  public final FragmentKlmsHeaderBinding header;

  @NonNull
  public final RecyclerView rvLexicon;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTrans;

  /**
   * Argument order is header, rvLexicon, tvNote, tvNoteTrans; the implementation's casts must
   * follow it. header is an included binding, not a View.
   */
  protected FragmentKlmsLexiconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentKlmsHeaderBinding header, RecyclerView rvLexicon, TextView tvNote,
      TextView tvNoteTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvLexicon = rvLexicon;
    this.tvNote = tvNote;
    this.tvNoteTrans = tvNoteTrans;
  }

  /**
   * Uses the default component set through DataBindingUtil.setDefaultComponent, which may be null.
   * When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentKlmsLexiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_lexicon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsLexiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be a DataBindingComponent or null; inflateInternal casts it.
    return ViewDataBinding.<FragmentKlmsLexiconBinding>inflateInternal(inflater, R.layout.fragment_klms_lexicon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static FragmentKlmsLexiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_lexicon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsLexiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsLexiconBinding>inflateInternal(inflater, R.layout.fragment_klms_lexicon, null, false, component);
  }

  /**
   * view must be the root view of an inflated fragment_klms_lexicon layout.
   */
  public static FragmentKlmsLexiconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsLexiconBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKlmsLexiconBinding)bind(component, view, R.layout.fragment_klms_lexicon);
  }
}
