/*
 * Holds the views of the ui_layout_item_love_card_me layout in final fields and creates bindings
 * for that layout. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this one layout id. The overloads without a component fill in DataBindingUtil's
 * default component. The concrete subclass maps the inflated views and passes them to the
 * constructor, so each field points into this binding's root.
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

public abstract class UiLayoutItemLoveCardMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final ImageView ivRealGift;

  @NonNull
  public final LinearLayout layoutRealGiftSendOut;

  @NonNull
  public final TextView tvRealGiftDescrip;

  /**
   * Only stores the views the subclass hands in. _localFieldCount goes to ViewDataBinding, which
   * sizes its per-field change listeners with it; the subclass passes one slot per included
   * binding.
   */
  public UiLayoutItemLoveCardMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
      ImageView ivRealGift, LinearLayout layoutRealGiftSendOut, TextView tvRealGiftDescrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.ivRealGift = ivRealGift;
    this.layoutRealGiftSendOut = layoutRealGiftSendOut;
    this.tvRealGiftDescrip = tvRealGiftDescrip;
  }

  @NonNull
  public static UiLayoutItemLoveCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom DataBindingComponent get the default one here.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemLoveCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the new view is not added
    // to it.
    return (UiLayoutItemLoveCardMeBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_love_card_me, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemLoveCardMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemLoveCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view without a parent and without
    // parent layout params.
    return (UiLayoutItemLoveCardMeBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_love_card_me, null, false, component);
  }

  public static UiLayoutItemLoveCardMeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemLoveCardMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (UiLayoutItemLoveCardMeBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_love_card_me);
  }
}
