/*
 * Defines the abstract binding for daltavia_item_product_roses together with its inflate and bind
 * factories. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.daltavia_item_product_roses, and the constructor stores the views it receives in
 * parameter order.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Binding for the plain daltavia_item_product_roses layout; it holds four view references and
 * declares no model variable.
 */
public abstract class DaltaviaItemProductRosesBinding extends ViewDataBinding {
  /**
   * Typed RelativeLayout here, while the Roses1 binding's field of the same name is a
   * ConstraintLayout, so code must not treat the two bindings' fields as interchangeable.
   */
  @NonNull
  public final RelativeLayout itemProductsLayout;

  @NonNull
  public final TextView daltaviaRosesAmount;

  @NonNull
  public final Button daltaviaRosesBuyBtn;

  @NonNull
  public final ImageView daltaviaRosesItemIcon;

  /**
   * Views are stored in the order given and are expected to come from daltavia_item_product_roses.
   */
  public DaltaviaItemProductRosesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemProductsLayout, TextView daltaviaRosesAmount, Button daltaviaRosesBuyBtn,
      ImageView daltaviaRosesItemIcon) {
    // _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductsLayout = itemProductsLayout;
    this.daltaviaRosesAmount = daltaviaRosesAmount;
    this.daltaviaRosesBuyBtn = daltaviaRosesBuyBtn;
    this.daltaviaRosesItemIcon = daltaviaRosesItemIcon;
  }

  /**
   * Inflates with no parent through the two-argument overload and the default component.
   */
  @NonNull
  public static DaltaviaItemProductRosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout params even if attachToRoot is false.
   */
  @NonNull
  public static DaltaviaItemProductRosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemProductRosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses daltavia_item_product_roses; with attachToRoot true the views are added
    // to root.
    return ViewDataBinding.<DaltaviaItemProductRosesBinding>inflateInternal(inflater, R.layout.daltavia_item_product_roses, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemProductRosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemProductRosesBinding>inflateInternal(inflater, R.layout.daltavia_item_product_roses, null, false, component);
  }

  /**
   * Binds an existing view using the default component; the cast happens in the overload below.
   */
  public static DaltaviaItemProductRosesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemProductRosesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from daltavia_item_product_roses.
    return (DaltaviaItemProductRosesBinding)bind(component, view, R.layout.daltavia_item_product_roses);
  }
}
