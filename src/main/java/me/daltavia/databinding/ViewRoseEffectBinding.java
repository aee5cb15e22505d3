/*
 * Wraps a single LinearLayout from one layout and offers bind and inflate factories for it.
 * Factories without a component argument use DataBindingUtil's default component and forward to
 * the overload that takes one. That overload casts the base ViewDataBinding result to this type.
 * The constructor stores the view it receives, and the subclass chooses which view that is.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRoseEffectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewRoseEffect;

  /**
   * viewRoseEffect is the only view reference kept. The component, root and local field count go
   * to ViewDataBinding.
   */
  public ViewRoseEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewRoseEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoseEffect = viewRoseEffect;
  }

  public static ViewRoseEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoseEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, using the layout constant shared with the inflate overloads.
    return (ViewRoseEffectBinding)bind(component, view, 2131428612);
  }

  @NonNull
  public static ViewRoseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return (ViewRoseEffectBinding)inflateInternal(inflater, 2131428612, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoseEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return (ViewRoseEffectBinding)inflateInternal(inflater, 2131428612, null, false, component);
  }
}
