/*
 * Abstract typed handle for a followed-friend row. It exposes eight final view references,
 * including the custom MemberOnlineStatusTextView and two state-aware widgets. Callers obtain it
 * through static inflate or bind, which resolve one layout resource id through ViewDataBinding. A
 * generated subclass then supplies the concrete views from its mapped array. The short overloads
 * add DataBindingUtil's default component and delegate to the deprecated forms, which do the
 * actual inflation or binding.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.ui.me.view.MemberOnlineStatusTextView;

public abstract class ItemFriendsFollowMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final StateLinearLayout layoutNoVipInfo;

  @NonNull
  public final RelativeLayout layoutVipInfo;

  @NonNull
  public final MemberOnlineStatusTextView onlineText;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final StateTextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  /**
   * Stores each view once, in parameter order. The subclass controls which slot fills each
   * parameter, so reordering arguments of the same type here or there would swap fields silently.
   */
  public ItemFriendsFollowMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, StateLinearLayout layoutNoVipInfo, RelativeLayout layoutVipInfo,
      MemberOnlineStatusTextView onlineText, TextView tvAge, TextView tvCity, StateTextView tvFollow,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutNoVipInfo = layoutNoVipInfo;
    this.layoutVipInfo = layoutVipInfo;
    this.onlineText = onlineText;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemFriendsFollowMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendsFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and lacks parent-derived layout
    // params; it must be added to a container by the caller.
    return ViewDataBinding.<ItemFriendsFollowMeBinding>inflateInternal(inflater, 2131427808, null, false, component);
  }

  @NonNull
  public static ItemFriendsFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload from an adapter so the parent's layout params are applied to the row root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendsFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendsFollowMeBinding>inflateInternal(inflater, 2131427808, root, attachToRoot, component);
  }

  public static ItemFriendsFollowMeBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsFollowMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose the generated binding class. The cast holds only if
    // the view came from this layout.
    return (ItemFriendsFollowMeBinding)bind(component, view, 2131427808);
  }
}
