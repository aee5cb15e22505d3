/*
 * Holds a large set of remote switches, limits and nested setting objects, plus small helpers that
 * turn raw values into yes/no answers for the UI. Most numeric flags count as on only when they
 * equal one particular value, so null, missing or unexpected values read as off. Several helpers
 * convert a member id to a short id with MemberIdConverter and then test either the whole short id
 * against a whitelist or its last digit (short id % 10) against a list of tail numbers. Some
 * nested helpers read the current member through ExtCurrentMember.mine and check the Context with
 * ActivityUtils.isValid before doing anything. Two companion helpers read the shared configuration
 * through ConfigUtils.getV3Config or ConfigManager.getV3Configuration instead of the instance they
 * sit in.
 */
package com.daltavia.model.config

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.obrovan.yueai.R
import com.daltavia.base.media.processor.beauty.BeautyModel
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.config.settings.AutoProductChannelsSetting
import com.daltavia.model.config.settings.LotteriesSetting
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getInviteMale
import com.daltavia.model.ext.isPrivateVideo
import com.daltavia.model.net.Ruby2GoInfoModel
import com.daltavia.ui.gift.bean.GiftEffectConfig
import com.daltavia.ui.home.BirthdayFriendConfig
import com.daltavia.ui.live.base.model.ContinueGifts
import com.daltavia.ui.live.base.model.RtcPictureConfig
import com.daltavia.ui.live.blessed_bag.bean.BlesssedBagConfigBean
import com.daltavia.ui.live.group.model.SmallTeamTags
import com.daltavia.ui.live.love_video.bean.ElopeVideoConfig
import com.daltavia.ui.live.pk_live.bean.LiveStrictRoomConfig
import com.daltavia.ui.live.pk_live.bean.PkConfig
import com.daltavia.ui.live.pk_live.bean.PkRoomConfig
import com.daltavia.ui.live.video.bean.ApplyFriendGift
import com.daltavia.ui.live.video.bean.BoostSetting
import com.daltavia.ui.live.video.bean.Gift
import com.daltavia.ui.live.video.bean.NewYearChallengeConfig
import com.daltavia.ui.live.video.bean.PkSendGiftGuidance
import com.daltavia.ui.live.video.bean.PreRoomConfig
import com.daltavia.ui.live.video.bean.SeventLiveRoomNoticeBean
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomChannelOptConfig
import com.daltavia.ui.matchmaker.bean.LiveRoomNameConfig
import com.daltavia.ui.me.bean.BestFriendRelationshipBean
import com.daltavia.ui.me.bean.BuyVipPrivilegeBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.member_detail.model.MemberDetailSetting
import com.daltavia.ui.member_detail.model.ProfileLayoutConfig
import com.daltavia.ui.pay.bean.Product
import app.di.AppContext as AppContextHolder
import app.core.common.log.Logger3
import app.media.file.MemberIdConverter
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.common.model.bean.BaseBean
import app.core.common.model.bean.BaseBean as BaseModel
import app.base.user.member.ext.ToMemberTailId
import app.util.AppUtils
import app.util.ConfigManager
import app.util.ConfigManager as ConfigUtils
import app.base.utils.TimeUtils

/**
 * Top-level settings object. Most fields are nullable or carry a default, and the helper methods
 * below treat a null field as the feature being off rather than failing.
 */
class V3Configuration : BaseBean() {

    companion object {
        /**
         * Scene keys matched against VideoBackgroundEffect.effect_scenes in getButtonMode: the
         * video key is checked for scene 1 and the audio key for scene 2.
         */
        const val PRIVATE_AUDIO_BACKGROUND_GIFT = "AudioPrivate"
        const val PRIVATE_VIDEO_BACKGROUND_GIFT = "VideoPrivate"
    }

    var blind_date_rule_icon: String? = ""
    var private_audio_room_rose_desc: String? = ""
    /**
     * Kept as a String with default "5", so callers must parse it before doing arithmetic;
     * audio_private_card_duration below defaults to an empty string instead.
     */
    var video_private_card_duration: String? = "5"
    var audio_private_card_duration: String? = ""
    var agora_channel_to_cdn = 0
    /**
     * Stored as a String with default "0" rather than a number, so any numeric use needs parsing
     * by the caller.
     */
    var apply_cupid_limit_time: String = "0"
    var private_experience_hint_url: String? = ""
    var agora_lbhq_or_rts: String? = null

