/*
 * Typed binding for ui_layout_item_friend_ship, whose only exposed view is a
 * FriendshipUnlockCardMsg. Every static inflate and bind overload passes this layout's resource id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * use DataBindingUtil.getDefaultComponent. The implementation observes no fields, since the layout
 * has no included bindings.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.FriendshipUnlockCardMsg;

import me.daltavia.R;

public abstract class UiLayoutItemFriendShipBinding extends ViewDataBinding {

   @NonNull
   public final FriendshipUnlockCardMsg msgFriendshipUnlockCard;

   /**
    * The implementation passes 0 for _localFieldCount, because nothing in this layout is observed.
    */
   public UiLayoutItemFriendShipBinding(Object _bindingComponent, View _root,
       int _localFieldCount, FriendshipUnlockCardMsg msgFriendshipUnlockCard) {
      super(_bindingComponent, _root, _localFieldCount);
      this.msgFriendshipUnlockCard = msgFriendshipUnlockCard;
   }

   @NonNull
   public static UiLayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static UiLayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the view is added to root. With false, root only supplies layout
      // parameters.
      return ViewDataBinding.<UiLayoutItemFriendShipBinding>inflateInternal(inflater, R.layout.ui_layout_item_friend_ship, root, attachToRoot, component);
   }

   @NonNull
   public static UiLayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static UiLayoutItemFriendShipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // Inflates detached, with no parent and attachToRoot false, leaving placement to the caller.
      return ViewDataBinding.<UiLayoutItemFriendShipBinding>inflateInternal(inflater, R.layout.ui_layout_item_friend_ship, null, false, component);
   }

   public static UiLayoutItemFriendShipBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UiLayoutItemFriendShipBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id selects this binding type for the view before the cast.
      return (UiLayoutItemFriendShipBinding)bind(component, view, R.layout.ui_layout_item_friend_ship);
   }
}
