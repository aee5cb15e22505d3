/*
 * Exposes the five views of daltavia_item_creat_moment_add_img, which are a RelativeLayout, a
 * CardView and three ImageViews, and provides the static factories for inflating that layout or
 * binding an existing view to it. All inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout id, and all bind overloads reach ViewDataBinding.bind with it.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is passed.
 */
package me.daltavia.databinding;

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

public abstract class DaltaviaItemCreatMomentAddImgBinding extends ViewDataBinding {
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

  /**
   * Each view is stored once. The three ImageView parameters sit in the order imgDelete, imgPhoto,
   * play, and a subclass must match it or the fields point at the wrong views.
   */
  public DaltaviaItemCreatMomentAddImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imgDelete, ImageView imgPhoto,
      RelativeLayout layoutPhotos, ImageView play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
    this.layoutPhotos = layoutPhotos;
    this.play = play;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * params.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemCreatMomentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemCreatMomentAddImgBinding>inflateInternal(inflater, me.daltavia.R.layout.daltavia_item_creat_moment_add_img, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemCreatMomentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: root is null, attachToRoot is false and the default component is used.
   */
  @NonNull
  public static DaltaviaItemCreatMomentAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemCreatMomentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemCreatMomentAddImgBinding>inflateInternal(inflater, me.daltavia.R.layout.daltavia_item_creat_moment_add_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DaltaviaItemCreatMomentAddImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemCreatMomentAddImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from daltavia_item_creat_moment_add_img.
    return (DaltaviaItemCreatMomentAddImgBinding)bind(component, view, me.daltavia.R.layout.daltavia_item_creat_moment_add_img);
  }
}
