/*
 * Declares thirteen handles for one layout: twelve views and a nested DaltaviaItemNaviBinding. It
 * also provides the static factories that produce a binding for that layout. Overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.bind for an existing view or inflateInternal for a new tree, always with the
 * same layout id, and cast the result to this type. The constructor only stores the handles it is
 * given; the caller locates the views.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.Loading;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayAuth;

  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextView cashAmountArrival;

  @NonNull
  public final TextView cashManagementFee;

  @NonNull
  public final TextView cashTax;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutConfirm;

  /**
   * This is the binding object of an included layout rather than a View, so its views are reached
   * through navi's own fields.
   */
  @NonNull
  public final DaltaviaItemNaviBinding navi;

  @NonNull
  public final Loading progressBar;

  @NonNull
  public final TextView tvWithdrawNotice;

  @NonNull
  public final TextView txtAgreement;

  /**
   * _localFieldCount passes through to ViewDataBinding, which sizes its observer slots by it.
   * ActivityWithdrawBindingImpl passes 1 so that it can watch navi.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayAuth, TextView cashAmount, TextView cashAmountArrival,
      TextView cashManagementFee, TextView cashTax, ImageView imgNext, RelativeLayout layout,
      RelativeLayout layoutAlipay, LinearLayout layoutConfirm, DaltaviaItemNaviBinding navi,
      Loading progressBar, TextView tvWithdrawNotice, TextView txtAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAuth = alipayAuth;
    this.cashAmount = cashAmount;
    this.cashAmountArrival = cashAmountArrival;
    this.cashManagementFee = cashManagementFee;
    this.cashTax = cashTax;
    this.imgNext = imgNext;
    this.layout = layout;
    this.layoutAlipay = layoutAlipay;
    this.layoutConfirm = layoutConfirm;
    this.navi = navi;
    this.progressBar = progressBar;
    this.tvWithdrawNotice = tvWithdrawNotice;
    this.txtAgreement = txtAgreement;
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that has already been inflated. The cast assumes the mapper returns this
    // type for the given layout id; any other binding type throws ClassCastException.
    return (ActivityWithdrawBinding)ViewDataBinding.bind(component, view, 2131427453);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
    // is added to root.
    return (ActivityWithdrawBinding)inflateInternal(inflater, 2131427453, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityWithdrawBinding)inflateInternal(inflater, 2131427453, null, false, component);
  }
}
