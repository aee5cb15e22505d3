/*
 * Maps each drawable name to a fixed int, so other code can refer to an image or shape through a
 * named constant instead of a bare number. The class holds only public static final int fields: no
 * methods, no mutable state, and nothing that has to be called or set up first. Each initializer
 * is a constant expression, so Java copies the value into every class that reads it when that
 * class is compiled. A changed value here therefore reaches only callers that are recompiled.
 * Apart from the drawableA1 to drawableI6 block, the values rise in declaration order.
 */
package com.daltavia.feature.live.partyroom;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every field is static. Each
 * field is a compile-time constant, so it can serve as a switch case label. No two fields share a
 * value, so such labels never collide.
 */
public final class R$drawable {
    /**
     * Starts a run of 79 fields, ending at abc_vector_test, whose values go up by exactly one per
     * declaration: 2131165201 here, 2131165202 next, and so on to 2131165279. The value just below
     * this one, 2131165200, belongs to drawableA7 further down, so the numeric sequence continues
     * across groups that are declared far apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165201;

    public static final int abc_action_bar_item_background_material = 2131165202;

    public static final int abc_btn_borderless_material = 2131165203;

    public static final int abc_btn_check_material = 2131165204;

    public static final int abc_btn_check_material_anim = 2131165205;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131165206;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165207;

    public static final int abc_btn_colored_material = 2131165208;

    public static final int abc_btn_default_mtrl_shape = 2131165209;

    public static final int abc_btn_radio_material = 2131165210;

    public static final int abc_btn_radio_material_anim = 2131165211;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165212;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165213;

    /**
     * These two fields are adjacent ints (2131165214 and 2131165215) even though their name
     * suffixes differ by 11. Digits inside a name play no part in the value, so no code should
     * derive one constant from the number in another field's name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165214;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165215;

    public static final int abc_cab_background_internal_bg = 2131165216;

    public static final int abc_cab_background_top_material = 2131165217;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165218;

    public static final int abc_control_background_material = 2131165219;

    public static final int abc_dialog_material_background = 2131165220;

    public static final int abc_edit_text_material = 2131165221;

    public static final int abc_ic_ab_back_material = 2131165222;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165223;

    public static final int abc_ic_clear_material = 2131165224;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165225;

    public static final int abc_ic_go_search_api_material = 2131165226;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165227;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165228;

    public static final int abc_ic_menu_overflow_material = 2131165229;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165230;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165231;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165232;

    public static final int abc_ic_search_api_material = 2131165233;

    public static final int abc_ic_voice_search_api_material = 2131165234;

    public static final int abc_item_background_holo_dark = 2131165235;

    public static final int abc_item_background_holo_light = 2131165236;

    public static final int abc_list_divider_material = 2131165237;

    public static final int abc_list_divider_mtrl_alpha = 2131165238;

    public static final int abc_list_focused_holo = 2131165239;

    public static final int abc_list_longpressed_holo = 2131165240;

    public static final int abc_list_pressed_holo_dark = 2131165241;

    public static final int abc_list_pressed_holo_light = 2131165242;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165243;

    public static final int abc_list_selector_background_transition_holo_light = 2131165244;

    public static final int abc_list_selector_disabled_holo_dark = 2131165245;

    public static final int abc_list_selector_disabled_holo_light = 2131165246;

    public static final int abc_list_selector_holo_dark = 2131165247;

    public static final int abc_list_selector_holo_light = 2131165248;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165249;

    public static final int abc_popup_background_mtrl_mult = 2131165250;

    public static final int abc_ratingbar_indicator_material = 2131165251;

    public static final int abc_ratingbar_material = 2131165252;

    public static final int abc_ratingbar_small_material = 2131165253;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165254;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165255;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165256;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165257;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165258;

    public static final int abc_seekbar_thumb_material = 2131165259;

    public static final int abc_seekbar_tick_mark_material = 2131165260;

    public static final int abc_seekbar_track_material = 2131165261;

    public static final int abc_spinner_mtrl_am_alpha = 2131165262;

    public static final int abc_spinner_textfield_background_material = 2131165263;

    public static final int abc_star_black_48dp = 2131165264;

    public static final int abc_star_half_black_48dp = 2131165265;

    public static final int abc_switch_thumb_material = 2131165266;

    public static final int abc_switch_track_mtrl_alpha = 2131165267;

    public static final int abc_tab_indicator_material = 2131165268;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165269;

    public static final int abc_text_cursor_material = 2131165270;

    public static final int abc_text_select_handle_left_mtrl = 2131165271;

    public static final int abc_text_select_handle_middle_mtrl = 2131165272;

    public static final int abc_text_select_handle_right_mtrl = 2131165273;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165274;

    public static final int abc_textfield_default_mtrl_alpha = 2131165275;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165276;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165277;

    public static final int abc_textfield_search_material = 2131165278;

    /**
     * Closes the contiguous run at 2131165279. The next field, avd_hide_password, is 2131165299,
     * so the 19 integers in between belong to no field here. Constants must never be assumed dense
     * or be reached by adding an offset to a neighbour.
     */
    public static final int abc_vector_test = 2131165279;

    /**
     * avd_hide_password and avd_show_password (2131165299, 2131165300) are followed numerically by
     * drawableB1 at 2131165301. Together they form one unbroken range, 2131165299 to 2131165307,
     * across two separately declared groups.
     */
    public static final int avd_hide_password = 2131165299;

    public static final int avd_show_password = 2131165300;

    /**
     * The bg_ fields rise in declaration order, but the steps are uneven. Five consecutive values
     * run from 2131165337 to 2131165341, then the next field jumps by 61 to 2131165402. A field's
     * position in this list does not give its exact value.
     */
    public static final int bg_appraise_avatar = 2131165337;

    public static final int bg_appraise_option_checked = 2131165338;

    public static final int bg_appraise_option_normal = 2131165339;

    public static final int bg_appraise_options = 2131165340;

    public static final int bg_audience_audio_mic = 2131165341;

    public static final int bg_expression_favor_dialog_favorable = 2131165402;

    public static final int bg_expression_favor_dialog_like = 2131165403;

    public static final int bg_expression_favor_dialog_miss = 2131165404;

    public static final int bg_f5f5f5_cor10 = 2131165409;

    public static final int bg_f69123_corner_dp30 = 2131165410;

    public static final int bg_ffffff_top_cor16 = 2131165423;

    public static final int bg_ffffff_trans_10_corner_dp30 = 2131165424;

