/*
 * Holds int identifiers for color resources, one public static final field per name, so Java code
 * can name a color by a checked symbol instead of looking it up by string. Each field value is a
 * resource identifier, not a color: callers pass it to Android's Resources or
 * ContextCompat.getColor, or to getColorStateList, to get the actual color for the current
 * configuration. The class has no methods and no mutable state, so nothing here depends on call
 * order. Fields appear in ASCII order of their names, and their values rise in that same order
 * from 2131034113 to 2131035027.
 */
package com.daltavia.business.moment.publish;

/**
 * Every field is a compile-time int constant, so javac copies the value into each caller's
 * bytecode instead of reading this class at run time. A caller compiled against one value keeps it
 * until that caller is rebuilt, so a changed id reaches users only when all of them are recompiled
 * together.
 */
public final class R$color {
  /**
   * Values are unique across the class and strictly rising, so two names never share an id. Here
   * the first field is 2131034113 and the next is 2131034114, but the sequence does not stay one
   * apart all the way through.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034113;

  public static final int abc_background_cache_hint_selector_material_light = 2131034114;

  public static final int abc_btn_colored_borderless_text_material = 2131034115;

  public static final int abc_btn_colored_text_material = 2131034116;

  public static final int abc_color_highlight_material = 2131034117;

  public static final int abc_decor_view_status_guard = 2131034118;

  public static final int abc_decor_view_status_guard_light = 2131034119;

  public static final int abc_hint_foreground_material_dark = 2131034120;

  public static final int abc_hint_foreground_material_light = 2131034121;

  public static final int abc_primary_text_disable_only_material_dark = 2131034122;

  public static final int abc_primary_text_disable_only_material_light = 2131034123;

  public static final int abc_primary_text_material_dark = 2131034124;

  public static final int abc_primary_text_material_light = 2131034125;

  public static final int abc_search_url_text = 2131034126;

  public static final int abc_search_url_text_normal = 2131034127;

  public static final int abc_search_url_text_pressed = 2131034128;

  public static final int abc_search_url_text_selected = 2131034129;

  public static final int abc_secondary_text_material_dark = 2131034130;

  public static final int abc_secondary_text_material_light = 2131034131;

  public static final int abc_tint_btn_checkable = 2131034132;

  public static final int abc_tint_default = 2131034133;

  public static final int abc_tint_edittext = 2131034134;

  public static final int abc_tint_seek_thumb = 2131034135;

  public static final int abc_tint_spinner = 2131034136;

  public static final int abc_tint_switch_track = 2131034137;

  public static final int accent_material_dark = 2131034138;

  public static final int accent_material_light = 2131034139;

  /**
   * The step from accent_material_light (2131034139) to this field (2131034143) is four, not one.
   * Code must never work out one id from another by adding an offset; each color has to be reached
   * through its own field.
   */
  public static final int androidx_core_ripple_material_light = 2131034143;

  public static final int androidx_core_secondary_text_default_material_light = 2131034144;

  public static final int background_floating_material_dark = 2131034148;

  public static final int background_floating_material_light = 2131034149;

  public static final int background_material_dark = 2131034150;

  public static final int background_material_light = 2131034151;

  public static final int bar_grey = 2131034152;

  public static final int bar_grey_90 = 2131034153;

  /**
   * The value 2131034158 is an id, not the color black. Passing black straight to a method that
   * takes an ARGB int, such as View.setBackgroundColor, paints with the id number itself as the
   * color. Resolve it first, for example with ContextCompat.getColor(context, ...), and pass the
   * returned int on.
   */
  public static final int black = 2131034158;

  public static final int blue = 2131034165;

  public static final int bottom_container_bg = 2131034171;

  public static final int bright_foreground_disabled_material_dark = 2131034172;

  public static final int bright_foreground_disabled_material_light = 2131034173;

  public static final int bright_foreground_inverse_material_dark = 2131034174;

  public static final int bright_foreground_inverse_material_light = 2131034175;

  public static final int bright_foreground_material_dark = 2131034176;

  public static final int bright_foreground_material_light = 2131034177;

  public static final int button_material_dark = 2131034178;

  public static final int button_material_light = 2131034179;

  public static final int cardview_dark_background = 2131034183;

  public static final int cardview_light_background = 2131034184;

  public static final int cardview_shadow_end_color = 2131034185;

  public static final int cardview_shadow_start_color = 2131034186;

  public static final int checkbox_themeable_attribute_color = 2131034191;

