/*
 * Holds the int ids of the drawable resources this package can refer to, one public static final
 * field per drawable name, for Android calls that take a drawable resource id. The class has no
 * methods, no instances and no mutable state; callers only read fields. Most fields are constants
 * copied into a caller's bytecode when that caller is compiled. The 34 blank finals get their
 * values in the static initializer at the end, so reading one of them makes the JVM initialize
 * this class first. Every id begins 0x7f07, and the ids rise with the character-code order of the
 * names, whatever order the fields are declared in.
 */
package com.daltavia.business.moment.publish;

/**
 * Final, and holding nothing but static ints, so it serves only as a namespace of ids. Java allows
 * the '$' in a top-level class name, so callers must spell it R$drawable exactly. By the Java
 * language rules, reading one of the inline constant fields from another class does not initialize
 * this class, because the value is already copied into the reader.
 */
public final class R$drawable {

    /**
     * Android packs a resource id as 0xPPTTEEEE: here PP is 0x7f, TT is 0x07 and EEEE is 0x0011,
     * entry 17. Every field in this class shares the 0x7f07 upper half, so only the low 16 bits
     * tell two drawables apart. Changing a number here does not change a drawable; callers would
     * then ask for whatever resource carries the new id.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070011;

    public static final int abc_action_bar_item_background_material = 0x7f070012;

    public static final int abc_btn_borderless_material = 0x7f070013;

    public static final int abc_btn_check_material = 0x7f070014;

    public static final int abc_btn_check_material_anim = 0x7f070015;

    /**
     * The suffixes 000 and 015 are compared character by character, not as numbers. '0' sorts
     * before '1', so this field's 0x7f070016 comes just before the _015 field's 0x7f070017.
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

    /**
     * From 0x7f070011 at the first field through 0x7f07005f at abc_vector_test, the 79 abc_ fields
     * run without a hole. Within that block, id minus 0x7f070011 gives the field's position. For
     * example, abc_cab_background_internal_bg is 0x20 - 0x11 = 15 places after
     * abc_ab_share_pack_mtrl_alpha.
     */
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

    public static final int abc_vector_test = 0x7f07005f;

    /**
     * After abc_vector_test at 0x7f07005f, the next id in name order jumps to 0x7f070069, and no
     * field in this class holds 0x60 to 0x68. Ids therefore cannot in general be derived from a
     * neighbour by adding one; each must be read from its own field.
     */
    public static final int arrow_down = 0x7f070069;

    public static final int arrow_up = 0x7f07006a;

    public static final int audio_placeholder = 0x7f07006c;

    public static final int avd_hide_password = 0x7f070073;

    public static final int avd_show_password = 0x7f070074;

    /**
     * bg_f5f5f5_cor10 sorts before bg_ffffff_top_cor16 because '5' (0x35) precedes 'f' (0x66),
     * which matches 0xe1 lying below 0xef. Of the 108 values strictly between avd_show_password's
     * 0x74 and this 0xe1, only 0x75 to 0x7b are held here, by b1 to b7 further down.
     */
    public static final int bg_f5f5f5_cor10 = 0x7f0700e1;

    public static final int bg_ffffff_top_cor16 = 0x7f0700ef;

    public static final int bg_yellow_fedb43_rad_24 = 0x7f0701d0;

    /**
     * These four run 0x1f4 to 0x1f7 as checked_mtrl, checked_to_unchecked, unchecked_mtrl,
     * unchecked_to_checked. "checked_mtrl" precedes "checked_to" because 'm' sorts before 't'.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0701f4;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0701f5;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0701f6;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0701f7;

    public static final int btn_left_bottom_selector = 0x7f0701fb;

    public static final int btn_left_false = 0x7f0701fc;

    public static final int btn_left_true = 0x7f0701fd;

    public static final int btn_radio_off_mtrl = 0x7f0701fe;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701ff;

    public static final int btn_radio_on_mtrl = 0x7f070200;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070201;

    public static final int btn_right_bottom_selector = 0x7f070202;

    public static final int btn_right_false = 0x7f070203;

    public static final int btn_right_true = 0x7f070204;

    public static final int buybuybuy = 0x7f07020b;

    public static final int close = 0x7f070251;

    public static final int core_common_bg_toast = 0x7f07025f;

    public static final int core_common_ic_toast_fail = 0x7f070260;

    public static final int core_common_ic_toast_success = 0x7f070261;

    public static final int create_moment_near_dialog_bg = 0x7f070267;

    /**
     * Blank final: it has no initializer here and receives 0x7f070268 in the static block at the
     * end. That value slots it between create_moment_near_dialog_bg (0x267) and
     * create_moment_selected_text_bg (0x269). It is not a constant expression, so a switch case
     * label cannot name it, and any read of it first runs this class's static initializer.
     */
    public static final int create_moment_near_replease_bg;

