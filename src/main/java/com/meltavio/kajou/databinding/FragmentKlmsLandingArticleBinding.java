package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.fragment_klms_landing_article: the shared header (an included binding) above
 * the list of practice articles.
 */
public abstract class FragmentKlmsLandingArticleBinding extends ViewDataBinding {
  /**
   * The included fragment_klms_header, as its own binding.
   */
  @NonNull
  public final FragmentKlmsHeaderBinding header;

  @NonNull
  public final RecyclerView rvArticle;

  /**
   * header is the included layout's own binding and is also passed in as a view. The subclass
   * passes 1 for _localFieldCount because header is observed as local field 0.
   */
  protected FragmentKlmsLandingArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentKlmsHeaderBinding header, RecyclerView rvArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvArticle = rvArticle;
  }

  @NonNull
  public static FragmentKlmsLandingArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_landing_article, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsLandingArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the layout id also creates the binding for the included header.
    return ViewDataBinding.<FragmentKlmsLandingArticleBinding>inflateInternal(inflater, R.layout.fragment_klms_landing_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlmsLandingArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_klms_landing_article, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKlmsLandingArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached. Layout params come only from the parent the caller later uses.
    return ViewDataBinding.<FragmentKlmsLandingArticleBinding>inflateInternal(inflater, R.layout.fragment_klms_landing_article, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_klms_landing_article.
   */
  public static FragmentKlmsLandingArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentKlmsLandingArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of fragment_klms_landing_article.
    return (FragmentKlmsLandingArticleBinding)bind(component, view, R.layout.fragment_klms_landing_article);
  }
}
