/*
 * Holds typed references to the nine views of a side video list layout and offers static inflate
 * and bind factories. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to those that take one, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with a single layout id. The concrete subclass fills the final fields once,
 * in its constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.LiveRoomsFilterViews;
import com.daltavia.view.common.CustomRecyclerView;
import com.daltavia.view.common.RefreshLayout;

/**
 * This class will be used by Data Binding to bind layouts.
 */
public abstract class DaltaviaViewSideVideoListBinding extends ViewDataBinding {
  @NonNull
  public final LiveRoomsFilterViews filterview;

  @NonNull
  public final LinearLayout listTopLayout;

  @NonNull
  public final View liveSideLeftBlank;

  @NonNull
  public final FrameLayout liveSideTitleLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * This field is separate from the base class's root view; the Impl subclass fills it from slot 0
   * of the mapped array, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sideTitle;

  @NonNull
  public final RelativeLayout videoListLayout;

  /**
   * Stores each argument unchanged in the field of the same name; the order must match the
   * subclass call, which casts each slot to the type listed here.
   */
  public DaltaviaViewSideVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveRoomsFilterViews filterview, LinearLayout listTopLayout,
      View liveSideLeftBlank, FrameLayout liveSideTitleLayout, CustomRecyclerView recyclerView,
      RefreshLayout refreshLayout, ConstraintLayout root, TextView sideTitle,
      RelativeLayout videoListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterview = filterview;
    this.listTopLayout = listTopLayout;
    this.liveSideLeftBlank = liveSideLeftBlank;
    this.liveSideTitleLayout = liveSideTitleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.sideTitle = sideTitle;
    this.videoListLayout = videoListLayout;
  }

  @NonNull
  public static DaltaviaViewSideVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root is the parent ViewGroup for inflation, not the root field of the binding.
   */
  @NonNull
  public static DaltaviaViewSideVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewSideVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must equal the one in the other inflate and in bind, so that all paths
    // yield this binding type.
    return ViewDataBinding.<DaltaviaViewSideVideoListBinding>inflateInternal(inflater, 2131428896, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewSideVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaltaviaViewSideVideoListBinding>inflateInternal(inflater, 2131428896, null, false, component);
  }

  public static DaltaviaViewSideVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewSideVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding belongs to this layout, so view must be that layout's
    // root.
    return (DaltaviaViewSideVideoListBinding)ViewDataBinding.bind(component, view, 2131428896);
  }
}
