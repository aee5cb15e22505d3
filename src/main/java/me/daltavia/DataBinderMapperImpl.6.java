package me.daltavia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import me.daltavia.databinding.UiLayoutItemAnswerMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemAnswerOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemAudioMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemAudioOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemBlindDateMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemBlindDateOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemChatAssisantBindingImpl;
import me.daltavia.databinding.UiLayoutItemChatCardTopBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationAssistantBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationBeLikedListBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationChatmatchBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationDynamicEffectMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationDynamicEffectOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationFastVideoMatchBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationFixLiveRoomBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationLikeMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationLikeMeFriendFootBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationLove1v1BindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationLoveVideoRoomBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationNearbyBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationNetPoliceBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationNormalBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationNotificationBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationOfficialBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationPkAudioBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationPkVideoBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationRecentVisitorBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationSmallTeamBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationSystemMessageBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationTopLiveBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationTopViewBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationVideoRecordBindingImpl;
import me.daltavia.databinding.UiLayoutItemConversationVipSubscriberBindingImpl;
import me.daltavia.databinding.UiLayoutItemCoverMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemCoverOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemEchoMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemEchoOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemFriendShipBindingImpl;
import me.daltavia.databinding.UiLayoutItemGardenMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemGardenOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemGiftMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemGiftOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemGiftPropsMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemGiftPropsOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemHint2NormalBindingImpl;
import me.daltavia.databinding.UiLayoutItemHint2RealGiftBindingImpl;
import me.daltavia.databinding.UiLayoutItemHintBindingImpl;
import me.daltavia.databinding.UiLayoutItemHintCardBindingImpl;
import me.daltavia.databinding.UiLayoutItemHobbyCardBindingImpl;
import me.daltavia.databinding.UiLayoutItemHyperlinkOtherBindingImpl;

