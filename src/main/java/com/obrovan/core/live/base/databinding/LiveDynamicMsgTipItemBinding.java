/*
 * Declares the typed handle for the live_dynamic_msg_tip_item data-binding layout, holding a
 * linear container and a text view that a subclass constructor supplies. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. When the
 * caller gives no component, the default component from DataBindingUtil is used.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;

public abstract class LiveDynamicMsgTipItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView txtMsgTip;

  /**
   * The views arrive already resolved and are stored unchanged, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public LiveDynamicMsgTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTip, TextView txtMsgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTip = layoutTip;
    this.txtMsgTip = txtMsgTip;
  }

  @NonNull
  public static LiveDynamicMsgTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload differs from the parentless ones only in passing a parent and an attach flag;
    // root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDynamicMsgTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDynamicMsgTipItemBinding>inflateInternal(inflater, R.layout.live_dynamic_msg_tip_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDynamicMsgTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDynamicMsgTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is created detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<LiveDynamicMsgTipItemBinding>inflateInternal(inflater, R.layout.live_dynamic_msg_tip_item, null, false, component);
  }

  public static LiveDynamicMsgTipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDynamicMsgTipItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of live_dynamic_msg_tip_item.
    return (LiveDynamicMsgTipItemBinding)bind(component, view, R.layout.live_dynamic_msg_tip_item);
  }
}