    var audience_audio_on_mic_time = 5
    var close_video_room_time: Long? = null
    var rose_consume_detail_new: String? = ""
    var slide_scroll_room_cache_time: Int = 30 // 滑动列表切换房间，缓存时间
    var chatMatch_sources: ChatSourcesConfig? = null
    var is_show_gray_mask: Int = 0
    var exclusive_send_gift_guidance: VideoSendGiftDialog? = null
    var pk_send_gift_guidance: PkSendGiftGuidance? = null
    var pk_join_team_guidance: PkSendGiftGuidance? = null
    var audio_mic_time: Long = 120 //非阻塞麦位的维持时间
    var tool_show_scene: ArrayList<Int>? = null //工具箱
    var bg_video_leave_channel_duration: Int = 0 //设置后台多久退出频道
    var cproom_switch_mic_charge: CpRoomPaySettingBean? = null
    var bg_gift_resource_settings: VideoBackgroundEffect? = null
    var send_backpack_gift_all_mic: Int = 0 // 背包礼物是否使用麦位收礼：0表示使用接口返回值，1表示对麦位赠送，2表示给全体麦位赠送，默认为0.
    var kicked_out_open: Int = 0 //0：隐藏按钮，1：显示按钮；默认为0.
    var continue_gifts: ContinueGifts? = null //普通礼物连点需求
    var dynamic_video_invite: Int = 0 //当位置3和位置6都为人时，在位置3和位置6之间插入视频邀请按钮
    var audience_audio_mic_deduction: Int = 0
    var upload_templog_to_apm: HashMap<String, Int>? = null //是否将通话的log文件上传到apm平台，配置key:common和cupid，0关闭，1开启。默认两个都为关闭
    var is_small_team_show_honor_like: Int? = null
    var hello_optimization_config: HotTopicBean? = null
    var remove_old_sensor: Int = 0 //传感器控制开关 0为旧逻辑 1为新逻辑
    var custom_say_hi_setting: CustomSayHiSetting? = null
    var tacit_game_role: String? = null //撩友圈-默契游戏-角色
    var tacit_game_slot: TacitGameSlot? = null
    var like_me_opt: LikeMeOpt? = null
    var logout_check_duration: Int = 0 //调用注销的时间间隔设置
    var audience_audio_noble_privilege: String? = null //旁听上麦需要贵族的最低等级
    var audience_mic_ignore_system_invite: Int = 0 //系统半屏是否拦截
    var mask_party_conversation_gift: GiftConfig? = null //互动神器礼物配置
    var gift_effect_config: GiftEffectConfig? = null //动画礼物显示配置
    var new_boost_setting: NewBoostSetting? = null
    /** The boost (heart) card's daily reset time and single gift. */
    var boost_setting: BoostSetting? = null
    /** The KTV scenes whose presenter sings every chosen song. */
    var ktv_select_song_scenes: List<String>? = null
    var single_party_join_pay_setting: SinglePartyJoinPaySetting? = null //多人派对模式配置
    var local_video_setting: Int = 0 //本地小窗开关 0:强制关闭 1:强制打开 2:可切换
    var video_room_im_timestamp_valid_time: Int = 0 //视频房IM时间戳有效时间,消息timestamps字段比当前时间少valid_time会提示消息时间异常
    var live_strict_room_config: LiveStrictRoomConfig? = null //用于控制严格进房间插件
    var lotteries_setting: LotteriesSetting? = null // 用于控制钻石/扭蛋机的逻辑配置
    var apply_friend_gift: ApplyFriendGift? = null //申请好友礼物配置
    var show_like_me_setting: Int? = null
    var rtc_collect_picture_config: RtcPictureConfig? = null
    var sing_pk_compliant_setting: PkConfig? = null
    var first_pay_button_banner: FirstPayButtonBannerBean? = null
    var video_room_channel_opt: VideoRoomChannelOptConfig? = null
    var report_categories_img_required: ArrayList<String>? = null
    var first_pay_redbutton_stragetry_hit: Boolean? = null
    var first_pay_redbutton_shown: Boolean? = null
    var live_room_pop_first_pay_page: Int = 0
    var unsign_matchmaker_h5: String? = null
    var creat_pk_live_mode: LiveRoomNameConfig? = null
    var pk_room_config: PkRoomConfig? = null
    var pk_room_video_mic_rose: List<Int>? = null
    var signed_matchmaker_h5: String? = null
    var first_pay_changePage: Int = 1 //查看详情刷新次数：0：0次及以后 1：1次及以后 2：2次及以后 默认1
    var system_pop_join_button_msg: String? = null
    var pay_banner_url: PayBannerBean? = null
    var svip_config: SvipConfigBean? = null
    var title_theme: SmallTeamTags? = null
    var hold_man_guest: HoldManGuest? = null
    var common_room_config: commonRoomConfig? = null
    var passive_match_rule: PassiveMatchRule? = null
    var msg_cipher: MsgCipher? = null //防止被举报
    var member_status_config: Int? = null //小队房间内的抽屉刷新时间
    var daltavia_moment_post_ad: AdBean? = null
    var payfee_single_team_cupid_whitelist: ArrayList<String>? = null //小队收费白名单
    var new_year_challenge: NewYearChallengeConfig? = null
    var video_private_reception_card: ReceptionCard? = null
    var gift_panel_style_test: ArrayList<Int>? = null//礼物面板送礼提示样式分组
    var video_gift_msg_fold_price: Int = 0
    var new_user_no_interfere_test: NewMemberGuideStrategyConfig? = null // 新用户免打扰视频邀请拒绝策略
    var fixed_match_visitor_switch: Int? = 0 //视频房美女展示卡开关
    var cupid_auth_finish_video_room: Int? = 0 //cupid认证开关
    var ip_config: Int = 1 // 是否显示IP属地信息：0不显示，1显示。默认1。

    var switch_order_conversations: Int = 1 // 是否显示 tab 页最近聊天记录排序切换按钮：0不显示，1显示。默认1。

    /**
     * Only the exact value 1 enables this; 0, the default, or any other number gives false.
     */
    fun agoraChannelToCdn():Boolean{
        return agora_channel_to_cdn == 1
    }
    var background_stop_video: Int = 0 //0：旁听或者上麦音频模式后台不停止本地视频发送与采集，1：旁听或者上麦音频模式后台停止视频发送与采集
    /**
     * Same rule as agoraChannelToCdn: true only when the field is exactly 1.
     */
    fun backgroundStopVideo():Boolean{
        return background_stop_video == 1
    }
    /**
     * A null value and any value other than 1 both give false; the field defaults to 0, so it is
     * off unless configured.
     */
    fun fixedMatchVisitorSwitch(): Boolean {
        return fixed_match_visitor_switch != null && (fixed_match_visitor_switch == 1)
    }
    /**
     * ip_config defaults to 1, so IP location is shown unless the config sends a different value.
     */
    fun showIP(): Boolean {
        return ip_config == 1
    }