    public static final int bg_get_traffic_card_progress_drawable = 2131165432;

    public static final int bg_gift_return_gift_default = 2131165433;

    public static final int bg_gift_return_gift_selected = 2131165434;

    public static final int bg_live_video_bottom_mask_shape = 2131165485;

    public static final int bg_love_live_item_hot_shape = 2131165488;

    public static final int bg_new_user_reception = 2131165516;

    public static final int bg_rect_e5e5e5_corner_dp30 = 2131165556;

    public static final int bg_rect_ffe6e2_corner_dp30 = 2131165560;

    /**
     * bg_relation_msg_* and bg_report_center_* form one contiguous range, 2131165565 to 2131165575
     * (11 values). The four relation fields come first, in the order their names sort.
     */
    public static final int bg_relation_msg_bestie_shape = 2131165565;

    public static final int bg_relation_msg_brother_shape = 2131165566;

    public static final int bg_relation_msg_confidant_shape = 2131165567;

    public static final int bg_relation_msg_cp_shape = 2131165568;

    public static final int bg_report_center_btn = 2131165569;

    public static final int bg_report_center_btn_normal = 2131165570;

    public static final int bg_report_center_btn_pressed = 2131165571;

    public static final int bg_report_center_et = 2131165572;

    public static final int bg_report_center_option_checked = 2131165573;

    public static final int bg_report_center_option_normal = 2131165574;

    public static final int bg_report_center_options = 2131165575;

    public static final int bg_selector_radius_yellow = 2131165584;

    public static final int bg_seven_room_packet_shape = 2131165589;

    public static final int bg_shape_new_male = 2131165594;

    public static final int bg_small_team_sign = 2131165602;

    public static final int bg_three_room_traffic_base = 2131165622;

    public static final int bg_three_room_traffic_card_shape = 2131165623;

    public static final int bg_video_room_apply_relation_countdown_shape = 2131165639;

    public static final int bg_video_room_audio = 2131165640;

    public static final int bg_video_room_friend_relation_apply = 2131165641;

    public static final int bg_video_room_public_with_private = 2131165642;

    public static final int bg_video_room_with_mic = 2131165644;

    public static final int bg_yellow_fedb43_rad_24 = 2131165648;

    /**
     * The four btn_checkbox fields (2131165684 to 2131165687) and the four btn_radio fields
     * (2131165694 to 2131165697) are each contiguous. Six unused values separate the two groups.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165684;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165685;

    public static final int btn_checkbox_unchecked_mtrl = 2131165686;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165687;

    public static final int btn_radio_off_mtrl = 2131165694;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165695;

    public static final int btn_radio_on_mtrl = 2131165696;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165697;

    public static final int close = 2131165777;

    public static final int core_common_bg_toast = 2131165791;

    public static final int core_common_ic_toast_fail = 2131165792;

    public static final int core_common_ic_toast_success = 2131165793;

    public static final int design_fab_background = 2131165829;

    public static final int design_ic_visibility = 2131165830;

    public static final int design_ic_visibility_off = 2131165831;

    public static final int design_password_eye = 2131165832;

    public static final int design_snackbar_background = 2131165833;

    /**
     * drawableA1 through drawableI6 are declared together, but their values lie in nine separate
     * ranges, each placed in a numeric gap between other groups. A1 to A7 are 2131165194 to
     * 2131165200, just below abc_ab_share_pack_mtrl_alpha. This block is the only place where
     * declaration order and numeric order disagree. For example, first_new_pay_cardiac, declared
     * right after drawableI6 (2131166237), is the lower 2131165914.
     */
    public static final int drawableA1 = 2131165194;

    public static final int drawableA2 = 2131165195;

    public static final int drawableA3 = 2131165196;

    public static final int drawableA4 = 2131165197;

    public static final int drawableA5 = 2131165198;

    public static final int drawableA6 = 2131165199;

    public static final int drawableA7 = 2131165200;

    /**
     * B1 to B7 hold 2131165301 to 2131165307, carrying on directly from avd_show_password at
     * 2131165300.
     */
    public static final int drawableB1 = 2131165301;

    public static final int drawableB2 = 2131165302;

    public static final int drawableB3 = 2131165303;

    public static final int drawableB4 = 2131165304;

    public static final int drawableB5 = 2131165305;

    public static final int drawableB6 = 2131165306;

    public static final int drawableB7 = 2131165307;

    /**
     * C1 to C6 hold 2131165708 to 2131165713. That places them between
     * btn_radio_on_to_off_mtrl_animation (2131165697) and close (2131165777). This letter has six
     * members, while A, B, D, E, G and H have seven.
     */
    public static final int drawableC1 = 2131165708;

    public static final int drawableC2 = 2131165709;

    public static final int drawableC3 = 2131165710;

    public static final int drawableC4 = 2131165711;

    public static final int drawableC5 = 2131165712;

    public static final int drawableC6 = 2131165713;

    /**
     * D1 to D7 hold 2131165813 to 2131165819, between core_common_ic_toast_success (2131165793)
     * and design_fab_background (2131165829).
     */
    public static final int drawableD1 = 2131165813;

    public static final int drawableD2 = 2131165814;

    public static final int drawableD3 = 2131165815;

    public static final int drawableD4 = 2131165816;

    public static final int drawableD5 = 2131165817;

    public static final int drawableD6 = 2131165818;

    public static final int drawableD7 = 2131165819;

    /**
     * E1 to E7 hold 2131165849 to 2131165855, above design_snackbar_background (2131165833) and
     * below drawableF1.
     */
    public static final int drawableE1 = 2131165849;

    public static final int drawableE2 = 2131165850;

    public static final int drawableE3 = 2131165851;

    public static final int drawableE4 = 2131165852;

    public static final int drawableE5 = 2131165853;

    public static final int drawableE6 = 2131165854;

    public static final int drawableE7 = 2131165855;

    /**
     * F1 to F6 hold 2131165898 to 2131165903, just below first_new_pay_cardiac at 2131165914.
     */
    public static final int drawableF1 = 2131165898;

    public static final int drawableF2 = 2131165899;

    public static final int drawableF3 = 2131165900;

    public static final int drawableF4 = 2131165901;

    public static final int drawableF5 = 2131165902;

    public static final int drawableF6 = 2131165903;

    /**
     * G1 to G7 hold 2131165936 to 2131165942, between fortune_star_badge (2131165931) and
     * gravithy_level_gold (2131166105).
     */
    public static final int drawableG1 = 2131165936;

