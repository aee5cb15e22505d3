/*
 * Holds final references to a RelativeLayout and a TextView of a small loading layout, plus static
 * bind and inflate entry points. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate. The others call a ViewDataBinding base
 * method with one fixed layout constant and cast the result to this abstract type, whose subclass
 * supplies the two views.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DaltaviaViewTextLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView loadingText;

  public DaltaviaViewTextLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, TextView loadingText) {
    // Only stores the two views the subclass extracted. The count goes to the base class
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.loadingText = loadingText;
  }

  public static DaltaviaViewTextLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewTextLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the layout named by this constant, which is the same
    // value the inflate overloads pass.
    return (DaltaviaViewTextLoadingBinding)bind(component, view, 2131428901);
  }

  @NonNull
  public static DaltaviaViewTextLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaViewTextLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaViewTextLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only shapes
    // its layout params.
    return (DaltaviaViewTextLoadingBinding)inflateInternal(inflater, 2131428901, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DaltaviaViewTextLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so positioning and layout params are left to the caller.
    return (DaltaviaViewTextLoadingBinding)inflateInternal(inflater, 2131428901, null, false, component);
  }
}
