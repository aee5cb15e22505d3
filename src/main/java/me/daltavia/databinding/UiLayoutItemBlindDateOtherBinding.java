/*
 * Declares the typed handles for a layout made of an included head binding, a LinearLayout and a
 * TextView, along with static entry points that create or attach a binding for that layout
 * resource. Each overload without a component passes DataBindingUtil.getDefaultComponent() on to a
 * deprecated overload that takes one. The inflate forms go through inflateInternal, and bind goes
 * through ViewDataBinding.bind. The fields are final and are filled only through the constructor,
 * which the Impl class calls with views it has already located.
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

public abstract class UiLayoutItemBlindDateOtherBinding extends ViewDataBinding {
  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final LinearLayout msgItemVideoLayout;

  @NonNull
  public final TextView tvMsgItemVideo;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the Impl
   * passes 1, for the head include.
   */
  public UiLayoutItemBlindDateOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UiPartLayoutHeadOtherBinding includeHead, LinearLayout msgItemVideoLayout,
      TextView tvMsgItemVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.msgItemVideoLayout = msgItemVideoLayout;
    this.tvMsgItemVideo = tvMsgItemVideo;
  }

  public static UiLayoutItemBlindDateOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemBlindDateOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (UiLayoutItemBlindDateOtherBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_blind_date_other);
  }

  @NonNull
  public static UiLayoutItemBlindDateOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemBlindDateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root, and the
    // binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemBlindDateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemBlindDateOtherBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_blind_date_other, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemBlindDateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is inflated with no parent and is not
    // attached anywhere.
    return (UiLayoutItemBlindDateOtherBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_blind_date_other, null, false, component);
  }
}
