/*
 * Holds references to a layout made of a time barrier, a nested date-time binding, a text view and
 * the linear container around it. It offers factories that inflate the layout or wrap an existing
 * view. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass a fixed layout constant to the base class and cast the returned
 * binding.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemHintBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  /**
   * A child binding, not a view; its own fields give access to the date-time views.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final TextView msgItemHint;

  @NonNull
  public final LinearLayout msgItemHintArea;

  /**
   * The Impl class in this package passes 1 as _localFieldCount, for the observed includeDateTime.
   */
  public UiLayoutItemHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime, TextView msgItemHint,
      LinearLayout msgItemHintArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.msgItemHint = msgItemHint;
    this.msgItemHintArea = msgItemHintArea;
  }

  public static UiLayoutItemHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemHintBinding bind(@NonNull View view, @Nullable Object component) {
    // All four overloads funnel into this layout constant, so they always agree on the layout.
    return (UiLayoutItemHintBinding)bind(component, view, 2131428442);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through; when true, root must be non-null to receive the
    // inflated views.
    return (UiLayoutItemHintBinding)inflateInternal(inflater, 2131428442, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view gets no parent layout params.
    return (UiLayoutItemHintBinding)inflateInternal(inflater, 2131428442, null, false, component);
  }
}
