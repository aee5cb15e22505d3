/*
 * Abstract data-binding base for the say_hello_button layout, which exposes the layout's ImageView
 * as sayHelloBt. The inflate and bind helpers without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call into ViewDataBinding with
 * R.layout.say_hello_button, and the runtime then creates the concrete binding through the
 * module's mapper.
 */
package com.daltavia.feature.moment.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.feature.moment.common.R;

public abstract class SayHelloButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sayHelloBt;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields;
   * SayHelloButtonBindingImpl passes 0.
   */
  public SayHelloButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sayHelloBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sayHelloBt = sayHelloBt;
  }

  @NonNull
  public static SayHelloButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SayHelloButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SayHelloButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SayHelloButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SayHelloButtonBinding>inflateInternal(inflater, R.layout.say_hello_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SayHelloButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SayHelloButtonBinding>inflateInternal(inflater, R.layout.say_hello_button, null, false, component);
  }

  @Deprecated
  public static SayHelloButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int). The cast relies on the
    // mapper returning a SayHelloButtonBinding for this layout id.
    return (SayHelloButtonBinding)bind(component, view, R.layout.say_hello_button);
  }
}