  /**
   * The digits and letters after color_ are only part of the name. The field value, 2131034195
   * here, holds no color channels, and renaming the resource changes this field's name, not the
   * color it resolves to.
   */
  public static final int color_202020 = 2131034195;

  public static final int color_303030 = 2131034198;

  public static final int color_4d = 2131034205;

  public static final int color_53 = 2131034209;

  public static final int color_69 = 2131034213;

  /**
   * color_black_20 (2131034251) and ucrop_color_black_20 (2131034884) are separate ids despite the
   * shared ending. Changing the resource behind one leaves the other as it was, so both must be
   * edited if they are meant to stay the same color.
   */
  public static final int color_black_20 = 2131034251;

  public static final int color_black_2e_80 = 2131034252;

  public static final int color_black_2e_90 = 2131034253;

  public static final int color_black_30 = 2131034254;

  public static final int color_fa = 2131034262;

  public static final int color_gray_00_60 = 2131034272;

  public static final int color_gray_45 = 2131034273;

  public static final int color_gray_4a = 2131034274;

  public static final int color_gray_5d = 2131034275;

  public static final int color_gray_7a = 2131034276;

  /**
   * The order within color_gray_ follows ASCII, where digits sort before letters. So color_gray_7a
   * (2131034276) comes before color_gray_98 (2131034277), which comes before color_gray_d8
   * (2131034278) and color_gray_e5 (2131034279).
   */
  public static final int color_gray_98 = 2131034277;

  public static final int color_gray_d8 = 2131034278;

  public static final int color_gray_e5 = 2131034279;

  /**
   * color_orange (2131034289), orange_color (2131034782) and orange_color2 (2131034783) are three
   * distinct ids. Choosing one does not resolve either of the others.
   */
  public static final int color_orange = 2131034289;

  public static final int dark_text = 2131034324;

  public static final int design_bottom_navigation_shadow_color = 2131034325;

  public static final int design_box_stroke_color = 2131034326;

  /**
   * The design_dark_default_ group and the design_default_ group below each hold 13 names with
   * matching endings. Their values happen to sit 13 apart, for example background at 2131034327
   * here and 2131034340 there, but code must pick the wanted field by name and never by adding 13.
   */
  public static final int design_dark_default_color_background = 2131034327;

  public static final int design_dark_default_color_error = 2131034328;

  public static final int design_dark_default_color_on_background = 2131034329;

  public static final int design_dark_default_color_on_error = 2131034330;

  public static final int design_dark_default_color_on_primary = 2131034331;

  public static final int design_dark_default_color_on_secondary = 2131034332;

  public static final int design_dark_default_color_on_surface = 2131034333;

  public static final int design_dark_default_color_primary = 2131034334;

  public static final int design_dark_default_color_primary_dark = 2131034335;

  public static final int design_dark_default_color_primary_variant = 2131034336;

  public static final int design_dark_default_color_secondary = 2131034337;

  public static final int design_dark_default_color_secondary_variant = 2131034338;

  public static final int design_dark_default_color_surface = 2131034339;

  public static final int design_default_color_background = 2131034340;

  public static final int design_default_color_error = 2131034341;

  public static final int design_default_color_on_background = 2131034342;

  public static final int design_default_color_on_error = 2131034343;

  public static final int design_default_color_on_primary = 2131034344;

  public static final int design_default_color_on_secondary = 2131034345;

  public static final int design_default_color_on_surface = 2131034346;

  public static final int design_default_color_primary = 2131034347;

  public static final int design_default_color_primary_dark = 2131034348;

  public static final int design_default_color_primary_variant = 2131034349;

  public static final int design_default_color_secondary = 2131034350;

  public static final int design_default_color_secondary_variant = 2131034351;

  public static final int design_default_color_surface = 2131034352;

  public static final int design_error = 2131034353;

  public static final int design_fab_shadow_end_color = 2131034354;

  public static final int design_fab_shadow_mid_color = 2131034355;

  public static final int design_fab_shadow_start_color = 2131034356;

  public static final int design_fab_stroke_end_inner_color = 2131034357;

  public static final int design_fab_stroke_end_outer_color = 2131034358;

  public static final int design_fab_stroke_top_inner_color = 2131034359;

  public static final int design_fab_stroke_top_outer_color = 2131034360;

  public static final int design_icon_tint = 2131034361;

  public static final int design_snackbar_background_color = 2131034362;

  public static final int dim_foreground_disabled_material_dark = 2131034366;

  public static final int dim_foreground_disabled_material_light = 2131034367;

