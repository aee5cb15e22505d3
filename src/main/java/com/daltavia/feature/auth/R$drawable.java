/*
 * Gives names to the drawable resource ids this package's code passes to Android lookups such as
 * Resources.getDrawable or ImageView.setImageResource. The class has no methods and no instance
 * state, only public static final int fields set from literals. Java therefore treats each as a
 * constant variable: its value is copied into every class that reads it, and reading it never runs
 * this class's initializer. Declaration order is not numeric order. Within each name prefix the
 * values mostly run consecutively, and no two fields here share a value.
 */
package com.daltavia.feature.auth;

/**
 * The class is top-level and the dollar sign is part of its name, so source must write R$drawable;
 * the dotted form R.drawable does not resolve to it. With no explicit constructor Java supplies a
 * public no-argument one, but every member is static, so no instance is ever needed.
 */
public final class R$drawable {
  /**
   * Start of the abc_ run. Its 79 fields, through abc_vector_test, hold the consecutive values
   * 2131165201 to 2131165279 in the order written, with no holes. The a1 to a7 fields, 2131165194
   * to 2131165200, sit directly below and extend the same unbroken stretch to 86 ids.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165201;
  
  public static final int abc_action_bar_item_background_material = 2131165202;
  
  public static final int abc_btn_borderless_material = 2131165203;
  
  public static final int abc_btn_check_material = 2131165204;
  
  public static final int abc_btn_check_material_anim = 2131165205;
  
  /**
   * The _000 and _015 suffixes are not offsets. These two fields differ by one id (2131165206 and
   * 2131165207), so digits in a name give nothing to compute with.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165206;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165207;
  
  public static final int abc_btn_colored_material = 2131165208;
  
  public static final int abc_btn_default_mtrl_shape = 2131165209;
  
  public static final int abc_btn_radio_material = 2131165210;
  
  public static final int abc_btn_radio_material_anim = 2131165211;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165212;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165213;
  
  /**
   * The suffixes 00001 and 00012 differ by 11, but the values 2131165214 and 2131165215 differ by
   * 1. Always use the field itself rather than deriving one id from another's name.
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
  
  /**
   * The holo_dark and holo_light variants sit in adjacent pairs here, 2131165243 and 2131165244,
   * only because the names sort that way. Choosing a variant by adding 1 to the dark id works in
   * this pair only by coincidence of placement.
   */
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
   * Last of the abc_ run. The next value declared, 2131165293, leaves the 13 ids from 2131165280
   * to 2131165292 unnamed by this class.
   */
  public static final int abc_vector_test = 2131165279;
  
  /**
   * The three auth_ ids are consecutive, 2131165293 to 2131165295. auth_checkbox_privacy is a
   * separate constant from icon_privacy_checkbox, icon_privacy_checkbox_sel and the class's last
   * field; all four compare unequal as ints, so a check against one never matches another.
   */
  public static final int auth_api_selector_gray_stroke = 2131165293;
  
  public static final int auth_check_box_unchecked_bg = 2131165294;
  
  public static final int auth_checkbox_privacy = 2131165295;
  
  /**
   * avd_hide_password and avd_show_password hold 2131165299 and 2131165300, after a three-id gap
   * from the auth_ run. b1 at 2131165301 follows directly, so adjacent values can cross prefixes
   * and say nothing about how resources relate.
   */
  public static final int avd_hide_password = 2131165299;
  
  public static final int avd_show_password = 2131165300;
  
  /**
   * The three bg_ ids are far apart: 2131165409, 2131165423 and 2131165648. Nothing in this class
   * requires a prefix group to be contiguous.
   */
  public static final int bg_f5f5f5_cor10 = 2131165409;
  
  public static final int bg_ffffff_top_cor16 = 2131165423;
  
  public static final int bg_yellow_fedb43_rad_24 = 2131165648;
  
  /**
   * The btn_ fields form two runs, 2131165684 to 2131165687 and 2131165694 to 2131165697. The six
   * ids 2131165688 to 2131165693 between them have no name here.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165684;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165685;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131165686;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165687;
  
  public static final int btn_radio_off_mtrl = 2131165694;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165695;
  
  public static final int btn_radio_on_mtrl = 2131165696;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165697;
  
  /**
   * close is a single int like every other field. An id missing from the running app's resource
   * table makes Resources.getDrawable throw Resources.NotFoundException, so a stale value fails at
   * lookup time, not at compile time.
   */
  public static final int close = 2131165777;
  