    public static final int drawableG2 = 2131165937;

    public static final int drawableG3 = 2131165938;

    public static final int drawableG4 = 2131165939;

    public static final int drawableG5 = 2131165940;

    public static final int drawableG6 = 2131165941;

    public static final int drawableG7 = 2131165942;

    /**
     * H1 to H7 hold 2131166146 to 2131166152, starting five above gravity_room_icon_2
     * (2131166141).
     */
    public static final int drawableH1 = 2131166146;

    public static final int drawableH2 = 2131166147;

    public static final int drawableH3 = 2131166148;

    public static final int drawableH4 = 2131166149;

    public static final int drawableH5 = 2131166150;

    public static final int drawableH6 = 2131166151;

    public static final int drawableH7 = 2131166152;

    /**
     * I1 to I6 hold 2131166232 to 2131166237, below ic_attraction_rank_1 at 2131166248.
     */
    public static final int drawableI1 = 2131166232;

    public static final int drawableI2 = 2131166233;

    public static final int drawableI3 = 2131166234;

    public static final int drawableI4 = 2131166235;

    public static final int drawableI5 = 2131166236;

    public static final int drawableI6 = 2131166237;

    /**
     * Declaration order and rising values line up again from here. Note the uneven steps: cardiac
     * is 2131165914 but couple is 2131165918, four higher, while love follows couple by one.
     */
    public static final int first_new_pay_cardiac = 2131165914;

    public static final int first_new_pay_couple = 2131165918;

    public static final int first_new_pay_love = 2131165919;

    public static final int fortune_star_badge = 2131165931;

    /**
     * gravithy_level_gold, gravity_close and the six gravity_icon_N fields span 2131166105 to
     * 2131166112 without gaps. Within this run only, N equals the value minus 2131166107. For
     * example, gravity_icon_3 is 2131166110.
     */
    public static final int gravithy_level_gold = 2131166105;

    public static final int gravity_close = 2131166106;

    public static final int gravity_icon_0 = 2131166107;

    public static final int gravity_icon_1 = 2131166108;

    public static final int gravity_icon_2 = 2131166109;

    public static final int gravity_icon_3 = 2131166110;

    public static final int gravity_icon_4 = 2131166111;

    public static final int gravity_icon_5 = 2131166112;

    /**
     * gravity_leavel_1 through gravity_level_40 span 2131166116 to 2131166127 contiguously. The
     * order follows character sorting of the names. gravity_leavel_ sorts before gravity_leve_
     * because 'a' precedes 'v'. gravity_leve_ sorts before gravity_level_ because '_' precedes
     * 'l'. So gravity_level_25 (2131166126) comes right after gravity_leve_room_30 (2131166125).
     */
    public static final int gravity_leavel_1 = 2131166116;

    public static final int gravity_leavel_2 = 2131166117;

    public static final int gravity_leavel_3 = 2131166118;

    public static final int gravity_leavel_4 = 2131166119;

    public static final int gravity_leavel_5 = 2131166120;

    public static final int gravity_leavel_6 = 2131166121;

    /**
     * gravity_leve_10 and gravity_leve_30 are adjacent (2131166122 and 2131166123) even though
     * their name numbers differ by 20.
     */
    public static final int gravity_leve_10 = 2131166122;

    public static final int gravity_leve_30 = 2131166123;

    public static final int gravity_leve_30_bg = 2131166124;

    public static final int gravity_leve_room_30 = 2131166125;

    public static final int gravity_level_25 = 2131166126;

    public static final int gravity_level_40 = 2131166127;

    /**
     * The two room icons hold 2131166140 and 2131166141, with 12 unused values after
     * gravity_level_40.
     */
    public static final int gravity_room_icon_1 = 2131166140;

    public static final int gravity_room_icon_2 = 2131166141;

    /**
     * ic_attraction_rank_1_gray (2131166249) sorts between rank_1 and rank_2, so rank_N is not
     * rank_1 + N - 1. rank_2 is 2131166248 + 2 = 2131166250, and rank_5 is 2131166253.
     */
    public static final int ic_attraction_rank_1 = 2131166248;

    public static final int ic_attraction_rank_1_gray = 2131166249;

    public static final int ic_attraction_rank_2 = 2131166250;

    public static final int ic_attraction_rank_3 = 2131166251;

    public static final int ic_attraction_rank_4 = 2131166252;

    public static final int ic_attraction_rank_5 = 2131166253;

    /**
     * The ic_ fields keep rising in declaration order from 2131166248 up to
     * ic_traffic_card_countdown_dialog at 2131166679, with irregular gaps.
     */
    public static final int ic_clock_black_24dp = 2131166306;

    public static final int ic_dialog_0_discout = 2131166318;

    public static final int ic_directly_chat = 2131166330;

    public static final int ic_get_three_room_traffic_card = 2131166356;

    public static final int ic_get_three_test_group_room_traffic_card = 2131166357;

    public static final int ic_get_traffic_card_dialog = 2131166358;

    public static final int ic_icon_back_permission = 2131166393;

    public static final int ic_icon_go_ahead_more = 2131166394;

    public static final int ic_keyboard_black_24dp = 2131166401;

    public static final int ic_launcher = 2131166417;

    public static final int ic_live_room_ktv = 2131166446;

    public static final int ic_live_room_open_tool = 2131166447;

    public static final int ic_live_room_play_laughter = 2131166448;

    public static final int ic_live_room_to_private = 2131166451;

    public static final int ic_live_room_traffic_card = 2131166452;

    /**
     * The 11 ic_male_consume_* fields are contiguous, from 2131166472 to 2131166482. They are
     * ordered by name sort: five_star, four_star, one_rose, one_star, the five star_* names,
     * three_star, two_star. live_base_ic_male_consume_one_star (2131167362) shares a suffix with
     * ic_male_consume_one_star (2131166475) but holds an unrelated value.
     */
    public static final int ic_male_consume_five_star = 2131166472;

    public static final int ic_male_consume_four_star = 2131166473;

    public static final int ic_male_consume_one_rose = 2131166474;

    public static final int ic_male_consume_one_star = 2131166475;

    public static final int ic_male_consume_star_five = 2131166476;

    public static final int ic_male_consume_star_four = 2131166477;

    public static final int ic_male_consume_star_one = 2131166478;

    public static final int ic_male_consume_star_three = 2131166479;

    public static final int ic_male_consume_star_two = 2131166480;

    public static final int ic_male_consume_three_star = 2131166481;