/**
 * Maps localized layout ids to generated binding classes. Each case accepts a view only when its
 * tag names the same layout, so a view inflated from a different layout is rejected instead of
 * being bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 151 to 200, checking the view's tag before creating it.
  public final ViewDataBinding createBindingForLayout4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Opens a trace section for this method. Every exit below, whether it returns or throws, calls
    // AppMethodBeat.o with the same id 309395, so the enter and exit marks stay paired. Any new
    // branch that leaves the method must also call it, or the trace shows the method as never
    // finishing.
    AppMethodBeat.i(309395);
    // Only ids 151 to 200 are handled here. Any other id skips every case and reaches the null
    // return at the end, so callers have to treat null as "not handled by this range" rather than
    // as an error.
    switch(localizedLayoutId) {
      // The cases are numbered in the ASCII order of the layout names, not grouped by feature. For
      // example, ui_layout_item_hint (195) comes before ui_layout_item_hint2_normal (196), and
      // that comes before ui_layout_item_hint_card (198), because '2' (0x32) sorts before '_'
      // (0x5F). Inserting a layout in the middle would shift every later id, so the ids and the
      // matching cases must change together.
      case 151: {
        // The literal is the receiver of equals, so a null tag just fails the match and goes to
        // the exception instead of causing a NullPointerException. The "_0" suffix is part of the
        // expected tag, so a tag for the same layout with any other suffix is rejected here.
        if ("layout/ui_layout_item_answer_me_0".equals(tag)) {
          UiLayoutItemAnswerMeBindingImpl res = new UiLayoutItemAnswerMeBindingImpl(component, view);
          // The exit mark is placed before the return so the traced section closes only after the
          // binding has been built. Construction time is therefore counted inside this method's
          // trace.
          AppMethodBeat.o(309395);
          return res;
        }
        // The exception is built before the exit mark and thrown after it, so the trace section is
        // closed even on this failing path. The message includes the received tag, which may be
        // null or a tag for another layout, so a mismatch can be seen from the log alone.
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_answer_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        // Throwing, rather than returning null, separates a known id with a bad tag from an
        // unknown id. Only the unknown id gets the null result at the end of the method.
        throw e;
      }
      case 152: {
        if ("layout/ui_layout_item_answer_other_0".equals(tag)) {
          UiLayoutItemAnswerOtherBindingImpl res = new UiLayoutItemAnswerOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_answer_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 153: {
        if ("layout/ui_layout_item_audio_me_0".equals(tag)) {
          UiLayoutItemAudioMeBindingImpl res = new UiLayoutItemAudioMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_audio_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 154: {
        if ("layout/ui_layout_item_audio_other_0".equals(tag)) {
          UiLayoutItemAudioOtherBindingImpl res = new UiLayoutItemAudioOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_audio_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 155: {
        if ("layout/ui_layout_item_blind_date_me_0".equals(tag)) {
          UiLayoutItemBlindDateMeBindingImpl res = new UiLayoutItemBlindDateMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_blind_date_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 156: {
        if ("layout/ui_layout_item_blind_date_other_0".equals(tag)) {
          UiLayoutItemBlindDateOtherBindingImpl res = new UiLayoutItemBlindDateOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_blind_date_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 157: {
        // The name "assisant" is matched exactly as written, in both the tag and the binding
        // class. Changing the spelling in only one place would make every view of this layout fail
        // the tag check.
        if ("layout/ui_layout_item_chat_assisant_0".equals(tag)) {
          UiLayoutItemChatAssisantBindingImpl res = new UiLayoutItemChatAssisantBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_chat_assisant is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 158: {
        if ("layout/ui_layout_item_chat_card_top_0".equals(tag)) {
          UiLayoutItemChatCardTopBindingImpl res = new UiLayoutItemChatCardTopBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_chat_card_top is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 159: {
        if ("layout/ui_layout_item_conversation_assistant_0".equals(tag)) {
          UiLayoutItemConversationAssistantBindingImpl res = new UiLayoutItemConversationAssistantBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_assistant is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 160: {
        if ("layout/ui_layout_item_conversation_be_liked_list_0".equals(tag)) {
          UiLayoutItemConversationBeLikedListBindingImpl res = new UiLayoutItemConversationBeLikedListBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_be_liked_list is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 161: {
        if ("layout/ui_layout_item_conversation_chatmatch_0".equals(tag)) {
          UiLayoutItemConversationChatmatchBindingImpl res = new UiLayoutItemConversationChatmatchBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_chatmatch is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 162: {
        if ("layout/ui_layout_item_conversation_dynamic_effect_me_0".equals(tag)) {
          UiLayoutItemConversationDynamicEffectMeBindingImpl res = new UiLayoutItemConversationDynamicEffectMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_dynamic_effect_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 163: {
        if ("layout/ui_layout_item_conversation_dynamic_effect_other_0".equals(tag)) {
          UiLayoutItemConversationDynamicEffectOtherBindingImpl res = new UiLayoutItemConversationDynamicEffectOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_dynamic_effect_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 164: {
        if ("layout/ui_layout_item_conversation_fast_video_match_0".equals(tag)) {
          UiLayoutItemConversationFastVideoMatchBindingImpl res = new UiLayoutItemConversationFastVideoMatchBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_fast_video_match is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 165: {
        if ("layout/ui_layout_item_conversation_fix_live_room_0".equals(tag)) {
          UiLayoutItemConversationFixLiveRoomBindingImpl res = new UiLayoutItemConversationFixLiveRoomBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_fix_live_room is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 166: {
        if ("layout/ui_layout_item_conversation_like_me_0".equals(tag)) {
          UiLayoutItemConversationLikeMeBindingImpl res = new UiLayoutItemConversationLikeMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_like_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 167: {
        if ("layout/ui_layout_item_conversation_like_me_friend_foot_0".equals(tag)) {
          UiLayoutItemConversationLikeMeFriendFootBindingImpl res = new UiLayoutItemConversationLikeMeFriendFootBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_like_me_friend_foot is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 168: {
        // The tag keeps "1v1" inside the layout name, and the binding class writes it as Love1v1.
        // The tag string has to match the layout file name, not the class name.
        if ("layout/ui_layout_item_conversation_love_1v1_0".equals(tag)) {
          UiLayoutItemConversationLove1v1BindingImpl res = new UiLayoutItemConversationLove1v1BindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_love_1v1 is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 169: {
        if ("layout/ui_layout_item_conversation_love_video_room_0".equals(tag)) {
          UiLayoutItemConversationLoveVideoRoomBindingImpl res = new UiLayoutItemConversationLoveVideoRoomBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_love_video_room is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 170: {
        if ("layout/ui_layout_item_conversation_nearby_0".equals(tag)) {
          UiLayoutItemConversationNearbyBindingImpl res = new UiLayoutItemConversationNearbyBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_nearby is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 171: {
        if ("layout/ui_layout_item_conversation_net_police_0".equals(tag)) {
          UiLayoutItemConversationNetPoliceBindingImpl res = new UiLayoutItemConversationNetPoliceBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_net_police is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 172: {
        if ("layout/ui_layout_item_conversation_normal_0".equals(tag)) {
          UiLayoutItemConversationNormalBindingImpl res = new UiLayoutItemConversationNormalBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_normal is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 173: {
        if ("layout/ui_layout_item_conversation_notification_0".equals(tag)) {
          UiLayoutItemConversationNotificationBindingImpl res = new UiLayoutItemConversationNotificationBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_notification is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 174: {
        if ("layout/ui_layout_item_conversation_official_0".equals(tag)) {
          UiLayoutItemConversationOfficialBindingImpl res = new UiLayoutItemConversationOfficialBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_official is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 175: {
        if ("layout/ui_layout_item_conversation_pk_audio_0".equals(tag)) {
          UiLayoutItemConversationPkAudioBindingImpl res = new UiLayoutItemConversationPkAudioBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_pk_audio is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 176: {
        if ("layout/ui_layout_item_conversation_pk_video_0".equals(tag)) {
          UiLayoutItemConversationPkVideoBindingImpl res = new UiLayoutItemConversationPkVideoBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_pk_video is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 177: {
        if ("layout/ui_layout_item_conversation_recent_visitor_0".equals(tag)) {
          UiLayoutItemConversationRecentVisitorBindingImpl res = new UiLayoutItemConversationRecentVisitorBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_recent_visitor is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 178: {
        if ("layout/ui_layout_item_conversation_small_team_0".equals(tag)) {
          UiLayoutItemConversationSmallTeamBindingImpl res = new UiLayoutItemConversationSmallTeamBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_small_team is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 179: {
        if ("layout/ui_layout_item_conversation_system_message_0".equals(tag)) {
          UiLayoutItemConversationSystemMessageBindingImpl res = new UiLayoutItemConversationSystemMessageBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_system_message is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 180: {
        if ("layout/ui_layout_item_conversation_top_live_0".equals(tag)) {
          UiLayoutItemConversationTopLiveBindingImpl res = new UiLayoutItemConversationTopLiveBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_top_live is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 181: {
        if ("layout/ui_layout_item_conversation_top_view_0".equals(tag)) {
          UiLayoutItemConversationTopViewBindingImpl res = new UiLayoutItemConversationTopViewBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_top_view is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 182: {
        if ("layout/ui_layout_item_conversation_video_record_0".equals(tag)) {
          UiLayoutItemConversationVideoRecordBindingImpl res = new UiLayoutItemConversationVideoRecordBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_video_record is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 183: {
        if ("layout/ui_layout_item_conversation_vip_subscriber_0".equals(tag)) {
          UiLayoutItemConversationVipSubscriberBindingImpl res = new UiLayoutItemConversationVipSubscriberBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_conversation_vip_subscriber is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 184: {
        if ("layout/ui_layout_item_cover_me_0".equals(tag)) {
          UiLayoutItemCoverMeBindingImpl res = new UiLayoutItemCoverMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_cover_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 185: {
        if ("layout/ui_layout_item_cover_other_0".equals(tag)) {
          UiLayoutItemCoverOtherBindingImpl res = new UiLayoutItemCoverOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_cover_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 186: {
        if ("layout/ui_layout_item_echo_me_0".equals(tag)) {
          UiLayoutItemEchoMeBindingImpl res = new UiLayoutItemEchoMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_echo_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 187: {
        if ("layout/ui_layout_item_echo_other_0".equals(tag)) {
          UiLayoutItemEchoOtherBindingImpl res = new UiLayoutItemEchoOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_echo_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 188: {
        if ("layout/ui_layout_item_friend_ship_0".equals(tag)) {
          UiLayoutItemFriendShipBindingImpl res = new UiLayoutItemFriendShipBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_friend_ship is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 189: {
        if ("layout/ui_layout_item_garden_me_0".equals(tag)) {
          UiLayoutItemGardenMeBindingImpl res = new UiLayoutItemGardenMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_garden_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 190: {
        if ("layout/ui_layout_item_garden_other_0".equals(tag)) {
          UiLayoutItemGardenOtherBindingImpl res = new UiLayoutItemGardenOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_garden_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 191: {
        if ("layout/ui_layout_item_gift_me_0".equals(tag)) {
          UiLayoutItemGiftMeBindingImpl res = new UiLayoutItemGiftMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_gift_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 192: {
        if ("layout/ui_layout_item_gift_other_0".equals(tag)) {
          UiLayoutItemGiftOtherBindingImpl res = new UiLayoutItemGiftOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_gift_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 193: {
        if ("layout/ui_layout_item_gift_props_me_0".equals(tag)) {
          UiLayoutItemGiftPropsMeBindingImpl res = new UiLayoutItemGiftPropsMeBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_gift_props_me is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 194: {
        if ("layout/ui_layout_item_gift_props_other_0".equals(tag)) {
          UiLayoutItemGiftPropsOtherBindingImpl res = new UiLayoutItemGiftPropsOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_gift_props_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 195: {
        // Case 195 handles plain "hint"; 196 and 197 handle the "hint2" layouts; 198 handles
        // "hint_card". These names share a prefix, so each tag must be compared in full. A prefix
        // match would confuse them.
        if ("layout/ui_layout_item_hint_0".equals(tag)) {
          UiLayoutItemHintBindingImpl res = new UiLayoutItemHintBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hint is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 196: {
        // The tag digit "hint2" matches the class name Hint2Normal. The whole literal still has to
        // be compared, because "hint2_real_gift" in case 197 starts with the same text.
        if ("layout/ui_layout_item_hint2_normal_0".equals(tag)) {
          UiLayoutItemHint2NormalBindingImpl res = new UiLayoutItemHint2NormalBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hint2_normal is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 197: {
        if ("layout/ui_layout_item_hint2_real_gift_0".equals(tag)) {
          UiLayoutItemHint2RealGiftBindingImpl res = new UiLayoutItemHint2RealGiftBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hint2_real_gift is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 198: {
        if ("layout/ui_layout_item_hint_card_0".equals(tag)) {
          UiLayoutItemHintCardBindingImpl res = new UiLayoutItemHintCardBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hint_card is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      case 199: {
        if ("layout/ui_layout_item_hobby_card_0".equals(tag)) {
          UiLayoutItemHobbyCardBindingImpl res = new UiLayoutItemHobbyCardBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hobby_card is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
      // 200 is the last id in this range. Ids from 201 onward are not handled here and end in the
      // null return below.
      case 200: {
        if ("layout/ui_layout_item_hyperlink_other_0".equals(tag)) {
          UiLayoutItemHyperlinkOtherBindingImpl res = new UiLayoutItemHyperlinkOtherBindingImpl(component, view);
          AppMethodBeat.o(309395);
          return res;
        }
        IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_hyperlink_other is invalid. Received: " + tag);
        AppMethodBeat.o(309395);
        throw e;
      }
    }
    // This point is reached only when the id is outside 151 to 200, because every case above
    // either returns or throws. The trace section is still closed before returning.
    AppMethodBeat.o(309395);
    // Null means "no binding for this id in this range", not a failed tag check. Callers are
    // expected to try another range or treat the layout as unknown.
    return null;
  }

}
