package com.meltavio.kajou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.R;

/**
 * Binding for R.layout.klms_message_right_item; it has the same three text fields as the left-item
 * binding but is a separate type.
 */
public abstract class KlmsMessageRightItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLineFr;

  @NonNull
  public final TextView tvLineTrans;

  @NonNull
  public final TextView tvLineUA;

  protected KlmsMessageRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLineFr, TextView tvLineTrans, TextView tvLineUA) {
    // Superclass first; the three text views are final and set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLineFr = tvLineFr;
    this.tvLineTrans = tvLineTrans;
    this.tvLineUA = tvLineUA;
  }

  @NonNull
  public static KlmsMessageRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_message_right_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static KlmsMessageRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root right away.
    return ViewDataBinding.<KlmsMessageRightItemBinding>inflateInternal(inflater, R.layout.klms_message_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static KlmsMessageRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.klms_message_right_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static KlmsMessageRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlmsMessageRightItemBinding>inflateInternal(inflater, R.layout.klms_message_right_item, null, false, component);
  }

  public static KlmsMessageRightItemBinding bind(@NonNull View view) {
    // Fails if the view is not the root of a klms_message_right_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static KlmsMessageRightItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KlmsMessageRightItemBinding)bind(component, view, R.layout.klms_message_right_item);
  }
}
