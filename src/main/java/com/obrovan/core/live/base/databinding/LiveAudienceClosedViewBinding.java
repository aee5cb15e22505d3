/*
 * Declares the data-binding class for the live_audience_closed_view layout. It exposes two nested
 * item bindings, a back button, a title, an avatar area, a name and a background image. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's resource ID. The
 * overloads without a component fill in DataBindingUtil's default component, and
 * LiveAudienceClosedViewBindingImpl supplies the constructor arguments.
 */
package com.obrovan.core.live.base.databinding;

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

import com.obrovan.core.live.base.R;

public abstract class LiveAudienceClosedViewBinding extends ViewDataBinding {
  @NonNull
  public final LiveAudienceClosedItemBinding closeViewVideo1;

  @NonNull
  public final LiveAudienceClosedItemBinding closeViewVideo2;

  @NonNull
  public final ImageView ivLiveBackBtn;

  @NonNull
  public final TextView ivLiveIdentity;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout rvLiveAvatarLayout;

  @NonNull
  public final ImageView tvLiveAvatar;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final ImageView videoBg;

  /**
   * The base class receives _localFieldCount to size its observable-field tracking. The Impl
   * passes zero.
   */
  public LiveAudienceClosedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveAudienceClosedItemBinding closeViewVideo1,
      LiveAudienceClosedItemBinding closeViewVideo2, ImageView ivLiveBackBtn,
      TextView ivLiveIdentity, RelativeLayout layoutRoot, RelativeLayout rvLiveAvatarLayout,
      ImageView tvLiveAvatar, TextView tvLiveName, TextView tvLiveTitle, ImageView videoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeViewVideo1 = closeViewVideo1;
    this.closeViewVideo2 = closeViewVideo2;
    this.ivLiveBackBtn = ivLiveBackBtn;
    this.ivLiveIdentity = ivLiveIdentity;
    this.layoutRoot = layoutRoot;
    this.rvLiveAvatarLayout = rvLiveAvatarLayout;
    this.tvLiveAvatar = tvLiveAvatar;
    this.tvLiveName = tvLiveName;
    this.tvLiveTitle = tvLiveTitle;
    this.videoBg = videoBg;
  }

  @NonNull
  public static LiveAudienceClosedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflation path shares one call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveAudienceClosedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the two-argument overload below does with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveAudienceClosedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAudienceClosedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAudienceClosedViewBinding>inflateInternal(inflater, R.layout.live_audience_closed_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveAudienceClosedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveAudienceClosedViewBinding>inflateInternal(inflater, R.layout.live_audience_closed_view, null, false, component);
  }

  @Deprecated
  public static LiveAudienceClosedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for this layout ID, so the result is cast to
    // this class.
    return (LiveAudienceClosedViewBinding)bind(component, view, R.layout.live_audience_closed_view);
  }
}