  /**
   * The three core_common_ ids are consecutive, 2131165791 to 2131165793, and the design_ fields
   * below run 2131165829 to 2131165833. Match such ids by field in comparisons and switch labels;
   * a range test would also catch any id later placed in the gaps.
   */
  public static final int core_common_bg_toast = 2131165791;
  
  public static final int core_common_ic_toast_fail = 2131165792;
  
  public static final int core_common_ic_toast_success = 2131165793;
  
  /**
   * Because these are constant variables, they can serve as case labels in a switch over an int
   * id. The switch then holds the literal value, so it must be recompiled whenever a value here
   * changes.
   */
  public static final int design_fab_background = 2131165829;
  
  public static final int design_ic_visibility = 2131165830;
  
  public static final int design_ic_visibility_off = 2131165831;
  
  public static final int design_password_eye = 2131165832;
  
  public static final int design_snackbar_background = 2131165833;
  
  /**
   * a1 is declared this far down, yet at 2131165194 it is the smallest value in the class, below
   * every abc_ field above it. Code that needs ids in numeric order must sort them, because
   * declaration order does not give that order.
   */
  public static final int a1 = 2131165194;
  
  public static final int a2 = 2131165195;
  
  public static final int a3 = 2131165196;
  
  public static final int a4 = 2131165197;
  
  public static final int a5 = 2131165198;
  
  public static final int a6 = 2131165199;
  
  public static final int a7 = 2131165200;
  
  /**
   * The seven b fields run 2131165301 to 2131165307, immediately after avd_show_password, with no
   * gap.
   */
  public static final int b1 = 2131165301;
  
  public static final int b2 = 2131165302;
  
  public static final int b3 = 2131165303;
  
  public static final int b4 = 2131165304;
  
  public static final int b5 = 2131165305;
  
  public static final int b6 = 2131165306;
  
  public static final int b7 = 2131165307;
  
  /**
   * The six c fields run 2131165708 to 2131165713. The lettered groups do not all have seven
   * members: c, f and i have six.
   */
  public static final int c1 = 2131165708;
  
  public static final int c2 = 2131165709;
  
  public static final int c3 = 2131165710;
  
  public static final int c4 = 2131165711;
  
  public static final int c5 = 2131165712;
  
  public static final int c6 = 2131165713;
  
  /**
   * The seven d fields run 2131165813 to 2131165819. In each lettered group, the digit order and
   * the value order agree, since single-digit suffixes sort the same as text and as numbers.
   */
  public static final int d1 = 2131165813;
  
  public static final int d2 = 2131165814;
  
  public static final int d3 = 2131165815;
  
  public static final int d4 = 2131165816;
  
  public static final int d5 = 2131165817;
  
  public static final int d6 = 2131165818;
  
  public static final int d7 = 2131165819;
  
  /**
   * The seven e fields run 2131165849 to 2131165855. The six f fields that follow run 2131165898
   * to 2131165903.
   */
  public static final int e1 = 2131165849;
  
  public static final int e2 = 2131165850;
  
  public static final int e3 = 2131165851;
  
  public static final int e4 = 2131165852;
  
  public static final int e5 = 2131165853;
  
  public static final int e6 = 2131165854;
  
  public static final int e7 = 2131165855;
  
  public static final int f1 = 2131165898;
  
  public static final int f2 = 2131165899;
  
  public static final int f3 = 2131165900;
  
  public static final int f4 = 2131165901;
  
  public static final int f5 = 2131165902;
  
  public static final int f6 = 2131165903;
  
  /**
   * The seven g fields run 2131165936 to 2131165942. The h fields below jump to 2131166146, so the
   * lettered groups are spread across the range rather than packed together.
   */
  public static final int g1 = 2131165936;
  
  public static final int g2 = 2131165937;
  
  public static final int g3 = 2131165938;
  
  public static final int g4 = 2131165939;
  
  public static final int g5 = 2131165940;
  
  public static final int g6 = 2131165941;
  
  public static final int g7 = 2131165942;
  
  public static final int h1 = 2131166146;
  
  public static final int h2 = 2131166147;
  
  public static final int h3 = 2131166148;
  
  public static final int h4 = 2131166149;
  
