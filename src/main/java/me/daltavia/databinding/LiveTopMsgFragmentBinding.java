/*
 * Exposes the single TopFloatView of the live_top_msg_fragment layout, together with static ways
 * to obtain a binding by inflating the layout or by attaching to a view inflated earlier. Each
 * overload without a component argument looks up DataBindingUtil's default component and delegates
 * to the matching component overload. That overload passes the layout id to the ViewDataBinding
 * base and casts the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.TopFloatView;

import me.daltavia.R;

public abstract class LiveTopMsgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TopFloatView topFloatView;

  /**
   * Callers pass in the TopFloatView, which in this layout is also the root view.
   */
  public LiveTopMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopFloatView topFloatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFloatView = topFloatView;
  }

  public static LiveTopMsgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveTopMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTopMsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveTopMsgFragmentBinding)bind(component, view, R.layout.live_top_msg_fragment);
  }

  @Deprecated
  @NonNull
  public static LiveTopMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveTopMsgFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_top_msg_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTopMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTopMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return (LiveTopMsgFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_top_msg_fragment, null, false, component);
  }
}
