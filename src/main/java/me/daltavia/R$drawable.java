package me.daltavia;

import androidx.annotation.DrawableRes;

/** @noinspection unused*/
public final class R$drawable {
  /**
   * Lowest value in the class. Counting down the listing, 362 fields run from 2131166297 here to
   * 2131166658 at the end, with no gap or repeat. A field's value is therefore 2131166297 plus its
   * zero-based position; ic_launcher, at position 120, is 2131166417.
   */
  public static final int ic_boost_prize_history_back = 2131166297;

  @DrawableRes
  public static final int ic_btn_towatch_qgk = 2131166298;

  @DrawableRes
  public static final int ic_camera = 2131166299;

  @DrawableRes
  public static final int ic_cancel = 2131166300;

  @DrawableRes
  public static final int ic_certified_add_friend_rose = 2131166301;

  @DrawableRes
  public static final int ic_chat_to_mic_energy = 2131166302;

  @DrawableRes
  public static final int ic_check_box_normal = 2131166303;

  @DrawableRes
  public static final int ic_chooser = 2131166304;

  @DrawableRes
  public static final int ic_circle_yellow_bg = 2131166305;

  @DrawableRes
  public static final int ic_clock_black_24dp = 2131166306;

  @DrawableRes
  public static final int ic_close = 2131166307;

  @DrawableRes
  public static final int ic_close2 = 2131166308;

  /**
   * ic_common_checkbox, ic_common_checkbox2 and ic_common_checkbox_checked take 2131166309,
   * 2131166310 and 2131166311. The digit 2 sorts before the underscore, so the checked variant
   * follows the numbered one rather than the plain one.
   */
  @DrawableRes
  public static final int ic_common_checkbox = 2131166309;

  @DrawableRes
  public static final int ic_common_checkbox2 = 2131166310;

  @DrawableRes
  public static final int ic_common_checkbox_checked = 2131166311;

  @DrawableRes
  public static final int ic_con_first_buy_rose_guide = 2131166312;

  @DrawableRes
  public static final int ic_contact_custom_service = 2131166313;

  @DrawableRes
  public static final int ic_conversation_bar_heart = 2131166314;

  @DrawableRes
  public static final int ic_conversation_bar_rose = 2131166315;

  @DrawableRes
  public static final int ic_create_coverface_random = 2131166316;

  @DrawableRes
  public static final int ic_date_video_type = 2131166317;

  /**
   * ic_dialog_0_discout through ic_dialog_9_discout are ten consecutive values, so the one for
   * digit n is 2131166318 + n. For n = 7 that gives 2131166325, matching ic_dialog_7_discout
   * below.
   */
  @DrawableRes
  public static final int ic_dialog_0_discout = 2131166318;

  @DrawableRes
  public static final int ic_dialog_1_discout = 2131166319;

  @DrawableRes
  public static final int ic_dialog_2_discout = 2131166320;

  @DrawableRes
  public static final int ic_dialog_3_discout = 2131166321;

  @DrawableRes
  public static final int ic_dialog_4_discout = 2131166322;

  @DrawableRes
  public static final int ic_dialog_5_discout = 2131166323;

  @DrawableRes
  public static final int ic_dialog_6_discout = 2131166324;

  @DrawableRes
  public static final int ic_dialog_7_discout = 2131166325;

  @DrawableRes
  public static final int ic_dialog_8_discout = 2131166326;

  @DrawableRes
  public static final int ic_dialog_9_discout = 2131166327;

  /**
   * ic_dialog_rob_red_envelope sits at 2131166328, one past the digit 9 entry. Arithmetic over the
   * digit series lands on this unrelated drawable if n leaves the range 0 to 9.
   */
  @DrawableRes
  public static final int ic_dialog_rob_red_envelope = 2131166328;

  @DrawableRes
  public static final int ic_direct_buy = 2131166329;

  @DrawableRes
  public static final int ic_directly_chat = 2131166330;

  @DrawableRes
  public static final int ic_double_heart = 2131166331;

  @DrawableRes
  public static final int ic_edit_info_arrow = 2131166332;

  /**
   * ic_edit_man_avatar_default (2131166333) and ic_edit_woman_avatar_default (2131166335) are two
   * apart, not one, because ic_edit_text_bg_gray_border sorts between them at 2131166334.
   */
  @DrawableRes
  public static final int ic_edit_man_avatar_default = 2131166333;

  @DrawableRes
  public static final int ic_edit_text_bg_gray_border = 2131166334;

  @DrawableRes
  public static final int ic_edit_woman_avatar_default = 2131166335;

  @DrawableRes
  public static final int ic_emoji_clear = 2131166336;

  @DrawableRes
  public static final int ic_enter_room = 2131166337;

  @DrawableRes
  public static final int ic_excellent = 2131166338;

  @DrawableRes
  public static final int ic_exit_share = 2131166339;

