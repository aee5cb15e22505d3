/*
 * Gives typed access to five views of one layout, among them a RecyclerView, plus a bindable
 * FriendFootprintViewModel slot whose setter the concrete subclass implements. The inflate
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(), and every path
 * passes layout id 2131427681 to inflateInternal or bind.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.ui.home.viewmodel.FriendFootprintViewModel;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;
import com.daltavia.view.common.TitleBar2;

public abstract class FragmentFriendFootprintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Loading loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshView;

  @NonNull
  public final TitleBar2 titleBar;

  @Bindable
  public FriendFootprintViewModel mViewModel;

  /**
   * Views are stored purely by position, so the subclass must pass them in this order. Here each
   * view has a distinct type, so a swap would fail at the subclass's casts or not compile.
   */
  public FragmentFriendFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, Loading loading, RecyclerView recyclerView, RefreshLayout refreshView,
      TitleBar2 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
  }

  /**
   * In the shown subclass this only assigns mViewModel; no view is refreshed.
   */
  public abstract void setViewModel(@Nullable FriendFootprintViewModel viewModel);

  @Nullable
  public FriendFootprintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFriendFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131427681 is the layout resource id, and the same number is used by the other inflate
    // overload and by bind.
    return ViewDataBinding.<FragmentFriendFootprintBinding>inflateInternal(inflater, 2131427681, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendFootprintBinding>inflateInternal(inflater, 2131427681, null, false, component);
  }

  public static FragmentFriendFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for layout id 2131427681 being a
    // FragmentFriendFootprintBinding.
    return (FragmentFriendFootprintBinding)bind(component, view, 2131427681);
  }
}
