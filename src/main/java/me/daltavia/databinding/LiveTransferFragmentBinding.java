/*
 * Gives typed access to the root ConstraintLayout of the live_transfer_fragment layout, its only
 * referenced view, along with static factories that inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument obtain DataBindingUtil's
 * default component and forward to their component counterparts. Those hand the layout id to the
 * ViewDataBinding base and cast the returned binding to this type.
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

import me.daltavia.R;

public abstract class LiveTransferFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  public LiveTransferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public static LiveTransferFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root even when attachToRoot is false;
    // with true, the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTransferFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveTransferFragmentBinding)bind(component, view, R.layout.live_transfer_fragment);
  }

  @Deprecated
  @NonNull
  public static LiveTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveTransferFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_transfer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is returned unattached and without parent-derived layout
    // params.
    return (LiveTransferFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_transfer_fragment, null, false, component);
  }
}
