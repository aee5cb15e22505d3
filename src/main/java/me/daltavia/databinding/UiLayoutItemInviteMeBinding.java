/*
 * Holds typed references to the views of layout resource ui_layout_item_invite_me: a Barrier, a
 * ConstraintLayout, a TextView and three included bindings. It also gives static bind and inflate
 * entry points. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those hand the layout id to ViewDataBinding and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemInviteMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final ConstraintLayout clInviteAgain;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  /**
   * This binding sits inside a nested LinearLayout rather than directly in the root. It is still
   * reached only through this field.
   */
  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final TextView tvTitleInviteAgain;

  /**
   * The subclass passes 3 for _localFieldCount, one for each included binding. The six view
   * arguments are stored as given, with no checks.
   */
  public UiLayoutItemInviteMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, ConstraintLayout clInviteAgain,
      UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutHeadMeBinding includeHead,
      UiPartLayoutMessageStatusBinding includeStatus, TextView tvTitleInviteAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.clInviteAgain = clInviteAgain;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.tvTitleInviteAgain = tvTitleInviteAgain;
  }

  public static UiLayoutItemInviteMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemInviteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemInviteMeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UiLayoutItemInviteMeBinding)bind(bindingComponent, view, R.layout.ui_layout_item_invite_me);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemInviteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UiLayoutItemInviteMeBinding)inflateInternal(inflater, R.layout.ui_layout_item_invite_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutItemInviteMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemInviteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return (UiLayoutItemInviteMeBinding)inflateInternal(inflater, R.layout.ui_layout_item_invite_me, null, false, bindingComponent);
  }
}