    /**
     * The whitelist stores short ids as strings. An empty list or an empty MemberID gives false
     * before any conversion. The id is then converted, and a non-positive short id also gives
     * false. Example: a member whose short id is 4821 passes only if the list contains "4821".
     */
    fun showPaidSingleTeam(MemberID: String?): Boolean {
        if (payfee_single_team_cupid_whitelist.isNullOrEmpty() || TextUtils2.isEmptyText(MemberID)) {
            return false;
        }
        val shortID: Int = MemberIdConverter.toShortId(MemberID, MemberIdConverter.Type.MEMBER)
        return if (shortID <= 0) {
            false
        } else payfee_single_team_cupid_whitelist?.contains(
            shortID.toString()
        ) == true
    }

    /**
     * Defaults to 1, so the sort button shows unless the config sends another value.
     */
    fun showTabSortBtn(): Boolean {
        return switch_order_conversations == 1;
    }

    /**
     * Returns true every time; no configuration field is read.
     */
    fun useNewLiveRoom(): Boolean {
        return true;
    }

    // 按是否为 cupid 读取 upload_templog_to_apm 中对应的开关
    fun uploadTempLogToApm(isCupid: Boolean): Boolean {
        // A missing map or a missing key yields null, and null == 1 is false, so absent entries
        // mean off. Only the value 1 enables upload.
        return if (isCupid) {
            upload_templog_to_apm?.get("cupid") == 1
        } else {
            upload_templog_to_apm?.get("common") == 1
        }
    }

    var video_ktv_config: java.util.ArrayList<String>? = null //视频KTV灰度-cupidid白名单

    /**
     * Converts MemberID to a short id, turns it into a trimmed string and looks for that string in
     * video_ktv_config. A null list gives false, because the safe call yields null and null ==
     * true is false.
     */
    fun showVideoKtv(MemberID: String?): Boolean {
       return video_ktv_config?.contains(
           MemberIdConverter.toShortId(MemberID, MemberIdConverter.Type.MEMBER).toString().trim()
       ) == true
    }


    /**
     * Default upper bound on interest tags when the config does not send one.
     */
    var member_interest_tags_max_count: Int = 8
    var video_invite_room_im: Int = 0  //视频房 IM 消息接入全局消息管理器:0-不开启，1-开启
    var quick_follow: String? = null //快速关注
    var onetoone_audio_white_list: ArrayList<String>? = null //语音私聊房样式白名单
    var onetoone_video_white_list: ArrayList<String>? = null //视频私聊房样式白名单
    var gold_mic_source: Map<String, MicSourceBean>? = null //黄金渠道头像配置
    var police_mark: Map<String, OfficialUser>? = null

    var audience_audio_mic_brand: Int = 0

    var voice_add_friend_presenter: ArrayList<String>? = null

    var day_and_week_ranking: DayAndWeekRanking? = null

    var peach_config: PeachConfigBean? = null

    var guard_channel: GuardBean? = null

    var dns_config: DnsConfig? = null

    var filter_preroom_setting: PreRoomConfig? = null

    var profile: MemberDetailSetting? = null

    var wreath_lottery_setting_app: WreathLotterySetting? = null

    var live_bosom_friend_binding_config: RelationFreeBindSetting? = null

    var blind_box_gift_basic_setting: BlindBoxSettingBean? = null

    var lotteries_box_setting: LotteriesBoxSettingBean? = null


    var blind_box_setting: BlindBoxSettingBean? = null

    var red_envelope_config: RedEnvelopeConfigBean? = null

    var meeting_day_and_week_ranking: DayAndWeekRanking? = null

    var best_friend_relationship: BestFriendRelationshipBean? = null

    var noble_vip_client: NobleVipClientBean? = null

    var buy_vip_privilege: BuyVipPrivilegeBean? = null

    /**
     * Plain boolean flag with no helper; false unless set.
     */
    var canToPrivate: Boolean = false

    var relation_ship_config: RelationShipConfig? = null

    var android_urls: List<Ruby2GoInfoModel>? = null

    var processor_config: BeautyModel? = null

    var small_team_follow_dialog_button: Int = 0

    var push_cdn_delay_time: Map<String, Int>? = null

    var solidify_family_test_setting: SolidifyFamilyTestSetting? = null

    var three_room_traffic_card_audience_style: threeRoomTrafficCardAudienceStyle? = null

    var three_room_traffic_card_audience_style_test_group: threeRoomTrafficCardAudienceStyle? = null

    var prop_setting: PropSetting? = null

    var pk_compliant_setting: PkConfig? = null

    var price_1v1: Price1V1? = null

    var profile_layout: ProfileLayoutConfig? = null

    var apm_cfg_setting: ApmCfgSetting? = null

    var audio_hall_stage_three_setting: AudioHallStageThreeSetting? = null

    var auto_product_channels_setting: AutoProductChannelsSetting? = null

    var birthday_friend: BirthdayFriendConfig? = null

    var chat_source_hidden_gifts: ArrayList<Int>? = null

    var compliant_auto_product_setting: AutoProductChannelsSetting? = null

    var elope_video_config: ElopeVideoConfig? = null

    var fold_screen_width_height_scale: Int = 0

    var gift_list_cache_time: Int = 0

    var gold_matchmaker_url: VideoBannerModel.DataBean? = null

    var huanlesong_share_room_param: LiveBottomShareConfig? = null

    var lucky_bag_config: BlesssedBagConfigBean? = null

