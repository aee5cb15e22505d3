/*
 * Holds references to a PeriscopeLayout, a RelativeLayout field called root and one ImageView w0
 * from one layout, with static bind and inflate factories. Factories without a component argument
 * fill in DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads cast the ViewDataBinding result to this type. The constructor stores the three views
 * as given, in the order favor, root, w0.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.periscope.PeriscopeLayout;

public abstract class ViewSuperGift200Binding extends ViewDataBinding {
  @NonNull
  public final PeriscopeLayout favor;

  /**
   * This field is distinct from the _root constructor parameter, and the subclass fills it from
   * slot 0.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView w0;

  public ViewSuperGift200Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PeriscopeLayout favor, RelativeLayout root, ImageView w0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favor = favor;
    this.root = root;
    this.w0 = w0;
  }

  public static ViewSuperGift200Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuperGift200Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout constant shared with every inflate overload here.
    return (ViewSuperGift200Binding)bind(component, view, 2131428623);
  }

  @NonNull
  public static ViewSuperGift200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSuperGift200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return (ViewSuperGift200Binding)inflateInternal(inflater, 2131428623, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuperGift200Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSuperGift200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return (ViewSuperGift200Binding)inflateInternal(inflater, 2131428623, null, false, component);
  }
}