    public static final int ic_male_consume_two_star = 2131166482;

    /**
     * The four ic_mtrl_* fields are contiguous, from 2131166500 to 2131166503.
     */
    public static final int ic_mtrl_checked_circle = 2131166500;

    public static final int ic_mtrl_chip_checked_black = 2131166501;

    public static final int ic_mtrl_chip_checked_circle = 2131166502;

    public static final int ic_mtrl_chip_close_circle = 2131166503;

    public static final int ic_new_vip = 2131166508;

    public static final int ic_not_go = 2131166532;

    public static final int ic_permission_arrow = 2131166550;

    public static final int ic_publish_redpacket = 2131166560;

    /**
     * The 32 ic_relation_chain_* fields span 2131166572 to 2131166603 with no gaps: four kinds
     * (bestie, brother, confidant, cp), eight variants each, in the same variant order every time.
     * Kind k, counted from 0, starts at 2131166572 + 8k. For cp (k = 3), complete_high_left is
     * 2131166572 + 24 = 2131166596, which matches its field.
     */
    public static final int ic_relation_chain_bestie_complete_high_left = 2131166572;

    public static final int ic_relation_chain_bestie_complete_high_right = 2131166573;

    public static final int ic_relation_chain_bestie_complete_low_left = 2131166574;

    public static final int ic_relation_chain_bestie_complete_low_right = 2131166575;

    public static final int ic_relation_chain_bestie_half_high_left1 = 2131166576;

    public static final int ic_relation_chain_bestie_half_high_left2 = 2131166577;

    public static final int ic_relation_chain_bestie_half_low_left1 = 2131166578;

    public static final int ic_relation_chain_bestie_half_low_left2 = 2131166579;

    public static final int ic_relation_chain_brother_complete_high_left = 2131166580;

    public static final int ic_relation_chain_brother_complete_high_right = 2131166581;

    public static final int ic_relation_chain_brother_complete_low_left = 2131166582;

    public static final int ic_relation_chain_brother_complete_low_right = 2131166583;

    public static final int ic_relation_chain_brother_half_high_left1 = 2131166584;

    public static final int ic_relation_chain_brother_half_high_left2 = 2131166585;

    public static final int ic_relation_chain_brother_half_low_left1 = 2131166586;

    public static final int ic_relation_chain_brother_half_low_left2 = 2131166587;

    public static final int ic_relation_chain_confidant_complete_high_left = 2131166588;

    public static final int ic_relation_chain_confidant_complete_high_right = 2131166589;

    public static final int ic_relation_chain_confidant_complete_low_left = 2131166590;

    public static final int ic_relation_chain_confidant_complete_low_right = 2131166591;

    public static final int ic_relation_chain_confidant_half_high_left1 = 2131166592;

    public static final int ic_relation_chain_confidant_half_high_left2 = 2131166593;

    public static final int ic_relation_chain_confidant_half_low_left1 = 2131166594;

    public static final int ic_relation_chain_confidant_half_low_left2 = 2131166595;

    public static final int ic_relation_chain_cp_complete_high_left = 2131166596;

    public static final int ic_relation_chain_cp_complete_high_right = 2131166597;

    public static final int ic_relation_chain_cp_complete_low_left = 2131166598;

    public static final int ic_relation_chain_cp_complete_low_right = 2131166599;

    public static final int ic_relation_chain_cp_half_high_left1 = 2131166600;

    public static final int ic_relation_chain_cp_half_high_left2 = 2131166601;

    public static final int ic_relation_chain_cp_half_low_left1 = 2131166602;

    public static final int ic_relation_chain_cp_half_low_left2 = 2131166603;

    /**
     * These two hold 2131166677 and 2131166679, one value apart from each other.
     */
    public static final int ic_three_room_traffic_countdown_question_mark_base = 2131166677;

    public static final int ic_traffic_card_countdown_dialog = 2131166679;

    /**
     * The first six icon_audience_audio_* fields are contiguous (2131166720 to 2131166725). The
     * last two, mic_female_me at 2131166727 and mic_male_me at 2131166729, each sit one value past
     * the previous field.
     */
    public static final int icon_audience_audio_female_mic = 2131166720;

    public static final int icon_audience_audio_female_mic_me_off = 2131166721;

    public static final int icon_audience_audio_female_mic_off = 2131166722;

    public static final int icon_audience_audio_male_mic = 2131166723;

    public static final int icon_audience_audio_male_mic_me_off = 2131166724;

    public static final int icon_audience_audio_male_mic_off = 2131166725;

    public static final int icon_audience_audio_mic_female_me = 2131166727;

    public static final int icon_audience_audio_mic_male_me = 2131166729;

    /**
     * The six icon_audio_* fields are contiguous, from 2131166732 to 2131166737.
     */
    public static final int icon_audio_female_off_mic = 2131166732;

    public static final int icon_audio_female_on_mic = 2131166733;

    public static final int icon_audio_male_off_mic = 2131166734;

    public static final int icon_audio_male_on_mic = 2131166735;

    public static final int icon_audio_mic_empty_bg = 2131166736;

    public static final int icon_audio_off_gray = 2131166737;

    /**
     * The icon_ fields rise in declaration order from 2131166793 up to icon_video_top_online_num
     * at 2131167262.
     */
    public static final int icon_close = 2131166793;

    public static final int icon_comment_dialog_complaint = 2131166800;

    public static final int icon_comment_dialog_no_satisfaction = 2131166801;

    public static final int icon_comment_dialog_satisfaction = 2131166802;

    public static final int icon_complaint = 2131166803;

    public static final int icon_default_complaint = 2131166833;

    public static final int icon_default_no_satisfaction = 2131166834;

    public static final int icon_default_satisfaction = 2131166835;

    public static final int icon_elope_video_bg = 2131166889;

    public static final int icon_footprint_bubble_female_left = 2131166906;

    public static final int icon_footprint_bubble_female_right = 2131166907;

    public static final int icon_footprint_bubble_male_left = 2131166908;

    public static final int icon_footprint_bubble_male_right = 2131166909;

    public static final int icon_friend_footprint_empty = 2131166910;

    public static final int icon_gift_return_dialog_close = 2131166930;

    public static final int icon_heart_grey = 2131166948;

    public static final int icon_heart_pink = 2131166950;

    public static final int icon_live_invite_red_like = 2131166993;

    public static final int icon_live_love_location = 2131166998;

    public static final int icon_live_side_view_title = 2131167010;