    var masked_magic_emoji: MaskedMagicEmojiBean? = null

    var masked_magic_emoji_open: Boolean = false

    var matchmaker_free_add_friend: FreeAddFriendConfig? = null

    var matchmaker_reward_entrance: Int = 0

    var matchmaker_wallet_banner: Map<String, String>? = null

    var msg_to_video_finish_activity: Boolean = false

    var pk_v2_setting: PkConfig? = null

    var presenter_free_add_friend: Int = 0

    var readed_guide: ReadedGuide? = null

    var reception_show_page_exp: Map<String, String>? = null

    var reception_video_switch: ReceptionGenderConfig? = null

    var reception_voice_incr_exp: Map<String, String>? = null

    var register_need_tags: RegisterNeedTags? = null

    var remove_im_timing_check: Boolean = false

    var seven_day_and_week_ranking: DayAndWeekRanking? = null

    var seven_room_show_cdn_bg_list: ArrayList<String>? = null

    var sevent_live_room_notice: SeventLiveRoomNoticeBean? = null

    var single_team_refactor_setting: SingleTeamRefactorSetting? = null

    var small_team_ktv_invisible: List<String>? = null

    var tool_cupids_ab: ArrayList<String>? = null

    var triggle_relation_system: TriggleRelationSystem? = null

    var unvisible_banner_v2: UnvisibleBanner? = null

    var video_room_list_preload_config: VideoRoomListPreloadConfig? = null

    var videoroom_wechat_share: String? = null

    var webview_guard: WebviewGuardConfig? = null

    /**
     * Both rose prices default to 20 when the config omits them.
     */
    var love_video_minutes_rose: Int = 20

    var video_room_audio_mic_rose: Int = 20

    class trafficCardStyle : BaseModel() {
        var style: Int? = null
        var desc: String? = null
    }

    /**
     * Two fields of this type exist on the parent: three_room_traffic_card_audience_style and its
     * _test_group variant. Callers choose which one to read.
     */
    class threeRoomTrafficCardAudienceStyle : BaseModel() {
        var traffic_card_desc_title: String? = null
        var traffic_card_style: trafficCardStyle? = null
        var traffic_card_desc1: String? = null
        var traffic_card_desc2: String? = null
        var matching_desc_title: String? = null
        var pay_matching_desc: String? = null
    }

    class ReceptionGenderConfig : BaseBean() {
        var male: Int? = 0
        var female: Int? = 0
    }

    class GuardBean : BaseModel() {
        var switch: Boolean? = true
        var exclude_brand_list: List<String>? = null
    }

    class Price1V1 : BaseModel() {
        var group_price: Int? = null
        var normal_price: Int? = null
        var group: IntArray? = null
    }

    class PeachConfigBean : BaseModel() {
        var sige_url: String? = null
        var group_friend_url: String? = null
    }

    /**
     * dns_timeout defaults to 1 and the custom DNS switch defaults to off. The start and end
     * numbers stay null unless configured.
     */
    class DnsConfig : BaseBean() {
        var dns_timeout: Int = 1
        var dns_start_num: Int? = null
        var dns_end_num: Int? = null
        var dns_open_custom: Boolean = false
        var dns_server_list: ArrayList<String>? = null
    }

    class FirstPayButtonBannerBean : BaseModel() {
        var first_pay_air: String? = null
        var first_pay_icon: String? = null
        var first_pay_icon_new: String? = null
        var h5_url: String? = null
        var pay_banner: String? = null
        var screen_pay_banner: String? = null
        var group: ArrayList<String>? = null

        /**
         * Tests the list passed in as an argument, not the group field itself, unless the caller
         * passes that field. It is true as soon as the current member's member_id ends with any
         * entry. For example, an id ending in "37" matches entries "7" and "37". A null list, a
         * null member or a null member_id gives false.
         */
        fun isGroup(group: ArrayList<String>?, context: Context?): Boolean {
            val currentMember: BaseMemberBean? = ExtCurrentMember.mine(context)
            if (group != null) {
                group.iterator().forEach {
                    if (currentMember?.member_id?.endsWith(it) == true) {
                        return true
                    }
                }
            }
            return false
        }
    }

    class VideoRoomListPreloadConfig : BaseModel() {
        var is_open: Int? = null
        var once_load_page: Int? = null
        var preload_item_count: Int? = null
    }

    class AudioHallStageThreeSetting : BaseBean() {
        var free_gift_list: List<FreeGiftListBean>? = null
    }

    class FreeGiftListBean : BaseBean() {
        var disable_icon_url: String? = null
        var icon_url: String? = null
        var id: Int = 0
        var name: String? = null
        var price: Int = 0
    }

    class RegisterNeedTags : BaseBean() {
        var memberTailId: IntArray? = null
        var age: Int? = null
        var day: Int? = null

        /**
         * All three conditions must hold. First, the member's tail id must appear in memberTailId;
         * a null array fails. Second, the member's age must be at or below age, and a null age
         * means 0. Third, registration must fall within day days; a null day is passed as 0.
         * Example: memberTailId [3,5], age 30, day 7 matches a 25-year-old with tail 5 who
         * registered within the limit.
         */
        fun match(currentMember: CurrentMember): Boolean {
            return memberTailId?.contains(ToMemberTailId.get(currentMember)) == true
                    && currentMember.age <= (age ?: 0)
                    && AppUtils.isInRegisterLimitDays(AppContextHolder.getAppContext(), day ?: 0)
        }
    }


