/*
 * Holds compile-time int constants that name drawable resources by the integer identifiers Android
 * resource lookups accept, so that code can refer to an image or shape by a field instead of a
 * bare number. There is no logic, state or call order here: each field is read directly and its
 * value stands in for the resource wherever it is passed. All values share the 0x7f07 high half,
 * which under the Android resource ID layout puts them in one package and one resource type.
 * Entries are grouped by name prefix, and most groups hold ascending runs of values, though the
 * runs are not contiguous from one group to the next.
 */
package com.daltavia.business.gift.download;

/**
 * The dollar sign is part of this top-level class's own identifier, so Java source refers to these
 * constants as R$drawable.abc_vector_test and so on, not through a nested R.drawable form. Every
 * field is static, final and initialised with a constant expression, so javac copies the literal
 * value into each class that reads it; a change to a value here reaches only callers that are
 * compiled again. For the same reason any field can serve as a switch case label.
 */
public final class R$drawable {

  /**
   * From this field down to abc_vector_test, each value is exactly one above the value declared
   * before it, running from 0x7f070011 to 0x7f07005f, seventy-nine entries in all, in the
   * alphabetical order of their names. For example abc_btn_check_material is 0x7f070014 and the
   * next name, abc_btn_check_material_anim, is 0x7f070015. Code should still look these up by
   * field, never by adding an offset to a neighbour.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070011;

  public static final int abc_action_bar_item_background_material = 0x7f070012;

  public static final int abc_btn_borderless_material = 0x7f070013;

  public static final int abc_btn_check_material = 0x7f070014;

  public static final int abc_btn_check_material_anim = 0x7f070015;

  /**
   * The _000 and _015 suffixes are part of the names and have no numeric link to the values:
   * abc_btn_check_to_on_mtrl_000 is 0x7f070016 and abc_btn_check_to_on_mtrl_015 is 0x7f070017,
   * just one apart. The same holds for the radio and switch pairs below, so the suffix digits
   * cannot be used to compute a value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070016;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070017;

  public static final int abc_btn_colored_material = 0x7f070018;

  public static final int abc_btn_default_mtrl_shape = 0x7f070019;

  public static final int abc_btn_radio_material = 0x7f07001a;

  public static final int abc_btn_radio_material_anim = 0x7f07001b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07001c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07001d;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07001e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07001f;

  public static final int abc_cab_background_internal_bg = 0x7f070020;

  public static final int abc_cab_background_top_material = 0x7f070021;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070022;

  public static final int abc_control_background_material = 0x7f070023;

  public static final int abc_dialog_material_background = 0x7f070024;

  public static final int abc_edit_text_material = 0x7f070025;

  public static final int abc_ic_ab_back_material = 0x7f070026;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070027;

  public static final int abc_ic_clear_material = 0x7f070028;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070029;

  public static final int abc_ic_go_search_api_material = 0x7f07002a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07002b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07002c;

  public static final int abc_ic_menu_overflow_material = 0x7f07002d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07002e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07002f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070030;

  public static final int abc_ic_search_api_material = 0x7f070031;

  public static final int abc_ic_voice_search_api_material = 0x7f070032;

  public static final int abc_item_background_holo_dark = 0x7f070033;

  public static final int abc_item_background_holo_light = 0x7f070034;

  public static final int abc_list_divider_material = 0x7f070035;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070036;

  public static final int abc_list_focused_holo = 0x7f070037;

  public static final int abc_list_longpressed_holo = 0x7f070038;

  public static final int abc_list_pressed_holo_dark = 0x7f070039;

  public static final int abc_list_pressed_holo_light = 0x7f07003a;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07003b;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f07003c;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f07003d;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07003e;

  public static final int abc_list_selector_holo_dark = 0x7f07003f;

  public static final int abc_list_selector_holo_light = 0x7f070040;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070041;

  public static final int abc_popup_background_mtrl_mult = 0x7f070042;

  public static final int abc_ratingbar_indicator_material = 0x7f070043;

  public static final int abc_ratingbar_material = 0x7f070044;

  public static final int abc_ratingbar_small_material = 0x7f070045;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070046;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070047;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070048;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070049;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07004a;

  public static final int abc_seekbar_thumb_material = 0x7f07004b;

  public static final int abc_seekbar_tick_mark_material = 0x7f07004c;

  public static final int abc_seekbar_track_material = 0x7f07004d;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07004e;

  public static final int abc_spinner_textfield_background_material = 0x7f07004f;

  public static final int abc_star_black_48dp = 0x7f070050;

  public static final int abc_star_half_black_48dp = 0x7f070051;

  public static final int abc_switch_thumb_material = 0x7f070052;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070053;

  public static final int abc_tab_indicator_material = 0x7f070054;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070055;

  public static final int abc_text_cursor_material = 0x7f070056;

  public static final int abc_text_select_handle_left_mtrl = 0x7f070057;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070058;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070059;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07005a;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f07005b;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07005c;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005d;

  public static final int abc_textfield_search_material = 0x7f07005e;

  /**
   * This is the last of the consecutive abc_ run; the next declared value, avd_hide_password at
   * 0x7f070073, jumps by 0x14. Nearness in the file therefore says nothing about nearness in
   * value, and code that needs a range of these constants has to list the fields it wants.
   */
  public static final int abc_vector_test = 0x7f07005f;