    public static final int create_moment_selected_text_bg = 0x7f070269;

    public static final int credate_moments_near_topic_bg = 0x7f07026a;

    public static final int def = 0x7f070283;

    public static final int def_new = 0x7f070284;

    public static final int design_fab_background = 0x7f070285;

    public static final int design_ic_visibility = 0x7f070286;

    public static final int design_ic_visibility_off = 0x7f070287;

    public static final int design_password_eye = 0x7f070288;

    public static final int design_snackbar_background = 0x7f070289;

    public static final int dialog_custom_bg = 0x7f07028a;

    public static final int dialog_shadow = 0x7f070296;

    /**
     * Declared after dialog_shadow, yet a1 to a7 hold 0x7f07000a to 0x7f070010, the lowest ids in
     * the class, just under abc_ab_share_pack_mtrl_alpha at 0x11. They still follow name order,
     * since "a1" beats "abc" on the second character ('1' is 0x31, 'b' is 0x62). Declaration order
     * never affects a value, so a field can sit anywhere in the body.
     */
    public static final int a1 = 0x7f07000a;

    public static final int a2 = 0x7f07000b;

    public static final int a3 = 0x7f07000c;

    public static final int a4 = 0x7f07000d;

    public static final int a5 = 0x7f07000e;

    public static final int a6 = 0x7f07000f;

    public static final int a7 = 0x7f070010;

    /**
     * b1 to b7 take 0x75 to 0x7b in the low half. That is directly after avd_show_password at 0x74
     * and well before bg_f5f5f5_cor10 at 0xe1, matching "b1" sorting ahead of "bg" on the second
     * character.
     */
    public static final int b1 = 0x7f070075;

    public static final int b2 = 0x7f070076;

    public static final int b3 = 0x7f070077;

    public static final int b4 = 0x7f070078;

    public static final int b5 = 0x7f070079;

    public static final int b6 = 0x7f07007a;

    public static final int b7 = 0x7f07007b;

    /**
     * c1 to c6 start at 0x20c, one past buybuybuy at 0x20b, and end at 0x211. close, the next name
     * in character order among these fields, sits at 0x251.
     */
    public static final int c1 = 0x7f07020c;

    public static final int c2 = 0x7f07020d;

    public static final int c3 = 0x7f07020e;

    public static final int c4 = 0x7f07020f;

    public static final int c5 = 0x7f070210;

    public static final int c6 = 0x7f070211;

    /**
     * d1 to d7 hold 0x275 to 0x27b, below def at 0x283. On the second character '1' precedes 'e',
     * so the digit-suffixed names come first in id order even though they are declared after def
     * and def_new.
     */
    public static final int d1 = 0x7f070275;

    public static final int d2 = 0x7f070276;

    public static final int d3 = 0x7f070277;

    public static final int d4 = 0x7f070278;

    public static final int d5 = 0x7f070279;

    public static final int d6 = 0x7f07027a;

    public static final int d7 = 0x7f07027b;

    /**
     * e1 to e7 (0x299 to 0x29f) fall between dialog_shadow at 0x296 and empty_drawable at 0x2a3.
     * They sit inside a span whose other fields are declared before and after this run.
     */
    public static final int e1 = 0x7f070299;

    public static final int e2 = 0x7f07029a;

    public static final int e3 = 0x7f07029b;

    public static final int e4 = 0x7f07029c;

    public static final int e5 = 0x7f07029d;

    public static final int e6 = 0x7f07029e;

    public static final int e7 = 0x7f07029f;

    /**
     * f1 to f6 cover 0x2ca to 0x2cf, right after exo_notification_stop at 0x2c5. "f1" sorts after
     * every "exo_" name because 'f' follows 'e'.
     */
    public static final int f1 = 0x7f0702ca;

    public static final int f2 = 0x7f0702cb;

    public static final int f3 = 0x7f0702cc;

    public static final int f4 = 0x7f0702cd;

    public static final int f5 = 0x7f0702ce;

    public static final int f6 = 0x7f0702cf;

    /**
     * g1 to g7 cover 0x2f0 to 0x2f6, below gif_tag at 0x300. On the second character '1' (0x31)
     * sorts before 'i' (0x69).
     */
    public static final int g1 = 0x7f0702f0;

    public static final int g2 = 0x7f0702f1;

    public static final int g3 = 0x7f0702f2;

    public static final int g4 = 0x7f0702f3;

    public static final int g5 = 0x7f0702f4;

