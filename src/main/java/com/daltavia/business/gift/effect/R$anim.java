/*
 * Maps each animation resource name to a fixed int identifier, held as public static final fields
 * of a final class with no methods. Each initializer is a constant expression, so the fields are
 * compile-time constants: javac copies the value into every class that reads them, which also lets
 * them serve as switch case labels. Values rise strictly in declaration order, and no two fields
 * share one.
 */
package com.daltavia.business.gift.effect;

public final class R$anim {
  /**
   * The first twelve fields, abc_fade_in through abc_tooltip_exit, take the consecutive values
   * 2130771970 to 2130771981. Callers hold a copy of the number rather than a link to the field,
   * so editing a value here changes nothing in already compiled callers until they are rebuilt.
   */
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
   * Numbering resumes at 2130771993, twelve above abc_tooltip_exit, so the ints from 2130771982 to
   * 2130771992 belong to no field in this class, and a lookup against these fields finds nothing
   * for them.
   */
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

  /**
   * The design_ fields carry on directly from the btn_ run, giving sixteen consecutive values from
   * 2130771993 to 2130772008.
   */
  public static final int design_bottom_sheet_slide_in = 2130772005;

  public static final int design_bottom_sheet_slide_out = 2130772006;

  public static final int design_snackbar_in = 2130772007;

  public static final int design_snackbar_out = 2130772008;

  /**
   * The next jump, from 2130772008 to 2130772031, skips twenty-two values.
   */
  public static final int fragment_fast_out_extra_slow_in = 2130772031;

  /**
   * The thirty gift_ fields hold the unbroken run 2130772032 to 2130772061. A name ending in 2 or
   * 3 is a separate identifier one above the field before it: gift_anim_repeat_click is 2130772034
   * and gift_anim_repeat_click2 is 2130772035.
   */
  public static final int gift_anim_1314_fade_in = 2130772032;

  public static final int gift_anim_1314_fade_out = 2130772033;

  public static final int gift_anim_repeat_click = 2130772034;

  public static final int gift_anim_repeat_click2 = 2130772035;

  public static final int gift_anim_scale_1314 = 2130772036;

  public static final int gift_bottom_translate_in = 2130772037;

  public static final int gift_bottom_translate_out = 2130772038;

  public static final int gift_effect_scale_anim = 2130772039;

  public static final int gift_effect_scale_anim2 = 2130772040;

  public static final int gift_effect_star_left_rotate = 2130772041;

  public static final int gift_effect_star_right_rotate = 2130772042;

  public static final int gift_guardian_angel_wings = 2130772043;

  public static final int gift_guardian_angel_wings2 = 2130772044;

  public static final int gift_live_count_big_small_hold = 2130772045;

  public static final int gift_live_gift_count_big_small_hold = 2130772046;

  public static final int gift_live_rose_effect_left_in_mini = 2130772047;

  public static final int gift_live_rose_effect_left_in_mini2 = 2130772048;

  public static final int gift_super_big_arrow = 2130772049;

  public static final int gift_super_big_arrow2 = 2130772050;

  public static final int gift_super_big_diamond = 2130772051;

  public static final int gift_super_big_diamond2 = 2130772052;

  public static final int gift_super_car_star = 2130772053;

  public static final int gift_super_car_star2 = 2130772054;

  public static final int gift_super_car_star3 = 2130772055;

  public static final int gift_super_castle_set_anim = 2130772056;

  public static final int gift_super_castle_set_anim2 = 2130772057;

  public static final int gift_super_cup_heart = 2130772058;

  public static final int gift_super_cup_heart2 = 2130772059;

  public static final int gift_super_gift_520_big_heart = 2130772060;

  public static final int gift_super_translate = 2130772061;

  /**
   * After gift_super_translate the values jump from 2130772061 to 2130772104, then run unbroken
   * through the seven mtrl_ and nav_ fields up to 2130772110.
   */
  public static final int mtrl_bottom_sheet_slide_in = 2130772104;

  public static final int mtrl_bottom_sheet_slide_out = 2130772105;

  public static final int mtrl_card_lowers_interpolator = 2130772106;

  public static final int nav_fragment_enter = 2130772107;

  public static final int nav_fragment_exit = 2130772108;

  public static final int nav_fragment_pop_enter = 2130772109;

  public static final int nav_fragment_pop_exit = 2130772110;

  /**
   * The last block, ucrop_close through uikit_fade_out, covers the eighteen values 2130772142 to
   * 2130772159, and 2130772159 is the largest identifier in the class.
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
}
