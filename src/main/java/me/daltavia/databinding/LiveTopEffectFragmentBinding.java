/*
 * Holds typed references to the two views of the live_top_effect_fragment layout, a
 * ConstraintLayout root and a LiveTopFloatView, and offers static ways to get a binding for that
 * layout. A binding can come from inflating the layout or from attaching to a view that was
 * already inflated. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the component-taking overloads. Those pass the layout id to the
 * ViewDataBinding base and cast the binding it returns back to this type.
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

import com.daltavia.ui.live.base.view.LiveTopFloatView;

import me.daltavia.R;

public abstract class LiveTopEffectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LiveTopFloatView liveTopFloatView;

  /**
   * Callers pass in views already found in the layout; the base keeps the root and the count of
   * observed local fields.
   */
  public LiveTopEffectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, LiveTopFloatView liveTopFloatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.liveTopFloatView = liveTopFloatView;
  }

  public static LiveTopEffectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveTopEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTopEffectFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveTopEffectFragmentBinding)bind(component, view, R.layout.live_top_effect_fragment);
  }

  @Deprecated
  @NonNull
  public static LiveTopEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveTopEffectFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_top_effect_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTopEffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTopEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no parent-derived layout
    // params and comes back detached, so the caller must add it to a container.
    return (LiveTopEffectFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_top_effect_fragment, null, false, component);
  }
}
