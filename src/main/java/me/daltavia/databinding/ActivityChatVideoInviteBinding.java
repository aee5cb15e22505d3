/*
 * Gives typed access to the nine views of the activity_chat_video_invite layout. The static
 * inflate and bind factories hand this layout id to the data binding runtime. The runtime builds
 * the concrete subclass, which passes each view to the constructor here, where it is stored in a
 * final field. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitWaveView;
import com.daltavia.view.common.Loading;

import me.daltavia.R;

public abstract class ActivityChatVideoInviteBinding extends ViewDataBinding {
  /**
   * Like every view field here, set once in the constructor and never reassigned, so it points at
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final Loading loading;

  @NonNull
  public final ImageView otherAvatar;

  @NonNull
  public final UiKitWaveView otherAvatarBg;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final Button videoInviteAccept;

  @NonNull
  public final Button videoInviteCancel;

  @NonNull
  public final TextView videoInviteDesc;

  @NonNull
  public final LinearLayout videoInviteLayout;

  @NonNull
  public final Button videoInviteRefuse;

  /**
   * The subclass passes 0 for _localFieldCount, the number of observed local fields, because this
   * layout watches no observables.
   */
  public ActivityChatVideoInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Loading loading, ImageView otherAvatar, UiKitWaveView otherAvatarBg, TextView timerText,
      Button videoInviteAccept, Button videoInviteCancel, TextView videoInviteDesc,
      LinearLayout videoInviteLayout, Button videoInviteRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.otherAvatar = otherAvatar;
    this.otherAvatarBg = otherAvatarBg;
    this.timerText = timerText;
    this.videoInviteAccept = videoInviteAccept;
    this.videoInviteCancel = videoInviteCancel;
    this.videoInviteDesc = videoInviteDesc;
    this.videoInviteLayout = videoInviteLayout;
    this.videoInviteRefuse = videoInviteRefuse;
  }

  @NonNull
  public static ActivityChatVideoInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root element;
    // with true, the new view is also added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatVideoInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root element gets no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatVideoInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so every view field is already
    // filled when this returns.
    return ViewDataBinding.<ActivityChatVideoInviteBinding>inflateInternal(inflater, R.layout.activity_chat_video_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatVideoInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityChatVideoInviteBinding>inflateInternal(inflater, R.layout.activity_chat_video_invite, null, false, component);
  }

  public static ActivityChatVideoInviteBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatVideoInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the runtime which binding class to build for the view.
    return (ActivityChatVideoInviteBinding)bind(component, view, R.layout.activity_chat_video_invite);
  }
}
