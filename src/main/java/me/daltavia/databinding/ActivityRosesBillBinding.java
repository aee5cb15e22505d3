/*
 * Typed view holder for the activity_roses_bill layout. It exposes a loading view, a recycler, a
 * refresh layout and an empty-state TextView, plus navi, a nested DaltaviaItemNaviBinding for an
 * included layout rather than a plain view. The static bind and inflate overloads fill in the
 * default binding component where none is given. They then pass the activity_roses_bill layout id
 * to ViewDataBinding and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

import me.daltavia.R;

public abstract class ActivityRosesBillBinding extends ViewDataBinding {
  @NonNull
  public final Loading load;

  /**
   * This is a child binding, so the views of the included layout are reached through it. The
   * subclass keeps its state in step with this binding.
   */
  @NonNull
  public final DaltaviaItemNaviBinding navi;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView txtNoData;

  /**
   * The subclass passes 1 for _localFieldCount so that observer slot 0 can track navi.
   */
  public ActivityRosesBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Loading load, DaltaviaItemNaviBinding navi, RecyclerView recycler, RefreshLayout refreshLayout,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.load = load;
    this.navi = navi;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.txtNoData = txtNoData;
  }

  /**
   * The view must come from activity_roses_bill for the cast in the two-argument bind to hold.
   */
  public static ActivityRosesBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRosesBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRosesBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRosesBillBinding)bind(component, view, R.layout.activity_roses_bill);
  }

  @Deprecated
  @NonNull
  public static ActivityRosesBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRosesBillBinding)inflateInternal(inflater, R.layout.activity_roses_bill, root, attachToRoot, component
        );
  }

  @NonNull
  public static ActivityRosesBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static ActivityRosesBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRosesBillBinding)inflateInternal(inflater, R.layout.activity_roses_bill, null, false, component)
        ;
  }
}
