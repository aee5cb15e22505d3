/*
 * Holds typed references to the views of the uikit_activity_face_beauty layout: a texture preview,
 * a photo image, a barrier, a group, and back, take-photo, cancel and confirm buttons. Callers get
 * an instance only through the static inflate and bind factories. Every inflate path reaches
 * ViewDataBinding.inflateInternal and every bind path reaches ViewDataBinding.bind with the same
 * layout id, and the overloads without a component pass DataBindingUtil's default. The concrete
 * subclass resolves the views and hands them to the constructor, which stores them in final
 * fields.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.R;

public abstract class UikitActivityFaceBeautyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView cameraPhotoIv;

  @NonNull
  public final AppCompatImageButton cancelBtn;

  @NonNull
  public final AppCompatImageButton confirmBtn;

  @NonNull
  public final Group confirmGroup;

  @NonNull
  public final Barrier controlBarrier;

  @NonNull
  public final TextureView previewTextureview;

  @NonNull
  public final Button takePhotoBtn;

  public UikitActivityFaceBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, ImageView cameraPhotoIv, AppCompatImageButton cancelBtn,
      AppCompatImageButton confirmBtn, Group confirmGroup, Barrier controlBarrier,
      TextureView previewTextureview, Button takePhotoBtn) {
    // _localFieldCount sizes the slots for observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cameraPhotoIv = cameraPhotoIv;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.confirmGroup = confirmGroup;
    this.controlBarrier = controlBarrier;
    this.previewTextureview = previewTextureview;
    this.takePhotoBtn = takePhotoBtn;
  }

  @NonNull
  public static UikitActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UikitActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UikitActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil chooses the concrete binding class registered for the layout id; with
    // attachToRoot true the root is added to root.
    return ViewDataBinding.<UikitActivityFaceBeautyBinding>inflateInternal(inflater, R.layout.uikit_activity_face_beauty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UikitActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitActivityFaceBeautyBinding>inflateInternal(inflater, R.layout.uikit_activity_face_beauty, null, false, component);
  }

  /**
   * view must be the root of an already inflated uikit_activity_face_beauty layout.
   */
  public static UikitActivityFaceBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitActivityFaceBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup pick the class that this cast expects.
    return (UikitActivityFaceBeautyBinding)bind(component, view, R.layout.uikit_activity_face_beauty);
  }
}
