/*
 * Declares the view fields of a layout that holds a barrier, two included sub-bindings, an image,
 * a linear layout and a text view, along with the static ways to get an instance. Every inflate
 * overload ends in inflateInternal, and both bind overloads end in ViewDataBinding.bind, all with
 * the same layout id 2131428457. That id and the cast to this type must stay in step. The
 * overloads that take no component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemMicStatusOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final ImageView ivMsgItemShow;

  @NonNull
  public final LinearLayout msgItemVideoShow;

  @NonNull
  public final TextView tvMsgItemShow;

  /**
   * Only a subclass can call this, since the class is abstract; it passes views already found in
   * the inflated tree, and each final field is assigned once here.
   */
  public UiLayoutItemMicStatusOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, ImageView ivMsgItemShow,
      LinearLayout msgItemVideoShow, TextView tvMsgItemShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.ivMsgItemShow = ivMsgItemShow;
    this.msgItemVideoShow = msgItemVideoShow;
    this.tvMsgItemShow = tvMsgItemShow;
  }

  @NonNull
  public static UiLayoutItemMicStatusOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so it behaves like the four-argument form given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemMicStatusOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemMicStatusOtherBinding>inflateInternal(inflater, 2131428457, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is not attached to any ViewGroup.
   */
  @NonNull
  public static UiLayoutItemMicStatusOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemMicStatusOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemMicStatusOtherBinding>inflateInternal(inflater, 2131428457, null, false, component);
  }

  public static UiLayoutItemMicStatusOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemMicStatusOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the layout with this
    // id.
    return (UiLayoutItemMicStatusOtherBinding)bind(component, view, 2131428457);
  }
}
