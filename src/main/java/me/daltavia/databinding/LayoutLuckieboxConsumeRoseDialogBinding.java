/*
 * Gives typed, non-null access to the ten views of the luckie box consume-rose confirmation
 * dialog: two buttons, a close button, a title, images and background views. The static inflate
 * and bind methods are the only way in. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call the
 * base class with one fixed layout id. The subclass fills the fields through the positional
 * constructor.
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

public abstract class LayoutLuckieboxConsumeRoseDialogBinding extends ViewDataBinding {

  @NonNull public final Button btnNo;
  @NonNull public final Button btnSure;
  @NonNull public final ConstraintLayout clContainer;
  @NonNull public final FrameLayout flLayout;
  @NonNull public final ImageButton ibnClose;
  @NonNull public final ImageView ivLogo;
  @NonNull public final ImageView ivTitle;
  @NonNull public final TextView tvTitle;
  @NonNull public final View vBg;
  @NonNull public final View vBg2;

  /**
   * Views arrive by position from LayoutLuckieboxConsumeRoseDialogBindingImpl; its super call must
   * list them in exactly this order, btnNo first.
   */
  public LayoutLuckieboxConsumeRoseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnSure, ConstraintLayout clContainer,
      FrameLayout flLayout, ImageButton ibnClose, ImageView ivLogo, ImageView ivTitle,
      TextView tvTitle, View vBg, View vBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnSure = btnSure;
    this.clContainer = clContainer;
    this.flLayout = flLayout;
    this.ibnClose = ibnClose;
    this.ivLogo = ivLogo;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vBg2 = vBg2;
  }

  /**
   * attachToRoot decides whether the result is added to root; the default component is supplied.
   */
  @NonNull
  public static LayoutLuckieboxConsumeRoseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckieboxConsumeRoseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckieboxConsumeRoseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind below share this id; they must stay equal.
    return ViewDataBinding.<LayoutLuckieboxConsumeRoseDialogBinding>inflateInternal(inflater, 2131427925, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckieboxConsumeRoseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLuckieboxConsumeRoseDialogBinding>inflateInternal(inflater, 2131427925, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, with the default component.
   */
  public static LayoutLuckieboxConsumeRoseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckieboxConsumeRoseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast from the base result relies on the id belonging to this layout.
    return (LayoutLuckieboxConsumeRoseDialogBinding)bind(component, view, 2131427925);
  }
}
