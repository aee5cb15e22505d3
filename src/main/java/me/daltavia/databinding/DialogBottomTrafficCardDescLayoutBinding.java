/*
 * Gives typed access to fourteen views of a bottom dialog layout: two ConstraintLayouts, seven
 * ImageViews and five TextViews, each in a final field. The constructor copies each view argument
 * into the field with the same name, and the concrete subtype decides which found view each
 * argument is. The static inflate and bind overloads add DataBindingUtil.getDefaultComponent()
 * when no component is given. They all end in inflateInternal or the inherited bind with the same
 * layout id, so any instance they return is tied to that layout.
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

/**
 * Exposes fields only; it defines no variables or bind logic of its own.
 */
public abstract class DialogBottomTrafficCardDescLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutMatchingDesc;

  @NonNull
  public final ConstraintLayout clayoutTraficDesc;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeftStar;

  @NonNull
  public final ImageView ivLeftStar2;

  @NonNull
  public final ImageView ivRightStar;

  @NonNull
  public final ImageView ivRightStar2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvMatchingTitle;

  /**
   * Arguments are matched by position, so the subtype must pass them in this exact order. A swap
   * between same-typed views, such as ivLeftStar and ivRightStar, would compile but point the
   * fields at the wrong views.
   */
  public DialogBottomTrafficCardDescLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clayoutMatchingDesc,
      ConstraintLayout clayoutTraficDesc, ImageView ivBg, ImageView ivClose, ImageView ivLeftStar,
      ImageView ivLeftStar2, ImageView ivRightStar, ImageView ivRightStar2, ImageView ivTitle,
      TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, TextView tvDescTitle,
      TextView tvMatchingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument to its field and does not check for null.
    this.clayoutMatchingDesc = clayoutMatchingDesc;
    this.clayoutTraficDesc = clayoutTraficDesc;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLeftStar = ivLeftStar;
    this.ivLeftStar2 = ivLeftStar2;
    this.ivRightStar = ivRightStar;
    this.ivRightStar2 = ivRightStar2;
    this.ivTitle = ivTitle;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDescTitle = tvDescTitle;
    this.tvMatchingTitle = tvMatchingTitle;
  }

  @NonNull
  public static DialogBottomTrafficCardDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the dialog view is created with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomTrafficCardDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the view the root's layout parameters without
    // adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTrafficCardDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The full inflate path: the layout id here selects the layout and so which binding type comes
    // back.
    return ViewDataBinding.<DialogBottomTrafficCardDescLayoutBinding>inflateInternal(inflater, 2131427528, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomTrafficCardDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogBottomTrafficCardDescLayoutBinding>inflateInternal(inflater, 2131427528, null, false, component);
  }

  public static DialogBottomTrafficCardDescLayoutBinding bind(@NonNull View view) {
    // The view should be the root of this dialog layout. Otherwise the id check in bind does not
    // match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomTrafficCardDescLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (DialogBottomTrafficCardDescLayoutBinding)bind(component, view, 2131427528);
  }
}
