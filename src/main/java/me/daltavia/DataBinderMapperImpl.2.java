package me.daltavia;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.databinding.ActivityBaseLiveRoomBindingImpl;
import me.daltavia.databinding.ActivityBillDetailBindingImpl;
import me.daltavia.databinding.ActivityBundlingBindingImpl;
import me.daltavia.databinding.ActivityChatVideoInviteBindingImpl;
import me.daltavia.databinding.ActivityFaceBeautyBindingImpl;
import me.daltavia.databinding.ActivityGuestHomeBindingImpl;
import me.daltavia.databinding.ActivityImageViewerBindingImpl;
import me.daltavia.databinding.ActivityLiveLoveBindingImpl;
import me.daltavia.databinding.ActivityLiveVideoBenchBindingImpl;
import me.daltavia.databinding.ActivityLiveVideoBindingImpl;
import me.daltavia.databinding.ActivityLoveVideoListBindingImpl;
import me.daltavia.databinding.ActivityRosesBillBindingImpl;
import me.daltavia.databinding.ActivityUploadingCardBindingImpl;
import me.daltavia.databinding.ActivityUploadingCardCameraBindingImpl;
import me.daltavia.databinding.ActivityWithdrawBindingImpl;
import me.daltavia.databinding.BindBoxLlImageBindingImpl;
import me.daltavia.databinding.BlindBoxProgressViewBindingImpl;
import me.daltavia.databinding.BoostCupidAvatarListBindingImpl;
import me.daltavia.databinding.BoostCupidAvatarListItemBindingImpl;
import me.daltavia.databinding.ConversationGiftSidebarReverseBindingImpl;
import me.daltavia.databinding.ConverstaionGiftSidebarBindingImpl;
import me.daltavia.databinding.CreateRoomClassItemLayoutBindingImpl;
import me.daltavia.databinding.CreateRoomItemLayoutBindingImpl;
import me.daltavia.databinding.DialogBottomTrafficCardDescLayoutBindingImpl;
import me.daltavia.databinding.DialogBuyVipProductItemBindingImpl;
import me.daltavia.databinding.DialogCreateLiveRoomBindingImpl;
import me.daltavia.databinding.DialogEditCompanyBindingImpl;
import me.daltavia.databinding.DialogFlashChatBindingImpl;
import me.daltavia.databinding.DialogFlashChatRuleBindingImpl;
import me.daltavia.databinding.DialogFriendshipEffectBindingImpl;
import me.daltavia.databinding.DialogFriendshipLevelBindingImpl;
import me.daltavia.databinding.DialogGiftWallItemLayoutBindingImpl;
import me.daltavia.databinding.DialogGravityLevelDetailsItemBindingImpl;
import me.daltavia.databinding.DialogGravityLevelItemBindingImpl;
import me.daltavia.databinding.DialogInvitationUpMicItemBindingImpl;
import me.daltavia.databinding.DialogItemGiftGivingItemBindingImpl;
import me.daltavia.databinding.DialogLiveMemberDetailBindingImpl;
import me.daltavia.databinding.DialogLocationChoicesItemBindingImpl;
import me.daltavia.databinding.DialogLuckyBagOpenBindingImpl;
import me.daltavia.databinding.DialogMatchmakerRecommendBindingImpl;
import me.daltavia.databinding.DialogNewBuyVipItemBindingImpl;
import me.daltavia.databinding.DialogPkExpressionFsvorBindingImpl;
import me.daltavia.databinding.DialogPkJoinTeamGuideBindingImpl;
import me.daltavia.databinding.DialogQualityUserBonusBindingImpl;
import me.daltavia.databinding.DialogQualityUserBonusItemBindingImpl;
import me.daltavia.databinding.DialogSingleTeamMemberListBindingImpl;
import me.daltavia.databinding.DialogStrictlySelectGuestsBindingImpl;
import me.daltavia.databinding.DialogStrictlySelectGuestsItemBindingImpl;
import me.daltavia.databinding.DialogTypeItemBindingImpl;
import me.daltavia.databinding.DialogUnlockFriendItemBindingImpl;

