/*
 * Holds typed references to the views of layout resource ui_layout_item_image_other and gives
 * static bind and inflate entry points for it. The non-deprecated overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result to this type.
 * UiLayoutItemImageOtherBindingImpl maps the inflated tree and passes the views to the
 * constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemImageOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  /**
   * This is the binding object of an included layout, not a View. Its views are reached through
   * its own fields, and the subclass forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final ImageView ivImage;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 2, one for each included binding. Each argument is stored as given, with no null check.
   */
  public UiLayoutItemImageOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.ivImage = ivImage;
  }

  public static UiLayoutItemImageOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemImageOtherBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UiLayoutItemImageOtherBinding)bind(bindingComponent, view, R.layout.ui_layout_item_image_other);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UiLayoutItemImageOtherBinding)inflateInternal(inflater, R.layout.ui_layout_item_image_other, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutItemImageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root has no parent, so the caller
    // must add it to a container.
    return (UiLayoutItemImageOtherBinding)inflateInternal(inflater, R.layout.ui_layout_item_image_other, null, false, bindingComponent);
  }
}
