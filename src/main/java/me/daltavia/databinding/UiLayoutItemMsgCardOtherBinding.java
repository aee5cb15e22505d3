/*
 * Declares the typed view fields and factory methods for the message card layout of other senders.
 * Its views are a barrier, a MsgCardView, and included date/time and head bindings. Every inflate
 * overload ends in inflateInternal with this layout's id, and bind wraps a view that is already
 * inflated. The data binding library, not this class, decides which concrete binding is returned.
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

public abstract class UiLayoutItemMsgCardOtherBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final MsgCardView llMsgItemCard;

  public UiLayoutItemMsgCardOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, MsgCardView llMsgItemCard) {
    // The local field count goes to the base class, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned once here, in the parameter order the concrete binding supplies.
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.llMsgItemCard = llMsgItemCard;
  }

  @NonNull
  public static UiLayoutItemMsgCardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemMsgCardOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemMsgCardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemMsgCardOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_msg_card_other, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemMsgCardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent, so the caller
    // must attach it.
    return ViewDataBinding.<UiLayoutItemMsgCardOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_msg_card_other, null, false, component);
  }

  public static UiLayoutItemMsgCardOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemMsgCardOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing root view of this layout by the layout id.
    return ViewDataBinding.<UiLayoutItemMsgCardOtherBinding>bind(component, view, me.daltavia.R.layout.ui_layout_item_msg_card_other);
  }
}
