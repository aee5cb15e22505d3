/*
 * Exposes the eight members of the activity_bill_detail layout as final fields and offers static
 * bind and inflate factories for that layout. One member, navi, is the binding of an included
 * daltavia_item_navi layout rather than a view. Overloads without a component forward to
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_bill_detail and cast the result to this type. A concrete
 * subclass supplies the located views and navi through the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

import me.daltavia.R;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final Loading load;

  /**
   * A nested binding, not a view. The subclass keeps it in step with this binding for
   * invalidation, pending checks and the lifecycle owner.
   */
  @NonNull
  public final DaltaviaItemNaviBinding navi;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDetail;

  @NonNull
  public final RadioButton rbHistory;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RefreshLayout swip;

  @NonNull
  public final TextView txtNoData;

  /**
   * Arguments are stored by position, so a caller must pass them in this declared order;
   * _localFieldCount sets how many observable slots ViewDataBinding reserves.
   */
  public ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Loading load, DaltaviaItemNaviBinding navi, RadioGroup radioGroup, RadioButton rbDetail,
      RadioButton rbHistory, RecyclerView recycler, RefreshLayout swip, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.load = load;
    this.navi = navi;
    this.radioGroup = radioGroup;
    this.rbDetail = rbDetail;
    this.rbHistory = rbHistory;
    this.recycler = recycler;
    this.swip = swip;
    this.txtNoData = txtNoData;
  }

  /**
   * Binds a view that already exists instead of inflating one, using the default component.
   */
  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillDetailBinding)bind(component, view, R.layout.activity_bill_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBillDetailBinding)inflateInternal(inflater, R.layout.activity_bill_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the forwarded call passes a null parent and false for attachToRoot.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBillDetailBinding)inflateInternal(inflater, R.layout.activity_bill_detail, null, false, component);
  }
}
