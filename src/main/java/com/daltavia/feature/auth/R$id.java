/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods and no state that changes after class initialization. Names are ordered by character
 * code, so uppercase names come before lowercase ones, and values generally grow along with that
 * order. Most fields get their number in the declaration, which makes them compile-time constants
 * that Java copies into every class that references them. The 23 blank finals get their numbers in
 * the static block at the end instead. Their values are read from this class at run time, and they
 * cannot be used as switch case labels.
 */
package com.daltavia.feature.auth;

/**
 * The class is final and has only static members, so every value is reached as R$id.name and no
 * instance is needed. Changing a number in an initialized declaration only reaches other classes
 * once they are recompiled, because their copies of the constant were fixed when they were built.
 * The blank finals do not have this limit, since readers look them up here each time.
 */
public final class R$id {
  /**
   * This is the first and smallest number in the table, 2131230721. Every number here fits in a
   * Java int. The last field's value, 2131238082, is below Integer.MAX_VALUE (2147483647) by
   * 16245565, so sums of an id and a small offset stay positive.
   */
  public static final int BOTTOM_END = 2131230721;
  
  public static final int BOTTOM_START = 2131230722;
  
  /**
   * The values are not gapless. Backward is 2131230723 and Clear is 2131230727, and no field in
   * this class holds 2131230724 through 2131230726. A lookup that walks the range between two
   * constants will meet numbers that have no name here.
   */
  public static final int Backward = 2131230723;
  
  public static final int Clear = 2131230727;
  
  public static final int FixedBehind = 2131230733;
  
  public static final int FixedFront = 2131230734;
  
  public static final int Forward = 2131230736;
  
  public static final int MatchLayout = 2131230738;
  
  public static final int NO_DEBUG = 2131230741;
  
  public static final int SHOW_ALL = 2131230747;
  
  public static final int SHOW_PATH = 2131230748;
  
  public static final int SHOW_PROGRESS = 2131230749;
  
  public static final int Scale = 2131230752;
  
  public static final int TOP_END = 2131230757;
  
  public static final int TOP_START = 2131230758;
  
  public static final int Translate = 2131230760;
  
  /**
   * Lowercase names start here. 'T' has a lower character code than 'a', so Translate (2131230760)
   * sorts and numbers before accelerate (2131230763). The two skipped numbers in between belong to
   * no field of this class.
   */
  public static final int accelerate = 2131230763;
  
  public static final int accessibility_action_clickable_span = 2131230765;
  
  /**
   * The numbered suffixes sort as text, not as numbers: _0 is 2131230766, _1 is 2131230767, _10 is
   * 2131230768, and so on through _19 at 2131230777. The value of action n therefore cannot be
   * found as 2131230766 plus n. For n = 2 that sum gives 2131230768, which is _10. Refer to each
   * field by name instead.
   */
  public static final int accessibility_custom_action_0 = 2131230766;
  
  public static final int accessibility_custom_action_1 = 2131230767;
  
  public static final int accessibility_custom_action_10 = 2131230768;
  
  public static final int accessibility_custom_action_11 = 2131230769;
  
  public static final int accessibility_custom_action_12 = 2131230770;
  
  public static final int accessibility_custom_action_13 = 2131230771;
  
  public static final int accessibility_custom_action_14 = 2131230772;
  
  public static final int accessibility_custom_action_15 = 2131230773;
  
  public static final int accessibility_custom_action_16 = 2131230774;
  
  public static final int accessibility_custom_action_17 = 2131230775;
  
  public static final int accessibility_custom_action_18 = 2131230776;
  
  public static final int accessibility_custom_action_19 = 2131230777;
  
  /**
   * _2 gets 2131230778 because it comes right after _19 (2131230777) in text order. The same
   * pattern puts _3 at 2131230789 after _29 and _30, and _4 at 2131230792 after _31.
   */
  public static final int accessibility_custom_action_2 = 2131230778;
  
  public static final int accessibility_custom_action_20 = 2131230779;
  
  public static final int accessibility_custom_action_21 = 2131230780;
  
  public static final int accessibility_custom_action_22 = 2131230781;
  
  public static final int accessibility_custom_action_23 = 2131230782;
  
  public static final int accessibility_custom_action_24 = 2131230783;
  
  public static final int accessibility_custom_action_25 = 2131230784;
  
  public static final int accessibility_custom_action_26 = 2131230785;
  
  public static final int accessibility_custom_action_27 = 2131230786;
  
  public static final int accessibility_custom_action_28 = 2131230787;
  
  public static final int accessibility_custom_action_29 = 2131230788;
  
  public static final int accessibility_custom_action_3 = 2131230789;
  
  public static final int accessibility_custom_action_30 = 2131230790;
  
  public static final int accessibility_custom_action_31 = 2131230791;
  
  public static final int accessibility_custom_action_4 = 2131230792;
  
  public static final int accessibility_custom_action_5 = 2131230793;
  
  public static final int accessibility_custom_action_6 = 2131230794;
  
  public static final int accessibility_custom_action_7 = 2131230795;
  
  public static final int accessibility_custom_action_8 = 2131230796;
  
  public static final int accessibility_custom_action_9 = 2131230797;
  
  public static final int action0 = 2131230800;
  
  public static final int actionDown = 2131230801;
  
  public static final int actionDownUp = 2131230802;
  
  public static final int actionUp = 2131230803;
  
  public static final int action_bar = 2131230804;
  
  public static final int action_bar_activity_content = 2131230805;
  
  public static final int action_bar_container = 2131230806;
  
  public static final int action_bar_root = 2131230807;
  
  public static final int action_bar_spinner = 2131230808;
  
  public static final int action_bar_subtitle = 2131230809;
  
  public static final int action_bar_title = 2131230810;
  
  public static final int action_container = 2131230811;
  
  public static final int action_context_bar = 2131230812;
  
  public static final int action_divider = 2131230813;
  
  public static final int action_image = 2131230814;
  
  public static final int action_menu_divider = 2131230816;
  
  public static final int action_menu_presenter = 2131230817;
  
  public static final int action_mode_bar = 2131230818;
  
  public static final int action_mode_bar_stub = 2131230819;
  
  public static final int action_mode_close_button = 2131230820;
  
  public static final int action_text = 2131230821;
  
  public static final int actions = 2131230822;
  
  public static final int activity_chooser_view_content = 2131230824;
  
  public static final int add = 2131230828;
  
  public static final int alertTitle = 2131230867;
  
