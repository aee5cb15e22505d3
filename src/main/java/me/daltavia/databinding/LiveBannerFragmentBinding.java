/*
 * Holds typed references to the two views of the live_banner_fragment layout, and static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.live_banner_fragment. That helper returns the concrete
 * binding, which has already looked up the views and passed them into this constructor. The
 * overloads without a component fill in DataBindingUtil's default one and forward to the versions
 * that take it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;

import me.daltavia.R;

public abstract class LiveBannerFragmentBinding extends ViewDataBinding {

  @NonNull
  public final VideoRoomBannerPagerView bottomBannerView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The views are stored exactly as passed, so a subclass must supply them already found in the
   * inflated tree; layoutRoot is the layout's root, the one at index 0 of the mapped array.
   */
  public LiveBannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoRoomBannerPagerView bottomBannerView, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBannerView = bottomBannerView;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static LiveBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and any layout
    // params it would get from a parent are not applied.
    return ViewDataBinding.<LiveBannerFragmentBinding>inflateInternal(inflater, R.layout.live_banner_fragment, null, false, component);
  }

  @NonNull
  public static LiveBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveBannerFragmentBinding>inflateInternal(inflater, R.layout.live_banner_fragment, root, attachToRoot, component);
  }

  public static LiveBannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning a binding built for R.layout.live_banner_fragment
    // from this view.
    return (LiveBannerFragmentBinding)bind(component, view, R.layout.live_banner_fragment);
  }
}
