/*
 * Gives each color resource a public static final int identifier, so other code can reference
 * colors by name through this final holder class. The values climb strictly from 2131034113 to
 * 2131034961 as the names go down the list and skip numbers in places, so each name is distinct
 * but neighbouring names cannot be assumed to differ by one. All values are positive compile-time
 * constants. They can be used as switch case labels and none equals 0. They are copied into
 * calling classes at compile time, so a caller sees a changed value only after it is rebuilt.
 */
package com.daltavia.core.uikit;

/**
 * Holds no instance state, and only the static fields are read.
 */
public final class R$color {
   /**
    * The first value, 2131034113, sits above the largest entry in R$bool, 2130968579, so colors
    * and booleans never share a number.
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
    * The sequence skips 2131034140 to 2131034142 here, jumping from 2131034139 to 2131034143.
    */
   public static final int androidx_core_ripple_material_light = 2131034143;
   public static final int androidx_core_secondary_text_default_material_light = 2131034144;
   public static final int background_floating_material_dark = 2131034148;
   public static final int background_floating_material_light = 2131034149;
   public static final int background_material_dark = 2131034150;
   public static final int background_material_light = 2131034151;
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
   public static final int color_303030 = 2131034198;
   /**
    * The value jumps to 2131034324 from 2131034198, a gap of 126 and the widest up to this point
    * in the list.
    */
   public static final int dark_text = 2131034324;
   /**
    * The design_ entries from here through design_snackbar_background_color run contiguously from
    * 2131034325 to 2131034362, 38 values.
    */
   public static final int design_bottom_navigation_shadow_color = 2131034325;
   public static final int design_box_stroke_color = 2131034326;
   /**
    * The dark defaults and the plain defaults list the same thirteen roles in the same order, so
    * each dark entry sits exactly 13 below its plain counterpart, for example
    * design_dark_default_color_primary 2131034334 against design_default_color_primary 2131034347.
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
   public static final int foreground_material_dark = 2131034394;
   public static final int foreground_material_light = 2131034395;
   public static final int highlighted_text_material_dark = 2131034433;
   public static final int highlighted_text_material_light = 2131034434;
   /**
    * The five level_ entries take consecutive values 2131034445 to 2131034449.
    */
   public static final int level_best_color = 2131034445;
   public static final int level_frozen_color = 2131034446;
   public static final int level_high_color = 2131034447;
   public static final int level_middle_color = 2131034448;
   public static final int level_normal_color = 2131034449;
   /**
    * After a jump from 2131034449 to 2131034531, the material_ entries run contiguously to
    * 2131034564, 34 values.
    */
   public static final int material_blue_grey_800 = 2131034531;
   public static final int material_blue_grey_900 = 2131034532;
   public static final int material_blue_grey_950 = 2131034533;
   public static final int material_cursor_color = 2131034534;
   public static final int material_deep_teal_200 = 2131034535;
   public static final int material_deep_teal_500 = 2131034536;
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
    * The largest gap in the list falls here, from 2131034564 to 2131034723, and the mtrl_ entries
    * then continue contiguously to 2131034773, 51 values.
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
   /**
    * The notification entries skip one value: 2131034775 is followed by 2131034777 and 2131034778,
    * and 2131034776 is absent from this class.
    */
   public static final int notification_action_color_filter = 2131034775;
   public static final int notification_icon_bg_color = 2131034777;
   public static final int notification_material_background_media_default_color = 2131034778;
   /**
    * The primary_ entries pair a _dark and a _light variant on adjacent values with dark first,
    * for example 2131034804 and 2131034805, and the ripple_, secondary_, switch_ and tooltip_
    * entries below follow the same pattern.
    */
   public static final int primary_dark_material_dark = 2131034804;
   public static final int primary_dark_material_light = 2131034805;
   public static final int primary_material_dark = 2131034806;
   public static final int primary_material_light = 2131034807;
   public static final int primary_text_default_material_dark = 2131034808;
   public static final int primary_text_default_material_light = 2131034809;
   public static final int primary_text_disabled_material_dark = 2131034810;
   public static final int primary_text_disabled_material_light = 2131034811;
   public static final int radiobutton_themeable_attribute_color = 2131034819;
   public static final int ripple_material_dark = 2131034829;
   public static final int ripple_material_light = 2131034830;
   public static final int secondary_text_default_material_dark = 2131034831;
   public static final int secondary_text_default_material_light = 2131034832;
   public static final int secondary_text_disabled_material_dark = 2131034833;
   public static final int secondary_text_disabled_material_light = 2131034834;
   public static final int switch_thumb_disabled_material_dark = 2131034843;
   public static final int switch_thumb_disabled_material_light = 2131034844;
   public static final int switch_thumb_material_dark = 2131034845;
   public static final int switch_thumb_material_light = 2131034846;
   public static final int switch_thumb_normal_material_dark = 2131034847;
   public static final int switch_thumb_normal_material_light = 2131034848;
   public static final int test_mtrl_calendar_day = 2131034854;
   public static final int test_mtrl_calendar_day_selected = 2131034855;
   public static final int tooltip_background_dark = 2131034872;
   public static final int tooltip_background_light = 2131034873;
   /**
    * From 2131034883 the ucrop_ and uikit_ entries run without a gap to the last value, 79
    * identifiers in all.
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
    * The uikit_ entries start at 2131034909 and hold 53 consecutive values.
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
   /**
    * This last and highest value, 2131034961, is still below Integer.MAX_VALUE of 2147483647, so
    * every identifier here is a positive int.
    */
   public static final int uikit_white = 2131034961;
}
