/*
 * Typed references for the activity_uploading_card_camera layout: a button, a CameraSurfaceView, a
 * back ImageView, a UiKitLoadingView and a CameraTopRectView. The static bind and inflate
 * overloads pass the activity_uploading_card_camera layout id to ViewDataBinding and cast the
 * result to this type. They fill in DataBindingUtil's default component when the caller passes
 * none.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.ui.wallet.view.CameraSurfaceView;
import com.daltavia.ui.wallet.view.CameraTopRectView;

import me.daltavia.R;

public abstract class ActivityUploadingCardCameraBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CameraSurfaceView cameraSurfaceView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final CameraTopRectView rectOnCamera;

  /**
   * Stores the views that a subclass resolved, and this class looks none of them up itself.
   */
  public ActivityUploadingCardCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CameraSurfaceView cameraSurfaceView, ImageView ivBack,
      UiKitLoadingView loading, CameraTopRectView rectOnCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cameraSurfaceView = cameraSurfaceView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rectOnCamera = rectOnCamera;
  }

  /**
   * The cast in the two-argument bind holds only for a view inflated from
   * activity_uploading_card_camera.
   */
  public static ActivityUploadingCardCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and with attachToRoot false it only provides layout parameters.
   */
  @NonNull
  public static ActivityUploadingCardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadingCardCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadingCardCameraBinding)bind(component, view, R.layout.activity_uploading_card_camera);
  }

  @Deprecated
  @NonNull
  public static ActivityUploadingCardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUploadingCardCameraBinding)inflateInternal(inflater, R.layout.activity_uploading_card_camera, root, attachToRoot, component
        );
  }

  @NonNull
  public static ActivityUploadingCardCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument inflate uses this overload, which passes a null parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadingCardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUploadingCardCameraBinding)inflateInternal(inflater, R.layout.activity_uploading_card_camera, null, false, component)
        ;
  }
}
