/*
 * Holds typed references to an avatar ImageView and two TextViews, tvAgree and tvName, from one
 * layout. Its static factories wrap an already inflated view or inflate the layout. Each overload
 * without a component fills in DataBindingUtil's default. All four paths reach the library's bind
 * or inflateInternal with the same integer constant. The fields are final and set once by the
 * constructor, which a concrete subclass calls with views it has resolved.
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

public abstract class ItemApplyFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  public ItemApplyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView tvAgree, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
  }

  public static ItemApplyFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, adding the root to a container is left to the caller; parent may
    // be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyFriendBinding)bind(component, view, 2131427787);
  }

  @Deprecated
  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemApplyFriendBinding)inflateInternal(inflater, 2131427787, parent, attachToParent, component);
  }

  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root is returned detached, with no parent layout
    // params.
    return (ItemApplyFriendBinding)inflateInternal(inflater, 2131427787, null, false, component);
  }
}
