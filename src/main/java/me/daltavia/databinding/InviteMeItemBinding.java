/*
 * Holds typed references to an avatar ImageView and three TextViews, tvAge, tvOnWheat and tvTitle,
 * taken from one layout. Its static factories wrap an existing view or inflate the layout.
 * Overloads without a component use DataBindingUtil's default. Every bind or inflate path passes
 * the same integer constant to the library.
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

public abstract class InviteMeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvOnWheat;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order here decides which bindings slot feeds each field in the subclass's super
   * call. Reordering these parameters requires matching changes to the casts there.
   */
  public InviteMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvAge, TextView tvOnWheat, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAge = tvAge;
    this.tvOnWheat = tvOnWheat;
    this.tvTitle = tvTitle;
  }

  public static InviteMeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteMeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; nothing is inflated here.
    return (InviteMeItemBinding)bind(component, view, 2131427784);
  }

  @Deprecated
  @NonNull
  public static InviteMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (InviteMeItemBinding)inflateInternal(inflater, 2131427784, parent, attachToParent, component);
  }

  @NonNull
  public static InviteMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InviteMeItemBinding)inflateInternal(inflater, 2131427784, null, false, component);
  }
}
