/*
 * Declares typed handles to the eleven id'd views of the auth start activity layout, plus static
 * entry points that create a binding for that layout. The bind overloads wrap a view that is
 * already inflated; the inflate overloads inflate the layout first. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that takes an explicit
 * component. Those overloads call the inherited static helpers with
 * R.layout.auth_api_activity_auth_start and cast the result. The views themselves come from a
 * subclass, which passes them to the constructor.
 */
package com.daltavia.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UikitProgressBar;
import com.daltavia.feature.auth.R;

public abstract class AuthApiActivityAuthStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorHintTv;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView loadingHintTv;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final UikitProgressBar loadingProgressbar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Hands the component, the root view and the count of observed local fields to ViewDataBinding,
   * then stores each view exactly as given. The caller's argument order must match this parameter
   * list, or views land in the wrong fields.
   */
  public AuthApiActivityAuthStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Group errorGroup, TextView errorHintTv, FrameLayout inputContainer,
      Group loadingGroup, TextView loadingHintTv, View loadingOverlay,
      UikitProgressBar loadingProgressbar, Button retryBtn, FrameLayout titleBar,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.errorGroup = errorGroup;
    this.errorHintTv = errorHintTv;
    this.inputContainer = inputContainer;
    this.loadingGroup = loadingGroup;
    this.loadingHintTv = loadingHintTv;
    this.loadingOverlay = loadingOverlay;
    this.loadingProgressbar = loadingProgressbar;
    this.retryBtn = retryBtn;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  /**
   * Wraps an already inflated view of this layout using the default binding component.
   */
  public static AuthApiActivityAuthStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthApiActivityAuthStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind's result is cast, so a binding of any other type would fail here with
    // ClassCastException.
    return (AuthApiActivityAuthStartBinding)bind(component, view, R.layout.auth_api_activity_auth_start);
  }

  @NonNull
  public static AuthApiActivityAuthStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthApiActivityAuthStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthApiActivityAuthStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is left unattached.
    return (AuthApiActivityAuthStartBinding)ViewDataBinding.<AuthApiActivityAuthStartBinding>inflateInternal(inflater, R.layout.auth_api_activity_auth_start, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthApiActivityAuthStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated view to
    // root.
    return (AuthApiActivityAuthStartBinding)ViewDataBinding.<AuthApiActivityAuthStartBinding>inflateInternal(inflater, R.layout.auth_api_activity_auth_start, root, attachToRoot, component);
  }
}