  public static final int h5 = 2131166150;
  
  public static final int h6 = 2131166151;
  
  public static final int h7 = 2131166152;
  
  /**
   * The six i fields run 2131166232 to 2131166237. The next declared field, n_1, is more than
   * 1,600 ids higher.
   */
  public static final int i1 = 2131166232;
  
  public static final int i2 = 2131166233;
  
  public static final int i3 = 2131166234;
  
  public static final int i4 = 2131166235;
  
  public static final int i5 = 2131166236;
  
  public static final int i6 = 2131166237;
  
  /**
   * The 70 n_ fields hold the consecutive values 2131167905 to 2131167974. Values follow the text
   * order of the names, not the number after n_: n_1 is 2131167905, n_10 is 2131167906 and n_2 is
   * 2131167916. Arithmetic such as n_1 + (k - 1) picks the wrong field; for k = 2 it gives
   * 2131167906, which is n_10. Pick these fields by name, or through an explicit table.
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
   * n_2 follows n_19 (2131167915) because "2" sorts after "19" as text. n_20 comes right after it
   * at 2131167917.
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
  
  /**
   * n_3 at 2131167927 repeats the pattern: it sits between n_29 (2131167926) and n_30
   * (2131167928).
   */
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
   * n_5 is 2131167949 and n_50 is 2131167950. Here suffix 5 and suffix 50 are neighbours, while
   * n_6 is eleven ids higher.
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
   * n_7 at 2131167971 precedes n_70 at 2131167972. n_8 and n_9 then close the block at 2131167973
   * and 2131167974.
   */
  public static final int n_7 = 2131167971;
  
  public static final int n_70 = 2131167972;
  
  public static final int n_8 = 2131167973;
  
  /**
   * n_9 holds the block's top value, 2131167974, although 70 is the largest suffix. The block uses
   * exactly 70 ids for 70 names, so it has no holes.
   */
  public static final int n_9 = 2131167974;
  
  /**
   * Though declared after n_9, ic_clock_black_24dp is 2131166306, lower than every n_ value. The
   * ic_ fields are scattered between 2131166306 and 2131166550 with wide gaps.
   */
  public static final int ic_clock_black_24dp = 2131166306;
  
  public static final int ic_icon_back_permission = 2131166393;
  
  public static final int ic_icon_go_ahead_more = 2131166394;
  
  public static final int ic_keyboard_black_24dp = 2131166401;
  
  public static final int ic_launcher = 2131166417;
  
  /**
   * The four ic_mtrl_ fields are consecutive, 2131166500 to 2131166503. ic_permission_arrow then
   * jumps to 2131166550.
   */
  public static final int ic_mtrl_checked_circle = 2131166500;
  
  public static final int ic_mtrl_chip_checked_black = 2131166501;
  
  public static final int ic_mtrl_chip_checked_circle = 2131166502;
  
  public static final int ic_mtrl_chip_close_circle = 2131166503;
  
  public static final int ic_permission_arrow = 2131166550;
  
  /**
   * The four icon_permission_ ids, 2131167125 to 2131167128, are distinct from the permission_ ids
   * further down (2131168015 to 2131168018). Despite the similar names, swapping one for the other
   * selects a different drawable.
   */
  public static final int icon_permission_camera = 2131167125;
  
  public static final int icon_permission_location = 2131167126;
  
  public static final int icon_permission_photo = 2131167127;
  
  public static final int icon_permission_record_audio = 2131167128;
  
  /**
   * icon_privacy_checkbox and icon_privacy_checkbox_sel are adjacent, 2131167188 and 2131167189.
   * Each remains a separate constant for its own state.
   */
  public static final int icon_privacy_checkbox = 2131167188;
  
  public static final int icon_privacy_checkbox_sel = 2131167189;
  
  /**
   * The ten material_ fields are consecutive, 2131167571 to 2131167580.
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
  
  /**
   * The ten mtrl_ fields are consecutive, 2131167889 to 2131167898. The six ids 2131167899 to
   * 2131167904 go unnamed before n_1 at 2131167905.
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
  
  /**
   * At 2131167976 this value is two above n_9. That leaves 2131167975 unnamed in this class, so
   * even the region near the n_ block is not fully packed.
   */
  public static final int navigation_empty_icon = 2131167976;
  