  public static final int aligned = 2131230871;
  
  public static final int allStates = 2131230876;
  
  public static final int animateToEnd = 2131230881;
  
  public static final int animateToStart = 2131230882;
  
  public static final int antiClockwise = 2131230883;
  
  public static final int anticipate = 2131230884;
  
  public static final int arc = 2131230910;
  
  public static final int asConfigured = 2131230913;
  
  public static final int async = 2131230914;
  
  /**
   * This is a blank final, so it is not a constant variable. Its value, 2131230955, is set in the
   * static block. Code that uses it reads the field at run time, which first runs this class's
   * initialization, and it cannot appear as a case label in a switch.
   */
  public static final int auth_input_id_etv;
  
  public static final int auth_input_id_tv;
  
  public static final int auth_input_name_etv;
  
  public static final int auth_input_name_tv;
  
  public static final int auth_tip_tv;
  
  /**
   * auto (2131230961) is one past auth_tip_tv, which the static block sets to 2131230960. The four
   * auth_input_ fields there take 2131230955 through 2131230958. So the blank finals sit in the
   * same ascending run as their initialized neighbors, and 2131230959 is held by no field here.
   */
  public static final int auto = 2131230961;
  
  public static final int autoComplete = 2131230962;
  
  public static final int autoCompleteToEnd = 2131230963;
  
  public static final int autoCompleteToStart = 2131230964;
  
  public static final int auto_center = 2131230965;
  
  /**
   * back_btn is a blank final set to 2131230988 in the static block. That places it between
   * auto_center (2131230965) and badge_tv (2131230999), as its name would suggest. It is a
   * different number from ivBack (2131232699) and the other back-named fields.
   */
  public static final int back_btn;
  
  public static final int badge_tv = 2131230999;
  
  public static final int barrier = 2131231007;
  
  public static final int baseLayout = 2131231013;
  
  public static final int baseline = 2131231017;
  
  public static final int bestChoice = 2131231022;
  
  public static final int blocking = 2131231070;
  
  public static final int bold = 2131231071;
  
  public static final int bottom = 2131231078;
  
  public static final int bottomDivide = 2131231082;
  
  public static final int bottomLeft = 2131231086;
  
  public static final int bottomRight = 2131231088;
  
  public static final int bottomToTop = 2131231091;
  
  public static final int bottom_navigation_bar_container = 2131231100;
  
  public static final int bottom_navigation_bar_item_container = 2131231101;
  
  public static final int bottom_navigation_bar_overLay = 2131231102;
  
  public static final int bounce = 2131231107;
  
  public static final int bt_clear = 2131231116;
  
  public static final int bt_negative = 2131231125;
  
  public static final int bt_ok_invite_friend = 2131231126;
  
  public static final int bt_positive = 2131231127;
  
  public static final int bt_single = 2131231131;
  
  public static final int btnDeny = 2131231139;
  
  public static final int btnGrant = 2131231143;
  
  public static final int btnLayout = 2131231144;
  
  public static final int btnSwitchModulePermission = 2131231147;
  
  /**
   * btn_commit (2131231156) and the blank final commit_btn (2131231520) are separate fields with
   * different numbers. Swapping one for the other still compiles, but it refers to another
   * identifier, so a match or lookup made with the wrong one will not find its target.
   */
  public static final int btn_commit = 2131231156;
  
  public static final int btnsDividerView = 2131231211;
  
  public static final int buttonPanel = 2131231218;
  
  public static final int callMeasure = 2131231246;
  
  public static final int camera_photo_iv = 2131231254;
  
  public static final int cancel_action = 2131231256;
  
  /**
   * cancel_btn (2131231258) and cancel_button (2131231259) are adjacent but distinct. The same
   * split holds for confirm_btn and confirm_button and for retry_btn and retry_button, so names
   * that differ only in the suffix are never interchangeable.
   */
  public static final int cancel_btn = 2131231258;
  
  public static final int cancel_button = 2131231259;
  
  public static final int carryVelocity = 2131231334;
  
  /**
   * cb_privacy is a blank final, set to 2131231345 in the static block. That falls between
   * carryVelocity (2131231334) and center (2131231347) in the number order. Like the other blank
   * finals, it cannot be a switch case label, so matching code must compare it with if/else.
   */
  public static final int cb_privacy;
  
  public static final int center = 2131231347;
  
  public static final int chain = 2131231353;
  
  public static final int chain2 = 2131231354;
  
  public static final int chart = 2131231356;
  
  public static final int checkbox = 2131231395;
  
  public static final int checked = 2131231398;
  
  public static final int chip = 2131231399;
  
  public static final int chip1 = 2131231400;
  
  public static final int chip2 = 2131231401;
  
  public static final int chip3 = 2131231402;
  
  public static final int chip_group = 2131231403;
  
  public static final int chronometer = 2131231406;
  
  public static final int circle_center = 2131231408;
  
  public static final int cl_dialog_base = 2131231420;
  
  public static final int cl_prompt_bubble_base = 2131231460;
  
  public static final int clear_text = 2131231488;
  
  public static final int clockwise = 2131231491;
  
  public static final int closeBtn = 2131231493;
  
  public static final int closeImg = 2131231495;
  
  public static final int closest = 2131231503;
  
  /**
   * commit_btn is a blank final set to 2131231520. That sits between closest (2131231503) and
   * complete_button (2131231523). Because it is read at run time, giving it a new number in the
   * static block takes effect for callers without recompiling them.
   */
  public static final int commit_btn;
  
  public static final int complete_button = 2131231523;
  
  /**
   * confirm_btn is 2131231533 and confirm_button is 2131231534. confirm_group follows at
   * 2131231535, so these three fields take consecutive numbers.
   */
  public static final int confirm_btn = 2131231533;
  
  public static final int confirm_button = 2131231534;
  
  public static final int confirm_group = 2131231535;
  
  public static final int constraint = 2131231540;
  
  public static final int container = 2131231545;
  
  public static final int content = 2131231547;
  
  public static final int contentPanel = 2131231551;
  
  public static final int contentPrivate = 2131231552;
  
  public static final int contentSubText = 2131231553;
  
  public static final int contentText = 2131231554;
  
  public static final int contiguous = 2131231559;
  
  public static final int continuousVelocity = 2131231563;
  
  public static final int control_barrier = 2131231569;
  
  public static final int coordinator = 2131231579;
  
  public static final int cos = 2131231582;
  
  public static final int counterclockwise = 2131231584;
  
  public static final int currentState = 2131231600;
  
