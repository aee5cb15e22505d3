/*
 * Exposes the 32 views of the daltavia_item_live_dynamic_msg_item layout as typed fields, along
 * with factory methods that create the binding. The inflate overloads all end in the four-argument
 * one, which calls ViewDataBinding.inflateInternal with the layout id. The bind overloads end in
 * ViewDataBinding's bind with that same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.view.common.CustomAvatarWithRole;
import com.daltavia.view.common.CustomSelectableTextView;

import me.daltavia.R;

/**
 * Base binding for daltavia_item_live_dynamic_msg_item. Every field is assigned once from the
 * subclass constructor and never reassigned.
 */
public abstract class DaltaviaItemLiveDynamicMsgItemBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  /**
   * This field is typed as plain View, so callers get only View methods. The same holds for the
   * other View-typed fields, which the subclass fills from slots cast only to View.
   */
  @NonNull
  public final View clFriendRelation;

  @NonNull
  public final View clFriendRelationApply;

  @NonNull
  public final View clGivePeachFlowerOneMinute;

  @NonNull
  public final View clUpgradeSingleTeam;

  @NonNull
  public final CustomAvatarWithRole customAvatarWithRole;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView giftIconWithReturn;

  @NonNull
  public final TextView giftPrefix;

  @NonNull
  public final TextView giftPrefixWithReturn;

  @NonNull
  public final TextView giftSuffix;

  @NonNull
  public final TextView giftSuffixWithReturn;

  @NonNull
  public final ImageView ivEnterRoom;

  @NonNull
  public final StateLinearLayout layoutEnterRoomBtn;

  @NonNull
  public final LinearLayout layoutGift;

  /**
   * This is a ConstraintLayout and is separate from layoutGift, which is a LinearLayout. The
   * WithReturn fields hold their own views rather than sharing the plain gift ones.
   */
  @NonNull
  public final ConstraintLayout layoutGiftWithReturnGift;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final LinearLayout layoutTextContent;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final ImageView liveItemChatEmojiIv;

  @NonNull
  public final View llSendLuckieboxGift;

  @NonNull
  public final View llSendMysteryboxGift;

  @NonNull
  public final View llSendNormalGift;

  @NonNull
  public final RelativeLayout rlNameplateTip;

  @NonNull
  public final View singleTeamExpire;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvNameplateTip;

  @NonNull
  public final TextView tvPolishNameplate;

  @NonNull
  public final TextView tvReturnGiftBtn;

  @NonNull
  public final CustomSelectableTextView txtMsg;

  @NonNull
  public final TextView txtMsgTip;

  public DaltaviaItemLiveDynamicMsgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View clFriendRelation, View clFriendRelationApply,
      View clGivePeachFlowerOneMinute, View clUpgradeSingleTeam,
      CustomAvatarWithRole customAvatarWithRole, TextView giftCount, ImageView giftIcon,
      ImageView giftIconWithReturn, TextView giftPrefix, TextView giftPrefixWithReturn,
      TextView giftSuffix, TextView giftSuffixWithReturn, ImageView ivEnterRoom,
      StateLinearLayout layoutEnterRoomBtn, LinearLayout layoutGift,
      ConstraintLayout layoutGiftWithReturnGift, RelativeLayout layoutText,
      LinearLayout layoutTextContent, LinearLayout layoutTip, ImageView liveItemChatEmojiIv,
      View llSendLuckieboxGift, View llSendMysteryboxGift, View llSendNormalGift,
      RelativeLayout rlNameplateTip, View singleTeamExpire, TextView tvEnterRoom,
      TextView tvNameplateTip, TextView tvPolishNameplate, TextView tvReturnGiftBtn,
      CustomSelectableTextView txtMsg, TextView txtMsgTip) {
    // The first three arguments go to ViewDataBinding, and the views are stored only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clFriendRelation = clFriendRelation;
    this.clFriendRelationApply = clFriendRelationApply;
    this.clGivePeachFlowerOneMinute = clGivePeachFlowerOneMinute;
    this.clUpgradeSingleTeam = clUpgradeSingleTeam;
    this.customAvatarWithRole = customAvatarWithRole;
    this.giftCount = giftCount;
    this.giftIcon = giftIcon;
    this.giftIconWithReturn = giftIconWithReturn;
    this.giftPrefix = giftPrefix;
    this.giftPrefixWithReturn = giftPrefixWithReturn;
    this.giftSuffix = giftSuffix;
    this.giftSuffixWithReturn = giftSuffixWithReturn;
    this.ivEnterRoom = ivEnterRoom;
    this.layoutEnterRoomBtn = layoutEnterRoomBtn;
    this.layoutGift = layoutGift;
    this.layoutGiftWithReturnGift = layoutGiftWithReturnGift;
    this.layoutText = layoutText;
    this.layoutTextContent = layoutTextContent;
    this.layoutTip = layoutTip;
    this.liveItemChatEmojiIv = liveItemChatEmojiIv;
    this.llSendLuckieboxGift = llSendLuckieboxGift;
    this.llSendMysteryboxGift = llSendMysteryboxGift;
    this.llSendNormalGift = llSendNormalGift;
    this.rlNameplateTip = rlNameplateTip;
    this.singleTeamExpire = singleTeamExpire;
    this.tvEnterRoom = tvEnterRoom;
    this.tvNameplateTip = tvNameplateTip;
    this.tvPolishNameplate = tvPolishNameplate;
    this.tvReturnGiftBtn = tvReturnGiftBtn;
    this.txtMsg = txtMsg;
    this.txtMsgTip = txtMsgTip;
  }

  @NonNull
  public static DaltaviaItemLiveDynamicMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaItemLiveDynamicMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that is expected to come from this layout, because the id passed down
   * is this layout's id.
   */
  public static DaltaviaItemLiveDynamicMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemLiveDynamicMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. With
    // true, the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.daltavia_item_live_dynamic_msg_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemLiveDynamicMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root element have no container to be
    // applied from.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  public static DaltaviaItemLiveDynamicMsgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) because the component comes
    // first, not to the overloads above.
    return bind(component, view, R.layout.daltavia_item_live_dynamic_msg_item);
  }

}