    public static final int icon_love_audio_bg = 2131167021;

    public static final int icon_love_video_bg = 2131167023;

    public static final int icon_matchmaker_no_talk = 2131167038;

    public static final int icon_medal_heart = 2131167039;

    public static final int icon_medal_love = 2131167040;

    public static final int icon_medal_luxury = 2131167041;

    public static final int icon_mini_video_close = 2131167062;

    /**
     * The bestie, brother and confidant levels 1 to 7 form 21 contiguous values, 2131167077 to
     * 2131167097. Level L of kind k (0 bestie, 1 brother, 2 confidant) equals 2131167077 + 7k + (L
     * - 1). For example, brother level 3 is 2131167077 + 7 + 2 = 2131167086.
     */
    public static final int icon_msg_relation_bestie_level_1 = 2131167077;

    public static final int icon_msg_relation_bestie_level_2 = 2131167078;

    public static final int icon_msg_relation_bestie_level_3 = 2131167079;

    public static final int icon_msg_relation_bestie_level_4 = 2131167080;

    public static final int icon_msg_relation_bestie_level_5 = 2131167081;

    public static final int icon_msg_relation_bestie_level_6 = 2131167082;

    public static final int icon_msg_relation_bestie_level_7 = 2131167083;

    public static final int icon_msg_relation_brother_level_1 = 2131167084;

    public static final int icon_msg_relation_brother_level_2 = 2131167085;

    public static final int icon_msg_relation_brother_level_3 = 2131167086;

    public static final int icon_msg_relation_brother_level_4 = 2131167087;

    public static final int icon_msg_relation_brother_level_5 = 2131167088;

    public static final int icon_msg_relation_brother_level_6 = 2131167089;

    public static final int icon_msg_relation_brother_level_7 = 2131167090;

    public static final int icon_msg_relation_confidant_level_1 = 2131167091;

    public static final int icon_msg_relation_confidant_level_2 = 2131167092;

    public static final int icon_msg_relation_confidant_level_3 = 2131167093;

    public static final int icon_msg_relation_confidant_level_4 = 2131167094;

    public static final int icon_msg_relation_confidant_level_5 = 2131167095;

    public static final int icon_msg_relation_confidant_level_6 = 2131167096;

    public static final int icon_msg_relation_confidant_level_7 = 2131167097;

    /**
     * The cp entries continue the run directly at 2131167098 with level_6, so the 7k formula above
     * does not apply to them. cp level_6 is 2131167077 + 21, not 2131167077 + 21 + 5.
     */
    public static final int icon_msg_relation_cp_level_6 = 2131167098;

    public static final int icon_msg_relation_cp_level_7 = 2131167099;

    public static final int icon_new_user_red_packet = 2131167104;

    public static final int icon_notice_gift_return_bg = 2131167113;

    public static final int icon_peach_flavor_middle = 2131167123;

    public static final int icon_permission_camera = 2131167125;

    public static final int icon_permission_location = 2131167126;

    public static final int icon_permission_photo = 2131167127;

    public static final int icon_permission_record_audio = 2131167128;

    public static final int icon_polish_flower = 2131167185;

    /**
     * icon_private_video_presenter_bg through icon_public_video_presenter_bg are contiguous,
     * 2131167194 to 2131167200. The with-mic fields resume at 2131167203 and run to 2131167206.
     */
    public static final int icon_private_video_presenter_bg = 2131167194;

    public static final int icon_public_video_female_bg = 2131167195;

    public static final int icon_public_video_invite_female_bg = 2131167196;

    public static final int icon_public_video_invite_male_bg = 2131167197;

    public static final int icon_public_video_male_bg = 2131167198;

    public static final int icon_public_video_overlay = 2131167199;

    public static final int icon_public_video_presenter_bg = 2131167200;

    public static final int icon_public_video_with_mic_male_bg = 2131167203;

    public static final int icon_public_video_with_mic_overlay = 2131167204;

    public static final int icon_public_video_with_mic_presenter_bg = 2131167205;

    public static final int icon_public_with_mic_video_female_bg = 2131167206;

    public static final int icon_rose = 2131167219;

    public static final int icon_side_list_arrow_right = 2131167232;

    public static final int icon_video_audience_audio_fold = 2131167246;

    public static final int icon_video_audience_audio_fold_bg = 2131167247;

    public static final int icon_video_off_white = 2131167252;

    public static final int icon_video_on_white = 2131167256;

    public static final int icon_video_room_friend_relation_apply_close = 2131167259;

    public static final int icon_video_side_switch = 2131167260;

    public static final int icon_video_side_switch2 = 2131167261;

    public static final int icon_video_top_online_num = 2131167262;

    /**
     * The 24 live_base_* fields span 2131167352 to 2131167375 without gaps. The live_bg_* fields
     * that follow continue the same run up to 2131167380.
     */
    public static final int live_base_bg_audience_list = 2131167352;

    public static final int live_base_bg_audience_mic = 2131167353;

    public static final int live_base_bg_audio_mic_set = 2131167354;

    public static final int live_base_bg_bottom_dialog = 2131167355;

    public static final int live_base_bg_round_corner = 2131167356;

    public static final int live_base_bg_unauth = 2131167357;

    public static final int live_base_dialog_btn_negative_gray = 2131167358;

    public static final int live_base_dialog_btn_positive = 2131167359;

    public static final int live_base_ic_empty_audio_mic = 2131167360;

    public static final int live_base_ic_empty_user_list = 2131167361;

    public static final int live_base_ic_male_consume_one_star = 2131167362;

    public static final int live_base_ic_new_male = 2131167363;

    public static final int live_base_ic_new_member_tag = 2131167364;

    public static final int live_base_ic_rose = 2131167365;

    public static final int live_base_ic_rose_buy = 2131167366;

    public static final int live_base_ic_unauth = 2131167367;

    public static final int live_base_ic_user_checkbox = 2131167368;

    public static final int live_base_ic_user_checkbox_checked = 2131167369;

    public static final int live_base_item_selector_tab = 2131167370;

    public static final int live_base_item_user_avatar_ring = 2131167371;

    public static final int live_base_item_user_checkbox = 2131167372;

    public static final int live_base_item_user_selector = 2131167373;

    public static final int live_base_presenter_chip = 2131167374;

    public static final int live_base_shape_return_gift = 2131167375;

    public static final int live_bg_expression_favor_dlalog_sex_age_female = 2131167376;

    public static final int live_bg_expression_favor_dlalog_sex_age_male = 2131167377;