  public static final int custom = 2131231601;
  
  public static final int customPanel = 2131231605;
  
  public static final int customSVGAImageView = 2131231606;
  
  public static final int customVideoView = 2131231607;
  
  public static final int cut = 2131231616;
  
  public static final int dataBinding = 2131231629;
  
  public static final int date_picker_actions = 2131231631;
  
  public static final int decelerate = 2131231638;
  
  public static final int decelerateAndComplete = 2131231639;
  
  public static final int decor_content_parent = 2131231640;
  
  public static final int default_activity_button = 2131231643;
  
  public static final int deltaRelative = 2131231647;
  
  public static final int desc = 2131231649;
  
  public static final int desc_wrapper = 2131231652;
  
  public static final int design_bottom_sheet = 2131231653;
  
  public static final int design_menu_item_action_area = 2131231654;
  
  public static final int design_menu_item_action_area_stub = 2131231655;
  
  public static final int design_menu_item_text = 2131231656;
  
  public static final int design_navigation_view = 2131231657;
  
  public static final int dialog_button = 2131231676;
  
  public static final int dialog_root_view = 2131231690;
  
  public static final int disjoint = 2131231700;
  
  /**
   * divider_1 and divider_2 are blank finals set to 2131231709 and 2131231710. They are
   * consecutive, and the static block assigns them one after the other. The next declared value,
   * dragAnticlockwise, is 2131231716, so 2131231711 to 2131231715 are held by no field here.
   */
  public static final int divider_1;
  
  public static final int divider_2;
  
  public static final int dragAnticlockwise = 2131231716;
  
  public static final int dragClockwise = 2131231717;
  
  public static final int dragDown = 2131231718;
  
  public static final int dragEnd = 2131231719;
  
  public static final int dragLeft = 2131231720;
  
  public static final int dragRight = 2131231721;
  
  public static final int dragStart = 2131231722;
  
  public static final int dragUp = 2131231723;
  
  public static final int dropdown_menu = 2131231726;
  
  public static final int easeIn = 2131231731;
  
  public static final int easeInOut = 2131231732;
  
  public static final int easeOut = 2131231733;
  
  public static final int east = 2131231734;
  
  public static final int edit_query = 2131231742;
  
  public static final int elastic = 2131231748;
  
  public static final int emoji_title = 2131231752;
  
  public static final int empty = 2131231753;
  
  /**
   * end is a blank final set to 2131231773 in the static block. It comes before endToStart
   * (2131231774), which comes before end_padder (2131231775). 'T' has a lower character code than
   * '_', so the camel-case name sorts and numbers ahead of the underscore one.
   */
  public static final int end;
  
  public static final int endToStart = 2131231774;
  
  public static final int end_padder = 2131231775;
  
  /**
   * error_group and error_hint_tv are blank finals set to 2131231781 and 2131231782. They fill the
   * space between endToStart's neighbor end_padder (2131231775) and et_dialog_input (2131231786).
   */
  public static final int error_group;
  
  public static final int error_hint_tv;
  
  public static final int et_dialog_input = 2131231786;
  
  public static final int exit_button = 2131231817;
  
  public static final int expand_activities_button = 2131231842;
  
  public static final int expanded_menu = 2131231843;
  
  public static final int extra_info = 2131231852;
  
  public static final int fade = 2131231856;
  
  public static final int fail_info = 2131231857;
  
  public static final int fill = 2131231875;
  
  public static final int filled = 2131231878;
  
  public static final int fixed = 2131231893;
  
  public static final int fixed_bottom_navigation_container = 2131231896;
  
  public static final int flGotoSystemSettingTips = 2131231912;
  
  public static final int fl_container = 2131231926;
  
  public static final int flip = 2131231966;
  
  public static final int floating = 2131231967;
  
  public static final int forever = 2131231974;
  
  public static final int fps_view = 2131231976;
  
  public static final int fragment_container_view_tag = 2131231980;
  
  public static final int frost = 2131232016;
  
  public static final int ghost_view = 2131232032;
  
  public static final int ghost_view_holder = 2131232033;
  
  public static final int glide_custom_view_target_tag = 2131232206;
  
  public static final int gone = 2131232212;
  
  public static final int group_divider = 2131232240;
  
  public static final int guideline = 2131232290;
  
  public static final int header_text = 2131232310;
  
  public static final int header_title = 2131232311;
  
  public static final int home = 2131232322;
  
  public static final int honorRequest = 2131232326;
  
  public static final int horizontal_only = 2131232328;
  
  public static final int icon = 2131232342;
  
  public static final int icon_bottom_barrier = 2131232349;
  
  public static final int icon_end_barrier = 2131232350;
  
  public static final int icon_group = 2131232351;
  
  public static final int icon_play = 2131232358;
  
  public static final int icon_top_barrier = 2131232360;
  
  public static final int ignore = 2131232367;
  
  public static final int ignoreRequest = 2131232368;
  
  public static final int image = 2131232369;
  
  public static final int imageLayout = 2131232374;
  
  public static final int imageView = 2131232382;
  
  public static final int image_bg = 2131232402;
  
  public static final int image_delete = 2131232422;
  
  public static final int image_gif = 2131232433;
  
  public static final int image_name = 2131232468;
  
  public static final int image_view_crop = 2131232521;
  
  public static final int image_view_state_aspect_ratio = 2131232522;
  
  public static final int image_view_state_rotate = 2131232523;
  
  public static final int image_view_state_scale = 2131232524;
  
  public static final int img_photo = 2131232559;
  
  public static final int immediateStop = 2131232563;
  
  public static final int included = 2131232579;
  
  public static final int info = 2131232580;
  
  /**
   * input_container is a blank final set to 2131232596 in the static block. That lies between info
   * (2131232580) and invisible (2131232609), consistent with the name ordering used throughout the
   * table.
   */
  public static final int input_container;
  
  public static final int invisible = 2131232609;
  
  public static final int inward = 2131232623;
  
  public static final int italic = 2131232624;
  
  public static final int item_microphone_permission_layout = 2131232658;
  
  public static final int item_touch_helper_previous_elevation = 2131232688;
  
  public static final int ivBack = 2131232699;
  
  public static final int ivMoreModulePermission = 2131232723;
  
  public static final int ivPermissionIcon = 2131232725;
  
  public static final int ivPermissionListIcon = 2131232726;
  
  public static final int iv_custom_image_text_view = 2131232826;
  
  public static final int iv_dot = 2131232838;
  