  @DrawableRes
  public static final int ic_expand_arrow = 2131166340;

  /**
   * ic_fee_add_single_group and ic_fee_added_single_group are adjacent at 2131166341 and
   * 2131166342. The other single_group names land at 2131166399 (ic_join_fee_single_group),
   * 2131166539 (ic_paid_added_single_group) and 2131166545 (ic_pay_add_single_group), because
   * position follows the leading words of each name.
   */
  @DrawableRes
  public static final int ic_fee_add_single_group = 2131166341;

  @DrawableRes
  public static final int ic_fee_added_single_group = 2131166342;

  @DrawableRes
  public static final int ic_female = 2131166343;

  @DrawableRes
  public static final int ic_file = 2131166344;

  @DrawableRes
  public static final int ic_filter_shape_triangle_down = 2131166345;

  @DrawableRes
  public static final int ic_filter_shape_triangle_down_black = 2131166346;

  /**
   * The three flash constants take 2131166347 to 2131166349 in the order auto, off, on, which is
   * simply their alphabetical order.
   */
  @DrawableRes
  public static final int ic_flash_auto = 2131166347;

  @DrawableRes
  public static final int ic_flash_off = 2131166348;

  @DrawableRes
  public static final int ic_flash_on = 2131166349;

  @DrawableRes
  public static final int ic_folder = 2131166350;

  @DrawableRes
  public static final int ic_folder_select_dot = 2131166351;

  @DrawableRes
  public static final int ic_friend_card = 2131166352;

  @DrawableRes
  public static final int ic_friend_no_data = 2131166353;

  @DrawableRes
  public static final int ic_friend_right_up = 2131166354;

  @DrawableRes
  public static final int ic_get_red_envelope_close = 2131166355;

  @DrawableRes
  public static final int ic_get_three_room_traffic_card = 2131166356;

  @DrawableRes
  public static final int ic_get_three_test_group_room_traffic_card = 2131166357;

  @DrawableRes
  public static final int ic_get_traffic_card_dialog = 2131166358;

  /**
   * ic_gift_giving_bottom_btnN_bg for N from 1 to 3 equals 2131166358 + N; N = 2 gives 2131166360.
   */
  @DrawableRes
  public static final int ic_gift_giving_bottom_btn1_bg = 2131166359;

  @DrawableRes
  public static final int ic_gift_giving_bottom_btn2_bg = 2131166360;

  @DrawableRes
  public static final int ic_gift_giving_bottom_btn3_bg = 2131166361;

  @DrawableRes
  public static final int ic_gift_giving_female = 2131166362;

  @DrawableRes
  public static final int ic_gift_giving_male = 2131166363;

  @DrawableRes
  public static final int ic_gift_giving_no_guradian_top_avatar = 2131166364;

  /**
   * The ranking constants follow the same shape: rank r from 1 to 3 maps to 2131166364 + r, so
   * rank 3 is 2131166367. The next value, 2131166368, already belongs to ic_gift_giving_rose.
   */
  @DrawableRes
  public static final int ic_gift_giving_ranking_1 = 2131166365;

  @DrawableRes
  public static final int ic_gift_giving_ranking_2 = 2131166366;

  @DrawableRes
  public static final int ic_gift_giving_ranking_3 = 2131166367;

  @DrawableRes
  public static final int ic_gift_giving_rose = 2131166368;

  @DrawableRes
  public static final int ic_gift_giving_rule_tip = 2131166369;

  @DrawableRes
  public static final int ic_gift_ring = 2131166370;

  @DrawableRes
  public static final int ic_gift_ring_arrow = 2131166371;

  @DrawableRes
  public static final int ic_good_fortune_friend = 2131166372;

  @DrawableRes
  public static final int ic_gray_down_arrow = 2131166373;

  @DrawableRes
  public static final int ic_gray_up = 2131166374;

  @DrawableRes
  public static final int ic_group_detail_arrow = 2131166375;

  @DrawableRes
  public static final int ic_guardian_gift_heart = 2131166376;

  @DrawableRes
  public static final int ic_guardian_list_title = 2131166377;

  @DrawableRes
  public static final int ic_guest_room_select = 2131166378;

  @DrawableRes
  public static final int ic_guradian_angle_frame = 2131166379;

  @DrawableRes
  public static final int ic_guradian_name_bg = 2131166380;

  /**
   * The privilege constants interleave: privilegeN is 2131166379 + 2N, and its variant marked as
   * lacking the guradian status is one more. For N = 3 that gives 2131166385 and 2131166386. The
   * first variant is spelled _not_guradian while the later three use _no_guradian, so names built
   * from N follow two spellings.
   */
  @DrawableRes
  public static final int ic_guradian_privilege1 = 2131166381;

  @DrawableRes
  public static final int ic_guradian_privilege1_not_guradian = 2131166382;

