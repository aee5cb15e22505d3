/*
 * Declares the typed view fields and factory methods for the small sender-side layout. It holds
 * the same views as the sender's message card: a barrier, date/time, head and status includes, and
 * a MsgCardView. Each inflate overload ends in inflateInternal with this layout's id, and bind
 * wraps a view already inflated from it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.MsgCardView;

public abstract class UiLayoutItemNormalSmMeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final MsgCardView llMsgItemCard;

  public UiLayoutItemNormalSmMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
      MsgCardView llMsgItemCard) {
    // The local field count is handed to the base class, which sizes its table of observed fields
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned once here, in the parameter order the concrete binding supplies.
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.llMsgItemCard = llMsgItemCard;
  }

  @NonNull
  public static UiLayoutItemNormalSmMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemNormalSmMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemNormalSmMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemNormalSmMeBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_normal_sm_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemNormalSmMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<UiLayoutItemNormalSmMeBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_normal_sm_me, null, false, component);
  }

  public static UiLayoutItemNormalSmMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemNormalSmMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout by the layout id. The one-argument
    // overload passes the default component.
    return ViewDataBinding.<UiLayoutItemNormalSmMeBinding>bind(component, view, me.daltavia.R.layout.ui_layout_item_normal_sm_me);
  }
}