  public static final int avd_hide_password = 0x7f070073;

  public static final int avd_show_password = 0x7f070074;

  /**
   * The four btn_checkbox_ values run 0x7f0701f4 to 0x7f0701f7, but btn_radio_off_mtrl resumes at
   * 0x7f0701fe, so the checkbox and radio groups form two separate runs of four with a gap between
   * them.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0701f4;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0701f5;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0701f6;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0701f7;

  public static final int btn_radio_off_mtrl = 0x7f0701fe;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701ff;

  public static final int btn_radio_on_mtrl = 0x7f070200;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070201;

  /**
   * Unlike most fields this name has no group prefix. Its value, 0x7f070251, lies between
   * btn_radio_on_to_off_mtrl_animation at 0x7f070201 and core_common_bg_toast at 0x7f07025f, so it
   * fits the alphabetical ordering of values seen elsewhere.
   */
  public static final int close = 0x7f070251;

  /**
   * The three core_common_ toast entries are consecutive, 0x7f07025f through 0x7f070261, one
   * background followed by the fail and then the success icon.
   */
  public static final int core_common_bg_toast = 0x7f07025f;

  public static final int core_common_ic_toast_fail = 0x7f070260;

  public static final int core_common_ic_toast_success = 0x7f070261;

  public static final int design_fab_background = 0x7f070285;

  public static final int design_ic_visibility = 0x7f070286;

  public static final int design_ic_visibility_off = 0x7f070287;

  public static final int design_password_eye = 0x7f070288;

  public static final int design_snackbar_background = 0x7f070289;

  /**
   * Declaration order departs from value order here: a1 through a7 come after
   * design_snackbar_background in the file, yet their values, 0x7f07000a through 0x7f070010, are
   * lower than every abc_ value. a7 plus one equals abc_ab_share_pack_mtrl_alpha at 0x7f070011,
   * which shows that sorting these fields by value interleaves groups that sit far apart in the
   * source.
   */
  public static final int a1 = 0x7f07000a;

  public static final int a2 = 0x7f07000b;

  public static final int a3 = 0x7f07000c;

  public static final int a4 = 0x7f07000d;

  public static final int a5 = 0x7f07000e;

  public static final int a6 = 0x7f07000f;

  public static final int a7 = 0x7f070010;

  /**
   * b1 through b7 continue straight on from avd_show_password: that field is 0x7f070074, and b1
   * through b7 take 0x7f070075 through 0x7f07007b.
   */
  public static final int b1 = 0x7f070075;

  public static final int b2 = 0x7f070076;

  public static final int b3 = 0x7f070077;

  public static final int b4 = 0x7f070078;

  public static final int b5 = 0x7f070079;

  public static final int b6 = 0x7f07007a;

  public static final int b7 = 0x7f07007b;

  /**
   * c1 through c6 run 0x7f07020c to 0x7f070211 and d1 through d7 run 0x7f070275 to 0x7f07027b.
   * Each short-named group is consecutive within itself, but the start of each group sits at its
   * own place in the value range, not one past the end of the group declared before it.
   */
  public static final int c1 = 0x7f07020c;

  public static final int c2 = 0x7f07020d;

  public static final int c3 = 0x7f07020e;

  public static final int c4 = 0x7f07020f;

  public static final int c5 = 0x7f070210;

  public static final int c6 = 0x7f070211;

  public static final int d1 = 0x7f070275;

  public static final int d2 = 0x7f070276;

  public static final int d3 = 0x7f070277;

