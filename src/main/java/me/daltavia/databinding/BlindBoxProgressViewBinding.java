/*
 * Exposes ten handles for one layout: five nested BindBoxLlImageBinding objects, each with its own
 * image and tvText, and five ProgressBar views. It also provides static bind and inflate
 * factories. Overloads without a component pass DataBindingUtil's default component. Every path
 * ends in ViewDataBinding.bind or inflateInternal with the same layout id, followed by a cast to
 * this type. The constructor stores the handles it receives; the views are located by the code
 * that calls it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BlindBoxProgressViewBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a View, so its ImageView and TextView are reached through
   * its own fields.
   */
  @NonNull
  public final BindBoxLlImageBinding include01;

  @NonNull
  public final BindBoxLlImageBinding include02;

  @NonNull
  public final BindBoxLlImageBinding include03;

  @NonNull
  public final BindBoxLlImageBinding include04;

  @NonNull
  public final BindBoxLlImageBinding include05;

  @NonNull
  public final ProgressBar progress01;

  @NonNull
  public final ProgressBar progress02;

  @NonNull
  public final ProgressBar progress03;

  @NonNull
  public final ProgressBar progress04;

  @NonNull
  public final ProgressBar progress05;

  /**
   * Handles must arrive in declaration order. Swapping two of the same type, such as progress01
   * and progress02, still compiles but stores each bar under the other's name.
   */
  public BlindBoxProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindBoxLlImageBinding include01, BindBoxLlImageBinding include02,
      BindBoxLlImageBinding include03, BindBoxLlImageBinding include04,
      BindBoxLlImageBinding include05, ProgressBar progress01, ProgressBar progress02,
      ProgressBar progress03, ProgressBar progress04, ProgressBar progress05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include01 = include01;
    this.include02 = include02;
    this.include03 = include03;
    this.include04 = include04;
    this.include05 = include05;
    this.progress01 = progress01;
    this.progress02 = progress02;
    this.progress03 = progress03;
    this.progress04 = progress04;
    this.progress05 = progress05;
  }

  public static BlindBoxProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlindBoxProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlindBoxProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper builds this type for the layout id; any other type throws
    // ClassCastException.
    return (BlindBoxProgressViewBinding)ViewDataBinding.bind(component, view, 2131427468);
  }

  @Deprecated
  @NonNull
  public static BlindBoxProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, following
    // LayoutInflater.
    return (BlindBoxProgressViewBinding)inflateInternal(inflater, 2131427468, root, attachToRoot, component);
  }

  @NonNull
  public static BlindBoxProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlindBoxProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return (BlindBoxProgressViewBinding)inflateInternal(inflater, 2131427468, null, false, component);
  }
}
