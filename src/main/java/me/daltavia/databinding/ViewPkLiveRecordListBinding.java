/*
 * Holds typed references to six child views of one layout and offers static factories that produce
 * them. The bind overloads wrap a view that is already inflated, and the inflate overloads inflate
 * the layout themselves. Every overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload casts the
 * ViewDataBinding result to this type. The constructor only stores the views it is handed, so the
 * subclass that calls it decides which view lands in which field.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.view.common.EmptyDataView;
import com.daltavia.view.common.RefreshLayout;

public abstract class ViewPkLiveRecordListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final StateTextView tvSubmit;

  @NonNull
  public final RefreshLayout xrefreshView;

  /**
   * Each view argument is stored as given, and the component, root and _localFieldCount go to the
   * ViewDataBinding base. Callers must keep this parameter order, because a swapped pair of
   * same-typed views would still compile.
   */
  public ViewPkLiveRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataView emptyDataView, ImageView imageClose,
      RecyclerView recyclerView, TextView textTitle, StateTextView tvSubmit,
      RefreshLayout xrefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataView = emptyDataView;
    this.imageClose = imageClose;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.tvSubmit = tvSubmit;
    this.xrefreshView = xrefreshView;
  }

  public static ViewPkLiveRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkLiveRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result. This uses the same layout constant as all four inflate paths
    // below, so bind and inflate target one layout.
    return (ViewPkLiveRecordListBinding)bind(component, view, 2131428608);
  }

  @NonNull
  public static ViewPkLiveRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPkLiveRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return (ViewPkLiveRecordListBinding)inflateInternal(inflater, 2131428608, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPkLiveRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPkLiveRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no parent layout
    // parameters.
    return (ViewPkLiveRecordListBinding)inflateInternal(inflater, 2131428608, null, false, component);
  }
}
