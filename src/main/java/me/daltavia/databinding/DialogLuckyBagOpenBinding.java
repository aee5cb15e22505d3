/*
 * Declares typed, non-null handles to the views of a single dialog layout, along with static
 * factories for it. All inflate overloads and both bind overloads reach ViewDataBinding using one
 * shared layout resource constant, supply the default component when none is given, and cast the
 * result to this type. The constructor only stores the views a subclass passes in.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLuckyBagOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView luckyBagImage;

  @NonNull
  public final ConstraintLayout openLuckyBag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRosePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are assigned by position, so the subclass must pass them in this order. The fields
   * are final and set only here, and _localFieldCount goes to the superclass to size its table of
   * observed fields.
   */
  public DialogLuckyBagOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView luckyBagImage, ConstraintLayout openLuckyBag,
      TextView tvContent, TextView tvRosePrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.luckyBagImage = luckyBagImage;
    this.openLuckyBag = openLuckyBag;
    this.tvContent = tvContent;
    this.tvRosePrice = tvRosePrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLuckyBagOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which in turn inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyBagOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies the layout parameters, and attachToRoot decides whether
    // the views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyBagOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This uses the same layout constant as the other overloads and bind; all of them must agree
    // so that each returns the same kind of binding.
    return (DialogLuckyBagOpenBinding) ViewDataBinding.inflateInternal(inflater, 2131427589, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLuckyBagOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLuckyBagOpenBinding) ViewDataBinding.inflateInternal(inflater, 2131427589, null, false, component);
  }

  public static DialogLuckyBagOpenBinding bind(@NonNull View view) {
    // Binds views that are already inflated instead of creating new ones, passing the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyBagOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckyBagOpenBinding) ViewDataBinding.bind(component, view, 2131427589);
  }
}