  public static final int iv_photo = 2131233063;
  
  public static final int iv_toast_icon = 2131233218;
  
  public static final int jumpToEnd = 2131233264;
  
  public static final int jumpToStart = 2131233265;
  
  public static final int labeled = 2131233271;
  
  public static final int layout = 2131233279;
  
  public static final int layout_aspect_ratio = 2131233314;
  
  public static final int layout_mark = 2131233447;
  
  public static final int layout_popup = 2131233503;
  
  public static final int layout_rotate_wheel = 2131233536;
  
  public static final int layout_scale_wheel = 2131233539;
  
  public static final int layout_viewPager = 2131233602;
  
  public static final int left = 2131233611;
  
  public static final int leftImg = 2131233616;
  
  public static final int leftLayout = 2131233617;
  
  public static final int leftMainTitleIcon = 2131233618;
  
  public static final int leftMainTitleSecondText = 2131233619;
  
  public static final int leftMainTitleText = 2131233620;
  
  public static final int leftSubtitleText = 2131233625;
  
  public static final int leftText = 2131233626;
  
  public static final int leftTitleLayout = 2131233627;
  
  public static final int leftToRight = 2131233628;
  
  public static final int level_frozen = 2131233638;
  
  public static final int level_high = 2131233639;
  
  public static final int level_middle = 2131233640;
  
  public static final int level_normal = 2131233641;
  
  public static final int line = 2131233654;
  
  public static final int line1 = 2131233655;
  
  public static final int line3 = 2131233657;
  
  public static final int linear = 2131233662;
  
  public static final int listMode = 2131233668;
  
  public static final int list_item = 2131233678;
  
  public static final int ll_custom_image_base = 2131233904;
  
  /**
   * loading is 2131234087. The four blank finals after it are set in the static block to
   * 2131234091 (group), 2131234092 (hint), 2131234093 (overlay) and 2131234094 (progressbar).
   * Their declaration order matches their numbers even though the static block assigns overlay
   * first.
   */
  public static final int loading = 2131234087;
  
  public static final int loading_group;
  
  public static final int loading_hint_tv;
  
  public static final int loading_overlay;
  
  public static final int loading_progressbar;
  
  public static final int masked = 2131234208;
  
  public static final int match_constraint = 2131234217;
  
  public static final int match_parent = 2131234219;
  
  /**
   * The nineteen material_ fields from here through material_value_index take the consecutive
   * values 2131234222 to 2131234240, one per field in declaration order. media_actions resumes at
   * 2131234243.
   */
  public static final int material_clock_display = 2131234222;
  
  public static final int material_clock_face = 2131234223;
  
  public static final int material_clock_hand = 2131234224;
  
  public static final int material_clock_period_am_button = 2131234225;
  
  public static final int material_clock_period_pm_button = 2131234226;
  
  public static final int material_clock_period_toggle = 2131234227;
  
  public static final int material_hour_text_input = 2131234228;
  
  public static final int material_hour_tv = 2131234229;
  
  public static final int material_label = 2131234230;
  
  public static final int material_minute_text_input = 2131234231;
  
  public static final int material_minute_tv = 2131234232;
  
  public static final int material_textinput_timepicker = 2131234233;
  
  public static final int material_timepicker_cancel_button = 2131234234;
  
  public static final int material_timepicker_container = 2131234235;
  
  public static final int material_timepicker_edit_text = 2131234236;
  
  public static final int material_timepicker_mode_button = 2131234237;
  
  public static final int material_timepicker_ok_button = 2131234238;
  
  public static final int material_timepicker_view = 2131234239;
  
  public static final int material_value_index = 2131234240;
  
  public static final int media_actions = 2131234243;
  
  public static final int menu_crop = 2131234264;
  
  public static final int menu_loader = 2131234266;
  
  public static final int message = 2131234267;
  
  public static final int middle = 2131234342;
  
  public static final int middleLayout = 2131234344;
  
  public static final int middleSubTitle = 2131234346;
  
  public static final int middleTitle = 2131234348;
  
  public static final int mini = 2131234352;
  
  public static final int month_grid = 2131234427;
  
  public static final int month_navigation_bar = 2131234428;
  
  public static final int month_navigation_fragment_toggle = 2131234429;
  
  public static final int month_navigation_next = 2131234430;
  
  public static final int month_navigation_previous = 2131234431;
  
  public static final int month_title = 2131234432;
  
  public static final int motion_base = 2131234438;
  
  /**
   * The twenty-three mtrl_ fields from here through mtrl_view_tag_bottom_padding take the
   * consecutive numbers 2131234461 to 2131234483. multiply continues the run at 2131234484,
   * because 'u' follows 't' in character order.
   */
  public static final int mtrl_anchor_parent = 2131234461;
  
  public static final int mtrl_calendar_day_selector_frame = 2131234462;
  
  public static final int mtrl_calendar_days_of_week = 2131234463;
  
  public static final int mtrl_calendar_frame = 2131234464;
  
  public static final int mtrl_calendar_main_pane = 2131234465;
  
  public static final int mtrl_calendar_months = 2131234466;
  
  public static final int mtrl_calendar_selection_frame = 2131234467;
  
  public static final int mtrl_calendar_text_input_frame = 2131234468;
  
  public static final int mtrl_calendar_year_selector_frame = 2131234469;
  
  public static final int mtrl_card_checked_layer_id = 2131234470;
  
  public static final int mtrl_child_content_container = 2131234471;
  
  public static final int mtrl_internal_children_alpha_tag = 2131234472;
  
  public static final int mtrl_motion_snapshot_view = 2131234473;
  
  public static final int mtrl_picker_fullscreen = 2131234474;
  
  public static final int mtrl_picker_header = 2131234475;
  
  public static final int mtrl_picker_header_selection_text = 2131234476;
  
  public static final int mtrl_picker_header_title_and_selection = 2131234477;
  
  public static final int mtrl_picker_header_toggle = 2131234478;
  
  public static final int mtrl_picker_text_input_date = 2131234479;
  
  public static final int mtrl_picker_text_input_range_end = 2131234480;
  
  public static final int mtrl_picker_text_input_range_start = 2131234481;
  
  public static final int mtrl_picker_title_text = 2131234482;
  
  public static final int mtrl_view_tag_bottom_padding = 2131234483;
  
  public static final int multiply = 2131234484;
  
  public static final int navigation_bar_item_icon_view = 2131234498;
  
  public static final int navigation_bar_item_labels_group = 2131234499;
  
