package me.daltavia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import me.daltavia.databinding.UiLayoutItemImageMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemImageOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemInviteMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemInviteOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemLiveRoomMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemLiveRoomOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemLoveCardMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemLoveCardOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemMicStatusMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemMicStatusOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemMomentTagMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemMomentTagOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemMsgCardMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemMsgCardOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemNormalSmMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemNormalSmOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemPostCardMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemPostCardOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemPrivateSmMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemPrivateSmOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemQuestCardBindingImpl;
import me.daltavia.databinding.UiLayoutItemQuestCardMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemQuestCardOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemReadedGuideMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemReplaceGiftOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemReplaceSpeakOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemRetreatBindingImpl;
import me.daltavia.databinding.UiLayoutItemRiskHintBindingImpl;
import me.daltavia.databinding.UiLayoutItemTextMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemTextOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemUnknowMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemUnknowOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemVideoInviteMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemVideoInviteOtherBindingImpl;
import me.daltavia.databinding.UiLayoutItemWechatMeBindingImpl;
import me.daltavia.databinding.UiLayoutItemWechatOtherBindingImpl;
import me.daltavia.databinding.UiLayoutRelationMeBindingImpl;
import me.daltavia.databinding.UiLayoutRelationOtherBindingImpl;
import me.daltavia.databinding.UiMemberBrandExceedTimeBindingImpl;
import me.daltavia.databinding.UiMemberBrandReplaceTipBindingImpl;
import me.daltavia.databinding.UiMessageBindingImpl;
import me.daltavia.databinding.UiNearbyCardBindingImpl;
import me.daltavia.databinding.UiPartLayoutBannerBindingImpl;
import me.daltavia.databinding.UiPartLayoutDateTimeBindingImpl;
import me.daltavia.databinding.UiPartLayoutHeadMeBindingImpl;
import me.daltavia.databinding.UiPartLayoutHeadOtherBindingImpl;
import me.daltavia.databinding.UiPartLayoutMessageStatusBindingImpl;
import me.daltavia.databinding.UiPartLayoutPermissionBindingImpl;
import me.daltavia.databinding.UiPartLayoutReadGuideBindingImpl;
import me.daltavia.databinding.UiPartMessageCallGiftBindingImpl;

