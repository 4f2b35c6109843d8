/*
 * Exposes the four named views of fragment_klms_dialogue_question as final fields: a container,
 * two titles and a NonScrollExpandableListView. The fields are set once in the protected
 * constructor. Callers get an instance through inflate, which creates the view tree, or through
 * bind, which wraps a root that already exists. All of these overloads end in ViewDataBinding with
 * this layout's id.
 */
package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;
import com.meltavio.kajou.widget.NonScrollExpandableListView;

@SuppressWarnings("unchecked")
public abstract class FragmentKlmsDialogueQuestionBinding extends ViewDataBinding {

  /**
   * The subclass must pass the views in this parameter order, since both TextViews share a type
   * and a swap would not be caught by the compiler.
   */
  protected FragmentKlmsDialogueQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlContent, NonScrollExpandableListView rvQuizz,
      TextView tvListenTitle, TextView tvQuizzTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.rvQuizz = rvQuizz;
    this.tvListenTitle = tvListenTitle;
    this.tvQuizzTitle = tvQuizzTitle;
  }

  public final RelativeLayout rlContent;

  /**
   * Typed as the app's NonScrollExpandableListView, so the view in the layout must be that class
   * or a subclass for the cast in the concrete binding to succeed.
   */
  public final NonScrollExpandableListView rvQuizz;

  public final TextView tvListenTitle;

  public final TextView tvQuizzTitle;

  @NonNull
  public static FragmentKlmsDialogueQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlmsDialogueQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsDialogueQuestionBinding>inflateInternal(inflater, R.layout.fragment_klms_dialogue_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsDialogueQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKlmsDialogueQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsDialogueQuestionBinding>inflateInternal(inflater, R.layout.fragment_klms_dialogue_question, null, false, component);
  }

  /**
   * The view must be the root of a fragment_klms_dialogue_question layout, because the layout id
   * below selects which binding is built.
   */
  public static FragmentKlmsDialogueQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlmsDialogueQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKlmsDialogueQuestionBinding)bind(component, view, R.layout.fragment_klms_dialogue_question);
  }
}