  public static final int dim_foreground_material_dark = 2131034368;

  public static final int dim_foreground_material_light = 2131034369;

  public static final int error_color_material_dark = 2131034387;

  public static final int error_color_material_light = 2131034388;

  public static final int exo_edit_mode_background_color = 2131034389;

  public static final int exo_error_message_background_color = 2131034390;

  public static final int foreground_material_dark = 2131034394;

  public static final int foreground_material_light = 2131034395;

  public static final int highlighted_text_material_dark = 2131034433;

  public static final int highlighted_text_material_light = 2131034434;

  /**
   * image_overlay_false and image_overlay_true are two plain ids, 2131034441 and 2131034442. The
   * class holds no boolean logic, so the caller picks one, as in flag ? image_overlay_true :
   * image_overlay_false.
   */
  public static final int image_overlay_false = 2131034441;

  public static final int image_overlay_true = 2131034442;

  /**
   * The five level_ colors are sorted by name (best, frozen, high, middle, normal), so their ids
   * 2131034445 to 2131034449 do not follow any ranking of levels. Code that maps a level to a
   * color has to list each pairing, not index from level_best_color.
   */
  public static final int level_best_color = 2131034445;

  public static final int level_frozen_color = 2131034446;

  public static final int level_high_color = 2131034447;

  public static final int level_middle_color = 2131034448;

  public static final int level_normal_color = 2131034449;

  public static final int line_color = 2131034453;

  public static final int material_blue_grey_800 = 2131034531;

  public static final int material_blue_grey_900 = 2131034532;

  public static final int material_blue_grey_950 = 2131034533;

  public static final int material_cursor_color = 2131034534;

  public static final int material_deep_teal_200 = 2131034535;

  public static final int material_deep_teal_500 = 2131034536;

  /**
   * Names are compared as text, not as numbers. So material_grey_50 (2131034539) sits after
   * material_grey_300 (2131034538) and before material_grey_600 (2131034540), even though 50 is
   * the smallest number in the group.
   */
  public static final int material_grey_100 = 2131034537;

  public static final int material_grey_300 = 2131034538;

  public static final int material_grey_50 = 2131034539;

  public static final int material_grey_600 = 2131034540;

  public static final int material_grey_800 = 2131034541;

  public static final int material_grey_850 = 2131034542;

  public static final int material_grey_900 = 2131034543;

  public static final int material_on_background_disabled = 2131034544;

  public static final int material_on_background_emphasis_high_type = 2131034545;

  public static final int material_on_background_emphasis_medium = 2131034546;

  public static final int material_on_primary_disabled = 2131034547;

  public static final int material_on_primary_emphasis_high_type = 2131034548;

  public static final int material_on_primary_emphasis_medium = 2131034549;

  public static final int material_on_surface_disabled = 2131034550;

  public static final int material_on_surface_emphasis_high_type = 2131034551;

  public static final int material_on_surface_emphasis_medium = 2131034552;

  public static final int material_on_surface_stroke = 2131034553;

  public static final int material_slider_active_tick_marks_color = 2131034554;

  public static final int material_slider_active_track_color = 2131034555;

  public static final int material_slider_halo_color = 2131034556;

  public static final int material_slider_inactive_tick_marks_color = 2131034557;

  public static final int material_slider_inactive_track_color = 2131034558;

  public static final int material_slider_thumb_color = 2131034559;

  public static final int material_timepicker_button_background = 2131034560;

  public static final int material_timepicker_button_stroke = 2131034561;

  public static final int material_timepicker_clock_text_color = 2131034562;

  public static final int material_timepicker_clockface = 2131034563;

  public static final int material_timepicker_modebutton_tint = 2131034564;

  /**
   * The 19 moment_publish_ fields run without a gap from 2131034686 to 2131034704. They mix
   * camelCase and underscore names, and in ASCII an upper-case letter sorts before '_', which is
   * why fastMomentNegativeTextColor precedes fast_moment_negative_text_color.
   */
  public static final int moment_publish_arrowColorRed = 2131034686;

  public static final int moment_publish_backgroundColorAlbum = 2131034687;

  public static final int moment_publish_backgroundColorAlbumVideo = 2131034688;

  public static final int moment_publish_bg_video_view_color = 2131034689;

  public static final int moment_publish_button_normal_yellow_color = 2131034690;

  public static final int moment_publish_color_list_gray = 2131034691;