    public static final int live_bg_matching_room = 2131167378;

    public static final int live_bg_matching_room_meeting_overlay = 2131167379;

    public static final int live_bg_matching_room_video_stage = 2131167380;

    /**
     * The three live_bottom_* fields hold 2131167389 to 2131167391, and live_close_play_identity
     * directly follows at 2131167392.
     */
    public static final int live_bottom_bg_auto_invitation_off = 2131167389;

    public static final int live_bottom_bg_auto_invitation_on = 2131167390;

    public static final int live_bottom_bg_guest_information = 2131167391;

    public static final int live_close_play_identity = 2131167392;

    public static final int live_expression_favor_female_icon = 2131167397;

    public static final int live_expression_favor_male_icon = 2131167398;

    /**
     * The five live_icon_* fields hold 2131167511 to 2131167515, and live_invite_close directly
     * follows at 2131167516.
     */
    public static final int live_icon_close_bold = 2131167511;

    public static final int live_icon_close_join_team_guid = 2131167512;

    public static final int live_icon_default_gift = 2131167513;

    public static final int live_icon_sex_female = 2131167514;

    public static final int live_icon_sex_male = 2131167515;

    public static final int live_invite_close = 2131167516;

    public static final int live_invite_voice_view_close = 2131167522;

    public static final int live_matchmaker_close = 2131167527;

    public static final int live_matchmaker_close_bg = 2131167528;

    public static final int live_selector_large_btn = 2131167530;

    public static final int live_shape_circle_white = 2131167532;

    public static final int live_shape_join_team_matchmaker_bg = 2131167533;

    public static final int live_shape_text_mark_age = 2131167534;

    public static final int live_shape_text_mark_height_join_team_dialog = 2131167535;

    public static final int live_shape_text_mark_home = 2131167536;

    public static final int live_shape_text_mark_province_join_team_dialog = 2131167537;

    public static final int live_shape_top_radius_white = 2131167538;

    /**
     * The four apply-button fields hold 2131167546 to 2131167549. The three join_single fields
     * skip one value and hold 2131167551 to 2131167553.
     */
    public static final int live_video_apply_button = 2131167546;

    public static final int live_video_apply_button_enable = 2131167547;

    public static final int live_video_apply_button_icon = 2131167548;

    public static final int live_video_apply_button_red = 2131167549;

    public static final int live_video_join_single_normal = 2131167551;

    public static final int live_video_join_single_pressed = 2131167552;

    public static final int live_video_join_single_selector = 2131167553;

    public static final int matchmaker_close = 2131167569;

    /**
     * The ten material_* fields are contiguous, from 2131167571 to 2131167580.
     */
    public static final int material_cursor_drawable = 2131167571;

    public static final int material_ic_calendar_black_24dp = 2131167572;

    public static final int material_ic_clear_black_24dp = 2131167573;

    public static final int material_ic_edit_black_24dp = 2131167574;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131167575;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131167576;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131167577;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131167578;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131167579;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131167580;

    public static final int medal_may_day = 2131167585;

    public static final int mi_navi_avatar_back = 2131167617;

    public static final int mi_shape_dialog_all = 2131167639;

    /**
     * The ten mtrl_* fields are contiguous, from 2131167889 to 2131167898.
     */
    public static final int mtrl_dialog_background = 2131167889;

    public static final int mtrl_dropdown_arrow = 2131167890;

    public static final int mtrl_ic_arrow_drop_down = 2131167891;

    public static final int mtrl_ic_arrow_drop_up = 2131167892;

    public static final int mtrl_ic_cancel = 2131167893;

    public static final int mtrl_ic_error = 2131167894;

    public static final int mtrl_navigation_bar_item_background = 2131167895;

    public static final int mtrl_popupmenu_background = 2131167896;

    public static final int mtrl_popupmenu_background_dark = 2131167897;

    public static final int mtrl_tabs_default_indicator = 2131167898;

    public static final int my_birthday_icon = 2131167902;

    /**
     * n_1 through n_70 are 70 contiguous values, 2131167905 to 2131167974, assigned in string
     * order rather than numeric order: n_1, n_10 to n_19, n_2, n_20 and so on. So n_2 is n_1 + 11
     * = 2131167916, and n_9 holds the highest value, 2131167974. Code must read the named field;
     * n_1 + k - 1 gives the wrong value for most k.
     */
    public static final int n_1 = 2131167905;

    public static final int n_10 = 2131167906;

    public static final int n_11 = 2131167907;

    public static final int n_12 = 2131167908;

    public static final int n_13 = 2131167909;

    public static final int n_14 = 2131167910;

    public static final int n_15 = 2131167911;

    public static final int n_16 = 2131167912;

    public static final int n_17 = 2131167913;

    public static final int n_18 = 2131167914;

    public static final int n_19 = 2131167915;

    /**
     * n_2 at 2131167916 directly follows n_19 (2131167915), as the string ordering requires.
     */
    public static final int n_2 = 2131167916;

    public static final int n_20 = 2131167917;

    public static final int n_21 = 2131167918;

    public static final int n_22 = 2131167919;

    public static final int n_23 = 2131167920;

    public static final int n_24 = 2131167921;

    public static final int n_25 = 2131167922;

    public static final int n_26 = 2131167923;

    public static final int n_27 = 2131167924;

    public static final int n_28 = 2131167925;

    public static final int n_29 = 2131167926;

    public static final int n_3 = 2131167927;

    public static final int n_30 = 2131167928;

    public static final int n_31 = 2131167929;

    public static final int n_32 = 2131167930;

    public static final int n_33 = 2131167931;

    public static final int n_34 = 2131167932;

    public static final int n_35 = 2131167933;

    public static final int n_36 = 2131167934;

    public static final int n_37 = 2131167935;

    public static final int n_38 = 2131167936;

    public static final int n_39 = 2131167937;

    public static final int n_4 = 2131167938;

    public static final int n_40 = 2131167939;

    public static final int n_41 = 2131167940;

    public static final int n_42 = 2131167941;

    public static final int n_43 = 2131167942;

    public static final int n_44 = 2131167943;

    public static final int n_45 = 2131167944;

    public static final int n_46 = 2131167945;

    public static final int n_47 = 2131167946;

    public static final int n_48 = 2131167947;

    public static final int n_49 = 2131167948;

    /**
     * n_5 (2131167949) sits between n_49 (2131167948) and n_50 (2131167950).
     */
    public static final int n_5 = 2131167949;