    public static final int g6 = 0x7f0702f5;

    public static final int g7 = 0x7f0702f6;

    /**
     * h1 to h7 (0x3c2 to 0x3c8) are the only ids in this class between gif_tag at 0x300 and i1 at
     * 0x418.
     */
    public static final int h1 = 0x7f0703c2;

    public static final int h2 = 0x7f0703c3;

    public static final int h3 = 0x7f0703c4;

    public static final int h4 = 0x7f0703c5;

    public static final int h5 = 0x7f0703c6;

    public static final int h6 = 0x7f0703c7;

    public static final int h7 = 0x7f0703c8;

    /**
     * i1 to i6 cover 0x418 to 0x41d and precede ic_back_arrow at 0x438, since "i1" beats "ic" on
     * the second character.
     */
    public static final int i1 = 0x7f070418;

    public static final int i2 = 0x7f070419;

    public static final int i3 = 0x7f07041a;

    public static final int i4 = 0x7f07041b;

    public static final int i5 = 0x7f07041c;

    public static final int i6 = 0x7f07041d;

    /**
     * Declaration resumes in name order here at 0x2a3, the first id held after e7's 0x29f. No
     * field in this class holds 0x2a0 to 0x2a2.
     */
    public static final int empty_drawable = 0x7f0702a3;

    /**
     * The exo_ fields fill 0x2a9 to 0x2c5 with no hole: 29 fields for 29 values. Subtracting
     * 0x7f0702a9 gives a field's place in this run; for example, exo_icon_play is 0x2b9 - 0x2a9 =
     * 16 places on.
     */
    public static final int exo_controls_fastforward = 0x7f0702a9;

    public static final int exo_controls_fullscreen_enter = 0x7f0702aa;

    public static final int exo_controls_fullscreen_exit = 0x7f0702ab;

    public static final int exo_controls_next = 0x7f0702ac;

    public static final int exo_controls_pause = 0x7f0702ad;

    public static final int exo_controls_play = 0x7f0702ae;

    public static final int exo_controls_previous = 0x7f0702af;

    public static final int exo_controls_repeat_all = 0x7f0702b0;

    public static final int exo_controls_repeat_off = 0x7f0702b1;

    public static final int exo_controls_repeat_one = 0x7f0702b2;

    public static final int exo_controls_rewind = 0x7f0702b3;

    public static final int exo_controls_shuffle = 0x7f0702b4;

    public static final int exo_edit_mode_logo = 0x7f0702b5;

    public static final int exo_icon_fastforward = 0x7f0702b6;

    public static final int exo_icon_next = 0x7f0702b7;

    public static final int exo_icon_pause = 0x7f0702b8;

    public static final int exo_icon_play = 0x7f0702b9;

    public static final int exo_icon_previous = 0x7f0702ba;

    public static final int exo_icon_rewind = 0x7f0702bb;

    public static final int exo_icon_stop = 0x7f0702bc;

    public static final int exo_icon_vr = 0x7f0702bd;

    public static final int exo_notification_fastforward = 0x7f0702be;

    public static final int exo_notification_next = 0x7f0702bf;

    public static final int exo_notification_pause = 0x7f0702c0;

    public static final int exo_notification_play = 0x7f0702c1;

    public static final int exo_notification_previous = 0x7f0702c2;

    public static final int exo_notification_rewind = 0x7f0702c3;

    public static final int exo_notification_small_icon = 0x7f0702c4;

    public static final int exo_notification_stop = 0x7f0702c5;

    public static final int gif_tag = 0x7f070300;

    public static final int ic_back_arrow = 0x7f070438;

    public static final int ic_black_back = 0x7f07043e;

    public static final int ic_black_down = 0x7f070440;

    public static final int ic_black_up = 0x7f070441;

    public static final int ic_camera = 0x7f07045b;

    public static final int ic_clock_black_24dp = 0x7f070462;

    public static final int ic_folder_select_dot = 0x7f07048f;

    public static final int ic_gray_up = 0x7f0704a6;

    public static final int ic_icon_back_permission = 0x7f0704b9;

    public static final int ic_icon_go_ahead_more = 0x7f0704ba;

    /**
     * Blank final assigned 0x7f0704bc in the static block, between ic_icon_go_ahead_more (0x4ba)
     * and ic_keyboard_black_24dp (0x4c1). "ic_in" follows "ic_ic" because 'n' sorts after 'c'.
     */
    public static final int ic_input_keyboard;

    public static final int ic_keyboard_black_24dp = 0x7f0704c1;

    public static final int ic_launcher = 0x7f0704d1;

    public static final int ic_mtrl_checked_circle = 0x7f070524;

