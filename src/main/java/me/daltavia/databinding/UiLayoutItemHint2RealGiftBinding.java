/*
 * Holds references to the views of one inflated layout: a time barrier, a nested date-time
 * binding, a linear container and two text views. It also offers static factories that either
 * inflate that layout or wrap an already inflated view. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass one
 * fixed layout constant to the base class's bind or inflateInternal and cast the result to this
 * type.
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

public abstract class UiLayoutItemHint2RealGiftBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  /**
   * This is a child binding rather than a view; the views of the date-time part are reached
   * through it.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final LinearLayout layoutMsgItemRealScoreGiftSendRemind;

  @NonNull
  public final TextView tvRealScoreGiftInfoSendRemind;

  @NonNull
  public final TextView tvRealScoreGiftTitleSendRemind;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
   * in this package passes 1, for includeDateTime.
   */
  public UiLayoutItemHint2RealGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      LinearLayout layoutMsgItemRealScoreGiftSendRemind, TextView tvRealScoreGiftInfoSendRemind,
      TextView tvRealScoreGiftTitleSendRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.layoutMsgItemRealScoreGiftSendRemind = layoutMsgItemRealScoreGiftSendRemind;
    this.tvRealScoreGiftInfoSendRemind = tvRealScoreGiftInfoSendRemind;
    this.tvRealScoreGiftTitleSendRemind = tvRealScoreGiftTitleSendRemind;
  }

  public static UiLayoutItemHint2RealGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemHint2RealGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemHint2RealGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every bind and inflate path here uses the same layout constant, so changing it in one
    // overload and not the others would make them disagree about which layout this type wraps.
    return (UiLayoutItemHint2RealGiftBinding)bind(component, view, 2131428444);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHint2RealGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, but the
    // returned binding still wraps the inflated layout's own views.
    return (UiLayoutItemHint2RealGiftBinding)inflateInternal(inflater, 2131428444, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemHint2RealGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHint2RealGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // new root view.
    return (UiLayoutItemHint2RealGiftBinding)inflateInternal(inflater, 2131428444, null, false, component);
  }
}