    public static final int n_50 = 2131167950;

    public static final int n_51 = 2131167951;

    public static final int n_52 = 2131167952;

    public static final int n_53 = 2131167953;

    public static final int n_54 = 2131167954;

    public static final int n_55 = 2131167955;

    public static final int n_56 = 2131167956;

    public static final int n_57 = 2131167957;

    public static final int n_58 = 2131167958;

    public static final int n_59 = 2131167959;

    public static final int n_6 = 2131167960;

    public static final int n_60 = 2131167961;

    public static final int n_61 = 2131167962;

    public static final int n_62 = 2131167963;

    public static final int n_63 = 2131167964;

    public static final int n_64 = 2131167965;

    public static final int n_65 = 2131167966;

    public static final int n_66 = 2131167967;

    public static final int n_67 = 2131167968;

    public static final int n_68 = 2131167969;

    public static final int n_69 = 2131167970;

    /**
     * n_7 (2131167971) follows n_69 and precedes n_70 (2131167972). n_8 and n_9 then take the last
     * two values, 2131167973 and 2131167974.
     */
    public static final int n_7 = 2131167971;

    public static final int n_70 = 2131167972;

    public static final int n_8 = 2131167973;

    public static final int n_9 = 2131167974;

    /**
     * navigation_empty_icon is 2131167976, two above n_9. 2131167975 belongs to no field here.
     */
    public static final int navigation_empty_icon = 2131167976;

    /**
     * The three noble_ fields are not contiguous: 2131167978 and 2131167979, then a jump to
     * 2131167987.
     */
    public static final int noble_diamonds = 2131167978;

    public static final int noble_gold_icon = 2131167979;

    public static final int noble_platinum = 2131167987;

    /**
     * notification_action_background through notification_template_icon_low_bg are ten contiguous
     * values, 2131167991 to 2131168000. notification_tile_bg then skips one value to 2131168002,
     * and notify_panel_notification_icon_bg is 2131168003.
     */
    public static final int notification_action_background = 2131167991;

    public static final int notification_bg = 2131167992;

    public static final int notification_bg_low = 2131167993;

    public static final int notification_bg_low_normal = 2131167994;

    public static final int notification_bg_low_pressed = 2131167995;

    public static final int notification_bg_normal = 2131167996;

    public static final int notification_bg_normal_pressed = 2131167997;

    public static final int notification_icon_background = 2131167998;

    public static final int notification_template_icon_bg = 2131167999;

    public static final int notification_template_icon_low_bg = 2131168000;

    public static final int notification_tile_bg = 2131168002;

    public static final int notify_panel_notification_icon_bg = 2131168003;

    /**
     * The four permission_ fields are contiguous, from 2131168015 to 2131168018.
     */
    public static final int permission_audio = 2131168015;

    public static final int permission_camera = 2131168016;

    public static final int permission_file = 2131168017;

    public static final int permission_location = 2131168018;

    /**
     * The two accept-video selector fields are adjacent (2131168130, 2131168131).
     * selector_online_counts_bg jumps to 2131168152.
     */
    public static final int selector_accept_video_native_bg = 2131168130;

    public static final int selector_accept_video_positive_bg = 2131168131;

    public static final int selector_online_counts_bg = 2131168152;

    /**
     * The shape_ fields rise from 2131168181 to 2131168341 with irregular gaps.
     */
    public static final int shape_accept_video_free_bg = 2131168181;

    public static final int shape_auth_bg = 2131168187;

    public static final int shape_live_comment_white_bg = 2131168258;

    public static final int shape_live_keyboard_bg = 2131168260;

    public static final int shape_live_love_audio_card_view = 2131168261;

    public static final int shape_live_love_bg = 2131168262;

    public static final int shape_live_love_card_view5 = 2131168266;

    public static final int shape_live_love_card_view6 = 2131168267;

    public static final int shape_msg_upgrade_single_team_bg = 2131168291;

    public static final int shape_mysterybox_gift_bg = 2131168292;

    public static final int shape_small_video_tag_bg = 2131168328;

    public static final int shape_text_mark_age_join_team_dialog = 2131168341;

    public static final int super_tube = 2131168414;

    public static final int test_custom_background = 2131168418;

    public static final int tooltip_frame_dark = 2131168425;

    public static final int tooltip_frame_light = 2131168426;

    /**
     * The 14 ucrop_* fields are contiguous, from 2131168433 to 2131168446. The uikit run starts
     * directly after, at 2131168447.
     */
    public static final int ucrop_back_arrow = 2131168433;

    public static final int ucrop_black = 2131168434;

    public static final int ucrop_ic_angle = 2131168435;

    public static final int ucrop_ic_crop = 2131168436;

    public static final int ucrop_ic_cross = 2131168437;

    public static final int ucrop_ic_delete_photo = 2131168438;

    public static final int ucrop_ic_done = 2131168439;

    public static final int ucrop_ic_reset = 2131168440;

    public static final int ucrop_ic_rotate = 2131168441;

    public static final int ucrop_ic_scale = 2131168442;

    public static final int ucrop_oval_true = 2131168443;

    public static final int ucrop_shadow_upside = 2131168444;

    public static final int ucrop_vector_loader = 2131168445;

    public static final int ucrop_vector_loader_animated = 2131168446;

    /**
     * The first 72 uikit_* fields, through uikit_selector_dialog_bottom_right, are contiguous from
     * 2131168447 to 2131168518.
     */
    public static final int uikit_avatar_list_avatar_placeholder = 2131168447;

    public static final int uikit_bg_base_input_dialog_confirm = 2131168448;

    public static final int uikit_bg_base_input_dialog_edit = 2131168449;

    public static final int uikit_bg_loading = 2131168450;

    public static final int uikit_bg_round_rect = 2131168451;

    public static final int uikit_bound_oval = 2131168452;

    public static final int uikit_emoji_icon_collection = 2131168453;

    public static final int uikit_emoji_icon_delete = 2131168454;

    public static final int uikit_emoji_icon_hot = 2131168455;

    public static final int uikit_emoji_icon_normal = 2131168456;

    public static final int uikit_emoji_icon_tranship = 2131168457;

    public static final int uikit_emoji_selector_bg = 2131168458;

    public static final int uikit_emoji_shape_photo_mark2 = 2131168459;

    public static final int uikit_emoji_shape_photo_mark3 = 2131168460;

    public static final int uikit_emoji_shape_photo_mark4 = 2131168461;

