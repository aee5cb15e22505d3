/*
 * Declares the data-binding type for the live_view_side_video_list layout. It holds eight public
 * final view references, including a refresh layout and a custom recycler view, plus static
 * factories that inflate the layout or attach to a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or to the base bind.
 * Instances come from a subclass that resolves the views and hands them to the constructor.
 */
package com.obrovan.core.live.base.databinding;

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

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.CustomRecyclerView;
import com.daltavia.core.uikit.view.UiKitRefreshLayout;

public abstract class LiveViewSideVideoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listTopLayout;

  @NonNull
  public final View liveSideLeftBlank;

  @NonNull
  public final FrameLayout liveSideTitleLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sideTitle;

  @NonNull
  public final RelativeLayout videoListLayout;

  /**
   * Views are positional and stored as given, so the subclass must pass them in this exact order,
   * with rootLayout as the layout's root.
   */
  public LiveViewSideVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listTopLayout, View liveSideLeftBlank,
      FrameLayout liveSideTitleLayout, CustomRecyclerView recyclerView,
      UiKitRefreshLayout refreshLayout, ConstraintLayout rootLayout, TextView sideTitle,
      RelativeLayout videoListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTopLayout = listTopLayout;
    this.liveSideLeftBlank = liveSideLeftBlank;
    this.liveSideTitleLayout = liveSideTitleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.sideTitle = sideTitle;
    this.videoListLayout = videoListLayout;
  }

  @NonNull
  public static LiveViewSideVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewSideVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveViewSideVideoListBinding>inflateInternal(inflater, R.layout.live_view_side_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveViewSideVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewSideVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not converted to layout
    // params.
    return ViewDataBinding.<LiveViewSideVideoListBinding>inflateInternal(inflater, R.layout.live_view_side_video_list, null, false, component);
  }

  public static LiveViewSideVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveViewSideVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for view under this layout id; the cast assumes view was
    // inflated from live_view_side_video_list.
    return (LiveViewSideVideoListBinding)bind(component, view, R.layout.live_view_side_video_list);
  }
}
