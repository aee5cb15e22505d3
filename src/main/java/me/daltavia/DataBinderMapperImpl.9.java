package me.daltavia;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import me.daltavia.databinding.DaltaviaItemLiveHeaderAudienceItemBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveMicApplyBindingImpl;
import me.daltavia.databinding.DaltaviaItemLiveStageBindingImpl;
import me.daltavia.databinding.DaltaviaItemMyTeamBindingImpl;
import me.daltavia.databinding.DaltaviaItemNaviBindingImpl;
import me.daltavia.databinding.DaltaviaItemNaviWhiteBindingImpl;
import me.daltavia.databinding.DaltaviaItemProductRoses1BindingImpl;
import me.daltavia.databinding.DaltaviaItemProductRosesBindingImpl;
import me.daltavia.databinding.DaltaviaItemProductVipBindingImpl;
import me.daltavia.databinding.DaltaviaItemSelfChooseDialogBindingImpl;
import me.daltavia.databinding.DaltaviaItemSidePkRoomListBindingImpl;
import me.daltavia.databinding.DaltaviaItemSingleTeamListBindingImpl;
import me.daltavia.databinding.DaltaviaItemTeamActiveMemberBindingImpl;
import me.daltavia.databinding.DaltaviaItemTeamBindingImpl;
import me.daltavia.databinding.DaltaviaItemTopGiftFloatBindingImpl;
import me.daltavia.databinding.DaltaviaItemTopGuardFloatBindingImpl;
import me.daltavia.databinding.DaltaviaItemTopSweetheartFloatBindingImpl;
import me.daltavia.databinding.DaltaviaItemV2GiftGivingBindingImpl;
import me.daltavia.databinding.DaltaviaItemVideoLiveQueuingListBindingImpl;
import me.daltavia.databinding.DaltaviaItemViewTextBindingImpl;
import me.daltavia.databinding.DaltaviaLiveDialogListViewBindingImpl;
import me.daltavia.databinding.DaltaviaLiveDialogManageViewBindingImpl;
import me.daltavia.databinding.DaltaviaLiveDialogManageViewGravitationBindingImpl;
import me.daltavia.databinding.DaltaviaRucksackItemGiftViewBindingImpl;
import me.daltavia.databinding.DaltaviaShowAddDataBindingImpl;
import me.daltavia.databinding.DaltaviaViewConversationGiftSendEffectBindingImpl;
import me.daltavia.databinding.DaltaviaViewCustomAvatarBindingImpl;
import me.daltavia.databinding.DaltaviaViewCustomCircleButtonBindingImpl;
import me.daltavia.databinding.DaltaviaViewCustomDialogContentBindingImpl;
import me.daltavia.databinding.DaltaviaViewCustomTextBindingImpl;
import me.daltavia.databinding.DaltaviaViewGiftSendEffectBindingImpl;
import me.daltavia.databinding.DaltaviaViewGuardianGiftBindingImpl;
import me.daltavia.databinding.DaltaviaViewGuestBottomBindingImpl;
import me.daltavia.databinding.DaltaviaViewGuestTopBindingImpl;
import me.daltavia.databinding.DaltaviaViewLaughterBindingImpl;
import me.daltavia.databinding.DaltaviaViewLiveAudienceRewardBindingImpl;
import me.daltavia.databinding.DaltaviaViewLiveKtvBindingImpl;
import me.daltavia.databinding.DaltaviaViewLivePresenterRewardBindingImpl;
import me.daltavia.databinding.DaltaviaViewLiveVideoApplyBindingImpl;
import me.daltavia.databinding.DaltaviaViewLoadMoreBindingImpl;
import me.daltavia.databinding.DaltaviaViewMsgSidebarBindingImpl;
import me.daltavia.databinding.DaltaviaViewMsgSidebarLuckyboxBindingImpl;
import me.daltavia.databinding.DaltaviaViewMsgSidebarMysteryboxBindingImpl;
import me.daltavia.databinding.DaltaviaViewSendGiftBindingImpl;
import me.daltavia.databinding.DaltaviaViewSideVideoListBindingImpl;
import me.daltavia.databinding.DaltaviaViewTeamActiveListBindingImpl;
import me.daltavia.databinding.DaltaviaViewTextLoadingBindingImpl;
import me.daltavia.databinding.DaltaviaViewTitleBarBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoBottomBindingImpl;
import me.daltavia.databinding.DaltaviaViewVideoChatBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 301..350 after checking the root view's tag; null for other ids.
    public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View v, int layoutId, Object tag) {
        // The id given to AppMethodBeat.i must match the one used by every AppMethodBeat.o in this
        // method; changing one means changing all of them.
        AppMethodBeat.i(309398);
        // Every exit from this switch, whether a return, a throw or the default, calls
        // AppMethodBeat.o with the same id passed to AppMethodBeat.i above. A new branch that
        // returns or throws without that call leaves the i/o pair unbalanced.
        switch (layoutId) {
            // Id 301 is the lower end of the range this switch handles. A lower id falls through
            // to default and returns null.
            case 301:
                // The literal is the receiver of equals, so a null tag fails the check and leads
                // to the IllegalArgumentException below instead of a NullPointerException. The
                // "_0" suffix is part of the expected tag, so a tag carrying only the layout name
                // does not match.
                if ("layout/daltavia_item_live_header_audience_item_0".equals(tag)) {
                    // The binding is created only after the tag matches, so the constructor never
                    // sees a view whose tag names another layout.
                    DaltaviaItemLiveHeaderAudienceItemBindingImpl daltaviaItemLiveHeaderAudienceItemBindingImpl = new DaltaviaItemLiveHeaderAudienceItemBindingImpl(bindingComponent, v);
                    // AppMethodBeat.o runs after the constructor returns, so the traced span
                    // includes building the binding.
                    AppMethodBeat.o(309398);
                    return daltaviaItemLiveHeaderAudienceItemBindingImpl;
                }
                // The exception is built before AppMethodBeat.o and thrown after it, so the trace
                // is closed even though the method exits by throwing. Building it first keeps the
                // received tag, which may be null, in the message.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for daltavia_item_live_header_audience_item is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException;
            // Each case follows the same three steps: check the tag string for that layout, build
            // its BindingImpl on success, and otherwise throw with the layout name and the
            // received tag.
            case 302:
                // The tag must equal this exact string. A view inflated from a different layout
                // but passed in with id 302 reaches the throw below.
                if ("layout/daltavia_item_live_mic_apply_0".equals(tag)) {
                    DaltaviaItemLiveMicApplyBindingImpl daltaviaItemLiveMicApplyBindingImpl = new DaltaviaItemLiveMicApplyBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemLiveMicApplyBindingImpl;
                }
                // The message names the layout without the "layout/" prefix or the "_0" suffix,
                // while the check above compares against the full tag.
                IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("The tag for daltavia_item_live_mic_apply is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException2;
            case 303:
                // Like every case, this compares against one fixed tag string. A layout that can
                // yield several tags would need more than this single equals check.
                if ("layout/daltavia_item_live_stage_0".equals(tag)) {
                    DaltaviaItemLiveStageBindingImpl daltaviaItemLiveStageBindingImpl = new DaltaviaItemLiveStageBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemLiveStageBindingImpl;
                }
                // A mismatched tag is a hard failure for a known id. Only unknown ids get the
                // softer null result from default.
                IllegalArgumentException illegalArgumentException3 = new IllegalArgumentException("The tag for daltavia_item_live_stage is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException3;
            case 304:
                if ("layout/daltavia_item_my_team_0".equals(tag)) {
                    DaltaviaItemMyTeamBindingImpl daltaviaItemMyTeamBindingImpl = new DaltaviaItemMyTeamBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemMyTeamBindingImpl;
                }
                IllegalArgumentException illegalArgumentException4 = new IllegalArgumentException("The tag for daltavia_item_my_team is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException4;
            case 305:
                // The tag for id 305 and the tag for id 306 share the prefix
                // "layout/daltavia_item_navi". Because equals compares the whole string, neither tag
                // is accepted by the other case.
                if ("layout/daltavia_item_navi_0".equals(tag)) {
                    DaltaviaItemNaviBindingImpl daltaviaItemNaviBindingImpl = new DaltaviaItemNaviBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemNaviBindingImpl;
                }
                IllegalArgumentException illegalArgumentException5 = new IllegalArgumentException("The tag for daltavia_item_navi is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException5;
            case 306:
                // This must stay the full "_white_0" string. A prefix match here would also hit
                // tags meant for other layouts.
                if ("layout/daltavia_item_navi_white_0".equals(tag)) {
                    DaltaviaItemNaviWhiteBindingImpl daltaviaItemNaviWhiteBindingImpl = new DaltaviaItemNaviWhiteBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemNaviWhiteBindingImpl;
                }
                IllegalArgumentException illegalArgumentException6 = new IllegalArgumentException("The tag for daltavia_item_navi_white is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException6;
            case 307:
                // Ids 307 and 308 map to two distinct classes, DaltaviaItemProductRosesBindingImpl
                // and DaltaviaItemProductRoses1BindingImpl. Swapping their tag strings would build
                // the wrong binding type.
                if ("layout/daltavia_item_product_roses_0".equals(tag)) {
                    DaltaviaItemProductRosesBindingImpl daltaviaItemProductRosesBindingImpl = new DaltaviaItemProductRosesBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemProductRosesBindingImpl;
                }
                IllegalArgumentException illegalArgumentException7 = new IllegalArgumentException("The tag for daltavia_item_product_roses is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException7;
            case 308:
                // In this tag, "_1" belongs to the layout name and "_0" is the common suffix every
                // tag here ends with.
                if ("layout/daltavia_item_product_roses_1_0".equals(tag)) {
                    DaltaviaItemProductRoses1BindingImpl daltaviaItemProductRoses1BindingImpl = new DaltaviaItemProductRoses1BindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemProductRoses1BindingImpl;
                }
                IllegalArgumentException illegalArgumentException8 = new IllegalArgumentException("The tag for daltavia_item_product_roses_1 is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException8;
            case 309:
                if ("layout/daltavia_item_product_vip_0".equals(tag)) {
                    DaltaviaItemProductVipBindingImpl daltaviaItemProductVipBindingImpl = new DaltaviaItemProductVipBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemProductVipBindingImpl;
                }
                IllegalArgumentException illegalArgumentException9 = new IllegalArgumentException("The tag for daltavia_item_product_vip is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException9;
            case 310:
                if ("layout/daltavia_item_self_choose_dialog_0".equals(tag)) {
                    DaltaviaItemSelfChooseDialogBindingImpl daltaviaItemSelfChooseDialogBindingImpl = new DaltaviaItemSelfChooseDialogBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemSelfChooseDialogBindingImpl;
                }
                IllegalArgumentException illegalArgumentException10 = new IllegalArgumentException("The tag for daltavia_item_self_choose_dialog is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException10;
            case 311:
                if ("layout/daltavia_item_side_pk_room_list_0".equals(tag)) {
                    DaltaviaItemSidePkRoomListBindingImpl daltaviaItemSidePkRoomListBindingImpl = new DaltaviaItemSidePkRoomListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemSidePkRoomListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException11 = new IllegalArgumentException("The tag for daltavia_item_side_pk_room_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException11;
            case 312:
                if ("layout/daltavia_item_single_team_list_0".equals(tag)) {
                    DaltaviaItemSingleTeamListBindingImpl daltaviaItemSingleTeamListBindingImpl = new DaltaviaItemSingleTeamListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemSingleTeamListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException12 = new IllegalArgumentException("The tag for daltavia_item_single_team_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException12;
            case 313:
                // This tag is a prefix of the tag checked for id 314 without its ending, and the
                // exact comparison keeps the two cases apart.
                if ("layout/daltavia_item_team_0".equals(tag)) {
                    DaltaviaItemTeamBindingImpl daltaviaItemTeamBindingImpl = new DaltaviaItemTeamBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTeamBindingImpl;
                }
                // This message includes the received tag, so a view from the wrong layout can be
                // identified from the text alone.
                IllegalArgumentException illegalArgumentException13 = new IllegalArgumentException("The tag for daltavia_item_team is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException13;
            case 314:
                // Only the full active-member tag matches. The plain team tag under id 314 leads
                // to the throw below.
                if ("layout/daltavia_item_team_active_member_0".equals(tag)) {
                    DaltaviaItemTeamActiveMemberBindingImpl daltaviaItemTeamActiveMemberBindingImpl = new DaltaviaItemTeamActiveMemberBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTeamActiveMemberBindingImpl;
                }
                IllegalArgumentException illegalArgumentException14 = new IllegalArgumentException("The tag for daltavia_item_team_active_member is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException14;
            case 315:
                if ("layout/daltavia_item_top_gift_float_0".equals(tag)) {
                    DaltaviaItemTopGiftFloatBindingImpl daltaviaItemTopGiftFloatBindingImpl = new DaltaviaItemTopGiftFloatBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTopGiftFloatBindingImpl;
                }
                IllegalArgumentException illegalArgumentException15 = new IllegalArgumentException("The tag for daltavia_item_top_gift_float is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException15;
            case 316:
                if ("layout/daltavia_item_top_guard_float_0".equals(tag)) {
                    DaltaviaItemTopGuardFloatBindingImpl daltaviaItemTopGuardFloatBindingImpl = new DaltaviaItemTopGuardFloatBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTopGuardFloatBindingImpl;
                }
                IllegalArgumentException illegalArgumentException16 = new IllegalArgumentException("The tag for daltavia_item_top_guard_float is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException16;
            case 317:
                if ("layout/daltavia_item_top_sweetheart_float_0".equals(tag)) {
                    DaltaviaItemTopSweetheartFloatBindingImpl daltaviaItemTopSweetheartFloatBindingImpl = new DaltaviaItemTopSweetheartFloatBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemTopSweetheartFloatBindingImpl;
                }
                IllegalArgumentException illegalArgumentException17 = new IllegalArgumentException("The tag for daltavia_item_top_sweetheart_float is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException17;
            case 318:
                if ("layout/daltavia_item_v2_gift_giving_0".equals(tag)) {
                    DaltaviaItemV2GiftGivingBindingImpl daltaviaItemV2GiftGivingBindingImpl = new DaltaviaItemV2GiftGivingBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemV2GiftGivingBindingImpl;
                }
                IllegalArgumentException illegalArgumentException18 = new IllegalArgumentException("The tag for daltavia_item_v2_gift_giving is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException18;
            case 319:
                if ("layout/daltavia_item_video_live_queuing_list_0".equals(tag)) {
                    DaltaviaItemVideoLiveQueuingListBindingImpl daltaviaItemVideoLiveQueuingListBindingImpl = new DaltaviaItemVideoLiveQueuingListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemVideoLiveQueuingListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException19 = new IllegalArgumentException("The tag for daltavia_item_video_live_queuing_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException19;
            case 320:
                if ("layout/daltavia_item_view_text_0".equals(tag)) {
                    DaltaviaItemViewTextBindingImpl daltaviaItemViewTextBindingImpl = new DaltaviaItemViewTextBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaItemViewTextBindingImpl;
                }
                IllegalArgumentException illegalArgumentException20 = new IllegalArgumentException("The tag for daltavia_item_view_text is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException20;
            case 321:
                // From this case on, the layout names no longer start with "daltavia_item_". The
                // mapping still relies only on the id and the exact tag, never on name order.
                if ("layout/daltavia_live_dialog_list_view_0".equals(tag)) {
                    DaltaviaLiveDialogListViewBindingImpl daltaviaLiveDialogListViewBindingImpl = new DaltaviaLiveDialogListViewBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaLiveDialogListViewBindingImpl;
                }
                IllegalArgumentException illegalArgumentException21 = new IllegalArgumentException("The tag for daltavia_live_dialog_list_view is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException21;
            case 322:
                if ("layout/daltavia_live_dialog_manage_view_0".equals(tag)) {
                    DaltaviaLiveDialogManageViewBindingImpl daltaviaLiveDialogManageViewBindingImpl = new DaltaviaLiveDialogManageViewBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaLiveDialogManageViewBindingImpl;
                }
                IllegalArgumentException illegalArgumentException22 = new IllegalArgumentException("The tag for daltavia_live_dialog_manage_view is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException22;
            case 323:
                // The expected tag extends the one checked for id 322, and only an exact match
                // selects this binding class.
                if ("layout/daltavia_live_dialog_manage_view_gravitation_0".equals(tag)) {
                    DaltaviaLiveDialogManageViewGravitationBindingImpl daltaviaLiveDialogManageViewGravitationBindingImpl = new DaltaviaLiveDialogManageViewGravitationBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaLiveDialogManageViewGravitationBindingImpl;
                }
                IllegalArgumentException illegalArgumentException23 = new IllegalArgumentException("The tag for daltavia_live_dialog_manage_view_gravitation is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException23;
            case 324:
                if ("layout/daltavia_rucksack_item_gift_view_0".equals(tag)) {
                    DaltaviaRucksackItemGiftViewBindingImpl daltaviaRucksackItemGiftViewBindingImpl = new DaltaviaRucksackItemGiftViewBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaRucksackItemGiftViewBindingImpl;
                }
                IllegalArgumentException illegalArgumentException24 = new IllegalArgumentException("The tag for daltavia_rucksack_item_gift_view is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException24;
            case 325:
                // The tag must match exactly here too. A view whose tag was never set reaches the
                // throw with "null" in the message.
                if ("layout/daltavia_show_add_data_0".equals(tag)) {
                    DaltaviaShowAddDataBindingImpl daltaviaShowAddDataBindingImpl = new DaltaviaShowAddDataBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaShowAddDataBindingImpl;
                }
                IllegalArgumentException illegalArgumentException25 = new IllegalArgumentException("The tag for daltavia_show_add_data is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException25;
            case 326:
                // This tag contains the text "gift_send_effect_0", which is also the ending of the
                // tag checked for id 331. Because equals compares whole strings, the two cases
                // stay separate.
                if ("layout/daltavia_view_conversation_gift_send_effect_0".equals(tag)) {
                    DaltaviaViewConversationGiftSendEffectBindingImpl daltaviaViewConversationGiftSendEffectBindingImpl = new DaltaviaViewConversationGiftSendEffectBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewConversationGiftSendEffectBindingImpl;
                }
                IllegalArgumentException illegalArgumentException26 = new IllegalArgumentException("The tag for daltavia_view_conversation_gift_send_effect is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException26;
            case 327:
                if ("layout/daltavia_view_custom_avatar_0".equals(tag)) {
                    DaltaviaViewCustomAvatarBindingImpl daltaviaViewCustomAvatarBindingImpl = new DaltaviaViewCustomAvatarBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewCustomAvatarBindingImpl;
                }
                IllegalArgumentException illegalArgumentException27 = new IllegalArgumentException("The tag for daltavia_view_custom_avatar is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException27;
            case 328:
                if ("layout/daltavia_view_custom_circle_button_0".equals(tag)) {
                    DaltaviaViewCustomCircleButtonBindingImpl daltaviaViewCustomCircleButtonBindingImpl = new DaltaviaViewCustomCircleButtonBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewCustomCircleButtonBindingImpl;
                }
                IllegalArgumentException illegalArgumentException28 = new IllegalArgumentException("The tag for daltavia_view_custom_circle_button is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException28;
            case 329:
                if ("layout/daltavia_view_custom_dialog_content_0".equals(tag)) {
                    DaltaviaViewCustomDialogContentBindingImpl daltaviaViewCustomDialogContentBindingImpl = new DaltaviaViewCustomDialogContentBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewCustomDialogContentBindingImpl;
                }
                IllegalArgumentException illegalArgumentException29 = new IllegalArgumentException("The tag for daltavia_view_custom_dialog_content is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException29;
            case 330:
                if ("layout/daltavia_view_custom_text_0".equals(tag)) {
                    DaltaviaViewCustomTextBindingImpl daltaviaViewCustomTextBindingImpl = new DaltaviaViewCustomTextBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewCustomTextBindingImpl;
                }
                IllegalArgumentException illegalArgumentException30 = new IllegalArgumentException("The tag for daltavia_view_custom_text is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException30;
            case 331:
                // This is the shorter gift-send-effect tag. A tag that only ends with this text,
                // such as the one for id 326, is rejected here.
                if ("layout/daltavia_view_gift_send_effect_0".equals(tag)) {
                    DaltaviaViewGiftSendEffectBindingImpl daltaviaViewGiftSendEffectBindingImpl = new DaltaviaViewGiftSendEffectBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewGiftSendEffectBindingImpl;
                }
                IllegalArgumentException illegalArgumentException31 = new IllegalArgumentException("The tag for daltavia_view_gift_send_effect is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException31;
            case 332:
                if ("layout/daltavia_view_guardian_gift_0".equals(tag)) {
                    DaltaviaViewGuardianGiftBindingImpl daltaviaViewGuardianGiftBindingImpl = new DaltaviaViewGuardianGiftBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewGuardianGiftBindingImpl;
                }
                IllegalArgumentException illegalArgumentException32 = new IllegalArgumentException("The tag for daltavia_view_guardian_gift is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException32;
            case 333:
                if ("layout/daltavia_view_guest_bottom_0".equals(tag)) {
                    DaltaviaViewGuestBottomBindingImpl daltaviaViewGuestBottomBindingImpl = new DaltaviaViewGuestBottomBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewGuestBottomBindingImpl;
                }
                IllegalArgumentException illegalArgumentException33 = new IllegalArgumentException("The tag for daltavia_view_guest_bottom is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException33;
            case 334:
                if ("layout/daltavia_view_guest_top_0".equals(tag)) {
                    DaltaviaViewGuestTopBindingImpl daltaviaViewGuestTopBindingImpl = new DaltaviaViewGuestTopBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewGuestTopBindingImpl;
                }
                IllegalArgumentException illegalArgumentException34 = new IllegalArgumentException("The tag for daltavia_view_guest_top is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException34;
            case 335:
                if ("layout/daltavia_view_laughter_0".equals(tag)) {
                    DaltaviaViewLaughterBindingImpl daltaviaViewLaughterBindingImpl = new DaltaviaViewLaughterBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLaughterBindingImpl;
                }
                IllegalArgumentException illegalArgumentException35 = new IllegalArgumentException("The tag for daltavia_view_laughter is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException35;
            case 336:
                if ("layout/daltavia_view_live_audience_reward_0".equals(tag)) {
                    DaltaviaViewLiveAudienceRewardBindingImpl daltaviaViewLiveAudienceRewardBindingImpl = new DaltaviaViewLiveAudienceRewardBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLiveAudienceRewardBindingImpl;
                }
                IllegalArgumentException illegalArgumentException36 = new IllegalArgumentException("The tag for daltavia_view_live_audience_reward is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException36;
            case 337:
                if ("layout/daltavia_view_live_ktv_0".equals(tag)) {
                    DaltaviaViewLiveKtvBindingImpl daltaviaViewLiveKtvBindingImpl = new DaltaviaViewLiveKtvBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLiveKtvBindingImpl;
                }
                IllegalArgumentException illegalArgumentException37 = new IllegalArgumentException("The tag for daltavia_view_live_ktv is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException37;
            case 338:
                if ("layout/daltavia_view_live_presenter_reward_0".equals(tag)) {
                    DaltaviaViewLivePresenterRewardBindingImpl daltaviaViewLivePresenterRewardBindingImpl = new DaltaviaViewLivePresenterRewardBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLivePresenterRewardBindingImpl;
                }
                IllegalArgumentException illegalArgumentException38 = new IllegalArgumentException("The tag for daltavia_view_live_presenter_reward is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException38;
            case 339:
                if ("layout/daltavia_view_live_video_apply_0".equals(tag)) {
                    DaltaviaViewLiveVideoApplyBindingImpl daltaviaViewLiveVideoApplyBindingImpl = new DaltaviaViewLiveVideoApplyBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewLiveVideoApplyBindingImpl;
                }
                IllegalArgumentException illegalArgumentException39 = new IllegalArgumentException("The tag for daltavia_view_live_video_apply is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException39;
            case 340:
                if ("layout/daltavia_view_load_more_0".equals(tag)) {
                    DaltaviaViewLoadMoreBindingImpl daltaviaViewLoadMoreBindingImpl = new DaltaviaViewLoadMoreBindingImpl(bindingComponent, v);
                    // The new binding is held in a local so that AppMethodBeat.o can run between
                    // construction and return.
                    AppMethodBeat.o(309398);
                    return daltaviaViewLoadMoreBindingImpl;
                }
                IllegalArgumentException illegalArgumentException40 = new IllegalArgumentException("The tag for daltavia_view_load_more is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException40;
            case 341:
                // The tags for ids 342 and 343 begin with this one's layout name but carry extra
                // text before "_0", so each of the three ids accepts only its own tag.
                if ("layout/daltavia_view_msg_sidebar_0".equals(tag)) {
                    DaltaviaViewMsgSidebarBindingImpl daltaviaViewMsgSidebarBindingImpl = new DaltaviaViewMsgSidebarBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewMsgSidebarBindingImpl;
                }
                IllegalArgumentException illegalArgumentException41 = new IllegalArgumentException("The tag for daltavia_view_msg_sidebar is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException41;
            case 342:
                // Only the exact luckybox tag passes. The plain sidebar tag sent with id 342 leads
                // to the throw below.
                if ("layout/daltavia_view_msg_sidebar_luckybox_0".equals(tag)) {
                    DaltaviaViewMsgSidebarLuckyboxBindingImpl daltaviaViewMsgSidebarLuckyboxBindingImpl = new DaltaviaViewMsgSidebarLuckyboxBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewMsgSidebarLuckyboxBindingImpl;
                }
                IllegalArgumentException illegalArgumentException42 = new IllegalArgumentException("The tag for daltavia_view_msg_sidebar_luckybox is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException42;
            case 343:
                // Only the exact mysterybox tag passes, in the same way as the two sidebar cases
                // before it.
                if ("layout/daltavia_view_msg_sidebar_mysterybox_0".equals(tag)) {
                    DaltaviaViewMsgSidebarMysteryboxBindingImpl daltaviaViewMsgSidebarMysteryboxBindingImpl = new DaltaviaViewMsgSidebarMysteryboxBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewMsgSidebarMysteryboxBindingImpl;
                }
                IllegalArgumentException illegalArgumentException43 = new IllegalArgumentException("The tag for daltavia_view_msg_sidebar_mysterybox is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException43;
            case 344:
                if ("layout/daltavia_view_send_gift_0".equals(tag)) {
                    DaltaviaViewSendGiftBindingImpl daltaviaViewSendGiftBindingImpl = new DaltaviaViewSendGiftBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewSendGiftBindingImpl;
                }
                IllegalArgumentException illegalArgumentException44 = new IllegalArgumentException("The tag for daltavia_view_send_gift is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException44;
            case 345:
                if ("layout/daltavia_view_side_video_list_0".equals(tag)) {
                    DaltaviaViewSideVideoListBindingImpl daltaviaViewSideVideoListBindingImpl = new DaltaviaViewSideVideoListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewSideVideoListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException45 = new IllegalArgumentException("The tag for daltavia_view_side_video_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException45;
            case 346:
                // The id alone decides which tag is expected. The same view sent with another id
                // in range fails that case's check instead of being matched here.
                if ("layout/daltavia_view_team_active_list_0".equals(tag)) {
                    DaltaviaViewTeamActiveListBindingImpl daltaviaViewTeamActiveListBindingImpl = new DaltaviaViewTeamActiveListBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewTeamActiveListBindingImpl;
                }
                IllegalArgumentException illegalArgumentException46 = new IllegalArgumentException("The tag for daltavia_view_team_active_list is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException46;
            case 347:
                if ("layout/daltavia_view_text_loading_0".equals(tag)) {
                    DaltaviaViewTextLoadingBindingImpl daltaviaViewTextLoadingBindingImpl = new DaltaviaViewTextLoadingBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewTextLoadingBindingImpl;
                }
                IllegalArgumentException illegalArgumentException47 = new IllegalArgumentException("The tag for daltavia_view_text_loading is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException47;
            case 348:
                if ("layout/daltavia_view_title_bar_0".equals(tag)) {
                    DaltaviaViewTitleBarBindingImpl daltaviaViewTitleBarBindingImpl = new DaltaviaViewTitleBarBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewTitleBarBindingImpl;
                }
                IllegalArgumentException illegalArgumentException48 = new IllegalArgumentException("The tag for daltavia_view_title_bar is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException48;
            case 349:
                if ("layout/daltavia_view_video_bottom_0".equals(tag)) {
                    DaltaviaViewVideoBottomBindingImpl daltaviaViewVideoBottomBindingImpl = new DaltaviaViewVideoBottomBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewVideoBottomBindingImpl;
                }
                IllegalArgumentException illegalArgumentException49 = new IllegalArgumentException("The tag for daltavia_view_video_bottom is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException49;
            // Id 350 is the upper end of the range this switch handles. A higher id falls through
            // to default and returns null.
            case 350:
                // The tag must match exactly, and only then is the binding built and returned
                // after the trace ends.
                if ("layout/daltavia_view_video_chat_0".equals(tag)) {
                    DaltaviaViewVideoChatBindingImpl daltaviaViewVideoChatBindingImpl = new DaltaviaViewVideoChatBindingImpl(bindingComponent, v);
                    AppMethodBeat.o(309398);
                    return daltaviaViewVideoChatBindingImpl;
                }
                // Like every failing case, this exits by throwing only after AppMethodBeat.o has
                // closed the trace.
                IllegalArgumentException illegalArgumentException50 = new IllegalArgumentException("The tag for daltavia_view_video_chat is invalid. Received: " + tag);
                AppMethodBeat.o(309398);
                throw illegalArgumentException50;
            // Layout ids outside 301..350 are not handled here, so null is returned rather than an
            // exception. A caller can then treat null as "not this mapper's layout" instead of as
            // a failure.
            default:
                // The default path ends the trace too, so an unknown id still leaves the
                // AppMethodBeat pair balanced.
                AppMethodBeat.o(309398);
                return null;
        }
    }
}