    public static final int ic_mtrl_chip_checked_black = 0x7f070525;

    public static final int ic_mtrl_chip_checked_circle = 0x7f070526;

    public static final int ic_mtrl_chip_close_circle = 0x7f070527;

    public static final int ic_not_selected_bottom = 0x7f070546;

    public static final int ic_not_selected_item = 0x7f070547;

    public static final int ic_permission_arrow = 0x7f070556;

    public static final int ic_placeholder = 0x7f070559;

    public static final int ic_publish_close = 0x7f07055f;

    public static final int ic_publish_redpacket = 0x7f070560;

    public static final int ic_select_album = 0x7f070594;

    public static final int ic_select_recommend = 0x7f070595;

    public static final int ic_selected_bottom = 0x7f070596;

    public static final int ic_video_play = 0x7f0705e5;

    /**
     * icon_audio at 0x60a comes after ic_video_play at 0x5e5. On the third character '_' (0x5f)
     * sorts below 'o' (0x6f), so every "ic_" name here precedes every "icon_" name.
     */
    public static final int icon_audio = 0x7f07060a;

    public static final int icon_permission_camera = 0x7f070795;

    public static final int icon_permission_location = 0x7f070796;

    public static final int icon_permission_photo = 0x7f070797;

    public static final int icon_permission_record_audio = 0x7f070798;

    public static final int icon_selected_blue = 0x7f0707fb;

    public static final int image_placeholder = 0x7f070825;

    public static final int item_select_bg = 0x7f07086d;

    public static final int item_select_pop_item_bg = 0x7f07086e;

    public static final int item_select_pop_item_bg2 = 0x7f07086f;

    public static final int kprogresshud_spinner = 0x7f070873;

    public static final int location_check = 0x7f070949;

    /**
     * location_keyboard_icon and location_topic are blank finals set to 0x94b and 0x94c. They sit
     * between location_check (0x949) and lock (0x94d); the first is set and read the same way as
     * the inline constants, only later.
     */
    public static final int location_keyboard_icon;

    public static final int location_topic;

    public static final int lock = 0x7f07094d;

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

    public static final int moment_arrow_icon = 0x7f0709c2;

    public static final int moment_edit_cursor_color = 0x7f0709d0;

    public static final int moment_friends = 0x7f0709d4;

    public static final int moment_friends_no = 0x7f0709d5;

    /**
     * Blank final set to 0x9ed, between moment_friends_no (0x9d5) and moment_praise_icon_n
     * (0x9f7), since "moment_l" sorts between "moment_f" and "moment_p".
     */
    public static final int moment_location_icon;

    public static final int moment_praise_icon_n = 0x7f0709f7;

    public static final int moment_publish_album_gradient_picture_count_bg = 0x7f0709f9;

    public static final int moment_publish_album_icon_picture_count_desc = 0x7f0709fa;

    /**
     * Blank final set to 0x9fb, between the inline constants at 0x9fa and 0x9fc. "shape_item_bg"
     * precedes "shape_item_checked" because 'b' sorts before 'c'.
     */
    public static final int moment_publish_album_shape_item_bg;

    public static final int moment_publish_album_shape_item_checked = 0x7f0709fc;

    public static final int moment_publish_base_img_bold_close = 0x7f0709fd;

    public static final int moment_publish_base_img_white_search = 0x7f0709fe;

    /**
     * Blank final set to 0x9ff. The following field, cheekbones, is 0xa00: a plain +1 on the
     * 16-bit entry part, while the 0x7f07 upper half stays fixed as the count passes 0x9ff.
     */
    public static final int moment_publish_beauty_effect_icon_big_eyes;

    public static final int moment_publish_beauty_effect_icon_cheekbones = 0x7f070a00;

    public static final int moment_publish_beauty_effect_icon_chin = 0x7f070a01;

    public static final int moment_publish_beauty_effect_icon_eye_corner = 0x7f070a02;

    public static final int moment_publish_beauty_effect_icon_eyebrow = 0x7f070a03;

    public static final int moment_publish_beauty_effect_icon_eyes_space = 0x7f070a04;

    public static final int moment_publish_beauty_effect_icon_forehead = 0x7f070a05;

    public static final int moment_publish_beauty_effect_icon_fringe = 0x7f070a06;

    public static final int moment_publish_beauty_effect_icon_jawbones = 0x7f070a07;

    public static final int moment_publish_beauty_effect_icon_long_nose = 0x7f070a08;

    public static final int moment_publish_beauty_effect_icon_mouth_corner = 0x7f070a09;

    public static final int moment_publish_beauty_effect_icon_mouth_shape = 0x7f070a0a;

