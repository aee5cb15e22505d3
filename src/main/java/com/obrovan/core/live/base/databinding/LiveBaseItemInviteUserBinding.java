/*
 * Declares the data binding for the invite-user list item as an abstract ViewDataBinding holding
 * nineteen child views. Each static factory ends in one of two library calls: ViewDataBinding.bind
 * for an existing view tree, or inflateInternal for a new one. Both are keyed by the
 * live_base_item_invite_user layout, and the result is cast to this type. Overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.daltavia.core.uikit.view.stateview.StateImageView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class LiveBaseItemInviteUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseInfoText;

  @NonNull
  public final CheckBox cbItemViewInviteSelect;

  @NonNull
  public final ImageView imageEnoughRose;

  @NonNull
  public final ImageView imageHaveBuyRose;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final StateImageView ivIconData;

  @NonNull
  public final ImageView ivItemViewInviteAvatar;

  @NonNull
  public final ImageView ivItemViewInviteLike;

  @NonNull
  public final ImageView ivItemViewInvitePraise;

  @NonNull
  public final ImageView ivMaleConsumeGrade;

  @NonNull
  public final ImageView ivNewMale;

  @NonNull
  public final View ivNewMaleRing;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutVideoinvite;

  @NonNull
  public final LinearLayout layoutVideoinviteDialog;

  @NonNull
  public final ImageView newMemberImg;

  @NonNull
  public final TextView noAuthIconView;

  @NonNull
  public final StateTextView textMode;

  @NonNull
  public final TextView tvItemViewInviteNickname;

  /**
   * Hands the component, the root and the local field count to ViewDataBinding, which sizes its
   * tracking of observed fields from that count, then stores the child views unchecked.
   */
  public LiveBaseItemInviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseInfoText, CheckBox cbItemViewInviteSelect, ImageView imageEnoughRose,
      ImageView imageHaveBuyRose, ImageView imgOnline, StateImageView ivIconData,
      ImageView ivItemViewInviteAvatar, ImageView ivItemViewInviteLike,
      ImageView ivItemViewInvitePraise, ImageView ivMaleConsumeGrade, ImageView ivNewMale,
      View ivNewMaleRing, RelativeLayout layoutAvatar, LinearLayout layoutVideoinvite,
      LinearLayout layoutVideoinviteDialog, ImageView newMemberImg, TextView noAuthIconView,
      StateTextView textMode, TextView tvItemViewInviteNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoText = baseInfoText;
    this.cbItemViewInviteSelect = cbItemViewInviteSelect;
    this.imageEnoughRose = imageEnoughRose;
    this.imageHaveBuyRose = imageHaveBuyRose;
    this.imgOnline = imgOnline;
    this.ivIconData = ivIconData;
    this.ivItemViewInviteAvatar = ivItemViewInviteAvatar;
    this.ivItemViewInviteLike = ivItemViewInviteLike;
    this.ivItemViewInvitePraise = ivItemViewInvitePraise;
    this.ivMaleConsumeGrade = ivMaleConsumeGrade;
    this.ivNewMale = ivNewMale;
    this.ivNewMaleRing = ivNewMaleRing;
    this.layoutAvatar = layoutAvatar;
    this.layoutVideoinvite = layoutVideoinvite;
    this.layoutVideoinviteDialog = layoutVideoinviteDialog;
    this.newMemberImg = newMemberImg;
    this.noAuthIconView = noAuthIconView;
    this.textMode = textMode;
    this.tvItemViewInviteNickname = tvItemViewInviteNickname;
  }

  public static LiveBaseItemInviteUserBinding bind(@NonNull View view) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBaseItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping parent and attach behavior as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBaseItemInviteUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding registered for this layout id and creates it on view. The
    // cast holds only if that registered binding extends this class.
    return (LiveBaseItemInviteUserBinding)bind(component, view, R.layout.live_base_item_invite_user);
  }

  @Deprecated
  @NonNull
  public static LiveBaseItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so root and attachToRoot follow
    // LayoutInflater rules, and the new tree is then bound as in bind.
    return (LiveBaseItemInviteUserBinding)inflateInternal(inflater, R.layout.live_base_item_invite_user, root, attachToRoot, component);
  }

  @NonNull
  public static LiveBaseItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveBaseItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the item's root layout_ attributes get no parent
    // to build params from, and the caller must attach the view itself.
    return (LiveBaseItemInviteUserBinding)inflateInternal(inflater, R.layout.live_base_item_invite_user, null, false, component);
  }
}
