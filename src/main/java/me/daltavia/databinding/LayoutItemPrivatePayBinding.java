/*
 * Holds the three TextViews of the layout_item_private_pay resource, with the static factories
 * that create the binding. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload to ViewDataBinding.bind. Overloads without a component
 * use DataBindingUtil's default. The constructor takes the views as info, price, title. All three
 * are TextViews, so a swapped order still compiles and shows text in the wrong view.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class LayoutItemPrivatePayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public LayoutItemPrivatePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvPrice, TextView tvTitle) {
    // Passes the component, root and observed-field count up before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemPrivatePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemPrivatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the container lets its layout params apply to the root even when attachToParent is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemPrivatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path with a parent ends here, fixed to this layout id.
    return (LayoutItemPrivatePayBinding)ViewDataBinding.<LayoutItemPrivatePayBinding>inflateInternal(inflater, R.layout.layout_item_private_pay, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemPrivatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with a null parent and attachToParent false.
    return (LayoutItemPrivatePayBinding)ViewDataBinding.<LayoutItemPrivatePayBinding>inflateInternal(inflater, R.layout.layout_item_private_pay, null, false, component);
  }

  public static LayoutItemPrivatePayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPrivatePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout id; the result is narrowed from ViewDataBinding.
    return (LayoutItemPrivatePayBinding)bind(component, view, R.layout.layout_item_private_pay);
  }
}