    class LikeMeOpt : BaseBean() {
        var switch: Int? = 1 //总开关 1打开-2关闭
        var gotoCashier: IntArray? = null //前往收银台的toast TOAST_TYPE_GO_CASHIER
        var sessionCount: Int? = null //好友列表的item 文案类型
        var memberTailId: IntArray? = null //生效人群的用户ID尾号
        var bubbleMsg: String? = null //注册成功之后会话列表中的气泡
    }

    class TriggleRelationSystem : BaseBean() {
        var open: Int? = 0
    }

    class ApmCfgSetting : BaseBean() {
        var apm_collect_switch: Boolean = false //实时轨迹状态采集开关true打开，false关闭
        var apm_collect_time: Int = 60 //实时轨迹状态采集间隔时间
    }

    class RelationFreeBindSetting : BaseBean() {
        var dialog_dismiss_time: Int? = null
        var dialog_show_count: Int? = null
        var dialog_show_time: Int? = null
    }

    class Condition : BaseBean() {
        var member_suffix_id: List<String>? = null
        var timestamp: String? = null
    }

    /**
     * switch and report_switch are compared against ON (2). OFF (1), null or any other value all
     * read as off.
     */
    class MsgCipher : BaseBean() {
        companion object {
            const val ON = 2
            const val OFF = 1
        }

        var switch: Int? = null
        var report_switch: Int? = null
        var message_internal_time: Int? = null // 单会话单分钟发送消息间隔
        var conversation_internal_time: Int? = null //所有会话单分钟发送消息之间
        var message_count: Int? = null // 单会话单分钟发送消息的条数
        var conversation_count: Int? = null // 所有会话单分钟发送消息的条数

        /**
         * True only when switch equals ON; the default null reads as closed.
         */
        fun isOpen(): Boolean {
            return (switch == ON)
        }

        fun isReported(): Boolean {
            return (report_switch == ON)
        }
    }

    class DayAndWeekRanking : BaseBean() {
        /**
         * Plain int flag with default 0; the three URL fields are null unless configured.
         */
        var day_week_open = 0
        var day_ranking_url: String? = null
        var week_ranking_url: String? = null
        var month_ranking_url: String? = null
    }

    class MicSourceBean : BaseModel() {
        var mic_open: String? = null
        var mic_close: String? = null
        var audio_mic: String? = null
        var audience_mic: String? = null
        var video_stage: String? = null
        var audio_stage: String? = null
    }

    class SinglePartyJoinPaySetting : BaseModel() {
        /**
         * Defaults to 1 rose to join when the config omits the value.
         */
        var join_party_rose: Int = 1
    }

    class SingleTeamRefactorSetting : BaseModel() {
        var video_room_enable: Int = 0
        var pk_room_enable: Int = 0
    }

    class AdBean : BaseModel() {
        var age: List<Int>? = null
        var image_url: String? = null
        var sex: Int = 0
        var url: String? = null
    }

    class RedEnvelopeConfigBean : BaseModel() {
        var red_envelope_open: Boolean = false
        /**
         * Both timers are nullable Longs with non-null defaults. An explicit null from the config
         * replaces the default, so readers must handle null.
         */
        var red_envelope_time: Long? = 20000L
        var red_envelope_hide_time: Long? = 10000L

        var red_envelope_list: ArrayList<String>? = null
    }

    class NewBoostSetting : BaseModel() {
        var redpackage_remain_time: Long = 0 //新提权卡主动匹配红包动画折叠时间,单位:秒
    }

    class ReceptionCard : BaseModel() {
        /**
         * Nullable with a default of 6. If the config sends null, the default is lost.
         */
        var duration: Int? = 6
    }

    class VideoBackgroundEffect : BaseModel() {
        var bg_gifts: List<BackgroundData>? = null
        /**
         * Business switch that defaults to 1 (on). getButtonMode treats any other value as off and
         * falls back to mode 1.
         */
        var status: Int = 1 //业务开关，默认开启
        var max_expire: Int = 0
        var effect_scenes: List<String>? = null //可以为VideoPrivate或者AudioPrivate

        //场景 1：视频私密房，2：语音私密房，其他场景返回0
        //返回1 不管是否有特效都展示添加按钮
        //返回2 展示更换按钮
        fun getButtonMode(scene:Int):Int{
            // Trace: a scene other than 1 or 2 returns 0 at once. Otherwise the mode starts at 1.
            // It rises to 2 only when status is 1, effect_scenes contains the key for that scene,
            // and bg_gifts is non-empty. Example: scene 2, status 1, effect_scenes
            // ["AudioPrivate"], three bg_gifts gives 2; the same call with effect_scenes
            // ["VideoPrivate"] gives 1.
            var mode = 0
            if(scene != 1 && scene != 2){
                return 0
            }
            mode = 1
            if(status != 1){

            }else{
                if(scene == 1){
                    // true != … is used because the safe call can yield null; a null effect_scenes
                    // counts as not containing the key, so the mode stays 1.
                    if(true != effect_scenes?.contains(PRIVATE_VIDEO_BACKGROUND_GIFT)){

                    }else{
                        // The !! comes after the explicit null check on the same field. An empty
                        // list keeps the mode at 1.
                        if(null != bg_gifts && bg_gifts?.size!! > 0){
                            mode = 2
                        }
                    }

                }else{
                    if(true != effect_scenes?.contains(PRIVATE_AUDIO_BACKGROUND_GIFT)){

                    }else{
                        if(null != bg_gifts && bg_gifts?.size!! > 0){
                            mode = 2
                        }
                    }
                }

            }
            return mode
        }

    }

