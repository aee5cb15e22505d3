/*
 * Maps drawable names in the me.daltavia package to fixed int identifiers, held as public static
 * final fields of one final class. No method runs and no state changes. Other code reads a field
 * such as daltavia_icon_close by name to get its number. The values form one unbroken sequence:
 * each declared value is one greater than the value above it, running from 0x7f070e1a to
 * 0x7f070f52 across 313 fields, so no two names share a value. Each field is initialised with a
 * constant expression, so Java copies its value into every class that reads it at that class's
 * compile time. A class compiled against an older value keeps that old value until it is
 * recompiled.
 */
package me.daltavia;

/**
 * Declaring the class final means no subclass can add to or shadow these names. It declares no
 * constructor, so Java supplies a default one, but an instance would carry nothing, since every
 * field is static and is read through the class itself.
 */
public final class R$drawable{
	/**
	 * The sequence starts here at 0x7f070e1a. Its leading byte, 0x7f, is below 0x80, so this value
	 * and every value after it up to 0x7f070f52 is a positive int. A caller can treat any negative
	 * or zero int as not coming from this class.
	 */
	public static final int daltavia_icon_blur_avatar_male43=0x7f070e1a;
	public static final int daltavia_icon_blur_avatar_male44=0x7f070e1b;
	public static final int daltavia_icon_blur_avatar_male45=0x7f070e1c;
	public static final int daltavia_icon_blur_avatar_male46=0x7f070e1d;
	public static final int daltavia_icon_blur_avatar_male47=0x7f070e1e;
	public static final int daltavia_icon_blur_avatar_male48=0x7f070e1f;
	public static final int daltavia_icon_blur_avatar_male49=0x7f070e20;
	/**
	 * male5 gets 0x7f070e21, between male49 (0x7f070e20) and male50 (0x7f070e22). Values follow
	 * the order of the declarations, not the number at the end of a name. So male5's identifier
	 * cannot be worked out from another avatar's value plus a suffix difference; it has to be read
	 * from its own field.
	 */
	public static final int daltavia_icon_blur_avatar_male5=0x7f070e21;
	public static final int daltavia_icon_blur_avatar_male50=0x7f070e22;
	public static final int daltavia_icon_blur_avatar_male51=0x7f070e23;
	public static final int daltavia_icon_blur_avatar_male52=0x7f070e24;
	public static final int daltavia_icon_blur_avatar_male53=0x7f070e25;
	public static final int daltavia_icon_blur_avatar_male54=0x7f070e26;
	public static final int daltavia_icon_blur_avatar_male55=0x7f070e27;
	public static final int daltavia_icon_blur_avatar_male56=0x7f070e28;
	public static final int daltavia_icon_blur_avatar_male57=0x7f070e29;
	public static final int daltavia_icon_blur_avatar_male58=0x7f070e2a;
	public static final int daltavia_icon_blur_avatar_male59=0x7f070e2b;
	/**
	 * male6 (0x7f070e2c) sits right after male59 (0x7f070e2b), the same placement as male5 after
	 * male49. The single-digit avatars are spread through the run rather than grouped at its
	 * start.
	 */
	public static final int daltavia_icon_blur_avatar_male6=0x7f070e2c;
	public static final int daltavia_icon_blur_avatar_male60=0x7f070e2d;
	public static final int daltavia_icon_blur_avatar_male7=0x7f070e2e;
	public static final int daltavia_icon_blur_avatar_male8=0x7f070e2f;
	public static final int daltavia_icon_blur_avatar_male9=0x7f070e30;
	/**
	 * After male9 at 0x7f070e30, the sequence carries straight on into camera_change at
	 * 0x7f070e31. There is no gap between name groups, so the avatar values and the following icon
	 * values form one adjoining range with no spare numbers between them.
	 */
	public static final int daltavia_icon_camera_change=0x7f070e31;
	public static final int daltavia_icon_card_up_mic=0x7f070e32;
	public static final int daltavia_icon_card_up_mic_experience=0x7f070e33;
	public static final int daltavia_icon_card_up_mic_reception=0x7f070e34;
	/**
	 * Five close icons (close, close2, close_bold, close_n, close_white) hold five consecutive
	 * values from 0x7f070e35 to 0x7f070e39. Swapping one name for another in calling code changes
	 * which identifier is passed, even though the names differ only by suffix.
	 */
	public static final int daltavia_icon_close=0x7f070e35;
	public static final int daltavia_icon_close2=0x7f070e36;
	public static final int daltavia_icon_close_bold=0x7f070e37;
	public static final int daltavia_icon_close_n=0x7f070e38;
	public static final int daltavia_icon_close_white=0x7f070e39;
	public static final int daltavia_icon_contrebution_crown=0x7f070e3a;
	public static final int daltavia_icon_conversation_female_sex=0x7f070e3b;
	public static final int daltavia_icon_conversation_female_sex1=0x7f070e3c;
	public static final int daltavia_icon_conversation_male_sex=0x7f070e3d;
	public static final int daltavia_icon_conversation_male_sex1=0x7f070e3e;
	public static final int daltavia_icon_conversation_null_data=0x7f070e3f;
	public static final int daltavia_icon_conversation_video=0x7f070e40;
	public static final int daltavia_icon_custom_question=0x7f070e41;
	/**
	 * default_gift (0x7f070e42) and default_gift2 (0x7f070e43) are separate identifiers. The
	 * trailing 2 yields a different value, not a variant of the same one.
	 */
	public static final int daltavia_icon_default_gift=0x7f070e42;
	public static final int daltavia_icon_default_gift2=0x7f070e43;
	public static final int daltavia_icon_delete_num=0x7f070e44;
	public static final int daltavia_icon_emoji_collection=0x7f070e45;
	public static final int daltavia_icon_emoji_hot=0x7f070e46;
	public static final int daltavia_icon_emoji_normal=0x7f070e47;
	/**
	 * The four female_gift fields run 1 to 4 in both name and value (0x7f070e48 to 0x7f070e4b), so
	 * here gift n equals 0x7f070e47 + n. For example, gift3 is 0x7f070e47 + 3 = 0x7f070e4a.
	 */
	public static final int daltavia_icon_female_gift1=0x7f070e48;
	public static final int daltavia_icon_female_gift2=0x7f070e49;
	public static final int daltavia_icon_female_gift3=0x7f070e4a;
	public static final int daltavia_icon_female_gift4=0x7f070e4b;
	public static final int daltavia_icon_first_new_pay_gift_view_bg=0x7f070e4c;
	public static final int daltavia_icon_first_pay_gift_view_bg=0x7f070e4d;
	public static final int daltavia_icon_first_pay_keep_normal_bg=0x7f070e4e;
	public static final int daltavia_icon_first_pay_keep_press_bg=0x7f070e4f;
	public static final int daltavia_icon_first_pay_line=0x7f070e50;
	public static final int daltavia_icon_first_pay_role=0x7f070e51;
	public static final int daltavia_icon_free_experience=0x7f070e52;
	public static final int daltavia_icon_gift_car=0x7f070e53;
	public static final int daltavia_icon_gift_car_star=0x7f070e54;
	public static final int daltavia_icon_gift_repeat_click=0x7f070e55;
	public static final int daltavia_icon_gps=0x7f070e56;
	public static final int daltavia_icon_group_apply_button=0x7f070e57;
	public static final int daltavia_icon_group_ktv_button=0x7f070e58;
	public static final int daltavia_icon_group_male_mic=0x7f070e59;
	public static final int daltavia_icon_guardian_angel_bg3=0x7f070e5a;
	public static final int daltavia_icon_guardian_angel_feather1=0x7f070e5b;
	public static final int daltavia_icon_guardian_angel_feather2=0x7f070e5c;
	public static final int daltavia_icon_guardian_angel_feather3=0x7f070e5d;
	public static final int daltavia_icon_guardian_angel_feather4=0x7f070e5e;
	public static final int daltavia_icon_guardian_angel_left_bg=0x7f070e5f;
	public static final int daltavia_icon_guardian_angel_left_wings=0x7f070e60;
	public static final int daltavia_icon_guardian_angel_right_bg=0x7f070e61;
	public static final int daltavia_icon_guardian_angel_right_wings=0x7f070e62;
	public static final int daltavia_icon_guardian_angel_star=0x7f070e63;
	public static final int daltavia_icon_guardian_angel_wing_left2=0x7f070e64;
	public static final int daltavia_icon_guardian_angel_wing_right2=0x7f070e65;
	/**
	 * The guradian_gift fields are numbered 2, 3 and 8, yet their values are consecutive
	 * (0x7f070e66, 0x7f070e67, 0x7f070e68). The number in a name gives no distance between values.
	 */
	public static final int daltavia_icon_guradian_gift2=0x7f070e66;
	public static final int daltavia_icon_guradian_gift3=0x7f070e67;
	public static final int daltavia_icon_guradian_gift8=0x7f070e68;
	public static final int daltavia_icon_have_gift=0x7f070e69;
	public static final int daltavia_icon_heart_pink=0x7f070e6a;
	public static final int daltavia_icon_home_like=0x7f070e6b;
	public static final int daltavia_icon_home_page_more_video3=0x7f070e6c;
	public static final int daltavia_icon_home_page_private_video3=0x7f070e6d;
	public static final int daltavia_icon_home_page_video3=0x7f070e6e;
	public static final int daltavia_icon_income_redbag=0x7f070e6f;
	public static final int daltavia_icon_invisible_guide=0x7f070e70;
	public static final int daltavia_icon_item_location=0x7f070e71;
	public static final int daltavia_icon_left_black_arrow=0x7f070e72;
	public static final int daltavia_icon_like=0x7f070e73;
	public static final int daltavia_icon_like_hi=0x7f070e74;
	public static final int daltavia_icon_like_pair=0x7f070e75;
	public static final int daltavia_icon_likedme_empty=0x7f070e76;
	public static final int daltavia_icon_live_group_dialog_close=0x7f070e77;
	public static final int daltavia_icon_live_manager=0x7f070e78;
	public static final int daltavia_icon_location2=0x7f070e79;
	public static final int daltavia_icon_login_logo=0x7f070e7a;
	public static final int daltavia_icon_login_phone=0x7f070e7b;
	public static final int daltavia_icon_love_heart=0x7f070e7c;
	public static final int daltavia_icon_match_chat=0x7f070e7d;
	public static final int daltavia_icon_matchmaker_comment_normal=0x7f070e7e;
	public static final int daltavia_icon_matchmaker_comment_pressed=0x7f070e7f;
	public static final int daltavia_icon_matchmaker_female=0x7f070e80;
	public static final int daltavia_icon_matchmaker_male=0x7f070e81;
	public static final int daltavia_icon_matchmaker_reception_round=0x7f070e82;
	public static final int daltavia_icon_matchmaker_trump=0x7f070e83;
	public static final int daltavia_icon_medal_gift=0x7f070e84;
	public static final int daltavia_icon_member_atttaction=0x7f070e85;
	public static final int daltavia_icon_moment_add_image=0x7f070e86;
	public static final int daltavia_icon_moment_delete=0x7f070e87;
	public static final int daltavia_icon_moment_praise=0x7f070e88;
	public static final int daltavia_icon_moment_praise2=0x7f070e89;
	public static final int daltavia_icon_moment_recommond_delete=0x7f070e8a;
	public static final int daltavia_icon_moment_send_msg=0x7f070e8b;
	public static final int daltavia_icon_msginput_audio_record=0x7f070e8c;
	public static final int daltavia_icon_msginput_camera_new=0x7f070e8d;
	public static final int daltavia_icon_msginput_delete=0x7f070e8e;
	public static final int daltavia_icon_msginput_emoji=0x7f070e8f;
	public static final int daltavia_icon_msginput_extend=0x7f070e90;
	public static final int daltavia_icon_msginput_image=0x7f070e91;
	public static final int daltavia_icon_msginput_keyboard=0x7f070e92;
	public static final int daltavia_icon_msginput_photo_new=0x7f070e93;
	public static final int daltavia_icon_msginput_quest_card_new=0x7f070e94;
	public static final int daltavia_icon_msginput_wechat=0x7f070e95;
	public static final int daltavia_icon_msgs_video=0x7f070e96;
	public static final int daltavia_icon_msgs_video_left=0x7f070e97;
	public static final int daltavia_icon_msgs_video_right=0x7f070e98;
	public static final int daltavia_icon_my_score=0x7f070e99;
	/**
	 * new_avatar1 through new_avatar3 hold 0x7f070e9a to 0x7f070e9c. Here the suffix and the
	 * position agree, so new_avatar n equals 0x7f070e99 + n.
	 */
	public static final int daltavia_icon_new_avatar1=0x7f070e9a;
	public static final int daltavia_icon_new_avatar2=0x7f070e9b;
	public static final int daltavia_icon_new_avatar3=0x7f070e9c;
	public static final int daltavia_icon_new_person=0x7f070e9d;
	public static final int daltavia_icon_new_person_2=0x7f070e9e;
	public static final int daltavia_icon_next_user=0x7f070e9f;
	public static final int daltavia_icon_notification_null_data=0x7f070ea0;
	/**
	 * Two parallel sets of digit drawables follow. number0 through number9 hold 0x7f070ea1 to
	 * 0x7f070eaa, and number_0 through number_9 hold 0x7f070eab to 0x7f070eb4. Within the first
	 * set, digit d maps to 0x7f070ea1 + d; for example, number7 is 0x7f070ea1 + 7 = 0x7f070ea8.
	 * This holds only while the ten fields stay in this order.
	 */
	public static final int daltavia_icon_number0=0x7f070ea1;
	public static final int daltavia_icon_number1=0x7f070ea2;
	public static final int daltavia_icon_number2=0x7f070ea3;
	public static final int daltavia_icon_number3=0x7f070ea4;
	public static final int daltavia_icon_number4=0x7f070ea5;
	public static final int daltavia_icon_number5=0x7f070ea6;
	public static final int daltavia_icon_number6=0x7f070ea7;
	public static final int daltavia_icon_number7=0x7f070ea8;
	public static final int daltavia_icon_number8=0x7f070ea9;
	public static final int daltavia_icon_number9=0x7f070eaa;
	/**
	 * In the underscored set, digit d maps to 0x7f070eab + d; for example, number_4 is 0x7f070eab
	 * + 4 = 0x7f070eaf. Choosing number4 instead gives 0x7f070ea5, a different identifier.
	 */
	public static final int daltavia_icon_number_0=0x7f070eab;
	public static final int daltavia_icon_number_1=0x7f070eac;
	public static final int daltavia_icon_number_2=0x7f070ead;
	public static final int daltavia_icon_number_3=0x7f070eae;
	public static final int daltavia_icon_number_4=0x7f070eaf;
	public static final int daltavia_icon_number_5=0x7f070eb0;
	public static final int daltavia_icon_number_6=0x7f070eb1;
	public static final int daltavia_icon_number_7=0x7f070eb2;
	public static final int daltavia_icon_number_8=0x7f070eb3;
	public static final int daltavia_icon_number_9=0x7f070eb4;
	/**
	 * number_x (0x7f070eb5) directly follows number_9, but the underscore-free numberx
	 * (0x7f070eb6) comes after it rather than after number9. So numberx is not number0 + 10; that
	 * would be 0x7f070eab, which is number_0.
	 */
	public static final int daltavia_icon_number_x=0x7f070eb5;
	public static final int daltavia_icon_numberx=0x7f070eb6;
	public static final int daltavia_icon_pay_method_checked=0x7f070eb7;
	public static final int daltavia_icon_people=0x7f070eb8;
	public static final int daltavia_icon_popup_sex_male=0x7f070eb9;
	/**
	 * praise_one, praise_three and praise_two hold 0x7f070eba, 0x7f070ebb and 0x7f070ebc in that
	 * order. praise_two's value is the largest of the three, so the spelled-out count gives no
	 * ordering of the values.
	 */
	public static final int daltavia_icon_praise_one=0x7f070eba;
	public static final int daltavia_icon_praise_three=0x7f070ebb;
	public static final int daltavia_icon_praise_two=0x7f070ebc;
	public static final int daltavia_icon_problem_login_wechat=0x7f070ebd;
	public static final int daltavia_icon_prompt_send_gift=0x7f070ebe;
	public static final int daltavia_icon_real_gift_msg=0x7f070ebf;
	public static final int daltavia_icon_real_name_auth=0x7f070ec0;
	/**
	 * real_name_auth (0x7f070ec0) and real_name_auth_p (0x7f070ec1) are adjacent but separate
	 * identifiers, as are video_auth and video_auth_p further down. The _p suffix names a distinct
	 * constant, not a flag on the first.
	 */
	public static final int daltavia_icon_real_name_auth_p=0x7f070ec1;
	public static final int daltavia_icon_register_top=0x7f070ec2;
	public static final int daltavia_icon_rose_buy=0x7f070ec3;
	public static final int daltavia_icon_rose_common=0x7f070ec4;
	public static final int daltavia_icon_rose_effect_blue=0x7f070ec5;
	public static final int daltavia_icon_rose_effect_blue2=0x7f070ec6;
	public static final int daltavia_icon_rose_effect_green=0x7f070ec7;
	public static final int daltavia_icon_rose_effect_green2=0x7f070ec8;
	public static final int daltavia_icon_rose_effect_purple=0x7f070ec9;
	public static final int daltavia_icon_rose_effect_purple2=0x7f070eca;
	public static final int daltavia_icon_rose_to_video=0x7f070ecb;
	public static final int daltavia_icon_score_remind=0x7f070ecc;
	public static final int daltavia_icon_search_clear=0x7f070ecd;
	public static final int daltavia_icon_send_msg_n=0x7f070ece;
	/**
	 * The sex icons come in sets of three per name: female, female2 and female3 at 0x7f070ecf to
	 * 0x7f070ed1, then male, male2 and male3 at 0x7f070ed2 to 0x7f070ed4. Within each set, the
	 * unnumbered name takes the lowest value.
	 */
	public static final int daltavia_icon_sex_female=0x7f070ecf;
	public static final int daltavia_icon_sex_female2=0x7f070ed0;
	public static final int daltavia_icon_sex_female3=0x7f070ed1;
	public static final int daltavia_icon_sex_male=0x7f070ed2;
	public static final int daltavia_icon_sex_male2=0x7f070ed3;
	public static final int daltavia_icon_sex_male3=0x7f070ed4;
	public static final int daltavia_icon_sex_select=0x7f070ed5;
	public static final int daltavia_icon_share_circle_friend=0x7f070ed6;
	public static final int daltavia_icon_share_wechat_friend=0x7f070ed7;
	/**
	 * share_daltavia_friend (0x7f070ed8) is declared after share_wechat_friend (0x7f070ed7), even
	 * though it would sort first by spelling. The values follow declaration order in this spot as
	 * everywhere else.
	 */
	public static final int daltavia_icon_share_daltavia_friend=0x7f070ed8;
	public static final int daltavia_icon_smallteam_honor_grade_medal1=0x7f070ed9;
	/**
	 * medal1 (0x7f070ed9) is followed by medal10, medal11 and medal12 before medal2 at 0x7f070edd.
	 * For grades 2 to 9, medal n equals 0x7f070edb + n; for example, medal9 is 0x7f070edb + 9 =
	 * 0x7f070ee4. Grade 1 and grades 10 to 12 follow no such formula.
	 */
	public static final int daltavia_icon_smallteam_honor_grade_medal10=0x7f070eda;
	public static final int daltavia_icon_smallteam_honor_grade_medal11=0x7f070edb;
	public static final int daltavia_icon_smallteam_honor_grade_medal12=0x7f070edc;
	public static final int daltavia_icon_smallteam_honor_grade_medal2=0x7f070edd;
	public static final int daltavia_icon_smallteam_honor_grade_medal3=0x7f070ede;
	public static final int daltavia_icon_smallteam_honor_grade_medal4=0x7f070edf;
	public static final int daltavia_icon_smallteam_honor_grade_medal5=0x7f070ee0;
	public static final int daltavia_icon_smallteam_honor_grade_medal6=0x7f070ee1;
	public static final int daltavia_icon_smallteam_honor_grade_medal7=0x7f070ee2;
	public static final int daltavia_icon_smallteam_honor_grade_medal8=0x7f070ee3;
	public static final int daltavia_icon_smallteam_honor_grade_medal9=0x7f070ee4;
	/**
	 * The mic fields cover only mic5 through mic12. mic10, mic11 and mic12 take 0x7f070ee5 to
	 * 0x7f070ee7 before mic5 at 0x7f070ee8, so for mic5 to mic9, mic n equals 0x7f070ee3 + n.
	 */
	public static final int daltavia_icon_smallteam_honor_grade_mic10=0x7f070ee5;
	public static final int daltavia_icon_smallteam_honor_grade_mic11=0x7f070ee6;
	public static final int daltavia_icon_smallteam_honor_grade_mic12=0x7f070ee7;
	public static final int daltavia_icon_smallteam_honor_grade_mic5=0x7f070ee8;
	public static final int daltavia_icon_smallteam_honor_grade_mic6=0x7f070ee9;
	public static final int daltavia_icon_smallteam_honor_grade_mic7=0x7f070eea;
	public static final int daltavia_icon_smallteam_honor_grade_mic8=0x7f070eeb;
	public static final int daltavia_icon_smallteam_honor_grade_mic9=0x7f070eec;
	/**
	 * rank_upgrade runs 1 to 12 in the same split order as the medals: upgrade1 at 0x7f070eed,
	 * then 10 to 12, then 2 to 9 at 0x7f070ef1 to 0x7f070ef8. For grades 2 to 9, upgrade n equals
	 * 0x7f070eef + n.
	 */
	public static final int daltavia_icon_smallteam_honor_rank_upgrade1=0x7f070eed;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade10=0x7f070eee;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade11=0x7f070eef;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade12=0x7f070ef0;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade2=0x7f070ef1;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade3=0x7f070ef2;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade4=0x7f070ef3;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade5=0x7f070ef4;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade6=0x7f070ef5;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade7=0x7f070ef6;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade8=0x7f070ef7;
	public static final int daltavia_icon_smallteam_honor_rank_upgrade9=0x7f070ef8;
	/**
	 * upgrade_ok (0x7f070ef9) comes right after upgrade9. It closes the rank_upgrade run and is
	 * not a thirteenth grade in value terms.
	 */
	public static final int daltavia_icon_smallteam_honor_rank_upgrade_ok=0x7f070ef9;
	/**
	 * The ktv rank icons form a c run of five (c1 to c5, 0x7f070efa to 0x7f070efe) and a p run of
	 * four (p1 to p4, 0x7f070eff to 0x7f070f02). They are separate fields with no shared value.
	 */
	public static final int daltavia_icon_smallteam_ktv_rank_c1=0x7f070efa;
	public static final int daltavia_icon_smallteam_ktv_rank_c2=0x7f070efb;
	public static final int daltavia_icon_smallteam_ktv_rank_c3=0x7f070efc;
	public static final int daltavia_icon_smallteam_ktv_rank_c4=0x7f070efd;
	public static final int daltavia_icon_smallteam_ktv_rank_c5=0x7f070efe;
	public static final int daltavia_icon_smallteam_ktv_rank_p1=0x7f070eff;
	/**
	 * p2 at 0x7f070f00 follows p1 at 0x7f070eff. The last two hex digits roll from ff to 00 and
	 * the third digit carries from e to f, which is still a plain step of one in int arithmetic,
	 * so the sequence has no break here.
	 */
	public static final int daltavia_icon_smallteam_ktv_rank_p2=0x7f070f00;
	public static final int daltavia_icon_smallteam_ktv_rank_p3=0x7f070f01;
	public static final int daltavia_icon_smallteam_ktv_rank_p4=0x7f070f02;
	/**
	 * head_decorate1 through head_decorate5 hold 0x7f070f03 to 0x7f070f07, and medal1 through
	 * medal5 that follow hold 0x7f070f08 to 0x7f070f0c. In both runs the suffix and the position
	 * agree, so decorate n equals 0x7f070f02 + n and medal n equals 0x7f070f07 + n.
	 */
	public static final int daltavia_icon_smallteam_like_grade_head_decorate1=0x7f070f03;
	public static final int daltavia_icon_smallteam_like_grade_head_decorate2=0x7f070f04;
	public static final int daltavia_icon_smallteam_like_grade_head_decorate3=0x7f070f05;
	public static final int daltavia_icon_smallteam_like_grade_head_decorate4=0x7f070f06;
	public static final int daltavia_icon_smallteam_like_grade_head_decorate5=0x7f070f07;
	public static final int daltavia_icon_smallteam_like_grade_medal1=0x7f070f08;
	public static final int daltavia_icon_smallteam_like_grade_medal2=0x7f070f09;
	public static final int daltavia_icon_smallteam_like_grade_medal3=0x7f070f0a;
	public static final int daltavia_icon_smallteam_like_grade_medal4=0x7f070f0b;
	public static final int daltavia_icon_smallteam_like_grade_medal5=0x7f070f0c;
	public static final int daltavia_icon_smallteam_team_ktv_tag=0x7f070f0d;
	public static final int daltavia_icon_smallteam_team_ktv_tag2=0x7f070f0e;
	/**
	 * star5, star6 and star7 hold 0x7f070f0f to 0x7f070f11; star n equals 0x7f070f0a + n for these
	 * three names only.
	 */
	public static final int daltavia_icon_star5=0x7f070f0f;
	public static final int daltavia_icon_star6=0x7f070f10;
	public static final int daltavia_icon_star7=0x7f070f11;
	public static final int daltavia_icon_sweetheart=0x7f070f12;
	public static final int daltavia_icon_team_member_invite_accept=0x7f070f13;
	public static final int daltavia_icon_team_member_invite_button_blue_bg=0x7f070f14;
	public static final int daltavia_icon_team_member_invite_button_yellow_bg=0x7f070f15;
	public static final int daltavia_icon_team_member_invite_close=0x7f070f16;
	public static final int daltavia_icon_team_member_invite_female_avatar_bg=0x7f070f17;
	public static final int daltavia_icon_team_member_invite_male_avatar_bg=0x7f070f18;
	public static final int daltavia_icon_team_search=0x7f070f19;
	public static final int daltavia_icon_tick=0x7f070f1a;
	public static final int daltavia_icon_top_float_bg=0x7f070f1b;
	public static final int daltavia_icon_transparent=0x7f070f1c;
	public static final int daltavia_icon_unlock_vip=0x7f070f1d;
	public static final int daltavia_icon_video_auth=0x7f070f1e;
	public static final int daltavia_icon_video_auth_p=0x7f070f1f;
	public static final int daltavia_icon_video_invite_unauth=0x7f070f20;
	public static final int daltavia_icon_videoinvite_cb2=0x7f070f21;
	public static final int daltavia_icon_videoinvite_like=0x7f070f22;
	public static final int daltavia_icon_videoinvite_red_like=0x7f070f23;
	public static final int daltavia_icon_wechat2=0x7f070f24;
	public static final int daltavia_icon_wechat_iv=0x7f070f25;
	public static final int daltavia_icon_wechat_iv_press=0x7f070f26;
	public static final int daltavia_icon_wechat_pay=0x7f070f27;
	public static final int daltavia_icon_wechat_selector=0x7f070f28;
	/**
	 * The img_ names begin at 0x7f070f29, one after wechat_selector at 0x7f070f28. The icon and
	 * image groups share one continuous range, so a value alone does not show which group it came
	 * from.
	 */
	public static final int daltavia_img_audio_match_card_bg=0x7f070f29;
	public static final int daltavia_img_avatar_bg=0x7f070f2a;
	public static final int daltavia_img_avatar_bg_home=0x7f070f2b;
	public static final int daltavia_img_blind_date_float_bg_new=0x7f070f2c;
	/**
	 * The blind-date bottom art comes in two sets of four: avatar_bg1 to avatar_bg4 at 0x7f070f2d
	 * to 0x7f070f30, then bottom_bg1 to bottom_bg4 at 0x7f070f31 to 0x7f070f34. Index n in the
	 * second set is four above index n in the first; for example, bg2 is 0x7f070f32 = 0x7f070f2e +
	 * 4.
	 */
	public static final int daltavia_img_blinddate_bottom_avatar_bg1=0x7f070f2d;
	public static final int daltavia_img_blinddate_bottom_avatar_bg2=0x7f070f2e;
	public static final int daltavia_img_blinddate_bottom_avatar_bg3=0x7f070f2f;
	public static final int daltavia_img_blinddate_bottom_avatar_bg4=0x7f070f30;
	public static final int daltavia_img_blinddate_bottom_bg1=0x7f070f31;
	public static final int daltavia_img_blinddate_bottom_bg2=0x7f070f32;
	public static final int daltavia_img_blinddate_bottom_bg3=0x7f070f33;
	public static final int daltavia_img_blinddate_bottom_bg4=0x7f070f34;
	public static final int daltavia_img_button_icon=0x7f070f35;
	public static final int daltavia_img_card_with_auth=0x7f070f36;
	public static final int daltavia_img_card_with_like=0x7f070f37;
	public static final int daltavia_img_card_with_login=0x7f070f38;
	public static final int daltavia_img_card_with_new_register=0x7f070f39;
	public static final int daltavia_img_card_with_same_location=0x7f070f3a;
	public static final int daltavia_img_card_with_super_like=0x7f070f3b;
	/**
	 * checked_false (0x7f070f3c) and checked_true (0x7f070f3d) are two distinct identifiers. Code
	 * that picks between them by a boolean must name each field; the value itself carries no true
	 * or false meaning.
	 */
	public static final int daltavia_img_checked_false=0x7f070f3c;
	public static final int daltavia_img_checked_true=0x7f070f3d;
	public static final int daltavia_img_close_gray_bg=0x7f070f3e;
	public static final int daltavia_img_custom_service=0x7f070f3f;
	/**
	 * effect_flower1 through effect_flower6 hold 0x7f070f40 to 0x7f070f45, so flower n equals
	 * 0x7f070f3f + n. effect_star takes the next value, 0x7f070f46, so flower7 computed that way
	 * would land on the star.
	 */
	public static final int daltavia_img_effect_flower1=0x7f070f40;
	public static final int daltavia_img_effect_flower2=0x7f070f41;
	public static final int daltavia_img_effect_flower3=0x7f070f42;
	public static final int daltavia_img_effect_flower4=0x7f070f43;
	public static final int daltavia_img_effect_flower5=0x7f070f44;
	public static final int daltavia_img_effect_flower6=0x7f070f45;
	public static final int daltavia_img_effect_star=0x7f070f46;
	public static final int daltavia_img_female_cupid=0x7f070f47;
	public static final int daltavia_img_female_cupid2=0x7f070f48;
	public static final int daltavia_img_first_pay_card_top=0x7f070f49;
	public static final int daltavia_img_gift18888_star1=0x7f070f4a;
	public static final int daltavia_img_gift18888_star2=0x7f070f4b;
	public static final int daltavia_img_gift_crown=0x7f070f4c;
	public static final int daltavia_img_gift_giving_icon=0x7f070f4d;
	public static final int daltavia_img_group_emoji_button=0x7f070f4e;
	public static final int daltavia_img_group_invite_button=0x7f070f4f;
	public static final int daltavia_img_group_stage_number_bg=0x7f070f50;
	public static final int daltavia_img_guard_avatar_ring=0x7f070f51;
	/**
	 * The last field holds 0x7f070f52. Its difference from the first field's 0x7f070e1a is 0x138,
	 * or 312, exactly one step for each of the 312 fields after the first. This confirms the whole
	 * run has no gap or repeated value.
	 */
	public static final int daltavia_img_guard_bg=0x7f070f52;
}