  public static final int navigation_bar_item_large_label_view = 2131234500;
  
  public static final int navigation_bar_item_small_label_view = 2131234501;
  
  public static final int navigation_header_container = 2131234502;
  
  public static final int negativeBtn = 2131234504;
  
  public static final int negativeMainText = 2131234506;
  
  public static final int negativeSideText = 2131234507;
  
  public static final int networkError = 2131234509;
  
  public static final int neverCompleteToEnd = 2131234511;
  
  public static final int neverCompleteToStart = 2131234512;
  
  public static final int noState = 2131234535;
  
  public static final int none = 2131234544;
  
  public static final int normal = 2131234545;
  
  public static final int north = 2131234548;
  
  public static final int notification_background = 2131234552;
  
  public static final int notification_main_column = 2131234554;
  
  public static final int notification_main_column_container = 2131234555;
  
  public static final int off = 2131234562;
  
  public static final int on = 2131234564;
  
  public static final int onAttachStateChangeListener = 2131234565;
  
  public static final int onDateChanged = 2131234566;
  
  public static final int outline = 2131234590;
  
  public static final int outward = 2131234592;
  
  public static final int overshoot = 2131234597;
  
  public static final int packed = 2131234598;
  
  public static final int parallax = 2131234609;
  
  public static final int parent = 2131234610;
  
  public static final int parentPanel = 2131234611;
  
  public static final int parentRelative = 2131234612;
  
  public static final int parent_matrix = 2131234614;
  
  public static final int password_toggle = 2131234615;
  
  public static final int path = 2131234616;
  
  public static final int pathRelative = 2131234617;
  
  public static final int percent = 2131234649;
  
  public static final int pin = 2131234667;
  
  public static final int position = 2131234706;
  
  public static final int positiveBtn = 2131234708;
  
  public static final int positiveMainText = 2131234710;
  
  public static final int positiveSideText = 2131234711;
  
  public static final int postLayout = 2131234713;
  
  public static final int pre_arrow = 2131234714;
  
  public static final int pre_image = 2131234715;
  
  public static final int pre_text = 2131234716;
  
  public static final int preview_textureview = 2131234737;
  
  /**
   * privacy_layout is a blank final set to 2131234746. That places it between preview_textureview
   * (2131234737) and progress_circular (2131234764). Code that reads it triggers this class's
   * static initialization first, so it always sees the assigned number rather than 0.
   */
  public static final int privacy_layout;
  
  public static final int progress_circular = 2131234764;
  
  public static final int progress_horizontal = 2131234765;
  
  public static final int qi_wang_tv = 2131234788;
  
  public static final int radio = 2131234797;
  
  public static final int reason = 2131234819;
  
  public static final int reason2 = 2131234820;
  
  public static final int reason3 = 2131234821;
  
  public static final int reasonLl = 2131234822;
  
  public static final int rectangles = 2131234838;
  
  public static final int recyclerView = 2131234841;
  
  /**
   * retry_btn is a blank final set to 2131234883, and it is immediately followed by retry_button
   * at 2131234884. The two differ by one, so a mistyped name still yields a valid but different
   * identifier rather than a compile error.
   */
  public static final int retry_btn;
  
  public static final int retry_button = 2131234884;
  
  public static final int reverseSawtooth = 2131234887;
  
  public static final int right = 2131234903;
  
  public static final int rightButton = 2131234908;
  
  public static final int rightImg = 2131234911;
  
  public static final int rightLayout = 2131234912;
  
  public static final int rightText = 2131234916;
  
  public static final int rightToLeft = 2131234917;
  
  public static final int right_icon = 2131234925;
  
  public static final int right_side = 2131234929;
  
  public static final int root = 2131235143;
  
  public static final int rotate_scroll_wheel = 2131235174;
  
  public static final int rounded = 2131235175;
  
  public static final int row_index_key = 2131235177;
  
  public static final int rvPermissionList = 2131235200;
  
  public static final int save_non_transition_alpha = 2131235278;
  
  public static final int save_overlay_view = 2131235279;
  
  public static final int sawtooth = 2131235281;
  
  public static final int scale = 2131235295;
  
  public static final int scale_scroll_wheel = 2131235296;
  
  public static final int scene_view = 2131235297;
  
  public static final int screen = 2131235299;
  
  public static final int scrollIndicatorDown = 2131235301;
  
  public static final int scrollIndicatorUp = 2131235302;
  
  public static final int scrollView = 2131235303;
  
  public static final int scrollable = 2131235307;
  
  public static final int search_badge = 2131235311;
  
  public static final int search_bar = 2131235312;
  
  public static final int search_button = 2131235313;
  
  public static final int search_close_btn = 2131235314;
  
  public static final int search_edit_frame = 2131235315;
  
  public static final int search_go_btn = 2131235316;
  
  public static final int search_mag_icon = 2131235317;
  
  public static final int search_plate = 2131235319;
  
  public static final int search_src_text = 2131235320;
  
  public static final int search_voice_btn = 2131235321;
  
  public static final int select_dialog_listview = 2131235336;
  
  public static final int selected = 2131235339;
  
  public static final int selection_type = 2131235340;
  
  /**
   * From this field to the last of the four numbered loading-image fields below, the 25
   * declarations take the consecutive values 2131235366 to 2131235390. The fields with the
   * underscore prefix sort before the "sensorsdata" ones because '_' has a lower character code
   * than 'd'.
   */
  public static final int sensors_analytics_debug_mode_cancel = 2131235366;
  
  public static final int sensors_analytics_debug_mode_message = 2131235367;
  
  public static final int sensors_analytics_debug_mode_only = 2131235368;
  
  public static final int sensors_analytics_debug_mode_title = 2131235369;
  
  public static final int sensors_analytics_debug_mode_track = 2131235370;
  
  public static final int sensors_analytics_loading = 2131235371;
  
  public static final int sensors_analytics_pairing_code = 2131235372;
  
  public static final int sensors_analytics_rotate_layout = 2131235373;
  
  public static final int sensors_analytics_tag_view_activity = 2131235374;
  
  public static final int sensors_analytics_tag_view_fragment_name = 2131235375;
  
  public static final int sensors_analytics_tag_view_fragment_name2 = 2131235376;
  
  public static final int sensors_analytics_tag_view_id = 2131235377;
  
  public static final int sensors_analytics_tag_view_ignored = 2131235378;
  
  public static final int sensors_analytics_tag_view_onclick_timestamp = 2131235379;
  
