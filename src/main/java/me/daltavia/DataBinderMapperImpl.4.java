package me.daltavia;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import me.daltavia.databinding.LiveDanmakuFragmentBindingImpl;
import me.daltavia.databinding.LiveEmptyCheckFragmentBindingImpl;
import me.daltavia.databinding.LiveGiftFragmentBindingImpl;
import me.daltavia.databinding.LiveInfoCardDialogBindingImpl;
import me.daltavia.databinding.LiveInviteDialogTabViewBindingImpl;
import me.daltavia.databinding.LiveListFragmentBindingImpl;
import me.daltavia.databinding.LiveMoreToolsFragmentBindingImpl;
import me.daltavia.databinding.LiveRelationshipFragmentBindingImpl;
import me.daltavia.databinding.LiveRoomFlowCardCountdownViewBindingImpl;
import me.daltavia.databinding.LiveRoomFlowCardEntranceViewBindingImpl;
import me.daltavia.databinding.LiveRoomFlowCardViewBindingImpl;
import me.daltavia.databinding.LiveRtcAudioFragmentBindingImpl;
import me.daltavia.databinding.LiveSingleTeamBtnFragmentBindingImpl;
import me.daltavia.databinding.LiveSingleTeamFragmentBindingImpl;
import me.daltavia.databinding.LiveSpecialEffectFragmentBindingImpl;
import me.daltavia.databinding.LiveTodayTaskFragmentBindingImpl;
import me.daltavia.databinding.LiveTopEffectFragmentBindingImpl;
import me.daltavia.databinding.LiveTopMsgFragmentBindingImpl;
import me.daltavia.databinding.LiveTransferFragmentBindingImpl;
import me.daltavia.databinding.LiveVideoViewBindingImpl;
import me.daltavia.databinding.LiveViewInputEditCpBindingImpl;
import me.daltavia.databinding.LiveWreathFragmentBindingImpl;
import me.daltavia.databinding.MemberInformationSmallTeamItemBindingImpl;
import me.daltavia.databinding.MessageItemGardenBindingImpl;
import me.daltavia.databinding.MiItemCustomerServiceBindingImpl;
import me.daltavia.databinding.MiItemNavibarBindingImpl;
import me.daltavia.databinding.MiItemNavibarWhiteBindingImpl;
import me.daltavia.databinding.MsgItemFriendshipUnlockCardBindingImpl;
import me.daltavia.databinding.PkLiveAudioFloatViewBindingImpl;
import me.daltavia.databinding.PkLiveItemChangePresenterListBindingImpl;
import me.daltavia.databinding.PkLiveSetAnnouncementItemBindingImpl;
import me.daltavia.databinding.RedEnvelopeFloatItemBindingImpl;
import me.daltavia.databinding.RelationAdapterItemBindingImpl;
import me.daltavia.databinding.RelationFreeBindDialogBindingImpl;
import me.daltavia.databinding.RelationInviteItemDialogBindingImpl;
import me.daltavia.databinding.RelationshipGiftAdapterItemBindingImpl;
import me.daltavia.databinding.RvItemBoostCupidDataBindingImpl;
import me.daltavia.databinding.RvItemBoostCupidFullStyleBindingImpl;
import me.daltavia.databinding.RvItemBoostCupidSelectGiftBindingImpl;
import me.daltavia.databinding.RvItemSubmitBoostCupidBindingImpl;
import me.daltavia.databinding.RvRedEnvelopeDetailsItemBindingImpl;
import me.daltavia.databinding.SetRoomPasswordItemBindingImpl;
import me.daltavia.databinding.StrictFlashAdapterItemBindingImpl;
import me.daltavia.databinding.StrictMicPageAdapterItemBindingImpl;
import me.daltavia.databinding.UiAddFriendBindingImpl;
import me.daltavia.databinding.UiChoosePicDialogBindingImpl;
import me.daltavia.databinding.UiConversationBindingImpl;
import me.daltavia.databinding.UiExpressionBindingImpl;
import me.daltavia.databinding.UiH5GiftBindingImpl;
import me.daltavia.databinding.UiHeartBeatFriendBindingImpl;