  /**
   * moment_publish_fastMomentNegativeTextColor (2131034692) and
   * moment_publish_fast_moment_negative_text_color (2131034693) differ only in spelling style, yet
   * they are separate ids. Code using one does not see changes made to the resource behind the
   * other.
   */
  public static final int moment_publish_fastMomentNegativeTextColor = 2131034692;

  public static final int moment_publish_fast_moment_negative_text_color = 2131034693;

  public static final int moment_publish_fast_moment_positive_text_color = 2131034694;

  public static final int moment_publish_live_group_invite_negative_bg = 2131034695;

  public static final int moment_publish_live_group_positive_bg = 2131034696;

  public static final int moment_publish_live_group_pressed_color = 2131034697;

  public static final int moment_publish_recomme_user_card_name_color = 2131034698;

  public static final int moment_publish_send_gift_color = 2131034699;

  public static final int moment_publish_strokeColorWhite = 2131034700;

  public static final int moment_publish_strokeColorYellow = 2131034701;

  /**
   * textColorBlack, textColorGray and text_gray_color under moment_publish_ are three ids.
   * textColorGray (2131034703) and text_gray_color (2131034704) do not share a value.
   */
  public static final int moment_publish_textColorBlack = 2131034702;

  public static final int moment_publish_textColorGray = 2131034703;

  public static final int moment_publish_text_gray_color = 2131034704;

  /**
   * The 51 mtrl_ fields run without a gap from 2131034723 up to
   * mtrl_textinput_hovered_box_stroke_color at 2131034773. Whether a given id resolves to a single
   * color or to a state list depends on its resource, so callers choose between getColor and
   * getColorStateList for each one.
   */
  public static final int mtrl_btn_bg_color_selector = 2131034723;

  public static final int mtrl_btn_ripple_color = 2131034724;

  public static final int mtrl_btn_stroke_color_selector = 2131034725;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131034726;

  public static final int mtrl_btn_text_btn_ripple_color = 2131034727;

  public static final int mtrl_btn_text_color_disabled = 2131034728;

  public static final int mtrl_btn_text_color_selector = 2131034729;

  public static final int mtrl_btn_transparent_bg_color = 2131034730;

  public static final int mtrl_calendar_item_stroke_color = 2131034731;

  public static final int mtrl_calendar_selected_range = 2131034732;

  public static final int mtrl_card_view_foreground = 2131034733;

  public static final int mtrl_card_view_ripple = 2131034734;

  public static final int mtrl_chip_background_color = 2131034735;

  public static final int mtrl_chip_close_icon_tint = 2131034736;

  public static final int mtrl_chip_surface_color = 2131034737;

  public static final int mtrl_chip_text_color = 2131034738;

  public static final int mtrl_choice_chip_background_color = 2131034739;

  public static final int mtrl_choice_chip_ripple_color = 2131034740;

  public static final int mtrl_choice_chip_text_color = 2131034741;

  public static final int mtrl_error = 2131034742;

  public static final int mtrl_fab_bg_color_selector = 2131034743;

  public static final int mtrl_fab_icon_text_color_selector = 2131034744;

  public static final int mtrl_fab_ripple_color = 2131034745;

  public static final int mtrl_filled_background_color = 2131034746;

  public static final int mtrl_filled_icon_tint = 2131034747;

  public static final int mtrl_filled_stroke_color = 2131034748;

  public static final int mtrl_indicator_text_color = 2131034749;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131034750;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131034751;

  public static final int mtrl_navigation_bar_item_tint = 2131034752;

  public static final int mtrl_navigation_bar_ripple_color = 2131034753;

  public static final int mtrl_navigation_item_background_color = 2131034754;

  public static final int mtrl_navigation_item_icon_tint = 2131034755;

  public static final int mtrl_navigation_item_text_color = 2131034756;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034757;

  public static final int mtrl_on_surface_ripple_color = 2131034758;

  public static final int mtrl_outlined_icon_tint = 2131034759;

  public static final int mtrl_outlined_stroke_color = 2131034760;

  public static final int mtrl_popupmenu_overlay_color = 2131034761;

  public static final int mtrl_scrim_color = 2131034762;

  public static final int mtrl_tabs_colored_ripple_color = 2131034763;

  public static final int mtrl_tabs_icon_color_selector = 2131034764;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131034765;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131034766;

  public static final int mtrl_tabs_ripple_color = 2131034767;

  public static final int mtrl_text_btn_text_color_selector = 2131034768;

  public static final int mtrl_textinput_default_box_stroke_color = 2131034769;

  public static final int mtrl_textinput_disabled_color = 2131034770;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131034771;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131034772;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131034773;