  public static final int d4 = 0x7f070278;

  public static final int d5 = 0x7f070279;

  public static final int d6 = 0x7f07027a;

  public static final int d7 = 0x7f07027b;

  public static final int e1 = 0x7f070299;

  public static final int e2 = 0x7f07029a;

  public static final int e3 = 0x7f07029b;

  public static final int e4 = 0x7f07029c;

  public static final int e5 = 0x7f07029d;

  public static final int e6 = 0x7f07029e;

  public static final int e7 = 0x7f07029f;

  public static final int f1 = 0x7f0702ca;

  public static final int f2 = 0x7f0702cb;

  public static final int f3 = 0x7f0702cc;

  public static final int f4 = 0x7f0702cd;

  public static final int f5 = 0x7f0702ce;

  public static final int f6 = 0x7f0702cf;

  public static final int g1 = 0x7f0702f0;

  public static final int g2 = 0x7f0702f1;

  public static final int g3 = 0x7f0702f2;

  public static final int g4 = 0x7f0702f3;

  public static final int g5 = 0x7f0702f4;

  public static final int g6 = 0x7f0702f5;

  public static final int g7 = 0x7f0702f6;

  /**
   * h1 through h7 take 0x7f0703c2 to 0x7f0703c8 and i1 through i6 take 0x7f070418 to 0x7f07041d.
   * Both ranges are higher than every gift_ value declared later in the file, so the order of
   * declarations here follows no single sort.
   */
  public static final int h1 = 0x7f0703c2;

  public static final int h2 = 0x7f0703c3;

  public static final int h3 = 0x7f0703c4;

  public static final int h4 = 0x7f0703c5;

  public static final int h5 = 0x7f0703c6;

  public static final int h6 = 0x7f0703c7;

  public static final int h7 = 0x7f0703c8;

  public static final int i1 = 0x7f070418;

  public static final int i2 = 0x7f070419;

  public static final int i3 = 0x7f07041a;

  public static final int i4 = 0x7f07041b;

  public static final int i5 = 0x7f07041c;

  public static final int i6 = 0x7f07041d;

  /**
   * The gift_ entries below are ascending but broken into short runs. gift_bg_avatar_circle_red is
   * 0x7f070302 while gift_bg_panel_gray_indicator is 0x7f07030a, so values between related names
   * should not be assumed to belong to this group.
   */
  public static final int gift_bg_avatar_circle_red = 0x7f070302;

  public static final int gift_bg_panel_gray_indicator = 0x7f07030a;

  public static final int gift_bg_panel_white_indicator = 0x7f07030b;

  /**
   * The rank icons cannot be indexed as gift_icon_attraction_rank_1 plus n minus one, because
   * rank_1_gray sits between them. Trace: rank_1 is 0x7f070314, rank_1_gray is 0x7f070315, and
   * rank_2 is therefore 0x7f070316, two above rank_1, not one. Ranks 2 through 5 are consecutive
   * after that, ending at 0x7f070319.
   */
  public static final int gift_icon_attraction_rank_1 = 0x7f070314;

  public static final int gift_icon_attraction_rank_1_gray = 0x7f070315;

  public static final int gift_icon_attraction_rank_2 = 0x7f070316;

  public static final int gift_icon_attraction_rank_3 = 0x7f070317;

  public static final int gift_icon_attraction_rank_4 = 0x7f070318;

  public static final int gift_icon_attraction_rank_5 = 0x7f070319;

  public static final int gift_icon_avatar_bg = 0x7f07031a;

  public static final int gift_icon_default = 0x7f070322;

  /**
   * Two separate digit sets exist with nearly identical names. gift_icon_number0 through
   * gift_icon_number9 run 0x7f07032d to 0x7f070336; gift_icon_number_0 through gift_icon_number_9,
   * with an underscore, run 0x7f070337 to 0x7f070340. So gift_icon_number7 is 0x7f07032d plus 7,
   * which is 0x7f070334, while gift_icon_number_7 is 0x7f07033e; the two must not be mixed up when
   * the digit is chosen in code.
   */
  public static final int gift_icon_number0 = 0x7f07032d;

  public static final int gift_icon_number1 = 0x7f07032e;

  public static final int gift_icon_number2 = 0x7f07032f;

  public static final int gift_icon_number3 = 0x7f070330;

  public static final int gift_icon_number4 = 0x7f070331;

