/*
 * Typed view handle for the add-image grid item layout, with one final field per view that has an
 * id, filled once by the constructor. It also has static inflate and bind entry points. Each
 * overload without a component adds DataBindingUtil's default component and forwards to a
 * component-taking overload. That overload hands this layout resource to ViewDataBinding, which
 * builds the concrete subclass that maps the inflated views into these fields.
 */
package com.daltavia.business.moment.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.business.moment.publish.R;

public abstract class MomentPublishItemCreatMomentAddImgBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout layoutPhotos;

  @NonNull
  public final ImageView play;

  @NonNull
  public final View vPublishItemFirstBlock;

  @NonNull
  public final View vPublishItemLastBlock;

  /**
   * Views arrive in a fixed order that the subclass must match when it reads them out of its
   * binding array. _localFieldCount is passed straight to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  public MomentPublishItemCreatMomentAddImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imgDelete, ImageView imgPhoto,
      RelativeLayout layoutPhotos, ImageView play, View vPublishItemFirstBlock,
      View vPublishItemLastBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
    this.layoutPhotos = layoutPhotos;
    this.play = play;
    this.vPublishItemFirstBlock = vPublishItemFirstBlock;
    this.vPublishItemLastBlock = vPublishItemLastBlock;
  }

  @NonNull
  public static MomentPublishItemCreatMomentAddImgBinding inflate(@NonNull LayoutInflater inflater) {
      // The result is inflated with no parent and not attached, through the two-argument component
      // overload further down.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentPublishItemCreatMomentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MomentPublishItemCreatMomentAddImgBinding>inflateInternal(inflater, R.layout.moment_publish_item_creat_moment_add_img, root, attachToRoot, component);
    }

  @NonNull
  public static MomentPublishItemCreatMomentAddImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentPublishItemCreatMomentAddImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MomentPublishItemCreatMomentAddImgBinding>inflateInternal(inflater, R.layout.moment_publish_item_creat_moment_add_img, null, false, component);
    }

  public static MomentPublishItemCreatMomentAddImgBinding bind(@NonNull View view) {
      // Wraps a view already inflated from this layout instead of inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentPublishItemCreatMomentAddImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<MomentPublishItemCreatMomentAddImgBinding>bind(component, view, R.layout.moment_publish_item_creat_moment_add_img);
    }
}