    public static final int moment_publish_beauty_effect_icon_narrow_face = 0x7f070a0b;

    public static final int moment_publish_beauty_effect_icon_ruddy = 0x7f070a0c;

    public static final int moment_publish_beauty_effect_icon_small_face = 0x7f070a0d;

    /**
     * smooth and thin_face are blank finals set to 0xa0e and 0xa0f, filling the gap between
     * small_face (0xa0d) and thin_mouth (0xa10).
     */
    public static final int moment_publish_beauty_effect_icon_smooth;

    public static final int moment_publish_beauty_effect_icon_thin_face;

    public static final int moment_publish_beauty_effect_icon_thin_mouth = 0x7f070a10;

    public static final int moment_publish_beauty_effect_icon_thin_nose = 0x7f070a11;

    public static final int moment_publish_beauty_effect_icon_whitening;

    public static final int moment_publish_beauty_photography_icon_album = 0x7f070a13;

    public static final int moment_publish_beauty_photography_icon_beauty = 0x7f070a14;

    public static final int moment_publish_beauty_photography_icon_delete = 0x7f070a15;

    public static final int moment_publish_beauty_photography_icon_flip = 0x7f070a16;

    /**
     * Three blank finals (0xa17 to 0xa19) are followed by the constant img_focus (0xa1a) and two
     * more blank finals (0xa1b, 0xa1c). Constants and blank finals interleave inside one unbroken
     * id run, so a field's kind cannot be told from its value.
     */
    public static final int moment_publish_beauty_photography_icon_music;

    public static final int moment_publish_beauty_photography_icon_music_p;

    public static final int moment_publish_beauty_photography_icon_pause;

    public static final int moment_publish_beauty_photography_img_focus = 0x7f070a1a;

    public static final int moment_publish_beauty_photography_shot_default;

    public static final int moment_publish_beauty_photography_shot_record;

    public static final int moment_publish_beauty_shape_icon_value_reset = 0x7f070a1d;

    public static final int moment_publish_beauty_shape_img_background;

    public static final int moment_publish_beauty_shape_value_bar_drawable = 0x7f070a1f;

    public static final int moment_publish_beauty_shape_value_bar_theme = 0x7f070a20;

    public static final int moment_publish_beauty_shape_value_reset_selector = 0x7f070a21;

    public static final int moment_publish_bg_bottom_songs_lib = 0x7f070a22;

    public static final int moment_publish_bg_songs_lib_use = 0x7f070a23;

    public static final int moment_publish_check_box = 0x7f070a24;

    public static final int moment_publish_check_box_n = 0x7f070a25;

    public static final int moment_publish_check_box_p = 0x7f070a26;

    public static final int moment_publish_close_gray = 0x7f070a27;

    public static final int moment_publish_create_moment_recomme_user_bg = 0x7f070a28;

    public static final int moment_publish_create_topic_white_x = 0x7f070a29;

    public static final int moment_publish_edit_cursor_color = 0x7f070a2a;

    public static final int moment_publish_fast_moment_icon_music = 0x7f070a2b;

    public static final int moment_publish_fast_moment_img_content_card_bg = 0x7f070a2c;

    /**
     * These four blank finals take 0xa2d to 0xa30, female before male ('f' before 'm') and _bg
     * before _icon within each pair.
     */
    public static final int moment_publish_fast_moment_img_female_title_bg;

    public static final int moment_publish_fast_moment_img_female_title_icon;

    public static final int moment_publish_fast_moment_img_male_title_bg;

    public static final int moment_publish_fast_moment_img_male_title_icon;

    public static final int moment_publish_fast_moment_selector_change_music = 0x7f070a31;

    public static final int moment_publish_fast_moment_selector_negative_bg = 0x7f070a32;

    public static final int moment_publish_fast_moment_shape_edit_bg = 0x7f070a33;

    public static final int moment_publish_gray_right_arrow = 0x7f070a34;

    public static final int moment_publish_ic_back_bg = 0x7f070a35;

    public static final int moment_publish_icon_moment_add_image;

    public static final int moment_publish_icon_moment_delete = 0x7f070a37;

    public static final int moment_publish_icon_msginput_emoji = 0x7f070a38;

    public static final int moment_publish_icon_msginput_keyboard = 0x7f070a39;

    public static final int moment_publish_img_avatar_bg;

    public static final int moment_publish_img_black_right_arrow = 0x7f070a3b;

    /**
     * Blank final set to 0xa3c, between img_black_right_arrow (0xa3b) and img_music_loading
     * (0xa3d), since "live_group_gif" sorts before "live_group_img".
     */
    public static final int moment_publish_live_group_gif_ktv_singing;

