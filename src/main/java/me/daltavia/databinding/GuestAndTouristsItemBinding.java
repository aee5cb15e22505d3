/*
 * Holds typed references to a close ImageView, a UiKitTabLayout and an UnscrollViewPager from one
 * layout. Its static factories either wrap an already inflated view or inflate the layout.
 * Overloads without a component fill in DataBindingUtil's default component. Every path ends in
 * the library's bind or inflateInternal, and all of them pass the same integer constant, so
 * changing it means changing every use in the class.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitTabLayout;
import com.daltavia.core.uikit.view.UnscrollViewPager;

public abstract class GuestAndTouristsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final UiKitTabLayout stlTabLayout;

  @NonNull
  public final UnscrollViewPager viewpager;

  /**
   * The concrete subclass calls this after it has resolved the views, passing zero as the
   * observable field count. The superclass call stores the component and root before the final
   * fields are set, and they never change afterwards.
   */
  public GuestAndTouristsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, UiKitTabLayout stlTabLayout, UnscrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.stlTabLayout = stlTabLayout;
    this.viewpager = viewpager;
  }

  public static GuestAndTouristsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestAndTouristsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestAndTouristsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestAndTouristsItemBinding)bind(component, view, 2131427761);
  }

  @Deprecated
  @NonNull
  public static GuestAndTouristsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (GuestAndTouristsItemBinding)inflateInternal(inflater, 2131427761, parent, attachToParent, component);
  }

  @NonNull
  public static GuestAndTouristsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestAndTouristsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach means the root gets no layout params from a
    // container, so the caller must add it to one.
    return (GuestAndTouristsItemBinding)inflateInternal(inflater, 2131427761, null, false, component);
  }
}
