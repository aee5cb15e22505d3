/*
 * Holds typed references to seven views of the daltavia_item_product_vip layout and provides the
 * static ways to get a binding for it. The inflate overloads differ only in parent, attach flag
 * and component. Each path ends in ViewDataBinding.inflateInternal with the same layout id, while
 * bind wraps a view that is already inflated. A concrete subclass finds the views and passes them
 * to the constructor, and the final fields never change after that.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaItemProductVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout itemProductsLayout;

  /**
   * Despite its name this is a TextView inside the layout. It is not the _root view given to the
   * parent constructor, and not the root parameter of inflate.
   */
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final RelativeLayout textPriceLayout;

  @NonNull
  public final TextView textTime;

  public DaltaviaItemProductVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, RelativeLayout itemProductsLayout, TextView root, TextView textExtra,
      TextView textPrice, RelativeLayout textPriceLayout, TextView textTime) {
    // _localFieldCount tells the parent how many observable fields to watch, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.itemProductsLayout = itemProductsLayout;
    this.root = root;
    this.textExtra = textExtra;
    this.textPrice = textPrice;
    this.textPriceLayout = textPriceLayout;
    this.textTime = textTime;
  }

  @NonNull
  public static DaltaviaItemProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaItemProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<DaltaviaItemProductVipBinding>inflateInternal(inflater, R.layout.daltavia_item_product_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemProductVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaItemProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach off, the root view gets no layout params from a parent, and the
    // caller must add it to a container.
    return ViewDataBinding.<DaltaviaItemProductVipBinding>inflateInternal(inflater, R.layout.daltavia_item_product_vip, null, false, component);
  }

  public static DaltaviaItemProductVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemProductVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent's bind returns the base ViewDataBinding type.
    return (DaltaviaItemProductVipBinding)bind(component, view, R.layout.daltavia_item_product_vip);
  }
}
