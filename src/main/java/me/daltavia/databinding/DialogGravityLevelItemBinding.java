/*
 * Holds typed references to an ImageView and two TextViews of dialog_gravity_level_item and offers
 * inflate and bind entry points for it. Every overload supplies the default DataBindingComponent
 * when none is given and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID.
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

import me.daltavia.R;

public abstract class DialogGravityLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGravityLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Argument order matters: the subclass maps its bindings slots onto ivGravityLevel, tvLevel and
   * tvSubmit in exactly this sequence.
   */
  public DialogGravityLevelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGravityLevel, TextView tvLevel, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGravityLevel = ivGravityLevel;
    this.tvLevel = tvLevel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Produces a detached view: this path passes a null parent and attachToRoot false to
   * inflateInternal.
   */
  @NonNull
  public static DialogGravityLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGravityLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGravityLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides both what gets inflated and which binding class is built for it.
    return ViewDataBinding.<DialogGravityLevelItemBinding>inflateInternal(inflater, R.layout.dialog_gravity_level_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGravityLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGravityLevelItemBinding>inflateInternal(inflater, R.layout.dialog_gravity_level_item, null, false, component);
  }

  public static DialogGravityLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding cast to this type for a view already inflated from
   * dialog_gravity_level_item.
   */
  @Deprecated
  public static DialogGravityLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGravityLevelItemBinding)bind(component, view, R.layout.dialog_gravity_level_item);
  }
}