  public static final int notification_action_color_filter = 2131034775;

  public static final int notification_icon_bg_color = 2131034777;

  public static final int notification_material_background_media_default_color = 2131034778;

  public static final int orange_color = 2131034782;

  public static final int orange_color2 = 2131034783;

  /**
   * pic_lib_black_main and pic_lib_white_text (2131034784, 2131034785) are separate from the
   * picture_ fields that follow, which start at 2131034795.
   */
  public static final int pic_lib_black_main = 2131034784;

  public static final int pic_lib_white_text = 2131034785;

  public static final int picture_list_text_color = 2131034795;

  public static final int picture_preview_text_color = 2131034796;

  public static final int picture_preview_text_new_color = 2131034797;

  public static final int picture_select_text_complete = 2131034798;

  public static final int primary_dark_material_dark = 2131034804;

  public static final int primary_dark_material_light = 2131034805;

  public static final int primary_material_dark = 2131034806;

  public static final int primary_material_light = 2131034807;

  public static final int primary_text_default_material_dark = 2131034808;

  public static final int primary_text_default_material_light = 2131034809;

  public static final int primary_text_disabled_material_dark = 2131034810;

  public static final int primary_text_disabled_material_light = 2131034811;

  /**
   * purple_200, purple_500 and purple_700 have ids 2131034812 to 2131034814. The numbers in the
   * names sort as text and happen to match numeric order here.
   */
  public static final int purple_200 = 2131034812;

  public static final int purple_500 = 2131034813;

  public static final int purple_700 = 2131034814;

  public static final int radiobutton_themeable_attribute_color = 2131034819;

  public static final int ripple_material_dark = 2131034829;

  public static final int ripple_material_light = 2131034830;

  public static final int secondary_text_default_material_dark = 2131034831;

  public static final int secondary_text_default_material_light = 2131034832;

  public static final int secondary_text_disabled_material_dark = 2131034833;

  public static final int secondary_text_disabled_material_light = 2131034834;

  public static final int style_color = 2131034842;

  public static final int switch_thumb_disabled_material_dark = 2131034843;

  public static final int switch_thumb_disabled_material_light = 2131034844;

  public static final int switch_thumb_material_dark = 2131034845;

  public static final int switch_thumb_material_light = 2131034846;

  public static final int switch_thumb_normal_material_dark = 2131034847;

  public static final int switch_thumb_normal_material_light = 2131034848;

  /**
   * tab_color_false (2131034850) and tab_color_true (2131034851) follow the same pattern as
   * image_overlay_: two independent ids, with the choice made by the calling code.
   */
  public static final int tab_color_false = 2131034850;

  public static final int tab_color_true = 2131034851;

  public static final int teal_200 = 2131034852;

  public static final int teal_700 = 2131034853;

  public static final int test_mtrl_calendar_day = 2131034854;

  public static final int test_mtrl_calendar_day_selected = 2131034855;

  public static final int tooltip_background_dark = 2131034872;

  public static final int tooltip_background_light = 2131034873;

  /**
   * transparent (2131034874), transparent_db (2131034881) and transparent_white (2131034882) are
   * three distinct ids. Only their resources decide what each resolves to, and that is not fixed
   * by the name.
   */
  public static final int transparent = 2131034874;

  public static final int transparent_db = 2131034881;

  public static final int transparent_white = 2131034882;

  /**
   * The 26 ucrop_ fields run without a gap from 2131034883 to 2131034908. Several of them repeat
   * the endings of color_ fields higher up, such as black_20 and gray_4a, but they hold their own
   * ids.
   */
  public static final int ucrop_black_main = 2131034883;

  public static final int ucrop_color_black_20 = 2131034884;

  public static final int ucrop_color_black_2e_90 = 2131034885;

  public static final int ucrop_color_black_30 = 2131034886;

  public static final int ucrop_color_crop_background = 2131034887;

  public static final int ucrop_color_default_crop_frame = 2131034888;

  public static final int ucrop_color_default_crop_grid = 2131034889;

  public static final int ucrop_color_default_dimmed = 2131034890;

  public static final int ucrop_color_default_logo = 2131034891;

  public static final int ucrop_color_gray_4a = 2131034892;

  public static final int ucrop_color_gray_5d = 2131034893;

  public static final int ucrop_color_gray_7a = 2131034894;

  public static final int ucrop_color_gray_98 = 2131034895;

  /**
   * ucrop_color_grey is spelled differently from the ucrop_color_gray_ fields above it, so it
   * sorts after them and is its own id, 2131034896.
   */
  public static final int ucrop_color_grey = 2131034896;