  public static final int gift_icon_number5 = 0x7f070332;

  public static final int gift_icon_number6 = 0x7f070333;

  public static final int gift_icon_number7 = 0x7f070334;

  public static final int gift_icon_number8 = 0x7f070335;

  public static final int gift_icon_number9 = 0x7f070336;

  public static final int gift_icon_number_0 = 0x7f070337;

  public static final int gift_icon_number_1 = 0x7f070338;

  public static final int gift_icon_number_2 = 0x7f070339;

  public static final int gift_icon_number_3 = 0x7f07033a;

  public static final int gift_icon_number_4 = 0x7f07033b;

  public static final int gift_icon_number_5 = 0x7f07033c;

  public static final int gift_icon_number_6 = 0x7f07033d;

  public static final int gift_icon_number_7 = 0x7f07033e;

  public static final int gift_icon_number_8 = 0x7f07033f;

  public static final int gift_icon_number_9 = 0x7f070340;

  /**
   * gift_icon_number_x and gift_icon_numberx are different constants, 0x7f070341 and 0x7f070342.
   * Each one follows the underscore digit set rather than the set whose spelling it shares.
   */
  public static final int gift_icon_number_x = 0x7f070341;

  public static final int gift_icon_numberx = 0x7f070342;

  public static final int gift_icon_repeat_click = 0x7f070344;

  public static final int gift_img_avatar_bg = 0x7f070351;

  public static final int gift_img_reward_roses_icon = 0x7f07035a;

  /**
   * gift_pl_1 through gift_pl_6 are consecutive, 0x7f070372 to 0x7f070377, so gift_pl_k equals
   * 0x7f070371 plus k for k from 1 to 6 in the values shown here.
   */
  public static final int gift_pl_1 = 0x7f070372;

  public static final int gift_pl_2 = 0x7f070373;

  public static final int gift_pl_3 = 0x7f070374;

  public static final int gift_pl_4 = 0x7f070375;

  public static final int gift_pl_5 = 0x7f070376;

  public static final int gift_pl_6 = 0x7f070377;

  public static final int ic_clock_black_24dp = 0x7f070462;

  public static final int ic_keyboard_black_24dp = 0x7f0704c1;

  public static final int ic_launcher = 0x7f0704d1;

  public static final int ic_mtrl_checked_circle = 0x7f070524;

  public static final int ic_mtrl_chip_checked_black = 0x7f070525;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070526;

  public static final int ic_mtrl_chip_close_circle = 0x7f070527;

  public static final int material_cursor_drawable = 0x7f070953;

  public static final int material_ic_calendar_black_24dp = 0x7f070954;

  public static final int material_ic_clear_black_24dp = 0x7f070955;

  public static final int material_ic_edit_black_24dp = 0x7f070956;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070957;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070958;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070959;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07095a;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07095b;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07095c;

  public static final int mtrl_dialog_background = 0x7f070a91;

  public static final int mtrl_dropdown_arrow = 0x7f070a92;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070a93;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070a94;

  public static final int mtrl_ic_cancel = 0x7f070a95;

  public static final int mtrl_ic_error = 0x7f070a96;

  public static final int mtrl_navigation_bar_item_background = 0x7f070a97;

  public static final int mtrl_popupmenu_background = 0x7f070a98;

  public static final int mtrl_popupmenu_background_dark = 0x7f070a99;

  public static final int mtrl_tabs_default_indicator = 0x7f070a9a;

  /**
   * The n_ values follow the alphabetical order of the names, not numeric order: n_1 is 0x7f070aa1
   * and the next value, 0x7f070aa2, belongs to n_10, with n_11 through n_19 after it. Code that
   * maps a count to one of these fields has to select the field by name, for example through a
   * switch or an array built from the fields, not by adding the count to n_1.
   */
  public static final int n_1 = 0x7f070aa1;

  public static final int n_10 = 0x7f070aa2;

  public static final int n_11 = 0x7f070aa3;

  public static final int n_12 = 0x7f070aa4;

  public static final int n_13 = 0x7f070aa5;

  public static final int n_14 = 0x7f070aa6;

  public static final int n_15 = 0x7f070aa7;

  public static final int n_16 = 0x7f070aa8;

  public static final int n_17 = 0x7f070aa9;

  public static final int n_18 = 0x7f070aaa;

  public static final int n_19 = 0x7f070aab;

