/*
 * Declares the data-binding class for the live_base_dialog_realname_auth layout, exposing two
 * buttons plus a title and a description text view. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout ID. The shorter overloads
 * supply DataBindingUtil's default component, and LiveBaseDialogRealnameAuthBindingImpl provides
 * the constructor arguments from the mapped views.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;

public abstract class LiveBaseDialogRealnameAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button continueAudioBtn;

  @NonNull
  public final TextView dialogDescriptionTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final Button goAuthBtn;

  /**
   * The argument order is continueAudioBtn, description, title, goAuthBtn. This matches the slots
   * the Impl passes: 4, 2, 1, 3.
   */
  public LiveBaseDialogRealnameAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueAudioBtn, TextView dialogDescriptionTv,
      TextView dialogTitleTv, Button goAuthBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueAudioBtn = continueAudioBtn;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.goAuthBtn = goAuthBtn;
  }

  @NonNull
  public static LiveBaseDialogRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBaseDialogRealnameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveBaseDialogRealnameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveBaseDialogRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so when it is true the view is added to root during
    // inflation.
    return ViewDataBinding.<LiveBaseDialogRealnameAuthBinding>inflateInternal(inflater, R.layout.live_base_dialog_realname_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveBaseDialogRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveBaseDialogRealnameAuthBinding>inflateInternal(inflater, R.layout.live_base_dialog_realname_auth, null, false, component);
  }

  @Deprecated
  public static LiveBaseDialogRealnameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this class for the caller.
    return (LiveBaseDialogRealnameAuthBinding)bind(component, view, R.layout.live_base_dialog_realname_auth);
  }
}
