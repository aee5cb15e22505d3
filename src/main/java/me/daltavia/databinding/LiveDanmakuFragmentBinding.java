/*
 * Exposes the single FrameLayout of the live_danmaku_fragment layout, and static factories that
 * inflate that layout or wrap a view already built from it. Every factory reaches
 * ViewDataBinding's inflateInternal or bind with R.layout.live_danmaku_fragment. The overloads
 * without a component supply DataBindingUtil's default one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class LiveDanmakuFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flDanmu;

  /**
   * flDanmu is stored as given; the subclass passes the view mapped at index 0, which is the
   * layout's root.
   */
  public LiveDanmakuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDanmu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDanmu = flDanmu;
  }

  @NonNull
  public static LiveDanmakuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveDanmakuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<LiveDanmakuFragmentBinding>inflateInternal(inflater, R.layout.live_danmaku_fragment, null, false, component);
  }

  @NonNull
  public static LiveDanmakuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null its layout params apply to the inflated view, and attachToRoot true
    // also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveDanmakuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDanmakuFragmentBinding>inflateInternal(inflater, R.layout.live_danmaku_fragment, root, attachToRoot, component);
  }

  public static LiveDanmakuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDanmakuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the helper returns the binding for R.layout.live_danmaku_fragment.
    return (LiveDanmakuFragmentBinding)bind(component, view, R.layout.live_danmaku_fragment);
  }
}