  @DrawableRes
  public static final int ic_guradian_privilege2 = 2131166383;

  @DrawableRes
  public static final int ic_guradian_privilege2_no_guradian = 2131166384;

  @DrawableRes
  public static final int ic_guradian_privilege3 = 2131166385;

  @DrawableRes
  public static final int ic_guradian_privilege3_no_guradian = 2131166386;

  @DrawableRes
  public static final int ic_guradian_privilege4 = 2131166387;

  @DrawableRes
  public static final int ic_guradian_privilege4_no_guradian = 2131166388;

  @DrawableRes
  public static final int ic_guradian_wing = 2131166389;

  @DrawableRes
  public static final int ic_hint_upload_avatar = 2131166390;

  @DrawableRes
  public static final int ic_home_list_album_player = 2131166391;

  @DrawableRes
  public static final int ic_home_live_search_bt = 2131166392;

  @DrawableRes
  public static final int ic_icon_back_permission = 2131166393;

  @DrawableRes
  public static final int ic_icon_go_ahead_more = 2131166394;

  @DrawableRes
  public static final int ic_image_auth = 2131166395;

  @DrawableRes
  public static final int ic_input_keyboard = 2131166396;

  @DrawableRes
  public static final int ic_invite_friends_cb_true = 2131166397;

  @DrawableRes
  public static final int ic_invite_to_video = 2131166398;

  @DrawableRes
  public static final int ic_join_fee_single_group = 2131166399;

  @DrawableRes
  public static final int ic_join_small_team_match = 2131166400;

  @DrawableRes
  public static final int ic_keyboard_black_24dp = 2131166401;

  /**
   * Among the label constants, each plain name that also has a _new form is followed by it at one
   * higher value, e.g. ic_label_job 2131166409 and ic_label_job_new 2131166410.
   * ic_label_height_new, ic_label_just_to_new and ic_label_look_new have no plain partner.
   */
  @DrawableRes
  public static final int ic_label_height_new = 2131166402;

  @DrawableRes
  public static final int ic_label_home = 2131166403;

  @DrawableRes
  public static final int ic_label_home_new = 2131166404;

  @DrawableRes
  public static final int ic_label_house = 2131166405;

  @DrawableRes
  public static final int ic_label_house_new = 2131166406;

  @DrawableRes
  public static final int ic_label_income = 2131166407;

  @DrawableRes
  public static final int ic_label_income_new = 2131166408;

  @DrawableRes
  public static final int ic_label_job = 2131166409;

  @DrawableRes
  public static final int ic_label_job_new = 2131166410;

  @DrawableRes
  public static final int ic_label_just_to_new = 2131166411;

  @DrawableRes
  public static final int ic_label_look_new = 2131166412;

  @DrawableRes
  public static final int ic_label_position = 2131166413;

  @DrawableRes
  public static final int ic_label_position_new = 2131166414;

  @DrawableRes
  public static final int ic_label_university = 2131166415;

  @DrawableRes
  public static final int ic_label_university_new = 2131166416;

  @DrawableRes
  public static final int ic_launcher = 2131166417;

  @DrawableRes
  public static final int ic_life_mark = 2131166418;

  @DrawableRes
  public static final int ic_life_mark_video = 2131166419;

  @DrawableRes
  public static final int ic_light = 2131166420;

  @DrawableRes
  public static final int ic_like_crush_moment = 2131166421;

  @DrawableRes
  public static final int ic_like_matching_dialog_follow = 2131166422;

  @DrawableRes
  public static final int ic_like_matching_dialog_heart = 2131166423;

  @DrawableRes
  public static final int ic_like_matching_dialog_title = 2131166424;

  /**
   * ic_like_me_01 to ic_like_me_04 equal 2131166424 + n for n = 1 to 4. ic_like_me_bottom follows
   * immediately at 2131166429.
   */
  @DrawableRes
  public static final int ic_like_me_01 = 2131166425;

  @DrawableRes
  public static final int ic_like_me_02 = 2131166426;

  @DrawableRes
  public static final int ic_like_me_03 = 2131166427;

  @DrawableRes
  public static final int ic_like_me_04 = 2131166428;

  @DrawableRes
  public static final int ic_like_me_bottom = 2131166429;

  @DrawableRes
  public static final int ic_list_peach_shark = 2131166430;

  /**
   * The golden mic set runs big_off, big_on, off, on at 2131166431 to 2131166434. The silver set
   * further down repeats that layout at 2131166454 to 2131166457, so each silver constant is its
   * golden counterpart + 23; for example, big_on 2131166432 maps to 2131166455.
   */
  @DrawableRes
  public static final int ic_live_golden_mic_big_off = 2131166431;

  @DrawableRes
  public static final int ic_live_golden_mic_big_on = 2131166432;

  @DrawableRes
  public static final int ic_live_golden_mic_off = 2131166433;

