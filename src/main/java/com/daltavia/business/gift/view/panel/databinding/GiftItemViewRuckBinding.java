/*
 * Declares the typed view fields for the gift_item_view_ruck layout and the static entry points
 * that create a binding for it. inflate overloads fill in the default binding component and call
 * ViewDataBinding.inflateInternal with R.layout.gift_item_view_ruck. bind overloads pass the same
 * layout id to ViewDataBinding.bind. The object returned is a GiftItemViewRuckBindingImpl, built
 * by this module's mapper after the view's tag is checked.
 */
package com.daltavia.business.gift.view.panel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.business.gift.common.widget.GiftRepeatClickView;
import com.daltavia.business.gift.view.panel.R;

public abstract class GiftItemViewRuckBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftRuckDesc;

  @NonNull
  public final TextView giftRuckExclusiveDesc;

  @NonNull
  public final ImageView giftRuckImg;

  @NonNull
  public final LinearLayout giftRuckLayout;

  @NonNull
  public final GiftRepeatClickView giftRuckRepeatClickView;

  @NonNull
  public final TextView giftRuckTvExpire;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order used by the
   * subclass, which maps its array slots onto them.
   */
  public GiftItemViewRuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftRuckDesc, TextView giftRuckExclusiveDesc, ImageView giftRuckImg,
      LinearLayout giftRuckLayout, GiftRepeatClickView giftRuckRepeatClickView,
      TextView giftRuckTvExpire, TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRuckDesc = giftRuckDesc;
    this.giftRuckExclusiveDesc = giftRuckExclusiveDesc;
    this.giftRuckImg = giftRuckImg;
    this.giftRuckLayout = giftRuckLayout;
    this.giftRuckRepeatClickView = giftRuckRepeatClickView;
    this.giftRuckTvExpire = giftRuckTvExpire;
    this.tvGiftCount = tvGiftCount;
  }

  @NonNull
  public static GiftItemViewRuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftItemViewRuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemViewRuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftItemViewRuckBinding>inflateInternal(inflater, R.layout.gift_item_view_ruck, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftItemViewRuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftItemViewRuckBinding>inflateInternal(inflater, R.layout.gift_item_view_ruck, null, false, component);
  }

  public static GiftItemViewRuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftItemViewRuckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows the mapper's tag check; a view whose tag is not
    // layout/gift_item_view_ruck_0 throws IllegalArgumentException there.
    return (GiftItemViewRuckBinding)bind(component, view, R.layout.gift_item_view_ruck);
  }
}
