/*
 * Holds typed references to the views of one dialog layout, plus static factories that either
 * inflate that layout or attach to a view already inflated from it. Each short bind and inflate
 * overload fills in DataBindingUtil's default component and delegates to the matching deprecated
 * overload. That overload passes the layout id to a ViewDataBinding base helper and casts the
 * result to this type. A subclass such as LayoutLuckieboxNoroseDialogBindingImpl resolves the
 * views and hands them to the constructor, so every field is final and set exactly once.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLuckieboxNoroseDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageButton ibnClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvRoseCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBg2;

  /**
   * The views arrive already resolved, one per parameter, and are stored in the same order. A
   * subclass must pass each in the slot whose type and name match, because nothing here checks
   * which view went where. _localFieldCount goes straight to the base class.
   */
  public LayoutLuckieboxNoroseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnSure, ConstraintLayout clContainer, FrameLayout flLayout,
      ImageButton ibnClose, ImageView ivLogo, ImageView ivTitle, TextView tvRoseCount,
      TextView tvTitle, View vBg, View vBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnSure = btnSure;
    this.clContainer = clContainer;
    this.flLayout = flLayout;
    this.ibnClose = ibnClose;
    this.ivLogo = ivLogo;
    this.ivTitle = ivTitle;
    this.tvRoseCount = tvRoseCount;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vBg2 = vBg2;
  }

  public static LayoutLuckieboxNoroseDialogBinding bind(@NonNull View view) {
    // Shorthand for attaching to an existing view; the default component is looked up on every
    // call, not cached here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckieboxNoroseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckieboxNoroseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same layout id appears in both inflateInternal calls below, so bind and inflate always
    // refer to one layout.
    return (LayoutLuckieboxNoroseDialogBinding)bind(component, view, 2131427927);
  }

  @NonNull
  @Deprecated
  public static LayoutLuckieboxNoroseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckieboxNoroseDialogBinding)inflateInternal(inflater, 2131427927, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLuckieboxNoroseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLuckieboxNoroseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is forced to false, so the returned root view is not
    // added to any container.
    return (LayoutLuckieboxNoroseDialogBinding)inflateInternal(inflater, 2131427927, null, false, component);
  }
}