/**
 * Maps ids in the range 201 to 250 to their binding classes. Each id has exactly one expected tag,
 * and that tag is the layout name with "layout/" in front and "_0" at the end. Any id outside the
 * range returns null and does not throw, so the caller can treat null as "not handled here". To
 * add a layout, add the import, give it a case with the next free id, and make the tag string
 * match the layout file's root tag exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a binding for the view only when both the id and the view's tag agree. If the id
   * matches but the tag does not, including a null tag, it throws IllegalArgumentException. If the
   * id is not handled, it returns null. Every exit, whether a return or a throw, first calls
   * AppMethodBeat.o with the same number passed to AppMethodBeat.i. Any new branch must do the
   * same so the i and o calls stay paired.
   */
  public final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Opens the trace for this method. The matching o call with 309396 must run before every
    // return and every throw below. If one is missing, that exit leaves the trace unbalanced.
    AppMethodBeat.i(309396);
    // The case ids run contiguously from 201 to 250. Each id must stay paired with the tag and the
    // Impl class in its own case. If one pair is shifted, a view is bound to the wrong class, or a
    // valid view is rejected with an exception.
    switch(internalId) {
      case 201: {
        // The string literal is the receiver of equals, so a null tag is simply unequal and throws
        // IllegalArgumentException below instead of a NullPointerException. The "_0" suffix must
        // match the tag exactly, so a tag with any other suffix is rejected here.
        if (!"layout/ui_layout_item_image_me_0".equals(tag)) {
          // The exception is built and stored before the trace is closed. This way the o call runs
          // last before the throw, and the message still shows the tag that was received, or
          // "null" if there was none.
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_image_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        // This is only reached once the tag has matched. Each case constructs a new Impl for the
        // given component and view, and no instance is cached or reused between calls.
        ViewDataBinding binding = new UiLayoutItemImageMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 202: {
        if (!"layout/ui_layout_item_image_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_image_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemImageOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 203: {
        if (!"layout/ui_layout_item_invite_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_invite_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemInviteMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 204: {
        if (!"layout/ui_layout_item_invite_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_invite_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemInviteOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 205: {
        if (!"layout/ui_layout_item_live_room_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_live_room_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemLiveRoomMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 206: {
        if (!"layout/ui_layout_item_live_room_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_live_room_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemLiveRoomOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 207: {
        if (!"layout/ui_layout_item_love_card_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_love_card_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemLoveCardMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 208: {
        if (!"layout/ui_layout_item_love_card_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_love_card_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemLoveCardOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 209: {
        if (!"layout/ui_layout_item_mic_status_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_mic_status_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMicStatusMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 210: {
        if (!"layout/ui_layout_item_mic_status_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_mic_status_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMicStatusOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 211: {
        if (!"layout/ui_layout_item_moment_tag_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_moment_tag_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMomentTagMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 212: {
        if (!"layout/ui_layout_item_moment_tag_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_moment_tag_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMomentTagOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 213: {
        if (!"layout/ui_layout_item_msg_card_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_msg_card_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMsgCardMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 214: {
        if (!"layout/ui_layout_item_msg_card_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_msg_card_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemMsgCardOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 215: {
        if (!"layout/ui_layout_item_normal_sm_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_normal_sm_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemNormalSmMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 216: {
        if (!"layout/ui_layout_item_normal_sm_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_normal_sm_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemNormalSmOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 217: {
        if (!"layout/ui_layout_item_post_card_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_post_card_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemPostCardMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 218: {
        if (!"layout/ui_layout_item_post_card_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_post_card_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemPostCardOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 219: {
        if (!"layout/ui_layout_item_private_sm_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_private_sm_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemPrivateSmMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 220: {
        if (!"layout/ui_layout_item_private_sm_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_private_sm_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemPrivateSmOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 221: {
        // The quest_card case has no _me or _other suffix. It is its own layout, separate from the
        // quest_card_me and quest_card_other cases at 222 and 223, and its tag must not be
        // confused with theirs.
        if (!"layout/ui_layout_item_quest_card_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_quest_card is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemQuestCardBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 222: {
        if (!"layout/ui_layout_item_quest_card_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_quest_card_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemQuestCardMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 223: {
        if (!"layout/ui_layout_item_quest_card_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_quest_card_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemQuestCardOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 224: {
        // "readed" appears exactly as written both in the tag and in the class name. Changing the
        // spelling in only one of the two places would make this case throw for every view.
        if (!"layout/ui_layout_item_readed_guide_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_readed_guide_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemReadedGuideMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 225: {
        // Only an _other form of replace_gift has a case in this method, so this id accepts just
        // that single tag.
        if (!"layout/ui_layout_item_replace_gift_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_replace_gift_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemReplaceGiftOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 226: {
        // Only an _other form of replace_speak has a case in this method, so this id accepts just
        // that single tag.
        if (!"layout/ui_layout_item_replace_speak_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_replace_speak_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemReplaceSpeakOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 227: {
        if (!"layout/ui_layout_item_retreat_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_retreat is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemRetreatBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 228: {
        if (!"layout/ui_layout_item_risk_hint_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_risk_hint is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemRiskHintBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 229: {
        if (!"layout/ui_layout_item_text_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_text_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemTextMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 230: {
        if (!"layout/ui_layout_item_text_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_text_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemTextOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 231: {
        // "unknow" appears exactly as written both in the tag and in the class name. A tag spelled
        // any other way will not match here and will throw.
        if (!"layout/ui_layout_item_unknow_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_unknow_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemUnknowMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 232: {
        if (!"layout/ui_layout_item_unknow_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_unknow_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemUnknowOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 233: {
        if (!"layout/ui_layout_item_video_invite_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_video_invite_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemVideoInviteMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 234: {
        if (!"layout/ui_layout_item_video_invite_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_video_invite_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemVideoInviteOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 235: {
        if (!"layout/ui_layout_item_wechat_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_wechat_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemWechatMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 236: {
        if (!"layout/ui_layout_item_wechat_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_item_wechat_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutItemWechatOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 237: {
        if (!"layout/ui_layout_relation_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_relation_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutRelationMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 238: {
        if (!"layout/ui_layout_relation_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_layout_relation_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiLayoutRelationOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 239: {
        if (!"layout/ui_member_brand_exceed_time_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_member_brand_exceed_time is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiMemberBrandExceedTimeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 240: {
        if (!"layout/ui_member_brand_replace_tip_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_member_brand_replace_tip is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiMemberBrandReplaceTipBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 241: {
        // The tag here is the bare layout name with no _me or _other suffix, so the match is exact
        // and no other variant is accepted.
        if (!"layout/ui_message_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_message is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiMessageBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 242: {
        if (!"layout/ui_nearby_card_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_nearby_card is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiNearbyCardBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 243: {
        if (!"layout/ui_part_layout_banner_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_banner is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutBannerBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 244: {
        if (!"layout/ui_part_layout_date_time_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_date_time is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutDateTimeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 245: {
        if (!"layout/ui_part_layout_head_me_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_head_me is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutHeadMeBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 246: {
        if (!"layout/ui_part_layout_head_other_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_head_other is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutHeadOtherBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 247: {
        if (!"layout/ui_part_layout_message_status_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_message_status is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutMessageStatusBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 248: {
        if (!"layout/ui_part_layout_permission_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_permission is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutPermissionBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 249: {
        if (!"layout/ui_part_layout_read_guide_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_layout_read_guide is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartLayoutReadGuideBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
      case 250: {
        if (!"layout/ui_part_message_call_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_call_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309396);
          throw e;
        }
        ViewDataBinding binding = new UiPartMessageCallGiftBindingImpl(component, view);
        AppMethodBeat.o(309396);
        return binding;
      }
    }
    // Reached only when internalId has no case in the 201 to 250 range. The trace is closed first,
    // then null is returned, leaving the id to be handled elsewhere.
    AppMethodBeat.o(309396);
    return null;
  }
}
