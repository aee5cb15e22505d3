package me.daltavia;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

import com.tencent.matrix.trace.core.AppMethodBeat;
import java.util.HashMap;

// Lookup tables that map layout names to layout resource IDs, and binding variable IDs
// to variable names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each key is the layout's resource name with a "layout/" prefix and a "_0" suffix. Lookups must
   * use exactly that string; a bare name like "ui_message" is not found, and HashMap.get returns
   * null for any absent key.
   */
  public static class LayoutIdMap {
    /**
     * Only the field reference is final. The HashMap itself is still mutable, so any code with
     * access to this public field can add or replace entries after class initialisation.
     */
    public final static HashMap<String, Integer> layoutIds;
    static {
      // Marks the entry into this static initialiser for the Matrix method tracer. The matching
      // AppMethodBeat.o at the end of the block must use the same id (309385) so the two calls
      // pair up. If a put between them throws, the closing call is never reached.
      AppMethodBeat.i(309385);
      // The table holds 355 entries. Passing 355 as the initial capacity makes HashMap round its
      // table up to 512 buckets. With the default 0.75 load factor, the resize threshold is then
      // 384 (512 × 0.75), so all 355 puts fit without a rehash. If entries grow past 384, one
      // resize happens during this block.
      layoutIds = new HashMap<String, Integer>(355);
      // Entries are listed in alphabetical order of layout name. The order has no effect on
      // lookup, because HashMap does not keep insertion order. If a key were listed twice, the
      // later put would silently replace the earlier value.
      layoutIds.put("layout/activity_base_live_room_0", R.layout.activity_base_live_room);
      layoutIds.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      layoutIds.put("layout/activity_bundling_0", R.layout.activity_bundling);
      layoutIds.put("layout/activity_chat_video_invite_0", R.layout.activity_chat_video_invite);
      layoutIds.put("layout/activity_face_beauty_0", R.layout.activity_face_beauty);
      layoutIds.put("layout/activity_guest_home_0", R.layout.activity_guest_home);
      layoutIds.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      layoutIds.put("layout/activity_live_love_0", R.layout.activity_live_love);
      layoutIds.put("layout/activity_live_video_0", R.layout.activity_live_video);
      layoutIds.put("layout/activity_live_video_bench_0", R.layout.activity_live_video_bench);
      layoutIds.put("layout/activity_love_video_list_0", R.layout.activity_love_video_list);
      layoutIds.put("layout/activity_roses_bill_0", R.layout.activity_roses_bill);
      layoutIds.put("layout/activity_uploading_card_0", R.layout.activity_uploading_card);
      layoutIds.put("layout/activity_uploading_card_camera_0", R.layout.activity_uploading_card_camera);
      layoutIds.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      layoutIds.put("layout/bind_box_ll_image_0", R.layout.bind_box_ll_image);
      layoutIds.put("layout/blind_box_progress_view_0", R.layout.blind_box_progress_view);
      layoutIds.put("layout/boost_cupid_avatar_list_0", R.layout.boost_cupid_avatar_list);
      layoutIds.put("layout/boost_cupid_avatar_list_item_0", R.layout.boost_cupid_avatar_list_item);
      layoutIds.put("layout/conversation_gift_sidebar_reverse_0", R.layout.conversation_gift_sidebar_reverse);
      // The key and the R.layout field must carry the same spelling as the layout resource.
      // Renaming only one side breaks the lookup, or breaks the compile.
      layoutIds.put("layout/converstaion_gift_sidebar_0", R.layout.converstaion_gift_sidebar);
      layoutIds.put("layout/create_room_class_item_layout_0", R.layout.create_room_class_item_layout);
      layoutIds.put("layout/create_room_item_layout_0", R.layout.create_room_item_layout);
      layoutIds.put("layout/dialog_bottom_traffic_card_desc_layout_0", R.layout.dialog_bottom_traffic_card_desc_layout);
      layoutIds.put("layout/dialog_buy_vip_product_item_0", R.layout.dialog_buy_vip_product_item);
      layoutIds.put("layout/dialog_create_live_room_0", R.layout.dialog_create_live_room);
      layoutIds.put("layout/dialog_edit_company_0", R.layout.dialog_edit_company);
      layoutIds.put("layout/dialog_flash_chat_0", R.layout.dialog_flash_chat);
      layoutIds.put("layout/dialog_flash_chat_rule_0", R.layout.dialog_flash_chat_rule);
      layoutIds.put("layout/dialog_friendship_effect_0", R.layout.dialog_friendship_effect);
      layoutIds.put("layout/dialog_friendship_level_0", R.layout.dialog_friendship_level);
      layoutIds.put("layout/dialog_gift_wall_item_layout_0", R.layout.dialog_gift_wall_item_layout);
      layoutIds.put("layout/dialog_gravity_level_details_item_0", R.layout.dialog_gravity_level_details_item);
      layoutIds.put("layout/dialog_gravity_level_item_0", R.layout.dialog_gravity_level_item);
      layoutIds.put("layout/dialog_invitation_up_mic_item_0", R.layout.dialog_invitation_up_mic_item);
      layoutIds.put("layout/dialog_item_gift_giving_item_0", R.layout.dialog_item_gift_giving_item);
      layoutIds.put("layout/dialog_live_member_detail_0", R.layout.dialog_live_member_detail);
      layoutIds.put("layout/dialog_location_choices_item_0", R.layout.dialog_location_choices_item);
      layoutIds.put("layout/dialog_lucky_bag_open_0", R.layout.dialog_lucky_bag_open);
      layoutIds.put("layout/dialog_matchmaker_recommend_0", R.layout.dialog_matchmaker_recommend);
      layoutIds.put("layout/dialog_new_buy_vip_item_0", R.layout.dialog_new_buy_vip_item);
      layoutIds.put("layout/dialog_pk_expression_fsvor_0", R.layout.dialog_pk_expression_fsvor);
      layoutIds.put("layout/dialog_pk_join_team_guide_0", R.layout.dialog_pk_join_team_guide);
      layoutIds.put("layout/dialog_quality_user_bonus_0", R.layout.dialog_quality_user_bonus);
      layoutIds.put("layout/dialog_quality_user_bonus_item_0", R.layout.dialog_quality_user_bonus_item);
      layoutIds.put("layout/dialog_single_team_member_list_0", R.layout.dialog_single_team_member_list);
      layoutIds.put("layout/dialog_strictly_select_guests_0", R.layout.dialog_strictly_select_guests);
      layoutIds.put("layout/dialog_strictly_select_guests_item_0", R.layout.dialog_strictly_select_guests_item);
      layoutIds.put("layout/dialog_type_item_0", R.layout.dialog_type_item);
      layoutIds.put("layout/dialog_unlock_friend_item_0", R.layout.dialog_unlock_friend_item);
      layoutIds.put("layout/dialog_uploading_card_item_0", R.layout.dialog_uploading_card_item);
      layoutIds.put("layout/dialog_video_gift_wall_layout_0", R.layout.dialog_video_gift_wall_layout);
      layoutIds.put("layout/echocardiography_record_item_0", R.layout.echocardiography_record_item);
      layoutIds.put("layout/fragment_beauty_preview_0", R.layout.fragment_beauty_preview);
      layoutIds.put("layout/fragment_chat_setting_0", R.layout.fragment_chat_setting);
      layoutIds.put("layout/fragment_common_parent_0", R.layout.fragment_common_parent);
      layoutIds.put("layout/fragment_friend_footprint_0", R.layout.fragment_friend_footprint);
      layoutIds.put("layout/fragment_member_drawer_0", R.layout.fragment_member_drawer);
      layoutIds.put("layout/fragment_strictly_select_0", R.layout.fragment_strictly_select);
      layoutIds.put("layout/fragment_strictly_select_list_0", R.layout.fragment_strictly_select_list);
      layoutIds.put("layout/guest_and_tourists_adapter_item_0", R.layout.guest_and_tourists_adapter_item);
      layoutIds.put("layout/guest_and_tourists_item_0", R.layout.guest_and_tourists_item);
      layoutIds.put("layout/guest_open_mic_item_0", R.layout.guest_open_mic_item);
      layoutIds.put("layout/imge_avatar_item_0", R.layout.imge_avatar_item);
      layoutIds.put("layout/invite_me_item_0", R.layout.invite_me_item);
      layoutIds.put("layout/item_apply_friend_0", R.layout.item_apply_friend);
      layoutIds.put("layout/item_apply_help_cupid_0", R.layout.item_apply_help_cupid);
      layoutIds.put("layout/item_friends_follow_me_0", R.layout.item_friends_follow_me);
      layoutIds.put("layout/item_layout_recent_visitor_card_0", R.layout.item_layout_recent_visitor_card);
      layoutIds.put("layout/item_love_video_list_0", R.layout.item_love_video_list);
      layoutIds.put("layout/item_view_video_invite_0", R.layout.item_view_video_invite);
      layoutIds.put("layout/layout_boost_cupid_bag_view_0", R.layout.layout_boost_cupid_bag_view);
      // Names that already end in a digit still get the "_0" suffix appended, so
      // "layout_boost_cupid_bag_view2" becomes "layout_boost_cupid_bag_view2_0". The suffix cannot
      // be found by stripping trailing digits; only the final "_0" is added.
      layoutIds.put("layout/layout_boost_cupid_bag_view2_0", R.layout.layout_boost_cupid_bag_view2);
      layoutIds.put("layout/layout_boost_cupid_detail_view_0", R.layout.layout_boost_cupid_detail_view);
      layoutIds.put("layout/layout_boost_cupid_entry_view_0", R.layout.layout_boost_cupid_entry_view);
      layoutIds.put("layout/layout_boost_cupid_read_envelope_bag_view_0", R.layout.layout_boost_cupid_read_envelope_bag_view);
      layoutIds.put("layout/layout_boost_cupid_submit_board_0", R.layout.layout_boost_cupid_submit_board);
      layoutIds.put("layout/layout_boost_cupid_vertical_viewpager_item_0", R.layout.layout_boost_cupid_vertical_viewpager_item);
      layoutIds.put("layout/layout_gift_giving_view_0", R.layout.layout_gift_giving_view);
      layoutIds.put("layout/layout_item_msg_html_content_0", R.layout.layout_item_msg_html_content);
      layoutIds.put("layout/layout_item_msg_html_peach_content_0", R.layout.layout_item_msg_html_peach_content);
      layoutIds.put("layout/layout_item_private_pay_0", R.layout.layout_item_private_pay);
      layoutIds.put("layout/layout_item_unvisible_card_v2_0", R.layout.layout_item_unvisible_card_v2);
      layoutIds.put("layout/layout_live_reward_dialog_0", R.layout.layout_live_reward_dialog);
      layoutIds.put("layout/layout_luckbox_prize_wheel_0", R.layout.layout_luckbox_prize_wheel);
      layoutIds.put("layout/layout_luckbox_prize_wheel_item_0", R.layout.layout_luckbox_prize_wheel_item);
      layoutIds.put("layout/layout_luckbox_value_item_progress_0", R.layout.layout_luckbox_value_item_progress);
      layoutIds.put("layout/layout_luckbox_value_tag_view_0", R.layout.layout_luckbox_value_tag_view);
      layoutIds.put("layout/layout_luckbox_value_view2_0", R.layout.layout_luckbox_value_view2);
      layoutIds.put("layout/layout_luckie_box_dialog_0", R.layout.layout_luckie_box_dialog);
      layoutIds.put("layout/layout_luckie_box_history_dialog_0", R.layout.layout_luckie_box_history_dialog);
      layoutIds.put("layout/layout_luckiebox_consume_rose_dialog_0", R.layout.layout_luckiebox_consume_rose_dialog);
      layoutIds.put("layout/layout_luckiebox_norose_dialog_0", R.layout.layout_luckiebox_norose_dialog);
      layoutIds.put("layout/layout_luckiebox_reward_result_item_0", R.layout.layout_luckiebox_reward_result_item);
      layoutIds.put("layout/layout_matchmaker_watch_video_0", R.layout.layout_matchmaker_watch_video);
      layoutIds.put("layout/layout_share_popup_female_0", R.layout.layout_share_popup_female);
      layoutIds.put("layout/layout_unvisible_card_dialog_0", R.layout.layout_unvisible_card_dialog);
      layoutIds.put("layout/layout_unvisible_card_item_0", R.layout.layout_unvisible_card_item);
      layoutIds.put("layout/layout_watch_video_tip_dialog_0", R.layout.layout_watch_video_tip_dialog);
      layoutIds.put("layout/live_banner_fragment_0", R.layout.live_banner_fragment);
      layoutIds.put("layout/live_danmaku_fragment_0", R.layout.live_danmaku_fragment);
      layoutIds.put("layout/live_empty_check_fragment_0", R.layout.live_empty_check_fragment);
      layoutIds.put("layout/live_gift_fragment_0", R.layout.live_gift_fragment);
      layoutIds.put("layout/live_info_card_dialog_0", R.layout.live_info_card_dialog);
      layoutIds.put("layout/live_invite_dialog_tab_view_0", R.layout.live_invite_dialog_tab_view);
      layoutIds.put("layout/live_list_fragment_0", R.layout.live_list_fragment);
      layoutIds.put("layout/live_more_tools_fragment_0", R.layout.live_more_tools_fragment);
      layoutIds.put("layout/live_relationship_fragment_0", R.layout.live_relationship_fragment);
      layoutIds.put("layout/live_room_flow_card_countdown_view_0", R.layout.live_room_flow_card_countdown_view);
      layoutIds.put("layout/live_room_flow_card_entrance_view_0", R.layout.live_room_flow_card_entrance_view);
      layoutIds.put("layout/live_room_flow_card_view_0", R.layout.live_room_flow_card_view);
      layoutIds.put("layout/live_rtc_audio_fragment_0", R.layout.live_rtc_audio_fragment);
      layoutIds.put("layout/live_single_team_btn_fragment_0", R.layout.live_single_team_btn_fragment);
      layoutIds.put("layout/live_single_team_fragment_0", R.layout.live_single_team_fragment);
      layoutIds.put("layout/live_special_effect_fragment_0", R.layout.live_special_effect_fragment);
      layoutIds.put("layout/live_today_task_fragment_0", R.layout.live_today_task_fragment);
      layoutIds.put("layout/live_top_effect_fragment_0", R.layout.live_top_effect_fragment);
      layoutIds.put("layout/live_top_msg_fragment_0", R.layout.live_top_msg_fragment);
      layoutIds.put("layout/live_transfer_fragment_0", R.layout.live_transfer_fragment);
      layoutIds.put("layout/live_video_view_0", R.layout.live_video_view);
      layoutIds.put("layout/live_view_input_edit_cp_0", R.layout.live_view_input_edit_cp);
      layoutIds.put("layout/live_wreath_fragment_0", R.layout.live_wreath_fragment);
      layoutIds.put("layout/member_information_small_team_item_0", R.layout.member_information_small_team_item);
      layoutIds.put("layout/message_item_garden_0", R.layout.message_item_garden);
      layoutIds.put("layout/mi_item_customer_service_0", R.layout.mi_item_customer_service);
      layoutIds.put("layout/mi_item_navibar_0", R.layout.mi_item_navibar);
      layoutIds.put("layout/mi_item_navibar_white_0", R.layout.mi_item_navibar_white);
      layoutIds.put("layout/msg_item_friendship_unlock_card_0", R.layout.msg_item_friendship_unlock_card);
      layoutIds.put("layout/pk_live_audio_float_view_0", R.layout.pk_live_audio_float_view);
      layoutIds.put("layout/pk_live_item_change_presenter_list_0", R.layout.pk_live_item_change_presenter_list);
      layoutIds.put("layout/pk_live_set_announcement_item_0", R.layout.pk_live_set_announcement_item);
      layoutIds.put("layout/red_envelope_float_item_0", R.layout.red_envelope_float_item);
      layoutIds.put("layout/relation_adapter_item_0", R.layout.relation_adapter_item);
      layoutIds.put("layout/relation_free_bind_dialog_0", R.layout.relation_free_bind_dialog);
      layoutIds.put("layout/relation_invite_item_dialog_0", R.layout.relation_invite_item_dialog);
      layoutIds.put("layout/relationship_gift_adapter_item_0", R.layout.relationship_gift_adapter_item);
      layoutIds.put("layout/rv_item_boost_cupid_data_0", R.layout.rv_item_boost_cupid_data);
      layoutIds.put("layout/rv_item_boost_cupid_full_style_0", R.layout.rv_item_boost_cupid_full_style);
      layoutIds.put("layout/rv_item_boost_cupid_select_gift_0", R.layout.rv_item_boost_cupid_select_gift);
      layoutIds.put("layout/rv_item_submit_boost_cupid_0", R.layout.rv_item_submit_boost_cupid);
      layoutIds.put("layout/rv_red_envelope_details_item_0", R.layout.rv_red_envelope_details_item);
      layoutIds.put("layout/set_room_password_item_0", R.layout.set_room_password_item);
      layoutIds.put("layout/strict_flash_adapter_item_0", R.layout.strict_flash_adapter_item);
      layoutIds.put("layout/strict_mic_page_adapter_item_0", R.layout.strict_mic_page_adapter_item);
      layoutIds.put("layout/ui_add_friend_0", R.layout.ui_add_friend);
      layoutIds.put("layout/ui_choose_pic_dialog_0", R.layout.ui_choose_pic_dialog);
      layoutIds.put("layout/ui_conversation_0", R.layout.ui_conversation);
      layoutIds.put("layout/ui_expression_0", R.layout.ui_expression);
      layoutIds.put("layout/ui_h5_gift_0", R.layout.ui_h5_gift);
      layoutIds.put("layout/ui_heart_beat_friend_0", R.layout.ui_heart_beat_friend);
      layoutIds.put("layout/ui_layout_item_answer_me_0", R.layout.ui_layout_item_answer_me);
      layoutIds.put("layout/ui_layout_item_answer_other_0", R.layout.ui_layout_item_answer_other);
      layoutIds.put("layout/ui_layout_item_audio_me_0", R.layout.ui_layout_item_audio_me);
      layoutIds.put("layout/ui_layout_item_audio_other_0", R.layout.ui_layout_item_audio_other);
      layoutIds.put("layout/ui_layout_item_blind_date_me_0", R.layout.ui_layout_item_blind_date_me);
      layoutIds.put("layout/ui_layout_item_blind_date_other_0", R.layout.ui_layout_item_blind_date_other);
      layoutIds.put("layout/ui_layout_item_chat_assisant_0", R.layout.ui_layout_item_chat_assisant);
      layoutIds.put("layout/ui_layout_item_chat_card_top_0", R.layout.ui_layout_item_chat_card_top);
      layoutIds.put("layout/ui_layout_item_conversation_assistant_0", R.layout.ui_layout_item_conversation_assistant);
      layoutIds.put("layout/ui_layout_item_conversation_be_liked_list_0", R.layout.ui_layout_item_conversation_be_liked_list);
      layoutIds.put("layout/ui_layout_item_conversation_chatmatch_0", R.layout.ui_layout_item_conversation_chatmatch);
      layoutIds.put("layout/ui_layout_item_conversation_dynamic_effect_me_0", R.layout.ui_layout_item_conversation_dynamic_effect_me);
      layoutIds.put("layout/ui_layout_item_conversation_dynamic_effect_other_0", R.layout.ui_layout_item_conversation_dynamic_effect_other);
      layoutIds.put("layout/ui_layout_item_conversation_fast_video_match_0", R.layout.ui_layout_item_conversation_fast_video_match);
      layoutIds.put("layout/ui_layout_item_conversation_fix_live_room_0", R.layout.ui_layout_item_conversation_fix_live_room);
      layoutIds.put("layout/ui_layout_item_conversation_like_me_0", R.layout.ui_layout_item_conversation_like_me);
      layoutIds.put("layout/ui_layout_item_conversation_like_me_friend_foot_0", R.layout.ui_layout_item_conversation_like_me_friend_foot);
      layoutIds.put("layout/ui_layout_item_conversation_love_1v1_0", R.layout.ui_layout_item_conversation_love_1v1);
      layoutIds.put("layout/ui_layout_item_conversation_love_video_room_0", R.layout.ui_layout_item_conversation_love_video_room);
      layoutIds.put("layout/ui_layout_item_conversation_nearby_0", R.layout.ui_layout_item_conversation_nearby);
      layoutIds.put("layout/ui_layout_item_conversation_net_police_0", R.layout.ui_layout_item_conversation_net_police);
      layoutIds.put("layout/ui_layout_item_conversation_normal_0", R.layout.ui_layout_item_conversation_normal);
      layoutIds.put("layout/ui_layout_item_conversation_notification_0", R.layout.ui_layout_item_conversation_notification);
      layoutIds.put("layout/ui_layout_item_conversation_official_0", R.layout.ui_layout_item_conversation_official);
      layoutIds.put("layout/ui_layout_item_conversation_pk_audio_0", R.layout.ui_layout_item_conversation_pk_audio);
      layoutIds.put("layout/ui_layout_item_conversation_pk_video_0", R.layout.ui_layout_item_conversation_pk_video);
      layoutIds.put("layout/ui_layout_item_conversation_recent_visitor_0", R.layout.ui_layout_item_conversation_recent_visitor);
      layoutIds.put("layout/ui_layout_item_conversation_small_team_0", R.layout.ui_layout_item_conversation_small_team);
      layoutIds.put("layout/ui_layout_item_conversation_system_message_0", R.layout.ui_layout_item_conversation_system_message);
      layoutIds.put("layout/ui_layout_item_conversation_top_live_0", R.layout.ui_layout_item_conversation_top_live);
      layoutIds.put("layout/ui_layout_item_conversation_top_view_0", R.layout.ui_layout_item_conversation_top_view);
      layoutIds.put("layout/ui_layout_item_conversation_video_record_0", R.layout.ui_layout_item_conversation_video_record);
      layoutIds.put("layout/ui_layout_item_conversation_vip_subscriber_0", R.layout.ui_layout_item_conversation_vip_subscriber);
      layoutIds.put("layout/ui_layout_item_cover_me_0", R.layout.ui_layout_item_cover_me);
      layoutIds.put("layout/ui_layout_item_cover_other_0", R.layout.ui_layout_item_cover_other);
      layoutIds.put("layout/ui_layout_item_echo_me_0", R.layout.ui_layout_item_echo_me);
      layoutIds.put("layout/ui_layout_item_echo_other_0", R.layout.ui_layout_item_echo_other);
      layoutIds.put("layout/ui_layout_item_friend_ship_0", R.layout.ui_layout_item_friend_ship);
      layoutIds.put("layout/ui_layout_item_garden_me_0", R.layout.ui_layout_item_garden_me);
      layoutIds.put("layout/ui_layout_item_garden_other_0", R.layout.ui_layout_item_garden_other);
      layoutIds.put("layout/ui_layout_item_gift_me_0", R.layout.ui_layout_item_gift_me);
      layoutIds.put("layout/ui_layout_item_gift_other_0", R.layout.ui_layout_item_gift_other);
      layoutIds.put("layout/ui_layout_item_gift_props_me_0", R.layout.ui_layout_item_gift_props_me);
      layoutIds.put("layout/ui_layout_item_gift_props_other_0", R.layout.ui_layout_item_gift_props_other);
      layoutIds.put("layout/ui_layout_item_hint_0", R.layout.ui_layout_item_hint);
      layoutIds.put("layout/ui_layout_item_hint2_normal_0", R.layout.ui_layout_item_hint2_normal);
      layoutIds.put("layout/ui_layout_item_hint2_real_gift_0", R.layout.ui_layout_item_hint2_real_gift);
      layoutIds.put("layout/ui_layout_item_hint_card_0", R.layout.ui_layout_item_hint_card);
      layoutIds.put("layout/ui_layout_item_hobby_card_0", R.layout.ui_layout_item_hobby_card);
      layoutIds.put("layout/ui_layout_item_hyperlink_other_0", R.layout.ui_layout_item_hyperlink_other);
      layoutIds.put("layout/ui_layout_item_image_me_0", R.layout.ui_layout_item_image_me);
      layoutIds.put("layout/ui_layout_item_image_other_0", R.layout.ui_layout_item_image_other);
      layoutIds.put("layout/ui_layout_item_invite_me_0", R.layout.ui_layout_item_invite_me);
      layoutIds.put("layout/ui_layout_item_invite_other_0", R.layout.ui_layout_item_invite_other);
      layoutIds.put("layout/ui_layout_item_live_room_me_0", R.layout.ui_layout_item_live_room_me);
      layoutIds.put("layout/ui_layout_item_live_room_other_0", R.layout.ui_layout_item_live_room_other);
      layoutIds.put("layout/ui_layout_item_love_card_me_0", R.layout.ui_layout_item_love_card_me);
      layoutIds.put("layout/ui_layout_item_love_card_other_0", R.layout.ui_layout_item_love_card_other);
      layoutIds.put("layout/ui_layout_item_mic_status_me_0", R.layout.ui_layout_item_mic_status_me);
      layoutIds.put("layout/ui_layout_item_mic_status_other_0", R.layout.ui_layout_item_mic_status_other);
      layoutIds.put("layout/ui_layout_item_moment_tag_me_0", R.layout.ui_layout_item_moment_tag_me);
      layoutIds.put("layout/ui_layout_item_moment_tag_other_0", R.layout.ui_layout_item_moment_tag_other);
      layoutIds.put("layout/ui_layout_item_msg_card_me_0", R.layout.ui_layout_item_msg_card_me);
      layoutIds.put("layout/ui_layout_item_msg_card_other_0", R.layout.ui_layout_item_msg_card_other);
      layoutIds.put("layout/ui_layout_item_normal_sm_me_0", R.layout.ui_layout_item_normal_sm_me);
      layoutIds.put("layout/ui_layout_item_normal_sm_other_0", R.layout.ui_layout_item_normal_sm_other);
      layoutIds.put("layout/ui_layout_item_post_card_me_0", R.layout.ui_layout_item_post_card_me);
      layoutIds.put("layout/ui_layout_item_post_card_other_0", R.layout.ui_layout_item_post_card_other);
      layoutIds.put("layout/ui_layout_item_private_sm_me_0", R.layout.ui_layout_item_private_sm_me);
      layoutIds.put("layout/ui_layout_item_private_sm_other_0", R.layout.ui_layout_item_private_sm_other);
      layoutIds.put("layout/ui_layout_item_quest_card_0", R.layout.ui_layout_item_quest_card);
      layoutIds.put("layout/ui_layout_item_quest_card_me_0", R.layout.ui_layout_item_quest_card_me);
      layoutIds.put("layout/ui_layout_item_quest_card_other_0", R.layout.ui_layout_item_quest_card_other);
      layoutIds.put("layout/ui_layout_item_readed_guide_me_0", R.layout.ui_layout_item_readed_guide_me);
      layoutIds.put("layout/ui_layout_item_replace_gift_other_0", R.layout.ui_layout_item_replace_gift_other);
      layoutIds.put("layout/ui_layout_item_replace_speak_other_0", R.layout.ui_layout_item_replace_speak_other);
      layoutIds.put("layout/ui_layout_item_retreat_0", R.layout.ui_layout_item_retreat);
      layoutIds.put("layout/ui_layout_item_risk_hint_0", R.layout.ui_layout_item_risk_hint);
      layoutIds.put("layout/ui_layout_item_text_me_0", R.layout.ui_layout_item_text_me);
      layoutIds.put("layout/ui_layout_item_text_other_0", R.layout.ui_layout_item_text_other);
      layoutIds.put("layout/ui_layout_item_unknow_me_0", R.layout.ui_layout_item_unknow_me);
      layoutIds.put("layout/ui_layout_item_unknow_other_0", R.layout.ui_layout_item_unknow_other);
      layoutIds.put("layout/ui_layout_item_video_invite_me_0", R.layout.ui_layout_item_video_invite_me);
      layoutIds.put("layout/ui_layout_item_video_invite_other_0", R.layout.ui_layout_item_video_invite_other);
      layoutIds.put("layout/ui_layout_item_wechat_me_0", R.layout.ui_layout_item_wechat_me);
      layoutIds.put("layout/ui_layout_item_wechat_other_0", R.layout.ui_layout_item_wechat_other);
      layoutIds.put("layout/ui_layout_relation_me_0", R.layout.ui_layout_relation_me);
      layoutIds.put("layout/ui_layout_relation_other_0", R.layout.ui_layout_relation_other);
      layoutIds.put("layout/ui_member_brand_exceed_time_0", R.layout.ui_member_brand_exceed_time);
      layoutIds.put("layout/ui_member_brand_replace_tip_0", R.layout.ui_member_brand_replace_tip);
      layoutIds.put("layout/ui_message_0", R.layout.ui_message);
      layoutIds.put("layout/ui_nearby_card_0", R.layout.ui_nearby_card);
      layoutIds.put("layout/ui_part_layout_banner_0", R.layout.ui_part_layout_banner);
      layoutIds.put("layout/ui_part_layout_date_time_0", R.layout.ui_part_layout_date_time);
      layoutIds.put("layout/ui_part_layout_head_me_0", R.layout.ui_part_layout_head_me);
      layoutIds.put("layout/ui_part_layout_head_other_0", R.layout.ui_part_layout_head_other);
      layoutIds.put("layout/ui_part_layout_message_status_0", R.layout.ui_part_layout_message_status);
      layoutIds.put("layout/ui_part_layout_permission_0", R.layout.ui_part_layout_permission);
      layoutIds.put("layout/ui_part_layout_read_guide_0", R.layout.ui_part_layout_read_guide);
      layoutIds.put("layout/ui_part_message_call_gift_0", R.layout.ui_part_message_call_gift);
      layoutIds.put("layout/ui_part_message_empty_data_0", R.layout.ui_part_message_empty_data);
      layoutIds.put("layout/ui_part_message_gift_0", R.layout.ui_part_message_gift);
      layoutIds.put("layout/ui_part_message_intimacy_effect_0", R.layout.ui_part_message_intimacy_effect);
      layoutIds.put("layout/ui_part_message_invite_video_0", R.layout.ui_part_message_invite_video);
      layoutIds.put("layout/ui_part_message_live_status_0", R.layout.ui_part_message_live_status);
      layoutIds.put("layout/ui_part_message_risk_hint_0", R.layout.ui_part_message_risk_hint);
      layoutIds.put("layout/ui_part_message_title_bar_0", R.layout.ui_part_message_title_bar);
      layoutIds.put("layout/ui_part_message_topics_0", R.layout.ui_part_message_topics);
      layoutIds.put("layout/ui_pk_expression_0", R.layout.ui_pk_expression);
      layoutIds.put("layout/ui_recent_visitor_card_0", R.layout.ui_recent_visitor_card);
      layoutIds.put("layout/ui_recent_visitor_match_0", R.layout.ui_recent_visitor_match);
      layoutIds.put("layout/ui_wait_reception_preview_0", R.layout.ui_wait_reception_preview);
      layoutIds.put("layout/video_background_effect_button_0", R.layout.video_background_effect_button);
      layoutIds.put("layout/video_call_dialog_count_down_0", R.layout.video_call_dialog_count_down);
      layoutIds.put("layout/video_item_send_gift_0", R.layout.video_item_send_gift);
      layoutIds.put("layout/video_room_red_envelope_view_0", R.layout.video_room_red_envelope_view);
      layoutIds.put("layout/view_chat_setting_item_0", R.layout.view_chat_setting_item);
      layoutIds.put("layout/view_friends_count_0", R.layout.view_friends_count);
      layoutIds.put("layout/view_guardian_angel_super_effect_0", R.layout.view_guardian_angel_super_effect);
      layoutIds.put("layout/view_home_tab_item_0", R.layout.view_home_tab_item);
      layoutIds.put("layout/view_love_video_bottom_0", R.layout.view_love_video_bottom);
      layoutIds.put("layout/view_pk_live_record_list_0", R.layout.view_pk_live_record_list);
      layoutIds.put("layout/view_rose_effect_0", R.layout.view_rose_effect);
      layoutIds.put("layout/view_super_gift_0", R.layout.view_super_gift);
      // Digits inside a layout name are part of the name and are kept verbatim in the key, ahead
      // of the "_0" suffix.
      layoutIds.put("layout/view_super_gift1314_0", R.layout.view_super_gift1314);
      layoutIds.put("layout/view_super_gift200_0", R.layout.view_super_gift200);
      layoutIds.put("layout/view_super_gift999_0", R.layout.view_super_gift999);
      layoutIds.put("layout/view_super_gift999_star_0", R.layout.view_super_gift999_star);
      layoutIds.put("layout/view_sweethearts_effect_0", R.layout.view_sweethearts_effect);
      layoutIds.put("layout/view_sweethearts_super_effect_0", R.layout.view_sweethearts_super_effect);
      layoutIds.put("layout/view_video_invite_dialog_0", R.layout.view_video_invite_dialog);
      layoutIds.put("layout/view_video_invite_new_dialog_0", R.layout.view_video_invite_new_dialog);
      layoutIds.put("layout/daltavia_activity_create_live_new_0", R.layout.daltavia_activity_create_live_new);
      layoutIds.put("layout/daltavia_activity_product_roses_0", R.layout.daltavia_activity_product_roses);
      layoutIds.put("layout/daltavia_activity_v2_gift_giving_0", R.layout.daltavia_activity_v2_gift_giving);
      layoutIds.put("layout/daltavia_dialog_join_small_team_invite_0", R.layout.daltavia_dialog_join_small_team_invite);
      layoutIds.put("layout/daltavia_fragment_live_matching_0", R.layout.daltavia_fragment_live_matching);
      layoutIds.put("layout/daltavia_item_choose_rose_0", R.layout.daltavia_item_choose_rose);
      layoutIds.put("layout/daltavia_item_creat_moment_add_img_0", R.layout.daltavia_item_creat_moment_add_img);
      layoutIds.put("layout/daltavia_item_dialog_view_0", R.layout.daltavia_item_dialog_view);
      layoutIds.put("layout/daltavia_item_gift_giving_0", R.layout.daltavia_item_gift_giving);
      layoutIds.put("layout/daltavia_item_gift_view_0", R.layout.daltavia_item_gift_view);
      layoutIds.put("layout/daltavia_item_guest_info_0", R.layout.daltavia_item_guest_info);
      layoutIds.put("layout/daltavia_item_guradian_gift_0", R.layout.daltavia_item_guradian_gift);
      layoutIds.put("layout/daltavia_item_guradian_gift2_0", R.layout.daltavia_item_guradian_gift2);
      layoutIds.put("layout/daltavia_item_live_avatar_layout_0", R.layout.daltavia_item_live_avatar_layout);
      layoutIds.put("layout/daltavia_item_live_dynamic_0", R.layout.daltavia_item_live_dynamic);
      layoutIds.put("layout/daltavia_item_live_dynamic_msg_item_0", R.layout.daltavia_item_live_dynamic_msg_item);
      layoutIds.put("layout/daltavia_item_live_dynamic_msg_notice_0", R.layout.daltavia_item_live_dynamic_msg_notice);
      layoutIds.put("layout/daltavia_item_live_header_0", R.layout.daltavia_item_live_header);
      layoutIds.put("layout/daltavia_item_live_header_audience_item_0", R.layout.daltavia_item_live_header_audience_item);
      layoutIds.put("layout/daltavia_item_live_mic_apply_0", R.layout.daltavia_item_live_mic_apply);
      layoutIds.put("layout/daltavia_item_live_stage_0", R.layout.daltavia_item_live_stage);
      layoutIds.put("layout/daltavia_item_my_team_0", R.layout.daltavia_item_my_team);
      layoutIds.put("layout/daltavia_item_navi_0", R.layout.daltavia_item_navi);
      layoutIds.put("layout/daltavia_item_navi_white_0", R.layout.daltavia_item_navi_white);
      layoutIds.put("layout/daltavia_item_product_roses_0", R.layout.daltavia_item_product_roses);
      // This name itself ends in "_1", so its key ends in "_1_0". Code that splits the key at the
      // last underscore recovers "daltavia_item_product_roses_1", not "daltavia_item_product_roses".
      layoutIds.put("layout/daltavia_item_product_roses_1_0", R.layout.daltavia_item_product_roses_1);
      layoutIds.put("layout/daltavia_item_product_vip_0", R.layout.daltavia_item_product_vip);
      layoutIds.put("layout/daltavia_item_self_choose_dialog_0", R.layout.daltavia_item_self_choose_dialog);
      layoutIds.put("layout/daltavia_item_side_pk_room_list_0", R.layout.daltavia_item_side_pk_room_list);
      layoutIds.put("layout/daltavia_item_single_team_list_0", R.layout.daltavia_item_single_team_list);
      layoutIds.put("layout/daltavia_item_team_0", R.layout.daltavia_item_team);
      layoutIds.put("layout/daltavia_item_team_active_member_0", R.layout.daltavia_item_team_active_member);
      layoutIds.put("layout/daltavia_item_top_gift_float_0", R.layout.daltavia_item_top_gift_float);
      layoutIds.put("layout/daltavia_item_top_guard_float_0", R.layout.daltavia_item_top_guard_float);
      layoutIds.put("layout/daltavia_item_top_sweetheart_float_0", R.layout.daltavia_item_top_sweetheart_float);
      layoutIds.put("layout/daltavia_item_v2_gift_giving_0", R.layout.daltavia_item_v2_gift_giving);
      layoutIds.put("layout/daltavia_item_video_live_queuing_list_0", R.layout.daltavia_item_video_live_queuing_list);
      layoutIds.put("layout/daltavia_item_view_text_0", R.layout.daltavia_item_view_text);
      layoutIds.put("layout/daltavia_live_dialog_list_view_0", R.layout.daltavia_live_dialog_list_view);
      layoutIds.put("layout/daltavia_live_dialog_manage_view_0", R.layout.daltavia_live_dialog_manage_view);
      layoutIds.put("layout/daltavia_live_dialog_manage_view_gravitation_0", R.layout.daltavia_live_dialog_manage_view_gravitation);
      layoutIds.put("layout/daltavia_rucksack_item_gift_view_0", R.layout.daltavia_rucksack_item_gift_view);
      layoutIds.put("layout/daltavia_show_add_data_0", R.layout.daltavia_show_add_data);
      layoutIds.put("layout/daltavia_view_conversation_gift_send_effect_0", R.layout.daltavia_view_conversation_gift_send_effect);
      layoutIds.put("layout/daltavia_view_custom_avatar_0", R.layout.daltavia_view_custom_avatar);
      layoutIds.put("layout/daltavia_view_custom_circle_button_0", R.layout.daltavia_view_custom_circle_button);
      layoutIds.put("layout/daltavia_view_custom_dialog_content_0", R.layout.daltavia_view_custom_dialog_content);
      layoutIds.put("layout/daltavia_view_custom_text_0", R.layout.daltavia_view_custom_text);
      layoutIds.put("layout/daltavia_view_gift_send_effect_0", R.layout.daltavia_view_gift_send_effect);
      layoutIds.put("layout/daltavia_view_guardian_gift_0", R.layout.daltavia_view_guardian_gift);
      layoutIds.put("layout/daltavia_view_guest_bottom_0", R.layout.daltavia_view_guest_bottom);
      layoutIds.put("layout/daltavia_view_guest_top_0", R.layout.daltavia_view_guest_top);
      layoutIds.put("layout/daltavia_view_laughter_0", R.layout.daltavia_view_laughter);
      layoutIds.put("layout/daltavia_view_live_audience_reward_0", R.layout.daltavia_view_live_audience_reward);
      layoutIds.put("layout/daltavia_view_live_ktv_0", R.layout.daltavia_view_live_ktv);
      layoutIds.put("layout/daltavia_view_live_presenter_reward_0", R.layout.daltavia_view_live_presenter_reward);
      layoutIds.put("layout/daltavia_view_live_video_apply_0", R.layout.daltavia_view_live_video_apply);
      layoutIds.put("layout/daltavia_view_load_more_0", R.layout.daltavia_view_load_more);
      layoutIds.put("layout/daltavia_view_msg_sidebar_0", R.layout.daltavia_view_msg_sidebar);
      layoutIds.put("layout/daltavia_view_msg_sidebar_luckybox_0", R.layout.daltavia_view_msg_sidebar_luckybox);
      layoutIds.put("layout/daltavia_view_msg_sidebar_mysterybox_0", R.layout.daltavia_view_msg_sidebar_mysterybox);
      layoutIds.put("layout/daltavia_view_send_gift_0", R.layout.daltavia_view_send_gift);
      layoutIds.put("layout/daltavia_view_side_video_list_0", R.layout.daltavia_view_side_video_list);
      layoutIds.put("layout/daltavia_view_team_active_list_0", R.layout.daltavia_view_team_active_list);
      layoutIds.put("layout/daltavia_view_text_loading_0", R.layout.daltavia_view_text_loading);
      layoutIds.put("layout/daltavia_view_title_bar_0", R.layout.daltavia_view_title_bar);
      layoutIds.put("layout/daltavia_view_video_bottom_0", R.layout.daltavia_view_video_bottom);
      layoutIds.put("layout/daltavia_view_video_chat_0", R.layout.daltavia_view_video_chat);
      layoutIds.put("layout/daltavia_view_video_float_view_0", R.layout.daltavia_view_video_float_view);
      layoutIds.put("layout/daltavia_view_video_live_count_down_0", R.layout.daltavia_view_video_live_count_down);
      layoutIds.put("layout/daltavia_view_video_live_queuing_list_0", R.layout.daltavia_view_video_live_queuing_list);
      layoutIds.put("layout/daltavia_view_video_player_0", R.layout.daltavia_view_video_player);
      layoutIds.put("layout/daltavia_view_video_timer_0", R.layout.daltavia_view_video_timer);
      // Closes the trace section opened with the same id at the top of this block. It runs only if
      // every put above completes normally.
      AppMethodBeat.o(309385);
    }
  }

  /**
   * Maps a binding variable id to its name. The ids shown are dense, running from 0 to 3, and each
   * maps to one name. The JVM runs the static block once, on first use of this class, and class
   * initialisation is serialised, so concurrent first readers all see the fully built array.
   */
  public static class BindingVariableNames {
    /**
     * Only the reference is final. The SparseArray can still be changed through this public field,
     * and SparseArray is not synchronised for writes made after initialisation.
     */
    public final static SparseArray<String> variableNames;
    static {
      // Opens a Matrix trace section for this initialiser. Its id (309384) differs from the layout
      // table's id, and the closing call at the end must use the same value.
      AppMethodBeat.i(309384);
      // The capacity of 4 matches the four puts below exactly, so no internal array growth happens
      // here. A fifth variable would force one reallocation.
      variableNames = new SparseArray<String>(4);
      // Id 0 is paired with "_all". The remaining ids start at 1, so a new variable takes the next
      // free integer rather than reusing 0.
      variableNames.put(0, "_all");
      // Keys are inserted in ascending order. SparseArray keeps its keys sorted for binary search,
      // so each put here appends at the end rather than shifting earlier entries. Putting an
      // existing id again replaces its name, and get on an id that is absent returns null.
      variableNames.put(1, "isSelected");
      variableNames.put(2, "model");
      variableNames.put(3, "viewModel");
      // Ends the trace section opened with id 309384. As with the layout table, it is skipped if a
      // put above throws.
      AppMethodBeat.o(309384);
    }
  }
}