  public static final int sensors_analytics_tag_view_properties = 2131235380;
  
  public static final int sensors_analytics_tag_view_rn_key = 2131235381;
  
  public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131235382;
  
  public static final int sensors_analytics_tag_view_value = 2131235383;
  
  public static final int sensors_analytics_tag_view_webview = 2131235384;
  
  public static final int sensors_analytics_tag_view_webview_visual = 2131235385;
  
  public static final int sensors_analytics_verification_code_title = 2131235386;
  
  public static final int sensorsdata_analytics_loading_image1 = 2131235387;
  
  public static final int sensorsdata_analytics_loading_image2 = 2131235388;
  
  public static final int sensorsdata_analytics_loading_image3 = 2131235389;
  
  public static final int sensorsdata_analytics_loading_image4 = 2131235390;
  
  public static final int sharedValueSet = 2131235423;
  
  public static final int sharedValueUnset = 2131235424;
  
  public static final int shortcut = 2131235430;
  
  public static final int sin = 2131235441;
  
  public static final int skipped = 2131235461;
  
  public static final int slide = 2131235464;
  
  public static final int smart = 2131235472;
  
  public static final int snackbar_action = 2131235475;
  
  public static final int snackbar_text = 2131235476;
  
  public static final int south = 2131235483;
  
  public static final int space_icon = 2131235490;
  
  public static final int spacer = 2131235493;
  
  public static final int special_effects_controller_view_tag = 2131235494;
  
  public static final int spline = 2131235497;
  
  public static final int split_action_bar = 2131235498;
  
  public static final int spread = 2131235499;
  
  public static final int spread_inside = 2131235500;
  
  public static final int spring = 2131235501;
  
  public static final int square = 2131235502;
  
  public static final int src_atop = 2131235503;
  
  public static final int src_in = 2131235504;
  
  public static final int src_over = 2131235505;
  
  public static final int srl_classics_arrow = 2131235507;
  
  public static final int srl_classics_center = 2131235508;
  
  public static final int srl_classics_progress = 2131235509;
  
  public static final int srl_classics_title = 2131235510;
  
  public static final int srl_classics_update = 2131235511;
  
  public static final int standard = 2131235524;
  
  /**
   * start is a blank final set to 2131235532 in the static block. That lands between standard
   * (2131235524) and startHorizontal (2131235533). It is a plain int field with no link to end,
   * apart from both names being set in the same block.
   */
  public static final int start;
  
  public static final int startHorizontal = 2131235533;
  
  public static final int startToEnd = 2131235534;
  
  public static final int startVertical = 2131235535;
  
  public static final int state_aspect_ratio = 2131235538;
  
  public static final int state_rotate = 2131235539;
  
  public static final int state_scale = 2131235540;
  
  public static final int staticLayout = 2131235542;
  
  public static final int staticPostLayout = 2131235543;
  
  public static final int status_bar_latest_event_content = 2131235548;
  
  public static final int stop = 2131235560;
  
  public static final int stretch = 2131235563;
  
  public static final int subNegativeBtn = 2131235567;
  
  public static final int subNegativeMainText = 2131235568;
  
  public static final int subNegativeSideText = 2131235569;
  
  public static final int submenuarrow = 2131235572;
  
  public static final int submit_area = 2131235574;
  
  public static final int sum_level_frozen = 2131235576;
  
  public static final int sum_level_high = 2131235577;
  
  public static final int sum_level_middle = 2131235578;
  
  public static final int sum_level_normal = 2131235579;
  
  public static final int sum_qi_wang_tv = 2131235580;
  
  public static final int svgView = 2131235596;
  
  public static final int svgaImageView = 2131235610;
  
  public static final int svga_intimacy = 2131235623;
  
  public static final int tabLayout = 2131235649;
  
  public static final int tabMode = 2131235650;
  
  public static final int tab_icon_iv = 2131235651;
  
  public static final int tab_name_tv = 2131235653;
  
  public static final int tab_svg_view = 2131235654;
  
  public static final int tag_accessibility_actions = 2131235664;
  
  public static final int tag_accessibility_clickable_spans = 2131235665;
  
  public static final int tag_accessibility_heading = 2131235666;
  
  public static final int tag_accessibility_pane_title = 2131235667;
  
  public static final int tag_on_apply_window_listener = 2131235670;
  
  public static final int tag_on_receive_content_listener = 2131235671;
  
  public static final int tag_on_receive_content_mime_types = 2131235672;
  
  public static final int tag_screen_reader_focusable = 2131235673;
  
  public static final int tag_state_description = 2131235674;
  
  public static final int tag_transition_group = 2131235675;
  
  public static final int tag_unhandled_key_event_manager = 2131235677;
  
  public static final int tag_unhandled_key_listeners = 2131235678;
  
  public static final int tag_window_insets_animation_callback = 2131235680;
  
  public static final int take_photo_btn = 2131235685;
  
  public static final int test_checkbox_android_button_tint = 2131235703;
  
  public static final int test_checkbox_app_button_tint = 2131235704;
  
  public static final int test_radiobutton_android_button_tint = 2131235706;
  
  public static final int test_radiobutton_app_button_tint = 2131235707;
  
  public static final int text = 2131235708;
  
  public static final int text2 = 2131235710;
  
  public static final int textSpacerNoButtons = 2131235733;
  
  public static final int textSpacerNoTitle = 2131235734;
  
  public static final int textWatcher = 2131235742;
  
  public static final int text_content = 2131235775;
  
  public static final int text_input_end_icon = 2131235811;
  
  public static final int text_input_error_icon = 2131235812;
  
  public static final int text_input_start_icon = 2131235813;
  
  public static final int text_mark = 2131235829;
  
  public static final int text_nodata = 2131235845;
  
  public static final int text_view_rotate = 2131235944;
  
  public static final int text_view_scale = 2131235945;
  
  public static final int textinput_counter = 2131235950;
  
  public static final int textinput_error = 2131235951;
  
  public static final int textinput_helper_text = 2131235952;
  
  public static final int textinput_placeholder = 2131235953;
  
  public static final int textinput_prefix_text = 2131235954;
  
  public static final int textinput_suffix_text = 2131235955;
  
  public static final int time = 2131235969;
  
  public static final int tip_type = 2131235975;
  
  public static final int title = 2131235976;
  
  public static final int titleDivider = 2131235979;
  
  public static final int titleDividerNoCustom = 2131235980;
  
  public static final int titleLabel = 2131235981;
  
  public static final int titleLayout = 2131235982;
  
