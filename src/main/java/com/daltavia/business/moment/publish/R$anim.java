/*
 * Holds int identifiers for animation resources, one public static final constant per name, which
 * other code passes wherever an animation is looked up by id; the class has no methods and no
 * state beyond these constants.
 */
package com.daltavia.business.moment.publish;

/**
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it, and editing a number here has no effect on those callers until they are
 * recompiled as well.
 */
public final class R$anim {

    /**
     * Names are sorted alphabetically and the values rise in the same order, each entry normally
     * one higher than the one before: a3 is 2130771968 and a5 is 2130771969.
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
     * The run breaks here: abc_tooltip_exit is 2130771981 and this entry is 2130771989, so
     * 2130771982 through 2130771988 have no name in this class, and code must not compute one id
     * from another by assuming they are contiguous.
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
    /**
     * Another jump: design_snackbar_out is 2130772007 and down_out is 2130772021, a step of 14
     * rather than 1.
     */
    public static final int down_out = 2130772021;
    public static final int fade_in = 2130772029;
    public static final int fade_out = 2130772030;
    public static final int fragment_fast_out_extra_slow_in = 2130772031;
    public static final int modal_in = 2130772082;
    public static final int modal_out = 2130772083;
    /**
     * The moment_publish entries, 2130772098 through 2130772101, are placed among the others only
     * by alphabetical order of their names.
     */
    public static final int moment_publish_bottom_dialog_enter = 2130772098;
    public static final int moment_publish_bottom_dialog_exit = 2130772099;
    public static final int moment_publish_bottom_translate_in = 2130772100;
    public static final int moment_publish_bottom_translate_out = 2130772101;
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
    /**
     * ucrop_close at 2130772142 follows photo_overshoot_interpolator at 2130772115, a gap of 27
     * values.
     */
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
     * The last entry, up_in, is 2130772161, two above uikit_fade_out at 2130772159, so 2130772160
     * is left unnamed here.
     */
    public static final int up_in = 2130772161;
}
