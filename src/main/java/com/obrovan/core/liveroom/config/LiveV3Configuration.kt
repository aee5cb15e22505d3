/*
 * Holds the top-level V3 live-room configuration as nullable nested beans and numbers, each read
 * on its own elsewhere. Its only logic is showPaidSingleTeam, which decodes a member source id and
 * matches its decimal text against the paid single-team whitelist. No field depends on another.
 */
package com.obrovan.core.liveroom.config

import android.text.TextUtils
import com.obrovan.core.liveroom.ui.chat.bean.HoldManGuest
import com.obrovan.core.liveroom.ui.chat.bean.PeachConfigBean
import com.obrovan.core.liveroom.ui.gift.giftreturn.GiftReturnConfig
import app.shared.common.utils.crypto.CryptoUtils
import app.core.common.model.bean.BaseBean

class LiveV3Configuration : BaseBean() {
    /**
     * Starts as an empty ModularConfigBean rather than null, so readers get a non-null object
     * until it is replaced.
     */
    var android_module_config: ModularConfigBean? = ModularConfigBean() // 客户端模块化配置
    var video_room_audio_mic_rose = 20 // 音视频房麦位翻牌数量
    var audience_audio_noble_privilege // 贵族 VIP 文案
            : String? = null
    var audience_audio_mic_deduction = 0
    var join_team_dialog_time = 0 // 组队间隔
        set(value) {
            field = value
        }

    /**
     * 送礼间隔
     */
    var send_gift_alert_show_threshold: String? = null
    var video_ktv_config: List<String>? = null

    // 灯塔语音Agora故障切换
    var agora_lbhq_or_rts: String? = null

    /**
     * [礼物抽奖配置]
     */
    var lotteries_setting: LotteriesSetting? = null

    /**
     * [礼物按钮热区配置]
     */
    var prop_setting: PropSetting? = null

    var payfee_single_team_cupid_whitelist //白名单（id（src_id）），可能为空
            : ArrayList<String>? = null

    /**
     * 麦位来源
     */
    var gold_mic_source: Map<String?, com.obrovan.core.liveroom.repo.bean.MicSourceBean?>? = null
        /**
         * Outside code can only read this map, and its values use the MicSourceBean from the
         * repo.bean package, not the one in this package.
         */
        private set

    /**
     * 礼物消息折叠价格
     */
    var video_gift_msg_fold_price = 0

    /**
     * 付费单身团/付费单身趴配置(送礼屏蔽配置)
     */
    var single_party_join_pay_setting: SinglePartyJoinPaySetting? = null

    /**
     * 是新三房显示 付费单身趴 or 门票/车卡 样式的实验组
     */
    var three_room_traffic_card_audience_style_test_group: ThreeRoomTrafficCardAudienceStyle? = null

    /**
     * 礼物返赠配置
     */
    var gift_interact_setting: GiftReturnConfig? = null

    /**
     * 幸运礼物配置
     */
    var lucky_bag_config: BlesssedBagConfigBean? = null

    /**
     * 神秘礼物配置
     */
    var blind_box_gift_basic_setting: BlindBoxSettingBean? = null // 开启抽奖配置

    /**
     * 美女牵手配置
     */
    var hold_man_guest: HoldManGuest? = null

    var peach_config: PeachConfigBean? = null // 有桃抽奖礼物配置
    /**
     * 贵族VIP 配置
     */
    var noble_vip_client: NobleVipClientBean? = null

    /**
     * Returns true only when the whitelist is non-empty, srcId is non-empty, the decoded id is
     * above zero and its decimal string is in the whitelist. For example, a decode result of 1024
     * needs "1024" in the list, and any result of 0 or less gives false.
     */
    fun showPaidSingleTeam(srcId: String?): Boolean {
        if (payfee_single_team_cupid_whitelist != null && payfee_single_team_cupid_whitelist!!.isNotEmpty()) {
            if (!TextUtils.isEmpty(srcId)) {
                val decodeId: Int = CryptoUtils.decodeId(
                    srcId,
                    CryptoUtils.CryptoKeyType.MEMBER
                )
                if (decodeId > 0) {
                    val temp = decodeId.toString()
                    return payfee_single_team_cupid_whitelist != null && payfee_single_team_cupid_whitelist!!.contains(temp)
                }
            }
        }
        return false
    }
}
