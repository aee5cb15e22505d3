/*
 * Typed view holder for the ui_layout_item_video_invite_other layout. Its public final fields
 * expose a barrier, two included part bindings, a linear layout and a text view, and the
 * constructor sets each of them once. The static inflate overloads fill in DataBindingUtil's
 * default component and end in inflateInternal with this layout id. The bind overloads wrap a view
 * that was already inflated from that layout.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemVideoInviteOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final LinearLayout msgItemVideoLayout;

  @NonNull
  public final TextView tvMsgItemVideo;

  /**
   * Stores views that a subclass has already resolved. _localFieldCount is forwarded to
   * ViewDataBinding, which uses it to size its table of observed local fields.
   */
  public UiLayoutItemVideoInviteOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, LinearLayout msgItemVideoLayout,
      TextView tvMsgItemVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.msgItemVideoLayout = msgItemVideoLayout;
    this.tvMsgItemVideo = tvMsgItemVideo;
  }

  @NonNull
  public static UiLayoutItemVideoInviteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemVideoInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemVideoInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<UiLayoutItemVideoInviteOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_video_invite_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemVideoInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemVideoInviteOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_video_invite_other, null, false, component);
  }

  public static UiLayoutItemVideoInviteOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemVideoInviteOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast assumes the binding found for that id is of
    // this class.
    return (UiLayoutItemVideoInviteOtherBinding)bind(component, view, R.layout.ui_layout_item_video_invite_other);
  }
}
