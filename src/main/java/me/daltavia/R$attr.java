/*
 * Holds the Android resource ids of the attributes that this app's layouts, styles and themes can
 * set, one int constant per attribute name, so Java code can name an attribute with a checked
 * identifier instead of a string. Each value follows the platform's 0xPPTTEEEE layout. The package
 * byte 0x7f is the one Android uses for an app's own resources. The type byte 0x03 is shared by
 * all 1941 constants here. The low 16 bits are an entry index from 0x0000 to 0x0794. Entries are
 * mostly listed in case-sensitive character order of their names, and the index mostly rises by
 * one per entry.
 */
package me.daltavia;

/**
 * The class is final and has only static final int fields, each set from a literal, so Java treats
 * every field as a compile-time constant. javac copies the number into any class that reads it,
 * and that reader keeps the number it was compiled with. No constructor is declared, so Java
 * supplies a public no-argument one, but an instance carries nothing because every field is
 * static.
 */
public final class R$attr {
    /**
     * Entry index 0, so this value equals the base of the range, 0x7f030000, which is 2130903040
     * in decimal as logs and debuggers usually print it. The top bit is clear, so every value here
     * is a positive int and none is 0, which leaves 0 free to mean no attribute. Names starting
     * with an uppercase letter come first because uppercase codes (0x41 to 0x5A) sort below
     * lowercase ones. There are 29 of them, at indices 0x00 to 0x1c.
     */
    public static final int MomentLikeButton_background = 0x7f030000;
    public static final int MomentLikeButton_icon = 0x7f030001;
    public static final int MomentLikeButton_text = 0x7f030002;
    /**
     * Distinct from customIconAvatarLayoutSize (0x7f030195) and custIconAvatarLayoutSize
     * (0x7f03018b), although the names overlap. The platform matches attributes by id alone, so a
     * value set under one of these three names does not answer a lookup made with either of the
     * others.
     */
    public static final int MomentRecommend_customIconAvatarLayoutSize = 0x7f030003;
    public static final int MomentRecommend_customIconAvatarSize = 0x7f030004;
    /**
     * ShadowLayout_ takes ten entries, 0x05 through 0x0e. Its four padding ids are separate from
     * paddingStart (0x7f03046c) and paddingEnd (0x7f030469). Because order is by name, code that
     * walks indices 0x0a to 0x0d meets the sides as bottom, left, right, top, not in the order
     * they go around a box.
     */
    public static final int ShadowLayout_bg_color = 0x7f030005;
    public static final int ShadowLayout_blur = 0x7f030006;
    public static final int ShadowLayout_color = 0x7f030007;
    public static final int ShadowLayout_offsetX = 0x7f030008;
    public static final int ShadowLayout_offsetY = 0x7f030009;
    public static final int ShadowLayout_paddingBottom = 0x7f03000a;
    public static final int ShadowLayout_paddingLeft = 0x7f03000b;
    public static final int ShadowLayout_paddingRight = 0x7f03000c;
    public static final int ShadowLayout_paddingTop = 0x7f03000d;
    public static final int ShadowLayout_radius = 0x7f03000e;
    /**
     * SharedValue (0x0f) sorts before SharedValueId (0x10) because a name that is a prefix of a
     * longer one comes first. The same rule puts alpha before alphabeticModifiers, maxLine before
     * maxLines, and layout before layoutDescription.
     */
    public static final int SharedValue = 0x7f03000f;
    public static final int SharedValueId = 0x7f030010;
    /**
     * SpinKitViewStyle (0x11) sorts ahead of SpinKit_Color (0x12) because names are compared by
     * character code, and 'V' (0x56) is below '_' (0x5F). A word-by-word order would put the
     * SpinKit_ pair first. The same rule puts arcMode and arcProgressStyle ahead of the arc_
     * names.
     */
    public static final int SpinKitViewStyle = 0x7f030011;
    public static final int SpinKit_Color = 0x7f030012;
    public static final int SpinKit_Style = 0x7f030013;
    public static final int SwipeFlingStyle = 0x7f030014;
    /**
     * UiKitSvgaEffectButton_ holds eight ids, 0x15 through 0x1c, for background, bg_height,
     * bg_width, height, icon, icon_height, icon_width and width. The svgaButton names (0x7f03060a
     * to 0x7f030611) cover the same eight roles in the same relative order, each 1525 entries
     * higher, since 0x60a minus 0x15 is 0x5f5. The two sets share no id, so a layout must use the
     * set whose ids the reading view asks for.
     */
    public static final int UiKitSvgaEffectButton_background = 0x7f030015;
    public static final int UiKitSvgaEffectButton_bg_height = 0x7f030016;
    public static final int UiKitSvgaEffectButton_bg_width = 0x7f030017;
    public static final int UiKitSvgaEffectButton_height = 0x7f030018;
    public static final int UiKitSvgaEffectButton_icon = 0x7f030019;
    public static final int UiKitSvgaEffectButton_icon_height = 0x7f03001a;
    public static final int UiKitSvgaEffectButton_icon_width = 0x7f03001b;
    public static final int UiKitSvgaEffectButton_width = 0x7f03001c;
    /**
     * First lowercase name, at index 0x1d, which is 29. Indices start at 0 and step by one here,
     * so an entry's index equals the number of entries listed before it. The action prefix runs
     * from here to actionViewClass at 0x40, which is 36 entries (0x40 minus 0x1d plus 1).
     */
    public static final int actionBarDivider = 0x7f03001d;
    public static final int actionBarItemBackground = 0x7f03001e;
    public static final int actionBarPopupTheme = 0x7f03001f;
    public static final int actionBarSize = 0x7f030020;
    public static final int actionBarSplitStyle = 0x7f030021;
    public static final int actionBarStyle = 0x7f030022;
    public static final int actionBarTabBarStyle = 0x7f030023;
    public static final int actionBarTabStyle = 0x7f030024;
    public static final int actionBarTabTextStyle = 0x7f030025;
    public static final int actionBarTheme = 0x7f030026;
    public static final int actionBarWidgetTheme = 0x7f030027;
    public static final int actionButtonStyle = 0x7f030028;
    public static final int actionDropDownStyle = 0x7f030029;
    public static final int actionLayout = 0x7f03002a;
    public static final int actionMenuTextAppearance = 0x7f03002b;
    public static final int actionMenuTextColor = 0x7f03002c;
    public static final int actionModeBackground = 0x7f03002d;
    public static final int actionModeCloseButtonStyle = 0x7f03002e;
    public static final int actionModeCloseContentDescription = 0x7f03002f;
    public static final int actionModeCloseDrawable = 0x7f030030;
    public static final int actionModeCopyDrawable = 0x7f030031;
    public static final int actionModeCutDrawable = 0x7f030032;
    public static final int actionModeFindDrawable = 0x7f030033;
    public static final int actionModePasteDrawable = 0x7f030034;
    public static final int actionModePopupWindowStyle = 0x7f030035;
    public static final int actionModeSelectAllDrawable = 0x7f030036;
    public static final int actionModeShareDrawable = 0x7f030037;
    public static final int actionModeSplitBackground = 0x7f030038;
    public static final int actionModeStyle = 0x7f030039;
    public static final int actionModeTheme = 0x7f03003a;
    public static final int actionModeWebSearchDrawable = 0x7f03003b;
    public static final int actionOverflowButtonStyle = 0x7f03003c;
    public static final int actionOverflowMenuStyle = 0x7f03003d;
    public static final int actionProviderClass = 0x7f03003e;
    public static final int actionTextColorAlpha = 0x7f03003f;
    public static final int actionViewClass = 0x7f030040;
    public static final int activityChooserViewStyle = 0x7f030041;
    /**
     * ad_marker_color and ad_marker_width sit at 0x42 and 0x43, while played_ad_marker_color is at
     * 0x7f0304a1, because only the leading characters decide placement. Only the ad_ pair has a
     * width entry.
     */
    public static final int ad_marker_color = 0x7f030042;
    public static final int ad_marker_width = 0x7f030043;
    /**
     * adminIconSize and gift_avatar_view_admin_size (0x7f030282) are unrelated ids. The same holds
     * for guardIconSize (0x7f030295) and gift_avatar_view_guard_size (0x7f030284).
     */
    public static final int adminIconSize = 0x7f030044;
    public static final int alertDialogButtonGroupStyle = 0x7f030045;
    public static final int alertDialogCenterButtons = 0x7f030046;
    public static final int alertDialogStyle = 0x7f030047;
    public static final int alertDialogTheme = 0x7f030048;
    /**
     * alignContent (0x49) and alignItems (0x4a) sort far from justifyContent (0x31e),
     * flexDirection and flexWrap (0x256, 0x257), and layout_alignSelf (0x32d), because name order
     * scatters attributes whose names suggest they belong together. Find an id by its name; its
     * neighbors say nothing about what it relates to.
     */
    public static final int alignContent = 0x7f030049;
    public static final int alignItems = 0x7f03004a;
    public static final int allowStacking = 0x7f03004b;
    /**
     * alpha (0x4c) and alphabeticModifiers (0x4d) are adjacent only because of spelling.
     * numericModifiers, which pairs with the latter by name, sits at 0x45b.
     */
    public static final int alpha = 0x7f03004c;
    public static final int alphabeticModifiers = 0x7f03004d;
    public static final int altSrc = 0x7f03004e;
    public static final int animateCircleAngleTo = 0x7f03004f;
    public static final int animateRelativeTo = 0x7f030050;
    public static final int animationDuration = 0x7f030051;
    public static final int animationMode = 0x7f030052;
    public static final int antiAlias = 0x7f030053;
    public static final int appBarLayoutStyle = 0x7f030054;
    public static final int applyMotionScene = 0x7f030055;
    /**
     * arcMode (0x56) and arcProgressStyle (0x57) come before every arc_ name because 'M' and 'P'
     * are below '_'. The arc_ group has 13 entries, 0x58 through 0x64. circle_ (0x107 to 0x10e)
     * and donut_ (0x1c2 to 0x1d3) cover overlapping roles under ids of their own.
     */
    public static final int arcMode = 0x7f030056;
    public static final int arcProgressStyle = 0x7f030057;
    public static final int arc_angle = 0x7f030058;
    public static final int arc_bottom_text = 0x7f030059;
    public static final int arc_bottom_text_size = 0x7f03005a;
    public static final int arc_finished_color = 0x7f03005b;
    public static final int arc_max = 0x7f03005c;
    public static final int arc_progress = 0x7f03005d;
    public static final int arc_stroke_width = 0x7f03005e;
    public static final int arc_suffix_text = 0x7f03005f;
    public static final int arc_suffix_text_padding = 0x7f030060;
    public static final int arc_suffix_text_size = 0x7f030061;
    public static final int arc_text_color = 0x7f030062;
    public static final int arc_text_size = 0x7f030063;
    public static final int arc_unfinished_color = 0x7f030064;
    public static final int arrowHeadLength = 0x7f030065;
    public static final int arrowShaftLength = 0x7f030066;
    public static final int assetName = 0x7f030067;
    public static final int attributeName = 0x7f030068;
    public static final int autoCompleteMode = 0x7f030069;
    public static final int autoCompleteTextViewStyle = 0x7f03006a;
    /**
     * autoPlay (0x6b) and lottie_autoPlay (0x7f0303a7) are separate ids. The five autoSize names
     * that follow take 0x6c through 0x70.
     */
    public static final int autoPlay = 0x7f03006b;
    public static final int autoSizeMaxTextSize = 0x7f03006c;
    public static final int autoSizeMinTextSize = 0x7f03006d;
    public static final int autoSizePresetSizes = 0x7f03006e;
    public static final int autoSizeStepGranularity = 0x7f03006f;
    public static final int autoSizeTextType = 0x7f030070;
    public static final int autoStartMarquee = 0x7f030071;
    public static final int autoTransition = 0x7f030072;
    /**
     * auto_show (0x73) follows autoTransition (0x72), although both begin with "auto", because 'T'
     * (0x54) is below '_' (0x5F). After the underscore name, the "av" names resume at 0x74.
     */
    public static final int auto_show = 0x7f030073;
    /**
     * Avatar sizes appear under several families with separate ids. These are avatarLayoutSize and
     * avatarSize here, custAvatarLayoutSize and custAvatarSize (0x187, 0x189),
     * gift_avatar_view_avatar_size (0x283), and stageAvatarHeight and stageAvatarWidth (0x5b7,
     * 0x5ca). avatarWaveSize exists only in this family.
     */
    public static final int avatarLayoutSize = 0x7f030074;
    public static final int avatarSize = 0x7f030075;
    public static final int avatarWaveSize = 0x7f030076;
    /**
     * background starts a run of 11 ids, 0x77 through 0x81. The word also appears as a suffix
     * elsewhere, as in MomentLikeButton_background (0x00), sb_background (0x503) and
     * tag_background (0x635), and each of these is its own id.
     */
    public static final int background = 0x7f030077;
    public static final int backgroundColor = 0x7f030078;
    public static final int backgroundInsetBottom = 0x7f030079;
    public static final int backgroundInsetEnd = 0x7f03007a;
    public static final int backgroundInsetStart = 0x7f03007b;
    public static final int backgroundInsetTop = 0x7f03007c;
    public static final int backgroundOverlayColorAlpha = 0x7f03007d;
    public static final int backgroundSplit = 0x7f03007e;
    public static final int backgroundStacked = 0x7f03007f;
    public static final int backgroundTint = 0x7f030080;
    public static final int backgroundTintMode = 0x7f030081;
    public static final int badgeGravity = 0x7f030082;
    public static final int badgeStyle = 0x7f030083;
    public static final int badgeTextColor = 0x7f030084;
    /**
     * bag_src (0x85) lies between badgeTextColor (0x84) and barLength (0x86) because "bad" < "bag"
     * < "bar" letter by letter. This is a small worked case of how a name's slot follows from its
     * spelling.
     */
    public static final int bag_src = 0x7f030085;
    public static final int barLength = 0x7f030086;
    /**
     * bar_height (0x87) falls between barLength (0x86) and barrierAllowsGoneWidgets (0x88)
     * because, after "bar", 'L' (0x4C) < '_' (0x5F) < 'r' (0x72).
     */
    public static final int bar_height = 0x7f030087;
    public static final int barrierAllowsGoneWidgets = 0x7f030088;
    public static final int barrierDirection = 0x7f030089;
    public static final int barrierMargin = 0x7f03008a;
    /**
     * The behavior_ group has 11 ids, 0x8b through 0x95, running from behavior_autoHide to
     * behavior_skipCollapsed. bg_normal and bg_selected follow at 0x96 and 0x97.
     */
    public static final int behavior_autoHide = 0x7f03008b;
    public static final int behavior_autoShrink = 0x7f03008c;
    public static final int behavior_draggable = 0x7f03008d;
    public static final int behavior_expandedOffset = 0x7f03008e;
    public static final int behavior_fitToContents = 0x7f03008f;
    public static final int behavior_halfExpandedRatio = 0x7f030090;
    public static final int behavior_hideable = 0x7f030091;
    public static final int behavior_overlapTop = 0x7f030092;
    public static final int behavior_peekHeight = 0x7f030093;
    public static final int behavior_saveFlags = 0x7f030094;
    public static final int behavior_skipCollapsed = 0x7f030095;
    public static final int bg_normal = 0x7f030096;
    public static final int bg_selected = 0x7f030097;
    public static final int blendSrc = 0x7f030098;
    public static final int blockTitle = 0x7f030099;
    /**
     * The bnb names take eight ids, 0x9a through 0xa1. bnbActiveColor (0x9a) and bnbInactiveColor
     * (0xa0) are not adjacent: five names sort between them, from bnbAnimationDuration to
     * bnbElevation.
     */
    public static final int bnbActiveColor = 0x7f03009a;
    public static final int bnbAnimationDuration = 0x7f03009b;
    public static final int bnbAutoHideEnabled = 0x7f03009c;
    public static final int bnbBackgroundColor = 0x7f03009d;
    public static final int bnbBackgroundStyle = 0x7f03009e;
    public static final int bnbElevation = 0x7f03009f;
    public static final int bnbInactiveColor = 0x7f0300a0;
    public static final int bnbMode = 0x7f0300a1;
    /**
     * borderWidth (0xa4) and border_width (0xa6) differ only by case and an underscore, yet they
     * are separate ids. borderRound (0xa2) and roundCorner (0x500) are also separate, so a value
     * set under one spelling is not seen by a lookup of the other. borderlessButtonStyle follows
     * at 0xa7 because '_' < 'l'.
     */
    public static final int borderRound = 0x7f0300a2;
    public static final int borderRoundPercent = 0x7f0300a3;
    public static final int borderWidth = 0x7f0300a4;
    public static final int border_color = 0x7f0300a5;
    public static final int border_width = 0x7f0300a6;
    public static final int borderlessButtonStyle = 0x7f0300a7;
    public static final int bottomAppBarStyle = 0x7f0300a8;
    public static final int bottomNavigationStyle = 0x7f0300a9;
    public static final int bottomSheetDialogTheme = 0x7f0300aa;
    public static final int bottomSheetStyle = 0x7f0300ab;
    public static final int bottom_text_color = 0x7f0300ac;
    /**
     * The box names fill 11 ids, 0xad through 0xb7. The four boxCornerRadius entries come in name
     * order (BottomEnd, BottomStart, TopEnd, TopStart), not in the order the corners go around a
     * box.
     */
    public static final int boxBackgroundColor = 0x7f0300ad;
    public static final int boxBackgroundMode = 0x7f0300ae;
    public static final int boxCollapsedPaddingTop = 0x7f0300af;
    public static final int boxCornerRadiusBottomEnd = 0x7f0300b0;
    public static final int boxCornerRadiusBottomStart = 0x7f0300b1;
    public static final int boxCornerRadiusTopEnd = 0x7f0300b2;
    public static final int boxCornerRadiusTopStart = 0x7f0300b3;
    public static final int boxStrokeColor = 0x7f0300b4;
    public static final int boxStrokeErrorColor = 0x7f0300b5;
    public static final int boxStrokeWidth = 0x7f0300b6;
    public static final int boxStrokeWidthFocused = 0x7f0300b7;
    /**
     * brightness, contrast (0x15c), saturation (0x502) and warmth (0x74b) are spread across the
     * whole range by their first letters. Each has an id of its own.
     */
    public static final int brightness = 0x7f0300b8;
    /**
     * buffered_color (0xb9), played_color (0x4a2) and unplayed_color (0x73a) share only a suffix.
     * Their indices differ by hundreds because only the leading characters decide placement.
     */
    public static final int buffered_color = 0x7f0300b9;
    /**
     * The button names run 0xba through 0xc6, 13 entries. buttonStyle (0xc3) comes after
     * buttonPanelSideLayout (0xc2) and before buttonStyleSmall (0xc4), because the shorter name
     * sorts first.
     */
    public static final int buttonBarButtonStyle = 0x7f0300ba;
    public static final int buttonBarNegativeButtonStyle = 0x7f0300bb;
    public static final int buttonBarNeutralButtonStyle = 0x7f0300bc;
    public static final int buttonBarPositiveButtonStyle = 0x7f0300bd;
    public static final int buttonBarStyle = 0x7f0300be;
    public static final int buttonCompat = 0x7f0300bf;
    public static final int buttonGravity = 0x7f0300c0;
    public static final int buttonIconDimen = 0x7f0300c1;
    public static final int buttonPanelSideLayout = 0x7f0300c2;
    public static final int buttonStyle = 0x7f0300c3;
    public static final int buttonStyleSmall = 0x7f0300c4;
    public static final int buttonTint = 0x7f0300c5;
    public static final int buttonTintMode = 0x7f0300c6;
    /**
     * The card group has eight ids, 0xc7 through 0xce. cardUseCompatPadding (0xcd) is separate
     * from useCompatPadding (0x73c), so a value given for one does not answer a lookup of the
     * other.
     */
    public static final int cardBackgroundColor = 0x7f0300c7;
    public static final int cardCornerRadius = 0x7f0300c8;
    public static final int cardElevation = 0x7f0300c9;
    public static final int cardForegroundColor = 0x7f0300ca;
    public static final int cardMaxElevation = 0x7f0300cb;
    public static final int cardPreventCornerOverlap = 0x7f0300cc;
    public static final int cardUseCompatPadding = 0x7f0300cd;
    public static final int cardViewStyle = 0x7f0300ce;
    /**
     * carousel_ holds ten ids, 0xcf through 0xd8. carousel_touchUpMode (0xd6) sorts before
     * carousel_touchUp_dampeningFactor (0xd7) because 'M' < '_'.
     */
    public static final int carousel_backwardTransition = 0x7f0300cf;
    public static final int carousel_emptyViewsBehavior = 0x7f0300d0;
    public static final int carousel_firstView = 0x7f0300d1;
    public static final int carousel_forwardTransition = 0x7f0300d2;
    public static final int carousel_infinite = 0x7f0300d3;
    public static final int carousel_nextState = 0x7f0300d4;
    public static final int carousel_previousState = 0x7f0300d5;
    public static final int carousel_touchUpMode = 0x7f0300d6;
    public static final int carousel_touchUp_dampeningFactor = 0x7f0300d7;
    public static final int carousel_touchUp_velocityThreshold = 0x7f0300d8;
    /**
     * cbArrowColor through cbTextSize take ten ids, 0xd9 to 0xe2. The uikit_cb names (0x6db to
     * 0x6e4) repeat all ten suffixes in the same order, each 1538 entries higher, since 0x6db
     * minus 0xd9 is 0x602. The two sets share none of these ids.
     */
    public static final int cbArrowColor = 0x7f0300d9;
    public static final int cbArrowHeight = 0x7f0300da;
    public static final int cbArrowMarginWithSeat = 0x7f0300db;
    public static final int cbArrowSeat = 0x7f0300dc;
    public static final int cbArrowSeatInMiddle = 0x7f0300dd;
    public static final int cbArrowWidth = 0x7f0300de;
    public static final int cbBackground = 0x7f0300df;
    public static final int cbText = 0x7f0300e0;
    public static final int cbTextColor = 0x7f0300e1;
    public static final int cbTextSize = 0x7f0300e2;
    /**
     * centerColor (0xe3) and uikit_centerColor (0x6e5) are distinct. The same split holds for
     * startColor (0x5cc) and uikit_startColor (0x71d), and for endColor (0x20f) and uikit_endColor
     * (0x6f6). center_text_color follows at 0xe4.
     */
    public static final int centerColor = 0x7f0300e3;
    public static final int center_text_color = 0x7f0300e4;
    public static final int chainUseRtl = 0x7f0300e5;
    /**
     * check (0xe6) sorts before checkboxStyle (0xe7) as the shorter name. checkboxStyle sorts
     * before the eight checked names (0xe8 to 0xef) because 'b' < 'e'. checkedTextViewStyle closes
     * the run at 0xf0.
     */
    public static final int check = 0x7f0300e6;
    public static final int checkboxStyle = 0x7f0300e7;
    public static final int checkedButton = 0x7f0300e8;
    public static final int checkedChip = 0x7f0300e9;
    public static final int checkedIcon = 0x7f0300ea;
    public static final int checkedIconEnabled = 0x7f0300eb;
    public static final int checkedIconMargin = 0x7f0300ec;
    public static final int checkedIconSize = 0x7f0300ed;
    public static final int checkedIconTint = 0x7f0300ee;
    public static final int checkedIconVisible = 0x7f0300ef;
    public static final int checkedTextViewStyle = 0x7f0300f0;
    /**
     * The chip group has 20 ids, 0xf1 through 0x104, and is the first run whose indices cross from
     * 0xff to 0x100. chipStandaloneStyle is 0xff and chipStartPadding is 0x100, still consecutive.
     */
    public static final int chipBackgroundColor = 0x7f0300f1;
    public static final int chipCornerRadius = 0x7f0300f2;
    public static final int chipEndPadding = 0x7f0300f3;
    public static final int chipGroupStyle = 0x7f0300f4;
    public static final int chipIcon = 0x7f0300f5;
    public static final int chipIconEnabled = 0x7f0300f6;
    public static final int chipIconSize = 0x7f0300f7;
    public static final int chipIconTint = 0x7f0300f8;
    public static final int chipIconVisible = 0x7f0300f9;
    public static final int chipMinHeight = 0x7f0300fa;
    public static final int chipMinTouchTargetSize = 0x7f0300fb;
    public static final int chipSpacing = 0x7f0300fc;
    public static final int chipSpacingHorizontal = 0x7f0300fd;
    public static final int chipSpacingVertical = 0x7f0300fe;
    public static final int chipStandaloneStyle = 0x7f0300ff;
    public static final int chipStartPadding = 0x7f030100;
    public static final int chipStrokeColor = 0x7f030101;
    public static final int chipStrokeWidth = 0x7f030102;
    public static final int chipStyle = 0x7f030103;
    public static final int chipSurfaceColor = 0x7f030104;
    /**
     * circleProgressStyle (0x105) and circleRadius (0x106) come before the eight circle_ names
     * (0x107 to 0x10e) because 'P' and 'R' are below '_'. circularProgressIndicatorStyle (0x10f)
     * comes next and sorts before the five circularflow_ names because 'P' < 'f'.
     */
    public static final int circleProgressStyle = 0x7f030105;
    public static final int circleRadius = 0x7f030106;
    public static final int circle_finished_color = 0x7f030107;
    public static final int circle_max = 0x7f030108;
    public static final int circle_prefix_text = 0x7f030109;
    public static final int circle_progress = 0x7f03010a;
    public static final int circle_suffix_text = 0x7f03010b;
    public static final int circle_text_color = 0x7f03010c;
    public static final int circle_text_size = 0x7f03010d;
    public static final int circle_unfinished_color = 0x7f03010e;
    public static final int circularProgressIndicatorStyle = 0x7f03010f;
    public static final int circularflow_angles = 0x7f030110;
    public static final int circularflow_defaultAngle = 0x7f030111;
    public static final int circularflow_defaultRadius = 0x7f030112;
    public static final int circularflow_radiusInDP = 0x7f030113;
    public static final int circularflow_viewCenter = 0x7f030114;
    /**
     * clearsAfterDetached, clearsAfterStop and clearsTag hold 0x115 to 0x117. setsTag is at 0x531,
     * far from clearsTag despite the pairing in their names.
     */
    public static final int clearsAfterDetached = 0x7f030115;
    public static final int clearsAfterStop = 0x7f030116;
    public static final int clearsTag = 0x7f030117;
    public static final int clickAction = 0x7f030118;
    public static final int clickText = 0x7f030119;
    public static final int clickTextColor = 0x7f03011a;
    public static final int clockFaceBackgroundColor = 0x7f03011b;
    public static final int clockHandColor = 0x7f03011c;
    public static final int clockIcon = 0x7f03011d;
    public static final int clockNumberTextColor = 0x7f03011e;
    /**
     * closeIcon and its six longer forms take 0x11f through 0x125, and closeItemLayout takes
     * 0x126. Then the collapse names take 0x127 to 0x12c.
     */
    public static final int closeIcon = 0x7f03011f;
    public static final int closeIconEnabled = 0x7f030120;
    public static final int closeIconEndPadding = 0x7f030121;
    public static final int closeIconSize = 0x7f030122;
    public static final int closeIconStartPadding = 0x7f030123;
    public static final int closeIconTint = 0x7f030124;
    public static final int closeIconVisible = 0x7f030125;
    public static final int closeItemLayout = 0x7f030126;
    public static final int collapseContentDescription = 0x7f030127;
    public static final int collapseIcon = 0x7f030128;
    public static final int collapsedSize = 0x7f030129;
    public static final int collapsedTitleGravity = 0x7f03012a;
    public static final int collapsedTitleTextAppearance = 0x7f03012b;
    public static final int collapsingToolbarLayoutStyle = 0x7f03012c;
    /**
     * color (0x12d) sits before the 22 names that extend it (0x12e to 0x143). colorPrimary
     * (0x13c), colorPrimaryDark (0x13d), colorPrimarySurface (0x13e) and colorPrimaryVariant
     * (0x13f) are four separate ids, so a theme value under one does not fill another.
     */
    public static final int color = 0x7f03012d;
    public static final int colorAccent = 0x7f03012e;
    public static final int colorBackgroundFloating = 0x7f03012f;
    public static final int colorButtonNormal = 0x7f030130;
    public static final int colorControlActivated = 0x7f030131;
    public static final int colorControlHighlight = 0x7f030132;
    public static final int colorControlNormal = 0x7f030133;
    public static final int colorError = 0x7f030134;
    public static final int colorIndex = 0x7f030135;
    public static final int colorOnBackground = 0x7f030136;
    public static final int colorOnError = 0x7f030137;
    public static final int colorOnPrimary = 0x7f030138;
    public static final int colorOnPrimarySurface = 0x7f030139;
    public static final int colorOnSecondary = 0x7f03013a;
    public static final int colorOnSurface = 0x7f03013b;
    public static final int colorPrimary = 0x7f03013c;
    public static final int colorPrimaryDark = 0x7f03013d;
    public static final int colorPrimarySurface = 0x7f03013e;
    public static final int colorPrimaryVariant = 0x7f03013f;
    public static final int colorSecondary = 0x7f030140;
    public static final int colorSecondaryVariant = 0x7f030141;
    public static final int colorSurface = 0x7f030142;
    public static final int colorSwitchThumbNormal = 0x7f030143;
    public static final int commitIcon = 0x7f030144;
    /**
     * constraintRotate through constraints use 0x145 to 0x14b. The plural constraints comes last
     * because, after "constraint", the underscore names (0x149, 0x14a) sort below 's'.
     */
    public static final int constraintRotate = 0x7f030145;
    public static final int constraintSet = 0x7f030146;
    public static final int constraintSetEnd = 0x7f030147;
    public static final int constraintSetStart = 0x7f030148;
    public static final int constraint_referenced_ids = 0x7f030149;
    public static final int constraint_referenced_tags = 0x7f03014a;
    public static final int constraints = 0x7f03014b;
    /**
     * content (0x14c) starts 16 ids through contentScrim (0x15b). contentPaddingLeft and
     * contentPaddingRight (0x157, 0x158) are separate from contentPaddingStart and
     * contentPaddingEnd (0x159, 0x156). No id ties the physical sides to the relative ones.
     */
    public static final int content = 0x7f03014c;
    public static final int contentDescription = 0x7f03014d;
    public static final int contentInsetEnd = 0x7f03014e;
    public static final int contentInsetEndWithActions = 0x7f03014f;
    public static final int contentInsetLeft = 0x7f030150;
    public static final int contentInsetRight = 0x7f030151;
    public static final int contentInsetStart = 0x7f030152;
    public static final int contentInsetStartWithNavigation = 0x7f030153;
    public static final int contentPadding = 0x7f030154;
    public static final int contentPaddingBottom = 0x7f030155;
    public static final int contentPaddingEnd = 0x7f030156;
    public static final int contentPaddingLeft = 0x7f030157;
    public static final int contentPaddingRight = 0x7f030158;
    public static final int contentPaddingStart = 0x7f030159;
    public static final int contentPaddingTop = 0x7f03015a;
    public static final int contentScrim = 0x7f03015b;
    public static final int contrast = 0x7f03015c;
    public static final int controlBackground = 0x7f03015d;
    public static final int controller_layout_id = 0x7f03015e;
    public static final int coordinatorLayoutStyle = 0x7f03015f;
    /**
     * The corner names fill 12 ids, 0x160 to 0x16b: cornerFamily and its four corners,
     * cornerRadius, cornerSize and its four corners, then cornerText. Both stems list the corners
     * in the same order: BottomLeft, BottomRight, TopLeft, TopRight.
     */
    public static final int cornerFamily = 0x7f030160;
    public static final int cornerFamilyBottomLeft = 0x7f030161;
    public static final int cornerFamilyBottomRight = 0x7f030162;
    public static final int cornerFamilyTopLeft = 0x7f030163;
    public static final int cornerFamilyTopRight = 0x7f030164;
    public static final int cornerRadius = 0x7f030165;
    public static final int cornerSize = 0x7f030166;
    public static final int cornerSizeBottomLeft = 0x7f030167;
    public static final int cornerSizeBottomRight = 0x7f030168;
    public static final int cornerSizeTopLeft = 0x7f030169;
    public static final int cornerSizeTopRight = 0x7f03016a;
    public static final int cornerText = 0x7f03016b;
    /**
     * counterEnabled through counterTextColor take six ids, 0x16c to 0x171.
     * counterOverflowTextAppearance and counterTextAppearance are separate.
     */
    public static final int counterEnabled = 0x7f03016c;
    public static final int counterMaxLength = 0x7f03016d;
    public static final int counterOverflowTextAppearance = 0x7f03016e;
    public static final int counterOverflowTextColor = 0x7f03016f;
    public static final int counterTextAppearance = 0x7f030170;
    public static final int counterTextColor = 0x7f030171;
    /**
     * cpDrawable through cpStrokeWidth fill ten ids, 0x172 to 0x17b. The uikit_cp names (0x6e7 to
     * 0x6f0) repeat all ten suffixes, each 1397 entries higher. For example, cpStrokeWidth is
     * 0x17b (379) and uikit_cpStrokeWidth is 0x6f0 (1776).
     */
    public static final int cpDrawable = 0x7f030172;
    public static final int cpDrawableHeight = 0x7f030173;
    public static final int cpDrawableWidth = 0x7f030174;
    public static final int cpEmptyColor = 0x7f030175;
    public static final int cpMaxProgress = 0x7f030176;
    public static final int cpNeedSegment = 0x7f030177;
    public static final int cpSegmentColor = 0x7f030178;
    public static final int cpSegmentDegree = 0x7f030179;
    public static final int cpStrokeColor = 0x7f03017a;
    public static final int cpStrokeWidth = 0x7f03017b;
    /**
     * cpbStyle (0x17c) follows cpStrokeWidth because, after "cp", the capital 'S' (0x53) is below
     * 'b' (0x62). The seven cpb_ names then run 0x17d to 0x183.
     */
    public static final int cpbStyle = 0x7f03017c;
    public static final int cpb_color = 0x7f03017d;
    public static final int cpb_colors = 0x7f03017e;
    public static final int cpb_max_sweep_angle = 0x7f03017f;
    public static final int cpb_min_sweep_angle = 0x7f030180;
    public static final int cpb_rotation_speed = 0x7f030181;
    public static final int cpb_stroke_width = 0x7f030182;
    public static final int cpb_sweep_speed = 0x7f030183;
    public static final int crossfade = 0x7f030184;
    public static final int currentState = 0x7f030185;
    public static final int curveFit = 0x7f030186;
    /**
     * The eight cust names (0x187 to 0x18e) come before the fifteen custom names (0x18f to 0x19d)
     * because, after "cust", capital letters sort below 'o'. The eight custom_ names follow at
     * 0x19e to 0x1a5.
     */
    public static final int custAvatarLayoutSize = 0x7f030187;
    public static final int custAvatarRoleSize = 0x7f030188;
    public static final int custAvatarSize = 0x7f030189;
    public static final int custIconAvatarLayoutBg = 0x7f03018a;
    public static final int custIconAvatarLayoutSize = 0x7f03018b;
    public static final int custIconAvatarSize = 0x7f03018c;
    public static final int custTextColor = 0x7f03018d;
    public static final int custTextSize = 0x7f03018e;
    public static final int customBoolean = 0x7f03018f;
    public static final int customColorDrawableValue = 0x7f030190;
    public static final int customColorValue = 0x7f030191;
    public static final int customDimension = 0x7f030192;
    public static final int customFloatValue = 0x7f030193;
    public static final int customIcon = 0x7f030194;
    public static final int customIconAvatarLayoutSize = 0x7f030195;
    public static final int customIconAvatarSize = 0x7f030196;
    public static final int customIntegerValue = 0x7f030197;
    public static final int customMarker = 0x7f030198;
    public static final int customNavigationLayout = 0x7f030199;
    public static final int customPixelDimension = 0x7f03019a;
    public static final int customReference = 0x7f03019b;
    public static final int customStringValue = 0x7f03019c;
    public static final int customTitle = 0x7f03019d;
    /**
     * The eight custom_ names and the eight gift_progress_ names (0x289 to 0x290) share suffixes
     * but not order. custom_progress_style (0x1a1) comes before custom_stroke_width (0x1a2), while
     * gift_progress_stroke_width (0x28c) comes before gift_progress_style (0x28d), because the
     * prefix changes which letters are compared. So no single offset maps one set onto the other:
     * it is 0xeb for normal_color but 0xec for the style name.
     */
    public static final int custom_normal_color = 0x7f03019e;
    public static final int custom_progress = 0x7f03019f;
    public static final int custom_progress_color = 0x7f0301a0;
    public static final int custom_progress_style = 0x7f0301a1;
    public static final int custom_stroke_width = 0x7f0301a2;
    public static final int custom_text = 0x7f0301a3;
    public static final int custom_text_color = 0x7f0301a4;
    public static final int custom_text_size = 0x7f0301a5;
    /**
     * dayInvalidStyle through dayTodayStyle take 0x1a6 to 0x1a9. The year names are near the end
     * of the list, at 0x785 to 0x787.
     */
    public static final int dayInvalidStyle = 0x7f0301a6;
    public static final int daySelectedStyle = 0x7f0301a7;
    public static final int dayStyle = 0x7f0301a8;
    public static final int dayTodayStyle = 0x7f0301a9;
    /**
     * defaultDuration, defaultQueryHint, defaultState and default_artwork use 0x1aa to 0x1ad.
     * default_artwork comes last because '_' sorts after the capitals.
     */
    public static final int defaultDuration = 0x7f0301aa;
    public static final int defaultQueryHint = 0x7f0301ab;
    public static final int defaultState = 0x7f0301ac;
    public static final int default_artwork = 0x7f0301ad;
    public static final int deltaPolarAngle = 0x7f0301ae;
    public static final int deltaPolarRadius = 0x7f0301af;
    public static final int deriveConstraintsFrom = 0x7f0301b0;
    public static final int descTextColor = 0x7f0301b1;
    public static final int descTextSize = 0x7f0301b2;
    /**
     * dialogCornerRadius, dialogPreferredPadding and dialogTheme take 0x1b3 to 0x1b5. They are
     * separate from alertDialogStyle (0x47), alertDialogTheme (0x48) and materialAlertDialogTheme
     * (0x3ce).
     */
    public static final int dialogCornerRadius = 0x7f0301b3;
    public static final int dialogPreferredPadding = 0x7f0301b4;
    public static final int dialogTheme = 0x7f0301b5;
    public static final int disappearedScale = 0x7f0301b6;
    public static final int discreteSeekBarStyle = 0x7f0301b7;
    public static final int displayOptions = 0x7f0301b8;
    /**
     * divider (0x1b9) and its seven longer forms fill 0x1b9 to 0x1c0. dividerDrawableHorizontal
     * (0x1bb) and dividerHorizontal (0x1bd) are different ids, as is showDividerHorizontal
     * (0x550).
     */
    public static final int divider = 0x7f0301b9;
    public static final int dividerDrawable = 0x7f0301ba;
    public static final int dividerDrawableHorizontal = 0x7f0301bb;
    public static final int dividerDrawableVertical = 0x7f0301bc;
    public static final int dividerHorizontal = 0x7f0301bd;
    public static final int dividerPadding = 0x7f0301be;
    public static final int dividerVertical = 0x7f0301bf;
    public static final int dividerWidth = 0x7f0301c0;
    /**
     * donutProgressStyle (0x1c1) comes before 18 donut_ names, 0x1c2 to 0x1d3. The donut group has
     * two stroke widths, donut_finished_stroke_width (0x1c5) and donut_unfinished_stroke_width
     * (0x1d3), while the arc group has a single arc_stroke_width (0x5e).
     */
    public static final int donutProgressStyle = 0x7f0301c1;
    public static final int donut_background_color = 0x7f0301c2;
    public static final int donut_circle_starting_degree = 0x7f0301c3;
    public static final int donut_finished_color = 0x7f0301c4;
    public static final int donut_finished_stroke_width = 0x7f0301c5;
    public static final int donut_inner_bottom_text = 0x7f0301c6;
    public static final int donut_inner_bottom_text_color = 0x7f0301c7;
    public static final int donut_inner_bottom_text_size = 0x7f0301c8;
    public static final int donut_inner_drawable = 0x7f0301c9;
    public static final int donut_max = 0x7f0301ca;
    public static final int donut_prefix_text = 0x7f0301cb;
    public static final int donut_progress = 0x7f0301cc;
    public static final int donut_show_text = 0x7f0301cd;
    public static final int donut_suffix_text = 0x7f0301ce;
    public static final int donut_text = 0x7f0301cf;
    public static final int donut_text_color = 0x7f0301d0;
    public static final int donut_text_size = 0x7f0301d1;
    public static final int donut_unfinished_color = 0x7f0301d2;
    public static final int donut_unfinished_stroke_width = 0x7f0301d3;
    public static final int douyinDuration = 0x7f0301d4;
    /**
     * The six download_ names (0x1d5 to 0x1da) cover the line and background-line colors and
     * widths, plus text color and size. The four play_ names (0x49d to 0x4a0) repeat only the four
     * line suffixes.
     */
    public static final int download_bg_line_color = 0x7f0301d5;
    public static final int download_bg_line_width = 0x7f0301d6;
    public static final int download_line_color = 0x7f0301d7;
    public static final int download_line_width = 0x7f0301d8;
    public static final int download_text_color = 0x7f0301d9;
    public static final int download_text_size = 0x7f0301da;
    /**
     * dragDirection, dragScale and dragThreshold take 0x1db to 0x1dd, followed by drawPath (0x1de)
     * and nine drawable names (0x1df to 0x1e7). The six side names among them are not consecutive:
     * drawableSize sits between Right and Start, and the two Tint ids sit between Start and Top.
     */
    public static final int dragDirection = 0x7f0301db;
    public static final int dragScale = 0x7f0301dc;
    public static final int dragThreshold = 0x7f0301dd;
    public static final int drawPath = 0x7f0301de;
    public static final int drawableBottomCompat = 0x7f0301df;
    public static final int drawableEndCompat = 0x7f0301e0;
    public static final int drawableLeftCompat = 0x7f0301e1;
    public static final int drawableRightCompat = 0x7f0301e2;
    public static final int drawableSize = 0x7f0301e3;
    public static final int drawableStartCompat = 0x7f0301e4;
    public static final int drawableTint = 0x7f0301e5;
    public static final int drawableTintMode = 0x7f0301e6;
    public static final int drawableTopCompat = 0x7f0301e7;
    public static final int drawerArrowStyle = 0x7f0301e8;
    /**
     * dropDownListViewStyle (0x1e9) and dropdownListPreferredItemHeight (0x1ea) differ only in the
     * case of one letter. The comparison is case-sensitive, so the capital 'D' sorts first, and
     * the two are unrelated ids.
     */
    public static final int dropDownListViewStyle = 0x7f0301e9;
    public static final int dropdownListPreferredItemHeight = 0x7f0301ea;
    /**
     * The dsb_ group fills 17 ids, 0x1eb to 0x1fb. dsb_max (0x1f2), dsb_min (0x1f3) and dsb_value
     * (0x1fb) are independent ids, so nothing in this class keeps a value between a minimum and a
     * maximum. Seven names separate dsb_min from dsb_value.
     */
    public static final int dsb_allowTrackClickToDrag = 0x7f0301eb;
    public static final int dsb_indicatorColor = 0x7f0301ec;
    public static final int dsb_indicatorElevation = 0x7f0301ed;
    public static final int dsb_indicatorFormatter = 0x7f0301ee;
    public static final int dsb_indicatorPopupEnabled = 0x7f0301ef;
    public static final int dsb_indicatorSeparation = 0x7f0301f0;
    public static final int dsb_indicatorTextAppearance = 0x7f0301f1;
    public static final int dsb_max = 0x7f0301f2;
    public static final int dsb_min = 0x7f0301f3;
    public static final int dsb_mirrorForRtl = 0x7f0301f4;
    public static final int dsb_progressColor = 0x7f0301f5;
    public static final int dsb_rippleColor = 0x7f0301f6;
    public static final int dsb_scrubberHeight = 0x7f0301f7;
    public static final int dsb_thumbSize = 0x7f0301f8;
    public static final int dsb_trackColor = 0x7f0301f9;
    public static final int dsb_trackHeight = 0x7f0301fa;
    public static final int dsb_value = 0x7f0301fb;
    /**
     * duration (0x1fc) and duration_max (0x1fd) sit together. They are apart from
     * animationDuration (0x51), defaultDuration (0x1aa), shimmer_duration (0x53f) and upDuration
     * (0x73b).
     */
    public static final int duration = 0x7f0301fc;
    public static final int duration_max = 0x7f0301fd;
    /**
     * editTextBackground, editTextColor and editTextStyle take 0x1fe to 0x200. elevation (0x201)
     * and its two overlay names follow.
     */
    public static final int editTextBackground = 0x7f0301fe;
    public static final int editTextColor = 0x7f0301ff;
    public static final int editTextStyle = 0x7f030200;
    public static final int elevation = 0x7f030201;
    public static final int elevationOverlayColor = 0x7f030202;
    public static final int elevationOverlayEnabled = 0x7f030203;
    /**
     * Three sets carry the same five emoji suffixes under separate ids: emoji_ (0x204 to 0x208),
     * emojicon (0x209 to 0x20d) and uikit_emojicon (0x6f1 to 0x6f5). emoji_ sorts first because
     * '_' (0x5F) is below 'c' (0x63).
     */
    public static final int emoji_alignment = 0x7f030204;
    public static final int emoji_size = 0x7f030205;
    public static final int emoji_textLength = 0x7f030206;
    public static final int emoji_textStart = 0x7f030207;
    public static final int emoji_useSystemDefault = 0x7f030208;
    public static final int emojiconAlignment = 0x7f030209;
    public static final int emojiconSize = 0x7f03020a;
    public static final int emojiconTextLength = 0x7f03020b;
    public static final int emojiconTextStart = 0x7f03020c;
    public static final int emojiconUseSystemDefault = 0x7f03020d;
    public static final int enableEdgeToEdge = 0x7f03020e;
    /**
     * endColor (0x20f) is followed by six endIcon names (0x210 to 0x215), while startIcon has five
     * (0x5cd to 0x5d1). endIconMode (0x213) has no startIcon twin, so the offset between matching
     * names changes after it.
     */
    public static final int endColor = 0x7f03020f;
    public static final int endIconCheckable = 0x7f030210;
    public static final int endIconContentDescription = 0x7f030211;
    public static final int endIconDrawable = 0x7f030212;
    public static final int endIconMode = 0x7f030213;
    public static final int endIconTint = 0x7f030214;
    public static final int endIconTintMode = 0x7f030215;
    /**
     * enforceMaterialTheme, enforceTextAppearance and ensureMinTouchTargetSize take 0x216 to
     * 0x218. ensureMinTouchTargetSize is separate from chipMinTouchTargetSize (0xfb) and
     * minTouchTargetSize (0x424).
     */
    public static final int enforceMaterialTheme = 0x7f030216;
    public static final int enforceTextAppearance = 0x7f030217;
    public static final int ensureMinTouchTargetSize = 0x7f030218;
    /**
     * The ep_ group has 19 ids, 0x219 to 0x22b. ep_2_expandable comes first because the digit '2'
     * (0x32) is below every letter. The eight ep_need_ names run without a break from 0x223 to
     * 0x22a.
     */
    public static final int ep_2_expandable = 0x7f030219;
    public static final int ep_contract_color = 0x7f03021a;
    public static final int ep_contract_text = 0x7f03021b;
    public static final int ep_end_color = 0x7f03021c;
    public static final int ep_expand_color = 0x7f03021d;
    public static final int ep_expand_text = 0x7f03021e;
    public static final int ep_link_color = 0x7f03021f;
    public static final int ep_link_res = 0x7f030220;
    public static final int ep_max_line = 0x7f030221;
    public static final int ep_mention_color = 0x7f030222;
    public static final int ep_need_always_showright = 0x7f030223;
    public static final int ep_need_animation = 0x7f030224;
    public static final int ep_need_contract = 0x7f030225;
    public static final int ep_need_convert_url = 0x7f030226;
    public static final int ep_need_expand = 0x7f030227;
    public static final int ep_need_link = 0x7f030228;
    public static final int ep_need_mention = 0x7f030229;
    public static final int ep_need_self = 0x7f03022a;
    public static final int ep_self_color = 0x7f03022b;
    /**
     * The error names take seven ids, 0x22c to 0x232. errorIconTint and errorIconTintMode are two
     * ids with the longer name one higher, as with iconTint (0x2cd, 0x2ce) and thumbTint (0x683,
     * 0x684).
     */
    public static final int errorContentDescription = 0x7f03022c;
    public static final int errorEnabled = 0x7f03022d;
    public static final int errorIconDrawable = 0x7f03022e;
    public static final int errorIconTint = 0x7f03022f;
    public static final int errorIconTintMode = 0x7f030230;
    public static final int errorTextAppearance = 0x7f030231;
    public static final int errorTextColor = 0x7f030232;
    /**
     * The expand names take ten ids, 0x233 to 0x23c. expandedTitleMargin (0x237) comes before its
     * Bottom, End, Start and Top forms as the shorter name.
     */
    public static final int expandActivityOverflowButtonDrawable = 0x7f030233;
    public static final int expanded = 0x7f030234;
    public static final int expandedHintEnabled = 0x7f030235;
    public static final int expandedTitleGravity = 0x7f030236;
    public static final int expandedTitleMargin = 0x7f030237;
    public static final int expandedTitleMarginBottom = 0x7f030238;
    public static final int expandedTitleMarginEnd = 0x7f030239;
    public static final int expandedTitleMarginStart = 0x7f03023a;
    public static final int expandedTitleMarginTop = 0x7f03023b;
    public static final int expandedTitleTextAppearance = 0x7f03023c;
    /**
     * extendMotionSpec (0x23d), hideMotionSpec (0x2a6), showMotionSpec (0x553) and
     * shrinkMotionSpec (0x55b) are spread across the range by their first word.
     */
    public static final int extendMotionSpec = 0x7f03023d;
    public static final int extendedFloatingActionButtonStyle = 0x7f03023e;
    public static final int extraMultilineHeightEnabled = 0x7f03023f;
    /**
     * The fab names take seven ids, 0x240 to 0x246. fabCustomSize (0x245) and fabSize (0x246) are
     * separate.
     */
    public static final int fabAlignmentMode = 0x7f030240;
    public static final int fabAnimationMode = 0x7f030241;
    public static final int fabCradleMargin = 0x7f030242;
    public static final int fabCradleRoundedCornerRadius = 0x7f030243;
    public static final int fabCradleVerticalOffset = 0x7f030244;
    public static final int fabCustomSize = 0x7f030245;
    public static final int fabSize = 0x7f030246;
    public static final int fastScrollEnabled = 0x7f030247;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f030248;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f030249;
    public static final int fastScrollVerticalThumbDrawable = 0x7f03024a;
    public static final int fastScrollVerticalTrackDrawable = 0x7f03024b;
    /**
     * fastforward_increment (0x24c) and rewind_increment (0x4f7) share only a suffix. The five
     * fastScroll names before it (0x247 to 0x24b) sort first because 'S' < 'f'.
     */
    public static final int fastforward_increment = 0x7f03024c;
    public static final int fillMode = 0x7f03024d;
    /**
     * firstBaselineToTopHeight (0x24e) and lastBaselineToBottomHeight (0x326) are 216 ids apart
     * (806 minus 590).
     */
    public static final int firstBaselineToTopHeight = 0x7f03024e;
    /**
     * The seven fl names take 0x24f to 0x255. They sort before flexDirection (0x256) and flexWrap
     * (0x257) because, after "fl", capitals are below 'e'. flRtl is separate from chainUseRtl
     * (0xe5), guidelineUseRtl (0x298) and dsb_mirrorForRtl (0x1f4).
     */
    public static final int flChildSpacing = 0x7f03024f;
    public static final int flChildSpacingForLastRow = 0x7f030250;
    public static final int flFlow = 0x7f030251;
    public static final int flMaxRows = 0x7f030252;
    public static final int flMinChildSpacing = 0x7f030253;
    public static final int flRowSpacing = 0x7f030254;
    public static final int flRtl = 0x7f030255;
    public static final int flexDirection = 0x7f030256;
    public static final int flexWrap = 0x7f030257;
    public static final int floatingActionButtonStyle = 0x7f030258;
    /**
     * flow_ fills 19 ids, 0x259 to 0x26b. The first, last and plain Bias and Style names for both
     * axes interleave by letter, so flow_horizontalBias (0x25e) and flow_verticalBias (0x268) end
     * up ten apart.
     */
    public static final int flow_firstHorizontalBias = 0x7f030259;
    public static final int flow_firstHorizontalStyle = 0x7f03025a;
    public static final int flow_firstVerticalBias = 0x7f03025b;
    public static final int flow_firstVerticalStyle = 0x7f03025c;
    public static final int flow_horizontalAlign = 0x7f03025d;
    public static final int flow_horizontalBias = 0x7f03025e;
    public static final int flow_horizontalGap = 0x7f03025f;
    public static final int flow_horizontalStyle = 0x7f030260;
    public static final int flow_lastHorizontalBias = 0x7f030261;
    public static final int flow_lastHorizontalStyle = 0x7f030262;
    public static final int flow_lastVerticalBias = 0x7f030263;
    public static final int flow_lastVerticalStyle = 0x7f030264;
    public static final int flow_maxElementsWrap = 0x7f030265;
    public static final int flow_padding = 0x7f030266;
    public static final int flow_verticalAlign = 0x7f030267;
    public static final int flow_verticalBias = 0x7f030268;
    public static final int flow_verticalGap = 0x7f030269;
    public static final int flow_verticalStyle = 0x7f03026a;
    public static final int flow_wrapMode = 0x7f03026b;
    /**
     * font (0x26c) and fontFamily (0x26d) come before seven fontProvider names (0x26e to 0x274),
     * and fontStyle, fontVariationSettings and fontWeight close the run at 0x277. ttcIndex (0x6be)
     * and typeface (0x6c0) sit near the end of the list.
     */
    public static final int font = 0x7f03026c;
    public static final int fontFamily = 0x7f03026d;
    public static final int fontProviderAuthority = 0x7f03026e;
    public static final int fontProviderCerts = 0x7f03026f;
    public static final int fontProviderFetchStrategy = 0x7f030270;
    public static final int fontProviderFetchTimeout = 0x7f030271;
    public static final int fontProviderPackage = 0x7f030272;
    public static final int fontProviderQuery = 0x7f030273;
    public static final int fontProviderSystemFontFamily = 0x7f030274;
    public static final int fontStyle = 0x7f030275;
    public static final int fontVariationSettings = 0x7f030276;
    public static final int fontWeight = 0x7f030277;
    public static final int forceApplySystemWindowInsetTop = 0x7f030278;
    public static final int foregroundInsidePadding = 0x7f030279;
    public static final int framePosition = 0x7f03027a;
    public static final int freezesAnimation = 0x7f03027b;
    public static final int gapBetweenBars = 0x7f03027c;
    /**
     * genderDrawable, genderDrawablePressed and genderName take 0x27d to 0x27f.
     * gestureInsetBottomIgnored (0x280) comes after them because "gend" < "gest".
     */
    public static final int genderDrawable = 0x7f03027d;
    public static final int genderDrawablePressed = 0x7f03027e;
    public static final int genderName = 0x7f03027f;
    public static final int gestureInsetBottomIgnored = 0x7f030280;
    public static final int gifSource = 0x7f030281;
    /**
     * gift_ fills 17 ids, 0x282 to 0x292. In order, these are five gift_avatar_view_ sizes, two
     * gift_banner_ names, eight gift_progress_ names, then gift_subPanel_isBlackBg and
     * gift_video_view_scaleType. gift_video_view_scaleType (0x292) is separate from scaleType
     * (0x520).
     */
    public static final int gift_avatar_view_admin_size = 0x7f030282;
    public static final int gift_avatar_view_avatar_size = 0x7f030283;
    public static final int gift_avatar_view_guard_size = 0x7f030284;
    public static final int gift_avatar_view_layout_size = 0x7f030285;
    public static final int gift_avatar_view_role_size = 0x7f030286;
    /**
     * gift_banner_hasDirector is a different id from hasDirector (0x29b), and
     * gift_banner_reportShowSensors is different from reportShowSensors (0x4f4). A value given
     * under a bare name is not returned for the prefixed one.
     */
    public static final int gift_banner_hasDirector = 0x7f030287;
    public static final int gift_banner_reportShowSensors = 0x7f030288;
    public static final int gift_progress_normal_color = 0x7f030289;
    public static final int gift_progress_progress = 0x7f03028a;
    public static final int gift_progress_progress_color = 0x7f03028b;
    public static final int gift_progress_stroke_width = 0x7f03028c;
    public static final int gift_progress_style = 0x7f03028d;
    public static final int gift_progress_text = 0x7f03028e;
    public static final int gift_progress_text_color = 0x7f03028f;
    public static final int gift_progress_text_size = 0x7f030290;
    public static final int gift_subPanel_isBlackBg = 0x7f030291;
    public static final int gift_video_view_scaleType = 0x7f030292;
    public static final int goIcon = 0x7f030293;
    public static final int gradientOrientation = 0x7f030294;
    /**
     * guardIconSize, guardTextColor and guardTextSize take 0x295 to 0x297. guidelineUseRtl comes
     * next at 0x298 because "gua" < "gui".
     */
    public static final int guardIconSize = 0x7f030295;
    public static final int guardTextColor = 0x7f030296;
    public static final int guardTextSize = 0x7f030297;
    public static final int guidelineUseRtl = 0x7f030298;
    public static final int haloColor = 0x7f030299;
    public static final int haloRadius = 0x7f03029a;
    public static final int hasDirector = 0x7f03029b;
    /**
     * hasShader (0x29c) comes before hasShadow (0x29d) because, where the names first differ, 'e'
     * < 'o'. hasDirector sorts ahead of both since 'D' < 'S'.
     */
    public static final int hasShader = 0x7f03029c;
    public static final int hasShadow = 0x7f03029d;
    public static final int headerLayout = 0x7f03029e;
    public static final int height = 0x7f03029f;
    public static final int helperText = 0x7f0302a0;
    public static final int helperTextEnabled = 0x7f0302a1;
    public static final int helperTextTextAppearance = 0x7f0302a2;
    public static final int helperTextTextColor = 0x7f0302a3;
    /**
     * The hide names take seven ids, 0x2a4 to 0x2aa. hide_during_ads and hide_on_touch come last
     * because '_' is above the capitals that follow "hide" in the other names. hideEmojiGif
     * (0x2a5) has a separate uikit_ twin at 0x6f8.
     */
    public static final int hideAnimationBehavior = 0x7f0302a4;
    public static final int hideEmojiGif = 0x7f0302a5;
    public static final int hideMotionSpec = 0x7f0302a6;
    public static final int hideOnContentScroll = 0x7f0302a7;
    public static final int hideOnScroll = 0x7f0302a8;
    public static final int hide_during_ads = 0x7f0302a9;
    public static final int hide_on_touch = 0x7f0302aa;
    public static final int hintAnimationEnabled = 0x7f0302ab;
    public static final int hintColor = 0x7f0302ac;
    public static final int hintEnabled = 0x7f0302ad;
    public static final int hintTextAppearance = 0x7f0302ae;
    public static final int hintTextColor = 0x7f0302af;
    /**
     * homeAsUpIndicator (0x2b0) and homeLayout (0x2b1) come before the 14 home_info names (0x2b2
     * to 0x2bf). The info names at 0x2df to 0x2ec repeat the same 14 suffixes in the same order,
     * so each home_info id is exactly 45 below its twin. For example, home_infoText is 0x2bb and
     * infoText is 0x2e8.
     */
    public static final int homeAsUpIndicator = 0x7f0302b0;
    public static final int homeLayout = 0x7f0302b1;
    public static final int home_infoBackground = 0x7f0302b2;
    public static final int home_infoContentType = 0x7f0302b3;
    public static final int home_infoIcon = 0x7f0302b4;
    public static final int home_infoIconHeight = 0x7f0302b5;
    public static final int home_infoIconMargin = 0x7f0302b6;
    public static final int home_infoIconWidth = 0x7f0302b7;
    public static final int home_infoImage = 0x7f0302b8;
    public static final int home_infoImageHeight = 0x7f0302b9;
    public static final int home_infoImageWidth = 0x7f0302ba;
    public static final int home_infoText = 0x7f0302bb;
    public static final int home_infoTextColor = 0x7f0302bc;
    public static final int home_infoTextLayoutHeight = 0x7f0302bd;
    public static final int home_infoTextLayoutWidth = 0x7f0302be;
    public static final int home_infoTextSize = 0x7f0302bf;
    public static final int horizontalOffset = 0x7f0302c0;
    public static final int hoveredFocusedTranslationZ = 0x7f0302c1;
    /**
     * icon (0x2c2) starts 14 icon names through iconWidth (0x2cf). iconifiedByDefault (0x2d0)
     * comes after because 'W' is below 'i'. iconLeft (0x2c6), iconRight (0x2c9), iconStartPadding
     * (0x2cc) and iconEndPadding (0x2c3) are four separate ids.
     */
    public static final int icon = 0x7f0302c2;
    public static final int iconEndPadding = 0x7f0302c3;
    public static final int iconGravity = 0x7f0302c4;
    public static final int iconHeight = 0x7f0302c5;
    public static final int iconLeft = 0x7f0302c6;
    public static final int iconMargin = 0x7f0302c7;
    public static final int iconPadding = 0x7f0302c8;
    public static final int iconRight = 0x7f0302c9;
    public static final int iconSize = 0x7f0302ca;
    public static final int iconSrc = 0x7f0302cb;
    public static final int iconStartPadding = 0x7f0302cc;
    public static final int iconTint = 0x7f0302cd;
    public static final int iconTintMode = 0x7f0302ce;
    public static final int iconWidth = 0x7f0302cf;
    public static final int iconifiedByDefault = 0x7f0302d0;
    /**
     * ifTagNotSet (0x2d1) and ifTagSet (0x2d2) relate by name to clearsTag (0x117) and setsTag
     * (0x531), but each has its own slot.
     */
    public static final int ifTagNotSet = 0x7f0302d1;
    public static final int ifTagSet = 0x7f0302d2;
    public static final int imageButtonStyle = 0x7f0302d3;
    /**
     * imagePanX, imagePanY, imageRotate and imageZoom (0x2d4 to 0x2d7) have counterparts
     * textBackgroundPanX through textBackgroundZoom (0x663 to 0x666), plus textPanX and textPanY
     * (0x671, 0x672). None of these ids are shared.
     */
    public static final int imagePanX = 0x7f0302d4;
    public static final int imagePanY = 0x7f0302d5;
    public static final int imageRotate = 0x7f0302d6;
    public static final int imageZoom = 0x7f0302d7;
    public static final int indeterminateAnimationType = 0x7f0302d8;
    public static final int indeterminateProgressStyle = 0x7f0302d9;
    /**
     * indicatorColor (0x2da) is distinct from stl_indicatorColor (0x5ea), dsb_indicatorColor
     * (0x1ec) and tabIndicatorColor (0x620). Together with indicatorDirectionCircular,
     * indicatorDirectionLinear, indicatorInset and indicatorSize, it fills 0x2da to 0x2de.
     */
    public static final int indicatorColor = 0x7f0302da;
    public static final int indicatorDirectionCircular = 0x7f0302db;
    public static final int indicatorDirectionLinear = 0x7f0302dc;
    public static final int indicatorInset = 0x7f0302dd;
    public static final int indicatorSize = 0x7f0302de;
    public static final int infoBackground = 0x7f0302df;
    public static final int infoContentType = 0x7f0302e0;
    public static final int infoIcon = 0x7f0302e1;
    public static final int infoIconHeight = 0x7f0302e2;
    public static final int infoIconMargin = 0x7f0302e3;
    public static final int infoIconWidth = 0x7f0302e4;
    public static final int infoImage = 0x7f0302e5;
    public static final int infoImageHeight = 0x7f0302e6;
    public static final int infoImageWidth = 0x7f0302e7;
    public static final int infoText = 0x7f0302e8;
    public static final int infoTextColor = 0x7f0302e9;
    public static final int infoTextLayoutHeight = 0x7f0302ea;
    public static final int infoTextLayoutWidth = 0x7f0302eb;
    public static final int infoTextSize = 0x7f0302ec;
    public static final int initialActivityCount = 0x7f0302ed;
    public static final int insetForeground = 0x7f0302ee;
    public static final int interval_line = 0x7f0302ef;
    /**
     * isAddSelector through isOpened take five ids, 0x2f0 to 0x2f4. uikit_isAddSelector is a
     * separate id at 0x6f9.
     */
    public static final int isAddSelector = 0x7f0302f0;
    public static final int isLightTheme = 0x7f0302f1;
    public static final int isMaterialTheme = 0x7f0302f2;
    public static final int isOpaque = 0x7f0302f3;
    public static final int isOpened = 0x7f0302f4;
    /**
     * The it names fill nine ids, 0x2f5 to 0x2fd. The uikit_it names (0x6fa to 0x702) repeat them
     * in the same order, each 1029 entries higher: itBaseBackground is 757 and
     * uikit_itBaseBackground is 1786.
     */
    public static final int itBaseBackground = 0x7f0302f5;
    public static final int itIconHeight = 0x7f0302f6;
    public static final int itIconImage = 0x7f0302f7;
    public static final int itIconWidth = 0x7f0302f8;
    public static final int itText = 0x7f0302f9;
    public static final int itTextColor = 0x7f0302fa;
    public static final int itTextMarginTop = 0x7f0302fb;
    public static final int itTextSize = 0x7f0302fc;
    public static final int itTextStyle = 0x7f0302fd;
    /**
     * The item names fill 32 ids, 0x2fe to 0x31d. itemLocation (0x307) and itemSettingLocation
     * (0x30c) are distinct. itemTextAppearance (0x319) comes before itemTextAppearanceActive and
     * itemTextAppearanceInactive as the shorter name.
     */
    public static final int itemBackground = 0x7f0302fe;
    public static final int itemCenterText = 0x7f0302ff;
    public static final int itemFillColor = 0x7f030300;
    public static final int itemHorizontalPadding = 0x7f030301;
    public static final int itemHorizontalTranslationEnabled = 0x7f030302;
    public static final int itemIcon = 0x7f030303;
    public static final int itemIconPadding = 0x7f030304;
    public static final int itemIconSize = 0x7f030305;
    public static final int itemIconTint = 0x7f030306;
    public static final int itemLocation = 0x7f030307;
    public static final int itemMaxLines = 0x7f030308;
    public static final int itemPadding = 0x7f030309;
    public static final int itemRightText = 0x7f03030a;
    public static final int itemRippleColor = 0x7f03030b;
    public static final int itemSettingLocation = 0x7f03030c;
    public static final int itemSettingSwitch = 0x7f03030d;
    public static final int itemSettingTitle = 0x7f03030e;
    public static final int itemShapeAppearance = 0x7f03030f;
    public static final int itemShapeAppearanceOverlay = 0x7f030310;
    public static final int itemShapeFillColor = 0x7f030311;
    public static final int itemShapeInsetBottom = 0x7f030312;
    public static final int itemShapeInsetEnd = 0x7f030313;
    public static final int itemShapeInsetStart = 0x7f030314;
    public static final int itemShapeInsetTop = 0x7f030315;
    public static final int itemSpacing = 0x7f030316;
    public static final int itemStrokeColor = 0x7f030317;
    public static final int itemStrokeWidth = 0x7f030318;
    public static final int itemTextAppearance = 0x7f030319;
    public static final int itemTextAppearanceActive = 0x7f03031a;
    public static final int itemTextAppearanceInactive = 0x7f03031b;
    public static final int itemTextColor = 0x7f03031c;
    public static final int itemTitle = 0x7f03031d;
    public static final int justifyContent = 0x7f03031e;
    /**
     * keep_content_on_player_reset (0x31f) comes before keyPositionType (0x320) because "kee" <
     * "key". keyPositionType comes before keyboardIcon (0x321) because the capital 'P' is below
     * 'b'.
     */
    public static final int keep_content_on_player_reset = 0x7f03031f;
    public static final int keyPositionType = 0x7f030320;
    public static final int keyboardIcon = 0x7f030321;
    public static final int keylines = 0x7f030322;
    public static final int labelBehavior = 0x7f030323;
    public static final int labelStyle = 0x7f030324;
    public static final int labelVisibilityMode = 0x7f030325;
    public static final int lastBaselineToBottomHeight = 0x7f030326;
    /**
     * layout (0x327) starts five camelCase names (0x328 to 0x32c), followed by 80 layout_ names
     * (0x32d to 0x37c), which come later because '_' is above every capital. layoutManager comes
     * before layoutMicHeight because 'a' < 'i'.
     */
    public static final int layout = 0x7f030327;
    public static final int layoutDescription = 0x7f030328;
    public static final int layoutDuringTransition = 0x7f030329;
    public static final int layoutManager = 0x7f03032a;
    public static final int layoutMicHeight = 0x7f03032b;
    public static final int layoutMicWidth = 0x7f03032c;
    public static final int layout_alignSelf = 0x7f03032d;
    public static final int layout_anchor = 0x7f03032e;
    public static final int layout_anchorGravity = 0x7f03032f;
    public static final int layout_behavior = 0x7f030330;
    public static final int layout_collapseMode = 0x7f030331;
    public static final int layout_collapseParallaxMultiplier = 0x7f030332;
    public static final int layout_constrainedHeight = 0x7f030333;
    public static final int layout_constrainedWidth = 0x7f030334;
    /**
     * The layout_constraint names fill 44 ids, 0x335 to 0x360, grouped by the word after
     * "constraint", from Baseline through Width. Where that word has a _creator name, the _creator
     * name comes first because 'c' is below the 't' of the _to names.
     */
    public static final int layout_constraintBaseline_creator = 0x7f030335;
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f030336;
    public static final int layout_constraintBaseline_toBottomOf = 0x7f030337;
    public static final int layout_constraintBaseline_toTopOf = 0x7f030338;
    public static final int layout_constraintBottom_creator = 0x7f030339;
    public static final int layout_constraintBottom_toBottomOf = 0x7f03033a;
    public static final int layout_constraintBottom_toTopOf = 0x7f03033b;
    public static final int layout_constraintCircle = 0x7f03033c;
    public static final int layout_constraintCircleAngle = 0x7f03033d;
    public static final int layout_constraintCircleRadius = 0x7f03033e;
    public static final int layout_constraintDimensionRatio = 0x7f03033f;
    public static final int layout_constraintEnd_toEndOf = 0x7f030340;
    public static final int layout_constraintEnd_toStartOf = 0x7f030341;
    public static final int layout_constraintGuide_begin = 0x7f030342;
    public static final int layout_constraintGuide_end = 0x7f030343;
    public static final int layout_constraintGuide_percent = 0x7f030344;
    /**
     * layout_constraintHeight (0x345) is followed by its _default, _max, _min and _percent forms.
     * layout_constraintWidth repeats the same pattern at 0x35c to 0x360, 23 ids later.
     */
    public static final int layout_constraintHeight = 0x7f030345;
    public static final int layout_constraintHeight_default = 0x7f030346;
    public static final int layout_constraintHeight_max = 0x7f030347;
    public static final int layout_constraintHeight_min = 0x7f030348;
    public static final int layout_constraintHeight_percent = 0x7f030349;
    public static final int layout_constraintHorizontal_bias = 0x7f03034a;
    public static final int layout_constraintHorizontal_chainStyle = 0x7f03034b;
    public static final int layout_constraintHorizontal_weight = 0x7f03034c;
    public static final int layout_constraintLeft_creator = 0x7f03034d;
    public static final int layout_constraintLeft_toLeftOf = 0x7f03034e;
    public static final int layout_constraintLeft_toRightOf = 0x7f03034f;
    public static final int layout_constraintRight_creator = 0x7f030350;
    public static final int layout_constraintRight_toLeftOf = 0x7f030351;
    public static final int layout_constraintRight_toRightOf = 0x7f030352;
    public static final int layout_constraintStart_toEndOf = 0x7f030353;
    public static final int layout_constraintStart_toStartOf = 0x7f030354;
    public static final int layout_constraintTag = 0x7f030355;
    public static final int layout_constraintTop_creator = 0x7f030356;
    public static final int layout_constraintTop_toBottomOf = 0x7f030357;
    public static final int layout_constraintTop_toTopOf = 0x7f030358;
    public static final int layout_constraintVertical_bias = 0x7f030359;
    public static final int layout_constraintVertical_chainStyle = 0x7f03035a;
    public static final int layout_constraintVertical_weight = 0x7f03035b;
    public static final int layout_constraintWidth = 0x7f03035c;
    public static final int layout_constraintWidth_default = 0x7f03035d;
    public static final int layout_constraintWidth_max = 0x7f03035e;
    public static final int layout_constraintWidth_min = 0x7f03035f;
    public static final int layout_constraintWidth_percent = 0x7f030360;
    public static final int layout_dodgeInsetEdges = 0x7f030361;
    public static final int layout_editor_absoluteX = 0x7f030362;
    public static final int layout_editor_absoluteY = 0x7f030363;
    public static final int layout_flexBasisPercent = 0x7f030364;
    public static final int layout_flexGrow = 0x7f030365;
    public static final int layout_flexShrink = 0x7f030366;
    /**
     * The seven layout_goneMargin names take 0x367 to 0x36d, covering Baseline, Bottom, End, Left,
     * Right, Start and Top. layout_marginBaseline is a separate id at 0x370.
     */
    public static final int layout_goneMarginBaseline = 0x7f030367;
    public static final int layout_goneMarginBottom = 0x7f030368;
    public static final int layout_goneMarginEnd = 0x7f030369;
    public static final int layout_goneMarginLeft = 0x7f03036a;
    public static final int layout_goneMarginRight = 0x7f03036b;
    public static final int layout_goneMarginStart = 0x7f03036c;
    public static final int layout_goneMarginTop = 0x7f03036d;
    public static final int layout_insetEdge = 0x7f03036e;
    public static final int layout_keyline = 0x7f03036f;
    public static final int layout_marginBaseline = 0x7f030370;
    /**
     * layout_maxHeight, layout_maxWidth, layout_minHeight and layout_minWidth (0x371 to 0x374) are
     * separate from maxHeight (0x3ed), maxWidth (0x3f3), minHeight (0x421) and minWidth (0x425).
     */
    public static final int layout_maxHeight = 0x7f030371;
    public static final int layout_maxWidth = 0x7f030372;
    public static final int layout_minHeight = 0x7f030373;
    public static final int layout_minWidth = 0x7f030374;
    public static final int layout_optimizationLevel = 0x7f030375;
    public static final int layout_order = 0x7f030376;
    public static final int layout_scrollFlags = 0x7f030377;
    public static final int layout_scrollInterpolator = 0x7f030378;
    /**
     * layout_srlBackgroundColor and layout_srlSpinnerStyle (0x379, 0x37a) sit with the layout_
     * names, not with the srl names that start at 0x572.
     */
    public static final int layout_srlBackgroundColor = 0x7f030379;
    public static final int layout_srlSpinnerStyle = 0x7f03037a;
    public static final int layout_wrapBefore = 0x7f03037b;
    public static final int layout_wrapBehaviorInParent = 0x7f03037c;
    /**
     * left_text (0x37d) and right_text (0x4fa) are separate ids. right_hint and right_icon sit
     * beside right_text.
     */
    public static final int left_text = 0x7f03037d;
    public static final int liftOnScroll = 0x7f03037e;
    public static final int liftOnScrollTargetViewId = 0x7f03037f;
    /**
     * likeButtonBackground, likeButtonIcon and likeButtonText (0x380 to 0x382) match
     * MomentLikeButton_background, _icon and _text (0x00 to 0x02) in suffix and order, each 896
     * entries higher.
     */
    public static final int likeButtonBackground = 0x7f030380;
    public static final int likeButtonIcon = 0x7f030381;
    public static final int likeButtonText = 0x7f030382;
    public static final int limitBoundsTo = 0x7f030383;
    /**
     * lineEndColor (0x384) and lineStartColor (0x387) are split by lineHeight and lineSpacing.
     * lineHeight is also distinct from themeLineHeight (0x67b).
     */
    public static final int lineEndColor = 0x7f030384;
    public static final int lineHeight = 0x7f030385;
    public static final int lineSpacing = 0x7f030386;
    public static final int lineStartColor = 0x7f030387;
    public static final int linearProgressIndicatorStyle = 0x7f030388;
    /**
     * The list names take 15 ids, 0x389 to 0x397. listPreferredItemHeight (0x391) comes before its
     * Large and Small forms. The four listPreferredItemPadding names keep End, Left, Right and
     * Start as separate ids (0x394 to 0x397).
     */
    public static final int listChoiceBackgroundIndicator = 0x7f030389;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f03038a;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f03038b;
    public static final int listDividerAlertDialog = 0x7f03038c;
    public static final int listItemLayout = 0x7f03038d;
    public static final int listLayout = 0x7f03038e;
    public static final int listMenuViewStyle = 0x7f03038f;
    public static final int listPopupWindowStyle = 0x7f030390;
    public static final int listPreferredItemHeight = 0x7f030391;
    public static final int listPreferredItemHeightLarge = 0x7f030392;
    public static final int listPreferredItemHeightSmall = 0x7f030393;
    public static final int listPreferredItemPaddingEnd = 0x7f030394;
    public static final int listPreferredItemPaddingLeft = 0x7f030395;
    public static final int listPreferredItemPaddingRight = 0x7f030396;
    public static final int listPreferredItemPaddingStart = 0x7f030397;
    /**
     * loadBackground (0x398) and ten loadButton names (0x399 to 0x3a2) are followed by loadingText
     * (0x3a3).
     */
    public static final int loadBackground = 0x7f030398;
    public static final int loadButtonBackground = 0x7f030399;
    public static final int loadButtonDefaultTheme = 0x7f03039a;
    public static final int loadButtonIcon = 0x7f03039b;
    public static final int loadButtonIconHeight = 0x7f03039c;
    public static final int loadButtonIconMargin = 0x7f03039d;
    public static final int loadButtonIconVisibility = 0x7f03039e;
    public static final int loadButtonIconWidth = 0x7f03039f;
    public static final int loadButtonText = 0x7f0303a0;
    public static final int loadButtonTextColor = 0x7f0303a1;
    public static final int loadButtonTextSize = 0x7f0303a2;
    public static final int loadingText = 0x7f0303a3;
    public static final int logo = 0x7f0303a4;
    public static final int logoDescription = 0x7f0303a5;
    public static final int loopCount = 0x7f0303a6;
    /**
     * The 16 lottie_ names run 0x3a7 to 0x3b6. lottie_loop (0x3ae) and lottie_repeatCount (0x3b2)
     * are separate from loopCount (0x3a6), which sorts just before them.
     */
    public static final int lottie_autoPlay = 0x7f0303a7;
    public static final int lottie_cacheComposition = 0x7f0303a8;
    public static final int lottie_colorFilter = 0x7f0303a9;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f0303aa;
    public static final int lottie_fallbackRes = 0x7f0303ab;
    public static final int lottie_fileName = 0x7f0303ac;
    public static final int lottie_imageAssetsFolder = 0x7f0303ad;
    public static final int lottie_loop = 0x7f0303ae;
    public static final int lottie_progress = 0x7f0303af;
    public static final int lottie_rawRes = 0x7f0303b0;
    public static final int lottie_renderMode = 0x7f0303b1;
    public static final int lottie_repeatCount = 0x7f0303b2;
    public static final int lottie_repeatMode = 0x7f0303b3;
    public static final int lottie_scale = 0x7f0303b4;
    public static final int lottie_speed = 0x7f0303b5;
    public static final int lottie_url = 0x7f0303b6;
    /**
     * The lrc names fill 20 ids, 0x3b7 to 0x3ca. The four wordLyric names (0x781 to 0x784) have
     * ids of their own.
     */
    public static final int lrcCurrentIndicateLrcColor = 0x7f0303b7;
    public static final int lrcCurrentTextColor = 0x7f0303b8;
    public static final int lrcDlayIcon = 0x7f0303b9;
    public static final int lrcEmptyTextColor = 0x7f0303ba;
    public static final int lrcEmptyTextSize = 0x7f0303bb;
    public static final int lrcIconLineGap = 0x7f0303bc;
    public static final int lrcIndicatorLineColor = 0x7f0303bd;
    public static final int lrcIndicatorLineHeight = 0x7f0303be;
    public static final int lrcIndicatorStartEndMargin = 0x7f0303bf;
    public static final int lrcIndicatorTextColor = 0x7f0303c0;
    public static final int lrcIndicatorTextSize = 0x7f0303c1;
    public static final int lrcIndicatorTouchDelay = 0x7f0303c2;
    public static final int lrcIsLrcCurrentTextBold = 0x7f0303c3;
    public static final int lrcIsLrcIndicatorTextBold = 0x7f0303c4;
    public static final int lrcLineSpaceSize = 0x7f0303c5;
    public static final int lrcNormalTextColor = 0x7f0303c6;
    public static final int lrcPlayIconHeight = 0x7f0303c7;
    public static final int lrcPlayIconWidth = 0x7f0303c8;
    public static final int lrcTextSize = 0x7f0303c9;
    public static final int lrcTouchDelay = 0x7f0303ca;
    public static final int manageIconsvgSize = 0x7f0303cb;
    public static final int marqueeSpeed = 0x7f0303cc;
    /**
     * The material names fill 28 ids, 0x3cd to 0x3e8. Fourteen of them are the materialCalendar
     * names, which take 0x3d5 to 0x3e2.
     */
    public static final int materialAlertDialogBodyTextStyle = 0x7f0303cd;
    public static final int materialAlertDialogTheme = 0x7f0303ce;
    public static final int materialAlertDialogTitleIconStyle = 0x7f0303cf;
    public static final int materialAlertDialogTitlePanelStyle = 0x7f0303d0;
    public static final int materialAlertDialogTitleTextStyle = 0x7f0303d1;
    public static final int materialButtonOutlinedStyle = 0x7f0303d2;
    public static final int materialButtonStyle = 0x7f0303d3;
    public static final int materialButtonToggleGroupStyle = 0x7f0303d4;
    public static final int materialCalendarDay = 0x7f0303d5;
    public static final int materialCalendarFullscreenTheme = 0x7f0303d6;
    public static final int materialCalendarHeaderCancelButton = 0x7f0303d7;
    public static final int materialCalendarHeaderConfirmButton = 0x7f0303d8;
    public static final int materialCalendarHeaderDivider = 0x7f0303d9;
    public static final int materialCalendarHeaderLayout = 0x7f0303da;
    public static final int materialCalendarHeaderSelection = 0x7f0303db;
    public static final int materialCalendarHeaderTitle = 0x7f0303dc;
    public static final int materialCalendarHeaderToggleButton = 0x7f0303dd;
    public static final int materialCalendarMonth = 0x7f0303de;
    public static final int materialCalendarMonthNavigationButton = 0x7f0303df;
    public static final int materialCalendarStyle = 0x7f0303e0;
    public static final int materialCalendarTheme = 0x7f0303e1;
    public static final int materialCalendarYearNavigationButton = 0x7f0303e2;
    public static final int materialCardViewStyle = 0x7f0303e3;
    public static final int materialCircleRadius = 0x7f0303e4;
    public static final int materialClockStyle = 0x7f0303e5;
    public static final int materialThemeOverlay = 0x7f0303e6;
    public static final int materialTimePickerStyle = 0x7f0303e7;
    public static final int materialTimePickerTheme = 0x7f0303e8;
    /**
     * The max names take 11 ids, 0x3e9 to 0x3f3, and maxLine (0x3ef) and maxLines (0x3f0) are
     * separate. max_text_size and max_visible (0x3f4, 0x3f5) come after maxWidth because '_' is
     * above 'W'. min_text_size is at 0x427.
     */
    public static final int maxAcceleration = 0x7f0303e9;
    public static final int maxActionInlineWidth = 0x7f0303ea;
    public static final int maxButtonHeight = 0x7f0303eb;
    public static final int maxCharacterCount = 0x7f0303ec;
    public static final int maxHeight = 0x7f0303ed;
    public static final int maxImageSize = 0x7f0303ee;
    public static final int maxLine = 0x7f0303ef;
    public static final int maxLines = 0x7f0303f0;
    public static final int maxProportion = 0x7f0303f1;
    public static final int maxVelocity = 0x7f0303f2;
    public static final int maxWidth = 0x7f0303f3;
    public static final int max_text_size = 0x7f0303f4;
    public static final int max_visible = 0x7f0303f5;
    public static final int measureWithLargestChild = 0x7f0303f6;
    public static final int menu = 0x7f0303f7;
    public static final int menuGravity = 0x7f0303f8;
    public static final int methodName = 0x7f0303f9;
    /**
     * The mi* ids fill 0x7f0303fa to 0x7f030416, 29 entries. moment_miNavLeftArrow (0x7f03042e)
     * and moment_miNavTextWeakColor (0x7f03042f) are separate from miNavLeftArrow (0x7f030401) and
     * miNavTextWeakColor (0x7f030406). daltaviaNavLeftArrow (0x7f030790) is another separate id.
     */
    public static final int miBtnPrimaryBgDrawable = 0x7f0303fa;
    public static final int miBtnPrimaryTextColor = 0x7f0303fb;
    public static final int miCustomerService = 0x7f0303fc;
    public static final int miListIndicatorColor = 0x7f0303fd;
    public static final int miMsgRightIcon = 0x7f0303fe;
    public static final int miMsgRightTextColor = 0x7f0303ff;
    public static final int miNavBgColor = 0x7f030400;
    public static final int miNavLeftArrow = 0x7f030401;
    public static final int miNavLocationIcon = 0x7f030402;
    public static final int miNavTabNColor = 0x7f030403;
    public static final int miNavTabPColor = 0x7f030404;
    public static final int miNavTextColor = 0x7f030405;
    public static final int miNavTextWeakColor = 0x7f030406;
    /**
     * miStatusBarBgColor (0x407) and miStatusBarBgColor2 (0x408) follow the prefix rule: the name
     * with the added digit sorts directly after the shorter one. miTabLiveLoveIcon and
     * miTabLiveLoveIcon2 (0x40c, 0x40d) do the same.
     */
    public static final int miStatusBarBgColor = 0x7f030407;
    public static final int miStatusBarBgColor2 = 0x7f030408;
    public static final int miStatusBarTextDark = 0x7f030409;
    public static final int miTabFirstIcon = 0x7f03040a;
    public static final int miTabHomeIcon = 0x7f03040b;
    public static final int miTabLiveLoveIcon = 0x7f03040c;
    public static final int miTabLiveLoveIcon2 = 0x7f03040d;
    public static final int miTabLiveVideo = 0x7f03040e;
    public static final int miTabMeIcon = 0x7f03040f;
    public static final int miTabMsgIcon = 0x7f030410;
    public static final int miTabNearbyIcon = 0x7f030411;
    public static final int miTabSearchIcon = 0x7f030412;
    public static final int miTabTeamIcon2 = 0x7f030413;
    public static final int miTabTextColor = 0x7f030414;
    public static final int miVipBtn = 0x7f030415;
    public static final int miVipImg = 0x7f030416;
    /**
     * The mic names fill ten ids, 0x417 to 0x420, right after miVipImg (0x416). Every name that
     * continues "mi" with a capital sorts before "mic".
     */
    public static final int micBottomLineHeight = 0x7f030417;
    public static final int micCoverBottomOffset = 0x7f030418;
    public static final int micFrameColor = 0x7f030419;
    public static final int micOvalRadius = 0x7f03041a;
    public static final int micProgressColor = 0x7f03041b;
    public static final int micProgressFrameIndent = 0x7f03041c;
    public static final int micSize = 0x7f03041d;
    public static final int micStopStrokeWidth = 0x7f03041e;
    public static final int micStrokeWidth = 0x7f03041f;
    public static final int micWholeIndent = 0x7f030420;
    /**
     * minHeight through minWidth take five ids, 0x421 to 0x425. min_adapter_stack and
     * min_text_size follow at 0x426 and 0x427.
     */
    public static final int minHeight = 0x7f030421;
    public static final int minHideDelay = 0x7f030422;
    public static final int minSeparation = 0x7f030423;
    public static final int minTouchTargetSize = 0x7f030424;
    public static final int minWidth = 0x7f030425;
    public static final int min_adapter_stack = 0x7f030426;
    public static final int min_text_size = 0x7f030427;
    /**
     * The six mock_ names take 0x428 to 0x42d. mock_label (0x429) comes before
     * mock_labelBackgroundColor and mock_labelColor as the shorter name.
     */
    public static final int mock_diagonalsColor = 0x7f030428;
    public static final int mock_label = 0x7f030429;
    public static final int mock_labelBackgroundColor = 0x7f03042a;
    public static final int mock_labelColor = 0x7f03042b;
    public static final int mock_showDiagonals = 0x7f03042c;
    public static final int mock_showLabel = 0x7f03042d;
    public static final int moment_miNavLeftArrow = 0x7f03042e;
    public static final int moment_miNavTextWeakColor = 0x7f03042f;
    /**
     * The motion names fill 26 ids, 0x430 to 0x449, including six motionDuration, five
     * motionEasing and eight motionEffect_ names. The two motion_ names follow at 0x44a and 0x44b.
     * motionProgress (0x447) is separate from progress (0x4b4).
     */
    public static final int motionDebug = 0x7f030430;
    public static final int motionDurationLong1 = 0x7f030431;
    public static final int motionDurationLong2 = 0x7f030432;
    public static final int motionDurationMedium1 = 0x7f030433;
    public static final int motionDurationMedium2 = 0x7f030434;
    public static final int motionDurationShort1 = 0x7f030435;
    public static final int motionDurationShort2 = 0x7f030436;
    public static final int motionEasingAccelerated = 0x7f030437;
    public static final int motionEasingDecelerated = 0x7f030438;
    public static final int motionEasingEmphasized = 0x7f030439;
    public static final int motionEasingLinear = 0x7f03043a;
    public static final int motionEasingStandard = 0x7f03043b;
    public static final int motionEffect_alpha = 0x7f03043c;
    public static final int motionEffect_end = 0x7f03043d;
    public static final int motionEffect_move = 0x7f03043e;
    public static final int motionEffect_start = 0x7f03043f;
    public static final int motionEffect_strict = 0x7f030440;
    public static final int motionEffect_translationX = 0x7f030441;
    public static final int motionEffect_translationY = 0x7f030442;
    public static final int motionEffect_viewTransition = 0x7f030443;
    public static final int motionInterpolator = 0x7f030444;
    public static final int motionPath = 0x7f030445;
    public static final int motionPathRotate = 0x7f030446;
    public static final int motionProgress = 0x7f030447;
    public static final int motionStagger = 0x7f030448;
    public static final int motionTarget = 0x7f030449;
    public static final int motion_postLayoutCollision = 0x7f03044a;
    public static final int motion_triggerOnCollision = 0x7f03044b;
    public static final int moveWhenScrollAtTop = 0x7f03044c;
    public static final int multiChoiceItemLayout = 0x7f03044d;
    public static final int navigationContentDescription = 0x7f03044e;
    public static final int navigationIcon = 0x7f03044f;
    public static final int navigationIconTint = 0x7f030450;
    public static final int navigationMode = 0x7f030451;
    public static final int navigationRailStyle = 0x7f030452;
    public static final int navigationViewStyle = 0x7f030453;
    public static final int nestedScrollFlags = 0x7f030454;
    public static final int nestedScrollable = 0x7f030455;
    public static final int new_layout = 0x7f030456;
    /**
     * normalBackgroundColor, normalStrokeColor and normalStrokeWidth (0x457 to 0x459) form a trio
     * with the pressed names (0x4ae to 0x4b0) and the unable names (0x737 to 0x739). The uikit_
     * versions of all three sets add a TextColor entry, at 0x709, 0x717 and 0x728.
     */
    public static final int normalBackgroundColor = 0x7f030457;
    public static final int normalStrokeColor = 0x7f030458;
    public static final int normalStrokeWidth = 0x7f030459;
    public static final int number = 0x7f03045a;
    public static final int numericModifiers = 0x7f03045b;
    public static final int offColor = 0x7f03045c;
    public static final int offColorDark = 0x7f03045d;
    /**
     * The seven on names take 0x45e to 0x464. onCross, onNegativeCross and onPositiveCross have
     * viewTransition counterparts at 0x746 to 0x748, under separate ids.
     */
    public static final int onCross = 0x7f03045e;
    public static final int onHide = 0x7f03045f;
    public static final int onNegativeCross = 0x7f030460;
    public static final int onPositiveCross = 0x7f030461;
    public static final int onShow = 0x7f030462;
    public static final int onStateTransition = 0x7f030463;
    public static final int onTouchUp = 0x7f030464;
    public static final int overlapAnchor = 0x7f030465;
    public static final int overlay = 0x7f030466;
    /**
     * The padding names take eight ids, 0x467 to 0x46e. The SystemWindowInsets names use Bottom,
     * Left, Right and Top, while paddingEnd (0x469) and paddingStart (0x46c) are the only
     * relative-side names in this run.
     */
    public static final int paddingBottomNoButtons = 0x7f030467;
    public static final int paddingBottomSystemWindowInsets = 0x7f030468;
    public static final int paddingEnd = 0x7f030469;
    public static final int paddingLeftSystemWindowInsets = 0x7f03046a;
    public static final int paddingRightSystemWindowInsets = 0x7f03046b;
    public static final int paddingStart = 0x7f03046c;
    public static final int paddingTopNoTitle = 0x7f03046d;
    public static final int paddingTopSystemWindowInsets = 0x7f03046e;
    /**
     * panEnabled (0x46f) sits beside the panel names (0x470 to 0x472) only because of spelling.
     * quickScaleEnabled and zoomEnabled are separate ids at 0x4bc and 0x794.
     */
    public static final int panEnabled = 0x7f03046f;
    public static final int panelBackground = 0x7f030470;
    public static final int panelMenuListTheme = 0x7f030471;
    public static final int panelMenuListWidth = 0x7f030472;
    public static final int passwordToggleContentDescription = 0x7f030473;
    public static final int passwordToggleDrawable = 0x7f030474;
    public static final int passwordToggleEnabled = 0x7f030475;
    public static final int passwordToggleTint = 0x7f030476;
    public static final int passwordToggleTintMode = 0x7f030477;
    /**
     * pathMotionArc (0x478) and path_percent (0x479) come before the four percent names (0x47a to
     * 0x47d) because "pat" < "per". perpendicularPath_percent (0x47e) follows them as a separate
     * id.
     */
    public static final int pathMotionArc = 0x7f030478;
    public static final int path_percent = 0x7f030479;
    public static final int percentHeight = 0x7f03047a;
    public static final int percentWidth = 0x7f03047b;
    public static final int percentX = 0x7f03047c;
    public static final int percentY = 0x7f03047d;
    public static final int perpendicularPath_percent = 0x7f03047e;
    /**
     * picture_ fills 25 ids, 0x47f to 0x497. The preview and title colors here are distinct from
     * the shared textColor and titleTextColor ids.
     */
    public static final int picture_ac_preview_bottom_bg = 0x7f03047f;
    public static final int picture_ac_preview_complete_textColor = 0x7f030480;
    public static final int picture_ac_preview_title_bg = 0x7f030481;
    public static final int picture_ac_preview_title_textColor = 0x7f030482;
    public static final int picture_arrow_down_icon = 0x7f030483;
    public static final int picture_arrow_up_icon = 0x7f030484;
    public static final int picture_bottom_bg = 0x7f030485;
    public static final int picture_checked_style = 0x7f030486;
    public static final int picture_complete_new_textColor = 0x7f030487;
    public static final int picture_complete_textColor = 0x7f030488;
    public static final int picture_crop_status_color = 0x7f030489;
    public static final int picture_crop_title_color = 0x7f03048a;
    public static final int picture_crop_toolbar_bg = 0x7f03048b;
    public static final int picture_folder_checked_dot = 0x7f03048c;
    public static final int picture_leftBack_icon = 0x7f03048d;
    public static final int picture_num_style = 0x7f03048e;
    public static final int picture_preview_leftBack_icon = 0x7f03048f;
    public static final int picture_preview_new_textColor = 0x7f030490;
    public static final int picture_preview_textColor = 0x7f030491;
    public static final int picture_right_textColor = 0x7f030492;
    /**
     * This name is listed before picture_status_color and would sort before it, since 'F' (0x46)
     * is below '_' (0x5F), yet it holds the higher index: 0x494 against 0x493. Here listing order
     * and id order disagree, so each id must come from its own name and not from a neighbor plus
     * one.
     */
    public static final int picture_statusFontColor = 0x7f030494;
    public static final int picture_status_color = 0x7f030493;
    public static final int picture_style_checkNumMode = 0x7f030495;
    public static final int picture_style_numComplete = 0x7f030496;
    public static final int picture_title_textColor = 0x7f030497;
    public static final int pivotAnchor = 0x7f030498;
    public static final int placeholderText = 0x7f030499;
    public static final int placeholderTextAppearance = 0x7f03049a;
    public static final int placeholderTextColor = 0x7f03049b;
    /**
     * placeholder_emptyVisibility (0x49c) follows placeholderText, placeholderTextAppearance and
     * placeholderTextColor (0x499 to 0x49b). The uikit_placeholder names at 0x70a to 0x713 are
     * separate.
     */
    public static final int placeholder_emptyVisibility = 0x7f03049c;
    /**
     * The play_ names (0x49d to 0x4a0), the played_ names (0x4a1, 0x4a2) and player_layout_id
     * (0x4a3) fall in this order because '_' < 'e' after "play", and 'd' < 'r' after "playe".
     */
    public static final int play_bg_line_color = 0x7f03049d;
    public static final int play_bg_line_width = 0x7f03049e;
    public static final int play_line_color = 0x7f03049f;
    public static final int play_line_width = 0x7f0304a0;
    public static final int played_ad_marker_color = 0x7f0304a1;
    public static final int played_color = 0x7f0304a2;
    public static final int player_layout_id = 0x7f0304a3;
    public static final int polarRelativeTo = 0x7f0304a4;
    public static final int popupMenuBackground = 0x7f0304a5;
    public static final int popupMenuStyle = 0x7f0304a6;
    public static final int popupTheme = 0x7f0304a7;
    public static final int popupWindowStyle = 0x7f0304a8;
    /**
     * preLoadCount (0x4a9) comes before the prefix names (0x4aa to 0x4ac) because 'L' < 'f'.
     * preserveIconSpacing follows at 0x4ad.
     */
    public static final int preLoadCount = 0x7f0304a9;
    public static final int prefixText = 0x7f0304aa;
    public static final int prefixTextAppearance = 0x7f0304ab;
    public static final int prefixTextColor = 0x7f0304ac;
    public static final int preserveIconSpacing = 0x7f0304ad;
    /**
     * The four pressed names take 0x4ae to 0x4b1. pressedTranslationZ (0x4b1) is separate from
     * hoveredFocusedTranslationZ (0x2c1).
     */
    public static final int pressedBackgroundColor = 0x7f0304ae;
    public static final int pressedStrokeColor = 0x7f0304af;
    public static final int pressedStrokeWidth = 0x7f0304b0;
    public static final int pressedTranslationZ = 0x7f0304b1;
    public static final int primaryColor = 0x7f0304b2;
    public static final int primaryColorDark = 0x7f0304b3;
    /**
     * progress (0x4b4) is one of many progress ids. uikit_progress (0x718), arc_progress (0x5d),
     * circle_progress (0x10a), custom_progress (0x19f), donut_progress (0x1cc),
     * gift_progress_progress (0x28a), lottie_progress (0x3af) and motionProgress (0x447) each
     * answer only to their own id.
     */
    public static final int progress = 0x7f0304b4;
    public static final int progressBarPadding = 0x7f0304b5;
    public static final int progressBarStyle = 0x7f0304b6;
    public static final int quantizeMotionInterpolator = 0x7f0304b7;
    public static final int quantizeMotionPhase = 0x7f0304b8;
    public static final int quantizeMotionSteps = 0x7f0304b9;
    public static final int queryBackground = 0x7f0304ba;
    public static final int queryHint = 0x7f0304bb;
    public static final int quickScaleEnabled = 0x7f0304bc;
    public static final int radioButtonStyle = 0x7f0304bd;
    /**
     * radius (0x4be) is separate from uikit_radius (0x719), ShadowLayout_radius (0x0e),
     * circleRadius (0x106), cornerRadius (0x165), haloRadius (0x29a) and thumbRadius (0x67f).
     */
    public static final int radius = 0x7f0304be;
    public static final int rangeFillColor = 0x7f0304bf;
    public static final int ratingBarStyle = 0x7f0304c0;
    public static final int ratingBarStyleIndicator = 0x7f0304c1;
    public static final int ratingBarStyleSmall = 0x7f0304c2;
    public static final int ratio = 0x7f0304c3;
    public static final int ratioAspect = 0x7f0304c4;
    /**
     * The rc names fill 34 ids, 0x4c5 to 0x4e6. By stem, these are 4 rcAvatar, 1 rcBaseBackground,
     * 5 rcClose, 5 rcContent, 7 rcIcon, 9 rcInfo and 3 rcMainText names, in that order.
     */
    public static final int rcAvatarBackground = 0x7f0304c5;
    public static final int rcAvatarHeight = 0x7f0304c6;
    public static final int rcAvatarMargin = 0x7f0304c7;
    public static final int rcAvatarWidth = 0x7f0304c8;
    public static final int rcBaseBackground = 0x7f0304c9;
    public static final int rcCloseHeight = 0x7f0304ca;
    public static final int rcCloseImage = 0x7f0304cb;
    public static final int rcClosePadding = 0x7f0304cc;
    public static final int rcCloseVisibility = 0x7f0304cd;
    public static final int rcCloseWidth = 0x7f0304ce;
    public static final int rcContentBackground = 0x7f0304cf;
    public static final int rcContentMarginBottom = 0x7f0304d0;
    public static final int rcContentMarginEnd = 0x7f0304d1;
    public static final int rcContentMarginStart = 0x7f0304d2;
    public static final int rcContentMarginTop = 0x7f0304d3;
    public static final int rcIconHeight = 0x7f0304d4;
    public static final int rcIconImage = 0x7f0304d5;
    public static final int rcIconText = 0x7f0304d6;
    public static final int rcIconTextColor = 0x7f0304d7;
    public static final int rcIconTextSize = 0x7f0304d8;
    public static final int rcIconType = 0x7f0304d9;
    public static final int rcIconWidth = 0x7f0304da;
    public static final int rcInfoGroupMarginEnd = 0x7f0304db;
    public static final int rcInfoGroupMarginStart = 0x7f0304dc;
    public static final int rcInfoImage = 0x7f0304dd;
    public static final int rcInfoImageHeight = 0x7f0304de;
    public static final int rcInfoImageVisibility = 0x7f0304df;
    public static final int rcInfoImageWidth = 0x7f0304e0;
    public static final int rcInfoText = 0x7f0304e1;
    public static final int rcInfoTextColor = 0x7f0304e2;
    public static final int rcInfoTextSize = 0x7f0304e3;
    public static final int rcMainText = 0x7f0304e4;
    public static final int rcMainTextColor = 0x7f0304e5;
    public static final int rcMainTextSize = 0x7f0304e6;
    /**
     * The four reactiveGuide_ names take 0x4e7 to 0x4ea. The three realtime names that follow
     * (0x4eb to 0x4ed) are separate from uikit_BlurRadius, uikit_DownsampleFactor and
     * uikit_OverlayColor (0x6d1 to 0x6d3).
     */
    public static final int reactiveGuide_animateChange = 0x7f0304e7;
    public static final int reactiveGuide_applyToAllConstraintSets = 0x7f0304e8;
    public static final int reactiveGuide_applyToConstraintSet = 0x7f0304e9;
    public static final int reactiveGuide_valueId = 0x7f0304ea;
    public static final int realtimeBlurRadius = 0x7f0304eb;
    public static final int realtimeDownsampleFactor = 0x7f0304ec;
    public static final int realtimeOverlayColor = 0x7f0304ed;
    public static final int recyclerViewStyle = 0x7f0304ee;
    /**
     * The four region_ names take 0x4ef to 0x4f2, with both height bounds before both width bounds
     * because 'h' < 'w'.
     */
    public static final int region_heightLessThan = 0x7f0304ef;
    public static final int region_heightMoreThan = 0x7f0304f0;
    public static final int region_widthLessThan = 0x7f0304f1;
    public static final int region_widthMoreThan = 0x7f0304f2;
    public static final int repeat_toggle_modes = 0x7f0304f3;
    public static final int reportShowSensors = 0x7f0304f4;
    public static final int resize_mode = 0x7f0304f5;
    /**
     * reverseLayout (0x4f6) and stackFromEnd (0x5b3) are 189 ids apart (1459 minus 1270).
     */
    public static final int reverseLayout = 0x7f0304f6;
    public static final int rewind_increment = 0x7f0304f7;
    public static final int right_hint = 0x7f0304f8;
    public static final int right_icon = 0x7f0304f9;
    public static final int right_text = 0x7f0304fa;
    public static final int rippleColor = 0x7f0304fb;
    public static final int role = 0x7f0304fc;
    public static final int rotationCenterId = 0x7f0304fd;
    public static final int rotation_degrees = 0x7f0304fe;
    /**
     * round (0x4ff), roundCorner (0x500) and roundPercent (0x501) are separate from borderRound
     * and borderRoundPercent (0xa2, 0xa3) and from uikit_roundCorner (0x71c).
     */
    public static final int round = 0x7f0304ff;
    public static final int roundCorner = 0x7f030500;
    public static final int roundPercent = 0x7f030501;
    public static final int saturation = 0x7f030502;
    /**
     * The sb_ names fill 18 ids, 0x503 to 0x514. sb_checked (0x506) comes before sb_checked_color
     * (0x507) as the shorter name. Both come before sb_checkline_color (0x508) because, after
     * "check", 'e' < 'l'.
     */
    public static final int sb_background = 0x7f030503;
    public static final int sb_border_width = 0x7f030504;
    public static final int sb_button_color = 0x7f030505;
    public static final int sb_checked = 0x7f030506;
    public static final int sb_checked_color = 0x7f030507;
    public static final int sb_checkline_color = 0x7f030508;
    public static final int sb_checkline_width = 0x7f030509;
    public static final int sb_effect_duration = 0x7f03050a;
    public static final int sb_enable_effect = 0x7f03050b;
    public static final int sb_shadow_color = 0x7f03050c;
    public static final int sb_shadow_effect = 0x7f03050d;
    public static final int sb_shadow_offset = 0x7f03050e;
    public static final int sb_shadow_radius = 0x7f03050f;
    public static final int sb_show_indicator = 0x7f030510;
    public static final int sb_uncheck_color = 0x7f030511;
    public static final int sb_uncheckcircle_color = 0x7f030512;
    public static final int sb_uncheckcircle_radius = 0x7f030513;
    public static final int sb_uncheckcircle_width = 0x7f030514;
    /**
     * The four sc_ names take 0x515 to 0x518. sc_border_width is separate from sb_border_width
     * (0x504) and border_width (0xa6).
     */
    public static final int sc_border_width = 0x7f030515;
    public static final int sc_checked_text_color = 0x7f030516;
    public static final int sc_corner_radius = 0x7f030517;
    public static final int sc_tint_color = 0x7f030518;
    /**
     * The six scaleButton names take 0x519 to 0x51e. scaleFromTextSize (0x51f) sits between them
     * and scaleType (0x520).
     */
    public static final int scaleButtonBackground = 0x7f030519;
    public static final int scaleButtonHeight = 0x7f03051a;
    public static final int scaleButtonIcon = 0x7f03051b;
    public static final int scaleButtonIconHeight = 0x7f03051c;
    public static final int scaleButtonIconWidth = 0x7f03051d;
    public static final int scaleButtonWidth = 0x7f03051e;
    public static final int scaleFromTextSize = 0x7f03051f;
    public static final int scaleType = 0x7f030520;
    public static final int scrimAnimationDuration = 0x7f030521;
    public static final int scrimBackground = 0x7f030522;
    public static final int scrimVisibleHeightTrigger = 0x7f030523;
    /**
     * The five scrubber_ names take 0x524 to 0x528 and are separate from dsb_scrubberHeight
     * (0x1f7).
     */
    public static final int scrubber_color = 0x7f030524;
    public static final int scrubber_disabled_size = 0x7f030525;
    public static final int scrubber_dragged_size = 0x7f030526;
    public static final int scrubber_drawable = 0x7f030527;
    public static final int scrubber_enabled_size = 0x7f030528;
    public static final int searchHintIcon = 0x7f030529;
    public static final int searchIcon = 0x7f03052a;
    public static final int searchViewStyle = 0x7f03052b;
    public static final int seekBarStyle = 0x7f03052c;
    public static final int selectableItemBackground = 0x7f03052d;
    public static final int selectableItemBackgroundBorderless = 0x7f03052e;
    public static final int selectionRequired = 0x7f03052f;
    public static final int selectorSize = 0x7f030530;
    public static final int setsTag = 0x7f030531;
    public static final int shadowColor1 = 0x7f030532;
    /**
     * shapeAppearance (0x533) and its four longer forms take 0x534 to 0x537. itemShapeAppearance
     * (0x30f) and transitionShapeAppearance (0x6b6) are other ids. shadowColor1 (0x532) comes just
     * before because 'd' < 'p'.
     */
    public static final int shapeAppearance = 0x7f030533;
    public static final int shapeAppearanceLargeComponent = 0x7f030534;
    public static final int shapeAppearanceMediumComponent = 0x7f030535;
    public static final int shapeAppearanceOverlay = 0x7f030536;
    public static final int shapeAppearanceSmallComponent = 0x7f030537;
    /**
     * The shimmer_ names fill 20 ids, 0x538 to 0x54b. The base and highlight alpha and color names
     * are four separate ids (0x539, 0x53a, 0x543, 0x544).
     */
    public static final int shimmer_auto_start = 0x7f030538;
    public static final int shimmer_base_alpha = 0x7f030539;
    public static final int shimmer_base_color = 0x7f03053a;
    public static final int shimmer_clip_to_children = 0x7f03053b;
    public static final int shimmer_colored = 0x7f03053c;
    public static final int shimmer_direction = 0x7f03053d;
    public static final int shimmer_dropoff = 0x7f03053e;
    public static final int shimmer_duration = 0x7f03053f;
    public static final int shimmer_fixed_height = 0x7f030540;
    public static final int shimmer_fixed_width = 0x7f030541;
    public static final int shimmer_height_ratio = 0x7f030542;
    public static final int shimmer_highlight_alpha = 0x7f030543;
    public static final int shimmer_highlight_color = 0x7f030544;
    public static final int shimmer_intensity = 0x7f030545;
    public static final int shimmer_repeat_count = 0x7f030546;
    public static final int shimmer_repeat_delay = 0x7f030547;
    public static final int shimmer_repeat_mode = 0x7f030548;
    public static final int shimmer_shape = 0x7f030549;
    public static final int shimmer_tilt = 0x7f03054a;
    public static final int shimmer_width_ratio = 0x7f03054b;
    /**
     * The twelve camelCase show names take 0x54c to 0x557, and the three show_ names follow at
     * 0x558 to 0x55a. showAnimationBehavior (0x54c) and hideAnimationBehavior (0x2a4) are separate
     * ids.
     */
    public static final int showAnimationBehavior = 0x7f03054c;
    public static final int showAsAction = 0x7f03054d;
    public static final int showDelay = 0x7f03054e;
    public static final int showDivider = 0x7f03054f;
    public static final int showDividerHorizontal = 0x7f030550;
    public static final int showDividerVertical = 0x7f030551;
    public static final int showDividers = 0x7f030552;
    public static final int showMotionSpec = 0x7f030553;
    public static final int showNum = 0x7f030554;
    public static final int showPaths = 0x7f030555;
    public static final int showText = 0x7f030556;
    public static final int showTitle = 0x7f030557;
    public static final int show_buffering = 0x7f030558;
    public static final int show_shuffle_button = 0x7f030559;
    public static final int show_timeout = 0x7f03055a;
    public static final int shrinkMotionSpec = 0x7f03055b;
    public static final int shutter_background_color = 0x7f03055c;
    public static final int singleChoiceItemLayout = 0x7f03055d;
    public static final int singleLine = 0x7f03055e;
    public static final int singleSelection = 0x7f03055f;
    public static final int sizePercent = 0x7f030560;
    public static final int sliderStyle = 0x7f030561;
    public static final int snackbarButtonStyle = 0x7f030562;
    public static final int snackbarStyle = 0x7f030563;
    public static final int snackbarTextViewStyle = 0x7f030564;
    public static final int source = 0x7f030565;
    public static final int spanCount = 0x7f030566;
    public static final int spinBars = 0x7f030567;
    public static final int spinnerDropDownItemStyle = 0x7f030568;
    public static final int spinnerStyle = 0x7f030569;
    public static final int splitTrack = 0x7f03056a;
    public static final int springBoundary = 0x7f03056b;
    public static final int springDamping = 0x7f03056c;
    public static final int springMass = 0x7f03056d;
    public static final int springStiffness = 0x7f03056e;
    public static final int springStopThreshold = 0x7f03056f;
    /**
     * src (0x570) and srcCompat (0x571) are distinct from altSrc (0x4e), bag_src (0x85), blendSrc
     * (0x98) and iconSrc (0x2cb).
     */
    public static final int src = 0x7f030570;
    public static final int srcCompat = 0x7f030571;
    /**
     * The srl names fill 65 ids, 0x572 to 0x5b2. srlAccentColor and srlPrimaryColor (0x5a4) are
     * separate, as is srlNormalColor (0x5a3).
     */
    public static final int srlAccentColor = 0x7f030572;
    public static final int srlAnimatingColor = 0x7f030573;
    public static final int srlClassicsSpinnerStyle = 0x7f030574;
    public static final int srlDisableContentWhenLoading = 0x7f030575;
    public static final int srlDisableContentWhenRefresh = 0x7f030576;
    public static final int srlDragRate = 0x7f030577;
    public static final int srlDrawableArrow = 0x7f030578;
    public static final int srlDrawableArrowSize = 0x7f030579;
    public static final int srlDrawableMarginRight = 0x7f03057a;
    public static final int srlDrawableProgress = 0x7f03057b;
    public static final int srlDrawableProgressSize = 0x7f03057c;
    public static final int srlDrawableSize = 0x7f03057d;
    /**
     * The 21 srlEnable names run 0x57e to 0x592. srlEnableLoadMore (0x587) comes before
     * srlEnableLoadMoreWhenContentNotFull (0x588) as the shorter name.
     */
    public static final int srlEnableAutoLoadMore = 0x7f03057e;
    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f03057f;
    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f030580;
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f030581;
    public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f030582;
    public static final int srlEnableFooterTranslationContent = 0x7f030583;
    public static final int srlEnableHeaderTranslationContent = 0x7f030584;
    public static final int srlEnableHorizontalDrag = 0x7f030585;
    public static final int srlEnableLastTime = 0x7f030586;
    public static final int srlEnableLoadMore = 0x7f030587;
    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f030588;
    public static final int srlEnableNestedScrolling = 0x7f030589;
    public static final int srlEnableOverScrollBounce = 0x7f03058a;
    public static final int srlEnableOverScrollDrag = 0x7f03058b;
    public static final int srlEnablePreviewInEditMode = 0x7f03058c;
    public static final int srlEnablePullToCloseTwoLevel = 0x7f03058d;
    public static final int srlEnablePureScrollMode = 0x7f03058e;
    public static final int srlEnableRefresh = 0x7f03058f;
    public static final int srlEnableScrollContentWhenLoaded = 0x7f030590;
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f030591;
    public static final int srlEnableTwoLevel = 0x7f030592;
    public static final int srlFinishDuration = 0x7f030593;
    public static final int srlFixedFooterViewId = 0x7f030594;
    public static final int srlFixedHeaderViewId = 0x7f030595;
    public static final int srlFloorDuration = 0x7f030596;
    public static final int srlFloorRage = 0x7f030597;
    public static final int srlFooterHeight = 0x7f030598;
    public static final int srlFooterInsetStart = 0x7f030599;
    public static final int srlFooterMaxDragRate = 0x7f03059a;
    public static final int srlFooterTranslationViewId = 0x7f03059b;
    public static final int srlFooterTriggerRate = 0x7f03059c;
    public static final int srlHeaderHeight = 0x7f03059d;
    public static final int srlHeaderInsetStart = 0x7f03059e;
    public static final int srlHeaderMaxDragRate = 0x7f03059f;
    public static final int srlHeaderTranslationViewId = 0x7f0305a0;
    public static final int srlHeaderTriggerRate = 0x7f0305a1;
    public static final int srlMaxRage = 0x7f0305a2;
    public static final int srlNormalColor = 0x7f0305a3;
    public static final int srlPrimaryColor = 0x7f0305a4;
    public static final int srlReboundDuration = 0x7f0305a5;
    public static final int srlRefreshRage = 0x7f0305a6;
    /**
     * The twelve srlText names take 0x5a7 to 0x5b2, ending with srlTextUpdate.
     */
    public static final int srlTextFailed = 0x7f0305a7;
    public static final int srlTextFinish = 0x7f0305a8;
    public static final int srlTextLoading = 0x7f0305a9;
    public static final int srlTextNothing = 0x7f0305aa;
    public static final int srlTextPulling = 0x7f0305ab;
    public static final int srlTextRefreshing = 0x7f0305ac;
    public static final int srlTextRelease = 0x7f0305ad;
    public static final int srlTextSecondary = 0x7f0305ae;
    public static final int srlTextSizeTime = 0x7f0305af;
    public static final int srlTextSizeTitle = 0x7f0305b0;
    public static final int srlTextTimeMarginTop = 0x7f0305b1;
    public static final int srlTextUpdate = 0x7f0305b2;
    public static final int stackFromEnd = 0x7f0305b3;
    /**
     * The stageAvatar names fill 23 ids, 0x5b4 to 0x5ca. stageAvatarHeight (0x5b7) and
     * stageAvatarWidth (0x5ca) are 19 apart because every name from Icon through Text sorts
     * between them.
     */
    public static final int stageAvatarBackground = 0x7f0305b4;
    public static final int stageAvatarBgHeight = 0x7f0305b5;
    public static final int stageAvatarBgWidth = 0x7f0305b6;
    public static final int stageAvatarHeight = 0x7f0305b7;
    public static final int stageAvatarIcon = 0x7f0305b8;
    public static final int stageAvatarIconBackground = 0x7f0305b9;
    public static final int stageAvatarIconHeight = 0x7f0305ba;
    public static final int stageAvatarIconVisibility = 0x7f0305bb;
    public static final int stageAvatarIconWidth = 0x7f0305bc;
    public static final int stageAvatarSeat = 0x7f0305bd;
    public static final int stageAvatarSeatBackground = 0x7f0305be;
    public static final int stageAvatarSeatColor = 0x7f0305bf;
    public static final int stageAvatarSeatMargin = 0x7f0305c0;
    public static final int stageAvatarSeatSize = 0x7f0305c1;
    public static final int stageAvatarSeatVisibility = 0x7f0305c2;
    public static final int stageAvatarSvgaHeight = 0x7f0305c3;
    public static final int stageAvatarSvgaWidth = 0x7f0305c4;
    public static final int stageAvatarText = 0x7f0305c5;
    public static final int stageAvatarTextBackground = 0x7f0305c6;
    public static final int stageAvatarTextColor = 0x7f0305c7;
    public static final int stageAvatarTextSize = 0x7f0305c8;
    public static final int stageAvatarTextVisibility = 0x7f0305c9;
    public static final int stageAvatarWidth = 0x7f0305ca;
    public static final int staggered = 0x7f0305cb;
    public static final int startColor = 0x7f0305cc;
    public static final int startIconCheckable = 0x7f0305cd;
    public static final int startIconContentDescription = 0x7f0305ce;
    public static final int startIconDrawable = 0x7f0305cf;
    public static final int startIconTint = 0x7f0305d0;
    public static final int startIconTintMode = 0x7f0305d1;
    /**
     * The six state_ names take 0x5d2 to 0x5d7, each its own id. state_collapsed and
     * state_collapsible are separate.
     */
    public static final int state_above_anchor = 0x7f0305d2;
    public static final int state_collapsed = 0x7f0305d3;
    public static final int state_collapsible = 0x7f0305d4;
    public static final int state_dragged = 0x7f0305d5;
    public static final int state_liftable = 0x7f0305d6;
    public static final int state_lifted = 0x7f0305d7;
    /**
     * statusBarBackground, statusBarForeground and statusBarScrim take 0x5d8 to 0x5da. They are
     * separate from miStatusBarBgColor (0x407) and picture_status_color (0x493).
     */
    public static final int statusBarBackground = 0x7f0305d8;
    public static final int statusBarForeground = 0x7f0305d9;
    public static final int statusBarScrim = 0x7f0305da;
    /**
     * The stl_ names fill 29 ids, 0x5db to 0x5f7. Singular and plural names sit side by side as
     * separate ids: stl_dividerColor and stl_dividerColors (0x5e5, 0x5e6), and stl_indicatorColor
     * and stl_indicatorColors (0x5ea, 0x5eb).
     */
    public static final int stl_clickable = 0x7f0305db;
    public static final int stl_customTabTextLayoutId = 0x7f0305dc;
    public static final int stl_customTabTextViewId = 0x7f0305dd;
    public static final int stl_defaultTabBackground = 0x7f0305de;
    public static final int stl_defaultTabTextAllCaps = 0x7f0305df;
    public static final int stl_defaultTabTextColor = 0x7f0305e0;
    public static final int stl_defaultTabTextHorizontalPadding = 0x7f0305e1;
    public static final int stl_defaultTabTextMinWidth = 0x7f0305e2;
    public static final int stl_defaultTabTextSize = 0x7f0305e3;
    public static final int stl_distributeEvenly = 0x7f0305e4;
    public static final int stl_dividerColor = 0x7f0305e5;
    public static final int stl_dividerColors = 0x7f0305e6;
    public static final int stl_dividerThickness = 0x7f0305e7;
    public static final int stl_drawDecorationAfterTab = 0x7f0305e8;
    public static final int stl_indicatorAlwaysInCenter = 0x7f0305e9;
    public static final int stl_indicatorColor = 0x7f0305ea;
    public static final int stl_indicatorColors = 0x7f0305eb;
    public static final int stl_indicatorCornerRadius = 0x7f0305ec;
    public static final int stl_indicatorGravity = 0x7f0305ed;
    public static final int stl_indicatorInFront = 0x7f0305ee;
    public static final int stl_indicatorInterpolation = 0x7f0305ef;
    public static final int stl_indicatorThickness = 0x7f0305f0;
    public static final int stl_indicatorWidth = 0x7f0305f1;
    public static final int stl_indicatorWithoutPadding = 0x7f0305f2;
    public static final int stl_overlineColor = 0x7f0305f3;
    public static final int stl_overlineThickness = 0x7f0305f4;
    public static final int stl_titleOffset = 0x7f0305f5;
    public static final int stl_underlineColor = 0x7f0305f6;
    public static final int stl_underlineThickness = 0x7f0305f7;
    /**
     * strokeColor through strokeWidth take 0x5f8 to 0x5fb, and strokedColor and strokedWidth take
     * 0x5fc and 0x5fd. strokeWidth and strokedWidth are separate ids, as are uikit_strokeDashGap
     * and uikit_strokeDashWidth (0x71e, 0x71f).
     */
    public static final int strokeColor = 0x7f0305f8;
    public static final int strokeDashGap = 0x7f0305f9;
    public static final int strokeDashWidth = 0x7f0305fa;
    public static final int strokeWidth = 0x7f0305fb;
    public static final int strokedColor = 0x7f0305fc;
    public static final int strokedWidth = 0x7f0305fd;
    /**
     * subMenuArrow (0x5fe) comes before submitBackground (0x5ff) because the capital 'M' is below
     * 'm'.
     */
    public static final int subMenuArrow = 0x7f0305fe;
    public static final int submitBackground = 0x7f0305ff;
    public static final int subtitle = 0x7f030600;
    public static final int subtitleCentered = 0x7f030601;
    public static final int subtitleTextAppearance = 0x7f030602;
    public static final int subtitleTextColor = 0x7f030603;
    public static final int subtitleTextStyle = 0x7f030604;
    public static final int suffixText = 0x7f030605;
    public static final int suffixTextAppearance = 0x7f030606;
    public static final int suffixTextColor = 0x7f030607;
    public static final int suggestionRowLayout = 0x7f030608;
    public static final int surface_type = 0x7f030609;
    public static final int svgaButtonBackground = 0x7f03060a;
    public static final int svgaButtonBgHeight = 0x7f03060b;
    public static final int svgaButtonBgWidth = 0x7f03060c;
    public static final int svgaButtonHeight = 0x7f03060d;
    public static final int svgaButtonIcon = 0x7f03060e;
    public static final int svgaButtonIconHeight = 0x7f03060f;
    public static final int svgaButtonIconWidth = 0x7f030610;
    public static final int svgaButtonWidth = 0x7f030611;
    public static final int switchMinWidth = 0x7f030612;
    public static final int switchPadding = 0x7f030613;
    public static final int switchStyle = 0x7f030614;
    public static final int switchTextAppearance = 0x7f030615;
    /**
     * The tab names fill 31 ids, 0x616 to 0x634. tabPadding (0x629) comes before its Bottom, End,
     * Start and Top forms (0x62a to 0x62d). tabIndicatorColor (0x620) is separate from
     * indicatorColor.
     */
    public static final int tabBackground = 0x7f030616;
    public static final int tabContentStart = 0x7f030617;
    public static final int tabGravity = 0x7f030618;
    public static final int tabIcon = 0x7f030619;
    public static final int tabIconSelected = 0x7f03061a;
    public static final int tabIconTint = 0x7f03061b;
    public static final int tabIconTintMode = 0x7f03061c;
    public static final int tabIndicator = 0x7f03061d;
    public static final int tabIndicatorAnimationDuration = 0x7f03061e;
    public static final int tabIndicatorAnimationMode = 0x7f03061f;
    public static final int tabIndicatorColor = 0x7f030620;
    public static final int tabIndicatorFullWidth = 0x7f030621;
    public static final int tabIndicatorGravity = 0x7f030622;
    public static final int tabIndicatorHeight = 0x7f030623;
    public static final int tabInlineLabel = 0x7f030624;
    public static final int tabMaxWidth = 0x7f030625;
    public static final int tabMinWidth = 0x7f030626;
    public static final int tabMode = 0x7f030627;
    public static final int tabName = 0x7f030628;
    public static final int tabPadding = 0x7f030629;
    public static final int tabPaddingBottom = 0x7f03062a;
    public static final int tabPaddingEnd = 0x7f03062b;
    public static final int tabPaddingStart = 0x7f03062c;
    public static final int tabPaddingTop = 0x7f03062d;
    public static final int tabRippleColor = 0x7f03062e;
    public static final int tabSelected = 0x7f03062f;
    public static final int tabSelectedTextColor = 0x7f030630;
    public static final int tabStyle = 0x7f030631;
    public static final int tabTextAppearance = 0x7f030632;
    public static final int tabTextColor = 0x7f030633;
    public static final int tabUnboundedRipple = 0x7f030634;
    /**
     * The tag_ names fill 16 ids, 0x635 to 0x644. tag_background (0x635), tag_backgroundColor
     * (0x636) and tag_background_color (0x637) are three different ids, ordered with the shortest
     * first and then 'C' before '_'.
     */
    public static final int tag_background = 0x7f030635;
    public static final int tag_backgroundColor = 0x7f030636;
    public static final int tag_background_color = 0x7f030637;
    public static final int tag_closeVisible = 0x7f030638;
    public static final int tag_content = 0x7f030639;
    public static final int tag_contentColor = 0x7f03063a;
    public static final int tag_contentLeftDrawable = 0x7f03063b;
    public static final int tag_contentSize = 0x7f03063c;
    public static final int tag_icon = 0x7f03063d;
    public static final int tag_iconHeight = 0x7f03063e;
    public static final int tag_iconVisible = 0x7f03063f;
    public static final int tag_iconWith = 0x7f030640;
    public static final int tag_paddingEnd = 0x7f030641;
    public static final int tag_paddingStart = 0x7f030642;
    public static final int tag_text = 0x7f030643;
    public static final int tag_text_color = 0x7f030644;
    public static final int targetId = 0x7f030645;
    public static final int telltales_tailColor = 0x7f030646;
    public static final int telltales_tailScale = 0x7f030647;
    public static final int telltales_velocityMode = 0x7f030648;
    /**
     * text (0x649) starts the text names, which run through textStyle (0x675). The 23
     * textAppearance names take 0x64b to 0x661, with textAppearance itself first.
     */
    public static final int text = 0x7f030649;
    public static final int textAllCaps = 0x7f03064a;
    public static final int textAppearance = 0x7f03064b;
    public static final int textAppearanceBody1 = 0x7f03064c;
    public static final int textAppearanceBody2 = 0x7f03064d;
    public static final int textAppearanceButton = 0x7f03064e;
    public static final int textAppearanceCaption = 0x7f03064f;
    public static final int textAppearanceHeadline1 = 0x7f030650;
    public static final int textAppearanceHeadline2 = 0x7f030651;
    public static final int textAppearanceHeadline3 = 0x7f030652;
    public static final int textAppearanceHeadline4 = 0x7f030653;
    public static final int textAppearanceHeadline5 = 0x7f030654;
    public static final int textAppearanceHeadline6 = 0x7f030655;
    public static final int textAppearanceLargePopupMenu = 0x7f030656;
    public static final int textAppearanceLineHeightEnabled = 0x7f030657;
    public static final int textAppearanceListItem = 0x7f030658;
    public static final int textAppearanceListItemSecondary = 0x7f030659;
    public static final int textAppearanceListItemSmall = 0x7f03065a;
    public static final int textAppearanceOverline = 0x7f03065b;
    public static final int textAppearancePopupMenuHeader = 0x7f03065c;
    public static final int textAppearanceSearchResultSubtitle = 0x7f03065d;
    public static final int textAppearanceSearchResultTitle = 0x7f03065e;
    public static final int textAppearanceSmallPopupMenu = 0x7f03065f;
    public static final int textAppearanceSubtitle1 = 0x7f030660;
    public static final int textAppearanceSubtitle2 = 0x7f030661;
    /**
     * textBackground (0x662) is followed by its four Pan, Rotate and Zoom forms (0x663 to 0x666).
     * The bare textPanX and textPanY are further on, at 0x671 and 0x672.
     */
    public static final int textBackground = 0x7f030662;
    public static final int textBackgroundPanX = 0x7f030663;
    public static final int textBackgroundPanY = 0x7f030664;
    public static final int textBackgroundRotate = 0x7f030665;
    public static final int textBackgroundZoom = 0x7f030666;
    /**
     * textColor (0x667) is one of many text color ids. custTextColor (0x18d), infoTextColor
     * (0x2e9), itTextColor (0x2fa) and rcMainTextColor (0x4e5) are each separate.
     */
    public static final int textColor = 0x7f030667;
    public static final int textColorAlertDialogListItem = 0x7f030668;
    public static final int textColorSearchUrl = 0x7f030669;
    public static final int textEndPadding = 0x7f03066a;
    public static final int textFillColor = 0x7f03066b;
    public static final int textInputLayoutFocusedRectEnabled = 0x7f03066c;
    public static final int textInputStyle = 0x7f03066d;
    public static final int textLocale = 0x7f03066e;
    public static final int textOutlineColor = 0x7f03066f;
    public static final int textOutlineThickness = 0x7f030670;
    public static final int textPanX = 0x7f030671;
    public static final int textPanY = 0x7f030672;
    public static final int textSize = 0x7f030673;
    public static final int textStartPadding = 0x7f030674;
    public static final int textStyle = 0x7f030675;
    public static final int textureBlurFactor = 0x7f030676;
    public static final int textureEffect = 0x7f030677;
    public static final int textureHeight = 0x7f030678;
    public static final int textureWidth = 0x7f030679;
    public static final int theme = 0x7f03067a;
    public static final int themeLineHeight = 0x7f03067b;
    public static final int thickness = 0x7f03067c;
    /**
     * The eight thumb names take 0x67d to 0x684.
     */
    public static final int thumbColor = 0x7f03067d;
    public static final int thumbElevation = 0x7f03067e;
    public static final int thumbRadius = 0x7f03067f;
    public static final int thumbStrokeColor = 0x7f030680;
    public static final int thumbStrokeWidth = 0x7f030681;
    public static final int thumbTextPadding = 0x7f030682;
    public static final int thumbTint = 0x7f030683;
    public static final int thumbTintMode = 0x7f030684;
    /**
     * The seven tick names take 0x685 to 0x68b. tickColor, tickColorActive and tickColorInactive
     * have the same shape as trackColor, trackColorActive and trackColorInactive (0x6a9 to 0x6ab).
     */
    public static final int tickColor = 0x7f030685;
    public static final int tickColorActive = 0x7f030686;
    public static final int tickColorInactive = 0x7f030687;
    public static final int tickMark = 0x7f030688;
    public static final int tickMarkTint = 0x7f030689;
    public static final int tickMarkTintMode = 0x7f03068a;
    public static final int tickVisible = 0x7f03068b;
    public static final int tileBackgroundColor = 0x7f03068c;
    public static final int time_bar_min_update_interval = 0x7f03068d;
    public static final int tint = 0x7f03068e;
    public static final int tintMode = 0x7f03068f;
    /**
     * The title names fill 13 ids, 0x690 to 0x69c. titleMargin (0x694) comes before its four side
     * forms, and titleMargins (0x699) comes after them because 's' is above the capitals.
     */
    public static final int title = 0x7f030690;
    public static final int titleCentered = 0x7f030691;
    public static final int titleCollapseMode = 0x7f030692;
    public static final int titleEnabled = 0x7f030693;
    public static final int titleMargin = 0x7f030694;
    public static final int titleMarginBottom = 0x7f030695;
    public static final int titleMarginEnd = 0x7f030696;
    public static final int titleMarginStart = 0x7f030697;
    public static final int titleMarginTop = 0x7f030698;
    public static final int titleMargins = 0x7f030699;
    public static final int titleTextAppearance = 0x7f03069a;
    public static final int titleTextColor = 0x7f03069b;
    public static final int titleTextStyle = 0x7f03069c;
    public static final int toolbarId = 0x7f03069d;
    public static final int toolbarNavigationButtonStyle = 0x7f03069e;
    public static final int toolbarStyle = 0x7f03069f;
    public static final int tooltipForegroundColor = 0x7f0306a0;
    public static final int tooltipFrameBackground = 0x7f0306a1;
    public static final int tooltipStyle = 0x7f0306a2;
    public static final int tooltipText = 0x7f0306a3;
    public static final int touchAnchorId = 0x7f0306a4;
    public static final int touchAnchorSide = 0x7f0306a5;
    public static final int touchRegionId = 0x7f0306a6;
    public static final int touch_target_height = 0x7f0306a7;
    /**
     * The nine track names take 0x6a8 to 0x6b0, from track itself to trackTintMode.
     */
    public static final int track = 0x7f0306a8;
    public static final int trackColor = 0x7f0306a9;
    public static final int trackColorActive = 0x7f0306aa;
    public static final int trackColorInactive = 0x7f0306ab;
    public static final int trackCornerRadius = 0x7f0306ac;
    public static final int trackHeight = 0x7f0306ad;
    public static final int trackThickness = 0x7f0306ae;
    public static final int trackTint = 0x7f0306af;
    public static final int trackTintMode = 0x7f0306b0;
    public static final int transformPivotTarget = 0x7f0306b1;
    public static final int transitionDisable = 0x7f0306b2;
    public static final int transitionEasing = 0x7f0306b3;
    public static final int transitionFlags = 0x7f0306b4;
    public static final int transitionPathRotate = 0x7f0306b5;
    public static final int transitionShapeAppearance = 0x7f0306b6;
    public static final int transparentBg = 0x7f0306b7;
    public static final int triggerId = 0x7f0306b8;
    public static final int triggerReceiver = 0x7f0306b9;
    public static final int triggerSlack = 0x7f0306ba;
    /**
     * The three trv_ names take 0x6bb to 0x6bd. trv_corner_path is separate from uikit_corner_path
     * (0x6e6), and trv_direction is separate from vertex_direction (0x741) and
     * uikit_vertex_direction (0x729).
     */
    public static final int trv_color = 0x7f0306bb;
    public static final int trv_corner_path = 0x7f0306bc;
    public static final int trv_direction = 0x7f0306bd;
    /**
     * ttcIndex (0x6be) comes before type (0x6bf) because 't' < 'y' at the second letter. typeface
     * follows type as the longer name.
     */
    public static final int ttcIndex = 0x7f0306be;
    public static final int type = 0x7f0306bf;
    public static final int typeface = 0x7f0306c0;
    /**
     * The ucrop_ names fill 16 ids, 0x6c1 to 0x6d0. ucrop_artv_ratio_x (0x6c2) and
     * ucrop_aspect_ratio_x (0x6c4) are different ids.
     */
    public static final int ucrop_artv_ratio_title = 0x7f0306c1;
    public static final int ucrop_artv_ratio_x = 0x7f0306c2;
    public static final int ucrop_artv_ratio_y = 0x7f0306c3;
    public static final int ucrop_aspect_ratio_x = 0x7f0306c4;
    public static final int ucrop_aspect_ratio_y = 0x7f0306c5;
    public static final int ucrop_circle_dimmed_layer = 0x7f0306c6;
    public static final int ucrop_dimmed_color = 0x7f0306c7;
    public static final int ucrop_frame_color = 0x7f0306c8;
    public static final int ucrop_frame_stroke_size = 0x7f0306c9;
    public static final int ucrop_grid_color = 0x7f0306ca;
    public static final int ucrop_grid_column_count = 0x7f0306cb;
    public static final int ucrop_grid_row_count = 0x7f0306cc;
    public static final int ucrop_grid_stroke_size = 0x7f0306cd;
    public static final int ucrop_show_frame = 0x7f0306ce;
    public static final int ucrop_show_grid = 0x7f0306cf;
    public static final int ucrop_show_oval_crop_frame = 0x7f0306d0;
    /**
     * The uikit_ names fill 102 ids, 0x6d1 to 0x736, more than any other prefix here. This name
     * and the two after it come first because a capital after the underscore sorts below every
     * lowercase letter.
     */
    public static final int uikit_BlurRadius = 0x7f0306d1;
    public static final int uikit_DownsampleFactor = 0x7f0306d2;
    public static final int uikit_OverlayColor = 0x7f0306d3;
    public static final int uikit_animationDuration = 0x7f0306d4;
    public static final int uikit_backgroundColor = 0x7f0306d5;
    public static final int uikit_backgroundColorGray = 0x7f0306d6;
    public static final int uikit_backgroundColorLight = 0x7f0306d7;
    public static final int uikit_buttonStyleBack = 0x7f0306d8;
    public static final int uikit_buttonStyleBorderless = 0x7f0306d9;
    public static final int uikit_buttonStyleNegative = 0x7f0306da;
    public static final int uikit_cbArrowColor = 0x7f0306db;
    public static final int uikit_cbArrowHeight = 0x7f0306dc;
    public static final int uikit_cbArrowMarginWithSeat = 0x7f0306dd;
    public static final int uikit_cbArrowSeat = 0x7f0306de;
    public static final int uikit_cbArrowSeatInMiddle = 0x7f0306df;
    public static final int uikit_cbArrowWidth = 0x7f0306e0;
    public static final int uikit_cbBackground = 0x7f0306e1;
    public static final int uikit_cbText = 0x7f0306e2;
    public static final int uikit_cbTextColor = 0x7f0306e3;
    public static final int uikit_cbTextSize = 0x7f0306e4;
    public static final int uikit_centerColor = 0x7f0306e5;
    public static final int uikit_corner_path = 0x7f0306e6;
    public static final int uikit_cpDrawable = 0x7f0306e7;
    public static final int uikit_cpDrawableHeight = 0x7f0306e8;
    public static final int uikit_cpDrawableWidth = 0x7f0306e9;
    public static final int uikit_cpEmptyColor = 0x7f0306ea;
    public static final int uikit_cpMaxProgress = 0x7f0306eb;
    public static final int uikit_cpNeedSegment = 0x7f0306ec;
    public static final int uikit_cpSegmentColor = 0x7f0306ed;
    public static final int uikit_cpSegmentDegree = 0x7f0306ee;
    public static final int uikit_cpStrokeColor = 0x7f0306ef;
    public static final int uikit_cpStrokeWidth = 0x7f0306f0;
    public static final int uikit_emojiconAlignment = 0x7f0306f1;
    public static final int uikit_emojiconSize = 0x7f0306f2;
    public static final int uikit_emojiconTextLength = 0x7f0306f3;
    public static final int uikit_emojiconTextStart = 0x7f0306f4;
    public static final int uikit_emojiconUseSystemDefault = 0x7f0306f5;
    public static final int uikit_endColor = 0x7f0306f6;
    public static final int uikit_gradientOrientation = 0x7f0306f7;
    public static final int uikit_hideEmojiGif = 0x7f0306f8;
    public static final int uikit_isAddSelector = 0x7f0306f9;
    public static final int uikit_itBaseBackground = 0x7f0306fa;
    public static final int uikit_itIconHeight = 0x7f0306fb;
    public static final int uikit_itIconImage = 0x7f0306fc;
    public static final int uikit_itIconWidth = 0x7f0306fd;
    public static final int uikit_itText = 0x7f0306fe;
    public static final int uikit_itTextColor = 0x7f0306ff;
    public static final int uikit_itTextMarginTop = 0x7f030700;
    public static final int uikit_itTextSize = 0x7f030701;
    public static final int uikit_itTextStyle = 0x7f030702;
    /**
     * uikit_leftBottomRadius and uikit_leftTopRadius (0x703, 0x704) are 23 ids away from
     * uikit_rightBottomRadius and uikit_rightTopRadius (0x71a, 0x71b). The four corners are not
     * consecutive.
     */
    public static final int uikit_leftBottomRadius = 0x7f030703;
    public static final int uikit_leftTopRadius = 0x7f030704;
    public static final int uikit_linkStyle = 0x7f030705;
    public static final int uikit_normalBackgroundColor = 0x7f030706;
    public static final int uikit_normalStrokeColor = 0x7f030707;
    public static final int uikit_normalStrokeWidth = 0x7f030708;
    public static final int uikit_normalTextColor = 0x7f030709;
    /**
     * The uikit_placeholder names fill ten ids, 0x70a to 0x713. uikit_placeholderIcon (0x70e)
     * comes before its Empty, NetworkError and NoPermission forms.
     */
    public static final int uikit_placeholderBackground = 0x7f03070a;
    public static final int uikit_placeholderButtonEnable = 0x7f03070b;
    public static final int uikit_placeholderButtonText = 0x7f03070c;
    public static final int uikit_placeholderDescription = 0x7f03070d;
    public static final int uikit_placeholderIcon = 0x7f03070e;
    public static final int uikit_placeholderIconEmpty = 0x7f03070f;
    public static final int uikit_placeholderIconNetworkError = 0x7f030710;
    public static final int uikit_placeholderIconNoPermission = 0x7f030711;
    public static final int uikit_placeholderTitle = 0x7f030712;
    public static final int uikit_placeholderType = 0x7f030713;
    public static final int uikit_pressedBackgroundColor = 0x7f030714;
    public static final int uikit_pressedStrokeColor = 0x7f030715;
    public static final int uikit_pressedStrokeWidth = 0x7f030716;
    public static final int uikit_pressedTextColor = 0x7f030717;
    public static final int uikit_progress = 0x7f030718;
    public static final int uikit_radius = 0x7f030719;
    public static final int uikit_rightBottomRadius = 0x7f03071a;
    public static final int uikit_rightTopRadius = 0x7f03071b;
    public static final int uikit_roundCorner = 0x7f03071c;
    public static final int uikit_startColor = 0x7f03071d;
    public static final int uikit_strokeDashGap = 0x7f03071e;
    public static final int uikit_strokeDashWidth = 0x7f03071f;
    public static final int uikit_surfaceColorLight = 0x7f030720;
    public static final int uikit_textColorLight = 0x7f030721;
    public static final int uikit_textErrorColor = 0x7f030722;
    public static final int uikit_textHintColor = 0x7f030723;
    public static final int uikit_textTitle1ColorLight = 0x7f030724;
    public static final int uikit_unableBackgroundColor = 0x7f030725;
    public static final int uikit_unableStrokeColor = 0x7f030726;
    public static final int uikit_unableStrokeWidth = 0x7f030727;
    public static final int uikit_unableTextColor = 0x7f030728;
    public static final int uikit_vertex_direction = 0x7f030729;
    /**
     * The eleven uikit_wheel names take 0x72a to 0x734. The seven wheelview_ names (0x770 to
     * 0x776) use other suffixes and separate ids, so uikit_wheelTextSize and wheelview_textSize
     * are unrelated.
     */
    public static final int uikit_wheelCyclic = 0x7f03072a;
    public static final int uikit_wheelDividerColor = 0x7f03072b;
    public static final int uikit_wheelEntries = 0x7f03072c;
    public static final int uikit_wheelHighlightColor = 0x7f03072d;
    public static final int uikit_wheelItemCount = 0x7f03072e;
    public static final int uikit_wheelItemHeight = 0x7f03072f;
    public static final int uikit_wheelItemWidth = 0x7f030730;
    public static final int uikit_wheelSelectedTextColor = 0x7f030731;
    public static final int uikit_wheelTextColor = 0x7f030732;
    public static final int uikit_wheelTextSize = 0x7f030733;
    public static final int uikit_wheelToward = 0x7f030734;
    /**
     * uikit_xRadius (0x735) and uikit_yRadius (0x736) are the last two uikit_ ids.
     * unableBackgroundColor starts the next prefix at 0x737.
     */
    public static final int uikit_xRadius = 0x7f030735;
    public static final int uikit_yRadius = 0x7f030736;
    public static final int unableBackgroundColor = 0x7f030737;
    public static final int unableStrokeColor = 0x7f030738;
    public static final int unableStrokeWidth = 0x7f030739;
    public static final int unplayed_color = 0x7f03073a;
    public static final int upDuration = 0x7f03073b;
    /**
     * useCompatPadding (0x73c) and useMaterialThemeColors (0x73d) come before use_artwork and
     * use_controller (0x73e, 0x73f) because the capitals sort below '_'.
     */
    public static final int useCompatPadding = 0x7f03073c;
    public static final int useMaterialThemeColors = 0x7f03073d;
    public static final int use_artwork = 0x7f03073e;
    public static final int use_controller = 0x7f03073f;
    public static final int values = 0x7f030740;
    public static final int vertex_direction = 0x7f030741;
    /**
     * verticalOffset (0x742) and horizontalOffset (0x2c0) are 642 ids apart (1858 minus 1216).
     */
    public static final int verticalOffset = 0x7f030742;
    public static final int videoRole = 0x7f030743;
    public static final int viewInflaterClass = 0x7f030744;
    /**
     * The four viewTransition names take 0x745 to 0x748. viewTransitionMode comes first because
     * 'M' < 'O'.
     */
    public static final int viewTransitionMode = 0x7f030745;
    public static final int viewTransitionOnCross = 0x7f030746;
    public static final int viewTransitionOnNegativeCross = 0x7f030747;
    public static final int viewTransitionOnPositiveCross = 0x7f030748;
    public static final int visibilityMode = 0x7f030749;
    public static final int voiceIcon = 0x7f03074a;
    public static final int warmth = 0x7f03074b;
    /**
     * The seven wave names take 0x74c to 0x752, from waveColor to waveVariesBy.
     */
    public static final int waveColor = 0x7f03074c;
    public static final int waveDecay = 0x7f03074d;
    public static final int waveOffset = 0x7f03074e;
    public static final int wavePeriod = 0x7f03074f;
    public static final int wavePhase = 0x7f030750;
    public static final int waveShape = 0x7f030751;
    public static final int waveVariesBy = 0x7f030752;
    /**
     * The wbcf names fill 29 ids, 0x753 to 0x76f. The 23 camelCase names come first and the six
     * wbcf_ names follow, from 0x76a.
     */
    public static final int wbcfCustomDialogNoBtnTextColor = 0x7f030753;
    public static final int wbcfCustomDialogTextColor = 0x7f030754;
    public static final int wbcfCustomDialogTitleTextColor = 0x7f030755;
    public static final int wbcfCustomDialogYesBtnTextColor = 0x7f030756;
    public static final int wbcfCustomerLongTipBg = 0x7f030757;
    public static final int wbcfCustomerLongTipTextColor = 0x7f030758;
    public static final int wbcfFaceResultBgColor = 0x7f030759;
    public static final int wbcfFaceResultFailIcon = 0x7f03075a;
    public static final int wbcfFaceResultSuccessIcon = 0x7f03075b;
    public static final int wbcfFaceResultTitleColor = 0x7f03075c;
    public static final int wbcfFaceVerifyBgColor = 0x7f03075d;
    public static final int wbcfProtocolBTipDetailsColor = 0x7f03075e;
    public static final int wbcfProtocolBTitleBg = 0x7f03075f;
    public static final int wbcfProtocolBTitleTextColor = 0x7f030760;
    public static final int wbcfProtocolBtnTextColor = 0x7f030761;
    public static final int wbcfProtocolNameTextColor = 0x7f030762;
    public static final int wbcfProtocolTextColor = 0x7f030763;
    public static final int wbcfProtocolTitleColor = 0x7f030764;
    public static final int wbcfReasonTextColor = 0x7f030765;
    public static final int wbcfResultBtnBg = 0x7f030766;
    public static final int wbcfResultQuitBtnTextColor = 0x7f030767;
    public static final int wbcfResultYesBtnBg = 0x7f030768;
    public static final int wbcfTitleBarBg = 0x7f030769;
    public static final int wbcf_bar_title = 0x7f03076a;
    public static final int wbcf_left_image = 0x7f03076b;
    public static final int wbcf_left_image_visible = 0x7f03076c;
    public static final int wbcf_left_text = 0x7f03076d;
    public static final int wbcf_right_image_visible = 0x7f03076e;
    public static final int wbcf_right_text = 0x7f03076f;
    /**
     * The seven wheelview_ names take 0x770 to 0x776, with two text colors,
     * wheelview_textColorCenter and wheelview_textColorOut.
     */
    public static final int wheelview_dividerColor = 0x7f030770;
    public static final int wheelview_dividerWidth = 0x7f030771;
    public static final int wheelview_gravity = 0x7f030772;
    public static final int wheelview_lineSpacingMultiplier = 0x7f030773;
    public static final int wheelview_textColorCenter = 0x7f030774;
    public static final int wheelview_textColorOut = 0x7f030775;
    public static final int wheelview_textSize = 0x7f030776;
    /**
     * The ten window names take 0x777 to 0x780, and windowNoTitle closes the run.
     */
    public static final int windowActionBar = 0x7f030777;
    public static final int windowActionBarOverlay = 0x7f030778;
    public static final int windowActionModeOverlay = 0x7f030779;
    public static final int windowFixedHeightMajor = 0x7f03077a;
    public static final int windowFixedHeightMinor = 0x7f03077b;
    public static final int windowFixedWidthMajor = 0x7f03077c;
    public static final int windowFixedWidthMinor = 0x7f03077d;
    public static final int windowMinWidthMajor = 0x7f03077e;
    public static final int windowMinWidthMinor = 0x7f03077f;
    public static final int windowNoTitle = 0x7f030780;
    /**
     * The four wordLyric names take 0x781 to 0x784. wordLyricHLTextColor and wordLyricTextColor
     * are separate.
     */
    public static final int wordLyricBackground = 0x7f030781;
    public static final int wordLyricHLTextColor = 0x7f030782;
    public static final int wordLyricTextColor = 0x7f030783;
    public static final int wordLyricTextSize = 0x7f030784;
    /**
     * The three year names take 0x785 to 0x787. They are the last entries in name order before the
     * daltavia run.
     */
    public static final int yearSelectedStyle = 0x7f030785;
    public static final int yearStyle = 0x7f030786;
    public static final int yearTodayStyle = 0x7f030787;
    /**
     * The daltavia* ids fill 0x7f030788 to 0x7f030793, 12 entries. zoomEnabled just below holds the
     * last entry, 0x0794. Any attribute added in name order before the end of the list renumbers
     * every id after it, which is another reason compiled callers must be rebuilt together with
     * this class.
     */
    public static final int daltaviaBorderBtnDrawable = 0x7f030788;
    /**
     * These names start with 'd', so by name they would sort near the top of the list. Instead
     * they sit between yearTodayStyle (0x787) and zoomEnabled, so the name order breaks for this
     * run and resumes only at zoomEnabled.
     */
    public static final int daltaviaCircleBtnDrawable = 0x7f030789;
    public static final int daltaviaDetailNextBtn = 0x7f03078a;
    public static final int daltaviaEditCursorColor = 0x7f03078b;
    public static final int daltaviaLargeBtnClickColor = 0x7f03078c;
    public static final int daltaviaLargeBtnDrawable = 0x7f03078d;
    public static final int daltaviaLargeBtnNormalColor = 0x7f03078e;
    public static final int daltaviaLargeBtnTextColor = 0x7f03078f;
    public static final int daltaviaNavLeftArrow = 0x7f030790;
    public static final int daltaviaPhotoAmountIcon = 0x7f030791;
    public static final int daltaviaTabDuiDuiBumpIcon = 0x7f030792;
    public static final int daltaviaTextColor = 0x7f030793;
    /**
     * In decimal this is 2130904980. That is 1940 above MomentLikeButton_background's 2130903040,
     * matching the gap between the first and last entry indices.
     */
    public static final int zoomEnabled = 0x7f030794;
}