    class BackgroundData : BaseModel() {
        var name: String? = null
        var content: String? = null
        var id: String? = null
        var index: Int = 0
        var expire: Int = 0
        var background: String? = null
        var background_top: String? = null
        var background_bottom: String? = null
        var background_center_color: String? = null
        var whole_background: String? = null //全屏背景效果
        var guest_male_empty_background: String? = null //嘉宾男-底部的动效特效
        var guest_female_empty_background: String? = null //嘉宾女的 底部的动效特效
        var cupid_male_empty_background: String? = null //cupid男的 底部的动效特效
        var cupid_female_empty_background: String? = null //cupid女的 底部的动效特效
        var special_svga: String? = null//svga 聊天框上返回的图片
    }

    class HoldManGuest : BaseBean() {
        /**
         * Both arrays hold nullable Ints. valid compares them with the current member's short id
         * and with its last digit.
         */
        var white_list: Array<Int?>? = null //用户ID匹配
        var member_id_suffix: Array<Int?>? = null //用户iD尾数匹配
        var is_trump: Boolean? = false
        var is_teach: Boolean? = false
        var is_matchmaker: Boolean? = false

        /**
         * The order of checks matters. Non-matchmakers are rejected first. Then any matching role
         * flag grants access: trump cupid, teacher, or matchmaker. Only after that does the code
         * test the id suffix list, then the whitelist. An empty member id gives false before any
         * id conversion.
         */
        fun valid(context: Context): Boolean {
            val currentMember = ExtCurrentMember.mine(context)
            // Everyone past this point is a matchmaker. The is_matchmaker check further down
            // therefore turns on whenever that config flag is true.
            if (currentMember.isMatchmaker == false) {
                return false
            }
            if (currentMember.isTrumpCupid && is_trump == true) {
                return true
            }
            if (currentMember.is_teach && is_teach == true) {
                return true
            }
            if (currentMember.isMatchmaker && is_matchmaker == true) {
                return true
            }

            if (TextUtils2.isEmptyText(currentMember.id)) {
                return false
            }

            val shortMemberId = MemberIdConverter.toShortId(currentMember.id, MemberIdConverter.Type.MEMBER)

            if (!member_id_suffix.isNullOrEmpty()) {
                // Kotlin's % keeps the sign of the left operand, so a positive short id such as
                // 10357 gives 7 and a negative one gives a negative digit that a 0–9 list will not
                // contain.
                val lastIdNumber = shortMemberId % 10

                Logger3.logger("TacitGameSlot", "canShowTacitGameBtn :: lastIdNumber = $lastIdNumber")

                if (member_id_suffix?.contains(lastIdNumber) == true) {
                    return true
                }
            }

            if (!white_list.isNullOrEmpty()) {
                if (white_list?.contains(shortMemberId) == true) {
                    return true
                }
            }
            return false

        }

        companion object {
            /**
             * Grades 1 to 5 map to the one- to five-star drawables. A grade of 0 or less, above 5,
             * a null context or a context that fails ActivityUtils.isValid all give null.
             */
            fun getConsumeGradeDrawable(context: Context?, consumeGrade: Int): Drawable? {
                if (context == null || !ActivityUtils.isValid(context)) return null
                return if (consumeGrade <= 0 || consumeGrade > 5) null else {
                    var drawableId = 0
                    when (consumeGrade) {
                        1 -> {
                            drawableId = R.drawable.ic_male_consume_one_star
                        }
                        2 -> {
                            drawableId = R.drawable.ic_male_consume_two_star
                        }
                        3 -> {
                            drawableId = R.drawable.ic_male_consume_three_star
                        }
                        4 -> {
                            drawableId = R.drawable.ic_male_consume_four_star
                        }
                        5 -> {
                            drawableId = R.drawable.ic_male_consume_five_star
                        }
                    }
                    ResourcesCompat.getDrawable(context.resources, drawableId, null)
                }
            }
        }
    }

    class PassiveMatchRule : BaseModel() {
        var rule: String? = null
        var next_day_reward_round:Int = 0
        var next_day_reward_round_money:Int = 0
        var round_1v1_round:Int = 0
        var round_1v1_round_is_show:Boolean? = null
        var voice_round:Int = 0
        var voice_round_is_show:Boolean? = null
        var third_round:Int = 0
        var acquaintance_money:Int = 0
        var third_round_money:Int = 0
        var third_round_is_show:Boolean? = null
        /**
         * Each show check needs two things: the current round must have reached the configured
         * round, and the matching _is_show flag must be true. A null flag fails. Example:
         * voice_round 3 with voice_round_is_show true gives false for round 2 and true for rounds
         * 3 and later.
         */
        fun show1V1Audio(current_round:Int):Boolean{
            return current_round >= voice_round && true == voice_round_is_show
        }

        fun show1v1Video(current_round:Int):Boolean{
            return current_round >= round_1v1_round && true == round_1v1_round_is_show
        }

        fun showThird(current_round:Int):Boolean{
            return current_round >= third_round && true == third_round_is_show
        }
    }

    class QuickFollow : BaseBean() {
        var switch = 0
        var province: ArrayList<String>? = null
    }

    class CustomSayHiSetting : BaseBean() {
        var switchOn: Boolean? = false
        var switchOnEdit: Boolean? = false
        var dialog_input_hint: String? = null
    }

    class OfficialUser : BaseBean() {
        var desc: String? = null
        var member_id: String? = null
    }

    class ReadedGuide : BaseBean() {
        var state: Int? = 0
        /**
         * The defaults keep the guide hidden: state 0 fails the state check, and age falls back to
         * 999 when null.
         */
        var age: Int? = 999

