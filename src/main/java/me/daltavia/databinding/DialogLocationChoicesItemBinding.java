/*
 * Declares typed, non-null handles to the views of one dialog layout, together with the static
 * entry points that create a binding for it. Each inflate overload and each bind overload ends in
 * ViewDataBinding using the same layout resource constant. When no component is given they supply
 * the default one, and they cast the result to this type. A subclass builds the actual instance by
 * passing the views to the constructor, which only stores them.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.BlockListView;
import com.daltavia.ui.home.view.DoubleHeadedDragonBar;
import com.daltavia.view.common.Loading;

public abstract class DialogLocationChoicesItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consCl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BlockListView listCity;

  @NonNull
  public final BlockListView listHeight;

  @NonNull
  public final BlockListView listIncome;

  @NonNull
  public final BlockListView listSchooling;

  @NonNull
  public final Loading loading;

  @NonNull
  public final DoubleHeadedDragonBar rlHeadeDragonBar;

  @NonNull
  public final RelativeLayout rlSlidingAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBottomPrompt;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments are assigned strictly by position, so a subclass must pass the views in exactly this
   * order. Every field is final and is set only here.
   */
  public DialogLocationChoicesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consCl, ImageView ivClose, BlockListView listCity,
      BlockListView listHeight, BlockListView listIncome, BlockListView listSchooling,
      Loading loading, DoubleHeadedDragonBar rlHeadeDragonBar, RelativeLayout rlSlidingAge,
      TextView tvAge, TextView tvBottomPrompt, TextView tvSubmit) {
    // _localFieldCount sizes the superclass's table of observed fields; zero means nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.consCl = consCl;
    this.ivClose = ivClose;
    this.listCity = listCity;
    this.listHeight = listHeight;
    this.listIncome = listIncome;
    this.listSchooling = listSchooling;
    this.loading = loading;
    this.rlHeadeDragonBar = rlHeadeDragonBar;
    this.rlSlidingAge = rlSlidingAge;
    this.tvAge = tvAge;
    this.tvBottomPrompt = tvBottomPrompt;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogLocationChoicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationChoicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies the layout parameters, and attachToRoot decides whether
    // the new views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationChoicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every entry point here uses the same layout constant. If it is changed in one overload but
    // not the others, those overloads would produce bindings for different layouts.
    return (DialogLocationChoicesItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427588, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLocationChoicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLocationChoicesItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427588, null, false, component);
  }

  public static DialogLocationChoicesItemBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationChoicesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLocationChoicesItemBinding) ViewDataBinding.bind(component, view, 2131427588);
  }
}
