/*
 * Gives animation resources int identifiers as compile-time constants; the class has only these
 * fields, with no methods, state or call order. Every value shares the upper half 0x7f01, which
 * keeps it apart from the animator (0x7f02), bool (0x7f04) and color (0x7f05) identifiers, and
 * values rise as the names rise in character order. Java copies constant variables into each class
 * that reads them, so a changed value here reaches callers only after they are recompiled.
 */
package com.daltavia.feature.member.guest;

public final class R$anim {
    /**
     * The lowest value here is 0x7f010002; no field in this class takes 0x7f010000 or 0x7f010001,
     * so stepping up from the base of the range meets numbers with no name.
     */
    public static final int abc_fade_in = 0x7f010002;
    public static final int abc_fade_out = 0x7f010003;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010004;
    public static final int abc_popup_enter = 0x7f010005;
    public static final int abc_popup_exit = 0x7f010006;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010007;
    public static final int abc_slide_in_bottom = 0x7f010008;
    public static final int abc_slide_in_top = 0x7f010009;
    public static final int abc_slide_out_bottom = 0x7f01000a;
    public static final int abc_slide_out_top = 0x7f01000b;
    public static final int abc_tooltip_enter = 0x7f01000c;
    public static final int abc_tooltip_exit = 0x7f01000d;
    /**
     * The numbering jumps from 0x7f01000d on the line above to 0x7f010019, leaving eleven values
     * unnamed here, so adding an offset to one identifier does not give the next one.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010019;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001a;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001b;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001c;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001d;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001e;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001f;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010020;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010021;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010022;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010023;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010024;
    public static final int design_bottom_sheet_slide_in = 0x7f010025;
    public static final int design_bottom_sheet_slide_out = 0x7f010026;
    public static final int design_snackbar_in = 0x7f010027;
    public static final int design_snackbar_out = 0x7f010028;
    /**
     * Another jump, from 0x7f010028 to 0x7f01003f: entries next to each other in this list are
     * neighbours by name, not by number.
     */
    public static final int fragment_fast_out_extra_slow_in = 0x7f01003f;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010088;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010089;
    public static final int mtrl_card_lowers_interpolator = 0x7f01008a;
    public static final int nav_fragment_enter = 0x7f01008b;
    public static final int nav_fragment_exit = 0x7f01008c;
    public static final int nav_fragment_pop_enter = 0x7f01008d;
    public static final int nav_fragment_pop_exit = 0x7f01008e;
    public static final int ucrop_close = 0x7f0100ae;
    public static final int ucrop_loader_circle_path = 0x7f0100af;
    public static final int ucrop_loader_circle_scale = 0x7f0100b0;
    public static final int uikit_banner_bottom_in = 0x7f0100b1;
    public static final int uikit_banner_top_out = 0x7f0100b2;
    /**
     * The twelve uikit_dialog constants run from 0x7f0100b3 to 0x7f0100be with no gap, so each
     * in/out pair takes consecutive values, such as left_in 0x7f0100b7 and left_out 0x7f0100b8.
     */
    public static final int uikit_dialog_bottom_in = 0x7f0100b3;
    public static final int uikit_dialog_bottom_out = 0x7f0100b4;
    public static final int uikit_dialog_enter = 0x7f0100b5;
    public static final int uikit_dialog_exit = 0x7f0100b6;
    public static final int uikit_dialog_left_in = 0x7f0100b7;
    public static final int uikit_dialog_left_out = 0x7f0100b8;
    public static final int uikit_dialog_right_in = 0x7f0100b9;
    public static final int uikit_dialog_right_out = 0x7f0100ba;
    public static final int uikit_dialog_scale_in = 0x7f0100bb;
    public static final int uikit_dialog_scale_out = 0x7f0100bc;
    public static final int uikit_dialog_top_in = 0x7f0100bd;
    public static final int uikit_dialog_top_out = 0x7f0100be;
    /**
     * This is the highest value in the class, yet a range check from 0x7f010002 to 0x7f0100bf
     * would still admit many numbers that no field here names.
     */
    public static final int uikit_fade_out = 0x7f0100bf;
}
