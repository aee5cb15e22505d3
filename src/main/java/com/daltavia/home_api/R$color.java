/*
 * Holds integer identifiers, one public static final int per named color entry, which other code
 * reads directly as static fields; nothing here computes or looks anything up. Every field except
 * one is a compile-time constant that the compiler copies into each class that references it.
 * card_view_bg_color alone has no initializer on its declaration and gets its value in the static
 * block at the end, so it is read from this class at run time.
 */
package com.daltavia.home_api;

/**
 * Declared final so it cannot be subclassed. It declares no instance members, so static field
 * access is the only way to use it.
 */
public final class R$color {
    /**
     * Values rise strictly in declaration order, from 0x7f050001 here to 0x7f050393 on white. No
     * two fields share a value, so a reverse lookup from value to name finds at most one field.
     * Callers hold inlined copies of these constants, so changing any value means recompiling
     * every class that uses it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f050003;
    public static final int abc_btn_colored_text_material = 0x7f050004;
    public static final int abc_color_highlight_material = 0x7f050005;
    public static final int abc_decor_view_status_guard = 0x7f050006;
    public static final int abc_decor_view_status_guard_light = 0x7f050007;
    public static final int abc_hint_foreground_material_dark = 0x7f050008;
    public static final int abc_hint_foreground_material_light = 0x7f050009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f05000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f05000b;
    public static final int abc_primary_text_material_dark = 0x7f05000c;
    public static final int abc_primary_text_material_light = 0x7f05000d;
    public static final int abc_search_url_text = 0x7f05000e;
    public static final int abc_search_url_text_normal = 0x7f05000f;
    public static final int abc_search_url_text_pressed = 0x7f050010;
    public static final int abc_search_url_text_selected = 0x7f050011;
    public static final int abc_secondary_text_material_dark = 0x7f050012;
    public static final int abc_secondary_text_material_light = 0x7f050013;
    public static final int abc_tint_btn_checkable = 0x7f050014;
    public static final int abc_tint_default = 0x7f050015;
    public static final int abc_tint_edittext = 0x7f050016;
    public static final int abc_tint_seek_thumb = 0x7f050017;
    public static final int abc_tint_spinner = 0x7f050018;
    public static final int abc_tint_switch_track = 0x7f050019;
    public static final int accent_material_dark = 0x7f05001a;
    public static final int accent_material_light = 0x7f05001b;
    /**
     * The jump from 0x7f05001b to 0x7f05001f skips three values (0x7f05001c to 0x7f05001e). Ids
     * are therefore not contiguous, so code must never derive one field's value by adding an
     * offset to another. The sum can land on a number that no field here holds.
     */
    public static final int androidx_core_ripple_material_light = 0x7f05001f;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f050020;
    public static final int background_floating_material_dark = 0x7f050024;
    public static final int background_floating_material_light = 0x7f050025;
    public static final int background_material_dark = 0x7f050026;
    public static final int background_material_light = 0x7f050027;
    public static final int bar_grey = 0x7f050028;
    public static final int bar_grey_90 = 0x7f050029;
    public static final int black = 0x7f05002e;
    public static final int blue = 0x7f050035;
    public static final int bottom_container_bg = 0x7f05003b;
    public static final int bright_foreground_disabled_material_dark = 0x7f05003c;
    public static final int bright_foreground_disabled_material_light = 0x7f05003d;
    public static final int bright_foreground_inverse_material_dark = 0x7f05003e;
    public static final int bright_foreground_inverse_material_light = 0x7f05003f;
    public static final int bright_foreground_material_dark = 0x7f050040;
    public static final int bright_foreground_material_light = 0x7f050041;
    public static final int button_material_dark = 0x7f050042;
    public static final int button_material_light = 0x7f050043;
    /**
     * 0x7f050045 here and 0x7f050047 on cardview_dark_background bracket the value that the static
     * block assigns to card_view_bg_color. The ascending order therefore holds across all three.
     */
    public static final int card_fragment_bg_color = 0x7f050045;
    /**
     * A blank final like this must be assigned exactly once, and the static block at the end does
     * it. Its value is not a constant expression, so referencing classes read it at run time
     * instead of inlining it. Unlike its neighbours, it cannot be used as a case label in a switch
     * statement.
     */
    public static final int card_view_bg_color;
    public static final int cardview_dark_background = 0x7f050047;
    public static final int cardview_light_background = 0x7f050048;
    public static final int cardview_shadow_end_color = 0x7f050049;
    public static final int cardview_shadow_start_color = 0x7f05004a;
    public static final int checkbox_themeable_attribute_color = 0x7f05004f;
    public static final int color_202020 = 0x7f050053;
    public static final int color_303030 = 0x7f050056;
    public static final int color_4d = 0x7f05005d;
    public static final int color_53 = 0x7f050061;
    public static final int color_69 = 0x7f050065;
    public static final int color_black_20 = 0x7f05008b;
    public static final int color_black_2e_80 = 0x7f05008c;
    public static final int color_black_2e_90 = 0x7f05008d;
    public static final int color_black_30 = 0x7f05008e;
    public static final int color_fa = 0x7f050096;
    public static final int color_gray_00_60 = 0x7f0500a0;
    public static final int color_gray_45 = 0x7f0500a1;
    public static final int color_gray_4a = 0x7f0500a2;
    public static final int color_gray_5d = 0x7f0500a3;
    public static final int color_gray_7a = 0x7f0500a4;
    public static final int color_gray_98 = 0x7f0500a5;
    public static final int color_gray_d8 = 0x7f0500a6;
    public static final int color_gray_e5 = 0x7f0500a7;
    public static final int color_orange = 0x7f0500b1;
    public static final int dark_text = 0x7f0500d4;
    public static final int design_bottom_navigation_shadow_color = 0x7f0500d5;
    public static final int design_box_stroke_color = 0x7f0500d6;
    public static final int design_dark_default_color_background = 0x7f0500d7;
    public static final int design_dark_default_color_error = 0x7f0500d8;
    public static final int design_dark_default_color_on_background = 0x7f0500d9;
    public static final int design_dark_default_color_on_error = 0x7f0500da;
    public static final int design_dark_default_color_on_primary = 0x7f0500db;
    public static final int design_dark_default_color_on_secondary = 0x7f0500dc;
    public static final int design_dark_default_color_on_surface = 0x7f0500dd;
    public static final int design_dark_default_color_primary = 0x7f0500de;
    public static final int design_dark_default_color_primary_dark = 0x7f0500df;
    public static final int design_dark_default_color_primary_variant = 0x7f0500e0;
    public static final int design_dark_default_color_secondary = 0x7f0500e1;
    public static final int design_dark_default_color_secondary_variant = 0x7f0500e2;
    public static final int design_dark_default_color_surface = 0x7f0500e3;
    public static final int design_default_color_background = 0x7f0500e4;
    public static final int design_default_color_error = 0x7f0500e5;
    public static final int design_default_color_on_background = 0x7f0500e6;
    public static final int design_default_color_on_error = 0x7f0500e7;
    public static final int design_default_color_on_primary = 0x7f0500e8;
    public static final int design_default_color_on_secondary = 0x7f0500e9;
    public static final int design_default_color_on_surface = 0x7f0500ea;
    public static final int design_default_color_primary = 0x7f0500eb;
    public static final int design_default_color_primary_dark = 0x7f0500ec;
    public static final int design_default_color_primary_variant = 0x7f0500ed;
    public static final int design_default_color_secondary = 0x7f0500ee;
    public static final int design_default_color_secondary_variant = 0x7f0500ef;
    public static final int design_default_color_surface = 0x7f0500f0;
    public static final int design_error = 0x7f0500f1;
    public static final int design_fab_shadow_end_color = 0x7f0500f2;
    public static final int design_fab_shadow_mid_color = 0x7f0500f3;
    public static final int design_fab_shadow_start_color = 0x7f0500f4;
    public static final int design_fab_stroke_end_inner_color = 0x7f0500f5;
    public static final int design_fab_stroke_end_outer_color = 0x7f0500f6;
    public static final int design_fab_stroke_top_inner_color = 0x7f0500f7;
    public static final int design_fab_stroke_top_outer_color = 0x7f0500f8;
    public static final int design_icon_tint = 0x7f0500f9;
    public static final int design_snackbar_background_color = 0x7f0500fa;
    public static final int dim_foreground_disabled_material_dark = 0x7f0500fe;
    public static final int dim_foreground_disabled_material_light = 0x7f0500ff;
    public static final int dim_foreground_material_dark = 0x7f050100;
    public static final int dim_foreground_material_light = 0x7f050101;
    public static final int error_color_material_dark = 0x7f050113;
    public static final int error_color_material_light = 0x7f050114;
    public static final int exo_edit_mode_background_color = 0x7f050115;
    public static final int exo_error_message_background_color = 0x7f050116;
    public static final int foreground_material_dark = 0x7f05011a;
    public static final int foreground_material_light = 0x7f05011b;
    public static final int highlighted_text_material_dark = 0x7f050141;
    public static final int highlighted_text_material_light = 0x7f050142;
    public static final int home_card_606060 = 0x7f050143;
    public static final int home_card_989898 = 0x7f050144;
    public static final int home_card_black = 0x7f050145;
    public static final int home_card_green = 0x7f050146;
    public static final int home_card_white = 0x7f050147;
    public static final int image_overlay_false = 0x7f050149;
    public static final int image_overlay_true = 0x7f05014a;
    public static final int level_best_color = 0x7f05014d;
    public static final int level_frozen_color = 0x7f05014e;
    public static final int level_high_color = 0x7f05014f;
    public static final int level_middle_color = 0x7f050150;
    public static final int level_normal_color = 0x7f050151;
    public static final int line_color = 0x7f050155;
    /**
     * Another gap: the step from 0x7f050155 on line_color to 0x7f0501a3 leaves 77 values in
     * between. A lookup by value must treat any number in such a range as matching no field.
     */
    public static final int material_blue_grey_800 = 0x7f0501a3;
    public static final int material_blue_grey_900 = 0x7f0501a4;
    public static final int material_blue_grey_950 = 0x7f0501a5;
    public static final int material_cursor_color = 0x7f0501a6;
    public static final int material_deep_teal_200 = 0x7f0501a7;
    public static final int material_deep_teal_500 = 0x7f0501a8;
    public static final int material_grey_100 = 0x7f0501a9;
    public static final int material_grey_300 = 0x7f0501aa;
    public static final int material_grey_50 = 0x7f0501ab;
    public static final int material_grey_600 = 0x7f0501ac;
    public static final int material_grey_800 = 0x7f0501ad;
    public static final int material_grey_850 = 0x7f0501ae;
    public static final int material_grey_900 = 0x7f0501af;
    public static final int material_on_background_disabled = 0x7f0501b0;
    public static final int material_on_background_emphasis_high_type = 0x7f0501b1;
    public static final int material_on_background_emphasis_medium = 0x7f0501b2;
    public static final int material_on_primary_disabled = 0x7f0501b3;
    public static final int material_on_primary_emphasis_high_type = 0x7f0501b4;
    public static final int material_on_primary_emphasis_medium = 0x7f0501b5;
    public static final int material_on_surface_disabled = 0x7f0501b6;
    public static final int material_on_surface_emphasis_high_type = 0x7f0501b7;
    public static final int material_on_surface_emphasis_medium = 0x7f0501b8;
    public static final int material_on_surface_stroke = 0x7f0501b9;
    public static final int material_slider_active_tick_marks_color = 0x7f0501ba;
    public static final int material_slider_active_track_color = 0x7f0501bb;
    public static final int material_slider_halo_color = 0x7f0501bc;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0501bd;
    public static final int material_slider_inactive_track_color = 0x7f0501be;
    public static final int material_slider_thumb_color = 0x7f0501bf;
    public static final int material_timepicker_button_background = 0x7f0501c0;
    public static final int material_timepicker_button_stroke = 0x7f0501c1;
    public static final int material_timepicker_clock_text_color = 0x7f0501c2;
    public static final int material_timepicker_clockface = 0x7f0501c3;
    public static final int material_timepicker_modebutton_tint = 0x7f0501c4;
    /**
     * The step from 0x7f0501c4 on material_timepicker_modebutton_tint to 0x7f05021f here is 0x5b,
     * leaving 90 values between them that no field holds.
     */
    public static final int moment_bg_black_color = 0x7f05021f;
    public static final int moment_bg_gray_color = 0x7f050220;
    public static final int moment_bg_red = 0x7f050221;
    public static final int moment_bg_video_view_color = 0x7f050222;
    public static final int moment_bg_white = 0x7f050223;
    public static final int moment_blue_color = 0x7f050224;
    public static final int moment_blue_color2 = 0x7f050225;
    public static final int moment_blue_color4 = 0x7f050226;
    public static final int moment_btn_text_color2 = 0x7f050227;
    public static final int moment_btn_text_color_p = 0x7f050228;
    public static final int moment_button_click_yellow_color = 0x7f050229;
    public static final int moment_button_disable_color = 0x7f05022a;
    public static final int moment_button_normal_yellow_color = 0x7f05022b;
    public static final int moment_comment__bg_video_view_color = 0x7f05022c;
    public static final int moment_comment_text_dark_color = 0x7f05022d;
    public static final int moment_common_989898 = 0x7f05022e;
    public static final int moment_dark_black_color = 0x7f05022f;
    public static final int moment_delete_comment_hint_bg = 0x7f050230;
    public static final int moment_dialog_text_gray_color = 0x7f050231;
    public static final int moment_dialog_text_yellow_color = 0x7f050232;
    public static final int moment_divider_white = 0x7f050233;
    public static final int moment_friend_view_bg = 0x7f050234;
    public static final int moment_input_bg = 0x7f050235;
    public static final int moment_input_btn_text_color = 0x7f050236;
    public static final int moment_input_edit_bg = 0x7f050237;
    public static final int moment_input_edit_hint_color = 0x7f050238;
    public static final int moment_input_edit_text_color = 0x7f050239;
    public static final int moment_input_keyboard_bg = 0x7f05023a;
    public static final int moment_item_title_color = 0x7f05023b;
    public static final int moment_pressed_color = 0x7f05023c;
    public static final int moment_primary_blue_color = 0x7f05023d;
    public static final int moment_slide_black_translucent_8a = 0x7f050251;
    public static final int moment_text_color = 0x7f050253;
    public static final int moment_text_content_clolor = 0x7f050254;
    public static final int moment_text_dark_color = 0x7f050255;
    public static final int moment_text_gray = 0x7f050256;
    public static final int moment_text_gray_color = 0x7f050257;
    public static final int moment_text_is_like_color = 0x7f050258;
    public static final int moment_text_like_color = 0x7f050259;
    public static final int moment_text_like_count_color = 0x7f05025a;
    public static final int moment_text_sendmsg_color = 0x7f05025b;
    public static final int moment_text_title = 0x7f05025c;
    public static final int moment_text_white_color = 0x7f05025d;
    public static final int moment_text_yellow = 0x7f05025e;
    public static final int moment_title_font_black = 0x7f05025f;
    public static final int mtrl_btn_bg_color_selector = 0x7f050263;
    public static final int mtrl_btn_ripple_color = 0x7f050264;
    public static final int mtrl_btn_stroke_color_selector = 0x7f050265;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f050266;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f050267;
    public static final int mtrl_btn_text_color_disabled = 0x7f050268;
    public static final int mtrl_btn_text_color_selector = 0x7f050269;
    public static final int mtrl_btn_transparent_bg_color = 0x7f05026a;
    public static final int mtrl_calendar_item_stroke_color = 0x7f05026b;
    public static final int mtrl_calendar_selected_range = 0x7f05026c;
    public static final int mtrl_card_view_foreground = 0x7f05026d;
    public static final int mtrl_card_view_ripple = 0x7f05026e;
    public static final int mtrl_chip_background_color = 0x7f05026f;
    public static final int mtrl_chip_close_icon_tint = 0x7f050270;
    public static final int mtrl_chip_surface_color = 0x7f050271;
    public static final int mtrl_chip_text_color = 0x7f050272;
    public static final int mtrl_choice_chip_background_color = 0x7f050273;
    public static final int mtrl_choice_chip_ripple_color = 0x7f050274;
    public static final int mtrl_choice_chip_text_color = 0x7f050275;
    public static final int mtrl_error = 0x7f050276;
    public static final int mtrl_fab_bg_color_selector = 0x7f050277;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f050278;
    public static final int mtrl_fab_ripple_color = 0x7f050279;
    public static final int mtrl_filled_background_color = 0x7f05027a;
    public static final int mtrl_filled_icon_tint = 0x7f05027b;
    public static final int mtrl_filled_stroke_color = 0x7f05027c;
    public static final int mtrl_indicator_text_color = 0x7f05027d;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f05027e;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f05027f;
    public static final int mtrl_navigation_bar_item_tint = 0x7f050280;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f050281;
    public static final int mtrl_navigation_item_background_color = 0x7f050282;
    public static final int mtrl_navigation_item_icon_tint = 0x7f050283;
    public static final int mtrl_navigation_item_text_color = 0x7f050284;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f050285;
    public static final int mtrl_on_surface_ripple_color = 0x7f050286;
    public static final int mtrl_outlined_icon_tint = 0x7f050287;
    public static final int mtrl_outlined_stroke_color = 0x7f050288;
    public static final int mtrl_popupmenu_overlay_color = 0x7f050289;
    public static final int mtrl_scrim_color = 0x7f05028a;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f05028b;
    public static final int mtrl_tabs_icon_color_selector = 0x7f05028c;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f05028d;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f05028e;
    public static final int mtrl_tabs_ripple_color = 0x7f05028f;
    public static final int mtrl_text_btn_text_color_selector = 0x7f050290;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f050291;
    public static final int mtrl_textinput_disabled_color = 0x7f050292;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050293;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050294;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050295;
    public static final int notification_action_color_filter = 0x7f050297;
    public static final int notification_icon_bg_color = 0x7f050299;
    public static final int notification_material_background_media_default_color = 0x7f05029a;
    public static final int orange_color = 0x7f05029e;
    public static final int orange_color2 = 0x7f05029f;
    public static final int pic_lib_black_main = 0x7f0502a0;
    public static final int pic_lib_white_text = 0x7f0502a1;
    public static final int picture_list_text_color = 0x7f0502ab;
    public static final int picture_preview_text_color = 0x7f0502ac;
    public static final int picture_preview_text_new_color = 0x7f0502ad;
    public static final int picture_select_text_complete = 0x7f0502ae;
    public static final int primary_dark_material_dark = 0x7f0502b4;
    public static final int primary_dark_material_light = 0x7f0502b5;
    public static final int primary_material_dark = 0x7f0502b6;
    public static final int primary_material_light = 0x7f0502b7;
    public static final int primary_text_default_material_dark = 0x7f0502b8;
    public static final int primary_text_default_material_light = 0x7f0502b9;
    public static final int primary_text_disabled_material_dark = 0x7f0502ba;
    public static final int primary_text_disabled_material_light = 0x7f0502bb;
    public static final int purple_200 = 0x7f0502bc;
    public static final int purple_500 = 0x7f0502bd;
    public static final int purple_700 = 0x7f0502be;
    public static final int radiobutton_themeable_attribute_color = 0x7f0502c3;
    public static final int ripple_material_dark = 0x7f0502cd;
    public static final int ripple_material_light = 0x7f0502ce;
    public static final int secondary_text_default_material_dark = 0x7f0502cf;
    public static final int secondary_text_default_material_light = 0x7f0502d0;
    public static final int secondary_text_disabled_material_dark = 0x7f0502d1;
    public static final int secondary_text_disabled_material_light = 0x7f0502d2;
    public static final int style_color = 0x7f0502da;
    public static final int switch_thumb_disabled_material_dark = 0x7f0502db;
    public static final int switch_thumb_disabled_material_light = 0x7f0502dc;
    public static final int switch_thumb_material_dark = 0x7f0502dd;
    public static final int switch_thumb_material_light = 0x7f0502de;
    public static final int switch_thumb_normal_material_dark = 0x7f0502df;
    public static final int switch_thumb_normal_material_light = 0x7f0502e0;
    public static final int tab_color_false = 0x7f0502e2;
    public static final int tab_color_true = 0x7f0502e3;
    public static final int teal_200 = 0x7f0502e4;
    public static final int teal_700 = 0x7f0502e5;
    public static final int test_mtrl_calendar_day = 0x7f0502e6;
    public static final int test_mtrl_calendar_day_selected = 0x7f0502e7;
    public static final int tooltip_background_dark = 0x7f0502f8;
    public static final int tooltip_background_light = 0x7f0502f9;
    public static final int transparent = 0x7f0502fa;
    public static final int transparent_db = 0x7f050301;
    public static final int transparent_white = 0x7f050302;
    public static final int ucrop_black_main = 0x7f050303;
    public static final int ucrop_color_black_20 = 0x7f050304;
    public static final int ucrop_color_black_2e_90 = 0x7f050305;
    public static final int ucrop_color_black_30 = 0x7f050306;
    public static final int ucrop_color_crop_background = 0x7f050307;
    public static final int ucrop_color_default_crop_frame = 0x7f050308;
    public static final int ucrop_color_default_crop_grid = 0x7f050309;
    public static final int ucrop_color_default_dimmed = 0x7f05030a;
    public static final int ucrop_color_default_logo = 0x7f05030b;
    public static final int ucrop_color_gray_4a = 0x7f05030c;
    public static final int ucrop_color_gray_5d = 0x7f05030d;
    public static final int ucrop_color_gray_7a = 0x7f05030e;
    public static final int ucrop_color_gray_98 = 0x7f05030f;
    public static final int ucrop_color_grey = 0x7f050310;
    public static final int ucrop_color_progress_wheel_line = 0x7f050311;
    public static final int ucrop_color_statusbar = 0x7f050312;
    public static final int ucrop_color_text = 0x7f050313;
    public static final int ucrop_color_toolbar = 0x7f050314;
    public static final int ucrop_color_toolbar_widget = 0x7f050315;
    public static final int ucrop_color_top_bg = 0x7f050316;
    public static final int ucrop_color_widget = 0x7f050317;
    public static final int ucrop_color_widget_active = 0x7f050318;
    public static final int ucrop_color_widget_background = 0x7f050319;
    public static final int ucrop_color_widget_text = 0x7f05031a;
    public static final int ucrop_scale_text_view_selector = 0x7f05031b;
    public static final int ucrop_white_text = 0x7f05031c;
    public static final int uikit_backgroundBlue = 0x7f05031d;
    public static final int uikit_backgroundDark = 0x7f05031e;
    public static final int uikit_backgroundGray = 0x7f05031f;
    public static final int uikit_backgroundLight = 0x7f050320;
    public static final int uikit_backgroundLightGray = 0x7f050321;
    public static final int uikit_backgroundTabPressed = 0x7f050322;
    public static final int uikit_buttonBlack = 0x7f050323;
    public static final int uikit_buttonBlackPressed = 0x7f050324;
    public static final int uikit_buttonBlue = 0x7f050325;
    public static final int uikit_buttonBlueDisabled = 0x7f050326;
    public static final int uikit_buttonBluePressed = 0x7f050327;
    public static final int uikit_buttonRedPressed = 0x7f050328;
    public static final int uikit_buttonRedPressedPressed = 0x7f050329;
    public static final int uikit_buttonYellow = 0x7f05032a;
    public static final int uikit_buttonYellowPressed = 0x7f05032b;
    public static final int uikit_colorAccent = 0x7f05032c;
    public static final int uikit_colorNavigationBar = 0x7f05032d;
    public static final int uikit_colorOnPrimary = 0x7f05032e;
    public static final int uikit_colorPrimary = 0x7f05032f;
    public static final int uikit_colorPrimaryDark = 0x7f050330;
    public static final int uikit_color_selector_default = 0x7f050331;
    public static final int uikit_cropBackground = 0x7f050332;
    public static final int uikit_cropButtonColor = 0x7f050333;
    public static final int uikit_cropTitleColor = 0x7f050334;
    public static final int uikit_dividerColorGray = 0x7f050335;
    public static final int uikit_emoji_bg = 0x7f050336;
    public static final int uikit_emoji_bg2 = 0x7f050337;
    public static final int uikit_emoji_bg3 = 0x7f050338;
    public static final int uikit_emoji_text_color = 0x7f050339;
    public static final int uikit_itemPressed = 0x7f05033a;
    public static final int uikit_rippleLight = 0x7f05033b;
    public static final int uikit_surfaceColor = 0x7f05033c;
    public static final int uikit_tab_text_color = 0x7f05033d;
    public static final int uikit_textBlack = 0x7f05033e;
    public static final int uikit_textButtonDark = 0x7f05033f;
    public static final int uikit_textButtonLight = 0x7f050340;
    public static final int uikit_textDark = 0x7f050341;
    public static final int uikit_textError = 0x7f050342;
    public static final int uikit_textGray = 0x7f050343;
    public static final int uikit_textGrayLight = 0x7f050344;
    public static final int uikit_textHint = 0x7f050345;
    public static final int uikit_textHintDark = 0x7f050346;
    public static final int uikit_textLight = 0x7f050347;
    public static final int uikit_textTitle = 0x7f050348;
    public static final int uikit_textTitle1Dark = 0x7f050349;
    public static final int uikit_textTitle1Light = 0x7f05034a;
    public static final int uikit_textTitle2Light = 0x7f05034b;
    public static final int uikit_textYellow = 0x7f05034c;
    public static final int uikit_wheel_divider_color = 0x7f05034d;
    public static final int uikit_wheel_highlight_color = 0x7f05034e;
    public static final int uikit_wheel_selected_text_color = 0x7f05034f;
    public static final int uikit_wheel_text_color = 0x7f050350;
    public static final int uikit_white = 0x7f050351;
    /**
     * Last and largest value. The difference of 0x42 from uikit_white's 0x7f050351 leaves 65
     * values in between that no field holds.
     */
    public static final int white = 0x7f050393;

    static {
        // 0x7f050046 is 2131034182 in decimal: 0x7f050000 is 2131034112, and 0x46 adds 70. Like
        // every value here, its top byte is 0x7f, which is below 0x80. So it is positive as a
        // signed int and never equals 0.
        card_view_bg_color = 0x7f050046;
    }
}
