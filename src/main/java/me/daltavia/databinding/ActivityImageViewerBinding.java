/*
 * Gives typed access to the eight views of the activity_image_viewer layout: a view pager with its
 * page label, a video view, image views and the containers around them. The static inflate and
 * bind factories pass R.layout.activity_image_viewer to the data binding runtime. The runtime
 * creates a concrete subclass that hands each view to the constructor here. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that accept one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltavia.view.common.CustomVideoView;

import me.daltavia.R;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final CustomVideoView customVideoView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Both this field and layoutViewPager are RelativeLayouts, so only the constructor's parameter
   * position tells them apart.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final RelativeLayout layoutViewPager;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView daltaviaImageViewer;

  /**
   * Views must arrive in this exact order: layout and layoutViewPager share a type, as do ivDel
   * and daltaviaImageViewer, so swapped arguments would compile but bind the wrong views; the
   * subclass passes 0 for _localFieldCount.
   */
  public ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVideoView customVideoView, ImageView ivDel, RelativeLayout layout,
      LinearLayout layoutMark, RelativeLayout layoutViewPager, TextView tvPage, ViewPager viewPager,
      ImageView daltaviaImageViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customVideoView = customVideoView;
    this.ivDel = ivDel;
    this.layout = layout;
    this.layoutMark = layoutMark;
    this.layoutViewPager = layoutViewPager;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
    this.daltaviaImageViewer = daltaviaImageViewer;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together, so every field is set when this returns.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