    public static final int moment_publish_live_group_img_music_loading = 0x7f070a3d;

    public static final int moment_publish_live_group_img_music_logo = 0x7f070a3e;

    public static final int moment_publish_live_group_img_music_logo_bg = 0x7f070a3f;

    public static final int moment_publish_live_group_img_music_pause;

    public static final int moment_publish_live_group_img_music_play;

    public static final int moment_publish_live_group_invite_normal_bg = 0x7f070a42;

    public static final int moment_publish_live_group_invite_pressed = 0x7f070a43;

    public static final int moment_publish_live_group_invite_pressed_bg = 0x7f070a44;

    public static final int moment_publish_live_group_invite_unclickable_bg = 0x7f070a45;

    public static final int moment_publish_location_btn_icon = 0x7f070a46;

    public static final int moment_publish_location_icon = 0x7f070a47;

    public static final int moment_publish_mi_navi_refresh_n = 0x7f070a48;

    public static final int moment_publish_mi_navi_refresh_p = 0x7f070a49;

    public static final int moment_publish_recommend_user_icon = 0x7f070a4a;

    public static final int moment_publish_selector_btn = 0x7f070a4b;

    public static final int moment_publish_selector_camera_icon;

    public static final int moment_publish_selector_chat_bg = 0x7f070a4d;

    public static final int moment_publish_selector_large_btn = 0x7f070a4e;

    public static final int moment_publish_selector_tag_btn = 0x7f070a4f;

    public static final int moment_publish_shape_circle_yellow;

    public static final int moment_publish_shape_radius_gray = 0x7f070a51;

    public static final int moment_publish_shape_radius_red3 = 0x7f070a52;

    public static final int moment_publish_shape_radius_stroke = 0x7f070a53;

    public static final int moment_publish_shape_radius_white = 0x7f070a54;

    public static final int moment_publish_shape_share_bottom_dialog = 0x7f070a55;

    public static final int moment_publish_shape_top_radius_translucent = 0x7f070a56;

    public static final int moment_publish_shape_top_radius_white = 0x7f070a57;

    public static final int moment_publish_shape_yellow_ring = 0x7f070a58;

    public static final int moment_publish_sound_effects_img_background;

    public static final int moment_publish_sound_effects_img_checked = 0x7f070a5a;

    public static final int moment_publish_topic_btn_icon = 0x7f070a5b;

    public static final int moment_selection_item_click = 0x7f070a60;

    public static final int moment_shape_radius_yellow = 0x7f070a75;

    public static final int moment_topic = 0x7f070a83;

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
     * n_1 to n_70 fill 0xaa1 to 0xae6 in string order, not numeric order: after n_1 (0xaa1) come
     * n_10 to n_19 (0xaa2 to 0xaab), and only then n_2. Code that picks one by number cannot add
     * an offset to n_1. n_1's id + 1 is n_10, and n_1's id + 69 is n_9.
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
     * n_2 is 0xaac - 0xaa1 = 11 places after n_1. The same skew repeats: n_3 at 0xab7 comes
     * straight after n_29 at 0xab6.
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

    /**
     * n_70 (0xae4) lands between n_7 (0xae3) and n_8 (0xae5). "n_7" is a prefix of "n_70" and so
     * sorts first, and '7' precedes '8'.
     */
    public static final int n_70 = 0x7f070ae4;

    public static final int n_8 = 0x7f070ae5;

    public static final int n_9 = 0x7f070ae6;

    /**
     * Every "n_" name precedes "navigation" because '_' (0x5f) sorts below 'a' (0x61). No field
     * here holds 0xae7.
     */
    public static final int navigation_empty_icon = 0x7f070ae8;

    /**
     * Blank final set to 0xae9, directly after navigation_empty_icon (0xae8); "no_" precedes
     * "notification" because '_' sorts below 't'.
     */
    public static final int no_location;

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

    /**
     * 0xb02 follows notification_template_icon_low_bg at 0xb00, and no field here holds 0xb01.
     * "template" sorts before "tile" because 'e' precedes 'i'.
     */
    public static final int notification_tile_bg = 0x7f070b02;

    public static final int notify_panel_notification_icon_bg = 0x7f070b03;

    public static final int num_oval = 0x7f070b04;

    public static final int orange_oval = 0x7f070b0a;

    public static final int p_seekbar_thumb_normal = 0x7f070b0b;

    public static final int p_seekbar_thumb_pressed = 0x7f070b0c;

    public static final int permission_audio = 0x7f070b0f;

    public static final int permission_camera = 0x7f070b10;

    public static final int permission_file = 0x7f070b11;

