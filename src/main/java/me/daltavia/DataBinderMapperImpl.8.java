package me.daltavia;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import me.daltavia.databinding.UiPartMessageEmptyDataBindingImpl;
import me.daltavia.databinding.UiPartMessageGiftBindingImpl;
import me.daltavia.databinding.UiPartMessageIntimacyEffectBindingImpl;
import me.daltavia.databinding.UiPartMessageInviteVideoBindingImpl;
import me.daltavia.databinding.UiPartMessageLiveStatusBindingImpl;
import me.daltavia.databinding.UiPartMessageRiskHintBindingImpl;
import me.daltavia.databinding.UiPartMessageTitleBarBindingImpl;
import me.daltavia.databinding.UiPartMessageTopicsBindingImpl;
import me.daltavia.databinding.UiPkExpressionBindingImpl;
import me.daltavia.databinding.UiRecentVisitorCardBindingImpl;
import me.daltavia.databinding.UiRecentVisitorMatchBindingImpl;
import me.daltavia.databinding.UiWaitReceptionPreviewBindingImpl;
import me.daltavia.databinding.VideoBackgroundEffectButtonBindingImpl;
import me.daltavia.databinding.VideoCallDialogCountDownBindingImpl;
import me.daltavia.databinding.VideoItemSendGiftBindingImpl;
import me.daltavia.databinding.VideoRoomRedEnvelopeViewBindingImpl;
import me.daltavia.databinding.ViewChatSettingItemBindingImpl;
import me.daltavia.databinding.ViewFriendsCountBindingImpl;
import me.daltavia.databinding.ViewGuardianAngelSuperEffectBindingImpl;
import me.daltavia.databinding.ViewHomeTabItemBindingImpl;
import me.daltavia.databinding.ViewLoveVideoBottomBindingImpl;
import me.daltavia.databinding.ViewPkLiveRecordListBindingImpl;
import me.daltavia.databinding.ViewRoseEffectBindingImpl;
import me.daltavia.databinding.ViewSuperGift1314BindingImpl;
import me.daltavia.databinding.ViewSuperGift200BindingImpl;
import me.daltavia.databinding.ViewSuperGift999BindingImpl;
import me.daltavia.databinding.ViewSuperGift999StarBindingImpl;
import me.daltavia.databinding.ViewSuperGiftBindingImpl;
import me.daltavia.databinding.ViewSweetheartsEffectBindingImpl;
import me.daltavia.databinding.ViewSweetheartsSuperEffectBindingImpl;
import me.daltavia.databinding.ViewVideoInviteDialogBindingImpl;
import me.daltavia.databinding.ViewVideoInviteNewDialogBindingImpl;
import me.daltavia.databinding.DaltaviaActivityCreateLiveNewBindingImpl;
import me.daltavia.databinding.DaltaviaActivityProductRosesBindingImpl;
import me.daltavia.databinding.DaltaviaActivityV2GiftGivingBindingImpl;
import me.daltavia.databinding.DaltaviaDialogJoinSmallTeamInviteBindingImpl;
import me.daltavia.databinding.DaltaviaFragmentLiveMatchingBindingImpl;
import me.daltavia.databinding.DaltaviaItemChooseRoseBindingImpl;
import me.daltavia.databinding.DaltaviaItemCreatMomentAddImgBindingImpl;
import me.daltavia.databinding.DaltaviaItemDialogViewBindingImpl;
import me.daltavia.databinding.DaltaviaItemGiftGivingBindingImpl;
import me.daltavia.databinding.DaltaviaItemGiftViewBindingImpl;
import me.daltavia.databinding.DaltaviaItemGuestInfoBindingImpl;
import me.daltavia.databinding.DaltaviaItemGuradianGift2BindingImpl;
import me.daltavia.databinding.DaltaviaItemGuradianGiftBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveAvatarLayoutBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveDynamicBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveDynamicMsgItemBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveDynamicMsgNoticeBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveHeaderBindingImpl;