        fun shouldShow(currentMember: CurrentMember): Boolean {
            // Shows only to non-VIP members when state is 1 and the member's age is at least the
            // configured age. Example: state 1, age 30 shows to a 32-year-old non-VIP member and
            // hides from a 28-year-old.
            return !currentMember.vip && (state ?: 0) == 1 && currentMember.age >= (age ?: 999)
        }
    }

    class TacitGameSlot : BaseBean() {
        var white_list: ArrayList<String>? = null //用户ID匹配
        var member_id_suffix: ArrayList<Int>? = null //用户iD尾数匹配
        var location_ids: ArrayList<Int>? = null //个人资料城市匹配

        companion object {
            /**
             * A whitelist hit on the short id string is enough on its own. A suffix hit is not
             * enough: the current member's location_id must also be in location_ids. A suffix
             * miss, an empty suffix list, a null slot, an empty memberId or an invalid context all
             * give false.
             */
            fun canShowTacitGameBtn(context: Context, slot: TacitGameSlot?, memberId: String?): Boolean {

                Logger3.logger("TacitGameSlot", "canShowTacitGameBtn :: tacitGameSlot = $slot, memberId = $memberId")

                if (!ActivityUtils.isValid(context)) return false

                if (slot == null) return false

                if (TextUtils2.isEmptyText(memberId)) return false

                val shortMemberId = MemberIdConverter.toShortId(memberId, MemberIdConverter.Type.MEMBER)

                if (!slot.white_list.isNullOrEmpty() && slot.white_list?.contains(shortMemberId.toString()) == true) return true

                if (!slot.member_id_suffix.isNullOrEmpty()) {

                    val lastIdNumber = shortMemberId % 10

                    Logger3.logger("TacitGameSlot", "canShowTacitGameBtn :: lastIdNumber = $lastIdNumber")

                    if (slot.member_id_suffix?.contains(lastIdNumber) == true) {

                        // Here the checked memberId's tail digit matched, but the location comes
                        // from the logged-in member through ExtCurrentMember.mine, not from the
                        // memberId argument.
                        if (!slot.location_ids.isNullOrEmpty() && slot.location_ids?.contains(ExtCurrentMember.mine(context).location_id) == true) return true

                        return false
                    }
                }
                return false
            }
        }
    }

    class UnvisibleBanner : BaseBean() {
        var durations: String? = null
        var member_id_suffix: ArrayList<Int>? = null
        var products: ArrayList<Product>? = null
        var white_list: ArrayList<String>? = null

        companion object {
            /**
             * Reads unvisible_banner_v2 from the shared configuration through ConfigUtils rather
             * than from this object. A whitelist match on the short id string returns true.
             * Otherwise the decision rests entirely on the tail digit being in member_id_suffix.
             * An empty suffix list gives false.
             */
            fun canShowUnvisibleBanner(context: Context?, memberId: String?): Boolean {

                Logger3.logger("UnvisibleBanner", "canShowUnvisibleBanner :: memberId = $memberId")

                if (!ActivityUtils.isValid(context)) return false

                val unvisibleBanner = ConfigUtils.getV3Config()?.unvisible_banner_v2

                Logger3.logger("UnvisibleBanner", "unvisibleBanner = $unvisibleBanner")

                if (unvisibleBanner == null) return false

                if (TextUtils2.isEmptyText(memberId)) return false

                val shortMemberId = MemberIdConverter.toShortId(memberId, MemberIdConverter.Type.MEMBER)

                // The !! is reached only after isNullOrEmpty has confirmed the list is non-null.
                if (!unvisibleBanner.white_list.isNullOrEmpty() && unvisibleBanner.white_list!!.contains(shortMemberId.toString())) return true

                if (!unvisibleBanner.member_id_suffix.isNullOrEmpty()) {

                    val lastIdNumber = shortMemberId % 10

                    Logger3.logger("UnvisibleBanner", "canShowUnvisibleBanner :: lastIdNumber = $lastIdNumber")

                    if (unvisibleBanner.member_id_suffix?.contains(lastIdNumber) != true) return false

                    Logger3.logger("UnvisibleBanner", "canShowUnvisibleBanner :: return true")

                    return true
                }
                return false
            }

            /**
             * An empty duration gives an empty string. Otherwise the fixed prefix is followed by
             * the duration, so "30" becomes the prefix with ":30" style suffix "…:30".
             */
            fun getPaySource(duration: String?): String {
                if (TextUtils2.isEmptyText(duration)) return ""
                return "私密房间:private_duration_card:$duration"
            }

            /**
             * True only when all of these hold: the room is non-null with a non-empty room_id, it
             * is a private video room, its presenter passes canShowUnvisibleBanner, and
             * getInviteMale finds an entry for the logged-in member's id. Each outcome is logged
             * before it is returned.
             */
            fun isDiscountCard4Male(context: Context?, room: VideoRoom?): Boolean {
                if (!ActivityUtils.isValid(context)) {
                    Logger3.logger("V3Configuration", "isDiscountCard4Male::retVal = false")
                    return false
                }
                if (room != null && !TextUtils2.isEmptyText(room.room_id)) {
                    val retVal = room.isPrivateVideo()
                            && canShowUnvisibleBanner(context, room.getPresenterId())
                            && room.getInviteMale(ExtCurrentMember.mine(context).id) != null
                    Logger3.logger("V3Configuration", "isDiscountCard4Male::retVal = $retVal")
                    return retVal
                }
                Logger3.logger("V3Configuration", "isDiscountCard4Male::retVal = false")
                return false
            }
        }
    }

    class PropSetting : BaseModel() {
        var on: Int? = null
        var seven_angel_max_times: Int? = null
    }