    public static final int permission_location = 0x7f070b12;

    public static final int picture_audio = 0x7f070b16;

    public static final int picture_back = 0x7f070b17;

    public static final int picture_btn_music_shape = 0x7f070b18;

    public static final int picture_checkbox_selector = 0x7f070b19;

    public static final int picture_checkbox_selector_blue = 0x7f070b1a;

    public static final int picture_checkbox_selector_bottom = 0x7f070b1b;

    public static final int picture_layer_progress = 0x7f070b1c;

    public static final int picture_sb_thumb = 0x7f070b1d;

    public static final int sel = 0x7f070b7f;

    public static final int sel_new = 0x7f070b80;

    public static final int selector_text_color = 0x7f070b9f;

    public static final int selector_text_complete = 0x7f070ba0;

    /**
     * selector_text_complete2 (0xba1) precedes selector_text_complete_blue (0xba2) because '2'
     * (0x32) sorts below '_' (0x5f).
     */
    public static final int selector_text_complete2 = 0x7f070ba1;

    public static final int selector_text_complete_blue = 0x7f070ba2;

    public static final int shape_radius_gray = 0x7f070c3a;

    public static final int shape_text_complete_normal = 0x7f070c51;

    public static final int shape_text_complete_normal2 = 0x7f070c52;

    public static final int shape_text_complete_press = 0x7f070c53;

    public static final int shape_text_complete_press_blue = 0x7f070c54;

    public static final int shape_top_radius_white = 0x7f070c5d;

    public static final int test_custom_background = 0x7f070ca2;

    public static final int tooltip_frame_dark = 0x7f070ca9;

    public static final int tooltip_frame_light = 0x7f070caa;

    /**
     * topic_delted at 0xcac follows tooltip_frame_light at 0xcaa because "too" sorts before "top".
     * No field here holds 0xcab.
     */
    public static final int topic_delted = 0x7f070cac;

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
     * The uikit_ fields run without a hole from 0xcbf, one past ucrop_vector_loader_animated's
     * 0xcbe, to 0xd15: 87 fields for 87 values. The four blank finals among them still take their
     * in-order slots.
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

    /**
     * uikit_ic_female and uikit_ic_male are blank finals set to 0xce4 and 0xce5, right after
     * uikit_ic_failed at 0xce3.
     */
    public static final int uikit_ic_female;

    public static final int uikit_ic_male;

    public static final int uikit_ic_online = 0x7f070ce6;

    /**
     * uikit_ic_online_1 to _3 (0xce7 to 0xce9) come straight after uikit_ic_online (0xce6),
     * because a name that is a prefix of another sorts first.
     */
    public static final int uikit_ic_online_1 = 0x7f070ce7;

    public static final int uikit_ic_online_2 = 0x7f070ce8;

    public static final int uikit_ic_online_3 = 0x7f070ce9;

    public static final int uikit_ic_online_just = 0x7f070cea;

    public static final int uikit_ic_online_orange = 0x7f070ceb;

    public static final int uikit_ic_online_red = 0x7f070cec;

    /**
     * uikit_ic_pause and uikit_ic_play are blank finals set to 0xced and 0xcee, after
     * uikit_ic_online_red (0xcec) and before uikit_ic_praise (0xcef).
     */
    public static final int uikit_ic_pause;

    public static final int uikit_ic_play;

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

    public static final int uikit_selector_ic_camera = 0x7f070d07;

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
     * At 0xd16 this sorts after every uikit_ name, because on the fourth character 't' (0x74)
     * follows 'i' (0x69). The next field, unlock, is 0xd17.
     */
    public static final int uikt_ic_arrow_back_ios_light = 0x7f070d16;

    public static final int unlock = 0x7f070d17;

    /**
     * 0xd23 follows unlock's 0xd17, and no field in this class holds the 11 values 0xd18 to 0xd22.
     */
    public static final int video_back = 0x7f070d23;

    public static final int video_backward_icon = 0x7f070d24;

    public static final int video_brightness_6_white_36dp = 0x7f070d26;

    public static final int video_click_error_selector = 0x7f070d28;

    public static final int video_click_pause_selector = 0x7f070d29;

    public static final int video_click_play_selector = 0x7f070d2a;

    public static final int video_dialog_progress = 0x7f070d2b;

    public static final int video_dialog_progress_bg = 0x7f070d2c;

    public static final int video_enlarge = 0x7f070d2d;

    public static final int video_error_normal = 0x7f070d2e;

    public static final int video_error_pressed = 0x7f070d2f;

    public static final int video_forward_icon = 0x7f070d31;

