/*
 * Holds a fixed table of named int constants that serve as Android drawable resource IDs, so other
 * code can name a drawable by field instead of by raw number. There is no behaviour and no mutable
 * state. Every field is a public static final int with a literal value. The fields appear in
 * ascending name order, and their values also rise strictly from top to bottom, so no two fields
 * share an ID.
 */
package com.daltavia.feature.auth.webank;

/**
 * The class is declared top-level with a dollar sign in its name, so Java source must refer to it
 * as R$drawable rather than the nested form R.drawable. No constructor is declared, so the
 * implicit public one exists, but an instance carries no state and all access goes through the
 * static fields. Each field is a constant variable set from a literal, so Java inlines its value
 * into any class compiled against it. Editing a number here therefore does not change
 * already-compiled callers until they are rebuilt.
 */
public final class R$drawable {

    /**
     * From here through abc_vector_test, the 79 fields take consecutive values one apart in
     * declaration order. The run starts at 0x7f070011 here, then 0x7f070012, and ends at
     * 0x7f07005f, because 0x5f minus 0x11 is 78 steps after the first.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070011;

    public static final int abc_action_bar_item_background_material = 0x7f070012;

    public static final int abc_btn_borderless_material = 0x7f070013;

    public static final int abc_btn_check_material = 0x7f070014;

    public static final int abc_btn_check_material_anim = 0x7f070015;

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

    public static final int abc_vector_test = 0x7f07005f;

    /**
     * After abc_vector_test at 0x7f07005f, the next value is 0x7f070073. The two avd_ fields sit
     * one apart, at 0x7f070073 and 0x7f070074.
     */
    public static final int avd_hide_password = 0x7f070073;

    public static final int avd_show_password = 0x7f070074;

    /**
     * The four btn_checkbox_ fields run from 0x7f0701f4 to 0x7f0701f7, and the four btn_radio_
     * fields after them start at 0x7f0701fe. IDs stay ascending even where neighbouring fields are
     * not one apart.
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
     * This value, 0x7f070251, lies above the last btn_radio_ value (0x7f070201) and below
     * core_common_bg_toast (0x7f07025f), which keeps both name order and value order in step.
     */
    public static final int close = 0x7f070251;

    public static final int core_common_bg_toast = 0x7f07025f;

    public static final int core_common_ic_toast_fail = 0x7f070260;

    public static final int core_common_ic_toast_success = 0x7f070261;

    /**
     * The five design_ fields are consecutive, from 0x7f070285 to 0x7f070289.
     */
    public static final int design_fab_background = 0x7f070285;

    public static final int design_ic_visibility = 0x7f070286;

    public static final int design_ic_visibility_off = 0x7f070287;

    public static final int design_password_eye = 0x7f070288;

    public static final int design_snackbar_background = 0x7f070289;

    /**
     * The two single ic_ fields, 0x7f070462 and 0x7f0704c1, are followed by four ic_mtrl_ fields
     * running one apart from 0x7f070524 to 0x7f070527.
     */
    public static final int ic_clock_black_24dp = 0x7f070462;

    public static final int ic_keyboard_black_24dp = 0x7f0704c1;

    public static final int ic_mtrl_checked_circle = 0x7f070524;

    public static final int ic_mtrl_chip_checked_black = 0x7f070525;

    public static final int ic_mtrl_chip_checked_circle = 0x7f070526;

    public static final int ic_mtrl_chip_close_circle = 0x7f070527;

    /**
     * The ten material_ fields are consecutive, from 0x7f070953 to 0x7f07095c, nine steps above
     * the first.
     */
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

    /**
     * The ten mtrl_ fields are consecutive, from 0x7f070a91 to 0x7f070a9a. Names that begin mtrl_
     * sort after material_ because 't' comes after 'a', and their values follow that order.
     */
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

    public static final int navigation_empty_icon = 0x7f070ae8;

    /**
     * From here through notification_template_icon_low_bg, the ten fields run one apart, from
     * 0x7f070af7 to 0x7f070b00.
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

    /**
     * This value, 0x7f070b02, is two above notification_template_icon_low_bg (0x7f070b00) instead
     * of one, yet ascending order still holds. notify_panel_notification_icon_bg then takes
     * 0x7f070b03.
     */
    public static final int notification_tile_bg = 0x7f070b02;

    public static final int notify_panel_notification_icon_bg = 0x7f070b03;

    public static final int test_custom_background = 0x7f070ca2;

    /**
     * The two tooltip_frame_ fields are consecutive, at 0x7f070ca9 and 0x7f070caa, both above
     * test_custom_background at 0x7f070ca2.
     */
    public static final int tooltip_frame_dark = 0x7f070ca9;

    public static final int tooltip_frame_light = 0x7f070caa;

    /**
     * The 22 wbcf_ fields from here to the end are consecutive, from 0x7f070d51 to 0x7f070d66,
     * since 0xd66 minus 0xd51 is 0x15, or 21.
     */
    public static final int wbcf_button_bg = 0x7f070d51;

    public static final int wbcf_checkbox_style = 0x7f070d52;

    public static final int wbcf_checkbox_style_b = 0x7f070d53;

    public static final int wbcf_custom_auth_btn_checked = 0x7f070d54;

    public static final int wbcf_custom_auth_btn_unchecked = 0x7f070d55;

    public static final int wbcf_custom_long_tip_bg = 0x7f070d56;

    public static final int wbcf_custom_protocol_text_bg = 0x7f070d57;

    public static final int wbcf_custom_result_cancel_btn = 0x7f070d58;

    public static final int wbcf_custom_result_yes_btn = 0x7f070d59;

    /**
     * Name order here compares plain characters, so wbcf_custom_result_yes_btn comes before this
     * field because an underscore sorts before 'e'. The values follow the same order: 0x7f070d59,
     * then 0x7f070d5a.
     */
    public static final int wbcf_customer_long_tip_bg = 0x7f070d5a;

    public static final int wbcf_customer_long_tip_bg_white = 0x7f070d5b;

    public static final int wbcf_network_retry_tip_bg = 0x7f070d5c;

    public static final int wbcf_protocol_btn_checked = 0x7f070d5d;

    public static final int wbcf_protocol_btn_unchecked = 0x7f070d5e;

    public static final int wbcf_protocol_text_bg = 0x7f070d5f;

    public static final int wbcf_protocol_text_bg_white = 0x7f070d60;

    public static final int wbcf_round = 0x7f070d61;

    public static final int wbcf_round_corner_bg = 0x7f070d62;

    public static final int wbcf_round_corner_bg_cancel = 0x7f070d63;

    public static final int wbcf_round_corner_bg_cancel_white = 0x7f070d64;

    public static final int wbcf_round_corner_bg_press = 0x7f070d65;

    /**
     * This is the last and highest value in the class. Since every earlier field holds a strictly
     * smaller value, all IDs in the table are distinct.
     */
    public static final int wbcf_round_corner_dialog_bg = 0x7f070d66;
}