  /**
   * The ten notification_ fields from here to notification_template_icon_low_bg run 2131167991 to
   * 2131168000.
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
  
  /**
   * notification_tile_bg is 2131168002, skipping 2131168001. notify_panel_notification_icon_bg
   * follows at 2131168003 even though its prefix differs.
   */
  public static final int notification_tile_bg = 2131168002;
  
  public static final int notify_panel_notification_icon_bg = 2131168003;
  
  /**
   * The four permission_ ids are consecutive, 2131168015 to 2131168018.
   */
  public static final int permission_audio = 2131168015;
  
  public static final int permission_camera = 2131168016;
  
  public static final int permission_file = 2131168017;
  
  public static final int permission_location = 2131168018;
  
  /**
   * selector_submit_btn (2131168158), test_custom_background (2131168418) and the tooltip_frame_
   * pair (2131168425 and 2131168426) are sparse singles and pairs between denser runs.
   */
  public static final int selector_submit_btn = 2131168158;
  
  public static final int test_custom_background = 2131168418;
  
  public static final int tooltip_frame_dark = 2131168425;
  
  public static final int tooltip_frame_light = 2131168426;
  
  /**
   * The fourteen ucrop_ fields run 2131168433 to 2131168446. The uikit_ fields continue at
   * 2131168447 with no gap between the two prefixes.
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
   * The 86 uikit_ fields span 2131168447 to 2131168533, which is 87 ids. The one id between them
   * that goes unnamed is 2131168519.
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
  
  /**
   * This field is 2131168518 and the next is 2131168520, which is where the single hole in the
   * uikit_ run, 2131168519, falls.
   */
  public static final int uikit_selector_dialog_bottom_right = 2131168518;
  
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
   * Spelled uikt_, this name continues the uikit_ run at 2131168534. A search by the prefix uikit_
   * misses it, so check both spellings when changing that group.
   */
  public static final int uikt_ic_arrow_back_ios_light = 2131168534;
  
  /**
   * video_gaussian_bg is 2131168562, standing alone between the uikit_ run and the wbcf_ run.
   */
  public static final int video_gaussian_bg = 2131168562;
  
  /**
   * The 22 wbcf_ fields are consecutive, 2131168593 to 2131168614, in the order written.
   */
  public static final int wbcf_button_bg = 2131168593;
  
  public static final int wbcf_checkbox_style = 2131168594;
  
  public static final int wbcf_checkbox_style_b = 2131168595;
  
  public static final int wbcf_custom_auth_btn_checked = 2131168596;
  
  public static final int wbcf_custom_auth_btn_unchecked = 2131168597;
  
  public static final int wbcf_custom_long_tip_bg = 2131168598;
  
  public static final int wbcf_custom_protocol_text_bg = 2131168599;
  
  public static final int wbcf_custom_result_cancel_btn = 2131168600;
  
  public static final int wbcf_custom_result_yes_btn = 2131168601;
  
  /**
   * wbcf_customer_long_tip_bg (2131168602) and wbcf_custom_long_tip_bg (2131168598) are distinct
   * constants whose names differ by two letters. Each value reaches only its own drawable.
   */
  public static final int wbcf_customer_long_tip_bg = 2131168602;
  
  public static final int wbcf_customer_long_tip_bg_white = 2131168603;
  
  public static final int wbcf_network_retry_tip_bg = 2131168604;
  
  public static final int wbcf_protocol_btn_checked = 2131168605;
  
  public static final int wbcf_protocol_btn_unchecked = 2131168606;
  
  public static final int wbcf_protocol_text_bg = 2131168607;
  
  public static final int wbcf_protocol_text_bg_white = 2131168608;
  
  public static final int wbcf_round = 2131168609;
  
  public static final int wbcf_round_corner_bg = 2131168610;
  
  public static final int wbcf_round_corner_bg_cancel = 2131168611;
  
  public static final int wbcf_round_corner_bg_cancel_white = 2131168612;
  
  public static final int wbcf_round_corner_bg_press = 2131168613;
  
  public static final int wbcf_round_corner_dialog_bg = 2131168614;
  
  /**
   * Declared last and the largest value in the class, 2131168669, which is 55 above
   * wbcf_round_corner_dialog_bg. It is not the same constant as auth_checkbox_privacy at
   * 2131165295.
   */
  public static final int daltavia_checkbox_privacy = 2131168669;
}