  @DrawableRes
  public static final int ic_live_golden_mic_on = 2131166434;

  /**
   * The five group pk constants take 2131166435 to 2131166439 in the alphabetical order empty,
   * equal, lose, ready, win. Their value order is name order only.
   */
  @DrawableRes
  public static final int ic_live_group_pk_empty = 2131166435;

  @DrawableRes
  public static final int ic_live_group_pk_equal = 2131166436;

  @DrawableRes
  public static final int ic_live_group_pk_lose = 2131166437;

  @DrawableRes
  public static final int ic_live_group_pk_ready = 2131166438;

  @DrawableRes
  public static final int ic_live_group_pk_win = 2131166439;

  @DrawableRes
  public static final int ic_live_group_trump_task = 2131166440;

  @DrawableRes
  public static final int ic_live_input_emoji = 2131166441;

  @DrawableRes
  public static final int ic_live_moment_camera = 2131166442;

  @DrawableRes
  public static final int ic_live_new_year_koi = 2131166443;

  @DrawableRes
  public static final int ic_live_pk_magic_emoji = 2131166444;

  @DrawableRes
  public static final int ic_live_pk_magic_emoji_audio = 2131166445;

  @DrawableRes
  public static final int ic_live_room_ktv = 2131166446;

  @DrawableRes
  public static final int ic_live_room_open_tool = 2131166447;

  @DrawableRes
  public static final int ic_live_room_play_laughter = 2131166448;

  @DrawableRes
  public static final int ic_live_room_share_unvisible = 2131166449;

  @DrawableRes
  public static final int ic_live_room_sos = 2131166450;

  @DrawableRes
  public static final int ic_live_room_to_private = 2131166451;

  @DrawableRes
  public static final int ic_live_room_traffic_card = 2131166452;

  @DrawableRes
  public static final int ic_live_share_arrow = 2131166453;

  @DrawableRes
  public static final int ic_live_silver_mic_big_off = 2131166454;

  @DrawableRes
  public static final int ic_live_silver_mic_big_on = 2131166455;

  @DrawableRes
  public static final int ic_live_silver_mic_off = 2131166456;

  @DrawableRes
  public static final int ic_live_silver_mic_on = 2131166457;

  @DrawableRes
  public static final int ic_location_white = 2131166458;

  @DrawableRes
  public static final int ic_logout = 2131166459;

  /**
   * The constants from ic_luckbox_dialog_tips to ic_luckybox_side (2131166460 to 2131166470) use
   * the stems luckbox, luckie, luckiebox and luckybox. Because order is character order,
   * ic_luckiebox_reward_close (2131166469) comes after every ic_luckie_ name: the underscore sorts
   * before the letter b.
   */
  @DrawableRes
  public static final int ic_luckbox_dialog_tips = 2131166460;

  @DrawableRes
  public static final int ic_luckbox_dialog_tips_title = 2131166461;

  @DrawableRes
  public static final int ic_luckie_box_close = 2131166462;

  @DrawableRes
  public static final int ic_luckie_box_records = 2131166463;

  @DrawableRes
  public static final int ic_luckie_progress_tag = 2131166464;

  @DrawableRes
  public static final int ic_luckie_value_progress2 = 2131166465;

  @DrawableRes
  public static final int ic_luckie_value_progress_got = 2131166466;

  @DrawableRes
  public static final int ic_luckie_value_star = 2131166467;

  @DrawableRes
  public static final int ic_luckie_value_tag_default = 2131166468;

  @DrawableRes
  public static final int ic_luckiebox_reward_close = 2131166469;

  @DrawableRes
  public static final int ic_luckybox_side = 2131166470;

  @DrawableRes
  public static final int ic_male = 2131166471;

  /**
   * The male consume constants use two spellings. ic_male_consume_N_star and
   * ic_male_consume_star_N both sort by the English word for N, so within each spelling the order
   * is five, four, one, three, two. For example, star_one is 2131166478 and star_two is
   * 2131166480, so no base-plus-count formula maps a star count to a value.
   * ic_male_consume_one_rose also sits among the _star entries, at 2131166474.
   */
  @DrawableRes
  public static final int ic_male_consume_five_star = 2131166472;

  @DrawableRes
  public static final int ic_male_consume_four_star = 2131166473;

  @DrawableRes
  public static final int ic_male_consume_one_rose = 2131166474;

  @DrawableRes
  public static final int ic_male_consume_one_star = 2131166475;

  @DrawableRes
  public static final int ic_male_consume_star_five = 2131166476;

  @DrawableRes
  public static final int ic_male_consume_star_four = 2131166477;

  @DrawableRes
  public static final int ic_male_consume_star_one = 2131166478;

  @DrawableRes
  public static final int ic_male_consume_star_three = 2131166479;

  @DrawableRes
  public static final int ic_male_consume_star_two = 2131166480;

