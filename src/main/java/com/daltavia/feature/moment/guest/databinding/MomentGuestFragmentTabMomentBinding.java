/*
 * Abstract data binding for the moment_guest_fragment_tab_moment layout, exposing six views: the
 * list container, two notification views, the friend icon, the title bar and the title text. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete instance is created through the data binding
 * mappers, which in this module build MomentGuestFragmentTabMomentBindingImpl when the root's tag
 * matches.
 */
package com.daltavia.feature.moment.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.feature.moment.guest.R;

public abstract class MomentGuestFragmentTabMomentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentListContainer;

  @NonNull
  public final StateTextView friendMomentsNotificationView;

  @NonNull
  public final ImageView messageNotificationView;

  @NonNull
  public final ImageView momentFriendIv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; this constructor only stores the six view
   * references it is given.
   */
  public MomentGuestFragmentTabMomentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentListContainer, StateTextView friendMomentsNotificationView,
      ImageView messageNotificationView, ImageView momentFriendIv, RelativeLayout titleBarLayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentListContainer = fragmentListContainer;
    this.friendMomentsNotificationView = friendMomentsNotificationView;
    this.messageNotificationView = messageNotificationView;
    this.momentFriendIv = momentFriendIv;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static MomentGuestFragmentTabMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentGuestFragmentTabMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentGuestFragmentTabMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding through the mappers, so the
    // root must carry this layout's tag or the mapper rejects it.
    MomentGuestFragmentTabMomentBinding localVar = ViewDataBinding.<MomentGuestFragmentTabMomentBinding>inflateInternal(inflater, R.layout.moment_guest_fragment_tab_moment, root, attachToRoot, component);
    return localVar;
  }

  @NonNull
  @Deprecated
  public static MomentGuestFragmentTabMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the returned binding's root view has no parent.
    MomentGuestFragmentTabMomentBinding localVar = ViewDataBinding.<MomentGuestFragmentTabMomentBinding>inflateInternal(inflater, R.layout.moment_guest_fragment_tab_moment, null, false, component);
    return localVar;
  }

  public static MomentGuestFragmentTabMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentGuestFragmentTabMomentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is looked up by the data binding mappers; a root whose tag is missing or does
    // not match makes DataBinderMapperImpl.getDataBinder throw instead of returning a binding.
    MomentGuestFragmentTabMomentBinding localVar = (MomentGuestFragmentTabMomentBinding)bind(component, view, R.layout.moment_guest_fragment_tab_moment);
    return localVar;
  }
}
