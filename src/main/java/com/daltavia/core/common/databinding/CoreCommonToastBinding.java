/*
 * Exposes the toast layout's icon ImageView and text TextView as final fields and offers static
 * bind and inflate entry points. All of them hand off to ViewDataBinding with the
 * core_common_toast layout id. The overloads without a component argument pass DataBindingUtil's
 * default component. The object returned is the binding the runtime builds for that layout, cast
 * to this type.
 */
package com.daltavia.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.common.R;

public abstract class CoreCommonToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final TextView tvToastText;

  /**
   * Both views arrive already resolved, so the fields are assigned once here and stay fixed for
   * the binding's lifetime.
   */
  public CoreCommonToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToastIcon, TextView tvToastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToastIcon = ivToastIcon;
    this.tvToastText = tvToastText;
  }

  public static CoreCommonToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoreCommonToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for core_common_toast being a subtype of this class.
    return (CoreCommonToastBinding)bind(component, view, R.layout.core_common_toast);
  }

  @Deprecated
  @NonNull
  public static CoreCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the three-argument bind path, this inflates the layout first and then builds the
    // binding on the new view tree.
    return (CoreCommonToastBinding)inflateInternal(inflater, R.layout.core_common_toast, root, attachToRoot, component);
  }

  @NonNull
  public static CoreCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoreCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a view or toast itself.
    return (CoreCommonToastBinding)inflateInternal(inflater, R.layout.core_common_toast, null, false, component);
  }
}
