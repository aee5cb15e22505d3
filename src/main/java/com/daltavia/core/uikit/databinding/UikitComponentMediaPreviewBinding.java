/*
 * Holds typed references to the views of the uikit_component_media_preview layout: a root
 * RelativeLayout, an image view, a RelativeLayout around a ViewPager, a LinearLayout and a
 * UiKitVideoView. Callers obtain instances only through the static factories. These route
 * inflation through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind with
 * that layout id, using DataBindingUtil's default component unless one is passed. The concrete
 * subclass supplies the views to the constructor.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.view.UiKitVideoView;

public abstract class UikitComponentMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final UiKitVideoView customVideoView;

  /**
   * layout2 is the layout root, taken from slot 0 by the concrete subclass.
   */
  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final RelativeLayout layoutViewPager;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView daltaviaImageViewer;

  public UikitComponentMediaPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UiKitVideoView customVideoView, RelativeLayout layout2,
      LinearLayout layoutMark, RelativeLayout layoutViewPager, ViewPager viewPager,
      ImageView daltaviaImageViewer) {
    // The concrete subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.customVideoView = customVideoView;
    this.layout2 = layout2;
    this.layoutMark = layoutMark;
    this.layoutViewPager = layoutViewPager;
    this.viewPager = viewPager;
    this.daltaviaImageViewer = daltaviaImageViewer;
  }

  @NonNull
  public static UikitComponentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UikitComponentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UikitComponentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of both inflate overloads that take a parent.
    return ViewDataBinding.<UikitComponentMediaPreviewBinding>inflateInternal(inflater, R.layout.uikit_component_media_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UikitComponentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitComponentMediaPreviewBinding>inflateInternal(inflater, R.layout.uikit_component_media_preview, null, false, component);
  }

  /**
   * view must be the root of an already inflated uikit_component_media_preview layout.
   */
  public static UikitComponentMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitComponentMediaPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding lookup selects the class by layout id, which the cast relies on.
    return (UikitComponentMediaPreviewBinding)bind(component, view, R.layout.uikit_component_media_preview);
  }
}
