/*
 * Holds typed references to the views of the ui_layout_item_blind_date_me layout: two nested
 * include bindings, a LinearLayout and a TextView. Static factories either inflate the layout or
 * wrap an existing view from it. Those without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Fields are final and set
 * only in the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemBlindDateMeBinding extends ViewDataBinding {
  /**
   * Unlike the audio bindings, no barrier or audio view is exposed; the head and status fields are
   * nested bindings, not views.
   */
  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final LinearLayout msgItemVideoLayout;

  @NonNull
  public final TextView tvMsgItemVideo;

  /**
   * Passes _localFieldCount straight to ViewDataBinding and stores the four references; the caller
   * decides the count.
   */
  public UiLayoutItemBlindDateMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UiPartLayoutHeadMeBinding includeHead,
      UiPartLayoutMessageStatusBinding includeStatus, LinearLayout msgItemVideoLayout,
      TextView tvMsgItemVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.msgItemVideoLayout = msgItemVideoLayout;
    this.tvMsgItemVideo = tvMsgItemVideo;
  }

  @NonNull
  public static UiLayoutItemBlindDateMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemBlindDateMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemBlindDateMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, as
    // LayoutInflater does.
    return ViewDataBinding.<UiLayoutItemBlindDateMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_blind_date_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemBlindDateMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemBlindDateMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_blind_date_me, null, false, component);
  }

  public static UiLayoutItemBlindDateMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemBlindDateMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind for this layout id to this type.
    return (UiLayoutItemBlindDateMeBinding)bind(component, view, R.layout.ui_layout_item_blind_date_me);
  }
}