  @DrawableRes
  public static final int ic_male_consume_three_star = 2131166481;

  @DrawableRes
  public static final int ic_male_consume_two_star = 2131166482;

  @DrawableRes
  public static final int ic_match_up_heart = 2131166483;

  @DrawableRes
  public static final int ic_match_up_heart_b = 2131166484;

  @DrawableRes
  public static final int ic_matchmaker_avatar_reception_default = 2131166485;

  @DrawableRes
  public static final int ic_matchmaker_notification_close = 2131166486;

  @DrawableRes
  public static final int ic_matchmaker_recommend_add = 2131166487;

  @DrawableRes
  public static final int ic_member_detail_album_add = 2131166488;

  @DrawableRes
  public static final int ic_member_detail_follow = 2131166489;

  @DrawableRes
  public static final int ic_member_detail_hi = 2131166490;

  @DrawableRes
  public static final int ic_member_detail_msg = 2131166491;

  @DrawableRes
  public static final int ic_member_detail_right_buton = 2131166492;

  @DrawableRes
  public static final int ic_member_info_close = 2131166493;

  @DrawableRes
  public static final int ic_member_information_my_small_bg = 2131166494;

  @DrawableRes
  public static final int ic_member_moment = 2131166495;

  @DrawableRes
  public static final int ic_moment_arrow = 2131166496;

  @DrawableRes
  public static final int ic_moment_female = 2131166497;

  @DrawableRes
  public static final int ic_moment_male = 2131166498;

  @DrawableRes
  public static final int ic_msg_bubble_selected = 2131166499;

  /**
   * Four mtrl constants run 2131166500 to 2131166503. ic_mtrl_checked_circle comes before the
   * three chip ones because checked sorts before chip.
   */
  @DrawableRes
  public static final int ic_mtrl_checked_circle = 2131166500;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_black = 2131166501;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_circle = 2131166502;

  @DrawableRes
  public static final int ic_mtrl_chip_close_circle = 2131166503;

  @DrawableRes
  public static final int ic_my_small_team_entry_arrow = 2131166504;

  @DrawableRes
  public static final int ic_my_small_team_entry_avatar = 2131166505;

  @DrawableRes
  public static final int ic_new_friend_request = 2131166506;

  @DrawableRes
  public static final int ic_new_not_vip = 2131166507;

  /**
   * ic_new_vip starts a block of 23 constants, 2131166508 to 2131166530, and every entry after it
   * in that block starts with ic_new_vip_. ic_new_not_vip, at 2131166507, sorts just before it.
   */
  @DrawableRes
  public static final int ic_new_vip = 2131166508;

  @DrawableRes
  public static final int ic_new_vip_center_corner = 2131166509;

  @DrawableRes
  public static final int ic_new_vip_center_label = 2131166510;

  @DrawableRes
  public static final int ic_new_vip_expose_background = 2131166511;

  /**
   * Where a left/right pair exists, the right constant is the left plus one, e.g.
   * ic_new_vip_expose_female_left 2131166512 and _right 2131166513. The male pair follows after
   * ic_new_vip_expose_label, at 2131166515 and 2131166516.
   */
  @DrawableRes
  public static final int ic_new_vip_expose_female_left = 2131166512;

  @DrawableRes
  public static final int ic_new_vip_expose_female_right = 2131166513;

  @DrawableRes
  public static final int ic_new_vip_expose_label = 2131166514;

  @DrawableRes
  public static final int ic_new_vip_expose_male_left = 2131166515;

  @DrawableRes
  public static final int ic_new_vip_expose_male_right = 2131166516;

  @DrawableRes
  public static final int ic_new_vip_followme_label = 2131166517;

  @DrawableRes
  public static final int ic_new_vip_label_bottom = 2131166518;

  @DrawableRes
  public static final int ic_new_vip_label_top = 2131166519;

  @DrawableRes
  public static final int ic_new_vip_likeme_label = 2131166520;

  /**
   * ic_new_vip_visitor_female (2131166521) comes directly before its _left and _right forms
   * (2131166522 and 2131166523). The male set repeats this layout at 2131166525 to 2131166527,
   * with ic_new_vip_visitor_label between the two sets.
   */
  @DrawableRes
  public static final int ic_new_vip_visitor_female = 2131166521;

  @DrawableRes
  public static final int ic_new_vip_visitor_female_left = 2131166522;

  @DrawableRes
  public static final int ic_new_vip_visitor_female_right = 2131166523;

  @DrawableRes
  public static final int ic_new_vip_visitor_label = 2131166524;

  @DrawableRes
  public static final int ic_new_vip_visitor_male = 2131166525;

  @DrawableRes
  public static final int ic_new_vip_visitor_male_left = 2131166526;

  @DrawableRes
  public static final int ic_new_vip_visitor_male_right = 2131166527;

  @DrawableRes
  public static final int ic_new_vip_voice_label = 2131166528;

