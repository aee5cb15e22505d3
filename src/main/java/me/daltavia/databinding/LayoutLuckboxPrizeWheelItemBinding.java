/*
 * Gives typed access to the views of one prize wheel item layout: a container, a gift image and
 * two text views, held as final fields that the concrete subclass fills once. Each static bind and
 * inflate overload ends in one library call carrying the same layout id, uses the default binding
 * component whenever the caller passes none, and casts the result back to this type. Code that
 * shows an item inflates or binds through here and then sets images and text on the fields
 * directly.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLuckboxPrizeWheelItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final TextView tvLuckboxGiftName;

  @NonNull
  public final TextView tvTag;

  public LayoutLuckboxPrizeWheelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivGiftImage,
      TextView tvLuckboxGiftName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivGiftImage = ivGiftImage;
    this.tvLuckboxGiftName = tvLuckboxGiftName;
    this.tvTag = tvTag;
  }

  /**
   * Wraps a view that is already inflated; the id passed in the overload below tells the library
   * which layout's binding to build.
   */
  public static LayoutLuckboxPrizeWheelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckboxPrizeWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckboxPrizeWheelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every overload passes this same layout id, so it must change in all of them together.
    return (LayoutLuckboxPrizeWheelItemBinding)bind(component, view, 2131427918);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckboxPrizeWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckboxPrizeWheelItemBinding)inflateInternal(inflater, 2131427918, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLuckboxPrizeWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckboxPrizeWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root to a container
    // itself.
    return (LayoutLuckboxPrizeWheelItemBinding)inflateInternal(inflater, 2131427918, null, false, component);
  }
}