  /**
   * n_2 is 0x7f070aac, which sits right after n_19 at 0x7f070aab. A lookup computed as n_1 plus 1
   * would give 0x7f070aa2, which is n_10.
   */
  public static final int n_2 = 0x7f070aac;

  public static final int n_20 = 0x7f070aad;

  public static final int n_21 = 0x7f070aae;

  public static final int n_22 = 0x7f070aaf;

  public static final int n_23 = 0x7f070ab0;

  public static final int n_24 = 0x7f070ab1;

  public static final int n_25 = 0x7f070ab2;

  public static final int n_26 = 0x7f070ab3;

  public static final int n_27 = 0x7f070ab4;

  public static final int n_28 = 0x7f070ab5;

  public static final int n_29 = 0x7f070ab6;

  public static final int n_3 = 0x7f070ab7;

  public static final int n_30 = 0x7f070ab8;

  public static final int n_31 = 0x7f070ab9;

  public static final int n_32 = 0x7f070aba;

  public static final int n_33 = 0x7f070abb;

  public static final int n_34 = 0x7f070abc;

  public static final int n_35 = 0x7f070abd;

  public static final int n_36 = 0x7f070abe;

  public static final int n_37 = 0x7f070abf;

  public static final int n_38 = 0x7f070ac0;

  public static final int n_39 = 0x7f070ac1;

  public static final int n_4 = 0x7f070ac2;

  public static final int n_40 = 0x7f070ac3;

  public static final int n_41 = 0x7f070ac4;

  public static final int n_42 = 0x7f070ac5;

  public static final int n_43 = 0x7f070ac6;

  public static final int n_44 = 0x7f070ac7;

  public static final int n_45 = 0x7f070ac8;

  public static final int n_46 = 0x7f070ac9;

  public static final int n_47 = 0x7f070aca;

  public static final int n_48 = 0x7f070acb;

  public static final int n_49 = 0x7f070acc;

  public static final int n_5 = 0x7f070acd;

  public static final int n_50 = 0x7f070ace;

  public static final int n_51 = 0x7f070acf;

  public static final int n_52 = 0x7f070ad0;

  public static final int n_53 = 0x7f070ad1;

  public static final int n_54 = 0x7f070ad2;

  public static final int n_55 = 0x7f070ad3;

  public static final int n_56 = 0x7f070ad4;

  public static final int n_57 = 0x7f070ad5;

  public static final int n_58 = 0x7f070ad6;

  public static final int n_59 = 0x7f070ad7;

  public static final int n_6 = 0x7f070ad8;

  public static final int n_60 = 0x7f070ad9;

  public static final int n_61 = 0x7f070ada;

  public static final int n_62 = 0x7f070adb;

  public static final int n_63 = 0x7f070adc;

  public static final int n_64 = 0x7f070add;

  public static final int n_65 = 0x7f070ade;

  public static final int n_66 = 0x7f070adf;

  public static final int n_67 = 0x7f070ae0;

  public static final int n_68 = 0x7f070ae1;

  public static final int n_69 = 0x7f070ae2;

  public static final int n_7 = 0x7f070ae3;

  public static final int n_70 = 0x7f070ae4;

  public static final int n_8 = 0x7f070ae5;

  /**
   * n_9, at 0x7f070ae6, is the highest n_ value because "9" sorts after every other leading digit;
   * n_70 comes before it at 0x7f070ae4, followed by n_8 at 0x7f070ae5. The fields cover n_1
   * through n_70, seventy constants with no gaps in the names.
   */
  public static final int n_9 = 0x7f070ae6;

  public static final int navigation_empty_icon = 0x7f070ae8;

  /**
   * The notification_ values run consecutively from 0x7f070af7 to 0x7f070b00, but
   * notification_tile_bg jumps to 0x7f070b02, so this group does not form one unbroken run either.
   */
  public static final int notification_action_background = 0x7f070af7;

  public static final int notification_bg = 0x7f070af8;

  public static final int notification_bg_low = 0x7f070af9;

  public static final int notification_bg_low_normal = 0x7f070afa;

  public static final int notification_bg_low_pressed = 0x7f070afb;

  public static final int notification_bg_normal = 0x7f070afc;

  public static final int notification_bg_normal_pressed = 0x7f070afd;

  public static final int notification_icon_background = 0x7f070afe;

  public static final int notification_template_icon_bg = 0x7f070aff;

  public static final int notification_template_icon_low_bg = 0x7f070b00;

