/*
 * Gives typed access to six views of daltavia_fragment_live_matching, among them a TextureView,
 * and provides the static factories that build an instance. Every inflate path reaches
 * ViewDataBinding.inflateInternal with this layout id, and every bind path reaches
 * ViewDataBinding.bind with the same id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DaltaviaFragmentLiveMatchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveMatchingAvatarIv;

  @NonNull
  public final ImageView liveMatchingBackBt;

  @NonNull
  public final TextureView liveMatchingCameraTv;

  @NonNull
  public final TextView liveMatchingCountdownTv;

  @NonNull
  public final TextView liveMatchingGotoBt;

  @NonNull
  public final TextView liveMatchingTitleTv;

  /**
   * Stores each view once, in the order a subclass passes them. Five parameters are ImageView or
   * TextView, so a swapped pair would compile and silently wire the wrong view.
   */
  public DaltaviaFragmentLiveMatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView liveMatchingAvatarIv, ImageView liveMatchingBackBt,
      TextureView liveMatchingCameraTv, TextView liveMatchingCountdownTv, TextView liveMatchingGotoBt,
      TextView liveMatchingTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveMatchingAvatarIv = liveMatchingAvatarIv;
    this.liveMatchingBackBt = liveMatchingBackBt;
    this.liveMatchingCameraTv = liveMatchingCameraTv;
    this.liveMatchingCountdownTv = liveMatchingCountdownTv;
    this.liveMatchingGotoBt = liveMatchingGotoBt;
    this.liveMatchingTitleTv = liveMatchingTitleTv;
  }

  /**
   * Passing attachToRoot true adds the inflated root to root; with false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static DaltaviaFragmentLiveMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaltaviaFragmentLiveMatchingBinding>inflateInternal(inflater, me.daltavia.R.layout.daltavia_fragment_live_matching, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaFragmentLiveMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: it gives a null root, false for attachToRoot and the default component.
   */
  @NonNull
  public static DaltaviaFragmentLiveMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the single-argument inflate. The result has no parent, so the caller must add
   * binding.getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static DaltaviaFragmentLiveMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaltaviaFragmentLiveMatchingBinding>inflateInternal(inflater, me.daltavia.R.layout.daltavia_fragment_live_matching, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component.
   */
  public static DaltaviaFragmentLiveMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaFragmentLiveMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from daltavia_fragment_live_matching.
    return (DaltaviaFragmentLiveMatchingBinding)bind(component, view, me.daltavia.R.layout.daltavia_fragment_live_matching);
  }
}
