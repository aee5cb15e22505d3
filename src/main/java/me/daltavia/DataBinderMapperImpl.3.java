package me.daltavia;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import me.daltavia.databinding.DialogUploadingCardItemBindingImpl;
import me.daltavia.databinding.DialogVideoGiftWallLayoutBindingImpl;
import me.daltavia.databinding.EchocardiographyRecordItemBindingImpl;
import me.daltavia.databinding.FragmentBeautyPreviewBindingImpl;
import me.daltavia.databinding.FragmentChatSettingBindingImpl;
import me.daltavia.databinding.FragmentCommonParentBindingImpl;
import me.daltavia.databinding.FragmentFriendFootprintBindingImpl;
import me.daltavia.databinding.FragmentMemberDrawerBindingImpl;
import me.daltavia.databinding.FragmentStrictlySelectBindingImpl;
import me.daltavia.databinding.FragmentStrictlySelectListBindingImpl;
import me.daltavia.databinding.GuestAndTouristsAdapterItemBindingImpl;
import me.daltavia.databinding.GuestAndTouristsItemBindingImpl;
import me.daltavia.databinding.GuestOpenMicItemBindingImpl;
import me.daltavia.databinding.ImgeAvatarItemBindingImpl;
import me.daltavia.databinding.InviteMeItemBindingImpl;
import me.daltavia.databinding.ItemApplyFriendBindingImpl;
import me.daltavia.databinding.ItemApplyHelpCupidBindingImpl;
import me.daltavia.databinding.ItemFriendsFollowMeBindingImpl;
import me.daltavia.databinding.ItemLayoutRecentVisitorCardBindingImpl;
import me.daltavia.databinding.ItemLoveVideoListBindingImpl;
import me.daltavia.databinding.ItemViewVideoInviteBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidBagView2BindingImpl;
import me.daltavia.databinding.LayoutBoostCupidBagViewBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidDetailViewBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidEntryViewBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidReadEnvelopeBagViewBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidSubmitBoardBindingImpl;
import me.daltavia.databinding.LayoutBoostCupidVerticalViewpagerItemBindingImpl;
import me.daltavia.databinding.LayoutGiftGivingViewBindingImpl;
import me.daltavia.databinding.LayoutItemMsgHtmlContentBindingImpl;
import me.daltavia.databinding.LayoutItemMsgHtmlPeachContentBindingImpl;
import me.daltavia.databinding.LayoutItemPrivatePayBindingImpl;
import me.daltavia.databinding.LayoutItemUnvisibleCardV2BindingImpl;
import me.daltavia.databinding.LayoutLiveRewardDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckboxPrizeWheelBindingImpl;
import me.daltavia.databinding.LayoutLuckboxPrizeWheelItemBindingImpl;
import me.daltavia.databinding.LayoutLuckboxValueItemProgressBindingImpl;
import me.daltavia.databinding.LayoutLuckboxValueTagViewBindingImpl;
import me.daltavia.databinding.LayoutLuckboxValueView2BindingImpl;
import me.daltavia.databinding.LayoutLuckieBoxDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckieBoxHistoryDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckieboxConsumeRoseDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckieboxNoroseDialogBindingImpl;
import me.daltavia.databinding.LayoutLuckieboxRewardResultItemBindingImpl;
import me.daltavia.databinding.LayoutMatchmakerWatchVideoBindingImpl;
import me.daltavia.databinding.LayoutSharePopupFemaleBindingImpl;
import me.daltavia.databinding.LayoutUnvisibleCardDialogBindingImpl;
import me.daltavia.databinding.LayoutUnvisibleCardItemBindingImpl;
import me.daltavia.databinding.LayoutWatchVideoTipDialogBindingImpl;
import me.daltavia.databinding.LiveBannerFragmentBindingImpl;