  public static final int titleText = 2131235983;
  
  /**
   * title_bar is a blank final set to 2131235984. It follows titleText (2131235983), because 'T'
   * sorts before '_', and it precedes title_bar_rl (2131235986). These title-bar names all carry
   * different numbers.
   */
  public static final int title_bar;
  
  public static final int title_bar_rl = 2131235986;
  
  public static final int title_template = 2131235990;
  
  /**
   * title_tv is a blank final set to 2131235992, right after title_template (2131235990). It is
   * not the same as tv_title further down (2131237410). The two names use the same words in a
   * different order but point to different identifiers.
   */
  public static final int title_tv;
  
  public static final int toolbar = 2131236006;
  
  public static final int toolbar_title = 2131236008;
  
  public static final int top = 2131236010;
  
  public static final int topLeft = 2131236014;
  
  public static final int topPanel = 2131236016;
  
  public static final int topRight = 2131236017;
  
  public static final int topToBottom = 2131236019;
  
  public static final int touch_outside = 2131236058;
  
  public static final int transition_current_scene = 2131236062;
  
  public static final int transition_layout_save = 2131236063;
  
  public static final int transition_position = 2131236064;
  
  public static final int transition_scene_layoutid_cache = 2131236065;
  
  public static final int transition_transform = 2131236066;
  
  public static final int triangle = 2131236070;
  
  public static final int tvGotoSystemSetting = 2131236101;
  
  public static final int tvGrantOrDeny = 2131236102;
  
  public static final int tvModulePermissionDes = 2131236118;
  
  public static final int tvModulePermissionHint = 2131236119;
  
  public static final int tvModulePermissionName = 2131236120;
  
  public static final int tvModulePermissionTitle = 2131236121;
  
  public static final int tvModulePmsTips = 2131236122;
  
  public static final int tvPermissionDescription = 2131236129;
  
  public static final int tvPermissionName = 2131236130;
  
  public static final int tvPermissionTitle = 2131236131;
  
  public static final int tvSystemPermissionTitle = 2131236154;
  
  public static final int tv_bottom_text = 2131236243;
  
  public static final int tv_content = 2131236298;
  
  public static final int tv_count = 2131236304;
  
  public static final int tv_count2 = 2131236305;
  
  public static final int tv_custom_image_text_view = 2131236316;
  
  public static final int tv_dialog_confirm = 2131236338;
  
  public static final int tv_dot = 2131236358;
  
  public static final int tv_prompt_bubble_content = 2131236763;
  
  public static final int tv_tab_count = 2131236936;
  
  public static final int tv_tab_text = 2131236940;
  
  /**
   * tv_title (2131237410) is an initialized constant, so its value is copied into referencing
   * classes at compile time. title_tv, with a similar name, is a blank final read at run time.
   */
  public static final int tv_title = 2131237410;
  
  public static final int tv_toast_text = 2131237419;
  
  public static final int txt_add_emoji = 2131237500;
  
  public static final int ucrop = 2131237517;
  
  public static final int ucrop_bottom = 2131237518;
  
  public static final int ucrop_frame = 2131237519;
  
  public static final int ucrop_head = 2131237520;
  
  public static final int ucrop_iv_back = 2131237521;
  
  public static final int ucrop_mulit_photobox = 2131237522;
  
  public static final int ucrop_photobox = 2131237523;
  
  public static final int ucrop_tv_cancel = 2131237524;
  
  public static final int ucrop_tv_save = 2131237525;
  
  /**
   * uiKit_ with a capital K sorts before uikit_, since 'K' (75) is lower than 'k' (107). The
   * eighteen fields from here through uikit_statusbarutil_translucent_view take the consecutive
   * values 2131237526 to 2131237543, and unchecked continues at 2131237544.
   */
  public static final int uiKit_fragment_container_layout = 2131237526;
  
  public static final int uikit_crop_iv_back = 2131237527;
  
  public static final int uikit_crop_tv_cancel = 2131237528;
  
  public static final int uikit_crop_tv_save = 2131237529;
  
  public static final int uikit_crop_tv_title = 2131237530;
  
  public static final int uikit_crop_view = 2131237531;
  
  public static final int uikit_fake_status_bar_view = 2131237532;
  
  public static final int uikit_loading_anim_bottom = 2131237533;
  
  public static final int uikit_loading_circle_bg = 2131237534;
  
  public static final int uikit_loading_circle_group = 2131237535;
  
  public static final int uikit_loading_circle_iv = 2131237536;
  
  public static final int uikit_loading_svga_view = 2131237537;
  
  public static final int uikit_loading_tv = 2131237538;
  
  public static final int uikit_placeholder_btn = 2131237539;
  
  public static final int uikit_placeholder_description = 2131237540;
  
  public static final int uikit_placeholder_icon = 2131237541;
  
  public static final int uikit_placeholder_title = 2131237542;
  
  public static final int uikit_statusbarutil_translucent_view = 2131237543;
  
  public static final int unchecked = 2131237544;
  
  public static final int uniform = 2131237545;
  
  public static final int unlabeled = 2131237546;
  
  public static final int up = 2131237549;
  
  public static final int v_prompt_bubble_arrow = 2131237618;
  
  public static final int verify_result_fail = 2131237651;
  
  public static final int verify_result_sucess = 2131237652;
  
  public static final int vertical_only = 2131237655;
  
  public static final int videoView = 2131237676;
  
  public static final int viewPager = 2131237697;
  
  public static final int view_offset_helper = 2131237736;
  
  public static final int view_overlay = 2131237737;
  
  public static final int view_transition = 2131237761;
  
  public static final int view_tree_lifecycle_owner = 2131237763;
  
  public static final int view_tree_saved_state_registry_owner = 2131237764;
  
  public static final int view_tree_view_model_store_owner = 2131237765;
  
  public static final int viewpager = 2131237769;
  
  public static final int visible = 2131237778;
  
  public static final int visible_removing_fragment_view_tag = 2131237779;
  
  /**
   * The 53 fields from here through wbcf_translucent_view take the consecutive values 2131237798
   * to 2131237850, one per field in declaration order with no gaps. Adding or removing a name
   * inside this run would shift the declaration order but not these listed numbers, which are
   * fixed literals.
   */
  public static final int wbcf_back_rl = 2131237798;
  
  public static final int wbcf_bar_title = 2131237799;
  
  public static final int wbcf_button_no = 2131237800;
  
  public static final int wbcf_button_yes = 2131237801;
  
