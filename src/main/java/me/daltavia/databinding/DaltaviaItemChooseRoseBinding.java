/*
 * Holds the seven views of daltavia_item_choose_rose together with two bindable values, a
 * selection flag and a Product. The setters are abstract and the getters return the fields
 * directly, so a getter sees a value only after a concrete binding stores it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with this layout id. DataBindingUtil.getDefaultComponent() is used
 * when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.pay.bean.Product;

public abstract class DaltaviaItemChooseRoseBinding extends ViewDataBinding {
  @NonNull
  public final TextView roseItemCountTv;

  @NonNull
  public final TextView roseItemCountUnitTv;

  @NonNull
  public final TextView roseItemPriceTv;

  @NonNull
  public final ConstraintLayout roseItemRootLayout;

  @NonNull
  public final ImageView roseItemStrokeIv;

  @NonNull
  public final TextView tvFirstCharge;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Null until assigned. It is a Boolean, not a boolean, so callers must check for null before
   * unboxing or they get a NullPointerException.
   */
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public Product mModel;

  /**
   * Fields are assigned once, in this parameter order; five of the seven share the TextView type,
   * so the order matters.
   */
  public DaltaviaItemChooseRoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roseItemCountTv, TextView roseItemCountUnitTv, TextView roseItemPriceTv,
      ConstraintLayout roseItemRootLayout, ImageView roseItemStrokeIv, TextView tvFirstCharge,
      TextView tvRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roseItemCountTv = roseItemCountTv;
    this.roseItemCountUnitTv = roseItemCountUnitTv;
    this.roseItemPriceTv = roseItemPriceTv;
    this.roseItemRootLayout = roseItemRootLayout;
    this.roseItemStrokeIv = roseItemStrokeIv;
    this.tvFirstCharge = tvFirstCharge;
    this.tvRecommended = tvRecommended;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored and applied.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    // Returns the field as stored, with no default for null.
    return mIsSelected;
  }

  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    // Returns the stored Product or null; no copy is made here.
    return mModel;
  }

  /**
   * The root and attachToRoot arguments follow LayoutInflater.inflate semantics.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemChooseRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemChooseRoseBinding>inflateInternal(inflater, me.daltavia.R.layout.daltavia_item_choose_rose, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemChooseRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaItemChooseRoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemChooseRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemChooseRoseBinding>inflateInternal(inflater, me.daltavia.R.layout.daltavia_item_choose_rose, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DaltaviaItemChooseRoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemChooseRoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from daltavia_item_choose_rose.
    return (DaltaviaItemChooseRoseBinding)bind(component, view, me.daltavia.R.layout.daltavia_item_choose_rose);
  }
}
