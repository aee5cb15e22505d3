/*
 * Declares typed handles to the twelve id'd views of the auth input fragment layout: the name and
 * id rows, two guidelines, the privacy checkbox row and the commit button. It also provides the
 * static factories that build a binding for that layout. The bind overloads wrap an existing view,
 * while the inflate overloads create the view hierarchy first. Non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to deprecated variants, which pass
 * R.layout.auth_api_fragment_auth_input to the inherited helpers and cast the result.
 */
package com.daltavia.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.feature.auth.R;

public abstract class AuthApiFragmentAuthInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText authInputIdEtv;

  @NonNull
  public final TextView authInputIdTv;

  @NonNull
  public final EditText authInputNameEtv;

  @NonNull
  public final TextView authInputNameTv;

  @NonNull
  public final TextView authTipTv;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final Guideline end;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final Guideline start;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then assigns each
   * view argument to its field unchanged. A subclass must pass the views in exactly this order.
   */
  public AuthApiFragmentAuthInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText authInputIdEtv, TextView authInputIdTv,
      EditText authInputNameEtv, TextView authInputNameTv, TextView authTipTv, CheckBox cbPrivacy,
      Button commitBtn, TextView divider1, TextView divider2, Guideline end,
      LinearLayout privacyLayout, Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authInputIdEtv = authInputIdEtv;
    this.authInputIdTv = authInputIdTv;
    this.authInputNameEtv = authInputNameEtv;
    this.authInputNameTv = authInputNameTv;
    this.authTipTv = authTipTv;
    this.cbPrivacy = cbPrivacy;
    this.commitBtn = commitBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.end = end;
    this.privacyLayout = privacyLayout;
    this.start = start;
  }

  /**
   * Binds an already inflated view of this layout through the default component.
   */
  public static AuthApiFragmentAuthInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthApiFragmentAuthInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the inherited bind result means a binding of another type would throw
    // ClassCastException here.
    return (AuthApiFragmentAuthInputBinding)bind(component, view, R.layout.auth_api_fragment_auth_input);
  }

  @NonNull
  public static AuthApiFragmentAuthInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthApiFragmentAuthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthApiFragmentAuthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the inflated root detached and without
    // parent-generated layout params.
    return (AuthApiFragmentAuthInputBinding)ViewDataBinding.<AuthApiFragmentAuthInputBinding>inflateInternal(inflater, R.layout.auth_api_fragment_auth_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthApiFragmentAuthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater attaches the inflated view to
    // root.
    return (AuthApiFragmentAuthInputBinding)ViewDataBinding.<AuthApiFragmentAuthInputBinding>inflateInternal(inflater, R.layout.auth_api_fragment_auth_input, root, attachToRoot, component);
  }
}
