/*
 * Abstract data-binding entry point for the uikit_component_media_selector layout: the static bind
 * and inflate overloads pass the view or inflater, the layout resource and a binding component to
 * the ViewDataBinding helpers, then cast the result to this type. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * sibling, so all paths end in bind or inflateInternal.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.R;

public abstract class UikitComponentMediaSelectorBinding extends ViewDataBinding {

  public UikitComponentMediaSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view already inflated elsewhere; the view must come from the media selector layout,
   * because the cast on the result relies on the layout resource matching this binding.
   */
  public static UikitComponentMediaSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitComponentMediaSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UikitComponentMediaSelectorBinding)bind(component, view, R.layout.uikit_component_media_selector);
  }

  @NonNull
  public static UikitComponentMediaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitComponentMediaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return the inflated root detached and without
    // parent layout params.
    return (UikitComponentMediaSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uikit_component_media_selector, null, false, component);
  }

  @NonNull
  public static UikitComponentMediaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitComponentMediaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UikitComponentMediaSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uikit_component_media_selector, root, attachToRoot, component);
  }
}
