/*
 * Declares the data-binding base for the placeholder view, exposing its ConstraintLayout
 * container, button, title, description and icon as final fields. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the uikit_view_placeholder layout, and the bind overloads
 * go through ViewDataBinding.bind with that same id. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.R;

public abstract class UikitViewPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final Button uikitPlaceholderBtn;

  @NonNull
  public final TextView uikitPlaceholderDescription;

  @NonNull
  public final ImageView uikitPlaceholderIcon;

  @NonNull
  public final TextView uikitPlaceholderTitle;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and each view argument is stored in
   * the field of the same name.
   */
  public UikitViewPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, Button uikitPlaceholderBtn,
      TextView uikitPlaceholderDescription, ImageView uikitPlaceholderIcon,
      TextView uikitPlaceholderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.uikitPlaceholderBtn = uikitPlaceholderBtn;
    this.uikitPlaceholderDescription = uikitPlaceholderDescription;
    this.uikitPlaceholderIcon = uikitPlaceholderIcon;
    this.uikitPlaceholderTitle = uikitPlaceholderTitle;
  }

  @NonNull
  public static UikitViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the view is inflated detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UikitViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UikitViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal produces, and the result is typed
    // as this base.
    return ViewDataBinding.<UikitViewPlaceholderBinding>inflateInternal(inflater, R.layout.uikit_view_placeholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UikitViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<UikitViewPlaceholderBinding>inflateInternal(inflater, R.layout.uikit_view_placeholder, null, false, component);
  }

  public static UikitViewPlaceholderBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding for a view already inflated from the
    // placeholder layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitViewPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding for the placeholder layout id is cast to this type before returning.
    return (UikitViewPlaceholderBinding)bind(component, view, R.layout.uikit_view_placeholder);
  }
}
