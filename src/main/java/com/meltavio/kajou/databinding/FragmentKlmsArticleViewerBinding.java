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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_article_viewer: the back button and titles above a scrolling
 * article with its image, title and the frame that hosts the article web view, plus a loading
 * indicator.
 */
public abstract class FragmentKlmsArticleViewerBinding extends ViewDataBinding {
  /**
   * View fields are set once at construction from the layout's views with matching ids and never
   * change afterwards.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvSubThemeTitle;

  /**
   * Parameters follow field-name order, not layout order. A subclass must pass each view in its
   * field's slot; the three TextView slots share a type, so a swap binds the wrong title with no
   * error.
   */
  protected FragmentKlmsArticleViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, ImageView ivArticle, ProgressBar progressBar,
      RelativeLayout rlBack, NestedScrollView scrollable, TextView tvArticleTitle,
      TextView tvLessonTitle, TextView tvSubThemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.ivArticle = ivArticle;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.scrollable = scrollable;
    this.tvArticleTitle = tvArticleTitle;
    this.tvLessonTitle = tvLessonTitle;
    this.tvSubThemeTitle = tvSubThemeTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static FragmentKlmsArticleViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_article_viewer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsArticleViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; only when attachToRoot is true is the inflated view also added
    // to it.
    return ViewDataBinding.<FragmentKlmsArticleViewerBinding>inflateInternal(inflater, R.layout.fragment_klms_article_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not applied until the view is
   * added to one.
   */
  @NonNull
  public static FragmentKlmsArticleViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_article_viewer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsArticleViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKlmsArticleViewerBinding>inflateInternal(inflater, R.layout.fragment_klms_article_viewer, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_klms_article_viewer; the cast in the
   * overload below relies on that.
   */
  public static FragmentKlmsArticleViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsArticleViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKlmsArticleViewerBinding)bind(component, view, R.layout.fragment_klms_article_viewer);
  }
}
