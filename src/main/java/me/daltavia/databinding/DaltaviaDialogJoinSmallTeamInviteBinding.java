/*
 * Holds direct references to the eight views of the daltavia_dialog_join_small_team_invite layout
 * and offers static factories that produce an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() in its place. The class is abstract, so the object
 * returned is the concrete binding the data binding runtime creates for the layout, and callers
 * reach the views through the public final fields.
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

import com.daltavia.view.common.LiveVideoSvgView;

public abstract class DaltaviaDialogJoinSmallTeamInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stInviteDialogAvatarIv;

  @NonNull
  public final LiveVideoSvgView stInviteDialogAvatarSvga;

  @NonNull
  public final TextView stInviteDialogButton;

  @NonNull
  public final ImageView stInviteDialogCloseBt;

  @NonNull
  public final TextView stInviteDialogDescTv;

  @NonNull
  public final TextView stInviteDialogNameTv;

  @NonNull
  public final ImageView stInviteDialogRoleIv;

  @NonNull
  public final TextView stInviteDialogTitleTv;

  /**
   * Each field is final and set only here, from references supplied by a subclass in this exact
   * order. Several parameters share a type, so swapping two of them would still compile and would
   * wire the wrong view.
   */
  public DaltaviaDialogJoinSmallTeamInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView stInviteDialogAvatarIv, LiveVideoSvgView stInviteDialogAvatarSvga,
      TextView stInviteDialogButton, ImageView stInviteDialogCloseBt, TextView stInviteDialogDescTv,
      TextView stInviteDialogNameTv, ImageView stInviteDialogRoleIv, TextView stInviteDialogTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stInviteDialogAvatarIv = stInviteDialogAvatarIv;
    this.stInviteDialogAvatarSvga = stInviteDialogAvatarSvga;
    this.stInviteDialogButton = stInviteDialogButton;
    this.stInviteDialogCloseBt = stInviteDialogCloseBt;
    this.stInviteDialogDescTv = stInviteDialogDescTv;
    this.stInviteDialogNameTv = stInviteDialogNameTv;
    this.stInviteDialogRoleIv = stInviteDialogRoleIv;
    this.stInviteDialogTitleTv = stInviteDialogTitleTv;
  }

  /**
   * The root and attachToRoot arguments behave as in LayoutInflater.inflate, so with attachToRoot
   * true the inflated tree is added to root.
   */
  @Deprecated
  @NonNull
  public static DaltaviaDialogJoinSmallTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaltaviaDialogJoinSmallTeamInviteBinding>inflateInternal(inflater, me.daltavia.R.layout.daltavia_dialog_join_small_team_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaDialogJoinSmallTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent through the component overload, which passes a null root and false for
   * attachToRoot; the caller attaches getRoot() itself.
   */
  @NonNull
  public static DaltaviaDialogJoinSmallTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaDialogJoinSmallTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaltaviaDialogJoinSmallTeamInviteBinding>inflateInternal(inflater, me.daltavia.R.layout.daltavia_dialog_join_small_team_invite, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DaltaviaDialogJoinSmallTeamInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaDialogJoinSmallTeamInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from daltavia_dialog_join_small_team_invite.
    return (DaltaviaDialogJoinSmallTeamInviteBinding)bind(component, view, me.daltavia.R.layout.daltavia_dialog_join_small_team_invite);
  }
}
