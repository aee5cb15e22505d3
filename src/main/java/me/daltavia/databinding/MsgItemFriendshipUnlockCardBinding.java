/*
 * Abstract binding that keeps references to the three text views of a card layout and offers
 * static entry points to bind an existing view or inflate the layout. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes this layout's resource ID to the library and casts the binding it
 * builds to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class MsgItemFriendshipUnlockCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgFriendshipCardBt;

  @NonNull
  public final TextView msgFriendshipCardDescTv;

  @NonNull
  public final TextView msgFriendshipCardTitleTv;

  /**
   * The subclass passes views it has already cast from its bindings array. _localFieldCount goes
   * straight to ViewDataBinding, and the subclass in this package passes 0.
   */
  public MsgItemFriendshipUnlockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgFriendshipCardBt, TextView msgFriendshipCardDescTv, TextView msgFriendshipCardTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgFriendshipCardBt = msgFriendshipCardBt;
    this.msgFriendshipCardDescTv = msgFriendshipCardDescTv;
    this.msgFriendshipCardTitleTv = msgFriendshipCardTitleTv;
  }

  public static MsgItemFriendshipUnlockCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemFriendshipUnlockCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of this layout, because the library picks the binding
    // class from the layout resource ID.
    return (MsgItemFriendshipUnlockCardBinding)bind(bindingComponent, view, R.layout.msg_item_friendship_unlock_card);
  }

  @NonNull
  public static MsgItemFriendshipUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false still lets root supply layout parameters during inflation, while leaving
    // the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgItemFriendshipUnlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemFriendshipUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (MsgItemFriendshipUnlockCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_friendship_unlock_card, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MsgItemFriendshipUnlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MsgItemFriendshipUnlockCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_friendship_unlock_card, root, attachToRoot, bindingComponent);
  }
}