  @DrawableRes
  public static final int ic_new_vip_voice_left = 2131166529;

  @DrawableRes
  public static final int ic_new_vip_voice_right = 2131166530;

  @DrawableRes
  public static final int ic_no_red_envelope = 2131166531;

  @DrawableRes
  public static final int ic_not_go = 2131166532;

  /**
   * ic_not_passed (2131166533) and ic_passed (2131166544) are eleven apart, and
   * ic_not_selected_bottom (2131166534) and ic_selected_bottom (2131166614) are eighty apart. The
   * not_ prefix places each negative form among the n names.
   */
  @DrawableRes
  public static final int ic_not_passed = 2131166533;

  @DrawableRes
  public static final int ic_not_selected_bottom = 2131166534;

  @DrawableRes
  public static final int ic_not_selected_item = 2131166535;

  @DrawableRes
  public static final int ic_not_send_gift = 2131166536;

  @DrawableRes
  public static final int ic_notification_page_button = 2131166537;

  @DrawableRes
  public static final int ic_other_msg_nine = 2131166538;

  @DrawableRes
  public static final int ic_paid_added_single_group = 2131166539;

  /**
   * Both party sets put center before challenge, because ce sorts before ch: cupid at 2131166540
   * and 2131166541, normal at 2131166542 and 2131166543.
   */
  @DrawableRes
  public static final int ic_party_cupid_center = 2131166540;

  @DrawableRes
  public static final int ic_party_cupid_challenge = 2131166541;

  @DrawableRes
  public static final int ic_party_normal_center = 2131166542;

  @DrawableRes
  public static final int ic_party_normal_challenge = 2131166543;

  @DrawableRes
  public static final int ic_passed = 2131166544;

  @DrawableRes
  public static final int ic_pay_add_single_group = 2131166545;

  /**
   * ic_pay_result_fail and ic_pay_result_success are adjacent, at 2131166546 and then 2131166547;
   * fail comes first only by name order.
   */
  @DrawableRes
  public static final int ic_pay_result_fail = 2131166546;

  @DrawableRes
  public static final int ic_pay_result_success = 2131166547;

  @DrawableRes
  public static final int ic_pay_vip_success_close = 2131166548;

  @DrawableRes
  public static final int ic_pay_vip_success_top = 2131166549;

  @DrawableRes
  public static final int ic_permission_arrow = 2131166550;

  @DrawableRes
  public static final int ic_phase_info = 2131166551;

  @DrawableRes
  public static final int ic_photo = 2131166552;

  @DrawableRes
  public static final int ic_placeholder = 2131166553;

  @DrawableRes
  public static final int ic_popup_gift_box = 2131166554;

  @DrawableRes
  public static final int ic_popup_more_gift = 2131166555;

  @DrawableRes
  public static final int ic_present = 2131166556;

  @DrawableRes
  public static final int ic_prize_tag_bg = 2131166557;

  @DrawableRes
  public static final int ic_provider = 2131166558;

  @DrawableRes
  public static final int ic_publish_close = 2131166559;

  @DrawableRes
  public static final int ic_publish_redpacket = 2131166560;

  @DrawableRes
  public static final int ic_qualifications = 2131166561;

  /**
   * ic_quick_follow_checkbox_f and _t are 2131166562 and 2131166563; the f form is lower only
   * because f sorts before t.
   */
  @DrawableRes
  public static final int ic_quick_follow_checkbox_f = 2131166562;

  @DrawableRes
  public static final int ic_quick_follow_checkbox_t = 2131166563;

  @DrawableRes
  public static final int ic_real_avatar = 2131166564;

  @DrawableRes
  public static final int ic_real_name_auth = 2131166565;

  @DrawableRes
  public static final int ic_real_name_no_auth = 2131166566;

  @DrawableRes
  public static final int ic_reamrks_bg_filled_gray_border = 2131166567;

  @DrawableRes
  public static final int ic_receive_chat_to_mic_energy = 2131166568;

  @DrawableRes
  public static final int ic_receive_pocket = 2131166569;

  @DrawableRes
  public static final int ic_recording = 2131166570;

  @DrawableRes
  public static final int ic_register_step_complete = 2131166571;

  /**
   * The relation chain constants form four blocks of eight, one per kind in the order bestie,
   * brother, confidant, cp, starting at 2131166572 + 8k for k from 0 to 3. Inside each block the
   * offsets are: complete_high_left 0, complete_high_right 1, complete_low_left 2,
   * complete_low_right 3, half_high_left1 4, half_high_left2 5, half_low_left1 6 and
   * half_low_left2 7. For example, brother is k = 1 and half_low_left1 is offset 6, giving
   * 2131166572 + 8 + 6 = 2131166586.
   */
  @DrawableRes
  public static final int ic_relation_chain_bestie_complete_high_left = 2131166572;