/**
 * Maps a layout index to its ViewDataBinding subclass. Every index from 1 to 50 is paired with
 * exactly one layout name, and each case checks the view's root tag against that name before it
 * builds the binding. The import list and the case list have to change together: adding a binding
 * class without a case leaves it unreachable, and a case without the matching class will not
 * compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the given layout index once the view's tag matches its layout.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // AppMethodBeat.i and AppMethodBeat.o bracket the method with the same id, 309392. Every exit
    // path calls o before it leaves: each return, each throw, and the fall-through null return. A
    // new case that skips the o call leaves the trace for this id open.
    AppMethodBeat.i(309392);
    // The index comes from the caller and is not range-checked here. A value outside 1 to 50,
    // including 0 or a negative number, matches no case and reaches the null return at the end,
    // not an exception.
    switch (layoutIndex) {
      case 1: {
        // The literal is placed first, so a null tag is simply unequal and falls through to the
        // exception, with no NullPointerException. Only an exact String match passes. The "_0"
        // suffix is part of the name that is matched, so a tag without it, such as
        // "layout/activity_base_live_room", is rejected.
        if ("layout/activity_base_live_room_0".equals(tag)) {
          ActivityBaseLiveRoomBindingImpl impl = new ActivityBaseLiveRoomBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        // The error message puts the received tag after "Received: " through string concatenation,
        // so a null tag shows up as the text "null". The layout name in the message must match the
        // one in the check above so that a failure points to the right layout.
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_base_live_room is invalid. Received: " + tag);
        // The trace is closed before the throw, so a tag mismatch still ends the method trace. The
        // exception is created first and thrown after o, which keeps the order the same as on the
        // success path.
        AppMethodBeat.o(309392);
        throw e;
      }
      case 2: {
        // Same pattern as case 1. A matching tag builds the binding and returns it; anything else,
        // including null or a non-String tag, throws IllegalArgumentException.
        if ("layout/activity_bill_detail_0".equals(tag)) {
          ActivityBillDetailBindingImpl impl = new ActivityBillDetailBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 3: {
        if ("layout/activity_bundling_0".equals(tag)) {
          ActivityBundlingBindingImpl impl = new ActivityBundlingBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_bundling is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 4: {
        if ("layout/activity_chat_video_invite_0".equals(tag)) {
          ActivityChatVideoInviteBindingImpl impl = new ActivityChatVideoInviteBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_chat_video_invite is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 5: {
        if ("layout/activity_face_beauty_0".equals(tag)) {
          ActivityFaceBeautyBindingImpl impl = new ActivityFaceBeautyBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_face_beauty is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 6: {
        if ("layout/activity_guest_home_0".equals(tag)) {
          ActivityGuestHomeBindingImpl impl = new ActivityGuestHomeBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_guest_home is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 7: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          ActivityImageViewerBindingImpl impl = new ActivityImageViewerBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 8: {
        if ("layout/activity_live_love_0".equals(tag)) {
          ActivityLiveLoveBindingImpl impl = new ActivityLiveLoveBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_live_love is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 9: {
        if ("layout/activity_live_video_0".equals(tag)) {
          ActivityLiveVideoBindingImpl impl = new ActivityLiveVideoBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_live_video is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 10: {
        if ("layout/activity_live_video_bench_0".equals(tag)) {
          ActivityLiveVideoBenchBindingImpl impl = new ActivityLiveVideoBenchBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_live_video_bench is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 11: {
        if ("layout/activity_love_video_list_0".equals(tag)) {
          ActivityLoveVideoListBindingImpl impl = new ActivityLoveVideoListBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_love_video_list is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 12: {
        if ("layout/activity_roses_bill_0".equals(tag)) {
          ActivityRosesBillBindingImpl impl = new ActivityRosesBillBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_roses_bill is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 13: {
        if ("layout/activity_uploading_card_0".equals(tag)) {
          ActivityUploadingCardBindingImpl impl = new ActivityUploadingCardBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_uploading_card is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 14: {
        if ("layout/activity_uploading_card_camera_0".equals(tag)) {
          ActivityUploadingCardCameraBindingImpl impl = new ActivityUploadingCardCameraBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_uploading_card_camera is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 15: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          ActivityWithdrawBindingImpl impl = new ActivityWithdrawBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 16: {
        // The layout name here starts "bind_box" while the next case starts "blind_box". The check
        // compares only the exact literal, so each tag has to match its own spelling.
        if ("layout/bind_box_ll_image_0".equals(tag)) {
          BindBoxLlImageBindingImpl impl = new BindBoxLlImageBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for bind_box_ll_image is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 17: {
        if ("layout/blind_box_progress_view_0".equals(tag)) {
          BlindBoxProgressViewBindingImpl impl = new BlindBoxProgressViewBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for blind_box_progress_view is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 18: {
        if ("layout/boost_cupid_avatar_list_0".equals(tag)) {
          BoostCupidAvatarListBindingImpl impl = new BoostCupidAvatarListBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for boost_cupid_avatar_list is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 19: {
        if ("layout/boost_cupid_avatar_list_item_0".equals(tag)) {
          BoostCupidAvatarListItemBindingImpl impl = new BoostCupidAvatarListItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for boost_cupid_avatar_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 20: {
        // This case and case 21 have the words "conversation" and "converstaion" spelled
        // differently. Each one matches only its own literal, so the two stay separate entries;
        // correcting either spelling here without changing the layout name would make that tag
        // fail the check.
        if ("layout/conversation_gift_sidebar_reverse_0".equals(tag)) {
          ConversationGiftSidebarReverseBindingImpl impl = new ConversationGiftSidebarReverseBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for conversation_gift_sidebar_reverse is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 21: {
        // The spelling here must stay the same as the layout name and the
        // ConverstaionGiftSidebarBindingImpl class. A tag spelled the way case 20 spells it would
        // not match this case.
        if ("layout/converstaion_gift_sidebar_0".equals(tag)) {
          ConverstaionGiftSidebarBindingImpl impl = new ConverstaionGiftSidebarBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for converstaion_gift_sidebar is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 22: {
        if ("layout/create_room_class_item_layout_0".equals(tag)) {
          CreateRoomClassItemLayoutBindingImpl impl = new CreateRoomClassItemLayoutBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for create_room_class_item_layout is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 23: {
        if ("layout/create_room_item_layout_0".equals(tag)) {
          CreateRoomItemLayoutBindingImpl impl = new CreateRoomItemLayoutBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for create_room_item_layout is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 24: {
        if ("layout/dialog_bottom_traffic_card_desc_layout_0".equals(tag)) {
          DialogBottomTrafficCardDescLayoutBindingImpl impl = new DialogBottomTrafficCardDescLayoutBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_bottom_traffic_card_desc_layout is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 25: {
        if ("layout/dialog_buy_vip_product_item_0".equals(tag)) {
          DialogBuyVipProductItemBindingImpl impl = new DialogBuyVipProductItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_buy_vip_product_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 26: {
        if ("layout/dialog_create_live_room_0".equals(tag)) {
          DialogCreateLiveRoomBindingImpl impl = new DialogCreateLiveRoomBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_create_live_room is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 27: {
        if ("layout/dialog_edit_company_0".equals(tag)) {
          DialogEditCompanyBindingImpl impl = new DialogEditCompanyBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_edit_company is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 28: {
        if ("layout/dialog_flash_chat_0".equals(tag)) {
          DialogFlashChatBindingImpl impl = new DialogFlashChatBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_flash_chat is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 29: {
        if ("layout/dialog_flash_chat_rule_0".equals(tag)) {
          DialogFlashChatRuleBindingImpl impl = new DialogFlashChatRuleBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_flash_chat_rule is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 30: {
        if ("layout/dialog_friendship_effect_0".equals(tag)) {
          DialogFriendshipEffectBindingImpl impl = new DialogFriendshipEffectBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_friendship_effect is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 31: {
        if ("layout/dialog_friendship_level_0".equals(tag)) {
          DialogFriendshipLevelBindingImpl impl = new DialogFriendshipLevelBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_friendship_level is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 32: {
        if ("layout/dialog_gift_wall_item_layout_0".equals(tag)) {
          DialogGiftWallItemLayoutBindingImpl impl = new DialogGiftWallItemLayoutBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_gift_wall_item_layout is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 33: {
        if ("layout/dialog_gravity_level_details_item_0".equals(tag)) {
          DialogGravityLevelDetailsItemBindingImpl impl = new DialogGravityLevelDetailsItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_gravity_level_details_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 34: {
        if ("layout/dialog_gravity_level_item_0".equals(tag)) {
          DialogGravityLevelItemBindingImpl impl = new DialogGravityLevelItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_gravity_level_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 35: {
        if ("layout/dialog_invitation_up_mic_item_0".equals(tag)) {
          DialogInvitationUpMicItemBindingImpl impl = new DialogInvitationUpMicItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_invitation_up_mic_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 36: {
        if ("layout/dialog_item_gift_giving_item_0".equals(tag)) {
          DialogItemGiftGivingItemBindingImpl impl = new DialogItemGiftGivingItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_item_gift_giving_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 37: {
        if ("layout/dialog_live_member_detail_0".equals(tag)) {
          DialogLiveMemberDetailBindingImpl impl = new DialogLiveMemberDetailBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_live_member_detail is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 38: {
        if ("layout/dialog_location_choices_item_0".equals(tag)) {
          DialogLocationChoicesItemBindingImpl impl = new DialogLocationChoicesItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_location_choices_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 39: {
        if ("layout/dialog_lucky_bag_open_0".equals(tag)) {
          DialogLuckyBagOpenBindingImpl impl = new DialogLuckyBagOpenBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_lucky_bag_open is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 40: {
        if ("layout/dialog_matchmaker_recommend_0".equals(tag)) {
          DialogMatchmakerRecommendBindingImpl impl = new DialogMatchmakerRecommendBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_matchmaker_recommend is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 41: {
        if ("layout/dialog_new_buy_vip_item_0".equals(tag)) {
          DialogNewBuyVipItemBindingImpl impl = new DialogNewBuyVipItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_new_buy_vip_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 42: {
        // The literal keeps "fsvor" exactly as it appears in the layout and class names. Only that
        // exact string passes the check.
        if ("layout/dialog_pk_expression_fsvor_0".equals(tag)) {
          DialogPkExpressionFsvorBindingImpl impl = new DialogPkExpressionFsvorBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_pk_expression_fsvor is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 43: {
        if ("layout/dialog_pk_join_team_guide_0".equals(tag)) {
          DialogPkJoinTeamGuideBindingImpl impl = new DialogPkJoinTeamGuideBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_pk_join_team_guide is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 44: {
        if ("layout/dialog_quality_user_bonus_0".equals(tag)) {
          DialogQualityUserBonusBindingImpl impl = new DialogQualityUserBonusBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_quality_user_bonus is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 45: {
        if ("layout/dialog_quality_user_bonus_item_0".equals(tag)) {
          DialogQualityUserBonusItemBindingImpl impl = new DialogQualityUserBonusItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_quality_user_bonus_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 46: {
        if ("layout/dialog_single_team_member_list_0".equals(tag)) {
          DialogSingleTeamMemberListBindingImpl impl = new DialogSingleTeamMemberListBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_single_team_member_list is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 47: {
        if ("layout/dialog_strictly_select_guests_0".equals(tag)) {
          DialogStrictlySelectGuestsBindingImpl impl = new DialogStrictlySelectGuestsBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_strictly_select_guests is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 48: {
        if ("layout/dialog_strictly_select_guests_item_0".equals(tag)) {
          DialogStrictlySelectGuestsItemBindingImpl impl = new DialogStrictlySelectGuestsItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_strictly_select_guests_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 49: {
        if ("layout/dialog_type_item_0".equals(tag)) {
          DialogTypeItemBindingImpl impl = new DialogTypeItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_type_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
      case 50: {
        // This is the highest index handled, and any larger index falls through to the null return
        // below. A new layout needs a new case number together with its own tag literal and
        // binding class.
        if ("layout/dialog_unlock_friend_item_0".equals(tag)) {
          DialogUnlockFriendItemBindingImpl impl = new DialogUnlockFriendItemBindingImpl(component, view);
          AppMethodBeat.o(309392);
          return impl;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for dialog_unlock_friend_item is invalid. Received: " + tag);
        AppMethodBeat.o(309392);
        throw e;
      }
    }
    // This is reached only when no case matched the index. The trace is closed here as well, so
    // every path out of the method ends it.
    AppMethodBeat.o(309392);
    // An unknown index returns null rather than throwing, so callers must treat null as "no
    // binding for this index". A tag mismatch for a known index throws instead, which keeps a bad
    // tag distinct from an unknown index.
    return null;
  }
}
