/*
 * Holds typed references to the views of the ui_expression layout and offers the static ways to
 * obtain them. Inflating and binding both go through ViewDataBinding with R.layout.ui_expression,
 * which yields the concrete subclass. That subclass's constructor hands every view to the
 * constructor here, which stores them in public final fields. The fields carry no data of their
 * own: callers read and write the views directly, and nothing in this class updates them.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.view.common.CustomAvatarWithRole;

import me.daltavia.R;

public abstract class UiExpressionBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Typed as a TextView, whatever its name suggests, so text setters apply to it directly.
   */
  @NonNull
  public final TextView layoutMiss;

  @NonNull
  public final RelativeLayout layoutNormal;

  /**
   * This field and the two fields declared with a fully qualified StateLinearLayout name share the
   * same imported type. The long spelling does not make them a different class.
   */
  @NonNull
  public final StateLinearLayout liveMemberTopBg;

  @NonNull
  public final FrameLayout rlLeft;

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
  public final TextView daltaviaDialogManageAge;

  /**
   * The only field with the CustomAvatarWithRole type. Any avatar-specific calls must go through
   * this reference.
   */
  @NonNull
  public final CustomAvatarWithRole daltaviaDialogManageAvatar;

  @NonNull
  public final ImageView daltaviaDialogManageClose;

  @NonNull
  public final StateTextView daltaviaDialogManageHeight;

  @NonNull
  public final ConstraintLayout daltaviaDialogManageLayout;

  @NonNull
  public final TextView daltaviaDialogManageProvince;

  @NonNull
  public final ImageView daltaviaDialogManageProvinceIcon;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateLinearLayout daltaviaDialogManageProvinceLayout;

  @NonNull
  public final ImageView daltaviaDialogManageSex;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateLinearLayout daltaviaDialogManageSexLayout;

  @NonNull
  public final ImageView daltaviaDialogManageVip;

  /**
   * The root of the inflated layout. The subclass passes binding slot 0 here, so this is the view
   * that the inflate methods hand back.
   */
  @NonNull
  public final RelativeLayout daltaviaLivingBottomDialogLayout;

  /**
   * The subclass calls this constructor purely by position, so parameter order must match its
   * argument order exactly. Swapping two TextView parameters would still compile, yet every field
   * after the swap would point at the wrong view.
   */
  public UiExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cover, ImageView ivLeft, ImageView ivRight, LinearLayout layoutInfo,
      TextView layoutMiss, RelativeLayout layoutNormal, StateLinearLayout liveMemberTopBg,
      FrameLayout rlLeft, RelativeLayout rlRight, TextView tvContent, TextView tvLeftContent,
      TextView tvLeftTitle, TextView tvName, TextView tvRightContent, TextView tvRightTitle,
      TextView daltaviaDialogManageAge, CustomAvatarWithRole daltaviaDialogManageAvatar,
      ImageView daltaviaDialogManageClose, StateTextView daltaviaDialogManageHeight,
      ConstraintLayout daltaviaDialogManageLayout, TextView daltaviaDialogManageProvince,
      ImageView daltaviaDialogManageProvinceIcon,
      com.daltavia.core.uikit.view.stateview.StateLinearLayout daltaviaDialogManageProvinceLayout,
      ImageView daltaviaDialogManageSex,
      com.daltavia.core.uikit.view.stateview.StateLinearLayout daltaviaDialogManageSexLayout,
      ImageView daltaviaDialogManageVip, RelativeLayout daltaviaLivingBottomDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutInfo = layoutInfo;
    this.layoutMiss = layoutMiss;
    this.layoutNormal = layoutNormal;
    this.liveMemberTopBg = liveMemberTopBg;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvContent = tvContent;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftTitle = tvLeftTitle;
    this.tvName = tvName;
    this.tvRightContent = tvRightContent;
    this.tvRightTitle = tvRightTitle;
    this.daltaviaDialogManageAge = daltaviaDialogManageAge;
    this.daltaviaDialogManageAvatar = daltaviaDialogManageAvatar;
    this.daltaviaDialogManageClose = daltaviaDialogManageClose;
    this.daltaviaDialogManageHeight = daltaviaDialogManageHeight;
    this.daltaviaDialogManageLayout = daltaviaDialogManageLayout;
    this.daltaviaDialogManageProvince = daltaviaDialogManageProvince;
    this.daltaviaDialogManageProvinceIcon = daltaviaDialogManageProvinceIcon;
    this.daltaviaDialogManageProvinceLayout = daltaviaDialogManageProvinceLayout;
    this.daltaviaDialogManageSex = daltaviaDialogManageSex;
    this.daltaviaDialogManageSexLayout = daltaviaDialogManageSexLayout;
    this.daltaviaDialogManageVip = daltaviaDialogManageVip;
    this.daltaviaLivingBottomDialogLayout = daltaviaLivingBottomDialogLayout;
  }

  /**
   * Binds an existing ui_expression root using the default component. Calling it on a view from
   * another layout gives no binding of this type.
   */
  public static UiExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload, so both entry points share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiExpressionBinding)bind(component, view, R.layout.ui_expression);
  }

  @Deprecated
  @NonNull
  public static UiExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params. When it is true,
    // the inflated view is also added to that root.
    return (UiExpressionBinding)ViewDataBinding.<UiExpressionBinding>inflateInternal(inflater, R.layout.ui_expression, root, attachToRoot, component);
  }

  @NonNull
  public static UiExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, keeping a
    // single path through inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
    // returned root is detached.
    return (UiExpressionBinding)ViewDataBinding.<UiExpressionBinding>inflateInternal(inflater, R.layout.ui_expression, null, false, component);
  }
}
