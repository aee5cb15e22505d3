/*
 * Gives typed access to the eight views of the activity_face_beauty layout, from the back button
 * to the confirm group. Views reach the final fields through the constructor, which the generated
 * subclass calls after the runtime has mapped the inflated tree. The static inflate and bind
 * factories pass R.layout.activity_face_beauty to the runtime. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component.
 */
package me.daltavia.databinding;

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

import me.daltavia.R;

public abstract class ActivityFaceBeautyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView cameraPhotoIv;

  @NonNull
  public final AppCompatImageButton cancelBtn;

  @NonNull
  public final AppCompatImageButton confirmBtn;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view it
   * references.
   */
  @NonNull
  public final Group confirmGroup;

  /**
   * A ConstraintLayout Barrier draws nothing and only offers a position that other views can
   * constrain to.
   */
  @NonNull
  public final Barrier controlBarrier;

  /**
   * A TextureView shows content only once its SurfaceTexture is available, which happens after the
   * view is attached to a window.
   */
  @NonNull
  public final TextureView previewTextureview;

  @NonNull
  public final Button takePhotoBtn;

  /**
   * The subclass passes 0 for _localFieldCount since no observable fields are watched; the views
   * must arrive in this parameter order.
   */
  public ActivityFaceBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, ImageView cameraPhotoIv, AppCompatImageButton cancelBtn,
      AppCompatImageButton confirmBtn, Group confirmGroup, Barrier controlBarrier,
      TextureView previewTextureview, Button takePhotoBtn) {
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
  public static ActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element gets no container layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen together, so the returned binding already holds every view.
    return ViewDataBinding.<ActivityFaceBeautyBinding>inflateInternal(inflater, R.layout.activity_face_beauty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceBeautyBinding>inflateInternal(inflater, R.layout.activity_face_beauty, null, false, component);
  }

  public static ActivityFaceBeautyBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view.
    return (ActivityFaceBeautyBinding)bind(component, view, R.layout.activity_face_beauty);
  }
}