  public static final int notification_tile_bg = 0x7f070b02;

  public static final int notify_panel_notification_icon_bg = 0x7f070b03;

  public static final int test_custom_background = 0x7f070ca2;

  public static final int tooltip_frame_dark = 0x7f070ca9;

  public static final int tooltip_frame_light = 0x7f070caa;

  /**
   * The fourteen ucrop_ entries form one consecutive run, from ucrop_back_arrow at 0x7f070cb1 to
   * ucrop_vector_loader_animated at 0x7f070cbe, and uikit_avatar_list_avatar_placeholder picks up
   * at 0x7f070cbf right after it.
   */
  public static final int ucrop_back_arrow = 0x7f070cb1;

  public static final int ucrop_black = 0x7f070cb2;

  public static final int ucrop_ic_angle = 0x7f070cb3;

  public static final int ucrop_ic_crop = 0x7f070cb4;

  public static final int ucrop_ic_cross = 0x7f070cb5;

  public static final int ucrop_ic_delete_photo = 0x7f070cb6;

  public static final int ucrop_ic_done = 0x7f070cb7;

  public static final int ucrop_ic_reset = 0x7f070cb8;

  public static final int ucrop_ic_rotate = 0x7f070cb9;

  public static final int ucrop_ic_scale = 0x7f070cba;

  public static final int ucrop_oval_true = 0x7f070cbb;

  public static final int ucrop_shadow_upside = 0x7f070cbc;

  public static final int ucrop_vector_loader = 0x7f070cbd;

  public static final int ucrop_vector_loader_animated = 0x7f070cbe;

  /**
   * The uikit_ block is the largest group in the class and runs from 0x7f070cbf to 0x7f070d15. It
   * is consecutive except at one place: uikit_selector_dialog_bottom_right is 0x7f070d06 and
   * uikit_selector_radius_green is 0x7f070d08, a step of two.
   */
  public static final int uikit_avatar_list_avatar_placeholder = 0x7f070cbf;

  public static final int uikit_bg_base_input_dialog_confirm = 0x7f070cc0;

  public static final int uikit_bg_base_input_dialog_edit = 0x7f070cc1;

  public static final int uikit_bg_loading = 0x7f070cc2;

  public static final int uikit_bg_round_rect = 0x7f070cc3;

  public static final int uikit_bound_oval = 0x7f070cc4;

  public static final int uikit_emoji_icon_collection = 0x7f070cc5;

  public static final int uikit_emoji_icon_delete = 0x7f070cc6;

  public static final int uikit_emoji_icon_hot = 0x7f070cc7;

  public static final int uikit_emoji_icon_normal = 0x7f070cc8;

  public static final int uikit_emoji_icon_tranship = 0x7f070cc9;

  public static final int uikit_emoji_selector_bg = 0x7f070cca;

  public static final int uikit_emoji_shape_photo_mark2 = 0x7f070ccb;

  public static final int uikit_emoji_shape_photo_mark3 = 0x7f070ccc;

  public static final int uikit_emoji_shape_photo_mark4 = 0x7f070ccd;

  public static final int uikit_ic_arrow_back_ios_gray = 0x7f070cce;

  public static final int uikit_ic_arrow_back_ios_gray_pressed = 0x7f070ccf;

  public static final int uikit_ic_arrow_back_ios_light_bold = 0x7f070cd0;

  public static final int uikit_ic_arrow_back_light = 0x7f070cd1;

  public static final int uikit_ic_arrow_light_ios_white = 0x7f070cd2;

  public static final int uikit_ic_arrow_right_dark = 0x7f070cd3;

  public static final int uikit_ic_arrow_right_gray = 0x7f070cd4;

  public static final int uikit_ic_arrow_right_light = 0x7f070cd5;

  public static final int uikit_ic_back_black = 0x7f070cd6;

  public static final int uikit_ic_back_white = 0x7f070cd7;

  public static final int uikit_ic_camera_cancel = 0x7f070cd8;

  public static final int uikit_ic_camera_confirm = 0x7f070cd9;

  public static final int uikit_ic_close_dark = 0x7f070cda;

  public static final int uikit_ic_close_gray_little = 0x7f070cdb;

  public static final int uikit_ic_close_light = 0x7f070cdc;

  public static final int uikit_ic_close_solid_dark = 0x7f070cdd;

  public static final int uikit_ic_close_solid_gray = 0x7f070cde;

  public static final int uikit_ic_close_solid_light = 0x7f070cdf;

