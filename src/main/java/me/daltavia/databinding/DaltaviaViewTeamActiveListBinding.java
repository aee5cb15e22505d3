/*
 * Declares final, typed references to six views of one layout: a LinearLayout, a close image
 * inside a RelativeLayout, a title TextView, a RefreshLayout and a RecyclerView. It also offers
 * static entry points that build a binding either from a view that is already inflated or by
 * inflating the layout. Each bind or inflate overload either adds
 * DataBindingUtil.getDefaultComponent() and delegates, or calls a ViewDataBinding base method with
 * one shared layout constant and casts the result to this abstract type. A concrete subclass
 * locates the views and passes them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.RefreshLayout;

public abstract class DaltaviaViewTeamActiveListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshView;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the views the subclass has already located, and forwards _localFieldCount
   * unchanged to the base class. Parameters follow alphabetical order of the field names, not the
   * order of the views in the layout.
   */
  public DaltaviaViewTeamActiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout, ImageView imageClose, RelativeLayout layoutClose,
      RecyclerView recyclerView, RefreshLayout refreshView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.imageClose = imageClose;
    this.layoutClose = layoutClose;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleText = titleText;
  }

  public static DaltaviaViewTeamActiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewTeamActiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the layout named by the constant. All overloads here
    // share that constant, so a change to it has to be made in every place it appears.
    return (DaltaviaViewTeamActiveListBinding)bind(component, view, 2131428899);
  }

  @NonNull
  public static DaltaviaViewTeamActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaViewTeamActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaViewTeamActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses the parent only to build
    // layout params. With attachToRoot true, the view is added to that parent.
    return (DaltaviaViewTeamActiveListBinding)inflateInternal(inflater, 2131428899, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DaltaviaViewTeamActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view comes back detached, and any parent-derived
    // layout params are left for the caller to set.
    return (DaltaviaViewTeamActiveListBinding)inflateInternal(inflater, 2131428899, null, false, component);
  }
}
