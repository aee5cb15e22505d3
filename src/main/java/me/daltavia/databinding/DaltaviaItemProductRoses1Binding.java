/*
 * Abstract binding for a roses product item, made of nine final view references, a bindable
 * Product model and static inflate and bind factories. Callers set the product through the
 * abstract setModel. getModel returns whatever was last stored in mModel, which the subclass reads
 * when it rebinds. The overloads without a component pass DataBindingUtil's default one on, and
 * every inflate and bind path uses the same integer id, so a view bound here must come from that
 * resource.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.pay.bean.Product;

public abstract class DaltaviaItemProductRoses1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemProductsLayout;

  @NonNull
  public final LinearLayout itemProductsRosesContentBottomLayout;

  @NonNull
  public final LinearLayout itemProductsRosesContentTopLayout;

  @NonNull
  public final TextView daltaviaRosesAmount;

  @NonNull
  public final Button daltaviaRosesBuyBtn;

  @NonNull
  public final TextView daltaviaRosesDescTv;

  @NonNull
  public final ImageView daltaviaRosesItemIcon;

  @NonNull
  public final TextView daltaviaRosesNameTagTv;

  @NonNull
  public final TextView daltaviaRosesOriginPriceTv;

  /**
   * Set through setModel so the change is marked dirty and a rebind is requested; getModel returns
   * it as is, null until a model is set.
   */
  @Bindable
  public Product mModel;

  /**
   * Views are stored in parameter order without checks; the Impl supplies them from its bindings
   * array.
   */
  public DaltaviaItemProductRoses1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemProductsLayout,
      LinearLayout itemProductsRosesContentBottomLayout,
      LinearLayout itemProductsRosesContentTopLayout, TextView daltaviaRosesAmount,
      Button daltaviaRosesBuyBtn, TextView daltaviaRosesDescTv, ImageView daltaviaRosesItemIcon,
      TextView daltaviaRosesNameTagTv, TextView daltaviaRosesOriginPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductsLayout = itemProductsLayout;
    this.itemProductsRosesContentBottomLayout = itemProductsRosesContentBottomLayout;
    this.itemProductsRosesContentTopLayout = itemProductsRosesContentTopLayout;
    this.daltaviaRosesAmount = daltaviaRosesAmount;
    this.daltaviaRosesBuyBtn = daltaviaRosesBuyBtn;
    this.daltaviaRosesDescTv = daltaviaRosesDescTv;
    this.daltaviaRosesItemIcon = daltaviaRosesItemIcon;
    this.daltaviaRosesNameTagTv = daltaviaRosesNameTagTv;
    this.daltaviaRosesOriginPriceTv = daltaviaRosesOriginPriceTv;
  }

  /**
   * In the Impl this stores the product, sets dirty bit 0x1 and requests a rebind. Null is
   * accepted and clears the item's texts, except the amount, which shows "null".
   */
  public abstract void setModel(@Nullable Product model);

  @Nullable
  public Product getModel() {
    return mModel;
  }

  @NonNull
  public static DaltaviaItemProductRoses1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaItemProductRoses1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemProductRoses1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same integer as in the bind overload below, so inflate and bind refer to the same resource.
    return ViewDataBinding.<DaltaviaItemProductRoses1Binding>inflateInternal(inflater, 2131428758, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemProductRoses1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemProductRoses1Binding>inflateInternal(inflater, 2131428758, null, false, component);
  }

  /**
   * Binds an inflated view with the default component; the overload below casts the result.
   */
  public static DaltaviaItemProductRoses1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemProductRoses1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the resource with this same id.
    return (DaltaviaItemProductRoses1Binding)bind(component, view, 2131428758);
  }
}