  public static final int wbcf_change_cam_facing = 2131237802;
  
  public static final int wbcf_command_height = 2131237803;
  
  public static final int wbcf_contain = 2131237804;
  
  public static final int wbcf_customer_long_tip = 2131237805;
  
  public static final int wbcf_customer_long_tip_bg = 2131237806;
  
  public static final int wbcf_customer_tip = 2131237807;
  
  public static final int wbcf_dialog_tip = 2131237808;
  
  public static final int wbcf_dialog_title = 2131237809;
  
  public static final int wbcf_fragment_container = 2131237810;
  
  public static final int wbcf_left_button = 2131237811;
  
  public static final int wbcf_left_image = 2131237812;
  
  public static final int wbcf_left_text = 2131237813;
  
  public static final int wbcf_light_height = 2131237814;
  
  public static final int wbcf_light_percent_tv = 2131237815;
  
  public static final int wbcf_light_pyr_tv = 2131237816;
  
  public static final int wbcf_live_back = 2131237817;
  
  public static final int wbcf_live_preview_bottom = 2131237818;
  
  public static final int wbcf_live_preview_layout = 2131237819;
  
  public static final int wbcf_live_preview_mask = 2131237820;
  
  public static final int wbcf_live_tip_tv = 2131237821;
  
  public static final int wbcf_network_retry_tip = 2131237822;
  
  public static final int wbcf_protocal_btn = 2131237823;
  
  public static final int wbcf_protocal_iv_a = 2131237824;
  
  public static final int wbcf_protocal_title_bar = 2131237825;
  
  public static final int wbcf_protocol_back = 2131237826;
  
  public static final int wbcf_protocol_cb = 2131237827;
  
  public static final int wbcf_protocol_cb_b = 2131237828;
  
  public static final int wbcf_protocol_confirm = 2131237829;
  
  public static final int wbcf_protocol_confirm_b = 2131237830;
  
  public static final int wbcf_protocol_detail_ll = 2131237831;
  
  public static final int wbcf_protocol_detail_ll_b = 2131237832;
  
  public static final int wbcf_protocol_left_button = 2131237833;
  
  public static final int wbcf_protocol_title_a = 2131237834;
  
  public static final int wbcf_protocol_title_b = 2131237835;
  
  public static final int wbcf_protocol_title_img = 2131237836;
  
  public static final int wbcf_protocol_title_text = 2131237837;
  
  public static final int wbcf_protocol_title_text1 = 2131237838;
  
  public static final int wbcf_protocol_title_text2 = 2131237839;
  
  public static final int wbcf_protocol_title_text3 = 2131237840;
  
  public static final int wbcf_protocol_title_text_ll = 2131237841;
  
  public static final int wbcf_protocol_webview = 2131237842;
  
  public static final int wbcf_right_button = 2131237843;
  
  public static final int wbcf_right_image = 2131237844;
  
  public static final int wbcf_right_text = 2131237845;
  
  public static final int wbcf_root_view = 2131237846;
  
  public static final int wbcf_statusbar_view = 2131237847;
  
  public static final int wbcf_title_bar = 2131237848;
  
  public static final int wbcf_toast_height = 2131237849;
  
  public static final int wbcf_translucent_view = 2131237850;
  
  public static final int west = 2131237860;
  
  public static final int withinBounds = 2131237867;
  
  public static final int wrap = 2131237870;
  
  public static final int wrap_content = 2131237871;
  
  public static final int wrap_content_constrained = 2131237872;
  
  public static final int wrapper_reset_rotate = 2131237874;
  
  public static final int wrapper_rotate_by_angle = 2131237875;
  
  public static final int wrapper_states = 2131237876;
  
  public static final int x_left = 2131237882;
  
  public static final int x_right = 2131237883;
  
  /**
   * This name does not sort after x_right, yet it is declared here. Its value, 2131237963, still
   * lies between x_right (2131237883) and zero_corner_chip (2131238082), so the numbers keep
   * rising even where the name order breaks.
   */
  public static final int daltavia_image_viewer = 2131237963;
  
  /**
   * This is the last field and carries the final value in the table, 2131238082. Like every
   * initialized field here, it is a compile-time constant and can be used directly as a switch
   * case label.
   */
  public static final int zero_corner_chip = 2131238082;
  
  static {
    // The static block runs once, when the class is first initialized, and gives each of the 23
    // blank finals its only value. Java requires every blank static final to be assigned exactly
    // once here. Deleting a line below, or assigning a field twice, makes the class fail to
    // compile. Each right-hand side is a literal and no assignment reads another field, so
    // reordering these lines does not change any result.
    end = 2131231773;
    error_group = 2131231781;
    error_hint_tv = 2131231782;
    // The assignment order here differs from the declaration order above: end and the error fields
    // come before the auth_ fields. That is harmless, because each line stores an independent
    // literal, for example auth_input_id_etv gets 2131230955 whatever ran before it.
    auth_input_id_etv = 2131230955;
    auth_input_id_tv = 2131230956;
    input_container = 2131232596;
    auth_input_name_etv = 2131230957;
    auth_input_name_tv = 2131230958;
    auth_tip_tv = 2131230960;
    privacy_layout = 2131234746;
    cb_privacy = 2131231345;
    // loading_overlay is assigned before loading_group, although it is declared after it and has
    // the higher number (2131234093 against 2131234091). Order inside this block has no effect on
    // the stored numbers.
    loading_overlay = 2131234093;
    loading_group = 2131234091;
    loading_hint_tv = 2131234092;
    loading_progressbar = 2131234094;
    // back_btn, the two dividers, title_bar and title_tv are assigned here in a row. Their
    // numbers, 2131230988, 2131231709, 2131231710, 2131235984 and 2131235992, are spread across
    // the table rather than adjacent, so lines next to each other in this block are not neighbors
    // in number order.
    back_btn = 2131230988;
    divider_1 = 2131231709;
    divider_2 = 2131231710;
    title_bar = 2131235984;
    title_tv = 2131235992;
    retry_btn = 2131234883;
    // start gets 2131235532, one below startHorizontal's initialized 2131235533. It is assigned
    // near the end of the block, well apart from end at the top. No field reads another, so this
    // spacing carries no dependency.
    start = 2131235532;
    // commit_btn is the last assignment and gets 2131231520. After this line, class initialization
    // is complete and all 23 blank finals hold nonzero values. Any reader outside the class sees
    // those values, because initialization finishes before such a read returns.
    commit_btn = 2131231520;
  }
}
