/*
 * Exposes the empty view, loading view, recycler and refresh layout of
 * fragment_strictly_select_list as final fields. Static factories either inflate that layout or
 * bind a root that already exists. Overloads without a component supply DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_strictly_select_list and cast the result. A subclass finds the four views and
 * passes them in through the constructor, whose parameter order need not match the order of its
 * view slots.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.core.uikit.view.UiKitRefreshLayout;
import com.daltavia.view.common.EmptyDataView;

import me.daltavia.R;

/**
 * Each field is assigned exactly once, in the constructor, from views the subclass supplies.
 */
public abstract class FragmentStrictlySelectListBinding extends ViewDataBinding {
  /**
   * Supplied from slot 3 of the subclass's array even though it is the first constructor
   * parameter.
   */
  @NonNull
  public final EmptyDataView layoutEmpty;

  @NonNull
  public final UiKitLoadingView layoutLoading;

  @NonNull
  public final RecyclerView layoutRecycler;

  /**
   * Supplied from slot 1, the first slot after the root.
   */
  @NonNull
  public final UiKitRefreshLayout layoutRefresh;

  /**
   * Parameters run empty, loading, recycler, refresh, while the subclass's slots run refresh 1,
   * recycler 2, empty 3, loading 4.
   */
  public FragmentStrictlySelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyDataView layoutEmpty, UiKitLoadingView layoutLoading,
      RecyclerView layoutRecycler, UiKitRefreshLayout layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutRecycler = layoutRecycler;
    this.layoutRefresh = layoutRefresh;
  }

  /**
   * Expects the root view of fragment_strictly_select_list.
   */
  public static FragmentStrictlySelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrictlySelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStrictlySelectListBinding)bind(component, view, R.layout.fragment_strictly_select_list);
  }

  @NonNull
  public static FragmentStrictlySelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root gives layout params only; with true, the inflated view is added
   * to it.
   */
  @NonNull
  public static FragmentStrictlySelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrictlySelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStrictlySelectListBinding)inflateInternal(inflater, R.layout.fragment_strictly_select_list, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentStrictlySelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStrictlySelectListBinding)inflateInternal(inflater, R.layout.fragment_strictly_select_list, null, false, component);
  }
}
