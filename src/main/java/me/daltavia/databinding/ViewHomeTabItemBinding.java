/*
 * Typed holder for a layout with one ImageView (iconIv) and one TextView (nameTv). The plain
 * inflate and bind overloads add DataBindingUtil's default component and forward to deprecated
 * twins, which pass the layout id to ViewDataBinding. The abstract constructor stores both views,
 * and ViewHomeTabItemBindingImpl supplies them from its slot array.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  /**
   * iconIv comes before nameTv; ViewHomeTabItemBindingImpl passes bindings[1] and then bindings[2]
   * in this order.
   */
  public ViewHomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<ViewHomeTabItemBinding>inflateInternal(inflater, 2131428585, null, false, component);
  }

  @NonNull
  public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root at once; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTabItemBinding>inflateInternal(inflater, 2131428585, root, attachToRoot, component);
  }

  public static ViewHomeTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so binding an existing tree and inflating
    // a new one produce the same subclass.
    return (ViewHomeTabItemBinding) ViewDataBinding.bind(component, view, 2131428585);
  }
}