// This file is one section of the DataBinderMapperImpl class. This section holds the
// method that picks a layout binding by layout id, checks the tag, and builds the
// matching binding implementation for ids 101 through 150.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout whose internal id is in 101 through 150, checking first that
   * the root view's tag names that same layout. The tag is compared with String.equals on the
   * literal, so a null tag never matches and falls through to the exception rather than causing a
   * NullPointerException. Any internal id outside 101 through 150 returns null instead of
   * throwing, so a caller can try another range or treat null as "not handled here".
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The AppMethodBeat.i call opens a timing span under the id 309394, and every exit below,
    // whether it returns a binding, throws, or returns null, calls AppMethodBeat.o with the same
    // id first. A new case must keep that pairing on each of its paths, or the span is left open.
    AppMethodBeat.i(309394);
    // Each case pairs one internal id with exactly one layout name and one binding class. The tag
    // string, the layout name in the error message and the constructed class must all refer to the
    // same layout, so renaming or adding a layout means changing all three together.
    switch(internalId) {
      case 101: {
        // Only the "_0" tag form is accepted here, the tag a layout carries on its root view. A
        // view whose tag holds any other string, or no tag at all, is rejected even when the id
        // matches.
        if ("layout/live_danmaku_fragment_0".equals(tag)) {
          // AppMethodBeat.o is called before the constructor runs, so the time spent building the
          // binding is not inside the span for this method.
          AppMethodBeat.o(309394);
          return new LiveDanmakuFragmentBindingImpl(component, view);
        }
        // The exception is created and stored first so that AppMethodBeat.o can run before the
        // throw. Throwing straight away would skip closing the span. The message includes the tag
        // as received, which shows "null" when the view had no tag.
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_danmaku_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 102: {
        if ("layout/live_empty_check_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveEmptyCheckFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_empty_check_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 103: {
        if ("layout/live_gift_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveGiftFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_gift_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 104: {
        if ("layout/live_info_card_dialog_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveInfoCardDialogBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_info_card_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 105: {
        if ("layout/live_invite_dialog_tab_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          // Cases 109 through 111 belong to three layouts that share the live_room_flow_card
          // prefix. Exact equality on the full tag keeps a shorter name from matching a longer
          // one.
          return new LiveInviteDialogTabViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_invite_dialog_tab_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 106: {
        if ("layout/live_list_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveListFragmentBindingImpl(component, view);
        }
        // This layout's name ends in "_view" rather than "_fragment" like its neighbours, but it
        // is handled exactly the same way: the tag must be "layout/live_video_view_0".
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_list_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 107: {
        if ("layout/live_more_tools_fragment_0".equals(tag)) {
          // Cases 126 and 127 are for two separate layouts whose names differ only by the "_white"
          // suffix. Each tag is matched as a whole string, so a view tagged for one of them is
          // rejected by the other.
          AppMethodBeat.o(309394);
          return new LiveMoreToolsFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_more_tools_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 108: {
        if ("layout/live_relationship_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRelationshipFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_relationship_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 109: {
        if ("layout/live_room_flow_card_countdown_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRoomFlowCardCountdownViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_room_flow_card_countdown_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 110: {
        if ("layout/live_room_flow_card_entrance_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRoomFlowCardEntranceViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_room_flow_card_entrance_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 111: {
        if ("layout/live_room_flow_card_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRoomFlowCardViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_room_flow_card_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 112: {
        if ("layout/live_rtc_audio_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveRtcAudioFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_rtc_audio_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 113: {
        if ("layout/live_single_team_btn_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveSingleTeamBtnFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_single_team_btn_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 114: {
        if ("layout/live_single_team_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveSingleTeamFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_single_team_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 115: {
        if ("layout/live_special_effect_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveSpecialEffectFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_special_effect_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 116: {
        if ("layout/live_today_task_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveTodayTaskFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_today_task_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 117: {
        if ("layout/live_top_effect_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveTopEffectFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_top_effect_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 118: {
        if ("layout/live_top_msg_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveTopMsgFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_top_msg_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 119: {
        if ("layout/live_transfer_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveTransferFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_transfer_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 120: {
        if ("layout/live_video_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveVideoViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_video_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 121: {
        if ("layout/live_view_input_edit_cp_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveViewInputEditCpBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_view_input_edit_cp is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 122: {
        if ("layout/live_wreath_fragment_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new LiveWreathFragmentBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for live_wreath_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 123: {
        if ("layout/member_information_small_team_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MemberInformationSmallTeamItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for member_information_small_team_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 124: {
        if ("layout/message_item_garden_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MessageItemGardenBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for message_item_garden is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 125: {
        if ("layout/mi_item_customer_service_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MiItemCustomerServiceBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for mi_item_customer_service is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 126: {
        if ("layout/mi_item_navibar_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MiItemNavibarBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for mi_item_navibar is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 127: {
        if ("layout/mi_item_navibar_white_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MiItemNavibarWhiteBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for mi_item_navibar_white is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 128: {
        if ("layout/msg_item_friendship_unlock_card_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new MsgItemFriendshipUnlockCardBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for msg_item_friendship_unlock_card is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 129: {
        if ("layout/pk_live_audio_float_view_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new PkLiveAudioFloatViewBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for pk_live_audio_float_view is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 130: {
        if ("layout/pk_live_item_change_presenter_list_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new PkLiveItemChangePresenterListBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for pk_live_item_change_presenter_list is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 131: {
        if ("layout/pk_live_set_announcement_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new PkLiveSetAnnouncementItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for pk_live_set_announcement_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 132: {
        if ("layout/red_envelope_float_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RedEnvelopeFloatItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for red_envelope_float_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 133: {
        if ("layout/relation_adapter_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RelationAdapterItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for relation_adapter_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 134: {
        if ("layout/relation_free_bind_dialog_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RelationFreeBindDialogBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for relation_free_bind_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 135: {
        if ("layout/relation_invite_item_dialog_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RelationInviteItemDialogBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for relation_invite_item_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 136: {
        if ("layout/relationship_gift_adapter_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RelationshipGiftAdapterItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for relationship_gift_adapter_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 137: {
        if ("layout/rv_item_boost_cupid_data_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvItemBoostCupidDataBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_item_boost_cupid_data is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 138: {
        if ("layout/rv_item_boost_cupid_full_style_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvItemBoostCupidFullStyleBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_item_boost_cupid_full_style is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 139: {
        if ("layout/rv_item_boost_cupid_select_gift_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvItemBoostCupidSelectGiftBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_item_boost_cupid_select_gift is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 140: {
        if ("layout/rv_item_submit_boost_cupid_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvItemSubmitBoostCupidBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_item_submit_boost_cupid is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 141: {
        if ("layout/rv_red_envelope_details_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new RvRedEnvelopeDetailsItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for rv_red_envelope_details_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 142: {
        if ("layout/set_room_password_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new SetRoomPasswordItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for set_room_password_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 143: {
        if ("layout/strict_flash_adapter_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new StrictFlashAdapterItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for strict_flash_adapter_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 144: {
        if ("layout/strict_mic_page_adapter_item_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new StrictMicPageAdapterItemBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for strict_mic_page_adapter_item is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 145: {
        if ("layout/ui_add_friend_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiAddFriendBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_add_friend is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 146: {
        if ("layout/ui_choose_pic_dialog_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiChoosePicDialogBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_choose_pic_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 147: {
        if ("layout/ui_conversation_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiConversationBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_conversation is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 148: {
        if ("layout/ui_expression_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiExpressionBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_expression is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 149: {
        if ("layout/ui_h5_gift_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiH5GiftBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_h5_gift is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      case 150: {
        if ("layout/ui_heart_beat_friend_0".equals(tag)) {
          AppMethodBeat.o(309394);
          return new UiHeartBeatFriendBindingImpl(component, view);
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_heart_beat_friend is invalid. Received: " + tag);
        AppMethodBeat.o(309394);
        throw e;
      }
      // Ids that are not listed, including those below 101, come here. No tag check is made and no
      // exception is thrown; the span is closed and null is returned, which leaves the decision
      // about an unknown id to the caller.
      default:
        AppMethodBeat.o(309394);
        return null;
    }
  }

}