    public static final int uikit_ic_arrow_back_ios_gray = 2131168462;

    public static final int uikit_ic_arrow_back_ios_gray_pressed = 2131168463;

    public static final int uikit_ic_arrow_back_ios_light_bold = 2131168464;

    public static final int uikit_ic_arrow_back_light = 2131168465;

    public static final int uikit_ic_arrow_light_ios_white = 2131168466;

    public static final int uikit_ic_arrow_right_dark = 2131168467;

    public static final int uikit_ic_arrow_right_gray = 2131168468;

    public static final int uikit_ic_arrow_right_light = 2131168469;

    public static final int uikit_ic_back_black = 2131168470;

    public static final int uikit_ic_back_white = 2131168471;

    public static final int uikit_ic_camera_cancel = 2131168472;

    public static final int uikit_ic_camera_confirm = 2131168473;

    public static final int uikit_ic_close_dark = 2131168474;

    public static final int uikit_ic_close_gray_little = 2131168475;

    public static final int uikit_ic_close_light = 2131168476;

    public static final int uikit_ic_close_solid_dark = 2131168477;

    public static final int uikit_ic_close_solid_gray = 2131168478;

    public static final int uikit_ic_close_solid_light = 2131168479;

    public static final int uikit_ic_close_style1 = 2131168480;

    public static final int uikit_ic_close_svg_round = 2131168481;

    public static final int uikit_ic_emoji_clear = 2131168482;

    public static final int uikit_ic_failed = 2131168483;

    public static final int uikit_ic_female = 2131168484;

    public static final int uikit_ic_male = 2131168485;

    public static final int uikit_ic_online = 2131168486;

    public static final int uikit_ic_online_1 = 2131168487;

    public static final int uikit_ic_online_2 = 2131168488;

    public static final int uikit_ic_online_3 = 2131168489;

    public static final int uikit_ic_online_just = 2131168490;

    public static final int uikit_ic_online_orange = 2131168491;

    public static final int uikit_ic_online_red = 2131168492;

    public static final int uikit_ic_pause = 2131168493;

    public static final int uikit_ic_play = 2131168494;

    public static final int uikit_ic_praise = 2131168495;

    public static final int uikit_ic_refresh = 2131168496;

    public static final int uikit_ic_refresh_disabled = 2131168497;

    public static final int uikit_ic_success = 2131168498;

    public static final int uikit_image_loading = 2131168499;

    public static final int uikit_img_avatar_default = 2131168500;

    public static final int uikit_img_avatar_default_circle = 2131168501;

    public static final int uikit_img_content_private = 2131168502;

    public static final int uikit_img_empty_data = 2131168503;

    public static final int uikit_img_network_error = 2131168504;

    public static final int uikit_ripple_borderless_light = 2131168505;

    public static final int uikit_ripple_btn_default = 2131168506;

    public static final int uikit_ripple_btn_gray = 2131168507;

    public static final int uikit_ripple_btn_gray_feiyu = 2131168508;

    public static final int uikit_ripple_gray_round_rect = 2131168509;

    public static final int uikit_ripple_round_dark = 2131168510;

    public static final int uikit_selector_btn_negative = 2131168511;

    public static final int uikit_selector_btn_normal = 2131168512;

    public static final int uikit_selector_btn_round_blue = 2131168513;

    public static final int uikit_selector_btn_round_yellow = 2131168514;

    public static final int uikit_selector_btn_stroke_yellow = 2131168515;

    public static final int uikit_selector_camera_btn = 2131168516;

    public static final int uikit_selector_dialog_bottom_left = 2131168517;

    public static final int uikit_selector_dialog_bottom_right = 2131168518;

    /**
     * uikit_selector_radius_green is 2131168520, skipping 2131168519. The contiguous run then
     * resumes through uikit_titlebar_back_button at 2131168533.
     */
    public static final int uikit_selector_radius_green = 2131168520;

    public static final int uikit_selector_titlebar_refresh = 2131168521;

    public static final int uikit_shape_badge = 2131168522;

    public static final int uikit_shape_badge_text = 2131168523;

    public static final int uikit_shape_dialog_all = 2131168524;

    public static final int uikit_shape_dialog_bottom_left_p = 2131168525;

    public static final int uikit_shape_dialog_bottom_right_p = 2131168526;

    public static final int uikit_shape_oval_red = 2131168527;

    public static final int uikit_shape_photo_mark1 = 2131168528;

    public static final int uikit_shape_photo_mark2 = 2131168529;

    public static final int uikit_shape_radius_blue = 2131168530;

    public static final int uikit_shape_radius_stroke_white = 2131168531;

    public static final int uikit_shape_transparent_bg = 2131168532;

    public static final int uikit_titlebar_back_button = 2131168533;

    /**
     * This field's prefix differs from uikit_, but its value 2131168534 still continues that run.
     * Its name sorts after every uikit_ name because 't' follows 'i'.
     */
    public static final int uikt_ic_arrow_back_ios_light = 2131168534;

    /**
     * The two video_ fields hold 2131168562 and 2131168583, far apart despite adjacent
     * declarations.
     */
    public static final int video_gaussian_bg = 2131168562;

    public static final int video_side_wait_mic = 2131168583;

    /**
     * These last 13 fields hold the highest values in the class, from 2131168850 to 2131169420.
     * Their names would sort before the abc_ fields, so the name-sort pattern seen elsewhere holds
     * only inside groups, not across the whole class. Among them, icon_praise_one, three and two
     * take 2131168954 to 2131168956 in sort order. Every value in the class lies between
     * 2131165194 and 2131169420, all positive and well below Integer.MAX_VALUE.
     */
    public static final int daltavia_icon_free_experience = 2131168850;

    public static final int daltavia_icon_live_manager = 2131168888;

    public static final int daltavia_icon_praise_one = 2131168954;

    public static final int daltavia_icon_praise_three = 2131168955;

    public static final int daltavia_icon_praise_two = 2131168956;

    public static final int daltavia_icon_smallteam_team_ktv_tag2 = 2131169038;

    public static final int daltavia_img_avatar_bg = 2131169066;

    public static final int daltavia_img_guard_bg = 2131169106;

    public static final int daltavia_img_live_chat_item_bg = 2131169119;

    public static final int daltavia_img_sweetheart_bg = 2131169166;

    public static final int daltavia_shape_circle_red = 2131169279;

    public static final int daltavia_shape_translucent_radius17 = 2131169408;

    public static final int daltavia_shape_white_round_corner_small = 2131169420;
}
