/*
 * Declares the data-binding base for the loading view, holding its barrier, circle background,
 * circle group, circle image, SVGA view and text as final fields. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with the uikit_view_loading layout, and both bind overloads
 * go through ViewDataBinding.bind for the same layout. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;

public abstract class UikitViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier uikitLoadingAnimBottom;

  @NonNull
  public final View uikitLoadingCircleBg;

  @NonNull
  public final Group uikitLoadingCircleGroup;

  @NonNull
  public final ImageView uikitLoadingCircleIv;

  @NonNull
  public final UiKitSVGAImageView uikitLoadingSvgaView;

  @NonNull
  public final TextView uikitLoadingTv;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and the views
   * arrive already resolved by the subclass.
   */
  public UikitViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier uikitLoadingAnimBottom, View uikitLoadingCircleBg, Group uikitLoadingCircleGroup,
      ImageView uikitLoadingCircleIv, UiKitSVGAImageView uikitLoadingSvgaView,
      TextView uikitLoadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uikitLoadingAnimBottom = uikitLoadingAnimBottom;
    this.uikitLoadingCircleBg = uikitLoadingCircleBg;
    this.uikitLoadingCircleGroup = uikitLoadingCircleGroup;
    this.uikitLoadingCircleIv = uikitLoadingCircleIv;
    this.uikitLoadingSvgaView = uikitLoadingSvgaView;
    this.uikitLoadingTv = uikitLoadingTv;
  }

  @NonNull
  public static UikitViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UikitViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight to inflateInternal, together with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UikitViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitViewLoadingBinding>inflateInternal(inflater, R.layout.uikit_view_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UikitViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout params.
    return ViewDataBinding.<UikitViewLoadingBinding>inflateInternal(inflater, R.layout.uikit_view_loading, null, false, component);
  }

  public static UikitViewLoadingBinding bind(@NonNull View view) {
    // Uses the default component and the loading layout id to locate the binding for an already
    // inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned for this layout id is cast to the loading binding type.
    return (UikitViewLoadingBinding)bind(component, view, R.layout.uikit_view_loading);
  }
}
