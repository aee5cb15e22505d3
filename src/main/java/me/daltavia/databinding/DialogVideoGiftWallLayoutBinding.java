/*
 * Holds the ten views of dialog_video_gift_wall_layout, including three RecyclerViews, as final
 * typed fields, and offers static inflate and bind calls for that layout. Each inflate overload
 * uses either the default component or the caller's and ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_video_gift_wall_layout. The one-argument path inflates with no parent and
 * no attachment. Both bind overloads reach ViewDataBinding.bind with the same id and narrow the
 * result with a cast.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.daltavia.R;

public abstract class DialogVideoGiftWallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvGiftLightUp;

  @NonNull
  public final RecyclerView rvGiftSet;

  @NonNull
  public final RecyclerView rvGiftUnLightUp;

  @NonNull
  public final TextView tvLightUp;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvUnLightUp;

  @NonNull
  public final View viewTag;

  /**
   * viewTag is typed as plain View, so any view in the layout fits it; the other parameters need
   * ImageView, RecyclerView or TextView instances.
   */
  public DialogVideoGiftWallLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivRule, ImageView ivTopBg,
      RecyclerView rvGiftLightUp, RecyclerView rvGiftSet, RecyclerView rvGiftUnLightUp,
      TextView tvLightUp, TextView tvLine, TextView tvUnLightUp, View viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.ivTopBg = ivTopBg;
    this.rvGiftLightUp = rvGiftLightUp;
    this.rvGiftSet = rvGiftSet;
    this.rvGiftUnLightUp = rvGiftUnLightUp;
    this.tvLightUp = tvLightUp;
    this.tvLine = tvLine;
    this.tvUnLightUp = tvUnLightUp;
    this.viewTag = viewTag;
  }

  @NonNull
  public static DialogVideoGiftWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoGiftWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoGiftWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoGiftWallLayoutBinding>inflateInternal(inflater, R.layout.dialog_video_gift_wall_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVideoGiftWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoGiftWallLayoutBinding>inflateInternal(inflater, R.layout.dialog_video_gift_wall_layout, null, false, component);
  }

  public static DialogVideoGiftWallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoGiftWallLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_video_gift_wall_layout; the cast narrows the shared result to
    // this type.
    return (DialogVideoGiftWallLayoutBinding)bind(component, view, R.layout.dialog_video_gift_wall_layout);
  }
}
