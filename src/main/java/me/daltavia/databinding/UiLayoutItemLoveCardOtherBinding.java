/*
 * Holds the views of the ui_layout_item_love_card_other layout in final fields and creates
 * bindings for it. It mirrors the "me" card but has no status include, and its head include is the
 * "other" variant. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, and DataBindingUtil's default component is used when the caller gives
 * none.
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

public abstract class UiLayoutItemLoveCardOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final ImageView ivRealGift;

  @NonNull
  public final LinearLayout layoutRealGiftSendOut;

  @NonNull
  public final TextView tvRealGiftDescrip;

  /**
   * Keeps the views supplied by the subclass. _localFieldCount is given to ViewDataBinding to size
   * its change listeners, and the subclass passes 2, one per include.
   */
  public UiLayoutItemLoveCardOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, ImageView ivRealGift,
      LinearLayout layoutRealGiftSendOut, TextView tvRealGiftDescrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.ivRealGift = ivRealGift;
    this.layoutRealGiftSendOut = layoutRealGiftSendOut;
    this.tvRealGiftDescrip = tvRealGiftDescrip;
  }

  @NonNull
  public static UiLayoutItemLoveCardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemLoveCardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the view stays detached.
    return (UiLayoutItemLoveCardOtherBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_love_card_other, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemLoveCardOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemLoveCardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view gets no parent layout params.
    return (UiLayoutItemLoveCardOtherBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_love_card_other, null, false, component);
  }

  public static UiLayoutItemLoveCardOtherBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemLoveCardOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for this layout id from an inflated view and casts it.
    return (UiLayoutItemLoveCardOtherBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_love_card_other);
  }
}