  public static final int ucrop_color_progress_wheel_line = 2131034897;

  public static final int ucrop_color_statusbar = 2131034898;

  public static final int ucrop_color_text = 2131034899;

  public static final int ucrop_color_toolbar = 2131034900;

  public static final int ucrop_color_toolbar_widget = 2131034901;

  public static final int ucrop_color_top_bg = 2131034902;

  public static final int ucrop_color_widget = 2131034903;

  public static final int ucrop_color_widget_active = 2131034904;

  public static final int ucrop_color_widget_background = 2131034905;

  public static final int ucrop_color_widget_text = 2131034906;

  public static final int ucrop_scale_text_view_selector = 2131034907;

  public static final int ucrop_white_text = 2131034908;

  /**
   * The 53 uikit_ fields run without a gap from 2131034909 to 2131034961, in ASCII order, so
   * uikit_colorPrimaryDark comes before uikit_color_selector_default.
   */
  public static final int uikit_backgroundBlue = 2131034909;

  public static final int uikit_backgroundDark = 2131034910;

  public static final int uikit_backgroundGray = 2131034911;

  public static final int uikit_backgroundLight = 2131034912;

  public static final int uikit_backgroundLightGray = 2131034913;

  public static final int uikit_backgroundTabPressed = 2131034914;

  public static final int uikit_buttonBlack = 2131034915;

  public static final int uikit_buttonBlackPressed = 2131034916;

  public static final int uikit_buttonBlue = 2131034917;

  public static final int uikit_buttonBlueDisabled = 2131034918;

  public static final int uikit_buttonBluePressed = 2131034919;

  /**
   * uikit_buttonRedPressed (2131034920) and uikit_buttonRedPressedPressed (2131034921) are two
   * separate ids.
   */
  public static final int uikit_buttonRedPressed = 2131034920;

  public static final int uikit_buttonRedPressedPressed = 2131034921;

  public static final int uikit_buttonYellow = 2131034922;

  public static final int uikit_buttonYellowPressed = 2131034923;

  public static final int uikit_colorAccent = 2131034924;

  public static final int uikit_colorNavigationBar = 2131034925;

  public static final int uikit_colorOnPrimary = 2131034926;

  public static final int uikit_colorPrimary = 2131034927;

  public static final int uikit_colorPrimaryDark = 2131034928;

  public static final int uikit_color_selector_default = 2131034929;

  public static final int uikit_cropBackground = 2131034930;

  public static final int uikit_cropButtonColor = 2131034931;

  public static final int uikit_cropTitleColor = 2131034932;

  public static final int uikit_dividerColorGray = 2131034933;

  public static final int uikit_emoji_bg = 2131034934;

  public static final int uikit_emoji_bg2 = 2131034935;

  public static final int uikit_emoji_bg3 = 2131034936;

  public static final int uikit_emoji_text_color = 2131034937;

  public static final int uikit_itemPressed = 2131034938;

  public static final int uikit_rippleLight = 2131034939;

  public static final int uikit_surfaceColor = 2131034940;

  public static final int uikit_tab_text_color = 2131034941;

  public static final int uikit_textBlack = 2131034942;

  public static final int uikit_textButtonDark = 2131034943;

  public static final int uikit_textButtonLight = 2131034944;

  public static final int uikit_textDark = 2131034945;

  public static final int uikit_textError = 2131034946;

  public static final int uikit_textGray = 2131034947;

  public static final int uikit_textGrayLight = 2131034948;

  public static final int uikit_textHint = 2131034949;

  public static final int uikit_textHintDark = 2131034950;

  public static final int uikit_textLight = 2131034951;

  public static final int uikit_textTitle = 2131034952;

  public static final int uikit_textTitle1Dark = 2131034953;

  public static final int uikit_textTitle1Light = 2131034954;

  public static final int uikit_textTitle2Light = 2131034955;

  public static final int uikit_textYellow = 2131034956;

  public static final int uikit_wheel_divider_color = 2131034957;

  public static final int uikit_wheel_highlight_color = 2131034958;

  public static final int uikit_wheel_selected_text_color = 2131034959;

  public static final int uikit_wheel_text_color = 2131034960;

  public static final int uikit_white = 2131034961;

  /**
   * white is the last name in ASCII order and holds the largest value, 2131035027. It is a
   * different id from uikit_white (2131034961), so changing one resource does not change the
   * other.
   */
  public static final int white = 2131035027;
}