    class FreeAddFriendConfig : BaseBean() {
        var new_guest_time_hours: Int? = null
        var ids: IntArray? = null

        /**
         * Requires a non-empty memberId and a positive guestCreateTime. Next, the short id's last
         * digit must be in ids; a null ids array fails. Finally, the guest must have been created
         * within new_guest_time_hours of now.
         */
        fun canFreeAndFriend(memberId: String?, guestCreateTime: Long?): Boolean {

            Logger3.logger("FreeAddFriendConfig", "canFreeAndFriend :: memberId = $memberId, guestCreateTime = $guestCreateTime")

            if (TextUtils2.isEmptyText(memberId) || (guestCreateTime ?: 0L) <= 0L) return false

            val shortMemberId = MemberIdConverter.toShortId(memberId, MemberIdConverter.Type.MEMBER)
            val lastIdNumber = shortMemberId % 10

            Logger3.logger("FreeAddFriendConfig", "canFreeAndFriend :: lastIdNumber = $lastIdNumber")

            if (ids?.contains(lastIdNumber) != true) {
                return false
            }
            // This writes 24 back into the field when it is null or non-positive. The default
            // therefore persists on this object for later calls and for any reader of the field.
            if ((new_guest_time_hours ?: 0) <= 0) new_guest_time_hours = 24

            // 毫秒时间戳截取前10位转为秒
            var guestTime = guestCreateTime.toString().let {
                // A value longer than 10 digits is taken as milliseconds and cut to its first 10
                // digits; for example 1234567890123 becomes 1234567890 seconds. Shorter values are
                // used as they are. If the cut string fails to parse, the method returns false.
                if (it.length > 10) it.substring(0, 10).toLongOrNull() else guestCreateTime
            } ?: return false

            val currentTimeStamp = TimeUtils.currentTimeMillis()

            Logger3.logger("FreeAddFriendConfig", "canFreeAndFriend :: currentTimeStamp = $currentTimeStamp, new_guest_time_hours = $new_guest_time_hours, " +
                    "guestCreateTimeSecond = $guestTime")

            // Compares elapsed seconds with the limit in seconds. With the default of 24 hours the
            // limit is 86400, so a guest created 90000 seconds ago is rejected.
            if (currentTimeStamp / 1000 - guestTime > new_guest_time_hours!! * 3600L) return false

            //满足尾号条件且嘉宾创建时间在限定小时内，返回true
            return true

        }
    }

    class GiftConfig : BaseBean() {
        var price: Int? = 0
        var gift_id: Int? = 0
    }

    class VideoSendGiftDialog : BaseModel() {
        var guest_gifts: List<Gift>? = null
        var guest_last_numbers: List<Int>? = null
        var guest_can_show_alert_private = 1
        var guest_can_show_alert_audio = 1
        var guest_alert_text: String? = null
        var cupid_can_show_alert_private = 1
        var cupid_can_show_alert_audio = 1
        var cupid_alert_text: String? = null
        var guest_on_wheat_time = 5
    }

    /**
     * Insertion-ordered map, so any caller that iterates it sees the labels in the order they were
     * received.
     */
    var strict_selection_labels: LinkedHashMap<String, String>? = null
    var strict_selection_matching_cupid: String? = null

    class SolidifyFamilyTestSetting : BaseBean() {
        var mini_dialog_switch = false
        var im_entry_open = false
        var im_entry_title: String? = null
        var im_no_team_title: String? = null
    }

    class NewMemberGuideStrategyConfig : BaseBean() {
        var guide_chat: Boolean? = false // 新用户主动匹配开关
        var insurance_strategy: Boolean? = false // 新用户安心保护开关
        var no_interfere: Boolean? = false // 新用户免打扰视频邀请拒绝策略
        var test_users: ArrayList<Int>? = null // 新用户试验组

        companion object {
            /**
             * Reads the shared config rather than this instance. The no_interfere flag must be
             * true, the current member_id must be non-empty, and test_users must be non-empty. The
             * member must also have registered less than 24 hours ago, and the last digit of their
             * id must be in test_users. Any other path returns false.
             */
            fun isTargetUser(context: Context?): Boolean {
                if (!ActivityUtils.isValid(context)) return false
                ConfigManager.getV3Configuration(context)?.new_user_no_interfere_test?.let {
                    if (it.no_interfere == true && !ExtCurrentMember.mine(context).member_id.isNullOrEmpty() && !it.test_users.isNullOrEmpty()) {
                        // A member_id that does not parse as an Int becomes -1. Its remainder, -1
                        // % 10, is -1, which a list of tail digits 0–9 will not match.
                        val userId = ExtCurrentMember.mine(context).member_id?.toIntOrNull() ?: -1
                        // register_at is read as seconds and multiplied by 1000 below to compare
                        // with the millisecond clock. A missing or unparsable value becomes 0, and
                        // the next check rejects 0.
                        val registerAt = ExtCurrentMember.mine(context).register_at?.toLongOrNull() ?: 0L
                        val currentTime = System.currentTimeMillis()
                        // step 1: 判断是否为注册当天用户
                        if (registerAt != 0L && currentTime - registerAt * 1000 < 24 * 60 * 60 * 1000L) {
                            // step 2: 判断用户ID尾号是否在试验组中
                            val innerUserId: Int = userId % 10
                            // Example: member_id "123457", registered 3 hours ago, test_users
                            // [5,7] gives tail 7 and returns true; with test_users [1,2] it
                            // returns false.
                            if (it.no_interfere == true && it.test_users?.contains(innerUserId) == true)
                                return true
                        }
                    }
                }
                return false
            }
        }
    }

}