  public static final int uikit_ic_close_style1 = 0x7f070ce0;

  public static final int uikit_ic_close_svg_round = 0x7f070ce1;

  public static final int uikit_ic_emoji_clear = 0x7f070ce2;

  public static final int uikit_ic_failed = 0x7f070ce3;

  public static final int uikit_ic_female = 0x7f070ce4;

  public static final int uikit_ic_male = 0x7f070ce5;

  public static final int uikit_ic_online = 0x7f070ce6;

  public static final int uikit_ic_online_1 = 0x7f070ce7;

  public static final int uikit_ic_online_2 = 0x7f070ce8;

  public static final int uikit_ic_online_3 = 0x7f070ce9;

  public static final int uikit_ic_online_just = 0x7f070cea;

  public static final int uikit_ic_online_orange = 0x7f070ceb;

  public static final int uikit_ic_online_red = 0x7f070cec;

  public static final int uikit_ic_pause = 0x7f070ced;

  public static final int uikit_ic_play = 0x7f070cee;

  public static final int uikit_ic_praise = 0x7f070cef;

  public static final int uikit_ic_refresh = 0x7f070cf0;

  public static final int uikit_ic_refresh_disabled = 0x7f070cf1;

  public static final int uikit_ic_success = 0x7f070cf2;

  public static final int uikit_image_loading = 0x7f070cf3;

  public static final int uikit_img_avatar_default = 0x7f070cf4;

  public static final int uikit_img_avatar_default_circle = 0x7f070cf5;

  public static final int uikit_img_content_private = 0x7f070cf6;

  public static final int uikit_img_empty_data = 0x7f070cf7;

  public static final int uikit_img_network_error = 0x7f070cf8;

  public static final int uikit_ripple_borderless_light = 0x7f070cf9;

  public static final int uikit_ripple_btn_default = 0x7f070cfa;

  public static final int uikit_ripple_btn_gray = 0x7f070cfb;

  public static final int uikit_ripple_btn_gray_feiyu = 0x7f070cfc;

  public static final int uikit_ripple_gray_round_rect = 0x7f070cfd;

  public static final int uikit_ripple_round_dark = 0x7f070cfe;

  public static final int uikit_selector_btn_negative = 0x7f070cff;

  public static final int uikit_selector_btn_normal = 0x7f070d00;

  public static final int uikit_selector_btn_round_blue = 0x7f070d01;

  public static final int uikit_selector_btn_round_yellow = 0x7f070d02;

  public static final int uikit_selector_btn_stroke_yellow = 0x7f070d03;

  public static final int uikit_selector_camera_btn = 0x7f070d04;

  public static final int uikit_selector_dialog_bottom_left = 0x7f070d05;

  public static final int uikit_selector_dialog_bottom_right = 0x7f070d06;

  public static final int uikit_selector_radius_green = 0x7f070d08;

  public static final int uikit_selector_titlebar_refresh = 0x7f070d09;

  public static final int uikit_shape_badge = 0x7f070d0a;

  public static final int uikit_shape_badge_text = 0x7f070d0b;

  public static final int uikit_shape_dialog_all = 0x7f070d0c;

  public static final int uikit_shape_dialog_bottom_left_p = 0x7f070d0d;

  public static final int uikit_shape_dialog_bottom_right_p = 0x7f070d0e;

  public static final int uikit_shape_oval_red = 0x7f070d0f;

  public static final int uikit_shape_photo_mark1 = 0x7f070d10;

  public static final int uikit_shape_photo_mark2 = 0x7f070d11;

  public static final int uikit_shape_radius_blue = 0x7f070d12;

  public static final int uikit_shape_radius_stroke_white = 0x7f070d13;

  public static final int uikit_shape_transparent_bg = 0x7f070d14;

  public static final int uikit_titlebar_back_button = 0x7f070d15;

  /**
   * The prefix is spelled uikt_, not uikit_, and callers must use it exactly as written. Its
   * value, 0x7f070d16, follows uikit_titlebar_back_button at 0x7f070d15.
   */
  public static final int uikt_ic_arrow_back_ios_light = 0x7f070d16;

  /**
   * At 0x7f070d32 this is the highest value in the class, and it is separated from
   * uikt_ic_arrow_back_ios_light at 0x7f070d16 by a gap of 0x1c.
   */
  public static final int video_gaussian_bg = 0x7f070d32;
}
