/*
 * Gives typed access to the seven views of the VIP product item layout and offers static ways to
 * obtain a binding for it. Each inflate overload ends in inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, always with this layout's id. The shorter overloads fill in
 * DataBindingUtil's default component. The constructor only stores the views it is given; locating
 * them is left to a concrete subclass.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class DialogBuyVipProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBuyVipProduct;

  @NonNull
  public final TextView tvNewVipDuration;

  @NonNull
  public final TextView tvNewVipPrice;

  @NonNull
  public final TextView tvNewVipPriceMonth;

  @NonNull
  public final TextView tvNewVipPriceTotal;

  @NonNull
  public final TextView tvNewVipPriceUnit;

  @NonNull
  public final StateTextView tvNewVipTag;

  /**
   * The views arrive already located, so arguments must follow this parameter order exactly.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  public DialogBuyVipProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBuyVipProduct, TextView tvNewVipDuration, TextView tvNewVipPrice,
      TextView tvNewVipPriceMonth, TextView tvNewVipPriceTotal, TextView tvNewVipPriceUnit,
      StateTextView tvNewVipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyVipProduct = clBuyVipProduct;
    this.tvNewVipDuration = tvNewVipDuration;
    this.tvNewVipPrice = tvNewVipPrice;
    this.tvNewVipPriceMonth = tvNewVipPriceMonth;
    this.tvNewVipPriceTotal = tvNewVipPriceTotal;
    this.tvNewVipPriceUnit = tvNewVipPriceUnit;
    this.tvNewVipTag = tvNewVipTag;
  }

  /**
   * Wraps a view that was already inflated from this layout. The default component is whatever
   * DataBindingUtil currently holds, which may be null.
   */
  public static DialogBuyVipProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVipProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBuyVipProductItemBinding)bind(component, view, me.daltavia.R.layout.dialog_buy_vip_product_item);
  }

  /**
   * Goes through the component overload, which passes a null parent and attachToRoot false, so the
   * returned root sits in no view group.
   */
  @NonNull
  public static DialogBuyVipProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogBuyVipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBuyVipProductItemBinding)inflateInternal(inflater, me.daltavia.R.layout.dialog_buy_vip_product_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static DialogBuyVipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBuyVipProductItemBinding)inflateInternal(inflater, me.daltavia.R.layout.dialog_buy_vip_product_item, null, false, component);
  }
}
