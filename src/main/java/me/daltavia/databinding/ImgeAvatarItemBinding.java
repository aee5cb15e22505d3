/*
 * Wraps a single ImageView, imageAvatar, from one layout. Its static factories bind an existing
 * view or inflate the layout. Overloads lacking a component pass DataBindingUtil's default. Every
 * path reaches the library's bind or inflateInternal with the same integer constant, so changing
 * it means changing all four uses.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImgeAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  /**
   * Called by the concrete subclass once mapBindings has resolved the view. The field is final and
   * never changes afterwards.
   */
  public ImgeAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
  }

  public static ImgeAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImgeAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgeAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImgeAvatarItemBinding)bind(component, view, 2131427781);
  }

  @Deprecated
  @NonNull
  public static ImgeAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ImgeAvatarItemBinding)inflateInternal(inflater, 2131427781, parent, attachToParent, component);
  }

  @NonNull
  public static ImgeAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImgeAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it
    // to a container.
    return (ImgeAvatarItemBinding)inflateInternal(inflater, 2131427781, null, false, component);
  }
}