/**
 * This mapper covers layout ids 251 through 300, one binding class per id, with no gaps in that
 * range. Adding a layout here means adding a case whose id, tag string and binding class all
 * agree. It also means keeping the enter and exit trace calls balanced in that new case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251..300 after checking the view's layout tag.
  public final ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The enter mark opened here must be closed by a matching AppMethodBeat.o with the same id on
    // every way out of this method: each return, each throw and the default branch. A path that
    // returns or throws without the closing call leaves the trace frame open and skews every
    // timing recorded after it.
    AppMethodBeat.i(309397);
    // Each case pairs one layout id with one expected tag and one binding class, so all three must
    // move together. Renumbering a case without moving its tag check creates a binding of the
    // wrong class for the inflated view. That mistake is caught only if the tags differ, and here
    // every tag is unique.
    switch (layoutId) {
      case 251: {
        // The tag must equal exactly "layout/" + layout name + "_0". Calling equals on the literal
        // rather than on the tag means a null or non-String tag simply fails the check, so it
        // raises IllegalArgumentException instead of a NullPointerException.
        if (!"layout/ui_part_message_empty_data_0".equals(tag)) {
          // The message includes whatever tag was received, including "null", so a mismatch
          // between the layout and the id used to bind it can be read straight from the error.
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_empty_data is invalid. Received: " + tag);
          // The exit mark is recorded before the throw, not after, because nothing after a throw
          // statement runs. Building the exception into a local first lets the trace close while
          // the exception is already fully formed, so the message still carries the received tag.
          AppMethodBeat.o(309397);
          throw e;
        }
        // The binding is constructed only after the tag check has passed, so its constructor can
        // assume the view tree matches ui_part_message_empty_data.
        UiPartMessageEmptyDataBindingImpl impl = new UiPartMessageEmptyDataBindingImpl(component, view);
        // The trace is closed before the return, because nothing placed after a return statement
        // would run.
        AppMethodBeat.o(309397);
        return impl;
      }
      // Same pattern as 251: an exact tag match, then construction. A wrong tag throws rather than
      // returning null.
      case 252: {
        if (!"layout/ui_part_message_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageGiftBindingImpl impl = new UiPartMessageGiftBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 253: {
        if (!"layout/ui_part_message_intimacy_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_intimacy_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageIntimacyEffectBindingImpl impl = new UiPartMessageIntimacyEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 254: {
        if (!"layout/ui_part_message_invite_video_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_invite_video is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageInviteVideoBindingImpl impl = new UiPartMessageInviteVideoBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 255: {
        if (!"layout/ui_part_message_live_status_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_live_status is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageLiveStatusBindingImpl impl = new UiPartMessageLiveStatusBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 256: {
        if (!"layout/ui_part_message_risk_hint_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_risk_hint is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageRiskHintBindingImpl impl = new UiPartMessageRiskHintBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 257: {
        if (!"layout/ui_part_message_title_bar_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_title_bar is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageTitleBarBindingImpl impl = new UiPartMessageTitleBarBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 258: {
        if (!"layout/ui_part_message_topics_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_part_message_topics is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPartMessageTopicsBindingImpl impl = new UiPartMessageTopicsBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // This tag starts with "ui_pk" rather than "ui_part", so a case cannot be copied from its
      // neighbours without also changing the tag prefix.
      case 259: {
        if (!"layout/ui_pk_expression_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_pk_expression is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiPkExpressionBindingImpl impl = new UiPkExpressionBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 260: {
        if (!"layout/ui_recent_visitor_card_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_recent_visitor_card is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiRecentVisitorCardBindingImpl impl = new UiRecentVisitorCardBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 261: {
        if (!"layout/ui_recent_visitor_match_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_recent_visitor_match is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiRecentVisitorMatchBindingImpl impl = new UiRecentVisitorMatchBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 262: {
        if (!"layout/ui_wait_reception_preview_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for ui_wait_reception_preview is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        UiWaitReceptionPreviewBindingImpl impl = new UiWaitReceptionPreviewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Ids 263 through 266 use layouts whose names start with "video_". The tag string must keep
      // that prefix exactly as the layout name is written.
      case 263: {
        if (!"layout/video_background_effect_button_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for video_background_effect_button is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        VideoBackgroundEffectButtonBindingImpl impl = new VideoBackgroundEffectButtonBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 264: {
        if (!"layout/video_call_dialog_count_down_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for video_call_dialog_count_down is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        VideoCallDialogCountDownBindingImpl impl = new VideoCallDialogCountDownBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 265: {
        if (!"layout/video_item_send_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for video_item_send_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        VideoItemSendGiftBindingImpl impl = new VideoItemSendGiftBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 266: {
        if (!"layout/video_room_red_envelope_view_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for video_room_red_envelope_view is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        VideoRoomRedEnvelopeViewBindingImpl impl = new VideoRoomRedEnvelopeViewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Ids 267 through 282 use layouts whose names start with "view_". Their binding class names
      // begin with "View" and the tags begin with "layout/view_".
      case 267: {
        if (!"layout/view_chat_setting_item_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_chat_setting_item is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewChatSettingItemBindingImpl impl = new ViewChatSettingItemBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 268: {
        if (!"layout/view_friends_count_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_friends_count is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewFriendsCountBindingImpl impl = new ViewFriendsCountBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 269: {
        if (!"layout/view_guardian_angel_super_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_guardian_angel_super_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewGuardianAngelSuperEffectBindingImpl impl = new ViewGuardianAngelSuperEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 270: {
        if (!"layout/view_home_tab_item_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_home_tab_item is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewHomeTabItemBindingImpl impl = new ViewHomeTabItemBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 271: {
        if (!"layout/view_love_video_bottom_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_love_video_bottom is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewLoveVideoBottomBindingImpl impl = new ViewLoveVideoBottomBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 272: {
        if (!"layout/view_pk_live_record_list_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_pk_live_record_list is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewPkLiveRecordListBindingImpl impl = new ViewPkLiveRecordListBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 273: {
        if (!"layout/view_rose_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_rose_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewRoseEffectBindingImpl impl = new ViewRoseEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // The sort here puts view_super_gift before view_super_gift1314, view_super_gift200 and
      // view_super_gift999. That gives the base layout the lowest id in this group, 274.
      case 274: {
        if (!"layout/view_super_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGiftBindingImpl impl = new ViewSuperGiftBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Tags with digits in them, such as view_super_gift1314_0, keep the digits directly followed
      // by the "_0" suffix. The "_0" is not part of the number, so the check must match the whole
      // string.
      case 275: {
        if (!"layout/view_super_gift1314_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift1314 is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGift1314BindingImpl impl = new ViewSuperGift1314BindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 276: {
        if (!"layout/view_super_gift200_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift200 is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGift200BindingImpl impl = new ViewSuperGift200BindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 277: {
        if (!"layout/view_super_gift999_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift999 is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGift999BindingImpl impl = new ViewSuperGift999BindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // view_super_gift999_star is a separate layout from view_super_gift999 at 277. Each has its
      // own id and its own binding class, and neither case accepts the other's tag.
      case 278: {
        if (!"layout/view_super_gift999_star_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_super_gift999_star is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSuperGift999StarBindingImpl impl = new ViewSuperGift999StarBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Ids 279 and 280 differ only by "_super" in the tag, so a swapped id would surface here as
      // an IllegalArgumentException, not as a wrong binding.
      case 279: {
        if (!"layout/view_sweethearts_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_sweethearts_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSweetheartsEffectBindingImpl impl = new ViewSweetheartsEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 280: {
        if (!"layout/view_sweethearts_super_effect_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_sweethearts_super_effect is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewSweetheartsSuperEffectBindingImpl impl = new ViewSweetheartsSuperEffectBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 281: {
        if (!"layout/view_video_invite_dialog_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_video_invite_dialog is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewVideoInviteDialogBindingImpl impl = new ViewVideoInviteDialogBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // The "new" dialog at 282 is distinct from the dialog at 281. Both tags are checked exactly,
      // so one binding is never built for the other's view.
      case 282: {
        if (!"layout/view_video_invite_new_dialog_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for view_video_invite_new_dialog is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        ViewVideoInviteNewDialogBindingImpl impl = new ViewVideoInviteNewDialogBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Ids 283 through 300 use layouts whose names start with "daltavia_", and their binding classes
      // begin with "Daltavia".
      case 283: {
        if (!"layout/daltavia_activity_create_live_new_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_activity_create_live_new is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaActivityCreateLiveNewBindingImpl impl = new DaltaviaActivityCreateLiveNewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 284: {
        if (!"layout/daltavia_activity_product_roses_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_activity_product_roses is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaActivityProductRosesBindingImpl impl = new DaltaviaActivityProductRosesBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 285: {
        if (!"layout/daltavia_activity_v2_gift_giving_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_activity_v2_gift_giving is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaActivityV2GiftGivingBindingImpl impl = new DaltaviaActivityV2GiftGivingBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 286: {
        if (!"layout/daltavia_dialog_join_small_team_invite_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_dialog_join_small_team_invite is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaDialogJoinSmallTeamInviteBindingImpl impl = new DaltaviaDialogJoinSmallTeamInviteBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 287: {
        if (!"layout/daltavia_fragment_live_matching_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_fragment_live_matching is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaFragmentLiveMatchingBindingImpl impl = new DaltaviaFragmentLiveMatchingBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 288: {
        if (!"layout/daltavia_item_choose_rose_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_choose_rose is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemChooseRoseBindingImpl impl = new DaltaviaItemChooseRoseBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // The spelling "creat" appears the same way in the tag and in the class name. Correcting one
      // of them alone would make every view with this layout fail the check.
      case 289: {
        if (!"layout/daltavia_item_creat_moment_add_img_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_creat_moment_add_img is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemCreatMomentAddImgBindingImpl impl = new DaltaviaItemCreatMomentAddImgBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 290: {
        if (!"layout/daltavia_item_dialog_view_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_dialog_view is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemDialogViewBindingImpl impl = new DaltaviaItemDialogViewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 291: {
        if (!"layout/daltavia_item_gift_giving_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_gift_giving is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGiftGivingBindingImpl impl = new DaltaviaItemGiftGivingBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 292: {
        if (!"layout/daltavia_item_gift_view_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_gift_view is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGiftViewBindingImpl impl = new DaltaviaItemGiftViewBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 293: {
        if (!"layout/daltavia_item_guest_info_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_guest_info is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGuestInfoBindingImpl impl = new DaltaviaItemGuestInfoBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // "guradian" is spelled this way in both the tag and the binding class, and the two must
      // stay identical for the check to pass.
      case 294: {
        if (!"layout/daltavia_item_guradian_gift_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_guradian_gift is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGuradianGiftBindingImpl impl = new DaltaviaItemGuradianGiftBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Id 295 is the "2" variant of the layout at 294. Its tag ends "gift2_0", so the base tag
      // "gift_0" is rejected here.
      case 295: {
        if (!"layout/daltavia_item_guradian_gift2_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_guradian_gift2 is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemGuradianGift2BindingImpl impl = new DaltaviaItemGuradianGift2BindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 296: {
        if (!"layout/daltavia_item_live_avatar_layout_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_avatar_layout is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveAvatarLayoutBindingImpl impl = new DaltaviaItemLiveAvatarLayoutBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Ids 297 through 299 share the "daltavia_item_live_dynamic" prefix and differ only by suffix.
      // Each needs an exact match, because a prefix test would accept the wrong layouts.
      case 297: {
        if (!"layout/daltavia_item_live_dynamic_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_dynamic is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveDynamicBindingImpl impl = new DaltaviaItemLiveDynamicBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 298: {
        if (!"layout/daltavia_item_live_dynamic_msg_item_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_dynamic_msg_item is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveDynamicMsgItemBindingImpl impl = new DaltaviaItemLiveDynamicMsgItemBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      case 299: {
        if (!"layout/daltavia_item_live_dynamic_msg_notice_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_dynamic_msg_notice is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        DaltaviaItemLiveDynamicMsgNoticeBindingImpl impl = new DaltaviaItemLiveDynamicMsgNoticeBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Id 300 is the upper bound handled by this method. Any higher id reaches the default branch
      // and gets null back.
      case 300: {
        if (!"layout/daltavia_item_live_header_0".equals(tag)) {
          IllegalArgumentException e = new IllegalArgumentException("The tag for daltavia_item_live_header is invalid. Received: " + tag);
          AppMethodBeat.o(309397);
          throw e;
        }
        // As in every case, the binding object is created once per call and returned to the
        // caller. Nothing in this method keeps a reference to it or reuses it.
        DaltaviaItemLiveHeaderBindingImpl impl = new DaltaviaItemLiveHeaderBindingImpl(component, view);
        AppMethodBeat.o(309397);
        return impl;
      }
      // Ids outside 251..300 return null instead of throwing, so a caller can tell "this range
      // does not know the id" apart from "the id is known but the view carries the wrong tag".
      // Turning this into an exception would stop that null from being treated as a lookup miss.
      default:
        // The default branch still needs its own exit mark, because returning null is a normal
        // exit like any other.
        AppMethodBeat.o(309397);
        return null;
    }
  }
}