  @DrawableRes
  public static final int ic_relation_chain_bestie_complete_high_right = 2131166573;

  @DrawableRes
  public static final int ic_relation_chain_bestie_complete_low_left = 2131166574;

  @DrawableRes
  public static final int ic_relation_chain_bestie_complete_low_right = 2131166575;

  /**
   * The half forms exist only as left1 and left2 variants, so offsets 4 to 7 of every block hold
   * left entries, and no block has a half right constant.
   */
  @DrawableRes
  public static final int ic_relation_chain_bestie_half_high_left1 = 2131166576;

  @DrawableRes
  public static final int ic_relation_chain_bestie_half_high_left2 = 2131166577;

  @DrawableRes
  public static final int ic_relation_chain_bestie_half_low_left1 = 2131166578;

  @DrawableRes
  public static final int ic_relation_chain_bestie_half_low_left2 = 2131166579;

  /**
   * Start of the brother block, k = 1, base 2131166580.
   */
  @DrawableRes
  public static final int ic_relation_chain_brother_complete_high_left = 2131166580;

  @DrawableRes
  public static final int ic_relation_chain_brother_complete_high_right = 2131166581;

  @DrawableRes
  public static final int ic_relation_chain_brother_complete_low_left = 2131166582;

  @DrawableRes
  public static final int ic_relation_chain_brother_complete_low_right = 2131166583;

  @DrawableRes
  public static final int ic_relation_chain_brother_half_high_left1 = 2131166584;

  @DrawableRes
  public static final int ic_relation_chain_brother_half_high_left2 = 2131166585;

  @DrawableRes
  public static final int ic_relation_chain_brother_half_low_left1 = 2131166586;

  @DrawableRes
  public static final int ic_relation_chain_brother_half_low_left2 = 2131166587;

  /**
   * Start of the confidant block, k = 2, base 2131166588.
   */
  @DrawableRes
  public static final int ic_relation_chain_confidant_complete_high_left = 2131166588;

  @DrawableRes
  public static final int ic_relation_chain_confidant_complete_high_right = 2131166589;

  @DrawableRes
  public static final int ic_relation_chain_confidant_complete_low_left = 2131166590;

  @DrawableRes
  public static final int ic_relation_chain_confidant_complete_low_right = 2131166591;

  @DrawableRes
  public static final int ic_relation_chain_confidant_half_high_left1 = 2131166592;

  @DrawableRes
  public static final int ic_relation_chain_confidant_half_high_left2 = 2131166593;

  @DrawableRes
  public static final int ic_relation_chain_confidant_half_low_left1 = 2131166594;

  @DrawableRes
  public static final int ic_relation_chain_confidant_half_low_left2 = 2131166595;

  /**
   * Start of the cp block, k = 3, base 2131166596. Its last entry, half_low_left2 at 2131166603,
   * is followed directly by ic_relation_conversation.
   */
  @DrawableRes
  public static final int ic_relation_chain_cp_complete_high_left = 2131166596;

  @DrawableRes
  public static final int ic_relation_chain_cp_complete_high_right = 2131166597;

  @DrawableRes
  public static final int ic_relation_chain_cp_complete_low_left = 2131166598;

  @DrawableRes
  public static final int ic_relation_chain_cp_complete_low_right = 2131166599;

  @DrawableRes
  public static final int ic_relation_chain_cp_half_high_left1 = 2131166600;

  @DrawableRes
  public static final int ic_relation_chain_cp_half_high_left2 = 2131166601;

  @DrawableRes
  public static final int ic_relation_chain_cp_half_low_left1 = 2131166602;

  @DrawableRes
  public static final int ic_relation_chain_cp_half_low_left2 = 2131166603;

  /**
   * ic_relation_conversation, ic_relation_follow and ic_relation_unfollow are 2131166604 to
   * 2131166606. Follow and unfollow are adjacent because no other name sorts between them.
   */
  @DrawableRes
  public static final int ic_relation_conversation = 2131166604;

  @DrawableRes
  public static final int ic_relation_follow = 2131166605;

  @DrawableRes
  public static final int ic_relation_unfollow = 2131166606;

  @DrawableRes
  public static final int ic_right_arrow = 2131166607;

  @DrawableRes
  public static final int ic_right_small_team_pk = 2131166608;

  @DrawableRes
  public static final int ic_risk_hint_close = 2131166609;

  @DrawableRes
  public static final int ic_rob_red_envelope_errow = 2131166610;

  @DrawableRes
  public static final int ic_screen_cast = 2131166611;

  @DrawableRes
  public static final int ic_select_album = 2131166612;

  @DrawableRes
  public static final int ic_select_recommend = 2131166613;

  @DrawableRes
  public static final int ic_selected_bottom = 2131166614;

  @DrawableRes
  public static final int ic_self_msg_nine = 2131166615;

  @DrawableRes
  public static final int ic_senior_box_center_bg = 2131166616;

