/*
 * Abstract binding for the date-time part layout, exposing its time label as msgItemTime. The
 * static bind and inflate overloads without a component use DataBindingUtil's default one. They
 * forward to deprecated overloads that call the ViewDataBinding helpers with this layout's
 * resource id and cast the result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiPartLayoutDateTimeBinding extends ViewDataBinding {

  @NonNull
  public final TextView msgItemTime;

  /**
   * Takes the label from the concrete binding; _localFieldCount sizes the parent's change
   * tracking.
   */
  public UiPartLayoutDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgItemTime = msgItemTime;
  }

  public static UiPartLayoutDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiPartLayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPartLayoutDateTimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout, narrowing the library's result by cast.
    return (UiPartLayoutDateTimeBinding)bind(bindingComponent, view, 2131428491);
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout params and the caller must add the view.
    return (UiPartLayoutDateTimeBinding)inflateInternal(inflater, 2131428491, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiPartLayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the root detached.
    return (UiPartLayoutDateTimeBinding)inflateInternal(inflater, 2131428491, null, false, bindingComponent);
  }
}
