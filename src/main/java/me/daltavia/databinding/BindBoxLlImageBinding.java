/*
 * Holds two view handles, an ImageView and a TextView, for one small layout, along with static
 * bind and inflate factories. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those call ViewDataBinding.bind or inflateInternal
 * with one fixed layout id and cast the result to this type.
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

public abstract class BindBoxLlImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  /**
   * Only stores what it is given; the views are located by the caller.
   */
  public BindBoxLlImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvText = tvText;
  }

  public static BindBoxLlImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindBoxLlImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindBoxLlImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper builds this type for the layout id; any other type throws
    // ClassCastException.
    return (BindBoxLlImageBinding)ViewDataBinding.bind(component, view, 2131427466);
  }

  @Deprecated
  @NonNull
  public static BindBoxLlImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BindBoxLlImageBinding)inflateInternal(inflater, 2131427466, root, attachToRoot, component);
  }

  @NonNull
  public static BindBoxLlImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindBoxLlImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the caller must add the returned root
    // itself.
    return (BindBoxLlImageBinding)inflateInternal(inflater, 2131427466, null, false, component);
  }
}
