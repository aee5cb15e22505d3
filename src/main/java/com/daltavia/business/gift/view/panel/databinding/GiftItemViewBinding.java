/*
 * Declares the typed view fields for the gift_item_view layout and the static entry points that
 * create a binding for it. Each inflate overload supplies the default binding component when none
 * is given and ends in ViewDataBinding.inflateInternal with R.layout.gift_item_view. Each bind
 * overload ends in ViewDataBinding.bind with the same layout id. The concrete instance,
 * GiftItemViewBindingImpl, is built by this module's mapper once the view's tag matches.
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
import com.daltavia.core.uikit.view.effect.EffectView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class GiftItemViewBinding extends ViewDataBinding {
  @NonNull
  public final EffectView giftEffectView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftItemDesc;

  @NonNull
  public final TextView giftItemExclusiveDesc;

  @NonNull
  public final LinearLayout giftItemLayout;

  @NonNull
  public final StateTextView giftItemNameplateTag;

  @NonNull
  public final TextView giftItemNumber;

  @NonNull
  public final GiftRepeatClickView giftRepeatClickView;

  /**
   * The subclass passes 0 local fields and the views it already pulled out of the layout; this
   * constructor only stores them.
   */
  public GiftItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EffectView giftEffectView, ImageView giftImg, TextView giftItemDesc,
      TextView giftItemExclusiveDesc, LinearLayout giftItemLayout,
      StateTextView giftItemNameplateTag, TextView giftItemNumber,
      GiftRepeatClickView giftRepeatClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftEffectView = giftEffectView;
    this.giftImg = giftImg;
    this.giftItemDesc = giftItemDesc;
    this.giftItemExclusiveDesc = giftItemExclusiveDesc;
    this.giftItemLayout = giftItemLayout;
    this.giftItemNameplateTag = giftItemNameplateTag;
    this.giftItemNumber = giftItemNumber;
    this.giftRepeatClickView = giftRepeatClickView;
  }

  @NonNull
  public static GiftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload with a component and no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftItemViewBinding>inflateInternal(inflater, R.layout.gift_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftItemViewBinding>inflateInternal(inflater, R.layout.gift_item_view, null, false, component);
  }

  public static GiftItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. A view whose tag is not layout/gift_item_view_0 throws
    // IllegalArgumentException in the mapper's tag check instead of reaching the cast.
    return (GiftItemViewBinding)bind(component, view, R.layout.gift_item_view);
  }
}