  @DrawableRes
  public static final int ic_senven_hot_card = 2131166617;

  /**
   * The ic_seven_room_ constants run from 2131166618 to 2131166627 without interruption.
   * ic_senven_hot_card, just before them at 2131166617, does not share that prefix.
   */
  @DrawableRes
  public static final int ic_seven_room_apply_mic = 2131166618;

  @DrawableRes
  public static final int ic_seven_room_bottom_tools = 2131166619;

  @DrawableRes
  public static final int ic_seven_room_close = 2131166620;

  @DrawableRes
  public static final int ic_seven_room_close_mic = 2131166621;

  @DrawableRes
  public static final int ic_seven_room_invite_mic = 2131166622;

  @DrawableRes
  public static final int ic_seven_room_laughter = 2131166623;

  @DrawableRes
  public static final int ic_seven_room_open_mic = 2131166624;

  @DrawableRes
  public static final int ic_seven_room_report = 2131166625;

  @DrawableRes
  public static final int ic_seven_room_traffic_card = 2131166626;

  @DrawableRes
  public static final int ic_seven_room_video_rose = 2131166627;

  @DrawableRes
  public static final int ic_shape_bg_pop_pink = 2131166628;

  @DrawableRes
  public static final int ic_shape_bg_pop_red = 2131166629;

  @DrawableRes
  public static final int ic_share_black = 2131166630;

  @DrawableRes
  public static final int ic_share_bottom_friend = 2131166631;

  @DrawableRes
  public static final int ic_share_bottom_moment = 2131166632;

  @DrawableRes
  public static final int ic_share_bottom_wechat = 2131166633;

  /**
   * ic_shark_to_me_yellow sits between ic_shark_to_me and ic_shark_to_other, so to_other is to_me
   * + 2 rather than + 1: 2131166634, 2131166635, 2131166636.
   */
  @DrawableRes
  public static final int ic_shark_to_me = 2131166634;

  @DrawableRes
  public static final int ic_shark_to_me_yellow = 2131166635;

  @DrawableRes
  public static final int ic_shark_to_other = 2131166636;

  @DrawableRes
  public static final int ic_shrink_arrow = 2131166637;

  @DrawableRes
  public static final int ic_single_team_bottom_top = 2131166638;

  @DrawableRes
  public static final int ic_small_close = 2131166639;

  @DrawableRes
  public static final int ic_small_team_pk_end_tip = 2131166640;

  @DrawableRes
  public static final int ic_small_yellow_cursor_block = 2131166641;

  /**
   * As in the gift giving and moment pairs, the female constant is one below the male one:
   * 2131166642 and 2131166643. ic_female and ic_male themselves are not adjacent (2131166343 and
   * 2131166471).
   */
  @DrawableRes
  public static final int ic_smallteam_reception_female = 2131166642;

  @DrawableRes
  public static final int ic_smallteam_reception_male = 2131166643;

  /**
   * Each sort option has a select/unselect pair in which select is one lower, since select sorts
   * before unselect. With the options numbered online, scope, time, unread as i = 0 to 3, select
   * is 2131166644 + 2i and unselect is one more. For time, i = 2 gives 2131166648 and 2131166649.
   */
  @DrawableRes
  public static final int ic_sort_online_select = 2131166644;

  @DrawableRes
  public static final int ic_sort_online_unselect = 2131166645;

  @DrawableRes
  public static final int ic_sort_scope_select = 2131166646;

  @DrawableRes
  public static final int ic_sort_scope_unselect = 2131166647;

  @DrawableRes
  public static final int ic_sort_time_select = 2131166648;

  @DrawableRes
  public static final int ic_sort_time_unselect = 2131166649;

  @DrawableRes
  public static final int ic_sort_unread_select = 2131166650;

  @DrawableRes
  public static final int ic_sort_unread_unselect = 2131166651;

  /**
   * The ic_strict_auth_ constants (2131166652 to 2131166654) and the ic_strict_flash_ constants
   * (2131166655 and 2131166656) sit side by side, each with its invite form first, since invite
   * sorts before top.
   */
  @DrawableRes
  public static final int ic_strict_auth_invite_bottom = 2131166652;

  @DrawableRes
  public static final int ic_strict_auth_invite_label = 2131166653;

  @DrawableRes
  public static final int ic_strict_auth_top = 2131166654;

  @DrawableRes
  public static final int ic_strict_flash_invite_bottom = 2131166655;

  @DrawableRes
  public static final int ic_strict_flash_top = 2131166656;

  @DrawableRes
  public static final int ic_strictly_select_guests_auth = 2131166657;

  /**
   * Highest value in the class, 2131166658, which is 2131166297 + 361, closing the run of 362
   * consecutive constants.
   */
  @DrawableRes
  public static final int ic_strictly_select_guests_hello = 2131166658;
}
