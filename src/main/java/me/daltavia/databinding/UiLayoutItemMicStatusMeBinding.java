/*
 * Holds the views of the ui_layout_item_mic_status_me layout in final fields: date-time, head and
 * status includes, a barrier, and an image, container and text for the shown item. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads without a component use DataBindingUtil's default component. A concrete subclass maps
 * the inflated views and passes them to the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemMicStatusMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final ImageView ivMsgItemShow;

  @NonNull
  public final LinearLayout msgItemVideoShow;

  @NonNull
  public final TextView tvMsgItemShow;

  /**
   * Just stores the given views. _localFieldCount is handed to ViewDataBinding, which sizes its
   * per-field change listeners from it.
   */
  public UiLayoutItemMicStatusMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
      ImageView ivMsgItemShow, LinearLayout msgItemVideoShow, TextView tvMsgItemShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.ivMsgItemShow = ivMsgItemShow;
    this.msgItemVideoShow = msgItemVideoShow;
    this.tvMsgItemShow = tvMsgItemShow;
  }

  @NonNull
  public static UiLayoutItemMicStatusMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemMicStatusMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and does not receive the view.
    return (UiLayoutItemMicStatusMeBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_mic_status_me, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemMicStatusMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemMicStatusMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root has no parent layout params.
    return (UiLayoutItemMicStatusMeBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_mic_status_me, null, false, component);
  }

  public static UiLayoutItemMicStatusMeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemMicStatusMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id on a view that is already inflated and casts it to this
    // type.
    return (UiLayoutItemMicStatusMeBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_mic_status_me);
  }
}
