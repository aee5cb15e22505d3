/*
 * Declares typed references to the views of the ui_recent_visitor_card layout, together with
 * static inflate and bind entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.ui_recent_visitor_card, and the bind overloads
 * reach ViewDataBinding.bind with the same id. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The root view has no field here; a subclass keeps it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;
import com.daltavia.view.common.TitleBar2;

import me.daltavia.R;

public abstract class UiRecentVisitorCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSortShow;

  @NonNull
  public final FrameLayout layoutSort;

  @NonNull
  public final StateRelativeLayout layoutUnlock;

  @NonNull
  public final Loading loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * Views are stored in argument order. The subclass supplies them from slots 3, 2, 7, 6, 5, 4 and
   * 1, so reordering these parameters breaks its casts.
   */
  public UiRecentVisitorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSortShow, FrameLayout layoutSort, StateRelativeLayout layoutUnlock,
      Loading loading, RecyclerView recycler, RefreshLayout refreshLayout, TitleBar2 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSortShow = btnSortShow;
    this.layoutSort = layoutSort;
    this.layoutUnlock = layoutUnlock;
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static UiRecentVisitorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which reaches inflateInternal with no parent and
    // attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRecentVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<UiRecentVisitorCardBinding>inflateInternal(inflater, R.layout.ui_recent_visitor_card, parent, attachToParent, component);
  }

  @NonNull
  public static UiRecentVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRecentVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiRecentVisitorCardBinding>inflateInternal(inflater, R.layout.ui_recent_visitor_card, null, false, component);
  }

  public static UiRecentVisitorCardBinding bind(@NonNull View view) {
    // Works on a view already inflated from ui_recent_visitor_card, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRecentVisitorCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiRecentVisitorCardBinding)bind(component, view, R.layout.ui_recent_visitor_card);
  }
}
