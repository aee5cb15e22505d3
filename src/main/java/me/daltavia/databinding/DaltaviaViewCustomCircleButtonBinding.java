/*
 * Holds typed references to the two views of a circular button layout, a RelativeLayout background
 * and a SingleRepeatClickView image. The static factories inflate that layout or wrap its existing
 * root, and each uses the same integer layout id with the default or a given component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.base.view.SingleRepeatClickView;

public abstract class DaltaviaViewCustomCircleButtonBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout buttonBg;

  @NonNull
  public final SingleRepeatClickView buttonImg;

  /**
   * Both views come from a subclass that has already found them; they are stored once and never
   * reassigned.
   */
  public DaltaviaViewCustomCircleButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonBg, SingleRepeatClickView buttonImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBg = buttonBg;
    this.buttonImg = buttonImg;
  }

  /**
   * Passing attachToRoot as true adds the button to root; passing false uses root only for layout
   * params.
   */
  @NonNull
  public static DaltaviaViewCustomCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewCustomCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload ends here, and its layout id must match the one in bind.
    return ViewDataBinding.<DaltaviaViewCustomCircleButtonBinding>inflateInternal(inflater, 2131428816, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaViewCustomCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewCustomCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the button comes back detached.
    return ViewDataBinding.<DaltaviaViewCustomCircleButtonBinding>inflateInternal(inflater, 2131428816, null, false, component);
  }

  /**
   * The view must be this layout's root.
   */
  public static DaltaviaViewCustomCircleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewCustomCircleButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the superclass's static bind, which takes the component first, and casts the result
    // down.
    return (DaltaviaViewCustomCircleButtonBinding)bind(component, view, 2131428816);
  }
}