/**
 * Maps data-binding layout ids to their generated binding classes. Each id is tied to one layout
 * name and one BindingImpl class, so the case number, the tag string and the constructor must be
 * changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for the layouts with local ids 51 to 100 after checking the view's tag;
  // returns null for any other id.
  public final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Opens a trace section. Every exit below, whether return or throw, closes it with the same
    // id, so the two calls stay paired.
    AppMethodBeat.i(309393);
    // The cases are a contiguous block from 51 to 100. An id outside it skips the switch and
    // reaches the null return at the end.
    switch(layoutId) {
      case 51: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It fails the match and leads to the IllegalArgumentException.
        // The match is exact: a tag with any other suffix or prefix is rejected.
        if ("layout/dialog_uploading_card_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new DialogUploadingCardItemBindingImpl(component, view);
          // The section is closed before returning the binding, because the return leaves the
          // method and nothing after it would run.
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        // The section must also be closed before the throw, or a tag mismatch would leave the
        // trace section open.
        AppMethodBeat.o(309393);
        // A known id with a wrong tag is an error, not a miss. The layout name and the received
        // tag are put in the message so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for dialog_uploading_card_item is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_video_gift_wall_layout_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new DialogVideoGiftWallLayoutBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for dialog_video_gift_wall_layout is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/echocardiography_record_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new EchocardiographyRecordItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for echocardiography_record_item is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_beauty_preview_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentBeautyPreviewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_beauty_preview is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_chat_setting_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentChatSettingBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_chat_setting is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_common_parent_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentCommonParentBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_common_parent is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_friend_footprint_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentFriendFootprintBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_friend_footprint is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_member_drawer_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentMemberDrawerBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_member_drawer is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_strictly_select_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentStrictlySelectBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_strictly_select is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_strictly_select_list_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new FragmentStrictlySelectListBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for fragment_strictly_select_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/guest_and_tourists_adapter_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new GuestAndTouristsAdapterItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for guest_and_tourists_adapter_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/guest_and_tourists_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new GuestAndTouristsItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for guest_and_tourists_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/guest_open_mic_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new GuestOpenMicItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for guest_open_mic_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/imge_avatar_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ImgeAvatarItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for imge_avatar_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/invite_me_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new InviteMeItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for invite_me_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_apply_friend_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemApplyFriendBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_apply_friend is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_apply_help_cupid_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemApplyHelpCupidBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_apply_help_cupid is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_friends_follow_me_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemFriendsFollowMeBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_friends_follow_me is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_layout_recent_visitor_card_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemLayoutRecentVisitorCardBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_layout_recent_visitor_card is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_love_video_list_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemLoveVideoListBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_love_video_list is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_view_video_invite_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new ItemViewVideoInviteBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for item_view_video_invite is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/layout_boost_cupid_bag_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidBagViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_bag_view is invalid. Received: " + tag);
      }
      // The "view2" layout has its own id and class, separate from case 72. Swapping the two
      // constructors would bind the view to the wrong generated class without any compile error.
      case 73: {
        if ("layout/layout_boost_cupid_bag_view2_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidBagView2BindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_bag_view2 is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/layout_boost_cupid_detail_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidDetailViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_detail_view is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/layout_boost_cupid_entry_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidEntryViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_entry_view is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/layout_boost_cupid_read_envelope_bag_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidReadEnvelopeBagViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_read_envelope_bag_view is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/layout_boost_cupid_submit_board_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidSubmitBoardBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_submit_board is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/layout_boost_cupid_vertical_viewpager_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutBoostCupidVerticalViewpagerItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_boost_cupid_vertical_viewpager_item is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/layout_gift_giving_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutGiftGivingViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_gift_giving_view is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/layout_item_msg_html_content_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutItemMsgHtmlContentBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_item_msg_html_content is invalid. Received: " + tag);
      }
      // This case is separate from the html content layout in case 80. Only the tag string and the
      // class distinguish them, so both must be kept in step.
      case 81: {
        if ("layout/layout_item_msg_html_peach_content_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutItemMsgHtmlPeachContentBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_item_msg_html_peach_content is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/layout_item_private_pay_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutItemPrivatePayBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_item_private_pay is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/layout_item_unvisible_card_v2_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutItemUnvisibleCardV2BindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_item_unvisible_card_v2 is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/layout_live_reward_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLiveRewardDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_live_reward_dialog is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/layout_luckbox_prize_wheel_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxPrizeWheelBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_prize_wheel is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/layout_luckbox_prize_wheel_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxPrizeWheelItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_prize_wheel_item is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/layout_luckbox_value_item_progress_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxValueItemProgressBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_value_item_progress is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/layout_luckbox_value_tag_view_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxValueTagViewBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_value_tag_view is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/layout_luckbox_value_view2_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckboxValueView2BindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckbox_value_view2 is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/layout_luckie_box_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieBoxDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckie_box_dialog is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/layout_luckie_box_history_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieBoxHistoryDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckie_box_history_dialog is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/layout_luckiebox_consume_rose_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieboxConsumeRoseDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckiebox_consume_rose_dialog is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/layout_luckiebox_norose_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieboxNoroseDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckiebox_norose_dialog is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/layout_luckiebox_reward_result_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutLuckieboxRewardResultItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_luckiebox_reward_result_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/layout_matchmaker_watch_video_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutMatchmakerWatchVideoBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_matchmaker_watch_video is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/layout_share_popup_female_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutSharePopupFemaleBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_share_popup_female is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/layout_unvisible_card_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutUnvisibleCardDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_unvisible_card_dialog is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/layout_unvisible_card_item_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutUnvisibleCardItemBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_unvisible_card_item is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/layout_watch_video_tip_dialog_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LayoutWatchVideoTipDialogBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for layout_watch_video_tip_dialog is invalid. Received: " + tag);
      }
      // The last id in this block. Any layout numbered above 100 is not handled here and yields
      // null.
      case 100: {
        if ("layout/live_banner_fragment_0".equals(tag)) {
          ViewDataBinding viewDataBinding = new LiveBannerFragmentBindingImpl(component, view);
          AppMethodBeat.o(309393);
          return viewDataBinding;
        }
        AppMethodBeat.o(309393);
        throw new IllegalArgumentException("The tag for live_banner_fragment is invalid. Received: " + tag);
      }
    }
    // Close the trace section on the fall-through path too, so every path out of the method is
    // paired.
    AppMethodBeat.o(309393);
    // Null means the id is not one of 51 to 100. It is distinct from a known id with a wrong tag,
    // which throws instead.
    return null;
  }

}
