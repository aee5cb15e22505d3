/*
 * Holds typed handles for the ImageMe item layout: a barrier, an image view, a content container
 * and four included parts, each kept as its own binding. Every inflate overload reaches
 * inflateInternal and every bind overload reaches the superclass bind with one layout id, and the
 * result is cast to this type. The overloads without a component supply DataBindingUtil's default
 * one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemImageMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutReadGuideBinding includeReadGuide;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Each argument is stored as given, and _localFieldCount goes to the superclass as the number of
   * fields the subclass observes.
   */
  public UiLayoutItemImageMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutReadGuideBinding includeReadGuide,
      UiPartLayoutMessageStatusBinding includeStatus, ImageView ivImage,
      LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeReadGuide = includeReadGuide;
    this.includeStatus = includeStatus;
    this.ivImage = ivImage;
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static UiLayoutItemImageMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, which inflates with no parent and with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in both inflateInternal calls and in bind; changing one without
    // the others would hand back a binding for a different layout.
    return ViewDataBinding.<UiLayoutItemImageMeBinding>inflateInternal(inflater, 2131428448, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemImageMeBinding>inflateInternal(inflater, 2131428448, null, false, component);
  }

  public static UiLayoutItemImageMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemImageMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this same layout.
    return (UiLayoutItemImageMeBinding)bind(component, view, 2131428448);
  }
}
