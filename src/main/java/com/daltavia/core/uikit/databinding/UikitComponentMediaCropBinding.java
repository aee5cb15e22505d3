/*
 * Holds typed references to the views of the uikit_component_media_crop layout: a back image,
 * cancel, save and title texts, and a uCrop UCropView. Instances come only from the static
 * factories. Their inflate paths end in ViewDataBinding.inflateInternal and their bind paths in
 * ViewDataBinding.bind with that layout id, and overloads without a component supply
 * DataBindingUtil's default. The concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;
import com.daltavia.core.uikit.R;

public abstract class UikitComponentMediaCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView uikitCropIvBack;

  @NonNull
  public final TextView uikitCropTvCancel;

  @NonNull
  public final TextView uikitCropTvSave;

  @NonNull
  public final TextView uikitCropTvTitle;

  @NonNull
  public final UCropView uikitCropView;

  public UikitComponentMediaCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView uikitCropIvBack, TextView uikitCropTvCancel,
      TextView uikitCropTvSave, TextView uikitCropTvTitle, UCropView uikitCropView) {
    // The concrete subclass passes 0 for _localFieldCount, as the binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.uikitCropIvBack = uikitCropIvBack;
    this.uikitCropTvCancel = uikitCropTvCancel;
    this.uikitCropTvSave = uikitCropTvSave;
    this.uikitCropTvTitle = uikitCropTvTitle;
    this.uikitCropView = uikitCropView;
  }

  @NonNull
  public static UikitComponentMediaCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UikitComponentMediaCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UikitComponentMediaCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters during inflation.
    return ViewDataBinding.<UikitComponentMediaCropBinding>inflateInternal(inflater, R.layout.uikit_component_media_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UikitComponentMediaCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitComponentMediaCropBinding>inflateInternal(inflater, R.layout.uikit_component_media_crop, null, false, component);
  }

  /**
   * view must already be the root of an inflated uikit_component_media_crop layout.
   */
  public static UikitComponentMediaCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitComponentMediaCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil picks the class for the layout id, which makes this cast hold.
    return (UikitComponentMediaCropBinding)bind(component, view, R.layout.uikit_component_media_crop);
  }
}
