/*
 * Declares typed references to the views of the ui_pk_expression layout, plus the static entry
 * points that create a binding or attach one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ui_pk_expression, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once, by the constructor
 * that a concrete subclass calls after it has mapped the views out of the inflated tree.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.view.common.CustomAvatarWithRole;

import me.daltavia.R;

public abstract class UiPkExpressionBinding extends ViewDataBinding {
  /**
   * Each field below is filled from the constructor argument of the same name. The subclass
   * decides which mapped view lands in which argument, so the field types here must agree with its
   * casts.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final StateLinearLayout liveMemberTopBg;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final CustomAvatarWithRole daltaviaDialogManageAvatar;

  @NonNull
  public final ImageView daltaviaDialogManageClose;

  @NonNull
  public final ConstraintLayout daltaviaDialogManageLayout;

  @NonNull
  public final RelativeLayout daltaviaLivingBottomDialogLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks; the subclass passes 0. Arguments are stored in declaration order, so reordering the
   * parameters silently swaps views of the same type, such as the eight TextView arguments.
   */
  public UiPkExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, StateLinearLayout liveMemberTopBg,
      RelativeLayout rlLeft, RelativeLayout rlRight, TextView tvContent, TextView tvLeftContent,
      TextView tvLeftTitle, TextView tvName, TextView tvRightContent, TextView tvRightTitle,
      CustomAvatarWithRole daltaviaDialogManageAvatar, ImageView daltaviaDialogManageClose,
      ConstraintLayout daltaviaDialogManageLayout, RelativeLayout daltaviaLivingBottomDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.liveMemberTopBg = liveMemberTopBg;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvContent = tvContent;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftTitle = tvLeftTitle;
    this.tvName = tvName;
    this.tvRightContent = tvRightContent;
    this.tvRightTitle = tvRightTitle;
    this.daltaviaDialogManageAvatar = daltaviaDialogManageAvatar;
    this.daltaviaDialogManageClose = daltaviaDialogManageClose;
    this.daltaviaDialogManageLayout = daltaviaDialogManageLayout;
    this.daltaviaLivingBottomDialogLayout = daltaviaLivingBottomDialogLayout;
  }

  @NonNull
  public static UiPkExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent this produces a detached tree: the chain reaches inflateInternal with parent
    // null and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPkExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the new views are added to parent. When it is false, parent only
    // supplies layout parameters for the root.
    return ViewDataBinding.<UiPkExpressionBinding>inflateInternal(inflater, R.layout.ui_pk_expression, parent, attachToParent, component);
  }

  @NonNull
  public static UiPkExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the component argument is defaulted; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPkExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiPkExpressionBinding>inflateInternal(inflater, R.layout.ui_pk_expression, null, false, component);
  }

  public static UiPkExpressionBinding bind(@NonNull View view) {
    // bind wraps a view tree that already holds this layout instead of inflating a new one. The
    // layout id passed down selects which binding class is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPkExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this class.
    return (UiPkExpressionBinding)bind(component, view, R.layout.ui_pk_expression);
  }
}