    /**
     * Blank final set to 0xd32, between video_forward_icon (0xd31) and video_icon (0xd33).
     */
    public static final int video_gaussian_bg;

    public static final int video_icon = 0x7f070d33;

    public static final int video_jump_btn_bg = 0x7f070d36;

    public static final int video_loading = 0x7f070d37;

    public static final int video_loading_bg = 0x7f070d38;

    public static final int video_pause_normal = 0x7f070d39;

    public static final int video_pause_pressed = 0x7f070d3a;

    public static final int video_play_normal = 0x7f070d3b;

    public static final int video_play_pressed = 0x7f070d3c;

    public static final int video_progress = 0x7f070d3e;

    public static final int video_seek_progress = 0x7f070d40;

    public static final int video_seek_thumb = 0x7f070d41;

    public static final int video_seek_thumb_normal = 0x7f070d42;

    public static final int video_seek_thumb_pressed = 0x7f070d43;

    public static final int video_shrink = 0x7f070d44;

    public static final int video_small_close = 0x7f070d48;

    public static final int video_title_bg = 0x7f070d4a;

    public static final int video_volume_icon = 0x7f070d4b;

    /**
     * The last field and the largest id, entry 0xd4c = 3404. The smallest is a1 at entry 0x0a =
     * 10, so every entry in this class lies within 10 to 3404.
     */
    public static final int video_volume_progress_bg = 0x7f070d4c;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // Each of the 34 blank finals above must be assigned exactly once here, or Java rejects
        // the class. These statements run once, when the class is initialized. No statement reads
        // another field, so their order cannot change a result. They appear in the same order the
        // blank finals are declared, with values rising steadily from 0x268 to 0xd32.
        create_moment_near_replease_bg = 0x7f070268;
        ic_input_keyboard = 0x7f0704bc;
        location_keyboard_icon = 0x7f07094b;
        location_topic = 0x7f07094c;
        moment_location_icon = 0x7f0709ed;
        moment_publish_album_shape_item_bg = 0x7f0709fb;
        // Each value keeps the class-wide rule of lying between the ids of its alphabetical
        // neighbours. big_eyes at 0x9ff follows moment_publish_base_img_white_search at 0x9fe and
        // precedes cheekbones at 0xa00.
        moment_publish_beauty_effect_icon_big_eyes = 0x7f0709ff;
        moment_publish_beauty_effect_icon_smooth = 0x7f070a0e;
        moment_publish_beauty_effect_icon_thin_face = 0x7f070a0f;
        moment_publish_beauty_effect_icon_whitening = 0x7f070a12;
        moment_publish_beauty_photography_icon_music = 0x7f070a17;
        moment_publish_beauty_photography_icon_music_p = 0x7f070a18;
        moment_publish_beauty_photography_icon_pause = 0x7f070a19;
        moment_publish_beauty_photography_shot_default = 0x7f070a1b;
        moment_publish_beauty_photography_shot_record = 0x7f070a1c;
        moment_publish_beauty_shape_img_background = 0x7f070a1e;
        // Four consecutive values, 0xa2d to 0xa30, that fill the gap between
        // moment_publish_fast_moment_img_content_card_bg (0xa2c) and
        // moment_publish_fast_moment_selector_change_music (0xa31).
        moment_publish_fast_moment_img_female_title_bg = 0x7f070a2d;
        moment_publish_fast_moment_img_female_title_icon = 0x7f070a2e;
        moment_publish_fast_moment_img_male_title_bg = 0x7f070a2f;
        moment_publish_fast_moment_img_male_title_icon = 0x7f070a30;
        moment_publish_icon_moment_add_image = 0x7f070a36;
        moment_publish_img_avatar_bg = 0x7f070a3a;
        moment_publish_live_group_gif_ktv_singing = 0x7f070a3c;
        moment_publish_live_group_img_music_pause = 0x7f070a40;
        moment_publish_live_group_img_music_play = 0x7f070a41;
        moment_publish_selector_camera_icon = 0x7f070a4c;
        moment_publish_shape_circle_yellow = 0x7f070a50;
        moment_publish_sound_effects_img_background = 0x7f070a59;
        // The only value here between 0xa5a and 0xce3; it sits between navigation_empty_icon
        // (0xae8) and notification_action_background (0xaf7).
        no_location = 0x7f070ae9;
        uikit_ic_female = 0x7f070ce4;
        uikit_ic_male = 0x7f070ce5;
        uikit_ic_pause = 0x7f070ced;
        uikit_ic_play = 0x7f070cee;
        // The final and largest value set here. Once this statement completes, class
        // initialization is done and every field of R$drawable holds its id.
        video_gaussian_bg = 0x7f070d32;
    }
}
