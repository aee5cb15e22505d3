/*
 * Maps each animation resource name to the int ID that Android resource calls expect, so code can
 * pass a named field instead of a literal number. Every field is a static final int with a
 * constant value, so javac copies the value into each class that reads it. A changed ID therefore
 * only takes effect once those reading classes are recompiled. The values follow the platform's
 * packed layout of package byte, type byte and 16-bit entry index, and all of them share one type
 * byte.
 */
package com.daltavia.core.uikit.selector;

/**
 * The class is final and holds only static fields, so it works as a namespace of constants and is
 * never instantiated to be used.
 */
public final class R$anim {
    /**
     * Worked example of the layout: 2130771968 is 0x7F010000, which is package 0x7F, type 0x01 and
     * entry 0. The fields below count upward from this base.
     */
    public static final int a3 = 2130771968;
    public static final int a5 = 2130771969;
    public static final int abc_fade_in = 2130771970;
    public static final int abc_fade_out = 2130771971;
    public static final int abc_grow_fade_in_from_bottom = 2130771972;
    public static final int abc_popup_enter = 2130771973;
    public static final int abc_popup_exit = 2130771974;
    public static final int abc_shrink_fade_out_from_bottom = 2130771975;
    public static final int abc_slide_in_bottom = 2130771976;
    public static final int abc_slide_in_top = 2130771977;
    public static final int abc_slide_out_bottom = 2130771978;
    public static final int abc_slide_out_top = 2130771979;
    public static final int abc_tooltip_enter = 2130771980;
    public static final int abc_tooltip_exit = 2130771981;
    /**
     * The entry index jumps here from 13 (abc_tooltip_exit, 2130771981) to 21 (2130771989). IDs
     * are therefore not consecutive across the class, so they must be read by name and never
     * derived by adding an offset to a neighbouring field.
     */
    public static final int bottom_dialog_enter = 2130771989;
    public static final int bottom_dialog_exit = 2130771990;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771993;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771994;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771996;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771997;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771998;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771999;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772000;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772001;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772002;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772003;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772004;
    public static final int design_bottom_sheet_slide_in = 2130772005;
    public static final int design_bottom_sheet_slide_out = 2130772006;
    public static final int design_snackbar_in = 2130772007;
    public static final int design_snackbar_out = 2130772008;
    public static final int down_out = 2130772021;
    public static final int fade_in = 2130772029;
    public static final int fade_out = 2130772030;
    public static final int fragment_fast_out_extra_slow_in = 2130772031;
    public static final int modal_in = 2130772082;
    public static final int modal_out = 2130772083;
    public static final int mtrl_bottom_sheet_slide_in = 2130772104;
    public static final int mtrl_bottom_sheet_slide_out = 2130772105;
    public static final int mtrl_card_lowers_interpolator = 2130772106;
    public static final int nav_fragment_enter = 2130772107;
    public static final int nav_fragment_exit = 2130772108;
    public static final int nav_fragment_pop_enter = 2130772109;
    public static final int nav_fragment_pop_exit = 2130772110;
    public static final int photo_album_dismiss = 2130772112;
    public static final int photo_album_show = 2130772113;
    public static final int photo_anticipate_interpolator = 2130772114;
    public static final int photo_overshoot_interpolator = 2130772115;
    public static final int ucrop_close = 2130772142;
    public static final int ucrop_loader_circle_path = 2130772143;
    public static final int ucrop_loader_circle_scale = 2130772144;
    public static final int uikit_banner_bottom_in = 2130772145;
    public static final int uikit_banner_top_out = 2130772146;
    public static final int uikit_dialog_bottom_in = 2130772147;
    public static final int uikit_dialog_bottom_out = 2130772148;
    public static final int uikit_dialog_enter = 2130772149;
    public static final int uikit_dialog_exit = 2130772150;
    public static final int uikit_dialog_left_in = 2130772151;
    public static final int uikit_dialog_left_out = 2130772152;
    public static final int uikit_dialog_right_in = 2130772153;
    public static final int uikit_dialog_right_out = 2130772154;
    public static final int uikit_dialog_scale_in = 2130772155;
    public static final int uikit_dialog_scale_out = 2130772156;
    public static final int uikit_dialog_top_in = 2130772157;
    public static final int uikit_dialog_top_out = 2130772158;
    public static final int uikit_fade_out = 2130772159;
    /**
     * 2130772161 is 0x7F0100C1, entry 193. The type byte 0x01 is the same in every field of this
     * class, which keeps these IDs apart from the animator and bool IDs.
     */
    public static final int up_in = 2130772161;
}
